package unnamed;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;

import androidx.fragment.app.FragmentActivity;

import welsafen.VestaGP.MainService;
import welsafen.VestaGP.R;

/**
 * One TextWatcher per settings field of DisplaySettingsFragment4. The index picks the field: 0
 * latitude, 1 and 2 info-panel offsets, 3 return delay, 4 and 5 keys, 6 longitude, 7 cabin
 * temperature correction, and any other value the screen-off delay.
 */
public final class TextChangeListener implements TextWatcher {
    public final byte index;
    public final DisplaySettingsFragment4 panel;

    public TextChangeListener(DisplaySettingsFragment4 panel, byte index) {
        this.index = index;
        this.panel = panel;
    }

    // Unused empty text-change handlers.
    private final void beforeLatitudeChanged(int start, int count, int after, CharSequence text) {
    }

    private final void onLatitudeChanged(int start, int count, int after, CharSequence text) {
    }

    private final void beforeLeftOffsetChanged(int start, int count, int after, CharSequence text) {
    }

    private final void onLeftOffsetChanged(int start, int count, int after, CharSequence text) {
    }

    private final void beforeBottomOffsetChanged(int start, int count, int after, CharSequence text) {
    }

    private final void onBottomOffsetChanged(int start, int count, int after, CharSequence text) {
    }

    private final void beforeReturnTimeChanged(int start, int count, int after, CharSequence text) {
    }

    private final void onReturnTimeChanged(int start, int count, int after, CharSequence text) {
    }

    private final void beforeApiKeyChanged(int start, int count, int after, CharSequence text) {
    }

    private final void onApiKeyChanged(int start, int count, int after, CharSequence text) {
    }

    private final void beforeWeatherKeyChanged(int start, int count, int after, CharSequence text) {
    }

    private final void onWeatherKeyChanged(int start, int count, int after, CharSequence text) {
    }

    private final void beforeLongitudeChanged(int start, int count, int after, CharSequence text) {
    }

    private final void onLongitudeChanged(int start, int count, int after, CharSequence text) {
    }

    private final void beforeTempCorrectionChanged(int start, int count, int after, CharSequence text) {
    }

    private final void onTempCorrectionChanged(int start, int count, int after, CharSequence text) {
    }

    private final void beforeScreenOffDelayChanged(int start, int count, int after, CharSequence text) {
    }

    private final void onScreenOffDelayChanged(int start, int count, int after, CharSequence text) {
    }

    /**
     * Runs after every keystroke and re-reads the whole field, so the stored value follows each
     * intermediate state of the text.
     */
    @Override
    public final void afterTextChanged(Editable editable) {
        switch (this.index) {
            case 0: {
                FragmentSettingLauncherBinding binding = this.panel.binding;
                if (binding == null) {
                    h90.Z("binding");
                }

                // The length check keeps the empty string away from parseDouble, which throws on
                // it. An empty field stores 0.0.
                if (binding.editLatitudeCity.length() != 0) {
                    binding = this.panel.binding;
                    if (binding == null) {
                        h90.Z("binding");
                    }

                    MainService.cityLatitude = Double.parseDouble(binding.editLatitudeCity.getText().toString());
                } else {
                    MainService.cityLatitude = 0.0D;
                }

                FragmentActivity activity = this.panel.activity;
                // Persisted as a float, so the stored value keeps only about seven significant
                // digits. The in-memory double keeps the full parse.
                PreferenceStore.putPreference(activity, "_latitude_city", (float) MainService.cityLatitude);
                return;
            }
            case 1: {
                DisplaySettingsFragment4 panel = this.panel;
                FragmentSettingLauncherBinding binding = panel.binding;
                if (binding == null) {
                    h90.Z("binding");
                }

                int length = binding.editInfoPanelLeft.length();
                // The offset is always either 20 or a value that passed the -1..400 range check.
                // 20 covers an empty field and a rejected number.
                int offset = 20;
                if (length != 0) {
                    binding = panel.binding;
                    if (binding == null) {
                        h90.Z("binding");
                    }

                    int value = ViewHelpers.parseEditTextInt(binding.editInfoPanelLeft);
                    if (LifecycleScopes.isInRange(-1.0F, value, 400.0F)) {
                        offset = value;
                    }
                }

                FragmentActivity activity = panel.activity;
                ResourceUtils.showMessage(activity, offset, activity, "Отступ слева панели информации");
                return;
            }
            case 2: {
                DisplaySettingsFragment4 panel = this.panel;
                FragmentSettingLauncherBinding binding = panel.binding;
                if (binding == null) {
                    h90.Z("binding");
                }

                int length = binding.editInfoPanelBottom.length();
                // Same rule as the left offset, but the fallback is 80.
                int offset = 80;
                if (length != 0) {
                    binding = panel.binding;
                    if (binding == null) {
                        h90.Z("binding");
                    }

                    int value = ViewHelpers.parseEditTextInt(binding.editInfoPanelBottom);
                    if (LifecycleScopes.isInRange(-1.0F, value, 400.0F)) {
                        offset = value;
                    }
                }

                FragmentActivity activity = panel.activity;
                ResourceUtils.showMessage(activity, offset, activity, "Отступ снизу панели информации");
                return;
            }
            case 3: {
                DisplaySettingsFragment4 panel = this.panel;
                FragmentSettingLauncherBinding binding = panel.binding;
                if (binding == null) {
                    h90.Z("binding");
                }

                int length = binding.editReturnDelay.length();
                // Only values passing the 10..60 check are used; anything else gives 10. Typing
                // "5" or "90" yields 10, and so does the "1" typed on the way to "15".
                int delay = 10;
                if (length != 0) {
                    binding = panel.binding;
                    if (binding == null) {
                        h90.Z("binding");
                    }

                    int value = ViewHelpers.parseEditTextInt(binding.editReturnDelay);
                    if (LifecycleScopes.isInRange(10.0F, value, 60.0F)) {
                        delay = value;
                    }
                }

                FragmentActivity activity = panel.activity;
                ResourceUtils.showMessage(activity, delay, activity, "Время возврата на экран");
                return;
            }
            case 4: {
                DisplaySettingsFragment4 panel = this.panel;
                FragmentSettingLauncherBinding binding = panel.binding;
                if (binding == null) {
                    h90.Z("binding");
                }

                String value;
                if (binding.editApiKey.length() != 0) {
                    binding = panel.binding;
                    if (binding == null) {
                        h90.Z("binding");
                    }

                    value = binding.editApiKey.getText().toString();
                } else {
                    value = "";
                }

                // Marked as changed on every edit, including when the field is cleared and "" is
                // stored.
                panel.apiChanged = true;
                FragmentActivity activity = panel.activity;
                // The preference key comes from a string resource, unlike the literal weather key
                // below.
                String key = ResourceUtils.getStringResource(panel.activity, R.string.setting412);
                // Strip characters up to and including the space from both ends.
                int end = value.length() - 1;
                int start = 0;
                boolean startFound = false;
                // For a five-char value whose first two chars and last char are blank, start stops
                // at 2 and end at 3, keeping chars 2..3. An empty or all-blank value ends with
                // start past end and stores "".
                while (start <= end) {
                    boolean blank = h90.t(value.charAt(startFound ? end : start), 32) <= 0;
                    if (!startFound) {
                        if (!blank) {
                            startFound = true;
                        } else {
                            ++start;
                        }
                    } else {
                        if (!blank) {
                            break;
                        }

                        --end;
                    }
                }

                // end is inclusive, hence end + 1 for the exclusive bound of subSequence.
                PreferenceStore.putPreference(activity, key, value.subSequence(start, end + 1).toString());
                return;
            }
            case 5: {
                DisplaySettingsFragment4 panel = this.panel;
                FragmentSettingLauncherBinding binding = panel.binding;
                if (binding == null) {
                    h90.Z("binding");
                }

                String value;
                if (binding.editWeatherApiKey.length() != 0) {
                    binding = panel.binding;
                    if (binding == null) {
                        h90.Z("binding");
                    }

                    value = binding.editWeatherApiKey.getText().toString();
                } else {
                    Context context = panel.activity;
                    // A cleared field falls back to R.string.setting413 rather than storing an
                    // empty string.
                    value = context.getString(R.string.setting413);
                }

                FragmentActivity activity = panel.activity;
                // Strip characters up to and including the space from both ends.
                int end = value.length() - 1;
                int start = 0;
                boolean startFound = false;
                while (start <= end) {
                    boolean blank = h90.t(value.charAt(startFound ? end : start), 32) <= 0;
                    if (!startFound) {
                        if (!blank) {
                            startFound = true;
                        } else {
                            ++start;
                        }
                    } else {
                        if (!blank) {
                            break;
                        }

                        --end;
                    }
                }

                PreferenceStore.putPreference(activity, "api_weather_key", value.subSequence(start, end + 1).toString());
                return;
            }
            case 6: {
                FragmentSettingLauncherBinding binding = this.panel.binding;
                if (binding == null) {
                    h90.Z("binding");
                }

                if (binding.editLongitudeCity.length() != 0) {
                    binding = this.panel.binding;
                    if (binding == null) {
                        h90.Z("binding");
                    }

                    // The longitude is kept in MainService.lastSpeedValue2 and persisted as a
                    // float, like the latitude.
                    MainService.lastSpeedValue2 = Double.parseDouble(binding.editLongitudeCity.getText().toString());
                } else {
                    MainService.lastSpeedValue2 = 0.0D;
                }

                FragmentActivity activity = this.panel.activity;
                PreferenceStore.putPreference(activity, "_longitude_city", (float) MainService.lastSpeedValue2);
                return;
            }
            case 7: {
                DisplaySettingsFragment4 panel = this.panel;

                // NumberFormatException covers partial input such as "-" and values beyond int
                // range. Both store 0 until the text parses.
                try {
                    FragmentSettingLauncherBinding binding = panel.binding;
                    if (binding == null) {
                        h90.Z("binding");
                    }

                    if (binding.editCabinTempCorrection.length() != 0) {
                        binding = panel.binding;
                        if (binding == null) {
                            h90.Z("binding");
                        }

                        CalculationMode.cabinTempCorrection = Integer.parseInt(binding.editCabinTempCorrection.getText().toString());
                    } else {
                        CalculationMode.cabinTempCorrection = 0;
                    }
                } catch (NumberFormatException e) {
                    CalculationMode.cabinTempCorrection = 0;
                }

                FragmentActivity activity = panel.activity;
                PreferenceStore.putPreference(activity, "коррекция_темп_салона", CalculationMode.cabinTempCorrection);
                return;
            }
            // Every index outside 0..7 lands here.
            default: {
                DisplaySettingsFragment4 panel = this.panel;
                FragmentSettingLauncherBinding binding = panel.binding;
                if (binding == null) {
                    h90.Z("binding");
                }

                if (binding.editScreenOffDelay.length() != 0) {
                    binding = panel.binding;
                    if (binding == null) {
                        h90.Z("binding");
                    }

                    // Entered in seconds, stored in milliseconds, so "45" gives 45000.
                    MainService.screensaverTimeout = Long.parseLong(binding.editScreenOffDelay.getText().toString()) * 1000L;
                    // Anything under 20 seconds, including 0 and negatives, becomes 600000 ms
                    // rather than being clamped to 20 s. For example, "15" stores 600000.
                    if (MainService.screensaverTimeout < 20000L) {
                        MainService.screensaverTimeout = 600000L;
                    }
                } else {
                    MainService.screensaverTimeout = 600000L;
                }

                FragmentActivity activity = panel.activity;
                PreferenceStore.putPreference(activity, "_delay_screen_off", MainService.screensaverTimeout);
                return;
            }
        }
    }

    /**
     * Only afterTextChanged does work. This method and onTextChanged return for every index.
     */
    @Override
    public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
        switch (this.index) {
            case 0:
                return;
            case 1:
                return;
            case 2:
                return;
            case 3:
                return;
            case 4:
                return;
            case 5:
                return;
            case 6:
                return;
            case 7:
                return;
            default:
        }
    }

    @Override
    public final void onTextChanged(CharSequence text, int start, int before, int count) {
        switch (this.index) {
            case 0:
                return;
            case 1:
                return;
            case 2:
                return;
            case 3:
                return;
            case 4:
                return;
            case 5:
                return;
            case 6:
                return;
            case 7:
                return;
            default:
        }
    }
}
