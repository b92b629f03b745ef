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
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import welsafen.VestaGP.R;

/**
 * Typed handles to the views of the fragment_setting_windowsxp layout, looked up once in bind. Built through
 * inflate, so every field refers to a view of the inflated layout.
 */
public final class SettingBinding {
  /** The inflated root of fragment_setting_windowsxp. */
  @NonNull
  public final ScrollView root;

  /** @+id/changeWallpaperButton */
  @NonNull
  public final Button changeWallpaperButton;

  /** @+id/changeWallpaperSmallButton */
  @NonNull
  public final Button changeWallpaperSmallButton;

  /** @+id/checkBoxAutoChangeColor */
  @NonNull
  public final CheckBox checkBoxAutoChangeColor;

  /** @+id/checkBoxAutozoom */
  @NonNull
  public final CheckBox checkBoxAutozoom;

  /** @+id/checkBoxAutozoomSmall */
  @NonNull
  public final CheckBox checkBoxAutozoomSmall;

  /** @+id/checkBoxAvoidBadRoads */
  @NonNull
  public final CheckBox checkBoxAvoidBadRoads;

  /** @+id/checkBoxAvoidTollRoads */
  @NonNull
  public final CheckBox checkBoxAvoidTollRoads;

  /** @+id/checkBoxAvoidUnpavedRoads */
  @NonNull
  public final CheckBox checkBoxAvoidUnpavedRoads;

  /** @+id/checkBoxClockBackgroundPip */
  @NonNull
  public final CheckBox checkBoxClockBackgroundPip;

  /** @+id/checkBoxColorIcons */
  @NonNull
  public final CheckBox checkBoxColorIcons;

  /** @+id/checkBoxInvertMapFrame */
  @NonNull
  public final CheckBox checkBoxInvertMapFrame;

  /** @+id/checkBoxLeftFieldsBackground */
  @NonNull
  public final CheckBox checkBoxLeftFieldsBackground;

  /** @+id/checkBoxNavigatorSounds */
  @NonNull
  public final CheckBox checkBoxNavigatorSounds;

  /** @+id/checkBoxOpenAppsInPip */
  @NonNull
  public final CheckBox checkBoxOpenAppsInPip;

  /** @+id/checkBoxSetting505 */
  @NonNull
  public final CheckBox checkBoxSetting505;

  /** @+id/checkBoxSetting809 */
  @NonNull
  public final CheckBox checkBoxSetting809;

  /** @+id/checkBoxShowAuto */
  @NonNull
  public final CheckBox checkBoxShowAuto;

  /** @+id/checkBoxShowAverageNow */
  @NonNull
  public final CheckBox checkBoxShowAverageNow;

  /** @+id/checkBoxShowDoorsPanel */
  @NonNull
  public final CheckBox checkBoxShowDoorsPanel;

  /** @+id/checkBoxShowFrame */
  @NonNull
  public final CheckBox checkBoxShowFrame;

  /** @+id/checkBoxShowMediaIcon */
  @NonNull
  public final CheckBox checkBoxShowMediaIcon;

  /** @+id/checkBoxShowMusicButtons */
  @NonNull
  public final CheckBox checkBoxShowMusicButtons;

  /** @+id/checkBoxShowPanelSpeed */
  @NonNull
  public final CheckBox checkBoxShowPanelSpeed;

  /** @+id/checkBoxShowSmallFrame */
  @NonNull
  public final CheckBox checkBoxShowSmallFrame;

  /** @+id/checkBoxShowTempInAir */
  @NonNull
  public final CheckBox checkBoxShowTempInAir;

  /** @+id/checkBoxShowTempMms */
  @NonNull
  public final CheckBox checkBoxShowTempMms;

  /** @+id/checkBoxShowTopPanel */
  @NonNull
  public final CheckBox checkBoxShowTopPanel;

  /** @+id/checkBoxShowTrip */
  @NonNull
  public final CheckBox checkBoxShowTrip;

  /** @+id/checkBoxUseWhite */
  @NonNull
  public final CheckBox checkBoxUseWhite;

  /** @+id/clearWindowButton */
  @NonNull
  public final Button clearWindowButton;

  /** @+id/deleteImageClockSmallButton */
  @NonNull
  public final Button deleteImageClockSmallButton;

  /** @+id/editApiKeyYandex */
  @NonNull
  public final EditText editApiKeyYandex;

  /** @+id/editOffsetInfo */
  @NonNull
  public final EditText editOffsetInfo;

  /** @+id/editScaleImageAuto */
  @NonNull
  public final EditText editScaleImageAuto;

  /** @+id/editStartZoom */
  @NonNull
  public final EditText editStartZoom;

  /** @+id/checkBoxUseWhite: the name SettingsClickListener3 and ButtonTouchListener use for checkBoxUseWhite */
  @NonNull
  public final CheckBox editTextRow4;

  /** @+id/editTextRow5 */
  @NonNull
  public final Button editTextRow5;

  /** @+id/imageCenter */
  @NonNull
  public final ImageView imageCenter;

  /** @+id/imageClockWindow */
  @NonNull
  public final ImageView imageClockWindow;

  /** @+id/changeWallpaperSmallButton: the name SettingsClickListener3 and ButtonTouchListener use for changeWallpaperSmallButton */
  @NonNull
  public final Button imageSlot4Button;

  /** @+id/imageViewClockSmall */
  @NonNull
  public final ImageView imageViewClockSmall;

  /** @+id/imageViewSmall */
  @NonNull
  public final ImageView imageViewSmall;

  /** @+id/layoutCentralWindow1 */
  @NonNull
  public final LinearLayout layoutCentralWindow1;

  /** @+id/layoutCentralWindow2 */
  @NonNull
  public final LinearLayout layoutCentralWindow2;

  /** @+id/layoutCentralWindow3 */
  @NonNull
  public final LinearLayout layoutCentralWindow3;

  /** @+id/layoutCentralWindow4 */
  @NonNull
  public final LinearLayout layoutCentralWindow4;

  /** @+id/layoutCentralWindow5 */
  @NonNull
  public final LinearLayout layoutCentralWindow5;

  /** @+id/layoutSetting505 */
  @NonNull
  public final LinearLayout layoutSetting505;

  /** @+id/layoutShowAuto */
  @NonNull
  public final LinearLayout layoutShowAuto;

  /** @+id/layoutSmallWindow2 */
  @NonNull
  public final LinearLayout layoutSmallWindow2;

  /** @+id/layoutSmallWindow3 */
  @NonNull
  public final LinearLayout layoutSmallWindow3;

  /** @+id/layoutSmallWindow4 */
  @NonNull
  public final LinearLayout layoutSmallWindow4;

  /** @+id/layoutSmallWindow5 */
  @NonNull
  public final LinearLayout layoutSmallWindow5;

  /** @+id/layoutSmallWindowSettings */
  @NonNull
  public final LinearLayout layoutSmallWindowSettings;

  /** @+id/checkBoxOpenAppsInPip: the name SettingsClickListener3 and ButtonTouchListener use for checkBoxOpenAppsInPip */
  @NonNull
  public final CheckBox openAppsInPipCheckBox;

  /** @+id/pipAppButton */
  @NonNull
  public final Button pipAppButton;

  /** @+id/radioButton_central_window_1 */
  @NonNull
  public final RadioButton radioButtonCentralWindow1;

  /** @+id/radioButton_central_window_1_small */
  @NonNull
  public final RadioButton radioButtonCentralWindow1Small;

  /** @+id/radioButton_central_window_2 */
  @NonNull
  public final RadioButton radioButtonCentralWindow2;

  /** @+id/radioButton_central_window_2_small */
  @NonNull
  public final RadioButton radioButtonCentralWindow2Small;

  /** @+id/radioButton_central_window_3 */
  @NonNull
  public final RadioButton radioButtonCentralWindow3;

  /** @+id/radioButton_central_window_3_small */
  @NonNull
  public final RadioButton radioButtonCentralWindow3Small;

  /** @+id/radioButton_central_window_4 */
  @NonNull
  public final RadioButton radioButtonCentralWindow4;

  /** @+id/radioButton_central_window_4_small */
  @NonNull
  public final RadioButton radioButtonCentralWindow4Small;

  /** @+id/radioButton_central_window_5 */
  @NonNull
  public final RadioButton radioButtonCentralWindow5;

  /** @+id/radioButton_central_window_5_small */
  @NonNull
  public final RadioButton radioButtonCentralWindow5Small;

  /** @+id/radioButton_central_window_6_small */
  @NonNull
  public final RadioButton radioButtonCentralWindow6Small;

  /** @+id/radioButton_color_navi_1 */
  @NonNull
  public final RadioButton radioButtonColorNavi1;

  /** @+id/radioButton_color_navi_2 */
  @NonNull
  public final RadioButton radioButtonColorNavi2;

  /** @+id/radioButton_color_navi_3 */
  @NonNull
  public final RadioButton radioButtonColorNavi3;

  /** @+id/radioButton_info_layout_1 */
  @NonNull
  public final RadioButton radioButtonInfoLayout1;

  /** @+id/radioButton_info_layout_2 */
  @NonNull
  public final RadioButton radioButtonInfoLayout2;

  /** @+id/radioButton_map_1 */
  @NonNull
  public final RadioButton radioButtonMap1;

  /** @+id/radioButton_map_1_small */
  @NonNull
  public final RadioButton radioButtonMap1Small;

  /** @+id/radioButton_map_2 */
  @NonNull
  public final RadioButton radioButtonMap2;

  /** @+id/radioButton_map_2_small */
  @NonNull
  public final RadioButton radioButtonMap2Small;

  /** @+id/radioButton_map_3 */
  @NonNull
  public final RadioButton radioButtonMap3;

  /** @+id/radioButton_map_3_small */
  @NonNull
  public final RadioButton radioButtonMap3Small;

  /** @+id/radioButtonOpenPiP2 */
  @NonNull
  public final CheckBox radioButtonOpenPiP2;

  /** @+id/checkBoxAutoChangeColor: the name SettingsClickListener3 and ButtonTouchListener use for checkBoxAutoChangeColor */
  @NonNull
  public final CheckBox radioButtonOpenPiP3;

  /** @+id/radioButton_test_1 */
  @NonNull
  public final RadioButton radioButtonTestOne;

  /** @+id/radioButtonTestTwo */
  @NonNull
  public final RadioButton radioButtonTestTwo;

  /** @+id/radioButton_themesB_1 */
  @NonNull
  public final RadioButton radioButtonThemesB1;

  /** @+id/radioButton_themesB_2 */
  @NonNull
  public final RadioButton radioButtonThemesB2;

  /** @+id/checkBoxAutozoom: the name SettingsClickListener3 and ButtonTouchListener use for checkBoxAutozoom */
  @NonNull
  public final CheckBox radioButtonTypeMap1;

  /** @+id/checkBoxSetting505: the name SettingsClickListener3 and ButtonTouchListener use for checkBoxSetting505 */
  @NonNull
  public final CheckBox radioButtonTypeMap3;

  /** @+id/checkBoxNavigatorSounds: the name SettingsClickListener3 and ButtonTouchListener use for checkBoxNavigatorSounds */
  @NonNull
  public final CheckBox radioButtonTypeMap4;

  /** @+id/radioGroupOpenPiP */
  @NonNull
  public final RadioGroup radioGroupOpenPiP;

  /** @+id/restoreButton */
  @NonNull
  public final Button restoreButton;

  /** @+id/setImageClockSmallButton */
  @NonNull
  public final Button setImageClockSmallButton;

  /** @+id/checkBoxShowTempInAir: the name SettingsClickListener3 and ButtonTouchListener use for checkBoxShowTempInAir */
  @NonNull
  public final CheckBox showIntakeAirTempCheckBox;

  /** @+id/checkBoxClockBackgroundPip: the name SettingsClickListener3 and ButtonTouchListener use for checkBoxClockBackgroundPip */
  @NonNull
  public final CheckBox showTempMmcCheckBox;

  /** @+id/showTurnLightCheckBox */
  @NonNull
  public final CheckBox showTurnLightCheckBox;

  /** @+id/imageClockWindow: the name SettingsClickListener3 and ButtonTouchListener use for imageClockWindow */
  @NonNull
  public final ImageView spinnerOne;

  /** @+id/textView1 */
  @NonNull
  public final TextView textView1;

  /** @+id/textView17 */
  @NonNull
  public final TextView textView17;

  /** @+id/textViewRow1 */
  @NonNull
  public final Button textViewRow1;

  /** @+id/layoutSetting505: the name SettingsClickListener3 and ButtonTouchListener use for layoutSetting505 */
  @NonNull
  public final LinearLayout typeMap3Layout;

  /** @+id/checkBoxAutozoomSmall: the name SettingsClickListener3 and ButtonTouchListener use for checkBoxAutozoomSmall */
  @NonNull
  public final CheckBox useAutozoomSmallCheckBox;

  /** Stores the views that the fragment inflating fragment_setting_windowsxp looked up, in its argument order. */
  public SettingBinding(@NonNull ScrollView root,
      @NonNull Button changeWallpaperButton,
      @NonNull Button changeWallpaperSmallButton,
      @NonNull CheckBox checkBoxAutoChangeColor,
      @NonNull CheckBox checkBoxAutozoom,
      @NonNull CheckBox checkBoxAutozoomSmall,
      @NonNull CheckBox checkBoxAvoidBadRoads,
      @NonNull CheckBox checkBoxAvoidTollRoads,
      @NonNull CheckBox checkBoxAvoidUnpavedRoads,
      @NonNull CheckBox checkBoxClockBackgroundPip,
      @NonNull CheckBox checkBoxColorIcons,
      @NonNull CheckBox checkBoxInvertMapFrame,
      @NonNull CheckBox checkBoxLeftFieldsBackground,
      @NonNull CheckBox checkBoxNavigatorSounds,
      @NonNull CheckBox checkBoxOpenAppsInPip,
      @NonNull CheckBox checkBoxSetting505,
      @NonNull CheckBox checkBoxSetting809,
      @NonNull CheckBox checkBoxShowAuto,
      @NonNull CheckBox checkBoxShowAverageNow,
      @NonNull CheckBox checkBoxShowDoorsPanel,
      @NonNull CheckBox checkBoxShowFrame,
      @NonNull CheckBox checkBoxShowMediaIcon,
      @NonNull CheckBox checkBoxShowMusicButtons,
      @NonNull CheckBox checkBoxShowPanelSpeed,
      @NonNull CheckBox checkBoxShowSmallFrame,
      @NonNull CheckBox checkBoxShowTempInAir,
      @NonNull CheckBox checkBoxShowTempMms,
      @NonNull CheckBox checkBoxShowTopPanel,
      @NonNull CheckBox checkBoxShowTrip,
      @NonNull CheckBox checkBoxUseWhite,
      @NonNull Button clearWindowButton,
      @NonNull Button deleteImageClockSmallButton,
      @NonNull EditText editApiKeyYandex,
      @NonNull EditText editOffsetInfo,
      @NonNull EditText editScaleImageAuto,
      @NonNull EditText editStartZoom,
      @NonNull CheckBox editTextRow4,
      @NonNull Button editTextRow5,
      @NonNull ImageView imageCenter,
      @NonNull ImageView imageClockWindow,
      @NonNull Button imageSlot4Button,
      @NonNull ImageView imageViewClockSmall,
      @NonNull ImageView imageViewSmall,
      @NonNull LinearLayout layoutCentralWindow1,
      @NonNull LinearLayout layoutCentralWindow2,
      @NonNull LinearLayout layoutCentralWindow3,
      @NonNull LinearLayout layoutCentralWindow4,
      @NonNull LinearLayout layoutCentralWindow5,
      @NonNull LinearLayout layoutSetting505,
      @NonNull LinearLayout layoutShowAuto,
      @NonNull LinearLayout layoutSmallWindow2,
      @NonNull LinearLayout layoutSmallWindow3,
      @NonNull LinearLayout layoutSmallWindow4,
      @NonNull LinearLayout layoutSmallWindow5,
      @NonNull LinearLayout layoutSmallWindowSettings,
      @NonNull CheckBox openAppsInPipCheckBox,
      @NonNull Button pipAppButton,
      @NonNull RadioButton radioButtonCentralWindow1,
      @NonNull RadioButton radioButtonCentralWindow1Small,
      @NonNull RadioButton radioButtonCentralWindow2,
      @NonNull RadioButton radioButtonCentralWindow2Small,
      @NonNull RadioButton radioButtonCentralWindow3,
      @NonNull RadioButton radioButtonCentralWindow3Small,
      @NonNull RadioButton radioButtonCentralWindow4,
      @NonNull RadioButton radioButtonCentralWindow4Small,
      @NonNull RadioButton radioButtonCentralWindow5,
      @NonNull RadioButton radioButtonCentralWindow5Small,
      @NonNull RadioButton radioButtonCentralWindow6Small,
      @NonNull RadioButton radioButtonColorNavi1,
      @NonNull RadioButton radioButtonColorNavi2,
      @NonNull RadioButton radioButtonColorNavi3,
      @NonNull RadioButton radioButtonInfoLayout1,
      @NonNull RadioButton radioButtonInfoLayout2,
      @NonNull RadioButton radioButtonMap1,
      @NonNull RadioButton radioButtonMap1Small,
      @NonNull RadioButton radioButtonMap2,
      @NonNull RadioButton radioButtonMap2Small,
      @NonNull RadioButton radioButtonMap3,
      @NonNull RadioButton radioButtonMap3Small,
      @NonNull CheckBox radioButtonOpenPiP2,
      @NonNull CheckBox radioButtonOpenPiP3,
      @NonNull RadioButton radioButtonTestOne,
      @NonNull RadioButton radioButtonTestTwo,
      @NonNull RadioButton radioButtonThemesB1,
      @NonNull RadioButton radioButtonThemesB2,
      @NonNull CheckBox radioButtonTypeMap1,
      @NonNull CheckBox radioButtonTypeMap3,
      @NonNull CheckBox radioButtonTypeMap4,
      @NonNull RadioGroup radioGroupOpenPiP,
      @NonNull Button restoreButton,
      @NonNull Button setImageClockSmallButton,
      @NonNull CheckBox showIntakeAirTempCheckBox,
      @NonNull CheckBox showTempMmcCheckBox,
      @NonNull CheckBox showTurnLightCheckBox,
      @NonNull ImageView spinnerOne,
      @NonNull TextView textView1,
      @NonNull TextView textView17,
      @NonNull Button textViewRow1,
      @NonNull LinearLayout typeMap3Layout,
      @NonNull CheckBox useAutozoomSmallCheckBox) {
    this.root = root;
    this.changeWallpaperButton = changeWallpaperButton;
    this.changeWallpaperSmallButton = changeWallpaperSmallButton;
    this.checkBoxAutoChangeColor = checkBoxAutoChangeColor;
    this.checkBoxAutozoom = checkBoxAutozoom;
    this.checkBoxAutozoomSmall = checkBoxAutozoomSmall;
    this.checkBoxAvoidBadRoads = checkBoxAvoidBadRoads;
    this.checkBoxAvoidTollRoads = checkBoxAvoidTollRoads;
    this.checkBoxAvoidUnpavedRoads = checkBoxAvoidUnpavedRoads;
    this.checkBoxClockBackgroundPip = checkBoxClockBackgroundPip;
    this.checkBoxColorIcons = checkBoxColorIcons;
    this.checkBoxInvertMapFrame = checkBoxInvertMapFrame;
    this.checkBoxLeftFieldsBackground = checkBoxLeftFieldsBackground;
    this.checkBoxNavigatorSounds = checkBoxNavigatorSounds;
    this.checkBoxOpenAppsInPip = checkBoxOpenAppsInPip;
    this.checkBoxSetting505 = checkBoxSetting505;
    this.checkBoxSetting809 = checkBoxSetting809;
    this.checkBoxShowAuto = checkBoxShowAuto;
    this.checkBoxShowAverageNow = checkBoxShowAverageNow;
    this.checkBoxShowDoorsPanel = checkBoxShowDoorsPanel;
    this.checkBoxShowFrame = checkBoxShowFrame;
    this.checkBoxShowMediaIcon = checkBoxShowMediaIcon;
    this.checkBoxShowMusicButtons = checkBoxShowMusicButtons;
    this.checkBoxShowPanelSpeed = checkBoxShowPanelSpeed;
    this.checkBoxShowSmallFrame = checkBoxShowSmallFrame;
    this.checkBoxShowTempInAir = checkBoxShowTempInAir;
    this.checkBoxShowTempMms = checkBoxShowTempMms;
    this.checkBoxShowTopPanel = checkBoxShowTopPanel;
    this.checkBoxShowTrip = checkBoxShowTrip;
    this.checkBoxUseWhite = checkBoxUseWhite;
    this.clearWindowButton = clearWindowButton;
    this.deleteImageClockSmallButton = deleteImageClockSmallButton;
    this.editApiKeyYandex = editApiKeyYandex;
    this.editOffsetInfo = editOffsetInfo;
    this.editScaleImageAuto = editScaleImageAuto;
    this.editStartZoom = editStartZoom;
    this.editTextRow4 = editTextRow4;
    this.editTextRow5 = editTextRow5;
    this.imageCenter = imageCenter;
    this.imageClockWindow = imageClockWindow;
    this.imageSlot4Button = imageSlot4Button;
    this.imageViewClockSmall = imageViewClockSmall;
    this.imageViewSmall = imageViewSmall;
    this.layoutCentralWindow1 = layoutCentralWindow1;
    this.layoutCentralWindow2 = layoutCentralWindow2;
    this.layoutCentralWindow3 = layoutCentralWindow3;
    this.layoutCentralWindow4 = layoutCentralWindow4;
    this.layoutCentralWindow5 = layoutCentralWindow5;
    this.layoutSetting505 = layoutSetting505;
    this.layoutShowAuto = layoutShowAuto;
    this.layoutSmallWindow2 = layoutSmallWindow2;
    this.layoutSmallWindow3 = layoutSmallWindow3;
    this.layoutSmallWindow4 = layoutSmallWindow4;
    this.layoutSmallWindow5 = layoutSmallWindow5;
    this.layoutSmallWindowSettings = layoutSmallWindowSettings;
    this.openAppsInPipCheckBox = openAppsInPipCheckBox;
    this.pipAppButton = pipAppButton;
    this.radioButtonCentralWindow1 = radioButtonCentralWindow1;
    this.radioButtonCentralWindow1Small = radioButtonCentralWindow1Small;
    this.radioButtonCentralWindow2 = radioButtonCentralWindow2;
    this.radioButtonCentralWindow2Small = radioButtonCentralWindow2Small;
    this.radioButtonCentralWindow3 = radioButtonCentralWindow3;
    this.radioButtonCentralWindow3Small = radioButtonCentralWindow3Small;
    this.radioButtonCentralWindow4 = radioButtonCentralWindow4;
    this.radioButtonCentralWindow4Small = radioButtonCentralWindow4Small;
    this.radioButtonCentralWindow5 = radioButtonCentralWindow5;
    this.radioButtonCentralWindow5Small = radioButtonCentralWindow5Small;
    this.radioButtonCentralWindow6Small = radioButtonCentralWindow6Small;
    this.radioButtonColorNavi1 = radioButtonColorNavi1;
    this.radioButtonColorNavi2 = radioButtonColorNavi2;
    this.radioButtonColorNavi3 = radioButtonColorNavi3;
    this.radioButtonInfoLayout1 = radioButtonInfoLayout1;
    this.radioButtonInfoLayout2 = radioButtonInfoLayout2;
    this.radioButtonMap1 = radioButtonMap1;
    this.radioButtonMap1Small = radioButtonMap1Small;
    this.radioButtonMap2 = radioButtonMap2;
    this.radioButtonMap2Small = radioButtonMap2Small;
    this.radioButtonMap3 = radioButtonMap3;
    this.radioButtonMap3Small = radioButtonMap3Small;
    this.radioButtonOpenPiP2 = radioButtonOpenPiP2;
    this.radioButtonOpenPiP3 = radioButtonOpenPiP3;
    this.radioButtonTestOne = radioButtonTestOne;
    this.radioButtonTestTwo = radioButtonTestTwo;
    this.radioButtonThemesB1 = radioButtonThemesB1;
    this.radioButtonThemesB2 = radioButtonThemesB2;
    this.radioButtonTypeMap1 = radioButtonTypeMap1;
    this.radioButtonTypeMap3 = radioButtonTypeMap3;
    this.radioButtonTypeMap4 = radioButtonTypeMap4;
    this.radioGroupOpenPiP = radioGroupOpenPiP;
    this.restoreButton = restoreButton;
    this.setImageClockSmallButton = setImageClockSmallButton;
    this.showIntakeAirTempCheckBox = showIntakeAirTempCheckBox;
    this.showTempMmcCheckBox = showTempMmcCheckBox;
    this.showTurnLightCheckBox = showTurnLightCheckBox;
    this.spinnerOne = spinnerOne;
    this.textView1 = textView1;
    this.textView17 = textView17;
    this.textViewRow1 = textViewRow1;
    this.typeMap3Layout = typeMap3Layout;
    this.useAutozoomSmallCheckBox = useAutozoomSmallCheckBox;
  }

  /** Inflates fragment_setting_windowsxp with no parent and binds it. */
  @NonNull
  public static SettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /** Inflates fragment_setting_windowsxp (attached to parent only when attachToParent is true) and binds it. */
  @NonNull
  public static SettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_setting_windowsxp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every view of fragment_setting_windowsxp under rootView. A missing one throws NullPointerException
   * naming its id, as a generated view binding does.
   */
  @NonNull
  public static SettingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.changeWallpaperButton;
      Button changeWallpaperButton = ViewFinder.findChildViewById(rootView, id);
      if (changeWallpaperButton == null) {
        break missingId;
      }
      id = R.id.changeWallpaperSmallButton;
      Button changeWallpaperSmallButton = ViewFinder.findChildViewById(rootView, id);
      if (changeWallpaperSmallButton == null) {
        break missingId;
      }
      id = R.id.checkBoxAutoChangeColor;
      CheckBox checkBoxAutoChangeColor = ViewFinder.findChildViewById(rootView, id);
      if (checkBoxAutoChangeColor == null) {
        break missingId;
      }
      id = R.id.checkBoxAutozoom;
      CheckBox checkBoxAutozoom = ViewFinder.findChildViewById(rootView, id);
      if (checkBoxAutozoom == null) {
        break missingId;
      }
      id = R.id.checkBoxAutozoomSmall;
      CheckBox checkBoxAutozoomSmall = ViewFinder.findChildViewById(rootView, id);
      if (checkBoxAutozoomSmall == null) {
        break missingId;
      }
      id = R.id.checkBoxAvoidBadRoads;
      CheckBox checkBoxAvoidBadRoads = ViewFinder.findChildViewById(rootView, id);
      if (checkBoxAvoidBadRoads == null) {
        break missingId;
      }
      id = R.id.checkBoxAvoidTollRoads;
      CheckBox checkBoxAvoidTollRoads = ViewFinder.findChildViewById(rootView, id);
      if (checkBoxAvoidTollRoads == null) {
        break missingId;
      }
      id = R.id.checkBoxAvoidUnpavedRoads;
      CheckBox checkBoxAvoidUnpavedRoads = ViewFinder.findChildViewById(rootView, id);
      if (checkBoxAvoidUnpavedRoads == null) {
        break missingId;
      }
      id = R.id.checkBoxClockBackgroundPip;
      CheckBox checkBoxClockBackgroundPip = ViewFinder.findChildViewById(rootView, id);
      if (checkBoxClockBackgroundPip == null) {
        break missingId;
      }
      id = R.id.checkBoxColorIcons;
      CheckBox checkBoxColorIcons = ViewFinder.findChildViewById(rootView, id);
      if (checkBoxColorIcons == null) {
        break missingId;
      }
      id = R.id.checkBoxInvertMapFrame;
      CheckBox checkBoxInvertMapFrame = ViewFinder.findChildViewById(rootView, id);
      if (checkBoxInvertMapFrame == null) {
        break missingId;
      }
      id = R.id.checkBoxLeftFieldsBackground;
      CheckBox checkBoxLeftFieldsBackground = ViewFinder.findChildViewById(rootView, id);
      if (checkBoxLeftFieldsBackground == null) {
        break missingId;
      }
      id = R.id.checkBoxNavigatorSounds;
      CheckBox checkBoxNavigatorSounds = ViewFinder.findChildViewById(rootView, id);
      if (checkBoxNavigatorSounds == null) {
        break missingId;
      }
      id = R.id.checkBoxOpenAppsInPip;
      CheckBox checkBoxOpenAppsInPip = ViewFinder.findChildViewById(rootView, id);
      if (checkBoxOpenAppsInPip == null) {
        break missingId;
      }
      id = R.id.checkBoxSetting505;
      CheckBox checkBoxSetting505 = ViewFinder.findChildViewById(rootView, id);
      if (checkBoxSetting505 == null) {
        break missingId;
      }
      id = R.id.checkBoxSetting809;
      CheckBox checkBoxSetting809 = ViewFinder.findChildViewById(rootView, id);
      if (checkBoxSetting809 == null) {
        break missingId;
      }
      id = R.id.checkBoxShowAuto;
      CheckBox checkBoxShowAuto = ViewFinder.findChildViewById(rootView, id);
      if (checkBoxShowAuto == null) {
        break missingId;
      }
      id = R.id.checkBoxShowAverageNow;
      CheckBox checkBoxShowAverageNow = ViewFinder.findChildViewById(rootView, id);
      if (checkBoxShowAverageNow == null) {
        break missingId;
      }
      id = R.id.checkBoxShowDoorsPanel;
      CheckBox checkBoxShowDoorsPanel = ViewFinder.findChildViewById(rootView, id);
      if (checkBoxShowDoorsPanel == null) {
        break missingId;
      }
      id = R.id.checkBoxShowFrame;
      CheckBox checkBoxShowFrame = ViewFinder.findChildViewById(rootView, id);
      if (checkBoxShowFrame == null) {
        break missingId;
      }
      id = R.id.checkBoxShowMediaIcon;
      CheckBox checkBoxShowMediaIcon = ViewFinder.findChildViewById(rootView, id);
      if (checkBoxShowMediaIcon == null) {
        break missingId;
      }
      id = R.id.checkBoxShowMusicButtons;
      CheckBox checkBoxShowMusicButtons = ViewFinder.findChildViewById(rootView, id);
      if (checkBoxShowMusicButtons == null) {
        break missingId;
      }
      id = R.id.checkBoxShowPanelSpeed;
      CheckBox checkBoxShowPanelSpeed = ViewFinder.findChildViewById(rootView, id);
      if (checkBoxShowPanelSpeed == null) {
        break missingId;
      }
      id = R.id.checkBoxShowSmallFrame;
      CheckBox checkBoxShowSmallFrame = ViewFinder.findChildViewById(rootView, id);
      if (checkBoxShowSmallFrame == null) {
        break missingId;
      }
      id = R.id.checkBoxShowTempInAir;
      CheckBox checkBoxShowTempInAir = ViewFinder.findChildViewById(rootView, id);
      if (checkBoxShowTempInAir == null) {
        break missingId;
      }
      id = R.id.checkBoxShowTempMms;
      CheckBox checkBoxShowTempMms = ViewFinder.findChildViewById(rootView, id);
      if (checkBoxShowTempMms == null) {
        break missingId;
      }
      id = R.id.checkBoxShowTopPanel;
      CheckBox checkBoxShowTopPanel = ViewFinder.findChildViewById(rootView, id);
      if (checkBoxShowTopPanel == null) {
        break missingId;
      }
      id = R.id.checkBoxShowTrip;
      CheckBox checkBoxShowTrip = ViewFinder.findChildViewById(rootView, id);
      if (checkBoxShowTrip == null) {
        break missingId;
      }
      id = R.id.checkBoxUseWhite;
      CheckBox checkBoxUseWhite = ViewFinder.findChildViewById(rootView, id);
      if (checkBoxUseWhite == null) {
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
      id = R.id.editApiKeyYandex;
      EditText editApiKeyYandex = ViewFinder.findChildViewById(rootView, id);
      if (editApiKeyYandex == null) {
        break missingId;
      }
      id = R.id.editOffsetInfo;
      EditText editOffsetInfo = ViewFinder.findChildViewById(rootView, id);
      if (editOffsetInfo == null) {
        break missingId;
      }
      id = R.id.editScaleImageAuto;
      EditText editScaleImageAuto = ViewFinder.findChildViewById(rootView, id);
      if (editScaleImageAuto == null) {
        break missingId;
      }
      id = R.id.editStartZoom;
      EditText editStartZoom = ViewFinder.findChildViewById(rootView, id);
      if (editStartZoom == null) {
        break missingId;
      }
      id = R.id.checkBoxUseWhite;
      CheckBox editTextRow4 = ViewFinder.findChildViewById(rootView, id);
      if (editTextRow4 == null) {
        break missingId;
      }
      id = R.id.editTextRow5;
      Button editTextRow5 = ViewFinder.findChildViewById(rootView, id);
      if (editTextRow5 == null) {
        break missingId;
      }
      id = R.id.imageCenter;
      ImageView imageCenter = ViewFinder.findChildViewById(rootView, id);
      if (imageCenter == null) {
        break missingId;
      }
      id = R.id.imageClockWindow;
      ImageView imageClockWindow = ViewFinder.findChildViewById(rootView, id);
      if (imageClockWindow == null) {
        break missingId;
      }
      id = R.id.changeWallpaperSmallButton;
      Button imageSlot4Button = ViewFinder.findChildViewById(rootView, id);
      if (imageSlot4Button == null) {
        break missingId;
      }
      id = R.id.imageViewClockSmall;
      ImageView imageViewClockSmall = ViewFinder.findChildViewById(rootView, id);
      if (imageViewClockSmall == null) {
        break missingId;
      }
      id = R.id.imageViewSmall;
      ImageView imageViewSmall = ViewFinder.findChildViewById(rootView, id);
      if (imageViewSmall == null) {
        break missingId;
      }
      id = R.id.layoutCentralWindow1;
      LinearLayout layoutCentralWindow1 = ViewFinder.findChildViewById(rootView, id);
      if (layoutCentralWindow1 == null) {
        break missingId;
      }
      id = R.id.layoutCentralWindow2;
      LinearLayout layoutCentralWindow2 = ViewFinder.findChildViewById(rootView, id);
      if (layoutCentralWindow2 == null) {
        break missingId;
      }
      id = R.id.layoutCentralWindow3;
      LinearLayout layoutCentralWindow3 = ViewFinder.findChildViewById(rootView, id);
      if (layoutCentralWindow3 == null) {
        break missingId;
      }
      id = R.id.layoutCentralWindow4;
      LinearLayout layoutCentralWindow4 = ViewFinder.findChildViewById(rootView, id);
      if (layoutCentralWindow4 == null) {
        break missingId;
      }
      id = R.id.layoutCentralWindow5;
      LinearLayout layoutCentralWindow5 = ViewFinder.findChildViewById(rootView, id);
      if (layoutCentralWindow5 == null) {
        break missingId;
      }
      id = R.id.layoutSetting505;
      LinearLayout layoutSetting505 = ViewFinder.findChildViewById(rootView, id);
      if (layoutSetting505 == null) {
        break missingId;
      }
      id = R.id.layoutShowAuto;
      LinearLayout layoutShowAuto = ViewFinder.findChildViewById(rootView, id);
      if (layoutShowAuto == null) {
        break missingId;
      }
      id = R.id.layoutSmallWindow2;
      LinearLayout layoutSmallWindow2 = ViewFinder.findChildViewById(rootView, id);
      if (layoutSmallWindow2 == null) {
        break missingId;
      }
      id = R.id.layoutSmallWindow3;
      LinearLayout layoutSmallWindow3 = ViewFinder.findChildViewById(rootView, id);
      if (layoutSmallWindow3 == null) {
        break missingId;
      }
      id = R.id.layoutSmallWindow4;
      LinearLayout layoutSmallWindow4 = ViewFinder.findChildViewById(rootView, id);
      if (layoutSmallWindow4 == null) {
        break missingId;
      }
      id = R.id.layoutSmallWindow5;
      LinearLayout layoutSmallWindow5 = ViewFinder.findChildViewById(rootView, id);
      if (layoutSmallWindow5 == null) {
        break missingId;
      }
      id = R.id.layoutSmallWindowSettings;
      LinearLayout layoutSmallWindowSettings = ViewFinder.findChildViewById(rootView, id);
      if (layoutSmallWindowSettings == null) {
        break missingId;
      }
      id = R.id.checkBoxOpenAppsInPip;
      CheckBox openAppsInPipCheckBox = ViewFinder.findChildViewById(rootView, id);
      if (openAppsInPipCheckBox == null) {
        break missingId;
      }
      id = R.id.pipAppButton;
      Button pipAppButton = ViewFinder.findChildViewById(rootView, id);
      if (pipAppButton == null) {
        break missingId;
      }
      id = R.id.radioButton_central_window_1;
      RadioButton radioButtonCentralWindow1 = ViewFinder.findChildViewById(rootView, id);
      if (radioButtonCentralWindow1 == null) {
        break missingId;
      }
      id = R.id.radioButton_central_window_1_small;
      RadioButton radioButtonCentralWindow1Small = ViewFinder.findChildViewById(rootView, id);
      if (radioButtonCentralWindow1Small == null) {
        break missingId;
      }
      id = R.id.radioButton_central_window_2;
      RadioButton radioButtonCentralWindow2 = ViewFinder.findChildViewById(rootView, id);
      if (radioButtonCentralWindow2 == null) {
        break missingId;
      }
      id = R.id.radioButton_central_window_2_small;
      RadioButton radioButtonCentralWindow2Small = ViewFinder.findChildViewById(rootView, id);
      if (radioButtonCentralWindow2Small == null) {
        break missingId;
      }
      id = R.id.radioButton_central_window_3;
      RadioButton radioButtonCentralWindow3 = ViewFinder.findChildViewById(rootView, id);
      if (radioButtonCentralWindow3 == null) {
        break missingId;
      }
      id = R.id.radioButton_central_window_3_small;
      RadioButton radioButtonCentralWindow3Small = ViewFinder.findChildViewById(rootView, id);
      if (radioButtonCentralWindow3Small == null) {
        break missingId;
      }
      id = R.id.radioButton_central_window_4;
      RadioButton radioButtonCentralWindow4 = ViewFinder.findChildViewById(rootView, id);
      if (radioButtonCentralWindow4 == null) {
        break missingId;
      }
      id = R.id.radioButton_central_window_4_small;
      RadioButton radioButtonCentralWindow4Small = ViewFinder.findChildViewById(rootView, id);
      if (radioButtonCentralWindow4Small == null) {
        break missingId;
      }
      id = R.id.radioButton_central_window_5;
      RadioButton radioButtonCentralWindow5 = ViewFinder.findChildViewById(rootView, id);
      if (radioButtonCentralWindow5 == null) {
        break missingId;
      }
      id = R.id.radioButton_central_window_5_small;
      RadioButton radioButtonCentralWindow5Small = ViewFinder.findChildViewById(rootView, id);
      if (radioButtonCentralWindow5Small == null) {
        break missingId;
      }
      id = R.id.radioButton_central_window_6_small;
      RadioButton radioButtonCentralWindow6Small = ViewFinder.findChildViewById(rootView, id);
      if (radioButtonCentralWindow6Small == null) {
        break missingId;
      }
      id = R.id.radioButton_color_navi_1;
      RadioButton radioButtonColorNavi1 = ViewFinder.findChildViewById(rootView, id);
      if (radioButtonColorNavi1 == null) {
        break missingId;
      }
      id = R.id.radioButton_color_navi_2;
      RadioButton radioButtonColorNavi2 = ViewFinder.findChildViewById(rootView, id);
      if (radioButtonColorNavi2 == null) {
        break missingId;
      }
      id = R.id.radioButton_color_navi_3;
      RadioButton radioButtonColorNavi3 = ViewFinder.findChildViewById(rootView, id);
      if (radioButtonColorNavi3 == null) {
        break missingId;
      }
      id = R.id.radioButton_info_layout_1;
      RadioButton radioButtonInfoLayout1 = ViewFinder.findChildViewById(rootView, id);
      if (radioButtonInfoLayout1 == null) {
        break missingId;
      }
      id = R.id.radioButton_info_layout_2;
      RadioButton radioButtonInfoLayout2 = ViewFinder.findChildViewById(rootView, id);
      if (radioButtonInfoLayout2 == null) {
        break missingId;
      }
      id = R.id.radioButton_map_1;
      RadioButton radioButtonMap1 = ViewFinder.findChildViewById(rootView, id);
      if (radioButtonMap1 == null) {
        break missingId;
      }
      id = R.id.radioButton_map_1_small;
      RadioButton radioButtonMap1Small = ViewFinder.findChildViewById(rootView, id);
      if (radioButtonMap1Small == null) {
        break missingId;
      }
      id = R.id.radioButton_map_2;
      RadioButton radioButtonMap2 = ViewFinder.findChildViewById(rootView, id);
      if (radioButtonMap2 == null) {
        break missingId;
      }
      id = R.id.radioButton_map_2_small;
      RadioButton radioButtonMap2Small = ViewFinder.findChildViewById(rootView, id);
      if (radioButtonMap2Small == null) {
        break missingId;
      }
      id = R.id.radioButton_map_3;
      RadioButton radioButtonMap3 = ViewFinder.findChildViewById(rootView, id);
      if (radioButtonMap3 == null) {
        break missingId;
      }
      id = R.id.radioButton_map_3_small;
      RadioButton radioButtonMap3Small = ViewFinder.findChildViewById(rootView, id);
      if (radioButtonMap3Small == null) {
        break missingId;
      }
      id = R.id.radioButtonOpenPiP2;
      CheckBox radioButtonOpenPiP2 = ViewFinder.findChildViewById(rootView, id);
      if (radioButtonOpenPiP2 == null) {
        break missingId;
      }
      id = R.id.checkBoxAutoChangeColor;
      CheckBox radioButtonOpenPiP3 = ViewFinder.findChildViewById(rootView, id);
      if (radioButtonOpenPiP3 == null) {
        break missingId;
      }
      id = R.id.radioButton_test_1;
      RadioButton radioButtonTestOne = ViewFinder.findChildViewById(rootView, id);
      if (radioButtonTestOne == null) {
        break missingId;
      }
      id = R.id.radioButtonTestTwo;
      RadioButton radioButtonTestTwo = ViewFinder.findChildViewById(rootView, id);
      if (radioButtonTestTwo == null) {
        break missingId;
      }
      id = R.id.radioButton_themesB_1;
      RadioButton radioButtonThemesB1 = ViewFinder.findChildViewById(rootView, id);
      if (radioButtonThemesB1 == null) {
        break missingId;
      }
      id = R.id.radioButton_themesB_2;
      RadioButton radioButtonThemesB2 = ViewFinder.findChildViewById(rootView, id);
      if (radioButtonThemesB2 == null) {
        break missingId;
      }
      id = R.id.checkBoxAutozoom;
      CheckBox radioButtonTypeMap1 = ViewFinder.findChildViewById(rootView, id);
      if (radioButtonTypeMap1 == null) {
        break missingId;
      }
      id = R.id.checkBoxSetting505;
      CheckBox radioButtonTypeMap3 = ViewFinder.findChildViewById(rootView, id);
      if (radioButtonTypeMap3 == null) {
        break missingId;
      }
      id = R.id.checkBoxNavigatorSounds;
      CheckBox radioButtonTypeMap4 = ViewFinder.findChildViewById(rootView, id);
      if (radioButtonTypeMap4 == null) {
        break missingId;
      }
      id = R.id.radioGroupOpenPiP;
      RadioGroup radioGroupOpenPiP = ViewFinder.findChildViewById(rootView, id);
      if (radioGroupOpenPiP == null) {
        break missingId;
      }
      id = R.id.restoreButton;
      Button restoreButton = ViewFinder.findChildViewById(rootView, id);
      if (restoreButton == null) {
        break missingId;
      }
      id = R.id.setImageClockSmallButton;
      Button setImageClockSmallButton = ViewFinder.findChildViewById(rootView, id);
      if (setImageClockSmallButton == null) {
        break missingId;
      }
      id = R.id.checkBoxShowTempInAir;
      CheckBox showIntakeAirTempCheckBox = ViewFinder.findChildViewById(rootView, id);
      if (showIntakeAirTempCheckBox == null) {
        break missingId;
      }
      id = R.id.checkBoxClockBackgroundPip;
      CheckBox showTempMmcCheckBox = ViewFinder.findChildViewById(rootView, id);
      if (showTempMmcCheckBox == null) {
        break missingId;
      }
      id = R.id.showTurnLightCheckBox;
      CheckBox showTurnLightCheckBox = ViewFinder.findChildViewById(rootView, id);
      if (showTurnLightCheckBox == null) {
        break missingId;
      }
      id = R.id.imageClockWindow;
      ImageView spinnerOne = ViewFinder.findChildViewById(rootView, id);
      if (spinnerOne == null) {
        break missingId;
      }
      id = R.id.textView1;
      TextView textView1 = ViewFinder.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }
      id = R.id.textView17;
      TextView textView17 = ViewFinder.findChildViewById(rootView, id);
      if (textView17 == null) {
        break missingId;
      }
      id = R.id.textViewRow1;
      Button textViewRow1 = ViewFinder.findChildViewById(rootView, id);
      if (textViewRow1 == null) {
        break missingId;
      }
      id = R.id.layoutSetting505;
      LinearLayout typeMap3Layout = ViewFinder.findChildViewById(rootView, id);
      if (typeMap3Layout == null) {
        break missingId;
      }
      id = R.id.checkBoxAutozoomSmall;
      CheckBox useAutozoomSmallCheckBox = ViewFinder.findChildViewById(rootView, id);
      if (useAutozoomSmallCheckBox == null) {
        break missingId;
      }
      return new SettingBinding((ScrollView) rootView, changeWallpaperButton, changeWallpaperSmallButton, checkBoxAutoChangeColor, checkBoxAutozoom, checkBoxAutozoomSmall, checkBoxAvoidBadRoads, checkBoxAvoidTollRoads, checkBoxAvoidUnpavedRoads, checkBoxClockBackgroundPip, checkBoxColorIcons, checkBoxInvertMapFrame, checkBoxLeftFieldsBackground, checkBoxNavigatorSounds, checkBoxOpenAppsInPip, checkBoxSetting505, checkBoxSetting809, checkBoxShowAuto, checkBoxShowAverageNow, checkBoxShowDoorsPanel, checkBoxShowFrame, checkBoxShowMediaIcon, checkBoxShowMusicButtons, checkBoxShowPanelSpeed, checkBoxShowSmallFrame, checkBoxShowTempInAir, checkBoxShowTempMms, checkBoxShowTopPanel, checkBoxShowTrip, checkBoxUseWhite, clearWindowButton, deleteImageClockSmallButton, editApiKeyYandex, editOffsetInfo, editScaleImageAuto, editStartZoom, editTextRow4, editTextRow5, imageCenter, imageClockWindow, imageSlot4Button, imageViewClockSmall, imageViewSmall, layoutCentralWindow1, layoutCentralWindow2, layoutCentralWindow3, layoutCentralWindow4, layoutCentralWindow5, layoutSetting505, layoutShowAuto, layoutSmallWindow2, layoutSmallWindow3, layoutSmallWindow4, layoutSmallWindow5, layoutSmallWindowSettings, openAppsInPipCheckBox, pipAppButton, radioButtonCentralWindow1, radioButtonCentralWindow1Small, radioButtonCentralWindow2, radioButtonCentralWindow2Small, radioButtonCentralWindow3, radioButtonCentralWindow3Small, radioButtonCentralWindow4, radioButtonCentralWindow4Small, radioButtonCentralWindow5, radioButtonCentralWindow5Small, radioButtonCentralWindow6Small, radioButtonColorNavi1, radioButtonColorNavi2, radioButtonColorNavi3, radioButtonInfoLayout1, radioButtonInfoLayout2, radioButtonMap1, radioButtonMap1Small, radioButtonMap2, radioButtonMap2Small, radioButtonMap3, radioButtonMap3Small, radioButtonOpenPiP2, radioButtonOpenPiP3, radioButtonTestOne, radioButtonTestTwo, radioButtonThemesB1, radioButtonThemesB2, radioButtonTypeMap1, radioButtonTypeMap3, radioButtonTypeMap4, radioGroupOpenPiP, restoreButton, setImageClockSmallButton, showIntakeAirTempCheckBox, showTempMmcCheckBox, showTurnLightCheckBox, spinnerOne, textView1, textView17, textViewRow1, typeMap3Layout, useAutozoomSmallCheckBox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
