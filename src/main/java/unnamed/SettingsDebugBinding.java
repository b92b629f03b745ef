package unnamed;

import android.widget.CheckBox;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;

import welsafen.VestaGP.R;

/**
 * Typed handles to the views of the fragment_setting_debug layout. The fragment that inflates it looks the views up
 * and passes them here in its own argument order.
 */
public final class SettingsDebugBinding {
  /** The inflated root of fragment_setting_debug. */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final CheckBox checkBoxDtc;

  @NonNull
  public final CheckBox checkBoxDeleteOnRestart;

  @NonNull
  public final CheckBox checkBoxLoggerEngineHealth;

  @NonNull
  public final CheckBox checkBoxLoggerOn;

  @NonNull
  public final CheckBox checkBoxS2c;

  @NonNull
  public final CheckBox checkBoxSaveSound;

  @NonNull
  public final CheckBox checkBoxSaveTpms;

  @NonNull
  public final CheckBox checkBoxSaveTrcHidden;

  @NonNull
  public final CheckBox checkBoxSaveUsb;

  @NonNull
  public final CheckBox checkBoxSaveUsingVent;

  @NonNull
  public final CheckBox checkBoxSaveWeather;

  @NonNull
  public final CheckBox checkBoxTempAmt;

  @NonNull
  public final CheckBox checkBoxTempClimat;

  @NonNull
  public final CheckBox checkBoxUseLogger;

  /** Stores the views that the fragment inflating fragment_setting_debug looked up, in its argument order. */
  public SettingsDebugBinding(@NonNull FrameLayout rootView,
      @NonNull CheckBox checkBoxDtc,
      @NonNull CheckBox checkBoxDeleteOnRestart,
      @NonNull CheckBox checkBoxLoggerEngineHealth,
      @NonNull CheckBox checkBoxLoggerOn,
      @NonNull CheckBox checkBoxS2c,
      @NonNull CheckBox checkBoxSaveSound,
      @NonNull CheckBox checkBoxSaveTpms,
      @NonNull CheckBox checkBoxSaveTrcHidden,
      @NonNull CheckBox checkBoxSaveUsb,
      @NonNull CheckBox checkBoxSaveUsingVent,
      @NonNull CheckBox checkBoxSaveWeather,
      @NonNull CheckBox checkBoxTempAmt,
      @NonNull CheckBox checkBoxTempClimat,
      @NonNull CheckBox checkBoxUseLogger) {
    this.rootView = rootView;
    this.checkBoxDtc = checkBoxDtc;
    this.checkBoxDeleteOnRestart = checkBoxDeleteOnRestart;
    this.checkBoxLoggerEngineHealth = checkBoxLoggerEngineHealth;
    this.checkBoxLoggerOn = checkBoxLoggerOn;
    this.checkBoxS2c = checkBoxS2c;
    this.checkBoxSaveSound = checkBoxSaveSound;
    this.checkBoxSaveTpms = checkBoxSaveTpms;
    this.checkBoxSaveTrcHidden = checkBoxSaveTrcHidden;
    this.checkBoxSaveUsb = checkBoxSaveUsb;
    this.checkBoxSaveUsingVent = checkBoxSaveUsingVent;
    this.checkBoxSaveWeather = checkBoxSaveWeather;
    this.checkBoxTempAmt = checkBoxTempAmt;
    this.checkBoxTempClimat = checkBoxTempClimat;
    this.checkBoxUseLogger = checkBoxUseLogger;
  }
}
