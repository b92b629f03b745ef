package welsafen.VestaGP.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import com.google.android.material.slider.Slider;

import unnamed.ViewFinder;
import welsafen.VestaGP.R;

/**
 * Typed handles to the views of the activity_sos layout, looked up once in bind. Built through
 * inflate, so every field refers to a view of the inflated layout.
 */
public final class ActivitySosBinding {
  /** The inflated root of activity_sos. */
  @NonNull
  public final ScrollView root;

  /** @+id/btnSaveSettings */
  @NonNull
  public final Button btnSaveSettings;

  /** @+id/btnSendSos */
  @NonNull
  public final Button btnSendSos;

  /** @+id/checkBoxUseSos */
  @NonNull
  public final CheckBox checkBoxUseSos;

  /** @+id/checkBoxUseSound */
  @NonNull
  public final CheckBox checkBoxUseSound;

  /** @+id/etSosMessage */
  @NonNull
  public final EditText etSosMessage;

  /** @+id/etUserName */
  @NonNull
  public final EditText etUserName;

  /** @+id/etUserPhone */
  @NonNull
  public final EditText etUserPhone;

  /** @+id/radioButtonSos */
  @NonNull
  public final RadioGroup radioButtonSos;

  /** @+id/sliderDistanceSos */
  @NonNull
  public final Slider sliderDistanceSos;

  /** @+id/textView4 */
  @NonNull
  public final TextView textView4;

  /** @+id/tvCharCount */
  @NonNull
  public final TextView tvCharCount;

  /** Stores the given views as they are; ActivitySosBinding.bind (or the fragment that inflates activity_sos) finds them. */
  public ActivitySosBinding(@NonNull ScrollView root,
      @NonNull Button btnSaveSettings,
      @NonNull Button btnSendSos,
      @NonNull CheckBox checkBoxUseSos,
      @NonNull CheckBox checkBoxUseSound,
      @NonNull EditText etSosMessage,
      @NonNull EditText etUserName,
      @NonNull EditText etUserPhone,
      @NonNull RadioGroup radioButtonSos,
      @NonNull Slider sliderDistanceSos,
      @NonNull TextView textView4,
      @NonNull TextView tvCharCount) {
    this.root = root;
    this.btnSaveSettings = btnSaveSettings;
    this.btnSendSos = btnSendSos;
    this.checkBoxUseSos = checkBoxUseSos;
    this.checkBoxUseSound = checkBoxUseSound;
    this.etSosMessage = etSosMessage;
    this.etUserName = etUserName;
    this.etUserPhone = etUserPhone;
    this.radioButtonSos = radioButtonSos;
    this.sliderDistanceSos = sliderDistanceSos;
    this.textView4 = textView4;
    this.tvCharCount = tvCharCount;
  }

  /**
   * Looks up every view of activity_sos under rootView. A missing one throws NullPointerException
   * naming its id, as a generated view binding does.
   */
  @NonNull
  public static ActivitySosBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnSaveSettings;
      Button btnSaveSettings = ViewFinder.findChildViewById(rootView, id);
      if (btnSaveSettings == null) {
        break missingId;
      }
      id = R.id.btnSendSos;
      Button btnSendSos = ViewFinder.findChildViewById(rootView, id);
      if (btnSendSos == null) {
        break missingId;
      }
      id = R.id.checkBoxUseSos;
      CheckBox checkBoxUseSos = ViewFinder.findChildViewById(rootView, id);
      if (checkBoxUseSos == null) {
        break missingId;
      }
      id = R.id.checkBoxUseSound;
      CheckBox checkBoxUseSound = ViewFinder.findChildViewById(rootView, id);
      if (checkBoxUseSound == null) {
        break missingId;
      }
      id = R.id.etSosMessage;
      EditText etSosMessage = ViewFinder.findChildViewById(rootView, id);
      if (etSosMessage == null) {
        break missingId;
      }
      id = R.id.etUserName;
      EditText etUserName = ViewFinder.findChildViewById(rootView, id);
      if (etUserName == null) {
        break missingId;
      }
      id = R.id.etUserPhone;
      EditText etUserPhone = ViewFinder.findChildViewById(rootView, id);
      if (etUserPhone == null) {
        break missingId;
      }
      id = R.id.radioButtonSos;
      RadioGroup radioButtonSos = ViewFinder.findChildViewById(rootView, id);
      if (radioButtonSos == null) {
        break missingId;
      }
      id = R.id.sliderDistanceSos;
      Slider sliderDistanceSos = ViewFinder.findChildViewById(rootView, id);
      if (sliderDistanceSos == null) {
        break missingId;
      }
      id = R.id.textView4;
      TextView textView4 = ViewFinder.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }
      id = R.id.tvCharCount;
      TextView tvCharCount = ViewFinder.findChildViewById(rootView, id);
      if (tvCharCount == null) {
        break missingId;
      }
      return new ActivitySosBinding((ScrollView) rootView, btnSaveSettings, btnSendSos, checkBoxUseSos, checkBoxUseSound, etSosMessage, etUserName, etUserPhone, radioButtonSos, sliderDistanceSos, textView4, tvCharCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
