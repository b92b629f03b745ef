package unnamed;

import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import welsafen.VestaGP.R;

/**
 * Typed handles to the views of the fragment_setting_modern_2 layout. The fragment that inflates it looks the views up
 * and passes them here in its own argument order.
 */
public final class UiBinding {
  /** The inflated root of fragment_setting_modern_2. */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkBoxNotshow40IconLayer;

  @NonNull
  public final CheckBox checkBoxShowAuto;

  @NonNull
  public final CheckBox checkBoxShowGear;

  @NonNull
  public final CheckBox checkBoxShowGearBottom;

  @NonNull
  public final CheckBox checkBoxShowMusic;

  @NonNull
  public final CheckBox checkBoxShowRpm;

  @NonNull
  public final CheckBox checkBoxShowRpmBottom;

  @NonNull
  public final CheckBox checkBoxShowSpeed;

  @NonNull
  public final CheckBox checkBoxShowSpeedBottom;

  @NonNull
  public final CheckBox checkBoxShowTempAMT;

  @NonNull
  public final CheckBox checkBoxShowTempInair;

  @NonNull
  public final CheckBox checkBoxShowTempMmc;

  @NonNull
  public final CheckBox checkBoxShowWeather;

  @NonNull
  public final Button deleteImageClock;

  @NonNull
  public final EditText editLine0;

  @NonNull
  public final EditText editScaleImageAuto;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final RadioButton radioButtonProgressBar1;

  @NonNull
  public final RadioButton radioButtonProgressBar2;

  @NonNull
  public final RadioButton radioButtonProgressBar3;

  @NonNull
  public final RadioButton radioButtonProgressBar4;

  @NonNull
  public final RadioButton radioButtonSet1Color;

  @NonNull
  public final RadioButton radioButtonSet2Color;

  @NonNull
  public final RadioButton radioButtonSet3Color;

  @NonNull
  public final RadioButton radioButtonSet4Color;

  @NonNull
  public final RadioButton radioButtonSet5Color;

  @NonNull
  public final RadioButton radioButtonSet6Color;

  @NonNull
  public final RadioButton radioButtonSet7Color;

  @NonNull
  public final RadioButton radioButtonSet8Color;

  @NonNull
  public final RadioButton radioButtonThemes1;

  @NonNull
  public final RadioButton radioButtonThemes2;

  @NonNull
  public final RadioButton radioButtonThemes3;

  @NonNull
  public final RadioButton radioButtonThemes4;

  @NonNull
  public final RadioButton radioButtonType1;

  @NonNull
  public final RadioButton radioButtonType2;

  @NonNull
  public final RadioButton radioButtonType3;

  @NonNull
  public final RadioButton radioButtonType4;

  @NonNull
  public final RadioButton radioButtonType5;

  @NonNull
  public final RadioButton radioButtonType6;

  @NonNull
  public final RadioButton radioButtonVisualAuto;

  @NonNull
  public final RadioButton radioButtonVisualDay;

  @NonNull
  public final RadioButton radioButtonVisualNight;

  @NonNull
  public final Button setImage;

  @NonNull
  public final Button setImageClock;

  @NonNull
  public final AppCompatTextView textView0Text;

  /** SettingsClickListener5's name for imageView2, the clock image preview. */
  @NonNull
  public final ImageView imageClockCenter;

  /** TextChangeListener's name for textView0Text, the line sample. */
  @NonNull
  public final TextView lineViews;

  /** Stores the views that the fragment inflating fragment_setting_modern_2 looked up, in its argument order. */
  public UiBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkBoxNotshow40IconLayer,
      @NonNull CheckBox checkBoxShowAuto,
      @NonNull CheckBox checkBoxShowGear,
      @NonNull CheckBox checkBoxShowGearBottom,
      @NonNull CheckBox checkBoxShowMusic,
      @NonNull CheckBox checkBoxShowRpm,
      @NonNull CheckBox checkBoxShowRpmBottom,
      @NonNull CheckBox checkBoxShowSpeed,
      @NonNull CheckBox checkBoxShowSpeedBottom,
      @NonNull CheckBox checkBoxShowTempAMT,
      @NonNull CheckBox checkBoxShowTempInair,
      @NonNull CheckBox checkBoxShowTempMmc,
      @NonNull CheckBox checkBoxShowWeather,
      @NonNull Button deleteImageClock,
      @NonNull EditText editLine0,
      @NonNull EditText editScaleImageAuto,
      @NonNull ImageView imageView1,
      @NonNull ImageView imageView2,
      @NonNull RadioButton radioButtonProgressBar1,
      @NonNull RadioButton radioButtonProgressBar2,
      @NonNull RadioButton radioButtonProgressBar3,
      @NonNull RadioButton radioButtonProgressBar4,
      @NonNull RadioButton radioButtonSet1Color,
      @NonNull RadioButton radioButtonSet2Color,
      @NonNull RadioButton radioButtonSet3Color,
      @NonNull RadioButton radioButtonSet4Color,
      @NonNull RadioButton radioButtonSet5Color,
      @NonNull RadioButton radioButtonSet6Color,
      @NonNull RadioButton radioButtonSet7Color,
      @NonNull RadioButton radioButtonSet8Color,
      @NonNull RadioButton radioButtonThemes1,
      @NonNull RadioButton radioButtonThemes2,
      @NonNull RadioButton radioButtonThemes3,
      @NonNull RadioButton radioButtonThemes4,
      @NonNull RadioButton radioButtonType1,
      @NonNull RadioButton radioButtonType2,
      @NonNull RadioButton radioButtonType3,
      @NonNull RadioButton radioButtonType4,
      @NonNull RadioButton radioButtonType5,
      @NonNull RadioButton radioButtonType6,
      @NonNull RadioButton radioButtonVisualAuto,
      @NonNull RadioButton radioButtonVisualDay,
      @NonNull RadioButton radioButtonVisualNight,
      @NonNull Button setImage,
      @NonNull Button setImageClock,
      @NonNull AppCompatTextView textView0Text) {
    this.rootView = rootView;
    this.checkBoxNotshow40IconLayer = checkBoxNotshow40IconLayer;
    this.checkBoxShowAuto = checkBoxShowAuto;
    this.checkBoxShowGear = checkBoxShowGear;
    this.checkBoxShowGearBottom = checkBoxShowGearBottom;
    this.checkBoxShowMusic = checkBoxShowMusic;
    this.checkBoxShowRpm = checkBoxShowRpm;
    this.checkBoxShowRpmBottom = checkBoxShowRpmBottom;
    this.checkBoxShowSpeed = checkBoxShowSpeed;
    this.checkBoxShowSpeedBottom = checkBoxShowSpeedBottom;
    this.checkBoxShowTempAMT = checkBoxShowTempAMT;
    this.checkBoxShowTempInair = checkBoxShowTempInair;
    this.checkBoxShowTempMmc = checkBoxShowTempMmc;
    this.checkBoxShowWeather = checkBoxShowWeather;
    this.deleteImageClock = deleteImageClock;
    this.editLine0 = editLine0;
    this.editScaleImageAuto = editScaleImageAuto;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.radioButtonProgressBar1 = radioButtonProgressBar1;
    this.radioButtonProgressBar2 = radioButtonProgressBar2;
    this.radioButtonProgressBar3 = radioButtonProgressBar3;
    this.radioButtonProgressBar4 = radioButtonProgressBar4;
    this.radioButtonSet1Color = radioButtonSet1Color;
    this.radioButtonSet2Color = radioButtonSet2Color;
    this.radioButtonSet3Color = radioButtonSet3Color;
    this.radioButtonSet4Color = radioButtonSet4Color;
    this.radioButtonSet5Color = radioButtonSet5Color;
    this.radioButtonSet6Color = radioButtonSet6Color;
    this.radioButtonSet7Color = radioButtonSet7Color;
    this.radioButtonSet8Color = radioButtonSet8Color;
    this.radioButtonThemes1 = radioButtonThemes1;
    this.radioButtonThemes2 = radioButtonThemes2;
    this.radioButtonThemes3 = radioButtonThemes3;
    this.radioButtonThemes4 = radioButtonThemes4;
    this.radioButtonType1 = radioButtonType1;
    this.radioButtonType2 = radioButtonType2;
    this.radioButtonType3 = radioButtonType3;
    this.radioButtonType4 = radioButtonType4;
    this.radioButtonType5 = radioButtonType5;
    this.radioButtonType6 = radioButtonType6;
    this.radioButtonVisualAuto = radioButtonVisualAuto;
    this.radioButtonVisualDay = radioButtonVisualDay;
    this.radioButtonVisualNight = radioButtonVisualNight;
    this.setImage = setImage;
    this.setImageClock = setImageClock;
    this.textView0Text = textView0Text;
    this.imageClockCenter = imageView2;
    this.lineViews = textView0Text;
  }
}
