/*
 * Builds a settings screen that reads its options from PreferenceStore when the view is created,
 * shows them in checkboxes, radio buttons, edit fields, two spinners and two image previews, and
 * writes an integer preference when one of the radio buttons handled by onClick is clicked.
 * onAttach keeps the host activity, which every preference call uses as its Context. onCreateView
 * inflates the layout, checks that each required view exists, wraps the views in a
 * SettingsBinding3, restores each control from its stored value and then calls setupBindings.
 * setupBindings loads six tile labels and a 6×4 integer table from two string preferences, and
 * uses the table to title the six row radio buttons. Clicking a row button records it in
 * selectedRow and moves the style spinner to that row's stored style. Picked images come back
 * through onActivityResult and are written to files that the next onCreateView reads.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Objects;

import welsafen.VestaGP.Main_menu_2024;
import welsafen.VestaGP.R;
import welsafen.VestaGP.VestaXR;

/**
 * Implements View.OnClickListener so that one onClick serves every radio button registered with
 * setOnClickListener(this) in onCreateView. Checkboxes, buttons, edit fields and spinners instead
 * get separate listener objects, each built with this fragment and a byte code that tells the
 * controls apart.
 */
public final class InteractiveSettingsFragment extends Fragment
    implements View.OnClickListener {

    /**
     * Row picked with the row radio buttons, 1 to 6 as set in onClick. setupBindings resets it to
     * 0, which matches no row, and it is null until setupBindings first runs.
     */
    public Integer selectedRow;
    /**
     * Host stored in onAttach and passed as the Context to every PreferenceStore call, so any
     * method that reads or writes preferences needs onAttach to have run first.
     */
    public FragmentActivity activity;
    /**
     * Holds the views found in onCreateView and is null before that, so setupBindings,
     * showParamDescriptions, onActivityResult and the onClick cases that touch views all need the
     * view to have been built.
     */
    public SettingsBinding3 binding;
    /**
     * Replaced in setupBindings by the parts of the stored label string; slots 0 to 5 fill edit
     * fields rows 1 to 6. saveTileLabels joins this array back into one string.
     */
    public String[] buttonSettingsCentralWindow = {"", "", "", "", ""};
    /**
     * Table size used by setupBindings: 6 rows, one per tile row and per row radio button, and 4
     * columns per row.
     */
    public final byte numRows;
    public final byte numCols;
    /**
     * Per-row values parsed in setupBindings. Column 0 picks the source (1, 2, 8 or 9 give a
     * title, 0 leaves the row button as laid out), column 1 is the index or kind inside that
     * source, and column 2 is the style that onClick looks up in spinner1Style.
     */
    public final Integer[][] mainTableIAvalue;
    public Boolean isRegisteredGPS;
    public Boolean isDirty;

    /**
     * Fills all 24 cells with zero, so every cell holds a non-null Integer before setupBindings
     * parses the stored values. Cells that parsing never reaches stay 0, and a row whose column 0
     * is 0 is skipped when the rows are titled.
     */
    public InteractiveSettingsFragment() {
        numRows = 6;
        this.numCols = 4;
        Integer[][] table = new Integer[6][];
        for (int i = 0; i < 6; i++) {
            byte cols = this.numCols;
            Integer[] row = new Integer[cols];
            for (int j = 0; j < cols; j++) {
                row[j] = 0;
            }
            table[i] = row;
        }
        mainTableIAvalue = table;
        this.isDirty = isRegisteredGPS = Boolean.FALSE;
    }

    /**
     * Compares the toString of every item with the search text through StringUtils.matchesText,
     * passing false unchanged, and returns the last position that matches. With no match, or an
     * empty spinner, it returns 0, so the first item is selected. Example: if only the item at
     * position 2 matches, the result is 2, and if none matches, the result is 0.
     */
    public static int findSpinnerIndex(Spinner spinner, String searchString) {
        var itemCount = spinner.getCount();
        var selectedIndex = 0;
        for (int i = 0; i < itemCount; i++) {
            var itemText = spinner.getItemAtPosition(i).toString();
            if (StringUtils.matchesText(itemText, searchString, false)) {
                // There is no break, so a later match overwrites an earlier one.
                selectedIndex = i;
            }
        }
        return selectedIndex;
    }

    /**
     * Sets each of the six description lines to the fixed prefix, the current text of the matching
     * row radio button and a closing '>', joined by ViewHelpers.concatText. It reads the radio
     * texts as they are at call time, so it must run after they are set, which is why
     * setupBindings calls it last.
     */
    public final void showParamDescriptions() {

        var textView09_1 = "Краткое описание параметра <";
        var textView09_5 = ">";

        // Row N's radio button feeds textViewRowN; for example, a row titled '(9001) Пусто' gives
        // the prefix followed by '(9001) Пусто' and '>'.
        ViewHelpers.concatText(textView09_1, binding.radioButtonLine11.getText(), textView09_5, binding.textViewRow1);
        ViewHelpers.concatText(textView09_1, binding.radioButtonLine12.getText(), textView09_5, binding.textViewRow2);
        ViewHelpers.concatText(textView09_1, binding.radioButtonLine13.getText(), textView09_5, binding.textViewRow3);
        ViewHelpers.concatText(textView09_1, binding.radioButtonLine14.getText(), textView09_5, binding.textViewRow4);
        ViewHelpers.concatText(textView09_1, binding.radioButtonLine15.getText(), textView09_5, binding.textViewRow5);
        ViewHelpers.concatText(textView09_1, binding.radioButtonLine16.getText(), textView09_5, binding.textViewRow6);
    }

    public final void setupBindings() {
        // TileTouchListener code 1 goes to buttonRestore; onCreateView uses codes 0, 2 and 3 for
        // its other buttons.
        binding.buttonRestore.setOnTouchListener(new TileTouchListener(this, (byte) 1));

        // The labels come from one string split on '!'. The default holds six label/unit pairs,
        // with a newline between each label and its unit. The array is read at indexes 0 to 5
        // below, so the stored string needs at least six parts.
        buttonSettingsCentralWindow = StringUtils.splitToList((String) PreferenceStore.getPreference(activity, "Массив подписей плиток IA", "Напряжение\nB!Температура\n°C!Остаток\nл!Запас хода\nкм!Ср.расход\nл/100 км!Дн.пробег\nкм"), new String[]{"!"}, 6).toArray(new String[0]);
        // Each text is set before its watcher is added, so filling the field is not reported to
        // the watcher. Codes 3 to 8 tag rows 1 to 6 and follow on from codes 0 to 2, which
        // onCreateView uses.
        binding.edittextRow1.setText(buttonSettingsCentralWindow[0]);
        binding.edittextRow1.addTextChangedListener(new ValueTextWatcher(this, (byte) 3));
        binding.edittextRow2.setText(buttonSettingsCentralWindow[1]);
        binding.edittextRow2.addTextChangedListener(new ValueTextWatcher(this, (byte) 4));
        binding.edittextRow3.setText(buttonSettingsCentralWindow[2]);
        binding.edittextRow3.addTextChangedListener(new ValueTextWatcher(this, (byte) 5));
        binding.edittextRow4.setText(buttonSettingsCentralWindow[3]);
        binding.edittextRow4.addTextChangedListener(new ValueTextWatcher(this, (byte) 6));
        binding.edittextRow5.setText(buttonSettingsCentralWindow[4]);
        binding.edittextRow5.addTextChangedListener(new ValueTextWatcher(this, (byte) 7));
        binding.edittextRow6.setText(buttonSettingsCentralWindow[5]);
        binding.edittextRow6.addTextChangedListener(new ValueTextWatcher(this, (byte) 8));

        // The value table is a single comma-separated string, with R.string.setting677 as the
        // default. It is split on ',' and grouped by CollectionUtils.splitIntoRows using numCols
        // (4) and a ValueConverter with code 9, then read as a two-dimensional String array.
        Object mainTable_IA_value = PreferenceStore.getPreference(activity, "Массив значений IA", activity.getString(R.string.setting677));
        var rows = StringUtils.splitToList((String) mainTable_IA_value, new String[]{","}, 6);
        String[][] mainTable_IA_value2 = (String[][]) CollectionUtils.splitIntoRows(rows, numCols, new ValueConverter((byte) 9)).toArray(new String[0][]);

        // The grouped strings and the parsed integers are both printed to standard output, before
        // and after the copy.
        System.out.println(ArrayUtils.contentDeepToString(mainTable_IA_value2));
        // Cells are copied in row-major order. If the grouped array has fewer than 6 rows, or a
        // row has fewer than 4 cells, the ArrayIndexOutOfBoundsException stops the copy at that
        // cell, and every later cell keeps its previous value, which is zero on a fresh fragment.
        // A cell that is not a number makes parseInt throw NumberFormatException, which this catch
        // does not handle.
        try {
            for (int i = 0; i < numRows; i++) {
                for (int j = 0; j < numCols; j++) {
                    mainTableIAvalue[i][j] = Integer.parseInt(mainTable_IA_value2[i][j]);
                }
            }
        } catch (ArrayIndexOutOfBoundsException e) { }
        System.out.println(ArrayUtils.contentDeepToString(mainTableIAvalue));
        // Set to 0 so that no row counts as chosen until a row radio button is clicked.
        selectedRow = 0;

        // Each spinner1 item starts with a four-digit code. 9001 and 9002 are the two fixed kinds
        // of source 9, and 8003 and 8004 the two of source 8. They are followed by '1' plus a
        // three-digit index for each named weatherItems entry and '2' plus a three-digit index for
        // each named cachedItems entry.
        var itemsT = new ArrayList<String>();
        itemsT.add("9001 Пусто");
        itemsT.add("9002 Скрыть");
        itemsT.add("8003 Дата и время");
        itemsT.add("8004 GPS данные");

        // обход до size + 1 включительно, выход по исключению
        try {
            var size1 = VestaXR.weatherItems.size() + 1;
            for (var s = 0; s <= size1; s++) {
                // Entries with an empty name are left out but keep their index in the code, so the
                // listed codes can have gaps. A name of null would throw and end this listing,
                // keeping the items already added.
                if (!((Setting) VestaXR.weatherItems.get(s)).name.equals("")) {
                    // Example: entry 7 named X gives '1007 X', and entry 42 gives '1042 X'.
                    var paddedIndex = String.format("%03d", s);
                    itemsT.add("1" + paddedIndex + " " + ((Setting) VestaXR.weatherItems.get(s)).name);
                }
            }
        } catch (Throwable e) { }
        try {
            var size2 = VestaXR.cachedItems.size();
            for (var s = 0; s <= size2; s++) {
                // Same pattern with prefix 2, e.g. entry 4 gives '2004 ' plus its name. Every
                // element read must be a MetricValue, and any throw ends the listing, keeping the
                // items added so far.
                if (!((MetricValue) VestaXR.cachedItems.get(s)).name.equals("")) {
                    var paddedIndex = String.format("%03d", s);
                    itemsT.add("2" + paddedIndex + " " + ((MetricValue) VestaXR.cachedItems.get(s)).name);
                }
            }
        } catch (Throwable e) { }

        // создаём адаптер
        var dataAdapter = new ArrayAdapter<String>(Objects.requireNonNull(activity), android.R.layout.simple_spinner_dropdown_item, itemsT);
        // The drop-down layout is also the one passed to the constructor, so the closed spinner
        // and its open list use the same row layout.
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.spinner1.setAdapter(dataAdapter);
        // Listener code 0 tags spinner1, and code 1 below tags spinner1Style. Both are attached
        // only after their adapters are in place.
        binding.spinner1.setOnItemSelectedListener(new SpinnerSelectListener2(this, (byte) 0));

        // Style items coded 1000 to 1003. onClick finds a row's style among them using a text
        // built from '100' and column 2 of that row.
        var items = new ArrayList<String>();
        items.add("1000 Целочисленное значение");
        items.add("1001 Дробное значение с 1 цифрой после запятой");
        items.add("1002 Дробное значение с 2 цифрам после запятой");
        items.add("1003 Логическое значение (Да/Нет)");

        var dataAdapter2 = new ArrayAdapter<String>(Objects.requireNonNull(activity), android.R.layout.simple_spinner_dropdown_item, items);
        dataAdapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.spinner1Style.setAdapter(dataAdapter2);
        binding.spinner1Style.setOnItemSelectedListener(new SpinnerSelectListener2(this, (byte) 1));

        // Titles each row radio button from its table row. Rows whose column 0 is 0 are skipped
        // and keep the layout's text. A nonzero column 0 other than 1, 2, 8 or 9 matches no case
        // and also leaves the text unchanged.
        for (int i = 0; i <= numRows - 1; i++) {
            if (mainTableIAvalue[i][0] != 0) {
                // Fallback title kept for source 9 when column 1 is neither 1 nor 2, and for
                // source 8 when column 1 is neither 3 nor 4. Sources 1 and 2 always replace it.
                var editText = "Пусто";
                int source = mainTableIAvalue[i][0];
                switch (source) {
                // Source 9 with kind 1 or 2 gives the same codes, 9001 and 9002, that spinner1
                // lists for its fixed items.
                case 9:
                    int emptyKind = mainTableIAvalue[i][1];
                    if (emptyKind == 1) {
                        editText = "(9001) Пусто";
                    } else {
                        if (emptyKind == 2) {
                            editText = "(9002) Скрыто";
                        }
                    }
                    // i + 1 turns the 0-based table row into button number 1 to 6. The same
                    // six-way dispatch repeats in every case.
                    switch (i + 1) {
                    case 1:
                        binding.radioButtonLine11.setText(editText);
                        break;
                    case 2:
                        binding.radioButtonLine12.setText(editText);
                        break;
                    case 3:
                        binding.radioButtonLine13.setText(editText);
                        break;
                    case 4:
                        binding.radioButtonLine14.setText(editText);
                        break;
                    case 5:
                        binding.radioButtonLine15.setText(editText);
                        break;
                    case 6:
                        binding.radioButtonLine16.setText(editText);
                        break;
                    }
                    break;
                // Source 8 with kind 3 or 4 gives '(8003)' or '(8004)', matching the 8003 and 8004
                // spinner items.
                case 8:
                    int infoKind = mainTableIAvalue[i][1];
                    if (infoKind == 3) {
                        editText = "(8003) Дата и время";
                    } else {
                        if (infoKind == 4) {
                            editText = "(8004) GPS данные";
                        }
                    }
                    switch (i + 1) {
                    case 1:
                        binding.radioButtonLine11.setText(editText);
                        break;
                    case 2:
                        binding.radioButtonLine12.setText(editText);
                        break;
                    case 3:
                        binding.radioButtonLine13.setText(editText);
                        break;
                    case 4:
                        binding.radioButtonLine14.setText(editText);
                        break;
                    case 5:
                        binding.radioButtonLine15.setText(editText);
                        break;
                    case 6:
                        binding.radioButtonLine16.setText(editText);
                        break;
                    }
                    break;
                // Source 2 titles come from cachedItems: '(20', column 1 padded to two digits, ')
                // ', then the name of the element that ViewHelpers.getAt returns for that index.
                // Example: a row {2, 7, ...} gives '(2007) ' plus element 7's name. For indexes 0
                // to 99 this is the same four-digit code that spinner1 lists.
                case 2:
                    var cachedIndex = mainTableIAvalue[i][1];
                    editText = StringConcat.concat("(20", String.format("%02d", cachedIndex), ") ");

                    switch (i + 1) {
                    case 1:
                        binding.radioButtonLine11.setText(editText.concat(((MetricValue) ViewHelpers.getAt(mainTableIAvalue[i][1], VestaXR.cachedItems)).name));
                        break;
                    case 2:
                        binding.radioButtonLine12.setText(editText.concat(((MetricValue) ViewHelpers.getAt(mainTableIAvalue[i][1], VestaXR.cachedItems)).name));
                        break;
                    case 3:
                        binding.radioButtonLine13.setText(editText.concat(((MetricValue) ViewHelpers.getAt(mainTableIAvalue[i][1], VestaXR.cachedItems)).name));
                        break;
                    case 4:
                        binding.radioButtonLine14.setText(editText.concat(((MetricValue) ViewHelpers.getAt(mainTableIAvalue[i][1], VestaXR.cachedItems)).name));
                        break;
                    case 5:
                        binding.radioButtonLine15.setText(editText.concat(((MetricValue) ViewHelpers.getAt(mainTableIAvalue[i][1], VestaXR.cachedItems)).name));
                        break;
                    case 6:
                        binding.radioButtonLine16.setText(editText.concat(((MetricValue) ViewHelpers.getAt(mainTableIAvalue[i][1], VestaXR.cachedItems)).name));
                        break;
                    }
                    break;
                // Source 1 works the same way with weatherItems and the prefix '(10'. For example,
                // a row {1, 12, ...} gives '(1012) ' plus that Setting's name.
                case 1:
                    var settingIndex = mainTableIAvalue[i][1];
                    editText = StringConcat.concat("(10", String.format("%02d", settingIndex), ") ");
                    switch (i + 1) {
                    case 1:
                        binding.radioButtonLine11.setText(editText.concat(((Setting) ViewHelpers.getAt(mainTableIAvalue[i][1], VestaXR.weatherItems)).name));
                        break;
                    case 2:
                        binding.radioButtonLine12.setText(editText.concat(((Setting) ViewHelpers.getAt(mainTableIAvalue[i][1], VestaXR.weatherItems)).name));
                        break;
                    case 3:
                        binding.radioButtonLine13.setText(editText.concat(((Setting) ViewHelpers.getAt(mainTableIAvalue[i][1], VestaXR.weatherItems)).name));
                        break;
                    case 4:
                        binding.radioButtonLine14.setText(editText.concat(((Setting) ViewHelpers.getAt(mainTableIAvalue[i][1], VestaXR.weatherItems)).name));
                        break;
                    case 5:
                        binding.radioButtonLine15.setText(editText.concat(((Setting) ViewHelpers.getAt(mainTableIAvalue[i][1], VestaXR.weatherItems)).name));
                        break;
                    case 6:
                        binding.radioButtonLine16.setText(editText.concat(((Setting) ViewHelpers.getAt(mainTableIAvalue[i][1], VestaXR.weatherItems)).name));
                        break;
                    }
                    break;
                }
            }
        }
        // Runs after every title is set, so the description lines quote the final radio texts.
        showParamDescriptions();
    }

    /**
     * Joins the labels with '!', the separator that setupBindings splits on, and stores them under
     * the same key. The next setupBindings therefore puts each label back in its own edit field.
     * The null and 62 are passed straight to ArrayUtils.joinToString.
     */
    public final void saveTileLabels() {
        var saved = ArrayUtils.joinToString(buttonSettingsCentralWindow, "!", null, 62);
        PreferenceStore.putPreference(activity, "Массив подписей плиток IA", saved);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The super call runs first, for every request code, before this fragment's own handling.
        super.onActivityResult(requestCode, resultCode, data);

        // For request 2 the RESULT_OK check is inside the try, so a cancelled pick does nothing.
        // Any Throwable while loading or saving, including one from a null data Intent, ends in
        // the toast.
        if (requestCode == 2) {
            try {
                if (resultCode == Activity.RESULT_OK) {
                    // String.valueOf and Uri.parse rebuild the Uri from its text; a null getData()
                    // becomes the text 'null'.
                    Uri selectedImageUri = Uri.parse(String.valueOf(data.getData()));
                    Bitmap bitmap = VestaHelpers.loadBitmapFromUri(activity, selectedImageUri);

                    // The file name must match the one onCreateView reads for the background
                    // preview.
                    VestaHelpers.saveBitmapAsJpeg(
                        activity,
                        bitmap,
                        SpeedCameraHelper.getStoragePath(activity)
                            .append("/backgroundIA.png")
                            .toString(),
                        true, binding.imageViewBackground);
                }
            } catch (Throwable e) {
                // The toast text is fixed; the caught exception is neither shown nor logged.
                Toast.makeText(activity, "Не удалось сохранить изображение", Toast.LENGTH_SHORT).show();
            }
        }

        // For request 3 both conditions are checked before the try, so a cancelled pick never
        // shows the toast. Otherwise the steps and error handling are the same as for request 2.
        if ((requestCode == 3) && (resultCode == Activity.RESULT_OK)) {
            try {
                Uri selectedImageUri = Uri.parse(String.valueOf(data.getData()));
                Bitmap bitmap = VestaHelpers.loadBitmapFromUri(activity, selectedImageUri);
                // The file name, including its space, must match the one onCreateView reads for
                // the clock preview.
                VestaHelpers.saveBitmapAsJpeg(
                    activity,
                    bitmap,
                    SpeedCameraHelper.getStoragePath(activity)
                        .append("/clock_Image IA.png")
                        .toString(),
                    true, binding.imageViewClock);
            } catch (Throwable e) {
                Toast.makeText(activity, "Не удалось сохранить изображение", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public final void onAttach(Context context) {
        // activity is cast and stored before the host check, so a context that is not a
        // FragmentActivity fails at the cast. A FragmentActivity that is not Main_menu_2024 is
        // reported through CollectionFactory.raise.
        super.onAttach(context);
        activity = (FragmentActivity) context;
        if (context instanceof Main_menu_2024) {
            return;
        }
        CollectionFactory.raise(ResourceUtils.describeContext(context, " must implement OnFragmentInteractionListener"));
    }

    /**
     * Обработка событий*/
    @Override
    public void onClick(View v) {

        // Each case writes one integer preference. The background and weather cases also change
        // which dependent views are visible, and the six row cases select a row. An id not listed
        // falls through to the empty default. setChecked does not call an OnClickListener, so
        // restoring the checked buttons in onCreateView writes nothing here.
        switch (v.getId()) {
            // Central-window choice 1 or 2; onCreateView reads it back with default 2.
            case R.id.radioButtonCentralWindow1:
                PreferenceStore.putPreference(activity, "Отображение в центральном окне IA", 1);
                break;
            case R.id.radioButtonCentralWindow2:
                PreferenceStore.putPreference(activity, "Отображение в центральном окне IA", 2);
                break;

            // Color field choices 1 to 3, read back in onCreateView with default 1.
            case R.id.radioButtonColorField1:
                PreferenceStore.putPreference(activity, "radioButtonSetColorField", 1);
                break;
            case R.id.radioButtonColorField2:
                PreferenceStore.putPreference(activity, "radioButtonSetColorField", 2);
                break;
            case R.id.radioButtonColorField3:
                PreferenceStore.putPreference(activity, "radioButtonSetColorField", 3);
                break;

            // Frame choices 1 to 3, read back in onCreateView with default 1.
            case R.id.radioButtonFrameCentral1:
                PreferenceStore.putPreference(activity, "radioButtonSetFrameCentral", 1);
                break;
            case R.id.radioButtonFrameCentral2:
                PreferenceStore.putPreference(activity, "radioButtonSetFrameCentral", 2);
                break;
            case R.id.radioButtonFrameCentral3:
                PreferenceStore.putPreference(activity, "radioButtonSetFrameCentral", 3);
                break;

            // Background 1 hides the image picker layout, the weather radio group and the scale
            // layout.
            case R.id.radioButtonSetBackground1:
                PreferenceStore.putPreference(activity, "radioButtonSetBackground", 1);
                binding.linearLayoutImageBackground.setVisibility(View.GONE);
                binding.radioButtonSetCentralWindowWeather.setVisibility(View.GONE);
                binding.layoutScaleImageAuto.setVisibility(View.GONE);
                break;
            // Background 2 shows only the image picker layout and hides the weather group and the
            // scale layout.
            case R.id.radioButtonSetBackground2:
                PreferenceStore.putPreference(activity, "radioButtonSetBackground", 2);
                binding.linearLayoutImageBackground.setVisibility(View.VISIBLE);
                binding.radioButtonSetCentralWindowWeather.setVisibility(View.GONE);
                binding.layoutScaleImageAuto.setVisibility(View.GONE);
                break;
            // Background 3 shows the weather group, and it shows the scale layout only when the
            // stored weather choice (default 2) is already 3. This keeps the rule that
            // onCreateView applies: the scale layout is visible exactly when the background and
            // weather choices are both 3.
            case R.id.radioButtonSetBackground3:
                PreferenceStore.putPreference(activity, "radioButtonSetBackground", 3);
                binding.linearLayoutImageBackground.setVisibility(View.GONE);
                binding.radioButtonSetCentralWindowWeather.setVisibility(View.VISIBLE);
                if (((Number) PreferenceStore.getPreference(activity, "radioButtonSetCentralWindowWeather", 2)).intValue() == 3)
                    binding.layoutScaleImageAuto.setVisibility(View.VISIBLE);
                    else
                    binding.layoutScaleImageAuto.setVisibility(View.GONE);
                break;

            // The weather choices change only the scale layout, which is visible for choice 3
            // alone.
            case R.id.radioButtonSetCentralWindowWeather1:
                PreferenceStore.putPreference(activity, "radioButtonSetCentralWindowWeather", 1);
                binding.layoutScaleImageAuto.setVisibility(View.GONE);
                break;
            case R.id.radioButtonSetCentralWindowWeather2:
                PreferenceStore.putPreference(activity, "radioButtonSetCentralWindowWeather", 2);
                binding.layoutScaleImageAuto.setVisibility(View.GONE);
                break;
            case R.id.radioButtonSetCentralWindowWeather3:
                PreferenceStore.putPreference(activity, "radioButtonSetCentralWindowWeather", 3);
                binding.layoutScaleImageAuto.setVisibility(View.VISIBLE);
                break;

            // These three theme choices are stored under their own key; onCreateView reads them
            // back through ResourceUtils.getSettingValue.
            case R.id.radioButtonThemesYandexMaps1:
                PreferenceStore.putPreference(activity, "radioButtonSetThemesYandexMaps", 1);
                break;
            case R.id.radioButtonThemesYandexMaps2:
                PreferenceStore.putPreference(activity, "radioButtonSetThemesYandexMaps", 2);
                break;
            case R.id.radioButtonThemesYandexMaps3:
                PreferenceStore.putPreference(activity, "radioButtonSetThemesYandexMaps", 3);
                break;

            // Each row case first stores the 1-based row in selectedRow, then looks up the style
            // item for column 2 of table row row - 1 and selects it. setSelection can trigger
            // spinner1Style's listener when the position changes, and by then selectedRow already
            // names the new row. Example: with mainTableIAvalue[0][2] = 2, the search text is
            // built from '100' and 2.
            case R.id.radioButton_line1_1: {
                selectedRow = 1;
                String concat = ViewHelpers.concatInteger("100", mainTableIAvalue[0][2]);
                var initialIndex = findSpinnerIndex(binding.spinner1Style, concat);
                binding.spinner1Style.setSelection(initialIndex);
                break;
            }
            case R.id.radioButton_line1_2: {
                selectedRow = 2;
                String concat1 = ViewHelpers.concatInteger("100", mainTableIAvalue[1][2]);
                var initialIndex1 = findSpinnerIndex(binding.spinner1Style, concat1);
                binding.spinner1Style.setSelection(initialIndex1);
                break;
            }
            case R.id.radioButton_line1_3: {
                selectedRow = 3;
                String concat2 = ViewHelpers.concatInteger("100", mainTableIAvalue[2][2]);
                var initialIndex2 = findSpinnerIndex(binding.spinner1Style, concat2);
                binding.spinner1Style.setSelection(initialIndex2);
                break;
            }
            case R.id.radioButton_line1_4: {
                selectedRow = 4;
                String concat3 = ViewHelpers.concatInteger("100", mainTableIAvalue[3][2]);
                var initialIndex3 = findSpinnerIndex(binding.spinner1Style, concat3);
                binding.spinner1Style.setSelection(initialIndex3);
                break;
            }
            case R.id.radioButton_line1_5: {
                selectedRow = 5;
                String concat4 = ViewHelpers.concatInteger("100", mainTableIAvalue[4][2]);
                var initialIndex4 = findSpinnerIndex(binding.spinner1Style, concat4);
                binding.spinner1Style.setSelection(initialIndex4);
                break;
            }
            case R.id.radioButton_line1_6: {
                selectedRow = 6;
                String concat5 = ViewHelpers.concatInteger("100", mainTableIAvalue[5][2]);
                var initialIndex5 = findSpinnerIndex(binding.spinner1Style, concat5);
                binding.spinner1Style.setSelection(initialIndex5);
                break;
            }

            default:
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates with a null parent, so the root's layout parameters are not resolved against
        // the container; the container argument is not used.
        var v = this.getLayoutInflater().inflate(R.layout.fragment_setting_interactive, null, false);
        // Set to a view's id just before that view is looked up, so when a lookup returns null and
        // breaks out of findViews, it names the view that was missing.
        int missingId;
        // поиск обязательных элементов разметки; при отсутствии - сообщение с ID
        findViews: {
            // Views are checked in a fixed order and the first missing one ends the search. Some
            // are only checked for presence, and their results are not kept or passed to the
            // binding.
            missingId = R.id.LayoutScaleImageAuto;
            LinearLayout layoutScaleImageAuto = (LinearLayout) ViewFinder.findChild(v, R.id.LayoutScaleImageAuto);
            if (layoutScaleImageAuto == null) { break findViews; }
            missingId = R.id.LayoutYandexMaps;
            if ((LinearLayout) ViewFinder.findChild(v, R.id.LayoutYandexMaps) == null) { break findViews; }
            missingId = R.id.button_pip_app;
            Button buttonPipApp = (Button) ViewFinder.findChild(v, R.id.button_pip_app);
            if (buttonPipApp == null) { break findViews; }
            missingId = R.id.button_restore;
            Button buttonRestore = (Button) ViewFinder.findChild(v, R.id.button_restore);
            if (buttonRestore == null) { break findViews; }
            missingId = R.id.button_window_pip_app;
            Button buttonWindowPipApp = (Button) ViewFinder.findChild(v, R.id.button_window_pip_app);
            if (buttonWindowPipApp == null) { break findViews; }
            missingId = R.id.changeWallpaper;
            Button changeWallpaper = (Button) ViewFinder.findChild(v, R.id.changeWallpaper);
            if (changeWallpaper == null) { break findViews; }
            missingId = R.id.checkBoxAutoZoomMap;
            CheckBox checkBoxAutoZoomMap = (CheckBox) ViewFinder.findChild(v, R.id.checkBoxAutoZoomMap);
            if (checkBoxAutoZoomMap == null) { break findViews; }
            missingId = R.id.checkBoxDoorAuto2x;
            CheckBox checkBoxDoorAuto2x = (CheckBox) ViewFinder.findChild(v, R.id.checkBoxDoorAuto2x);
            if (checkBoxDoorAuto2x == null) { break findViews; }
            missingId = R.id.checkBoxShowBackgroundField;
            CheckBox checkBoxShowBackgroundField = (CheckBox) ViewFinder.findChild(v, R.id.checkBoxShowBackgroundField);
            if (checkBoxShowBackgroundField == null) { break findViews; }
            missingId = R.id.checkBoxShowClockField;
            CheckBox checkBoxShowClockField = (CheckBox) ViewFinder.findChild(v, R.id.checkBoxShowClockField);
            if (checkBoxShowClockField == null) { break findViews; }
            missingId = R.id.checkBoxShowDate;
            CheckBox checkBoxShowDate = (CheckBox) ViewFinder.findChild(v, R.id.checkBoxShowDate);
            if (checkBoxShowDate == null) { break findViews; }
            missingId = R.id.checkBoxShowDigitalClock;
            CheckBox checkBoxShowDigitalClock = (CheckBox) ViewFinder.findChild(v, R.id.checkBoxShowDigitalClock);
            if (checkBoxShowDigitalClock == null) { break findViews; }
            missingId = R.id.checkBoxShowDoorAuto;
            CheckBox checkBoxShowDoorAuto = (CheckBox) ViewFinder.findChild(v, R.id.checkBoxShowDoorAuto);
            if (checkBoxShowDoorAuto == null) { break findViews; }
            missingId = R.id.checkBoxShowFieldSpeed;
            CheckBox checkBoxShowFieldSpeed = (CheckBox) ViewFinder.findChild(v, R.id.checkBoxShowFieldSpeed);
            if (checkBoxShowFieldSpeed == null) { break findViews; }
            missingId = R.id.checkBoxShowMusicField;
            CheckBox checkBoxShowMusicField = (CheckBox) ViewFinder.findChild(v, R.id.checkBoxShowMusicField);
            if (checkBoxShowMusicField == null) { break findViews; }
            missingId = R.id.checkBoxShowPlayer;
            CheckBox checkBoxShowPlayer = (CheckBox) ViewFinder.findChild(v, R.id.checkBoxShowPlayer);
            if (checkBoxShowPlayer == null) { break findViews; }
            missingId = R.id.checkBoxShowTempTeyes;
            CheckBox checkBoxShowTempTeyes = (CheckBox) ViewFinder.findChild(v, R.id.checkBoxShowTempTeyes);
            if (checkBoxShowTempTeyes == null) { break findViews; }
            missingId = R.id.checkBoxShowWeather;
            CheckBox checkBoxShowWeather = (CheckBox) ViewFinder.findChild(v, R.id.checkBoxShowWeather);
            if (checkBoxShowWeather == null) { break findViews; }
            missingId = R.id.checkBoxUse2Dmap;
            CheckBox checkBoxUse2Dmap = (CheckBox) ViewFinder.findChild(v, R.id.checkBoxUse2Dmap);
            if (checkBoxUse2Dmap == null) { break findViews; }
            missingId = R.id.deleteImageClock;
            Button deleteImageClock = (Button) ViewFinder.findChild(v, R.id.deleteImageClock);
            if (deleteImageClock == null) { break findViews; }
            missingId = R.id.editMarginTopImageAuto;
            EditText editMarginTopImageAuto = (EditText) ViewFinder.findChild(v, R.id.editMarginTopImageAuto);
            if (editMarginTopImageAuto == null) { break findViews; }
            missingId = R.id.editScaleImageAuto;
            EditText editScaleImageAuto = (EditText) ViewFinder.findChild(v, R.id.editScaleImageAuto);
            if (editScaleImageAuto == null) { break findViews; }
            missingId = R.id.edittext_row_1;
            EditText edittextRow1 = (EditText) ViewFinder.findChild(v, R.id.edittext_row_1);
            if (edittextRow1 == null) { break findViews; }
            missingId = R.id.edittext_row_2;
            EditText edittextRow2 = (EditText) ViewFinder.findChild(v, R.id.edittext_row_2);
            if (edittextRow2 == null) { break findViews; }
            missingId = R.id.edittext_row_3;
            EditText edittextRow3 = (EditText) ViewFinder.findChild(v, R.id.edittext_row_3);
            if (edittextRow3 == null) { break findViews; }
            missingId = R.id.edittext_row_4;
            EditText edittextRow4 = (EditText) ViewFinder.findChild(v, R.id.edittext_row_4);
            if (edittextRow4 == null) { break findViews; }
            missingId = R.id.edittext_row_5;
            EditText edittextRow5 = (EditText) ViewFinder.findChild(v, R.id.edittext_row_5);
            if (edittextRow5 == null) { break findViews; }
            missingId = R.id.edittext_row_6;
            EditText edittextRow6 = (EditText) ViewFinder.findChild(v, R.id.edittext_row_6);
            if (edittextRow6 == null) { break findViews; }
            missingId = R.id.edittextZoomMap;
            EditText edittextZoomMap = (EditText) ViewFinder.findChild(v, R.id.edittextZoomMap);
            if (edittextZoomMap == null) { break findViews; }
            missingId = R.id.imageViewBackground;
            ImageView imageViewBackground = (ImageView) ViewFinder.findChild(v, R.id.imageViewBackground);
            if (imageViewBackground == null) { break findViews; }
            missingId = R.id.imageViewClock;
            ImageView imageViewClock = (ImageView) ViewFinder.findChild(v, R.id.imageViewClock);
            if (imageViewClock == null) { break findViews; }
            missingId = R.id.linearLayoutImageBackground;
            LinearLayout linearLayoutImageBackground = (LinearLayout) ViewFinder.findChild(v, R.id.linearLayoutImageBackground);
            if (linearLayoutImageBackground == null) { break findViews; }
            missingId = R.id.linearLayout_window_pip_app;
            if ((LinearLayout) ViewFinder.findChild(v, R.id.linearLayout_window_pip_app) == null) { break findViews; }
            missingId = R.id.radioButtonCentralWindow1;
            RadioButton radioButtonCentralWindow1 = (RadioButton) ViewFinder.findChild(v, R.id.radioButtonCentralWindow1);
            if (radioButtonCentralWindow1 == null) { break findViews; }
            missingId = R.id.radioButtonCentralWindow2;
            RadioButton radioButtonCentralWindow2 = (RadioButton) ViewFinder.findChild(v, R.id.radioButtonCentralWindow2);
            if (radioButtonCentralWindow2 == null) { break findViews; }
            missingId = R.id.radioButtonColorField1;
            RadioButton radioButtonColorField1 = (RadioButton) ViewFinder.findChild(v, R.id.radioButtonColorField1);
            if (radioButtonColorField1 == null) { break findViews; }
            missingId = R.id.radioButtonColorField2;
            RadioButton radioButtonColorField2 = (RadioButton) ViewFinder.findChild(v, R.id.radioButtonColorField2);
            if (radioButtonColorField2 == null) { break findViews; }
            missingId = R.id.radioButtonColorField3;
            RadioButton radioButtonColorField3 = (RadioButton) ViewFinder.findChild(v, R.id.radioButtonColorField3);
            if (radioButtonColorField3 == null) { break findViews; }
            missingId = R.id.radioButtonFrameCentral1;
            RadioButton radioButtonFrameCentral1 = (RadioButton) ViewFinder.findChild(v, R.id.radioButtonFrameCentral1);
            if (radioButtonFrameCentral1 == null) { break findViews; }
            missingId = R.id.radioButtonFrameCentral2;
            RadioButton radioButtonFrameCentral2 = (RadioButton) ViewFinder.findChild(v, R.id.radioButtonFrameCentral2);
            if (radioButtonFrameCentral2 == null) { break findViews; }
            missingId = R.id.radioButtonFrameCentral3;
            RadioButton radioButtonFrameCentral3 = (RadioButton) ViewFinder.findChild(v, R.id.radioButtonFrameCentral3);
            if (radioButtonFrameCentral3 == null) { break findViews; }
            missingId = R.id.radioButton_line1_1;
            RadioButton radioButtonLine11 = (RadioButton) ViewFinder.findChild(v, R.id.radioButton_line1_1);
            if (radioButtonLine11 == null) { break findViews; }
            missingId = R.id.radioButton_line1_2;
            RadioButton radioButtonLine12 = (RadioButton) ViewFinder.findChild(v, R.id.radioButton_line1_2);
            if (radioButtonLine12 == null) { break findViews; }
            missingId = R.id.radioButton_line1_3;
            RadioButton radioButtonLine13 = (RadioButton) ViewFinder.findChild(v, R.id.radioButton_line1_3);
            if (radioButtonLine13 == null) { break findViews; }
            missingId = R.id.radioButton_line1_4;
            RadioButton radioButtonLine14 = (RadioButton) ViewFinder.findChild(v, R.id.radioButton_line1_4);
            if (radioButtonLine14 == null) { break findViews; }
            missingId = R.id.radioButton_line1_5;
            RadioButton radioButtonLine15 = (RadioButton) ViewFinder.findChild(v, R.id.radioButton_line1_5);
            if (radioButtonLine15 == null) { break findViews; }
            missingId = R.id.radioButton_line1_6;
            RadioButton radioButtonLine16 = (RadioButton) ViewFinder.findChild(v, R.id.radioButton_line1_6);
            if (radioButtonLine16 == null) { break findViews; }
            missingId = R.id.radioButtonSetBackground;
            if ((RadioGroup) ViewFinder.findChild(v, R.id.radioButtonSetBackground) == null) { break findViews; }
            missingId = R.id.radioButtonSetBackground1;
            RadioButton radioButtonSetBackground1 = (RadioButton) ViewFinder.findChild(v, R.id.radioButtonSetBackground1);
            if (radioButtonSetBackground1 == null) { break findViews; }
            missingId = R.id.radioButtonSetBackground2;
            RadioButton radioButtonSetBackground2 = (RadioButton) ViewFinder.findChild(v, R.id.radioButtonSetBackground2);
            if (radioButtonSetBackground2 == null) { break findViews; }
            missingId = R.id.radioButtonSetBackground3;
            RadioButton radioButtonSetBackground3 = (RadioButton) ViewFinder.findChild(v, R.id.radioButtonSetBackground3);
            if (radioButtonSetBackground3 == null) { break findViews; }
            missingId = R.id.radioButtonSetCentralWindow;
            if ((RadioGroup) ViewFinder.findChild(v, R.id.radioButtonSetCentralWindow) == null) { break findViews; }
            missingId = R.id.radioButtonSetCentralWindowWeather;
            RadioGroup radioButtonSetCentralWindowWeather = (RadioGroup) ViewFinder.findChild(v, R.id.radioButtonSetCentralWindowWeather);
            if (radioButtonSetCentralWindowWeather == null) { break findViews; }
            missingId = R.id.radioButtonSetCentralWindowWeather1;
            RadioButton radioButtonSetCentralWindowWeather1 = (RadioButton) ViewFinder.findChild(v, R.id.radioButtonSetCentralWindowWeather1);
            if (radioButtonSetCentralWindowWeather1 == null) { break findViews; }
            missingId = R.id.radioButtonSetCentralWindowWeather2;
            RadioButton radioButtonSetCentralWindowWeather2 = (RadioButton) ViewFinder.findChild(v, R.id.radioButtonSetCentralWindowWeather2);
            if (radioButtonSetCentralWindowWeather2 == null) { break findViews; }
            missingId = R.id.radioButtonSetCentralWindowWeather3;
            RadioButton radioButtonSetCentralWindowWeather3 = (RadioButton) ViewFinder.findChild(v, R.id.radioButtonSetCentralWindowWeather3);
            if (radioButtonSetCentralWindowWeather3 == null) { break findViews; }
            missingId = R.id.radioButtonSetColorField;
            if ((RadioGroup) ViewFinder.findChild(v, R.id.radioButtonSetColorField) == null) { break findViews; }
            missingId = R.id.radioButtonSetFrameCentral;
            if ((RadioGroup) ViewFinder.findChild(v, R.id.radioButtonSetFrameCentral) == null) { break findViews; }
            missingId = R.id.radioButtonSetThemesYandexMaps;
            if ((RadioGroup) ViewFinder.findChild(v, R.id.radioButtonSetThemesYandexMaps) == null) { break findViews; }
            missingId = R.id.radioButtonThemesYandexMaps1;
            RadioButton radioButtonThemesYandexMaps1 = (RadioButton) ViewFinder.findChild(v, R.id.radioButtonThemesYandexMaps1);
            if (radioButtonThemesYandexMaps1 == null) { break findViews; }
            missingId = R.id.radioButtonThemesYandexMaps2;
            RadioButton radioButtonThemesYandexMaps2 = (RadioButton) ViewFinder.findChild(v, R.id.radioButtonThemesYandexMaps2);
            if (radioButtonThemesYandexMaps2 == null) { break findViews; }
            missingId = R.id.radioButtonThemesYandexMaps3;
            RadioButton radioButtonThemesYandexMaps3 = (RadioButton) ViewFinder.findChild(v, R.id.radioButtonThemesYandexMaps3);
            if (radioButtonThemesYandexMaps3 == null) { break findViews; }
            missingId = R.id.setImageClock;
            Button setImageClock = (Button) ViewFinder.findChild(v, R.id.setImageClock);
            if (setImageClock == null) { break findViews; }
            missingId = R.id.setImageLayoutSmall;
            if ((LinearLayout) ViewFinder.findChild(v, R.id.setImageLayoutSmall) == null) { break findViews; }
            missingId = R.id.spinner_1;
            Spinner spinner1 = (Spinner) ViewFinder.findChild(v, R.id.spinner_1);
            if (spinner1 == null) { break findViews; }
            missingId = R.id.spinner_1_style;
            Spinner spinner1Style = (Spinner) ViewFinder.findChild(v, R.id.spinner_1_style);
            if (spinner1Style == null) { break findViews; }
            missingId = R.id.textView1;
            if ((TextView) ViewFinder.findChild(v, R.id.textView1) == null) { break findViews; }
            missingId = R.id.textView10;
            if ((TextView) ViewFinder.findChild(v, R.id.textView10) == null) { break findViews; }
            missingId = R.id.textView17;
            TextView textView17 = (TextView) ViewFinder.findChild(v, R.id.textView17);
            if (textView17 == null) { break findViews; }
            missingId = R.id.textView18;
            if ((TextView) ViewFinder.findChild(v, R.id.textView18) == null) { break findViews; }
            missingId = R.id.textView20;
            if ((TextView) ViewFinder.findChild(v, R.id.textView20) == null) { break findViews; }
            missingId = R.id.textView24;
            if ((TextView) ViewFinder.findChild(v, R.id.textView24) == null) { break findViews; }
            missingId = R.id.textView26;
            if ((TextView) ViewFinder.findChild(v, R.id.textView26) == null) { break findViews; }
            missingId = R.id.textView6;
            if ((TextView) ViewFinder.findChild(v, R.id.textView6) == null) { break findViews; }
            missingId = R.id.textView7;
            if ((TextView) ViewFinder.findChild(v, R.id.textView7) == null) { break findViews; }
            missingId = R.id.textView_row_1;
            TextView textViewRow1 = (TextView) ViewFinder.findChild(v, R.id.textView_row_1);
            if (textViewRow1 == null) { break findViews; }
            missingId = R.id.textView_row_2;
            TextView textViewRow2 = (TextView) ViewFinder.findChild(v, R.id.textView_row_2);
            if (textViewRow2 == null) { break findViews; }
            missingId = R.id.textView_row_3;
            TextView textViewRow3 = (TextView) ViewFinder.findChild(v, R.id.textView_row_3);
            if (textViewRow3 == null) { break findViews; }
            missingId = R.id.textView_row_4;
            TextView textViewRow4 = (TextView) ViewFinder.findChild(v, R.id.textView_row_4);
            if (textViewRow4 == null) { break findViews; }
            missingId = R.id.textView_row_5;
            TextView textViewRow5 = (TextView) ViewFinder.findChild(v, R.id.textView_row_5);
            if (textViewRow5 == null) { break findViews; }
            missingId = R.id.textView_row_6;
            TextView textViewRow6 = (TextView) ViewFinder.findChild(v, R.id.textView_row_6);
            if (textViewRow6 == null) { break findViews; }

            // The layout root must be a ConstraintLayout or this cast throws. root becomes both
            // the binding's root and the view this method returns.
            ConstraintLayout root = (ConstraintLayout) v;
            // The argument order must match the SettingsBinding3 constructor, so adding or
            // removing a view means changing both together.
            binding = new SettingsBinding3(root, layoutScaleImageAuto, buttonPipApp,
                    buttonRestore, buttonWindowPipApp, changeWallpaper, checkBoxAutoZoomMap, checkBoxDoorAuto2x,
                    checkBoxShowBackgroundField, checkBoxShowClockField, checkBoxShowDate, checkBoxShowDigitalClock,
                    checkBoxShowDoorAuto, checkBoxShowFieldSpeed, checkBoxShowMusicField, checkBoxShowPlayer,
                    checkBoxShowTempTeyes, checkBoxShowWeather, checkBoxUse2Dmap,
                    deleteImageClock, editMarginTopImageAuto, editScaleImageAuto, edittextRow1, edittextRow2,
                    edittextRow3, edittextRow4, edittextRow5, edittextRow6, edittextZoomMap,
                    imageViewBackground, imageViewClock, linearLayoutImageBackground, radioButtonCentralWindow1, radioButtonCentralWindow2,
                    radioButtonColorField1, radioButtonColorField2, radioButtonColorField3, radioButtonFrameCentral1,
                    radioButtonFrameCentral2, radioButtonFrameCentral3, radioButtonLine11, radioButtonLine12,
                    radioButtonLine13, radioButtonLine14, radioButtonLine15, radioButtonLine16,
                    radioButtonSetBackground1, radioButtonSetBackground2, radioButtonSetBackground3, radioButtonSetCentralWindowWeather,
                    radioButtonSetCentralWindowWeather1, radioButtonSetCentralWindowWeather2, radioButtonSetCentralWindowWeather3, radioButtonThemesYandexMaps1,
                    radioButtonThemesYandexMaps2, radioButtonThemesYandexMaps3, setImageClock, spinner1,
                    spinner1Style, textView17, textViewRow1, textViewRow2, textViewRow3,
                    textViewRow4, textViewRow5, textViewRow6);

            // The margin (default 1, an int) and scale (default 0.7 as a float, shown as '0.7')
            // are written as text. Each watcher is added after setText, so the restored value is
            // not reported to it. Codes 0 to 2 tag the zoom, margin and scale fields.
            binding.editMarginTopImageAuto.setText(String.valueOf(((Number) PreferenceStore.getPreference(activity, "editMarginTopImageAuto", 1)).intValue()));
            binding.editMarginTopImageAuto.addTextChangedListener(new ValueTextWatcher(this, (byte) 1));
            binding.editScaleImageAuto.setText(String.valueOf(((Number) PreferenceStore.getPreference(activity, "editScaleImageAutoIA", Float.valueOf(0.7F))).floatValue()));
            binding.editScaleImageAuto.addTextChangedListener(new ValueTextWatcher(this, (byte) 2));

            var labelPrefix = "В окне PiP запускается приложение ";
            var detailOpen = " (";
            var detailClose = ")";

            // The PiP preference holds ':'-separated parts, with ':::' as its default. The four
            // get calls need at least four parts. Parts 0 and 1 are shown in textView17 in order,
            // e.g. 'A:B:C:D' gives the prefix, 'A', ' (', 'B', ')'.
            var temp = StringUtils.splitToList((String) PreferenceStore.getPreference(activity, "appPiPScreenIA", ":::"), new String[]{":"}, 2);
            String pipAppTitle = (String) temp.get(0);
            String pipAppDetail = (String) temp.get(1);
            String pipExtra1 = (String) temp.get(2);
            String pipExtra2 = (String) temp.get(3);
            binding.textView17.setText(ViewHelpers.concatFive(labelPrefix, pipAppTitle, detailOpen, pipAppDetail, detailClose));
            // TileTouchListener codes used in this class: 0 for the PiP app button, 3 for the PiP
            // window button, 2 for changeWallpaper, and 1 for buttonRestore in setupBindings.
            binding.buttonPipApp.setOnTouchListener(new TileTouchListener(this, (byte) 0));
            binding.buttonWindowPipApp.setOnTouchListener(new TileTouchListener(this, (byte) 3));

            // Radio buttons get this fragment as their click listener and then have their stored
            // choice checked. setChecked does not run click listeners, so restoring does not
            // rewrite preferences. A stored value outside the cases leaves every button in the
            // group unchecked.
            root.findViewById(R.id.radioButtonCentralWindow1).setOnClickListener(this);
            root.findViewById(R.id.radioButtonCentralWindow2).setOnClickListener(this);
            int centralWindowPiPIA = ((Number) PreferenceStore.getPreference(activity, "Отображение в центральном окне IA", 2)).intValue();
            switch (centralWindowPiPIA) {
                case 1:
                    binding.radioButtonCentralWindow1.setChecked(true);
                    break;
                case 2:
                    binding.radioButtonCentralWindow2.setChecked(true);
                    break;
            }

            // Each checkbox starts from a boolean preference, using the default given in its call,
            // and gets a SettingsClickListener10 with its own code; codes 0 to 14 are each used
            // once in this method.
            binding.checkBoxShowDigitalClock.setChecked(PreferenceStore.getPreference(activity, "checkBoxShowDigitalClock", Boolean.FALSE).booleanValue());
            binding.checkBoxShowDigitalClock.setOnClickListener(new SettingsClickListener10(this, (byte) 0));
            // Codes 1 and 2 go to the clock image's set and delete buttons.
            binding.setImageClock.setOnClickListener(new SettingsClickListener10(this, (byte) 1));
            binding.deleteImageClock.setOnClickListener(new SettingsClickListener10(this, (byte) 2));

            // The clock preview shows the saved clock file if it exists, and the built-in
            // clock_modern_2 drawable otherwise. Any Throwable leaves whatever the layout already
            // shows.
            try {
                var filePath = SpeedCameraHelper.getStoragePath(activity).append("/").append("clock_Image IA.png").toString();
                File imgFile = new File(filePath);
                if (imgFile.exists())
                {
                    Bitmap myBitmap = BitmapFactory.decodeFile(imgFile.getAbsolutePath());
                    binding.imageViewClock.setImageBitmap(myBitmap);
                } else {
                    binding.imageViewClock.setImageResource(R.drawable.clock_modern_2);
                }
            }
            catch (Throwable e) { }

            // Speed field and temperature checkboxes both default to TRUE and use codes 3 and 4.
            binding.checkBoxShowFieldSpeed.setChecked(PreferenceStore.getPreference(activity, "checkBoxShowFieldSpeed", Boolean.TRUE).booleanValue());
            binding.checkBoxShowFieldSpeed.setOnClickListener(new SettingsClickListener10(this, (byte) 3));
            binding.checkBoxShowTempTeyes.setChecked(PreferenceStore.getPreference(activity, "checkBoxShowTempTeyes", Boolean.TRUE).booleanValue());
            binding.checkBoxShowTempTeyes.setOnClickListener(new SettingsClickListener10(this, (byte) 4));

            // Door checkboxes use codes 5 and 6; the first defaults to TRUE and the second to
            // FALSE.
            binding.checkBoxDoorAuto2x.setChecked(PreferenceStore.getPreference(activity, "checkBoxDoorAuto2x", Boolean.TRUE).booleanValue());
            binding.checkBoxDoorAuto2x.setOnClickListener(new SettingsClickListener10(this, (byte) 5));
            binding.checkBoxShowDoorAuto.setChecked(PreferenceStore.getPreference(activity, "checkBoxShowDoorAuto", Boolean.FALSE).booleanValue());
            binding.checkBoxShowDoorAuto.setOnClickListener(new SettingsClickListener10(this, (byte) 6));

            root.findViewById(R.id.radioButtonFrameCentral1).setOnClickListener(this);
            root.findViewById(R.id.radioButtonFrameCentral2).setOnClickListener(this);
            root.findViewById(R.id.radioButtonFrameCentral3).setOnClickListener(this);

            // Frame choice, default 1; the three buttons are wired to onClick just above.
            int radioButtonSetFrameCentral = ((Number) PreferenceStore.getPreference(activity, "radioButtonSetFrameCentral", 1)).intValue();
            switch (radioButtonSetFrameCentral) {
            case 1:
                binding.radioButtonFrameCentral1.setChecked(true);
                break;
            case 2:
                binding.radioButtonFrameCentral2.setChecked(true);
                break;
            case 3:
                binding.radioButtonFrameCentral3.setChecked(true);
                break;
            }

            root.findViewById(R.id.radioButtonSetCentralWindowWeather1).setOnClickListener(this);
            root.findViewById(R.id.radioButtonSetCentralWindowWeather2).setOnClickListener(this);
            root.findViewById(R.id.radioButtonSetCentralWindowWeather3).setOnClickListener(this);

            // Weather choice, default 2. The visibility set in this switch is replaced by the
            // combined check just below it.
            int radioButtonSetWeather = ((Number) PreferenceStore.getPreference(activity, "radioButtonSetCentralWindowWeather", 2)).intValue();

            switch (radioButtonSetWeather) {
                case 1:
                    binding.radioButtonSetCentralWindowWeather1.setChecked(true);
                    binding.layoutScaleImageAuto.setVisibility(View.GONE);
                    break;
                case 2:
                    binding.radioButtonSetCentralWindowWeather2.setChecked(true);
                    binding.layoutScaleImageAuto.setVisibility(View.GONE);
                    break;
                case 3:
                    binding.radioButtonSetCentralWindowWeather3.setChecked(true);
                    binding.layoutScaleImageAuto.setVisibility(View.VISIBLE);
                    break;
            }

            // Final rule for the scale layout: it is visible only when the weather and background
            // choices are both 3. For example, weather 3 with background 1 hides it. The weather
            // preference is read again here with the same default.
            if ((((Number) PreferenceStore.getPreference(activity, "radioButtonSetCentralWindowWeather", 2)).intValue() == 3) &&
                    (((Number) PreferenceStore.getPreference(activity, "radioButtonSetBackground", 1)).intValue() == 3)) {
                binding.layoutScaleImageAuto.setVisibility(View.VISIBLE);
            } else {
                binding.layoutScaleImageAuto.setVisibility(View.GONE);
            }

            root.findViewById(R.id.radioButtonSetBackground1).setOnClickListener(this);
            root.findViewById(R.id.radioButtonSetBackground2).setOnClickListener(this);
            root.findViewById(R.id.radioButtonSetBackground3).setOnClickListener(this);

            // Background choice, default 1. The cases show or hide the image picker layout and the
            // weather group as onClick does, but leave the scale layout to the rule above.
            int radioButtonSetBackground = ((Number) PreferenceStore.getPreference(activity, "radioButtonSetBackground", 1)).intValue();
            switch (radioButtonSetBackground) {
            case 1:
                binding.radioButtonSetBackground1.setChecked(true);
                binding.linearLayoutImageBackground.setVisibility(View.GONE);
                binding.radioButtonSetCentralWindowWeather.setVisibility(View.GONE);
                break;
            case 2:
                binding.radioButtonSetBackground2.setChecked(true);
                binding.linearLayoutImageBackground.setVisibility(View.VISIBLE);
                binding.radioButtonSetCentralWindowWeather.setVisibility(View.GONE);
                break;
            case 3:
                binding.radioButtonSetBackground3.setChecked(true);
                binding.linearLayoutImageBackground.setVisibility(View.GONE);
                binding.radioButtonSetCentralWindowWeather.setVisibility(View.VISIBLE);
                break;
            }

            root.findViewById(R.id.radioButtonColorField1).setOnClickListener(this);
            root.findViewById(R.id.radioButtonColorField2).setOnClickListener(this);
            root.findViewById(R.id.radioButtonColorField3).setOnClickListener(this);

            // Color field choice, default 1.
            int radioButtonSetColorField = ((Number) PreferenceStore.getPreference(activity, "radioButtonSetColorField", 1)).intValue();
            switch (radioButtonSetColorField) {
            case 1:
                binding.radioButtonColorField1.setChecked(true);
                break;
            case 2:
                binding.radioButtonColorField2.setChecked(true);
                break;
            case 3:
                binding.radioButtonColorField3.setChecked(true);
                break;
            }

            root.findViewById(R.id.radioButtonThemesYandexMaps1).setOnClickListener(this);
            root.findViewById(R.id.radioButtonThemesYandexMaps2).setOnClickListener(this);
            root.findViewById(R.id.radioButtonThemesYandexMaps3).setOnClickListener(this);

            // This choice is read through ResourceUtils.getSettingValue with 3 and its key rather
            // than through PreferenceStore. Values other than 1 to 3 check no button.
            int radioButtonSetThemesYandexMaps = ((Number) ResourceUtils.getSettingValue(activity, 3, activity, "radioButtonSetThemesYandexMaps")).intValue();
            switch (radioButtonSetThemesYandexMaps) {
            case 1:
                binding.radioButtonThemesYandexMaps1.setChecked(true);
                break;
            case 2:
                binding.radioButtonThemesYandexMaps2.setChecked(true);
                break;
            case 3:
                binding.radioButtonThemesYandexMaps3.setChecked(true);
                break;
            }

            // The 2D map and auto-zoom checkboxes both default to TRUE and use codes 7 and 8.
            binding.checkBoxUse2Dmap.setChecked(PreferenceStore.getPreference(activity, "checkBoxUse2Dmap", Boolean.TRUE).booleanValue());
            binding.checkBoxUse2Dmap.setOnClickListener(new SettingsClickListener10(this, (byte) 7));
            binding.checkBoxAutoZoomMap.setChecked(PreferenceStore.getPreference(activity, "checkBoxAutoZoomMap", Boolean.TRUE).booleanValue());
            binding.checkBoxAutoZoomMap.setOnClickListener(new SettingsClickListener10(this, (byte) 8));

            // Zoom defaults to 18.0 as a float and is shown as '18.0'; its watcher, code 0, is
            // added after the text.
            binding.edittextZoomMap.setText(String.valueOf(((Number) PreferenceStore.getPreference(activity, "edittextZoomMap", Float.valueOf(18.0F))).floatValue()));
            binding.edittextZoomMap.addTextChangedListener(new ValueTextWatcher(this, (byte) 0));

            // These two checkboxes get their state from ViewHelpers.showDialogFromResource, with
            // string resources setting675 and setting676, default TRUE, and the result cast to
            // Boolean. This differs from the literal-key reads around them. They use codes 9 and
            // 10.
            binding.checkBoxShowBackgroundField.setChecked((Boolean) ViewHelpers.showDialogFromResource(activity, R.string.setting675, activity, Boolean.TRUE));
            binding.checkBoxShowBackgroundField.setOnClickListener(new SettingsClickListener10(this, (byte) 9));

            binding.checkBoxShowWeather.setChecked((Boolean) ViewHelpers.showDialogFromResource(activity, R.string.setting676, activity, Boolean.TRUE));
            binding.checkBoxShowWeather.setOnClickListener(new SettingsClickListener10(this, (byte) 10));

            // The clock, date, music and player checkboxes use codes 11 to 14; only the player
            // defaults to FALSE.
            binding.checkBoxShowClockField.setChecked(PreferenceStore.getPreference(activity, "checkBoxShowClockField", Boolean.TRUE).booleanValue());
            binding.checkBoxShowClockField.setOnClickListener(new SettingsClickListener10(this, (byte) 11));
            binding.checkBoxShowDate.setChecked(PreferenceStore.getPreference(activity, "checkBoxShowDate", Boolean.TRUE).booleanValue());
            binding.checkBoxShowDate.setOnClickListener(new SettingsClickListener10(this, (byte) 12));
            binding.checkBoxShowMusicField.setChecked(PreferenceStore.getPreference(activity, "checkBoxShowMusicField", Boolean.TRUE).booleanValue());
            binding.checkBoxShowMusicField.setOnClickListener(new SettingsClickListener10(this, (byte) 13));
            binding.checkBoxShowPlayer.setChecked(PreferenceStore.getPreference(activity, "checkBoxShowPlayer", Boolean.FALSE).booleanValue());
            binding.checkBoxShowPlayer.setOnClickListener(new SettingsClickListener10(this, (byte) 14));

            // фоновое изображение, если оно сохранено
            try {
                // Replaces the background preview only when the file written for request 2 exists.
                // Otherwise the layout's image stays, and a decode error is swallowed.
                var filePath2 = SpeedCameraHelper.getStoragePath(activity).append("/backgroundIA.png").toString();
                File imgFile2 = new File(filePath2);
                if (imgFile2.exists())
                {
                    Bitmap myBitmap = BitmapFactory.decodeFile(imgFile2.getAbsolutePath());
                    binding.imageViewBackground.setImageBitmap(myBitmap);
                }
            }
            catch (Throwable e) { }

            // changeWallpaper takes code 2. The row radio buttons are wired before setupBindings
            // titles them, and their clicks go to onClick.
            binding.changeWallpaper.setOnTouchListener(new TileTouchListener(this, (byte) 2));
            root.findViewById(R.id.radioButton_line1_1).setOnClickListener(this);
            root.findViewById(R.id.radioButton_line1_2).setOnClickListener(this);
            root.findViewById(R.id.radioButton_line1_3).setOnClickListener(this);
            root.findViewById(R.id.radioButton_line1_4).setOnClickListener(this);
            root.findViewById(R.id.radioButton_line1_5).setOnClickListener(this);
            root.findViewById(R.id.radioButton_line1_6).setOnClickListener(this);

            // setupBindings reads binding, so it can run only once the binding is built. It loads
            // the labels and the table, titles the rows and fills the descriptions.
            setupBindings();

            return root;
        }
        // A missing view throws a NullPointerException that names its resource; no view is returned.
        ThrowHelper.failNull("Missing required view with ID: ".concat(v.getResources().getResourceName(missingId)));
        return null;
    }

    @Override
    public final void onStart() {
        // The super call runs first; the host check below only follows it.
        super.onStart();

        try {
            // Only the cast matters here, and its result is not used. A host of another type is
            // thrown as a ClassCastException that names the host.
            var mListener = (Main_menu_2024) getActivity();
        } catch (ClassCastException e) {
            ThrowHelper.failCastMessage(ResourceUtils.describeActivity(getActivity(), " must implement OnFragmentInteractionListener"));
        }
    }
}
