/*
 * Handles clicks on settings checkboxes. Each listener is bound at construction to either a
 * DisplaySettingsFragment2 or a MultipipSettingsFragment, together with a type code. On the
 * MultiPiP page, the click is passed on to onOptionClick with that code. Otherwise the code picks
 * which checkbox of the fragment's binding to read and, mostly through
 * ViewHelpers.saveCheckBoxQuiet, which preference key it is saved under with the fragment's
 * activity. Each display-settings branch needs the binding to be set, and throws an uninitialized
 * property error if it is null.
 */
package unnamed;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import java.util.List;

import welsafen.VestaGP.MainService;
import welsafen.VestaGP.R;

// Each type handles the click on one checkbox of the display settings screen.
public final class OptionClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Display settings use codes 0 to 17, and any other code falls
     * to the default branch.
     */
    public final byte type;
    /**
     * Null when built for the MultiPiP page; onClick returns before any use in that mode.
     */
    public final DisplaySettingsFragment2 fragment;

    public OptionClickListener(DisplaySettingsFragment2 displaySettingsFragment2, byte type) {
        this.type = type;
        this.fragment = displaySettingsFragment2;
        // Both fields are final, so each constructor must assign both; null multipip marks
        // display-settings mode.
        this.multipip = null;
    }

    /** The same listener on the MultiPiP settings page: the page handles the click by code. */
    public final MultipipSettingsFragment multipip;

    public OptionClickListener(MultipipSettingsFragment multipipSettingsFragment, byte type) {
        this.type = type;
        // fragment is null here, so this listener must never reach the switch below; the early
        // return in onClick ensures that.
        this.fragment = null;
        this.multipip = multipipSettingsFragment;
    }

    @Override
    public final void onClick(View view) {
        // multipip takes priority; falling through with a null fragment would throw
        // NullPointerException on the first field read.
        if (this.multipip != null) {
            this.multipip.onOptionClick(this.type);
            return;
        }
        SettingsViewBinding uIBinding;
        FragmentActivity fragmentActivity;
        switch (this.type) {
            // Each branch reads the activity and binding fresh at click time, so a binding cleared
            // after the listener was attached still trips the null check.
            case 15:
                fragmentActivity = this.fragment.activity;
                uIBinding = this.fragment.binding;
                if (uIBinding != null) {
                    // The preference key is a fixed literal; changing its text makes earlier saved
                    // values unreachable under the new key.
                    ViewHelpers.saveCheckBoxQuiet(uIBinding.useAddedIconCheckBox, fragmentActivity, "checkBox_use_added_icon_0421_S");
                    return;
                }
                // This helper is the error path for a binding that is not yet set; throw null
                // marks that control does not continue past it.
                Intrinsics.throwUninitializedPropertyAccessException("UIBinding");
                throw null;
            case 14:
                fragmentActivity = this.fragment.activity;
                uIBinding = this.fragment.binding;
                if (uIBinding != null) {
                    // The key contains unicode escapes and is matched exactly as written, escapes
                    // included.
                    ViewHelpers.saveCheckBoxQuiet(uIBinding.playMusicCheckBox, fragmentActivity, "_show_play_music \u043a\u043d\u043e\u043f\u043a\u0438 modern");
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("UIBinding");
                throw null;
            case 13:
                fragmentActivity = this.fragment.activity;
                uIBinding = this.fragment.binding;
                if (uIBinding != null) {
                    ViewHelpers.saveCheckBoxQuiet(uIBinding.showTempAmtCheckBox, fragmentActivity, "checkBoxShowTempAMT");
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("UIBinding");
                throw null;
            case 12:
                fragmentActivity = this.fragment.activity;
                // This key is not a literal: it is resolved at click time from the string resource
                // setting548.
                String string = ResourceUtils.getString(this.fragment.activity, R.string.setting548);
                uIBinding = this.fragment.binding;
                if (uIBinding != null) {
                    ViewHelpers.saveCheckBoxQuiet(uIBinding.showSatellitesCheckBox, fragmentActivity, string);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("UIBinding");
                throw null;
            case 11:
                fragmentActivity = this.fragment.activity;
                uIBinding = this.fragment.binding;
                if (uIBinding != null) {
                    ViewHelpers.saveCheckBoxQuiet(uIBinding.hideAlbumImageCheckBox, fragmentActivity, "_hide_img_album modern");
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("UIBinding");
                throw null;
            case 10:
                fragmentActivity = this.fragment.activity;
                // As in case 12, the key comes from a string resource, here setting621, looked up
                // on each click.
                String string2 = ResourceUtils.getString(this.fragment.activity, R.string.setting621);
                uIBinding = this.fragment.binding;
                if (uIBinding != null) {
                    ViewHelpers.saveCheckBoxQuiet(uIBinding.showAppCheckBox, fragmentActivity, string2);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("UIBinding");
                throw null;
            // Saves the box state, then makes iconWeatherLayout visibility follow it.
            case 9:
                fragmentActivity = this.fragment.activity;
                uIBinding = this.fragment.binding;
                if (uIBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("UIBinding");
                    throw null;
                }
                // Case 2 writes the same "_show_big_icon_weather" key from showWeatherCheckBox, so
                // whichever of the two boxes was clicked last decides the stored value.
                ViewHelpers.saveCheckBoxQuiet(uIBinding.showBigIconWeatherCheckBox, fragmentActivity, "_show_big_icon_weather");
                // The binding is read again before each use, and each read repeats the null check.
                uIBinding = this.fragment.binding;
                if (uIBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("UIBinding");
                    throw null;
                }
                // An unchecked box also removes iconWeatherLayout from the layout space.
                if (uIBinding.showBigIconWeatherCheckBox.isChecked()) {
                    uIBinding = this.fragment.binding;
                    if (uIBinding != null) {
                        uIBinding.iconWeatherLayout.setVisibility(View.VISIBLE);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("UIBinding");
                        throw null;
                    }
                }
                uIBinding = this.fragment.binding;
                if (uIBinding != null) {
                    // GONE rather than INVISIBLE, so the hidden layout takes no space.
                    uIBinding.iconWeatherLayout.setVisibility(View.GONE);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("UIBinding");
                throw null;
            case 8:
                fragmentActivity = this.fragment.activity;
                uIBinding = this.fragment.binding;
                if (uIBinding != null) {
                    ViewHelpers.saveCheckBoxQuiet(uIBinding.watchRightCheckBox, fragmentActivity, "_watch_right");
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("UIBinding");
                throw null;
            case 7:
                fragmentActivity = this.fragment.activity;
                uIBinding = this.fragment.binding;
                if (uIBinding != null) {
                    ViewHelpers.saveCheckBoxQuiet(uIBinding.showTempMmcCheckBox, fragmentActivity, "checkBoxShowTempMMC");
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("UIBinding");
                throw null;
            case 6:
                fragmentActivity = this.fragment.activity;
                uIBinding = this.fragment.binding;
                if (uIBinding != null) {
                    ViewHelpers.saveCheckBoxQuiet(uIBinding.highlightCvtCheckBox, fragmentActivity, "checkBoxHighlightCVT Modern");
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("UIBinding");
                throw null;
            case 5:
                fragmentActivity = this.fragment.activity;
                uIBinding = this.fragment.binding;
                if (uIBinding != null) {
                    ViewHelpers.saveCheckBoxQuiet(uIBinding.iconMenuRightCheckBox, fragmentActivity, "checkBoxIconMenuRightModern");
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("UIBinding");
                throw null;
            case 4:
                // Unlike the other branches, this one writes the box state into the static
                // MainService.debugFlag and then stores it with PreferenceStore under the key from
                // resource setting849.
                SpeedCameraHelper mainServiceGuards = MainService.lock;
                uIBinding = this.fragment.binding;
                if (uIBinding != null) {
                    // The static flag is set before the preference is written, so any code reading
                    // MainService.debugFlag sees the new value at once.
                    MainService.debugFlag = uIBinding.showAutoUserImageCheckBox.isChecked();
                    fragmentActivity = this.fragment.activity;
                    // The stored value is read back from MainService.debugFlag rather than from
                    // the box, so both always agree after this line.
                    PreferenceStore.putPreference(fragmentActivity, ResourceUtils.getString(this.fragment.activity, R.string.setting849), MainService.debugFlag);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("UIBinding");
                throw null;
            case 3:
                fragmentActivity = this.fragment.activity;
                uIBinding = this.fragment.binding;
                if (uIBinding != null) {
                    ViewHelpers.saveCheckBoxQuiet(uIBinding.showShadowCheckBox, fragmentActivity, "_show_shadow_text");
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("UIBinding");
                throw null;
            case 2:
                fragmentActivity = this.fragment.activity;
                uIBinding = this.fragment.binding;
                if (uIBinding != null) {
                    // Same key as case 9, but written from a different checkbox.
                    ViewHelpers.saveCheckBoxQuiet(uIBinding.showWeatherCheckBox, fragmentActivity, "_show_big_icon_weather");
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("UIBinding");
                throw null;
            case 1:
                fragmentActivity = this.fragment.activity;
                uIBinding = this.fragment.binding;
                if (uIBinding != null) {
                    ViewHelpers.saveCheckBoxQuiet(uIBinding.useBackgroundTopIconCheckBox, fragmentActivity, "use_background_top_icon");
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("UIBinding");
                throw null;
            case 17:
                fragmentActivity = this.fragment.activity;
                uIBinding = this.fragment.binding;
                if (uIBinding != null) {
                    // Plain Cyrillic literal key, stored exactly as written; case 16 uses the same
                    // style of key.
                    ViewHelpers.saveCheckBoxQuiet(uIBinding.showMusicAlbumCheckBox, fragmentActivity, "Показывать обложку альбома Современный");
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("UIBinding");
                throw null;
            case 16:
                fragmentActivity = this.fragment.activity;
                uIBinding = this.fragment.binding;
                if (uIBinding != null) {
                    ViewHelpers.saveCheckBoxQuiet(uIBinding.showPanelNaviCheckBox, fragmentActivity, "Показывать панель навигации Современный");
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("UIBinding");
                throw null;
            case 0:
                // The only branch that saves no preference. It passes the play-button box,
                // MainService.messageQueue and 28 to ViewHelpers.setCheckedInList.
                List<Object> messageQueue = MainService.messageQueue;
                uIBinding = this.fragment.binding;
                if (uIBinding != null) {
                    ViewHelpers.setCheckedInList(uIBinding.buttonPlayCheckBox, messageQueue, 28);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("UIBinding");
                throw null;
            // Any code not listed above, including negative codes and codes above 17, saves
            // showAutoCheckBox under the key from resource setting803.
            default:
                fragmentActivity = this.fragment.activity;
                String string3 = ResourceUtils.getString(this.fragment.activity, R.string.setting803);
                uIBinding = this.fragment.binding;
                if (uIBinding != null) {
                    ViewHelpers.saveCheckBoxQuiet(uIBinding.showAutoCheckBox, fragmentActivity, string3);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("UIBinding");
                throw null;
        }
    }
}
