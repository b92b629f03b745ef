package unnamed;

import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.slider.Slider;

import welsafen.VestaGP.R;

/**
 * Typed handles to the views of the fragment_setting_cc4 layout. The fragment that inflates it looks the views up
 * and passes them here in its own argument order.
 */
public final class LaunchBinding {
  /** The inflated root of fragment_setting_cc4. */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button buttonChangeWallpaper;

  @NonNull
  public final Button buttonPipApp;

  @NonNull
  public final CheckBox checkBoxShowAnimation;

  @NonNull
  public final CheckBox checkBoxShowAnimationPlayer;

  @NonNull
  public final CheckBox checkBoxShowBackCVT;

  @NonNull
  public final CheckBox checkBoxShowBackgroundValue;

  @NonNull
  public final CheckBox checkBoxShowButtonMusic;

  @NonNull
  public final CheckBox checkBoxShowMusic;

  @NonNull
  public final CheckBox checkBoxShowTempinair;

  @NonNull
  public final CheckBox checkBoxShowTripStat;

  @NonNull
  public final CheckBox checkBoxShowTurnArrow;

  @NonNull
  public final CheckBox checkBoxShowWeather;

  @NonNull
  public final CheckBox checkBoxShowWheel;

  @NonNull
  public final CheckBox checkBoxUseBackgroundImage;

  @NonNull
  public final ImageView imageViewAll;

  @NonNull
  public final LinearLayout linearLayoutRbuttImageAll;

  @NonNull
  public final RadioButton rbThemeAuto;

  @NonNull
  public final RadioButton rbThemeDay;

  @NonNull
  public final RadioButton rbThemeNight;

  @NonNull
  public final Slider sliderPerspective;

  @NonNull
  public final Slider sliderTimeBack;

  @NonNull
  public final Slider sliderTopPlayer;

  @NonNull
  public final Slider sliderTopTileValue;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView9;

  /** The checkBoxShowAnimation view, under the name ParamClickListener and TileTouchListener2 use. */
  @NonNull
  public final CheckBox checkParam0;

  /** The checkBoxShowMusic view, under the name ParamClickListener and TileTouchListener2 use. */
  @NonNull
  public final CheckBox checkParam3;

  /** The checkBoxShowBackgroundValue view, under the name ParamClickListener and TileTouchListener2 use. */
  @NonNull
  public final CheckBox checkParam4;

  /** The checkBoxShowWheel view, under the name ParamClickListener and TileTouchListener2 use. */
  @NonNull
  public final CheckBox checkParam5;

  /** The checkBoxShowWeather view, under the name ParamClickListener and TileTouchListener2 use. */
  @NonNull
  public final CheckBox checkParam6;

  /** The checkBoxShowBackCVT view, under the name ParamClickListener and TileTouchListener2 use. */
  @NonNull
  public final CheckBox checkParam7;

  /** The checkBoxShowTurnArrow view, under the name ParamClickListener and TileTouchListener2 use. */
  @NonNull
  public final CheckBox checkParam8;

  /** The checkBoxShowTripStat view, under the name ParamClickListener and TileTouchListener2 use. */
  @NonNull
  public final CheckBox checkParam9;

  /** The checkBoxShowButtonMusic view, under the name ParamClickListener and TileTouchListener2 use. */
  @NonNull
  public final CheckBox checkParam11;

  /** The checkBoxUseBackgroundImage view, under the name ParamClickListener and TileTouchListener2 use. */
  @NonNull
  public final CheckBox checkParam15;

  /** The checkBoxShowAnimationPlayer view, under the name ParamClickListener and TileTouchListener2 use. */
  @NonNull
  public final CheckBox checkParam16;

  /** The checkBoxShowTempinair view, under the name ParamClickListener and TileTouchListener2 use. */
  @NonNull
  public final CheckBox checkParam17;

  /** The linearLayoutRbuttImageAll view, under the name ParamClickListener and TileTouchListener2 use. */
  @NonNull
  public final LinearLayout param5Panel;

  /** @+id/launchAppText, looked up under the root by the constructor. */
  @NonNull
  public final TextView launchAppText;

  /** @+id/textPerspectiveValue, looked up under the root by the constructor. */
  @NonNull
  public final TextView textPerspectiveValue;

  /** @+id/textTimeBackValue, looked up under the root by the constructor. */
  @NonNull
  public final TextView textTimeBackValue;

  /** @+id/textTopPlayerValue, looked up under the root by the constructor. */
  @NonNull
  public final TextView textTopPlayerValue;

  /** @+id/textTopTileValue, looked up under the root by the constructor. */
  @NonNull
  public final TextView textTopTileValue;

  /** Stores the views that the fragment inflating fragment_setting_cc4 looked up, in its argument order. */
  public LaunchBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonChangeWallpaper,
      @NonNull Button buttonPipApp,
      @NonNull CheckBox checkBoxShowAnimation,
      @NonNull CheckBox checkBoxShowAnimationPlayer,
      @NonNull CheckBox checkBoxShowBackCVT,
      @NonNull CheckBox checkBoxShowBackgroundValue,
      @NonNull CheckBox checkBoxShowButtonMusic,
      @NonNull CheckBox checkBoxShowMusic,
      @NonNull CheckBox checkBoxShowTempinair,
      @NonNull CheckBox checkBoxShowTripStat,
      @NonNull CheckBox checkBoxShowTurnArrow,
      @NonNull CheckBox checkBoxShowWeather,
      @NonNull CheckBox checkBoxShowWheel,
      @NonNull CheckBox checkBoxUseBackgroundImage,
      @NonNull ImageView imageViewAll,
      @NonNull LinearLayout linearLayoutRbuttImageAll,
      @NonNull RadioButton rbThemeAuto,
      @NonNull RadioButton rbThemeDay,
      @NonNull RadioButton rbThemeNight,
      @NonNull Slider sliderPerspective,
      @NonNull Slider sliderTimeBack,
      @NonNull Slider sliderTopPlayer,
      @NonNull Slider sliderTopTileValue,
      @NonNull TextView textView11,
      @NonNull TextView textView17,
      @NonNull TextView textView4,
      @NonNull TextView textView7,
      @NonNull TextView textView9) {
    this.rootView = rootView;
    this.buttonChangeWallpaper = buttonChangeWallpaper;
    this.buttonPipApp = buttonPipApp;
    this.checkBoxShowAnimation = checkBoxShowAnimation;
    this.checkBoxShowAnimationPlayer = checkBoxShowAnimationPlayer;
    this.checkBoxShowBackCVT = checkBoxShowBackCVT;
    this.checkBoxShowBackgroundValue = checkBoxShowBackgroundValue;
    this.checkBoxShowButtonMusic = checkBoxShowButtonMusic;
    this.checkBoxShowMusic = checkBoxShowMusic;
    this.checkBoxShowTempinair = checkBoxShowTempinair;
    this.checkBoxShowTripStat = checkBoxShowTripStat;
    this.checkBoxShowTurnArrow = checkBoxShowTurnArrow;
    this.checkBoxShowWeather = checkBoxShowWeather;
    this.checkBoxShowWheel = checkBoxShowWheel;
    this.checkBoxUseBackgroundImage = checkBoxUseBackgroundImage;
    this.imageViewAll = imageViewAll;
    this.linearLayoutRbuttImageAll = linearLayoutRbuttImageAll;
    this.rbThemeAuto = rbThemeAuto;
    this.rbThemeDay = rbThemeDay;
    this.rbThemeNight = rbThemeNight;
    this.sliderPerspective = sliderPerspective;
    this.sliderTimeBack = sliderTimeBack;
    this.sliderTopPlayer = sliderTopPlayer;
    this.sliderTopTileValue = sliderTopTileValue;
    this.textView11 = textView11;
    this.textView17 = textView17;
    this.textView4 = textView4;
    this.textView7 = textView7;
    this.textView9 = textView9;
    this.checkParam0 = checkBoxShowAnimation;
    this.checkParam3 = checkBoxShowMusic;
    this.checkParam4 = checkBoxShowBackgroundValue;
    this.checkParam5 = checkBoxShowWheel;
    this.checkParam6 = checkBoxShowWeather;
    this.checkParam7 = checkBoxShowBackCVT;
    this.checkParam8 = checkBoxShowTurnArrow;
    this.checkParam9 = checkBoxShowTripStat;
    this.checkParam11 = checkBoxShowButtonMusic;
    this.checkParam15 = checkBoxUseBackgroundImage;
    this.checkParam16 = checkBoxShowAnimationPlayer;
    this.checkParam17 = checkBoxShowTempinair;
    this.param5Panel = linearLayoutRbuttImageAll;
    this.launchAppText = ViewFinder.findChildViewById(rootView, R.id.launchAppText);
    this.textPerspectiveValue = ViewFinder.findChildViewById(rootView, R.id.textPerspectiveValue);
    this.textTimeBackValue = ViewFinder.findChildViewById(rootView, R.id.textTimeBackValue);
    this.textTopPlayerValue = ViewFinder.findChildViewById(rootView, R.id.textTopPlayerValue);
    this.textTopTileValue = ViewFinder.findChildViewById(rootView, R.id.textTopTileValue);
  }
}
