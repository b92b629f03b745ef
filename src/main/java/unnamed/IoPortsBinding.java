package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import welsafen.VestaGP.R;

/**
 * Typed handles to the views of the fragment_io_ports layout. The fragment that inflates it looks the views up
 * and passes them here in its own argument order.
 */
public final class IoPortsBinding {
  /** The inflated root of fragment_io_ports. */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final Button buttonChangePort1;

  @NonNull
  public final Button buttonChangeImage1;

  @NonNull
  public final Button buttonChangeImage2;

  @NonNull
  public final Button buttonChangeImage3;

  @NonNull
  public final CheckBox checkBoxInverse1;

  @NonNull
  public final CheckBox checkBoxInverse2;

  @NonNull
  public final CheckBox checkBoxInverse3;

  @NonNull
  public final CheckBox checkBoxUsePort1;

  @NonNull
  public final ImageView imageIn1;

  @NonNull
  public final ImageView imageIn2;

  @NonNull
  public final ImageView imageIn3;

  @NonNull
  public final ImageView imgPort1;

  @NonNull
  public final LinearLayout contactLayout1;

  @NonNull
  public final LinearLayout contactLayout2;

  @NonNull
  public final LinearLayout contactLayout3;

  @NonNull
  public final EditText namePort1;

  @NonNull
  public final LinearLayout port2Linear;

  @NonNull
  public final LinearLayout port3Linear;

  @NonNull
  public final LinearLayout settingPort1001;

  @NonNull
  public final LinearLayout settingPort1002;

  @NonNull
  public final Spinner spinnerStyle1;

  @NonNull
  public final Spinner spinnerTrigger1;

  @NonNull
  public final Spinner spinnerTrigger2;

  @NonNull
  public final Spinner spinnerTrigger3;

  @NonNull
  public final EditText tempOff1001;

  @NonNull
  public final EditText tempOn1001;

  @NonNull
  public final View viewContact2;

  @NonNull
  public final View viewContact3;

  @NonNull
  public final View viewContact4;

  /** Stores the views that the fragment inflating fragment_io_ports looked up, in its argument order. */
  public IoPortsBinding(@NonNull ConstraintLayout root,
      @NonNull Button buttonChangePort1,
      @NonNull Button buttonChangeImage1,
      @NonNull Button buttonChangeImage2,
      @NonNull Button buttonChangeImage3,
      @NonNull CheckBox checkBoxInverse1,
      @NonNull CheckBox checkBoxInverse2,
      @NonNull CheckBox checkBoxInverse3,
      @NonNull CheckBox checkBoxUsePort1,
      @NonNull ImageView imageIn1,
      @NonNull ImageView imageIn2,
      @NonNull ImageView imageIn3,
      @NonNull ImageView imgPort1,
      @NonNull LinearLayout contactLayout1,
      @NonNull LinearLayout contactLayout2,
      @NonNull LinearLayout contactLayout3,
      @NonNull EditText namePort1,
      @NonNull LinearLayout port2Linear,
      @NonNull LinearLayout port3Linear,
      @NonNull LinearLayout settingPort1001,
      @NonNull LinearLayout settingPort1002,
      @NonNull Spinner spinnerStyle1,
      @NonNull Spinner spinnerTrigger1,
      @NonNull Spinner spinnerTrigger2,
      @NonNull Spinner spinnerTrigger3,
      @NonNull EditText tempOff1001,
      @NonNull EditText tempOn1001,
      @NonNull View viewContact2,
      @NonNull View viewContact3,
      @NonNull View viewContact4) {
    this.root = root;
    this.buttonChangePort1 = buttonChangePort1;
    this.buttonChangeImage1 = buttonChangeImage1;
    this.buttonChangeImage2 = buttonChangeImage2;
    this.buttonChangeImage3 = buttonChangeImage3;
    this.checkBoxInverse1 = checkBoxInverse1;
    this.checkBoxInverse2 = checkBoxInverse2;
    this.checkBoxInverse3 = checkBoxInverse3;
    this.checkBoxUsePort1 = checkBoxUsePort1;
    this.imageIn1 = imageIn1;
    this.imageIn2 = imageIn2;
    this.imageIn3 = imageIn3;
    this.imgPort1 = imgPort1;
    this.contactLayout1 = contactLayout1;
    this.contactLayout2 = contactLayout2;
    this.contactLayout3 = contactLayout3;
    this.namePort1 = namePort1;
    this.port2Linear = port2Linear;
    this.port3Linear = port3Linear;
    this.settingPort1001 = settingPort1001;
    this.settingPort1002 = settingPort1002;
    this.spinnerStyle1 = spinnerStyle1;
    this.spinnerTrigger1 = spinnerTrigger1;
    this.spinnerTrigger2 = spinnerTrigger2;
    this.spinnerTrigger3 = spinnerTrigger3;
    this.tempOff1001 = tempOff1001;
    this.tempOn1001 = tempOn1001;
    this.viewContact2 = viewContact2;
    this.viewContact3 = viewContact3;
    this.viewContact4 = viewContact4;
  }
}
