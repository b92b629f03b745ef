/*
 * Handles clicks on the interactive settings screen with one behaviour per mode: most modes hand a
 * checkbox from the fragment's binding and a preference key to ViewHelpers.saveCheckBoxQuiet, mode
 * 1 opens an image chooser, and mode 2 deletes the custom clock image. Modes 11 and 13 also show
 * or hide dependent checkboxes after saving. Every branch except mode 1 checks the fragment's
 * activity with getClass first, and a null binding ends in
 * throwUninitializedPropertyAccessException naming UIBinding.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;

import androidx.fragment.app.FragmentActivity;

import java.io.File;

import welsafen.VestaGP.MainService;
import welsafen.VestaGP.R;

public final class SettingsClickListener10 implements View.OnClickListener {
    /**
     * Fixed per instance; 0 to 13 have their own branch and any other value, including 14 and
     * negatives, saves the player checkbox.
     */
    public final byte mode;
    public final InteractiveSettingsFragment fragment;

    public SettingsClickListener10(InteractiveSettingsFragment fragment, byte mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        String preference;
        CheckBox box;
        switch (this.mode) {
            // Keys in the saving modes are literals equal to the checkbox field names, except in
            // modes 9 and 10.
            case 0: {
                FragmentActivity activity = this.fragment.activity;
                activity.getClass();
                SettingsBinding3 uiBinding = this.fragment.binding;
                if (uiBinding != null) {
                    ViewHelpers.saveCheckBoxQuiet(uiBinding.checkBoxShowDigitalClock, activity, "checkBoxShowDigitalClock");
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("UIBinding");
                    throw null;
                }
            }
            case 1: {
                // setAction replaces the PICK action given to the constructor, so the chooser
                // offers GET_CONTENT handlers for any image type.
                Intent intent = new Intent("android.intent.action.PICK");
                intent.setType("image/*");
                intent.setAction("android.intent.action.GET_CONTENT");
                // Request code 3 lets the fragment tell this picture result apart from its other
                // activity results.
                this.fragment.startActivityForResult(Intent.createChooser(intent, "Select Picture"), 3);
                return;
            }
            case 2: {
                // lock is only null-checked; the path comes from the static getStoragePath.
                SpeedCameraHelper lock = MainService.lock;
                FragmentActivity activity2 = this.fragment.activity;
                activity2.getClass();
                lock.getClass();
                // The custom clock image sits in the storage directory under the fixed name
                // clock_Image IA.png.
                String fileName = SpeedCameraHelper.getStoragePath(activity2).append("/").append("clock_Image IA.png").toString();
                File file = new File(fileName);
                // The default clock drawable comes back only when the file existed and was
                // deleted; otherwise the view keeps its current image.
                if (file.exists() && file.delete()) {
                    SettingsBinding3 uiBinding2 = this.fragment.binding;
                    if (uiBinding2 != null) {
                        uiBinding2.imageViewClock.setImageResource(R.drawable.clock_modern_2);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("UIBinding");
                        throw null;
                    }
                }
                return;
            }
            case 3: {
                FragmentActivity activity3 = this.fragment.activity;
                activity3.getClass();
                SettingsBinding3 uiBinding3 = this.fragment.binding;
                if (uiBinding3 != null) {
                    ViewHelpers.saveCheckBoxQuiet(uiBinding3.checkBoxShowFieldSpeed, activity3, "checkBoxShowFieldSpeed");
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("UIBinding");
                    throw null;
                }
            }
            case 4: {
                FragmentActivity activity4 = this.fragment.activity;
                activity4.getClass();
                SettingsBinding3 uiBinding4 = this.fragment.binding;
                if (uiBinding4 != null) {
                    ViewHelpers.saveCheckBoxQuiet(uiBinding4.checkBoxShowTempTeyes, activity4, "checkBoxShowTempTeyes");
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("UIBinding");
                    throw null;
                }
            }
            case 5: {
                FragmentActivity activity5 = this.fragment.activity;
                activity5.getClass();
                SettingsBinding3 uiBinding5 = this.fragment.binding;
                if (uiBinding5 != null) {
                    ViewHelpers.saveCheckBoxQuiet(uiBinding5.checkBoxDoorAuto2x, activity5, "checkBoxDoorAuto2x");
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("UIBinding");
                    throw null;
                }
            }
            case 6: {
                FragmentActivity activity6 = this.fragment.activity;
                activity6.getClass();
                SettingsBinding3 uiBinding6 = this.fragment.binding;
                if (uiBinding6 != null) {
                    ViewHelpers.saveCheckBoxQuiet(uiBinding6.checkBoxShowDoorAuto, activity6, "checkBoxShowDoorAuto");
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("UIBinding");
                    throw null;
                }
            }
            case 7: {
                FragmentActivity activity7 = this.fragment.activity;
                activity7.getClass();
                SettingsBinding3 uiBinding7 = this.fragment.binding;
                if (uiBinding7 != null) {
                    ViewHelpers.saveCheckBoxQuiet(uiBinding7.checkBoxUse2Dmap, activity7, "checkBoxUse2Dmap");
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("UIBinding");
                    throw null;
                }
            }
            case 8: {
                FragmentActivity activity8 = this.fragment.activity;
                activity8.getClass();
                SettingsBinding3 uiBinding8 = this.fragment.binding;
                if (uiBinding8 != null) {
                    ViewHelpers.saveCheckBoxQuiet(uiBinding8.checkBoxAutoZoomMap, activity8, "checkBoxAutoZoomMap");
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("UIBinding");
                    throw null;
                }
            }
            case 9: {
                FragmentActivity activity9 = this.fragment.activity;
                activity9.getClass();
                // The key is read from a string resource at click time instead of a literal, so it
                // must match wherever that setting is read back.
                preference = Messages.getString(this.fragment.activity, R.string.setting675);
                SettingsBinding3 uiBinding9 = this.fragment.binding;
                if (uiBinding9 != null) {
                    box = uiBinding9.setting675CheckBox;
                    ViewHelpers.saveCheckBoxQuiet(box, activity9, preference);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("UIBinding");
                    throw null;
                }
            }
            case 10: {
                FragmentActivity activity10 = this.fragment.activity;
                activity10.getClass();
                // Same pattern as mode 9; this checkbox is also one of the two that mode 11 shows
                // and hides.
                preference = Messages.getString(this.fragment.activity, R.string.setting676);
                SettingsBinding3 uiBinding10 = this.fragment.binding;
                if (uiBinding10 != null) {
                    box = uiBinding10.setting676CheckBox;
                    ViewHelpers.saveCheckBoxQuiet(box, activity10, preference);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("UIBinding");
                    throw null;
                }
            }
            case 11: {
                FragmentActivity activity11 = this.fragment.activity;
                activity11.getClass();
                SettingsBinding3 uiBinding11 = this.fragment.binding;
                if (uiBinding11 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("UIBinding");
                    throw null;
                }
                // The state is saved first, then read back from the checkbox to choose visibility.
                ViewHelpers.saveCheckBoxQuiet(uiBinding11.checkBoxShowClockField, activity11, "checkBoxShowClockField");
                SettingsBinding3 uiBinding12 = this.fragment.binding;
                if (uiBinding12 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("UIBinding");
                    throw null;
                }
                boolean checked = uiBinding12.checkBoxShowClockField.isChecked();
                SettingsBinding3 uiBinding13 = this.fragment.binding;
                // Unchecking removes the date and setting676 checkboxes from the layout. Their
                // stored values are left untouched.
                if (checked) {
                    if (uiBinding13 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("UIBinding");
                        throw null;
                    }
                    // VISIBLE brings both dependent boxes back with whatever checked state they
                    // kept while gone.
                    uiBinding13.setting676CheckBox.setVisibility(View.VISIBLE);
                    SettingsBinding3 uiBinding14 = this.fragment.binding;
                    if (uiBinding14 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("UIBinding");
                        throw null;
                    }
                    uiBinding14.checkBoxShowDate.setVisibility(View.VISIBLE);
                } else {
                    if (uiBinding13 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("UIBinding");
                        throw null;
                    }
                    uiBinding13.setting676CheckBox.setVisibility(View.GONE);
                    SettingsBinding3 uiBinding16 = this.fragment.binding;
                    if (uiBinding16 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("UIBinding");
                        throw null;
                    }
                    uiBinding16.checkBoxShowDate.setVisibility(View.GONE);
                }
                return;
            }
            // The date checkbox, the other box that mode 11 hides.
            case 12: {
                FragmentActivity activity12 = this.fragment.activity;
                activity12.getClass();
                SettingsBinding3 uiBinding17 = this.fragment.binding;
                if (uiBinding17 != null) {
                    ViewHelpers.saveCheckBoxQuiet(uiBinding17.checkBoxShowDate, activity12, "checkBoxShowDate");
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("UIBinding");
                    throw null;
                }
            }
            case 13: {
                FragmentActivity activity13 = this.fragment.activity;
                activity13.getClass();
                SettingsBinding3 uiBinding18 = this.fragment.binding;
                if (uiBinding18 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("UIBinding");
                    throw null;
                }
                ViewHelpers.saveCheckBoxQuiet(uiBinding18.checkBoxShowMusicField, activity13, "checkBoxShowMusicField");
                SettingsBinding3 uiBinding19 = this.fragment.binding;
                if (uiBinding19 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("UIBinding");
                    throw null;
                }
                // Same pattern as mode 11, for the single player checkbox that the default branch
                // saves.
                boolean checked = uiBinding19.checkBoxShowMusicField.isChecked();
                SettingsBinding3 uiBinding20 = this.fragment.binding;
                if (checked) {
                    if (uiBinding20 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("UIBinding");
                        throw null;
                    }
                    uiBinding20.checkBoxShowPlayer.setVisibility(View.VISIBLE);
                } else {
                    if (uiBinding20 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("UIBinding");
                        throw null;
                    }
                    // GONE removes the box from layout as well as hiding it; its saved value is
                    // not changed here.
                    uiBinding20.checkBoxShowPlayer.setVisibility(View.GONE);
                }
                return;
            }
            // Saves the player checkbox, the box mode 13 shows and hides.
            default: {
                FragmentActivity activity14 = this.fragment.activity;
                activity14.getClass();
                SettingsBinding3 uiBinding22 = this.fragment.binding;
                if (uiBinding22 != null) {
                    ViewHelpers.saveCheckBoxQuiet(uiBinding22.checkBoxShowPlayer, activity14, "checkBoxShowPlayer");
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("UIBinding");
                    throw null;
                }
            }
        }
    }
}
