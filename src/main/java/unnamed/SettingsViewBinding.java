package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import welsafen.VestaGP.R;

/**
 * Typed handles to the views of the fragment_setting_modern layout (the layout LayoutBinding.inflateModern
 * binds too, with the same ids), looked up once in bind. DisplaySettingsFragment2, OptionClickListener and
 * TextEditWatcher each name some of these views differently; the extra names at the end are the same views.
 */
public final class SettingsViewBinding {
  /** The inflated root of fragment_setting_modern. */
  @NonNull
  public final FrameLayout rootView;

  /** @+id/checkBox_show_big_icon_weather */
  @NonNull
  public final CheckBox bigIconWeatherCheckBox;

  /** @+id/LL_icon_weather_1 */
  @NonNull
  public final LinearLayout bigIconWeatherLayout;

  /** @+id/checkBoxButtonPlay */
  @NonNull
  public final CheckBox buttonPlayCheckBox;

  /** @+id/edit_scale_image_auto */
  @NonNull
  public final EditText editCarSize;

  /** @+id/edit_center_bottom */
  @NonNull
  public final EditText editCenterBottom;

  /** @+id/edit_center_center */
  @NonNull
  public final EditText editCenterCenter;

  /** @+id/edit_center_top */
  @NonNull
  public final EditText editCenterTop;

  /** @+id/edit_height_bottom */
  @NonNull
  public final EditText editHeightBottom;

  /** @+id/edit_height_top */
  @NonNull
  public final EditText editHeightTop;

  /** @+id/edit_icon_weather_left */
  @NonNull
  public final EditText editIconWeatherLeft;

  /** @+id/edit_icon_weather_size */
  @NonNull
  public final EditText editIconWeatherSize;

  /** @+id/edit_icon_weather_top */
  @NonNull
  public final EditText editIconWeatherTop;

  /** @+id/edit_line_0 */
  @NonNull
  public final EditText editLine0;

  /** @+id/edit_music_bottom_text */
  @NonNull
  public final EditText editMusicBottomText;

  /** @+id/edit_music_width_text */
  @NonNull
  public final EditText editMusicWidthText;

  /** @+id/edit_top_music */
  @NonNull
  public final EditText editSetting577;

  /** @+id/edit_music_side */
  @NonNull
  public final EditText editSetting578;

  /** @+id/editTopImageAuto */
  @NonNull
  public final EditText editSetting579;

  /** @+id/edit_music_size_text */
  @NonNull
  public final EditText editTopMusic;

  /** @+id/checkBox_hide_img_album */
  @NonNull
  public final CheckBox hideAlbumImageCheckBox;

  /** @+id/checkBoxHighlightCVT */
  @NonNull
  public final CheckBox highlightCvtCheckBox;

  /** @+id/checkBoxIconMenuRight */
  @NonNull
  public final CheckBox iconMenuRightCheckBox;

  /** @+id/textView0_text */
  @NonNull
  public final AppCompatTextView lineSampleTextView;

  /** @+id/checkBox_play_music */
  @NonNull
  public final CheckBox playMusicCheckBox;

  /** @+id/radioButton_1 */
  @NonNull
  public final RadioButton radioButton1;

  /** @+id/radioButton_2 */
  @NonNull
  public final RadioButton radioButton2;

  /** @+id/radioButton_3 */
  @NonNull
  public final RadioButton radioButton3;

  /** @+id/radioButton3App */
  @NonNull
  public final RadioButton radioButton3App;

  /** @+id/radioButton_4 */
  @NonNull
  public final RadioButton radioButton4;

  /** @+id/radioButton4App */
  @NonNull
  public final RadioButton radioButton4App;

  /** @+id/radioButton_5 */
  @NonNull
  public final RadioButton radioButton5;

  /** @+id/radioButton5App */
  @NonNull
  public final RadioButton radioButton5App;

  /** @+id/radioButton_6 */
  @NonNull
  public final RadioButton radioButton6;

  /** @+id/radioButton_frame_blue */
  @NonNull
  public final RadioButton radioButtonFrameBlue;

  /** @+id/radioButton_frame_fantom */
  @NonNull
  public final RadioButton radioButtonFrameFantom;

  /** @+id/radioButton_frame_fio */
  @NonNull
  public final RadioButton radioButtonFrameFio;

  /** @+id/radioButton_frame_gray */
  @NonNull
  public final RadioButton radioButtonFrameGray;

  /** @+id/radioButton_frame_green */
  @NonNull
  public final RadioButton radioButtonFrameGreen;

  /** @+id/radioButton_frame_orange */
  @NonNull
  public final RadioButton radioButtonFrameOrange;

  /** @+id/radioButton_frame_red */
  @NonNull
  public final RadioButton radioButtonFrameRed;

  /** @+id/radioButton_frame_white */
  @NonNull
  public final RadioButton radioButtonFrameWhite;

  /** @+id/radioButton_set_1 */
  @NonNull
  public final RadioButton radioButtonSet1;

  /** @+id/radioButton_set_1_color */
  @NonNull
  public final RadioButton radioButtonSet1Color;

  /** @+id/radioButton_set_2 */
  @NonNull
  public final RadioButton radioButtonSet2;

  /** @+id/radioButton_set_2_color */
  @NonNull
  public final RadioButton radioButtonSet2Color;

  /** @+id/radioButton_set_3 */
  @NonNull
  public final RadioButton radioButtonSet3;

  /** @+id/radioButton_set_3_color */
  @NonNull
  public final RadioButton radioButtonSet3Color;

  /** @+id/radioButton_set_4 */
  @NonNull
  public final RadioButton radioButtonSet4;

  /** @+id/radioButton_set_4_color */
  @NonNull
  public final RadioButton radioButtonSet4Color;

  /** @+id/radioButton_set_5 */
  @NonNull
  public final RadioButton radioButtonSet5;

  /** @+id/radioButton_set_5_color */
  @NonNull
  public final RadioButton radioButtonSet5Color;

  /** @+id/radioButton_set_6 */
  @NonNull
  public final RadioButton radioButtonSet6;

  /** @+id/radioButton_set_6_color */
  @NonNull
  public final RadioButton radioButtonSet6Color;

  /** @+id/radioButton_set_7 */
  @NonNull
  public final RadioButton radioButtonSet7;

  /** @+id/radioButton_set_7_color */
  @NonNull
  public final RadioButton radioButtonSet7Color;

  /** @+id/radioButton_set_8 */
  @NonNull
  public final RadioButton radioButtonSet8;

  /** @+id/radioButton_set_8_color */
  @NonNull
  public final RadioButton radioButtonSet8Color;

  /** @+id/buttonResizeScreen */
  @NonNull
  public final Button resizeScreenButton;

  /** @+id/checkBoxShowAutoUserImage */
  @NonNull
  public final CheckBox serviceFlagCheckBox;

  /** @+id/checkBoxShowApp */
  @NonNull
  public final CheckBox showAppCheckBox;

  /** @+id/checkBox_show_auto */
  @NonNull
  public final CheckBox showAutoCheckBox;

  /** @+id/show_music_album */
  @NonNull
  public final CheckBox showMusicAlbumCheckBox;

  /** @+id/show_panel_navi */
  @NonNull
  public final CheckBox showPanelNaviCheckBox;

  /** @+id/checkBoxShowSatellites */
  @NonNull
  public final CheckBox showSatellitesCheckBox;

  /** @+id/checkBoxShowShadow */
  @NonNull
  public final CheckBox showShadowTextCheckBox;

  /** @+id/checkBoxShowTempAMT */
  @NonNull
  public final CheckBox showTempAmtCheckBox;

  /** @+id/checkBoxShowTempMMC */
  @NonNull
  public final CheckBox showTempMmcCheckBox;

  /** @+id/checkBoxShowWeather */
  @NonNull
  public final CheckBox showWeatherCheckBox;

  /** @+id/checkBox_use_added_icon */
  @NonNull
  public final CheckBox useAddedIconCheckBox;

  /** @+id/use_background_top_icon */
  @NonNull
  public final CheckBox useBackgroundTopIconCheckBox;

  /** @+id/checkBox_watch_right */
  @NonNull
  public final CheckBox watchRightCheckBox;

  /** OptionClickListener's name for bigIconWeatherLayout. */
  @NonNull
  public final LinearLayout iconWeatherLayout;

  /** OptionClickListener's name for serviceFlagCheckBox. */
  @NonNull
  public final CheckBox showAutoUserImageCheckBox;

  /** OptionClickListener's name for bigIconWeatherCheckBox. */
  @NonNull
  public final CheckBox showBigIconWeatherCheckBox;

  /** OptionClickListener's name for showShadowTextCheckBox. */
  @NonNull
  public final CheckBox showShadowCheckBox;

  /** TextEditWatcher's name for editIconWeatherLeft. */
  @NonNull
  public final EditText bigIconLeftEdit;

  /** TextEditWatcher's name for editIconWeatherTop. */
  @NonNull
  public final EditText bigIconTopEdit;

  /** TextEditWatcher's name for editIconWeatherSize. */
  @NonNull
  public final EditText bigIconSizeEdit;

  /** TextEditWatcher's name for editLine0. */
  @NonNull
  public final EditText lineSizeEdit;

  /** TextEditWatcher's name for lineSampleTextView. */
  @NonNull
  public final AppCompatTextView textView0Text;

  /** TextEditWatcher's name for editSetting577. */
  @NonNull
  public final EditText setting577Edit;

  /** TextEditWatcher's name for editSetting578. */
  @NonNull
  public final EditText setting578Edit;

  /** TextEditWatcher's name for editTopMusic. */
  @NonNull
  public final EditText musicSizeText2Edit;

  /** TextEditWatcher's name for editCarSize. */
  @NonNull
  public final EditText carSizeEdit;

  /** TextEditWatcher's name for editSetting579. */
  @NonNull
  public final EditText setting579Edit;

  /** TextEditWatcher's name for editCenterBottom. */
  @NonNull
  public final EditText centerBottomEdit;

  /** TextEditWatcher's name for editHeightBottom. */
  @NonNull
  public final EditText heightBottomEdit;

  /** TextEditWatcher's name for editHeightTop. */
  @NonNull
  public final EditText heightTopEdit;

  /** TextEditWatcher's name for editMusicBottomText. */
  @NonNull
  public final EditText musicBottomTextEdit;

  /** TextEditWatcher's name for editMusicWidthText. */
  @NonNull
  public final EditText musicWidthTextEdit;

  /** TextEditWatcher's name for editCenterCenter. */
  @NonNull
  public final EditText centerCenterEdit;

  /** TextEditWatcher's name for editCenterTop. */
  @NonNull
  public final EditText centerTopEdit;

  /** Stores the views that bind looked up, in alphabetical order of their fields. */
  public SettingsViewBinding(@NonNull FrameLayout rootView,
      @NonNull CheckBox bigIconWeatherCheckBox,
      @NonNull LinearLayout bigIconWeatherLayout,
      @NonNull CheckBox buttonPlayCheckBox,
      @NonNull EditText editCarSize,
      @NonNull EditText editCenterBottom,
      @NonNull EditText editCenterCenter,
      @NonNull EditText editCenterTop,
      @NonNull EditText editHeightBottom,
      @NonNull EditText editHeightTop,
      @NonNull EditText editIconWeatherLeft,
      @NonNull EditText editIconWeatherSize,
      @NonNull EditText editIconWeatherTop,
      @NonNull EditText editLine0,
      @NonNull EditText editMusicBottomText,
      @NonNull EditText editMusicWidthText,
      @NonNull EditText editSetting577,
      @NonNull EditText editSetting578,
      @NonNull EditText editSetting579,
      @NonNull EditText editTopMusic,
      @NonNull CheckBox hideAlbumImageCheckBox,
      @NonNull CheckBox highlightCvtCheckBox,
      @NonNull CheckBox iconMenuRightCheckBox,
      @NonNull AppCompatTextView lineSampleTextView,
      @NonNull CheckBox playMusicCheckBox,
      @NonNull RadioButton radioButton1,
      @NonNull RadioButton radioButton2,
      @NonNull RadioButton radioButton3,
      @NonNull RadioButton radioButton3App,
      @NonNull RadioButton radioButton4,
      @NonNull RadioButton radioButton4App,
      @NonNull RadioButton radioButton5,
      @NonNull RadioButton radioButton5App,
      @NonNull RadioButton radioButton6,
      @NonNull RadioButton radioButtonFrameBlue,
      @NonNull RadioButton radioButtonFrameFantom,
      @NonNull RadioButton radioButtonFrameFio,
      @NonNull RadioButton radioButtonFrameGray,
      @NonNull RadioButton radioButtonFrameGreen,
      @NonNull RadioButton radioButtonFrameOrange,
      @NonNull RadioButton radioButtonFrameRed,
      @NonNull RadioButton radioButtonFrameWhite,
      @NonNull RadioButton radioButtonSet1,
      @NonNull RadioButton radioButtonSet1Color,
      @NonNull RadioButton radioButtonSet2,
      @NonNull RadioButton radioButtonSet2Color,
      @NonNull RadioButton radioButtonSet3,
      @NonNull RadioButton radioButtonSet3Color,
      @NonNull RadioButton radioButtonSet4,
      @NonNull RadioButton radioButtonSet4Color,
      @NonNull RadioButton radioButtonSet5,
      @NonNull RadioButton radioButtonSet5Color,
      @NonNull RadioButton radioButtonSet6,
      @NonNull RadioButton radioButtonSet6Color,
      @NonNull RadioButton radioButtonSet7,
      @NonNull RadioButton radioButtonSet7Color,
      @NonNull RadioButton radioButtonSet8,
      @NonNull RadioButton radioButtonSet8Color,
      @NonNull Button resizeScreenButton,
      @NonNull CheckBox serviceFlagCheckBox,
      @NonNull CheckBox showAppCheckBox,
      @NonNull CheckBox showAutoCheckBox,
      @NonNull CheckBox showMusicAlbumCheckBox,
      @NonNull CheckBox showPanelNaviCheckBox,
      @NonNull CheckBox showSatellitesCheckBox,
      @NonNull CheckBox showShadowTextCheckBox,
      @NonNull CheckBox showTempAmtCheckBox,
      @NonNull CheckBox showTempMmcCheckBox,
      @NonNull CheckBox showWeatherCheckBox,
      @NonNull CheckBox useAddedIconCheckBox,
      @NonNull CheckBox useBackgroundTopIconCheckBox,
      @NonNull CheckBox watchRightCheckBox) {
    this.rootView = rootView;
    this.bigIconWeatherCheckBox = bigIconWeatherCheckBox;
    this.bigIconWeatherLayout = bigIconWeatherLayout;
    this.buttonPlayCheckBox = buttonPlayCheckBox;
    this.editCarSize = editCarSize;
    this.editCenterBottom = editCenterBottom;
    this.editCenterCenter = editCenterCenter;
    this.editCenterTop = editCenterTop;
    this.editHeightBottom = editHeightBottom;
    this.editHeightTop = editHeightTop;
    this.editIconWeatherLeft = editIconWeatherLeft;
    this.editIconWeatherSize = editIconWeatherSize;
    this.editIconWeatherTop = editIconWeatherTop;
    this.editLine0 = editLine0;
    this.editMusicBottomText = editMusicBottomText;
    this.editMusicWidthText = editMusicWidthText;
    this.editSetting577 = editSetting577;
    this.editSetting578 = editSetting578;
    this.editSetting579 = editSetting579;
    this.editTopMusic = editTopMusic;
    this.hideAlbumImageCheckBox = hideAlbumImageCheckBox;
    this.highlightCvtCheckBox = highlightCvtCheckBox;
    this.iconMenuRightCheckBox = iconMenuRightCheckBox;
    this.lineSampleTextView = lineSampleTextView;
    this.playMusicCheckBox = playMusicCheckBox;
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
    this.radioButtonSet2 = radioButtonSet2;
    this.radioButtonSet2Color = radioButtonSet2Color;
    this.radioButtonSet3 = radioButtonSet3;
    this.radioButtonSet3Color = radioButtonSet3Color;
    this.radioButtonSet4 = radioButtonSet4;
    this.radioButtonSet4Color = radioButtonSet4Color;
    this.radioButtonSet5 = radioButtonSet5;
    this.radioButtonSet5Color = radioButtonSet5Color;
    this.radioButtonSet6 = radioButtonSet6;
    this.radioButtonSet6Color = radioButtonSet6Color;
    this.radioButtonSet7 = radioButtonSet7;
    this.radioButtonSet7Color = radioButtonSet7Color;
    this.radioButtonSet8 = radioButtonSet8;
    this.radioButtonSet8Color = radioButtonSet8Color;
    this.resizeScreenButton = resizeScreenButton;
    this.serviceFlagCheckBox = serviceFlagCheckBox;
    this.showAppCheckBox = showAppCheckBox;
    this.showAutoCheckBox = showAutoCheckBox;
    this.showMusicAlbumCheckBox = showMusicAlbumCheckBox;
    this.showPanelNaviCheckBox = showPanelNaviCheckBox;
    this.showSatellitesCheckBox = showSatellitesCheckBox;
    this.showShadowTextCheckBox = showShadowTextCheckBox;
    this.showTempAmtCheckBox = showTempAmtCheckBox;
    this.showTempMmcCheckBox = showTempMmcCheckBox;
    this.showWeatherCheckBox = showWeatherCheckBox;
    this.useAddedIconCheckBox = useAddedIconCheckBox;
    this.useBackgroundTopIconCheckBox = useBackgroundTopIconCheckBox;
    this.watchRightCheckBox = watchRightCheckBox;
    this.iconWeatherLayout = bigIconWeatherLayout;
    this.showAutoUserImageCheckBox = serviceFlagCheckBox;
    this.showBigIconWeatherCheckBox = bigIconWeatherCheckBox;
    this.showShadowCheckBox = showShadowTextCheckBox;
    this.bigIconLeftEdit = editIconWeatherLeft;
    this.bigIconTopEdit = editIconWeatherTop;
    this.bigIconSizeEdit = editIconWeatherSize;
    this.lineSizeEdit = editLine0;
    this.textView0Text = lineSampleTextView;
    this.setting577Edit = editSetting577;
    this.setting578Edit = editSetting578;
    this.musicSizeText2Edit = editTopMusic;
    this.carSizeEdit = editCarSize;
    this.setting579Edit = editSetting579;
    this.centerBottomEdit = editCenterBottom;
    this.heightBottomEdit = editHeightBottom;
    this.heightTopEdit = editHeightTop;
    this.musicBottomTextEdit = editMusicBottomText;
    this.musicWidthTextEdit = editMusicWidthText;
    this.centerCenterEdit = editCenterCenter;
    this.centerTopEdit = editCenterTop;
  }

  /** Inflates fragment_setting_modern with no parent and binds it. */
  @NonNull
  public static SettingsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /** Inflates fragment_setting_modern (attached to parent only when attachToParent is true) and binds it. */
  @NonNull
  public static SettingsViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_setting_modern, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every view of fragment_setting_modern under rootView. A missing one throws NullPointerException
   * naming its id, as a generated view binding does.
   */
  @NonNull
  public static SettingsViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.checkBox_show_big_icon_weather;
      CheckBox bigIconWeatherCheckBox = ViewFinder.findChildViewById(rootView, id);
      if (bigIconWeatherCheckBox == null) {
        break missingId;
      }
      id = R.id.LL_icon_weather_1;
      LinearLayout bigIconWeatherLayout = ViewFinder.findChildViewById(rootView, id);
      if (bigIconWeatherLayout == null) {
        break missingId;
      }
      id = R.id.checkBoxButtonPlay;
      CheckBox buttonPlayCheckBox = ViewFinder.findChildViewById(rootView, id);
      if (buttonPlayCheckBox == null) {
        break missingId;
      }
      id = R.id.edit_scale_image_auto;
      EditText editCarSize = ViewFinder.findChildViewById(rootView, id);
      if (editCarSize == null) {
        break missingId;
      }
      id = R.id.edit_center_bottom;
      EditText editCenterBottom = ViewFinder.findChildViewById(rootView, id);
      if (editCenterBottom == null) {
        break missingId;
      }
      id = R.id.edit_center_center;
      EditText editCenterCenter = ViewFinder.findChildViewById(rootView, id);
      if (editCenterCenter == null) {
        break missingId;
      }
      id = R.id.edit_center_top;
      EditText editCenterTop = ViewFinder.findChildViewById(rootView, id);
      if (editCenterTop == null) {
        break missingId;
      }
      id = R.id.edit_height_bottom;
      EditText editHeightBottom = ViewFinder.findChildViewById(rootView, id);
      if (editHeightBottom == null) {
        break missingId;
      }
      id = R.id.edit_height_top;
      EditText editHeightTop = ViewFinder.findChildViewById(rootView, id);
      if (editHeightTop == null) {
        break missingId;
      }
      id = R.id.edit_icon_weather_left;
      EditText editIconWeatherLeft = ViewFinder.findChildViewById(rootView, id);
      if (editIconWeatherLeft == null) {
        break missingId;
      }
      id = R.id.edit_icon_weather_size;
      EditText editIconWeatherSize = ViewFinder.findChildViewById(rootView, id);
      if (editIconWeatherSize == null) {
        break missingId;
      }
      id = R.id.edit_icon_weather_top;
      EditText editIconWeatherTop = ViewFinder.findChildViewById(rootView, id);
      if (editIconWeatherTop == null) {
        break missingId;
      }
      id = R.id.edit_line_0;
      EditText editLine0 = ViewFinder.findChildViewById(rootView, id);
      if (editLine0 == null) {
        break missingId;
      }
      id = R.id.edit_music_bottom_text;
      EditText editMusicBottomText = ViewFinder.findChildViewById(rootView, id);
      if (editMusicBottomText == null) {
        break missingId;
      }
      id = R.id.edit_music_width_text;
      EditText editMusicWidthText = ViewFinder.findChildViewById(rootView, id);
      if (editMusicWidthText == null) {
        break missingId;
      }
      id = R.id.edit_top_music;
      EditText editSetting577 = ViewFinder.findChildViewById(rootView, id);
      if (editSetting577 == null) {
        break missingId;
      }
      id = R.id.edit_music_side;
      EditText editSetting578 = ViewFinder.findChildViewById(rootView, id);
      if (editSetting578 == null) {
        break missingId;
      }
      id = R.id.editTopImageAuto;
      EditText editSetting579 = ViewFinder.findChildViewById(rootView, id);
      if (editSetting579 == null) {
        break missingId;
      }
      id = R.id.edit_music_size_text;
      EditText editTopMusic = ViewFinder.findChildViewById(rootView, id);
      if (editTopMusic == null) {
        break missingId;
      }
      id = R.id.checkBox_hide_img_album;
      CheckBox hideAlbumImageCheckBox = ViewFinder.findChildViewById(rootView, id);
      if (hideAlbumImageCheckBox == null) {
        break missingId;
      }
      id = R.id.checkBoxHighlightCVT;
      CheckBox highlightCvtCheckBox = ViewFinder.findChildViewById(rootView, id);
      if (highlightCvtCheckBox == null) {
        break missingId;
      }
      id = R.id.checkBoxIconMenuRight;
      CheckBox iconMenuRightCheckBox = ViewFinder.findChildViewById(rootView, id);
      if (iconMenuRightCheckBox == null) {
        break missingId;
      }
      id = R.id.textView0_text;
      AppCompatTextView lineSampleTextView = ViewFinder.findChildViewById(rootView, id);
      if (lineSampleTextView == null) {
        break missingId;
      }
      id = R.id.checkBox_play_music;
      CheckBox playMusicCheckBox = ViewFinder.findChildViewById(rootView, id);
      if (playMusicCheckBox == null) {
        break missingId;
      }
      id = R.id.radioButton_1;
      RadioButton radioButton1 = ViewFinder.findChildViewById(rootView, id);
      if (radioButton1 == null) {
        break missingId;
      }
      id = R.id.radioButton_2;
      RadioButton radioButton2 = ViewFinder.findChildViewById(rootView, id);
      if (radioButton2 == null) {
        break missingId;
      }
      id = R.id.radioButton_3;
      RadioButton radioButton3 = ViewFinder.findChildViewById(rootView, id);
      if (radioButton3 == null) {
        break missingId;
      }
      id = R.id.radioButton3App;
      RadioButton radioButton3App = ViewFinder.findChildViewById(rootView, id);
      if (radioButton3App == null) {
        break missingId;
      }
      id = R.id.radioButton_4;
      RadioButton radioButton4 = ViewFinder.findChildViewById(rootView, id);
      if (radioButton4 == null) {
        break missingId;
      }
      id = R.id.radioButton4App;
      RadioButton radioButton4App = ViewFinder.findChildViewById(rootView, id);
      if (radioButton4App == null) {
        break missingId;
      }
      id = R.id.radioButton_5;
      RadioButton radioButton5 = ViewFinder.findChildViewById(rootView, id);
      if (radioButton5 == null) {
        break missingId;
      }
      id = R.id.radioButton5App;
      RadioButton radioButton5App = ViewFinder.findChildViewById(rootView, id);
      if (radioButton5App == null) {
        break missingId;
      }
      id = R.id.radioButton_6;
      RadioButton radioButton6 = ViewFinder.findChildViewById(rootView, id);
      if (radioButton6 == null) {
        break missingId;
      }
      id = R.id.radioButton_frame_blue;
      RadioButton radioButtonFrameBlue = ViewFinder.findChildViewById(rootView, id);
      if (radioButtonFrameBlue == null) {
        break missingId;
      }
      id = R.id.radioButton_frame_fantom;
      RadioButton radioButtonFrameFantom = ViewFinder.findChildViewById(rootView, id);
      if (radioButtonFrameFantom == null) {
        break missingId;
      }
      id = R.id.radioButton_frame_fio;
      RadioButton radioButtonFrameFio = ViewFinder.findChildViewById(rootView, id);
      if (radioButtonFrameFio == null) {
        break missingId;
      }
      id = R.id.radioButton_frame_gray;
      RadioButton radioButtonFrameGray = ViewFinder.findChildViewById(rootView, id);
      if (radioButtonFrameGray == null) {
        break missingId;
      }
      id = R.id.radioButton_frame_green;
      RadioButton radioButtonFrameGreen = ViewFinder.findChildViewById(rootView, id);
      if (radioButtonFrameGreen == null) {
        break missingId;
      }
      id = R.id.radioButton_frame_orange;
      RadioButton radioButtonFrameOrange = ViewFinder.findChildViewById(rootView, id);
      if (radioButtonFrameOrange == null) {
        break missingId;
      }
      id = R.id.radioButton_frame_red;
      RadioButton radioButtonFrameRed = ViewFinder.findChildViewById(rootView, id);
      if (radioButtonFrameRed == null) {
        break missingId;
      }
      id = R.id.radioButton_frame_white;
      RadioButton radioButtonFrameWhite = ViewFinder.findChildViewById(rootView, id);
      if (radioButtonFrameWhite == null) {
        break missingId;
      }
      id = R.id.radioButton_set_1;
      RadioButton radioButtonSet1 = ViewFinder.findChildViewById(rootView, id);
      if (radioButtonSet1 == null) {
        break missingId;
      }
      id = R.id.radioButton_set_1_color;
      RadioButton radioButtonSet1Color = ViewFinder.findChildViewById(rootView, id);
      if (radioButtonSet1Color == null) {
        break missingId;
      }
      id = R.id.radioButton_set_2;
      RadioButton radioButtonSet2 = ViewFinder.findChildViewById(rootView, id);
      if (radioButtonSet2 == null) {
        break missingId;
      }
      id = R.id.radioButton_set_2_color;
      RadioButton radioButtonSet2Color = ViewFinder.findChildViewById(rootView, id);
      if (radioButtonSet2Color == null) {
        break missingId;
      }
      id = R.id.radioButton_set_3;
      RadioButton radioButtonSet3 = ViewFinder.findChildViewById(rootView, id);
      if (radioButtonSet3 == null) {
        break missingId;
      }
      id = R.id.radioButton_set_3_color;
      RadioButton radioButtonSet3Color = ViewFinder.findChildViewById(rootView, id);
      if (radioButtonSet3Color == null) {
        break missingId;
      }
      id = R.id.radioButton_set_4;
      RadioButton radioButtonSet4 = ViewFinder.findChildViewById(rootView, id);
      if (radioButtonSet4 == null) {
        break missingId;
      }
      id = R.id.radioButton_set_4_color;
      RadioButton radioButtonSet4Color = ViewFinder.findChildViewById(rootView, id);
      if (radioButtonSet4Color == null) {
        break missingId;
      }
      id = R.id.radioButton_set_5;
      RadioButton radioButtonSet5 = ViewFinder.findChildViewById(rootView, id);
      if (radioButtonSet5 == null) {
        break missingId;
      }
      id = R.id.radioButton_set_5_color;
      RadioButton radioButtonSet5Color = ViewFinder.findChildViewById(rootView, id);
      if (radioButtonSet5Color == null) {
        break missingId;
      }
      id = R.id.radioButton_set_6;
      RadioButton radioButtonSet6 = ViewFinder.findChildViewById(rootView, id);
      if (radioButtonSet6 == null) {
        break missingId;
      }
      id = R.id.radioButton_set_6_color;
      RadioButton radioButtonSet6Color = ViewFinder.findChildViewById(rootView, id);
      if (radioButtonSet6Color == null) {
        break missingId;
      }
      id = R.id.radioButton_set_7;
      RadioButton radioButtonSet7 = ViewFinder.findChildViewById(rootView, id);
      if (radioButtonSet7 == null) {
        break missingId;
      }
      id = R.id.radioButton_set_7_color;
      RadioButton radioButtonSet7Color = ViewFinder.findChildViewById(rootView, id);
      if (radioButtonSet7Color == null) {
        break missingId;
      }
      id = R.id.radioButton_set_8;
      RadioButton radioButtonSet8 = ViewFinder.findChildViewById(rootView, id);
      if (radioButtonSet8 == null) {
        break missingId;
      }
      id = R.id.radioButton_set_8_color;
      RadioButton radioButtonSet8Color = ViewFinder.findChildViewById(rootView, id);
      if (radioButtonSet8Color == null) {
        break missingId;
      }
      id = R.id.buttonResizeScreen;
      Button resizeScreenButton = ViewFinder.findChildViewById(rootView, id);
      if (resizeScreenButton == null) {
        break missingId;
      }
      id = R.id.checkBoxShowAutoUserImage;
      CheckBox serviceFlagCheckBox = ViewFinder.findChildViewById(rootView, id);
      if (serviceFlagCheckBox == null) {
        break missingId;
      }
      id = R.id.checkBoxShowApp;
      CheckBox showAppCheckBox = ViewFinder.findChildViewById(rootView, id);
      if (showAppCheckBox == null) {
        break missingId;
      }
      id = R.id.checkBox_show_auto;
      CheckBox showAutoCheckBox = ViewFinder.findChildViewById(rootView, id);
      if (showAutoCheckBox == null) {
        break missingId;
      }
      id = R.id.show_music_album;
      CheckBox showMusicAlbumCheckBox = ViewFinder.findChildViewById(rootView, id);
      if (showMusicAlbumCheckBox == null) {
        break missingId;
      }
      id = R.id.show_panel_navi;
      CheckBox showPanelNaviCheckBox = ViewFinder.findChildViewById(rootView, id);
      if (showPanelNaviCheckBox == null) {
        break missingId;
      }
      id = R.id.checkBoxShowSatellites;
      CheckBox showSatellitesCheckBox = ViewFinder.findChildViewById(rootView, id);
      if (showSatellitesCheckBox == null) {
        break missingId;
      }
      id = R.id.checkBoxShowShadow;
      CheckBox showShadowTextCheckBox = ViewFinder.findChildViewById(rootView, id);
      if (showShadowTextCheckBox == null) {
        break missingId;
      }
      id = R.id.checkBoxShowTempAMT;
      CheckBox showTempAmtCheckBox = ViewFinder.findChildViewById(rootView, id);
      if (showTempAmtCheckBox == null) {
        break missingId;
      }
      id = R.id.checkBoxShowTempMMC;
      CheckBox showTempMmcCheckBox = ViewFinder.findChildViewById(rootView, id);
      if (showTempMmcCheckBox == null) {
        break missingId;
      }
      id = R.id.checkBoxShowWeather;
      CheckBox showWeatherCheckBox = ViewFinder.findChildViewById(rootView, id);
      if (showWeatherCheckBox == null) {
        break missingId;
      }
      id = R.id.checkBox_use_added_icon;
      CheckBox useAddedIconCheckBox = ViewFinder.findChildViewById(rootView, id);
      if (useAddedIconCheckBox == null) {
        break missingId;
      }
      id = R.id.use_background_top_icon;
      CheckBox useBackgroundTopIconCheckBox = ViewFinder.findChildViewById(rootView, id);
      if (useBackgroundTopIconCheckBox == null) {
        break missingId;
      }
      id = R.id.checkBox_watch_right;
      CheckBox watchRightCheckBox = ViewFinder.findChildViewById(rootView, id);
      if (watchRightCheckBox == null) {
        break missingId;
      }
      return new SettingsViewBinding((FrameLayout) rootView, bigIconWeatherCheckBox, bigIconWeatherLayout, buttonPlayCheckBox, editCarSize, editCenterBottom, editCenterCenter, editCenterTop, editHeightBottom, editHeightTop, editIconWeatherLeft, editIconWeatherSize, editIconWeatherTop, editLine0, editMusicBottomText, editMusicWidthText, editSetting577, editSetting578, editSetting579, editTopMusic, hideAlbumImageCheckBox, highlightCvtCheckBox, iconMenuRightCheckBox, lineSampleTextView, playMusicCheckBox, radioButton1, radioButton2, radioButton3, radioButton3App, radioButton4, radioButton4App, radioButton5, radioButton5App, radioButton6, radioButtonFrameBlue, radioButtonFrameFantom, radioButtonFrameFio, radioButtonFrameGray, radioButtonFrameGreen, radioButtonFrameOrange, radioButtonFrameRed, radioButtonFrameWhite, radioButtonSet1, radioButtonSet1Color, radioButtonSet2, radioButtonSet2Color, radioButtonSet3, radioButtonSet3Color, radioButtonSet4, radioButtonSet4Color, radioButtonSet5, radioButtonSet5Color, radioButtonSet6, radioButtonSet6Color, radioButtonSet7, radioButtonSet7Color, radioButtonSet8, radioButtonSet8Color, resizeScreenButton, serviceFlagCheckBox, showAppCheckBox, showAutoCheckBox, showMusicAlbumCheckBox, showPanelNaviCheckBox, showSatellitesCheckBox, showShadowTextCheckBox, showTempAmtCheckBox, showTempMmcCheckBox, showWeatherCheckBox, useAddedIconCheckBox, useBackgroundTopIconCheckBox, watchRightCheckBox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
