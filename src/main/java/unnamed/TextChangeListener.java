/*
 * Reacts to edits in text fields of two settings screens and turns the current text into settings.
 * The constructor used fixes the screen: a non-null panel routes afterTextChanged to
 * afterLauncherTextChanged, and otherwise the ModernSettingsFragment in this$0 is used. Each path
 * parses the field text with a fallback for empty or invalid input. It then sets static fields and
 * calls PreferenceStore.putPreference, applies a line size to the fragment's views, or passes a
 * value to ResourceUtils.showMessage. beforeTextChanged and onTextChanged take no action in either
 * mode.
 */
package unnamed;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;

import androidx.fragment.app.FragmentActivity;

import welsafen.VestaGP.MainService;
import welsafen.VestaGP.R;

/**
 * For ModernSettingsFragment, id 0 handles the line-size field, and any other id handles the
 * car-size field. The binding is checked for null before every access and throws through
 * Intrinsics when missing.
 * For DisplaySettingsFragment4 (panel), one watcher per settings field; the id picks the field: 0
 * latitude, 1 and 2 info-panel offsets, 3 return delay, 4 and 5 keys, 6 longitude, 7 cabin
 * temperature correction, and any other value the screen-off delay.
 */
public final class TextChangeListener implements TextWatcher {
    /**
     * Shared by both modes, so the same number means a different field depending on which of
     * this$0 and panel is set.
     */
    public final byte $r8$classId;
    /**
     * Non-null only with the ModernSettingsFragment constructor; afterTextChanged dereferences it
     * whenever panel is null.
     */
    public final ModernSettingsFragment this$0;
    // Set only by the DisplaySettingsFragment4 constructor; this$0 is then null.
    public final DisplaySettingsFragment4 panel;

    /**
     * Leaves panel null, so afterTextChanged takes the line-size and car-size path for this
     * listener.
     */
    public TextChangeListener(ModernSettingsFragment modernSettingsFragment, byte classId) {
        this.$r8$classId = classId;
        this.this$0 = modernSettingsFragment;
        this.panel = null;
    }

    /**
     * The parameter is named index but fills the same classId field as the other constructor.
     */
    public TextChangeListener(DisplaySettingsFragment4 panel, byte index) {
        this.$r8$classId = index;
        this.this$0 = null;
        this.panel = panel;
    }

    private final void onBeforeChangeHook(int start, int count, int after, CharSequence text) {
    }

    private final void onChangeHook(int start, int count, int after, CharSequence text) {
    }

    private final void onCountHook(int start, int count, int after, CharSequence text) {
    }

    private final void onAfterHook(int start, int count, int after, CharSequence text) {
    }

    /**
     * panel is checked first, so a listener built for DisplaySettingsFragment4 never touches
     * this$0, which is null in that mode.
     */
    @Override
    public final void afterTextChanged(Editable textChar) {
        if (this.panel != null) {
            afterLauncherTextChanged(textChar);
            return;
        }
        switch ($r8$classId) {
            case 0:
                // In this mode the binding type is UiBinding and the error names "UIBinding",
                // while the panel path passes "binding".
                UiBinding modBind = this.this$0.binding;
                if (modBind == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("UIBinding");
                    throw null;
                }

                // An empty line field leaves every size untouched, so clearing the text does not
                // reset a line to zero.
                if (modBind.editLine0.length() == 0) return;
                // selectedType picks which of five sizes is edited: 1 sizeLine1, 2 sizeLine2Down,
                // 3 sizeLine3Main, 4 sizeLine4MainDown, 5 sizeLineData; any other value parses
                // nothing.
                byte selectedType = this.this$0.selectedType;
                if (selectedType != 1) {
                    if (selectedType != 2) {
                        if (selectedType != 3) {
                            if (selectedType != 4) {
                                if (selectedType == 5) {
                                    ModernSettingsFragment mn0 = this.this$0;
                                    UiBinding modBin0 = mn0.binding;
                                    if (modBin0 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("UIBinding");
                                        throw null;
                                    }
                                    // Each branch first stores the parsed size on the fragment,
                                    // then passes that field, the matching colour and lineViews to
                                    // applyLineSize, so the apply step reads the new value.
                                    mn0.sizeLineData = ViewHelpers.parseEditTextInt(modBin0.editLine0);
                                    int colDat = this.this$0.colorLineData;
                                    ModernSettingsFragment mon0 = this.this$0;
                                    UiBinding moderB0 = mon0.binding;
                                    if (moderB0 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("UIBinding");
                                        throw null;
                                    }
                                    mon0.applyLineSize(mon0.sizeLineData, colDat, moderB0.lineViews);
                                }
                            } else {
                                ModernSettingsFragment mon1 = this.this$0;
                                UiBinding modernBind1 = mon1.binding;
                                if (modernBind1 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("UIBinding");
                                    throw null;
                                }
                                mon1.sizeLine4MainDown = ViewHelpers.parseEditTextInt(modernBind1.editLine0);
                                int colorMainDown = this.this$0.colorLine4MainDown;
                                ModernSettingsFragment modnSt0 = this.this$0;
                                UiBinding settingsb0 = modnSt0.binding;
                                if (settingsb0 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("UIBinding");
                                    throw null;
                                }
                                modnSt0.applyLineSize(modnSt0.sizeLine4MainDown, colorMainDown, settingsb0.lineViews);
                            }
                        } else {
                            ModernSettingsFragment modnSetFr0 = this.this$0;
                            UiBinding uib = modnSetFr0.binding;
                            if (uib == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("UIBinding");
                                throw null;
                            }
                            modnSetFr0.sizeLine3Main = ViewHelpers.parseEditTextInt(uib.editLine0);
                            int colorMain0 = this.this$0.colorLine3Main;
                            ModernSettingsFragment modsF = this.this$0;
                            UiBinding bind0 = modsF.binding;
                            if (bind0 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("UIBinding");
                                throw null;
                            }
                            modsF.applyLineSize(modsF.sizeLine3Main, colorMain0, bind0.lineViews);
                        }
                    } else {
                        ModernSettingsFragment modernSetFr0 = this.this$0;
                        UiBinding modBin = modernSetFr0.binding;
                        if (modBin == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("UIBinding");
                            throw null;
                        }
                        modernSetFr0.sizeLine2Down = ViewHelpers.parseEditTextInt(modBin.editLine0);
                        int modCol = this.this$0.colorLine2Down;
                        ModernSettingsFragment moSF = this.this$0;
                        UiBinding un0 = moSF.binding;
                        if (un0 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("UIBinding");
                            throw null;
                        }
                        moSF.applyLineSize(moSF.sizeLine2Down, modCol, un0.lineViews);
                    }
                } else {
                    ModernSettingsFragment moSF1 = this.this$0;
                    UiBinding un1 = moSF1.binding;
                    if (un1 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("UIBinding");
                        throw null;
                    }
                    moSF1.sizeLine1 = ViewHelpers.parseEditTextInt(un1.editLine0);
                    int col4line1 = this.this$0.colorLine1;
                    ModernSettingsFragment mSF = this.this$0;
                    UiBinding settingsBind0 = mSF.binding;
                    if (settingsBind0 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("UIBinding");
                        throw null;
                    }
                    mSF.applyLineSize(mSF.sizeLine1, col4line1, settingsBind0.lineViews);
                }
                // Without this return, the switch would fall through into the default branch and
                // also save the car size.
                return;
            default:
                UiBinding moderNb1 = this.this$0.binding;
                if (moderNb1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("UIBinding");
                    throw null;
                }
                int textLength = moderNb1.editScaleImageAuto.length();
                // Empty input or values below 0.3 fall back to the default size
                float carSize = 1.0F;
                if (textLength != 0) {
                    UiBinding modernB0 = this.this$0.binding;
                    if (modernB0 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("UIBinding");
                        throw null;
                    }
                    // The text is parsed twice, once for the 0.3 check and once for the value: for
                    // "0.2" the check fails and carSize stays 1.0, and for "1.5" it becomes 1.5.
                    if (!(ResourceUtils.parseFloatText(modernB0.editScaleImageAuto) < 0.3)) {
                        UiBinding moVBind0 = this.this$0.binding;
                        if (moVBind0 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("UIBinding");
                            throw null;
                        }
                        carSize = ResourceUtils.parseFloatText(moVBind0.editScaleImageAuto);
                    }
                }

                // getClass() on hostActivity throws NullPointerException if it is null, before
                // anything is stored.
                FragmentActivity actmF = this.this$0.hostActivity;
                actmF.getClass();
                // The value goes through hostActivity, not activity, and is stored as a float
                // under "car_size modern2".
                PreferenceStore.putPreference(actmF, "car_size modern2", carSize);
        }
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
     * Runs after every keystroke in a DisplaySettingsFragment4 field and re-reads the whole
     * field, so the stored value follows each intermediate state of the text.
     */
    private final void afterLauncherTextChanged(Editable editable) {
        // Every case returns at its end; without those returns, a latitude edit would also run the
        // following cases down to the screen-off delay.
        switch (this.$r8$classId) {
            case 0: {
                FragmentSettingLauncherBinding binding = this.panel.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                }

                // Empty text and text that Double.parseDouble rejects both set cityLatitude to
                // 0.0, so a bad edit never leaves the previous latitude in place.
                if (binding.editLatitudeCity.length() != 0) {
                    binding = this.panel.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                    }

                    try {
                        // parseDouble also accepts surrounding whitespace and exponent forms such
                        // as "1e2", so such text counts as a valid number.
                        MainService.cityLatitude = Double.parseDouble(binding.editLatitudeCity.getText().toString());
                    } catch (NumberFormatException e) {
                        MainService.cityLatitude = 0.0D;
                    }
                } else {
                    MainService.cityLatitude = 0.0D;
                }

                FragmentActivity activity = this.panel.activity;
                // The double is narrowed to float before storing, so 12.345678901 is kept as about
                // 12.345679.
                PreferenceStore.putPreference(activity, "_latitude_city", (float) MainService.cityLatitude);
                return;
            }
            case 1: {
                DisplaySettingsFragment4 panel = this.panel;
                FragmentSettingLauncherBinding binding = panel.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                }

                int length = binding.editInfoPanelLeft.length();
                // 20 is the fallback for an empty field or a value that isInRange(-1, value, 400)
                // rejects, so typing 500 sends 20 to showMessage, not 500.
                int offset = 20;
                if (length != 0) {
                    binding = panel.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                    }

                    int value = ViewHelpers.parseEditTextInt(binding.editInfoPanelLeft);
                    if (LifecycleScopes.isInRange(-1.0F, value, 400.0F)) {
                        offset = value;
                    }
                }

                // Cases 1 to 3 only compute a value and hand it with a Cyrillic label to
                // ResourceUtils.showMessage; they set no static field here.
                FragmentActivity activity = panel.activity;
                ResourceUtils.showMessage(activity, offset, activity, "Отступ слева панели информации");
                return;
            }
            case 2: {
                DisplaySettingsFragment4 panel = this.panel;
                FragmentSettingLauncherBinding binding = panel.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                }

                int length = binding.editInfoPanelBottom.length();
                // Same scheme as the left offset, with 80 as the fallback and the same -1 to 400
                // bounds.
                int offset = 80;
                if (length != 0) {
                    binding = panel.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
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
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                }

                int length = binding.editReturnDelay.length();
                // The fallback is 10 and the bounds are 10 to 60, so typing 5 or 90 both yield 10.
                int delay = 10;
                if (length != 0) {
                    binding = panel.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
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
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                }

                String value;
                if (binding.editApiKey.length() != 0) {
                    binding = panel.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                    }

                    value = binding.editApiKey.getText().toString();
                } else {
                    value = "";
                }

                // api_changed is set on every edit of this field, including one that empties it.
                panel.api_changed = true;
                FragmentActivity activity = panel.activity;
                // The preference key is a string resource, while case 5 uses the literal
                // "api_weather_key".
                String key = ResourceUtils.getStringResource(panel.activity, R.string.setting412);
                // Strip characters up to and including the space from both ends.
                int end = value.length() - 1;
                int start = 0;
                boolean startFound = false;
                // Example: "  ab " gives start 2 and end 3, so "ab" is stored; an empty or
                // all-blank value leaves start past end and stores the empty string.
                while (start <= end) {
                    boolean blank = Intrinsics.compare(value.charAt(startFound ? end : start), 32) <= 0;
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

                // Only the stored copy is trimmed; the text in the field itself stays as typed.
                PreferenceStore.putPreference(activity, key, value.subSequence(start, end + 1).toString());
                return;
            }
            case 5: {
                DisplaySettingsFragment4 panel = this.panel;
                FragmentSettingLauncherBinding binding = panel.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                }

                String value;
                if (binding.editWeatherApiKey.length() != 0) {
                    binding = panel.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                    }

                    value = binding.editWeatherApiKey.getText().toString();
                } else {
                    // An empty weather-key field falls back to the text of R.string.setting413
                    // rather than an empty string, and that text is trimmed the same way.
                    Context context = panel.activity;
                    value = context.getString(R.string.setting413);
                }

                FragmentActivity activity = panel.activity;
                // Strip characters up to and including the space from both ends.
                int end = value.length() - 1;
                int start = 0;
                boolean startFound = false;
                while (start <= end) {
                    boolean blank = Intrinsics.compare(value.charAt(startFound ? end : start), 32) <= 0;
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
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                }

                if (binding.editLongitudeCity.length() != 0) {
                    binding = this.panel.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                    }

                    try {
                        // The longitude is kept in MainService.lastSpeedValue2, with 0.0 for empty
                        // or unparsable text, and is stored narrowed to float under
                        // "_longitude_city".
                        MainService.lastSpeedValue2 = Double.parseDouble(binding.editLongitudeCity.getText().toString());
                    } catch (NumberFormatException e) {
                        MainService.lastSpeedValue2 = 0.0D;
                    }
                } else {
                    MainService.lastSpeedValue2 = 0.0D;
                }

                FragmentActivity activity = this.panel.activity;
                PreferenceStore.putPreference(activity, "_longitude_city", (float) MainService.lastSpeedValue2);
                return;
            }
            case 7: {
                DisplaySettingsFragment4 panel = this.panel;

                // The try covers the binding checks as well as Integer.parseInt, but only
                // NumberFormatException is caught, so text like "1.5" or "+" gives a correction of
                // 0.
                try {
                    FragmentSettingLauncherBinding binding = panel.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                    }

                    if (binding.editCabinTempCorrection.length() != 0) {
                        binding = panel.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                        }

                        // The static CalculationMode.cabinTempCorrection is set before the
                        // preference write, so the static field holds the new value first.
                        CalculationMode.cabinTempCorrection = Integer.parseInt(binding.editCabinTempCorrection.getText().toString());
                    } else {
                        CalculationMode.cabinTempCorrection = 0;
                    }
                } catch (NumberFormatException e) {
                    CalculationMode.cabinTempCorrection = 0;
                }

                FragmentActivity activity = panel.activity;
                // The correction is stored as an int under a Cyrillic literal key.
                PreferenceStore.putPreference(activity, "коррекция_темп_салона", CalculationMode.cabinTempCorrection);
                return;
            }
            default: {
                DisplaySettingsFragment4 panel = this.panel;
                FragmentSettingLauncherBinding binding = panel.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                }

                if (binding.editScreenOffDelay.length() != 0) {
                    binding = panel.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                    }

                    // The field holds seconds: 30 becomes 30000 ms, while 15 gives 15000, which is
                    // below the 20000 ms floor and is replaced by 600000 ms.
                    MainService.screensaverTimeout = Long.parseLong(binding.editScreenOffDelay.getText().toString()) * 1000L;
                    if (MainService.screensaverTimeout < 20000L) {
                        MainService.screensaverTimeout = 600000L;
                    }
                } else {
                    // An empty field also falls back to 600000 ms, which is ten minutes.
                    MainService.screensaverTimeout = 600000L;
                }

                FragmentActivity activity = panel.activity;
                // The value is stored as a long in milliseconds, not in the seconds the field
                // shows.
                PreferenceStore.putPreference(activity, "_delay_screen_off", MainService.screensaverTimeout);
                return;
            }
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence textChar, int start, int count, int after) {
        // Both modes ignore this callback: for classId 0 and for every other value, the method
        // returns without effect.
        if ($r8$classId != 0) {
            return;
        }
    }

    @Override
    public final void onTextChanged(CharSequence textChar, int start, int before, int count) {
        // Like beforeTextChanged, this has no effect for any classId; all work happens in
        // afterTextChanged.
        if ($r8$classId != 0) {
            return;
        }
    }
}
