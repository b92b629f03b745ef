package unnamed;

import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.annotation.NonNull;

import welsafen.VestaGP.R;

/**
 * Typed handles to the views of the fragment_setting_can layout. The fragment that inflates it looks the views up
 * and passes them here in its own argument order.
 */
public final class CanSettingBinding {
  /** The inflated root of fragment_setting_can. */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView hex0;

  @NonNull
  public final TextView bin0;

  @NonNull
  public final TextView dec0;

  @NonNull
  public final TextView hex1;

  @NonNull
  public final TextView bin1;

  @NonNull
  public final TextView dec1;

  @NonNull
  public final TextView hex2;

  @NonNull
  public final TextView bin2;

  @NonNull
  public final TextView dec2;

  @NonNull
  public final TextView hex3;

  @NonNull
  public final TextView bin3;

  @NonNull
  public final TextView dec3;

  @NonNull
  public final TextView hex4;

  @NonNull
  public final TextView bin4;

  @NonNull
  public final TextView dec4;

  @NonNull
  public final TextView hex5;

  @NonNull
  public final TextView bin5;

  @NonNull
  public final TextView dec5;

  @NonNull
  public final TextView hex6;

  @NonNull
  public final TextView bin6;

  @NonNull
  public final TextView dec6;

  @NonNull
  public final TextView hex7;

  @NonNull
  public final TextView bin7;

  @NonNull
  public final TextView dec7;

  @NonNull
  public final Button buttonRecSig;

  @NonNull
  public final Button buttonSendNew2;

  @NonNull
  public final Button buttonSendNewCVT;

  @NonNull
  public final Button buttonShowCan;

  @NonNull
  public final CheckBox checkBoxRepeat;

  @NonNull
  public final EditText dataID;

  @NonNull
  public final ImageButton hide1;

  @NonNull
  public final ImageButton hide2;

  @NonNull
  public final ImageButton hide3;

  @NonNull
  public final ImageButton hide4;

  @NonNull
  public final ImageButton hide5;

  @NonNull
  public final EditText inputID;

  @NonNull
  public final EditText nullID;

  @NonNull
  public final EditText recSignal;

  @NonNull
  public final EditText sendID;

  @NonNull
  public final EditText sendLenghtID;

  @NonNull
  public final EditText sendRepeatPause;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final TextView textView36;

  @NonNull
  public final TextView responseTimeText;

  /** Stores the views that the fragment inflating fragment_setting_can looked up, in its argument order. */
  public CanSettingBinding(@NonNull FrameLayout rootView,
      @NonNull TextView hex0,
      @NonNull TextView bin0,
      @NonNull TextView dec0,
      @NonNull TextView hex1,
      @NonNull TextView bin1,
      @NonNull TextView dec1,
      @NonNull TextView hex2,
      @NonNull TextView bin2,
      @NonNull TextView dec2,
      @NonNull TextView hex3,
      @NonNull TextView bin3,
      @NonNull TextView dec3,
      @NonNull TextView hex4,
      @NonNull TextView bin4,
      @NonNull TextView dec4,
      @NonNull TextView hex5,
      @NonNull TextView bin5,
      @NonNull TextView dec5,
      @NonNull TextView hex6,
      @NonNull TextView bin6,
      @NonNull TextView dec6,
      @NonNull TextView hex7,
      @NonNull TextView bin7,
      @NonNull TextView dec7,
      @NonNull Button buttonRecSig,
      @NonNull Button buttonSendNew2,
      @NonNull Button buttonSendNewCVT,
      @NonNull Button buttonShowCan,
      @NonNull CheckBox checkBoxRepeat,
      @NonNull EditText dataID,
      @NonNull ImageButton hide1,
      @NonNull ImageButton hide2,
      @NonNull ImageButton hide3,
      @NonNull ImageButton hide4,
      @NonNull ImageButton hide5,
      @NonNull EditText inputID,
      @NonNull EditText nullID,
      @NonNull EditText recSignal,
      @NonNull EditText sendID,
      @NonNull EditText sendLenghtID,
      @NonNull EditText sendRepeatPause,
      @NonNull Spinner spinner,
      @NonNull TextView textView36,
      @NonNull TextView responseTimeText) {
    this.rootView = rootView;
    this.hex0 = hex0;
    this.bin0 = bin0;
    this.dec0 = dec0;
    this.hex1 = hex1;
    this.bin1 = bin1;
    this.dec1 = dec1;
    this.hex2 = hex2;
    this.bin2 = bin2;
    this.dec2 = dec2;
    this.hex3 = hex3;
    this.bin3 = bin3;
    this.dec3 = dec3;
    this.hex4 = hex4;
    this.bin4 = bin4;
    this.dec4 = dec4;
    this.hex5 = hex5;
    this.bin5 = bin5;
    this.dec5 = dec5;
    this.hex6 = hex6;
    this.bin6 = bin6;
    this.dec6 = dec6;
    this.hex7 = hex7;
    this.bin7 = bin7;
    this.dec7 = dec7;
    this.buttonRecSig = buttonRecSig;
    this.buttonSendNew2 = buttonSendNew2;
    this.buttonSendNewCVT = buttonSendNewCVT;
    this.buttonShowCan = buttonShowCan;
    this.checkBoxRepeat = checkBoxRepeat;
    this.dataID = dataID;
    this.hide1 = hide1;
    this.hide2 = hide2;
    this.hide3 = hide3;
    this.hide4 = hide4;
    this.hide5 = hide5;
    this.inputID = inputID;
    this.nullID = nullID;
    this.recSignal = recSignal;
    this.sendID = sendID;
    this.sendLenghtID = sendLenghtID;
    this.sendRepeatPause = sendRepeatPause;
    this.spinner = spinner;
    this.textView36 = textView36;
    this.responseTimeText = responseTimeText;
  }
}
