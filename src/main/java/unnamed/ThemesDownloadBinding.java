package unnamed;

import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import welsafen.VestaGP.R;

/**
 * Typed handles to the views of the fragment_setting_themes_download layout. The fragment that inflates it looks the views up
 * and passes them here in its own argument order.
 */
public final class ThemesDownloadBinding {
  /** The inflated root of fragment_setting_themes_download. */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout LLThemes;

  @NonNull
  public final Button buttonImagecar;

  @NonNull
  public final Button buttonSound1;

  @NonNull
  public final Button buttonSoundLoadFromUsb;

  @NonNull
  public final Button buttonSoundVXR;

  @NonNull
  public final CheckBox checkBoxRerecord;

  @NonNull
  public final CheckBox checkBoxUsePackAuto;

  @NonNull
  public final CheckBox checkBoxUsePackThemes;

  @NonNull
  public final CheckBox checkBoxUseYourImageAuto;

  @NonNull
  public final RadioButton radioButtonBlack;

  @NonNull
  public final RadioButton radioButtonBlue;

  @NonNull
  public final RadioButton radioButtonFantom;

  @NonNull
  public final RadioButton radioButtonGranta;

  @NonNull
  public final RadioButton radioButtonGreen;

  @NonNull
  public final RadioButton radioButtonMars;

  @NonNull
  public final RadioButton radioButtonRed;

  @NonNull
  public final RadioButton radioButtonVesta;

  @NonNull
  public final RadioButton radioButtonVestafull;

  @NonNull
  public final RadioButton radioButtonVestasw;

  @NonNull
  public final RadioButton radioButtonVestasw2024;

  @NonNull
  public final RadioButton radioButtonWhite;

  @NonNull
  public final RadioButton radioButtonXRay;

  @NonNull
  public final TextView textView1;

  /** The textView1 view, under the name the theme page's listeners and tasks use. */
  @NonNull
  public final TextView statusText;

  /** The textView1 view, under the name the theme page's listeners and tasks use. */
  @NonNull
  public final TextView statusLabel;

  /** The checkBoxUsePackAuto view, under the name the theme page's listeners and tasks use. */
  @NonNull
  public final CheckBox imageCheck;

  /** The checkBoxRerecord view, under the name the theme page's listeners and tasks use. */
  @NonNull
  public final CheckBox soundCheck;

  /** The checkBoxUsePackThemes view, under the name the theme page's listeners and tasks use. */
  @NonNull
  public final CheckBox pngSwitch;

  /** The checkBoxUseYourImageAuto view, under the name the theme page's listeners and tasks use. */
  @NonNull
  public final CheckBox debugFlagToggle;

  /** The buttonImagecar view, under the name the theme page's listeners and tasks use. */
  @NonNull
  public final Button firstTile;

  /** The buttonSoundVXR view, under the name the theme page's listeners and tasks use. */
  @NonNull
  public final Button secondTile;

  /** The buttonSound1 view, under the name the theme page's listeners and tasks use. */
  @NonNull
  public final Button thirdTile;

  /** The LLThemes view, under the name the theme page's listeners and tasks use. */
  @NonNull
  public final LinearLayout container;

  /** Stores the views that the fragment inflating fragment_setting_themes_download looked up, in its argument order. */
  public ThemesDownloadBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout LLThemes,
      @NonNull Button buttonImagecar,
      @NonNull Button buttonSound1,
      @NonNull Button buttonSoundLoadFromUsb,
      @NonNull Button buttonSoundVXR,
      @NonNull CheckBox checkBoxRerecord,
      @NonNull CheckBox checkBoxUsePackAuto,
      @NonNull CheckBox checkBoxUsePackThemes,
      @NonNull CheckBox checkBoxUseYourImageAuto,
      @NonNull RadioButton radioButtonBlack,
      @NonNull RadioButton radioButtonBlue,
      @NonNull RadioButton radioButtonFantom,
      @NonNull RadioButton radioButtonGranta,
      @NonNull RadioButton radioButtonGreen,
      @NonNull RadioButton radioButtonMars,
      @NonNull RadioButton radioButtonRed,
      @NonNull RadioButton radioButtonVesta,
      @NonNull RadioButton radioButtonVestafull,
      @NonNull RadioButton radioButtonVestasw,
      @NonNull RadioButton radioButtonVestasw2024,
      @NonNull RadioButton radioButtonWhite,
      @NonNull RadioButton radioButtonXRay,
      @NonNull TextView textView1) {
    this.rootView = rootView;
    this.LLThemes = LLThemes;
    this.buttonImagecar = buttonImagecar;
    this.buttonSound1 = buttonSound1;
    this.buttonSoundLoadFromUsb = buttonSoundLoadFromUsb;
    this.buttonSoundVXR = buttonSoundVXR;
    this.checkBoxRerecord = checkBoxRerecord;
    this.checkBoxUsePackAuto = checkBoxUsePackAuto;
    this.checkBoxUsePackThemes = checkBoxUsePackThemes;
    this.checkBoxUseYourImageAuto = checkBoxUseYourImageAuto;
    this.radioButtonBlack = radioButtonBlack;
    this.radioButtonBlue = radioButtonBlue;
    this.radioButtonFantom = radioButtonFantom;
    this.radioButtonGranta = radioButtonGranta;
    this.radioButtonGreen = radioButtonGreen;
    this.radioButtonMars = radioButtonMars;
    this.radioButtonRed = radioButtonRed;
    this.radioButtonVesta = radioButtonVesta;
    this.radioButtonVestafull = radioButtonVestafull;
    this.radioButtonVestasw = radioButtonVestasw;
    this.radioButtonVestasw2024 = radioButtonVestasw2024;
    this.radioButtonWhite = radioButtonWhite;
    this.radioButtonXRay = radioButtonXRay;
    this.textView1 = textView1;
    this.statusText = textView1;
    this.statusLabel = textView1;
    this.imageCheck = checkBoxUsePackAuto;
    this.soundCheck = checkBoxRerecord;
    this.pngSwitch = checkBoxUsePackThemes;
    this.debugFlagToggle = checkBoxUseYourImageAuto;
    this.firstTile = buttonImagecar;
    this.secondTile = buttonSoundVXR;
    this.thirdTile = buttonSound1;
    this.container = LLThemes;
  }
}
