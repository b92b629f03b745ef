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
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import welsafen.VestaGP.R;

/**
 * Typed handles to the views of the fragment_setting_decoration layout, looked up once in bind. Built through
 * inflate, so every field refers to a view of the inflated layout. SizeTextWatcher2 names some of these views
 * differently; its names at the end are the same views.
 */
public final class SettingDecorationBinding {
  /** The inflated root of fragment_setting_decoration. */
  @NonNull
  public final ScrollView rootView;

  /** @+id/allImageView */
  @NonNull
  public final ImageView allImageView;

  /** @+id/animCheckBox */
  @NonNull
  public final CheckBox animCheckBox;

  /** @+id/radioButton_auto_1 */
  @NonNull
  public final RadioButton autoRadio1;

  /** @+id/radioButton_auto_2 */
  @NonNull
  public final RadioButton autoRadio2;

  /** @+id/radioButton_auto_3 */
  @NonNull
  public final RadioButton autoRadio3;

  /** @+id/radioButton_auto_4 */
  @NonNull
  public final RadioButton autoRadio4;

  /** @+id/radioButton_auto_5 */
  @NonNull
  public final RadioButton autoRadio5;

  /** @+id/radioButton_auto_6 */
  @NonNull
  public final RadioButton autoRadio6;

  /** @+id/radioButton_auto_7 */
  @NonNull
  public final RadioButton autoRadio7;

  /** @+id/radioButton_auto_8 */
  @NonNull
  public final RadioButton autoRadio8;

  /** @+id/backgroundOpenDoorsLayout */
  @NonNull
  public final LinearLayout backgroundOpenDoorsLayout;

  /** @+id/backgroundUseTimeDayCheckBox */
  @NonNull
  public final CheckBox backgroundUseTimeDayCheckBox;

  /** @+id/radioButton_backimage_1 */
  @NonNull
  public final RadioButton backImageRadio1;

  /** @+id/radioButton_backimage_2 */
  @NonNull
  public final RadioButton backImageRadio2;

  /** @+id/radioButton_backimage_3 */
  @NonNull
  public final RadioButton backImageRadio3;

  /** @+id/radioButtonBackOpenDoors1 */
  @NonNull
  public final RadioButton backOpenDoorsRadio1;

  /** @+id/radioButtonBackOpenDoors2 */
  @NonNull
  public final RadioButton backOpenDoorsRadio2;

  /** @+id/radioButtonBackOpenDoors3 */
  @NonNull
  public final RadioButton backOpenDoorsRadio3;

  /** @+id/radioButtonBackOpenDoors4 */
  @NonNull
  public final RadioButton backOpenDoorsRadio4;

  /** @+id/bigIconLeftEdit */
  @NonNull
  public final EditText bigIconLeftEdit;

  /** @+id/bigIconTopEdit */
  @NonNull
  public final EditText bigIconTopEdit;

  /** @+id/changeWallpaperButton */
  @NonNull
  public final Button changeWallpaperButton;

  /** @+id/colorButton */
  @NonNull
  public final Button colorButton;

  /** @+id/deleteThemesButton */
  @NonNull
  public final Button deleteThemesButton;

  /** @+id/downloadWallpaperButton */
  @NonNull
  public final Button downloadWallpaperButton;

  /** @+id/firstImageView */
  @NonNull
  public final ImageView firstImageView;

  /** @+id/hideImgAlbumCheckBox */
  @NonNull
  public final CheckBox hideImgAlbumCheckBox;

  /** @+id/iconSizeMenuEdit */
  @NonNull
  public final EditText iconSizeMenuEdit;

  /** @+id/imageMenuCheckBox */
  @NonNull
  public final CheckBox imageMenuCheckBox;

  /** @+id/imageMenuLayout */
  @NonNull
  public final ImageView imageMenuLayout;

  /** @+id/lineZeroEdit */
  @NonNull
  public final EditText lineZeroEdit;

  /** @+id/menuImageButton */
  @NonNull
  public final Button menuImageButton;

  /** @+id/musicPremiumLayout */
  @NonNull
  public final LinearLayout musicPremiumLayout;

  /** @+id/musicSizeTextEdit */
  @NonNull
  public final EditText musicSizeTextEdit;

  /** @+id/newMusicCheckBox */
  @NonNull
  public final CheckBox newMusicCheckBox;

  /** @+id/playMusicCheckBox */
  @NonNull
  public final CheckBox playMusicCheckBox;

  /** @+id/rbuttBackLayout */
  @NonNull
  public final RadioButton rbuttBackLayout;

  /** @+id/rbuttImageLayout */
  @NonNull
  public final RadioButton rbuttImageLayout;

  /** @+id/rbuttThemesLayout */
  @NonNull
  public final RadioButton rbuttThemesLayout;

  /** @+id/radioButton_set_1 */
  @NonNull
  public final RadioButton setRadio1;

  /** @+id/radioButton_set_2 */
  @NonNull
  public final RadioButton setRadio2;

  /** @+id/radioButton_set_3 */
  @NonNull
  public final RadioButton setRadio3;

  /** @+id/radioButton_set_4 */
  @NonNull
  public final RadioButton setRadio4;

  /** @+id/radioButton_set_5 */
  @NonNull
  public final RadioButton setRadio5;

  /** @+id/radioButton_set_6 */
  @NonNull
  public final RadioButton setRadio6;

  /** @+id/radioButton_set_7 */
  @NonNull
  public final RadioButton setRadio7;

  /** @+id/radioButton_set_8 */
  @NonNull
  public final RadioButton setRadio8;

  /** @+id/showBluetoothCheckBox */
  @NonNull
  public final CheckBox showBluetoothCheckBox;

  /** @+id/showFuelCheckBox */
  @NonNull
  public final CheckBox showFuelCheckBox;

  /** @+id/showInstantCheckBox */
  @NonNull
  public final CheckBox showInstantCheckBox;

  /** @+id/showMotoClockWithMinuteCheckBox */
  @NonNull
  public final CheckBox showMotoClockWithMinuteCheckBox;

  /** @+id/showPanelAddedCheckBox */
  @NonNull
  public final CheckBox showPanelAddedCheckBox;

  /** @+id/showSecCheckBox */
  @NonNull
  public final CheckBox showSecCheckBox;

  /** @+id/showShadowCheckBox */
  @NonNull
  public final CheckBox showShadowCheckBox;

  /** @+id/showSignAppCheckBox */
  @NonNull
  public final CheckBox showSignAppCheckBox;

  /** @+id/showTempCheckBox */
  @NonNull
  public final CheckBox showTempCheckBox;

  /** @+id/showWeatherCheckBox */
  @NonNull
  public final CheckBox showWeatherCheckBox;

  /** @+id/stopPlayStopEngineCheckBox */
  @NonNull
  public final CheckBox stopPlayStopEngineCheckBox;

  /** @+id/textView0Text */
  @NonNull
  public final TextView textView0Text;

  /** @+id/radioButton_themes_1 */
  @NonNull
  public final RadioButton themesRadio1;

  /** @+id/radioButton_themes_10 */
  @NonNull
  public final RadioButton themesRadio10;

  /** @+id/radioButton_themes_11 */
  @NonNull
  public final RadioButton themesRadio11;

  /** @+id/radioButton_themes_12 */
  @NonNull
  public final RadioButton themesRadio12;

  /** @+id/radioButton_themes_13 */
  @NonNull
  public final RadioButton themesRadio13;

  /** @+id/radioButton_themes_14 */
  @NonNull
  public final RadioButton themesRadio14;

  /** @+id/radioButton_themes_15 */
  @NonNull
  public final RadioButton themesRadio15;

  /** @+id/radioButton_themes_16 */
  @NonNull
  public final RadioButton themesRadio16;

  /** @+id/radioButton_themes_17 */
  @NonNull
  public final RadioButton themesRadio17;

  /** @+id/radioButton_themes_18 */
  @NonNull
  public final RadioButton themesRadio18;

  /** @+id/radioButton_themes_19 */
  @NonNull
  public final RadioButton themesRadio19;

  /** @+id/radioButton_themes_2 */
  @NonNull
  public final RadioButton themesRadio2;

  /** @+id/radioButton_themes_20 */
  @NonNull
  public final RadioButton themesRadio20;

  /** @+id/radioButton_themes_3 */
  @NonNull
  public final RadioButton themesRadio3;

  /** @+id/radioButton_themes_4 */
  @NonNull
  public final RadioButton themesRadio4;

  /** @+id/radioButton_themes_5 */
  @NonNull
  public final RadioButton themesRadio5;

  /** @+id/radioButton_themes_6 */
  @NonNull
  public final RadioButton themesRadio6;

  /** @+id/radioButton_themes_7 */
  @NonNull
  public final RadioButton themesRadio7;

  /** @+id/radioButton_themes_8 */
  @NonNull
  public final RadioButton themesRadio8;

  /** @+id/radioButton_themes_9 */
  @NonNull
  public final RadioButton themesRadio9;

  /** @+id/radioButtonToastCruizeBig */
  @NonNull
  public final RadioButton toastCruizeBigRadio;

  /** @+id/radioButtonToastCruize */
  @NonNull
  public final RadioButton toastCruizeRadio;

  /** @+id/radioButtonToastCruizeSmall */
  @NonNull
  public final RadioButton toastCruizeSmallRadio;

  /** @+id/usageAppCheckBox */
  @NonNull
  public final CheckBox usageAppCheckBox;

  /** @+id/useDefaultWallpaperCheckBox */
  @NonNull
  public final CheckBox useDefaultWallpaperCheckBox;

  /** @+id/wallpaperPremiumLayout */
  @NonNull
  public final LinearLayout wallpaperPremiumLayout;

  /** @+id/LayoutBackgroundWeather1 */
  @NonNull
  public final RadioButton weatherBackgroundRadio1;

  /** @+id/LayoutBackgroundWeather2 */
  @NonNull
  public final RadioButton weatherBackgroundRadio2;

  /** @+id/LayoutBackgroundWeather3 */
  @NonNull
  public final RadioButton weatherBackgroundRadio3;

  /** @+id/LayoutBackgroundWeather4 */
  @NonNull
  public final RadioButton weatherBackgroundRadio4;

  /** @+id/LayoutBackgroundWeather5 */
  @NonNull
  public final RadioButton weatherBackgroundRadio5;

  /** @+id/weatherIconLayout */
  @NonNull
  public final LinearLayout weatherIconLayout;

  /** @+id/weatherIconSizeEdit */
  @NonNull
  public final EditText weatherIconSizeEdit;

  /** @+id/rbWeatherWidjetSize1 */
  @NonNull
  public final RadioButton weatherWidgetSizeRadio1;

  /** @+id/rbWeatherWidjetSize2 */
  @NonNull
  public final RadioButton weatherWidgetSizeRadio2;

  /** @+id/rbWeatherWidjetSize3 */
  @NonNull
  public final RadioButton weatherWidgetSizeRadio3;

  /** The same view as showWeatherCheckBox, the weather check box, whose state DisplaySettingsFragment6 shows the weather icon fields by. */
  @NonNull
  public final CheckBox showBigIconWeatherCheckBox;

  /** SizeTextWatcher2's name for bigIconLeftEdit. */
  @NonNull
  public final EditText weatherIconLeftEdit;

  /** SizeTextWatcher2's name for bigIconTopEdit. */
  @NonNull
  public final EditText weatherIconTopEdit;

  /** SizeTextWatcher2's name for musicSizeTextEdit. */
  @NonNull
  public final EditText musicTextSizeEdit;

  /** SizeTextWatcher2's name for lineZeroEdit. */
  @NonNull
  public final EditText textSizeEdit;

  /** SizeTextWatcher2's name for iconSizeMenuEdit. */
  @NonNull
  public final EditText menuIconSizeEdit;

  /** SizeTextWatcher2's name for textView0Text. */
  @NonNull
  public final TextView textPreview;

  /** Stores the views that bind looked up, in alphabetical order of their fields. */
  public SettingDecorationBinding(@NonNull ScrollView rootView,
      @NonNull ImageView allImageView,
      @NonNull CheckBox animCheckBox,
      @NonNull RadioButton autoRadio1,
      @NonNull RadioButton autoRadio2,
      @NonNull RadioButton autoRadio3,
      @NonNull RadioButton autoRadio4,
      @NonNull RadioButton autoRadio5,
      @NonNull RadioButton autoRadio6,
      @NonNull RadioButton autoRadio7,
      @NonNull RadioButton autoRadio8,
      @NonNull LinearLayout backgroundOpenDoorsLayout,
      @NonNull CheckBox backgroundUseTimeDayCheckBox,
      @NonNull RadioButton backImageRadio1,
      @NonNull RadioButton backImageRadio2,
      @NonNull RadioButton backImageRadio3,
      @NonNull RadioButton backOpenDoorsRadio1,
      @NonNull RadioButton backOpenDoorsRadio2,
      @NonNull RadioButton backOpenDoorsRadio3,
      @NonNull RadioButton backOpenDoorsRadio4,
      @NonNull EditText bigIconLeftEdit,
      @NonNull EditText bigIconTopEdit,
      @NonNull Button changeWallpaperButton,
      @NonNull Button colorButton,
      @NonNull Button deleteThemesButton,
      @NonNull Button downloadWallpaperButton,
      @NonNull ImageView firstImageView,
      @NonNull CheckBox hideImgAlbumCheckBox,
      @NonNull EditText iconSizeMenuEdit,
      @NonNull CheckBox imageMenuCheckBox,
      @NonNull ImageView imageMenuLayout,
      @NonNull EditText lineZeroEdit,
      @NonNull Button menuImageButton,
      @NonNull LinearLayout musicPremiumLayout,
      @NonNull EditText musicSizeTextEdit,
      @NonNull CheckBox newMusicCheckBox,
      @NonNull CheckBox playMusicCheckBox,
      @NonNull RadioButton rbuttBackLayout,
      @NonNull RadioButton rbuttImageLayout,
      @NonNull RadioButton rbuttThemesLayout,
      @NonNull RadioButton setRadio1,
      @NonNull RadioButton setRadio2,
      @NonNull RadioButton setRadio3,
      @NonNull RadioButton setRadio4,
      @NonNull RadioButton setRadio5,
      @NonNull RadioButton setRadio6,
      @NonNull RadioButton setRadio7,
      @NonNull RadioButton setRadio8,
      @NonNull CheckBox showBluetoothCheckBox,
      @NonNull CheckBox showFuelCheckBox,
      @NonNull CheckBox showInstantCheckBox,
      @NonNull CheckBox showMotoClockWithMinuteCheckBox,
      @NonNull CheckBox showPanelAddedCheckBox,
      @NonNull CheckBox showSecCheckBox,
      @NonNull CheckBox showShadowCheckBox,
      @NonNull CheckBox showSignAppCheckBox,
      @NonNull CheckBox showTempCheckBox,
      @NonNull CheckBox showWeatherCheckBox,
      @NonNull CheckBox stopPlayStopEngineCheckBox,
      @NonNull TextView textView0Text,
      @NonNull RadioButton themesRadio1,
      @NonNull RadioButton themesRadio10,
      @NonNull RadioButton themesRadio11,
      @NonNull RadioButton themesRadio12,
      @NonNull RadioButton themesRadio13,
      @NonNull RadioButton themesRadio14,
      @NonNull RadioButton themesRadio15,
      @NonNull RadioButton themesRadio16,
      @NonNull RadioButton themesRadio17,
      @NonNull RadioButton themesRadio18,
      @NonNull RadioButton themesRadio19,
      @NonNull RadioButton themesRadio2,
      @NonNull RadioButton themesRadio20,
      @NonNull RadioButton themesRadio3,
      @NonNull RadioButton themesRadio4,
      @NonNull RadioButton themesRadio5,
      @NonNull RadioButton themesRadio6,
      @NonNull RadioButton themesRadio7,
      @NonNull RadioButton themesRadio8,
      @NonNull RadioButton themesRadio9,
      @NonNull RadioButton toastCruizeBigRadio,
      @NonNull RadioButton toastCruizeRadio,
      @NonNull RadioButton toastCruizeSmallRadio,
      @NonNull CheckBox usageAppCheckBox,
      @NonNull CheckBox useDefaultWallpaperCheckBox,
      @NonNull LinearLayout wallpaperPremiumLayout,
      @NonNull RadioButton weatherBackgroundRadio1,
      @NonNull RadioButton weatherBackgroundRadio2,
      @NonNull RadioButton weatherBackgroundRadio3,
      @NonNull RadioButton weatherBackgroundRadio4,
      @NonNull RadioButton weatherBackgroundRadio5,
      @NonNull LinearLayout weatherIconLayout,
      @NonNull EditText weatherIconSizeEdit,
      @NonNull RadioButton weatherWidgetSizeRadio1,
      @NonNull RadioButton weatherWidgetSizeRadio2,
      @NonNull RadioButton weatherWidgetSizeRadio3) {
    this.rootView = rootView;
    this.allImageView = allImageView;
    this.animCheckBox = animCheckBox;
    this.autoRadio1 = autoRadio1;
    this.autoRadio2 = autoRadio2;
    this.autoRadio3 = autoRadio3;
    this.autoRadio4 = autoRadio4;
    this.autoRadio5 = autoRadio5;
    this.autoRadio6 = autoRadio6;
    this.autoRadio7 = autoRadio7;
    this.autoRadio8 = autoRadio8;
    this.backgroundOpenDoorsLayout = backgroundOpenDoorsLayout;
    this.backgroundUseTimeDayCheckBox = backgroundUseTimeDayCheckBox;
    this.backImageRadio1 = backImageRadio1;
    this.backImageRadio2 = backImageRadio2;
    this.backImageRadio3 = backImageRadio3;
    this.backOpenDoorsRadio1 = backOpenDoorsRadio1;
    this.backOpenDoorsRadio2 = backOpenDoorsRadio2;
    this.backOpenDoorsRadio3 = backOpenDoorsRadio3;
    this.backOpenDoorsRadio4 = backOpenDoorsRadio4;
    this.bigIconLeftEdit = bigIconLeftEdit;
    this.bigIconTopEdit = bigIconTopEdit;
    this.changeWallpaperButton = changeWallpaperButton;
    this.colorButton = colorButton;
    this.deleteThemesButton = deleteThemesButton;
    this.downloadWallpaperButton = downloadWallpaperButton;
    this.firstImageView = firstImageView;
    this.hideImgAlbumCheckBox = hideImgAlbumCheckBox;
    this.iconSizeMenuEdit = iconSizeMenuEdit;
    this.imageMenuCheckBox = imageMenuCheckBox;
    this.imageMenuLayout = imageMenuLayout;
    this.lineZeroEdit = lineZeroEdit;
    this.menuImageButton = menuImageButton;
    this.musicPremiumLayout = musicPremiumLayout;
    this.musicSizeTextEdit = musicSizeTextEdit;
    this.newMusicCheckBox = newMusicCheckBox;
    this.playMusicCheckBox = playMusicCheckBox;
    this.rbuttBackLayout = rbuttBackLayout;
    this.rbuttImageLayout = rbuttImageLayout;
    this.rbuttThemesLayout = rbuttThemesLayout;
    this.setRadio1 = setRadio1;
    this.setRadio2 = setRadio2;
    this.setRadio3 = setRadio3;
    this.setRadio4 = setRadio4;
    this.setRadio5 = setRadio5;
    this.setRadio6 = setRadio6;
    this.setRadio7 = setRadio7;
    this.setRadio8 = setRadio8;
    this.showBluetoothCheckBox = showBluetoothCheckBox;
    this.showFuelCheckBox = showFuelCheckBox;
    this.showInstantCheckBox = showInstantCheckBox;
    this.showMotoClockWithMinuteCheckBox = showMotoClockWithMinuteCheckBox;
    this.showPanelAddedCheckBox = showPanelAddedCheckBox;
    this.showSecCheckBox = showSecCheckBox;
    this.showShadowCheckBox = showShadowCheckBox;
    this.showSignAppCheckBox = showSignAppCheckBox;
    this.showTempCheckBox = showTempCheckBox;
    this.showWeatherCheckBox = showWeatherCheckBox;
    this.stopPlayStopEngineCheckBox = stopPlayStopEngineCheckBox;
    this.textView0Text = textView0Text;
    this.themesRadio1 = themesRadio1;
    this.themesRadio10 = themesRadio10;
    this.themesRadio11 = themesRadio11;
    this.themesRadio12 = themesRadio12;
    this.themesRadio13 = themesRadio13;
    this.themesRadio14 = themesRadio14;
    this.themesRadio15 = themesRadio15;
    this.themesRadio16 = themesRadio16;
    this.themesRadio17 = themesRadio17;
    this.themesRadio18 = themesRadio18;
    this.themesRadio19 = themesRadio19;
    this.themesRadio2 = themesRadio2;
    this.themesRadio20 = themesRadio20;
    this.themesRadio3 = themesRadio3;
    this.themesRadio4 = themesRadio4;
    this.themesRadio5 = themesRadio5;
    this.themesRadio6 = themesRadio6;
    this.themesRadio7 = themesRadio7;
    this.themesRadio8 = themesRadio8;
    this.themesRadio9 = themesRadio9;
    this.toastCruizeBigRadio = toastCruizeBigRadio;
    this.toastCruizeRadio = toastCruizeRadio;
    this.toastCruizeSmallRadio = toastCruizeSmallRadio;
    this.usageAppCheckBox = usageAppCheckBox;
    this.useDefaultWallpaperCheckBox = useDefaultWallpaperCheckBox;
    this.wallpaperPremiumLayout = wallpaperPremiumLayout;
    this.weatherBackgroundRadio1 = weatherBackgroundRadio1;
    this.weatherBackgroundRadio2 = weatherBackgroundRadio2;
    this.weatherBackgroundRadio3 = weatherBackgroundRadio3;
    this.weatherBackgroundRadio4 = weatherBackgroundRadio4;
    this.weatherBackgroundRadio5 = weatherBackgroundRadio5;
    this.weatherIconLayout = weatherIconLayout;
    this.weatherIconSizeEdit = weatherIconSizeEdit;
    this.weatherWidgetSizeRadio1 = weatherWidgetSizeRadio1;
    this.weatherWidgetSizeRadio2 = weatherWidgetSizeRadio2;
    this.weatherWidgetSizeRadio3 = weatherWidgetSizeRadio3;
    this.showBigIconWeatherCheckBox = showWeatherCheckBox;
    this.weatherIconLeftEdit = bigIconLeftEdit;
    this.weatherIconTopEdit = bigIconTopEdit;
    this.musicTextSizeEdit = musicSizeTextEdit;
    this.textSizeEdit = lineZeroEdit;
    this.menuIconSizeEdit = iconSizeMenuEdit;
    this.textPreview = textView0Text;
  }

  /** Inflates fragment_setting_decoration with no parent and binds it. */
  @NonNull
  public static SettingDecorationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /** Inflates fragment_setting_decoration (attached to parent only when attachToParent is true) and binds it. */
  @NonNull
  public static SettingDecorationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_setting_decoration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every view of fragment_setting_decoration under rootView. A missing one throws NullPointerException
   * naming its id, as a generated view binding does.
   */
  @NonNull
  public static SettingDecorationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.allImageView;
      ImageView allImageView = ViewFinder.findChildViewById(rootView, id);
      if (allImageView == null) {
        break missingId;
      }
      id = R.id.animCheckBox;
      CheckBox animCheckBox = ViewFinder.findChildViewById(rootView, id);
      if (animCheckBox == null) {
        break missingId;
      }
      id = R.id.radioButton_auto_1;
      RadioButton autoRadio1 = ViewFinder.findChildViewById(rootView, id);
      if (autoRadio1 == null) {
        break missingId;
      }
      id = R.id.radioButton_auto_2;
      RadioButton autoRadio2 = ViewFinder.findChildViewById(rootView, id);
      if (autoRadio2 == null) {
        break missingId;
      }
      id = R.id.radioButton_auto_3;
      RadioButton autoRadio3 = ViewFinder.findChildViewById(rootView, id);
      if (autoRadio3 == null) {
        break missingId;
      }
      id = R.id.radioButton_auto_4;
      RadioButton autoRadio4 = ViewFinder.findChildViewById(rootView, id);
      if (autoRadio4 == null) {
        break missingId;
      }
      id = R.id.radioButton_auto_5;
      RadioButton autoRadio5 = ViewFinder.findChildViewById(rootView, id);
      if (autoRadio5 == null) {
        break missingId;
      }
      id = R.id.radioButton_auto_6;
      RadioButton autoRadio6 = ViewFinder.findChildViewById(rootView, id);
      if (autoRadio6 == null) {
        break missingId;
      }
      id = R.id.radioButton_auto_7;
      RadioButton autoRadio7 = ViewFinder.findChildViewById(rootView, id);
      if (autoRadio7 == null) {
        break missingId;
      }
      id = R.id.radioButton_auto_8;
      RadioButton autoRadio8 = ViewFinder.findChildViewById(rootView, id);
      if (autoRadio8 == null) {
        break missingId;
      }
      id = R.id.backgroundOpenDoorsLayout;
      LinearLayout backgroundOpenDoorsLayout = ViewFinder.findChildViewById(rootView, id);
      if (backgroundOpenDoorsLayout == null) {
        break missingId;
      }
      id = R.id.backgroundUseTimeDayCheckBox;
      CheckBox backgroundUseTimeDayCheckBox = ViewFinder.findChildViewById(rootView, id);
      if (backgroundUseTimeDayCheckBox == null) {
        break missingId;
      }
      id = R.id.radioButton_backimage_1;
      RadioButton backImageRadio1 = ViewFinder.findChildViewById(rootView, id);
      if (backImageRadio1 == null) {
        break missingId;
      }
      id = R.id.radioButton_backimage_2;
      RadioButton backImageRadio2 = ViewFinder.findChildViewById(rootView, id);
      if (backImageRadio2 == null) {
        break missingId;
      }
      id = R.id.radioButton_backimage_3;
      RadioButton backImageRadio3 = ViewFinder.findChildViewById(rootView, id);
      if (backImageRadio3 == null) {
        break missingId;
      }
      id = R.id.radioButtonBackOpenDoors1;
      RadioButton backOpenDoorsRadio1 = ViewFinder.findChildViewById(rootView, id);
      if (backOpenDoorsRadio1 == null) {
        break missingId;
      }
      id = R.id.radioButtonBackOpenDoors2;
      RadioButton backOpenDoorsRadio2 = ViewFinder.findChildViewById(rootView, id);
      if (backOpenDoorsRadio2 == null) {
        break missingId;
      }
      id = R.id.radioButtonBackOpenDoors3;
      RadioButton backOpenDoorsRadio3 = ViewFinder.findChildViewById(rootView, id);
      if (backOpenDoorsRadio3 == null) {
        break missingId;
      }
      id = R.id.radioButtonBackOpenDoors4;
      RadioButton backOpenDoorsRadio4 = ViewFinder.findChildViewById(rootView, id);
      if (backOpenDoorsRadio4 == null) {
        break missingId;
      }
      id = R.id.bigIconLeftEdit;
      EditText bigIconLeftEdit = ViewFinder.findChildViewById(rootView, id);
      if (bigIconLeftEdit == null) {
        break missingId;
      }
      id = R.id.bigIconTopEdit;
      EditText bigIconTopEdit = ViewFinder.findChildViewById(rootView, id);
      if (bigIconTopEdit == null) {
        break missingId;
      }
      id = R.id.changeWallpaperButton;
      Button changeWallpaperButton = ViewFinder.findChildViewById(rootView, id);
      if (changeWallpaperButton == null) {
        break missingId;
      }
      id = R.id.colorButton;
      Button colorButton = ViewFinder.findChildViewById(rootView, id);
      if (colorButton == null) {
        break missingId;
      }
      id = R.id.deleteThemesButton;
      Button deleteThemesButton = ViewFinder.findChildViewById(rootView, id);
      if (deleteThemesButton == null) {
        break missingId;
      }
      id = R.id.downloadWallpaperButton;
      Button downloadWallpaperButton = ViewFinder.findChildViewById(rootView, id);
      if (downloadWallpaperButton == null) {
        break missingId;
      }
      id = R.id.firstImageView;
      ImageView firstImageView = ViewFinder.findChildViewById(rootView, id);
      if (firstImageView == null) {
        break missingId;
      }
      id = R.id.hideImgAlbumCheckBox;
      CheckBox hideImgAlbumCheckBox = ViewFinder.findChildViewById(rootView, id);
      if (hideImgAlbumCheckBox == null) {
        break missingId;
      }
      id = R.id.iconSizeMenuEdit;
      EditText iconSizeMenuEdit = ViewFinder.findChildViewById(rootView, id);
      if (iconSizeMenuEdit == null) {
        break missingId;
      }
      id = R.id.imageMenuCheckBox;
      CheckBox imageMenuCheckBox = ViewFinder.findChildViewById(rootView, id);
      if (imageMenuCheckBox == null) {
        break missingId;
      }
      id = R.id.imageMenuLayout;
      ImageView imageMenuLayout = ViewFinder.findChildViewById(rootView, id);
      if (imageMenuLayout == null) {
        break missingId;
      }
      id = R.id.lineZeroEdit;
      EditText lineZeroEdit = ViewFinder.findChildViewById(rootView, id);
      if (lineZeroEdit == null) {
        break missingId;
      }
      id = R.id.menuImageButton;
      Button menuImageButton = ViewFinder.findChildViewById(rootView, id);
      if (menuImageButton == null) {
        break missingId;
      }
      id = R.id.musicPremiumLayout;
      LinearLayout musicPremiumLayout = ViewFinder.findChildViewById(rootView, id);
      if (musicPremiumLayout == null) {
        break missingId;
      }
      id = R.id.musicSizeTextEdit;
      EditText musicSizeTextEdit = ViewFinder.findChildViewById(rootView, id);
      if (musicSizeTextEdit == null) {
        break missingId;
      }
      id = R.id.newMusicCheckBox;
      CheckBox newMusicCheckBox = ViewFinder.findChildViewById(rootView, id);
      if (newMusicCheckBox == null) {
        break missingId;
      }
      id = R.id.playMusicCheckBox;
      CheckBox playMusicCheckBox = ViewFinder.findChildViewById(rootView, id);
      if (playMusicCheckBox == null) {
        break missingId;
      }
      id = R.id.rbuttBackLayout;
      RadioButton rbuttBackLayout = ViewFinder.findChildViewById(rootView, id);
      if (rbuttBackLayout == null) {
        break missingId;
      }
      id = R.id.rbuttImageLayout;
      RadioButton rbuttImageLayout = ViewFinder.findChildViewById(rootView, id);
      if (rbuttImageLayout == null) {
        break missingId;
      }
      id = R.id.rbuttThemesLayout;
      RadioButton rbuttThemesLayout = ViewFinder.findChildViewById(rootView, id);
      if (rbuttThemesLayout == null) {
        break missingId;
      }
      id = R.id.radioButton_set_1;
      RadioButton setRadio1 = ViewFinder.findChildViewById(rootView, id);
      if (setRadio1 == null) {
        break missingId;
      }
      id = R.id.radioButton_set_2;
      RadioButton setRadio2 = ViewFinder.findChildViewById(rootView, id);
      if (setRadio2 == null) {
        break missingId;
      }
      id = R.id.radioButton_set_3;
      RadioButton setRadio3 = ViewFinder.findChildViewById(rootView, id);
      if (setRadio3 == null) {
        break missingId;
      }
      id = R.id.radioButton_set_4;
      RadioButton setRadio4 = ViewFinder.findChildViewById(rootView, id);
      if (setRadio4 == null) {
        break missingId;
      }
      id = R.id.radioButton_set_5;
      RadioButton setRadio5 = ViewFinder.findChildViewById(rootView, id);
      if (setRadio5 == null) {
        break missingId;
      }
      id = R.id.radioButton_set_6;
      RadioButton setRadio6 = ViewFinder.findChildViewById(rootView, id);
      if (setRadio6 == null) {
        break missingId;
      }
      id = R.id.radioButton_set_7;
      RadioButton setRadio7 = ViewFinder.findChildViewById(rootView, id);
      if (setRadio7 == null) {
        break missingId;
      }
      id = R.id.radioButton_set_8;
      RadioButton setRadio8 = ViewFinder.findChildViewById(rootView, id);
      if (setRadio8 == null) {
        break missingId;
      }
      id = R.id.showBluetoothCheckBox;
      CheckBox showBluetoothCheckBox = ViewFinder.findChildViewById(rootView, id);
      if (showBluetoothCheckBox == null) {
        break missingId;
      }
      id = R.id.showFuelCheckBox;
      CheckBox showFuelCheckBox = ViewFinder.findChildViewById(rootView, id);
      if (showFuelCheckBox == null) {
        break missingId;
      }
      id = R.id.showInstantCheckBox;
      CheckBox showInstantCheckBox = ViewFinder.findChildViewById(rootView, id);
      if (showInstantCheckBox == null) {
        break missingId;
      }
      id = R.id.showMotoClockWithMinuteCheckBox;
      CheckBox showMotoClockWithMinuteCheckBox = ViewFinder.findChildViewById(rootView, id);
      if (showMotoClockWithMinuteCheckBox == null) {
        break missingId;
      }
      id = R.id.showPanelAddedCheckBox;
      CheckBox showPanelAddedCheckBox = ViewFinder.findChildViewById(rootView, id);
      if (showPanelAddedCheckBox == null) {
        break missingId;
      }
      id = R.id.showSecCheckBox;
      CheckBox showSecCheckBox = ViewFinder.findChildViewById(rootView, id);
      if (showSecCheckBox == null) {
        break missingId;
      }
      id = R.id.showShadowCheckBox;
      CheckBox showShadowCheckBox = ViewFinder.findChildViewById(rootView, id);
      if (showShadowCheckBox == null) {
        break missingId;
      }
      id = R.id.showSignAppCheckBox;
      CheckBox showSignAppCheckBox = ViewFinder.findChildViewById(rootView, id);
      if (showSignAppCheckBox == null) {
        break missingId;
      }
      id = R.id.showTempCheckBox;
      CheckBox showTempCheckBox = ViewFinder.findChildViewById(rootView, id);
      if (showTempCheckBox == null) {
        break missingId;
      }
      id = R.id.showWeatherCheckBox;
      CheckBox showWeatherCheckBox = ViewFinder.findChildViewById(rootView, id);
      if (showWeatherCheckBox == null) {
        break missingId;
      }
      id = R.id.stopPlayStopEngineCheckBox;
      CheckBox stopPlayStopEngineCheckBox = ViewFinder.findChildViewById(rootView, id);
      if (stopPlayStopEngineCheckBox == null) {
        break missingId;
      }
      id = R.id.textView0Text;
      TextView textView0Text = ViewFinder.findChildViewById(rootView, id);
      if (textView0Text == null) {
        break missingId;
      }
      id = R.id.radioButton_themes_1;
      RadioButton themesRadio1 = ViewFinder.findChildViewById(rootView, id);
      if (themesRadio1 == null) {
        break missingId;
      }
      id = R.id.radioButton_themes_10;
      RadioButton themesRadio10 = ViewFinder.findChildViewById(rootView, id);
      if (themesRadio10 == null) {
        break missingId;
      }
      id = R.id.radioButton_themes_11;
      RadioButton themesRadio11 = ViewFinder.findChildViewById(rootView, id);
      if (themesRadio11 == null) {
        break missingId;
      }
      id = R.id.radioButton_themes_12;
      RadioButton themesRadio12 = ViewFinder.findChildViewById(rootView, id);
      if (themesRadio12 == null) {
        break missingId;
      }
      id = R.id.radioButton_themes_13;
      RadioButton themesRadio13 = ViewFinder.findChildViewById(rootView, id);
      if (themesRadio13 == null) {
        break missingId;
      }
      id = R.id.radioButton_themes_14;
      RadioButton themesRadio14 = ViewFinder.findChildViewById(rootView, id);
      if (themesRadio14 == null) {
        break missingId;
      }
      id = R.id.radioButton_themes_15;
      RadioButton themesRadio15 = ViewFinder.findChildViewById(rootView, id);
      if (themesRadio15 == null) {
        break missingId;
      }
      id = R.id.radioButton_themes_16;
      RadioButton themesRadio16 = ViewFinder.findChildViewById(rootView, id);
      if (themesRadio16 == null) {
        break missingId;
      }
      id = R.id.radioButton_themes_17;
      RadioButton themesRadio17 = ViewFinder.findChildViewById(rootView, id);
      if (themesRadio17 == null) {
        break missingId;
      }
      id = R.id.radioButton_themes_18;
      RadioButton themesRadio18 = ViewFinder.findChildViewById(rootView, id);
      if (themesRadio18 == null) {
        break missingId;
      }
      id = R.id.radioButton_themes_19;
      RadioButton themesRadio19 = ViewFinder.findChildViewById(rootView, id);
      if (themesRadio19 == null) {
        break missingId;
      }
      id = R.id.radioButton_themes_2;
      RadioButton themesRadio2 = ViewFinder.findChildViewById(rootView, id);
      if (themesRadio2 == null) {
        break missingId;
      }
      id = R.id.radioButton_themes_20;
      RadioButton themesRadio20 = ViewFinder.findChildViewById(rootView, id);
      if (themesRadio20 == null) {
        break missingId;
      }
      id = R.id.radioButton_themes_3;
      RadioButton themesRadio3 = ViewFinder.findChildViewById(rootView, id);
      if (themesRadio3 == null) {
        break missingId;
      }
      id = R.id.radioButton_themes_4;
      RadioButton themesRadio4 = ViewFinder.findChildViewById(rootView, id);
      if (themesRadio4 == null) {
        break missingId;
      }
      id = R.id.radioButton_themes_5;
      RadioButton themesRadio5 = ViewFinder.findChildViewById(rootView, id);
      if (themesRadio5 == null) {
        break missingId;
      }
      id = R.id.radioButton_themes_6;
      RadioButton themesRadio6 = ViewFinder.findChildViewById(rootView, id);
      if (themesRadio6 == null) {
        break missingId;
      }
      id = R.id.radioButton_themes_7;
      RadioButton themesRadio7 = ViewFinder.findChildViewById(rootView, id);
      if (themesRadio7 == null) {
        break missingId;
      }
      id = R.id.radioButton_themes_8;
      RadioButton themesRadio8 = ViewFinder.findChildViewById(rootView, id);
      if (themesRadio8 == null) {
        break missingId;
      }
      id = R.id.radioButton_themes_9;
      RadioButton themesRadio9 = ViewFinder.findChildViewById(rootView, id);
      if (themesRadio9 == null) {
        break missingId;
      }
      id = R.id.radioButtonToastCruizeBig;
      RadioButton toastCruizeBigRadio = ViewFinder.findChildViewById(rootView, id);
      if (toastCruizeBigRadio == null) {
        break missingId;
      }
      id = R.id.radioButtonToastCruize;
      RadioButton toastCruizeRadio = ViewFinder.findChildViewById(rootView, id);
      if (toastCruizeRadio == null) {
        break missingId;
      }
      id = R.id.radioButtonToastCruizeSmall;
      RadioButton toastCruizeSmallRadio = ViewFinder.findChildViewById(rootView, id);
      if (toastCruizeSmallRadio == null) {
        break missingId;
      }
      id = R.id.usageAppCheckBox;
      CheckBox usageAppCheckBox = ViewFinder.findChildViewById(rootView, id);
      if (usageAppCheckBox == null) {
        break missingId;
      }
      id = R.id.useDefaultWallpaperCheckBox;
      CheckBox useDefaultWallpaperCheckBox = ViewFinder.findChildViewById(rootView, id);
      if (useDefaultWallpaperCheckBox == null) {
        break missingId;
      }
      id = R.id.wallpaperPremiumLayout;
      LinearLayout wallpaperPremiumLayout = ViewFinder.findChildViewById(rootView, id);
      if (wallpaperPremiumLayout == null) {
        break missingId;
      }
      id = R.id.LayoutBackgroundWeather1;
      RadioButton weatherBackgroundRadio1 = ViewFinder.findChildViewById(rootView, id);
      if (weatherBackgroundRadio1 == null) {
        break missingId;
      }
      id = R.id.LayoutBackgroundWeather2;
      RadioButton weatherBackgroundRadio2 = ViewFinder.findChildViewById(rootView, id);
      if (weatherBackgroundRadio2 == null) {
        break missingId;
      }
      id = R.id.LayoutBackgroundWeather3;
      RadioButton weatherBackgroundRadio3 = ViewFinder.findChildViewById(rootView, id);
      if (weatherBackgroundRadio3 == null) {
        break missingId;
      }
      id = R.id.LayoutBackgroundWeather4;
      RadioButton weatherBackgroundRadio4 = ViewFinder.findChildViewById(rootView, id);
      if (weatherBackgroundRadio4 == null) {
        break missingId;
      }
      id = R.id.LayoutBackgroundWeather5;
      RadioButton weatherBackgroundRadio5 = ViewFinder.findChildViewById(rootView, id);
      if (weatherBackgroundRadio5 == null) {
        break missingId;
      }
      id = R.id.weatherIconLayout;
      LinearLayout weatherIconLayout = ViewFinder.findChildViewById(rootView, id);
      if (weatherIconLayout == null) {
        break missingId;
      }
      id = R.id.weatherIconSizeEdit;
      EditText weatherIconSizeEdit = ViewFinder.findChildViewById(rootView, id);
      if (weatherIconSizeEdit == null) {
        break missingId;
      }
      id = R.id.rbWeatherWidjetSize1;
      RadioButton weatherWidgetSizeRadio1 = ViewFinder.findChildViewById(rootView, id);
      if (weatherWidgetSizeRadio1 == null) {
        break missingId;
      }
      id = R.id.rbWeatherWidjetSize2;
      RadioButton weatherWidgetSizeRadio2 = ViewFinder.findChildViewById(rootView, id);
      if (weatherWidgetSizeRadio2 == null) {
        break missingId;
      }
      id = R.id.rbWeatherWidjetSize3;
      RadioButton weatherWidgetSizeRadio3 = ViewFinder.findChildViewById(rootView, id);
      if (weatherWidgetSizeRadio3 == null) {
        break missingId;
      }
      return new SettingDecorationBinding((ScrollView) rootView, allImageView, animCheckBox, autoRadio1, autoRadio2, autoRadio3, autoRadio4, autoRadio5, autoRadio6, autoRadio7, autoRadio8, backgroundOpenDoorsLayout, backgroundUseTimeDayCheckBox, backImageRadio1, backImageRadio2, backImageRadio3, backOpenDoorsRadio1, backOpenDoorsRadio2, backOpenDoorsRadio3, backOpenDoorsRadio4, bigIconLeftEdit, bigIconTopEdit, changeWallpaperButton, colorButton, deleteThemesButton, downloadWallpaperButton, firstImageView, hideImgAlbumCheckBox, iconSizeMenuEdit, imageMenuCheckBox, imageMenuLayout, lineZeroEdit, menuImageButton, musicPremiumLayout, musicSizeTextEdit, newMusicCheckBox, playMusicCheckBox, rbuttBackLayout, rbuttImageLayout, rbuttThemesLayout, setRadio1, setRadio2, setRadio3, setRadio4, setRadio5, setRadio6, setRadio7, setRadio8, showBluetoothCheckBox, showFuelCheckBox, showInstantCheckBox, showMotoClockWithMinuteCheckBox, showPanelAddedCheckBox, showSecCheckBox, showShadowCheckBox, showSignAppCheckBox, showTempCheckBox, showWeatherCheckBox, stopPlayStopEngineCheckBox, textView0Text, themesRadio1, themesRadio10, themesRadio11, themesRadio12, themesRadio13, themesRadio14, themesRadio15, themesRadio16, themesRadio17, themesRadio18, themesRadio19, themesRadio2, themesRadio20, themesRadio3, themesRadio4, themesRadio5, themesRadio6, themesRadio7, themesRadio8, themesRadio9, toastCruizeBigRadio, toastCruizeRadio, toastCruizeSmallRadio, usageAppCheckBox, useDefaultWallpaperCheckBox, wallpaperPremiumLayout, weatherBackgroundRadio1, weatherBackgroundRadio2, weatherBackgroundRadio3, weatherBackgroundRadio4, weatherBackgroundRadio5, weatherIconLayout, weatherIconSizeEdit, weatherWidgetSizeRadio1, weatherWidgetSizeRadio2, weatherWidgetSizeRadio3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
