/*
 * Builds a settings screen whose checkboxes, radio groups, text fields and one slider edit display
 * options kept in PreferenceStore. onAttach stores the host as activity, and the fragment
 * lifecycle runs it before onCreateView, which needs activity to read every saved value.
 * onCreateView puts each value on its control and then attaches the listener, so filling the
 * screen writes nothing back. The three helper methods share one eight-slot color order:
 * bindClickListeners sends radio clicks to onClick, applyTextColors paints each slot, and
 * selectButtonByColor checks the slot that matches a stored color. Checkboxes, text fields and the
 * slider get listener objects that are given this fragment and a byte code.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.slider.Slider;

import welsafen.VestaGP.Main_menu_2024;
import welsafen.VestaGP.R;

/**
 * Settings screen for display decoration. On view creation every control is loaded from
 * PreferenceStore, and user changes are written back under the same keys. Each of the seven color
 * groups has eight radio buttons that share one slot-to-color order.
 */
public class DecorationSettingsFragment extends Fragment implements View.OnClickListener {

    /**
     * Song text color group, bound to radioButton_set_1..8. Unlike the other six groups, no int
     * field mirrors this choice; onClick only writes it to PreferenceStore.
     */
    public RadioButton setButton1;
    public RadioButton setButton2;
    public RadioButton setButton3;
    public RadioButton setButton4;
    public RadioButton setButton5;
    public RadioButton setButton6;
    public RadioButton setButton7;
    public RadioButton setButton8;

    /**
     * Weather text color group. Slot n has the nth color of applyTextColors, and onClick stores
     * that same color for radioButton_weather_n.
     */
    public RadioButton weatherButton1;
    public RadioButton weatherButton2;
    public RadioButton weatherButton3;
    public RadioButton weatherButton4;
    public RadioButton weatherButton5;
    public RadioButton weatherButton6;
    public RadioButton weatherButton7;
    public RadioButton weatherButton8;

    /**
     * onCreateView binds dateButton1..dateButton6 to radioButton_main_bottom_3..8, so these fields
     * are slots three to eight of the main-bottom group. The date group itself sits in
     * dateButton1Field..dateButton8Field.
     */
    public RadioButton dateButton1;
    public RadioButton dateButton2;
    public RadioButton dateButton3;
    public RadioButton dateButton4;
    public RadioButton dateButton5;
    public RadioButton dateButton6;
    public RadioButton dateButton7;
    public RadioButton dateButton8;

    /**
     * onCreateView binds mainButton1..mainButton6 to radioButton_temp_fuel_1..6, but mainButton7
     * and mainButton8 to radioButton_main_7 and _8. The main group is therefore
     * mainButton1Field..6Field plus mainButton7 and mainButton8.
     */
    public RadioButton mainButton1;
    public RadioButton mainButton2;
    public RadioButton mainButton3;
    public RadioButton mainButton4;
    public RadioButton mainButton5;
    public RadioButton mainButton6;
    public RadioButton mainButton7;
    public RadioButton mainButton8;

    /**
     * Down text color group; downButtonN is bound to radioButton_down_N.
     */
    public RadioButton downButton1;
    public RadioButton downButton2;
    public RadioButton downButton3;
    public RadioButton downButton4;
    public RadioButton downButton5;
    public RadioButton downButton6;
    public RadioButton downButton7;
    public RadioButton downButton8;

    /**
     * mainBottomButton1 and mainBottomButton2 are slots one and two of the main-bottom group;
     * dateButton1..6 above fill slots three to eight.
     */
    public RadioButton mainBottomButton1;
    public RadioButton mainBottomButton2;
    /**
     * Slots one to six of the date group, bound to radioButton_date_1..6.
     */
    public RadioButton dateButton1Field;
    public RadioButton dateButton2Field;
    public RadioButton dateButton3Field;
    public RadioButton dateButton4Field;
    public RadioButton dateButton5Field;
    public RadioButton dateButton6Field;

    /**
     * Slots one to six of the main group, bound to radioButton_main_1..6.
     */
    public RadioButton mainButton1Field;
    public RadioButton mainButton2Field;
    public RadioButton mainButton3Field;
    public RadioButton mainButton4Field;
    public RadioButton mainButton5Field;
    public RadioButton mainButton6Field;

    /**
     * Slots seven and eight of the date group; the temp-fuel group's last two slots are
     * dateButton7 and dateButton8.
     */
    public RadioButton dateButton7Field;
    public RadioButton dateButton8Field;

    /**
     * Each checkbox is loaded from its own key in onCreateView and gets a PrefClickListener. The
     * codes are 2 to 6 in declaration order, while hideImgAlbum and playMusic below use 0 and 1.
     */
    public CheckBox colorIconCenterCheckBox;
    public CheckBox useAddedIconCheckBox;
    public CheckBox showAutoCheckBox;
    public CheckBox copyTurnMusicCheckBox;
    public CheckBox viewIconCenterCheckBox;

    public CheckBox playMusicCheckBox;
    public CheckBox hideImgAlbumCheckBox;
    /**
     * Shows the music text size as an int (default 12); its FieldTextWatcher2 gets code 9.
     */
    public EditText musicSizeTextEdit;

    /**
     * Shows the car image scale as a float (default 1.0); its FieldTextWatcher2 gets code 10.
     */
    public EditText scaleImageAutoEdit;

    /**
     * The slider and its label are both set to the stored vertical car offset. Both are public,
     * and SliderOffsetListener receives this fragment.
     */
    public Slider carOffsetSlider;
    public TextView carOffsetText;

    /**
     * Each holds the ARGB int of the current choice for one color group. onCreateView loads it
     * with a Color.WHITE default. onClick sets it before storing the same value, so after any
     * click the field and the stored value agree.
     */
    public int weatherColor;
    public int dateColor;
    public int mainColor;
    public int downColor;
    public int mainBottomColor;
    /**
     * Belongs to the temp-fuel group, whose buttons are in mainButton1..6, dateButton7 and
     * dateButton8.
     */
    public int tempFuelColor;

    /**
     * Layout sizes and offsets, loaded from PreferenceStore in onCreateView and shown in the matching
     * EditText fields.
     */
    public int weatherSize;
    /**
     * Time size and top offset default to 20 and 2 when nothing is stored.
     */
    public int timeSize;
    public int topTime;

    /**
     * Central size and central-down size both default to 20.
     */
    public int centralSize;
    public int centralDownSize;

    /**
     * Defaults are 50 for bottomCentral, 300 for centralMiddle and 125 for bottomIcon.
     */
    public int bottomCentral;
    public int centralMiddle;
    public int bottomIcon;

    /**
     * The four bottom-central values default to 18, 530, 100 and 8 in declaration order.
     */
    public int sizeBottomCentral;
    public int widthBottomCentral;
    public int heightBottomCentral;
    public int bottom2Central;

    /**
     * Temp-fuel size and bottom offset default to 25 and 15; topMusic and musicSide default to 80
     * and 128.
     */
    public int sizeTempFuel;
    public int bottomTempFuel;

    public int topMusic;
    public int musicSide;

    /**
     * Each EditText is filled from its int field above before a FieldTextWatcher2 is added. All
     * eighteen watchers in onCreateView get distinct codes from 0 to 17.
     */
    public EditText bottomIconEdit;
    public EditText topTimeEdit;

    public EditText bottomCentralEdit;
    public EditText centralMiddleEdit;

    public EditText sizeTimeEdit;
    public EditText sizeWeatherEdit;
    public EditText sizeCentralEdit;
    public EditText sizeCentralDownEdit;
    public EditText sizeBottomCentralEdit;
    public EditText widthBottomCentralEdit;
    public EditText heightBottomCentralEdit;
    public EditText bottom2CentralEdit;
    public EditText sizeTempFuelEdit;
    public EditText bottomTempFuelEdit;
    public EditText topMusicEdit;
    public EditText musicSideEdit;

    /**
     * Null until onAttach runs. Every PreferenceStore read and write here passes it as the
     * context.
     */
    public FragmentActivity activity;

    /**
     * Routes each button's clicks to onClick, which acts by view id. A button whose id has no case
     * there is wired but does nothing when clicked. A null element, for example from a missing
     * layout id, throws NullPointerException.
     */
    public final void bindClickListeners(RadioButton... buttons) {
        for (RadioButton button : buttons) {
            button.setOnClickListener(this);
        }
    }

    /**
     * Works by position, so it needs at least eight buttons: fewer throw
     * ArrayIndexOutOfBoundsException, and any extras are left alone. The order white, black, gray,
     * dark gray, green, red3, blue, yellow is the same order selectButtonByColor tests and onClick
     * stores. getResources needs an attached fragment.
     */
    public final void applyTextColors(RadioButton... buttons) {
        buttons[0].setTextColor(Color.WHITE);
        buttons[1].setTextColor(Color.BLACK);
        buttons[2].setTextColor(Color.GRAY);
        buttons[3].setTextColor(Color.DKGRAY);
        buttons[4].setTextColor(getResources().getColor(com.miririx.R.color.green, null));
        buttons[5].setTextColor(getResources().getColor(com.miririx.R.color.red3, null));
        buttons[6].setTextColor(getResources().getColor(com.miririx.R.color.blue, null));
        buttons[7].setTextColor(getResources().getColor(com.miririx.R.color.yellow, null));
    }

    /**
     * Each test is a separate exact int comparison with no else. A stored Color.GRAY checks only
     * buttons[2]. A value equal to none of the eight colors leaves every button as the layout set
     * it. If a resource color equals one of the constants, both matching slots get
     * setChecked(true).
     */
    public final void selectButtonByColor(int color, RadioButton... buttons) {
        if (color == Color.WHITE) buttons[0].setChecked(true);
        if (color == Color.BLACK) buttons[1].setChecked(true);
        if (color == Color.GRAY) buttons[2].setChecked(true);
        if (color == Color.DKGRAY) buttons[3].setChecked(true);
        if (color == getResources().getColor(com.miririx.R.color.green, null)) buttons[4].setChecked(true);
        if (color == getResources().getColor(com.miririx.R.color.red3, null)) buttons[5].setChecked(true);
        if (color == getResources().getColor(com.miririx.R.color.blue, null)) buttons[6].setChecked(true);
        if (color == getResources().getColor(com.miririx.R.color.yellow, null)) buttons[7].setChecked(true);
    }

    @Override
    public final void onAttach(@NonNull Context context) {
        // The superclass call comes first so the base attach work is done before this fragment
        // reads the context.
        super.onAttach(context);
        // The host must be a FragmentActivity, or this cast throws ClassCastException. activity is
        // the context for every PreferenceStore call and getString lookup in this fragment.
        activity = (FragmentActivity) context;

        // A Main_menu_2024 host passes with no further action. Any other host goes to
        // ErrorLogger.failNotListener with that context, after activity has already been assigned
        // above.
        if (context instanceof Main_menu_2024) {
            Main_menu_2024 mainMenu = (Main_menu_2024) context;

        } else {
            ErrorLogger.failNotListener(context);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            getArguments().getString("param1");
            getArguments().getString("param2");
        }
    }

    /**
     * attachToRoot is false because the fragment manager adds the returned view to container
     * itself. Each block below loads a stored value into its control before adding its listener.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_setting_decoration_0421, container, false);

            CheckBox showWeatherCheckBox = rootView.findViewById(R.id.checkBoxShowWeather);
            // Missing key means unchecked. This box gets CheckBoxClickListener7 with code 0 and
            // the box itself; the temp AMT box below uses code 1.
            boolean def = PreferenceStore.getPreference(activity, "_show_big_icon_weather", false);
            showWeatherCheckBox.setChecked(def);
            // A click listener fires only on user clicks, so the setChecked above never goes
            // through it.
            showWeatherCheckBox.setOnClickListener(new CheckBoxClickListener7(this, showWeatherCheckBox, (byte) 0));

// 1. Находим радио кнопки (РадиоКнопка)
            RadioButton buttonApp3 = rootView.findViewById(R.id.radioButton3App);
            RadioButton buttonApp4 = rootView.findViewById(R.id.radioButton4App);
            RadioButton buttonApp5 = rootView.findViewById(R.id.radioButton5App);

// 2. Назначаем обработчик на радио кнопку.
            rootView.findViewById(R.id.radioButton3App).setOnClickListener(this);
            rootView.findViewById(R.id.radioButton4App).setOnClickListener(this);
            rootView.findViewById(R.id.radioButton5App).setOnClickListener(this);

// 3. Устанавливаем состояние радио кнопок
            int app = PreferenceStore.getPreference(activity, activity.getString(R.string.setting628), 3);
            switch (app) {
                case 3:
                    buttonApp3.setChecked(true);
                    break;
                case 4:
                    buttonApp4.setChecked(true);
                    break;
                case 5:
                    buttonApp5.setChecked(true);
                    break;
            }


            // Назначаем обработчики на кнопки
            setButton1 = rootView.findViewById(R.id.radioButton_set_1); // Цвет текста песни 0421
            // All eight set buttons send clicks to onClick, which writes the chosen color under
            // the same literal key read below.
            setButton2 = rootView.findViewById(R.id.radioButton_set_2);
            setButton3 = rootView.findViewById(R.id.radioButton_set_3);
            setButton4 = rootView.findViewById(R.id.radioButton_set_4);
            setButton5 = rootView.findViewById(R.id.radioButton_set_5);
            setButton6 = rootView.findViewById(R.id.radioButton_set_6);
            setButton7 = rootView.findViewById(R.id.radioButton_set_7);
            setButton8 = rootView.findViewById(R.id.radioButton_set_8);

            bindClickListeners(setButton1, setButton2, setButton3, setButton4, setButton5, setButton6,
                    setButton7, setButton8);

            // Раскрашиваем текст на каждой кнопке
            applyTextColors(setButton1, setButton2, setButton3, setButton4, setButton5, setButton6,
                    setButton7, setButton8);

// Выбор кнопки
            int def3 = PreferenceStore.getPreference(activity, "Цвет песни 0421", Color.WHITE);

            selectButtonByColor(def3, setButton1, setButton2, setButton3, setButton4, setButton5,
                    setButton6,
                    setButton7, setButton8);


            CheckBox showTempAmt = rootView.findViewById(R.id.checkBoxShowTempAMT);
            // Defaults to checked when the key is absent.
            boolean hr = PreferenceStore.getPreference(activity, "checkBoxShowTempAMT", true);

            showTempAmt.setChecked(hr);
            showTempAmt.setOnClickListener(new CheckBoxClickListener7(this, showTempAmt, (byte) 1));

//hideImgAlbum
            hideImgAlbumCheckBox = rootView.findViewById(R.id.checkBox_hide_img_album);
            // Keys with spaces, such as this one, only match a write that uses the identical
            // string. Default here is checked.
            boolean hide = PreferenceStore.getPreference(activity, "_hide_img_album 0421", true);
            hideImgAlbumCheckBox.setChecked(hide);
            hideImgAlbumCheckBox.setOnClickListener(new PrefClickListener(this, (byte) 0));

            // Play music
            playMusicCheckBox = rootView.findViewById(R.id.checkBox_play_music);
            // Default is unchecked. PrefClickListener code 1 goes with this box.
            boolean play = PreferenceStore.getPreference(activity, "_show_play_music кнопки 0421", false);
            playMusicCheckBox.setChecked(play);
            playMusicCheckBox.setOnClickListener(new PrefClickListener(this, (byte) 1));

            //size music text
            musicSizeTextEdit = rootView.findViewById(R.id.edit_music_size_text);
            int music_size_text = PreferenceStore.getPreference(activity, "music_size_text_2 0421", 12);
            // Integer.toString turns the default 12 into "12". The text is set before the watcher
            // is added, so filling the field does not reach FieldTextWatcher2.
            musicSizeTextEdit.setText(Integer.toString(music_size_text));
            musicSizeTextEdit.addTextChangedListener(new FieldTextWatcher2(this, (byte) 9));

            //Scale img auto
            scaleImageAutoEdit = rootView.findViewById(R.id.edit_scale_image_auto);
            float scainme = PreferenceStore.getPreference(activity, "car_size 0421", 1f);
            // Float.toString(1f) gives "1.0", so the field always shows a decimal point for whole
            // values.
            scaleImageAutoEdit.setText(Float.toString(scainme));
            scaleImageAutoEdit.addTextChangedListener(new FieldTextWatcher2(this, (byte) 10));

            // Смещение авто/дорога по вертикали
            carOffsetSlider = rootView.findViewById(R.id.slider_car_offset);
            carOffsetText = rootView.findViewById(R.id.textView_car_offset);
            int carOffset = PreferenceStore.getPreference(activity, "car_offset 0421", 0);
            // The int is widened to float. Material Slider throws if the value lies outside its
            // value range or off its step size, so a stored offset must fit the slider configured
            // in the layout.
            carOffsetSlider.setValue(carOffset);
            carOffsetText.setText(Integer.toString(carOffset));
            // The listener is added after setValue, so the initial value set above does not notify
            // it.
            carOffsetSlider.addOnChangeListener(new SliderOffsetListener(this));

            TextView t1 = rootView.findViewById(R.id.textView1);
            TextView t2 = rootView.findViewById(R.id.textView2);
            TextView t3 = rootView.findViewById(R.id.textView3);
            TextView t4 = rootView.findViewById(R.id.textView4);
            TextView t5 = rootView.findViewById(R.id.textView5);
            TextView t6 = rootView.findViewById(R.id.textView6);
            TextView t7 = rootView.findViewById(R.id.textView7);
            TextView t8 = rootView.findViewById(R.id.textView8);
            TextView t9 = rootView.findViewById(R.id.textView9);
            TextView t10 = rootView.findViewById(R.id.textView10);
            TextView t11 = rootView.findViewById(R.id.textView11);
            TextView t12 = rootView.findViewById(R.id.textView12);
            TextView t13 = rootView.findViewById(R.id.textView13);
            TextView t14 = rootView.findViewById(R.id.textView14);
            TextView t14d = rootView.findViewById(R.id.textView15);
            TextView t14m = rootView.findViewById(R.id.textView16);
            TextView t14mb = rootView.findViewById(R.id.textView17);
            TextView t14m1b = rootView.findViewById(R.id.textView18);
            TextView t14m2b = rootView.findViewById(R.id.textView19);
            TextView t14s = rootView.findViewById(R.id.textView20);
            TextView t15 = rootView.findViewById(R.id.textView21);
            TextView t16 = rootView.findViewById(R.id.textView22);
            TextView t17 = rootView.findViewById(R.id.textView23);
            TextView t18 = rootView.findViewById(R.id.textView24);
            TextView t19 = rootView.findViewById(R.id.textView25);
            TextView t20 = rootView.findViewById(R.id.textView26);
            TextView t21 = rootView.findViewById(R.id.textView_themes);

            // Weather group ids 1..8 go into weatherButton1..8 in slot order.
            weatherButton1 = rootView.findViewById(R.id.radioButton_weather_1);
            weatherButton2 = rootView.findViewById(R.id.radioButton_weather_2);
            weatherButton3 = rootView.findViewById(R.id.radioButton_weather_3);
            weatherButton4 = rootView.findViewById(R.id.radioButton_weather_4);
            weatherButton5 = rootView.findViewById(R.id.radioButton_weather_5);
            weatherButton6 = rootView.findViewById(R.id.radioButton_weather_6);
            weatherButton7 = rootView.findViewById(R.id.radioButton_weather_7);
            weatherButton8 = rootView.findViewById(R.id.radioButton_weather_8);

            bindClickListeners(weatherButton1, weatherButton2, weatherButton3, weatherButton4, weatherButton5, weatherButton6,
                    weatherButton7, weatherButton8);

             applyTextColors(weatherButton1, weatherButton2, weatherButton3, weatherButton4, weatherButton5, weatherButton6,
             weatherButton7, weatherButton8);

            // Сохранённые цвета загружаются до выбора кнопок
            weatherColor = PreferenceStore.getPreference(activity, "color_text_weather", Color.WHITE);
            dateColor = PreferenceStore.getPreference(activity, "color_text_date", Color.WHITE);
            mainColor = PreferenceStore.getPreference(activity, "color_text_main", Color.WHITE);
            downColor = PreferenceStore.getPreference(activity, "color_text_down", Color.WHITE);
            mainBottomColor = PreferenceStore.getPreference(activity, "color_text_main_bottom", Color.WHITE);
            tempFuelColor = PreferenceStore.getPreference(activity, "color_text_temp_fuel", Color.WHITE);

            // A stored red3 resource value equals what applyTextColors gave slot six, so
            // weatherButton6 ends up checked.
            int weather = weatherColor;

            selectButtonByColor(weather, weatherButton1, weatherButton2, weatherButton3, weatherButton4, weatherButton5,
                    weatherButton6, weatherButton7, weatherButton8);

            // Date ids go into the ...Field variants, not into dateButton1..8.
            dateButton1Field = rootView.findViewById(R.id.radioButton_date_1);
            dateButton2Field = rootView.findViewById(R.id.radioButton_date_2);
            dateButton3Field = rootView.findViewById(R.id.radioButton_date_3);
            dateButton4Field = rootView.findViewById(R.id.radioButton_date_4);
            dateButton5Field = rootView.findViewById(R.id.radioButton_date_5);
            dateButton6Field = rootView.findViewById(R.id.radioButton_date_6);
            dateButton7Field = rootView.findViewById(R.id.radioButton_date_7);
            dateButton8Field = rootView.findViewById(R.id.radioButton_date_8);

            // Назначаем обработчики на кнопки
            bindClickListeners(dateButton1Field, dateButton2Field, dateButton3Field, dateButton4Field,
                    dateButton5Field, dateButton6Field, dateButton7Field, dateButton8Field);

            // Задаем цвет текста
             applyTextColors(dateButton1Field, dateButton2Field, dateButton3Field, dateButton4Field,
                    dateButton5Field, dateButton6Field, dateButton7Field, dateButton8Field);

            int date = dateColor;
            selectButtonByColor(date, dateButton1Field, dateButton2Field, dateButton3Field, dateButton4Field,
                    dateButton5Field, dateButton6Field, dateButton7Field, dateButton8Field);

            // Slots one to six come from the ...Field variants and slots seven and eight from
            // mainButton7 and mainButton8. This keeps one eight-button list in the shared color
            // order.
            mainButton1Field = rootView.findViewById(R.id.radioButton_main_1);
            mainButton2Field = rootView.findViewById(R.id.radioButton_main_2);
            mainButton3Field = rootView.findViewById(R.id.radioButton_main_3);
            mainButton4Field = rootView.findViewById(R.id.radioButton_main_4);
            mainButton5Field = rootView.findViewById(R.id.radioButton_main_5);
            mainButton6Field = rootView.findViewById(R.id.radioButton_main_6);
            mainButton7 = rootView.findViewById(R.id.radioButton_main_7);
            mainButton8 = rootView.findViewById(R.id.radioButton_main_8);

            // Назначаем обработчики на кнопки
            bindClickListeners(mainButton1Field, mainButton2Field, mainButton3Field, mainButton4Field,
                    mainButton5Field, mainButton6Field, mainButton7, mainButton8);

            // Задаем цвет текста
            applyTextColors(mainButton1Field, mainButton2Field, mainButton3Field, mainButton4Field,
                    mainButton5Field, mainButton6Field, mainButton7, mainButton8);

            int main = mainColor;
            selectButtonByColor(main, mainButton1Field, mainButton2Field, mainButton3Field, mainButton4Field,
                    mainButton5Field, mainButton6Field, mainButton7, mainButton8);

            // Down group ids map one-to-one onto downButton1..8.
            downButton1 = rootView.findViewById(R.id.radioButton_down_1);
            downButton2 = rootView.findViewById(R.id.radioButton_down_2);
            downButton3 = rootView.findViewById(R.id.radioButton_down_3);
            downButton4 = rootView.findViewById(R.id.radioButton_down_4);
            downButton5 = rootView.findViewById(R.id.radioButton_down_5);
            downButton6 = rootView.findViewById(R.id.radioButton_down_6);
            downButton7 = rootView.findViewById(R.id.radioButton_down_7);
            downButton8 = rootView.findViewById(R.id.radioButton_down_8);

            bindClickListeners(downButton1, downButton2, downButton3, downButton4, downButton5, downButton6,
                    downButton7, downButton8);

            // Задаем цвет текста для каждой кнопки
            applyTextColors(downButton1, downButton2, downButton3, downButton4, downButton5, downButton6,
                    downButton7, downButton8);

            int down = downColor;
            selectButtonByColor(down, downButton1, downButton2, downButton3, downButton4, downButton5, downButton6,
                    downButton7, downButton8);

            // main_bottom ids 3..8 go into dateButton1..6. When the order or the slot-to-color
            // mapping changes, these fields must change with it.
            mainBottomButton1 = rootView.findViewById(R.id.radioButton_main_bottom_1);
            mainBottomButton2 = rootView.findViewById(R.id.radioButton_main_bottom_2);
            dateButton1 = rootView.findViewById(R.id.radioButton_main_bottom_3);
            dateButton2 = rootView.findViewById(R.id.radioButton_main_bottom_4);
            dateButton3 = rootView.findViewById(R.id.radioButton_main_bottom_5);
            dateButton4 = rootView.findViewById(R.id.radioButton_main_bottom_6);
            dateButton5 = rootView.findViewById(R.id.radioButton_main_bottom_7);
            dateButton6 = rootView.findViewById(R.id.radioButton_main_bottom_8);

            bindClickListeners(mainBottomButton1, mainBottomButton2, dateButton1, dateButton2, dateButton3,
                    dateButton4, dateButton5, dateButton6);

            applyTextColors(mainBottomButton1, mainBottomButton2, dateButton1, dateButton2, dateButton3,
                    dateButton4, dateButton5, dateButton6);

            int mainBottom = mainBottomColor;
            selectButtonByColor(mainBottom, mainBottomButton1, mainBottomButton2, dateButton1, dateButton2,
                    dateButton3, dateButton4, dateButton5, dateButton6);

            // temp_fuel ids 1..6 go into mainButton1..6 and ids 7..8 into dateButton7 and
            // dateButton8.
            mainButton1 = rootView.findViewById(R.id.radioButton_temp_fuel_1);
            mainButton2 = rootView.findViewById(R.id.radioButton_temp_fuel_2);
            mainButton3 = rootView.findViewById(R.id.radioButton_temp_fuel_3);
            mainButton4 = rootView.findViewById(R.id.radioButton_temp_fuel_4);
            mainButton5 = rootView.findViewById(R.id.radioButton_temp_fuel_5);
            mainButton6 = rootView.findViewById(R.id.radioButton_temp_fuel_6);
            dateButton7 = rootView.findViewById(R.id.radioButton_temp_fuel_7);
            dateButton8 = rootView.findViewById(R.id.radioButton_temp_fuel_8);

            bindClickListeners(mainButton1, mainButton2, mainButton3, mainButton4, mainButton5, mainButton6,
                    dateButton7, dateButton8);

            // Задаем цвет текста
            applyTextColors(mainButton1, mainButton2, mainButton3, mainButton4, mainButton5, mainButton6,
                    dateButton7, dateButton8);

            // The current tempFuelColor field value picks the checked slot. That field was loaded
            // from color_text_temp_fuel above.
            int tempFuel = tempFuelColor;
            selectButtonByColor(tempFuel, mainButton1, mainButton2, mainButton3, mainButton4, mainButton5,
                    mainButton6, dateButton7, dateButton8);

// Цвет иконки в центре
            colorIconCenterCheckBox = rootView.findViewById(R.id.checkBox_color_icon_center);
            // Default unchecked. PrefClickListener code 2 goes with this box.
            boolean color_icon_center = PreferenceStore.getPreference(activity, "_color_icon_center", false);
            colorIconCenterCheckBox.setChecked(color_icon_center);
            colorIconCenterCheckBox.setOnClickListener(new PrefClickListener(this, (byte) 2));

// Использовать добавленную иконку
            useAddedIconCheckBox = rootView.findViewById(R.id.checkBox_use_added_icon);
            // Default unchecked. The key has its own suffix and must be used verbatim elsewhere to
            // refer to the same setting.
            boolean use_added_icon = PreferenceStore.getPreference(activity, "checkBox_use_added_icon_0421_S", false);
            useAddedIconCheckBox.setChecked(use_added_icon);
            useAddedIconCheckBox.setOnClickListener(new PrefClickListener(this, (byte) 3));

// Show/hide "auto"
            showAutoCheckBox = rootView.findViewById(R.id.checkBox_show_auto);
            // The key comes from string resource setting817, not a literal. Default checked; code
            // 4.
            boolean show_auto = PreferenceStore.getPreference(activity, activity.getString(R.string.setting817), true);
            showAutoCheckBox.setChecked(show_auto);
            showAutoCheckBox.setOnClickListener(new PrefClickListener(this, (byte) 4));

// Вкл/Выкл дублировать сигнал поворота
            copyTurnMusicCheckBox = rootView.findViewById(R.id.checkBox_copy_turn_music);
            // A non-ASCII literal key with default checked; code 5.
            boolean copy_turn_music = PreferenceStore.getPreference(activity, "Дублировать сигнал поворота", true);
            copyTurnMusicCheckBox.setChecked(copy_turn_music);
            copyTurnMusicCheckBox.setOnClickListener(new PrefClickListener(this, (byte) 5));

// Показать иконку в центре
            viewIconCenterCheckBox = rootView.findViewById(R.id.checkBox_view_icon_center);
            // Default unchecked; code 6, the last PrefClickListener code used here.
            boolean view_icon_center = PreferenceStore.getPreference(activity, "_view_icon_center", false);
            viewIconCenterCheckBox.setChecked(view_icon_center);
            viewIconCenterCheckBox.setOnClickListener(new PrefClickListener(this, (byte) 6));

            // EDIT SCALE DYNAMIC LAYOUT
            weatherSize = PreferenceStore.getPreference(activity, "layout_edit_size_weather", 20);
            timeSize = PreferenceStore.getPreference(activity, "layout_edit_size_time", 20);
            topTime = PreferenceStore.getPreference(activity, "layout_edit_top_time", 2);

            sizeBottomCentral = PreferenceStore.getPreference(activity,
                    "layout_edit_size_bottom_central", 18);
            widthBottomCentral = PreferenceStore.getPreference(activity,
                    "layout_edit_width_bottom_central", 530);
            heightBottomCentral = PreferenceStore.getPreference(activity,
                    "layout_edit_height_bottom_central", 100);
            bottom2Central = PreferenceStore.getPreference(activity,
                    "layout_edit_bottom_2_central", 8);

            bottomIcon = PreferenceStore.getPreference(activity,
                    "layout_edit_bottom_icon", 125);

            sizeTempFuel = PreferenceStore.getPreference(activity,
                    "layout_edit_size_temp_fuel", 25);

            bottomTempFuel = PreferenceStore.getPreference(activity,
                    "layout_edit_bottom_temp_fuel", 15);

            centralSize = PreferenceStore.getPreference(activity,
                    "layout_edit_size_central", 20);

            centralDownSize = PreferenceStore.getPreference(activity,
                    "layout_edit_size_central_down", 20);

            bottomCentral = PreferenceStore.getPreference(activity,
                    "layout_edit_bottom_central", 50);

            centralMiddle = PreferenceStore.getPreference(activity,
                    "layout_edit_central_middle", 300);
            topMusic = PreferenceStore.getPreference(activity,
                    "layout_edit_top_music", 80);
            musicSide = PreferenceStore.getPreference(activity,
                    "layout_edit_music_side", 128);

            // Погода
            sizeWeatherEdit = rootView.findViewById(R.id.edit_size_weather);
            // Weather size uses code 11 and time size code 12. Each field is filled before its
            // watcher is added, so loading never reaches a watcher.
            sizeWeatherEdit.setText(Integer.toString(weatherSize));
            sizeWeatherEdit.addTextChangedListener(new FieldTextWatcher2(this, (byte) 11));
            sizeTimeEdit = rootView.findViewById(R.id.edit_size_time);
            sizeTimeEdit.setText(Integer.toString(timeSize));
            sizeTimeEdit.addTextChangedListener(new FieldTextWatcher2(this, (byte) 12));

            topTimeEdit = rootView.findViewById(R.id.edit_top_time);
            topTimeEdit.setText(Integer.toString(topTime));
            // Code 13 for the time top offset.
            topTimeEdit.addTextChangedListener(new FieldTextWatcher2(this, (byte) 13));

            // Центральная цифра
            sizeCentralEdit = rootView.findViewById(R.id.edit_size_central);
            sizeCentralEdit.setText(Integer.toString(centralSize));
            // Codes 14 and 15 for central size and central-down size.
            sizeCentralEdit.addTextChangedListener(new FieldTextWatcher2(this, (byte) 14));

            sizeCentralDownEdit = rootView.findViewById(R.id.edit_size_central_down);
            sizeCentralDownEdit.setText(Integer.toString(centralDownSize));
            sizeCentralDownEdit.addTextChangedListener(new FieldTextWatcher2(this, (byte) 15));

            bottomCentralEdit = rootView.findViewById(R.id.edit_bottom_central);
            bottomCentralEdit.setText(Integer.toString(bottomCentral));
            // Codes 16 and 17 for the central bottom and middle offsets.
            bottomCentralEdit.addTextChangedListener(new FieldTextWatcher2(this, (byte) 16));

            centralMiddleEdit = rootView.findViewById(R.id.edit_central_middle);
            centralMiddleEdit.setText(Integer.toString(centralMiddle));
            centralMiddleEdit.addTextChangedListener(new FieldTextWatcher2(this, (byte) 17));


            bottomIconEdit = rootView.findViewById(R.id.edit_bottom_icon);
            bottomIconEdit.setText(Integer.toString(bottomIcon));
            // Bottom icon offset uses code 0. The codes 0 to 8 go to this and the next eight
            // fields in order, below the 9 and 10 used for music size and scale.
            bottomIconEdit.addTextChangedListener(new FieldTextWatcher2(this, (byte) 0));

            // Центральный прямоугольник
            sizeBottomCentralEdit = rootView.findViewById(R.id.edit_size_bottom_central);
            sizeBottomCentralEdit.setText(Integer.toString(sizeBottomCentral));
            // Code 1 for the bottom-central size, followed by 2, 3 and 4 for its width, height and
            // second bottom offset.
            sizeBottomCentralEdit.addTextChangedListener(new FieldTextWatcher2(this, (byte) 1));

            widthBottomCentralEdit = rootView.findViewById(R.id.edit_width_bottom_central);
            widthBottomCentralEdit.setText(Integer.toString(widthBottomCentral));
            widthBottomCentralEdit.addTextChangedListener(new FieldTextWatcher2(this, (byte) 2));

            heightBottomCentralEdit = rootView.findViewById(R.id.edit_height_bottom_central);
            heightBottomCentralEdit.setText(Integer.toString(heightBottomCentral));
            heightBottomCentralEdit.addTextChangedListener(new FieldTextWatcher2(this, (byte) 3));

            bottom2CentralEdit = rootView.findViewById(R.id.edit_bottom_2_central);
            bottom2CentralEdit.setText(Integer.toString(bottom2Central));
            bottom2CentralEdit.addTextChangedListener(new FieldTextWatcher2(this, (byte) 4));

            // Топливо и температура
            sizeTempFuelEdit = rootView.findViewById(R.id.edit_size_temp_fuel);
            sizeTempFuelEdit.setText(Integer.toString(sizeTempFuel));
            // Codes 5 and 6 for temp-fuel size and bottom offset.
            sizeTempFuelEdit.addTextChangedListener(new FieldTextWatcher2(this, (byte) 5));

            bottomTempFuelEdit = rootView.findViewById(R.id.edit_bottom_temp_fuel);
            bottomTempFuelEdit.setText(Integer.toString(bottomTempFuel));
            bottomTempFuelEdit.addTextChangedListener(new FieldTextWatcher2(this, (byte) 6));

            // Музыка
            topMusicEdit = rootView.findViewById(R.id.edit_top_music);
            topMusicEdit.setText(Integer.toString(topMusic));
            // Codes 7 and 8 for the music top offset and side value.
            topMusicEdit.addTextChangedListener(new FieldTextWatcher2(this, (byte) 7));

            musicSideEdit = rootView.findViewById(R.id.edit_music_side);
            musicSideEdit.setText(Integer.toString(musicSide));
            musicSideEdit.addTextChangedListener(new FieldTextWatcher2(this, (byte) 8));

        // The view is returned with every control filled in and every listener in place.
        return rootView;
    }

    @Override
    public void onClick(View v) {
            // Only radio buttons reach this method, through bindClickListeners or the app-mode
            // setOnClickListener calls. Checkboxes, text fields and the slider use their own
            // listeners. An id with no case is ignored.
            switch (v.getId()) {

                // Song color cases only store the value. No field is updated, and the matching
                // radio stays checked through its own state.
                case R.id.radioButton_set_1:
                    PreferenceStore.putPreference(activity, "Цвет песни 0421", Color.WHITE);
                    break;
                case R.id.radioButton_set_2:
                    PreferenceStore.putPreference(activity, "Цвет песни 0421", Color.BLACK);
                    break;
                case R.id.radioButton_set_3:
                    PreferenceStore.putPreference(activity, "Цвет песни 0421", Color.GRAY);
                    break;
                case R.id.radioButton_set_4:
                    PreferenceStore.putPreference(activity, "Цвет песни 0421", Color.DKGRAY);
                    break;
                case R.id.radioButton_set_5:
                    // Resource colors are resolved at click time with a null theme, the same way
                    // applyTextColors and selectButtonByColor resolve them. The stored int
                    // therefore matches on the next load as long as the resource is unchanged.
                    PreferenceStore
                            .putPreference(activity, "Цвет песни 0421",
                                    getResources().getColor(com.miririx.R.color.green, null)
                            );
                    break;
                case R.id.radioButton_set_6:
                    PreferenceStore.putPreference(activity, "Цвет песни 0421",
                            getResources().getColor(com.miririx.R.color.red3, null)
                    );
                    break;
                case R.id.radioButton_set_7:
                    PreferenceStore.putPreference(activity, "Цвет песни 0421",
                            getResources().getColor(com.miririx.R.color.blue, null)
                    );
                    break;
                case R.id.radioButton_set_8:
                    PreferenceStore.putPreference(activity, "Цвет песни 0421",
                            getResources().getColor(com.miririx.R.color.yellow, null)
                    );
                    break;
                // Each weather case sets weatherColor first and then stores it. Tapping
                // radioButton_weather_6 stores the red3 value, and the next onCreateView checks
                // weatherButton6 again.
                case R.id.radioButton_weather_1:
                    weatherColor = Color.WHITE;
                    PreferenceStore.putPreference(activity, "color_text_weather", Color.WHITE);
                    break;
                case R.id.radioButton_weather_2:
                    weatherColor = Color.BLACK;
                    PreferenceStore.putPreference(activity, "color_text_weather", Color.BLACK);
                    break;
                case R.id.radioButton_weather_3:
                    weatherColor = Color.GRAY;
                    PreferenceStore.putPreference(activity, "color_text_weather", Color.GRAY);
                    break;
                case R.id.radioButton_weather_4:
                    weatherColor = Color.DKGRAY;
                    PreferenceStore.putPreference(activity, "color_text_weather", Color.DKGRAY);
                    break;
                case R.id.radioButton_weather_5:
                    weatherColor = getResources().getColor(com.miririx.R.color.green, null);
                    PreferenceStore.putPreference(activity, "color_text_weather", weatherColor);
                    break;
                case R.id.radioButton_weather_6:
                    weatherColor = getResources().getColor(com.miririx.R.color.red3, null);
                    PreferenceStore.putPreference(activity, "color_text_weather", weatherColor);
                    break;
                case R.id.radioButton_weather_7:
                    weatherColor = getResources().getColor(com.miririx.R.color.blue, null);
                    PreferenceStore.putPreference(activity, "color_text_weather", weatherColor);
                    break;
                case R.id.radioButton_weather_8:
                    weatherColor = getResources().getColor(com.miririx.R.color.yellow, null);
                    PreferenceStore.putPreference(activity, "color_text_weather", weatherColor);
                    break;

                // Date cases store to color_text_date, the key that onCreateView reads into
                // dateColor.
                case R.id.radioButton_date_1:
                    dateColor = Color.WHITE;
                    PreferenceStore.putPreference(activity, "color_text_date", Color.WHITE);
                    break;
                case R.id.radioButton_date_2:
                    dateColor = Color.BLACK;
                    PreferenceStore.putPreference(activity, "color_text_date", Color.BLACK);
                    break;
                case R.id.radioButton_date_3:
                    dateColor = Color.GRAY;
                    PreferenceStore.putPreference(activity, "color_text_date", Color.GRAY);
                    break;
                case R.id.radioButton_date_4:
                    dateColor = Color.DKGRAY;
                    PreferenceStore.putPreference(activity, "color_text_date", Color.DKGRAY);
                    break;
                case R.id.radioButton_date_5:
                    dateColor = getResources().getColor(com.miririx.R.color.green, null);
                    PreferenceStore.putPreference(activity, "color_text_date", dateColor);
                    break;
                case R.id.radioButton_date_6:
                    dateColor = getResources().getColor(com.miririx.R.color.red3, null);
                    PreferenceStore.putPreference(activity, "color_text_date", dateColor);
                    break;
                case R.id.radioButton_date_7:
                    dateColor = getResources().getColor(com.miririx.R.color.blue, null);
                    PreferenceStore.putPreference(activity, "color_text_date", dateColor);
                    break;
                case R.id.radioButton_date_8:
                    dateColor = getResources().getColor(com.miririx.R.color.yellow, null);
                    PreferenceStore.putPreference(activity, "color_text_date", dateColor);
                    break;

                // Down cases update downColor and color_text_down in the same slot order as the
                // other groups.
                case R.id.radioButton_down_1:
                    downColor = Color.WHITE;
                    PreferenceStore.putPreference(activity, "color_text_down", Color.WHITE);
                    break;
                case R.id.radioButton_down_2:
                    downColor = Color.BLACK;
                    PreferenceStore.putPreference(activity, "color_text_down", Color.BLACK);
                    break;
                case R.id.radioButton_down_3:
                    downColor = Color.GRAY;
                    PreferenceStore.putPreference(activity, "color_text_down", Color.GRAY);
                    break;
                case R.id.radioButton_down_4:
                    downColor = Color.DKGRAY;
                    PreferenceStore.putPreference(activity, "color_text_down", Color.DKGRAY);
                    break;
                case R.id.radioButton_down_5:
                    downColor = getResources().getColor(com.miririx.R.color.green, null);
                    PreferenceStore.putPreference(activity, "color_text_down", downColor);
                    break;
                case R.id.radioButton_down_6:
                    downColor = getResources().getColor(com.miririx.R.color.red3, null);
                    PreferenceStore.putPreference(activity, "color_text_down", downColor);
                    break;
                case R.id.radioButton_down_7:
                    downColor = getResources().getColor(com.miririx.R.color.blue, null);
                    PreferenceStore.putPreference(activity, "color_text_down", downColor);
                    break;
                case R.id.radioButton_down_8:
                    downColor = getResources().getColor(com.miririx.R.color.yellow, null);
                    PreferenceStore.putPreference(activity, "color_text_down", downColor);
                    break;

                // Main cases match the ids bound to mainButton1Field..6Field, mainButton7 and
                // mainButton8.
                case R.id.radioButton_main_1:
                    mainColor = Color.WHITE;
                    PreferenceStore.putPreference(activity, "color_text_main", Color.WHITE);
                    break;
                case R.id.radioButton_main_2:
                    mainColor = Color.BLACK;
                    PreferenceStore.putPreference(activity, "color_text_main", Color.BLACK);
                    break;
                case R.id.radioButton_main_3:
                    mainColor = Color.GRAY;
                    PreferenceStore.putPreference(activity, "color_text_main", Color.GRAY);
                    break;
                case R.id.radioButton_main_4:
                    mainColor = Color.DKGRAY;
                    PreferenceStore.putPreference(activity, "color_text_main", Color.DKGRAY);
                    break;
                case R.id.radioButton_main_5:
                    mainColor = getResources().getColor(com.miririx.R.color.green, null);
                    PreferenceStore.putPreference(activity, "color_text_main", mainColor);
                    break;
                case R.id.radioButton_main_6:
                    mainColor = getResources().getColor(com.miririx.R.color.red3, null);
                    PreferenceStore.putPreference(activity, "color_text_main", mainColor);
                    break;
                case R.id.radioButton_main_7:
                    mainColor = getResources().getColor(com.miririx.R.color.blue, null);
                    PreferenceStore.putPreference(activity, "color_text_main", mainColor);
                    break;
                case R.id.radioButton_main_8:
                    mainColor = getResources().getColor(com.miririx.R.color.yellow, null);
                    PreferenceStore.putPreference(activity, "color_text_main", mainColor);
                    break;

                // main_bottom ids 3..8 here correspond to the dateButton1..6 fields, so slot three
                // is gray even though the field is named dateButton1.
                case R.id.radioButton_main_bottom_1:
                    mainBottomColor = Color.WHITE;
                    PreferenceStore.putPreference(activity, "color_text_main_bottom", Color.WHITE);
                    break;
                case R.id.radioButton_main_bottom_2:
                    mainBottomColor = Color.BLACK;
                    PreferenceStore.putPreference(activity, "color_text_main_bottom", Color.BLACK);
                    break;
                case R.id.radioButton_main_bottom_3:
                    mainBottomColor = Color.GRAY;
                    PreferenceStore.putPreference(activity, "color_text_main_bottom", Color.GRAY);
                    break;
                case R.id.radioButton_main_bottom_4:
                    mainBottomColor = Color.DKGRAY;
                    PreferenceStore.putPreference(activity, "color_text_main_bottom", Color.DKGRAY);
                    break;
                case R.id.radioButton_main_bottom_5:
                    mainBottomColor = getResources().getColor(com.miririx.R.color.green, null);
                    PreferenceStore.putPreference(activity, "color_text_main_bottom", mainBottomColor);
                    break;
                case R.id.radioButton_main_bottom_6:
                    mainBottomColor = getResources().getColor(com.miririx.R.color.red3, null);
                    PreferenceStore.putPreference(activity, "color_text_main_bottom", mainBottomColor);
                    break;
                case R.id.radioButton_main_bottom_7:
                    mainBottomColor = getResources().getColor(com.miririx.R.color.blue, null);
                    PreferenceStore.putPreference(activity, "color_text_main_bottom", mainBottomColor);
                    break;
                case R.id.radioButton_main_bottom_8:
                    mainBottomColor = getResources().getColor(com.miririx.R.color.yellow, null);
                    PreferenceStore.putPreference(activity, "color_text_main_bottom", mainBottomColor);
                    break;

                // temp_fuel cases update tempFuelColor. Ids 7 and 8 belong to the dateButton7 and
                // dateButton8 fields.
                case R.id.radioButton_temp_fuel_1:
                    tempFuelColor = Color.WHITE;
                    PreferenceStore.putPreference(activity, "color_text_temp_fuel", Color.WHITE);
                    break;
                case R.id.radioButton_temp_fuel_2:
                    tempFuelColor = Color.BLACK;
                    PreferenceStore.putPreference(activity, "color_text_temp_fuel", Color.BLACK);
                    break;
                case R.id.radioButton_temp_fuel_3:
                    tempFuelColor = Color.GRAY;
                    PreferenceStore.putPreference(activity, "color_text_temp_fuel", Color.GRAY);
                    break;
                case R.id.radioButton_temp_fuel_4:
                    tempFuelColor = Color.DKGRAY;
                    PreferenceStore.putPreference(activity, "color_text_temp_fuel", Color.DKGRAY);
                    break;
                case R.id.radioButton_temp_fuel_5:
                    tempFuelColor = getResources().getColor(com.miririx.R.color.green, null);
                    PreferenceStore.putPreference(activity, "color_text_temp_fuel", tempFuelColor);
                    break;
                case R.id.radioButton_temp_fuel_6:
                    tempFuelColor = getResources().getColor(com.miririx.R.color.red3, null);
                    PreferenceStore.putPreference(activity, "color_text_temp_fuel", tempFuelColor);
                    break;
                case R.id.radioButton_temp_fuel_7:
                    tempFuelColor = getResources().getColor(com.miririx.R.color.blue, null);
                    PreferenceStore.putPreference(activity, "color_text_temp_fuel", tempFuelColor);
                    break;
                case R.id.radioButton_temp_fuel_8:
                    tempFuelColor = getResources().getColor(com.miririx.R.color.yellow, null);
                    PreferenceStore.putPreference(activity, "color_text_temp_fuel", tempFuelColor);
                    break;

                // App mode values 3, 4 and 5 are the same ones onCreateView's switch checks. Any
                // other value written to this key would show no selection.
                case R.id.radioButton3App:
                    PreferenceStore.putPreference(activity, activity.getString(R.string.setting628), 3);
                    break;
                case R.id.radioButton4App:
                    PreferenceStore.putPreference(activity, activity.getString(R.string.setting628), 4);
                    break;
                case R.id.radioButton5App:
                    PreferenceStore.putPreference(activity, activity.getString(R.string.setting628), 5);
                    break;
            }
    }

    @Override
    public final void onStart() {
        // Runs the base start work before checking the host type.
        super.onStart();
        try {
            // A host that is not Main_menu_2024 throws ClassCastException here, which is passed to
            // ErrorLogger.failCast with the activity. A null activity casts without throwing.
            Main_menu_2024 mf = (Main_menu_2024) getActivity();

        } catch (ClassCastException e) {
            ErrorLogger.failCast(getActivity());
        }
    }

}
