/*
 * Persists one numeric layout setting of a DecorationSettingsFragment each time its EditText
 * changes. The byte field code, fixed at construction, picks which EditText afterTextChanged
 * reads. Non-empty text is parsed as an int, or as a float for code 10; empty text is replaced by
 * that setting's fixed default. The value is then written to PreferenceStore under the setting's
 * key, using the fragment's activity. Most codes also copy the value into the matching fragment
 * field; codes 9 and 10 only persist. Codes 0 to 16 each have their own setting, and any other
 * code falls to the central-middle setting.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

public final class FieldTextWatcher2 implements TextWatcher {

    /**
     * Both the EditTexts read here and the fields written back belong to this fragment, and its
     * activity is the context for every preference write.
     */
    public final DecorationSettingsFragment editor;
    /**
     * Selects the switch case in afterTextChanged and never changes after construction.
     */
    public final byte field;

    public FieldTextWatcher2(DecorationSettingsFragment editor, byte field) {
        this.field = field;
        this.editor = editor;
    }

    private void noopA(int i, int i2, int i3, CharSequence charSequence) {
    }

    private void noopB(int i, int i2, int i3, CharSequence charSequence) {
    }

    private void noopC(int i, int i2, int i3, CharSequence charSequence) {
    }

    private void noopD(int i, int i2, int i3, CharSequence charSequence) {
    }

    private void noopE(int i, int i2, int i3, CharSequence charSequence) {
    }

    private void noopF(int i, int i2, int i3, CharSequence charSequence) {
    }

    private void noopG(int i, int i2, int i3, CharSequence charSequence) {
    }

    private void noopH(int i, int i2, int i3, CharSequence charSequence) {
    }

    private void noopI(int i, int i2, int i3, CharSequence charSequence) {
    }

    private void noopJ(int i, int i2, int i3, CharSequence charSequence) {
    }

    private void noopLowerA(int i, int i2, int i3, CharSequence charSequence) {
    }

    private void noopLowerB(int i, int i2, int i3, CharSequence charSequence) {
    }

    private void noopLowerC(int i, int i2, int i3, CharSequence charSequence) {
    }

    private void noopLowerD(int i, int i2, int i3, CharSequence charSequence) {
    }

    private void noopLowerE(int i, int i2, int i3, CharSequence charSequence) {
    }

    private void noopLowerF(int i, int i2, int i3, CharSequence charSequence) {
    }

    private void noopLowerG(int i, int i2, int i3, CharSequence charSequence) {
    }

    private void noopLowerH(int i, int i2, int i3, CharSequence charSequence) {
    }

    private void noopLowerI(int i, int i2, int i3, CharSequence charSequence) {
    }

    private void noopLowerJ(int i, int i2, int i3, CharSequence charSequence) {
    }

    private void noopLowerK(int i, int i2, int i3, CharSequence charSequence) {
    }

    private void noopLowerL(int i, int i2, int i3, CharSequence charSequence) {
    }

    private void noopLowerM(int i, int i2, int i3, CharSequence charSequence) {
    }

    private void noopLowerN(int i, int i2, int i3, CharSequence charSequence) {
    }

    private void noopLowerO(int i, int i2, int i3, CharSequence charSequence) {
    }

    private void noopLowerP(int i, int i2, int i3, CharSequence charSequence) {
    }

    private void noopLowerQ(int i, int i2, int i3, CharSequence charSequence) {
    }

    private void noopLowerR(int i, int i2, int i3, CharSequence charSequence) {
    }

    private void noopLowerS(int i, int i2, int i3, CharSequence charSequence) {
    }

    private void noopLowerT(int i, int i2, int i3, CharSequence charSequence) {
    }

    private void noopLowerU(int i, int i2, int i3, CharSequence charSequence) {
    }

    private void noopLowerV(int i, int i2, int i3, CharSequence charSequence) {
    }

    private void noopLowerW(int i, int i2, int i3, CharSequence charSequence) {
    }

    private void noopLowerX(int i, int i2, int i3, CharSequence charSequence) {
    }

    private void noopLowerY(int i, int i2, int i3, CharSequence charSequence) {
    }

    private void noopLowerZ(int i, int i2, int i3, CharSequence charSequence) {
    }


    @Override
    public final void afterTextChanged(Editable editable) {
        // textLength carries the float scale of code 10; textLength1 carries the int for every
        // other code.
        float textLength;
        byte fieldCode = this.field;
        int textLength1;
        switch (fieldCode) {
            // Code 0, bottom icon: empty text gives 125, which is stored both in bottomIcon and
            // under layout_edit_bottom_icon.
            case 0:
                if (this.editor.bottomIconEdit.length() != 0) {
                    // Only an empty box gets the default; any non-empty text is stored as whatever
                    // parseEditTextInt returns for it.
                    textLength1 = ViewHelpers.parseEditTextInt(this.editor.bottomIconEdit);
                    this.editor.bottomIcon = textLength1;
                } else {
                    textLength1 = 125;
                    this.editor.bottomIcon = 125;
                }
                PreferenceStore.putPreference(this.editor.activity, "layout_edit_bottom_icon", textLength1);
                return;
            // Code 1: empty text gives 20, kept in sizeBottomCentral and under
            // layout_edit_size_bottom_central.
            case 1:
                if (this.editor.sizeBottomCentralEdit.length() != 0) {
                    textLength1 = ViewHelpers.parseEditTextInt(this.editor.sizeBottomCentralEdit);
                    this.editor.sizeBottomCentral = textLength1;
                } else {
                    textLength1 = 20;
                    this.editor.sizeBottomCentral = 20;
                }
                PreferenceStore.putPreference(this.editor.activity, "layout_edit_size_bottom_central", textLength1);
                return;
            // Code 2: empty text gives 600, mirrored into widthBottomCentral and
            // layout_edit_width_bottom_central.
            case 2:
                if (this.editor.widthBottomCentralEdit.length() != 0) {
                    textLength1 = ViewHelpers.parseEditTextInt(this.editor.widthBottomCentralEdit);
                    this.editor.widthBottomCentral = textLength1;
                } else {
                    textLength1 = 600;
                    this.editor.widthBottomCentral = 600;
                }
                PreferenceStore.putPreference(this.editor.activity, "layout_edit_width_bottom_central", textLength1);
                return;
            // Code 3: empty text gives 120, mirrored into heightBottomCentral and
            // layout_edit_height_bottom_central.
            case 3:
                if (this.editor.heightBottomCentralEdit.length() != 0) {
                    textLength1 = ViewHelpers.parseEditTextInt(this.editor.heightBottomCentralEdit);
                    this.editor.heightBottomCentral = textLength1;
                } else {
                    textLength1 = 120;
                    this.editor.heightBottomCentral = 120;
                }
                PreferenceStore.putPreference(this.editor.activity, "layout_edit_height_bottom_central", textLength1);
                return;
            // Code 4: empty text gives 8, mirrored into bottom2Central and
            // layout_edit_bottom_2_central.
            case 4:
                if (this.editor.bottom2CentralEdit.length() != 0) {
                    textLength1 = ViewHelpers.parseEditTextInt(this.editor.bottom2CentralEdit);
                    this.editor.bottom2Central = textLength1;
                } else {
                    textLength1 = 8;
                    this.editor.bottom2Central = 8;
                }
                PreferenceStore.putPreference(this.editor.activity, "layout_edit_bottom_2_central", textLength1);
                return;
            // Code 5: empty text gives 25, mirrored into sizeTempFuel and
            // layout_edit_size_temp_fuel.
            case 5:
                if (this.editor.sizeTempFuelEdit.length() != 0) {
                    textLength1 = ViewHelpers.parseEditTextInt(this.editor.sizeTempFuelEdit);
                    this.editor.sizeTempFuel = textLength1;
                } else {
                    textLength1 = 25;
                    this.editor.sizeTempFuel = 25;
                }
                PreferenceStore.putPreference(this.editor.activity, "layout_edit_size_temp_fuel", textLength1);
                return;
            // Code 6: empty text gives 30, mirrored into bottomTempFuel and
            // layout_edit_bottom_temp_fuel.
            case 6:
                if (this.editor.bottomTempFuelEdit.length() != 0) {
                    textLength1 = ViewHelpers.parseEditTextInt(this.editor.bottomTempFuelEdit);
                    this.editor.bottomTempFuel = textLength1;
                } else {
                    textLength1 = 30;
                    this.editor.bottomTempFuel = 30;
                }
                PreferenceStore.putPreference(this.editor.activity, "layout_edit_bottom_temp_fuel", textLength1);
                return;
            // Code 7: empty text gives 80, mirrored into topMusic and layout_edit_top_music.
            case 7:
                if (this.editor.topMusicEdit.length() != 0) {
                    textLength1 = ViewHelpers.parseEditTextInt(this.editor.topMusicEdit);
                    this.editor.topMusic = textLength1;
                } else {
                    textLength1 = 80;
                    this.editor.topMusic = 80;
                }
                PreferenceStore.putPreference(this.editor.activity, "layout_edit_top_music", textLength1);
                return;
            // Code 8 shares the default of 80 with code 7 but has its own field, musicSide, and
            // its own key, layout_edit_music_side, so the two settings stay independent.
            case 8:
                if (this.editor.musicSideEdit.length() != 0) {
                    textLength1 = ViewHelpers.parseEditTextInt(this.editor.musicSideEdit);
                    this.editor.musicSide = textLength1;
                } else {
                    textLength1 = 80;
                    this.editor.musicSide = 80;
                }
                PreferenceStore.putPreference(this.editor.activity, "layout_edit_music_side", textLength1);
                return;
            // Code 9 writes no fragment field. Empty text stores 12, and other text stores its
            // parsed int, under the key music_size_text_2 0421 exactly as spelled, space included.
            case 9:
                if (this.editor.musicSizeTextEdit.length() != 0) {
                    textLength1 = ViewHelpers.parseEditTextInt(this.editor.musicSizeTextEdit);
                } else {
                    textLength1 = 12;
                }
                PreferenceStore.putPreference(this.editor.activity, "music_size_text_2 0421", textLength1);
                return;
            // Code 10 reads a float scale, updates no fragment field and stores the result as a
            // float under car_size 0421; empty text also falls back to 1.0.
            case 10:
                // scales below 0.3 fall back to 1.0
                if (this.editor.scaleImageAutoEdit.length() != 0 && !(ResourceUtils.parseEditTextFloat(this.editor.scaleImageAutoEdit) < 0.3d)) {
                    // The text is parsed a second time for the stored value. An entry of 0.3 is
                    // kept, because 0.3f widened to double lies just above 0.3d; 0.25 becomes 1.0.
                    textLength = ResourceUtils.parseEditTextFloat(this.editor.scaleImageAutoEdit);
                } else {
                    textLength = 1.0f;
                }
                PreferenceStore.putPreference(this.editor.activity, "car_size 0421", textLength);
                return;
            // Code 11: empty text gives 20, mirrored into weatherSize and
            // layout_edit_size_weather.
            case 11:
                if (this.editor.sizeWeatherEdit.length() != 0) {
                    textLength1 = ViewHelpers.parseEditTextInt(this.editor.sizeWeatherEdit);
                    this.editor.weatherSize = textLength1;
                } else {
                    textLength1 = 20;
                    this.editor.weatherSize = 20;
                }
                PreferenceStore.putPreference(this.editor.activity, "layout_edit_size_weather", textLength1);
                return;
            // Code 12: empty text gives 20, mirrored into timeSize and layout_edit_size_time.
            case 12:
                if (this.editor.sizeTimeEdit.length() != 0) {
                    textLength1 = ViewHelpers.parseEditTextInt(this.editor.sizeTimeEdit);
                    this.editor.timeSize = textLength1;
                } else {
                    textLength1 = 20;
                    this.editor.timeSize = 20;
                }
                PreferenceStore.putPreference(this.editor.activity, "layout_edit_size_time", textLength1);
                return;
            // Code 13: empty text gives 2, mirrored into topTime and layout_edit_top_time.
            case 13:
                if (this.editor.topTimeEdit.length() != 0) {
                    textLength1 = ViewHelpers.parseEditTextInt(this.editor.topTimeEdit);
                    this.editor.topTime = textLength1;
                } else {
                    textLength1 = 2;
                    this.editor.topTime = 2;
                }
                PreferenceStore.putPreference(this.editor.activity, "layout_edit_top_time", textLength1);
                return;
            // Code 14: empty text gives 20, mirrored into centralSize and
            // layout_edit_size_central.
            case 14:
                if (this.editor.sizeCentralEdit.length() != 0) {
                    textLength1 = ViewHelpers.parseEditTextInt(this.editor.sizeCentralEdit);
                    this.editor.centralSize = textLength1;
                } else {
                    textLength1 = 20;
                    this.editor.centralSize = 20;
                }
                PreferenceStore.putPreference(this.editor.activity, "layout_edit_size_central", textLength1);
                return;
            // Code 15: empty text gives 20, mirrored into centralDownSize and
            // layout_edit_size_central_down.
            case 15:
                if (this.editor.sizeCentralDownEdit.length() != 0) {
                    textLength1 = ViewHelpers.parseEditTextInt(this.editor.sizeCentralDownEdit);
                    this.editor.centralDownSize = textLength1;
                } else {
                    textLength1 = 20;
                    this.editor.centralDownSize = 20;
                }
                PreferenceStore.putPreference(this.editor.activity, "layout_edit_size_central_down", textLength1);
                return;
            // Code 16: empty text gives 50, mirrored into bottomCentral and
            // layout_edit_bottom_central.
            case 16:
                if (this.editor.bottomCentralEdit.length() != 0) {
                    textLength1 = ViewHelpers.parseEditTextInt(this.editor.bottomCentralEdit);
                    this.editor.bottomCentral = textLength1;
                } else {
                    textLength1 = 50;
                    this.editor.bottomCentral = 50;
                }
                PreferenceStore.putPreference(this.editor.activity, "layout_edit_bottom_central", textLength1);
                return;
            // Every other code lands here, including negative bytes and codes from 17 upward.
            // Empty text gives 300, mirrored into centralMiddle and layout_edit_central_middle.
            default:
                if (this.editor.centralMiddleEdit.length() != 0) {
                    textLength1 = ViewHelpers.parseEditTextInt(this.editor.centralMiddleEdit);
                    this.editor.centralMiddle = textLength1;
                } else {
                    textLength1 = 300;
                    this.editor.centralMiddle = 300;
                }
                PreferenceStore.putPreference(this.editor.activity, "layout_edit_central_middle", textLength1);
        }
    }

    /**
     * Only reads the code; nothing is stored until afterTextChanged sees the finished text.
     */
    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        byte fieldCode = this.field;
    }

    /**
     * Also does nothing, so each edit leads to one parse and one preference write, both in
     * afterTextChanged.
     */
    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        byte fieldCode = this.field;
    }
}
