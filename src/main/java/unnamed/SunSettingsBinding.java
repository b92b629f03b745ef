package unnamed;

import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import welsafen.VestaGP.R;

/**
 * Typed handles to the views of the fragment_setting_sun layout. The fragment that inflates it looks the views up
 * and passes them here in its own argument order.
 */
public final class SunSettingsBinding {
  /** The inflated root of fragment_setting_sun. */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final LinearLayout llClock;

  @NonNull
  public final LinearLayout llWallpaper;

  @NonNull
  public final Button changeClock;

  @NonNull
  public final Button changeWallpaper;

  @NonNull
  public final Button changeWallpaperAll;

  @NonNull
  public final CheckBox checkBoxBackgroundIcon;

  @NonNull
  public final CheckBox checkBoxPlayMusic;

  @NonNull
  public final CheckBox checkBoxResizeImageCenter;

  @NonNull
  public final CheckBox checkBoxShowAuto;

  @NonNull
  public final CheckBox checkBoxShowEditSun;

  @NonNull
  public final CheckBox checkBoxShowNavi;

  @NonNull
  public final CheckBox checkBoxShowSpeed;

  @NonNull
  public final CheckBox checkBoxShowWeather;

  @NonNull
  public final CheckBox checkBoxUseBackground;

  @NonNull
  public final EditText editIconWeatherLeft;

  @NonNull
  public final EditText editIconWeatherSize;

  @NonNull
  public final EditText editIconWeatherTop;

  @NonNull
  public final EditText editScaleImageAuto;

  @NonNull
  public final LinearLayout iconWeatherDimension;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageViewAll;

  @NonNull
  public final LinearLayout linearLayoutRbuttImageAll;

  @NonNull
  public final RadioButton radioButtonFrameBlue;

  @NonNull
  public final RadioButton radioButtonFrameFantom;

  @NonNull
  public final RadioButton radioButtonFrameFio;

  @NonNull
  public final RadioButton radioButtonFrameGray;

  @NonNull
  public final RadioButton radioButtonFrameGreen;

  @NonNull
  public final RadioButton radioButtonFrameOrange;

  @NonNull
  public final RadioButton radioButtonFrameRed;

  @NonNull
  public final RadioButton radioButtonFrameWhite;

  @NonNull
  public final RadioButton radioButtonThemes1;

  @NonNull
  public final RadioButton radioButtonThemes2;

  @NonNull
  public final RadioButton radioButtonThemes3;

  @NonNull
  public final TextView textviewPath;

  /** Stores the views that the fragment inflating fragment_setting_sun looked up, in its argument order. */
  public SunSettingsBinding(@NonNull ConstraintLayout root,
      @NonNull LinearLayout llClock,
      @NonNull LinearLayout llWallpaper,
      @NonNull Button changeClock,
      @NonNull Button changeWallpaper,
      @NonNull Button changeWallpaperAll,
      @NonNull CheckBox checkBoxBackgroundIcon,
      @NonNull CheckBox checkBoxPlayMusic,
      @NonNull CheckBox checkBoxResizeImageCenter,
      @NonNull CheckBox checkBoxShowAuto,
      @NonNull CheckBox checkBoxShowEditSun,
      @NonNull CheckBox checkBoxShowNavi,
      @NonNull CheckBox checkBoxShowSpeed,
      @NonNull CheckBox checkBoxShowWeather,
      @NonNull CheckBox checkBoxUseBackground,
      @NonNull EditText editIconWeatherLeft,
      @NonNull EditText editIconWeatherSize,
      @NonNull EditText editIconWeatherTop,
      @NonNull EditText editScaleImageAuto,
      @NonNull LinearLayout iconWeatherDimension,
      @NonNull ImageView imageView1,
      @NonNull ImageView imageView2,
      @NonNull ImageView imageViewAll,
      @NonNull LinearLayout linearLayoutRbuttImageAll,
      @NonNull RadioButton radioButtonFrameBlue,
      @NonNull RadioButton radioButtonFrameFantom,
      @NonNull RadioButton radioButtonFrameFio,
      @NonNull RadioButton radioButtonFrameGray,
      @NonNull RadioButton radioButtonFrameGreen,
      @NonNull RadioButton radioButtonFrameOrange,
      @NonNull RadioButton radioButtonFrameRed,
      @NonNull RadioButton radioButtonFrameWhite,
      @NonNull RadioButton radioButtonThemes1,
      @NonNull RadioButton radioButtonThemes2,
      @NonNull RadioButton radioButtonThemes3,
      @NonNull TextView textviewPath) {
    this.root = root;
    this.llClock = llClock;
    this.llWallpaper = llWallpaper;
    this.changeClock = changeClock;
    this.changeWallpaper = changeWallpaper;
    this.changeWallpaperAll = changeWallpaperAll;
    this.checkBoxBackgroundIcon = checkBoxBackgroundIcon;
    this.checkBoxPlayMusic = checkBoxPlayMusic;
    this.checkBoxResizeImageCenter = checkBoxResizeImageCenter;
    this.checkBoxShowAuto = checkBoxShowAuto;
    this.checkBoxShowEditSun = checkBoxShowEditSun;
    this.checkBoxShowNavi = checkBoxShowNavi;
    this.checkBoxShowSpeed = checkBoxShowSpeed;
    this.checkBoxShowWeather = checkBoxShowWeather;
    this.checkBoxUseBackground = checkBoxUseBackground;
    this.editIconWeatherLeft = editIconWeatherLeft;
    this.editIconWeatherSize = editIconWeatherSize;
    this.editIconWeatherTop = editIconWeatherTop;
    this.editScaleImageAuto = editScaleImageAuto;
    this.iconWeatherDimension = iconWeatherDimension;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.imageViewAll = imageViewAll;
    this.linearLayoutRbuttImageAll = linearLayoutRbuttImageAll;
    this.radioButtonFrameBlue = radioButtonFrameBlue;
    this.radioButtonFrameFantom = radioButtonFrameFantom;
    this.radioButtonFrameFio = radioButtonFrameFio;
    this.radioButtonFrameGray = radioButtonFrameGray;
    this.radioButtonFrameGreen = radioButtonFrameGreen;
    this.radioButtonFrameOrange = radioButtonFrameOrange;
    this.radioButtonFrameRed = radioButtonFrameRed;
    this.radioButtonFrameWhite = radioButtonFrameWhite;
    this.radioButtonThemes1 = radioButtonThemes1;
    this.radioButtonThemes2 = radioButtonThemes2;
    this.radioButtonThemes3 = radioButtonThemes3;
    this.textviewPath = textviewPath;
  }
}
