/*
 * Handles clicks for the checkboxes and buttons of DistrictSettingsFragment, with the action byte
 * fixed at construction selecting one branch. Most branches persist one checkbox's current state
 * through ViewHelpers.saveCheckBox under a fixed key. A few branches do more: one stores the
 * inverted state through PreferenceStore, and two keep the white theme and automatic colour boxes
 * from both being checked. Three open an image picker with different codes, one deletes a saved
 * clock image file and clears its view, and one shows or hides the image button layout before
 * saving.
 */
package unnamed;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import java.io.File;

import welsafen.VestaGP.R;

public final class ViewActionListener2 implements View.OnClickListener
{
    /**
     * Values 0 to 20 have explicit branches; 21 or any other value reaches the default branch,
     * which saves startAppPipBox.
     */
    public final byte action;
    /**
     * Fragment whose hostActivity and views are read when the click happens, not when the listener
     * is built.
     */
    public final DistrictSettingsFragment fragment;

    public ViewActionListener2(DistrictSettingsFragment setupFragment, byte b)
    {
        this.action = b;
        this.fragment = setupFragment;
    }

    /**
     * The clicked view is not used; the action byte alone decides which control is read and saved.
     */
    @Override
    public final void onClick(View view)
    {
        byte b = this.action;
        DistrictSettingsFragment setupFragment = this.fragment;
        switch (b) {
            case 0: {
                FragmentActivity hostActivity = setupFragment.hostActivity;
                // getClass() here is a null check: it throws NullPointerException if the activity
                // or view field is null, before anything is saved.
                hostActivity.getClass();
                String string = ResourceUtils.getResourceString(setupFragment.hostActivity, R.string.setting820);
                CompoundButton panelRightBox = setupFragment.panelRightBox;
                panelRightBox.getClass();
                // Only this branch writes the opposite of the box: a checked box stores false and
                // an unchecked one stores true, under the key from the setting820 resource.
                PreferenceStore.putPreference(hostActivity, string, !panelRightBox.isChecked());
                return;
            }
            case 1: {
                FragmentActivity hostActivity = setupFragment.hostActivity;
                hostActivity.getClass();
                // The key is the escaped literal exactly as written; any code reading this
                // preference must use the identical string.
                ViewHelpers.saveCheckBox(setupFragment.leftPanelBackgroundBox, hostActivity, "\u041f\u043e\u0434\u043b\u043e\u0436\u043a\u0430 \u043b\u0435\u0432\u044b\u0445 \u043f\u043e\u043b\u0435\u0439 \u043c\u044b\u043b\u044c\u0442\u0438\u043f\u0438\u043f");
                return;
            }
            case 2: {
                FragmentActivity hostActivity = setupFragment.hostActivity;
                hostActivity.getClass();
                ViewHelpers.saveCheckBox(setupFragment.persistSyuHasPipBox, hostActivity, "checkBox_persist_syu_launcher_haspip");
                return;
            }
            case 3: {
                CompoundButton useWhiteThemeBox = setupFragment.useWhiteThemeBox;
                useWhiteThemeBox.getClass();
                // Checking the white theme first unchecks and saves the automatic colour box, so
                // these two branches never leave both stored as checked; unchecking saves only the
                // white theme box.
                if (useWhiteThemeBox.isChecked()) {
                    CompoundButton autoChangeColorBox = setupFragment.autoChangeColorBox;
                    autoChangeColorBox.getClass();
                    autoChangeColorBox.setChecked(false);
                    FragmentActivity hostActivity = setupFragment.hostActivity;
                    hostActivity.getClass();
                    ViewHelpers.saveCheckBox(setupFragment.autoChangeColorBox, hostActivity, "use_autochange_color_sokolov");
                }
                FragmentActivity hostActivity = setupFragment.hostActivity;
                hostActivity.getClass();
                ViewHelpers.saveCheckBox(setupFragment.useWhiteThemeBox, hostActivity, "_use_white_sokolov");
                return;
            }
            case 4: {
                CompoundButton autoChangeColorBox = setupFragment.autoChangeColorBox;
                autoChangeColorBox.getClass();
                // Mirror of the white theme branch: checking automatic colour first unchecks and
                // saves the white theme box before saving itself.
                if (autoChangeColorBox.isChecked()) {
                    CompoundButton useWhiteThemeBox = setupFragment.useWhiteThemeBox;
                    useWhiteThemeBox.getClass();
                    useWhiteThemeBox.setChecked(false);
                    FragmentActivity hostActivity = setupFragment.hostActivity;
                    hostActivity.getClass();
                    ViewHelpers.saveCheckBox(setupFragment.useWhiteThemeBox, hostActivity, "_use_white_sokolov");
                }
                FragmentActivity hostActivity = setupFragment.hostActivity;
                hostActivity.getClass();
                ViewHelpers.saveCheckBox(setupFragment.autoChangeColorBox, hostActivity, "use_autochange_color_sokolov");
                return;
            }
            case 5: {
                FragmentActivity hostActivity = setupFragment.hostActivity;
                hostActivity.getClass();
                ViewHelpers.saveCheckBox(setupFragment.autoZoomBox, hostActivity, "use_autozoom_novak");
                return;
            }
            case 6: {
                FragmentActivity hostActivity = setupFragment.hostActivity;
                hostActivity.getClass();
                ViewHelpers.saveCheckBox(setupFragment.avoidPoorConditionsBox, hostActivity, "Избегать плохих дорог");
                return;
            }
            case 7: {
                FragmentActivity hostActivity = setupFragment.hostActivity;
                hostActivity.getClass();
                ViewHelpers.saveCheckBox(setupFragment.avoidTollsBox, hostActivity, "Избегать платных дорог");
                return;
            }
            case 8: {
                FragmentActivity hostActivity = setupFragment.hostActivity;
                hostActivity.getClass();
                ViewHelpers.saveCheckBox(setupFragment.avoidUnpavedBox, hostActivity, "Избегать грунтовые дороги");
                return;
            }
            case 9: {
                FragmentActivity hostActivity = setupFragment.hostActivity;
                hostActivity.getClass();
                ViewHelpers.saveCheckBox(setupFragment.useSoundNaviBox, hostActivity, "Использовать звуки навигатора");
                return;
            }
            case 10: {
                FragmentActivity hostActivity = setupFragment.hostActivity;
                hostActivity.getClass();
                ViewHelpers.saveCheckBox(setupFragment.showTempBox, hostActivity, "Показывать температуру ММС D9");
                return;
            }
            case 11: {
                FragmentActivity hostActivity = setupFragment.hostActivity;
                hostActivity.getClass();
                ViewHelpers.saveCheckBox(setupFragment.showAverageNowBox, hostActivity, "_show_average_now_sokolov");
                return;
            }
            case 12: {
                // The three picker branches differ only in the code passed to launchImagePicker: 3
                // here, 2 and 1 in the branches below.
                setupFragment.launchImagePicker(3);
                return;
            }
            case 13: {
                FragmentActivity hostActivity = setupFragment.hostActivity;
                hostActivity.getClass();
                // The path is the directory from getStoragePath, then a slash, then the fixed file
                // name center_clock_modern_2.png.
                String stringBuilder = SpeedCameraHelper.getStoragePath(hostActivity).append("/").append("center_clock_modern_2.png").toString();
                File file = new File(stringBuilder);
                // When the file does not exist nothing changes, and the image view keeps what it
                // shows.
                if (file.exists()) {
                    // On a failed delete the branch returns before clearing the view, so the image
                    // stays on screen while the file remains on disk.
                    if (!file.delete()) return;
                    ImageView clockImageView = setupFragment.clockImageView;
                    clockImageView.getClass();
                    clockImageView.setImageBitmap(null);
                }
            }

            // Case 13 reaches this return after its block, whether or not a file was deleted.
            return;
            case 14: {
                setupFragment.launchImagePicker(2);
                return;
            }
            case 15: {
                setupFragment.launchImagePicker(1);
                return;
            }
            case 16: {
                FragmentActivity hostActivity = setupFragment.hostActivity;
                hostActivity.getClass();
                ViewHelpers.saveCheckBox(setupFragment.showClockImageBox, hostActivity, "Фон часов в пип D9");
                return;
            }
            case 17: {
                FragmentActivity hostActivity = setupFragment.hostActivity;
                hostActivity.getClass();
                ViewHelpers.saveCheckBox(setupFragment.showTripBox, hostActivity, "checkBox_show_trip D9");
                return;
            }
            case 18: {
                FragmentActivity hostActivity = setupFragment.hostActivity;
                hostActivity.getClass();
                ViewHelpers.saveCheckBox(setupFragment.persistLauncherBox, hostActivity, "checkBox_persist_launcher_packagename");
                return;
            }
            case 19: {
                FragmentActivity hostActivity = setupFragment.hostActivity;
                hostActivity.getClass();
                ViewHelpers.saveCheckBox(setupFragment.forcePipBox, hostActivity, "checkBox_sys_lsec_force_pip");
                return;
            }
            case 20: {
                CompoundButton useBackgroundImageBox = setupFragment.useBackgroundImageBox;
                useBackgroundImageBox.getClass();
                boolean bl = useBackgroundImageBox.isChecked();
                View allImageButtonsLayout = setupFragment.allImageButtonsLayout;
                // A checked box makes the layout of image buttons visible.
                if (bl) {
                    allImageButtonsLayout.getClass();
                    // Unchecking hides the image buttons without keeping their space.
                    allImageButtonsLayout.setVisibility(View.VISIBLE);
                } else {
                    allImageButtonsLayout.getClass();
                    allImageButtonsLayout.setVisibility(View.GONE);
                }
                FragmentActivity hostActivity = setupFragment.hostActivity;
                hostActivity.getClass();
                // As in branch 0, the preference key comes from a string resource, setting615,
                // rather than a literal.
                String string = ResourceUtils.getResourceString(setupFragment.hostActivity, R.string.setting615);
                ViewHelpers.saveCheckBox(setupFragment.useBackgroundImageBox, hostActivity, string);
                return;
            }
            // Also reached by any unexpected action value, which then saves startAppPipBox.
            default: {
                FragmentActivity hostActivity = setupFragment.hostActivity;
                hostActivity.getClass();
                ViewHelpers.saveCheckBox(setupFragment.startAppPipBox, hostActivity, "Открывать приложения в пип D9");
            }
        }
    }
}
