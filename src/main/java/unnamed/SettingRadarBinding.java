/*
 * Inflates one layout, looks up a fixed list of its child views by id and hands them back as
 * public final fields of one holder object. Control runs through the static inflate method. It
 * inflates the layout with no parent and checks each id in a fixed order inside a labeled block.
 * When every lookup succeeds, it passes the found views to the constructor, which only stores
 * them. If any lookup returns null, the block is left early, the resource name of the id that
 * failed is logged through ErrorLogger and inflate returns null, so callers must handle a null
 * binding.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import welsafen.VestaGP.R;

/**
 * The constructor is public, so code that already holds the views can build a binding directly.
 * Going through inflate is the path that checks each required id resolves first; nothing else
 * guards against a null view.
 */
public final class SettingRadarBinding {
  /**
   * The three RBSizeButtonAddCam buttons are bound from ids of the same names. inflate checks them
   * first, so a layout lacking RBSizeButtonAddCam1 is the earliest failure it can report.
   */
  public final RadioButton RBSizeButtonAddCam1;

  public final RadioButton RBSizeButtonAddCam2;

  public final RadioButton RBSizeButtonAddCam3;

  /**
   * Each baseRadioN is bound from radioButton_base_N. The same pattern holds for colorRadioN with
   * radioButton_color_N and countryRadioN with radioButton_country_N, so renaming a layout id
   * means editing its lookup line in inflate, not this field.
   */
  public final RadioButton baseRadio1;

  public final RadioButton baseRadio2;

  public final RadioButton baseRadio3;

  public final RadioButton baseRadio4;

  public final RadioButton baseRadio5;

  public final RadioButton baseRadio6;

  /**
   * Bound from button_send_Cmgaisd. Several Button fields take ids that differ from their names in
   * underscores and case, such as button_setting and button_update_speedcam, so search inflate by
   * id when the layout changes.
   */
  public final Button buttonSendCmgaisd;

  public final Button buttonSetting;

  public final Button buttonShowBaseUserCam;

  public final Button buttonShowButtonAddCam;

  public final Button buttonUpdateSpeedcam;

  public final RadioButton colorRadio1;

  public final RadioButton colorRadio2;

  public final RadioButton colorRadio3;

  public final RadioButton colorRadio4;

  /**
   * cbAplhaShowLimitToast and checkBoxAplhaShowToast use ids spelled exactly like the field names,
   * including Aplha.
   */
  public final CheckBox cbAplhaShowLimitToast;

  public final CheckBox checkBoxAplhaShowToast;

  public final CheckBox checkBoxAutoDistance;

  public final CheckBox checkBoxAutoUpdate;

  /**
   * Bound from checkBox_not_view_cam_less_limit, which is singular where the field name is plural.
   */
  public final CheckBox checkBoxNotViewCamLessLimits;

  public final CheckBox checkBoxSendInfoCmgaisd;

  /**
   * Bound from checkBox_show_bearning.
   */
  public final CheckBox checkBoxShowBearningCamera;

  public final CheckBox checkBoxShowButtonNewCam;

  public final CheckBox checkBoxShowCamOtherApp;

  /**
   * Bound from checkBox_show_window_cam, the id without the _info suffix, while the Screen field
   * below takes checkBox_show_window_cam_info. Keep this pairing in mind before swapping either
   * line.
   */
  public final CheckBox checkBoxShowDialogCameraInfo;

  /**
   * Bound from checkBox_show_window_cam_info.
   */
  public final CheckBox checkBoxShowDialogCameraScreen;

  /**
   * Bound from checkBox_show_window_speed_limit.
   */
  public final CheckBox checkBoxShowDialogCameraSpeed;

  public final CheckBox checkBoxSoundLimit;

  public final CheckBox checkBoxSoundWarn;

  public final CheckBox checkBoxUpdateMirror;

  /**
   * Bound from checkBoxUseAllProvider, singular, while the field name is plural.
   */
  public final CheckBox checkBoxUseAllProviders;

  public final CheckBox checkBoxUseBaseUserCam;

  public final CheckBox checkBoxUseShadowScreen;

  public final CheckBox checkBoxUseShadowScreenLimitSpeed;

  public final CheckBox checkBoxUseSpeedcam;

  public final RadioButton countryRadio1;

  public final RadioButton countryRadio2;

  public final RadioButton countryRadio3;

  public final RadioButton countryRadio4;

  /**
   * Bound from edittext_distance_to_cam. The binding only exposes the view; reading or parsing its
   * text is left to callers.
   */
  public final EditText editTextDistanceToCam;

  /**
   * Bound from edittext_distance_to_cam_plus.
   */
  public final EditText editTextDistanceToCamPlus;

  /**
   * Bound from edittext_periodic_update.
   */
  public final EditText editTextPeriodicUpdate;

  /**
   * Bound from the id manualDistanceToCam; the field adds a Layout suffix.
   */
  public final LinearLayout manualDistanceToCamLayout;

  /**
   * Although the name starts with radioButton, this field and radioButtonUpdate hold RadioGroup
   * views, matching the casts applied to them in inflate.
   */
  public final RadioGroup radioButtonCountry;

  public final RadioGroup radioButtonUpdate;

  /**
   * The view that inflate got back from the inflater, cast to FrameLayout. It is the top of the
   * inflated tree and is what callers attach to their screen.
   */
  public final FrameLayout rootView;

  /**
   * The speed radios are bound from radioButton_speed_N. Declarations, constructor parameters and
   * the call in inflate all list them as 0, 10, 15, 20, 5, which is text order rather than number
   * order. Keep that same order in all three places when adding one.
   */
  public final RadioButton speedRadio0;

  public final RadioButton speedRadio10;

  public final RadioButton speedRadio15;

  public final RadioButton speedRadio20;

  public final RadioButton speedRadio5;

  /**
   * textView0, textView2 and textView4 are bound from ids of the same names.
   */
  public final TextView textView0;

  public final TextView textView2;

  public final TextView textView4;

  /**
   * The parameter order is not the field declaration order. The base and color radios come after
   * manualDistanceToCamLayout, and radioButtonCountry sits between colorRadio4 and countryRadio1.
   * Most parameters share a type with their neighbours, so an argument placed one slot off in
   * inflate still compiles and silently binds the wrong view.
   */
  public SettingRadarBinding(FrameLayout rootView, RadioButton RBSizeButtonAddCam1,
      RadioButton RBSizeButtonAddCam2, RadioButton RBSizeButtonAddCam3,
      Button buttonSendCmgaisd, Button buttonSetting,
      Button buttonShowBaseUserCam, Button buttonShowButtonAddCam,
      Button buttonUpdateSpeedcam, CheckBox cbAplhaShowLimitToast,
      CheckBox checkBoxAplhaShowToast, CheckBox checkBoxAutoDistance,
      CheckBox checkBoxAutoUpdate,
      CheckBox checkBoxNotViewCamLessLimits, CheckBox checkBoxSendInfoCmgaisd,
      CheckBox checkBoxShowBearningCamera, CheckBox checkBoxShowButtonNewCam,
      CheckBox checkBoxShowCamOtherApp, CheckBox checkBoxShowDialogCameraInfo,
      CheckBox checkBoxShowDialogCameraScreen, CheckBox checkBoxShowDialogCameraSpeed,
      CheckBox checkBoxSoundLimit, CheckBox checkBoxSoundWarn,
      CheckBox checkBoxUpdateMirror, CheckBox checkBoxUseAllProviders,
      CheckBox checkBoxUseBaseUserCam, CheckBox checkBoxUseShadowScreen,
      CheckBox checkBoxUseShadowScreenLimitSpeed, CheckBox checkBoxUseSpeedcam,
      EditText editTextDistanceToCam, EditText editTextDistanceToCamPlus,
      EditText editTextPeriodicUpdate, LinearLayout manualDistanceToCamLayout,
      RadioButton baseRadio1, RadioButton baseRadio2,
      RadioButton baseRadio3, RadioButton baseRadio4,
      RadioButton baseRadio5, RadioButton baseRadio6,
      RadioButton colorRadio1, RadioButton colorRadio2,
      RadioButton colorRadio3, RadioButton colorRadio4,
      RadioGroup radioButtonCountry,
      RadioButton countryRadio1, RadioButton countryRadio2,
      RadioButton countryRadio3, RadioButton countryRadio4,
      RadioButton speedRadio0, RadioButton speedRadio10,
      RadioButton speedRadio15, RadioButton speedRadio20,
      RadioButton speedRadio5, RadioGroup radioButtonUpdate,
      TextView textView0, TextView textView2,
      TextView textView4) {
    // Each parameter goes to the field of the same name with no null or type check. A binding
    // built directly from null views carries those nulls.
    this.rootView = rootView;
    this.RBSizeButtonAddCam1 = RBSizeButtonAddCam1;
    this.RBSizeButtonAddCam2 = RBSizeButtonAddCam2;
    this.RBSizeButtonAddCam3 = RBSizeButtonAddCam3;
    this.buttonSendCmgaisd = buttonSendCmgaisd;
    this.buttonSetting = buttonSetting;
    this.buttonShowBaseUserCam = buttonShowBaseUserCam;
    this.buttonShowButtonAddCam = buttonShowButtonAddCam;
    this.buttonUpdateSpeedcam = buttonUpdateSpeedcam;
    this.cbAplhaShowLimitToast = cbAplhaShowLimitToast;
    this.checkBoxAplhaShowToast = checkBoxAplhaShowToast;
    this.checkBoxAutoDistance = checkBoxAutoDistance;
    this.checkBoxAutoUpdate = checkBoxAutoUpdate;
    this.checkBoxNotViewCamLessLimits = checkBoxNotViewCamLessLimits;
    this.checkBoxSendInfoCmgaisd = checkBoxSendInfoCmgaisd;
    this.checkBoxShowBearningCamera = checkBoxShowBearningCamera;
    this.checkBoxShowButtonNewCam = checkBoxShowButtonNewCam;
    this.checkBoxShowCamOtherApp = checkBoxShowCamOtherApp;
    this.checkBoxShowDialogCameraInfo = checkBoxShowDialogCameraInfo;
    this.checkBoxShowDialogCameraScreen = checkBoxShowDialogCameraScreen;
    this.checkBoxShowDialogCameraSpeed = checkBoxShowDialogCameraSpeed;
    this.checkBoxSoundLimit = checkBoxSoundLimit;
    this.checkBoxSoundWarn = checkBoxSoundWarn;
    this.checkBoxUpdateMirror = checkBoxUpdateMirror;
    this.checkBoxUseAllProviders = checkBoxUseAllProviders;
    this.checkBoxUseBaseUserCam = checkBoxUseBaseUserCam;
    this.checkBoxUseShadowScreen = checkBoxUseShadowScreen;
    this.checkBoxUseShadowScreenLimitSpeed = checkBoxUseShadowScreenLimitSpeed;
    this.checkBoxUseSpeedcam = checkBoxUseSpeedcam;
    this.editTextDistanceToCam = editTextDistanceToCam;
    this.editTextDistanceToCamPlus = editTextDistanceToCamPlus;
    this.editTextPeriodicUpdate = editTextPeriodicUpdate;
    this.manualDistanceToCamLayout = manualDistanceToCamLayout;
    this.baseRadio1 = baseRadio1;
    this.baseRadio2 = baseRadio2;
    this.baseRadio3 = baseRadio3;
    this.baseRadio4 = baseRadio4;
    this.baseRadio5 = baseRadio5;
    this.baseRadio6 = baseRadio6;
    this.colorRadio1 = colorRadio1;
    this.colorRadio2 = colorRadio2;
    this.colorRadio3 = colorRadio3;
    this.colorRadio4 = colorRadio4;
    this.radioButtonCountry = radioButtonCountry;
    this.countryRadio1 = countryRadio1;
    this.countryRadio2 = countryRadio2;
    this.countryRadio3 = countryRadio3;
    this.countryRadio4 = countryRadio4;
    this.speedRadio0 = speedRadio0;
    this.speedRadio10 = speedRadio10;
    this.speedRadio15 = speedRadio15;
    this.speedRadio20 = speedRadio20;
    this.speedRadio5 = speedRadio5;
    this.radioButtonUpdate = radioButtonUpdate;
    this.textView0 = textView0;
    this.textView2 = textView2;
    this.textView4 = textView4;
  }

  /**
   * Returns a fully populated binding, or null after logging when any required id is absent from
   * the inflated tree. The return value must be checked before its fields are used.
   */
  public static SettingRadarBinding inflate(LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the inflated root is returned on its own and is
    // not added to any view group. Because there is no parent, layout parameters that depend on
    // one are not produced; the caller attaches rootView itself.
    View root = inflater.inflate(R.layout.fragment_setting_radar, null, false);
    // Declared outside the labeled block so it is still in scope after a break. Every break comes
    // right after id is assigned, which satisfies Java's definite assignment rule for the code
    // after the block.
    int id;
    // The success path returns from inside this block. The statements after its closing brace
    // therefore run only when one of the null checks breaks out, which makes them the shared
    // failure handler for every lookup.
    missingId: {
      // id is set before each lookup so that, on a break, it names the view that was just found
      // missing. For example, if button_setting is absent, the first four lookups pass, id holds
      // that id at the break, and its resource name is what gets logged.
      id = R.id.RBSizeButtonAddCam1;
      // The result is cast to the type the field expects. A view of another type under this id
      // throws ClassCastException here rather than taking the null path.
      RadioButton RBSizeButtonAddCam1 = (RadioButton) ViewFinder.findChild(root, R.id.RBSizeButtonAddCam1);
      // The first null stops the whole lookup, and later ids are not examined. If several views
      // are missing, each call reports only the earliest one in this order.
      if (RBSizeButtonAddCam1 == null) {
        break missingId;
      }

      id = R.id.RBSizeButtonAddCam2;
      RadioButton RBSizeButtonAddCam2 = (RadioButton) ViewFinder.findChild(root, R.id.RBSizeButtonAddCam2);
      if (RBSizeButtonAddCam2 == null) {
        break missingId;
      }

      id = R.id.RBSizeButtonAddCam3;
      RadioButton RBSizeButtonAddCam3 = (RadioButton) ViewFinder.findChild(root, R.id.RBSizeButtonAddCam3);
      if (RBSizeButtonAddCam3 == null) {
        break missingId;
      }

      id = R.id.button_send_Cmgaisd;
      Button buttonSendCmgaisd = (Button) ViewFinder.findChild(root, R.id.button_send_Cmgaisd);
      if (buttonSendCmgaisd == null) {
        break missingId;
      }

      id = R.id.button_setting;
      Button buttonSetting = (Button) ViewFinder.findChild(root, R.id.button_setting);
      if (buttonSetting == null) {
        break missingId;
      }

      id = R.id.buttonShowBaseUserCam;
      Button buttonShowBaseUserCam = (Button) ViewFinder.findChild(root, R.id.buttonShowBaseUserCam);
      if (buttonShowBaseUserCam == null) {
        break missingId;
      }

      id = R.id.buttonShowButtonAddCam;
      Button buttonShowButtonAddCam = (Button) ViewFinder.findChild(root, R.id.buttonShowButtonAddCam);
      if (buttonShowButtonAddCam == null) {
        break missingId;
      }

      id = R.id.button_update_speedcam;
      Button buttonUpdateSpeedcam = (Button) ViewFinder.findChild(root, R.id.button_update_speedcam);
      if (buttonUpdateSpeedcam == null) {
        break missingId;
      }

      id = R.id.cbAplhaShowLimitToast;
      CheckBox cbAplhaShowLimitToast = (CheckBox) ViewFinder.findChild(root, R.id.cbAplhaShowLimitToast);
      if (cbAplhaShowLimitToast == null) {
        break missingId;
      }

      id = R.id.checkBoxAplhaShowToast;
      CheckBox checkBoxAplhaShowToast = (CheckBox) ViewFinder.findChild(root, R.id.checkBoxAplhaShowToast);
      if (checkBoxAplhaShowToast == null) {
        break missingId;
      }

      id = R.id.checkBox_auto_distance;
      CheckBox checkBoxAutoDistance = (CheckBox) ViewFinder.findChild(root, R.id.checkBox_auto_distance);
      if (checkBoxAutoDistance == null) {
        break missingId;
      }

      id = R.id.checkBox_auto_hide_5;
      CheckBox checkBoxAutoHide5 = (CheckBox) ViewFinder.findChild(root, R.id.checkBox_auto_hide_5);
      if (checkBoxAutoHide5 == null) {
        break missingId;
      }

      id = R.id.checkBox_auto_update;
      CheckBox checkBoxAutoUpdate = (CheckBox) ViewFinder.findChild(root, R.id.checkBox_auto_update);
      if (checkBoxAutoUpdate == null) {
        break missingId;
      }

      id = R.id.checkBox_not_view_cam_less_limit;
      CheckBox checkBoxNotViewCamLessLimits = (CheckBox) ViewFinder.findChild(root, R.id.checkBox_not_view_cam_less_limit);
      if (checkBoxNotViewCamLessLimits == null) {
        break missingId;
      }

      id = R.id.checkBox_send_info_Cmgaisd;
      CheckBox checkBoxSendInfoCmgaisd = (CheckBox) ViewFinder.findChild(root, R.id.checkBox_send_info_Cmgaisd);
      if (checkBoxSendInfoCmgaisd == null) {
        break missingId;
      }

      id = R.id.checkBox_show_bearning;
      CheckBox checkBoxShowBearningCamera = (CheckBox) ViewFinder.findChild(root, R.id.checkBox_show_bearning);
      if (checkBoxShowBearningCamera == null) {
        break missingId;
      }

      id = R.id.checkBoxShowButtonNewCam;
      CheckBox checkBoxShowButtonNewCam = (CheckBox) ViewFinder.findChild(root, R.id.checkBoxShowButtonNewCam);
      if (checkBoxShowButtonNewCam == null) {
        break missingId;
      }

      id = R.id.checkBoxShowCamOtherApp;
      CheckBox checkBoxShowCamOtherApp = (CheckBox) ViewFinder.findChild(root, R.id.checkBoxShowCamOtherApp);
      if (checkBoxShowCamOtherApp == null) {
        break missingId;
      }

      id = R.id.checkBox_show_window_cam;
      CheckBox checkBoxShowDialogCameraInfo = (CheckBox) ViewFinder.findChild(root, R.id.checkBox_show_window_cam);
      if (checkBoxShowDialogCameraInfo == null) {
        break missingId;
      }

      id = R.id.checkBox_show_window_cam_info;
      CheckBox checkBoxShowDialogCameraScreen = (CheckBox) ViewFinder.findChild(root, R.id.checkBox_show_window_cam_info);
      if (checkBoxShowDialogCameraScreen == null) {
        break missingId;
      }

      id = R.id.checkBox_show_window_speed_limit;
      CheckBox checkBoxShowDialogCameraSpeed = (CheckBox) ViewFinder.findChild(root, R.id.checkBox_show_window_speed_limit);
      if (checkBoxShowDialogCameraSpeed == null) {
        break missingId;
      }

      id = R.id.checkBox_sound_limit;
      CheckBox checkBoxSoundLimit = (CheckBox) ViewFinder.findChild(root, R.id.checkBox_sound_limit);
      if (checkBoxSoundLimit == null) {
        break missingId;
      }

      id = R.id.checkBox_sound_warn;
      CheckBox checkBoxSoundWarn = (CheckBox) ViewFinder.findChild(root, R.id.checkBox_sound_warn);
      if (checkBoxSoundWarn == null) {
        break missingId;
      }

      id = R.id.checkBox_update_mirror;
      CheckBox checkBoxUpdateMirror = (CheckBox) ViewFinder.findChild(root, R.id.checkBox_update_mirror);
      if (checkBoxUpdateMirror == null) {
        break missingId;
      }

      id = R.id.checkBoxUseAllProvider;
      CheckBox checkBoxUseAllProviders = (CheckBox) ViewFinder.findChild(root, R.id.checkBoxUseAllProvider);
      if (checkBoxUseAllProviders == null) {
        break missingId;
      }

      id = R.id.checkBoxUseBaseUserCam;
      CheckBox checkBoxUseBaseUserCam = (CheckBox) ViewFinder.findChild(root, R.id.checkBoxUseBaseUserCam);
      if (checkBoxUseBaseUserCam == null) {
        break missingId;
      }

      id = R.id.checkBox_use_shadow_screen;
      CheckBox checkBoxUseShadowScreen = (CheckBox) ViewFinder.findChild(root, R.id.checkBox_use_shadow_screen);
      if (checkBoxUseShadowScreen == null) {
        break missingId;
      }

      id = R.id.checkBox_use_shadow_screen_limit_speed;
      CheckBox checkBoxUseShadowScreenLimitSpeed = (CheckBox) ViewFinder.findChild(root, R.id.checkBox_use_shadow_screen_limit_speed);
      if (checkBoxUseShadowScreenLimitSpeed == null) {
        break missingId;
      }

      id = R.id.checkBox_use_speedcam;
      CheckBox checkBoxUseSpeedcam = (CheckBox) ViewFinder.findChild(root, R.id.checkBox_use_speedcam);
      if (checkBoxUseSpeedcam == null) {
        break missingId;
      }

      id = R.id.edittext_distance_to_cam;
      EditText editTextDistanceToCam = (EditText) ViewFinder.findChild(root, R.id.edittext_distance_to_cam);
      if (editTextDistanceToCam == null) {
        break missingId;
      }

      id = R.id.edittext_distance_to_cam_plus;
      EditText editTextDistanceToCamPlus = (EditText) ViewFinder.findChild(root, R.id.edittext_distance_to_cam_plus);
      if (editTextDistanceToCamPlus == null) {
        break missingId;
      }

      id = R.id.edittext_periodic_update;
      EditText editTextPeriodicUpdate = (EditText) ViewFinder.findChild(root, R.id.edittext_periodic_update);
      if (editTextPeriodicUpdate == null) {
        break missingId;
      }

      id = R.id.manualDistanceToCam;
      LinearLayout manualDistanceToCamLayout = (LinearLayout) ViewFinder.findChild(root, R.id.manualDistanceToCam);
      if (manualDistanceToCamLayout == null) {
        break missingId;
      }

      id = R.id.radioButton_base_1;
      RadioButton baseRadio1 = (RadioButton) ViewFinder.findChild(root, R.id.radioButton_base_1);
      if (baseRadio1 == null) {
        break missingId;
      }

      id = R.id.radioButton_base_2;
      RadioButton baseRadio2 = (RadioButton) ViewFinder.findChild(root, R.id.radioButton_base_2);
      if (baseRadio2 == null) {
        break missingId;
      }

      id = R.id.radioButton_base_3;
      RadioButton baseRadio3 = (RadioButton) ViewFinder.findChild(root, R.id.radioButton_base_3);
      if (baseRadio3 == null) {
        break missingId;
      }

      id = R.id.radioButton_base_4;
      RadioButton baseRadio4 = (RadioButton) ViewFinder.findChild(root, R.id.radioButton_base_4);
      if (baseRadio4 == null) {
        break missingId;
      }

      id = R.id.radioButton_base_5;
      RadioButton baseRadio5 = (RadioButton) ViewFinder.findChild(root, R.id.radioButton_base_5);
      if (baseRadio5 == null) {
        break missingId;
      }

      id = R.id.radioButton_base_6;
      RadioButton baseRadio6 = (RadioButton) ViewFinder.findChild(root, R.id.radioButton_base_6);
      if (baseRadio6 == null) {
        break missingId;
      }

      id = R.id.radioButton_color;
      RadioGroup radioButtonColor = (RadioGroup) ViewFinder.findChild(root, R.id.radioButton_color);
      if (radioButtonColor == null) {
        break missingId;
      }

      id = R.id.radioButton_color_1;
      RadioButton colorRadio1 = (RadioButton) ViewFinder.findChild(root, R.id.radioButton_color_1);
      if (colorRadio1 == null) {
        break missingId;
      }

      id = R.id.radioButton_color_2;
      RadioButton colorRadio2 = (RadioButton) ViewFinder.findChild(root, R.id.radioButton_color_2);
      if (colorRadio2 == null) {
        break missingId;
      }

      id = R.id.radioButton_color_3;
      RadioButton colorRadio3 = (RadioButton) ViewFinder.findChild(root, R.id.radioButton_color_3);
      if (colorRadio3 == null) {
        break missingId;
      }

      id = R.id.radioButton_color_4;
      RadioButton colorRadio4 = (RadioButton) ViewFinder.findChild(root, R.id.radioButton_color_4);
      if (colorRadio4 == null) {
        break missingId;
      }

      id = R.id.radioButton_country;
      // Cast to RadioGroup even though the id and variable start with radioButton. A RadioButton
      // placed under this id would make the cast throw.
      RadioGroup radioButtonCountry = (RadioGroup) ViewFinder.findChild(root, R.id.radioButton_country);
      if (radioButtonCountry == null) {
        break missingId;
      }

      id = R.id.radioButton_country_1;
      RadioButton countryRadio1 = (RadioButton) ViewFinder.findChild(root, R.id.radioButton_country_1);
      if (countryRadio1 == null) {
        break missingId;
      }

      id = R.id.radioButton_country_2;
      RadioButton countryRadio2 = (RadioButton) ViewFinder.findChild(root, R.id.radioButton_country_2);
      if (countryRadio2 == null) {
        break missingId;
      }

      id = R.id.radioButton_country_3;
      RadioButton countryRadio3 = (RadioButton) ViewFinder.findChild(root, R.id.radioButton_country_3);
      if (countryRadio3 == null) {
        break missingId;
      }

      id = R.id.radioButton_country_4;
      RadioButton countryRadio4 = (RadioButton) ViewFinder.findChild(root, R.id.radioButton_country_4);
      if (countryRadio4 == null) {
        break missingId;
      }

      id = R.id.radioButton_speed;
      RadioGroup radioButtonSpeed = (RadioGroup) ViewFinder.findChild(root, R.id.radioButton_speed);
      if (radioButtonSpeed == null) {
        break missingId;
      }

      id = R.id.radioButton_speed_0;
      RadioButton speedRadio0 = (RadioButton) ViewFinder.findChild(root, R.id.radioButton_speed_0);
      if (speedRadio0 == null) {
        break missingId;
      }

      id = R.id.radioButton_speed_10;
      RadioButton speedRadio10 = (RadioButton) ViewFinder.findChild(root, R.id.radioButton_speed_10);
      if (speedRadio10 == null) {
        break missingId;
      }

      id = R.id.radioButton_speed_15;
      RadioButton speedRadio15 = (RadioButton) ViewFinder.findChild(root, R.id.radioButton_speed_15);
      if (speedRadio15 == null) {
        break missingId;
      }

      id = R.id.radioButton_speed_20;
      RadioButton speedRadio20 = (RadioButton) ViewFinder.findChild(root, R.id.radioButton_speed_20);
      if (speedRadio20 == null) {
        break missingId;
      }

      id = R.id.radioButton_speed_5;
      RadioButton speedRadio5 = (RadioButton) ViewFinder.findChild(root, R.id.radioButton_speed_5);
      if (speedRadio5 == null) {
        break missingId;
      }

      id = R.id.radioButton_update;
      // Also a RadioGroup despite the radioButton prefix. It is stored as radioButtonUpdate.
      RadioGroup radioButtonUpdate = (RadioGroup) ViewFinder.findChild(root, R.id.radioButton_update);
      if (radioButtonUpdate == null) {
        break missingId;
      }

      id = R.id.radioGroupSizeButtonAddCam;
      RadioGroup radioGroupSizeButtonAddCam = (RadioGroup) ViewFinder.findChild(root, R.id.radioGroupSizeButtonAddCam);
      if (radioGroupSizeButtonAddCam == null) {
        break missingId;
      }

      id = R.id.textView0;
      // The textView ids are checked in text order: 0, 1, 10, 2, 22, 23, 3 and so on. That order
      // decides which id is reported when more than one is missing.
      TextView textView0 = (TextView) ViewFinder.findChild(root, R.id.textView0);
      if (textView0 == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = (TextView) ViewFinder.findChild(root, R.id.textView1);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = (TextView) ViewFinder.findChild(root, R.id.textView10);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = (TextView) ViewFinder.findChild(root, R.id.textView2);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView22;
      TextView textView22 = (TextView) ViewFinder.findChild(root, R.id.textView22);
      if (textView22 == null) {
        break missingId;
      }

      id = R.id.textView23;
      TextView textView23 = (TextView) ViewFinder.findChild(root, R.id.textView23);
      if (textView23 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = (TextView) ViewFinder.findChild(root, R.id.textView3);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = (TextView) ViewFinder.findChild(root, R.id.textView4);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = (TextView) ViewFinder.findChild(root, R.id.textView5);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = (TextView) ViewFinder.findChild(root, R.id.textView6);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = (TextView) ViewFinder.findChild(root, R.id.textView7);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = (TextView) ViewFinder.findChild(root, R.id.textView8);
      if (textView8 == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so a layout whose top element is another view type throws
      // ClassCastException here. The arguments are positional and must follow the constructor's
      // parameter order exactly.
      return new SettingRadarBinding((FrameLayout) root, RBSizeButtonAddCam1, RBSizeButtonAddCam2,
          RBSizeButtonAddCam3, buttonSendCmgaisd, buttonSetting, buttonShowBaseUserCam,
          buttonShowButtonAddCam, buttonUpdateSpeedcam, cbAplhaShowLimitToast,
          checkBoxAplhaShowToast, checkBoxAutoDistance, checkBoxAutoUpdate,
          checkBoxNotViewCamLessLimits, checkBoxSendInfoCmgaisd, checkBoxShowBearningCamera,
          checkBoxShowButtonNewCam, checkBoxShowCamOtherApp, checkBoxShowDialogCameraInfo,
          checkBoxShowDialogCameraScreen, checkBoxShowDialogCameraSpeed, checkBoxSoundLimit,
          checkBoxSoundWarn, checkBoxUpdateMirror, checkBoxUseAllProviders, checkBoxUseBaseUserCam,
          checkBoxUseShadowScreen, checkBoxUseShadowScreenLimitSpeed, checkBoxUseSpeedcam,
          editTextDistanceToCam, editTextDistanceToCamPlus, editTextPeriodicUpdate,
          manualDistanceToCamLayout, baseRadio1, baseRadio2, baseRadio3, baseRadio4, baseRadio5,
          baseRadio6, colorRadio1, colorRadio2, colorRadio3, colorRadio4, radioButtonCountry,
          countryRadio1, countryRadio2, countryRadio3, countryRadio4, speedRadio0, speedRadio10,
          speedRadio15, speedRadio20, speedRadio5, radioButtonUpdate, textView0, textView2,
          textView4);
    }
    // getResourceName gives the full package:type/entry name of the id that failed, so the log
    // points at one layout id. It throws Resources.NotFoundException if the id is not a known
    // resource.
    String missingId = root.getResources().getResourceName(id);
    // The failure is only logged, not thrown. The caller learns of it solely through the null
    // return below.
    ErrorLogger.log("Missing required view with ID: ".concat(missingId));
    // Returning null leaves the inflated root unreferenced and unattached, since no binding holds
    // it. A caller that retries must call inflate again.
    return null;
  }
}
