package unnamed;

import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import welsafen.VestaGP.R;

/**
 * Typed handles to the views of the fragment_automation layout. The fragment that inflates it looks the views up
 * and passes them here in its own argument order.
 */
public final class DialogBinding {
  /** The inflated root of fragment_automation. */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout LLstartApp;

  @NonNull
  public final LinearLayout LLstartAppOnline;

  @NonNull
  public final Button buttonApp;

  @NonNull
  public final Button buttonAppDoubleScreen;

  @NonNull
  public final Button buttonAppError;

  @NonNull
  public final Button buttonLinkFind;

  @NonNull
  public final Button buttonSelectAppOnline;

  @NonNull
  public final CheckBox checkBoxAutoPlayMusicResume;

  @NonNull
  public final CheckBox checkBoxAutostartMusic;

  @NonNull
  public final CheckBox checkBoxAutostartMusicStream;

  @NonNull
  public final CheckBox checkBoxRunApp;

  @NonNull
  public final CheckBox checkBoxRunAppOnline;

  @NonNull
  public final CheckBox checkBoxSaveLocation;

  @NonNull
  public final CheckBox checkBoxShowSaveLocation;

  @NonNull
  public final CheckBox checkBoxStopPlayAutostart;

  @NonNull
  public final EditText editEMail;

  @NonNull
  public final EditText editPauseAutostart;

  @NonNull
  public final EditText editPauseBeforeAutostartOnline;

  @NonNull
  public final EditText editPauseBetweenStartProgOnline;

  @NonNull
  public final EditText editPauseStartProg;

  @NonNull
  public final LinearLayout linearLayoutSelectDoubleScreen;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView4;

  /** The textView8 view, under the name AutoRunSettingsHandler and DialogClickHandler use. */
  @NonNull
  public final TextView doubleScreenText;

  /** The textView17 view, under the name AutoRunSettingsHandler and DialogClickHandler use. */
  @NonNull
  public final TextView summaryView;

  /** Stores the views that the fragment inflating fragment_automation looked up, in its argument order. */
  public DialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout LLstartApp,
      @NonNull LinearLayout LLstartAppOnline,
      @NonNull Button buttonApp,
      @NonNull Button buttonAppDoubleScreen,
      @NonNull Button buttonAppError,
      @NonNull Button buttonLinkFind,
      @NonNull Button buttonSelectAppOnline,
      @NonNull CheckBox checkBoxAutoPlayMusicResume,
      @NonNull CheckBox checkBoxAutostartMusic,
      @NonNull CheckBox checkBoxAutostartMusicStream,
      @NonNull CheckBox checkBoxRunApp,
      @NonNull CheckBox checkBoxRunAppOnline,
      @NonNull CheckBox checkBoxSaveLocation,
      @NonNull CheckBox checkBoxShowSaveLocation,
      @NonNull CheckBox checkBoxStopPlayAutostart,
      @NonNull EditText editEMail,
      @NonNull EditText editPauseAutostart,
      @NonNull EditText editPauseBeforeAutostartOnline,
      @NonNull EditText editPauseBetweenStartProgOnline,
      @NonNull EditText editPauseStartProg,
      @NonNull LinearLayout linearLayoutSelectDoubleScreen,
      @NonNull TextView textView17,
      @NonNull TextView textView3,
      @NonNull TextView textView4,
      @NonNull TextView textView8) {
    this.rootView = rootView;
    this.LLstartApp = LLstartApp;
    this.LLstartAppOnline = LLstartAppOnline;
    this.buttonApp = buttonApp;
    this.buttonAppDoubleScreen = buttonAppDoubleScreen;
    this.buttonAppError = buttonAppError;
    this.buttonLinkFind = buttonLinkFind;
    this.buttonSelectAppOnline = buttonSelectAppOnline;
    this.checkBoxAutoPlayMusicResume = checkBoxAutoPlayMusicResume;
    this.checkBoxAutostartMusic = checkBoxAutostartMusic;
    this.checkBoxAutostartMusicStream = checkBoxAutostartMusicStream;
    this.checkBoxRunApp = checkBoxRunApp;
    this.checkBoxRunAppOnline = checkBoxRunAppOnline;
    this.checkBoxSaveLocation = checkBoxSaveLocation;
    this.checkBoxShowSaveLocation = checkBoxShowSaveLocation;
    this.checkBoxStopPlayAutostart = checkBoxStopPlayAutostart;
    this.editEMail = editEMail;
    this.editPauseAutostart = editPauseAutostart;
    this.editPauseBeforeAutostartOnline = editPauseBeforeAutostartOnline;
    this.editPauseBetweenStartProgOnline = editPauseBetweenStartProgOnline;
    this.editPauseStartProg = editPauseStartProg;
    this.linearLayoutSelectDoubleScreen = linearLayoutSelectDoubleScreen;
    this.textView3 = textView3;
    this.textView17 = textView17;
    this.textView8 = textView8;
    this.textView4 = textView4;
    this.doubleScreenText = textView8;
    this.summaryView = textView17;
  }
}
