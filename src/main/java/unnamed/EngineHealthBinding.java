package unnamed;

import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.slider.Slider;

import welsafen.VestaGP.R;

/**
 * Typed handles to the views of the fragment_setting_enginehealth layout. The fragment that inflates it looks the views up
 * and passes them here in its own argument order.
 */
public final class EngineHealthBinding {
  /** The inflated root of fragment_setting_enginehealth. */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final Button btnAutoAdjust;

  @NonNull
  public final Button btnReset;

  @NonNull
  public final CheckBox checkBoxFuelAnalysis;

  @NonNull
  public final CheckBox checkBoxShowAutoCritical;

  @NonNull
  public final CheckBox checkBoxShowCritical;

  @NonNull
  public final CheckBox checkBoxWidebandO2;

  @NonNull
  public final LinearLayout paramsContainer;

  @NonNull
  public final RadioButton rbLevel1;

  @NonNull
  public final RadioButton rbLevel2;

  @NonNull
  public final RadioButton rbLevel3;

  @NonNull
  public final Slider sliderDayAnalyze;

  @NonNull
  public final TextView textView2;

  /** Stores the views that the fragment inflating fragment_setting_enginehealth looked up, in its argument order. */
  public EngineHealthBinding(@NonNull ConstraintLayout root,
      @NonNull Button btnAutoAdjust,
      @NonNull Button btnReset,
      @NonNull CheckBox checkBoxFuelAnalysis,
      @NonNull CheckBox checkBoxShowAutoCritical,
      @NonNull CheckBox checkBoxShowCritical,
      @NonNull CheckBox checkBoxWidebandO2,
      @NonNull LinearLayout paramsContainer,
      @NonNull RadioButton rbLevel1,
      @NonNull RadioButton rbLevel2,
      @NonNull RadioButton rbLevel3,
      @NonNull Slider sliderDayAnalyze,
      @NonNull TextView textView2) {
    this.root = root;
    this.btnAutoAdjust = btnAutoAdjust;
    this.btnReset = btnReset;
    this.checkBoxFuelAnalysis = checkBoxFuelAnalysis;
    this.checkBoxShowAutoCritical = checkBoxShowAutoCritical;
    this.checkBoxShowCritical = checkBoxShowCritical;
    this.checkBoxWidebandO2 = checkBoxWidebandO2;
    this.paramsContainer = paramsContainer;
    this.rbLevel1 = rbLevel1;
    this.rbLevel2 = rbLevel2;
    this.rbLevel3 = rbLevel3;
    this.sliderDayAnalyze = sliderDayAnalyze;
    this.textView2 = textView2;
  }
}
