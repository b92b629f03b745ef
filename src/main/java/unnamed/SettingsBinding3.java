package unnamed;

import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import welsafen.VestaGP.R;

/**
 * Typed handles to the views of the fragment_setting_interactive layout. The fragment that inflates it looks the views up
 * and passes them here in its own argument order.
 */
public final class SettingsBinding3 {
  /** The inflated root of fragment_setting_interactive. */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout layoutScaleImageAuto;

  @NonNull
  public final Button buttonPipApp;

  @NonNull
  public final Button buttonRestore;

  @NonNull
  public final Button buttonWindowPipApp;

  @NonNull
  public final Button changeWallpaper;

  @NonNull
  public final CheckBox checkBoxAutoZoomMap;

  @NonNull
  public final CheckBox checkBoxDoorAuto2x;

  @NonNull
  public final CheckBox checkBoxShowBackgroundField;

  @NonNull
  public final CheckBox checkBoxShowClockField;

  @NonNull
  public final CheckBox checkBoxShowDate;

  @NonNull
  public final CheckBox checkBoxShowDigitalClock;

  @NonNull
  public final CheckBox checkBoxShowDoorAuto;

  @NonNull
  public final CheckBox checkBoxShowFieldSpeed;

  @NonNull
  public final CheckBox checkBoxShowMusicField;

  @NonNull
  public final CheckBox checkBoxShowPlayer;

  @NonNull
  public final CheckBox checkBoxShowTempTeyes;

  @NonNull
  public final CheckBox checkBoxShowWeather;

  @NonNull
  public final CheckBox checkBoxUse2Dmap;

  @NonNull
  public final Button deleteImageClock;

  @NonNull
  public final EditText editMarginTopImageAuto;

  @NonNull
  public final EditText editScaleImageAuto;

  @NonNull
  public final EditText edittextRow1;

  @NonNull
  public final EditText edittextRow2;

  @NonNull
  public final EditText edittextRow3;

  @NonNull
  public final EditText edittextRow4;

  @NonNull
  public final EditText edittextRow5;

  @NonNull
  public final EditText edittextRow6;

  @NonNull
  public final EditText edittextZoomMap;

  @NonNull
  public final ImageView imageViewBackground;

  @NonNull
  public final ImageView imageViewClock;

  @NonNull
  public final LinearLayout linearLayoutImageBackground;

  @NonNull
  public final RadioButton radioButtonCentralWindow1;

  @NonNull
  public final RadioButton radioButtonCentralWindow2;

  @NonNull
  public final RadioButton radioButtonColorField1;

  @NonNull
  public final RadioButton radioButtonColorField2;

  @NonNull
  public final RadioButton radioButtonColorField3;

  @NonNull
  public final RadioButton radioButtonFrameCentral1;

  @NonNull
  public final RadioButton radioButtonFrameCentral2;

  @NonNull
  public final RadioButton radioButtonFrameCentral3;

  @NonNull
  public final RadioButton radioButtonLine11;

  @NonNull
  public final RadioButton radioButtonLine12;

  @NonNull
  public final RadioButton radioButtonLine13;

  @NonNull
  public final RadioButton radioButtonLine14;

  @NonNull
  public final RadioButton radioButtonLine15;

  @NonNull
  public final RadioButton radioButtonLine16;

  @NonNull
  public final RadioButton radioButtonSetBackground1;

  @NonNull
  public final RadioButton radioButtonSetBackground2;

  @NonNull
  public final RadioButton radioButtonSetBackground3;

  @NonNull
  public final RadioGroup radioButtonSetCentralWindowWeather;

  @NonNull
  public final RadioButton radioButtonSetCentralWindowWeather1;

  @NonNull
  public final RadioButton radioButtonSetCentralWindowWeather2;

  @NonNull
  public final RadioButton radioButtonSetCentralWindowWeather3;

  @NonNull
  public final RadioButton radioButtonThemesYandexMaps1;

  @NonNull
  public final RadioButton radioButtonThemesYandexMaps2;

  @NonNull
  public final RadioButton radioButtonThemesYandexMaps3;

  @NonNull
  public final Button setImageClock;

  @NonNull
  public final Spinner spinner1;

  @NonNull
  public final Spinner spinner1Style;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textViewRow1;

  @NonNull
  public final TextView textViewRow2;

  @NonNull
  public final TextView textViewRow3;

  @NonNull
  public final TextView textViewRow4;

  @NonNull
  public final TextView textViewRow5;

  @NonNull
  public final TextView textViewRow6;

  /** @+id/setting675CheckBox, looked up under the root by the constructor. */
  @NonNull
  public final CheckBox setting675CheckBox;

  /** @+id/setting676CheckBox, looked up under the root by the constructor. */
  @NonNull
  public final CheckBox setting676CheckBox;

  /** Stores the views that the fragment inflating fragment_setting_interactive looked up, in its argument order. */
  public SettingsBinding3(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout layoutScaleImageAuto,
      @NonNull Button buttonPipApp,
      @NonNull Button buttonRestore,
      @NonNull Button buttonWindowPipApp,
      @NonNull Button changeWallpaper,
      @NonNull CheckBox checkBoxAutoZoomMap,
      @NonNull CheckBox checkBoxDoorAuto2x,
      @NonNull CheckBox checkBoxShowBackgroundField,
      @NonNull CheckBox checkBoxShowClockField,
      @NonNull CheckBox checkBoxShowDate,
      @NonNull CheckBox checkBoxShowDigitalClock,
      @NonNull CheckBox checkBoxShowDoorAuto,
      @NonNull CheckBox checkBoxShowFieldSpeed,
      @NonNull CheckBox checkBoxShowMusicField,
      @NonNull CheckBox checkBoxShowPlayer,
      @NonNull CheckBox checkBoxShowTempTeyes,
      @NonNull CheckBox checkBoxShowWeather,
      @NonNull CheckBox checkBoxUse2Dmap,
      @NonNull Button deleteImageClock,
      @NonNull EditText editMarginTopImageAuto,
      @NonNull EditText editScaleImageAuto,
      @NonNull EditText edittextRow1,
      @NonNull EditText edittextRow2,
      @NonNull EditText edittextRow3,
      @NonNull EditText edittextRow4,
      @NonNull EditText edittextRow5,
      @NonNull EditText edittextRow6,
      @NonNull EditText edittextZoomMap,
      @NonNull ImageView imageViewBackground,
      @NonNull ImageView imageViewClock,
      @NonNull LinearLayout linearLayoutImageBackground,
      @NonNull RadioButton radioButtonCentralWindow1,
      @NonNull RadioButton radioButtonCentralWindow2,
      @NonNull RadioButton radioButtonColorField1,
      @NonNull RadioButton radioButtonColorField2,
      @NonNull RadioButton radioButtonColorField3,
      @NonNull RadioButton radioButtonFrameCentral1,
      @NonNull RadioButton radioButtonFrameCentral2,
      @NonNull RadioButton radioButtonFrameCentral3,
      @NonNull RadioButton radioButtonLine11,
      @NonNull RadioButton radioButtonLine12,
      @NonNull RadioButton radioButtonLine13,
      @NonNull RadioButton radioButtonLine14,
      @NonNull RadioButton radioButtonLine15,
      @NonNull RadioButton radioButtonLine16,
      @NonNull RadioButton radioButtonSetBackground1,
      @NonNull RadioButton radioButtonSetBackground2,
      @NonNull RadioButton radioButtonSetBackground3,
      @NonNull RadioGroup radioButtonSetCentralWindowWeather,
      @NonNull RadioButton radioButtonSetCentralWindowWeather1,
      @NonNull RadioButton radioButtonSetCentralWindowWeather2,
      @NonNull RadioButton radioButtonSetCentralWindowWeather3,
      @NonNull RadioButton radioButtonThemesYandexMaps1,
      @NonNull RadioButton radioButtonThemesYandexMaps2,
      @NonNull RadioButton radioButtonThemesYandexMaps3,
      @NonNull Button setImageClock,
      @NonNull Spinner spinner1,
      @NonNull Spinner spinner1Style,
      @NonNull TextView textView17,
      @NonNull TextView textViewRow1,
      @NonNull TextView textViewRow2,
      @NonNull TextView textViewRow3,
      @NonNull TextView textViewRow4,
      @NonNull TextView textViewRow5,
      @NonNull TextView textViewRow6) {
    this.rootView = rootView;
    this.layoutScaleImageAuto = layoutScaleImageAuto;
    this.buttonPipApp = buttonPipApp;
    this.buttonRestore = buttonRestore;
    this.buttonWindowPipApp = buttonWindowPipApp;
    this.changeWallpaper = changeWallpaper;
    this.checkBoxAutoZoomMap = checkBoxAutoZoomMap;
    this.checkBoxDoorAuto2x = checkBoxDoorAuto2x;
    this.checkBoxShowBackgroundField = checkBoxShowBackgroundField;
    this.checkBoxShowClockField = checkBoxShowClockField;
    this.checkBoxShowDate = checkBoxShowDate;
    this.checkBoxShowDigitalClock = checkBoxShowDigitalClock;
    this.checkBoxShowDoorAuto = checkBoxShowDoorAuto;
    this.checkBoxShowFieldSpeed = checkBoxShowFieldSpeed;
    this.checkBoxShowMusicField = checkBoxShowMusicField;
    this.checkBoxShowPlayer = checkBoxShowPlayer;
    this.checkBoxShowTempTeyes = checkBoxShowTempTeyes;
    this.checkBoxShowWeather = checkBoxShowWeather;
    this.checkBoxUse2Dmap = checkBoxUse2Dmap;
    this.deleteImageClock = deleteImageClock;
    this.editMarginTopImageAuto = editMarginTopImageAuto;
    this.editScaleImageAuto = editScaleImageAuto;
    this.edittextRow1 = edittextRow1;
    this.edittextRow2 = edittextRow2;
    this.edittextRow3 = edittextRow3;
    this.edittextRow4 = edittextRow4;
    this.edittextRow5 = edittextRow5;
    this.edittextRow6 = edittextRow6;
    this.edittextZoomMap = edittextZoomMap;
    this.imageViewBackground = imageViewBackground;
    this.imageViewClock = imageViewClock;
    this.linearLayoutImageBackground = linearLayoutImageBackground;
    this.radioButtonCentralWindow1 = radioButtonCentralWindow1;
    this.radioButtonCentralWindow2 = radioButtonCentralWindow2;
    this.radioButtonColorField1 = radioButtonColorField1;
    this.radioButtonColorField2 = radioButtonColorField2;
    this.radioButtonColorField3 = radioButtonColorField3;
    this.radioButtonFrameCentral1 = radioButtonFrameCentral1;
    this.radioButtonFrameCentral2 = radioButtonFrameCentral2;
    this.radioButtonFrameCentral3 = radioButtonFrameCentral3;
    this.radioButtonLine11 = radioButtonLine11;
    this.radioButtonLine12 = radioButtonLine12;
    this.radioButtonLine13 = radioButtonLine13;
    this.radioButtonLine14 = radioButtonLine14;
    this.radioButtonLine15 = radioButtonLine15;
    this.radioButtonLine16 = radioButtonLine16;
    this.radioButtonSetBackground1 = radioButtonSetBackground1;
    this.radioButtonSetBackground2 = radioButtonSetBackground2;
    this.radioButtonSetBackground3 = radioButtonSetBackground3;
    this.radioButtonSetCentralWindowWeather = radioButtonSetCentralWindowWeather;
    this.radioButtonSetCentralWindowWeather1 = radioButtonSetCentralWindowWeather1;
    this.radioButtonSetCentralWindowWeather2 = radioButtonSetCentralWindowWeather2;
    this.radioButtonSetCentralWindowWeather3 = radioButtonSetCentralWindowWeather3;
    this.radioButtonThemesYandexMaps1 = radioButtonThemesYandexMaps1;
    this.radioButtonThemesYandexMaps2 = radioButtonThemesYandexMaps2;
    this.radioButtonThemesYandexMaps3 = radioButtonThemesYandexMaps3;
    this.setImageClock = setImageClock;
    this.spinner1 = spinner1;
    this.spinner1Style = spinner1Style;
    this.textView17 = textView17;
    this.textViewRow1 = textViewRow1;
    this.textViewRow2 = textViewRow2;
    this.textViewRow3 = textViewRow3;
    this.textViewRow4 = textViewRow4;
    this.textViewRow5 = textViewRow5;
    this.textViewRow6 = textViewRow6;
    this.setting675CheckBox = ViewFinder.findChildViewById(rootView, R.id.setting675CheckBox);
    this.setting676CheckBox = ViewFinder.findChildViewById(rootView, R.id.setting676CheckBox);
  }
}
