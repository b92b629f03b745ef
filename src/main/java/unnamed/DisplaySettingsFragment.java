/*
 * A settings screen that shows stored display options and writes each change back through
 * PreferenceStore, using the host activity captured in onAttach as the context. onCreateView first
 * calls CarDashboardFragment2.applyPreferences, then checks radio buttons and fills fields from
 * CarDashboardFragment2's static fields. Radio buttons report to this fragment's onClick, which
 * writes one preference per button. Check boxes and text fields get separate listener objects that
 * hold this fragment and a byte telling them apart. onPause resets one flag, and onStart checks
 * the host type again.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import welsafen.VestaGP.MainService;
import welsafen.VestaGP.Main_menu_2024;
import welsafen.VestaGP.R;

public class DisplaySettingsFragment extends Fragment implements View.OnClickListener {
    /**
     * Set in onAttach and used as the context for every preference read and write, so it is null
     * until the fragment is attached.
     */
    public FragmentActivity activity;
    /**
     * The view fields below are assigned in onCreateView and refer to the current layout only
     * after it runs.
     */
    public RadioButton colorRadioButton1;
    public RadioButton colorRadioButton2;
    public RadioButton colorRadioButton3;
    public RadioButton colorRadioButton4;
    public RadioButton colorRadioButton5;
    public RadioButton colorRadioButton6;
    public RadioButton visualDayButton;
    public RadioButton visualNightButton;
    public RadioButton visualAutoButton;
    public RadioButton progressBarButton1;
    public RadioButton progressBarButton2;
    public RadioButton progressBarButton3;
    public RadioButton progressBarButton4;
    public CheckBox showPanelMusicCheckBox;
    public CheckBox autoZoomCheckBox;
    public CheckBox addedIconCheckBox;
    public CheckBox colorSignatureCheckBox;
    public CheckBox showTimeMusicCheckBox;
    public CheckBox showTimeProgressCheckBox;
    public EditText textSizeSpeedEdit;
    public EditText indentTopEdit;
    public EditText zoomStartEdit;


    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The cast runs before the host type check, so a context that is not a FragmentActivity
        // throws ClassCastException here rather than reaching the failure helper below.
        activity = (FragmentActivity) context;
        if (context instanceof Main_menu_2024) {
            Main_menu_2024 hostActivity = (Main_menu_2024) context;
            return;
        }
        // Reached only when the host is not Main_menu_2024, because the branch above returns
        // early.
        ThrowHelper.failNotListener(context);
    }

    @Override
    public void onClick(View v) {
        // Each radio button maps to a fixed value for one of three keys: a drawable resource id
        // for the signature background, 1 day, 2 night or 0 auto for the map mode, and 1 to 4 for
        // the progress bar style. Ids not listed here change nothing. Only the preference store is
        // written, and the CarDashboardFragment2 fields read in onCreateView are not changed here.
        switch (v.getId()) {
            case R.id.radioButton_color_1:
                PreferenceStore.putPreference(activity, "_background_signature_resource", R.drawable.back_red_ya);
                break;
            case R.id.radioButton_color_2:
                PreferenceStore.putPreference(activity, "_background_signature_resource", R.drawable.back_ltgray_ya);
                break;
            case R.id.radioButton_color_3:
                PreferenceStore.putPreference(activity, "_background_signature_resource", R.drawable.back_blue_ya);
                break;
            case R.id.radioButton_color_4:
                PreferenceStore.putPreference(activity, "_background_signature_resource", R.drawable.back_orange_ya);
                break;
            case R.id.radioButton_color_5:
                PreferenceStore.putPreference(activity, "_background_signature_resource", R.drawable.back_black_ya);
                break;
            case R.id.radioButton_color_6:
                PreferenceStore.putPreference(activity, "_background_signature_resource", R.drawable.back_white_ya);
                break;
            case R.id.radioButton_visual_day:
                PreferenceStore.putPreference(activity, "_visual_map_mode", 1);
                break;
            case R.id.radioButton_visual_night:
                PreferenceStore.putPreference(activity, "_visual_map_mode", 2);
                break;
            case R.id.radioButton_visual_auto:
                PreferenceStore.putPreference(activity, "_visual_map_mode", 0);
                break;
            case R.id.radioButton_progress_bar_1:
                PreferenceStore.putPreference(activity, "_style_progress_bar_ya", 1);
                break;
            case R.id.radioButton_progress_bar_2:
                PreferenceStore.putPreference(activity, "_style_progress_bar_ya", 2);
                break;
            case R.id.radioButton_progress_bar_3:
                PreferenceStore.putPreference(activity, "_style_progress_bar_ya", 3);
                break;
            case R.id.radioButton_progress_bar_4:
                PreferenceStore.putPreference(activity, "_style_progress_bar_ya", 4);
                break;
        }

    }


    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_setting_ya, container, false);
        // Runs before the switches below, which read CarDashboardFragment2's static fields, so the
        // checked states reflect whatever values this call leaves in those fields.
        CarDashboardFragment2.applyPreferences(activity);
        TextView textView1 = view.findViewById(R.id.textView1);
        TextView textView3 = view.findViewById(R.id.textView3);
        TextView textView4 = view.findViewById(R.id.textView4);
        TextView textView5 = view.findViewById(R.id.textView5);
        TextView textView6 = view.findViewById(R.id.textView6);
        TextView textView7 = view.findViewById(R.id.textView7);

        // The folder named in the message is built at run time from MainService.getWeatherInfo, so
        // the text changes with what that call returns.
        textView7.setText("Для отображения на карте неба по погодным условиям, необходимо включить в \"Оформление 04.21\" смену фона по погодным условиям.\nТак же необходимо положить в папку " + MainService.getWeatherInfo(activity) + "/Sky_Ya рисунки неба");


        colorRadioButton1 = view.findViewById(R.id.radioButton_color_1);
        colorRadioButton2 = view.findViewById(R.id.radioButton_color_2);
        colorRadioButton3 = view.findViewById(R.id.radioButton_color_3);
        colorRadioButton4 = view.findViewById(R.id.radioButton_color_4);
        colorRadioButton5 = view.findViewById(R.id.radioButton_color_5);
        colorRadioButton6 = view.findViewById(R.id.radioButton_color_6);

        // Each button is looked up again to attach the listener, and these calls return the same
        // views as the fields assigned above.
        view.findViewById(R.id.radioButton_color_1).setOnClickListener(this);
        view.findViewById(R.id.radioButton_color_2).setOnClickListener(this);
        view.findViewById(R.id.radioButton_color_3).setOnClickListener(this);
        view.findViewById(R.id.radioButton_color_4).setOnClickListener(this);
        view.findViewById(R.id.radioButton_color_5).setOnClickListener(this);
        view.findViewById(R.id.radioButton_color_6).setOnClickListener(this);

        // A stored resource that matches none of the six drawables leaves every color button
        // unchecked.
        switch (CarDashboardFragment2.backgroundSignatureResource) {
            case R.drawable.back_blue_ya:
                colorRadioButton3.setChecked(true);
                break;
            case R.drawable.back_orange_ya:
                colorRadioButton4.setChecked(true);
                break;
            case R.drawable.back_black_ya:
                colorRadioButton5.setChecked(true);
                break;
            case R.drawable.back_white_ya:
                colorRadioButton6.setChecked(true);
                break;
            case R.drawable.back_ltgray_ya:
                colorRadioButton2.setChecked(true);
                break;
            case R.drawable.back_red_ya:
                colorRadioButton1.setChecked(true);
                break;
            default:
                break;
        }


        visualDayButton = view.findViewById(R.id.radioButton_visual_day);
        visualNightButton = view.findViewById(R.id.radioButton_visual_night);
        visualAutoButton = view.findViewById(R.id.radioButton_visual_auto);

        view.findViewById(R.id.radioButton_visual_day).setOnClickListener(this);
        view.findViewById(R.id.radioButton_visual_night).setOnClickListener(this);
        view.findViewById(R.id.radioButton_visual_auto).setOnClickListener(this);

        // The mapping 0 auto, 1 day, 2 night matches the values onClick writes under
        // _visual_map_mode.
        switch (CarDashboardFragment2.visualMapMode) {
            case 0:
                visualAutoButton.setChecked(true);
                break;
            case 1:
                visualDayButton.setChecked(true);
                break;
            case 2:
                visualNightButton.setChecked(true);
                break;
            default:
                break;
        }

        progressBarButton1 = view.findViewById(R.id.radioButton_progress_bar_1);
        progressBarButton2 = view.findViewById(R.id.radioButton_progress_bar_2);
        progressBarButton3 = view.findViewById(R.id.radioButton_progress_bar_3);
        progressBarButton4 = view.findViewById(R.id.radioButton_progress_bar_4);

        view.findViewById(R.id.radioButton_progress_bar_1).setOnClickListener(this);
        view.findViewById(R.id.radioButton_progress_bar_2).setOnClickListener(this);
        view.findViewById(R.id.radioButton_progress_bar_3).setOnClickListener(this);
        view.findViewById(R.id.radioButton_progress_bar_4).setOnClickListener(this);

        // There is no default branch, so a style outside 1 to 4 leaves all four buttons unchecked.
        switch (CarDashboardFragment2.progressBarStyle) {
            case 1:
                progressBarButton1.setChecked(true);
                break;
            case 2:
                progressBarButton2.setChecked(true);
                break;
            case 3:
                progressBarButton3.setChecked(true);
                break;
            case 4:
                progressBarButton4.setChecked(true);
                break;
        }


        showTimeMusicCheckBox = view.findViewById(R.id.checkBox_show_time_music);
        // The state is set before the listener is attached, so filling in the stored value does
        // not report a click.
        showTimeMusicCheckBox.setChecked(CarDashboardFragment2.showTimeMusic);
        // Each check box gets its own listener with a distinct byte, 0 to 5 in the order below,
        // and the listener uses that byte to choose which setting it changes.
        showTimeMusicCheckBox.setOnClickListener(new CheckBoxClickListener8(this, (byte) 0));

        showTimeProgressCheckBox = view.findViewById(R.id.checkBox_show_time_progress);
        showTimeProgressCheckBox.setChecked(CarDashboardFragment2.showTimeProgress);
        showTimeProgressCheckBox.setOnClickListener(new CheckBoxClickListener8(this, (byte) 1));

        colorSignatureCheckBox = view.findViewById(R.id.checkBox_use_color_signature);
        colorSignatureCheckBox.setChecked(CarDashboardFragment2.useBackgroundSignature);
        colorSignatureCheckBox.setOnClickListener(new CheckBoxClickListener8(this, (byte) 2));

        showPanelMusicCheckBox = view.findViewById(R.id.checkBox_show_panel_music);
        showPanelMusicCheckBox.setChecked(CarDashboardFragment2.showMusicPanel);
        showPanelMusicCheckBox.setOnClickListener(new CheckBoxClickListener8(this, (byte) 3));

        autoZoomCheckBox = view.findViewById(R.id.checkBox_use_autozoom);
        autoZoomCheckBox.setChecked(CarDashboardFragment2.useAutoZoom);
        autoZoomCheckBox.setOnClickListener(new CheckBoxClickListener8(this, (byte) 4));

        addedIconCheckBox = view.findViewById(R.id.checkBox_use_added_icon);
        addedIconCheckBox.setChecked(CarDashboardFragment2.useAddedIcon);
        addedIconCheckBox.setOnClickListener(new CheckBoxClickListener8(this, (byte) 5));

        zoomStartEdit = view.findViewById(R.id.edittext_zoom_start);
        // Float.toString shows a stored 18 as 18.0. Setting the text before adding the watcher
        // keeps this initial fill from reaching SettingsTextWatcher8.
        zoomStartEdit.setText(Float.toString(CarDashboardFragment2.startZoom));
        zoomStartEdit.addTextChangedListener(new SettingsTextWatcher8(this, (byte) 0));

        textSizeSpeedEdit = view.findViewById(R.id.text_size_speed);
        // Unlike the fields around it, this value comes straight from the preference store under
        // text_size_speed and falls back to 100 when none is stored.
        textSizeSpeedEdit.setText(Integer.toString(PreferenceStore.getPreference(activity, "text_size_speed", Integer.valueOf(100)).intValue()));
        textSizeSpeedEdit.addTextChangedListener(new SettingsTextWatcher8(this, (byte) 1));

        indentTopEdit = view.findViewById(R.id.edittext_indent_top);
        indentTopEdit.setText(Float.toString(CarDashboardFragment2.indentTop));
        indentTopEdit.addTextChangedListener(new SettingsTextWatcher8(this, (byte) 2));

        return view;
    }


    @Override
    public final void onPause() {
        super.onPause();
        // Unless MainService.alertMode equals 2, every pause writes false under _show_clock_sun,
        // whatever value the user set there earlier.
        if (MainService.alertMode != 2)
            PreferenceStore.putPreference(activity, "_show_clock_sun", Boolean.FALSE);
    }

    @Override
    public final void onStart() {
        Main_menu_2024 hostActivity;
        super.onStart();
        try {
            // getActivity is cast again when the fragment becomes visible. A host of another type
            // goes to ThrowHelper.failCast instead of failing with an uncaught ClassCastException.
            hostActivity = (Main_menu_2024) getActivity();
        } catch (ClassCastException e) {
            ThrowHelper.failCast(getActivity());
        }
    }
}
