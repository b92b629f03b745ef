/*
 * Click listener for the I/O ports settings screen whose action depends on the mode byte. Modes 0,
 * 1 and 2 pass the first, second or third inverse check box, MainService.messageQueue and the
 * codes 18, 19 and 20 respectively to ViewHelpers.setCheckedInList. Any other mode saves the first
 * use-port check box under a key string read from resources and then copies its checked state into
 * MainService.ruleEnabled.
 */
package unnamed;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import java.util.List;

import welsafen.VestaGP.MainService;
import welsafen.VestaGP.R;

public final class SettingsClickListener4 implements View.OnClickListener {
    public final byte mode;
    public final IoPortsFragment owner;

    public SettingsClickListener4(IoPortsFragment ioPortsFragment, byte b) {
        this.mode = b;
        this.owner = ioPortsFragment;
    }

    @Override
    public final void onClick(View view) {
        byte b = this.mode;
        IoPortsFragment ioPortsFragment = this.owner;
        switch (b) {
            case 0:
                List list = MainService.messageQueue;
                // getClass() on the binding makes a null binding throw NullPointerException before
                // any check box is touched.
                ioPortsFragment.binding.getClass();

                ViewHelpers.setCheckedInList(
                        ioPortsFragment.binding.checkBoxInverse1,
                        list, 18);
                break;
            case 1:
                List list2 = MainService.messageQueue;
                ioPortsFragment.binding.getClass();

                ViewHelpers.setCheckedInList(
                    ioPortsFragment.binding.checkBoxInverse2,
                    list2, 19);
                break;
            case 2:
                List list3 = MainService.messageQueue;
                ioPortsFragment.binding.getClass();

                ViewHelpers.setCheckedInList(
                        ioPortsFragment.binding.checkBoxInverse3,
                        list3, 20);
                break;
            default:
                FragmentActivity activity = ioPortsFragment.activity;
                activity.getClass();

                String string = ResourceUtils.getString(ioPortsFragment.activity,
                        R.string.setting637);

                ioPortsFragment.binding.getClass();

                ViewHelpers.saveCheckBoxQuiet(
                        ioPortsFragment.binding.checkBoxUsePort1,
                        activity, string);
                SpeedCameraHelper lock = MainService.lock;

                ioPortsFragment.binding.getClass();
                // The flag is read from the same check box right after it was saved, so the
                // service field matches the stored setting.
                MainService.ruleEnabled = ioPortsFragment.binding.checkBoxUsePort1.isChecked();
                break;
        }
    }
}
