/*
 * Saves display settings as the user types. Each watcher carries a kind byte that names one
 * EditText on the owning DisplaySettingsFragment2. Only afterTextChanged does work: it reads that
 * field, applies a fallback or an upper bound, and writes the result to preferences through
 * PreferenceStore or ResourceUtils. Some kinds also cache the value in a field of the owner, so
 * the fragment keeps the value the user typed without reloading preferences. The line-size kind
 * instead updates the size of the selected line and restyles the preview text without saving
 * anything.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatTextView;

import welsafen.VestaGP.R;

public final class TextEditWatcher implements TextWatcher {
    /**
     * Selects the field handled in afterTextChanged. Values 0 to 14 have their own cases, and any
     * other value handles centerTopEdit.
     */
    public final byte kind;
    public final DisplaySettingsFragment2 owner;

    public TextEditWatcher(DisplaySettingsFragment2 owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    /**
     * This callback and onTextChanged do nothing; all work waits until the Editable has settled in
     * afterTextChanged.
     */
    @Override
	public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
	public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
	public final void afterTextChanged(Editable s) {
        // These are shared fallbacks: 70 is used by kinds 4 and 12, 200 by kind 5, and 0 by kind
        // 8. The other kinds use their own literals.
        int defaultSize = 70;
        int defaultOffset = 200;
        int defaultShift = 0;
        switch (this.kind) {
            case 0:
                // Kinds 0 to 2 update the owner's cached field as well as the preference, so both
                // agree after each edit. Empty input gives 200 for the left offset, 80 for the top
                // and 200 for the size.
                if (this.owner.binding.bigIconLeftEdit.length() != 0) {
                    this.owner.bigIconLeft = InputUtils.readInt(this.owner.binding.bigIconLeftEdit);
                } else {
                    this.owner.bigIconLeft = 200;
                }
                PreferenceStore.put(this.owner.activity, "_left_big_icon_weather", this.owner.bigIconLeft);
                return;
            case 1:
                if (this.owner.binding.bigIconTopEdit.length() != 0) {
                    this.owner.bigIconTop = InputUtils.readInt(this.owner.binding.bigIconTopEdit);
                } else {
                    this.owner.bigIconTop = 80;
                }
                PreferenceStore.put(this.owner.activity, "_top_big_icon_weather", this.owner.bigIconTop);
                return;
            case 2:
                if (this.owner.binding.bigIconSizeEdit.length() != 0) {
                    this.owner.bigIconSize = InputUtils.readInt(this.owner.binding.bigIconSizeEdit);
                } else {
                    this.owner.bigIconSize = 200;
                }
                PreferenceStore.put(this.owner.activity, "_size_big_icon_weather", this.owner.bigIconSize);
                return;
            case 3:
                // The edited size goes to the line that is currently selected
                if (this.owner.binding.lineSizeEdit.length() != 0) {
                    // selectedLine values 1 to 5 each keep their own size field. Any other value
                    // ignores the edit.
                    byte line = this.owner.selectedLine;
                    if (line == 1) {
                        this.owner.sizeLine1 = InputUtils.readInt(this.owner.binding.lineSizeEdit);
                        // The preview textView0Text is restyled with the new size and the current
                        // color of that same line. Nothing is saved to preferences for this kind.
                        this.owner.applyTextStyle(this.owner.sizeLine1, this.owner.colorLine1, (AppCompatTextView) this.owner.binding.textView0Text);
                    } else if (line == 2) {
                        this.owner.sizeLine2Down = InputUtils.readInt(this.owner.binding.lineSizeEdit);
                        this.owner.applyTextStyle(this.owner.sizeLine2Down, this.owner.colorLine2Down, (AppCompatTextView) this.owner.binding.textView0Text);
                    } else if (line == 3) {
                        this.owner.sizeLine3Main = InputUtils.readInt(this.owner.binding.lineSizeEdit);
                        this.owner.applyTextStyle(this.owner.sizeLine3Main, this.owner.colorLine3Main, (AppCompatTextView) this.owner.binding.textView0Text);
                    } else if (line == 4) {
                        this.owner.sizeLine4MainDown = InputUtils.readInt(this.owner.binding.lineSizeEdit);
                        this.owner.applyTextStyle(this.owner.sizeLine4MainDown, this.owner.colorLine4MainDown, (AppCompatTextView) this.owner.binding.textView0Text);
                    } else if (line == 5) {
                        this.owner.sizeLineData = InputUtils.readInt(this.owner.binding.lineSizeEdit);
                        this.owner.applyTextStyle(this.owner.sizeLineData, this.owner.colorLineData, (AppCompatTextView) this.owner.binding.textView0Text);
                    }
                }
                return;
            case 4:
                if (((EditText) this.owner.binding.setting577Edit).length() != 0) {
                    defaultSize = InputUtils.readInt((EditText) this.owner.binding.setting577Edit);
                }
                // The preference key is the text of string resource setting577, not a fixed
                // literal, so changing that resource text changes where the value is stored. Kinds
                // 5 and 8 do the same with setting578 and setting579.
                PreferenceStore.put(this.owner.activity, ResourceUtils.getString(this.owner.activity, R.string.setting577), defaultSize);
                return;
            case 5:
                if (this.owner.binding.setting578Edit.length() != 0) {
                    defaultOffset = InputUtils.readInt(this.owner.binding.setting578Edit);
                }
                PreferenceStore.put(this.owner.activity, ResourceUtils.getString(this.owner.activity, R.string.setting578), defaultOffset);
                return;
            case 6:
                int musicSize;
                if (this.owner.binding.musicSizeText2Edit.length() != 0) {
                    musicSize = InputUtils.readInt(this.owner.binding.musicSizeText2Edit);
                } else {
                    // Empty input saves 12. Kinds 6, 12 and 13 write through ResourceUtils.saveInt
                    // rather than PreferenceStore.put.
                    musicSize = 12;
                }
                ResourceUtils.saveInt(this.owner.activity, musicSize, this.owner.activity, "music_size_text_2 modern");
                return;
            case 7:
                // Worked values: 0.2 stores 1.0, 0.3 stores 0.3, and 1.5 stores 1.5. An empty
                // field also stores 1.0. The text is parsed twice when the value is kept.
                float carSize = 1.0F;
                if (((EditText) this.owner.binding.carSizeEdit).length() != 0) {
                    // Values below 0.3 fall back to the default size
                    if (!(ResourceUtils.readFloat((EditText) this.owner.binding.carSizeEdit) < 0.3)) {
                        carSize = ResourceUtils.readFloat((EditText) this.owner.binding.carSizeEdit);
                    }
                }
                PreferenceStore.put(this.owner.activity, "car_size modern", carSize);
                return;
            case 8:
                if (((EditText) this.owner.binding.setting579Edit).length() != 0) {
                    defaultShift = InputUtils.readInt((EditText) this.owner.binding.setting579Edit);
                }
                PreferenceStore.put(this.owner.activity, ResourceUtils.getString(this.owner.activity, R.string.setting579), defaultShift);
                return;
            case 9:
                // Kinds 9, 14 and the default change the owner's center offsets only on non-empty
                // input. Otherwise the cached field and the stored preference both keep their
                // previous values.
                if (this.owner.binding.centerBottomEdit.length() != 0) {
                    this.owner.centerBottom = InputUtils.readInt(this.owner.binding.centerBottomEdit);
                    PreferenceStore.put(this.owner.activity, "_center_bottom", this.owner.centerBottom);
                }
                return;
            case 10:
                if (this.owner.binding.heightBottomEdit.length() != 0) {
                    this.owner.heightBottom = InputUtils.readInt(this.owner.binding.heightBottomEdit);
                    // Values above 500 are reset to 100: 600 stores 100, while 450 stores 450. The
                    // reset value is also left in the owner's field.
                    if (this.owner.heightBottom > 500) {
                        this.owner.heightBottom = 100;
                    }
                    PreferenceStore.put(this.owner.activity, "_height_bottom", this.owner.heightBottom);
                }
                return;
            case 11:
                if (this.owner.binding.heightTopEdit.length() != 0) {
                    this.owner.heightTop = InputUtils.readInt(this.owner.binding.heightTopEdit);
                    // Values above 100 are capped at 100, so 150 stores 100 and 80 stores 80.
                    if (this.owner.heightTop > 100) {
                        this.owner.heightTop = 100;
                    }
                    PreferenceStore.put(this.owner.activity, "_height_top", this.owner.heightTop);
                }
                return;
            case 12:
                if (this.owner.binding.musicBottomTextEdit.length() != 0) {
                    // Empty input reuses the shared fallback of 70.
                    defaultSize = InputUtils.readInt(this.owner.binding.musicBottomTextEdit);
                }
                ResourceUtils.saveInt(this.owner.activity, defaultSize, this.owner.activity, "music_bottom_text");
                return;
            case 13:
                int width;
                if (((EditText) this.owner.binding.musicWidthTextEdit).length() != 0) {
                    width = InputUtils.readInt((EditText) this.owner.binding.musicWidthTextEdit);
                } else {
                    // Empty input gives a width of 1000.
                    width = 1000;
                }
                ResourceUtils.saveInt(this.owner.activity, width, this.owner.activity, "music_width_text");
                return;
            case 14:
                if (this.owner.binding.centerCenterEdit.length() != 0) {
                    this.owner.centerCenter = InputUtils.readInt(this.owner.binding.centerCenterEdit);
                    PreferenceStore.put(this.owner.activity, "_center_center", this.owner.centerCenter);
                }
                return;
            default:
                // Any kind above 14 arrives here and edits centerTop.
                if (this.owner.binding.centerTopEdit.length() != 0) {
                    this.owner.centerTop = InputUtils.readInt(this.owner.binding.centerTopEdit);
                    PreferenceStore.put(this.owner.activity, "_center_top", this.owner.centerTop);
                }
                return;
        }
    }

    /**
     * This and the editHandler methods below have empty bodies and ignore all four arguments.
     */
    private final void editHandlerUpperA(int start, int playBeforetab, int seekBar, CharSequence editable) {
    }

    private final void editHandlerUpperB(int start, int playBeforetab, int seekBar, CharSequence editable) {
    }

    private final void editHandlerUpperC(int start, int playBeforetab, int seekBar, CharSequence editable) {
    }

    private final void editHandlerUpperD(int start, int playBeforetab, int seekBar, CharSequence editable) {
    }

    private final void editHandlerUpperE(int start, int playBeforetab, int seekBar, CharSequence editable) {
    }

    private final void editHandlerUpperF(int start, int playBeforetab, int seekBar, CharSequence editable) {
    }

    private final void editHandlerA(int start, int playBeforetab, int seekBar, CharSequence editable) {
    }

    private final void editHandlerB(int start, int playBeforetab, int seekBar, CharSequence editable) {
    }

    private final void editHandlerC(int start, int playBeforetab, int seekBar, CharSequence editable) {
    }

    private final void editHandlerD(int start, int playBeforetab, int seekBar, CharSequence editable) {
    }

    private final void editHandlerE(int start, int playBeforetab, int seekBar, CharSequence editable) {
    }

    private final void editHandlerF(int start, int playBeforetab, int seekBar, CharSequence editable) {
    }

    private final void editHandlerG(int start, int playBeforetab, int seekBar, CharSequence editable) {
    }

    private final void editHandlerH(int start, int playBeforetab, int seekBar, CharSequence editable) {
    }

    private final void editHandlerI(int start, int playBeforetab, int seekBar, CharSequence editable) {
    }

    private final void editHandlerJ(int start, int playBeforetab, int seekBar, CharSequence editable) {
    }

    private final void editHandlerK(int start, int playBeforetab, int seekBar, CharSequence editable) {
    }

    private final void editHandlerL(int start, int playBeforetab, int seekBar, CharSequence editable) {
    }

    private final void editHandlerM(int start, int playBeforetab, int seekBar, CharSequence editable) {
    }

    private final void editHandlerN(int start, int playBeforetab, int seekBar, CharSequence editable) {
    }

    private final void editHandlerO(int start, int playBeforetab, int seekBar, CharSequence editable) {
    }

    private final void editHandlerP(int start, int playBeforetab, int seekBar, CharSequence editable) {
    }

    private final void editHandlerQ(int start, int playBeforetab, int seekBar, CharSequence editable) {
    }

    private final void editHandlerR(int start, int playBeforetab, int seekBar, CharSequence editable) {
    }

    private final void editHandlerS(int start, int playBeforetab, int seekBar, CharSequence editable) {
    }

    private final void editHandlerT(int start, int playBeforetab, int seekBar, CharSequence editable) {
    }

    private final void editHandlerU(int start, int playBeforetab, int seekBar, CharSequence editable) {
    }

    private final void editHandlerV(int start, int playBeforetab, int seekBar, CharSequence editable) {
    }

    private final void editHandlerW(int start, int playBeforetab, int seekBar, CharSequence editable) {
    }

    private final void editHandlerX(int start, int playBeforetab, int seekBar, CharSequence editable) {
    }

    private final void editHandlerY(int start, int playBeforetab, int seekBar, CharSequence editable) {
    }

    private final void editHandlerZ(int start, int playBeforetab, int seekBar, CharSequence editable) {
    }
}
