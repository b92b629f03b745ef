/*
 * Handles touches on three buttons of DistrictSettingsFragment, with opcode choosing the button.
 * Opcodes 0 and 1 reset stored strings, and any other opcode opens an app picker. Each branch acts
 * on the down event, painting its button red and doing its work there. Every other event paints
 * the button blue again. onTouch returns true in every branch, so the touch is consumed and the
 * view's own click handling never runs for it.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.miririx.AppManager;

import java.util.List;

import welsafen.VestaGP.MainService;
import welsafen.VestaGP.Package_manager;
import welsafen.VestaGP.R;

public final class TouchHighlightHandler implements View.OnTouchListener {
    // Selects which button this listener handles.
    public final byte opcode;
    public final DistrictSettingsFragment host;

    public TouchHighlightHandler(DistrictSettingsFragment host, byte opcode) {
        this.opcode = opcode;
        this.host = host;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        byte opcode = this.opcode;
        DistrictSettingsFragment host = this.host;
        switch (opcode) {
            case 0:
                // 0 is MotionEvent.ACTION_DOWN. The unmasked action is compared, so a second
                // finger's down event does not match and takes the blue path, as do moves while
                // the finger is still down.
                if (event.getAction() == 0) {
                    View view = host.deletePipWindowButton;
                    view.setBackgroundResource(R.drawable.back_red_ya);
                    FragmentActivity activity = host.hostActivity;
                    // Both size strings are set to empty strings, and the notice follows. The
                    // reset happens on the press itself, even if the finger then slides off the
                    // button.
                    PreferenceStore.putPreference(activity, "строка размеров v2 D9", "");
                    FragmentActivity activity2 = host.hostActivity;
                    PreferenceStore.putPreference(activity2, "строка размеров правая v2 D9", "");
                    SpeedCameraHelper helper = MainService.lock;
                    FragmentActivity requireActivity = host.hostActivity;
                    helper.getClass();
                    SpeedCameraHelper.showNotification(true, requireActivity, "Обнулено", R.drawable.yes64);
                } else {
                    View view2 = host.deletePipWindowButton;
                    view2.setBackgroundResource(R.drawable.back_blue_ya);
                }
                return true;
            case 1:
                if (event.getAction() == 0) {
                    View view3 = host.deleteLastPipButton;
                    view3.setBackgroundResource(R.drawable.back_red_ya);
                    FragmentActivity activity3 = host.hostActivity;
                    // The value ":::" is written under the key from R.string.setting821 through
                    // saveStringResource, and then the same confirmation notice is shown as for
                    // opcode 0.
                    ViewHelpers.saveStringResource(host.hostActivity, R.string.setting821, activity3, ":::");
                    SpeedCameraHelper helper2 = MainService.lock;
                    FragmentActivity requireActivity2 = host.hostActivity;
                    helper2.getClass();
                    SpeedCameraHelper.showNotification(true, requireActivity2, "Обнулено", R.drawable.yes64);
                } else {
                    View view4 = host.deleteLastPipButton;
                    view4.setBackgroundResource(R.drawable.back_blue_ya);
                }
                return true;
            default:
                if (event.getAction() == 0) {
                    View view5 = host.pipAppButton;
                    view5.setBackgroundResource(R.drawable.back_red_ya);
                    VestaHelpers helper3 = AppFacade.helper;
                    FragmentActivity activity4 = host.hostActivity;
                    boolean hostInitialized = Package_manager.hostInitialized;
                    List<AppManager.AppInfo> appList = AppManager.appListMain;
                    // A TaskDispatcher built with host and opcode 19 is the callback handed to the
                    // picker dialog along with AppManager.appListMain, the list it offers.
                    TaskDispatcher onAppSelected = new TaskDispatcher(host, (byte) 19);
                    helper3.getClass();
                    VestaHelpers.showAppPickerDialog(activity4, appList, "Выберите приложение для PiP", onAppSelected);
                } else {
                    View view6 = host.pipAppButton;
                    view6.setBackgroundResource(R.drawable.back_blue_ya);
                }
                return true;
        }
    }
}
