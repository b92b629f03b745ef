package unnamed;

import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import androidx.annotation.NonNull;

import welsafen.VestaGP.R;

/**
 * Typed handles to the views of the fragment_setting_toastspeech layout. The fragment that inflates it looks the views up
 * and passes them here in its own argument order.
 */
public final class SettingsBinding {
  /** The inflated root of fragment_setting_toastspeech. */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final EditText driverName;

  @NonNull
  public final EditText textSpeechBeltDriver;

  @NonNull
  public final EditText textSpeechBeltPassenger;

  @NonNull
  public final EditText textSpeechDeactivateESP;

  @NonNull
  public final EditText textSpeechMorningGreeting;

  @NonNull
  public final EditText textSpeechOutTempEngine;

  @NonNull
  public final EditText textSpeechPressureWarning;

  @NonNull
  public final EditText textSpeechSOS;

  @NonNull
  public final EditText textSpeechSpeedcam;

  @NonNull
  public final EditText textSpeechSpeedcamDown;

  @NonNull
  public final EditText textSpeechUpperSpeed;

  @NonNull
  public final Button buttonCheckTest;

  @NonNull
  public final CheckBox checkBoxReduceSound;

  @NonNull
  public final CheckBox checkBoxSpeechToast;

  @NonNull
  public final CheckBox checkBoxUseSpeech;

  @NonNull
  public final CheckBox checkBoxUseSpeechSpeedcam;

  @NonNull
  public final EditText inputPauseBeforeSpeech;

  @NonNull
  public final RadioButton rbToastHello1;

  @NonNull
  public final RadioButton rbToastHello2;

  @NonNull
  public final RadioButton rbToastHello3;

  /** Stores the views that the fragment inflating fragment_setting_toastspeech looked up, in its argument order. */
  public SettingsBinding(@NonNull FrameLayout rootView,
      @NonNull EditText driverName,
      @NonNull EditText textSpeechBeltDriver,
      @NonNull EditText textSpeechBeltPassenger,
      @NonNull EditText textSpeechDeactivateESP,
      @NonNull EditText textSpeechMorningGreeting,
      @NonNull EditText textSpeechOutTempEngine,
      @NonNull EditText textSpeechPressureWarning,
      @NonNull EditText textSpeechSOS,
      @NonNull EditText textSpeechSpeedcam,
      @NonNull EditText textSpeechSpeedcamDown,
      @NonNull EditText textSpeechUpperSpeed,
      @NonNull Button buttonCheckTest,
      @NonNull CheckBox checkBoxReduceSound,
      @NonNull CheckBox checkBoxSpeechToast,
      @NonNull CheckBox checkBoxUseSpeech,
      @NonNull CheckBox checkBoxUseSpeechSpeedcam,
      @NonNull EditText inputPauseBeforeSpeech,
      @NonNull RadioButton rbToastHello1,
      @NonNull RadioButton rbToastHello2,
      @NonNull RadioButton rbToastHello3) {
    this.rootView = rootView;
    this.driverName = driverName;
    this.textSpeechBeltDriver = textSpeechBeltDriver;
    this.textSpeechBeltPassenger = textSpeechBeltPassenger;
    this.textSpeechDeactivateESP = textSpeechDeactivateESP;
    this.textSpeechMorningGreeting = textSpeechMorningGreeting;
    this.textSpeechOutTempEngine = textSpeechOutTempEngine;
    this.textSpeechPressureWarning = textSpeechPressureWarning;
    this.textSpeechSOS = textSpeechSOS;
    this.textSpeechSpeedcam = textSpeechSpeedcam;
    this.textSpeechSpeedcamDown = textSpeechSpeedcamDown;
    this.textSpeechUpperSpeed = textSpeechUpperSpeed;
    this.buttonCheckTest = buttonCheckTest;
    this.checkBoxReduceSound = checkBoxReduceSound;
    this.checkBoxSpeechToast = checkBoxSpeechToast;
    this.checkBoxUseSpeech = checkBoxUseSpeech;
    this.checkBoxUseSpeechSpeedcam = checkBoxUseSpeechSpeedcam;
    this.inputPauseBeforeSpeech = inputPauseBeforeSpeech;
    this.rbToastHello1 = rbToastHello1;
    this.rbToastHello2 = rbToastHello2;
    this.rbToastHello3 = rbToastHello3;
  }
}
