/*
 * Builds and drives a settings screen for a grid of display slots, shown as two lines of five
 * selectable positions, plus two check boxes backed by boolean preferences and a three-option
 * choice stored under a color scheme key. The layout lives in slotGrid, a 15 by 4 table that
 * onCreateView parses from one comma separated preference string; in each row, column 0 holds a
 * type code, column 1 an index within that type and column 2 a style digit. onCreateView fills
 * both value spinners with coded entries from fixed items and the two VestaXR lists, labels each
 * radio button from its grid row, and checks the saved color option. onClick then stores a color
 * choice at once, or records the picked position in selectedLine and moves that line's style
 * spinner to the row's stored style. onAttach must run first, since every preference read and
 * every adapter uses the stored activity.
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
import android.widget.RadioButton;
import android.widget.Spinner;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import welsafen.VestaGP.R;
import welsafen.VestaGP.VestaXR;

/**
 * Serves as the click listener for all thirteen radio buttons, five per line and three for color,
 * so onClick tells them apart by view id.
 */
public final class PlitkaSettingsFragment extends Fragment implements View.OnClickListener {
    public Spinner line1Spinner;
    public Spinner line1StyleSpinner;
    public Spinner line2Spinner;
    public Spinner line2StyleSpinner;
    public CheckBox showMusicCheckBox, showNaviCheckBox;
    public RadioButton line1Option1, line1Option2, line1Option3, line1Option4, line1Option5;
    public RadioButton line2Option1, line2Option2, line2Option3, line2Option4, line2Option5;
    /**
     * Checked from the stored scheme value 1, 2 or 3, and written back by onClick with the same
     * value.
     */
    public RadioButton colorOption1, colorOption2, colorOption3;
    /**
     * Each row is one slot: column 0 is the type code, column 1 the index within that type, column
     * 2 the style digit. This class reads only columns 0 to 2 and rows 0 to 9; the constructor
     * swaps the null cells for zeros before any view is built.
     */
    public final Integer[][] slotGrid = new Integer[15][4];
    public Integer selectedLine;
    /**
     * Used by the constructor and the parse loop; they must agree with the 15 by 4 size of
     * slotGrid and with the 60 values of the default preference string.
     */
    public final byte rowCount = 15, columnCount = 4;
    /**
     * Boxed flags that onCreateView sets to FALSE on every view creation; this class writes no
     * other value to them.
     */
    public Boolean suppressLine1Event, suppressLine2Event, suppressLine1StyleEvent, suppressLine2StyleEvent;
    /**
     * Set in onAttach and used as the Context for every preference call and adapter; it stays null
     * until the fragment is attached.
     */
    public FragmentActivity activity;
    
    /**
     * Scans every item and returns the index of the last one whose text contains textToSearch, as
     * StringUtils.contains decides with its third argument false. With no match it returns 0, the
     * same result as a match on the first item only; searching "1002" in a style spinner matches
     * only "1002 ..." and gives 2.
     */
    public static int findSpinnerIndex(final Spinner spinnerToSearch, String textToSearch) {
        final int count = spinnerToSearch.getCount();
        int idx = 0;
        for (int i = 0; i < count; i++) {
            if (StringUtils.contains(spinnerToSearch.getItemAtPosition(i).toString(), textToSearch, false)) {
                // The loop never stops at the first hit, so a later matching item replaces an
                // earlier index.
                idx = i;
            }
        }
        return idx;
    }
    
    @Override
    public final void onAttach(final Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the host is not a FragmentActivity; onCreateView
        // and onClick both depend on this reference, so it must be set before either runs.
        activity = (FragmentActivity) context;
    }
    
    @Override
    public final View onCreateView(final LayoutInflater inflater, ViewGroup container, final Bundle savedInstanceState) {
        String value;
        View settingsButton;
        CheckBox checkbox;
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_setting_plitka, container, false);
        settingsButton = (Button) view.findViewById(R.id.button_restore);
        // The restore button reacts to touch rather than click, through ButtonTouchHandler with
        // code 8 and a reference back to this fragment.
        settingsButton.setOnTouchListener(new ButtonTouchHandler(settingsButton, this, (byte) 8));
        checkbox = view.findViewById(R.id.checkBox_show_music_plitka);
        showMusicCheckBox = checkbox;
        FragmentActivity tempActivity = this.activity;
        // Calling getClass throws a NullPointerException when the activity is null, stopping view
        // creation before the preference read.
        tempActivity.getClass();
        // Both check boxes start unchecked while their preference has never been saved, because
        // the default passed is FALSE; each gets a TipClickListener, code 0 here and code 1 for
        // the second box.
        checkbox.setChecked(PreferenceStore.getPreference(tempActivity, "Показывать плитку музыки", Boolean.FALSE));
        showMusicCheckBox.setOnClickListener(new TipClickListener(this, (byte) 0));
        checkbox = view.findViewById(R.id.checkBox_show_navi_plitka);
        showNaviCheckBox = checkbox;
        tempActivity = this.activity;
        tempActivity.getClass();
        checkbox.setChecked(PreferenceStore.getPreference(tempActivity, "Показывать плитку навигации", Boolean.FALSE));
        showNaviCheckBox.setOnClickListener(new TipClickListener(this, (byte) 1));
        // The four flags are cleared each time the view is built, before any spinner listener is
        // attached below.
        suppressLine1Event = Boolean.FALSE;
        suppressLine1StyleEvent = Boolean.FALSE;
        suppressLine2Event = Boolean.FALSE;
        suppressLine2StyleEvent = Boolean.FALSE;
        tempActivity = this.activity;
        tempActivity.getClass();
        // The default holds 60 zeros, one per cell of the 15 by 4 grid, so a first run parses to
        // an all-zero grid in which every type code is 0 and no button label changes.
        value = (String) PreferenceStore.getPreference(tempActivity, "Массив значений Плитка", "0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0");
        // Строка через запятую разбивается на строки по columnCount значений
        String[][] rawValues = (String[][]) CollectionUtils.chunked((Iterable) StringUtils.split(value, new String[]{","}, 6), columnCount, new ValueConverter((byte) 18)).toArray(new String[0][]);
        // Row-major fill: column runs 0 to 3 within a row, then row advances and column returns to
        // 0 through b. If rawValues has fewer rows, or a row has fewer entries than four, the
        // ArrayIndexOutOfBoundsException ends the fill silently, and cells not reached keep what
        // they held, zeros from the constructor on first creation. Only index errors are caught,
        // so a non-numeric entry makes Integer.parseInt throw out of onCreateView.
        try {
            {
                byte row = 0;
                byte column = 0;
                if (row <= rowCount - 1) {
                    while (true) {
                        byte b = 0;
                        if (column <= columnCount - 1) {
                            while (true) {
                                slotGrid[row][column] = Integer.valueOf(Integer.parseInt(rawValues[row][column]));
                                if (column == columnCount - 1)
                                    break;

                                column = (byte) (column + 1);
                            }
                        }
                        if (row == rowCount - 1)
                            break;

                        row = (byte) (row + 1);
                        column = b;
                    }
                }
            }
        } catch (ArrayIndexOutOfBoundsException exception) {
        }
        // Prints the parsed grid to standard output; value is reused further down for fixed button
        // captions.
        value = ArrayUtils.contentDeepToString(slotGrid);
        System.out.println(value);
        // No position is selected when the view is built, so selectedLine starts at 0, outside the
        // 1 to 10 range that onClick writes.
        selectedLine = 0;
        line1Spinner = view.findViewById(R.id.spinner_1);
        // Each entry starts with a four-digit code whose first digit is a type code and whose next
        // three digits are an index, the same pairs the label switches below decode from columns 0
        // and 1: 9001, 9002, 8003 and 8004 are fixed, 1NNN comes from VestaXR.weatherItems and
        // 2NNN from VestaXR.cachedItems.
        List<String> list = new ArrayList<>();
        list.add("9001 Пусто");
        list.add("9002 Скрыть");
        list.add("8003 Дата и время");
        list.add("8004 GPS данные");
        // Перебор обрывается исключением при выходе за конец списка
        try {
            // Items with an empty name are skipped but still use up their index, so weatherItems
            // named "A", "" and "C" add "1000 A" and "1002 C"; an empty list throws on the first
            // get and adds nothing.
            int last = VestaXR.weatherItems.size() + 1;
            if (last >= 0) {
                int b = 0;

                while (true) {
                    Object object2 = VestaXR.weatherItems.get(b);
                    // A null element becomes a NullPointerException here, caught below like the
                    // end-of-list error, so no later items are listed.
                    Objects.requireNonNull(object2);
                    if (!((Setting) object2).name.equals("")) {
                        // %03d pads the position to three digits, so index 7 becomes "007"; an
                        // index of 1000 or more prints four digits and makes the code five digits
                        // long.
                        String name = String.format("%03d", Arrays.copyOf(new Object[]{b}, 1));
                        Object object3 = VestaXR.weatherItems.get(b);
                        Objects.requireNonNull(object3);
                        list.add("1" + name + " " + ((Setting) object3).name);
                    }
                    if (b == last) break;

                    b = b + 1;
                }
            }
        } catch (Throwable exception) {
        }
        try {
            // Same walk over VestaXR.cachedItems with prefix 2, and again get(size) throws before
            // b can equal the bound.
            int last = VestaXR.cachedItems.size();
            if (last >= 0) {
                int b = 0;

                while (true) {
                    Object object = VestaXR.cachedItems.get(b);
                    Objects.requireNonNull(object);
                    if (!((MetricValue) object).name.equals("")) {
                        String name = String.format("%03d", Arrays.copyOf(new Object[]{b}, 1));
                        Object object2 = VestaXR.cachedItems.get(b);
                        Objects.requireNonNull(object2);
                        list.add("2" + name + " " + ((MetricValue) object2).name);
                    }
                    if (b == last) break;
                    b = b + 1;
                }
            }
        } catch (Throwable exception) {
        }

        // The same dropdown layout serves both the closed spinner and its open list.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(Objects.requireNonNull(this.activity), android.R.layout.simple_spinner_dropdown_item, list);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        Objects.requireNonNull(line1Spinner).setAdapter(adapter);
        Objects.requireNonNull(line1Spinner).setOnItemSelectedListener(new SpinnerSelectionListener3(this, (byte) 0));
        line1StyleSpinner = view.findViewById(R.id.spinner_1_style);
        List<String> list_style = new ArrayList<>();
        // The last digit of each style code equals the value stored in grid column 2, so onClick
        // can rebuild the code from "100" and that digit and find it with findSpinnerIndex.
        list_style.add("1000 Целочисленное значение");
        list_style.add("1001 Дробное значение с 1 цифрой после запятой");
        list_style.add("1002 Дробное значение с 2 цифрам после запятой");
        list_style.add("1003 Логическое значение (Да/Нет)");
        ArrayAdapter<String> adapter_style = new ArrayAdapter<>(Objects.requireNonNull(this.activity), android.R.layout.simple_spinner_dropdown_item, list_style);
        adapter_style.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        Objects.requireNonNull(line1StyleSpinner).setAdapter(adapter_style);
        Objects.requireNonNull(line1StyleSpinner).setOnItemSelectedListener(new SpinnerSelectionListener3(this, (byte) 1));
        line2Spinner = view.findViewById(R.id.spinner_2);
        List<String> list2 = new ArrayList<>();
        list2.add("9001 Пусто");
        list2.add("9002 Скрыть");
        list2.add("8003 Дата и время");
        list2.add("8004 GPS данные");
        try {
            int settingCount = VestaXR.weatherItems.size();
            if ((settingCount >= 0)) {
                int b = 0;

                while (true) {
                    ArrayList<Setting> arrayList1 = VestaXR.weatherItems;
                    Object object2 = arrayList1.get(b);
                    Objects.requireNonNull(object2);
                    if (!((Setting) object2).name.equals("")) {
                        String name = String.format("%03d", Arrays.copyOf(new Object[]{b}, 1));
                        ArrayList<Setting> arrayList2 = VestaXR.weatherItems;
                        Object object3 = arrayList2.get(b);
                        Objects.requireNonNull(object3);
                        list2.add("1" + name + " " + ((Setting) object3).name);
                    }
                    if (b == settingCount) break;

                    b = b + 1;
                }
            }
        } catch (Throwable exception) {
        }
        try {
            int itemCount = VestaXR.cachedItems.size();
            if ((itemCount >= 0)) {
                int b = 0;

                while (true) {
                    ArrayList<MetricValue> cachedItems = VestaXR.cachedItems;
                    Object object = cachedItems.get(b);
                    Objects.requireNonNull(object);
                    if (!((MetricValue) object).name.equals("")) {
                        String name = String.format("%03d", Arrays.copyOf(new Object[]{b}, 1));
                        ArrayList<MetricValue> cachedestItems = VestaXR.cachedItems;
                        Object object2 = cachedestItems.get(b);
                        Objects.requireNonNull(object2);
                        list2.add("2" + name + " " + ((MetricValue) object2).name);
                    }
                    if (b == itemCount) break;
                    b = b + 1;
                }
            }
        } catch (Throwable exception) {
        }
        ArrayAdapter<String> adapter2 = new ArrayAdapter<>(Objects.requireNonNull(this.activity), android.R.layout.simple_spinner_dropdown_item, list2);
        adapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        Objects.requireNonNull(line2Spinner).setAdapter(adapter2);
        Objects.requireNonNull(line2Spinner).setOnItemSelectedListener(new SpinnerSelectionListener3(this, (byte) 2));
        line2StyleSpinner = view.findViewById(R.id.spinner_2_style);
        List<String> list_style2 = new ArrayList<>();
        list_style2.add("1000 Целочисленное значение");
        list_style2.add("1001 Дробное значение с 1 цифрой после запятой");
        list_style2.add("1002 Дробное значение с 2 цифрам после запятой");
        list_style2.add("1003 Логическое значение (Да/Нет)");
        ArrayAdapter<String> adapter_style2 = new ArrayAdapter<>(Objects.requireNonNull(this.activity), android.R.layout.simple_spinner_dropdown_item, list_style2);
        adapter_style2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        Objects.requireNonNull(line2StyleSpinner).setAdapter(adapter_style2);
        Objects.requireNonNull(line2StyleSpinner).setOnItemSelectedListener(new SpinnerSelectionListener3(this, (byte) 3));
        line1Option1 = view.findViewById(R.id.radioButton_line1_1);
        line1Option2 = view.findViewById(R.id.radioButton_line1_2);
        line1Option3 = (RadioButton) view.findViewById(R.id.radioButton_line1_3);
        line1Option4 = (RadioButton) view.findViewById(R.id.radioButton_line1_4);
        line1Option5 = view.findViewById(R.id.radioButton_line1_5);
        // All five buttons route to this fragment's onClick.
        view.findViewById(R.id.radioButton_line1_1).setOnClickListener(this);
        view.findViewById(R.id.radioButton_line1_2).setOnClickListener(this);
        view.findViewById(R.id.radioButton_line1_3).setOnClickListener(this);
        view.findViewById(R.id.radioButton_line1_4).setOnClickListener(this);
        view.findViewById(R.id.radioButton_line1_5).setOnClickListener(this);
        for (int slotRow = 0; slotRow < 5; slotRow++) {
            if (slotGrid[slotRow][0] != 0) {
                // Заполнение наименованиями кнопок выбора, указанными в настройке
                int id = slotGrid[slotRow][0];
                // 1 и 2 — имена из списков, 8 и 9 — фиксированные подписи
                switch (id) {
                    case 1:
                    case 2:
                        // slotRow + 1 picks the button, so row 0 labels line1Option1 and row 4 labels
                        // line1Option5.
                        switch (slotRow + 1) {
                            case 1:
                                RadioButton line1Option1 = this.line1Option1;
                                Objects.requireNonNull(line1Option1);
                                // Type 1 takes the name from VestaXR.weatherItems and type 2 from
                                // VestaXR.cachedItems, each looked up through
                                // ViewHelpers.getListItem with the column 1 index.
                                if (id == 1) {
                                    ArrayList<Setting> arrayList10 = VestaXR.weatherItems;
                                    line1Option1.setText(((Setting) ViewHelpers.getListItem(slotGrid[slotRow][1], arrayList10)).name);
                                } else {
                                    ArrayList<MetricValue> cachede3 = VestaXR.cachedItems;
                                    line1Option1.setText(((MetricValue) ViewHelpers.getListItem(slotGrid[slotRow][1], cachede3)).name);
                                }
                                break;
                            case 2:
                                RadioButton line1Option2 = this.line1Option2;
                                Objects.requireNonNull(line1Option2);
                                if (id == 1) {
                                    ArrayList<Setting> arrayList12 = VestaXR.weatherItems;
                                    line1Option2.setText(((Setting) ViewHelpers.getListItem(slotGrid[slotRow][1], arrayList12)).name);
                                } else {
                                    ArrayList<MetricValue> cachede2 = VestaXR.cachedItems;
                                    line1Option2.setText(((MetricValue) ViewHelpers.getListItem(slotGrid[slotRow][1], cachede2)).name);
                                }
                                break;
                            case 3:
                                RadioButton line1Option3 = this.line1Option3;
                                Objects.requireNonNull(line1Option3);
                                if (id == 1) {
                                    ArrayList<Setting> arrayList14 = VestaXR.weatherItems;
                                    line1Option3.setText(((Setting) ViewHelpers.getListItem(slotGrid[slotRow][1], arrayList14)).name);
                                } else {
                                    ArrayList<MetricValue> cachede = VestaXR.cachedItems;
                                    line1Option3.setText(((MetricValue) ViewHelpers.getListItem(slotGrid[slotRow][1], cachede)).name);
                                }
                                break;
                            case 4:
                                RadioButton line1Option4 = this.line1Option4;
                                Objects.requireNonNull(line1Option4);
                                if (id == 1) {
                                    ArrayList<Setting> arrayList16 = VestaXR.weatherItems;
                                    line1Option4.setText(((Setting) ViewHelpers.getListItem(slotGrid[slotRow][1], arrayList16)).name);
                                } else {
                                    ArrayList<MetricValue> cached = VestaXR.cachedItems;
                                    line1Option4.setText(((MetricValue) ViewHelpers.getListItem(slotGrid[slotRow][1], cached)).name);
                                }
                                break;
                            case 5:
                                RadioButton line1Option5 = this.line1Option5;
                                Objects.requireNonNull(line1Option5);
                                if (id == 1) {
                                    ArrayList<Setting> arrayList10 = VestaXR.weatherItems;
                                    line1Option5.setText(((Setting) ViewHelpers.getListItem(slotGrid[slotRow][1], arrayList10)).name);
                                } else {
                                    ArrayList<MetricValue> cachedi2 = VestaXR.cachedItems;
                                    line1Option5.setText(((MetricValue) ViewHelpers.getListItem(slotGrid[slotRow][1], cachedi2)).name);
                                }
                                break;
                        }
                        break;
                    case 8:
                        // Type 8 maps index 3 and 4 to the date-and-time and GPS captions, the
                        // same pairs as list codes 8003 and 8004; any other index shows the empty
                        // caption.
                        switch (slotGrid[slotRow][1]) {
                            case 3:
                                value = "Дата и время";
                                break;
                            case 4:
                                value = "GPS данные";
                                break;
                            default:
                                value = "Пусто";
                                break;
                        }
                        // The caption goes to the button chosen by slotRow + 1, the same mapping
                        // as in the type 1 and 2 branch.
                        switch (slotRow + 1) {
                            case 1:
                                Objects.requireNonNull(line1Option1).setText(value);
                                break;
                            case 2:
                                Objects.requireNonNull(line1Option2).setText(value);
                                break;
                            case 3:
                                Objects.requireNonNull(line1Option3).setText(value);
                                break;
                            case 4:
                                Objects.requireNonNull(line1Option4).setText(value);
                                break;
                            case 5:
                                Objects.requireNonNull(line1Option5).setText(value);
                                break;
                        }
                        break;
                    case 9:
                        // Type 9 with index 2 shows the hidden caption, matching code 9002; index
                        // 1 and every other index show the empty caption.
                        switch (slotGrid[slotRow][1]) {
                            case 1:
                                value = "Пусто";
                                break;
                            case 2:
                                value = "Скрыто";
                                break;
                            default:
                                value = "Пусто";
                                break;
                        }
                        switch (slotRow + 1) {
                            case 1:
                                Objects.requireNonNull(line1Option1).setText(value);
                                break;
                            case 2:
                                Objects.requireNonNull(line1Option2).setText(value);
                                break;
                            case 3:
                                Objects.requireNonNull(line1Option3).setText(value);
                                break;
                            case 4:
                                Objects.requireNonNull(line1Option4).setText(value);
                                break;
                            case 5:
                                Objects.requireNonNull(line1Option5).setText(value);
                                break;
                        }
                        break;
                }
            }
        }
        line2Option1 = (RadioButton) view.findViewById(R.id.radioButton_line2_1);
        line2Option2 = (RadioButton) view.findViewById(R.id.radioButton_line2_2);
        line2Option3 = (RadioButton) view.findViewById(R.id.radioButton_line2_3);
        line2Option4 = (RadioButton) view.findViewById(R.id.radioButton_line2_4);
        line2Option5 = (RadioButton) view.findViewById(R.id.radioButton_line2_5);
        view.findViewById(R.id.radioButton_line2_1).setOnClickListener(this);
        view.findViewById(R.id.radioButton_line2_2).setOnClickListener(this);
        view.findViewById(R.id.radioButton_line2_3).setOnClickListener(this);
        view.findViewById(R.id.radioButton_line2_4).setOnClickListener(this);
        view.findViewById(R.id.radioButton_line2_5).setOnClickListener(this);
        // Example: row 7 holding type 8 and index 4 gives slotRow + 1 = 8, so line2Option3 shows
        // the GPS caption.
        for (int slotRow = 5; slotRow < 10; slotRow++) {
            if (slotGrid[slotRow][0] != 0) {
                int n = slotGrid[slotRow][0];
                // 1 и 2 — имена из списков, 8 и 9 — фиксированные подписи
                switch (n) {
                    case 1:
                    case 2:
                        switch (slotRow + 1) {
                            case 6:
                                RadioButton line2Option1 = this.line2Option1;
                                Objects.requireNonNull(line2Option1);
                                if (n == 1) {
                                    ArrayList<Setting> arrayList9 = VestaXR.weatherItems;
                                    line2Option1.setText(((Setting) ViewHelpers.getListItem(slotGrid[slotRow][1], arrayList9)).name);
                                } else {
                                    ArrayList<MetricValue> cachede = VestaXR.cachedItems;
                                    line2Option1.setText(((MetricValue) ViewHelpers.getListItem(slotGrid[slotRow][1], cachede)).name);
                                }
                                break;
                            case 7:
                                RadioButton line2Option2 = this.line2Option2;
                                Objects.requireNonNull(line2Option2);
                                if (n == 1) {
                                    ArrayList<Setting> arrayList11 = VestaXR.weatherItems;
                                    line2Option2.setText(((Setting) ViewHelpers.getListItem(slotGrid[slotRow][1], arrayList11)).name);
                                } else {
                                    ArrayList<MetricValue> cachede2 = VestaXR.cachedItems;
                                    line2Option2.setText(((MetricValue) ViewHelpers.getListItem(slotGrid[slotRow][1], cachede2)).name);
                                }
                                break;
                            case 8:
                                RadioButton line2Option3 = this.line2Option3;
                                Objects.requireNonNull(line2Option3);
                                if (n == 1) {
                                    ArrayList<Setting> arrayList13 = VestaXR.weatherItems;
                                    line2Option3.setText(((Setting) ViewHelpers.getListItem(slotGrid[slotRow][1], arrayList13)).name);
                                } else {
                                    ArrayList<MetricValue> cachede3 = VestaXR.cachedItems;
                                    line2Option3.setText(((MetricValue) ViewHelpers.getListItem(slotGrid[slotRow][1], cachede3)).name);
                                }
                                break;
                            case 9:
                                RadioButton line2Option4 = this.line2Option4;
                                Objects.requireNonNull(line2Option4);
                                if (n == 1) {
                                    ArrayList<Setting> arrayList15 = VestaXR.weatherItems;
                                    line2Option4.setText(((Setting) ViewHelpers.getListItem(slotGrid[slotRow][1], arrayList15)).name);
                                } else {
                                    ArrayList<MetricValue> cachede4 = VestaXR.cachedItems;
                                    line2Option4.setText(((MetricValue) ViewHelpers.getListItem(slotGrid[slotRow][1], cachede4)).name);
                                }
                                break;
                            case 10:
                                RadioButton line2Option5 = this.line2Option5;
                                Objects.requireNonNull(line2Option5);
                                if (n == 1) {
                                    ArrayList<Setting> arrayList16 = VestaXR.weatherItems;
                                    line2Option5.setText(((Setting) ViewHelpers.getListItem(slotGrid[slotRow][1], arrayList16)).name);
                                } else {
                                    ArrayList<MetricValue> cached = VestaXR.cachedItems;
                                    line2Option5.setText(((MetricValue) ViewHelpers.getListItem(slotGrid[slotRow][1], cached)).name);
                                }
                                break;
                        }
                        break;
                    case 8:
                        switch (slotGrid[slotRow][1]) {
                            case 3:
                                value = "Дата и время";
                                break;
                            case 4:
                                value = "GPS данные";
                                break;
                            default:
                                value = "Пусто";
                                break;
                        }
                        switch (slotRow + 1) {
                            case 6:
                                Objects.requireNonNull(line2Option1).setText(value);
                                break;
                            case 7:
                                Objects.requireNonNull(line2Option2).setText(value);
                                break;
                            case 8:
                                Objects.requireNonNull(line2Option3).setText(value);
                                break;
                            case 9:
                                Objects.requireNonNull(line2Option4).setText(value);
                                break;
                            case 10:
                                Objects.requireNonNull(line2Option5).setText(value);
                                break;
                        }
                        break;
                    case 9:
                        switch (slotGrid[slotRow][1]) {
                            case 1:
                                value = "Пусто";
                                break;
                            case 2:
                                value = "Скрыто";
                                break;
                            default:
                                value = "Пусто";
                                break;
                        }
                        switch (slotRow + 1) {
                            case 6:
                                Objects.requireNonNull(line2Option1).setText(value);
                                break;
                            case 7:
                                Objects.requireNonNull(line2Option2).setText(value);
                                break;
                            case 8:
                                Objects.requireNonNull(line2Option3).setText(value);
                                break;
                            case 9:
                                Objects.requireNonNull(line2Option4).setText(value);
                                break;
                            case 10:
                                Objects.requireNonNull(line2Option5).setText(value);
                                break;
                        }
                        break;
                }
            }
        }

        colorOption1 = view.findViewById(R.id.radioButton_color_1);
        colorOption2 = view.findViewById(R.id.radioButton_color_2);
        colorOption3 = view.findViewById(R.id.radioButton_color_3);
        // The color buttons share the same onClick, which writes the choice straight to the
        // preference.
        view.findViewById(R.id.radioButton_color_1).setOnClickListener(this);
        view.findViewById(R.id.radioButton_color_2).setOnClickListener(this);
        view.findViewById(R.id.radioButton_color_3).setOnClickListener(this);
        int n2;
        FragmentActivity fragmentActivity = this.activity;
        n2 = ((Number) ResourceUtils.getPreferenceValue(fragmentActivity, 1, fragmentActivity, "Цветовая схема Плитка")).intValue();
        // Values 1, 2 and 3 check the first, second and third button; any other value leaves all
        // three as the layout sets them.
        switch (n2) {
            case 1:
                RadioButton colorOption1 = this.colorOption1;
                Objects.requireNonNull(colorOption1);
                colorOption1.setChecked(true);
                break;
            case 2:
                RadioButton colorOption2 = this.colorOption2;
                Objects.requireNonNull(colorOption2);
                colorOption2.setChecked(true);
                break;
            case 3:
                RadioButton colorOption3 = this.colorOption3;
                Objects.requireNonNull(colorOption3);
                colorOption3.setChecked(true);
                break;
        }
        return view;
    }
    
    @Override
    public void onClick(final View view) {
        // Color ids store 1 to 3 and return; position ids set selectedLine and move their line's
        // style spinner; any other id does nothing.
        switch (view.getId()) {
            case R.id.radioButton_color_1: {
                FragmentActivity fragmentActivity = this.activity;
                Objects.requireNonNull(fragmentActivity);
                // The choice is saved on click, with no separate save step in this class, and
                // onCreateView reads the same key to restore the check.
                PreferenceStore.putPreference(fragmentActivity, "Цветовая схема Плитка", Integer.valueOf(1));
                return;
            }
            case R.id.radioButton_color_2: {
                FragmentActivity fragmentActivity = this.activity;
                Objects.requireNonNull(fragmentActivity);
                PreferenceStore.putPreference(fragmentActivity, "Цветовая схема Плитка", Integer.valueOf(2));
                return;
            }
            case R.id.radioButton_color_3: {
                FragmentActivity fragmentActivity = this.activity;
                Objects.requireNonNull(fragmentActivity);
                PreferenceStore.putPreference(fragmentActivity, "Цветовая схема Плитка", Integer.valueOf(3));
                return;
            }
            case R.id.radioButton_line1_1: {
                this.selectedLine = 1;
                // Rebuilds the style code from column 2 of row 0; if ViewHelpers.concat joins its
                // arguments as text, style 2 gives "1002", which findSpinnerIndex resolves to
                // index 2.
                String style = ViewHelpers.concat("100", this.slotGrid[0][2]);
                Spinner spinner = this.line1StyleSpinner;
                Objects.requireNonNull(spinner);
                // Spinner.setSelection notifies the spinner's OnItemSelectedListener when the
                // position changes, so this can reach the SpinnerSelectionListener3 attached with
                // code 1.
                spinner.setSelection(findSpinnerIndex(spinner, style));
                return;
            }
            case R.id.radioButton_line1_2: {
                // Each later case follows the same rule, reading row selectedLine - 1.
                this.selectedLine = 2;
                String style = ViewHelpers.concat("100", this.slotGrid[1][2]);
                Spinner spinner = this.line1StyleSpinner;
                Objects.requireNonNull(spinner);
                spinner.setSelection(findSpinnerIndex(spinner, style));
                return;
            }
            case R.id.radioButton_line1_3: {
                this.selectedLine = 3;
                String style = ViewHelpers.concat("100", this.slotGrid[2][2]);
                Spinner spinner = this.line1StyleSpinner;
                Objects.requireNonNull(spinner);
                spinner.setSelection(findSpinnerIndex(spinner, style));
                return;
            }
            case R.id.radioButton_line1_4: {
                this.selectedLine = 4;
                String style = ViewHelpers.concat("100", this.slotGrid[3][2]);
                Spinner spinner = this.line1StyleSpinner;
                Objects.requireNonNull(spinner);
                spinner.setSelection(findSpinnerIndex(spinner, style));
                return;
            }
            case R.id.radioButton_line1_5: {
                this.selectedLine = 5;
                String style = ViewHelpers.concat("100", this.slotGrid[4][2]);
                Spinner spinner = this.line1StyleSpinner;
                Objects.requireNonNull(spinner);
                spinner.setSelection(findSpinnerIndex(spinner, style));
                return;
            }
            case R.id.radioButton_line2_1: {
                this.selectedLine = 6;
                String style = ViewHelpers.concat("100", this.slotGrid[5][2]);
                Spinner spinner = this.line2StyleSpinner;
                Objects.requireNonNull(spinner);
                spinner.setSelection(findSpinnerIndex(spinner, style));
                return;
            }
            case R.id.radioButton_line2_2: {
                this.selectedLine = 7;
                String style = ViewHelpers.concat("100", this.slotGrid[6][2]);
                Spinner spinner = this.line2StyleSpinner;
                Objects.requireNonNull(spinner);
                spinner.setSelection(findSpinnerIndex(spinner, style));
                return;
            }
            case R.id.radioButton_line2_3: {
                this.selectedLine = 8;
                String style = ViewHelpers.concat("100", this.slotGrid[7][2]);
                Spinner spinner = this.line2StyleSpinner;
                Objects.requireNonNull(spinner);
                spinner.setSelection(findSpinnerIndex(spinner, style));
                return;
            }
            case R.id.radioButton_line2_4: {
                this.selectedLine = 9;
                String style = ViewHelpers.concat("100", this.slotGrid[8][2]);
                Spinner spinner = this.line2StyleSpinner;
                Objects.requireNonNull(spinner);
                spinner.setSelection(findSpinnerIndex(spinner, style));
                return;
            }
            case R.id.radioButton_line2_5: {
                this.selectedLine = 10;
                String style = ViewHelpers.concat("100", this.slotGrid[9][2]);
                Spinner spinner = this.line2StyleSpinner;
                Objects.requireNonNull(spinner);
                spinner.setSelection(findSpinnerIndex(spinner, style));
                return;
            }
            default:
                return;
        }
    }
    
    /**
     * Replaces each row of slotGrid with a fresh array of four zeros, because the arrays from the
     * field initializer hold null and onCreateView unboxes column 0 in a != 0 test, which would
     * throw on null. Field initializers run before this body, so slotGrid and columnCount are
     * already set here.
     */
    public PlitkaSettingsFragment() {
        final Integer valueOf = 0;
        for (int n = this.slotGrid.length, i = 0; i < n; ++i) {
            final Integer[][] slotGrid = this.slotGrid;
            final byte columnCount = this.columnCount;
            final Integer[] array = new Integer[columnCount];
            for (byte b = 0; b < columnCount; ++b) {
                // Every cell refers to the one boxed zero; Integer values cannot change, so a
                // later assignment replaces a single cell without touching the others.
                array[b] = valueOf;
            }
            slotGrid[i] = array;
        }
    }
}
