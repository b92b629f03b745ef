/*
 * Saves text edits from the fields of SettingsFragment4, one watcher per field, with kind choosing
 * the field. Kinds 0 to 4 copy a signature row into the fragment's signatureLines and call
 * showSignatureInfo. Kinds 5 to 7 and any other kind read a number, fall back to a default when
 * the field is empty or the value is out of range, and store it as a preference. Only
 * afterTextChanged stores anything, and each branch reads fragment.binding and calls
 * Intrinsics.throwUninitializedPropertyAccessException when it is still null.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.fragment.app.FragmentActivity;

import welsafen.VestaGP.R;

public final class SettingsTextWatcher3 implements TextWatcher {
    /**
     * 0 to 4 are signature rows one to five, 5 the bottom image size, 6 the start zoom, 7 the
     * image scale, and any other value the speed size scale.
     */
    public final byte kind;
    public final SettingsFragment4 fragment;

    public SettingsTextWatcher3(SettingsFragment4 settingsFragment4, byte b) {
        this.kind = b;
        this.fragment = settingsFragment4;
    }

    private final void onTextChangedFifth(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void onTextChangedSeventh(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void beforeTextChangedSeventh(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void beforeTextChangedNinth(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void onTextChangedSecond(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void beforeTextChangedSecond(int i, int i2, int i3, CharSequence charSequence) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // Fallback zoom, kept when the zoom field is empty or its text does not parse.
        float startZoom = 19.0f;
        int bottomImageSize;
        float scaleImage;
        int scaleSizeSpeed;
        int kind = this.kind;
        SettingsFragment4 settingsFragment4 = this.fragment;
        switch (kind) {
            // Kinds 0 to 4 share one shape: the row whose number is kind plus one is copied
            // verbatim into signatureLines at index kind, with no parsing or trimming.
            case 0:
                // The getClass call rejects a null Editable; kinds 5, 7 and the default branch
                // skip this check.
                editable.getClass();
                try {
                    String[] strArr = settingsFragment4.signatureLines;
                    FragmentSettingFobosBinding fragmentSettingFobosBinding = settingsFragment4.binding;
                    if (fragmentSettingFobosBinding != null) {
                        strArr[0] = fragmentSettingFobosBinding.editTextRow1.getText().toString();
                        settingsFragment4.showSignatureInfo();
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("UIBinding");
                    throw null;
                } catch (NumberFormatException unused) {
                    return;
                }
            case 1:
                editable.getClass();
                try {
                    String[] strArr2 = settingsFragment4.signatureLines;
                    FragmentSettingFobosBinding fragmentSettingFobosBinding2 = settingsFragment4.binding;
                    if (fragmentSettingFobosBinding2 != null) {
                        strArr2[1] = fragmentSettingFobosBinding2.editTextRow2.getText().toString();
                        settingsFragment4.showSignatureInfo();
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("UIBinding");
                    throw null;
                } catch (NumberFormatException unused2) {
                    return;
                }
            case 2:
                editable.getClass();
                try {
                    String[] strArr3 = settingsFragment4.signatureLines;
                    FragmentSettingFobosBinding fragmentSettingFobosBinding3 = settingsFragment4.binding;
                    if (fragmentSettingFobosBinding3 != null) {
                        strArr3[2] = fragmentSettingFobosBinding3.editTextRow3.getText().toString();
                        settingsFragment4.showSignatureInfo();
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("UIBinding");
                    throw null;
                } catch (NumberFormatException unused3) {
                    return;
                }
            case 3:
                editable.getClass();
                try {
                    String[] strArr4 = settingsFragment4.signatureLines;
                    FragmentSettingFobosBinding fragmentSettingFobosBinding4 = settingsFragment4.binding;
                    if (fragmentSettingFobosBinding4 != null) {
                        strArr4[3] = fragmentSettingFobosBinding4.editTextRow4.getText().toString();
                        settingsFragment4.showSignatureInfo();
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("UIBinding");
                    throw null;
                } catch (NumberFormatException unused4) {
                    return;
                }
            case 4:
                editable.getClass();
                try {
                    String[] strArr5 = settingsFragment4.signatureLines;
                    FragmentSettingFobosBinding fragmentSettingFobosBinding5 = settingsFragment4.binding;
                    if (fragmentSettingFobosBinding5 != null) {
                        strArr5[4] = fragmentSettingFobosBinding5.editTextRow5.getText().toString();
                        settingsFragment4.showSignatureInfo();
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("UIBinding");
                    throw null;
                } catch (NumberFormatException unused5) {
                    return;
                }
            case 5:
                FragmentSettingFobosBinding fragmentSettingFobosBinding6 = settingsFragment4.binding;
                if (fragmentSettingFobosBinding6 != null) {
                    // An empty field stores 200, and so does a parsed value below 0, so "-5"
                    // stores 200 while "0" stores 0 and "350" stores 350.
                    if (fragmentSettingFobosBinding6.editBottomImageAuto.length() == 0) {
                        bottomImageSize = 200;
                    } else {
                        FragmentSettingFobosBinding fragmentSettingFobosBinding7 = settingsFragment4.binding;
                        if (fragmentSettingFobosBinding7 != null) {
                            bottomImageSize = ViewHelpers.parseEditTextInt(fragmentSettingFobosBinding7.editBottomImageAuto);
                            if (bottomImageSize < 0) {
                                bottomImageSize = 200;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("UIBinding");
                            throw null;
                        }
                    }
                    FragmentActivity fragmentActivity = settingsFragment4.activity;
                    fragmentActivity.getClass();
                    // The key is the text of the setting749 string resource rather than a literal,
                    // so editing that resource changes which preference is written.
                    String string = settingsFragment4.getString(R.string.setting749);
                    string.getClass();
                    PreferenceStore.putPreference(fragmentActivity, string, bottomImageSize);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("UIBinding");
                throw null;
            case 6:
                editable.getClass();
                try {
                    FragmentSettingFobosBinding fragmentSettingFobosBinding8 = settingsFragment4.binding;
                    if (fragmentSettingFobosBinding8 != null) {
                        // Only a non-empty field is parsed; text such as "abc" throws
                        // NumberFormatException, which is caught here so 19 is still saved, as it
                        // is for an empty field.
                        if (fragmentSettingFobosBinding8.editTextZoomStart.length() > 0) {
                            try {
                                FragmentSettingFobosBinding fragmentSettingFobosBinding9 = settingsFragment4.binding;
                                if (fragmentSettingFobosBinding9 != null) {
                                    startZoom = Float.parseFloat(fragmentSettingFobosBinding9.editTextZoomStart.getText().toString());
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("UIBinding");
                                    throw null;
                                }
                            } catch (NumberFormatException unused6) {
                            }
                        }
                        FragmentActivity fragmentActivity2 = settingsFragment4.activity;
                        fragmentActivity2.getClass();
                        // Unlike kinds 5 and 7, this key is a literal string.
                        PreferenceStore.putPreference(fragmentActivity2, "_start_zoom Fobos", startZoom);
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("UIBinding");
                    throw null;
                } catch (NumberFormatException unused7) {
                    return;
                }
            case 7:
                FragmentSettingFobosBinding fragmentSettingFobosBinding10 = settingsFragment4.binding;
                if (fragmentSettingFobosBinding10 != null) {
                    if (fragmentSettingFobosBinding10.editScaleImageAuto.length() == 0) {
                        scaleImage = 0.7f;
                    } else {
                        FragmentSettingFobosBinding fragmentSettingFobosBinding11 = settingsFragment4.binding;
                        if (fragmentSettingFobosBinding11 != null) {
                            scaleImage = ResourceUtils.parseEditTextFloat(fragmentSettingFobosBinding11.editScaleImageAuto);
                            // The float is widened to double before the test; values under 0.3
                            // become 0.7, so "0.2" stores 0.7, while "0.3" is kept because 0.3f
                            // widened is slightly above 0.3.
                            if (((double) scaleImage) < 0.3d) {
                                scaleImage = 0.7f;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("UIBinding");
                            throw null;
                        }
                    }
                    FragmentActivity fragmentActivity3 = settingsFragment4.activity;
                    fragmentActivity3.getClass();
                    // As with kind 5, the key comes from a string resource, here setting750.
                    String string2 = settingsFragment4.getString(R.string.setting750);
                    string2.getClass();
                    PreferenceStore.putPreference(fragmentActivity3, string2, scaleImage);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("UIBinding");
                throw null;
            default:
                FragmentSettingFobosBinding fragmentSettingFobosBinding12 = settingsFragment4.binding;
                if (fragmentSettingFobosBinding12 != null) {
                    if (fragmentSettingFobosBinding12.editScaleSizeSpeedAuto.length() == 0) {
                        // Empty or below 50 falls back to 156: "49" stores 156, "50" stores 50.
                        scaleSizeSpeed = 156;
                    } else {
                        FragmentSettingFobosBinding fragmentSettingFobosBinding13 = settingsFragment4.binding;
                        if (fragmentSettingFobosBinding13 != null) {
                            scaleSizeSpeed = ViewHelpers.parseEditTextInt(fragmentSettingFobosBinding13.editScaleSizeSpeedAuto);
                            if (scaleSizeSpeed < 50) {
                                scaleSizeSpeed = 156;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("UIBinding");
                            throw null;
                        }
                    }
                    FragmentActivity fragmentActivity4 = settingsFragment4.activity;
                    // Saved through ResourceUtils.saveIntPreference under "ScaleSizeSpeedAuto"
                    // instead of PreferenceStore, with no null check on the activity first.
                    ResourceUtils.saveIntPreference(fragmentActivity4, scaleSizeSpeed, fragmentActivity4, "ScaleSizeSpeedAuto");
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("UIBinding");
                throw null;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        int kind = this.kind;
        switch (kind) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
                charSequence.getClass();
                return;
            case 5:
            case 7:
            default:
                return;
            case 6:
                charSequence.getClass();
                return;
        }
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        int kind = this.kind;
        switch (kind) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
                charSequence.getClass();
                return;
            case 5:
            case 7:
            default:
                return;
            case 6:
                charSequence.getClass();
                return;
        }
    }
}
