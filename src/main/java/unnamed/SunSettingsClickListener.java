package unnamed;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import welsafen.VestaGP.MainService;
import welsafen.VestaGP.R;

/**
 * Click listener of the check boxes and picture buttons of SunSettingsFragment (the Sun layout
 * page). Each check box saves its state under the key the page reads it from, the one SunPanelFragment
 * draws by; kind picks the view: 0 resize the centre image, 1 Sun editing mode ("Настройка Sun"),
 * 2 show speed, 3 pick the clock picture, 4 pick the background picture, 5 background of the
 * icon panel, 6 play-music buttons (MainService.isEngineRunning, "_show_play_music", as on the
 * other decoration pages), 7 full-screen picture (setting705), 8 show the car, 9 show the weather
 * icon, any other kind the centre navigator.
 */
public final class SunSettingsClickListener implements View.OnClickListener {
    public final SunSettingsFragment fragment;
    public final byte kind;

    public SunSettingsClickListener(SunSettingsFragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        SunSettingsFragment page = this.fragment;
        SunSettingsBinding binding = page.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("UIBinding");
            throw null;
        }
        FragmentActivity activity = page.activity;
        switch (this.kind) {
            case 0:
                ViewHelpers.saveCheckBoxQuiet(binding.checkBoxResizeImageCenter, activity, "checkBoxResizeImageCenterSun");
                return;
            case 1:
                ViewHelpers.saveCheckBoxQuiet(binding.checkBoxShowEditSun, activity,
                        "\u041d\u0430\u0441\u0442\u0440\u043e\u0439\u043a\u0430 Sun");
                return;
            case 2:
                page.showSpeed = binding.checkBoxShowSpeed.isChecked();
                PreferenceStore.putPreference(activity, "_show_speed_sun", page.showSpeed);
                return;
            case 3:
                // Request code 1: onActivityResult saves the picture as clock_sun.png.
                page.startImagePicker(1);
                return;
            case 4:
                // Request code 2: onActivityResult saves the picture as background_sun.jpg.
                page.startImagePicker(2);
                return;
            case 5:
                ViewHelpers.saveCheckBoxQuiet(binding.checkBoxBackgroundIcon, activity, "checkBoxBackgroundLayoutIconSun");
                return;
            case 6:
                MainService.isEngineRunning = binding.checkBoxPlayMusic.isChecked();
                PreferenceStore.putPreference(activity, "_show_play_music", MainService.isEngineRunning);
                return;
            case 7: {
                boolean useImage = binding.checkBoxUseBackground.isChecked();
                PreferenceStore.putPreference(activity, activity.getString(R.string.setting705), useImage);
                // The picture chooser of the full-screen image shows only while it is in use,
                // as onCreateView sets it.
                binding.linearLayoutRbuttImageAll.setVisibility(useImage ? View.VISIBLE : View.GONE);
                return;
            }
            case 8:
                ViewHelpers.saveCheckBoxQuiet(binding.checkBoxShowAuto, activity,
                        "\u041f\u043e\u043a\u0430\u0437\u044b\u0432\u0430\u0442\u044c \u0430\u0432\u0442\u043e\u043c\u043e\u0431\u0438\u043b\u044c Sun");
                return;
            case 9: {
                boolean showWeather = binding.checkBoxShowWeather.isChecked();
                PreferenceStore.putPreference(activity, "checkBoxShowWeather", showWeather);
                // The weather icon's position and size fields show only while the icon is shown.
                binding.iconWeatherDimension.setVisibility(showWeather ? View.VISIBLE : View.GONE);
                return;
            }
            default:
                page.showCenterNavi = binding.checkBoxShowNavi.isChecked();
                PreferenceStore.putPreference(activity, "_show_center_navi", page.showCenterNavi);
                return;
        }
    }
}
