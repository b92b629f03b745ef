/*
 * Inflates the fragment_setting layout and collects references to its views into one object of
 * final public fields, so callers reach each widget through a field instead of repeated id
 * lookups. The static inflate method builds the view tree and looks up each required id in a fixed
 * order. It stops at the first null result and passes that id's resource name to ErrorLogger.fail;
 * otherwise it hands the found views to the constructor, which only stores them. Some ids are
 * looked up and required but have no field, so they decide success or failure without being
 * reachable through the binding. The object holds no other state and does no work after
 * construction.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import welsafen.VestaGP.R;

/**
 * Every field is final and assigned once in the single constructor, so a binding points at the
 * same view objects for its whole life, even while those views change their own state. The class
 * is final and has no methods besides the constructor and inflate, so a new tree means a new
 * binding from inflate rather than an update to this one. Field names are camel-case forms of
 * layout ids, with the id's own spelling kept, so search the layout for the id form when tracing a
 * field.
 */
public final class FragmentSettingBinding {
  /**
   * Root of the inflated tree: the object LayoutInflater returned in inflate, cast to FrameLayout.
   * It is the only field not found by id. If the layout's top element stops being a FrameLayout,
   * the cast at the return in inflate throws ClassCastException instead of taking the missing-view
   * path. Views that have no field of their own can still be reached by calling findViewById on
   * it.
   */
  @NonNull
  public final FrameLayout rootView;

  /**
   * Looked up from R.id.LL_mileage as a LinearLayout. Because of the cast in inflate, the layout
   * element must be a LinearLayout or a subclass; any other class throws ClassCastException rather
   * than being reported as a missing view.
   */
  @NonNull
  public final LinearLayout LLMileage;

  /**
   * From R.id.LL_type_temp_AMT. The binding records no parent-child relations, so whether the
   * radioButtonTempAMT fields sit inside this container is decided only by the layout XML. Hiding
   * this container affects those buttons only if they are actually nested in it.
   */
  @NonNull
  public final LinearLayout LLTypeTempAMT;

  /**
   * From R.id.Linerlayout_canbus_XR. The field keeps the id's spelling Linerlayout and its capital
   * first letter, unlike the linearLayout fields further down, so search for this exact stem when
   * tracing its uses.
   */
  @NonNull
  public final LinearLayout LinerlayoutCanbusXR;

  /**
   * From R.id.Linerlayout_canbus_XRv2, with the same underscore-to-camel mapping as the XR field
   * above. The XRv3 sibling below differs because its id has no underscores at all.
   */
  @NonNull
  public final LinearLayout LinerlayoutCanbusXRv2;

  /**
   * From R.id.LinerlayoutCanbusXRv3, where the id and the field name are identical. The two
   * XRv3block LinearLayouts looked up right after it in inflate have no fields, so code that needs
   * them must call findViewById on rootView.
   */
  @NonNull
  public final LinearLayout LinerlayoutCanbusXRv3;

  /**
   * EditText found by the add_mileage id. The binding only exposes the widget: reading its text,
   * checking that it is numeric and handling an empty string are left to the code that uses the
   * binding.
   */
  @NonNull
  public final EditText addMileageGranta;

  /**
   * First of the Button fields. None of them gets a listener here, because the constructor only
   * stores references; click handling must be attached by the code that owns the binding, after
   * inflate returns.
   */
  @NonNull
  public final Button buttonAutoSpeedCan;

  @NonNull
  public final Button buttonDeleteTask;

  @NonNull
  public final Button buttonDiag;

  @NonNull
  public final Button buttonGetTimeEngine;

  /**
   * Button from R.id.button_hide. The separate id R.id.hide is an ImageButton that inflate checks
   * for but does not store, so buttonHide and that ImageButton are two different views even though
   * their names are close.
   */
  @NonNull
  public final Button buttonHide;

  @NonNull
  public final Button buttonResetEcud;

  @NonNull
  public final Button buttonRestart;

  /**
   * From R.id.button_start_7E, paired by name with buttonStop7E below. The binding does not link
   * their enabled or visible states; keeping the pair consistent is up to the caller.
   */
  @NonNull
  public final Button buttonStart7E;

  @NonNull
  public final Button buttonStop7E;

  @NonNull
  public final Button buttonStopEngine;

  /**
   * From R.id.buttonTest1Off. inflate also requires buttonTest1Offv2 and buttonTest1Onv2 to exist
   * but stores only the pair without v2, so the v2 buttons cannot be reached through fields.
   */
  @NonNull
  public final Button buttonTest1Off;

  @NonNull
  public final Button buttonTest1On;

  /**
   * From R.id.button_test2, a different id from buttonTest2On and buttonTest2Off, which use
   * camel-case ids. Likewise buttonTest3 comes from R.id.button_test3, while R.id.button_test
   * itself is checked but not stored.
   */
  @NonNull
  public final Button buttonTest2;

  @NonNull
  public final Button buttonTest2Off;

  @NonNull
  public final Button buttonTest2On;

  @NonNull
  public final Button buttonTest3;

  /**
   * From R.id.button_trip_a; the lower-case a at the end of the id becomes a capital A in the
   * field name.
   */
  @NonNull
  public final Button buttonTripA;

  @NonNull
  public final Button buttonUpdate;

  @NonNull
  public final Button buttonVin2;

  /**
   * buttonWidgetSetting and buttonWidgetSetting1 come from R.id.button_widget_setting and
   * R.id.button_widget_setting_1. The trailing 1 is part of the id text and does not index into
   * any array.
   */
  @NonNull
  public final Button buttonWidgetSetting;

  @NonNull
  public final Button buttonWidgetSetting1;

  /**
   * First of fifteen CheckBoxes named checkBoxBlock plus a suffix, each taken from an id with the
   * same text. The suffixes are copied verbatim from the ids, and the binding gives them no
   * meaning and no grouping, so code that treats them as a set has to list all fifteen itself.
   */
  @NonNull
  public final CheckBox checkBoxBlock0C6;

  @NonNull
  public final CheckBox checkBoxBlock17A;

  @NonNull
  public final CheckBox checkBoxBlock17E;

  @NonNull
  public final CheckBox checkBoxBlock184;

  @NonNull
  public final CheckBox checkBoxBlock186;

  @NonNull
  public final CheckBox checkBoxBlock1F6;

  @NonNull
  public final CheckBox checkBoxBlock217;

  @NonNull
  public final CheckBox checkBoxBlock253;

  @NonNull
  public final CheckBox checkBoxBlock3B7;

  @NonNull
  public final CheckBox checkBoxBlock3F7;

  @NonNull
  public final CheckBox checkBoxBlock4AC;

  @NonNull
  public final CheckBox checkBoxBlock4AD;

  @NonNull
  public final CheckBox checkBoxBlock4F8;

  @NonNull
  public final CheckBox checkBoxBlock5DA;

  @NonNull
  public final CheckBox checkBoxBlock6FB;

  /**
   * From R.id.checkBox_climat. CheckBox state is only read or written by callers; the binding
   * neither restores a saved value nor persists a change.
   */
  @NonNull
  public final CheckBox checkBoxClimat;

  @NonNull
  public final CheckBox checkBoxCruize;

  /**
   * From R.id.checkBox_egnition_off. The field copies the id's spelling, so searches must use
   * Egnition.
   */
  @NonNull
  public final CheckBox checkBoxEgnitionOff;

  @NonNull
  public final CheckBox checkBoxEspNon;

  @NonNull
  public final CheckBox checkBoxFindOtherDevice;

  @NonNull
  public final CheckBox checkBoxIgnore191;

  @NonNull
  public final CheckBox checkBoxLocation;

  @NonNull
  public final CheckBox checkBoxNoControlVent;

  /**
   * From R.id.checkBox_not_read_miliage_from_can. Its neighbour checkBoxUseMiliageFromSpeed comes
   * from R.id.checkBox_use_miliage_from_speed, and both keep the id spelling Miliage. Because they
   * are CheckBoxes, not RadioButtons, nothing here stops both from being checked at once.
   */
  @NonNull
  public final CheckBox checkBoxNotReadMiliageFromCan;

  @NonNull
  public final CheckBox checkBoxOnRestart;

  @NonNull
  public final CheckBox checkBoxRestartOnLost;

  @NonNull
  public final CheckBox checkBoxRestartScreenOn;

  /**
   * From R.id.checkBoxSealtBeltPassangerNone. The field and the id match letter for letter,
   * including the spellings Sealt and Passanger.
   */
  @NonNull
  public final CheckBox checkBoxSealtBeltPassangerNone;

  @NonNull
  public final CheckBox checkBoxShowGearCVT;

  @NonNull
  public final CheckBox checkBoxShowToastControlVent;

  @NonNull
  public final CheckBox checkBoxUnloadDriver;

  /**
   * From R.id.checkBox_use_command. The similarly named R.id.checkBox_use_all_command is required
   * by inflate but has no field, so code must not assume that checkBoxUseCommand refers to it.
   */
  @NonNull
  public final CheckBox checkBoxUseCommand;

  @NonNull
  public final CheckBox checkBoxUseMiliageFromSpeed;

  @NonNull
  public final CheckBox checkBoxUseOnlyCAN;

  @NonNull
  public final CheckBox checkBoxUseSuperVent;

  @NonNull
  public final CheckBox checkBoxUseVoltage;

  /**
   * From R.id.checkBox_vent_1. The ids checkBox_vent_1_off and checkBox_vent_2_off are required
   * but not stored, whereas the temperature fields editVent1TempOff and editVent2TempOff are
   * stored.
   */
  @NonNull
  public final CheckBox checkBoxVent1;

  @NonNull
  public final CheckBox checkBoxVent2;

  /**
   * From R.id.editIDSteelDegress, spelled the same as the field. Like every EditText here it
   * yields an Editable through getText. Converting that to a number and rejecting empty or
   * non-numeric input is the caller's job.
   */
  @NonNull
  public final EditText editIDSteelDegress;

  /**
   * From R.id.editTimeOut. The three pause EditTexts looked up just before it in inflate,
   * edit_pause, edit_pause_before_onscreen and edit_pause_before_usb, are required but have no
   * fields.
   */
  @NonNull
  public final EditText editTimeOut;

  /**
   * editVent1Temp, editVent1TempOff, editVent2Temp and editVent2TempOff come from the
   * edit_vent_N_temp and edit_vent_N_temp_off ids. The binding keeps no relation between an on
   * value and its off value, so any check that one lies above the other belongs to the code
   * reading them.
   */
  @NonNull
  public final EditText editVent1Temp;

  @NonNull
  public final EditText editVent1TempOff;

  @NonNull
  public final EditText editVent2Temp;

  @NonNull
  public final EditText editVent2TempOff;

  /**
   * From R.id.edit_voltage. The LinearLayout R.id.linearLayout_voltage is required by inflate but
   * not stored, so showing or hiding that container cannot go through a field.
   */
  @NonNull
  public final EditText editVoltage;

  /**
   * First of four RadioButtons from the from_average_speed ids. RadioButtons exclude each other
   * only by sharing a RadioGroup parent in the layout. This class exposes no group, so reading the
   * choice means checking each button's isChecked.
   */
  @NonNull
  public final RadioButton fromAverageSpeedCalculation;

  @NonNull
  public final RadioButton fromAverageSpeedCurrentTrip;

  @NonNull
  public final RadioButton fromAverageSpeedDashboard;

  @NonNull
  public final RadioButton fromAverageSpeedFromRefill;

  /**
   * fromCan, fromDiag and fromGps come from R.id.from_can, R.id.from_diag and R.id.from_gps. No
   * RadioGroup field covers them, so code that needs the current selection tests each of the
   * three.
   */
  @NonNull
  public final RadioButton fromCan;

  @NonNull
  public final RadioButton fromDiag;

  @NonNull
  public final RadioButton fromGps;

  /**
   * inputEHHour and inputEHMinute come from R.id.input_EH_hour and R.id.input_EH_minute and are
   * two separate EditTexts. Combining them into one time value, and deciding what happens when
   * either one is empty, is left to the caller.
   */
  @NonNull
  public final EditText inputEHHour;

  @NonNull
  public final EditText inputEHMinute;

  @NonNull
  public final EditText inputMileageGranta;

  /**
   * EditText found by the korr_mileage id and the last of the mileage EditTexts. The add, input
   * and korr fields are three distinct views, so writing to one never changes the others.
   */
  @NonNull
  public final EditText korrMileageGranta;

  /**
   * From R.id.linearLayout_butt_11. linearLayoutButtTest2 below comes from the camel-case id
   * R.id.linearLayoutButtTest2, while R.id.linearLayout_butt_test is checked but not stored.
   */
  @NonNull
  public final LinearLayout linearLayoutButt11;

  @NonNull
  public final LinearLayout linearLayoutButtTest2;

  @NonNull
  public final LinearLayout linearLayoutFun;

  @NonNull
  public final LinearLayout linearLayoutTest1;

  /**
   * From R.id.linearLayout_update. buttonUpdate is a separate field, and whether it sits inside
   * this container depends only on the layout.
   */
  @NonNull
  public final LinearLayout linearLayoutUpdate;

  /**
   * From R.id.linerlayout_vrd, spelled linerlayout in lower case, unlike LinerlayoutCanbusXR
   * above.
   */
  @NonNull
  public final LinearLayout linerlayoutVrd;

  /**
   * radioButtonBlockingExtraNo and radioButtonBlockingExtraYes are a two-way choice in name only.
   * The binding does not clear one when the other is checked; that behaviour comes from a
   * RadioGroup in the layout if there is one.
   */
  @NonNull
  public final RadioButton radioButtonBlockingExtraNo;

  @NonNull
  public final RadioButton radioButtonBlockingExtraYes;

  /**
   * Three RadioButtons from radioButton_delay_canbus_0, _100 and _200. The number is only part of
   * the id text and the binding converts nothing, so mapping the checked button to a value is done
   * by the caller.
   */
  @NonNull
  public final RadioButton radioButtonDelayCanbus0;

  @NonNull
  public final RadioButton radioButtonDelayCanbus100;

  @NonNull
  public final RadioButton radioButtonDelayCanbus200;

  /**
   * Five RadioButtons from radioButton_engine_type_1 to _5. They are declared in numeric order,
   * which for single digits matches the text order of their names.
   */
  @NonNull
  public final RadioButton radioButtonEngineType1;

  @NonNull
  public final RadioButton radioButtonEngineType2;

  @NonNull
  public final RadioButton radioButtonEngineType3;

  @NonNull
  public final RadioButton radioButtonEngineType4;

  @NonNull
  public final RadioButton radioButtonEngineType5;

  /**
   * Nine RadioButtons from radioButton_marka_auto_1 to _9. There is no array of them, so code that
   * maps a stored index to a button must list all nine.
   */
  @NonNull
  public final RadioButton radioButtonMarkaAuto1;

  @NonNull
  public final RadioButton radioButtonMarkaAuto2;

  @NonNull
  public final RadioButton radioButtonMarkaAuto3;

  @NonNull
  public final RadioButton radioButtonMarkaAuto4;

  @NonNull
  public final RadioButton radioButtonMarkaAuto5;

  @NonNull
  public final RadioButton radioButtonMarkaAuto6;

  @NonNull
  public final RadioButton radioButtonMarkaAuto7;

  @NonNull
  public final RadioButton radioButtonMarkaAuto8;

  @NonNull
  public final RadioButton radioButtonMarkaAuto9;

  /**
   * Six RadioButtons from the radioButton_mmc ids: three with named suffixes and three numbered
   * type_1 to type_3. Which of them exclude one another is set by the layout, not here.
   */
  @NonNull
  public final RadioButton radioButtonMmcRockchip;

  @NonNull
  public final RadioButton radioButtonMmcTeyes;

  @NonNull
  public final RadioButton radioButtonMmcTeyes2;

  @NonNull
  public final RadioButton radioButtonMmcType1;

  @NonNull
  public final RadioButton radioButtonMmcType2;

  @NonNull
  public final RadioButton radioButtonMmcType3;

  /**
   * Four RadioButtons from radioButton_operating_mode_full, _full_half, _none and _pause. Their
   * order follows the names, not any order of the modes themselves.
   */
  @NonNull
  public final RadioButton radioButtonOperatingModeFull;

  @NonNull
  public final RadioButton radioButtonOperatingModeFullHalf;

  @NonNull
  public final RadioButton radioButtonOperatingModeNone;

  @NonNull
  public final RadioButton radioButtonOperatingModePause;

  /**
   * Four RadioButtons from radioButton_pause_100, _25, _50 and _75. They appear in text order, so
   * 100 comes before 25; code that picks one by value must match on the number, not on the
   * position.
   */
  @NonNull
  public final RadioButton radioButtonPause100;

  @NonNull
  public final RadioButton radioButtonPause25;

  @NonNull
  public final RadioButton radioButtonPause50;

  @NonNull
  public final RadioButton radioButtonPause75;

  /**
   * Three RadioButtons from radioButtonSpeedCan125, 250 and 500, whose ids are written in camel
   * case like the fields.
   */
  @NonNull
  public final RadioButton radioButtonSpeedCan125;

  @NonNull
  public final RadioButton radioButtonSpeedCan250;

  @NonNull
  public final RadioButton radioButtonSpeedCan500;

  @NonNull
  public final RadioButton radioButtonTempAMT1;

  @NonNull
  public final RadioButton radioButtonTempAMT2;

  /**
   * Seven RadioButtons from radioButton_time_100 to _400 in steps of 50. The five
   * radioButton_time_UI ids, for 100, 1000, 200, 250 and 500, are required by inflate but have no
   * fields.
   */
  @NonNull
  public final RadioButton radioButtonTime100;

  @NonNull
  public final RadioButton radioButtonTime150;

  @NonNull
  public final RadioButton radioButtonTime200;

  @NonNull
  public final RadioButton radioButtonTime250;

  @NonNull
  public final RadioButton radioButtonTime300;

  @NonNull
  public final RadioButton radioButtonTime350;

  @NonNull
  public final RadioButton radioButtonTime400;

  /**
   * Five RadioButtons from radioButton_trans_1 to _5, numbered from 1 like the engine type group.
   */
  @NonNull
  public final RadioButton radioButtonTrans1;

  @NonNull
  public final RadioButton radioButtonTrans2;

  @NonNull
  public final RadioButton radioButtonTrans3;

  @NonNull
  public final RadioButton radioButtonTrans4;

  @NonNull
  public final RadioButton radioButtonTrans5;

  /**
   * Four RadioButtons from radioButton_type_CDC_0 to _3. Numbering starts at 0 here, unlike the
   * engine type and trans groups, which start at 1, so an index-to-button map must not assume a
   * shared base.
   */
  @NonNull
  public final RadioButton radioButtonTypeCDC0;

  @NonNull
  public final RadioButton radioButtonTypeCDC1;

  @NonNull
  public final RadioButton radioButtonTypeCDC2;

  @NonNull
  public final RadioButton radioButtonTypeCDC3;

  /**
   * Five RadioButtons. radioButton_type_canbus_3_1 and _3_2 become radioButtonTypeCanbus31 and
   * radioButtonTypeCanbus32, losing the inner underscore, and the MD, MDv2 and MDv3 ids give the
   * other three.
   */
  @NonNull
  public final RadioButton radioButtonTypeCanbus31;

  @NonNull
  public final RadioButton radioButtonTypeCanbus32;

  @NonNull
  public final RadioButton radioButtonTypeCanbusMD;

  @NonNull
  public final RadioButton radioButtonTypeCanbusMDv2;

  @NonNull
  public final RadioButton radioButtonTypeCanbusMDv3;

  /**
   * textView13, textView25, textView28, textView58 and textView6 are the only numbered TextViews
   * kept. inflate also requires many other textView ids and discards each of them after its
   * presence check.
   */
  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView25;

  @NonNull
  public final TextView textView28;

  @NonNull
  public final TextView textView58;

  @NonNull
  public final TextView textView6;

  /**
   * From R.id.textView_attention. R.id.textViewAttentionTypeCanbus is a different view, which is
   * required but not stored.
   */
  @NonNull
  public final TextView textViewAttention;

  @NonNull
  public final TextView textViewDataPay;

  @NonNull
  public final TextView textViewDateProgEcu;

  @NonNull
  public final TextView textViewFirmware;

  /**
   * From R.id.textView_system_or_type_engine. The TextViews here show whatever text the caller
   * sets; the binding never fills any of them.
   */
  @NonNull
  public final TextView textViewSystemOrTypeEngine;

  @NonNull
  public final TextView textViewTest;

  /**
   * From R.id.textView_VIN; the upper-case letters of the id are kept in the field name.
   */
  @NonNull
  public final TextView textViewVIN;

  @NonNull
  public final TextView textViewVersionEcu;

  /**
   * From R.id.version. It is the one TextView whose field name has no type prefix; inflate uses a
   * local variable with the same name.
   */
  @NonNull
  public final TextView version;

  /**
   * From R.id.view58 and typed as plain View. inflate does no cast for it, so any element class in
   * the layout is accepted there.
   */
  @NonNull
  public final View view58;

  public FragmentSettingBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout LLMileage,
      @NonNull LinearLayout LLTypeTempAMT, @NonNull LinearLayout LinerlayoutCanbusXR,
      @NonNull LinearLayout LinerlayoutCanbusXRv2, @NonNull LinearLayout LinerlayoutCanbusXRv3,
      @NonNull EditText addMileageGranta, @NonNull Button buttonAutoSpeedCan,
      @NonNull Button buttonDeleteTask, @NonNull Button buttonDiag,
      @NonNull Button buttonGetTimeEngine, @NonNull Button buttonHide,
      @NonNull Button buttonResetEcud, @NonNull Button buttonRestart,
      @NonNull Button buttonStart7E, @NonNull Button buttonStop7E, @NonNull Button buttonStopEngine,
      @NonNull Button buttonTest1Off, @NonNull Button buttonTest1On, @NonNull Button buttonTest2,
      @NonNull Button buttonTest2Off, @NonNull Button buttonTest2On, @NonNull Button buttonTest3,
      @NonNull Button buttonTripA, @NonNull Button buttonUpdate, @NonNull Button buttonVin2,
      @NonNull Button buttonWidgetSetting, @NonNull Button buttonWidgetSetting1,
      @NonNull CheckBox checkBoxBlock0C6, @NonNull CheckBox checkBoxBlock17A,
      @NonNull CheckBox checkBoxBlock17E, @NonNull CheckBox checkBoxBlock184,
      @NonNull CheckBox checkBoxBlock186, @NonNull CheckBox checkBoxBlock1F6,
      @NonNull CheckBox checkBoxBlock217, @NonNull CheckBox checkBoxBlock253,
      @NonNull CheckBox checkBoxBlock3B7, @NonNull CheckBox checkBoxBlock3F7,
      @NonNull CheckBox checkBoxBlock4AC, @NonNull CheckBox checkBoxBlock4AD,
      @NonNull CheckBox checkBoxBlock4F8, @NonNull CheckBox checkBoxBlock5DA,
      @NonNull CheckBox checkBoxBlock6FB, @NonNull CheckBox checkBoxClimat,
      @NonNull CheckBox checkBoxCruize, @NonNull CheckBox checkBoxEgnitionOff,
      @NonNull CheckBox checkBoxEspNon, @NonNull CheckBox checkBoxFindOtherDevice,
      @NonNull CheckBox checkBoxIgnore191, @NonNull CheckBox checkBoxLocation,
      @NonNull CheckBox checkBoxNoControlVent, @NonNull CheckBox checkBoxNotReadMiliageFromCan,
      @NonNull CheckBox checkBoxOnRestart, @NonNull CheckBox checkBoxRestartOnLost,
      @NonNull CheckBox checkBoxRestartScreenOn, @NonNull CheckBox checkBoxSealtBeltPassangerNone,
      @NonNull CheckBox checkBoxShowGearCVT, @NonNull CheckBox checkBoxShowToastControlVent,
      @NonNull CheckBox checkBoxUnloadDriver, @NonNull CheckBox checkBoxUseCommand,
      @NonNull CheckBox checkBoxUseMiliageFromSpeed, @NonNull CheckBox checkBoxUseOnlyCAN,
      @NonNull CheckBox checkBoxUseSuperVent, @NonNull CheckBox checkBoxUseVoltage,
      @NonNull CheckBox checkBoxVent1, @NonNull CheckBox checkBoxVent2,
      @NonNull EditText editIDSteelDegress, @NonNull EditText editTimeOut,
      @NonNull EditText editVent1Temp, @NonNull EditText editVent1TempOff,
      @NonNull EditText editVent2Temp, @NonNull EditText editVent2TempOff,
      @NonNull EditText editVoltage, @NonNull RadioButton fromAverageSpeedCalculation,
      @NonNull RadioButton fromAverageSpeedCurrentTrip,
      @NonNull RadioButton fromAverageSpeedDashboard,
      @NonNull RadioButton fromAverageSpeedFromRefill, @NonNull RadioButton fromCan,
      @NonNull RadioButton fromDiag, @NonNull RadioButton fromGps, @NonNull EditText inputEHHour,
      @NonNull EditText inputEHMinute, @NonNull EditText inputMileageGranta,
      @NonNull EditText korrMileageGranta, @NonNull LinearLayout linearLayoutButt11,
      @NonNull LinearLayout linearLayoutButtTest2, @NonNull LinearLayout linearLayoutFun,
      @NonNull LinearLayout linearLayoutTest1, @NonNull LinearLayout linearLayoutUpdate,
      @NonNull LinearLayout linerlayoutVrd, @NonNull RadioButton radioButtonBlockingExtraNo,
      @NonNull RadioButton radioButtonBlockingExtraYes,
      @NonNull RadioButton radioButtonDelayCanbus0, @NonNull RadioButton radioButtonDelayCanbus100,
      @NonNull RadioButton radioButtonDelayCanbus200, @NonNull RadioButton radioButtonEngineType1,
      @NonNull RadioButton radioButtonEngineType2, @NonNull RadioButton radioButtonEngineType3,
      @NonNull RadioButton radioButtonEngineType4, @NonNull RadioButton radioButtonEngineType5,
      @NonNull RadioButton radioButtonMarkaAuto1, @NonNull RadioButton radioButtonMarkaAuto2,
      @NonNull RadioButton radioButtonMarkaAuto3, @NonNull RadioButton radioButtonMarkaAuto4,
      @NonNull RadioButton radioButtonMarkaAuto5, @NonNull RadioButton radioButtonMarkaAuto6,
      @NonNull RadioButton radioButtonMarkaAuto7, @NonNull RadioButton radioButtonMarkaAuto8,
      @NonNull RadioButton radioButtonMarkaAuto9, @NonNull RadioButton radioButtonMmcRockchip,
      @NonNull RadioButton radioButtonMmcTeyes, @NonNull RadioButton radioButtonMmcTeyes2,
      @NonNull RadioButton radioButtonMmcType1, @NonNull RadioButton radioButtonMmcType2,
      @NonNull RadioButton radioButtonMmcType3, @NonNull RadioButton radioButtonOperatingModeFull,
      @NonNull RadioButton radioButtonOperatingModeFullHalf,
      @NonNull RadioButton radioButtonOperatingModeNone,
      @NonNull RadioButton radioButtonOperatingModePause,
      @NonNull RadioButton radioButtonPause100, @NonNull RadioButton radioButtonPause25,
      @NonNull RadioButton radioButtonPause50, @NonNull RadioButton radioButtonPause75,
      @NonNull RadioButton radioButtonSpeedCan125,
      @NonNull RadioButton radioButtonSpeedCan250, @NonNull RadioButton radioButtonSpeedCan500,
      @NonNull RadioButton radioButtonTempAMT1, @NonNull RadioButton radioButtonTempAMT2,
      @NonNull RadioButton radioButtonTime100, @NonNull RadioButton radioButtonTime150,
      @NonNull RadioButton radioButtonTime200, @NonNull RadioButton radioButtonTime250,
      @NonNull RadioButton radioButtonTime300, @NonNull RadioButton radioButtonTime350,
      @NonNull RadioButton radioButtonTime400, @NonNull RadioButton radioButtonTrans1,
      @NonNull RadioButton radioButtonTrans2, @NonNull RadioButton radioButtonTrans3,
      @NonNull RadioButton radioButtonTrans4, @NonNull RadioButton radioButtonTrans5,
      @NonNull RadioButton radioButtonTypeCDC0, @NonNull RadioButton radioButtonTypeCDC1,
      @NonNull RadioButton radioButtonTypeCDC2, @NonNull RadioButton radioButtonTypeCDC3,
      @NonNull RadioButton radioButtonTypeCanbus31,
      @NonNull RadioButton radioButtonTypeCanbus32, @NonNull RadioButton radioButtonTypeCanbusMD,
      @NonNull RadioButton radioButtonTypeCanbusMDv2,
      @NonNull RadioButton radioButtonTypeCanbusMDv3, @NonNull TextView textView13,
      @NonNull TextView textView25, @NonNull TextView textView28, @NonNull TextView textView58,
      @NonNull TextView textView6, @NonNull TextView textViewAttention,
      @NonNull TextView textViewDataPay, @NonNull TextView textViewDateProgEcu,
      @NonNull TextView textViewFirmware, @NonNull TextView textViewSystemOrTypeEngine,
      @NonNull TextView textViewTest, @NonNull TextView textViewVIN,
      @NonNull TextView textViewVersionEcu, @NonNull TextView version, @NonNull View view58) {
    // Assignment order here has no effect. Every field is final and this is the only constructor,
    // so each field must be assigned exactly once in it or the class will not compile.
    this.rootView = rootView;
    this.LLMileage = LLMileage;
    this.LLTypeTempAMT = LLTypeTempAMT;
    this.LinerlayoutCanbusXR = LinerlayoutCanbusXR;
    this.LinerlayoutCanbusXRv2 = LinerlayoutCanbusXRv2;
    this.LinerlayoutCanbusXRv3 = LinerlayoutCanbusXRv3;
    this.addMileageGranta = addMileageGranta;
    this.buttonAutoSpeedCan = buttonAutoSpeedCan;
    this.buttonDeleteTask = buttonDeleteTask;
    this.buttonDiag = buttonDiag;
    this.buttonGetTimeEngine = buttonGetTimeEngine;
    this.buttonHide = buttonHide;
    this.buttonResetEcud = buttonResetEcud;
    this.buttonRestart = buttonRestart;
    this.buttonStart7E = buttonStart7E;
    this.buttonStop7E = buttonStop7E;
    this.buttonStopEngine = buttonStopEngine;
    this.buttonTest1Off = buttonTest1Off;
    this.buttonTest1On = buttonTest1On;
    this.buttonTest2 = buttonTest2;
    this.buttonTest2Off = buttonTest2Off;
    this.buttonTest2On = buttonTest2On;
    this.buttonTest3 = buttonTest3;
    this.buttonTripA = buttonTripA;
    this.buttonUpdate = buttonUpdate;
    this.buttonVin2 = buttonVin2;
    this.buttonWidgetSetting = buttonWidgetSetting;
    this.buttonWidgetSetting1 = buttonWidgetSetting1;
    this.checkBoxBlock0C6 = checkBoxBlock0C6;
    this.checkBoxBlock17A = checkBoxBlock17A;
    this.checkBoxBlock17E = checkBoxBlock17E;
    this.checkBoxBlock184 = checkBoxBlock184;
    this.checkBoxBlock186 = checkBoxBlock186;
    this.checkBoxBlock1F6 = checkBoxBlock1F6;
    this.checkBoxBlock217 = checkBoxBlock217;
    this.checkBoxBlock253 = checkBoxBlock253;
    this.checkBoxBlock3B7 = checkBoxBlock3B7;
    this.checkBoxBlock3F7 = checkBoxBlock3F7;
    this.checkBoxBlock4AC = checkBoxBlock4AC;
    this.checkBoxBlock4AD = checkBoxBlock4AD;
    this.checkBoxBlock4F8 = checkBoxBlock4F8;
    this.checkBoxBlock5DA = checkBoxBlock5DA;
    this.checkBoxBlock6FB = checkBoxBlock6FB;
    this.checkBoxClimat = checkBoxClimat;
    this.checkBoxCruize = checkBoxCruize;
    this.checkBoxEgnitionOff = checkBoxEgnitionOff;
    this.checkBoxEspNon = checkBoxEspNon;
    this.checkBoxFindOtherDevice = checkBoxFindOtherDevice;
    this.checkBoxIgnore191 = checkBoxIgnore191;
    this.checkBoxLocation = checkBoxLocation;
    this.checkBoxNoControlVent = checkBoxNoControlVent;
    this.checkBoxNotReadMiliageFromCan = checkBoxNotReadMiliageFromCan;
    this.checkBoxOnRestart = checkBoxOnRestart;
    this.checkBoxRestartOnLost = checkBoxRestartOnLost;
    this.checkBoxRestartScreenOn = checkBoxRestartScreenOn;
    this.checkBoxSealtBeltPassangerNone = checkBoxSealtBeltPassangerNone;
    this.checkBoxShowGearCVT = checkBoxShowGearCVT;
    this.checkBoxShowToastControlVent = checkBoxShowToastControlVent;
    this.checkBoxUnloadDriver = checkBoxUnloadDriver;
    this.checkBoxUseCommand = checkBoxUseCommand;
    this.checkBoxUseMiliageFromSpeed = checkBoxUseMiliageFromSpeed;
    this.checkBoxUseOnlyCAN = checkBoxUseOnlyCAN;
    this.checkBoxUseSuperVent = checkBoxUseSuperVent;
    this.checkBoxUseVoltage = checkBoxUseVoltage;
    this.checkBoxVent1 = checkBoxVent1;
    this.checkBoxVent2 = checkBoxVent2;
    this.editIDSteelDegress = editIDSteelDegress;
    this.editTimeOut = editTimeOut;
    this.editVent1Temp = editVent1Temp;
    this.editVent1TempOff = editVent1TempOff;
    this.editVent2Temp = editVent2Temp;
    this.editVent2TempOff = editVent2TempOff;
    this.editVoltage = editVoltage;
    this.fromAverageSpeedCalculation = fromAverageSpeedCalculation;
    this.fromAverageSpeedCurrentTrip = fromAverageSpeedCurrentTrip;
    this.fromAverageSpeedDashboard = fromAverageSpeedDashboard;
    this.fromAverageSpeedFromRefill = fromAverageSpeedFromRefill;
    this.fromCan = fromCan;
    this.fromDiag = fromDiag;
    this.fromGps = fromGps;
    this.inputEHHour = inputEHHour;
    this.inputEHMinute = inputEHMinute;
    this.inputMileageGranta = inputMileageGranta;
    this.korrMileageGranta = korrMileageGranta;
    this.linearLayoutButt11 = linearLayoutButt11;
    this.linearLayoutButtTest2 = linearLayoutButtTest2;
    this.linearLayoutFun = linearLayoutFun;
    this.linearLayoutTest1 = linearLayoutTest1;
    this.linearLayoutUpdate = linearLayoutUpdate;
    this.linerlayoutVrd = linerlayoutVrd;
    this.radioButtonBlockingExtraNo = radioButtonBlockingExtraNo;
    this.radioButtonBlockingExtraYes = radioButtonBlockingExtraYes;
    this.radioButtonDelayCanbus0 = radioButtonDelayCanbus0;
    this.radioButtonDelayCanbus100 = radioButtonDelayCanbus100;
    this.radioButtonDelayCanbus200 = radioButtonDelayCanbus200;
    this.radioButtonEngineType1 = radioButtonEngineType1;
    this.radioButtonEngineType2 = radioButtonEngineType2;
    this.radioButtonEngineType3 = radioButtonEngineType3;
    this.radioButtonEngineType4 = radioButtonEngineType4;
    this.radioButtonEngineType5 = radioButtonEngineType5;
    this.radioButtonMarkaAuto1 = radioButtonMarkaAuto1;
    this.radioButtonMarkaAuto2 = radioButtonMarkaAuto2;
    this.radioButtonMarkaAuto3 = radioButtonMarkaAuto3;
    this.radioButtonMarkaAuto4 = radioButtonMarkaAuto4;
    this.radioButtonMarkaAuto5 = radioButtonMarkaAuto5;
    this.radioButtonMarkaAuto6 = radioButtonMarkaAuto6;
    this.radioButtonMarkaAuto7 = radioButtonMarkaAuto7;
    this.radioButtonMarkaAuto8 = radioButtonMarkaAuto8;
    this.radioButtonMarkaAuto9 = radioButtonMarkaAuto9;
    this.radioButtonMmcRockchip = radioButtonMmcRockchip;
    this.radioButtonMmcTeyes = radioButtonMmcTeyes;
    this.radioButtonMmcTeyes2 = radioButtonMmcTeyes2;
    this.radioButtonMmcType1 = radioButtonMmcType1;
    this.radioButtonMmcType2 = radioButtonMmcType2;
    this.radioButtonMmcType3 = radioButtonMmcType3;
    this.radioButtonOperatingModeFull = radioButtonOperatingModeFull;
    this.radioButtonOperatingModeFullHalf = radioButtonOperatingModeFullHalf;
    this.radioButtonOperatingModeNone = radioButtonOperatingModeNone;
    this.radioButtonOperatingModePause = radioButtonOperatingModePause;
    this.radioButtonPause100 = radioButtonPause100;
    this.radioButtonPause25 = radioButtonPause25;
    this.radioButtonPause50 = radioButtonPause50;
    this.radioButtonPause75 = radioButtonPause75;
    this.radioButtonSpeedCan125 = radioButtonSpeedCan125;
    this.radioButtonSpeedCan250 = radioButtonSpeedCan250;
    this.radioButtonSpeedCan500 = radioButtonSpeedCan500;
    this.radioButtonTempAMT1 = radioButtonTempAMT1;
    this.radioButtonTempAMT2 = radioButtonTempAMT2;
    this.radioButtonTime100 = radioButtonTime100;
    this.radioButtonTime150 = radioButtonTime150;
    this.radioButtonTime200 = radioButtonTime200;
    this.radioButtonTime250 = radioButtonTime250;
    this.radioButtonTime300 = radioButtonTime300;
    this.radioButtonTime350 = radioButtonTime350;
    this.radioButtonTime400 = radioButtonTime400;
    this.radioButtonTrans1 = radioButtonTrans1;
    this.radioButtonTrans2 = radioButtonTrans2;
    this.radioButtonTrans3 = radioButtonTrans3;
    this.radioButtonTrans4 = radioButtonTrans4;
    this.radioButtonTrans5 = radioButtonTrans5;
    this.radioButtonTypeCDC0 = radioButtonTypeCDC0;
    this.radioButtonTypeCDC1 = radioButtonTypeCDC1;
    this.radioButtonTypeCDC2 = radioButtonTypeCDC2;
    this.radioButtonTypeCDC3 = radioButtonTypeCDC3;
    this.radioButtonTypeCanbus31 = radioButtonTypeCanbus31;
    this.radioButtonTypeCanbus32 = radioButtonTypeCanbus32;
    this.radioButtonTypeCanbusMD = radioButtonTypeCanbusMD;
    this.radioButtonTypeCanbusMDv2 = radioButtonTypeCanbusMDv2;
    this.radioButtonTypeCanbusMDv3 = radioButtonTypeCanbusMDv3;
    this.textView13 = textView13;
    this.textView25 = textView25;
    this.textView28 = textView28;
    this.textView58 = textView58;
    this.textView6 = textView6;
    this.textViewAttention = textViewAttention;
    this.textViewDataPay = textViewDataPay;
    this.textViewDateProgEcu = textViewDateProgEcu;
    this.textViewFirmware = textViewFirmware;
    this.textViewSystemOrTypeEngine = textViewSystemOrTypeEngine;
    this.textViewTest = textViewTest;
    this.textViewVIN = textViewVIN;
    this.textViewVersionEcu = textViewVersionEcu;
    this.version = version;
    this.view58 = view58;
  }

  /**
   * Builds the tree from R.layout.fragment_setting and returns a binding whose fields are all
   * non-null, or reports the first missing id through ErrorLogger.fail. The parent is null and
   * attachToRoot is false, so the tree belongs to no view group yet and the caller decides where
   * rootView goes. Each call inflates a fresh tree, so two calls give two independent bindings.
   */
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater cannot build layout params for the root from the XML, so
    // layout attributes on the layout's root element are ignored until the caller adds rootView to
    // a parent that supplies params.
    View root = inflater.inflate(R.layout.fragment_setting, null, false);
    // Declared outside the labelled block so that it still holds the last id tried after a break.
    // Every lookup writes it first, which is what lets the message at the end name the view that
    // was missing.
    int id;
    // Labelled block used as a single exit: any failed lookup runs break missingId and jumps past
    // the return to the error path, which avoids deep nesting. Locals declared inside the block
    // are out of scope after it, which is why only id carries over.
    missingId: {
      // Lookups run top to bottom, so only the first missing id is reported. For example, if the
      // layout lacked both R.id.button_hide and R.id.version, the search would stop at button_hide
      // and the message would name only it; version would never be reached.
      id = R.id.LL_mileage;
      // The cast runs before the null check, which is harmless for null because casting null
      // succeeds in Java. A view of the wrong class, however, throws ClassCastException here
      // instead of taking the missing-id path.
      LinearLayout LLMileage = (LinearLayout) ViewFinder.findChildViewById(root, id);
      if (LLMileage == null) {
        break missingId;
      }

      id = R.id.LL_type_temp_AMT;
      LinearLayout LLTypeTempAMT = (LinearLayout) ViewFinder.findChildViewById(root, id);
      if (LLTypeTempAMT == null) {
        break missingId;
      }

      id = R.id.Linerlayout_canbus_XR;
      LinearLayout LinerlayoutCanbusXR = (LinearLayout) ViewFinder.findChildViewById(root, id);
      if (LinerlayoutCanbusXR == null) {
        break missingId;
      }

      id = R.id.Linerlayout_canbus_XRv2;
      LinearLayout LinerlayoutCanbusXRv2 = (LinearLayout) ViewFinder.findChildViewById(root, id);
      if (LinerlayoutCanbusXRv2 == null) {
        break missingId;
      }

      id = R.id.LinerlayoutCanbusXRv3;
      LinearLayout LinerlayoutCanbusXRv3 = (LinearLayout) ViewFinder.findChildViewById(root, id);
      if (LinerlayoutCanbusXRv3 == null) {
        break missingId;
      }

      // XRv3block1 and XRv3block2 are checked for presence only. The constructor has no parameters
      // for them, so the references are dropped after the check, yet removing either id from the
      // layout still makes inflate fail.
      id = R.id.XRv3block1;
      LinearLayout XRv3block1 = (LinearLayout) ViewFinder.findChildViewById(root, id);
      if (XRv3block1 == null) {
        break missingId;
      }

      id = R.id.XRv3block2;
      LinearLayout XRv3block2 = (LinearLayout) ViewFinder.findChildViewById(root, id);
      if (XRv3block2 == null) {
        break missingId;
      }

      id = R.id.add_mileage_granta;
      EditText addMileageGranta = (EditText) ViewFinder.findChildViewById(root, id);
      if (addMileageGranta == null) {
        break missingId;
      }

      id = R.id.buttonAutoSpeedCan;
      Button buttonAutoSpeedCan = (Button) ViewFinder.findChildViewById(root, id);
      if (buttonAutoSpeedCan == null) {
        break missingId;
      }

      id = R.id.button_delete_task;
      Button buttonDeleteTask = (Button) ViewFinder.findChildViewById(root, id);
      if (buttonDeleteTask == null) {
        break missingId;
      }

      id = R.id.button_diag;
      Button buttonDiag = (Button) ViewFinder.findChildViewById(root, id);
      if (buttonDiag == null) {
        break missingId;
      }

      id = R.id.button_get_time_engine;
      Button buttonGetTimeEngine = (Button) ViewFinder.findChildViewById(root, id);
      if (buttonGetTimeEngine == null) {
        break missingId;
      }

      id = R.id.button_hide;
      Button buttonHide = (Button) ViewFinder.findChildViewById(root, id);
      if (buttonHide == null) {
        break missingId;
      }

      id = R.id.button_reset_ecud;
      Button buttonResetEcud = (Button) ViewFinder.findChildViewById(root, id);
      if (buttonResetEcud == null) {
        break missingId;
      }

      id = R.id.button_restart;
      Button buttonRestart = (Button) ViewFinder.findChildViewById(root, id);
      if (buttonRestart == null) {
        break missingId;
      }

      id = R.id.button_start_7E;
      Button buttonStart7E = (Button) ViewFinder.findChildViewById(root, id);
      if (buttonStart7E == null) {
        break missingId;
      }

      id = R.id.button_stop_7E;
      Button buttonStop7E = (Button) ViewFinder.findChildViewById(root, id);
      if (buttonStop7E == null) {
        break missingId;
      }

      id = R.id.buttonStopEngine;
      Button buttonStopEngine = (Button) ViewFinder.findChildViewById(root, id);
      if (buttonStopEngine == null) {
        break missingId;
      }

      // R.id.button_test is required here but not stored, whereas button_test2 and button_test3
      // further on are stored.
      id = R.id.button_test;
      Button buttonTest = (Button) ViewFinder.findChildViewById(root, id);
      if (buttonTest == null) {
        break missingId;
      }

      id = R.id.buttonTest1Off;
      Button buttonTest1Off = (Button) ViewFinder.findChildViewById(root, id);
      if (buttonTest1Off == null) {
        break missingId;
      }

      // This v2 id and the three v2 test ids that follow are required and then dropped. Only
      // buttonTest1Off, buttonTest1On, buttonTest2Off and buttonTest2On reach fields.
      id = R.id.buttonTest1Offv2;
      Button buttonTest1Offv2 = (Button) ViewFinder.findChildViewById(root, id);
      if (buttonTest1Offv2 == null) {
        break missingId;
      }

      id = R.id.buttonTest1On;
      Button buttonTest1On = (Button) ViewFinder.findChildViewById(root, id);
      if (buttonTest1On == null) {
        break missingId;
      }

      id = R.id.buttonTest1Onv2;
      Button buttonTest1Onv2 = (Button) ViewFinder.findChildViewById(root, id);
      if (buttonTest1Onv2 == null) {
        break missingId;
      }

      id = R.id.button_test2;
      Button buttonTest2 = (Button) ViewFinder.findChildViewById(root, id);
      if (buttonTest2 == null) {
        break missingId;
      }

      id = R.id.buttonTest2Off;
      Button buttonTest2Off = (Button) ViewFinder.findChildViewById(root, id);
      if (buttonTest2Off == null) {
        break missingId;
      }

      id = R.id.buttonTest2Offv2;
      Button buttonTest2Offv2 = (Button) ViewFinder.findChildViewById(root, id);
      if (buttonTest2Offv2 == null) {
        break missingId;
      }

      id = R.id.buttonTest2On;
      Button buttonTest2On = (Button) ViewFinder.findChildViewById(root, id);
      if (buttonTest2On == null) {
        break missingId;
      }

      id = R.id.buttonTest2Onv2;
      Button buttonTest2Onv2 = (Button) ViewFinder.findChildViewById(root, id);
      if (buttonTest2Onv2 == null) {
        break missingId;
      }

      id = R.id.button_test3;
      Button buttonTest3 = (Button) ViewFinder.findChildViewById(root, id);
      if (buttonTest3 == null) {
        break missingId;
      }

      // R.id.button_tpms is required but not stored. Giving it a field would mean adding a
      // constructor parameter, a field assignment and an argument in the return call, all in
      // matching positions.
      id = R.id.button_tpms;
      Button buttonTpms = (Button) ViewFinder.findChildViewById(root, id);
      if (buttonTpms == null) {
        break missingId;
      }

      id = R.id.button_trip_a;
      Button buttonTripA = (Button) ViewFinder.findChildViewById(root, id);
      if (buttonTripA == null) {
        break missingId;
      }

      id = R.id.button_update;
      Button buttonUpdate = (Button) ViewFinder.findChildViewById(root, id);
      if (buttonUpdate == null) {
        break missingId;
      }

      id = R.id.button_vin_2;
      Button buttonVin2 = (Button) ViewFinder.findChildViewById(root, id);
      if (buttonVin2 == null) {
        break missingId;
      }

      id = R.id.button_widget_setting;
      Button buttonWidgetSetting = (Button) ViewFinder.findChildViewById(root, id);
      if (buttonWidgetSetting == null) {
        break missingId;
      }

      id = R.id.button_widget_setting_1;
      Button buttonWidgetSetting1 = (Button) ViewFinder.findChildViewById(root, id);
      if (buttonWidgetSetting1 == null) {
        break missingId;
      }

      id = R.id.checkBoxBlock0C6;
      CheckBox checkBoxBlock0C6 = (CheckBox) ViewFinder.findChildViewById(root, id);
      if (checkBoxBlock0C6 == null) {
        break missingId;
      }

      id = R.id.checkBoxBlock17A;
      CheckBox checkBoxBlock17A = (CheckBox) ViewFinder.findChildViewById(root, id);
      if (checkBoxBlock17A == null) {
        break missingId;
      }

      id = R.id.checkBoxBlock17E;
      CheckBox checkBoxBlock17E = (CheckBox) ViewFinder.findChildViewById(root, id);
      if (checkBoxBlock17E == null) {
        break missingId;
      }

      id = R.id.checkBoxBlock184;
      CheckBox checkBoxBlock184 = (CheckBox) ViewFinder.findChildViewById(root, id);
      if (checkBoxBlock184 == null) {
        break missingId;
      }

      id = R.id.checkBoxBlock186;
      CheckBox checkBoxBlock186 = (CheckBox) ViewFinder.findChildViewById(root, id);
      if (checkBoxBlock186 == null) {
        break missingId;
      }

      id = R.id.checkBoxBlock1F6;
      CheckBox checkBoxBlock1F6 = (CheckBox) ViewFinder.findChildViewById(root, id);
      if (checkBoxBlock1F6 == null) {
        break missingId;
      }

      id = R.id.checkBoxBlock217;
      CheckBox checkBoxBlock217 = (CheckBox) ViewFinder.findChildViewById(root, id);
      if (checkBoxBlock217 == null) {
        break missingId;
      }

      id = R.id.checkBoxBlock253;
      CheckBox checkBoxBlock253 = (CheckBox) ViewFinder.findChildViewById(root, id);
      if (checkBoxBlock253 == null) {
        break missingId;
      }

      id = R.id.checkBoxBlock3B7;
      CheckBox checkBoxBlock3B7 = (CheckBox) ViewFinder.findChildViewById(root, id);
      if (checkBoxBlock3B7 == null) {
        break missingId;
      }

      id = R.id.checkBoxBlock3F7;
      CheckBox checkBoxBlock3F7 = (CheckBox) ViewFinder.findChildViewById(root, id);
      if (checkBoxBlock3F7 == null) {
        break missingId;
      }

      id = R.id.checkBoxBlock4AC;
      CheckBox checkBoxBlock4AC = (CheckBox) ViewFinder.findChildViewById(root, id);
      if (checkBoxBlock4AC == null) {
        break missingId;
      }

      id = R.id.checkBoxBlock4AD;
      CheckBox checkBoxBlock4AD = (CheckBox) ViewFinder.findChildViewById(root, id);
      if (checkBoxBlock4AD == null) {
        break missingId;
      }

      id = R.id.checkBoxBlock4F8;
      CheckBox checkBoxBlock4F8 = (CheckBox) ViewFinder.findChildViewById(root, id);
      if (checkBoxBlock4F8 == null) {
        break missingId;
      }

      id = R.id.checkBoxBlock5DA;
      CheckBox checkBoxBlock5DA = (CheckBox) ViewFinder.findChildViewById(root, id);
      if (checkBoxBlock5DA == null) {
        break missingId;
      }

      id = R.id.checkBoxBlock6FB;
      CheckBox checkBoxBlock6FB = (CheckBox) ViewFinder.findChildViewById(root, id);
      if (checkBoxBlock6FB == null) {
        break missingId;
      }

      id = R.id.checkBox_climat;
      CheckBox checkBoxClimat = (CheckBox) ViewFinder.findChildViewById(root, id);
      if (checkBoxClimat == null) {
        break missingId;
      }

      id = R.id.checkBox_cruize;
      CheckBox checkBoxCruize = (CheckBox) ViewFinder.findChildViewById(root, id);
      if (checkBoxCruize == null) {
        break missingId;
      }

      id = R.id.checkBox_egnition_off;
      CheckBox checkBoxEgnitionOff = (CheckBox) ViewFinder.findChildViewById(root, id);
      if (checkBoxEgnitionOff == null) {
        break missingId;
      }

      id = R.id.checkBox_esp_non;
      CheckBox checkBoxEspNon = (CheckBox) ViewFinder.findChildViewById(root, id);
      if (checkBoxEspNon == null) {
        break missingId;
      }

      id = R.id.checkBox_find_other_device;
      CheckBox checkBoxFindOtherDevice = (CheckBox) ViewFinder.findChildViewById(root, id);
      if (checkBoxFindOtherDevice == null) {
        break missingId;
      }

      id = R.id.checkBoxIgnore191;
      CheckBox checkBoxIgnore191 = (CheckBox) ViewFinder.findChildViewById(root, id);
      if (checkBoxIgnore191 == null) {
        break missingId;
      }

      id = R.id.checkBox_location;
      CheckBox checkBoxLocation = (CheckBox) ViewFinder.findChildViewById(root, id);
      if (checkBoxLocation == null) {
        break missingId;
      }

      id = R.id.checkBox_no_control_vent;
      CheckBox checkBoxNoControlVent = (CheckBox) ViewFinder.findChildViewById(root, id);
      if (checkBoxNoControlVent == null) {
        break missingId;
      }

      id = R.id.checkBox_not_read_miliage_from_can;
      CheckBox checkBoxNotReadMiliageFromCan = (CheckBox) ViewFinder.findChildViewById(root, id);
      if (checkBoxNotReadMiliageFromCan == null) {
        break missingId;
      }

      id = R.id.checkBox_on_restart;
      CheckBox checkBoxOnRestart = (CheckBox) ViewFinder.findChildViewById(root, id);
      if (checkBoxOnRestart == null) {
        break missingId;
      }

      // checkBox_on_signaling is required but not stored, which is why the field list goes
      // straight from checkBoxOnRestart to checkBoxRestartOnLost.
      id = R.id.checkBox_on_signaling;
      CheckBox checkBoxOnSignaling = (CheckBox) ViewFinder.findChildViewById(root, id);
      if (checkBoxOnSignaling == null) {
        break missingId;
      }

      id = R.id.checkBox_restart_on_lost;
      CheckBox checkBoxRestartOnLost = (CheckBox) ViewFinder.findChildViewById(root, id);
      if (checkBoxRestartOnLost == null) {
        break missingId;
      }

      id = R.id.checkBox_restart_screen_on;
      CheckBox checkBoxRestartScreenOn = (CheckBox) ViewFinder.findChildViewById(root, id);
      if (checkBoxRestartScreenOn == null) {
        break missingId;
      }

      id = R.id.checkBoxSealtBeltPassangerNone;
      CheckBox checkBoxSealtBeltPassangerNone = (CheckBox) ViewFinder.findChildViewById(root, id);
      if (checkBoxSealtBeltPassangerNone == null) {
        break missingId;
      }

      id = R.id.checkBoxShowGearCVT;
      CheckBox checkBoxShowGearCVT = (CheckBox) ViewFinder.findChildViewById(root, id);
      if (checkBoxShowGearCVT == null) {
        break missingId;
      }

      id = R.id.checkBox_show_toast_control_vent;
      CheckBox checkBoxShowToastControlVent = (CheckBox) ViewFinder.findChildViewById(root, id);
      if (checkBoxShowToastControlVent == null) {
        break missingId;
      }

      id = R.id.checkBox_unload_driver;
      CheckBox checkBoxUnloadDriver = (CheckBox) ViewFinder.findChildViewById(root, id);
      if (checkBoxUnloadDriver == null) {
        break missingId;
      }

      // Presence check only: no field holds R.id.checkBox_use_all_command. The next lookup,
      // checkBox_use_command, is the one that ends up in checkBoxUseCommand.
      id = R.id.checkBox_use_all_command;
      CheckBox checkBoxUseAllCommand = (CheckBox) ViewFinder.findChildViewById(root, id);
      if (checkBoxUseAllCommand == null) {
        break missingId;
      }

      id = R.id.checkBox_use_command;
      CheckBox checkBoxUseCommand = (CheckBox) ViewFinder.findChildViewById(root, id);
      if (checkBoxUseCommand == null) {
        break missingId;
      }

      id = R.id.checkBox_use_miliage_from_speed;
      CheckBox checkBoxUseMiliageFromSpeed = (CheckBox) ViewFinder.findChildViewById(root, id);
      if (checkBoxUseMiliageFromSpeed == null) {
        break missingId;
      }

      id = R.id.checkBoxUseOnlyCAN;
      CheckBox checkBoxUseOnlyCAN = (CheckBox) ViewFinder.findChildViewById(root, id);
      if (checkBoxUseOnlyCAN == null) {
        break missingId;
      }

      // This lookup and the two after it, checkBox_use_speed_ecu and checkBox_use_speed_gps, are
      // presence checks only; none of the three has a field.
      id = R.id.checkBox_use_ServiceNote;
      CheckBox checkBoxUseServiceNote = (CheckBox) ViewFinder.findChildViewById(root, id);
      if (checkBoxUseServiceNote == null) {
        break missingId;
      }

      id = R.id.checkBox_use_speed_ecu;
      CheckBox checkBoxUseSpeedEcu = (CheckBox) ViewFinder.findChildViewById(root, id);
      if (checkBoxUseSpeedEcu == null) {
        break missingId;
      }

      id = R.id.checkBox_use_speed_gps;
      CheckBox checkBoxUseSpeedGps = (CheckBox) ViewFinder.findChildViewById(root, id);
      if (checkBoxUseSpeedGps == null) {
        break missingId;
      }

      id = R.id.checkBox_use_super_vent;
      CheckBox checkBoxUseSuperVent = (CheckBox) ViewFinder.findChildViewById(root, id);
      if (checkBoxUseSuperVent == null) {
        break missingId;
      }

      id = R.id.checkBox_use_voltage;
      CheckBox checkBoxUseVoltage = (CheckBox) ViewFinder.findChildViewById(root, id);
      if (checkBoxUseVoltage == null) {
        break missingId;
      }

      id = R.id.checkBox_vent_1;
      CheckBox checkBoxVent1 = (CheckBox) ViewFinder.findChildViewById(root, id);
      if (checkBoxVent1 == null) {
        break missingId;
      }

      // Checked and dropped. Through the four vent ids the lookups alternate between stored and
      // not stored: vent_1 stored, vent_1_off not, vent_2 stored, vent_2_off not.
      id = R.id.checkBox_vent_1_off;
      CheckBox checkBoxVent1Off = (CheckBox) ViewFinder.findChildViewById(root, id);
      if (checkBoxVent1Off == null) {
        break missingId;
      }

      id = R.id.checkBox_vent_2;
      CheckBox checkBoxVent2 = (CheckBox) ViewFinder.findChildViewById(root, id);
      if (checkBoxVent2 == null) {
        break missingId;
      }

      id = R.id.checkBox_vent_2_off;
      CheckBox checkBoxVent2Off = (CheckBox) ViewFinder.findChildViewById(root, id);
      if (checkBoxVent2Off == null) {
        break missingId;
      }

      id = R.id.editIDSteelDegress;
      EditText editIDSteelDegress = (EditText) ViewFinder.findChildViewById(root, id);
      if (editIDSteelDegress == null) {
        break missingId;
      }

      // edit_pause and the two edit_pause_before ids that follow are required but not stored. In
      // this stretch only editIDSteelDegress before them and editTimeOut after them reach fields.
      id = R.id.edit_pause;
      EditText editPause = (EditText) ViewFinder.findChildViewById(root, id);
      if (editPause == null) {
        break missingId;
      }

      id = R.id.edit_pause_before_onscreen;
      EditText editPauseBeforeOnscreen = (EditText) ViewFinder.findChildViewById(root, id);
      if (editPauseBeforeOnscreen == null) {
        break missingId;
      }

      id = R.id.edit_pause_before_usb;
      EditText editPauseBeforeUsb = (EditText) ViewFinder.findChildViewById(root, id);
      if (editPauseBeforeUsb == null) {
        break missingId;
      }

      id = R.id.editTimeOut;
      EditText editTimeOut = (EditText) ViewFinder.findChildViewById(root, id);
      if (editTimeOut == null) {
        break missingId;
      }

      id = R.id.edit_vent_1_temp;
      EditText editVent1Temp = (EditText) ViewFinder.findChildViewById(root, id);
      if (editVent1Temp == null) {
        break missingId;
      }

      id = R.id.edit_vent_1_temp_off;
      EditText editVent1TempOff = (EditText) ViewFinder.findChildViewById(root, id);
      if (editVent1TempOff == null) {
        break missingId;
      }

      id = R.id.edit_vent_2_temp;
      EditText editVent2Temp = (EditText) ViewFinder.findChildViewById(root, id);
      if (editVent2Temp == null) {
        break missingId;
      }

      id = R.id.edit_vent_2_temp_off;
      EditText editVent2TempOff = (EditText) ViewFinder.findChildViewById(root, id);
      if (editVent2TempOff == null) {
        break missingId;
      }

      id = R.id.edit_voltage;
      EditText editVoltage = (EditText) ViewFinder.findChildViewById(root, id);
      if (editVoltage == null) {
        break missingId;
      }

      id = R.id.from_average_speed_calculation;
      RadioButton fromAverageSpeedCalculation = (RadioButton) ViewFinder.findChildViewById(root, id);
      if (fromAverageSpeedCalculation == null) {
        break missingId;
      }

      id = R.id.from_average_speed_current_trip;
      RadioButton fromAverageSpeedCurrentTrip = (RadioButton) ViewFinder.findChildViewById(root, id);
      if (fromAverageSpeedCurrentTrip == null) {
        break missingId;
      }

      id = R.id.from_average_speed_dashboard;
      RadioButton fromAverageSpeedDashboard = (RadioButton) ViewFinder.findChildViewById(root, id);
      if (fromAverageSpeedDashboard == null) {
        break missingId;
      }

      id = R.id.from_average_speed_from_refill;
      RadioButton fromAverageSpeedFromRefill = (RadioButton) ViewFinder.findChildViewById(root, id);
      if (fromAverageSpeedFromRefill == null) {
        break missingId;
      }

      id = R.id.from_can;
      RadioButton fromCan = (RadioButton) ViewFinder.findChildViewById(root, id);
      if (fromCan == null) {
        break missingId;
      }

      id = R.id.from_diag;
      RadioButton fromDiag = (RadioButton) ViewFinder.findChildViewById(root, id);
      if (fromDiag == null) {
        break missingId;
      }

      id = R.id.from_gps;
      RadioButton fromGps = (RadioButton) ViewFinder.findChildViewById(root, id);
      if (fromGps == null) {
        break missingId;
      }

      // R.id.hide is cast to ImageButton, not Button, and is a different view from
      // R.id.button_hide found earlier. It is required but not stored.
      id = R.id.hide;
      ImageButton hide = (ImageButton) ViewFinder.findChildViewById(root, id);
      if (hide == null) {
        break missingId;
      }

      // imageView_center is the only ImageView lookup and is required but not stored; this lookup
      // is the reason ImageView is imported.
      id = R.id.imageView_center;
      ImageView imageViewCenter = (ImageView) ViewFinder.findChildViewById(root, id);
      if (imageViewCenter == null) {
        break missingId;
      }

      id = R.id.input_EH_hour;
      EditText inputEHHour = (EditText) ViewFinder.findChildViewById(root, id);
      if (inputEHHour == null) {
        break missingId;
      }

      id = R.id.input_EH_minute;
      EditText inputEHMinute = (EditText) ViewFinder.findChildViewById(root, id);
      if (inputEHMinute == null) {
        break missingId;
      }

      id = R.id.input_mileage_granta;
      EditText inputMileageGranta = (EditText) ViewFinder.findChildViewById(root, id);
      if (inputMileageGranta == null) {
        break missingId;
      }

      id = R.id.korr_mileage_granta;
      EditText korrMileageGranta = (EditText) ViewFinder.findChildViewById(root, id);
      if (korrMileageGranta == null) {
        break missingId;
      }

      // linearLayout_00 here and linearLayout2 next are presence checks only.
      id = R.id.linearLayout_00;
      LinearLayout linearLayout00 = (LinearLayout) ViewFinder.findChildViewById(root, id);
      if (linearLayout00 == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = (LinearLayout) ViewFinder.findChildViewById(root, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.linearLayout_butt_11;
      LinearLayout linearLayoutButt11 = (LinearLayout) ViewFinder.findChildViewById(root, id);
      if (linearLayoutButt11 == null) {
        break missingId;
      }

      // R.id.linearLayout_butt_test is checked here. The stored linearLayoutButtTest2 comes from
      // the differently styled id on the next lookup.
      id = R.id.linearLayout_butt_test;
      LinearLayout linearLayoutButtTest = (LinearLayout) ViewFinder.findChildViewById(root, id);
      if (linearLayoutButtTest == null) {
        break missingId;
      }

      id = R.id.linearLayoutButtTest2;
      LinearLayout linearLayoutButtTest2 = (LinearLayout) ViewFinder.findChildViewById(root, id);
      if (linearLayoutButtTest2 == null) {
        break missingId;
      }

      id = R.id.linearLayout_fun;
      LinearLayout linearLayoutFun = (LinearLayout) ViewFinder.findChildViewById(root, id);
      if (linearLayoutFun == null) {
        break missingId;
      }

      id = R.id.linearLayout_test_1;
      LinearLayout linearLayoutTest1 = (LinearLayout) ViewFinder.findChildViewById(root, id);
      if (linearLayoutTest1 == null) {
        break missingId;
      }

      id = R.id.linearLayout_update;
      LinearLayout linearLayoutUpdate = (LinearLayout) ViewFinder.findChildViewById(root, id);
      if (linearLayoutUpdate == null) {
        break missingId;
      }

      // linearLayout_voltage is checked and dropped, while the CheckBox and EditText for voltage
      // are stored.
      id = R.id.linearLayout_voltage;
      LinearLayout linearLayoutVoltage = (LinearLayout) ViewFinder.findChildViewById(root, id);
      if (linearLayoutVoltage == null) {
        break missingId;
      }

      id = R.id.linerlayout_vrd;
      LinearLayout linerlayoutVrd = (LinearLayout) ViewFinder.findChildViewById(root, id);
      if (linerlayoutVrd == null) {
        break missingId;
      }

      // The radio button lookups start here and are each stored. Each cast requires the element to
      // be a RadioButton; a plain CheckBox with the same id would throw ClassCastException here.
      id = R.id.radioButton_blocking_extra_no;
      RadioButton radioButtonBlockingExtraNo = (RadioButton) ViewFinder.findChildViewById(root, id);
      if (radioButtonBlockingExtraNo == null) {
        break missingId;
      }

      id = R.id.radioButton_blocking_extra_yes;
      RadioButton radioButtonBlockingExtraYes = (RadioButton) ViewFinder.findChildViewById(root, id);
      if (radioButtonBlockingExtraYes == null) {
        break missingId;
      }

      id = R.id.radioButton_delay_canbus_0;
      RadioButton radioButtonDelayCanbus0 = (RadioButton) ViewFinder.findChildViewById(root, id);
      if (radioButtonDelayCanbus0 == null) {
        break missingId;
      }

      id = R.id.radioButton_delay_canbus_100;
      RadioButton radioButtonDelayCanbus100 = (RadioButton) ViewFinder.findChildViewById(root, id);
      if (radioButtonDelayCanbus100 == null) {
        break missingId;
      }

      id = R.id.radioButton_delay_canbus_200;
      RadioButton radioButtonDelayCanbus200 = (RadioButton) ViewFinder.findChildViewById(root, id);
      if (radioButtonDelayCanbus200 == null) {
        break missingId;
      }

      id = R.id.radioButton_engine_type_1;
      RadioButton radioButtonEngineType1 = (RadioButton) ViewFinder.findChildViewById(root, id);
      if (radioButtonEngineType1 == null) {
        break missingId;
      }

      id = R.id.radioButton_engine_type_2;
      RadioButton radioButtonEngineType2 = (RadioButton) ViewFinder.findChildViewById(root, id);
      if (radioButtonEngineType2 == null) {
        break missingId;
      }

      id = R.id.radioButton_engine_type_3;
      RadioButton radioButtonEngineType3 = (RadioButton) ViewFinder.findChildViewById(root, id);
      if (radioButtonEngineType3 == null) {
        break missingId;
      }

      id = R.id.radioButton_engine_type_4;
      RadioButton radioButtonEngineType4 = (RadioButton) ViewFinder.findChildViewById(root, id);
      if (radioButtonEngineType4 == null) {
        break missingId;
      }

      id = R.id.radioButton_engine_type_5;
      RadioButton radioButtonEngineType5 = (RadioButton) ViewFinder.findChildViewById(root, id);
      if (radioButtonEngineType5 == null) {
        break missingId;
      }

      id = R.id.radioButton_marka_auto_1;
      RadioButton radioButtonMarkaAuto1 = (RadioButton) ViewFinder.findChildViewById(root, id);
      if (radioButtonMarkaAuto1 == null) {
        break missingId;
      }

      id = R.id.radioButton_marka_auto_2;
      RadioButton radioButtonMarkaAuto2 = (RadioButton) ViewFinder.findChildViewById(root, id);
      if (radioButtonMarkaAuto2 == null) {
        break missingId;
      }

      id = R.id.radioButton_marka_auto_3;
      RadioButton radioButtonMarkaAuto3 = (RadioButton) ViewFinder.findChildViewById(root, id);
      if (radioButtonMarkaAuto3 == null) {
        break missingId;
      }

      id = R.id.radioButton_marka_auto_4;
      RadioButton radioButtonMarkaAuto4 = (RadioButton) ViewFinder.findChildViewById(root, id);
      if (radioButtonMarkaAuto4 == null) {
        break missingId;
      }

      id = R.id.radioButton_marka_auto_5;
      RadioButton radioButtonMarkaAuto5 = (RadioButton) ViewFinder.findChildViewById(root, id);
      if (radioButtonMarkaAuto5 == null) {
        break missingId;
      }

      id = R.id.radioButton_marka_auto_6;
      RadioButton radioButtonMarkaAuto6 = (RadioButton) ViewFinder.findChildViewById(root, id);
      if (radioButtonMarkaAuto6 == null) {
        break missingId;
      }

      id = R.id.radioButton_marka_auto_7;
      RadioButton radioButtonMarkaAuto7 = (RadioButton) ViewFinder.findChildViewById(root, id);
      if (radioButtonMarkaAuto7 == null) {
        break missingId;
      }

      id = R.id.radioButton_marka_auto_8;
      RadioButton radioButtonMarkaAuto8 = (RadioButton) ViewFinder.findChildViewById(root, id);
      if (radioButtonMarkaAuto8 == null) {
        break missingId;
      }

      id = R.id.radioButton_marka_auto_9;
      RadioButton radioButtonMarkaAuto9 = (RadioButton) ViewFinder.findChildViewById(root, id);
      if (radioButtonMarkaAuto9 == null) {
        break missingId;
      }

      id = R.id.radioButton_mmc_rockchip;
      RadioButton radioButtonMmcRockchip = (RadioButton) ViewFinder.findChildViewById(root, id);
      if (radioButtonMmcRockchip == null) {
        break missingId;
      }

      id = R.id.radioButton_mmc_teyes;
      RadioButton radioButtonMmcTeyes = (RadioButton) ViewFinder.findChildViewById(root, id);
      if (radioButtonMmcTeyes == null) {
        break missingId;
      }

      id = R.id.radioButton_mmc_teyes_2;
      RadioButton radioButtonMmcTeyes2 = (RadioButton) ViewFinder.findChildViewById(root, id);
      if (radioButtonMmcTeyes2 == null) {
        break missingId;
      }

      id = R.id.radioButton_mmc_type_1;
      RadioButton radioButtonMmcType1 = (RadioButton) ViewFinder.findChildViewById(root, id);
      if (radioButtonMmcType1 == null) {
        break missingId;
      }

      id = R.id.radioButton_mmc_type_2;
      RadioButton radioButtonMmcType2 = (RadioButton) ViewFinder.findChildViewById(root, id);
      if (radioButtonMmcType2 == null) {
        break missingId;
      }

      id = R.id.radioButton_mmc_type_3;
      RadioButton radioButtonMmcType3 = (RadioButton) ViewFinder.findChildViewById(root, id);
      if (radioButtonMmcType3 == null) {
        break missingId;
      }

      id = R.id.radioButton_operating_mode_full;
      RadioButton radioButtonOperatingModeFull = (RadioButton) ViewFinder.findChildViewById(root, id);
      if (radioButtonOperatingModeFull == null) {
        break missingId;
      }

      // The id operating_mode_full_half gives the field radioButtonOperatingModeFullHalf; the word
      // order of the id is kept.
      id = R.id.radioButton_operating_mode_full_half;
      RadioButton radioButtonOperatingModeFullHalf = (RadioButton) ViewFinder.findChildViewById(root, id);
      if (radioButtonOperatingModeFullHalf == null) {
        break missingId;
      }

      id = R.id.radioButton_operating_mode_none;
      RadioButton radioButtonOperatingModeNone = (RadioButton) ViewFinder.findChildViewById(root, id);
      if (radioButtonOperatingModeNone == null) {
        break missingId;
      }

      id = R.id.radioButton_operating_mode_pause;
      RadioButton radioButtonOperatingModePause = (RadioButton) ViewFinder.findChildViewById(root, id);
      if (radioButtonOperatingModePause == null) {
        break missingId;
      }

      // Lookups follow the text order of the ids, so 100 is checked before 25. If several pause
      // buttons were missing, pause_100 would be the one reported.
      id = R.id.radioButton_pause_100;
      RadioButton radioButtonPause100 = (RadioButton) ViewFinder.findChildViewById(root, id);
      if (radioButtonPause100 == null) {
        break missingId;
      }

      id = R.id.radioButton_pause_25;
      RadioButton radioButtonPause25 = (RadioButton) ViewFinder.findChildViewById(root, id);
      if (radioButtonPause25 == null) {
        break missingId;
      }

      id = R.id.radioButton_pause_50;
      RadioButton radioButtonPause50 = (RadioButton) ViewFinder.findChildViewById(root, id);
      if (radioButtonPause50 == null) {
        break missingId;
      }

      id = R.id.radioButton_pause_75;
      RadioButton radioButtonPause75 = (RadioButton) ViewFinder.findChildViewById(root, id);
      if (radioButtonPause75 == null) {
        break missingId;
      }

      id = R.id.radioButtonSpeedCan125;
      RadioButton radioButtonSpeedCan125 = (RadioButton) ViewFinder.findChildViewById(root, id);
      if (radioButtonSpeedCan125 == null) {
        break missingId;
      }

      id = R.id.radioButtonSpeedCan250;
      RadioButton radioButtonSpeedCan250 = (RadioButton) ViewFinder.findChildViewById(root, id);
      if (radioButtonSpeedCan250 == null) {
        break missingId;
      }

      id = R.id.radioButtonSpeedCan500;
      RadioButton radioButtonSpeedCan500 = (RadioButton) ViewFinder.findChildViewById(root, id);
      if (radioButtonSpeedCan500 == null) {
        break missingId;
      }

      id = R.id.radioButton_temp_AMT_1;
      RadioButton radioButtonTempAMT1 = (RadioButton) ViewFinder.findChildViewById(root, id);
      if (radioButtonTempAMT1 == null) {
        break missingId;
      }

      id = R.id.radioButton_temp_AMT_2;
      RadioButton radioButtonTempAMT2 = (RadioButton) ViewFinder.findChildViewById(root, id);
      if (radioButtonTempAMT2 == null) {
        break missingId;
      }

      id = R.id.radioButton_time_100;
      RadioButton radioButtonTime100 = (RadioButton) ViewFinder.findChildViewById(root, id);
      if (radioButtonTime100 == null) {
        break missingId;
      }

      id = R.id.radioButton_time_150;
      RadioButton radioButtonTime150 = (RadioButton) ViewFinder.findChildViewById(root, id);
      if (radioButtonTime150 == null) {
        break missingId;
      }

      id = R.id.radioButton_time_200;
      RadioButton radioButtonTime200 = (RadioButton) ViewFinder.findChildViewById(root, id);
      if (radioButtonTime200 == null) {
        break missingId;
      }

      id = R.id.radioButton_time_250;
      RadioButton radioButtonTime250 = (RadioButton) ViewFinder.findChildViewById(root, id);
      if (radioButtonTime250 == null) {
        break missingId;
      }

      id = R.id.radioButton_time_300;
      RadioButton radioButtonTime300 = (RadioButton) ViewFinder.findChildViewById(root, id);
      if (radioButtonTime300 == null) {
        break missingId;
      }

      id = R.id.radioButton_time_350;
      RadioButton radioButtonTime350 = (RadioButton) ViewFinder.findChildViewById(root, id);
      if (radioButtonTime350 == null) {
        break missingId;
      }

      id = R.id.radioButton_time_400;
      RadioButton radioButtonTime400 = (RadioButton) ViewFinder.findChildViewById(root, id);
      if (radioButtonTime400 == null) {
        break missingId;
      }

      // This time_UI radio button and the four after it are required and then dropped, looked up
      // in the text order 100, 1000, 200, 250, 500.
      id = R.id.radioButton_time_UI_100;
      RadioButton radioButtonTimeUI100 = (RadioButton) ViewFinder.findChildViewById(root, id);
      if (radioButtonTimeUI100 == null) {
        break missingId;
      }

      id = R.id.radioButton_time_UI_1000;
      RadioButton radioButtonTimeUI1000 = (RadioButton) ViewFinder.findChildViewById(root, id);
      if (radioButtonTimeUI1000 == null) {
        break missingId;
      }

      id = R.id.radioButton_time_UI_200;
      RadioButton radioButtonTimeUI200 = (RadioButton) ViewFinder.findChildViewById(root, id);
      if (radioButtonTimeUI200 == null) {
        break missingId;
      }

      id = R.id.radioButton_time_UI_250;
      RadioButton radioButtonTimeUI250 = (RadioButton) ViewFinder.findChildViewById(root, id);
      if (radioButtonTimeUI250 == null) {
        break missingId;
      }

      id = R.id.radioButton_time_UI_500;
      RadioButton radioButtonTimeUI500 = (RadioButton) ViewFinder.findChildViewById(root, id);
      if (radioButtonTimeUI500 == null) {
        break missingId;
      }

      id = R.id.radioButton_trans_1;
      RadioButton radioButtonTrans1 = (RadioButton) ViewFinder.findChildViewById(root, id);
      if (radioButtonTrans1 == null) {
        break missingId;
      }

      id = R.id.radioButton_trans_2;
      RadioButton radioButtonTrans2 = (RadioButton) ViewFinder.findChildViewById(root, id);
      if (radioButtonTrans2 == null) {
        break missingId;
      }

      id = R.id.radioButton_trans_3;
      RadioButton radioButtonTrans3 = (RadioButton) ViewFinder.findChildViewById(root, id);
      if (radioButtonTrans3 == null) {
        break missingId;
      }

      id = R.id.radioButton_trans_4;
      RadioButton radioButtonTrans4 = (RadioButton) ViewFinder.findChildViewById(root, id);
      if (radioButtonTrans4 == null) {
        break missingId;
      }

      id = R.id.radioButton_trans_5;
      RadioButton radioButtonTrans5 = (RadioButton) ViewFinder.findChildViewById(root, id);
      if (radioButtonTrans5 == null) {
        break missingId;
      }

      id = R.id.radioButton_type_CDC_0;
      RadioButton radioButtonTypeCDC0 = (RadioButton) ViewFinder.findChildViewById(root, id);
      if (radioButtonTypeCDC0 == null) {
        break missingId;
      }

      id = R.id.radioButton_type_CDC_1;
      RadioButton radioButtonTypeCDC1 = (RadioButton) ViewFinder.findChildViewById(root, id);
      if (radioButtonTypeCDC1 == null) {
        break missingId;
      }

      id = R.id.radioButton_type_CDC_2;
      RadioButton radioButtonTypeCDC2 = (RadioButton) ViewFinder.findChildViewById(root, id);
      if (radioButtonTypeCDC2 == null) {
        break missingId;
      }

      id = R.id.radioButton_type_CDC_3;
      RadioButton radioButtonTypeCDC3 = (RadioButton) ViewFinder.findChildViewById(root, id);
      if (radioButtonTypeCDC3 == null) {
        break missingId;
      }

      id = R.id.radioButton_type_canbus_3_1;
      RadioButton radioButtonTypeCanbus31 = (RadioButton) ViewFinder.findChildViewById(root, id);
      if (radioButtonTypeCanbus31 == null) {
        break missingId;
      }

      id = R.id.radioButton_type_canbus_3_2;
      RadioButton radioButtonTypeCanbus32 = (RadioButton) ViewFinder.findChildViewById(root, id);
      if (radioButtonTypeCanbus32 == null) {
        break missingId;
      }

      id = R.id.radioButton_type_canbus_MD;
      RadioButton radioButtonTypeCanbusMD = (RadioButton) ViewFinder.findChildViewById(root, id);
      if (radioButtonTypeCanbusMD == null) {
        break missingId;
      }

      id = R.id.radioButton_type_canbus_MDv2;
      RadioButton radioButtonTypeCanbusMDv2 = (RadioButton) ViewFinder.findChildViewById(root, id);
      if (radioButtonTypeCanbusMDv2 == null) {
        break missingId;
      }

      id = R.id.radioButton_type_canbus_MDv3;
      RadioButton radioButtonTypeCanbusMDv3 = (RadioButton) ViewFinder.findChildViewById(root, id);
      if (radioButtonTypeCanbusMDv3 == null) {
        break missingId;
      }

      // radioGroup1 is the only RadioGroup looked up, and it is not stored, so the binding offers
      // no getCheckedRadioButtonId path; callers test individual RadioButtons instead.
      id = R.id.radioGroup1;
      RadioGroup radioGroup1 = (RadioGroup) ViewFinder.findChildViewById(root, id);
      if (radioGroup1 == null) {
        break missingId;
      }

      // Start of the numbered TextView lookups. Of textView1 through textView58, only textView13,
      // textView25, textView28, textView58 and textView6 are stored; every other one found here is
      // a presence check whose local then goes out of scope.
      id = R.id.textView1;
      TextView textView1 = (TextView) ViewFinder.findChildViewById(root, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = (TextView) ViewFinder.findChildViewById(root, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = (TextView) ViewFinder.findChildViewById(root, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = (TextView) ViewFinder.findChildViewById(root, id);
      if (textView12 == null) {
        break missingId;
      }

      // textView13 is kept, while the numbered TextViews on either side of it in this sequence are
      // not.
      id = R.id.textView13;
      TextView textView13 = (TextView) ViewFinder.findChildViewById(root, id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.textView14;
      TextView textView14 = (TextView) ViewFinder.findChildViewById(root, id);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.textView15;
      TextView textView15 = (TextView) ViewFinder.findChildViewById(root, id);
      if (textView15 == null) {
        break missingId;
      }

      id = R.id.textView16;
      TextView textView16 = (TextView) ViewFinder.findChildViewById(root, id);
      if (textView16 == null) {
        break missingId;
      }

      id = R.id.textView17;
      TextView textView17 = (TextView) ViewFinder.findChildViewById(root, id);
      if (textView17 == null) {
        break missingId;
      }

      id = R.id.textView18;
      TextView textView18 = (TextView) ViewFinder.findChildViewById(root, id);
      if (textView18 == null) {
        break missingId;
      }

      id = R.id.textView19;
      TextView textView19 = (TextView) ViewFinder.findChildViewById(root, id);
      if (textView19 == null) {
        break missingId;
      }

      // The ids are in text order, so textView2 comes after textView19 and textView3 after
      // textView29. A missing textView2 is therefore reported only if textView1 and textView10 to
      // textView19 were all found.
      id = R.id.textView2;
      TextView textView2 = (TextView) ViewFinder.findChildViewById(root, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView20;
      TextView textView20 = (TextView) ViewFinder.findChildViewById(root, id);
      if (textView20 == null) {
        break missingId;
      }

      id = R.id.textView21;
      TextView textView21 = (TextView) ViewFinder.findChildViewById(root, id);
      if (textView21 == null) {
        break missingId;
      }

      id = R.id.textView22;
      TextView textView22 = (TextView) ViewFinder.findChildViewById(root, id);
      if (textView22 == null) {
        break missingId;
      }

      id = R.id.textView23;
      TextView textView23 = (TextView) ViewFinder.findChildViewById(root, id);
      if (textView23 == null) {
        break missingId;
      }

      id = R.id.textView24;
      TextView textView24 = (TextView) ViewFinder.findChildViewById(root, id);
      if (textView24 == null) {
        break missingId;
      }

      id = R.id.textView25;
      TextView textView25 = (TextView) ViewFinder.findChildViewById(root, id);
      if (textView25 == null) {
        break missingId;
      }

      id = R.id.textView26;
      TextView textView26 = (TextView) ViewFinder.findChildViewById(root, id);
      if (textView26 == null) {
        break missingId;
      }

      id = R.id.textView27;
      TextView textView27 = (TextView) ViewFinder.findChildViewById(root, id);
      if (textView27 == null) {
        break missingId;
      }

      id = R.id.textView28;
      TextView textView28 = (TextView) ViewFinder.findChildViewById(root, id);
      if (textView28 == null) {
        break missingId;
      }

      id = R.id.textView29;
      TextView textView29 = (TextView) ViewFinder.findChildViewById(root, id);
      if (textView29 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = (TextView) ViewFinder.findChildViewById(root, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView37;
      TextView textView37 = (TextView) ViewFinder.findChildViewById(root, id);
      if (textView37 == null) {
        break missingId;
      }

      id = R.id.textView38;
      TextView textView38 = (TextView) ViewFinder.findChildViewById(root, id);
      if (textView38 == null) {
        break missingId;
      }

      id = R.id.textView39;
      TextView textView39 = (TextView) ViewFinder.findChildViewById(root, id);
      if (textView39 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = (TextView) ViewFinder.findChildViewById(root, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView42;
      TextView textView42 = (TextView) ViewFinder.findChildViewById(root, id);
      if (textView42 == null) {
        break missingId;
      }

      id = R.id.textView43;
      TextView textView43 = (TextView) ViewFinder.findChildViewById(root, id);
      if (textView43 == null) {
        break missingId;
      }

      id = R.id.textView44;
      TextView textView44 = (TextView) ViewFinder.findChildViewById(root, id);
      if (textView44 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = (TextView) ViewFinder.findChildViewById(root, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView51;
      TextView textView51 = (TextView) ViewFinder.findChildViewById(root, id);
      if (textView51 == null) {
        break missingId;
      }

      id = R.id.textView52;
      TextView textView52 = (TextView) ViewFinder.findChildViewById(root, id);
      if (textView52 == null) {
        break missingId;
      }

      id = R.id.textView53;
      TextView textView53 = (TextView) ViewFinder.findChildViewById(root, id);
      if (textView53 == null) {
        break missingId;
      }

      id = R.id.textView54;
      TextView textView54 = (TextView) ViewFinder.findChildViewById(root, id);
      if (textView54 == null) {
        break missingId;
      }

      id = R.id.textView55;
      TextView textView55 = (TextView) ViewFinder.findChildViewById(root, id);
      if (textView55 == null) {
        break missingId;
      }

      id = R.id.textView56;
      TextView textView56 = (TextView) ViewFinder.findChildViewById(root, id);
      if (textView56 == null) {
        break missingId;
      }

      id = R.id.textView58;
      TextView textView58 = (TextView) ViewFinder.findChildViewById(root, id);
      if (textView58 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = (TextView) ViewFinder.findChildViewById(root, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = (TextView) ViewFinder.findChildViewById(root, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = (TextView) ViewFinder.findChildViewById(root, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = (TextView) ViewFinder.findChildViewById(root, id);
      if (textView9 == null) {
        break missingId;
      }

      // textView_attention is stored as textViewAttention; the next lookup,
      // textViewAttentionTypeCanbus, is not stored.
      id = R.id.textView_attention;
      TextView textViewAttention = (TextView) ViewFinder.findChildViewById(root, id);
      if (textViewAttention == null) {
        break missingId;
      }

      id = R.id.textViewAttentionTypeCanbus;
      TextView textViewAttentionTypeCanbus = (TextView) ViewFinder.findChildViewById(root, id);
      if (textViewAttentionTypeCanbus == null) {
        break missingId;
      }

      id = R.id.textView_data_pay;
      TextView textViewDataPay = (TextView) ViewFinder.findChildViewById(root, id);
      if (textViewDataPay == null) {
        break missingId;
      }

      id = R.id.textView_date_prog_ecu;
      TextView textViewDateProgEcu = (TextView) ViewFinder.findChildViewById(root, id);
      if (textViewDateProgEcu == null) {
        break missingId;
      }

      id = R.id.textView_firmware;
      TextView textViewFirmware = (TextView) ViewFinder.findChildViewById(root, id);
      if (textViewFirmware == null) {
        break missingId;
      }

      id = R.id.textView_system_or_type_engine;
      TextView textViewSystemOrTypeEngine = (TextView) ViewFinder.findChildViewById(root, id);
      if (textViewSystemOrTypeEngine == null) {
        break missingId;
      }

      id = R.id.textView_test;
      TextView textViewTest = (TextView) ViewFinder.findChildViewById(root, id);
      if (textViewTest == null) {
        break missingId;
      }

      id = R.id.textView_VIN;
      TextView textViewVIN = (TextView) ViewFinder.findChildViewById(root, id);
      if (textViewVIN == null) {
        break missingId;
      }

      id = R.id.textView_version_ecu;
      TextView textViewVersionEcu = (TextView) ViewFinder.findChildViewById(root, id);
      if (textViewVersionEcu == null) {
        break missingId;
      }

      // This local is unrelated to the field of the same name, which inflate, being static, cannot
      // reach directly; the value gets into the field only through the constructor parameter.
      id = R.id.version;
      TextView version = (TextView) ViewFinder.findChildViewById(root, id);
      if (version == null) {
        break missingId;
      }

      // No cast: the View result is used as it is, so view58 accepts any view class. This is the
      // last lookup, so reaching the return below means every check above passed.
      id = R.id.view58;
      View view58 = ViewFinder.findChildViewById(root, id);
      if (view58 == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. root is cast to FrameLayout here, the last point
      // where a layout mismatch can throw. The arguments follow the constructor's parameter order,
      // and with so many of the same type the compiler cannot catch a transposition.
      return new FragmentSettingBinding((FrameLayout) root, LLMileage, LLTypeTempAMT,
          LinerlayoutCanbusXR, LinerlayoutCanbusXRv2, LinerlayoutCanbusXRv3, addMileageGranta,
          buttonAutoSpeedCan, buttonDeleteTask, buttonDiag, buttonGetTimeEngine, buttonHide,
          buttonResetEcud, buttonRestart, buttonStart7E, buttonStop7E, buttonStopEngine,
          buttonTest1Off, buttonTest1On, buttonTest2, buttonTest2Off, buttonTest2On, buttonTest3,
          buttonTripA, buttonUpdate, buttonVin2, buttonWidgetSetting, buttonWidgetSetting1,
          checkBoxBlock0C6, checkBoxBlock17A, checkBoxBlock17E, checkBoxBlock184, checkBoxBlock186,
          checkBoxBlock1F6, checkBoxBlock217, checkBoxBlock253, checkBoxBlock3B7, checkBoxBlock3F7,
          checkBoxBlock4AC, checkBoxBlock4AD, checkBoxBlock4F8, checkBoxBlock5DA, checkBoxBlock6FB,
          checkBoxClimat, checkBoxCruize, checkBoxEgnitionOff, checkBoxEspNon,
          checkBoxFindOtherDevice, checkBoxIgnore191, checkBoxLocation, checkBoxNoControlVent,
          checkBoxNotReadMiliageFromCan, checkBoxOnRestart, checkBoxRestartOnLost,
          checkBoxRestartScreenOn, checkBoxSealtBeltPassangerNone, checkBoxShowGearCVT,
          checkBoxShowToastControlVent, checkBoxUnloadDriver, checkBoxUseCommand,
          checkBoxUseMiliageFromSpeed, checkBoxUseOnlyCAN, checkBoxUseSuperVent, checkBoxUseVoltage,
          checkBoxVent1, checkBoxVent2, editIDSteelDegress, editTimeOut, editVent1Temp,
          editVent1TempOff, editVent2Temp, editVent2TempOff, editVoltage,
          fromAverageSpeedCalculation, fromAverageSpeedCurrentTrip, fromAverageSpeedDashboard,
          fromAverageSpeedFromRefill, fromCan, fromDiag, fromGps, inputEHHour, inputEHMinute,
          inputMileageGranta, korrMileageGranta, linearLayoutButt11, linearLayoutButtTest2,
          linearLayoutFun, linearLayoutTest1, linearLayoutUpdate, linerlayoutVrd,
          radioButtonBlockingExtraNo, radioButtonBlockingExtraYes, radioButtonDelayCanbus0,
          radioButtonDelayCanbus100, radioButtonDelayCanbus200, radioButtonEngineType1,
          radioButtonEngineType2, radioButtonEngineType3, radioButtonEngineType4,
          radioButtonEngineType5, radioButtonMarkaAuto1, radioButtonMarkaAuto2,
          radioButtonMarkaAuto3, radioButtonMarkaAuto4, radioButtonMarkaAuto5,
          radioButtonMarkaAuto6, radioButtonMarkaAuto7, radioButtonMarkaAuto8,
          radioButtonMarkaAuto9, radioButtonMmcRockchip, radioButtonMmcTeyes, radioButtonMmcTeyes2,
          radioButtonMmcType1, radioButtonMmcType2, radioButtonMmcType3,
          radioButtonOperatingModeFull, radioButtonOperatingModeFullHalf,
          radioButtonOperatingModeNone, radioButtonOperatingModePause, radioButtonPause100,
          radioButtonPause25, radioButtonPause50, radioButtonPause75, radioButtonSpeedCan125,
          radioButtonSpeedCan250, radioButtonSpeedCan500, radioButtonTempAMT1, radioButtonTempAMT2,
          radioButtonTime100, radioButtonTime150, radioButtonTime200, radioButtonTime250,
          radioButtonTime300, radioButtonTime350, radioButtonTime400, radioButtonTrans1,
          radioButtonTrans2, radioButtonTrans3, radioButtonTrans4, radioButtonTrans5,
          radioButtonTypeCDC0, radioButtonTypeCDC1, radioButtonTypeCDC2, radioButtonTypeCDC3,
          radioButtonTypeCanbus31, radioButtonTypeCanbus32, radioButtonTypeCanbusMD,
          radioButtonTypeCanbusMDv2, radioButtonTypeCanbusMDv3, textView13, textView25, textView28,
          textView58, textView6, textViewAttention, textViewDataPay, textViewDateProgEcu,
          textViewFirmware, textViewSystemOrTypeEngine, textViewTest, textViewVIN,
          textViewVersionEcu, version, view58);
    }
    // Reached only through a break. id holds the failing lookup's id, and getResourceName turns it
    // into a full name of the form package:type/entry, so the message names the view. For example,
    // if R.id.textView9 were missing, id would hold that value and the message would end in
    // id/textView9.
    ErrorLogger.fail("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    // Runs only if ErrorLogger.fail returns normally. The caller then receives null instead of a
    // binding and must handle that case.
    return null;
  }
}
