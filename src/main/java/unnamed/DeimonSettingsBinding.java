package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import welsafen.VestaGP.R;

/**
 * Typed handles to the views of the fragment_setting_deimon layout, looked up once in bind. Built through
 * inflate, so every field refers to a view of the inflated layout.
 */
public final class DeimonSettingsBinding {
  /** The inflated root of fragment_setting_deimon. */
  @NonNull
  public final ConstraintLayout rootLayout;

  /** @+id/backgroundView */
  @NonNull
  public final TextView backgroundView;

  /** @+id/changeWallpaperButton */
  @NonNull
  public final Button changeWallpaperButton;

  /** @+id/checkAlertSound */
  @NonNull
  public final CheckBox checkAlertSound;

  /** @+id/checkDebug (SettingsToggleListener/SettingsTouchListener2 name of that view) */
  @NonNull
  public final CheckBox checkBoxDebugFlag;

  /** @+id/checkShowSpeed (SettingsToggleListener/SettingsTouchListener2 name of that view) */
  @NonNull
  public final CheckBox checkBoxOption10;

  /** @+id/checkShowFrame (SettingsToggleListener/SettingsTouchListener2 name of that view) */
  @NonNull
  public final CheckBox checkBoxOption14;

  /** @+id/checkShowDigital (SettingsToggleListener/SettingsTouchListener2 name of that view) */
  @NonNull
  public final CheckBox checkBoxOption15;

  /** @+id/checkShowPip (SettingsToggleListener/SettingsTouchListener2 name of that view) */
  @NonNull
  public final CheckBox checkBoxOption16;

  /** @+id/checkShowMap (SettingsToggleListener/SettingsTouchListener2 name of that view) */
  @NonNull
  public final CheckBox checkBoxOption17;

  /** @+id/checkShowTemp (SettingsToggleListener/SettingsTouchListener2 name of that view) */
  @NonNull
  public final CheckBox checkBoxOption19;

  /** @+id/checkShowDate (SettingsToggleListener/SettingsTouchListener2 name of that view) */
  @NonNull
  public final CheckBox checkBoxOption2;

  /** @+id/checkShowWeather (SettingsToggleListener/SettingsTouchListener2 name of that view) */
  @NonNull
  public final CheckBox checkBoxOption22;

  /** @+id/checkShowPanel (SettingsToggleListener/SettingsTouchListener2 name of that view) */
  @NonNull
  public final CheckBox checkBoxOption23;

  /** @+id/checkShowMusic (SettingsToggleListener/SettingsTouchListener2 name of that view) */
  @NonNull
  public final CheckBox checkBoxOption24;

  /** @+id/checkShowAuto (SettingsToggleListener/SettingsTouchListener2 name of that view) */
  @NonNull
  public final CheckBox checkBoxOption25;

  /** @+id/checkShowTurn (SettingsToggleListener/SettingsTouchListener2 name of that view) */
  @NonNull
  public final CheckBox checkBoxOption3;

  /** @+id/checkShowIcon (SettingsToggleListener/SettingsTouchListener2 name of that view) */
  @NonNull
  public final CheckBox checkBoxOption4;

  /** @+id/checkShowInfo (SettingsToggleListener/SettingsTouchListener2 name of that view) */
  @NonNull
  public final CheckBox checkBoxOption5;

  /** @+id/checkShowButton (SettingsToggleListener/SettingsTouchListener2 name of that view) */
  @NonNull
  public final CheckBox checkBoxOption6;

  /** @+id/checkAlertSound (SettingsToggleListener/SettingsTouchListener2 name of that view) */
  @NonNull
  public final CheckBox checkBoxOption8;

  /** @+id/checkLogEnabled (SettingsToggleListener/SettingsTouchListener2 name of that view) */
  @NonNull
  public final CheckBox checkBoxServiceOption28;

  /** @+id/checkPersistent (SettingsToggleListener/SettingsTouchListener2 name of that view) */
  @NonNull
  public final CheckBox checkBoxSetting841;

  /** @+id/checkDebug */
  @NonNull
  public final CheckBox checkDebug;

  /** @+id/checkLogEnabled */
  @NonNull
  public final CheckBox checkLogEnabled;

  /** @+id/checkPersistent */
  @NonNull
  public final CheckBox checkPersistent;

  /** @+id/checkShowAuto */
  @NonNull
  public final CheckBox checkShowAuto;

  /** @+id/checkShowButton */
  @NonNull
  public final CheckBox checkShowButton;

  /** @+id/checkShowDate */
  @NonNull
  public final CheckBox checkShowDate;

  /** @+id/checkShowDigital */
  @NonNull
  public final CheckBox checkShowDigital;

  /** @+id/checkShowFrame */
  @NonNull
  public final CheckBox checkShowFrame;

  /** @+id/checkShowIcon */
  @NonNull
  public final CheckBox checkShowIcon;

  /** @+id/checkShowInfo */
  @NonNull
  public final CheckBox checkShowInfo;

  /** @+id/checkShowMap */
  @NonNull
  public final CheckBox checkShowMap;

  /** @+id/checkShowMusic */
  @NonNull
  public final CheckBox checkShowMusic;

  /** @+id/checkShowPanel */
  @NonNull
  public final CheckBox checkShowPanel;

  /** @+id/checkShowPip */
  @NonNull
  public final CheckBox checkShowPip;

  /** @+id/checkShowSpeed */
  @NonNull
  public final CheckBox checkShowSpeed;

  /** @+id/checkShowTemp */
  @NonNull
  public final CheckBox checkShowTemp;

  /** @+id/checkShowTurn */
  @NonNull
  public final CheckBox checkShowTurn;

  /** @+id/checkShowWeather */
  @NonNull
  public final CheckBox checkShowWeather;

  /** @+id/clearWindowButton */
  @NonNull
  public final Button clearWindowButton;

  /** @+id/deleteImageClockSmallButton */
  @NonNull
  public final Button deleteImageClockSmallButton;

  /** @+id/editCount */
  @NonNull
  public final EditText editCount;

  /** @+id/editRow1 */
  @NonNull
  public final EditText editRow1;

  /** @+id/editRow2 */
  @NonNull
  public final EditText editRow2;

  /** @+id/editRow3 */
  @NonNull
  public final EditText editRow3;

  /** @+id/editRow4 */
  @NonNull
  public final EditText editRow4;

  /** @+id/editRow5 */
  @NonNull
  public final EditText editRow5;

  /** @+id/editScale */
  @NonNull
  public final EditText editScale;

  /** @+id/imagePreviewMain */
  @NonNull
  public final ImageView imagePreviewMain;

  /** @+id/imagePreviewSecondary */
  @NonNull
  public final ImageView imagePreviewSecondary;

  /** @+id/imagePreviewSecondary (SettingsToggleListener/SettingsTouchListener2 name of that view) */
  @NonNull
  public final ImageView imageViewClockSmall;

  /** @+id/panelB (SettingsToggleListener/SettingsTouchListener2 name of that view) */
  @NonNull
  public final LinearLayout option8Panel;

  /** @+id/panelA */
  @NonNull
  public final LinearLayout panelA;

  /** @+id/panelB */
  @NonNull
  public final LinearLayout panelB;

  /** @+id/panelC */
  @NonNull
  public final LinearLayout panelC;

  /** @+id/paramTitle1 */
  @NonNull
  public final TextView paramTitle1;

  /** @+id/paramTitle2 */
  @NonNull
  public final TextView paramTitle2;

  /** @+id/paramTitle3 */
  @NonNull
  public final TextView paramTitle3;

  /** @+id/paramTitle4 */
  @NonNull
  public final TextView paramTitle4;

  /** @+id/paramTitle5 */
  @NonNull
  public final TextView paramTitle5;

  /** @+id/pipAppButton */
  @NonNull
  public final Button pipAppButton;

  /** @+id/pipAppText */
  @NonNull
  public final TextView pipAppText;

  /** @+id/pipHintLayout */
  @NonNull
  public final LinearLayout pipHintLayout;

  /** @+id/pipRowLayout */
  @NonNull
  public final LinearLayout pipRowLayout;

  /** @+id/LayoutBackground1 */
  @NonNull
  public final RadioButton radioBackground1;

  /** @+id/LayoutBackground2 */
  @NonNull
  public final RadioButton radioBackground2;

  /** @+id/LayoutBackground3 */
  @NonNull
  public final RadioButton radioBackground3;

  /** @+id/LayoutBackground4 */
  @NonNull
  public final RadioButton radioBackground4;

  /** @+id/LayoutBackground5 */
  @NonNull
  public final RadioButton radioBackground5;

  /** @+id/LayoutBackground6 */
  @NonNull
  public final RadioButton radioBackground6;

  /** @+id/LayoutBackground7 */
  @NonNull
  public final RadioButton radioBackground7;

  /** @+id/LayoutBackgroundMusic1 */
  @NonNull
  public final RadioButton radioBackgroundMusic1;

  /** @+id/LayoutBackgroundMusic2 */
  @NonNull
  public final RadioButton radioBackgroundMusic2;

  /** @+id/LayoutBackgroundMusic3 */
  @NonNull
  public final RadioButton radioBackgroundMusic3;

  /** @+id/LayoutBackgroundMusic4 */
  @NonNull
  public final RadioButton radioBackgroundMusic4;

  /** @+id/LayoutBackgroundMusic5 */
  @NonNull
  public final RadioButton radioBackgroundMusic5;

  /** @+id/LayoutBackgroundMusic6 */
  @NonNull
  public final RadioButton radioBackgroundMusic6;

  /** @+id/LayoutBackgroundMusic7 */
  @NonNull
  public final RadioButton radioBackgroundMusic7;

  /** @+id/LayoutBackgroundMusic8 */
  @NonNull
  public final RadioButton radioBackgroundMusic8;

  /** @+id/LayoutBackgroundTile1 */
  @NonNull
  public final RadioButton radioBackgroundTile1;

  /** @+id/LayoutBackgroundTile2 */
  @NonNull
  public final RadioButton radioBackgroundTile2;

  /** @+id/LayoutBackgroundTile3 */
  @NonNull
  public final RadioButton radioBackgroundTile3;

  /** @+id/LayoutBackgroundTile4 */
  @NonNull
  public final RadioButton radioBackgroundTile4;

  /** @+id/LayoutBackgroundTile5 */
  @NonNull
  public final RadioButton radioBackgroundTile5;

  /** @+id/LayoutBackgroundTile6 */
  @NonNull
  public final RadioButton radioBackgroundTile6;

  /** @+id/radioButtonCentralWindow1 */
  @NonNull
  public final RadioButton radioCentralWindow1;

  /** @+id/radioButtonCentralWindow2 */
  @NonNull
  public final RadioButton radioCentralWindow2;

  /** @+id/radioButtonCentralWindow3 */
  @NonNull
  public final RadioButton radioCentralWindow3;

  /** @+id/radioButton_line1_1 */
  @NonNull
  public final RadioButton radioLine1;

  /** @+id/radioButton_line1_2 */
  @NonNull
  public final RadioButton radioLine2;

  /** @+id/radioButton_line1_3 */
  @NonNull
  public final RadioButton radioLine3;

  /** @+id/radioButton_line1_4 */
  @NonNull
  public final RadioButton radioLine4;

  /** @+id/radioButton_line1_5 */
  @NonNull
  public final RadioButton radioLine5;

  /** @+id/radioButtonOpenPiP1 */
  @NonNull
  public final RadioButton radioOpenPip1;

  /** @+id/radioButtonOpenPiP2 */
  @NonNull
  public final RadioButton radioOpenPip2;

  /** @+id/radioButtonOpenPiP3 */
  @NonNull
  public final RadioButton radioOpenPip3;

  /** @+id/radioButtonTypeMap1 */
  @NonNull
  public final RadioButton radioTypeMap1;

  /** @+id/radioButtonTypeMap2 */
  @NonNull
  public final RadioButton radioTypeMap2;

  /** @+id/radioButtonTypeMap3 */
  @NonNull
  public final RadioButton radioTypeMap3;

  /** @+id/radioButtonTypeMap4 */
  @NonNull
  public final RadioButton radioTypeMap4;

  /** @+id/restoreButton */
  @NonNull
  public final Button restoreButton;

  /** @+id/rowPrimary */
  @NonNull
  public final LinearLayout rowPrimary;

  /** @+id/rowSecondary */
  @NonNull
  public final LinearLayout rowSecondary;

  /** @+id/setImageClockSmallButton */
  @NonNull
  public final Button setImageClockSmallButton;

  /** @+id/spinnerFormat */
  @NonNull
  public final Spinner spinnerFormat;

  /** @+id/spinnerSource */
  @NonNull
  public final Spinner spinnerSource;

  /** @+id/statusLabel1 */
  @NonNull
  public final TextView statusLabel1;

  /** @+id/statusLabel2 */
  @NonNull
  public final TextView statusLabel2;

  /** @+id/touchRow1 */
  @NonNull
  public final LinearLayout touchRow1;

  /** @+id/touchRow2 */
  @NonNull
  public final LinearLayout touchRow2;

  /** @+id/touchRow6 */
  @NonNull
  public final LinearLayout touchRow6;

  /** @+id/touchRowB1 */
  @NonNull
  public final LinearLayout touchRowB1;

  /** @+id/touchRowB2 */
  @NonNull
  public final LinearLayout touchRowB2;

  /** Stores the views that the fragment inflating fragment_setting_deimon looked up, in its argument order. */
  public DeimonSettingsBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull TextView backgroundView,
      @NonNull Button changeWallpaperButton,
      @NonNull CheckBox checkAlertSound,
      @NonNull CheckBox checkBoxDebugFlag,
      @NonNull CheckBox checkBoxOption10,
      @NonNull CheckBox checkBoxOption14,
      @NonNull CheckBox checkBoxOption15,
      @NonNull CheckBox checkBoxOption16,
      @NonNull CheckBox checkBoxOption17,
      @NonNull CheckBox checkBoxOption19,
      @NonNull CheckBox checkBoxOption2,
      @NonNull CheckBox checkBoxOption22,
      @NonNull CheckBox checkBoxOption23,
      @NonNull CheckBox checkBoxOption24,
      @NonNull CheckBox checkBoxOption25,
      @NonNull CheckBox checkBoxOption3,
      @NonNull CheckBox checkBoxOption4,
      @NonNull CheckBox checkBoxOption5,
      @NonNull CheckBox checkBoxOption6,
      @NonNull CheckBox checkBoxOption8,
      @NonNull CheckBox checkBoxServiceOption28,
      @NonNull CheckBox checkBoxSetting841,
      @NonNull CheckBox checkDebug,
      @NonNull CheckBox checkLogEnabled,
      @NonNull CheckBox checkPersistent,
      @NonNull CheckBox checkShowAuto,
      @NonNull CheckBox checkShowButton,
      @NonNull CheckBox checkShowDate,
      @NonNull CheckBox checkShowDigital,
      @NonNull CheckBox checkShowFrame,
      @NonNull CheckBox checkShowIcon,
      @NonNull CheckBox checkShowInfo,
      @NonNull CheckBox checkShowMap,
      @NonNull CheckBox checkShowMusic,
      @NonNull CheckBox checkShowPanel,
      @NonNull CheckBox checkShowPip,
      @NonNull CheckBox checkShowSpeed,
      @NonNull CheckBox checkShowTemp,
      @NonNull CheckBox checkShowTurn,
      @NonNull CheckBox checkShowWeather,
      @NonNull Button clearWindowButton,
      @NonNull Button deleteImageClockSmallButton,
      @NonNull EditText editCount,
      @NonNull EditText editRow1,
      @NonNull EditText editRow2,
      @NonNull EditText editRow3,
      @NonNull EditText editRow4,
      @NonNull EditText editRow5,
      @NonNull EditText editScale,
      @NonNull ImageView imagePreviewMain,
      @NonNull ImageView imagePreviewSecondary,
      @NonNull ImageView imageViewClockSmall,
      @NonNull LinearLayout option8Panel,
      @NonNull LinearLayout panelA,
      @NonNull LinearLayout panelB,
      @NonNull LinearLayout panelC,
      @NonNull TextView paramTitle1,
      @NonNull TextView paramTitle2,
      @NonNull TextView paramTitle3,
      @NonNull TextView paramTitle4,
      @NonNull TextView paramTitle5,
      @NonNull Button pipAppButton,
      @NonNull TextView pipAppText,
      @NonNull LinearLayout pipHintLayout,
      @NonNull LinearLayout pipRowLayout,
      @NonNull RadioButton radioBackground1,
      @NonNull RadioButton radioBackground2,
      @NonNull RadioButton radioBackground3,
      @NonNull RadioButton radioBackground4,
      @NonNull RadioButton radioBackground5,
      @NonNull RadioButton radioBackground6,
      @NonNull RadioButton radioBackground7,
      @NonNull RadioButton radioBackgroundMusic1,
      @NonNull RadioButton radioBackgroundMusic2,
      @NonNull RadioButton radioBackgroundMusic3,
      @NonNull RadioButton radioBackgroundMusic4,
      @NonNull RadioButton radioBackgroundMusic5,
      @NonNull RadioButton radioBackgroundMusic6,
      @NonNull RadioButton radioBackgroundMusic7,
      @NonNull RadioButton radioBackgroundMusic8,
      @NonNull RadioButton radioBackgroundTile1,
      @NonNull RadioButton radioBackgroundTile2,
      @NonNull RadioButton radioBackgroundTile3,
      @NonNull RadioButton radioBackgroundTile4,
      @NonNull RadioButton radioBackgroundTile5,
      @NonNull RadioButton radioBackgroundTile6,
      @NonNull RadioButton radioCentralWindow1,
      @NonNull RadioButton radioCentralWindow2,
      @NonNull RadioButton radioCentralWindow3,
      @NonNull RadioButton radioLine1,
      @NonNull RadioButton radioLine2,
      @NonNull RadioButton radioLine3,
      @NonNull RadioButton radioLine4,
      @NonNull RadioButton radioLine5,
      @NonNull RadioButton radioOpenPip1,
      @NonNull RadioButton radioOpenPip2,
      @NonNull RadioButton radioOpenPip3,
      @NonNull RadioButton radioTypeMap1,
      @NonNull RadioButton radioTypeMap2,
      @NonNull RadioButton radioTypeMap3,
      @NonNull RadioButton radioTypeMap4,
      @NonNull Button restoreButton,
      @NonNull LinearLayout rowPrimary,
      @NonNull LinearLayout rowSecondary,
      @NonNull Button setImageClockSmallButton,
      @NonNull Spinner spinnerFormat,
      @NonNull Spinner spinnerSource,
      @NonNull TextView statusLabel1,
      @NonNull TextView statusLabel2,
      @NonNull LinearLayout touchRow1,
      @NonNull LinearLayout touchRow2,
      @NonNull LinearLayout touchRow6,
      @NonNull LinearLayout touchRowB1,
      @NonNull LinearLayout touchRowB2) {
    this.rootLayout = rootLayout;
    this.backgroundView = backgroundView;
    this.changeWallpaperButton = changeWallpaperButton;
    this.checkAlertSound = checkAlertSound;
    this.checkBoxDebugFlag = checkBoxDebugFlag;
    this.checkBoxOption10 = checkBoxOption10;
    this.checkBoxOption14 = checkBoxOption14;
    this.checkBoxOption15 = checkBoxOption15;
    this.checkBoxOption16 = checkBoxOption16;
    this.checkBoxOption17 = checkBoxOption17;
    this.checkBoxOption19 = checkBoxOption19;
    this.checkBoxOption2 = checkBoxOption2;
    this.checkBoxOption22 = checkBoxOption22;
    this.checkBoxOption23 = checkBoxOption23;
    this.checkBoxOption24 = checkBoxOption24;
    this.checkBoxOption25 = checkBoxOption25;
    this.checkBoxOption3 = checkBoxOption3;
    this.checkBoxOption4 = checkBoxOption4;
    this.checkBoxOption5 = checkBoxOption5;
    this.checkBoxOption6 = checkBoxOption6;
    this.checkBoxOption8 = checkBoxOption8;
    this.checkBoxServiceOption28 = checkBoxServiceOption28;
    this.checkBoxSetting841 = checkBoxSetting841;
    this.checkDebug = checkDebug;
    this.checkLogEnabled = checkLogEnabled;
    this.checkPersistent = checkPersistent;
    this.checkShowAuto = checkShowAuto;
    this.checkShowButton = checkShowButton;
    this.checkShowDate = checkShowDate;
    this.checkShowDigital = checkShowDigital;
    this.checkShowFrame = checkShowFrame;
    this.checkShowIcon = checkShowIcon;
    this.checkShowInfo = checkShowInfo;
    this.checkShowMap = checkShowMap;
    this.checkShowMusic = checkShowMusic;
    this.checkShowPanel = checkShowPanel;
    this.checkShowPip = checkShowPip;
    this.checkShowSpeed = checkShowSpeed;
    this.checkShowTemp = checkShowTemp;
    this.checkShowTurn = checkShowTurn;
    this.checkShowWeather = checkShowWeather;
    this.clearWindowButton = clearWindowButton;
    this.deleteImageClockSmallButton = deleteImageClockSmallButton;
    this.editCount = editCount;
    this.editRow1 = editRow1;
    this.editRow2 = editRow2;
    this.editRow3 = editRow3;
    this.editRow4 = editRow4;
    this.editRow5 = editRow5;
    this.editScale = editScale;
    this.imagePreviewMain = imagePreviewMain;
    this.imagePreviewSecondary = imagePreviewSecondary;
    this.imageViewClockSmall = imageViewClockSmall;
    this.option8Panel = option8Panel;
    this.panelA = panelA;
    this.panelB = panelB;
    this.panelC = panelC;
    this.paramTitle1 = paramTitle1;
    this.paramTitle2 = paramTitle2;
    this.paramTitle3 = paramTitle3;
    this.paramTitle4 = paramTitle4;
    this.paramTitle5 = paramTitle5;
    this.pipAppButton = pipAppButton;
    this.pipAppText = pipAppText;
    this.pipHintLayout = pipHintLayout;
    this.pipRowLayout = pipRowLayout;
    this.radioBackground1 = radioBackground1;
    this.radioBackground2 = radioBackground2;
    this.radioBackground3 = radioBackground3;
    this.radioBackground4 = radioBackground4;
    this.radioBackground5 = radioBackground5;
    this.radioBackground6 = radioBackground6;
    this.radioBackground7 = radioBackground7;
    this.radioBackgroundMusic1 = radioBackgroundMusic1;
    this.radioBackgroundMusic2 = radioBackgroundMusic2;
    this.radioBackgroundMusic3 = radioBackgroundMusic3;
    this.radioBackgroundMusic4 = radioBackgroundMusic4;
    this.radioBackgroundMusic5 = radioBackgroundMusic5;
    this.radioBackgroundMusic6 = radioBackgroundMusic6;
    this.radioBackgroundMusic7 = radioBackgroundMusic7;
    this.radioBackgroundMusic8 = radioBackgroundMusic8;
    this.radioBackgroundTile1 = radioBackgroundTile1;
    this.radioBackgroundTile2 = radioBackgroundTile2;
    this.radioBackgroundTile3 = radioBackgroundTile3;
    this.radioBackgroundTile4 = radioBackgroundTile4;
    this.radioBackgroundTile5 = radioBackgroundTile5;
    this.radioBackgroundTile6 = radioBackgroundTile6;
    this.radioCentralWindow1 = radioCentralWindow1;
    this.radioCentralWindow2 = radioCentralWindow2;
    this.radioCentralWindow3 = radioCentralWindow3;
    this.radioLine1 = radioLine1;
    this.radioLine2 = radioLine2;
    this.radioLine3 = radioLine3;
    this.radioLine4 = radioLine4;
    this.radioLine5 = radioLine5;
    this.radioOpenPip1 = radioOpenPip1;
    this.radioOpenPip2 = radioOpenPip2;
    this.radioOpenPip3 = radioOpenPip3;
    this.radioTypeMap1 = radioTypeMap1;
    this.radioTypeMap2 = radioTypeMap2;
    this.radioTypeMap3 = radioTypeMap3;
    this.radioTypeMap4 = radioTypeMap4;
    this.restoreButton = restoreButton;
    this.rowPrimary = rowPrimary;
    this.rowSecondary = rowSecondary;
    this.setImageClockSmallButton = setImageClockSmallButton;
    this.spinnerFormat = spinnerFormat;
    this.spinnerSource = spinnerSource;
    this.statusLabel1 = statusLabel1;
    this.statusLabel2 = statusLabel2;
    this.touchRow1 = touchRow1;
    this.touchRow2 = touchRow2;
    this.touchRow6 = touchRow6;
    this.touchRowB1 = touchRowB1;
    this.touchRowB2 = touchRowB2;
  }

  /** Inflates fragment_setting_deimon with no parent and binds it. */
  @NonNull
  public static DeimonSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /** Inflates fragment_setting_deimon (attached to parent only when attachToParent is true) and binds it. */
  @NonNull
  public static DeimonSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_setting_deimon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every view of fragment_setting_deimon under rootView. A missing one throws NullPointerException
   * naming its id, as a generated view binding does.
   */
  @NonNull
  public static DeimonSettingsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.backgroundView;
      TextView backgroundView = ViewFinder.findChildViewById(rootView, id);
      if (backgroundView == null) {
        break missingId;
      }
      id = R.id.changeWallpaperButton;
      Button changeWallpaperButton = ViewFinder.findChildViewById(rootView, id);
      if (changeWallpaperButton == null) {
        break missingId;
      }
      id = R.id.checkAlertSound;
      CheckBox checkAlertSound = ViewFinder.findChildViewById(rootView, id);
      if (checkAlertSound == null) {
        break missingId;
      }
      id = R.id.checkDebug;
      CheckBox checkBoxDebugFlag = ViewFinder.findChildViewById(rootView, id);
      if (checkBoxDebugFlag == null) {
        break missingId;
      }
      id = R.id.checkShowSpeed;
      CheckBox checkBoxOption10 = ViewFinder.findChildViewById(rootView, id);
      if (checkBoxOption10 == null) {
        break missingId;
      }
      id = R.id.checkShowFrame;
      CheckBox checkBoxOption14 = ViewFinder.findChildViewById(rootView, id);
      if (checkBoxOption14 == null) {
        break missingId;
      }
      id = R.id.checkShowDigital;
      CheckBox checkBoxOption15 = ViewFinder.findChildViewById(rootView, id);
      if (checkBoxOption15 == null) {
        break missingId;
      }
      id = R.id.checkShowPip;
      CheckBox checkBoxOption16 = ViewFinder.findChildViewById(rootView, id);
      if (checkBoxOption16 == null) {
        break missingId;
      }
      id = R.id.checkShowMap;
      CheckBox checkBoxOption17 = ViewFinder.findChildViewById(rootView, id);
      if (checkBoxOption17 == null) {
        break missingId;
      }
      id = R.id.checkShowTemp;
      CheckBox checkBoxOption19 = ViewFinder.findChildViewById(rootView, id);
      if (checkBoxOption19 == null) {
        break missingId;
      }
      id = R.id.checkShowDate;
      CheckBox checkBoxOption2 = ViewFinder.findChildViewById(rootView, id);
      if (checkBoxOption2 == null) {
        break missingId;
      }
      id = R.id.checkShowWeather;
      CheckBox checkBoxOption22 = ViewFinder.findChildViewById(rootView, id);
      if (checkBoxOption22 == null) {
        break missingId;
      }
      id = R.id.checkShowPanel;
      CheckBox checkBoxOption23 = ViewFinder.findChildViewById(rootView, id);
      if (checkBoxOption23 == null) {
        break missingId;
      }
      id = R.id.checkShowMusic;
      CheckBox checkBoxOption24 = ViewFinder.findChildViewById(rootView, id);
      if (checkBoxOption24 == null) {
        break missingId;
      }
      id = R.id.checkShowAuto;
      CheckBox checkBoxOption25 = ViewFinder.findChildViewById(rootView, id);
      if (checkBoxOption25 == null) {
        break missingId;
      }
      id = R.id.checkShowTurn;
      CheckBox checkBoxOption3 = ViewFinder.findChildViewById(rootView, id);
      if (checkBoxOption3 == null) {
        break missingId;
      }
      id = R.id.checkShowIcon;
      CheckBox checkBoxOption4 = ViewFinder.findChildViewById(rootView, id);
      if (checkBoxOption4 == null) {
        break missingId;
      }
      id = R.id.checkShowInfo;
      CheckBox checkBoxOption5 = ViewFinder.findChildViewById(rootView, id);
      if (checkBoxOption5 == null) {
        break missingId;
      }
      id = R.id.checkShowButton;
      CheckBox checkBoxOption6 = ViewFinder.findChildViewById(rootView, id);
      if (checkBoxOption6 == null) {
        break missingId;
      }
      id = R.id.checkAlertSound;
      CheckBox checkBoxOption8 = ViewFinder.findChildViewById(rootView, id);
      if (checkBoxOption8 == null) {
        break missingId;
      }
      id = R.id.checkLogEnabled;
      CheckBox checkBoxServiceOption28 = ViewFinder.findChildViewById(rootView, id);
      if (checkBoxServiceOption28 == null) {
        break missingId;
      }
      id = R.id.checkPersistent;
      CheckBox checkBoxSetting841 = ViewFinder.findChildViewById(rootView, id);
      if (checkBoxSetting841 == null) {
        break missingId;
      }
      id = R.id.checkDebug;
      CheckBox checkDebug = ViewFinder.findChildViewById(rootView, id);
      if (checkDebug == null) {
        break missingId;
      }
      id = R.id.checkLogEnabled;
      CheckBox checkLogEnabled = ViewFinder.findChildViewById(rootView, id);
      if (checkLogEnabled == null) {
        break missingId;
      }
      id = R.id.checkPersistent;
      CheckBox checkPersistent = ViewFinder.findChildViewById(rootView, id);
      if (checkPersistent == null) {
        break missingId;
      }
      id = R.id.checkShowAuto;
      CheckBox checkShowAuto = ViewFinder.findChildViewById(rootView, id);
      if (checkShowAuto == null) {
        break missingId;
      }
      id = R.id.checkShowButton;
      CheckBox checkShowButton = ViewFinder.findChildViewById(rootView, id);
      if (checkShowButton == null) {
        break missingId;
      }
      id = R.id.checkShowDate;
      CheckBox checkShowDate = ViewFinder.findChildViewById(rootView, id);
      if (checkShowDate == null) {
        break missingId;
      }
      id = R.id.checkShowDigital;
      CheckBox checkShowDigital = ViewFinder.findChildViewById(rootView, id);
      if (checkShowDigital == null) {
        break missingId;
      }
      id = R.id.checkShowFrame;
      CheckBox checkShowFrame = ViewFinder.findChildViewById(rootView, id);
      if (checkShowFrame == null) {
        break missingId;
      }
      id = R.id.checkShowIcon;
      CheckBox checkShowIcon = ViewFinder.findChildViewById(rootView, id);
      if (checkShowIcon == null) {
        break missingId;
      }
      id = R.id.checkShowInfo;
      CheckBox checkShowInfo = ViewFinder.findChildViewById(rootView, id);
      if (checkShowInfo == null) {
        break missingId;
      }
      id = R.id.checkShowMap;
      CheckBox checkShowMap = ViewFinder.findChildViewById(rootView, id);
      if (checkShowMap == null) {
        break missingId;
      }
      id = R.id.checkShowMusic;
      CheckBox checkShowMusic = ViewFinder.findChildViewById(rootView, id);
      if (checkShowMusic == null) {
        break missingId;
      }
      id = R.id.checkShowPanel;
      CheckBox checkShowPanel = ViewFinder.findChildViewById(rootView, id);
      if (checkShowPanel == null) {
        break missingId;
      }
      id = R.id.checkShowPip;
      CheckBox checkShowPip = ViewFinder.findChildViewById(rootView, id);
      if (checkShowPip == null) {
        break missingId;
      }
      id = R.id.checkShowSpeed;
      CheckBox checkShowSpeed = ViewFinder.findChildViewById(rootView, id);
      if (checkShowSpeed == null) {
        break missingId;
      }
      id = R.id.checkShowTemp;
      CheckBox checkShowTemp = ViewFinder.findChildViewById(rootView, id);
      if (checkShowTemp == null) {
        break missingId;
      }
      id = R.id.checkShowTurn;
      CheckBox checkShowTurn = ViewFinder.findChildViewById(rootView, id);
      if (checkShowTurn == null) {
        break missingId;
      }
      id = R.id.checkShowWeather;
      CheckBox checkShowWeather = ViewFinder.findChildViewById(rootView, id);
      if (checkShowWeather == null) {
        break missingId;
      }
      id = R.id.clearWindowButton;
      Button clearWindowButton = ViewFinder.findChildViewById(rootView, id);
      if (clearWindowButton == null) {
        break missingId;
      }
      id = R.id.deleteImageClockSmallButton;
      Button deleteImageClockSmallButton = ViewFinder.findChildViewById(rootView, id);
      if (deleteImageClockSmallButton == null) {
        break missingId;
      }
      id = R.id.editCount;
      EditText editCount = ViewFinder.findChildViewById(rootView, id);
      if (editCount == null) {
        break missingId;
      }
      id = R.id.editRow1;
      EditText editRow1 = ViewFinder.findChildViewById(rootView, id);
      if (editRow1 == null) {
        break missingId;
      }
      id = R.id.editRow2;
      EditText editRow2 = ViewFinder.findChildViewById(rootView, id);
      if (editRow2 == null) {
        break missingId;
      }
      id = R.id.editRow3;
      EditText editRow3 = ViewFinder.findChildViewById(rootView, id);
      if (editRow3 == null) {
        break missingId;
      }
      id = R.id.editRow4;
      EditText editRow4 = ViewFinder.findChildViewById(rootView, id);
      if (editRow4 == null) {
        break missingId;
      }
      id = R.id.editRow5;
      EditText editRow5 = ViewFinder.findChildViewById(rootView, id);
      if (editRow5 == null) {
        break missingId;
      }
      id = R.id.editScale;
      EditText editScale = ViewFinder.findChildViewById(rootView, id);
      if (editScale == null) {
        break missingId;
      }
      id = R.id.imagePreviewMain;
      ImageView imagePreviewMain = ViewFinder.findChildViewById(rootView, id);
      if (imagePreviewMain == null) {
        break missingId;
      }
      id = R.id.imagePreviewSecondary;
      ImageView imagePreviewSecondary = ViewFinder.findChildViewById(rootView, id);
      if (imagePreviewSecondary == null) {
        break missingId;
      }
      id = R.id.imagePreviewSecondary;
      ImageView imageViewClockSmall = ViewFinder.findChildViewById(rootView, id);
      if (imageViewClockSmall == null) {
        break missingId;
      }
      id = R.id.panelB;
      LinearLayout option8Panel = ViewFinder.findChildViewById(rootView, id);
      if (option8Panel == null) {
        break missingId;
      }
      id = R.id.panelA;
      LinearLayout panelA = ViewFinder.findChildViewById(rootView, id);
      if (panelA == null) {
        break missingId;
      }
      id = R.id.panelB;
      LinearLayout panelB = ViewFinder.findChildViewById(rootView, id);
      if (panelB == null) {
        break missingId;
      }
      id = R.id.panelC;
      LinearLayout panelC = ViewFinder.findChildViewById(rootView, id);
      if (panelC == null) {
        break missingId;
      }
      id = R.id.paramTitle1;
      TextView paramTitle1 = ViewFinder.findChildViewById(rootView, id);
      if (paramTitle1 == null) {
        break missingId;
      }
      id = R.id.paramTitle2;
      TextView paramTitle2 = ViewFinder.findChildViewById(rootView, id);
      if (paramTitle2 == null) {
        break missingId;
      }
      id = R.id.paramTitle3;
      TextView paramTitle3 = ViewFinder.findChildViewById(rootView, id);
      if (paramTitle3 == null) {
        break missingId;
      }
      id = R.id.paramTitle4;
      TextView paramTitle4 = ViewFinder.findChildViewById(rootView, id);
      if (paramTitle4 == null) {
        break missingId;
      }
      id = R.id.paramTitle5;
      TextView paramTitle5 = ViewFinder.findChildViewById(rootView, id);
      if (paramTitle5 == null) {
        break missingId;
      }
      id = R.id.pipAppButton;
      Button pipAppButton = ViewFinder.findChildViewById(rootView, id);
      if (pipAppButton == null) {
        break missingId;
      }
      id = R.id.pipAppText;
      TextView pipAppText = ViewFinder.findChildViewById(rootView, id);
      if (pipAppText == null) {
        break missingId;
      }
      id = R.id.pipHintLayout;
      LinearLayout pipHintLayout = ViewFinder.findChildViewById(rootView, id);
      if (pipHintLayout == null) {
        break missingId;
      }
      id = R.id.pipRowLayout;
      LinearLayout pipRowLayout = ViewFinder.findChildViewById(rootView, id);
      if (pipRowLayout == null) {
        break missingId;
      }
      id = R.id.LayoutBackground1;
      RadioButton radioBackground1 = ViewFinder.findChildViewById(rootView, id);
      if (radioBackground1 == null) {
        break missingId;
      }
      id = R.id.LayoutBackground2;
      RadioButton radioBackground2 = ViewFinder.findChildViewById(rootView, id);
      if (radioBackground2 == null) {
        break missingId;
      }
      id = R.id.LayoutBackground3;
      RadioButton radioBackground3 = ViewFinder.findChildViewById(rootView, id);
      if (radioBackground3 == null) {
        break missingId;
      }
      id = R.id.LayoutBackground4;
      RadioButton radioBackground4 = ViewFinder.findChildViewById(rootView, id);
      if (radioBackground4 == null) {
        break missingId;
      }
      id = R.id.LayoutBackground5;
      RadioButton radioBackground5 = ViewFinder.findChildViewById(rootView, id);
      if (radioBackground5 == null) {
        break missingId;
      }
      id = R.id.LayoutBackground6;
      RadioButton radioBackground6 = ViewFinder.findChildViewById(rootView, id);
      if (radioBackground6 == null) {
        break missingId;
      }
      id = R.id.LayoutBackground7;
      RadioButton radioBackground7 = ViewFinder.findChildViewById(rootView, id);
      if (radioBackground7 == null) {
        break missingId;
      }
      id = R.id.LayoutBackgroundMusic1;
      RadioButton radioBackgroundMusic1 = ViewFinder.findChildViewById(rootView, id);
      if (radioBackgroundMusic1 == null) {
        break missingId;
      }
      id = R.id.LayoutBackgroundMusic2;
      RadioButton radioBackgroundMusic2 = ViewFinder.findChildViewById(rootView, id);
      if (radioBackgroundMusic2 == null) {
        break missingId;
      }
      id = R.id.LayoutBackgroundMusic3;
      RadioButton radioBackgroundMusic3 = ViewFinder.findChildViewById(rootView, id);
      if (radioBackgroundMusic3 == null) {
        break missingId;
      }
      id = R.id.LayoutBackgroundMusic4;
      RadioButton radioBackgroundMusic4 = ViewFinder.findChildViewById(rootView, id);
      if (radioBackgroundMusic4 == null) {
        break missingId;
      }
      id = R.id.LayoutBackgroundMusic5;
      RadioButton radioBackgroundMusic5 = ViewFinder.findChildViewById(rootView, id);
      if (radioBackgroundMusic5 == null) {
        break missingId;
      }
      id = R.id.LayoutBackgroundMusic6;
      RadioButton radioBackgroundMusic6 = ViewFinder.findChildViewById(rootView, id);
      if (radioBackgroundMusic6 == null) {
        break missingId;
      }
      id = R.id.LayoutBackgroundMusic7;
      RadioButton radioBackgroundMusic7 = ViewFinder.findChildViewById(rootView, id);
      if (radioBackgroundMusic7 == null) {
        break missingId;
      }
      id = R.id.LayoutBackgroundMusic8;
      RadioButton radioBackgroundMusic8 = ViewFinder.findChildViewById(rootView, id);
      if (radioBackgroundMusic8 == null) {
        break missingId;
      }
      id = R.id.LayoutBackgroundTile1;
      RadioButton radioBackgroundTile1 = ViewFinder.findChildViewById(rootView, id);
      if (radioBackgroundTile1 == null) {
        break missingId;
      }
      id = R.id.LayoutBackgroundTile2;
      RadioButton radioBackgroundTile2 = ViewFinder.findChildViewById(rootView, id);
      if (radioBackgroundTile2 == null) {
        break missingId;
      }
      id = R.id.LayoutBackgroundTile3;
      RadioButton radioBackgroundTile3 = ViewFinder.findChildViewById(rootView, id);
      if (radioBackgroundTile3 == null) {
        break missingId;
      }
      id = R.id.LayoutBackgroundTile4;
      RadioButton radioBackgroundTile4 = ViewFinder.findChildViewById(rootView, id);
      if (radioBackgroundTile4 == null) {
        break missingId;
      }
      id = R.id.LayoutBackgroundTile5;
      RadioButton radioBackgroundTile5 = ViewFinder.findChildViewById(rootView, id);
      if (radioBackgroundTile5 == null) {
        break missingId;
      }
      id = R.id.LayoutBackgroundTile6;
      RadioButton radioBackgroundTile6 = ViewFinder.findChildViewById(rootView, id);
      if (radioBackgroundTile6 == null) {
        break missingId;
      }
      id = R.id.radioButtonCentralWindow1;
      RadioButton radioCentralWindow1 = ViewFinder.findChildViewById(rootView, id);
      if (radioCentralWindow1 == null) {
        break missingId;
      }
      id = R.id.radioButtonCentralWindow2;
      RadioButton radioCentralWindow2 = ViewFinder.findChildViewById(rootView, id);
      if (radioCentralWindow2 == null) {
        break missingId;
      }
      id = R.id.radioButtonCentralWindow3;
      RadioButton radioCentralWindow3 = ViewFinder.findChildViewById(rootView, id);
      if (radioCentralWindow3 == null) {
        break missingId;
      }
      id = R.id.radioButton_line1_1;
      RadioButton radioLine1 = ViewFinder.findChildViewById(rootView, id);
      if (radioLine1 == null) {
        break missingId;
      }
      id = R.id.radioButton_line1_2;
      RadioButton radioLine2 = ViewFinder.findChildViewById(rootView, id);
      if (radioLine2 == null) {
        break missingId;
      }
      id = R.id.radioButton_line1_3;
      RadioButton radioLine3 = ViewFinder.findChildViewById(rootView, id);
      if (radioLine3 == null) {
        break missingId;
      }
      id = R.id.radioButton_line1_4;
      RadioButton radioLine4 = ViewFinder.findChildViewById(rootView, id);
      if (radioLine4 == null) {
        break missingId;
      }
      id = R.id.radioButton_line1_5;
      RadioButton radioLine5 = ViewFinder.findChildViewById(rootView, id);
      if (radioLine5 == null) {
        break missingId;
      }
      id = R.id.radioButtonOpenPiP1;
      RadioButton radioOpenPip1 = ViewFinder.findChildViewById(rootView, id);
      if (radioOpenPip1 == null) {
        break missingId;
      }
      id = R.id.radioButtonOpenPiP2;
      RadioButton radioOpenPip2 = ViewFinder.findChildViewById(rootView, id);
      if (radioOpenPip2 == null) {
        break missingId;
      }
      id = R.id.radioButtonOpenPiP3;
      RadioButton radioOpenPip3 = ViewFinder.findChildViewById(rootView, id);
      if (radioOpenPip3 == null) {
        break missingId;
      }
      id = R.id.radioButtonTypeMap1;
      RadioButton radioTypeMap1 = ViewFinder.findChildViewById(rootView, id);
      if (radioTypeMap1 == null) {
        break missingId;
      }
      id = R.id.radioButtonTypeMap2;
      RadioButton radioTypeMap2 = ViewFinder.findChildViewById(rootView, id);
      if (radioTypeMap2 == null) {
        break missingId;
      }
      id = R.id.radioButtonTypeMap3;
      RadioButton radioTypeMap3 = ViewFinder.findChildViewById(rootView, id);
      if (radioTypeMap3 == null) {
        break missingId;
      }
      id = R.id.radioButtonTypeMap4;
      RadioButton radioTypeMap4 = ViewFinder.findChildViewById(rootView, id);
      if (radioTypeMap4 == null) {
        break missingId;
      }
      id = R.id.restoreButton;
      Button restoreButton = ViewFinder.findChildViewById(rootView, id);
      if (restoreButton == null) {
        break missingId;
      }
      id = R.id.rowPrimary;
      LinearLayout rowPrimary = ViewFinder.findChildViewById(rootView, id);
      if (rowPrimary == null) {
        break missingId;
      }
      id = R.id.rowSecondary;
      LinearLayout rowSecondary = ViewFinder.findChildViewById(rootView, id);
      if (rowSecondary == null) {
        break missingId;
      }
      id = R.id.setImageClockSmallButton;
      Button setImageClockSmallButton = ViewFinder.findChildViewById(rootView, id);
      if (setImageClockSmallButton == null) {
        break missingId;
      }
      id = R.id.spinnerFormat;
      Spinner spinnerFormat = ViewFinder.findChildViewById(rootView, id);
      if (spinnerFormat == null) {
        break missingId;
      }
      id = R.id.spinnerSource;
      Spinner spinnerSource = ViewFinder.findChildViewById(rootView, id);
      if (spinnerSource == null) {
        break missingId;
      }
      id = R.id.statusLabel1;
      TextView statusLabel1 = ViewFinder.findChildViewById(rootView, id);
      if (statusLabel1 == null) {
        break missingId;
      }
      id = R.id.statusLabel2;
      TextView statusLabel2 = ViewFinder.findChildViewById(rootView, id);
      if (statusLabel2 == null) {
        break missingId;
      }
      id = R.id.touchRow1;
      LinearLayout touchRow1 = ViewFinder.findChildViewById(rootView, id);
      if (touchRow1 == null) {
        break missingId;
      }
      id = R.id.touchRow2;
      LinearLayout touchRow2 = ViewFinder.findChildViewById(rootView, id);
      if (touchRow2 == null) {
        break missingId;
      }
      id = R.id.touchRow6;
      LinearLayout touchRow6 = ViewFinder.findChildViewById(rootView, id);
      if (touchRow6 == null) {
        break missingId;
      }
      id = R.id.touchRowB1;
      LinearLayout touchRowB1 = ViewFinder.findChildViewById(rootView, id);
      if (touchRowB1 == null) {
        break missingId;
      }
      id = R.id.touchRowB2;
      LinearLayout touchRowB2 = ViewFinder.findChildViewById(rootView, id);
      if (touchRowB2 == null) {
        break missingId;
      }
      return new DeimonSettingsBinding((ConstraintLayout) rootView, backgroundView, changeWallpaperButton, checkAlertSound, checkBoxDebugFlag, checkBoxOption10, checkBoxOption14, checkBoxOption15, checkBoxOption16, checkBoxOption17, checkBoxOption19, checkBoxOption2, checkBoxOption22, checkBoxOption23, checkBoxOption24, checkBoxOption25, checkBoxOption3, checkBoxOption4, checkBoxOption5, checkBoxOption6, checkBoxOption8, checkBoxServiceOption28, checkBoxSetting841, checkDebug, checkLogEnabled, checkPersistent, checkShowAuto, checkShowButton, checkShowDate, checkShowDigital, checkShowFrame, checkShowIcon, checkShowInfo, checkShowMap, checkShowMusic, checkShowPanel, checkShowPip, checkShowSpeed, checkShowTemp, checkShowTurn, checkShowWeather, clearWindowButton, deleteImageClockSmallButton, editCount, editRow1, editRow2, editRow3, editRow4, editRow5, editScale, imagePreviewMain, imagePreviewSecondary, imageViewClockSmall, option8Panel, panelA, panelB, panelC, paramTitle1, paramTitle2, paramTitle3, paramTitle4, paramTitle5, pipAppButton, pipAppText, pipHintLayout, pipRowLayout, radioBackground1, radioBackground2, radioBackground3, radioBackground4, radioBackground5, radioBackground6, radioBackground7, radioBackgroundMusic1, radioBackgroundMusic2, radioBackgroundMusic3, radioBackgroundMusic4, radioBackgroundMusic5, radioBackgroundMusic6, radioBackgroundMusic7, radioBackgroundMusic8, radioBackgroundTile1, radioBackgroundTile2, radioBackgroundTile3, radioBackgroundTile4, radioBackgroundTile5, radioBackgroundTile6, radioCentralWindow1, radioCentralWindow2, radioCentralWindow3, radioLine1, radioLine2, radioLine3, radioLine4, radioLine5, radioOpenPip1, radioOpenPip2, radioOpenPip3, radioTypeMap1, radioTypeMap2, radioTypeMap3, radioTypeMap4, restoreButton, rowPrimary, rowSecondary, setImageClockSmallButton, spinnerFormat, spinnerSource, statusLabel1, statusLabel2, touchRow1, touchRow2, touchRow6, touchRowB1, touchRowB2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
