/*
 * Stores a display setting from DisplaySettingsFragment6 after each edit of one of its size or
 * position fields, with kind choosing the field. Kind 0 and the default kind parse a local value
 * and pass it with its key to ResourceUtils.setLightIcons. Kinds 1 to 3 first write the parsed
 * value to a fragment field and then store that field through PreferenceStore.putPreference. Kind
 * 4 updates the line size of the selected group, refreshes the preview and saves a settings
 * snapshot. Empty fields fall back to fixed defaults, except in kind 4, which then does nothing.
 * beforeTextChanged and onTextChanged do nothing.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.fragment.app.FragmentActivity;

public final class SizeTextWatcher2 implements TextWatcher {
    public final byte kind;
    /**
     * The fragment whose binding, size fields and activity are read, and partly written, on every
     * edit; one watcher instance is tied to one field through kind.
     */
    public final DisplaySettingsFragment6 owner;

    public SizeTextWatcher2(DisplaySettingsFragment6 fragment, byte b) {
        this.kind = b;
        this.owner = fragment;
    }

    private final void beforeMusicTextSizeChanged(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void onTextSizeChanged(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void beforeMenuIconSizeChanged(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void onMenuIconSizeChanged(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void onMusicTextSizeChanged(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void beforeWeatherIconLeftChanged(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void onWeatherIconLeftChanged(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void beforeWeatherIconTopChanged(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void onWeatherIconTopChanged(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void beforeWeatherIconSizeChanged(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void onWeatherIconSizeChanged(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void beforeTextSizeChanged(int i, int i2, int i3, CharSequence charSequence) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        int i;
        switch (this.kind) {
            case (byte) 0:
                DisplaySettingsFragment6 displaySettingsFragment6 = this.owner;
                SettingDecorationBinding binding = displaySettingsFragment6.binding;
                if (binding != null) {
                    // Only an empty field uses the default 12. Any non-empty text goes to
                    // ViewHelpers.parseEditTextInt, and its result is stored as it is.
                    if (binding.musicTextSizeEdit.length() != 0) {
                        SettingDecorationBinding binding2 = displaySettingsFragment6.binding;
                        if (binding2 != null) {
                            i = ViewHelpers.parseEditTextInt(binding2.musicTextSizeEdit);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("UIBinding");
                            throw null;
                        }
                    } else {
                        i = 12;
                    }
                    // The fragment's activity is passed as both the first and the third argument,
                    // with the size and the "music_size_text_2" key between them.
                    ResourceUtils.setLightIcons(displaySettingsFragment6.activity, i, displaySettingsFragment6.activity, "music_size_text_2");
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("UIBinding");
                throw null;
            case (byte) 1:
                DisplaySettingsFragment6 displaySettingsFragment62 = this.owner;
                SettingDecorationBinding binding3 = displaySettingsFragment62.binding;
                if (binding3 != null) {
                    // Clearing the field resets bigIconLeft to 200 instead of keeping the earlier
                    // value, so an empty field stores 200.
                    if (binding3.weatherIconLeftEdit.length() != 0) {
                        SettingDecorationBinding binding4 = displaySettingsFragment62.binding;
                        if (binding4 != null) {
                            // The value is kept on the fragment in bigIconLeft and then stored, so
                            // the fragment field and the stored preference agree after every edit.
                            displaySettingsFragment62.bigIconLeft = ViewHelpers.parseEditTextInt(binding4.weatherIconLeftEdit);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("UIBinding");
                            throw null;
                        }
                    } else {
                        displaySettingsFragment62.bigIconLeft = 200;
                    }
                    FragmentActivity fragmentActivity = displaySettingsFragment62.activity;
                    fragmentActivity.getClass();
                    // The store runs after either branch and uses whatever bigIconLeft holds at
                    // that point.
                    PreferenceStore.putPreference(fragmentActivity, "_left_big_icon_weather", displaySettingsFragment62.bigIconLeft);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("UIBinding");
                throw null;
            case (byte) 2:
                DisplaySettingsFragment6 displaySettingsFragment63 = this.owner;
                SettingDecorationBinding binding5 = displaySettingsFragment63.binding;
                if (binding5 != null) {
                    // Kind 2 follows the same pattern as kind 1 for the vertical position: an
                    // empty field gives 80, and the value is kept in bigIconTop and stored under
                    // "_top_big_icon_weather".
                    if (binding5.weatherIconTopEdit.length() != 0) {
                        SettingDecorationBinding binding6 = displaySettingsFragment63.binding;
                        if (binding6 != null) {
                            displaySettingsFragment63.bigIconTop = ViewHelpers.parseEditTextInt(binding6.weatherIconTopEdit);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("UIBinding");
                            throw null;
                        }
                    } else {
                        displaySettingsFragment63.bigIconTop = 80;
                    }
                    FragmentActivity fragmentActivity2 = displaySettingsFragment63.activity;
                    fragmentActivity2.getClass();
                    PreferenceStore.putPreference(fragmentActivity2, "_top_big_icon_weather", displaySettingsFragment63.bigIconTop);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("UIBinding");
                throw null;
            case (byte) 3:
                DisplaySettingsFragment6 displaySettingsFragment64 = this.owner;
                SettingDecorationBinding binding7 = displaySettingsFragment64.binding;
                if (binding7 != null) {
                    // Kind 3 follows the same pattern for the icon size: an empty field gives 200,
                    // and the value is kept in bigIconSize and stored under
                    // "_size_big_icon_weather". The left position and the size share the same
                    // default.
                    if (binding7.weatherIconSizeEdit.length() != 0) {
                        SettingDecorationBinding binding8 = displaySettingsFragment64.binding;
                        if (binding8 != null) {
                            displaySettingsFragment64.bigIconSize = ViewHelpers.parseEditTextInt(binding8.weatherIconSizeEdit);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("UIBinding");
                            throw null;
                        }
                    } else {
                        displaySettingsFragment64.bigIconSize = 200;
                    }
                    FragmentActivity fragmentActivity3 = displaySettingsFragment64.activity;
                    fragmentActivity3.getClass();
                    PreferenceStore.putPreference(fragmentActivity3, "_size_big_icon_weather", displaySettingsFragment64.bigIconSize);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("UIBinding");
                throw null;
            case (byte) 4:
                DisplaySettingsFragment6 displaySettingsFragment65 = this.owner;
                SettingDecorationBinding binding9 = displaySettingsFragment65.binding;
                if (binding9 != null) {
                    // With an empty field, kind 4 returns at once: no size field changes and no
                    // snapshot is saved, unlike the other kinds, which store a default.
                    if (binding9.textSizeEdit.length() != 0) {
                        // selectedGroup 1 to 4 writes sizeLine1 to sizeLine4MainDown and 5 writes
                        // sizeLineData. Each size is previewed with the color of the same group.
                        if (displaySettingsFragment65.selectedGroup == 1) {
                            SettingDecorationBinding binding10 = displaySettingsFragment65.binding;
                            if (binding10 != null) {
                                displaySettingsFragment65.sizeLine1 = ViewHelpers.parseEditTextInt(binding10.textSizeEdit);
                                SettingDecorationBinding previewBinding = displaySettingsFragment65.binding;
                                if (previewBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("UIBinding");
                                    throw null;
                                }
                                displaySettingsFragment65.applyTextStyle(displaySettingsFragment65.sizeLine1, displaySettingsFragment65.colorLine1, previewBinding.textPreview);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("UIBinding");
                                throw null;
                            }
                        }
                        // These checks are separate ifs, but one selectedGroup value matches at
                        // most one of them. For example, group 2 with the text 14 sets
                        // sizeLine2Down to the parsed 14 and previews it with colorLine2Down.
                        if (displaySettingsFragment65.selectedGroup == 2) {
                            SettingDecorationBinding binding11 = displaySettingsFragment65.binding;
                            if (binding11 != null) {
                                displaySettingsFragment65.sizeLine2Down = ViewHelpers.parseEditTextInt(binding11.textSizeEdit);
                                SettingDecorationBinding previewBinding = displaySettingsFragment65.binding;
                                if (previewBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("UIBinding");
                                    throw null;
                                }
                                displaySettingsFragment65.applyTextStyle(displaySettingsFragment65.sizeLine2Down, displaySettingsFragment65.colorLine2Down, previewBinding.textPreview);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("UIBinding");
                                throw null;
                            }
                        }
                        if (displaySettingsFragment65.selectedGroup == 3) {
                            SettingDecorationBinding binding12 = displaySettingsFragment65.binding;
                            if (binding12 != null) {
                                displaySettingsFragment65.sizeLine3Main = ViewHelpers.parseEditTextInt(binding12.textSizeEdit);
                                SettingDecorationBinding previewBinding = displaySettingsFragment65.binding;
                                if (previewBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("UIBinding");
                                    throw null;
                                }
                                displaySettingsFragment65.applyTextStyle(displaySettingsFragment65.sizeLine3Main, displaySettingsFragment65.colorLine3Main, previewBinding.textPreview);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("UIBinding");
                                throw null;
                            }
                        }
                        if (displaySettingsFragment65.selectedGroup == 4) {
                            SettingDecorationBinding binding13 = displaySettingsFragment65.binding;
                            if (binding13 != null) {
                                displaySettingsFragment65.sizeLine4MainDown = ViewHelpers.parseEditTextInt(binding13.textSizeEdit);
                                SettingDecorationBinding previewBinding = displaySettingsFragment65.binding;
                                if (previewBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("UIBinding");
                                    throw null;
                                }
                                displaySettingsFragment65.applyTextStyle(displaySettingsFragment65.sizeLine4MainDown, displaySettingsFragment65.colorLine4MainDown, previewBinding.textPreview);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("UIBinding");
                                throw null;
                            }
                        }
                        if (displaySettingsFragment65.selectedGroup == 5) {
                            SettingDecorationBinding binding14 = displaySettingsFragment65.binding;
                            if (binding14 != null) {
                                displaySettingsFragment65.sizeLineData = ViewHelpers.parseEditTextInt(binding14.textSizeEdit);
                                SettingDecorationBinding previewBinding = displaySettingsFragment65.binding;
                                if (previewBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("UIBinding");
                                    throw null;
                                }
                                displaySettingsFragment65.applyTextStyle(displaySettingsFragment65.sizeLineData, displaySettingsFragment65.colorLineData, previewBinding.textPreview);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("UIBinding");
                                throw null;
                            }
                        }
                        // This is reached for any selectedGroup, even one outside 1 to 5 where no
                        // size changed, so a snapshot is saved after every non-empty edit.
                        FragmentActivity fragmentActivity4 = displaySettingsFragment65.activity;
                        fragmentActivity4.getClass();
                        // No key or value is passed here; saveSettingsSnapshot receives only the
                        // activity, whereas the other kinds store one named key.
                        PreferenceStore.saveSettingsSnapshot(fragmentActivity4);
                        return;
                    }
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("UIBinding");
                throw null;
            default:
                DisplaySettingsFragment6 displaySettingsFragment66 = this.owner;
                SettingDecorationBinding binding15 = displaySettingsFragment66.binding;
                if (binding15 != null) {
                    // The default kind mirrors kind 0 for the menu icon size: an empty field gives
                    // 60, which goes to ResourceUtils.setLightIcons under "editIconSizeMenu".
                    if (binding15.menuIconSizeEdit.length() != 0) {
                        SettingDecorationBinding binding16 = displaySettingsFragment66.binding;
                        if (binding16 != null) {
                            i = ViewHelpers.parseEditTextInt(binding16.menuIconSizeEdit);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("UIBinding");
                            throw null;
                        }
                    } else {
                        i = 60;
                    }
                    ResourceUtils.setLightIcons(displaySettingsFragment66.activity, i, displaySettingsFragment66.activity, "editIconSizeMenu");
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("UIBinding");
                throw null;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        switch (this.kind) {
            default:
        }
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        switch (this.kind) {
            default:
        }
    }
}
