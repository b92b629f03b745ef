/*
 * Builds a settings screen that loads stored display, PiP, tile, theme, map and navigation options
 * into their controls and writes changes back through PreferenceStore. onAttach keeps the host
 * activity, and every later read and write goes through it, so it must run before onCreateView.
 * onCreateView splits a "!"-separated caption string into signsArray and a comma-separated number
 * string into the 6-by-4 matrixValues, builds two spinners, and sets each radio group and check
 * box from its own key. Radio buttons are routed to onClick, which writes one key per button,
 * while check boxes, text fields, spinners and buttons hand this fragment to separate listener
 * classes that are told apart by byte codes. showDlg writes signsArray back in the same "!" form
 * that onCreateView reads.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import welsafen.VestaGP.MainService;
import welsafen.VestaGP.Main_menu_2024;
import welsafen.VestaGP.R;
import welsafen.VestaGP.VestaXR;

/**
 * Settings screen for the tile rows, the PiP window, navigation colours, themes and map options.
 * Every control is read from PreferenceStore when the view is created and written back on click or
 * edit.
 */
public final class DisplaySettingsFragment5 extends Fragment implements View.OnClickListener {
    /**
     * Lists the sources a tile row can show. It starts with four fixed codes, then has one entry
     * per named item in VestaXR.weatherItems and VestaXR.cachedItems. Each entry begins with a
     * four-digit code whose first digit equals the kind stored in column 0 of matrixValues (9, 8,
     * 1 or 2).
     */
    public Spinner pipAppSpinner;
    public TextView pipAppLabel;
    public Button pipAppButton, restoreButton, infoResetButton;
    public LinearLayout linearlayoutLocationPipApp, tilesLayout1, tilesLayout2;
    /**
     * Offers the four value formats coded 1000 to 1003. onClick selects the entry whose text
     * starts with "100" plus the row's column 2. A stored style of 0 to 3 therefore matches an
     * entry, and any other style falls back to position 0.
     */
    public Spinner line1StyleSpinner;
    public RadioButton radioButtonLine11, radioButtonLine12, radioButtonLine13, radioButtonLine14, radioButtonLine15;
    public RadioButton RBBackgroundWhite1, RBBackgroundWhite2, RBBackgroundBlack1, RBBackgroundBlack2;
    /**
     * Shape of matrixValues: six rows of four numbers, which is why the stored default string
     * holds 24 values. Only rows 0 to 4 have a radio button and caption field on this screen.
     */
    public final byte rows = 6, columns = 4;
    /**
     * Per-row tile settings parsed from the stored comma string. Column 0 is the source kind (1,
     * 2, 8 or 9, with 0 meaning unset), column 1 is the item index or fixed code, and column 2 is
     * the value style used by line1StyleSpinner. Column 3 is kept, but this class reads only
     * columns 0 to 2.
     */
    public final Integer[][] matrixValues = new Integer[rows][columns];
    /**
     * Tile captions, one per row field, in the order edittext1 to edittext5. onCreateView replaces
     * the array with the split stored string, and showDlg joins it back. Its order must stay
     * aligned with the fields.
     */
    public String[] signsArray = {"", "", "", "", ""};
    public RadioButton radioButtonThemes1, radioButtonThemes2, radioButtonThemes3,
            radioButtonMap1, radioButtonMap2, radioButtonMap3,
            radioButtonNaviColor1, radioButtonNaviColor2, radioButtonNaviColor3,
            radioButtonColorIcon1, radioButtonColorIcon2, radioButtonColorIcon3, radioButtonColorIcon4, radioButtonColorIcon5, radioButtonColorIcon6, radioButtonColorIcon7,
            radioButtonInfoLayout1, radioButtonInfoLayout2;
    public EditText edittext1, edittext2, edittext3, edittext4, edittext5;
    public EditText editTextOffsetInfo, editTextstartZoom;
    public CheckBox checkBoxColorIcon, checkBoxInversionFrame, checkBoxShowAverageNow, checkBoxAvoidPoorConditions, checkBoxAvoidTolls, checkBoxAvoidUnpaved, checkBoxUseAutochangeColor, checkBoxUseAutozoom, checkBoxShowTempMMC, checkBoxShowTempInAir, checkBoxPersistLauncherPackagename, checkbox_sys_lsec_force_pip, checkBoxShowPanelSpeed, checkBoxPersistHasPip, checkBoxUseWhite, checkBoxUseSoundNavi;
    /**
     * Row currently being edited through the style spinner. onClick sets it to 1 to 5 when a row
     * radio button is pressed, and onCreateView resets it to 0. A value of 0 means no row has been
     * picked since the view was built.
     */
    public Integer spinnerLineIndex;
    public TextView textViewLine1, textViewLine2, textViewLine3, textViewLine4, textViewLine5;
    /**
     * Set from the context in onAttach. Every preference read and write in this class passes it,
     * so it must be set before onCreateView or onClick runs.
     */
    public FragmentActivity activity;
    public Boolean LoadedSettings = false, isCarMode = false;

    /**
     * Zero-fills the matrix because Integer elements start as null. Without this, rows that the
     * stored string does not cover would hold null, and the unboxing in matrixValues[i][0] != 0 in
     * onCreateView would throw.
     */
    public DisplaySettingsFragment5() {
        for (Integer[] row : matrixValues) {
            Arrays.fill(row, 0);
        }
    }

    /**
     * Scans every spinner item and keeps the last position whose text starts with value, returning
     * 0 when nothing matches. Because the loop does not stop at the first hit, a prefix shared by
     * several items picks the later one. Example: "1002" over the style spinner matches only the
     * third entry and yields 2.
     */
    public static int getIndex(final Spinner spinner, final String value) {
        int index = 0;
        for (int i = 0, n = spinner.getCount(); i < n; ++i) {
            if (StringUtils.startsWith(spinner.getItemAtPosition(i).toString(), value, false)) {
                index = i;
            }
        }
        return index;
    }

    /**
     * Copies each row radio button's current text into its description view, wrapped between a
     * fixed prefix and ">". onCreateView calls this after setting the row labels from
     * matrixValues, so the descriptions show the stored sources. Rows of kind 0 keep the layout's
     * own text.
     */
    public final void setRowDescriptions() {
        ViewHelpers.setTextWithAffixes("Краткое описание параметра <",
                radioButtonLine11.getText(),
                ">", textViewLine1);
        ViewHelpers.setTextWithAffixes("Краткое описание параметра <",
                radioButtonLine12.getText(),
                ">", textViewLine2);
        ViewHelpers.setTextWithAffixes("Краткое описание параметра <",
                radioButtonLine13.getText(),
                ">", textViewLine3);
        ViewHelpers.setTextWithAffixes("Краткое описание параметра <",
                radioButtonLine14.getText(),
                ">", textViewLine4);
        ViewHelpers.setTextWithAffixes("Краткое описание параметра <",
                radioButtonLine15.getText(),
                ">", textViewLine5);
    }

    public final void showDlg() {
        // Uses the same "!" separator that onCreateView splits on, and stores the result under the
        // same key. A caption containing "!" would therefore come back as an extra piece on the
        // next load.
        String kod = ArrayUtils.joinToString(signsArray, "!", null, 62);
        PreferenceStore.put(activity, "Массив подписей плиток Соколов", kod);
    }

    @Override
    public final void onAttach(final Context context) {
        super.onAttach(context);
        activity = (FragmentActivity) context;
        if (!(context instanceof Main_menu_2024)) {
            ThrowHelper.fail(ResourceUtils.contextMessage(context, " must implement OnFragmentInteractionListener"));
        }
    }

    @Override
    public void onClick(final View v) {
        final int id = v.getId();
        if (id == R.id.radioButtonOpenPiP1) {
            // Only PiP option 1 also writes ":::" under the setting571 key; options 2 and 3 change
            // only the setting552 number.
            ResourceUtils.putIntByStringRes(activity, R.string.setting552, activity, 1);
            ViewHelpers.putByStringRes(activity, R.string.setting571, activity, ":::");
        } else if (id == R.id.radioButtonOpenPiP2) {
            ResourceUtils.putIntByStringRes(activity, R.string.setting552, activity, 2);
        } else if (id == R.id.radioButtonOpenPiP3) {
            ResourceUtils.putIntByStringRes(activity, R.string.setting552, activity, 3);
        } else if (id == R.id.radioButton_line1_1) {
            // Row buttons remember the row number 1 to 5 and show its style. Example with the
            // default data: row 1 has column 2 equal to 1, so value is "1001" and getIndex selects
            // position 1 of the style spinner.
            spinnerLineIndex = 1;
            String value = ViewHelpers.concat("100", matrixValues[0][2]);
            line1StyleSpinner.setSelection(getIndex(line1StyleSpinner, value));
        } else if (id == R.id.radioButton_line1_2) {
            spinnerLineIndex = 2;
            String value = ViewHelpers.concat("100", matrixValues[1][2]);
            line1StyleSpinner.setSelection(getIndex(line1StyleSpinner, value));
        } else if (id == R.id.radioButton_line1_3) {
            spinnerLineIndex = 3;
            String value = ViewHelpers.concat("100", matrixValues[2][2]);
            line1StyleSpinner.setSelection(getIndex(line1StyleSpinner, value));
        } else if (id == R.id.radioButton_line1_4) {
            spinnerLineIndex = 4;
            String value = ViewHelpers.concat("100", matrixValues[3][2]);
            line1StyleSpinner.setSelection(getIndex(line1StyleSpinner, value));
        } else if (id == R.id.radioButton_line1_5) {
            spinnerLineIndex = 5;
            String value = ViewHelpers.concat("100", matrixValues[4][2]);
            line1StyleSpinner.setSelection(getIndex(line1StyleSpinner, value));
        } else if (id == R.id.radioButton_color_1) {
            ResourceUtils.putInt(activity, R.drawable.back_red_ya, activity, "_background_signature_resource");
        } else if (id == R.id.radioButton_color_2) {
            ResourceUtils.putInt(activity, R.drawable.back_ltgray_ya, activity, "_background_signature_resource");
        } else if (id == R.id.radioButton_color_3) {
            ResourceUtils.putInt(activity, R.drawable.back_blue_ya, activity, "_background_signature_resource");
        } else if (id == R.id.radioButton_color_4) {
            ResourceUtils.putInt(activity, R.drawable.back_orange_ya, activity, "_background_signature_resource");
        } else if (id == R.id.radioButton_color_5) {
            ResourceUtils.putInt(activity, R.drawable.back_black_ya, activity, "_background_signature_resource");
        } else if (id == R.id.radioButton_color_6) {
            ResourceUtils.putInt(activity, R.drawable.back_white_ya, activity, "_background_signature_resource");
        } else if (id == R.id.radioButton_visual_auto) {
            ResourceUtils.putInt(activity, 0, activity, "_visual_map_mode");
        } else if (id == R.id.radioButton_map_1) {
            // Map and theme choices store 1 to 4. onCreateView checks the button with the same
            // number, and any other stored number leaves the group unchecked.
            PreferenceStore.put(activity, "_map_sokolov", 1);
        } else if (id == R.id.radioButton_map_2) {
            PreferenceStore.put(activity, "_map_sokolov", 2);
        } else if (id == R.id.radioButton_map_3) {
            PreferenceStore.put(activity, "_map_sokolov", 3);
        } else if (id == R.id.radioButton_map_4) {
            PreferenceStore.put(activity, "_map_sokolov", 4);
        } else if (id == R.id.radioButton_themes_1) {
            PreferenceStore.put(activity, "_themes_sokolov", 1);
        } else if (id == R.id.radioButton_themes_2) {
            PreferenceStore.put(activity, "_themes_sokolov", 2);
        } else if (id == R.id.radioButton_themes_3) {
            PreferenceStore.put(activity, "_themes_sokolov", 3);
        } else if (id == R.id.radioButton_themes_4) {
            PreferenceStore.put(activity, "_themes_sokolov", 4);
        } else if (id == R.id.radioButton_info_layout_1) {
            // Info layout stores 1 or 2 and navigation line colour stores 1 to 3; both are read
            // back by number in onCreateView.
            PreferenceStore.put(activity, "Тип отображения поля мультипип", 1);
        } else if (id == R.id.radioButton_info_layout_2) {
            PreferenceStore.put(activity, "Тип отображения поля мультипип", 2);
        } else if (id == R.id.radioButton_color_navi_1) {
            PreferenceStore.put(activity, "Цвет линии навигации", 1);
        } else if (id == R.id.radioButton_color_navi_2) {
            PreferenceStore.put(activity, "Цвет линии навигации", 2);
        } else if (id == R.id.radioButton_color_navi_3) {
            PreferenceStore.put(activity, "Цвет линии навигации", 3);
        } else if (id == R.id.radioButton_color_icon_1) {
            // Icon colour is saved through ViewHelpers.putColor from a colour resource.
            // onCreateView re-resolves these same seven resources with ViewHelpers.getColor and
            // checks the first one equal to the stored value.
            ViewHelpers.putColor(activity, R.color.white, null, activity, "radioButton_color_icon Соколов");
        } else if (id == R.id.radioButton_color_icon_2) {
            ViewHelpers.putColor(activity, R.color.black, null, activity, "radioButton_color_icon Соколов");
        } else if (id == R.id.radioButton_color_icon_3) {
            ViewHelpers.putColor(activity, com.miririx.R.color.orange1, null, activity, "radioButton_color_icon Соколов");
        } else if (id == R.id.radioButton_color_icon_4) {
            ViewHelpers.putColor(activity, com.miririx.R.color.red3, null, activity, "radioButton_color_icon Соколов");
        } else if (id == R.id.radioButton_color_icon_5) {
            ViewHelpers.putColor(activity, com.miririx.R.color.hint, null, activity, "radioButton_color_icon Соколов");
        } else if (id == R.id.radioButton_color_icon_6) {
            ViewHelpers.putColor(activity, com.miririx.R.color.green, null, activity, "radioButton_color_icon Соколов");
        } else if (id == R.id.radioButton_color_icon_7) {
            ViewHelpers.putColor(activity, com.miririx.R.color.blue2, null, activity, "radioButton_color_icon Соколов");
        } else if (id == R.id.RBBackgroundWhite1) {
            // Light and dark backgrounds are two separate keys, each holding 1 or 2, so one choice
            // is stored per group independently.
            PreferenceStore.put(activity, "Фон экрана Соколов светлый", 1);
        } else if (id == R.id.RBBackgroundWhite2) {
            PreferenceStore.put(activity, "Фон экрана Соколов светлый", 2);
        } else if (id == R.id.RBBackgroundBlack1) {
            PreferenceStore.put(activity, "Фон экрана Соколов тёмный", 1);
        } else if (id == R.id.RBBackgroundBlack2) {
            PreferenceStore.put(activity, "Фон экрана Соколов тёмный", 2);
        }
    }

    @Override
    public final View onCreateView(
            final LayoutInflater inflater,
            final ViewGroup container,
            final Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself. Each group below is wired and then restored from its stored key before the view
        // is returned.
        final View v = inflater.inflate(R.layout.fragment_setting_grigoriev, container, false);
        CarDashboardFragment2.applyPreferences(activity);
        RadioButton radioButtonPiP1 = v.findViewById(R.id.radioButtonOpenPiP1);
        RadioButton radioButtonPiP2 = v.findViewById(R.id.radioButtonOpenPiP2);
        RadioButton radioButtonPiP3 = v.findViewById(R.id.radioButtonOpenPiP3);

        // setChecked does not fire an OnClickListener, so checking the stored choice below writes
        // nothing back. Only a real tap reaches onClick.
        v.findViewById(R.id.radioButtonOpenPiP1).setOnClickListener(this);
        v.findViewById(R.id.radioButtonOpenPiP2).setOnClickListener(this);
        v.findViewById(R.id.radioButtonOpenPiP3).setOnClickListener(this);

        // Default is 1; a stored value outside 1 to 3 leaves all three PiP buttons unchecked.
        switch (((Number) PreferenceStore.get(activity, activity.getString(R.string.setting552), 1)).intValue()) {
            case 1:
                radioButtonPiP1.setChecked(true);
                break;
            case 2:
                radioButtonPiP2.setChecked(true);
                break;
            case 3:
                radioButtonPiP3.setChecked(true);
                break;
        }

        CheckBox checkBoxShowPanelCruize = v.findViewById(R.id.checkBoxShowPanelCruize);
        // This box shows MainService.cruizeReady, not a stored setting.
        checkBoxShowPanelCruize.setChecked(MainService.cruizeReady);
        // This listener takes the box first and the fragment second, unlike the check boxes below,
        // which pass the fragment, the box and a byte code.
        checkBoxShowPanelCruize.setOnClickListener(new CheckBoxClickListener3(checkBoxShowPanelCruize, this));

        linearlayoutLocationPipApp = v.findViewById(R.id.linearLayout_select_pip_app);
        CheckBox checkBoxUse2Dmap = v.findViewById(R.id.checkBoxUse2Dmap);
        checkBoxUse2Dmap.setChecked(PreferenceStore.get(activity, activity.getString(R.string.setting551), Boolean.FALSE).booleanValue());
        checkBoxUse2Dmap.setOnClickListener(new CheckBoxClickListener3(this, checkBoxUse2Dmap, (byte) 1));
        Button button1 = v.findViewById(R.id.button_window_pip_app);
        button1.setOnTouchListener(new ButtonTouchHandler(button1, this, (byte) 6));

        tilesLayout1 = v.findViewById(R.id.LL_grigoriev_1_1);
        tilesLayout2 = v.findViewById(R.id.LL_grigoriev_1_2);

        CheckBox checkBoxHidePanel = v.findViewById(R.id.checkBoxHidePanel);
        // Screen state 9 shows both tile layouts and the hide-panel box, and hides the PiP app
        // picker and its window button. Every other state shows the opposite set.
        if (MainService.currentScreenState == 9) {
            tilesLayout1.setVisibility(View.VISIBLE);
            tilesLayout2.setVisibility(View.VISIBLE);
            linearlayoutLocationPipApp.setVisibility(View.GONE);
            button1.setVisibility(View.GONE);
            checkBoxHidePanel.setVisibility(View.VISIBLE);
        } else {
            tilesLayout1.setVisibility(View.GONE);
            tilesLayout2.setVisibility(View.GONE);
            linearlayoutLocationPipApp.setVisibility(View.VISIBLE);
            button1.setVisibility(View.VISIBLE);
            checkBoxHidePanel.setVisibility(View.GONE);
        }
        checkBoxHidePanel.setChecked(PreferenceStore.get(activity, "checkBoxHidePanelSokol", Boolean.TRUE).booleanValue());
        checkBoxHidePanel.setOnClickListener(new CheckBoxClickListener3(this, checkBoxHidePanel, (byte) 2));

        pipAppLabel = v.findViewById(R.id.textView17);
        pipAppButton = v.findViewById(R.id.button_pip_app);
        // The stored PiP app is one ":"-separated string, and the next line reads four pieces from
        // it. Only the first two appear in the label. The default ":::" has three separators,
        // which gives four fields.
        List<String> pipApp = StringUtils.split(PreferenceStore.get(activity, "appPiPScreenGrig", ":::"), new String[]{":"}, 2);
        String appName = pipApp.get(0), packDir = pipApp.get(1), pipActW = pipApp.get(2), pipActH = pipApp.get(3);
        pipAppLabel.setText("В окне PiP запускается приложение " + appName + " (" + packDir + ")");
        // The three tool buttons share ToolsTouchListener and are told apart by codes 0, 1 and 2.
        pipAppButton.setOnTouchListener(new ToolsTouchListener(this, (byte) 0));

        infoResetButton = v.findViewById(R.id.button_info_reset);
        infoResetButton.setOnTouchListener(new ToolsTouchListener(this, (byte) 1));

        restoreButton = v.findViewById(R.id.button_restore);
        restoreButton.setOnTouchListener(new ToolsTouchListener(this, (byte) 2));

        // Captions are stored as one string with "!" between rows. The default holds five
        // captions, each with a line break before its unit.
        String signsStr = (String) PreferenceStore.get(activity, "Массив подписей плиток Соколов", "Напряжение\nB!Температура\n°C!Остаток\nл!Запас хода\nкм!Ср.расход\nл/100 км");
        // The fields below read indexes 0 to 4, so the split must yield at least five entries.
        // showDlg writes this same format back.
        signsArray = StringUtils.split(signsStr, new String[]{"!"}, 6).toArray(new String[0]);
        System.out.println(ArrayUtils.contentDeepToString(signsArray));

        textViewLine1 = v.findViewById(R.id.textView_row_1);
        edittext1 = v.findViewById(R.id.edittext_row_1);
        edittext1.setText(signsArray[0]);
        // Each caption field gets its own FieldTextWatcher3 code: 5, 6, 0, 1 and 2 for rows 1 to
        // 5. Codes 3 and 4 go to the offset and zoom fields at the end of this method.
        edittext1.addTextChangedListener(new FieldTextWatcher3(this, (byte) 5));
        textViewLine2 = v.findViewById(R.id.textView_row_2);
        edittext2 = v.findViewById(R.id.edittext_row_2);
        edittext2.setText(signsArray[1]);
        edittext2.addTextChangedListener(new FieldTextWatcher3(this, (byte) 6));
        textViewLine3 = v.findViewById(R.id.textView_row_3);
        edittext3 = v.findViewById(R.id.edittext_row_3);
        edittext3.setText(signsArray[2]);
        edittext3.addTextChangedListener(new FieldTextWatcher3(this, (byte) 0));
        textViewLine4 = v.findViewById(R.id.textView_row_4);
        edittext4 = v.findViewById(R.id.edittext_row_4);
        edittext4.setText(signsArray[3]);
        edittext4.addTextChangedListener(new FieldTextWatcher3(this, (byte) 1));
        textViewLine5 = v.findViewById(R.id.textView_row_5);
        edittext5 = v.findViewById(R.id.edittext_row_5);
        edittext5.setText(signsArray[4]);
        edittext5.addTextChangedListener(new FieldTextWatcher3(this, (byte) 2));

        // The default layout has 24 numbers, four per row for six rows. Row 1 is 1,18,1,0, meaning
        // kind 1, item 18 and style 1. Row 6 is all zeros, so it is unset.
        String valuesStr = (String) PreferenceStore.get(activity, "Массив значений Соколов", "1,18,1,0,1,17,0,0,1,1,1,0,1,5,0,0,1,7,1,0,0,0,0,0");
        // Splits on commas and groups the pieces into rows of columns (4) entries, each passed
        // through ValueConverter code 6. The result is a String[][] indexed [row][column].
        String[][] valuesStr1 = (String[][]) CollectionUtils.chunked((Iterable) StringUtils.split(valuesStr, new String[]{","}, 6), columns, new ValueConverter((byte) 6)).toArray(new String[0][]);
        // Fill the matrix row by row; stops when the stored data runs out
        try {
            for (int i = 0; i < rows; ++i) {
                for (int j = 0; j < columns; ++j) {
                    // A short string leaves the later cells at the zero set by the constructor. A
                    // piece that is not a number throws NumberFormatException, which this catch
                    // does not take.
                    matrixValues[i][j] = Integer.parseInt(valuesStr1[i][j]);
                }
            }
        } catch (ArrayIndexOutOfBoundsException ignored) {
        }
        System.out.println(ArrayUtils.contentDeepToString(matrixValues));

        // Resets the edited row, because the row buttons below start unpressed after a rebuild.
        spinnerLineIndex = 0;
        pipAppSpinner = v.findViewById(R.id.spinner_1);
        List<String> dataSpinnerPiPApp = new ArrayList<>();
        // The fixed entries use codes 9001, 9002, 8003 and 8004, the same kind and index pairs
        // that the row-label switch below decodes for kinds 9 and 8.
        dataSpinnerPiPApp.add("9001 Пусто");
        dataSpinnerPiPApp.add("9002 Скрыть");
        dataSpinnerPiPApp.add("8003 Дата и время");
        dataSpinnerPiPApp.add("8004 GPS данные");
        // Any exception ends this listing and keeps the entries already added; the same holds for
        // the cached list below.
        try {
            for (int i = VestaXR.weatherItems.size() + 1, j = 0; i >= j; ++j) {
                // Weather items are listed as "1" plus the three-digit list index, so index 7
                // named X becomes "1007 X". Items with an empty name are skipped but still use up
                // their index, so the codes always follow list positions.
                if (!Equality.areEqual(((Setting) VestaXR.weatherItems.get(j)).name, "")) {
                    String message = "1" + String.format("%03d", new Object[]{Integer.valueOf(j)})
                            + " " + ((Setting) VestaXR.weatherItems.get(j)).name;
                    dataSpinnerPiPApp.add(message);
                }
            }
        } catch (Throwable ignored) {
        }
        try {
            for (int i = VestaXR.cachedItems.size(), j = 0; i >= j; ++j) {
                // Same as above with prefix "2" and names from VestaXR.cachedItems; for example,
                // index 12 gives "2012 " and then the name.
                if (!Equality.areEqual(((MetricValue) VestaXR.cachedItems.get(j)).name, "")) {
                    String message = "2" + String.format("%03d", new Object[]{Integer.valueOf(j)})
                            + " " + ((MetricValue) VestaXR.cachedItems.get(j)).name;
                    dataSpinnerPiPApp.add(message);
                }
            }
        } catch (Throwable ignored1) {
        }
        ArrayAdapter<String> adapterSpinnerPiPApp = new ArrayAdapter<String>(Objects.requireNonNull(activity), android.R.layout.simple_spinner_dropdown_item, dataSpinnerPiPApp);
        adapterSpinnerPiPApp.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        pipAppSpinner.setAdapter(adapterSpinnerPiPApp);
        // ItemSelectedListener uses code 0 for this spinner and code 1 for the style spinner.
        pipAppSpinner.setOnItemSelectedListener(new ItemSelectedListener(this, (byte) 0));

        line1StyleSpinner = v.findViewById(R.id.spinner_1_style);
        List<String> dataSpinner2 = new ArrayList<>();
        dataSpinner2.add("1000 Целочисленное значение");
        dataSpinner2.add("1001 Дробное значение с 1 цифрой после запятой");
        dataSpinner2.add("1002 Дробное значение с 2 цифрам после запятой");
        dataSpinner2.add("1003 Логическое значение (Да/Нет)");
        ArrayAdapter<String> adapter2 = new ArrayAdapter<String>(Objects.requireNonNull(activity), android.R.layout.simple_spinner_dropdown_item, dataSpinner2);
        adapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        line1StyleSpinner.setAdapter(adapter2);
        line1StyleSpinner.setOnItemSelectedListener(new ItemSelectedListener(this, (byte) 1));

        radioButtonLine11 = v.findViewById(R.id.radioButton_line1_1);
        radioButtonLine12 = v.findViewById(R.id.radioButton_line1_2);
        radioButtonLine13 = v.findViewById(R.id.radioButton_line1_3);
        radioButtonLine14 = v.findViewById(R.id.radioButton_line1_4);
        radioButtonLine15 = v.findViewById(R.id.radioButton_line1_5);

        v.findViewById(R.id.radioButton_line1_1).setOnClickListener(this);
        v.findViewById(R.id.radioButton_line1_2).setOnClickListener(this);
        v.findViewById(R.id.radioButton_line1_3).setOnClickListener(this);
        v.findViewById(R.id.radioButton_line1_4).setOnClickListener(this);
        v.findViewById(R.id.radioButton_line1_5).setOnClickListener(this);
        // Builds each of the five row labels from matrixValues. Kind 1 names an item from
        // VestaXR.weatherItems and kind 2 an item from VestaXR.cachedItems. Kinds 8 and 9 use
        // fixed labels. Kind 0 or any other number keeps the layout's text.
        for (int i = 0; i < 5; ++i) {
            if (matrixValues[i][0] != 0) {
                switch (matrixValues[i][0]) {
                    case 1:
                        // Example: a row of kind 1 with index 5 gets the prefix "(1005) " followed
                        // by that weather item's name, which mirrors the "1005 ..." spinner code.
                        // Index 18 gives "(1018) ".
                        String X11 = TextJoiner.join("(10",
                                String.format("%02d",
                                        new Object[]{matrixValues[i][1]}), ") ");
                        switch (i + 1) {
                            case 1:
                                radioButtonLine11.setText(X11.concat(((Setting) ViewHelpers.getAt(matrixValues[i][1], VestaXR.weatherItems)).name));
                                break;
                            case 2:
                                radioButtonLine12.setText(X11.concat(((Setting) ViewHelpers.getAt(matrixValues[i][1], VestaXR.weatherItems)).name));
                                break;
                            case 3:
                                radioButtonLine13.setText(X11.concat(((Setting) ViewHelpers.getAt(matrixValues[i][1], VestaXR.weatherItems)).name));
                                break;
                            case 4:
                                radioButtonLine14.setText(X11.concat(((Setting) ViewHelpers.getAt(matrixValues[i][1], VestaXR.weatherItems)).name));
                                break;
                            case 5:
                                radioButtonLine15.setText(X11.concat(((Setting) ViewHelpers.getAt(matrixValues[i][1], VestaXR.weatherItems)).name));
                                break;
                        }
                        break;
                    case 2:
                        // Same as kind 1, but with prefix "(20" and names taken from
                        // VestaXR.cachedItems, so index 3 gives "(2003) ".
                        String X = TextJoiner.join("(20",
                                String.format("%02d",
                                        new Object[]{matrixValues[i][1]}), ") ");
                        switch (i + 1) {
                            case 1:
                                radioButtonLine11.setText(X.concat(((MetricValue) ViewHelpers.getAt(matrixValues[i][1], VestaXR.cachedItems)).name));
                                break;
                            case 2:
                                radioButtonLine12.setText(X.concat(((MetricValue) ViewHelpers.getAt(matrixValues[i][1], VestaXR.cachedItems)).name));
                                break;
                            case 3:
                                radioButtonLine13.setText(X.concat(((MetricValue) ViewHelpers.getAt(matrixValues[i][1], VestaXR.cachedItems)).name));
                                break;
                            case 4:
                                radioButtonLine14.setText(X.concat(((MetricValue) ViewHelpers.getAt(matrixValues[i][1], VestaXR.cachedItems)).name));
                                break;
                            case 5:
                                radioButtonLine15.setText(X.concat(((MetricValue) ViewHelpers.getAt(matrixValues[i][1], VestaXR.cachedItems)).name));
                                break;
                        }
                        break;
                    case 8: {
                        String strStyle;
                        // Indexes 3 and 4 match the fixed spinner entries 8003 and 8004. Any other
                        // index shows the generic empty label, without a code.
                        switch(matrixValues[i][1]) {
                            case 3: {
                                strStyle = "(8003) Дата и время";
                                break;
                            }
                            case 4: {
                                strStyle = "(8004) GPS данные";

                                break;
                            }
                            default: {
                                strStyle = "Пусто";
                            }
                        }
                        switch (i + 1) {
                            case 1:
                                radioButtonLine11.setText(strStyle);
                                break;
                            case 2:
                                radioButtonLine12.setText(strStyle);
                                break;
                            case 3:
                                radioButtonLine13.setText(strStyle);
                                break;
                            case 4:
                                radioButtonLine14.setText(strStyle);
                                break;
                            case 5:
                                radioButtonLine15.setText(strStyle);
                                break;
                        }
                        break;
                    }
                    case 9: {
                        String strStyle;
                        // Indexes 1 and 2 match the fixed entries 9001 and 9002. Any other index
                        // falls back to the generic label, without a code.
                        switch(matrixValues[i][1]) {
                            case 1: {
                                strStyle = "(9001) Пусто";
                                break;
                            }
                            case 2: {
                                strStyle = "(9002) Скрыто";

                                break;
                            }
                            default: {
                                strStyle = "Пусто";
                            }
                        }
                        switch (i + 1) {
                            case 1:
                                radioButtonLine11.setText(strStyle);
                                break;
                            case 2:
                                radioButtonLine12.setText(strStyle);
                                break;
                            case 3:
                                radioButtonLine13.setText(strStyle);
                                break;
                            case 4:
                                radioButtonLine14.setText(strStyle);
                                break;
                            case 5:
                                radioButtonLine15.setText(strStyle);
                                break;
                        }
                        break;
                    }
                }
            }
        }
        // Must run after the label loop so the descriptions copy the labels just built from
        // matrixValues.
        setRowDescriptions();

        radioButtonNaviColor1 = v.findViewById(R.id.radioButton_color_navi_1);
        radioButtonNaviColor2 = v.findViewById(R.id.radioButton_color_navi_2);
        radioButtonNaviColor3 = v.findViewById(R.id.radioButton_color_navi_3);

        v.findViewById(R.id.radioButton_color_navi_1).setOnClickListener(this);
        v.findViewById(R.id.radioButton_color_navi_2).setOnClickListener(this);
        v.findViewById(R.id.radioButton_color_navi_3).setOnClickListener(this);
        // Default is 2; a stored value outside 1 to 3 leaves all three navigation colour buttons
        // unchecked.
        switch (((Number) PreferenceStore.get(activity, "Цвет линии навигации", 2)).intValue()) {
            case 1:
                radioButtonNaviColor1.setChecked(true);
                break;
            case 2:
                radioButtonNaviColor2.setChecked(true);
                break;
            case 3:
                radioButtonNaviColor3.setChecked(true);
                break;
        }

        radioButtonColorIcon1 = v.findViewById(R.id.radioButton_color_icon_1);
        radioButtonColorIcon2 = v.findViewById(R.id.radioButton_color_icon_2);
        radioButtonColorIcon3 = v.findViewById(R.id.radioButton_color_icon_3);
        radioButtonColorIcon4 = v.findViewById(R.id.radioButton_color_icon_4);
        radioButtonColorIcon5 = v.findViewById(R.id.radioButton_color_icon_5);
        radioButtonColorIcon6 = v.findViewById(R.id.radioButton_color_icon_6);
        radioButtonColorIcon7 = v.findViewById(R.id.radioButton_color_icon_7);

        v.findViewById(R.id.radioButton_color_icon_1).setOnClickListener(this);
        v.findViewById(R.id.radioButton_color_icon_2).setOnClickListener(this);
        v.findViewById(R.id.radioButton_color_icon_3).setOnClickListener(this);
        v.findViewById(R.id.radioButton_color_icon_4).setOnClickListener(this);
        v.findViewById(R.id.radioButton_color_icon_5).setOnClickListener(this);
        v.findViewById(R.id.radioButton_color_icon_6).setOnClickListener(this);
        v.findViewById(R.id.radioButton_color_icon_7).setOnClickListener(this);

        // The chain stops at the first resource whose colour equals the stored value. If two
        // resources resolve to the same colour, the earlier button wins. A value that matches none
        // leaves all seven buttons unchecked.
        final int colorIconValue = ((Number) ResourceUtils.getColorSetting(activity, com.miririx.R.color.red3, activity, "radioButton_color_icon Соколов")).intValue();
        if (colorIconValue == ViewHelpers.getColor(activity, R.color.white, null)) {
            radioButtonColorIcon1.setChecked(true);
        } else if (colorIconValue == ViewHelpers.getColor(activity, R.color.black, null)) {
            radioButtonColorIcon2.setChecked(true);
        } else if (colorIconValue == ViewHelpers.getColor(activity, com.miririx.R.color.orange1, null)) {
            radioButtonColorIcon3.setChecked(true);
        } else if (colorIconValue == ViewHelpers.getColor(activity, com.miririx.R.color.red3, null)) {
            radioButtonColorIcon4.setChecked(true);
        } else if (colorIconValue == ViewHelpers.getColor(activity, com.miririx.R.color.hint, null)) {
            radioButtonColorIcon5.setChecked(true);
        } else if (colorIconValue == ViewHelpers.getColor(activity, com.miririx.R.color.green, null)) {
            radioButtonColorIcon6.setChecked(true);
        } else if (colorIconValue == ViewHelpers.getColor(activity, com.miririx.R.color.blue2, null)) {
            radioButtonColorIcon7.setChecked(true);
        }

        radioButtonInfoLayout1 = v.findViewById(R.id.radioButton_info_layout_1);
        radioButtonInfoLayout2 = v.findViewById(R.id.radioButton_info_layout_2);
        v.findViewById(R.id.radioButton_info_layout_1).setOnClickListener(this);
        v.findViewById(R.id.radioButton_info_layout_2).setOnClickListener(this);
        // Default is 1; any value other than 1 or 2 leaves both info layout buttons unchecked.
        switch (((Number) PreferenceStore.get(activity, "Тип отображения поля мультипип", 1)).intValue()) {
            case 1:
                radioButtonInfoLayout1.setChecked(true);
                break;
            case 2:
                radioButtonInfoLayout2.setChecked(true);
                break;
        }

        RBBackgroundWhite1 = v.findViewById(R.id.RBBackgroundWhite1);
        RBBackgroundWhite2 = v.findViewById(R.id.RBBackgroundWhite2);
        RBBackgroundBlack1 = v.findViewById(R.id.RBBackgroundBlack1);
        RBBackgroundBlack2 = v.findViewById(R.id.RBBackgroundBlack2);
        v.findViewById(R.id.RBBackgroundWhite1).setOnClickListener(this);
        v.findViewById(R.id.RBBackgroundWhite2).setOnClickListener(this);
        v.findViewById(R.id.RBBackgroundBlack1).setOnClickListener(this);
        v.findViewById(R.id.RBBackgroundBlack2).setOnClickListener(this);
        // Both background groups default to 2 and are read independently, matching the two keys
        // that onClick writes.
        switch (((Number) PreferenceStore.get(activity, "Фон экрана Соколов светлый", 2)).intValue()) {
            case 1:
                RBBackgroundWhite1.setChecked(true);
                break;
            case 2:
                RBBackgroundWhite2.setChecked(true);
                break;
        }
        switch (((Number) PreferenceStore.get(activity, "Фон экрана Соколов тёмный", 2)).intValue()) {
            case 1:
                RBBackgroundBlack1.setChecked(true);
                break;
            case 2:
                RBBackgroundBlack2.setChecked(true);
                break;
        }

        radioButtonThemes1 = v.findViewById(R.id.radioButton_themes_1);
        radioButtonThemes2 = v.findViewById(R.id.radioButton_themes_2);
        radioButtonThemes3 = v.findViewById(R.id.radioButton_themes_3);
        // The fourth theme button, like the fourth map button below, is kept in a local variable
        // rather than a field, but it is wired and restored the same way as buttons 1 to 3.
        RadioButton radioButtonThemes4 = v.findViewById(R.id.radioButton_themes_4);

        v.findViewById(R.id.radioButton_themes_1).setOnClickListener(this);
        v.findViewById(R.id.radioButton_themes_2).setOnClickListener(this);
        v.findViewById(R.id.radioButton_themes_3).setOnClickListener(this);
        v.findViewById(R.id.radioButton_themes_4).setOnClickListener(this);
        switch (((Number) PreferenceStore.get(activity, "_themes_sokolov", 1)).intValue()) {
            case 1:
                radioButtonThemes1.setChecked(true);
                break;
            case 2:
                radioButtonThemes2.setChecked(true);
                break;
            case 3:
                radioButtonThemes3.setChecked(true);
                break;
            case 4:
                radioButtonThemes4.setChecked(true);
                break;
        }

        radioButtonMap1 = v.findViewById(R.id.radioButton_map_1);
        radioButtonMap2 = v.findViewById(R.id.radioButton_map_2);
        radioButtonMap3 = v.findViewById(R.id.radioButton_map_3);
        RadioButton radioButtonMap4 = v.findViewById(R.id.radioButton_map_4);

        v.findViewById(R.id.radioButton_map_1).setOnClickListener(this);
        v.findViewById(R.id.radioButton_map_2).setOnClickListener(this);
        v.findViewById(R.id.radioButton_map_3).setOnClickListener(this);
        v.findViewById(R.id.radioButton_map_4).setOnClickListener(this);
        switch (((Number) PreferenceStore.get(activity, "_map_sokolov", 1)).intValue()) {
            case 1:
                radioButtonMap1.setChecked(true);
                break;
            case 2:
                radioButtonMap2.setChecked(true);
                break;
            case 3:
                radioButtonMap3.setChecked(true);
                break;
            case 4:
                radioButtonMap4.setChecked(true);
                break;
        }

        checkBoxPersistLauncherPackagename = v.findViewById(R.id.checkBox_persist_launcher_packagename);
        checkBoxPersistLauncherPackagename.setChecked(PreferenceStore.get(activity, "checkBox_persist_launcher_packagename", Boolean.TRUE).booleanValue());
        // Across this method, SettingsClickListener9 receives the codes 0 to 15, each exactly once
        // and one per check box, so each box is told apart only by its code.
        checkBoxPersistLauncherPackagename.setOnClickListener(new SettingsClickListener9(this, (byte) 6));

        checkbox_sys_lsec_force_pip = v.findViewById(R.id.checkBox_sys_lsec_force_pip);
        checkbox_sys_lsec_force_pip.setChecked(PreferenceStore.get(activity, "checkBox_sys_lsec_force_pip", Boolean.TRUE).booleanValue());
        checkbox_sys_lsec_force_pip.setOnClickListener(new SettingsClickListener9(this, (byte) 7));

        checkBoxPersistHasPip = v.findViewById(R.id.checkBox_persist_syu_launcher_haspip);
        checkBoxPersistHasPip.setChecked(PreferenceStore.get(activity, "checkBox_persist_syu_launcher_haspip", Boolean.TRUE).booleanValue());
        checkBoxPersistHasPip.setOnClickListener(new SettingsClickListener9(this, (byte) 5));

        // These three boxes are still loaded and given listeners above, but they are hidden, so
        // the user cannot change them from this screen.
        checkBoxPersistLauncherPackagename.setVisibility(View.GONE);
        checkbox_sys_lsec_force_pip.setVisibility(View.GONE);
        checkBoxPersistHasPip.setVisibility(View.GONE);

        checkBoxUseWhite = v.findViewById(R.id.checkBox_use_white_grigoriev);
        checkBoxUseWhite.setChecked(PreferenceStore.get(activity, "_use_white_sokolov", Boolean.FALSE).booleanValue());
        checkBoxUseWhite.setOnClickListener(new SettingsClickListener9(this, (byte) 8));

        checkBoxUseAutochangeColor = v.findViewById(R.id.checkBox_use_autochange_color_grigoriev);
        checkBoxUseAutochangeColor.setChecked(PreferenceStore.get(activity, "use_autochange_color_sokolov", Boolean.FALSE).booleanValue());
        checkBoxUseAutochangeColor.setOnClickListener(new SettingsClickListener9(this, (byte) 9));

        checkBoxUseAutozoom = v.findViewById(R.id.checkBox_use_autozoom_grigoriev);
        checkBoxUseAutozoom.setChecked(PreferenceStore.get(activity, "use_autozoom_grigoriev", Boolean.FALSE).booleanValue());
        checkBoxUseAutozoom.setOnClickListener(new SettingsClickListener9(this, (byte) 10));

        checkBoxAvoidPoorConditions = v.findViewById(R.id.checkBox_AvoidPoorConditions);
        checkBoxAvoidPoorConditions.setChecked(PreferenceStore.get(activity, "Избегать плохих дорог", Boolean.TRUE).booleanValue());
        checkBoxAvoidPoorConditions.setOnClickListener(new SettingsClickListener9(this, (byte) 11));

        checkBoxAvoidTolls = v.findViewById(R.id.checkBox_AvoidTolls);
        checkBoxAvoidTolls.setChecked(PreferenceStore.get(activity, "Избегать платных дорог", Boolean.TRUE).booleanValue());
        checkBoxAvoidTolls.setOnClickListener(new SettingsClickListener9(this, (byte) 12));

        checkBoxAvoidUnpaved = v.findViewById(R.id.checkBox_AvoidUnpaved);
        checkBoxAvoidUnpaved.setChecked(PreferenceStore.get(activity, "Избегать грунтовые дороги", Boolean.TRUE).booleanValue());
        checkBoxAvoidUnpaved.setOnClickListener(new SettingsClickListener9(this, (byte) 13));

        checkBoxUseSoundNavi = v.findViewById(R.id.checkBox_use_sound_navi);
        checkBoxUseSoundNavi.setChecked(PreferenceStore.get(activity, "Использовать звуки навигатора", Boolean.TRUE).booleanValue());
        checkBoxUseSoundNavi.setOnClickListener(new SettingsClickListener9(this, (byte) 14));

        checkBoxShowTempMMC = v.findViewById(R.id.checkBox_show_temp_mmc);
        checkBoxShowTempMMC.setChecked(PreferenceStore.get(activity, "Показывать температуру ММС Соколов", Boolean.TRUE).booleanValue());
        checkBoxShowTempMMC.setOnClickListener(new SettingsClickListener9(this, (byte) 15));

        checkBoxColorIcon = v.findViewById(R.id.checkBox_color_icon);
        checkBoxColorIcon.setChecked(PreferenceStore.get(activity, "Цветные иконки Соколов", Boolean.FALSE).booleanValue());
        checkBoxColorIcon.setOnClickListener(new SettingsClickListener9(this, (byte) 0));

        checkBoxShowPanelSpeed = v.findViewById(R.id.checkBox_show_panel_speed);
        checkBoxShowPanelSpeed.setChecked(PreferenceStore.get(activity, "checkBox_show_panel_speed соколов пип", Boolean.TRUE).booleanValue());
        checkBoxShowPanelSpeed.setOnClickListener(new SettingsClickListener9(this, (byte) 1));

        checkBoxInversionFrame = v.findViewById(R.id.checkBox_inversion_frame);
        checkBoxInversionFrame.setChecked(PreferenceStore.get(activity, "Цветовая инверсия рамки карты Соколов", Boolean.FALSE).booleanValue());
        checkBoxInversionFrame.setOnClickListener(new SettingsClickListener9(this, (byte) 2));

        checkBoxShowTempInAir = v.findViewById(R.id.checkBox_show_temp_inair);
        checkBoxShowTempInAir.setChecked(PreferenceStore.get(activity, "Показывать температуру воздуха на впуске Соколов", Boolean.FALSE).booleanValue());
        checkBoxShowTempInAir.setOnClickListener(new SettingsClickListener9(this, (byte) 3));

        checkBoxShowAverageNow = v.findViewById(R.id.checkBox_show_average_now);
        checkBoxShowAverageNow.setChecked(PreferenceStore.get(activity, "_show_average_now_sokolov", Boolean.FALSE).booleanValue());
        checkBoxShowAverageNow.setOnClickListener(new SettingsClickListener9(this, (byte) 4));

        editTextOffsetInfo = v.findViewById(R.id.edittext_offset_info);
        // The offset is read as a Number and shown as integer text, "0" by default. Its watcher is
        // FieldTextWatcher3 code 3.
        editTextOffsetInfo.setText(String.valueOf(((Number) PreferenceStore.get(activity, "Смещение инфополя мультипип", 0)).intValue()));
        editTextOffsetInfo.addTextChangedListener(new FieldTextWatcher3(this, (byte) 3));

        editTextstartZoom = v.findViewById(R.id.edittext_zoom_start);
        // Start zoom defaults to 18.0F and is shown through Float.toString, so the default text is
        // "18.0".
        editTextstartZoom.setText(Float.toString(((Number) PreferenceStore.get(activity, "_start_zoom_ya", Float.valueOf(18.0F))).floatValue()));
        editTextstartZoom.addTextChangedListener(new FieldTextWatcher3(this, (byte) 4));

        return v;
    }

    @Override
    public final void onPause() {
        super.onPause();
        if (!(MainService.alertMode == 2 && MainService.broadcastEnabled)) {
            PreferenceStore.put(activity, "_show_clock_sun", Boolean.FALSE);
        }
    }

    @Override
    public final void onStart() {
        super.onStart();

        // A host of the wrong type is rethrown as a ClassCastException naming the activity.
        try {
            Main_menu_2024 activity = (Main_menu_2024) getActivity();
        } catch (ClassCastException e) {
            ThrowHelper.failCastMessage(ResourceUtils.activityMessage(getActivity(), " must implement OnFragmentInteractionListener"));
        }

    }

}
