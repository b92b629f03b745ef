package unnamed;

import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.slider.Slider;

import welsafen.VestaGP.R;

/**
 * Typed handles to the views of the fragment_setting_widget_tpms layout. The fragment that inflates it looks the views up
 * and passes them here in its own argument order.
 */
public final class SliderBinding {
  /** The inflated root of fragment_setting_widget_tpms. */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CheckBox autoRunCheck;

  @NonNull
  public final CheckBox toastInfoCheck;

  @NonNull
  public final CheckBox toggle11;

  @NonNull
  public final CheckBox toggle12;

  @NonNull
  public final CheckBox toggle18;

  @NonNull
  public final CheckBox toggle17;

  @NonNull
  public final CheckBox toggle15;

  @NonNull
  public final CheckBox toggle13;

  @NonNull
  public final CheckBox toggle14;

  @NonNull
  public final CheckBox toggle16;

  @NonNull
  public final CheckBox toggle3;

  @NonNull
  public final CheckBox toggle4;

  @NonNull
  public final CheckBox toastCheck;

  @NonNull
  public final CheckBox toggle21;

  @NonNull
  public final CheckBox toggle1;

  @NonNull
  public final LinearLayout usbLayout;

  @NonNull
  public final RadioGroup radioButtonSelectWheel;

  @NonNull
  public final RadioButton textColorAuto;

  @NonNull
  public final RadioButton backgroundBlack;

  @NonNull
  public final RadioButton backgroundBlue;

  @NonNull
  public final RadioButton backgroundNone;

  @NonNull
  public final RadioButton backgroundOrange;

  @NonNull
  public final RadioButton backgroundWhite;

  @NonNull
  public final RadioButton textColorBlack;

  @NonNull
  public final RadioButton baud115200;

  @NonNull
  public final RadioButton baud19200;

  @NonNull
  public final RadioButton baud38400;

  @NonNull
  public final RadioButton baud57600;

  @NonNull
  public final RadioButton baud9600;

  @NonNull
  public final RadioButton wheelFL;

  @NonNull
  public final RadioButton wheelFR;

  @NonNull
  public final RadioButton wheelRL;

  @NonNull
  public final RadioButton wheelRR;

  @NonNull
  public final RadioButton sensorFL;

  @NonNull
  public final RadioButton sensorFR;

  @NonNull
  public final RadioButton sensorRL;

  @NonNull
  public final RadioButton sensorRR;

  @NonNull
  public final RadioButton typeCdc;

  @NonNull
  public final RadioButton typeCdc2;

  @NonNull
  public final RadioButton typeHid;

  @NonNull
  public final RadioButton typeWidgetHorizontal;

  @NonNull
  public final RadioButton typeWidgetRectangle;

  @NonNull
  public final RadioButton typeWidgetVertical;

  @NonNull
  public final RadioButton textColorWhite;

  @NonNull
  public final Slider slider10;

  @NonNull
  public final Slider slider8;

  @NonNull
  public final Slider slider19;

  @NonNull
  public final Slider slider9;

  @NonNull
  public final Slider slider7;

  @NonNull
  public final TextView text7;

  @NonNull
  public final TextView text8;

  @NonNull
  public final TextView text9;

  @NonNull
  public final TextView text10;

  @NonNull
  public final TextView text19;

  /** Stores the views that the fragment inflating fragment_setting_widget_tpms looked up, in its argument order. */
  public SliderBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox autoRunCheck,
      @NonNull CheckBox toastInfoCheck,
      @NonNull CheckBox toggle11,
      @NonNull CheckBox toggle12,
      @NonNull CheckBox toggle18,
      @NonNull CheckBox toggle17,
      @NonNull CheckBox toggle15,
      @NonNull CheckBox toggle13,
      @NonNull CheckBox toggle14,
      @NonNull CheckBox toggle16,
      @NonNull CheckBox toggle1,
      @NonNull CheckBox toggle4,
      @NonNull CheckBox toastCheck,
      @NonNull CheckBox toggle21,
      @NonNull CheckBox toggle3,
      @NonNull LinearLayout usbLayout,
      @NonNull RadioGroup radioButtonSelectWheel,
      @NonNull RadioButton textColorAuto,
      @NonNull RadioButton backgroundBlack,
      @NonNull RadioButton backgroundBlue,
      @NonNull RadioButton backgroundNone,
      @NonNull RadioButton backgroundOrange,
      @NonNull RadioButton backgroundWhite,
      @NonNull RadioButton textColorBlack,
      @NonNull RadioButton baud115200,
      @NonNull RadioButton baud19200,
      @NonNull RadioButton baud38400,
      @NonNull RadioButton baud57600,
      @NonNull RadioButton baud9600,
      @NonNull RadioButton wheelFL,
      @NonNull RadioButton wheelFR,
      @NonNull RadioButton wheelRL,
      @NonNull RadioButton wheelRR,
      @NonNull RadioButton sensorFL,
      @NonNull RadioButton sensorFR,
      @NonNull RadioButton sensorRL,
      @NonNull RadioButton sensorRR,
      @NonNull RadioButton typeCdc,
      @NonNull RadioButton typeCdc2,
      @NonNull RadioButton typeHid,
      @NonNull RadioButton typeWidgetHorizontal,
      @NonNull RadioButton typeWidgetRectangle,
      @NonNull RadioButton typeWidgetVertical,
      @NonNull RadioButton textColorWhite,
      @NonNull Slider slider10,
      @NonNull Slider slider8,
      @NonNull Slider slider19,
      @NonNull Slider slider9,
      @NonNull Slider slider7,
      @NonNull TextView text7,
      @NonNull TextView text8,
      @NonNull TextView text9,
      @NonNull TextView text10,
      @NonNull TextView text19) {
    this.rootView = rootView;
    this.autoRunCheck = autoRunCheck;
    this.toastInfoCheck = toastInfoCheck;
    this.toggle11 = toggle11;
    this.toggle12 = toggle12;
    this.toggle18 = toggle18;
    this.toggle17 = toggle17;
    this.toggle15 = toggle15;
    this.toggle13 = toggle13;
    this.toggle14 = toggle14;
    this.toggle16 = toggle16;
    this.toggle3 = toggle3;
    this.toggle4 = toggle4;
    this.toastCheck = toastCheck;
    this.toggle21 = toggle21;
    this.toggle1 = toggle1;
    this.usbLayout = usbLayout;
    this.radioButtonSelectWheel = radioButtonSelectWheel;
    this.textColorAuto = textColorAuto;
    this.backgroundBlack = backgroundBlack;
    this.backgroundBlue = backgroundBlue;
    this.backgroundNone = backgroundNone;
    this.backgroundOrange = backgroundOrange;
    this.backgroundWhite = backgroundWhite;
    this.textColorBlack = textColorBlack;
    this.baud115200 = baud115200;
    this.baud19200 = baud19200;
    this.baud38400 = baud38400;
    this.baud57600 = baud57600;
    this.baud9600 = baud9600;
    this.wheelFL = wheelFL;
    this.wheelFR = wheelFR;
    this.wheelRL = wheelRL;
    this.wheelRR = wheelRR;
    this.sensorFL = sensorFL;
    this.sensorFR = sensorFR;
    this.sensorRL = sensorRL;
    this.sensorRR = sensorRR;
    this.typeCdc = typeCdc;
    this.typeCdc2 = typeCdc2;
    this.typeHid = typeHid;
    this.typeWidgetHorizontal = typeWidgetHorizontal;
    this.typeWidgetRectangle = typeWidgetRectangle;
    this.typeWidgetVertical = typeWidgetVertical;
    this.textColorWhite = textColorWhite;
    this.slider10 = slider10;
    this.slider8 = slider8;
    this.slider19 = slider19;
    this.slider9 = slider9;
    this.slider7 = slider7;
    this.text7 = text7;
    this.text8 = text8;
    this.text9 = text9;
    this.text10 = text10;
    this.text19 = text19;
  }
}
