/*
 * Handles the buttons and checkboxes of the engine-health settings screen, with kind choosing the
 * action. Kind 0 resets the parameter ranges to factory defaults. Kind 1 asks for confirmation
 * before auto-correction. Kinds 2 to 4 and the default store a checkbox state into a fixed slot of
 * the static MainService.pendingItems list. Each slot number ties one box to one position in that
 * shared list.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;

import java.util.ArrayList;
import java.util.List;

import welsafen.VestaGP.MainService;
import welsafen.VestaGP.R;

public final class SettingsClickListener12 implements View.OnClickListener
{
    public final EngineHealthFragment2 fragment;
    public final byte kind;
        
    public SettingsClickListener12(EngineHealthFragment2 fragment, byte kind) {
        this.kind = kind;
        this.fragment = fragment;
    }
        
    @SuppressWarnings("unchecked")
    @Override
    public final void onClick(View view) {
        // Slot used by the default branch; the other checkbox branches overwrite it with 5, 6 or
        // 7.
        int index = 1;
        CheckBox checkBox;
        List<Object> listeners;
        switch (kind) {
            case 0:
                try {
                    ArrayList paramRanges = fragment.getParamRanges();
                    Context context = fragment.requireContext();
                    try {
                        // Clears the saved ranges (entry 2) and puts the factory ranges back on the
                        // ECU items. A failure here is only logged and does not stop the reset below.
                        MainService.pendingItems.set(2, "");
                        java.util.ArrayList<MetricValue> defaults = CarItems.createEngineItems();
                        // Copies ranges pairwise and stops at the shorter of the two lists, so a
                        // size mismatch leaves the extra cached items untouched.
                        for (int i = 0; i < defaults.size() && i < welsafen.VestaGP.VestaXR.cachedItems.size(); i++) {
                            MetricValue item = welsafen.VestaGP.VestaXR.cachedItems.get(i);
                            item.startValue = defaults.get(i).startValue;
                            item.endValue = defaults.get(i).endValue;
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    // The fragment's range list is replaced in place, then saved and the rows
                    // rebuilt, so the screen shows the defaults right after the reset.
                    paramRanges.clear();
                    paramRanges.addAll(EngineHealthFragment2.buildParamList());
                    PreferenceStore.saveSettingLists(fragment.requireContext());
                    fragment.buildRows();
                    SpeedCameraHelper.showNotification(true, fragment.requireContext(), "Восстановлены заводские значения", R.drawable.yes64);
                    return;
                } catch (Exception ex) {
                    ex.printStackTrace();
                    SpeedCameraHelper.showNotification(true, fragment.requireContext(), "Ошибка при сбросе настроек", R.drawable.error64);
                    return;
                }
            case 1:
                try {
                    AlertDialogBuilder dialogBuilder = new AlertDialogBuilder(fragment.requireContext(), R.style.AlertDialog);
                    ((AlertDialogParams) dialogBuilder.params).message = "Если вы уверены, что ваш двигатель работает правильно, проведите автокорректировку диапазонов показателей. Двигатель должен быть запущен и прогрет выше 80 градусов, автомобиль стоять на месте";
                    // Only the positive button starts the correction, through DialogClickHandler
                    // with kind 18; the negative one gets a separate listener with kind 27.
                    dialogBuilder.setPositiveButton("Скорректировать", new DialogClickHandler(fragment, (byte) 18));
                    dialogBuilder.setNegativeButton("Отмена", new DialogClickListener3((byte) 27));
                    DialogUtils.showDialog(fragment.requireContext(), dialogBuilder);
                } catch (Exception ex) {
                    ex.printStackTrace();
                    SpeedCameraHelper.showNotification(true, fragment.requireContext(), "Ошибка: " + ex.getMessage(), R.drawable.error64);
                }
                return;
            case 2:
                listeners = MainService.pendingItems;
                checkBox = fragment.getUIBinding().checkBoxShowAutoCritical;
                index = 5;
                break;
            case 3:
                listeners = MainService.pendingItems;
                checkBox = fragment.getUIBinding().checkBoxWidebandO2;
                index = 6;
                break;
            case 4:
                // Pads the list with false up to eight entries so that set(7) below cannot throw
                // IndexOutOfBoundsException on a shorter list.
                while (MainService.pendingItems.size() < 8)
                    MainService.pendingItems.add(false);
                listeners = MainService.pendingItems;
                checkBox = fragment.getUIBinding().checkBoxFuelAnalysis;
                index = 7;
                break;
            // Any kind other than 0 to 4 stores the show-critical box in slot 1.
            default:
                listeners = MainService.pendingItems;
                checkBox = fragment.getUIBinding().checkBoxShowCritical;
                break;
        }
        // The box's state goes into its settings slot; the lists are saved when the screen pauses.
        listeners.set(index, checkBox.isChecked());
    }
}
