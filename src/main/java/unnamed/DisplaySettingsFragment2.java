/*
 * Lets the user edit display settings for a screen layout: text lines, colours, frame style,
 * weather icon position and several on/off options. Stored preferences are loaded into fields and
 * widgets in onCreateView. Radio clicks come back through onClick, which saves some choices at
 * once and keeps others in fields. onPause writes the line sizes and colours back. Checkboxes and
 * edit fields are handed to OptionClickListener and TextEditWatcher, each built with this fragment
 * and a byte selector. onAttach must run first, because every preference call uses the activity
 * field it sets. selectedLine is shared between onClick, which sets it, and applyLineColor, which
 * reads it.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.miririx.R;

import java.util.List;

import welsafen.VestaGP.MainService;
import welsafen.VestaGP.Main_menu_2024;

/**
 * Receives clicks from every radio button wired in onCreateView; checkboxes and text fields go to
 * the helper listeners instead.
 */
public final class DisplaySettingsFragment2 extends Fragment implements View.OnClickListener {
    /**
     * Set in onAttach and used as the Context for every preference read and write, so it must be
     * set before onCreateView, onClick or onPause run.
     */
    public FragmentActivity activity;
    /**
     * Created in onCreateView. onClick, applyLineColor and the line-size sync all reach widgets
     * through it, so they assume the view has been built.
     */
    public SettingsViewBinding binding;
    /**
     * 0 until a line selector is clicked, then 1 to 5. Each value picks the matching sizeLine and
     * colorLine field pair in applyLineColor, onClick and onCreateView.
     */
    public byte selectedLine;
    /**
     * Weather icon position and size, plus the centre and height values below. They are loaded in
     * onCreateView and shown in edit fields there.
     */
    public int bigIconLeft;
    public int bigIconTop;
    public int centerBottom;
    public int heightBottom;
    public int heightTop;
    public int centerTop;
    public int centerCenter;
    /**
     * Stays 0 until onCreateView loads it, with 22 as the default when nothing is stored.
     */
    public int sizeLine1;
    public int sizeLine2Down;
    /**
     * The initializer only matters before onCreateView, which overwrites it from
     * "_size_line_3_main", defaulting to the same 45.
     */
    public int sizeLine3Main = 45;
    public int sizeLineData = 16;
    /**
     * Line colours hold ARGB ints. Each is reloaded in onCreateView with -1 as the default and
     * saved back only in onPause.
     */
    public int colorLine1 = -1;
    public int colorLine2Down = -1;
    public int colorLine3Main = -1;
    public int colorLine4MainDown = -1;
    public int colorLineData = -1;
    /**
     * Replaced in onCreateView by the stored value, which defaults to 24 rather than this 22.
     */
    public int sizeLine4MainDown = 22;
    /**
     * Replaced in onCreateView by "_size_big_icon_weather", which defaults to 200, so 100 never
     * reaches the screen.
     */
    public int bigIconSize = 100;

    // Stores the colour for the currently selected line and previews it on the sample text.
    public final void applyLineColor(int color) {
        // With selectedLine still 0, no branch matches, so the colour is neither kept nor
        // previewed. Example: after radioButton_3 sets selectedLine to 3, choosing the sixth
        // colour stores the red3 resource colour in colorLine3Main and previews it at
        // sizeLine3Main.
        byte line = this.selectedLine;
        if (line == 1) {
            colorLine1 = color;
            // The preview uses the selected line's own size, so the sample shows that line's size
            // and colour together.
            applyTextStyle(sizeLine1, color, (AppCompatTextView) binding.lineSampleTextView);
        } else if (line == 2) {
            colorLine2Down = color;
            applyTextStyle(sizeLine2Down, color, (AppCompatTextView) binding.lineSampleTextView);
        } else if (line == 3) {
            colorLine3Main = color;
            applyTextStyle(sizeLine3Main, color, (AppCompatTextView) binding.lineSampleTextView);
        } else if (line == 4) {
            colorLine4MainDown = color;
            applyTextStyle(sizeLine4MainDown, color, (AppCompatTextView) binding.lineSampleTextView);
        } else if (line == 5) {
            colorLineData = color;
            applyTextStyle(sizeLineData, color, (AppCompatTextView) binding.lineSampleTextView);
        }
    }

    /**
     * Sets the same size and colour on each given view. TextView.setTextSize treats the int as
     * scaled pixels. An empty array changes nothing.
     */
    public final void applyTextStyle(int size, int color, TextView... views) {
        for (int index = 0; index < views.length; index++) {
            views[index].setTextSize(size);
            views[index].setTextColor(color);
        }
    }

    // Checks the radio button matching the given colour; the buttons are ordered
    // white, black, gray, dark gray, green, red, blue, yellow.
    public final void checkColorRadio(int color, RadioButton... buttons) {
        // Matching is by exact int equality. A colour outside the eight known values checks no
        // button and leaves the current check as it is. Callers must pass at least eight buttons,
        // because a match on a later colour indexes up to buttons[7].
        if (color == -1) {
            if (buttons[0] != null) {
                buttons[0].setChecked(true);
            }
        } else if (color == -16777216) {
            if (buttons[1] != null) {
                buttons[1].setChecked(true);
            }
        } else if (color == -7829368) {
            if (buttons[2] != null) {
                buttons[2].setChecked(true);
            }
        } else if (color == -12303292) {
            if (buttons[3] != null) {
                buttons[3].setChecked(true);
            }
        } else if (color == getResources().getColor(R.color.green, null)) {
            if (buttons[4] != null) {
                buttons[4].setChecked(true);
            }
        } else if (color == getResources().getColor(R.color.red3, null)) {
            if (buttons[5] != null) {
                buttons[5].setChecked(true);
            }
        } else if (color == getResources().getColor(R.color.blue, null)) {
            if (buttons[6] != null) {
                buttons[6].setChecked(true);
            }
        } else if (color == getResources().getColor(R.color.yellow, null)) {
            if (buttons[7] != null) {
                buttons[7].setChecked(true);
            }
        }
    }

    /**
     * Writes the value as decimal text into the first EditText only. Any other arguments are
     * ignored, and an empty array throws.
     */
    public final void setValueText(int value, EditText... texts) {
        texts[0].setText(String.valueOf(value));
    }

    /**
     * Keeps the context as the activity used for preferences, then requires it to be a
     * Main_menu_2024 host; otherwise it throws a RuntimeException whose message Messages.concat
     * builds from the context.
     */
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.activity = (FragmentActivity) context;
        if (context instanceof Main_menu_2024) {
            return;
        }
        throw new RuntimeException(Messages.concat(context, " must implement OnFragmentInteractionListener"));
    }

    @Override
    public void onClick(View view) {
        // Views whose id matches no case fall to default and are ignored, so adding a button to
        // onCreateView's wiring also needs a case here.
        switch (view.getId()) {
            case welsafen.VestaGP.R.id.radioButton3App:
                // Saves the app count right away under the key named by setting623 (3, 4 or 5).
                // onCreateView reads this key to decide which of the three buttons starts checked.
                Messages.putPreferenceByKeyRes(activity, welsafen.VestaGP.R.string.setting623, activity, 3);
                return;
            case welsafen.VestaGP.R.id.radioButton4App:
                Messages.putPreferenceByKeyRes(activity, welsafen.VestaGP.R.string.setting623, activity, 4);
                return;
            case welsafen.VestaGP.R.id.radioButton5App:
                Messages.putPreferenceByKeyRes(activity, welsafen.VestaGP.R.string.setting623, activity, 5);
                return;
            case welsafen.VestaGP.R.id.radioButton_1:
                selectedLine = 1;
                // The eight line-colour buttons go in the fixed white-to-yellow order that
                // checkColorRadio expects.
                checkColorRadio(colorLine1, binding.radioButtonSet1Color, (RadioButton) binding.radioButtonSet2Color,
                        (RadioButton) binding.radioButtonSet3Color, (RadioButton) binding.radioButtonSet4Color,
                        (RadioButton) binding.radioButtonSet5Color, (RadioButton) binding.radioButtonSet6Color,
                        (RadioButton) binding.radioButtonSet7Color, (RadioButton) binding.radioButtonSet8Color);
                // TextEditWatcher 3 is already attached to editLine0 by now, so this setText also
                // fires that watcher with the loaded size.
                setValueText(sizeLine1, binding.editLine0);
                return;
            case welsafen.VestaGP.R.id.radioButton_2:
                selectedLine = 2;
                checkColorRadio(colorLine2Down, binding.radioButtonSet1Color, (RadioButton) binding.radioButtonSet2Color,
                        (RadioButton) binding.radioButtonSet3Color, (RadioButton) binding.radioButtonSet4Color,
                        (RadioButton) binding.radioButtonSet5Color, (RadioButton) binding.radioButtonSet6Color,
                        (RadioButton) binding.radioButtonSet7Color, (RadioButton) binding.radioButtonSet8Color);
                setValueText(sizeLine2Down, binding.editLine0);
                return;
            case welsafen.VestaGP.R.id.radioButton_3:
                selectedLine = 3;
                checkColorRadio(colorLine3Main, binding.radioButtonSet1Color, (RadioButton) binding.radioButtonSet2Color,
                        (RadioButton) binding.radioButtonSet3Color, (RadioButton) binding.radioButtonSet4Color,
                        (RadioButton) binding.radioButtonSet5Color, (RadioButton) binding.radioButtonSet6Color,
                        (RadioButton) binding.radioButtonSet7Color, (RadioButton) binding.radioButtonSet8Color);
                setValueText(sizeLine3Main, binding.editLine0);
                return;
            case welsafen.VestaGP.R.id.radioButton_4:
                selectedLine = 4;
                checkColorRadio(colorLine4MainDown, binding.radioButtonSet1Color, (RadioButton) binding.radioButtonSet2Color,
                        (RadioButton) binding.radioButtonSet3Color, (RadioButton) binding.radioButtonSet4Color,
                        (RadioButton) binding.radioButtonSet5Color, (RadioButton) binding.radioButtonSet6Color,
                        (RadioButton) binding.radioButtonSet7Color, (RadioButton) binding.radioButtonSet8Color);
                setValueText(sizeLine4MainDown, binding.editLine0);
                return;
            case welsafen.VestaGP.R.id.radioButton_5:
                selectedLine = 5;
                checkColorRadio(colorLineData, binding.radioButtonSet1Color, (RadioButton) binding.radioButtonSet2Color,
                        (RadioButton) binding.radioButtonSet3Color, (RadioButton) binding.radioButtonSet4Color,
                        (RadioButton) binding.radioButtonSet5Color, (RadioButton) binding.radioButtonSet6Color,
                        (RadioButton) binding.radioButtonSet7Color, (RadioButton) binding.radioButtonSet8Color);
                setValueText(sizeLineData, binding.editLine0);
                return;
            case welsafen.VestaGP.R.id.radioButton_frame_blue:
                // Frame codes saved under "_color_frame" are white 1, red 2, blue 3, orange 4,
                // green 5, gray 6, fio 7 and fantom 8. The switch in onCreateView decodes them
                // with the same numbers. PreferenceStore.putPreference takes the key before the
                // value.
                PreferenceStore.putPreference(activity, "_color_frame", 3);
                return;
            case welsafen.VestaGP.R.id.radioButton_frame_fantom:
                // Messages.putIntPreference takes the value before the context and key, the
                // reverse of PreferenceStore.putPreference.
                Messages.putIntPreference(activity, 8, activity, "_color_frame");
                return;
            case welsafen.VestaGP.R.id.radioButton_frame_fio:
                Messages.putIntPreference(activity, 7, activity, "_color_frame");
                return;
            case welsafen.VestaGP.R.id.radioButton_frame_gray:
                Messages.putIntPreference(activity, 6, activity, "_color_frame");
                return;
            case welsafen.VestaGP.R.id.radioButton_frame_green:
                PreferenceStore.putPreference(activity, "_color_frame", 5);
                return;
            case welsafen.VestaGP.R.id.radioButton_frame_orange:
                PreferenceStore.putPreference(activity, "_color_frame", 4);
                return;
            case welsafen.VestaGP.R.id.radioButton_frame_red:
                Messages.putIntPreference(activity, 2, activity, "_color_frame");
                return;
            case welsafen.VestaGP.R.id.radioButton_frame_white:
                Messages.putIntPreference(activity, 1, activity, "_color_frame");
                return;
            case welsafen.VestaGP.R.id.radioButton_set_1:
                // The radioButton_set_N cases save a colour under the shared Cyrillic-named key
                // right away. The radioButton_set_N_color cases only change a field, which is
                // saved later.
                Messages.putIntPreference(activity, -1, activity,
                        "\u0426\u0432\u0435\u0442 \u043f\u0435\u0441\u043d\u0438 \u0421\u043e\u0432\u0440\u0435\u043c\u0435\u043d\u043d\u044b\u0439");
                return;
            // Only updates the selected line's colour field and its preview; the value reaches
            // storage in onPause.
            case welsafen.VestaGP.R.id.radioButton_set_1_color:
                applyLineColor(-1);
                return;
            case welsafen.VestaGP.R.id.radioButton_set_2:
                Messages.putIntPreference(activity, -16777216, activity,
                        "\u0426\u0432\u0435\u0442 \u043f\u0435\u0441\u043d\u0438 \u0421\u043e\u0432\u0440\u0435\u043c\u0435\u043d\u043d\u044b\u0439");
                return;
            case welsafen.VestaGP.R.id.radioButton_set_2_color:
                applyLineColor(-16777216);
                return;
            case welsafen.VestaGP.R.id.radioButton_set_3:
                Messages.putIntPreference(activity, -7829368, activity,
                        "\u0426\u0432\u0435\u0442 \u043f\u0435\u0441\u043d\u0438 \u0421\u043e\u0432\u0440\u0435\u043c\u0435\u043d\u043d\u044b\u0439");
                return;
            case welsafen.VestaGP.R.id.radioButton_set_3_color:
                applyLineColor(-7829368);
                return;
            case welsafen.VestaGP.R.id.radioButton_set_4:
                Messages.putIntPreference(activity, -12303292, activity,
                        "\u0426\u0432\u0435\u0442 \u043f\u0435\u0441\u043d\u0438 \u0421\u043e\u0432\u0440\u0435\u043c\u0435\u043d\u043d\u044b\u0439");
                return;
            case welsafen.VestaGP.R.id.radioButton_set_4_color:
                applyLineColor(-12303292);
                return;
            case welsafen.VestaGP.R.id.radioButton_set_5:
                // Resource colours are looked up when clicked and stored as resolved ints, so
                // checkColorRadio can later match them against the same resources.
                PreferenceStore.putPreference(activity,
                        "\u0426\u0432\u0435\u0442 \u043f\u0435\u0441\u043d\u0438 \u0421\u043e\u0432\u0440\u0435\u043c\u0435\u043d\u043d\u044b\u0439",
                        getResources().getColor(R.color.green, null));
                return;
            case welsafen.VestaGP.R.id.radioButton_set_5_color:
                applyLineColor(getResources().getColor(R.color.green, null));
                return;
            case welsafen.VestaGP.R.id.radioButton_set_6:
                PreferenceStore.putPreference(activity,
                        "\u0426\u0432\u0435\u0442 \u043f\u0435\u0441\u043d\u0438 \u0421\u043e\u0432\u0440\u0435\u043c\u0435\u043d\u043d\u044b\u0439",
                        getResources().getColor(R.color.red3, null));
                return;
            case welsafen.VestaGP.R.id.radioButton_set_6_color:
                applyLineColor(getResources().getColor(R.color.red3, null));
                return;
            case welsafen.VestaGP.R.id.radioButton_set_7:
                PreferenceStore.putPreference(activity,
                        "\u0426\u0432\u0435\u0442 \u043f\u0435\u0441\u043d\u0438 \u0421\u043e\u0432\u0440\u0435\u043c\u0435\u043d\u043d\u044b\u0439",
                        getResources().getColor(R.color.blue, null));
                return;
            case welsafen.VestaGP.R.id.radioButton_set_7_color:
                applyLineColor(getResources().getColor(R.color.blue, null));
                return;
            case welsafen.VestaGP.R.id.radioButton_set_8:
                PreferenceStore.putPreference(activity,
                        "\u0426\u0432\u0435\u0442 \u043f\u0435\u0441\u043d\u0438 \u0421\u043e\u0432\u0440\u0435\u043c\u0435\u043d\u043d\u044b\u0439",
                        getResources().getColor(R.color.yellow, null));
                return;
            case welsafen.VestaGP.R.id.radioButton_set_8_color:
                applyLineColor(getResources().getColor(R.color.yellow, null));
                return;
            default:
                return;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates through the fragment's own getLayoutInflater. The passed inflater and container
        // are not used, and binding.rootView is returned at the end.
        this.binding = SettingsViewBinding.inflate(getLayoutInflater());
        // Entry 28 of MainService.messageQueue must hold a Boolean; a null there would fail on
        // unboxing.
        binding.buttonPlayCheckBox.setChecked((Boolean) MainService.messageQueue.get(28));
        // The byte passed to OptionClickListener tells it which checkbox it serves. Each value
        // from 0 to 18 appears exactly once in this method.
        binding.buttonPlayCheckBox.setOnClickListener(new OptionClickListener(this, (byte) 0));
        // Reads the same "_show_big_icon_weather" key that bigIconWeatherCheckBox reads further
        // down.
        binding.showWeatherCheckBox.setChecked(
                PreferenceStore.getPreference(activity, "_show_big_icon_weather", Boolean.FALSE).booleanValue());
        binding.showWeatherCheckBox.setOnClickListener(new OptionClickListener(this, (byte) 2));

        // Line sizes, colours and layout positions load from storage here, replacing the field
        // initializers. Each call supplies the default used when a key is missing.
        this.sizeLine3Main = PreferenceStore.getPreference(activity, "_size_line_3_main", 45).intValue();
        // Messages.getIntPreference takes the default before the key and returns a value cast to
        // Number. Here 24 is the fallback for "_size_line_4_main_down".
        this.sizeLine4MainDown = ((Number) Messages.getIntPreference(activity, 24, activity, "_size_line_4_main_down")).intValue();
        this.colorLine1 = PreferenceStore.getPreference(activity, "_color_line_1", -1).intValue();
        this.colorLine2Down = PreferenceStore.getPreference(activity, "_color_line_2_down", -1).intValue();
        this.colorLine3Main = PreferenceStore.getPreference(activity, "_color_line_3_main", -1).intValue();
        this.colorLine4MainDown = PreferenceStore.getPreference(activity, "_color_line_4_main_down", -1).intValue();
        this.sizeLineData = PreferenceStore.getPreference(activity, "_size_line_data", 16).intValue();
        this.colorLineData = PreferenceStore.getPreference(activity, "_color_line_data", -1).intValue();
        this.centerBottom = ((Number) Messages.getIntPreference(activity, 340, activity, "_center_bottom")).intValue();
        this.heightBottom = ((Number) Messages.getIntPreference(activity, 90, activity, "_height_bottom")).intValue();
        this.heightTop = PreferenceStore.getPreference(activity, "_height_top", 45).intValue();
        this.centerTop = PreferenceStore.getPreference(activity, "_center_top", 400).intValue();
        this.centerCenter = ((Number) Messages.getIntPreference(activity, 300, activity, "_center_center")).intValue();
        this.sizeLine1 = ((Number) Messages.getIntPreference(activity, 22, activity, "_size_line_1")).intValue();
        this.sizeLine2Down = PreferenceStore.getPreference(activity, "_size_line_2_down", 16).intValue();
        this.bigIconLeft = PreferenceStore.getPreference(activity, "_left_big_icon_weather", 600).intValue();
        this.bigIconTop = PreferenceStore.getPreference(activity, "_top_big_icon_weather", 50).intValue();
        this.bigIconSize = PreferenceStore.getPreference(activity, "_size_big_icon_weather", 200).intValue();

        binding.showShadowTextCheckBox.setChecked(
                PreferenceStore.getPreference(activity, "_show_shadow_text", Boolean.FALSE).booleanValue());
        binding.showShadowTextCheckBox.setOnClickListener(new OptionClickListener(this, (byte) 3));
        binding.serviceFlagCheckBox.setChecked(MainService.debugFlag);
        binding.serviceFlagCheckBox.setOnClickListener(new OptionClickListener(this, (byte) 4));
        binding.iconMenuRightCheckBox.setChecked(
                PreferenceStore.getPreference(activity, "checkBoxIconMenuRightModern", Boolean.TRUE).booleanValue());
        binding.iconMenuRightCheckBox.setOnClickListener(new OptionClickListener(this, (byte) 5));
        binding.highlightCvtCheckBox.setChecked(
                PreferenceStore.getPreference(activity, "checkBoxHighlightCVT Modern", Boolean.FALSE).booleanValue());
        binding.highlightCvtCheckBox.setOnClickListener(new OptionClickListener(this, (byte) 6));
        binding.showTempMmcCheckBox.setChecked(
                PreferenceStore.getPreference(activity, "checkBoxShowTempMMC", Boolean.TRUE).booleanValue());
        binding.showTempMmcCheckBox.setOnClickListener(new OptionClickListener(this, (byte) 7));
        binding.watchRightCheckBox.setChecked((Boolean) ViewHelpers.getPreference(activity, activity, "_watch_right", Boolean.FALSE));
        binding.watchRightCheckBox.setOnClickListener(new OptionClickListener(this, (byte) 8));
        binding.bigIconWeatherCheckBox.setChecked(
                (Boolean) ViewHelpers.getPreference(activity, activity, "_show_big_icon_weather", Boolean.FALSE));
        binding.bigIconWeatherCheckBox.setOnClickListener(new OptionClickListener(this, (byte) 9));
        // The position fields for the big weather icon are shown only while its checkbox is
        // checked.
        if (binding.bigIconWeatherCheckBox.isChecked()) {
            binding.bigIconWeatherLayout.setVisibility(View.VISIBLE);
        } else {
            binding.bigIconWeatherLayout.setVisibility(View.GONE);
        }
        // Without the broadcast feature weather is switched off and the big weather icon option locked
        if (!MainService.broadcastEnabled) {
            // Both weather keys are written false, so the option stays off in storage too, not
            // just on screen.
            MainService.isAlarmActive = false;
            PreferenceStore.putPreference(activity, "_use_weather", Boolean.FALSE);
            binding.bigIconWeatherCheckBox.setEnabled(false);
            PreferenceStore.putPreference(activity, "_show_big_icon_weather", Boolean.FALSE);
            binding.bigIconWeatherCheckBox.setChecked(false);
            binding.bigIconWeatherLayout.setVisibility(View.GONE);
        }
        this.bigIconLeft = PreferenceStore.getPreference(activity, "_left_big_icon_weather", 600).intValue();
        this.bigIconTop = PreferenceStore.getPreference(activity, "_top_big_icon_weather", 50).intValue();
        this.bigIconSize = PreferenceStore.getPreference(activity, "_size_big_icon_weather", 200).intValue();

        // TouchDispatcher receives the fragment and selector 17 for the resize button's touch
        // events.
        binding.resizeScreenButton.setOnTouchListener(new TouchDispatcher(this, (byte) 17));
        // Each field is filled before its watcher is attached, so the initial value does not
        // trigger the watcher. The byte passed to TextEditWatcher selects the field it serves,
        // and each value from 0 to 15 is used once in this method.
        binding.editIconWeatherLeft.setText(String.valueOf(this.bigIconLeft));
        binding.editIconWeatherLeft.addTextChangedListener(new TextEditWatcher(this, (byte) 0));
        binding.editIconWeatherTop.setText(String.valueOf(this.bigIconTop));
        binding.editIconWeatherTop.addTextChangedListener(new TextEditWatcher(this, (byte) 1));
        binding.editIconWeatherSize.setText(String.valueOf(this.bigIconSize));
        binding.editIconWeatherSize.addTextChangedListener(new TextEditWatcher(this, (byte) 2));

        // The three app-count buttons are found by id and routed to onClick's setting623 cases.
        binding.rootView.findViewById(welsafen.VestaGP.R.id.radioButton3App).setOnClickListener(this);
        binding.rootView.findViewById(welsafen.VestaGP.R.id.radioButton4App).setOnClickListener(this);
        binding.rootView.findViewById(welsafen.VestaGP.R.id.radioButton5App).setOnClickListener(this);
        // With no stored value this yields 3 and checks radioButton3App. A stored value outside 3
        // to 5 leaves none of the three checked.
        Integer appCount = PreferenceStore.getPreference(activity, activity.getString(welsafen.VestaGP.R.string.setting623), 3);
        if (appCount != null) {
            if (appCount.intValue() == 3) {
                binding.radioButton3App.setChecked(true);
            } else if (appCount.intValue() == 4) {
                binding.radioButton4App.setChecked(true);
            } else if (appCount.intValue() == 5) {
                binding.radioButton5App.setChecked(true);
            }
        }

        // Frame buttons, line selectors and line-colour buttons all share this fragment as their
        // click listener, so onClick tells them apart by view id.
        RadioButton[] buttons = new RadioButton[]{
                binding.radioButtonFrameRed,
                binding.radioButtonFrameWhite,
                binding.radioButtonFrameBlue,
                binding.radioButtonFrameOrange,
                binding.radioButtonFrameGreen,
                binding.radioButtonFrameGray,
                binding.radioButtonFrameFio,
                binding.radioButtonFrameFantom,
                binding.radioButton1,
                binding.radioButton2,
                binding.radioButton3,
                binding.radioButton4,
                binding.radioButton5,
                binding.radioButton6,
                binding.radioButtonSet1Color,
                (RadioButton) binding.radioButtonSet2Color,
                (RadioButton) binding.radioButtonSet3Color,
                (RadioButton) binding.radioButtonSet4Color,
                (RadioButton) binding.radioButtonSet5Color,
                (RadioButton) binding.radioButtonSet6Color,
                (RadioButton) binding.radioButtonSet7Color,
                (RadioButton) binding.radioButtonSet8Color
        };
        for (RadioButton button : (List<RadioButton>) ListUtils.listOf(buttons)) {
            button.setOnClickListener(this);
        }

        // Decodes the code saved by onClick's frame cases. If nothing is stored, 2 checks
        // radioButtonFrameRed. Any other number checks nothing.
        switch (((Number) Messages.getIntPreference(activity, 2, activity, "_color_frame")).intValue()) {
            case 1:
                binding.radioButtonFrameWhite.setChecked(true);
                break;
            case 2:
                binding.radioButtonFrameRed.setChecked(true);
                break;
            case 3:
                binding.radioButtonFrameBlue.setChecked(true);
                break;
            case 4:
                binding.radioButtonFrameOrange.setChecked(true);
                break;
            case 5:
                binding.radioButtonFrameGreen.setChecked(true);
                break;
            case 6:
                binding.radioButtonFrameGray.setChecked(true);
                break;
            case 7:
                binding.radioButtonFrameFio.setChecked(true);
                break;
            case 8:
                binding.radioButtonFrameFantom.setChecked(true);
                break;
            default:
                break;
        }

        // On a first creation selectedLine is 0, so editLine0 stays empty until a line is chosen.
        // The field keeps its value if the view is rebuilt for the same fragment instance.
        byte line = this.selectedLine;
        if (line == 1) {
            setValueText(sizeLine1, binding.editLine0);
        } else if (line == 2) {
            setValueText(sizeLine2Down, binding.editLine0);
        } else if (line == 3) {
            setValueText(sizeLine3Main, binding.editLine0);
        } else if (line == 4) {
            setValueText(sizeLine4MainDown, binding.editLine0);
        } else if (line == 5) {
            setValueText(sizeLineData, binding.editLine0);
        }
        // Attached only after the optional fill above, so loading the size does not fire the
        // watcher. Later fills from onClick do fire it.
        binding.editLine0.addTextChangedListener(new TextEditWatcher(this, (byte) 3));

        ((EditText) binding.editSetting577).setText(String.valueOf(
                PreferenceStore.getPreference(activity, activity.getString(welsafen.VestaGP.R.string.setting577), 50)));
        ((EditText) binding.editSetting577).addTextChangedListener(new TextEditWatcher(this, (byte) 4));
        // setting578 shows 150 when no value is stored. TextEditWatcher 5 handles later edits.
        binding.editSetting578.setText(String.valueOf(
                PreferenceStore.getPreference(activity, activity.getString(welsafen.VestaGP.R.string.setting578), Integer.valueOf(150))));
        binding.editSetting578.addTextChangedListener(new TextEditWatcher(this, (byte) 5));

        ((RadioButton) binding.radioButtonSet3Color).setTextColor(-7829368);
        ((RadioButton) binding.radioButtonSet4Color).setTextColor(-12303292);
        ((RadioButton) binding.radioButtonSet5Color).setTextColor(getResources().getColor(R.color.green, null));
        ((RadioButton) binding.radioButtonSet6Color).setTextColor(getResources().getColor(R.color.red3, null));
        ((RadioButton) binding.radioButtonSet8Color).setTextColor(getResources().getColor(R.color.yellow, null));
        ((RadioButton) binding.radioButtonSet7Color).setTextColor(getResources().getColor(R.color.blue, null));

        // The remaining checkboxes each load a stored flag and then get an OptionClickListener
        // with their own selector.
        binding.showAppCheckBox.setChecked(
                (Boolean) PreferenceStore.getPreference(activity, activity.getString(welsafen.VestaGP.R.string.setting621), Boolean.TRUE));
        binding.showAppCheckBox.setOnClickListener(new OptionClickListener(this, (byte) 10));
        binding.hideAlbumImageCheckBox.setChecked(
                (Boolean) ViewHelpers.getPreference(activity, activity, "_hide_img_album modern", Boolean.TRUE));
        binding.hideAlbumImageCheckBox.setOnClickListener(new OptionClickListener(this, (byte) 11));
        binding.showSatellitesCheckBox.setChecked(
                (Boolean) PreferenceStore.getPreference(activity, activity.getString(welsafen.VestaGP.R.string.setting548), Boolean.FALSE));
        binding.showSatellitesCheckBox.setOnClickListener(new OptionClickListener(this, (byte) 12));
        binding.showTempAmtCheckBox.setChecked(
                (Boolean) ViewHelpers.getPreference(activity, activity, "checkBoxShowTempAMT", Boolean.TRUE));
        binding.showTempAmtCheckBox.setOnClickListener(new OptionClickListener(this, (byte) 13));
        binding.playMusicCheckBox.setChecked((Boolean) ViewHelpers.getPreference(activity, activity,
                "_show_play_music \u043a\u043d\u043e\u043f\u043a\u0438 modern", Boolean.FALSE));
        binding.playMusicCheckBox.setOnClickListener(new OptionClickListener(this, (byte) 14));

        // Numeric settings are shown with String.valueOf, so the float "car_size modern" default
        // appears as "1.0".
        binding.editTopMusic.setText(String.valueOf(
                PreferenceStore.getPreference(activity, "music_size_text_2 modern", Integer.valueOf(12))));
        binding.editTopMusic.addTextChangedListener(new TextEditWatcher(this, (byte) 6));
        ((EditText) binding.editCarSize).setText(String.valueOf(
                PreferenceStore.getPreference(activity, "car_size modern", Float.valueOf(1.0F))));
        ((EditText) binding.editCarSize).addTextChangedListener(new TextEditWatcher(this, (byte) 7));
        ((EditText) binding.editSetting579).setText(String.valueOf(
                PreferenceStore.getPreference(activity, activity.getString(welsafen.VestaGP.R.string.setting579), Integer.valueOf(0))));
        ((EditText) binding.editSetting579).addTextChangedListener(new TextEditWatcher(this, (byte) 8));

        // These eight buttons save the shared colour key directly through onClick's
        // radioButton_set_N cases.
        RadioButton[] songButtons = new RadioButton[]{
                binding.radioButtonSet1,
                (RadioButton) binding.radioButtonSet2,
                (RadioButton) binding.radioButtonSet3,
                (RadioButton) binding.radioButtonSet4,
                (RadioButton) binding.radioButtonSet5,
                (RadioButton) binding.radioButtonSet6,
                (RadioButton) binding.radioButtonSet7,
                (RadioButton) binding.radioButtonSet8
        };
        // The fixed bound of 8 matches the array length above.
        for (int index = 0; index < 8; index++) {
            songButtons[index].setOnClickListener(this);
        }

        // The same eight buttons again, here tinted so each label shows the colour it saves, in
        // the white-to-yellow order used by onClick.
        RadioButton[] songColorButtons = new RadioButton[]{
                binding.radioButtonSet1,
                (RadioButton) binding.radioButtonSet2,
                (RadioButton) binding.radioButtonSet3,
                (RadioButton) binding.radioButtonSet4,
                (RadioButton) binding.radioButtonSet5,
                (RadioButton) binding.radioButtonSet6,
                (RadioButton) binding.radioButtonSet7,
                (RadioButton) binding.radioButtonSet8
        };
        // -1 and -16777216 are the same literals that onClick saves for radioButton_set_1 and
        // radioButton_set_2.
        songColorButtons[0].setTextColor(-1);
        songColorButtons[1].setTextColor(-16777216);
        songColorButtons[2].setTextColor(-7829368);
        songColorButtons[3].setTextColor(-12303292);
        songColorButtons[4].setTextColor(getResources().getColor(R.color.green, null));
        songColorButtons[5].setTextColor(getResources().getColor(R.color.red3, null));
        songColorButtons[6].setTextColor(getResources().getColor(R.color.blue, null));
        songColorButtons[7].setTextColor(getResources().getColor(R.color.yellow, null));

        // Defaults to the white colour resource of the welsafen.VestaGP package when nothing is
        // stored.
        int songColor = ((Number) PreferenceStore.getPreference(activity,
                "\u0426\u0432\u0435\u0442 \u043f\u0435\u0441\u043d\u0438 \u0421\u043e\u0432\u0440\u0435\u043c\u0435\u043d\u043d\u044b\u0439",
                getResources().getColor(welsafen.VestaGP.R.color.white, null))).intValue();
        RadioButton[] songCheckButtons = new RadioButton[]{
                binding.radioButtonSet1,
                (RadioButton) binding.radioButtonSet2,
                (RadioButton) binding.radioButtonSet3,
                (RadioButton) binding.radioButtonSet4,
                (RadioButton) binding.radioButtonSet5,
                (RadioButton) binding.radioButtonSet6,
                (RadioButton) binding.radioButtonSet7,
                (RadioButton) binding.radioButtonSet8
        };
        // Checks the button whose colour equals the stored value; a colour outside the eight
        // leaves all of them unchecked.
        checkColorRadio(songColor, songCheckButtons);

        binding.useAddedIconCheckBox.setChecked(
                (Boolean) ViewHelpers.getPreference(activity, activity, "checkBox_use_added_icon_0421_S", Boolean.FALSE));
        binding.useAddedIconCheckBox.setOnClickListener(new OptionClickListener(this, (byte) 15));
        binding.showPanelNaviCheckBox.setChecked((Boolean) ViewHelpers.getPreference(activity, activity,
                "\u041f\u043e\u043a\u0430\u0437\u044b\u0432\u0430\u0442\u044c \u043f\u0430\u043d\u0435\u043b\u044c \u043d\u0430\u0432\u0438\u0433\u0430\u0446\u0438\u0438 \u0421\u043e\u0432\u0440\u0435\u043c\u0435\u043d\u043d\u044b\u0439",
                Boolean.TRUE));
        binding.showPanelNaviCheckBox.setOnClickListener(new OptionClickListener(this, (byte) 16));
        binding.showMusicAlbumCheckBox.setChecked((Boolean) ViewHelpers.getPreference(activity, activity,
                "\u041f\u043e\u043a\u0430\u0437\u044b\u0432\u0430\u0442\u044c \u043e\u0431\u043b\u043e\u0436\u043a\u0443 \u0430\u043b\u044c\u0431\u043e\u043c\u0430 \u0421\u043e\u0432\u0440\u0435\u043c\u0435\u043d\u043d\u044b\u0439",
                Boolean.TRUE));
        binding.showMusicAlbumCheckBox.setOnClickListener(new OptionClickListener(this, (byte) 17));
        binding.showAutoCheckBox.setChecked(
                (Boolean) PreferenceStore.getPreference(activity, activity.getString(welsafen.VestaGP.R.string.setting803), Boolean.TRUE));
        binding.showAutoCheckBox.setOnClickListener(new OptionClickListener(this, (byte) 18));
        binding.useBackgroundTopIconCheckBox.setChecked(
                (Boolean) ViewHelpers.getPreference(activity, activity, "use_background_top_icon", Boolean.FALSE));
        // Selector 1 is handed out here, last, completing the set 0 to 18.
        binding.useBackgroundTopIconCheckBox.setOnClickListener(new OptionClickListener(this, (byte) 1));

        // The layout positions loaded earlier are shown here, each with its own watcher selector
        // from 9 to 15.
        binding.editCenterBottom.setText(String.valueOf(this.centerBottom));
        binding.editCenterBottom.addTextChangedListener(new TextEditWatcher(this, (byte) 9));
        binding.editHeightBottom.setText(String.valueOf(this.heightBottom));
        binding.editHeightBottom.addTextChangedListener(new TextEditWatcher(this, (byte) 10));
        binding.editHeightTop.setText(String.valueOf(this.heightTop));
        binding.editHeightTop.addTextChangedListener(new TextEditWatcher(this, (byte) 11));
        binding.editMusicBottomText.setText(String.valueOf(
                PreferenceStore.getPreference(activity, "music_bottom_text", Integer.valueOf(100))));
        binding.editMusicBottomText.addTextChangedListener(new TextEditWatcher(this, (byte) 12));
        ((EditText) binding.editMusicWidthText).setText(String.valueOf(
                PreferenceStore.getPreference(activity, "music_width_text", 400)));
        ((EditText) binding.editMusicWidthText).addTextChangedListener(new TextEditWatcher(this, (byte) 13));
        binding.editCenterCenter.setText(String.valueOf(this.centerCenter));
        binding.editCenterCenter.addTextChangedListener(new TextEditWatcher(this, (byte) 14));
        binding.editCenterTop.setText(String.valueOf(this.centerTop));
        binding.editCenterTop.addTextChangedListener(new TextEditWatcher(this, (byte) 15));
        // The inflated root becomes the fragment's view, and the binding stays in the field for
        // onClick and applyLineColor.
        return binding.rootView;
    }

    /**
     * Writes settings back each time the fragment pauses, so values survive leaving the screen.
     */
    @Override
    public final void onPause() {
        super.onPause();
        // PreferenceStore.saveSettingLists runs before the ten line values are written.
        PreferenceStore.saveSettingLists(activity);
        // Sizes and colours changed in this fragment sit only in fields until these writes. For
        // example, a colour picked through a radioButton_set_N_color button reaches storage only
        // here.
        PreferenceStore.putPreference(activity, "_size_line_1", sizeLine1);
        PreferenceStore.putPreference(activity, "_size_line_2_down", sizeLine2Down);
        PreferenceStore.putPreference(activity, "_size_line_3_main", sizeLine3Main);
        PreferenceStore.putPreference(activity, "_size_line_4_main_down", sizeLine4MainDown);
        PreferenceStore.putPreference(activity, "_size_line_data", sizeLineData);
        PreferenceStore.putPreference(activity, "_color_line_1", colorLine1);
        PreferenceStore.putPreference(activity, "_color_line_2_down", colorLine2Down);
        PreferenceStore.putPreference(activity, "_color_line_3_main", colorLine3Main);
        PreferenceStore.putPreference(activity, "_color_line_4_main_down", colorLine4MainDown);
        PreferenceStore.putPreference(activity, "_color_line_data", colorLineData);
    }

    /**
     * Checks again that the host activity is a Main_menu_2024. On a ClassCastException it passes a
     * message from Messages.join to ThrowHelper.failCastMessage.
     */
    @Override
    public final void onStart() {
        super.onStart();
        try {
            Main_menu_2024 listener = (Main_menu_2024) this.activity;
        } catch (ClassCastException e) {
            ThrowHelper.failCastMessage(Messages.join(this.activity, " must implement OnFragmentInteractionListener"));
        }
    }
}
