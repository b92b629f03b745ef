package unnamed;

import android.view.View;
import android.widget.CompoundButton;

import welsafen.VestaGP.MainService;

/**
 * The switches of the TPMS widget page (TpmsWidgetFragment). Kinds 0 and 1 are the notice
 * preferences "_show_tpms_toast_info" and "_show_tpms_toast", kind 2 starts the widget with the
 * app (CalculationMode.CHECKED_DEFAULT); kinds 3 to 14 write the TPMS settings list
 * MainService.resultList (saved with the setting lists when the page pauses): 3 item 21, 4 item 4,
 * 5 item 3, 6 item 1, 7 to 10 items 11 to 14 (alert kinds), 11 to 14 items 15 to 18 (wheels).
 */
public final class ToggleClickListener implements View.OnClickListener {
    private static final int[] RESULT_ITEMS = {21, 4, 3, 1, 11, 12, 13, 14, 15, 16, 17, 18};

    public final TpmsWidgetFragment fragment;
    public final byte kind;

    public ToggleClickListener(TpmsWidgetFragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        boolean checked = ((CompoundButton) view).isChecked();
        switch (kind) {
            case 0:
                PreferenceStore.putPreference(fragment.hostActivity, "_show_tpms_toast_info", checked);
                return;
            case 1:
                PreferenceStore.putPreference(fragment.hostActivity, "_show_tpms_toast", checked);
                return;
            case 2:
                CalculationMode.CHECKED_DEFAULT = checked;
                return;
            default:
                MainService.resultList.set(RESULT_ITEMS[kind - 3], checked);
        }
    }
}
