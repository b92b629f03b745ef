package unnamed;

import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;

import welsafen.VestaGP.R;

/**
 * Typed handles to the views of the fragment_setting_premium layout. The fragment that inflates it looks the views up
 * and passes them here in its own argument order.
 */
public final class FragmentSettingPremiumBinding {
  /** The inflated root of fragment_setting_premium. */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final LinearLayout linearLayoutMD;

  @NonNull
  public final Button buttonActiv;

  @NonNull
  public final Button buttonPrem;

  @NonNull
  public final Button buttonPremMD;

  @NonNull
  public final Button buttonPremYear;

  @NonNull
  public final Button buttonReactAction;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView9;

  /** Stores the views that the fragment inflating fragment_setting_premium looked up, in its argument order. */
  public FragmentSettingPremiumBinding(@NonNull FrameLayout root,
      @NonNull LinearLayout linearLayoutMD,
      @NonNull Button buttonActiv,
      @NonNull Button buttonPrem,
      @NonNull Button buttonPremMD,
      @NonNull Button buttonPremYear,
      @NonNull Button buttonReactAction,
      @NonNull TextView textView1,
      @NonNull TextView textView10,
      @NonNull TextView textView9) {
    this.root = root;
    this.linearLayoutMD = linearLayoutMD;
    this.buttonActiv = buttonActiv;
    this.buttonPrem = buttonPrem;
    this.buttonPremMD = buttonPremMD;
    this.buttonPremYear = buttonPremYear;
    this.buttonReactAction = buttonReactAction;
    this.textView1 = textView1;
    this.textView10 = textView10;
    this.textView9 = textView9;
  }
}
