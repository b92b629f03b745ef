package unnamed;

import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import androidx.annotation.NonNull;

import welsafen.VestaGP.R;

/**
 * Typed handles to the views of the fragment_setting_error layout. The fragment that inflates it looks the views up
 * and passes them here in its own argument order.
 */
public final class SettingsBinding2 {
  /** The inflated root of fragment_setting_error. */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final CheckBox checkBoxAuto706;

  @NonNull
  public final CheckBox checkBoxAuto743;

  @NonNull
  public final CheckBox checkBoxAuto745;

  @NonNull
  public final CheckBox checkBoxAuto74E;

  @NonNull
  public final CheckBox checkBoxAuto7CA;

  @NonNull
  public final CheckBox checkBoxAutoAbs;

  @NonNull
  public final CheckBox checkBoxAutoAirbag;

  @NonNull
  public final CheckBox checkBoxAutoAmt;

  @NonNull
  public final CheckBox checkBoxAutoClimat;

  @NonNull
  public final CheckBox checkBoxAutoEcu;

  @NonNull
  public final CheckBox checkBoxAutoEur;

  @NonNull
  public final CheckBox checkBoxHide;

  @NonNull
  public final LinearLayout checkBoxIDVesta;

  @NonNull
  public final CheckBox checkBoxIgnorNGAutoStart;

  @NonNull
  public final CheckBox checkBoxOnlineDiag;

  @NonNull
  public final CheckBox checkBoxOnlineDiagIgnor;

  @NonNull
  public final CheckBox checkBoxRepeatCheck;

  @NonNull
  public final CheckBox checkBoxShowCheck;

  @NonNull
  public final CheckBox checkBoxShowError;

  @NonNull
  public final CheckBox checkBoxShowFindError;

  @NonNull
  public final EditText errorHide;

  @NonNull
  public final RadioButton radioButtonStyleFindErr1;

  @NonNull
  public final RadioButton radioButtonStyleFindErr2;

  @NonNull
  public final EditText textPauseAbs;

  @NonNull
  public final EditText textPauseAmt;

  @NonNull
  public final EditText textPauseEur;

  /** Stores the views that the fragment inflating fragment_setting_error looked up, in its argument order. */
  public SettingsBinding2(@NonNull FrameLayout root,
      @NonNull CheckBox checkBoxAuto706,
      @NonNull CheckBox checkBoxAuto743,
      @NonNull CheckBox checkBoxAuto745,
      @NonNull CheckBox checkBoxAuto74E,
      @NonNull CheckBox checkBoxAuto7CA,
      @NonNull CheckBox checkBoxAutoAbs,
      @NonNull CheckBox checkBoxAutoAirbag,
      @NonNull CheckBox checkBoxAutoAmt,
      @NonNull CheckBox checkBoxAutoClimat,
      @NonNull CheckBox checkBoxAutoEcu,
      @NonNull CheckBox checkBoxAutoEur,
      @NonNull CheckBox checkBoxHide,
      @NonNull LinearLayout checkBoxIDVesta,
      @NonNull CheckBox checkBoxIgnorNGAutoStart,
      @NonNull CheckBox checkBoxOnlineDiag,
      @NonNull CheckBox checkBoxOnlineDiagIgnor,
      @NonNull CheckBox checkBoxRepeatCheck,
      @NonNull CheckBox checkBoxShowCheck,
      @NonNull CheckBox checkBoxShowError,
      @NonNull CheckBox checkBoxShowFindError,
      @NonNull EditText errorHide,
      @NonNull RadioButton radioButtonStyleFindErr1,
      @NonNull RadioButton radioButtonStyleFindErr2,
      @NonNull EditText textPauseAbs,
      @NonNull EditText textPauseAmt,
      @NonNull EditText textPauseEur) {
    this.root = root;
    this.checkBoxAuto706 = checkBoxAuto706;
    this.checkBoxAuto743 = checkBoxAuto743;
    this.checkBoxAuto745 = checkBoxAuto745;
    this.checkBoxAuto74E = checkBoxAuto74E;
    this.checkBoxAuto7CA = checkBoxAuto7CA;
    this.checkBoxAutoAbs = checkBoxAutoAbs;
    this.checkBoxAutoAirbag = checkBoxAutoAirbag;
    this.checkBoxAutoAmt = checkBoxAutoAmt;
    this.checkBoxAutoClimat = checkBoxAutoClimat;
    this.checkBoxAutoEcu = checkBoxAutoEcu;
    this.checkBoxAutoEur = checkBoxAutoEur;
    this.checkBoxHide = checkBoxHide;
    this.checkBoxIDVesta = checkBoxIDVesta;
    this.checkBoxIgnorNGAutoStart = checkBoxIgnorNGAutoStart;
    this.checkBoxOnlineDiag = checkBoxOnlineDiag;
    this.checkBoxOnlineDiagIgnor = checkBoxOnlineDiagIgnor;
    this.checkBoxRepeatCheck = checkBoxRepeatCheck;
    this.checkBoxShowCheck = checkBoxShowCheck;
    this.checkBoxShowError = checkBoxShowError;
    this.checkBoxShowFindError = checkBoxShowFindError;
    this.errorHide = errorHide;
    this.radioButtonStyleFindErr1 = radioButtonStyleFindErr1;
    this.radioButtonStyleFindErr2 = radioButtonStyleFindErr2;
    this.textPauseAbs = textPauseAbs;
    this.textPauseAmt = textPauseAmt;
    this.textPauseEur = textPauseEur;
  }
}
