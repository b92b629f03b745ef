/*
 * Handles clicks on the checkboxes of SettingsFragment4; the classId byte set at construction
 * picks one of seventeen branches, cases 0 to 15 plus a default. Every branch reads the fragment's
 * activity and binding and passes one checkbox with its preference key to
 * ViewHelpers.saveCheckBoxQuiet. Case 7 first copies the checkbox into MainService.cruizeReady,
 * and case 11 first shows or hides the image options row. A null binding is handed to
 * Intrinsics.throwUninitializedPropertyAccessException followed by throw null, so it never reaches
 * a save.
 */
package unnamed;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import welsafen.VestaGP.MainService;
import welsafen.VestaGP.R;

public final class UiSettingsClickListener implements View.OnClickListener {
    /**
     * Set once in the constructor; onClick reads it on every click to pick the checkbox.
     */
    public final byte $r8$classId;
    /**
     * Every branch dereferences this fragment's activity and binding, so it must be non-null
     * whenever a click arrives.
     */
    public final SettingsFragment4 this$0;

    /**
     * The fragment supplies its activity and binding at click time, not at construction, so the
     * listener can be created before the binding is set.
     */
    public UiSettingsClickListener(SettingsFragment4 settingsFragment4, byte classId) {
        this.$r8$classId = classId;
        this.this$0 = settingsFragment4;
    }

    @Override
    public final void onClick(View view) {
        // Each case ends in break and the default is last, so exactly one checkbox is handled per
        // click.
        switch ($r8$classId) {
            case 0:
                FragmentActivity activity0 = this.this$0.activity;
                // getClass() throws NullPointerException for a null activity before the binding is
                // checked or anything is saved.
                activity0.getClass();
                FragmentSettingFobosBinding binding0 = this.this$0.binding;
                if (binding0 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("UIBinding");
                    // throw null after the helper keeps control from reaching the save with a null
                    // binding.
                    throw null;
                }
                // Most keys are literals, several in Cyrillic, and the key text is exactly what
                // the value is saved under, so editing a literal moves that setting to a new key.
                String tempMmcKey = "Показывать температуру ММС Fobos";
                ViewHelpers.saveCheckBoxQuiet(binding0.checkBoxShowTempMmc, activity0, tempMmcKey);
                break;
            case 1:
                FragmentActivity activity1 = this.this$0.activity;
                activity1.getClass();
                FragmentSettingFobosBinding binding1 = this.this$0.binding;
                if (binding1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("UIBinding");
                    throw null;
                }
                String colorIconKey = "Цветные иконки Fobos";
                ViewHelpers.saveCheckBoxQuiet(binding1.checkBoxColorIcon, activity1, colorIconKey);
                break;
            case 2:
                FragmentActivity activity2 = this.this$0.activity;
                activity2.getClass();
                FragmentSettingFobosBinding binding2 = this.this$0.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("UIBinding");
                    throw null;
                }
                String weatherKey = "checkBoxShowWeather Fobos";
                ViewHelpers.saveCheckBoxQuiet(binding2.checkBoxShowWeather, activity2, weatherKey);
                break;
            case 3:
                FragmentActivity activity3 = this.this$0.activity;
                activity3.getClass();
                FragmentSettingFobosBinding binding3 = this.this$0.binding;
                if (binding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("UIBinding");
                    throw null;
                }
                String panelSpeedKey = "checkBox_show_panel_speed Fobos";
                // Checkbox and key pair one to one per case, and no two literal keys in this
                // listener are equal.
                ViewHelpers.saveCheckBoxQuiet(binding3.checkBoxShowPanelSpeed, activity3, panelSpeedKey);
                break;
            case 4:
                FragmentActivity activity4 = this.this$0.activity;
                activity4.getClass();
                FragmentSettingFobosBinding binding4 = this.this$0.binding;
                if (binding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("UIBinding");
                    throw null;
                }
                String tempInairKey = "Показывать температуру воздуха на впуске Fobos";
                ViewHelpers.saveCheckBoxQuiet(binding4.checkBoxShowTempInair, activity4, tempInairKey);
                break;
            case 5:
                FragmentActivity activity5 = this.this$0.activity;
                activity5.getClass();
                FragmentSettingFobosBinding binding5 = this.this$0.binding;
                if (binding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("UIBinding");
                    throw null;
                }
                String speedAutoKey = "checkBoxShowSpeedAuto Fobos";
                ViewHelpers.saveCheckBoxQuiet(binding5.checkBoxShowSpeedAuto, activity5, speedAutoKey);
                break;
            case 6:
                FragmentActivity activity6 = this.this$0.activity;
                activity6.getClass();
                FragmentSettingFobosBinding binding6 = this.this$0.binding;
                if (binding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("UIBinding");
                    throw null;
                }
                String dateKey = "checkBoxShowDate Fobos";
                ViewHelpers.saveCheckBoxQuiet(binding6.checkBoxShowDate, activity6, dateKey);
                break;
            case 7:
                SpeedCameraHelper companion = MainService.lock;
                FragmentSettingFobosBinding binding7 = this.this$0.binding;
                if (binding7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("UIBinding");
                    throw null;
                }
                // MainService.cruizeReady takes the checkbox state before it is saved, so the
                // static field and the saved state match after the click.
                MainService.cruizeReady = binding7.checkBoxShowPanelCruize.isChecked();
                FragmentActivity cruizeActivity = this.this$0.activity;
                cruizeActivity.getClass();
                // The binding is read again from the fragment rather than reusing the earlier
                // reference, with its own null check.
                binding7 = this.this$0.binding;
                if (binding7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("UIBinding");
                    throw null;
                }
                String cruizeKey = "checkBoxShowPanelCruize";
                ViewHelpers.saveCheckBoxQuiet(binding7.checkBoxShowPanelCruize, cruizeActivity, cruizeKey);
                break;
            case 8:
                FragmentActivity activity7 = this.this$0.activity;
                activity7.getClass();
                FragmentSettingFobosBinding binding8 = this.this$0.binding;
                if (binding8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("UIBinding");
                    throw null;
                }
                String checkEngineKey = "checkBoxShowIconCheckEngine Fobos";
                ViewHelpers.saveCheckBoxQuiet(binding8.checkBoxShowIconCheckEngine, activity7, checkEngineKey);
                break;
            case 9:
                FragmentActivity map2dActivity = this.this$0.activity;
                map2dActivity.getClass();
                SettingsFragment4 fragment = this.this$0;
                // Cases 9 and 10 take their keys from string resources: case 9 through
                // ResourceUtils.getStringResource, and case 10 through the fragment's getString.
                String map2dKey = ResourceUtils.getStringResource(fragment.activity, R.string.setting551);
                FragmentSettingFobosBinding binding9 = this.this$0.binding;
                if (binding9 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("UIBinding");
                    throw null;
                }
                ViewHelpers.saveCheckBoxQuiet(binding9.checkBoxUse2Dmap, map2dActivity, map2dKey);
                break;
            case 10:
                FragmentActivity imageAutoActivity = this.this$0.activity;
                imageAutoActivity.getClass();
                // Fragment.getString needs the fragment attached to a context and throws
                // IllegalStateException otherwise.
                String imageAutoKey = this.this$0.getString(R.string.setting751);
                // getClass() on the resolved key throws NullPointerException if it is null.
                imageAutoKey.getClass();
                FragmentSettingFobosBinding binding11 = this.this$0.binding;
                if (binding11 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("UIBinding");
                    throw null;
                }
                ViewHelpers.saveCheckBoxQuiet(binding11.checkBoxShowImageAuto, imageAutoActivity, imageAutoKey);
                break;
            case 11:
                // A CheckBox has already toggled when its click listener runs, so isChecked here
                // gives the state after the click.
                FragmentSettingFobosBinding binding12 = this.this$0.binding;
                if (binding12 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("UIBinding");
                    throw null;
                }
                // The image options row follows the checkbox.
                // Visibility is updated before the state is saved.
                if (binding12.checkBoxUseBackgroundImage.isChecked()) {
                    FragmentSettingFobosBinding shownBinding = this.this$0.binding;
                    if (shownBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("UIBinding");
                        throw null;
                    }
                    // VISIBLE shows the row and GONE removes it from layout, so an unchecked box
                    // frees the row's space.
                    shownBinding.linearLayoutRbuttImageAll.setVisibility(View.VISIBLE);
                } else {
                    FragmentSettingFobosBinding hiddenBinding = this.this$0.binding;
                    if (hiddenBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("UIBinding");
                        throw null;
                    }
                    hiddenBinding.linearLayoutRbuttImageAll.setVisibility(View.GONE);
                }
                FragmentActivity backgroundActivity = this.this$0.activity;
                backgroundActivity.getClass();
                binding12 = this.this$0.binding;
                if (binding12 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("UIBinding");
                    throw null;
                }
                String backgroundKey = "Фоновый рисунок Fobos";
                ViewHelpers.saveCheckBoxQuiet(binding12.checkBoxUseBackgroundImage, backgroundActivity, backgroundKey);
                break;
            case 12:
                FragmentActivity activity8 = this.this$0.activity;
                activity8.getClass();
                FragmentSettingFobosBinding binding13 = this.this$0.binding;
                if (binding13 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("UIBinding");
                    throw null;
                }
                String musicKey = "checkBoxShowMusic Fobos";
                ViewHelpers.saveCheckBoxQuiet(binding13.checkBoxShowMusic, activity8, musicKey);
                break;
            case 13:
                FragmentActivity activity9 = this.this$0.activity;
                activity9.getClass();
                FragmentSettingFobosBinding binding14 = this.this$0.binding;
                if (binding14 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("UIBinding");
                    throw null;
                }
                String buttonMusicKey = "Показывать кнопки музыки Fobos";
                ViewHelpers.saveCheckBoxQuiet(binding14.checkBoxShowButtonMusic, activity9, buttonMusicKey);
                break;
            case 14:
                FragmentActivity activity10 = this.this$0.activity;
                activity10.getClass();
                FragmentSettingFobosBinding binding15 = this.this$0.binding;
                if (binding15 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("UIBinding");
                    throw null;
                }
                String iconMediaKey = "Показывать иконку медиаплеера";
                ViewHelpers.saveCheckBoxQuiet(binding15.checkBoxShowIconMedia, activity10, iconMediaKey);
                break;
            case 15:
                FragmentActivity activity11 = this.this$0.activity;
                activity11.getClass();
                FragmentSettingFobosBinding binding16 = this.this$0.binding;
                if (binding16 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("UIBinding");
                    throw null;
                }
                // This key is the same as the checkbox's own field name.
                String circleWhiteKey = "checkBoxCircleWhite";
                ViewHelpers.saveCheckBoxQuiet(binding16.checkBoxCircleWhite, activity11, circleWhiteKey);
                break;
            default:
                FragmentActivity activity12 = this.this$0.activity;
                activity12.getClass();

                FragmentSettingFobosBinding binding17 = this.this$0.binding;
                if (binding17 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("UIBinding");
                    throw null;
                }
                // The default runs for classId values above 15 and for negative ones, saving the
                // autozoom checkbox.
                String value = "use_autozoom Fobos";
                ViewHelpers.saveCheckBoxQuiet(binding17.checkBoxUseAutozoom, activity12, value);
        }
    }
}
