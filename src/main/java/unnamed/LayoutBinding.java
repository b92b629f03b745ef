/*
 * Inflates one of two settings layouts and collects its widgets into one holder of final fields,
 * so callers reach each control without their own id lookups. inflateModern and inflateToast each
 * inflate their layout without a parent, then look up a fixed list of child ids one after another
 * and go deeper only while each lookup returns a view. When all are found, they pass the views by
 * position to one of two constructors, and Java picks the constructor from the argument types.
 * When a lookup returns null, they log the resource name of that id and return null. The fields
 * are declared with broad types such as TextView and CompoundButton because the two factories put
 * different widget classes into the same field. An instance never changes once built, and callers
 * must check for the null result.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

// Shared by the modern and the toast settings layouts; each factory fills the fields with its own views.
public final class LayoutBinding {
    /**
     * The inflated layout root in both bindings. Each factory casts it to FrameLayout only in its
     * return statement, after every lookup has passed. A layout whose root element is another
     * class therefore fails with ClassCastException on the success path instead of producing the
     * logged null result.
     */
    public final FrameLayout rootView;

    /**
     * In the modern binding this holds LL_icon_weather_1, and in the toast binding it holds
     * GrantaSett. Both factories look these up as LinearLayout, so either one fits the field type
     * without widening.
     */
    public final LinearLayout iconWeatherLayout;

    /**
     * Holds buttonResizeScreen in the modern binding and button_test_sound in the toast binding,
     * and both are looked up as Button. The toast view lands here because the Button-first
     * constructor puts its first Button argument into this field.
     */
    public final Button resizeScreenButton;

    /**
     * Typed TextView because the modern factory fills it with the EditText edit_music_size_text
     * and the toast factory with the Button buttonTestTG, and both classes extend TextView. Text
     * reads and writes work for either binding. A call that exists only on Button or only on
     * EditText needs a cast, and that cast is valid for just one of the two layouts.
     */
    public final TextView testSoundButton;

    /**
     * Holds checkBoxButtonPlay in the modern binding and cbSizeTextToastCorr in the toast binding.
     * Each factory passes this view as the first CheckBox argument of its constructor.
     */
    public final CheckBox buttonPlayCheckBox;

    /**
     * In the modern binding this is checkBox_hide_img_album. In the toast binding it is
     * cbToastFront, the second CheckBox the toast factory passes.
     */
    public final CheckBox hideAlbumImageCheckBox;

    /**
     * In the modern binding this is checkBoxHighlightCVT. In the toast binding it is cbToastRear,
     * which comes right after cbToastFront in the toast argument list.
     */
    public final CheckBox highlightCvtCheckBox;

    /**
     * In the modern binding this is checkBoxIconMenuRight. In the toast binding it is
     * checkBox_lost_satellites, which reaches this field by position. The toast binding's
     * lostSatellitesCheckBox field holds checkBox_sound_level_fuel instead.
     */
    public final CheckBox iconMenuRightCheckBox;

    /**
     * In the modern binding this is checkBox_play_music. In the toast binding it is
     * checkBoxNotUseSoundTop, while that binding's notUseSoundTopCheckBox field receives
     * checkBoxSoundLowBeamHandbrake.
     */
    public final CheckBox playMusicCheckBox;

    /**
     * In the modern binding this is checkBoxShowApp. In the toast binding it is
     * checkBox_play_sound_block, the sixth CheckBox in the toast argument list.
     */
    public final CheckBox showAppCheckBox;

    /**
     * In the modern binding this is checkBox_show_auto. In the toast binding it is
     * checkBox_reduce_sound, and that binding's reduceSoundCheckBox field holds
     * checkBox_sound_run_engine.
     */
    public final CheckBox showAutoCheckBox;

    /**
     * In the modern binding this is checkBoxShowAutoUserImage. In the toast binding it is
     * checkBox_send_task_email.
     */
    public final CheckBox showAutoUserImageCheckBox;

    /**
     * In the modern binding this is checkBox_show_big_icon_weather. In the toast binding it is
     * checkBox_send_wait_task_email.
     */
    public final CheckBox showBigIconWeatherCheckBox;

    /**
     * In the modern binding this is checkBoxShowSatellites. In the toast binding it is
     * checkBoxShowIconTask.
     */
    public final CheckBox showSatellitesCheckBox;

    /**
     * In the modern binding this is checkBoxShowShadow. In the toast binding it is
     * checkBox_show_level_fuel, and that binding's showLevelFuelCheckBox field holds
     * checkBoxUseSound.
     */
    public final CheckBox showShadowCheckBox;

    /**
     * In the modern binding this is checkBoxShowTempAMT. In the toast binding it is
     * checkBox_show_low_voltage.
     */
    public final CheckBox showTempAmtCheckBox;

    /**
     * In the modern binding this is checkBoxShowTempMMC. In the toast binding it is
     * checkBox_show_stat.
     */
    public final CheckBox showTempMmcCheckBox;

    /**
     * In the modern binding this is checkBoxShowWeather. In the toast binding it is
     * checkBox_show_task.
     */
    public final CheckBox showWeatherCheckBox;

    /**
     * In the modern binding this is checkBox_use_added_icon. In the toast binding it is
     * checkBox_show_toast_door, and that binding's showToastDoorCheckBox field holds
     * checkBoxUseTGStatGPS.
     */
    public final CheckBox useAddedIconCheckBox;

    /**
     * In the modern binding this is checkBox_watch_right. In the toast binding it is
     * checkBoxShowToastDoorInAPpp, the sixteenth CheckBox argument.
     */
    public final CheckBox watchRightCheckBox;

    /**
     * The modern factory passes show_music_album near the end of its argument list, where the
     * first constructor expects it. The toast factory passes checkBox_show_toast_door_parking in
     * the seventeenth CheckBox slot, which the second constructor maps here.
     */
    public final CheckBox showMusicAlbumCheckBox;

    /**
     * In the modern binding this is show_panel_navi. In the toast binding it is
     * checkBoxShowToastTempEngineWarn.
     */
    public final CheckBox showPanelNaviCheckBox;

    /**
     * In the modern binding this is use_background_top_icon, the last modern argument. In the
     * toast binding it is checkBox_show_washer.
     */
    public final CheckBox useBackgroundTopIconCheckBox;

    /**
     * Typed TextView because the modern factory passes the EditText edit_music_width_text and the
     * toast factory passes the CheckBox checkBox_shows_warn_belt. Reading the checked state needs
     * a cast to CompoundButton, and that cast throws ClassCastException on a modern binding.
     */
    public final TextView showToastFrontCheckBox;

    /**
     * Holds the EditText edit_scale_image_auto in the modern binding and the CheckBox
     * checkBox_sound_headbrake_speed in the toast binding. Both are TextView subclasses, which is
     * why the field is declared that wide.
     */
    public final TextView showToastRearCheckBox;

    /**
     * Holds the EditText editTopImageAuto in the modern binding and the CheckBox
     * checkBoxSoundHeadbrakeStop in the toast binding. The toast layout's cbSizeTextToastCorr is
     * stored in buttonPlayCheckBox, not here.
     */
    public final TextView sizeTextToastCorrCheckBox;

    /**
     * Typed CompoundButton because the modern factory passes the RadioButton radioButton_set_2 and
     * the toast factory passes the CheckBox checkBox_sound_level_fuel. Both extend CompoundButton,
     * so isChecked, setChecked and checked-change listeners work on either binding without a cast.
     */
    public final CompoundButton lostSatellitesCheckBox;

    /**
     * Holds radioButton_set_2_color in the modern binding and checkBoxSoundLowBeamHandbrake in the
     * toast binding.
     */
    public final CompoundButton notUseSoundTopCheckBox;

    /**
     * Holds radioButton_set_3 in the modern binding and checkBox_sound_low_voltage in the toast
     * binding.
     */
    public final CompoundButton playSoundBlockCheckBox;

    /**
     * Holds radioButton_set_3_color in the modern binding and checkBox_sound_run_engine in the
     * toast binding.
     */
    public final CompoundButton reduceSoundCheckBox;

    /**
     * Holds radioButton_set_4 in the modern binding and checkBox_sound_task in the toast binding.
     */
    public final CompoundButton sendTaskEmailCheckBox;

    /**
     * Holds radioButton_set_4_color in the modern binding and checkBox_sound_warn_belt in the
     * toast binding.
     */
    public final CompoundButton sendWaitTaskEmailCheckBox;

    /**
     * Holds radioButton_set_5 in the modern binding and checkBox_use_engine_RPM_instead_motoclock
     * in the toast binding.
     */
    public final CompoundButton showIconTaskCheckBox;

    /**
     * Holds radioButton_set_5_color in the modern binding and checkBoxUseSound in the toast
     * binding.
     */
    public final CompoundButton showLevelFuelCheckBox;

    /**
     * Holds radioButton_set_6 in the modern binding and checkBoxUseTGError in the toast binding.
     */
    public final CompoundButton showLowVoltageCheckBox;

    /**
     * Holds radioButton_set_6_color in the modern binding and checkBoxUseTGLostSend in the toast
     * binding.
     */
    public final CompoundButton showStatCheckBox;

    /**
     * Holds radioButton_set_7 in the modern binding and checkBoxUseTGStat in the toast binding.
     */
    public final CompoundButton showTaskCheckBox;

    /**
     * Holds radioButton_set_7_color in the modern binding and checkBoxUseTGStatGPS in the toast
     * binding.
     */
    public final CompoundButton showToastDoorCheckBox;

    /**
     * Holds radioButton_set_8 in the modern binding and checkBoxUseTGTask, the last CheckBox the
     * toast factory passes, in the toast binding. radioButton_set_8_color goes to
     * iconWeatherTextView instead.
     */
    public final CompoundButton showToastDoorAppCheckBox;

    /**
     * Holds edit_icon_weather_top in the modern binding. In the toast binding it holds
     * editAPIIDTG, the first of the seven EditText arguments that follow the toast CheckBoxes.
     */
    public final EditText editIconWeatherTop;

    /**
     * Holds edit_line_0 in the modern binding and edit_high_temp in the toast binding.
     */
    public final EditText editLine0;

    /**
     * Holds edit_music_bottom_text in the modern binding and editTempEngineWarn in the toast
     * binding.
     */
    public final EditText editMusicBottomText;

    /**
     * Holds edit_music_side in the modern binding and error_level in the toast binding.
     */
    public final EditText editMusicSide;

    /**
     * Holds edit_center_bottom in the modern binding and input_sound_level in the toast binding.
     */
    public final EditText editCenterBottom;

    /**
     * Holds edit_center_center in the modern binding and input_sound_setContentType in the toast
     * binding.
     */
    public final EditText editCenterCenter;

    /**
     * Holds edit_center_top in the modern binding and input_sound_setUsage in the toast binding,
     * which closes that block of seven EditText arguments.
     */
    public final EditText editCenterTop;

    /**
     * The nineteen RadioButton fields from here through radioButtonSet1Color take the modern views
     * whose ids match their names. In the toast binding they take, in order, the delay-fuel,
     * fuel-type, sound, sound-door and style-door buttons. This first one holds radioButton_1 or
     * radioButton_delay_fuel_0.
     */
    public final RadioButton radioButton1;

    /**
     * Holds radioButton_2 in the modern binding and radioButton_delay_fuel_1 in the toast binding.
     */
    public final RadioButton radioButton2;

    /**
     * Holds radioButton_3 in the modern binding and radioButton_delay_fuel_2 in the toast binding.
     */
    public final RadioButton radioButton3;

    /**
     * Holds radioButton3App in the modern binding and radioButton_fuel_type_0 in the toast
     * binding.
     */
    public final RadioButton radioButton3App;

    /**
     * Holds radioButton_4 in the modern binding and radioButton_fuel_type_1 in the toast binding.
     */
    public final RadioButton radioButton4;

    /**
     * Holds radioButton4App in the modern binding and radioButton_sound_1 in the toast binding.
     */
    public final RadioButton radioButton4App;

    /**
     * Holds radioButton_5 in the modern binding and radioButton_sound_2 in the toast binding.
     */
    public final RadioButton radioButton5;

    /**
     * Holds radioButton5App in the modern binding and radioButton_sound_3 in the toast binding.
     */
    public final RadioButton radioButton5App;

    /**
     * Holds radioButton_6 in the modern binding and radioButton_sound_4 in the toast binding.
     */
    public final RadioButton radioButton6;

    /**
     * Holds radioButton_frame_blue in the modern binding and radioButton_sound_5 in the toast
     * binding.
     */
    public final RadioButton radioButtonFrameBlue;

    /**
     * Holds radioButton_frame_fantom in the modern binding and radioButton_sound_6 in the toast
     * binding.
     */
    public final RadioButton radioButtonFrameFantom;

    /**
     * Holds radioButton_frame_fio in the modern binding and radioButton_sound_7 in the toast
     * binding.
     */
    public final RadioButton radioButtonFrameFio;

    /**
     * Holds radioButton_frame_gray in the modern binding and radioButtonSoundDoor1 in the toast
     * binding.
     */
    public final RadioButton radioButtonFrameGray;

    /**
     * Holds radioButton_frame_green in the modern binding and radioButtonSoundDoor2 in the toast
     * binding.
     */
    public final RadioButton radioButtonFrameGreen;

    /**
     * Holds radioButton_frame_orange in the modern binding and radioButtonSoundDoor3 in the toast
     * binding.
     */
    public final RadioButton radioButtonFrameOrange;

    /**
     * Holds radioButton_frame_red in the modern binding and radioButtonSoundDoor4 in the toast
     * binding.
     */
    public final RadioButton radioButtonFrameRed;

    /**
     * Holds radioButton_frame_white in the modern binding and radioButton_style_door_1 in the
     * toast binding.
     */
    public final RadioButton radioButtonFrameWhite;

    /**
     * Holds radioButton_set_1 in the modern binding and radioButton_style_door_2 in the toast
     * binding.
     */
    public final RadioButton radioButtonSet1;

    /**
     * Holds radioButton_set_1_color in the modern binding and radioButton_style_door_3 in the
     * toast binding. The modern set_2 through set_8 buttons do not come here; they go to the
     * CompoundButton fields and iconWeatherTextView.
     */
    public final RadioButton radioButtonSet1Color;

    /**
     * Holds edit_height_bottom in the modern binding and text_email_task in the toast binding. In
     * the toast constructor this parameter comes after the radio buttons, while in the modern
     * constructor it sits among the other EditTexts.
     */
    public final EditText editHeightBottom;

    /**
     * Holds edit_height_top in the modern binding and text_repeat_sound_doors in the toast
     * binding.
     */
    public final EditText editHeightTop;

    /**
     * Typed TextView because the modern factory passes the RadioButton radioButton_set_8_color and
     * the toast factory passes the TextView textView11. RadioButton descends from TextView through
     * CompoundButton and Button.
     */
    public final TextView iconWeatherTextView;

    /**
     * Holds the AppCompatTextView textView0_text in the modern binding and the TextView textView19
     * in the toast binding. AppCompatTextView extends TextView, so the field accepts both.
     */
    public final TextView textView0Text;

    /**
     * Holds edit_icon_weather_left in the modern binding and text_warn_day in the toast binding.
     */
    public final EditText editIconWeatherLeft;

    /**
     * Holds edit_icon_weather_size in the modern binding and text_warn_miliage in the toast
     * binding.
     */
    public final EditText editIconWeatherSize;

    /**
     * Holds edit_top_music in the modern binding and text_warn_motoclock in the toast binding.
     * text_warn_motoclock is the final argument of the toast constructor call.
     */
    public final EditText editTopMusic;

    /**
     * Constructor used by inflateModern. Java chooses it because its fourth parameter is a
     * CheckBox, while the other overload expects a Button there. Arguments match parameters only
     * by position, so this parameter order must stay in step with the argument list in
     * inflateModern. Swapping two parameters of the same type would compile and quietly store
     * views in the wrong fields. The parameters are narrower than some fields: EditText for four
     * TextView fields, RadioButton for the CompoundButton fields and iconWeatherTextView, and
     * AppCompatTextView for textView0Text.
     */
    public LayoutBinding(
            FrameLayout rootView,
            LinearLayout iconWeatherLayout,
            Button resizeScreenButton,
            CheckBox buttonPlayCheckBox,
            CheckBox hideAlbumImageCheckBox,
            CheckBox highlightCvtCheckBox,
            CheckBox iconMenuRightCheckBox,
            CheckBox playMusicCheckBox,
            CheckBox showAppCheckBox,
            CheckBox showAutoCheckBox,
            CheckBox showAutoUserImageCheckBox,
            CheckBox showBigIconWeatherCheckBox,
            CheckBox showSatellitesCheckBox,
            CheckBox showShadowCheckBox,
            CheckBox showTempAmtCheckBox,
            CheckBox showTempMmcCheckBox,
            CheckBox showWeatherCheckBox,
            CheckBox useAddedIconCheckBox,
            CheckBox watchRightCheckBox,
            EditText editIconWeatherTop,
            EditText editLine0,
            EditText editMusicBottomText,
            EditText editMusicSide,
            EditText editCenterBottom,
            EditText editCenterCenter,
            EditText editCenterTop,
            EditText editHeightBottom,
            EditText editHeightTop,
            EditText editIconWeatherLeft,
            EditText editIconWeatherSize,
            EditText editTopMusic,
            EditText testSoundButton,
            EditText showToastFrontCheckBox,
            EditText showToastRearCheckBox,
            EditText sizeTextToastCorrCheckBox,
            RadioButton radioButton1,
            RadioButton radioButton2,
            RadioButton radioButton3,
            RadioButton radioButton3App,
            RadioButton radioButton4,
            RadioButton radioButton4App,
            RadioButton radioButton5,
            RadioButton radioButton5App,
            RadioButton radioButton6,
            RadioButton radioButtonFrameBlue,
            RadioButton radioButtonFrameFantom,
            RadioButton radioButtonFrameFio,
            RadioButton radioButtonFrameGray,
            RadioButton radioButtonFrameGreen,
            RadioButton radioButtonFrameOrange,
            RadioButton radioButtonFrameRed,
            RadioButton radioButtonFrameWhite,
            RadioButton radioButtonSet1,
            RadioButton radioButtonSet1Color,
            RadioButton lostSatellitesCheckBox,
            RadioButton notUseSoundTopCheckBox,
            RadioButton playSoundBlockCheckBox,
            RadioButton reduceSoundCheckBox,
            RadioButton sendTaskEmailCheckBox,
            RadioButton sendWaitTaskEmailCheckBox,
            RadioButton showIconTaskCheckBox,
            RadioButton showLevelFuelCheckBox,
            RadioButton showLowVoltageCheckBox,
            RadioButton showStatCheckBox,
            RadioButton showTaskCheckBox,
            RadioButton showToastDoorCheckBox,
            RadioButton showToastDoorAppCheckBox,
            RadioButton iconWeatherTextView,
            CheckBox showMusicAlbumCheckBox,
            CheckBox showPanelNaviCheckBox,
            AppCompatTextView textView0Text,
            CheckBox useBackgroundTopIconCheckBox) {
        // Each parameter goes to the field of the same name. Which layout id ends up in which
        // field is therefore settled entirely by how the inflateModern arguments line up with this
        // parameter list.
        this.rootView = rootView;
        this.iconWeatherLayout = iconWeatherLayout;
        this.resizeScreenButton = resizeScreenButton;
        this.buttonPlayCheckBox = buttonPlayCheckBox;
        this.hideAlbumImageCheckBox = hideAlbumImageCheckBox;
        this.highlightCvtCheckBox = highlightCvtCheckBox;
        this.iconMenuRightCheckBox = iconMenuRightCheckBox;
        this.playMusicCheckBox = playMusicCheckBox;
        this.showAppCheckBox = showAppCheckBox;
        this.showAutoCheckBox = showAutoCheckBox;
        this.showAutoUserImageCheckBox = showAutoUserImageCheckBox;
        this.showBigIconWeatherCheckBox = showBigIconWeatherCheckBox;
        this.showSatellitesCheckBox = showSatellitesCheckBox;
        this.showShadowCheckBox = showShadowCheckBox;
        this.showTempAmtCheckBox = showTempAmtCheckBox;
        this.showTempMmcCheckBox = showTempMmcCheckBox;
        this.showWeatherCheckBox = showWeatherCheckBox;
        this.useAddedIconCheckBox = useAddedIconCheckBox;
        this.watchRightCheckBox = watchRightCheckBox;
        this.editIconWeatherTop = editIconWeatherTop;
        this.editLine0 = editLine0;
        this.editMusicBottomText = editMusicBottomText;
        this.editMusicSide = editMusicSide;
        this.editCenterBottom = editCenterBottom;
        this.editCenterCenter = editCenterCenter;
        this.editCenterTop = editCenterTop;
        this.editHeightBottom = editHeightBottom;
        this.editHeightTop = editHeightTop;
        this.editIconWeatherLeft = editIconWeatherLeft;
        this.editIconWeatherSize = editIconWeatherSize;
        this.editTopMusic = editTopMusic;
        // The EditText parameter named testSoundButton widens to its TextView field. In a modern
        // binding it is edit_music_size_text, not a button.
        this.testSoundButton = testSoundButton;
        // Three more EditText parameters widen to TextView fields here: edit_music_width_text,
        // edit_scale_image_auto and editTopImageAuto, in that order.
        this.showToastFrontCheckBox = showToastFrontCheckBox;
        this.showToastRearCheckBox = showToastRearCheckBox;
        this.sizeTextToastCorrCheckBox = sizeTextToastCorrCheckBox;
        this.radioButton1 = radioButton1;
        this.radioButton2 = radioButton2;
        this.radioButton3 = radioButton3;
        this.radioButton3App = radioButton3App;
        this.radioButton4 = radioButton4;
        this.radioButton4App = radioButton4App;
        this.radioButton5 = radioButton5;
        this.radioButton5App = radioButton5App;
        this.radioButton6 = radioButton6;
        this.radioButtonFrameBlue = radioButtonFrameBlue;
        this.radioButtonFrameFantom = radioButtonFrameFantom;
        this.radioButtonFrameFio = radioButtonFrameFio;
        this.radioButtonFrameGray = radioButtonFrameGray;
        this.radioButtonFrameGreen = radioButtonFrameGreen;
        this.radioButtonFrameOrange = radioButtonFrameOrange;
        this.radioButtonFrameRed = radioButtonFrameRed;
        this.radioButtonFrameWhite = radioButtonFrameWhite;
        this.radioButtonSet1 = radioButtonSet1;
        this.radioButtonSet1Color = radioButtonSet1Color;
        // From here to showToastDoorAppCheckBox, RadioButton parameters widen to CompoundButton
        // fields. In a modern binding they are radioButton_set_2 through radioButton_set_8 with
        // each set's color button following it.
        this.lostSatellitesCheckBox = lostSatellitesCheckBox;
        this.notUseSoundTopCheckBox = notUseSoundTopCheckBox;
        this.playSoundBlockCheckBox = playSoundBlockCheckBox;
        this.reduceSoundCheckBox = reduceSoundCheckBox;
        this.sendTaskEmailCheckBox = sendTaskEmailCheckBox;
        this.sendWaitTaskEmailCheckBox = sendWaitTaskEmailCheckBox;
        this.showIconTaskCheckBox = showIconTaskCheckBox;
        this.showLevelFuelCheckBox = showLevelFuelCheckBox;
        this.showLowVoltageCheckBox = showLowVoltageCheckBox;
        this.showStatCheckBox = showStatCheckBox;
        this.showTaskCheckBox = showTaskCheckBox;
        this.showToastDoorCheckBox = showToastDoorCheckBox;
        this.showToastDoorAppCheckBox = showToastDoorAppCheckBox;
        // A RadioButton, radioButton_set_8_color in the modern binding, stored in a TextView
        // field.
        this.iconWeatherTextView = iconWeatherTextView;
        this.showMusicAlbumCheckBox = showMusicAlbumCheckBox;
        this.showPanelNaviCheckBox = showPanelNaviCheckBox;
        // The AppCompatTextView textView0_text is stored in a TextView field. Callers that need
        // AppCompat-specific calls must cast it back.
        this.textView0Text = textView0Text;
        this.useBackgroundTopIconCheckBox = useBackgroundTopIconCheckBox;
    }

    /**
     * Constructor used by inflateToast, which passes the Button buttonTestTG fourth, so only this
     * overload fits. Its parameter groups run in a different order from the first constructor:
     * Buttons, then 35 CheckBoxes, 7 EditTexts, 19 RadioButtons, 2 EditTexts, 2 TextViews and 3
     * EditTexts. The toast argument list must keep that shape. All 72 final fields are assigned,
     * as Java requires of every constructor.
     */
    public LayoutBinding(
            FrameLayout rootView,
            LinearLayout iconWeatherLayout,
            Button resizeScreenButton,
            Button testSoundButton,
            CheckBox buttonPlayCheckBox,
            CheckBox hideAlbumImageCheckBox,
            CheckBox highlightCvtCheckBox,
            CheckBox iconMenuRightCheckBox,
            CheckBox playMusicCheckBox,
            CheckBox showAppCheckBox,
            CheckBox showAutoCheckBox,
            CheckBox showAutoUserImageCheckBox,
            CheckBox showBigIconWeatherCheckBox,
            CheckBox showSatellitesCheckBox,
            CheckBox showShadowCheckBox,
            CheckBox showTempAmtCheckBox,
            CheckBox showTempMmcCheckBox,
            CheckBox showWeatherCheckBox,
            CheckBox useAddedIconCheckBox,
            CheckBox watchRightCheckBox,
            CheckBox showMusicAlbumCheckBox,
            CheckBox showPanelNaviCheckBox,
            CheckBox useBackgroundTopIconCheckBox,
            CheckBox showToastFrontCheckBox,
            CheckBox showToastRearCheckBox,
            CheckBox sizeTextToastCorrCheckBox,
            CheckBox lostSatellitesCheckBox,
            CheckBox notUseSoundTopCheckBox,
            CheckBox playSoundBlockCheckBox,
            CheckBox reduceSoundCheckBox,
            CheckBox sendTaskEmailCheckBox,
            CheckBox sendWaitTaskEmailCheckBox,
            CheckBox showIconTaskCheckBox,
            CheckBox showLevelFuelCheckBox,
            CheckBox showLowVoltageCheckBox,
            CheckBox showStatCheckBox,
            CheckBox showTaskCheckBox,
            CheckBox showToastDoorCheckBox,
            CheckBox showToastDoorAppCheckBox,
            EditText editIconWeatherTop,
            EditText editLine0,
            EditText editMusicBottomText,
            EditText editMusicSide,
            EditText editCenterBottom,
            EditText editCenterCenter,
            EditText editCenterTop,
            RadioButton radioButton1,
            RadioButton radioButton2,
            RadioButton radioButton3,
            RadioButton radioButton3App,
            RadioButton radioButton4,
            RadioButton radioButton4App,
            RadioButton radioButton5,
            RadioButton radioButton5App,
            RadioButton radioButton6,
            RadioButton radioButtonFrameBlue,
            RadioButton radioButtonFrameFantom,
            RadioButton radioButtonFrameFio,
            RadioButton radioButtonFrameGray,
            RadioButton radioButtonFrameGreen,
            RadioButton radioButtonFrameOrange,
            RadioButton radioButtonFrameRed,
            RadioButton radioButtonFrameWhite,
            RadioButton radioButtonSet1,
            RadioButton radioButtonSet1Color,
            EditText editHeightBottom,
            EditText editHeightTop,
            TextView iconWeatherTextView,
            TextView textView0Text,
            EditText editIconWeatherLeft,
            EditText editIconWeatherSize,
            EditText editTopMusic) {
        // The first assignments mirror the toast argument list. GrantaSett, button_test_sound and
        // buttonTestTG land in iconWeatherLayout, resizeScreenButton and testSoundButton.
        this.rootView = rootView;
        this.iconWeatherLayout = iconWeatherLayout;
        this.resizeScreenButton = resizeScreenButton;
        // A Button widens to the TextView field, which differs from the modern binding, where this
        // field holds an EditText.
        this.testSoundButton = testSoundButton;
        this.buttonPlayCheckBox = buttonPlayCheckBox;
        this.hideAlbumImageCheckBox = hideAlbumImageCheckBox;
        this.highlightCvtCheckBox = highlightCvtCheckBox;
        this.iconMenuRightCheckBox = iconMenuRightCheckBox;
        this.playMusicCheckBox = playMusicCheckBox;
        this.showAppCheckBox = showAppCheckBox;
        this.showAutoCheckBox = showAutoCheckBox;
        this.showAutoUserImageCheckBox = showAutoUserImageCheckBox;
        this.showBigIconWeatherCheckBox = showBigIconWeatherCheckBox;
        this.showSatellitesCheckBox = showSatellitesCheckBox;
        this.showShadowCheckBox = showShadowCheckBox;
        this.showTempAmtCheckBox = showTempAmtCheckBox;
        this.showTempMmcCheckBox = showTempMmcCheckBox;
        this.showWeatherCheckBox = showWeatherCheckBox;
        this.useAddedIconCheckBox = useAddedIconCheckBox;
        this.watchRightCheckBox = watchRightCheckBox;
        this.showMusicAlbumCheckBox = showMusicAlbumCheckBox;
        this.showPanelNaviCheckBox = showPanelNaviCheckBox;
        this.useBackgroundTopIconCheckBox = useBackgroundTopIconCheckBox;
        // CheckBox parameters widen to TextView fields here. They stay CompoundButtons at runtime,
        // so a cast back works on toast bindings only.
        this.showToastFrontCheckBox = showToastFrontCheckBox;
        this.showToastRearCheckBox = showToastRearCheckBox;
        this.sizeTextToastCorrCheckBox = sizeTextToastCorrCheckBox;
        // From here to showToastDoorAppCheckBox, CheckBox parameters fill CompoundButton fields.
        // The toast factory passes its sound and TG checkboxes into these slots.
        this.lostSatellitesCheckBox = lostSatellitesCheckBox;
        this.notUseSoundTopCheckBox = notUseSoundTopCheckBox;
        this.playSoundBlockCheckBox = playSoundBlockCheckBox;
        this.reduceSoundCheckBox = reduceSoundCheckBox;
        this.sendTaskEmailCheckBox = sendTaskEmailCheckBox;
        this.sendWaitTaskEmailCheckBox = sendWaitTaskEmailCheckBox;
        this.showIconTaskCheckBox = showIconTaskCheckBox;
        this.showLevelFuelCheckBox = showLevelFuelCheckBox;
        this.showLowVoltageCheckBox = showLowVoltageCheckBox;
        this.showStatCheckBox = showStatCheckBox;
        this.showTaskCheckBox = showTaskCheckBox;
        this.showToastDoorCheckBox = showToastDoorCheckBox;
        this.showToastDoorAppCheckBox = showToastDoorAppCheckBox;
        // The toast factory passes its seven EditTexts, editAPIIDTG through input_sound_setUsage,
        // into these seven fields in this order.
        this.editIconWeatherTop = editIconWeatherTop;
        this.editLine0 = editLine0;
        this.editMusicBottomText = editMusicBottomText;
        this.editMusicSide = editMusicSide;
        this.editCenterBottom = editCenterBottom;
        this.editCenterCenter = editCenterCenter;
        this.editCenterTop = editCenterTop;
        this.radioButton1 = radioButton1;
        this.radioButton2 = radioButton2;
        this.radioButton3 = radioButton3;
        this.radioButton3App = radioButton3App;
        this.radioButton4 = radioButton4;
        this.radioButton4App = radioButton4App;
        this.radioButton5 = radioButton5;
        this.radioButton5App = radioButton5App;
        this.radioButton6 = radioButton6;
        this.radioButtonFrameBlue = radioButtonFrameBlue;
        this.radioButtonFrameFantom = radioButtonFrameFantom;
        this.radioButtonFrameFio = radioButtonFrameFio;
        this.radioButtonFrameGray = radioButtonFrameGray;
        this.radioButtonFrameGreen = radioButtonFrameGreen;
        this.radioButtonFrameOrange = radioButtonFrameOrange;
        this.radioButtonFrameRed = radioButtonFrameRed;
        this.radioButtonFrameWhite = radioButtonFrameWhite;
        this.radioButtonSet1 = radioButtonSet1;
        this.radioButtonSet1Color = radioButtonSet1Color;
        // These two EditTexts follow the radio buttons in this constructor's parameter order. That
        // is why the toast factory passes text_email_task and text_repeat_sound_doors after
        // radioButton_style_door_3.
        this.editHeightBottom = editHeightBottom;
        this.editHeightTop = editHeightTop;
        // Plain TextView parameters, textView11 and textView19 in the toast binding, go into the
        // TextView fields.
        this.iconWeatherTextView = iconWeatherTextView;
        this.textView0Text = textView0Text;
        this.editIconWeatherLeft = editIconWeatherLeft;
        this.editIconWeatherSize = editIconWeatherSize;
        this.editTopMusic = editTopMusic;
    }

    /**
     * Builds the binding for fragment_setting_toast through the Button-first constructor. Each
     * step reassigns id, looks the view up and goes one block deeper only if it is non-null. The
     * first null skips every remaining block and reaches the logging step, and the method returns
     * null. Callers receive null, not an exception, when a view is missing. When several views are
     * missing, the lookup order decides which one is reported.
     */
    public static LayoutBinding inflateToast(LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the returned root is detached and the
        // caller must add it to a hierarchy. With no parent, layout parameters declared on the
        // root element are not generated for it.
        View root = inflater.inflate(welsafen.VestaGP.R.layout.fragment_setting_toast, null, false);

        // id keeps the last id tried, and the error message reads it. For example, if every view
        // up to checkBox_reduce_sound is found but that one is missing, id still holds
        // R.id.checkBox_reduce_sound when control leaves the nested blocks, and the log names that
        // entry.
        int id = welsafen.VestaGP.R.id.GrantaSett;
        // A null result passes through the cast and is caught by the check below. A view that
        // exists but is not a LinearLayout throws ClassCastException here instead of being logged.
        LinearLayout GrantaSett = (LinearLayout) ViewFinder.findChildViewById(root, id);
        if (GrantaSett != null) {
            // This layout is required. If it is missing, the method logs LL_setContentType and
            // returns null without looking up anything that follows.
            id = welsafen.VestaGP.R.id.LL_setContentType;
            LinearLayout LL_setContentType = (LinearLayout) ViewFinder.findChildViewById(root, id);
            if (LL_setContentType != null) {
                // Also required. Removing LL_setUsage from the layout makes the whole toast
                // binding null.
                id = welsafen.VestaGP.R.id.LL_setUsage;
                LinearLayout LL_setUsage = (LinearLayout) ViewFinder.findChildViewById(root, id);
                if (LL_setUsage != null) {
                    // This Button becomes resizeScreenButton, the third constructor argument.
                    id = welsafen.VestaGP.R.id.button_test_sound;
                    Button buttonTestSound = (Button) ViewFinder.findChildViewById(root, id);
                    if (buttonTestSound != null) {
                        // buttonTestTG is looked up as Button. Passing it fourth is what makes
                        // Java choose the constructor whose fourth parameter is Button.
                        id = welsafen.VestaGP.R.id.buttonTestTG;
                        Button buttonTestTG = (Button) ViewFinder.findChildViewById(root, id);
                        if (buttonTestTG != null) {
                            // The CheckBox run starts here, and these views fill CheckBox fields
                            // in the order the second constructor lists them. cbSizeTextToastCorr
                            // goes to buttonPlayCheckBox.
                            id = welsafen.VestaGP.R.id.cbSizeTextToastCorr;
                            CheckBox cbSizeTextToastCorr = (CheckBox) ViewFinder.findChildViewById(root, id);
                            if (cbSizeTextToastCorr != null) {
                                // cbToastFront goes to hideAlbumImageCheckBox.
                                id = welsafen.VestaGP.R.id.cbToastFront;
                                CheckBox cbToastFront = (CheckBox) ViewFinder.findChildViewById(root, id);
                                if (cbToastFront != null) {
                                    // cbToastRear goes to highlightCvtCheckBox.
                                    id = welsafen.VestaGP.R.id.cbToastRear;
                                    CheckBox cbToastRear = (CheckBox) ViewFinder.findChildViewById(root, id);
                                    if (cbToastRear != null) {
                                        // checkBox_lost_satellites goes to iconMenuRightCheckBox
                                        // by position, not to lostSatellitesCheckBox.
                                        id = welsafen.VestaGP.R.id.checkBox_lost_satellites;
                                        CheckBox checkBoxLostSatellites = (CheckBox) ViewFinder.findChildViewById(root, id);
                                        if (checkBoxLostSatellites != null) {
                                            id = welsafen.VestaGP.R.id.checkBoxNotUseSoundTop;
                                            CheckBox checkBoxNotUseSoundTop = (CheckBox) ViewFinder.findChildViewById(root, id);
                                            if (checkBoxNotUseSoundTop != null) {
                                                id = welsafen.VestaGP.R.id.checkBox_play_sound_block;
                                                CheckBox checkBoxPlaySoundBlock = (CheckBox) ViewFinder.findChildViewById(root, id);
                                                if (checkBoxPlaySoundBlock != null) {
                                                    id = welsafen.VestaGP.R.id.checkBox_reduce_sound;
                                                    CheckBox checkBoxReduceSound = (CheckBox) ViewFinder.findChildViewById(root, id);
                                                    if (checkBoxReduceSound != null) {
                                                        id = welsafen.VestaGP.R.id.checkBox_send_task_email;
                                                        CheckBox checkBoxSendTaskEmail = (CheckBox) ViewFinder.findChildViewById(root, id);
                                                        if (checkBoxSendTaskEmail != null) {
                                                            id = welsafen.VestaGP.R.id.checkBox_send_wait_task_email;
                                                            CheckBox checkBoxSendWaitTaskEmail = (CheckBox) ViewFinder.findChildViewById(root, id);
                                                            if (checkBoxSendWaitTaskEmail != null) {
                                                                // checkBoxShowIconTask goes to
                                                                // showSatellitesCheckBox.
                                                                id = welsafen.VestaGP.R.id.checkBoxShowIconTask;
                                                                CheckBox checkBoxShowIconTask = (CheckBox) ViewFinder.findChildViewById(root, id);
                                                                if (checkBoxShowIconTask != null) {
                                                                    id = welsafen.VestaGP.R.id.checkBox_show_level_fuel;
                                                                    CheckBox checkBoxShowLevelFuel = (CheckBox) ViewFinder.findChildViewById(root, id);
                                                                    if (checkBoxShowLevelFuel != null) {
                                                                        id = welsafen.VestaGP.R.id.checkBox_show_low_voltage;
                                                                        CheckBox checkBoxShowLowVoltage = (CheckBox) ViewFinder.findChildViewById(root, id);
                                                                        if (checkBoxShowLowVoltage != null) {
                                                                            id = welsafen.VestaGP.R.id.checkBox_show_stat;
                                                                            CheckBox checkBoxShowStat = (CheckBox) ViewFinder.findChildViewById(root, id);
                                                                            if (checkBoxShowStat != null) {
                                                                                id = welsafen.VestaGP.R.id.checkBox_show_task;
                                                                                CheckBox checkBoxShowTask = (CheckBox) ViewFinder.findChildViewById(root, id);
                                                                                if (checkBoxShowTask != null) {
                                                                                    // checkBox_show_toast_door goes to
                                                                                    // useAddedIconCheckBox.
                                                                                    id = welsafen.VestaGP.R.id.checkBox_show_toast_door;
                                                                                    CheckBox checkBoxShowToastDoor = (CheckBox) ViewFinder.findChildViewById(root, id);
                                                                                    if (checkBoxShowToastDoor != null) {
                                                                                        // The id name checkBoxShowToastDoorInAPpp must match
                                                                                        // the layout resource exactly, or this step returns
                                                                                        // null. Its view goes to watchRightCheckBox.
                                                                                        id = welsafen.VestaGP.R.id.checkBoxShowToastDoorInAPpp;
                                                                                        CheckBox checkBoxShowToastDoorInAPpp = (CheckBox) ViewFinder.findChildViewById(root, id);
                                                                                        if (checkBoxShowToastDoorInAPpp != null) {
                                                                                        // Required like every step in this chain. If the
                                                                                        // layout lacks checkBox_show_toast_door_over_all,
                                                                                        // the log names it and the factory returns null.
                                                                                        id = welsafen.VestaGP.R.id.checkBox_show_toast_door_over_all;
                                                                                        CheckBox checkBoxShowToastDoorOverAll = (CheckBox) ViewFinder.findChildViewById(root, id);
                                                                                        if (checkBoxShowToastDoorOverAll != null) {
                                                                                        // checkBox_show_toast_door_parking goes to
                                                                                        // showMusicAlbumCheckBox, the seventeenth CheckBox
                                                                                        // slot of the second constructor.
                                                                                        id = welsafen.VestaGP.R.id.checkBox_show_toast_door_parking;
                                                                                        CheckBox checkBoxShowToastDoorParking = (CheckBox) ViewFinder.findChildViewById(root, id);
                                                                                        if (checkBoxShowToastDoorParking != null) {
                                                                                        id = welsafen.VestaGP.R.id.checkBoxShowToastTempEngineWarn;
                                                                                        CheckBox checkBoxShowToastTempEngineWarn = (CheckBox) ViewFinder.findChildViewById(root, id);
                                                                                        if (checkBoxShowToastTempEngineWarn != null) {
                                                                                        // checkBox_show_washer goes to
                                                                                        // useBackgroundTopIconCheckBox.
                                                                                        id = welsafen.VestaGP.R.id.checkBox_show_washer;
                                                                                        CheckBox checkBoxShowWasher = (CheckBox) ViewFinder.findChildViewById(root, id);
                                                                                        if (checkBoxShowWasher != null) {
                                                                                        id = welsafen.VestaGP.R.id.checkBox_shows_warn_belt;
                                                                                        CheckBox checkBoxShowsWarnBelt = (CheckBox) ViewFinder.findChildViewById(root, id);
                                                                                        if (checkBoxShowsWarnBelt != null) {
                                                                                        // From here the sound CheckBoxes take the TextView
                                                                                        // and CompoundButton slots.
                                                                                        // checkBox_sound_headbrake_speed goes to
                                                                                        // showToastRearCheckBox.
                                                                                        id = welsafen.VestaGP.R.id.checkBox_sound_headbrake_speed;
                                                                                        CheckBox checkBoxSoundHeadbrakeSpeed = (CheckBox) ViewFinder.findChildViewById(root, id);
                                                                                        if (checkBoxSoundHeadbrakeSpeed != null) {
                                                                                        id = welsafen.VestaGP.R.id.checkBoxSoundHeadbrakeStop;
                                                                                        CheckBox checkBoxSoundHeadbrakeStop = (CheckBox) ViewFinder.findChildViewById(root, id);
                                                                                        if (checkBoxSoundHeadbrakeStop != null) {
                                                                                        // checkBox_sound_level_fuel goes to
                                                                                        // lostSatellitesCheckBox, the first CompoundButton
                                                                                        // field.
                                                                                        id = welsafen.VestaGP.R.id.checkBox_sound_level_fuel;
                                                                                        CheckBox checkBoxSoundLevelFuel = (CheckBox) ViewFinder.findChildViewById(root, id);
                                                                                        if (checkBoxSoundLevelFuel != null) {
                                                                                        id = welsafen.VestaGP.R.id.checkBoxSoundLowBeamHandbrake;
                                                                                        CheckBox checkBoxSoundLowBeamHandbrake = (CheckBox) ViewFinder.findChildViewById(root, id);
                                                                                        if (checkBoxSoundLowBeamHandbrake != null) {
                                                                                        id = welsafen.VestaGP.R.id.checkBox_sound_low_voltage;
                                                                                        CheckBox checkBoxSoundLowVoltage = (CheckBox) ViewFinder.findChildViewById(root, id);
                                                                                        if (checkBoxSoundLowVoltage != null) {
                                                                                        id = welsafen.VestaGP.R.id.checkBox_sound_open_door;
                                                                                        CheckBox checkBoxSoundOpenDoor = (CheckBox) ViewFinder.findChildViewById(root, id);
                                                                                        if (checkBoxSoundOpenDoor != null) {
                                                                                        id = welsafen.VestaGP.R.id.checkBox_sound_run_engine;
                                                                                        CheckBox checkBoxSoundRunEngine = (CheckBox) ViewFinder.findChildViewById(root, id);
                                                                                        if (checkBoxSoundRunEngine != null) {
                                                                                        id = welsafen.VestaGP.R.id.checkBox_sound_task;
                                                                                        CheckBox checkBoxSoundTask = (CheckBox) ViewFinder.findChildViewById(root, id);
                                                                                        if (checkBoxSoundTask != null) {
                                                                                        id = welsafen.VestaGP.R.id.checkBox_sound_warn_belt;
                                                                                        CheckBox checkBoxSoundWarnBelt = (CheckBox) ViewFinder.findChildViewById(root, id);
                                                                                        if (checkBoxSoundWarnBelt != null) {
                                                                                        // checkBox_use_engine_RPM_instead_motoclock goes to
                                                                                        // showIconTaskCheckBox.
                                                                                        id = welsafen.VestaGP.R.id.checkBox_use_engine_RPM_instead_motoclock;
                                                                                        CheckBox checkBoxUseEngineRPMInsteadMotoclock = (CheckBox) ViewFinder.findChildViewById(root, id);
                                                                                        if (checkBoxUseEngineRPMInsteadMotoclock != null) {
                                                                                        // checkBoxUseSound goes to showLevelFuelCheckBox.
                                                                                        id = welsafen.VestaGP.R.id.checkBoxUseSound;
                                                                                        CheckBox checkBoxUseSound = (CheckBox) ViewFinder.findChildViewById(root, id);
                                                                                        if (checkBoxUseSound != null) {
                                                                                        // The four TG CheckBoxes from here go to
                                                                                        // showLowVoltageCheckBox, showStatCheckBox,
                                                                                        // showTaskCheckBox and showToastDoorCheckBox.
                                                                                        // checkBoxUseTGTask then closes the CheckBox run in
                                                                                        // showToastDoorAppCheckBox.
                                                                                        id = welsafen.VestaGP.R.id.checkBoxUseTGError;
                                                                                        CheckBox checkBoxUseTGError = (CheckBox) ViewFinder.findChildViewById(root, id);
                                                                                        if (checkBoxUseTGError != null) {
                                                                                        id = welsafen.VestaGP.R.id.checkBoxUseTGLostSend;
                                                                                        CheckBox checkBoxUseTGLostSend = (CheckBox) ViewFinder.findChildViewById(root, id);
                                                                                        if (checkBoxUseTGLostSend != null) {
                                                                                        id = welsafen.VestaGP.R.id.checkBoxUseTGStat;
                                                                                        CheckBox checkBoxUseTGStat = (CheckBox) ViewFinder.findChildViewById(root, id);
                                                                                        if (checkBoxUseTGStat != null) {
                                                                                        id = welsafen.VestaGP.R.id.checkBoxUseTGStatGPS;
                                                                                        CheckBox checkBoxUseTGStatGPS = (CheckBox) ViewFinder.findChildViewById(root, id);
                                                                                        if (checkBoxUseTGStatGPS != null) {
                                                                                        id = welsafen.VestaGP.R.id.checkBoxUseTGTask;
                                                                                        CheckBox checkBoxUseTGTask = (CheckBox) ViewFinder.findChildViewById(root, id);
                                                                                        if (checkBoxUseTGTask != null) {
                                                                                        // The EditText run starts here. editAPIIDTG goes to
                                                                                        // editIconWeatherTop, the first of seven EditText
                                                                                        // fields.
                                                                                        id = welsafen.VestaGP.R.id.editAPIIDTG;
                                                                                        EditText editAPIIDTG = (EditText) ViewFinder.findChildViewById(root, id);
                                                                                        if (editAPIIDTG != null) {
                                                                                        id = welsafen.VestaGP.R.id.edit_high_temp;
                                                                                        EditText editHighTemp = (EditText) ViewFinder.findChildViewById(root, id);
                                                                                        if (editHighTemp != null) {
                                                                                        id = welsafen.VestaGP.R.id.editTempEngineWarn;
                                                                                        EditText editTempEngineWarn = (EditText) ViewFinder.findChildViewById(root, id);
                                                                                        if (editTempEngineWarn != null) {
                                                                                        // error_level goes to editMusicSide.
                                                                                        id = welsafen.VestaGP.R.id.error_level;
                                                                                        EditText errorLevel = (EditText) ViewFinder.findChildViewById(root, id);
                                                                                        if (errorLevel != null) {
                                                                                        // The three input_sound lookups go to
                                                                                        // editCenterBottom, editCenterCenter and
                                                                                        // editCenterTop, in that order.
                                                                                        id = welsafen.VestaGP.R.id.input_sound_level;
                                                                                        EditText inputSoundLevel = (EditText) ViewFinder.findChildViewById(root, id);
                                                                                        if (inputSoundLevel != null) {
                                                                                        id = welsafen.VestaGP.R.id.input_sound_setContentType;
                                                                                        EditText inputSoundSetContentType = (EditText) ViewFinder.findChildViewById(root, id);
                                                                                        if (inputSoundSetContentType != null) {
                                                                                        id = welsafen.VestaGP.R.id.input_sound_setUsage;
                                                                                        EditText inputSoundSetUsage = (EditText) ViewFinder.findChildViewById(root, id);
                                                                                        if (inputSoundSetUsage != null) {
                                                                                        // A required container. It is checked the same way
                                                                                        // as every other step, and its absence ends the
                                                                                        // chain.
                                                                                        id = welsafen.VestaGP.R.id.linearLayout2;
                                                                                        LinearLayout linearLayout2 = (LinearLayout) ViewFinder.findChildViewById(root, id);
                                                                                        if (linearLayout2 != null) {
                                                                                        // Another required container,
                                                                                        // linearLayout_Rbutt_themes. A missing entry is
                                                                                        // logged under that name.
                                                                                        id = welsafen.VestaGP.R.id.linearLayout_Rbutt_themes;
                                                                                        LinearLayout linearLayoutRbuttThemes = (LinearLayout) ViewFinder.findChildViewById(root, id);
                                                                                        if (linearLayoutRbuttThemes != null) {
                                                                                        // The RadioButton run starts here. The delay-fuel
                                                                                        // buttons fill radioButton1 through radioButton3.
                                                                                        id = welsafen.VestaGP.R.id.radioButton_delay_fuel_0;
                                                                                        RadioButton radioButtonDelayFuel0 = (RadioButton) ViewFinder.findChildViewById(root, id);
                                                                                        if (radioButtonDelayFuel0 != null) {
                                                                                        id = welsafen.VestaGP.R.id.radioButton_delay_fuel_1;
                                                                                        RadioButton radioButtonDelayFuel1 = (RadioButton) ViewFinder.findChildViewById(root, id);
                                                                                        if (radioButtonDelayFuel1 != null) {
                                                                                        id = welsafen.VestaGP.R.id.radioButton_delay_fuel_2;
                                                                                        RadioButton radioButtonDelayFuel2 = (RadioButton) ViewFinder.findChildViewById(root, id);
                                                                                        if (radioButtonDelayFuel2 != null) {
                                                                                        // The two fuel-type buttons fill radioButton3App and
                                                                                        // radioButton4.
                                                                                        id = welsafen.VestaGP.R.id.radioButton_fuel_type_0;
                                                                                        RadioButton radioButtonFuelType0 = (RadioButton) ViewFinder.findChildViewById(root, id);
                                                                                        if (radioButtonFuelType0 != null) {
                                                                                        id = welsafen.VestaGP.R.id.radioButton_fuel_type_1;
                                                                                        RadioButton radioButtonFuelType1 = (RadioButton) ViewFinder.findChildViewById(root, id);
                                                                                        if (radioButtonFuelType1 != null) {
                                                                                        // radioButton_sound_1 through radioButton_sound_7
                                                                                        // fill radioButton4App through radioButtonFrameFio
                                                                                        // in constructor order.
                                                                                        id = welsafen.VestaGP.R.id.radioButton_sound_1;
                                                                                        RadioButton radioButtonSound1 = (RadioButton) ViewFinder.findChildViewById(root, id);
                                                                                        if (radioButtonSound1 != null) {
                                                                                        id = welsafen.VestaGP.R.id.radioButton_sound_2;
                                                                                        RadioButton radioButtonSound2 = (RadioButton) ViewFinder.findChildViewById(root, id);
                                                                                        if (radioButtonSound2 != null) {
                                                                                        id = welsafen.VestaGP.R.id.radioButton_sound_3;
                                                                                        RadioButton radioButtonSound3 = (RadioButton) ViewFinder.findChildViewById(root, id);
                                                                                        if (radioButtonSound3 != null) {
                                                                                        id = welsafen.VestaGP.R.id.radioButton_sound_4;
                                                                                        RadioButton radioButtonSound4 = (RadioButton) ViewFinder.findChildViewById(root, id);
                                                                                        if (radioButtonSound4 != null) {
                                                                                        id = welsafen.VestaGP.R.id.radioButton_sound_5;
                                                                                        RadioButton radioButtonSound5 = (RadioButton) ViewFinder.findChildViewById(root, id);
                                                                                        if (radioButtonSound5 != null) {
                                                                                        id = welsafen.VestaGP.R.id.radioButton_sound_6;
                                                                                        RadioButton radioButtonSound6 = (RadioButton) ViewFinder.findChildViewById(root, id);
                                                                                        if (radioButtonSound6 != null) {
                                                                                        id = welsafen.VestaGP.R.id.radioButton_sound_7;
                                                                                        RadioButton radioButtonSound7 = (RadioButton) ViewFinder.findChildViewById(root, id);
                                                                                        if (radioButtonSound7 != null) {
                                                                                        // Looked up as RadioGroup, not RadioButton. A view
                                                                                        // of another class with this id throws
                                                                                        // ClassCastException here.
                                                                                        id = welsafen.VestaGP.R.id.radioButtonSoundDoor;
                                                                                        RadioGroup radioButtonSoundDoor = (RadioGroup) ViewFinder.findChildViewById(root, id);
                                                                                        if (radioButtonSoundDoor != null) {
                                                                                        // The four sound-door buttons fill
                                                                                        // radioButtonFrameGray through radioButtonFrameRed.
                                                                                        id = welsafen.VestaGP.R.id.radioButtonSoundDoor1;
                                                                                        RadioButton radioButtonSoundDoor1 = (RadioButton) ViewFinder.findChildViewById(root, id);
                                                                                        if (radioButtonSoundDoor1 != null) {
                                                                                        id = welsafen.VestaGP.R.id.radioButtonSoundDoor2;
                                                                                        RadioButton radioButtonSoundDoor2 = (RadioButton) ViewFinder.findChildViewById(root, id);
                                                                                        if (radioButtonSoundDoor2 != null) {
                                                                                        id = welsafen.VestaGP.R.id.radioButtonSoundDoor3;
                                                                                        RadioButton radioButtonSoundDoor3 = (RadioButton) ViewFinder.findChildViewById(root, id);
                                                                                        if (radioButtonSoundDoor3 != null) {
                                                                                        id = welsafen.VestaGP.R.id.radioButtonSoundDoor4;
                                                                                        RadioButton radioButtonSoundDoor4 = (RadioButton) ViewFinder.findChildViewById(root, id);
                                                                                        if (radioButtonSoundDoor4 != null) {
                                                                                        // The two sound_var buttons are required lookups.
                                                                                        // Either one missing makes the factory return null.
                                                                                        id = welsafen.VestaGP.R.id.radioButton_sound_var_1;
                                                                                        RadioButton radioButtonSoundVar1 = (RadioButton) ViewFinder.findChildViewById(root, id);
                                                                                        if (radioButtonSoundVar1 != null) {
                                                                                        id = welsafen.VestaGP.R.id.radioButton_sound_var_2;
                                                                                        RadioButton radioButtonSoundVar2 = (RadioButton) ViewFinder.findChildViewById(root, id);
                                                                                        if (radioButtonSoundVar2 != null) {
                                                                                        // Another RadioGroup lookup, under the same cast
                                                                                        // rule as radioButtonSoundDoor.
                                                                                        id = welsafen.VestaGP.R.id.radioButton_style_door;
                                                                                        RadioGroup radioButtonStyleDoor = (RadioGroup) ViewFinder.findChildViewById(root, id);
                                                                                        if (radioButtonStyleDoor != null) {
                                                                                        // The three style-door buttons fill
                                                                                        // radioButtonFrameWhite, radioButtonSet1 and
                                                                                        // radioButtonSet1Color, which closes the 19
                                                                                        // RadioButton parameters.
                                                                                        id = welsafen.VestaGP.R.id.radioButton_style_door_1;
                                                                                        RadioButton radioButtonStyleDoor1 = (RadioButton) ViewFinder.findChildViewById(root, id);
                                                                                        if (radioButtonStyleDoor1 != null) {
                                                                                        id = welsafen.VestaGP.R.id.radioButton_style_door_2;
                                                                                        RadioButton radioButtonStyleDoor2 = (RadioButton) ViewFinder.findChildViewById(root, id);
                                                                                        if (radioButtonStyleDoor2 != null) {
                                                                                        id = welsafen.VestaGP.R.id.radioButton_style_door_3;
                                                                                        RadioButton radioButtonStyleDoor3 = (RadioButton) ViewFinder.findChildViewById(root, id);
                                                                                        if (radioButtonStyleDoor3 != null) {
                                                                                        // text_email_task goes to editHeightBottom. In the
                                                                                        // second constructor this EditText comes after the
                                                                                        // radio buttons.
                                                                                        id = welsafen.VestaGP.R.id.text_email_task;
                                                                                        EditText textEmailTask = (EditText) ViewFinder.findChildViewById(root, id);
                                                                                        if (textEmailTask != null) {
                                                                                        // text_repeat_sound_doors goes to editHeightTop.
                                                                                        id = welsafen.VestaGP.R.id.text_repeat_sound_doors;
                                                                                        EditText textRepeatSoundDoors = (EditText) ViewFinder.findChildViewById(root, id);
                                                                                        if (textRepeatSoundDoors != null) {
                                                                                        // Of the TextView lookups that start here,
                                                                                        // textView11 and textView19 are the two passed to
                                                                                        // the constructor, as iconWeatherTextView and
                                                                                        // textView0Text. Every other TextView lookup still
                                                                                        // has to succeed for the binding to be built.
                                                                                        id = welsafen.VestaGP.R.id.textView1;
                                                                                        TextView textView1 = (TextView) ViewFinder.findChildViewById(root, id);
                                                                                        if (textView1 != null) {
                                                                                        // textView11 becomes iconWeatherTextView in the
                                                                                        // toast binding.
                                                                                        id = welsafen.VestaGP.R.id.textView11;
                                                                                        TextView textView11 = (TextView) ViewFinder.findChildViewById(root, id);
                                                                                        if (textView11 != null) {
                                                                                        id = welsafen.VestaGP.R.id.textView12;
                                                                                        TextView textView12 = (TextView) ViewFinder.findChildViewById(root, id);
                                                                                        if (textView12 != null) {
                                                                                        id = welsafen.VestaGP.R.id.textView13;
                                                                                        TextView textView13 = (TextView) ViewFinder.findChildViewById(root, id);
                                                                                        if (textView13 != null) {
                                                                                        id = welsafen.VestaGP.R.id.textView14;
                                                                                        TextView textView14 = (TextView) ViewFinder.findChildViewById(root, id);
                                                                                        if (textView14 != null) {
                                                                                        id = welsafen.VestaGP.R.id.textView15;
                                                                                        TextView textView15 = (TextView) ViewFinder.findChildViewById(root, id);
                                                                                        if (textView15 != null) {
                                                                                        id = welsafen.VestaGP.R.id.textView16;
                                                                                        TextView textView16 = (TextView) ViewFinder.findChildViewById(root, id);
                                                                                        if (textView16 != null) {
                                                                                        id = welsafen.VestaGP.R.id.textView17;
                                                                                        TextView textView17 = (TextView) ViewFinder.findChildViewById(root, id);
                                                                                        if (textView17 != null) {
                                                                                        id = welsafen.VestaGP.R.id.textView18;
                                                                                        TextView textView18 = (TextView) ViewFinder.findChildViewById(root, id);
                                                                                        if (textView18 != null) {
                                                                                        // textView19 becomes textView0Text in the toast
                                                                                        // binding.
                                                                                        id = welsafen.VestaGP.R.id.textView19;
                                                                                        TextView textView19 = (TextView) ViewFinder.findChildViewById(root, id);
                                                                                        if (textView19 != null) {
                                                                                        id = welsafen.VestaGP.R.id.textView2;
                                                                                        TextView textView2 = (TextView) ViewFinder.findChildViewById(root, id);
                                                                                        if (textView2 != null) {
                                                                                        id = welsafen.VestaGP.R.id.textView23;
                                                                                        TextView textView23 = (TextView) ViewFinder.findChildViewById(root, id);
                                                                                        if (textView23 != null) {
                                                                                        id = welsafen.VestaGP.R.id.textView24;
                                                                                        TextView textView24 = (TextView) ViewFinder.findChildViewById(root, id);
                                                                                        if (textView24 != null) {
                                                                                        id = welsafen.VestaGP.R.id.textView3;
                                                                                        TextView textView3 = (TextView) ViewFinder.findChildViewById(root, id);
                                                                                        if (textView3 != null) {
                                                                                        id = welsafen.VestaGP.R.id.textView4;
                                                                                        TextView textView4 = (TextView) ViewFinder.findChildViewById(root, id);
                                                                                        if (textView4 != null) {
                                                                                        id = welsafen.VestaGP.R.id.textView5;
                                                                                        TextView textView5 = (TextView) ViewFinder.findChildViewById(root, id);
                                                                                        if (textView5 != null) {
                                                                                        id = welsafen.VestaGP.R.id.textView6;
                                                                                        TextView textView6 = (TextView) ViewFinder.findChildViewById(root, id);
                                                                                        if (textView6 != null) {
                                                                                        id = welsafen.VestaGP.R.id.textView7;
                                                                                        TextView textView7 = (TextView) ViewFinder.findChildViewById(root, id);
                                                                                        if (textView7 != null) {
                                                                                        id = welsafen.VestaGP.R.id.textView8;
                                                                                        TextView textView8 = (TextView) ViewFinder.findChildViewById(root, id);
                                                                                        if (textView8 != null) {
                                                                                        // textViewAPI is required like the other label
                                                                                        // lookups, so a layout without it yields null.
                                                                                        id = welsafen.VestaGP.R.id.textViewAPI;
                                                                                        TextView textViewAPI = (TextView) ViewFinder.findChildViewById(root, id);
                                                                                        if (textViewAPI != null) {
                                                                                        id = welsafen.VestaGP.R.id.textView_themes;
                                                                                        TextView textViewThemes = (TextView) ViewFinder.findChildViewById(root, id);
                                                                                        if (textViewThemes != null) {
                                                                                        id = welsafen.VestaGP.R.id.textViewWhereID;
                                                                                        TextView textViewWhereID = (TextView) ViewFinder.findChildViewById(root, id);
                                                                                        if (textViewWhereID != null) {
                                                                                        // The last three EditTexts fill editIconWeatherLeft,
                                                                                        // editIconWeatherSize and editTopMusic.
                                                                                        id = welsafen.VestaGP.R.id.text_warn_day;
                                                                                        EditText textWarnDay = (EditText) ViewFinder.findChildViewById(root, id);
                                                                                        if (textWarnDay != null) {
                                                                                        id = welsafen.VestaGP.R.id.text_warn_miliage;
                                                                                        EditText textWarnMiliage = (EditText) ViewFinder.findChildViewById(root, id);
                                                                                        if (textWarnMiliage != null) {
                                                                                        // text_warn_motoclock is the final lookup. When it
                                                                                        // is found, the next block builds the binding.
                                                                                        id = welsafen.VestaGP.R.id.text_warn_motoclock;
                                                                                        EditText textWarnMotoclock = (EditText) ViewFinder.findChildViewById(root, id);
                                                                                        if (textWarnMotoclock != null) {
                                                                                            // Reached only when every lookup in the chain found
                                                                                            // its view. The root is cast to FrameLayout here,
                                                                                            // and the arguments follow the second constructor's
                                                                                            // groups in order.
                                                                                            return new LayoutBinding((FrameLayout) root, GrantaSett, buttonTestSound,
                                                                                                    buttonTestTG, cbSizeTextToastCorr, cbToastFront, cbToastRear, checkBoxLostSatellites,
                                                                                                    checkBoxNotUseSoundTop, checkBoxPlaySoundBlock, checkBoxReduceSound,
                                                                                                    checkBoxSendTaskEmail, checkBoxSendWaitTaskEmail, checkBoxShowIconTask,
                                                                                                    checkBoxShowLevelFuel, checkBoxShowLowVoltage, checkBoxShowStat,
                                                                                                    checkBoxShowTask, checkBoxShowToastDoor, checkBoxShowToastDoorInAPpp,
                                                                                                    checkBoxShowToastDoorParking, checkBoxShowToastTempEngineWarn,
                                                                                                    checkBoxShowWasher, checkBoxShowsWarnBelt, checkBoxSoundHeadbrakeSpeed,
                                                                                                    checkBoxSoundHeadbrakeStop, checkBoxSoundLevelFuel,
                                                                                                    checkBoxSoundLowBeamHandbrake, checkBoxSoundLowVoltage,
                                                                                                    checkBoxSoundRunEngine, checkBoxSoundTask, checkBoxSoundWarnBelt,
                                                                                                    checkBoxUseEngineRPMInsteadMotoclock, checkBoxUseSound, checkBoxUseTGError,
                                                                                                    checkBoxUseTGLostSend, checkBoxUseTGStat, checkBoxUseTGStatGPS,
                                                                                                    checkBoxUseTGTask, editAPIIDTG, editHighTemp, editTempEngineWarn, errorLevel,
                                                                                                    inputSoundLevel, inputSoundSetContentType, inputSoundSetUsage,
                                                                                                    radioButtonDelayFuel0, radioButtonDelayFuel1, radioButtonDelayFuel2,
                                                                                                    radioButtonFuelType0, radioButtonFuelType1, radioButtonSound1,
                                                                                                    radioButtonSound2, radioButtonSound3, radioButtonSound4, radioButtonSound5,
                                                                                                    radioButtonSound6, radioButtonSound7, radioButtonSoundDoor1,
                                                                                                    radioButtonSoundDoor2, radioButtonSoundDoor3, radioButtonSoundDoor4,
                                                                                                    radioButtonStyleDoor1, radioButtonStyleDoor2, radioButtonStyleDoor3, textEmailTask,
                                                                                                    textRepeatSoundDoors, textView11, textView19, textWarnDay, textWarnMiliage,
                                                                                                    textWarnMotoclock);
                                                                                        }
                                                                                        }
                                                                                        }
                                                                                        }
                                                                                        }
                                                                                        }
                                                                                        }
                                                                                        }
                                                                                        }
                                                                                        }
                                                                                        }
                                                                                        }
                                                                                        }
                                                                                        }
                                                                                        }
                                                                                        }
                                                                                        }
                                                                                        }
                                                                                        }
                                                                                        }
                                                                                        }
                                                                                        }
                                                                                        }
                                                                                        }
                                                                                        }
                                                                                        }
                                                                                        }
                                                                                        }
                                                                                        }
                                                                                        }
                                                                                        }
                                                                                        }
                                                                                        }
                                                                                        }
                                                                                        }
                                                                                        }
                                                                                        }
                                                                                        }
                                                                                        }
                                                                                        }
                                                                                        }
                                                                                        }
                                                                                        }
                                                                                        }
                                                                                        }
                                                                                        }
                                                                                        }
                                                                                        }
                                                                                        }
                                                                                        }
                                                                                        }
                                                                                        }
                                                                                        }
                                                                                        }
                                                                                        }
                                                                                        }
                                                                                        }
                                                                                        }
                                                                                        }
                                                                                        }
                                                                                        }
                                                                                        }
                                                                                        }
                                                                                        }
                                                                                        }
                                                                                        }
                                                                                        }
                                                                                        }
                                                                                        }
                                                                                        }
                                                                                        }
                                                                                        }
                                                                                        }
                                                                                        }
                                                                                        }
                                                                                        }
                                                                                        }
                                                                                        }
                                                                                        }
                                                                                        }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null, because the success path returns inside the
        // innermost block. getResourceName turns id into the full resource name of the form
        // package:type/entry, so the message identifies the first missing view.
        ErrorLogger.log("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        // The null return is the only failure signal the caller gets. A missing view produces no
        // exception.
        return null;
    }

    /**
     * Builds the binding for fragment_setting_modern through the constructor whose fourth
     * parameter is CheckBox. It works like inflateToast: a nested chain of required lookups, each
     * reassigning id, with the first null falling through to the log and a null return. It checks
     * a different set of ids, and several of its lookups are AppCompatTextView casts.
     */
    public static LayoutBinding inflateModern(LayoutInflater inflater) {
        // Inflates detached, with no parent and attachToRoot false, so the caller owns attaching
        // root to a container.
        View root = inflater.inflate(welsafen.VestaGP.R.layout.fragment_setting_modern, null, false);

        // id is reused for every step, so at the logging step it names the first view that could
        // not be found. For example, if edit_line_0 is missing, the message carries that entry.
        int id = welsafen.VestaGP.R.id.LL_icon_weather_1;
        // A null result survives the cast and is caught by the check. A view of the wrong class
        // with this id throws ClassCastException instead.
        LinearLayout LLIconWeather1 = (LinearLayout) ViewFinder.findChildViewById(root, id);
        if (LLIconWeather1 != null) {
            // buttonResizeScreen becomes resizeScreenButton, the only Button in the modern
            // argument list.
            id = welsafen.VestaGP.R.id.buttonResizeScreen;
            Button buttonResizeScreen = (Button) ViewFinder.findChildViewById(root, id);
            if (buttonResizeScreen != null) {
                // checkBoxButtonPlay is the fourth argument. Passing a CheckBox in that position
                // is what selects the first constructor.
                id = welsafen.VestaGP.R.id.checkBoxButtonPlay;
                CheckBox checkBoxButtonPlay = (CheckBox) ViewFinder.findChildViewById(root, id);
                if (checkBoxButtonPlay != null) {
                    id = welsafen.VestaGP.R.id.checkBox_hide_img_album;
                    CheckBox checkBoxHideImgAlbum = (CheckBox) ViewFinder.findChildViewById(root, id);
                    if (checkBoxHideImgAlbum != null) {
                        id = welsafen.VestaGP.R.id.checkBoxHighlightCVT;
                        CheckBox checkBoxHighlightCVT = (CheckBox) ViewFinder.findChildViewById(root, id);
                        if (checkBoxHighlightCVT != null) {
                            id = welsafen.VestaGP.R.id.checkBoxIconMenuRight;
                            CheckBox checkBoxIconMenuRight = (CheckBox) ViewFinder.findChildViewById(root, id);
                            if (checkBoxIconMenuRight != null) {
                                id = welsafen.VestaGP.R.id.checkBox_play_music;
                                CheckBox checkBoxPlayMusic = (CheckBox) ViewFinder.findChildViewById(root, id);
                                if (checkBoxPlayMusic != null) {
                                    id = welsafen.VestaGP.R.id.checkBoxShowApp;
                                    CheckBox checkBoxShowApp = (CheckBox) ViewFinder.findChildViewById(root, id);
                                    if (checkBoxShowApp != null) {
                                        id = welsafen.VestaGP.R.id.checkBox_show_auto;
                                        CheckBox checkBoxShowAuto = (CheckBox) ViewFinder.findChildViewById(root, id);
                                        if (checkBoxShowAuto != null) {
                                            id = welsafen.VestaGP.R.id.checkBoxShowAutoUserImage;
                                            CheckBox checkBoxShowAutoUserImage = (CheckBox) ViewFinder.findChildViewById(root, id);
                                            if (checkBoxShowAutoUserImage != null) {
                                                id = welsafen.VestaGP.R.id.checkBox_show_big_icon_weather;
                                                CheckBox checkBoxShowBigIconWeather = (CheckBox) ViewFinder.findChildViewById(root, id);
                                                if (checkBoxShowBigIconWeather != null) {
                                                    id = welsafen.VestaGP.R.id.checkBoxShowSatellites;
                                                    CheckBox checkBoxShowSatellites = (CheckBox) ViewFinder.findChildViewById(root, id);
                                                    if (checkBoxShowSatellites != null) {
                                                        id = welsafen.VestaGP.R.id.checkBoxShowShadow;
                                                        CheckBox checkBoxShowShadow = (CheckBox) ViewFinder.findChildViewById(root, id);
                                                        if (checkBoxShowShadow != null) {
                                                            id = welsafen.VestaGP.R.id.checkBoxShowTempAMT;
                                                            CheckBox checkBoxShowTempAMT = (CheckBox) ViewFinder.findChildViewById(root, id);
                                                            if (checkBoxShowTempAMT != null) {
                                                                id = welsafen.VestaGP.R.id.checkBoxShowTempMMC;
                                                                CheckBox checkBoxShowTempMMC = (CheckBox) ViewFinder.findChildViewById(root, id);
                                                                if (checkBoxShowTempMMC != null) {
                                                                    id = welsafen.VestaGP.R.id.checkBoxShowWeather;
                                                                    CheckBox checkBoxShowWeather = (CheckBox) ViewFinder.findChildViewById(root, id);
                                                                    if (checkBoxShowWeather != null) {
                                                                        id = welsafen.VestaGP.R.id.checkBox_use_added_icon;
                                                                        CheckBox checkBoxUseAddedIcon = (CheckBox) ViewFinder.findChildViewById(root, id);
                                                                        if (checkBoxUseAddedIcon != null) {
                                                                            id = welsafen.VestaGP.R.id.checkBox_watch_right;
                                                                            CheckBox checkBoxWatchRight = (CheckBox) ViewFinder.findChildViewById(root, id);
                                                                            if (checkBoxWatchRight != null) {
                                                                                // The edit_center lookups come before the others,
                                                                                // but the modern argument list passes
                                                                                // edit_icon_weather_top first. Lookup order and
                                                                                // argument order are independent, and only the
                                                                                // argument order decides the fields.
                                                                                id = welsafen.VestaGP.R.id.edit_center_bottom;
                                                                                EditText editCenterBottom = (EditText) ViewFinder.findChildViewById(root, id);
                                                                                if (editCenterBottom != null) {
                                                                                    id = welsafen.VestaGP.R.id.edit_center_center;
                                                                                    EditText editCenterCenter = (EditText) ViewFinder.findChildViewById(root, id);
                                                                                    if (editCenterCenter != null) {
                                                                                        id = welsafen.VestaGP.R.id.edit_center_top;
                                                                                        EditText editCenterTop = (EditText) ViewFinder.findChildViewById(root, id);
                                                                                        if (editCenterTop != null) {
                                                                                        // edit_height_bottom and edit_height_top go to the
                                                                                        // fields of matching names.
                                                                                        id = welsafen.VestaGP.R.id.edit_height_bottom;
                                                                                        EditText editHeightBottom = (EditText) ViewFinder.findChildViewById(root, id);
                                                                                        if (editHeightBottom != null) {
                                                                                        id = welsafen.VestaGP.R.id.edit_height_top;
                                                                                        EditText editHeightTop = (EditText) ViewFinder.findChildViewById(root, id);
                                                                                        if (editHeightTop != null) {
                                                                                        id = welsafen.VestaGP.R.id.edit_icon_weather_left;
                                                                                        EditText editIconWeatherLeft = (EditText) ViewFinder.findChildViewById(root, id);
                                                                                        if (editIconWeatherLeft != null) {
                                                                                        id = welsafen.VestaGP.R.id.edit_icon_weather_size;
                                                                                        EditText editIconWeatherSize = (EditText) ViewFinder.findChildViewById(root, id);
                                                                                        if (editIconWeatherSize != null) {
                                                                                        id = welsafen.VestaGP.R.id.edit_icon_weather_top;
                                                                                        EditText editIconWeatherTop = (EditText) ViewFinder.findChildViewById(root, id);
                                                                                        if (editIconWeatherTop != null) {
                                                                                        id = welsafen.VestaGP.R.id.edit_line_0;
                                                                                        EditText editLine0 = (EditText) ViewFinder.findChildViewById(root, id);
                                                                                        if (editLine0 != null) {
                                                                                        id = welsafen.VestaGP.R.id.edit_music_bottom_text;
                                                                                        EditText editMusicBottomText = (EditText) ViewFinder.findChildViewById(root, id);
                                                                                        if (editMusicBottomText != null) {
                                                                                        id = welsafen.VestaGP.R.id.edit_music_side;
                                                                                        EditText editMusicSide = (EditText) ViewFinder.findChildViewById(root, id);
                                                                                        if (editMusicSide != null) {
                                                                                        // edit_music_size_text is passed into the first
                                                                                        // constructor's EditText testSoundButton parameter
                                                                                        // and stored in a TextView field.
                                                                                        id = welsafen.VestaGP.R.id.edit_music_size_text;
                                                                                        EditText editMusicSizeText = (EditText) ViewFinder.findChildViewById(root, id);
                                                                                        if (editMusicSizeText != null) {
                                                                                        // edit_music_width_text goes to
                                                                                        // showToastFrontCheckBox, a TextView field.
                                                                                        id = welsafen.VestaGP.R.id.edit_music_width_text;
                                                                                        EditText editMusicWidthText = (EditText) ViewFinder.findChildViewById(root, id);
                                                                                        if (editMusicWidthText != null) {
                                                                                        // edit_scale_image_auto goes to
                                                                                        // showToastRearCheckBox.
                                                                                        id = welsafen.VestaGP.R.id.edit_scale_image_auto;
                                                                                        EditText editScaleImageAuto = (EditText) ViewFinder.findChildViewById(root, id);
                                                                                        if (editScaleImageAuto != null) {
                                                                                        // editTopImageAuto goes to
                                                                                        // sizeTextToastCorrCheckBox, the last of the four
                                                                                        // EditTexts that fill TextView fields.
                                                                                        id = welsafen.VestaGP.R.id.editTopImageAuto;
                                                                                        EditText editTopImageAuto = (EditText) ViewFinder.findChildViewById(root, id);
                                                                                        if (editTopImageAuto != null) {
                                                                                        id = welsafen.VestaGP.R.id.edit_top_music;
                                                                                        EditText editTopMusic = (EditText) ViewFinder.findChildViewById(root, id);
                                                                                        if (editTopMusic != null) {
                                                                                        // radioButton_1 through radioButton_set_1_color go
                                                                                        // to the RadioButton fields with matching names, 19
                                                                                        // in all.
                                                                                        id = welsafen.VestaGP.R.id.radioButton_1;
                                                                                        RadioButton radioButton1 = (RadioButton) ViewFinder.findChildViewById(root, id);
                                                                                        if (radioButton1 != null) {
                                                                                        id = welsafen.VestaGP.R.id.radioButton_2;
                                                                                        RadioButton radioButton2 = (RadioButton) ViewFinder.findChildViewById(root, id);
                                                                                        if (radioButton2 != null) {
                                                                                        id = welsafen.VestaGP.R.id.radioButton_3;
                                                                                        RadioButton radioButton3 = (RadioButton) ViewFinder.findChildViewById(root, id);
                                                                                        if (radioButton3 != null) {
                                                                                        id = welsafen.VestaGP.R.id.radioButton3App;
                                                                                        RadioButton radioButton3App = (RadioButton) ViewFinder.findChildViewById(root, id);
                                                                                        if (radioButton3App != null) {
                                                                                        id = welsafen.VestaGP.R.id.radioButton_4;
                                                                                        RadioButton radioButton4 = (RadioButton) ViewFinder.findChildViewById(root, id);
                                                                                        if (radioButton4 != null) {
                                                                                        id = welsafen.VestaGP.R.id.radioButton4App;
                                                                                        RadioButton radioButton4App = (RadioButton) ViewFinder.findChildViewById(root, id);
                                                                                        if (radioButton4App != null) {
                                                                                        id = welsafen.VestaGP.R.id.radioButton_5;
                                                                                        RadioButton radioButton5 = (RadioButton) ViewFinder.findChildViewById(root, id);
                                                                                        if (radioButton5 != null) {
                                                                                        id = welsafen.VestaGP.R.id.radioButton5App;
                                                                                        RadioButton radioButton5App = (RadioButton) ViewFinder.findChildViewById(root, id);
                                                                                        if (radioButton5App != null) {
                                                                                        id = welsafen.VestaGP.R.id.radioButton_6;
                                                                                        RadioButton radioButton6 = (RadioButton) ViewFinder.findChildViewById(root, id);
                                                                                        if (radioButton6 != null) {
                                                                                        // The eight frame buttons fill the radioButtonFrame
                                                                                        // fields of the same colors.
                                                                                        id = welsafen.VestaGP.R.id.radioButton_frame_blue;
                                                                                        RadioButton radioButtonFrameBlue = (RadioButton) ViewFinder.findChildViewById(root, id);
                                                                                        if (radioButtonFrameBlue != null) {
                                                                                        id = welsafen.VestaGP.R.id.radioButton_frame_fantom;
                                                                                        RadioButton radioButtonFrameFantom = (RadioButton) ViewFinder.findChildViewById(root, id);
                                                                                        if (radioButtonFrameFantom != null) {
                                                                                        id = welsafen.VestaGP.R.id.radioButton_frame_fio;
                                                                                        RadioButton radioButtonFrameFio = (RadioButton) ViewFinder.findChildViewById(root, id);
                                                                                        if (radioButtonFrameFio != null) {
                                                                                        id = welsafen.VestaGP.R.id.radioButton_frame_gray;
                                                                                        RadioButton radioButtonFrameGray = (RadioButton) ViewFinder.findChildViewById(root, id);
                                                                                        if (radioButtonFrameGray != null) {
                                                                                        id = welsafen.VestaGP.R.id.radioButton_frame_green;
                                                                                        RadioButton radioButtonFrameGreen = (RadioButton) ViewFinder.findChildViewById(root, id);
                                                                                        if (radioButtonFrameGreen != null) {
                                                                                        id = welsafen.VestaGP.R.id.radioButton_frame_orange;
                                                                                        RadioButton radioButtonFrameOrange = (RadioButton) ViewFinder.findChildViewById(root, id);
                                                                                        if (radioButtonFrameOrange != null) {
                                                                                        id = welsafen.VestaGP.R.id.radioButton_frame_red;
                                                                                        RadioButton radioButtonFrameRed = (RadioButton) ViewFinder.findChildViewById(root, id);
                                                                                        if (radioButtonFrameRed != null) {
                                                                                        id = welsafen.VestaGP.R.id.radioButton_frame_white;
                                                                                        RadioButton radioButtonFrameWhite = (RadioButton) ViewFinder.findChildViewById(root, id);
                                                                                        if (radioButtonFrameWhite != null) {
                                                                                        id = welsafen.VestaGP.R.id.radioButton_set_1;
                                                                                        RadioButton radioButtonSet1 = (RadioButton) ViewFinder.findChildViewById(root, id);
                                                                                        if (radioButtonSet1 != null) {
                                                                                        id = welsafen.VestaGP.R.id.radioButton_set_1_color;
                                                                                        RadioButton radioButtonSet1Color = (RadioButton) ViewFinder.findChildViewById(root, id);
                                                                                        if (radioButtonSet1Color != null) {
                                                                                        // radioButton_set_2 through radioButton_set_8_color
                                                                                        // are passed after radioButtonSet1Color. They fill,
                                                                                        // in order, the thirteen CompoundButton fields and
                                                                                        // then iconWeatherTextView.
                                                                                        id = welsafen.VestaGP.R.id.radioButton_set_2;
                                                                                        RadioButton radioButtonSet2 = (RadioButton) ViewFinder.findChildViewById(root, id);
                                                                                        if (radioButtonSet2 != null) {
                                                                                        id = welsafen.VestaGP.R.id.radioButton_set_2_color;
                                                                                        RadioButton radioButtonSet2Color = (RadioButton) ViewFinder.findChildViewById(root, id);
                                                                                        if (radioButtonSet2Color != null) {
                                                                                        id = welsafen.VestaGP.R.id.radioButton_set_3;
                                                                                        RadioButton radioButtonSet3 = (RadioButton) ViewFinder.findChildViewById(root, id);
                                                                                        if (radioButtonSet3 != null) {
                                                                                        id = welsafen.VestaGP.R.id.radioButton_set_3_color;
                                                                                        RadioButton radioButtonSet3Color = (RadioButton) ViewFinder.findChildViewById(root, id);
                                                                                        if (radioButtonSet3Color != null) {
                                                                                        id = welsafen.VestaGP.R.id.radioButton_set_4;
                                                                                        RadioButton radioButtonSet4 = (RadioButton) ViewFinder.findChildViewById(root, id);
                                                                                        // radioButton_set_4 goes to sendTaskEmailCheckBox,
                                                                                        // and its color button goes to
                                                                                        // sendWaitTaskEmailCheckBox.
                                                                                        if (radioButtonSet4 != null) {
                                                                                        id = welsafen.VestaGP.R.id.radioButton_set_4_color;
                                                                                        RadioButton radioButtonSet4Color = (RadioButton) ViewFinder.findChildViewById(root, id);
                                                                                        if (radioButtonSet4Color != null) {
                                                                                        id = welsafen.VestaGP.R.id.radioButton_set_5;
                                                                                        RadioButton radioButtonSet5 = (RadioButton) ViewFinder.findChildViewById(root, id);
                                                                                        if (radioButtonSet5 != null) {
                                                                                        id = welsafen.VestaGP.R.id.radioButton_set_5_color;
                                                                                        RadioButton radioButtonSet5Color = (RadioButton) ViewFinder.findChildViewById(root, id);
                                                                                        if (radioButtonSet5Color != null) {
                                                                                        id = welsafen.VestaGP.R.id.radioButton_set_6;
                                                                                        RadioButton radioButtonSet6 = (RadioButton) ViewFinder.findChildViewById(root, id);
                                                                                        if (radioButtonSet6 != null) {
                                                                                        id = welsafen.VestaGP.R.id.radioButton_set_6_color;
                                                                                        RadioButton radioButtonSet6Color = (RadioButton) ViewFinder.findChildViewById(root, id);
                                                                                        if (radioButtonSet6Color != null) {
                                                                                        id = welsafen.VestaGP.R.id.radioButton_set_7;
                                                                                        RadioButton radioButtonSet7 = (RadioButton) ViewFinder.findChildViewById(root, id);
                                                                                        if (radioButtonSet7 != null) {
                                                                                        id = welsafen.VestaGP.R.id.radioButton_set_7_color;
                                                                                        RadioButton radioButtonSet7Color = (RadioButton) ViewFinder.findChildViewById(root, id);
                                                                                        if (radioButtonSet7Color != null) {
                                                                                        id = welsafen.VestaGP.R.id.radioButton_set_8;
                                                                                        RadioButton radioButtonSet8 = (RadioButton) ViewFinder.findChildViewById(root, id);
                                                                                        // radioButton_set_8 goes to
                                                                                        // showToastDoorAppCheckBox, and
                                                                                        // radioButton_set_8_color goes to
                                                                                        // iconWeatherTextView.
                                                                                        if (radioButtonSet8 != null) {
                                                                                        id = welsafen.VestaGP.R.id.radioButton_set_8_color;
                                                                                        RadioButton radioButtonSet8Color = (RadioButton) ViewFinder.findChildViewById(root, id);
                                                                                        if (radioButtonSet8Color != null) {
                                                                                        // show_music_album and show_panel_navi are passed
                                                                                        // near the end of the argument list, which matches
                                                                                        // their late position in the first constructor.
                                                                                        id = welsafen.VestaGP.R.id.show_music_album;
                                                                                        CheckBox showMusicAlbum = (CheckBox) ViewFinder.findChildViewById(root, id);
                                                                                        if (showMusicAlbum != null) {
                                                                                        id = welsafen.VestaGP.R.id.show_panel_navi;
                                                                                        CheckBox showPanelNavi = (CheckBox) ViewFinder.findChildViewById(root, id);
                                                                                        if (showPanelNavi != null) {
                                                                                        // textView0 is cast to AppCompatTextView. A plain
                                                                                        // TextView with this id in the layout would throw
                                                                                        // ClassCastException rather than be logged.
                                                                                        id = welsafen.VestaGP.R.id.textView0;
                                                                                        AppCompatTextView textView0 = (AppCompatTextView) ViewFinder.findChildViewById(root, id);
                                                                                        if (textView0 != null) {
                                                                                        // textView0_text becomes textView0Text, the one
                                                                                        // AppCompatTextView passed to the constructor.
                                                                                        id = welsafen.VestaGP.R.id.textView0_text;
                                                                                        AppCompatTextView textView0Text = (AppCompatTextView) ViewFinder.findChildViewById(root, id);
                                                                                        if (textView0Text != null) {
                                                                                        // The textView label lookups from here on are
                                                                                        // required. Any one missing makes the factory return
                                                                                        // null.
                                                                                        id = welsafen.VestaGP.R.id.textView1;
                                                                                        AppCompatTextView textView1 = (AppCompatTextView) ViewFinder.findChildViewById(root, id);
                                                                                        if (textView1 != null) {
                                                                                        id = welsafen.VestaGP.R.id.textView21;
                                                                                        AppCompatTextView textView21 = (AppCompatTextView) ViewFinder.findChildViewById(root, id);
                                                                                        if (textView21 != null) {
                                                                                        id = welsafen.VestaGP.R.id.textView22;
                                                                                        AppCompatTextView textView22 = (AppCompatTextView) ViewFinder.findChildViewById(root, id);
                                                                                        if (textView22 != null) {
                                                                                        id = welsafen.VestaGP.R.id.textView23;
                                                                                        AppCompatTextView textView23 = (AppCompatTextView) ViewFinder.findChildViewById(root, id);
                                                                                        if (textView23 != null) {
                                                                                        id = welsafen.VestaGP.R.id.textView24;
                                                                                        AppCompatTextView textView24 = (AppCompatTextView) ViewFinder.findChildViewById(root, id);
                                                                                        if (textView24 != null) {
                                                                                        id = welsafen.VestaGP.R.id.textView25;
                                                                                        AppCompatTextView textView25 = (AppCompatTextView) ViewFinder.findChildViewById(root, id);
                                                                                        if (textView25 != null) {
                                                                                        id = welsafen.VestaGP.R.id.textView26;
                                                                                        AppCompatTextView textView26 = (AppCompatTextView) ViewFinder.findChildViewById(root, id);
                                                                                        if (textView26 != null) {
                                                                                        id = welsafen.VestaGP.R.id.textView27;
                                                                                        AppCompatTextView textView27 = (AppCompatTextView) ViewFinder.findChildViewById(root, id);
                                                                                        if (textView27 != null) {
                                                                                        id = welsafen.VestaGP.R.id.textView28;
                                                                                        AppCompatTextView textView28 = (AppCompatTextView) ViewFinder.findChildViewById(root, id);
                                                                                        if (textView28 != null) {
                                                                                        id = welsafen.VestaGP.R.id.textView29;
                                                                                        AppCompatTextView textView29 = (AppCompatTextView) ViewFinder.findChildViewById(root, id);
                                                                                        if (textView29 != null) {
                                                                                        id = welsafen.VestaGP.R.id.textView3;
                                                                                        AppCompatTextView textView3 = (AppCompatTextView) ViewFinder.findChildViewById(root, id);
                                                                                        if (textView3 != null) {
                                                                                        id = welsafen.VestaGP.R.id.textView30;
                                                                                        AppCompatTextView textView30 = (AppCompatTextView) ViewFinder.findChildViewById(root, id);
                                                                                        if (textView30 != null) {
                                                                                        id = welsafen.VestaGP.R.id.textView4;
                                                                                        AppCompatTextView textView4 = (AppCompatTextView) ViewFinder.findChildViewById(root, id);
                                                                                        if (textView4 != null) {
                                                                                        // textView45 is required like the other labels. The
                                                                                        // label ids need not be consecutive, but each named
                                                                                        // one must exist.
                                                                                        id = welsafen.VestaGP.R.id.textView45;
                                                                                        AppCompatTextView textView45 = (AppCompatTextView) ViewFinder.findChildViewById(root, id);
                                                                                        if (textView45 != null) {
                                                                                        id = welsafen.VestaGP.R.id.textView47;
                                                                                        AppCompatTextView textView47 = (AppCompatTextView) ViewFinder.findChildViewById(root, id);
                                                                                        if (textView47 != null) {
                                                                                        id = welsafen.VestaGP.R.id.textView48;
                                                                                        AppCompatTextView textView48 = (AppCompatTextView) ViewFinder.findChildViewById(root, id);
                                                                                        if (textView48 != null) {
                                                                                        id = welsafen.VestaGP.R.id.textView49;
                                                                                        AppCompatTextView textView49 = (AppCompatTextView) ViewFinder.findChildViewById(root, id);
                                                                                        if (textView49 != null) {
                                                                                        id = welsafen.VestaGP.R.id.textView5;
                                                                                        AppCompatTextView textView5 = (AppCompatTextView) ViewFinder.findChildViewById(root, id);
                                                                                        if (textView5 != null) {
                                                                                        id = welsafen.VestaGP.R.id.textView50;
                                                                                        AppCompatTextView textView50 = (AppCompatTextView) ViewFinder.findChildViewById(root, id);
                                                                                        if (textView50 != null) {
                                                                                        // use_background_top_icon is the final lookup and
                                                                                        // becomes the last constructor argument.
                                                                                        id = welsafen.VestaGP.R.id.use_background_top_icon;
                                                                                        CheckBox use_background_top_icon = (CheckBox) ViewFinder.findChildViewById(root, id);
                                                                                        if (use_background_top_icon != null) {
                                                                                            // Reached only when every lookup in the chain
                                                                                            // succeeded. The root is cast to FrameLayout here,
                                                                                            // and arguments are in the first constructor's
                                                                                            // parameter order.
                                                                                            return new LayoutBinding((FrameLayout) root, LLIconWeather1, buttonResizeScreen, checkBoxButtonPlay,
                                                                                                    checkBoxHideImgAlbum, checkBoxHighlightCVT, checkBoxIconMenuRight, checkBoxPlayMusic,
                                                                                                    checkBoxShowApp, checkBoxShowAuto, checkBoxShowAutoUserImage, checkBoxShowBigIconWeather,
                                                                                                    checkBoxShowSatellites, checkBoxShowShadow, checkBoxShowTempAMT, checkBoxShowTempMMC,
                                                                                                    checkBoxShowWeather, checkBoxUseAddedIcon, checkBoxWatchRight, editIconWeatherTop,
                                                                                                    editLine0, editMusicBottomText, editMusicSide, editCenterBottom, editCenterCenter,
                                                                                                    editCenterTop, editHeightBottom, editHeightTop, editIconWeatherLeft, editIconWeatherSize,
                                                                                                    editTopMusic, editMusicSizeText, editMusicWidthText, editScaleImageAuto, editTopImageAuto,
                                                                                                    radioButton1, radioButton2, radioButton3, radioButton3App, radioButton4, radioButton4App,
                                                                                                    radioButton5, radioButton5App, radioButton6, radioButtonFrameBlue, radioButtonFrameFantom,
                                                                                                    radioButtonFrameFio, radioButtonFrameGray, radioButtonFrameGreen, radioButtonFrameOrange,
                                                                                                    radioButtonFrameRed, radioButtonFrameWhite, radioButtonSet1, radioButtonSet1Color,
                                                                                                    radioButtonSet2, radioButtonSet2Color, radioButtonSet3, radioButtonSet3Color,
                                                                                                    radioButtonSet4, radioButtonSet4Color, radioButtonSet5, radioButtonSet5Color,
                                                                                                    radioButtonSet6, radioButtonSet6Color, radioButtonSet7, radioButtonSet7Color,
                                                                                                    radioButtonSet8, radioButtonSet8Color, showMusicAlbum, showPanelNavi, textView0Text,
                                                                                                    use_background_top_icon);
                                                                                        }
                                                                                        }
                                                                                        }
                                                                                        }
                                                                                        }
                                                                                        }
                                                                                        }
                                                                                        }
                                                                                        }
                                                                                        }
                                                                                        }
                                                                                        }
                                                                                        }
                                                                                        }
                                                                                        }
                                                                                        }
                                                                                        }
                                                                                        }
                                                                                        }
                                                                                        }
                                                                                        }
                                                                                        }
                                                                                        }
                                                                                        }
                                                                                        }
                                                                                        }
                                                                                        }
                                                                                        }
                                                                                        }
                                                                                        }
                                                                                        }
                                                                                        }
                                                                                        }
                                                                                        }
                                                                                        }
                                                                                        }
                                                                                        }
                                                                                        }
                                                                                        }
                                                                                        }
                                                                                        }
                                                                                        }
                                                                                        }
                                                                                        }
                                                                                        }
                                                                                        }
                                                                                        }
                                                                                        }
                                                                                        }
                                                                                        }
                                                                                        }
                                                                                        }
                                                                                        }
                                                                                        }
                                                                                        }
                                                                                        }
                                                                                        }
                                                                                        }
                                                                                        }
                                                                                        }
                                                                                        }
                                                                                        }
                                                                                        }
                                                                                        }
                                                                                        }
                                                                                        }
                                                                                        }
                                                                                        }
                                                                                        }
                                                                                        }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only through a failed lookup. The message gives the full resource name of id,
        // which still holds the id of the first view not found.
        ErrorLogger.log("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        // Callers must check for this null before reading fields, since a missing view yields null
        // and no exception.
        return null;
    }
}
