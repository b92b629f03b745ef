package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.fragment.app.FragmentActivity;

/**
 * Id 0 handles the line-size field, and any other id handles the car-size field. The binding is
 * checked for null before every access and throws through Intrinsics when missing.
 */
public final class TextChangeListener implements TextWatcher {
    public final byte $r8$classId;
    public final ModernSettingsFragment this$0;

    public TextChangeListener(ModernSettingsFragment modernSettingsFragment, byte classId) {
        this.$r8$classId = classId;
        this.this$0 = modernSettingsFragment;
    }

    private final void onBeforeChangeHook(int start, int count, int after, CharSequence text) {
    }

    private final void onChangeHook(int start, int count, int after, CharSequence text) {
    }

    private final void onCountHook(int start, int count, int after, CharSequence text) {
    }

    private final void onAfterHook(int start, int count, int after, CharSequence text) {
    }

    @Override
    public final void afterTextChanged(Editable textChar) {
        switch ($r8$classId) {
            case 0:
                UiBinding modBind = this.this$0.binding;
                if (modBind == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("UIBinding");
                    throw null;
                }

                // Clearing the field returns early, so the last stored size is kept rather than
                // reset.
                if (modBind.sizeEdit.length() == 0) return;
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
                                    // Each branch first stores the parsed size in its own field
                                    // and then applies it together with that line's current colour
                                    // to lineViews. Swapping these steps would apply the old size.
                                    mn0.sizeLineData = ViewHelpers.parseEditTextInt(modBin0.sizeEdit);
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
                                mon1.sizeLine4MainDown = ViewHelpers.parseEditTextInt(modernBind1.sizeEdit);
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
                            modnSetFr0.sizeLine3Main = ViewHelpers.parseEditTextInt(uib.sizeEdit);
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
                        modernSetFr0.sizeLine2Down = ViewHelpers.parseEditTextInt(modBin.sizeEdit);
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
                    moSF1.sizeLine1 = ViewHelpers.parseEditTextInt(un1.sizeEdit);
                    int col4line1 = this.this$0.colorLine1;
                    ModernSettingsFragment mSF = this.this$0;
                    UiBinding settingsBind0 = mSF.binding;
                    if (settingsBind0 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("UIBinding");
                        throw null;
                    }
                    mSF.applyLineSize(mSF.sizeLine1, col4line1, settingsBind0.lineViews);
                }
                return;
            default:
                UiBinding moderNb1 = this.this$0.binding;
                if (moderNb1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("UIBinding");
                    throw null;
                }
                int textLength = moderNb1.carSizeEdit.length();
                // Empty input or values below 0.3 fall back to the default size
                float carSize = 1.0F;
                if (textLength != 0) {
                    UiBinding modernB0 = this.this$0.binding;
                    if (modernB0 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("UIBinding");
                        throw null;
                    }
                    // The text is parsed twice: once for the 0.3 check and again for the value
                    // that is kept. For example, "0.2" keeps 1.0, while "0.5" stores 0.5.
                    if (!(ResourceUtils.parseFloatText(modernB0.carSizeEdit) < 0.3)) {
                        UiBinding moVBind0 = this.this$0.binding;
                        if (moVBind0 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("UIBinding");
                            throw null;
                        }
                        carSize = ResourceUtils.parseFloatText(moVBind0.carSizeEdit);
                    }
                }

                FragmentActivity actmF = this.this$0.hostActivity;
                actmF.getClass();
                // Saved on every edit, including when the default 1.0 was chosen.
                PreferenceStore.putPreference(actmF, "car_size modern2", carSize);
        }
    }

    /**
     * Neither this callback nor onTextChanged does anything, for any id.
     */
    @Override
    public final void beforeTextChanged(CharSequence textChar, int start, int count, int after) {
        if ($r8$classId != 0) {
            return;
        }
    }

    @Override
    public final void onTextChanged(CharSequence textChar, int start, int before, int count) {
        if ($r8$classId != 0) {
            return;
        }
    }
}
