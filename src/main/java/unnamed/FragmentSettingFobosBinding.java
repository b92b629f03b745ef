package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import welsafen.VestaGP.R;

/**
 * Typed handles to the views of the fragment_setting_fobos layout, looked up once in bind. Built through
 * inflate, so every field refers to a view of the inflated layout.
 */
public final class FragmentSettingFobosBinding {
  /** The inflated root of fragment_setting_fobos. */
  @NonNull
  public final ScrollView rootView;

  /** @+id/buttonPipApp */
  @NonNull
  public final Button buttonPipApp;

  /** @+id/buttonRestore */
  @NonNull
  public final Button buttonRestore;

  /** @+id/buttonWindowPipApp */
  @NonNull
  public final Button buttonWindowPipApp;

  /** @+id/changeWallpaperAll */
  @NonNull
  public final View changeWallpaperAll;

  /** @+id/checkBoxCircleWhite */
  @NonNull
  public final CheckBox checkBoxCircleWhite;

  /** @+id/checkBoxColorIcon */
  @NonNull
  public final CheckBox checkBoxColorIcon;

  /** @+id/checkBoxShowButtonMusic */
  @NonNull
  public final CheckBox checkBoxShowButtonMusic;

  /** @+id/checkBoxShowDate */
  @NonNull
  public final CheckBox checkBoxShowDate;

  /** @+id/checkBoxShowIconCheckEngine */
  @NonNull
  public final CheckBox checkBoxShowIconCheckEngine;

  /** @+id/checkBoxShowIconMedia */
  @NonNull
  public final CheckBox checkBoxShowIconMedia;

  /** @+id/checkBoxShowImageAuto */
  @NonNull
  public final CheckBox checkBoxShowImageAuto;

  /** @+id/checkBoxShowMusic */
  @NonNull
  public final CheckBox checkBoxShowMusic;

  /** @+id/checkBoxShowPanelCruize */
  @NonNull
  public final CheckBox checkBoxShowPanelCruize;

  /** @+id/checkBoxShowPanelSpeed */
  @NonNull
  public final CheckBox checkBoxShowPanelSpeed;

  /** @+id/checkBoxShowSpeedAuto */
  @NonNull
  public final CheckBox checkBoxShowSpeedAuto;

  /** @+id/checkBoxShowTempInair */
  @NonNull
  public final CheckBox checkBoxShowTempInair;

  /** @+id/checkBoxShowTempMmc */
  @NonNull
  public final CheckBox checkBoxShowTempMmc;

  /** @+id/checkBoxShowWeather */
  @NonNull
  public final CheckBox checkBoxShowWeather;

  /** @+id/checkBoxUse2Dmap */
  @NonNull
  public final CheckBox checkBoxUse2Dmap;

  /** @+id/checkBoxUseAutozoom */
  @NonNull
  public final CheckBox checkBoxUseAutozoom;

  /** @+id/checkBoxUseBackgroundImage */
  @NonNull
  public final CheckBox checkBoxUseBackgroundImage;

  /** @+id/editBottomImageAuto */
  @NonNull
  public final EditText editBottomImageAuto;

  /** @+id/editScaleImageAuto */
  @NonNull
  public final EditText editScaleImageAuto;

  /** @+id/editScaleSizeSpeedAuto */
  @NonNull
  public final EditText editScaleSizeSpeedAuto;

  /** @+id/editTextRow1 */
  @NonNull
  public final EditText editTextRow1;

  /** @+id/editTextRow2 */
  @NonNull
  public final EditText editTextRow2;

  /** @+id/editTextRow3 */
  @NonNull
  public final EditText editTextRow3;

  /** @+id/editTextRow4 */
  @NonNull
  public final EditText editTextRow4;

  /** @+id/editTextRow5 */
  @NonNull
  public final EditText editTextRow5;

  /** @+id/editTextZoomStart */
  @NonNull
  public final EditText editTextZoomStart;

  /** @+id/imageViewAll */
  @NonNull
  public final ImageView imageViewAll;

  /** @+id/layoutPiPWindow */
  @NonNull
  public final LinearLayout layoutPiPWindow;

  /** @+id/layoutYandexMaps */
  @NonNull
  public final LinearLayout layoutYandexMaps;

  /** @+id/linearLayoutRbuttImageAll */
  @NonNull
  public final LinearLayout linearLayoutRbuttImageAll;

  /** @+id/radioButtonCentralWindow1 */
  @NonNull
  public final RadioButton radioButtonCentralWindow1;

  /** @+id/radioButtonCentralWindow2 */
  @NonNull
  public final RadioButton radioButtonCentralWindow2;

  /** @+id/radioButton_color_icon_1 */
  @NonNull
  public final RadioButton radioButtonColorIcon1;

  /** @+id/radioButton_color_icon_2 */
  @NonNull
  public final RadioButton radioButtonColorIcon2;

  /** @+id/radioButton_color_icon_3 */
  @NonNull
  public final RadioButton radioButtonColorIcon3;

  /** @+id/radioButton_color_icon_4 */
  @NonNull
  public final RadioButton radioButtonColorIcon4;

  /** @+id/radioButton_color_icon_5 */
  @NonNull
  public final RadioButton radioButtonColorIcon5;

  /** @+id/radioButton_color_icon_6 */
  @NonNull
  public final RadioButton radioButtonColorIcon6;

  /** @+id/radioButton_color_icon_7 */
  @NonNull
  public final RadioButton radioButtonColorIcon7;

  /** @+id/radioButtonFrameCentral1 */
  @NonNull
  public final RadioButton radioButtonFrameCentral1;

  /** @+id/radioButtonFrameCentral2 */
  @NonNull
  public final RadioButton radioButtonFrameCentral2;

  /** @+id/radioButtonFrameCentral3 */
  @NonNull
  public final RadioButton radioButtonFrameCentral3;

  /** @+id/radioButtonFrameCentral4 */
  @NonNull
  public final RadioButton radioButtonFrameCentral4;

  /** @+id/radioButton_line1_1 */
  @NonNull
  public final RadioButton radioButtonLine11;

  /** @+id/radioButton_line1_2 */
  @NonNull
  public final RadioButton radioButtonLine12;

  /** @+id/radioButton_line1_3 */
  @NonNull
  public final RadioButton radioButtonLine13;

  /** @+id/radioButton_line1_4 */
  @NonNull
  public final RadioButton radioButtonLine14;

  /** @+id/radioButton_line1_5 */
  @NonNull
  public final RadioButton radioButtonLine15;

  /** @+id/radioButton_map_1 */
  @NonNull
  public final RadioButton radioButtonMap1;

  /** @+id/radioButton_map_2 */
  @NonNull
  public final RadioButton radioButtonMap2;

  /** @+id/radioButton_map_3 */
  @NonNull
  public final RadioButton radioButtonMap3;

  /** @+id/RBBackgroundBlack1 */
  @NonNull
  public final RadioButton rbBackgroundBlack1;

  /** @+id/RBBackgroundBlack2 */
  @NonNull
  public final RadioButton rbBackgroundBlack2;

  /** @+id/rbBackgroundColorTextButtomBlack */
  @NonNull
  public final RadioButton rbBackgroundColorTextButtomBlack;

  /** @+id/rbBackgroundColorTextButtomDGray */
  @NonNull
  public final RadioButton rbBackgroundColorTextButtomDGray;

  /** @+id/rbBackgroundColorTextButtomSGray */
  @NonNull
  public final RadioButton rbBackgroundColorTextButtomSGray;

  /** @+id/rbBackgroundColorTextButtomWhite */
  @NonNull
  public final RadioButton rbBackgroundColorTextButtomWhite;

  /** @+id/rbBackgroundFieldButtomBlack */
  @NonNull
  public final RadioButton rbBackgroundFieldButtomBlack;

  /** @+id/rbBackgroundFieldButtomTransparant */
  @NonNull
  public final RadioButton rbBackgroundFieldButtomTransparant;

  /** @+id/rbBackgroundFieldButtomWhite */
  @NonNull
  public final RadioButton rbBackgroundFieldButtomWhite;

  /** @+id/RBBackgroundWhite1 */
  @NonNull
  public final RadioButton rbBackgroundWhite1;

  /** @+id/RBBackgroundWhite2 */
  @NonNull
  public final RadioButton rbBackgroundWhite2;

  /** @+id/rbBackgroundWidgetAuto */
  @NonNull
  public final RadioButton rbBackgroundWidgetAuto;

  /** @+id/rbBackgroundWidgetBlack */
  @NonNull
  public final RadioButton rbBackgroundWidgetBlack;

  /** @+id/rbBackgroundWidgetWhite */
  @NonNull
  public final RadioButton rbBackgroundWidgetWhite;

  /** @+id/spinner1 */
  @NonNull
  public final Spinner spinner1;

  /** @+id/spinnerStyle1 */
  @NonNull
  public final Spinner spinnerStyle1;

  /** @+id/textView17 */
  @NonNull
  public final TextView textView17;

  /** @+id/textViewParamInfo1 */
  @NonNull
  public final TextView textViewParamInfo1;

  /** @+id/textViewParamInfo2 */
  @NonNull
  public final TextView textViewParamInfo2;

  /** @+id/textViewParamInfo3 */
  @NonNull
  public final TextView textViewParamInfo3;

  /** @+id/textViewParamInfo4 */
  @NonNull
  public final TextView textViewParamInfo4;

  /** @+id/textViewParamInfo5 */
  @NonNull
  public final TextView textViewParamInfo5;

  /** Stores the views that the fragment inflating fragment_setting_fobos looked up, in its argument order. */
  public FragmentSettingFobosBinding(@NonNull ScrollView rootView,
      @NonNull Button buttonPipApp,
      @NonNull Button buttonRestore,
      @NonNull Button buttonWindowPipApp,
      @NonNull View changeWallpaperAll,
      @NonNull CheckBox checkBoxCircleWhite,
      @NonNull CheckBox checkBoxColorIcon,
      @NonNull CheckBox checkBoxShowButtonMusic,
      @NonNull CheckBox checkBoxShowDate,
      @NonNull CheckBox checkBoxShowIconCheckEngine,
      @NonNull CheckBox checkBoxShowIconMedia,
      @NonNull CheckBox checkBoxShowImageAuto,
      @NonNull CheckBox checkBoxShowMusic,
      @NonNull CheckBox checkBoxShowPanelCruize,
      @NonNull CheckBox checkBoxShowPanelSpeed,
      @NonNull CheckBox checkBoxShowSpeedAuto,
      @NonNull CheckBox checkBoxShowTempInair,
      @NonNull CheckBox checkBoxShowTempMmc,
      @NonNull CheckBox checkBoxShowWeather,
      @NonNull CheckBox checkBoxUse2Dmap,
      @NonNull CheckBox checkBoxUseAutozoom,
      @NonNull CheckBox checkBoxUseBackgroundImage,
      @NonNull EditText editBottomImageAuto,
      @NonNull EditText editScaleImageAuto,
      @NonNull EditText editScaleSizeSpeedAuto,
      @NonNull EditText editTextRow1,
      @NonNull EditText editTextRow2,
      @NonNull EditText editTextRow3,
      @NonNull EditText editTextRow4,
      @NonNull EditText editTextRow5,
      @NonNull EditText editTextZoomStart,
      @NonNull ImageView imageViewAll,
      @NonNull LinearLayout layoutPiPWindow,
      @NonNull LinearLayout layoutYandexMaps,
      @NonNull LinearLayout linearLayoutRbuttImageAll,
      @NonNull RadioButton radioButtonCentralWindow1,
      @NonNull RadioButton radioButtonCentralWindow2,
      @NonNull RadioButton radioButtonColorIcon1,
      @NonNull RadioButton radioButtonColorIcon2,
      @NonNull RadioButton radioButtonColorIcon3,
      @NonNull RadioButton radioButtonColorIcon4,
      @NonNull RadioButton radioButtonColorIcon5,
      @NonNull RadioButton radioButtonColorIcon6,
      @NonNull RadioButton radioButtonColorIcon7,
      @NonNull RadioButton radioButtonFrameCentral1,
      @NonNull RadioButton radioButtonFrameCentral2,
      @NonNull RadioButton radioButtonFrameCentral3,
      @NonNull RadioButton radioButtonFrameCentral4,
      @NonNull RadioButton radioButtonLine11,
      @NonNull RadioButton radioButtonLine12,
      @NonNull RadioButton radioButtonLine13,
      @NonNull RadioButton radioButtonLine14,
      @NonNull RadioButton radioButtonLine15,
      @NonNull RadioButton radioButtonMap1,
      @NonNull RadioButton radioButtonMap2,
      @NonNull RadioButton radioButtonMap3,
      @NonNull RadioButton rbBackgroundBlack1,
      @NonNull RadioButton rbBackgroundBlack2,
      @NonNull RadioButton rbBackgroundColorTextButtomBlack,
      @NonNull RadioButton rbBackgroundColorTextButtomDGray,
      @NonNull RadioButton rbBackgroundColorTextButtomSGray,
      @NonNull RadioButton rbBackgroundColorTextButtomWhite,
      @NonNull RadioButton rbBackgroundFieldButtomBlack,
      @NonNull RadioButton rbBackgroundFieldButtomTransparant,
      @NonNull RadioButton rbBackgroundFieldButtomWhite,
      @NonNull RadioButton rbBackgroundWhite1,
      @NonNull RadioButton rbBackgroundWhite2,
      @NonNull RadioButton rbBackgroundWidgetAuto,
      @NonNull RadioButton rbBackgroundWidgetBlack,
      @NonNull RadioButton rbBackgroundWidgetWhite,
      @NonNull Spinner spinner1,
      @NonNull Spinner spinnerStyle1,
      @NonNull TextView textView17,
      @NonNull TextView textViewParamInfo1,
      @NonNull TextView textViewParamInfo2,
      @NonNull TextView textViewParamInfo3,
      @NonNull TextView textViewParamInfo4,
      @NonNull TextView textViewParamInfo5) {
    this.rootView = rootView;
    this.buttonPipApp = buttonPipApp;
    this.buttonRestore = buttonRestore;
    this.buttonWindowPipApp = buttonWindowPipApp;
    this.changeWallpaperAll = changeWallpaperAll;
    this.checkBoxCircleWhite = checkBoxCircleWhite;
    this.checkBoxColorIcon = checkBoxColorIcon;
    this.checkBoxShowButtonMusic = checkBoxShowButtonMusic;
    this.checkBoxShowDate = checkBoxShowDate;
    this.checkBoxShowIconCheckEngine = checkBoxShowIconCheckEngine;
    this.checkBoxShowIconMedia = checkBoxShowIconMedia;
    this.checkBoxShowImageAuto = checkBoxShowImageAuto;
    this.checkBoxShowMusic = checkBoxShowMusic;
    this.checkBoxShowPanelCruize = checkBoxShowPanelCruize;
    this.checkBoxShowPanelSpeed = checkBoxShowPanelSpeed;
    this.checkBoxShowSpeedAuto = checkBoxShowSpeedAuto;
    this.checkBoxShowTempInair = checkBoxShowTempInair;
    this.checkBoxShowTempMmc = checkBoxShowTempMmc;
    this.checkBoxShowWeather = checkBoxShowWeather;
    this.checkBoxUse2Dmap = checkBoxUse2Dmap;
    this.checkBoxUseAutozoom = checkBoxUseAutozoom;
    this.checkBoxUseBackgroundImage = checkBoxUseBackgroundImage;
    this.editBottomImageAuto = editBottomImageAuto;
    this.editScaleImageAuto = editScaleImageAuto;
    this.editScaleSizeSpeedAuto = editScaleSizeSpeedAuto;
    this.editTextRow1 = editTextRow1;
    this.editTextRow2 = editTextRow2;
    this.editTextRow3 = editTextRow3;
    this.editTextRow4 = editTextRow4;
    this.editTextRow5 = editTextRow5;
    this.editTextZoomStart = editTextZoomStart;
    this.imageViewAll = imageViewAll;
    this.layoutPiPWindow = layoutPiPWindow;
    this.layoutYandexMaps = layoutYandexMaps;
    this.linearLayoutRbuttImageAll = linearLayoutRbuttImageAll;
    this.radioButtonCentralWindow1 = radioButtonCentralWindow1;
    this.radioButtonCentralWindow2 = radioButtonCentralWindow2;
    this.radioButtonColorIcon1 = radioButtonColorIcon1;
    this.radioButtonColorIcon2 = radioButtonColorIcon2;
    this.radioButtonColorIcon3 = radioButtonColorIcon3;
    this.radioButtonColorIcon4 = radioButtonColorIcon4;
    this.radioButtonColorIcon5 = radioButtonColorIcon5;
    this.radioButtonColorIcon6 = radioButtonColorIcon6;
    this.radioButtonColorIcon7 = radioButtonColorIcon7;
    this.radioButtonFrameCentral1 = radioButtonFrameCentral1;
    this.radioButtonFrameCentral2 = radioButtonFrameCentral2;
    this.radioButtonFrameCentral3 = radioButtonFrameCentral3;
    this.radioButtonFrameCentral4 = radioButtonFrameCentral4;
    this.radioButtonLine11 = radioButtonLine11;
    this.radioButtonLine12 = radioButtonLine12;
    this.radioButtonLine13 = radioButtonLine13;
    this.radioButtonLine14 = radioButtonLine14;
    this.radioButtonLine15 = radioButtonLine15;
    this.radioButtonMap1 = radioButtonMap1;
    this.radioButtonMap2 = radioButtonMap2;
    this.radioButtonMap3 = radioButtonMap3;
    this.rbBackgroundBlack1 = rbBackgroundBlack1;
    this.rbBackgroundBlack2 = rbBackgroundBlack2;
    this.rbBackgroundColorTextButtomBlack = rbBackgroundColorTextButtomBlack;
    this.rbBackgroundColorTextButtomDGray = rbBackgroundColorTextButtomDGray;
    this.rbBackgroundColorTextButtomSGray = rbBackgroundColorTextButtomSGray;
    this.rbBackgroundColorTextButtomWhite = rbBackgroundColorTextButtomWhite;
    this.rbBackgroundFieldButtomBlack = rbBackgroundFieldButtomBlack;
    this.rbBackgroundFieldButtomTransparant = rbBackgroundFieldButtomTransparant;
    this.rbBackgroundFieldButtomWhite = rbBackgroundFieldButtomWhite;
    this.rbBackgroundWhite1 = rbBackgroundWhite1;
    this.rbBackgroundWhite2 = rbBackgroundWhite2;
    this.rbBackgroundWidgetAuto = rbBackgroundWidgetAuto;
    this.rbBackgroundWidgetBlack = rbBackgroundWidgetBlack;
    this.rbBackgroundWidgetWhite = rbBackgroundWidgetWhite;
    this.spinner1 = spinner1;
    this.spinnerStyle1 = spinnerStyle1;
    this.textView17 = textView17;
    this.textViewParamInfo1 = textViewParamInfo1;
    this.textViewParamInfo2 = textViewParamInfo2;
    this.textViewParamInfo3 = textViewParamInfo3;
    this.textViewParamInfo4 = textViewParamInfo4;
    this.textViewParamInfo5 = textViewParamInfo5;
  }

  /** Inflates fragment_setting_fobos with no parent and binds it. */
  @NonNull
  public static FragmentSettingFobosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /** Inflates fragment_setting_fobos (attached to parent only when attachToParent is true) and binds it. */
  @NonNull
  public static FragmentSettingFobosBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_setting_fobos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every view of fragment_setting_fobos under rootView. A missing one throws NullPointerException
   * naming its id, as a generated view binding does.
   */
  @NonNull
  public static FragmentSettingFobosBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.buttonPipApp;
      Button buttonPipApp = ViewFinder.findChildViewById(rootView, id);
      if (buttonPipApp == null) {
        break missingId;
      }
      id = R.id.buttonRestore;
      Button buttonRestore = ViewFinder.findChildViewById(rootView, id);
      if (buttonRestore == null) {
        break missingId;
      }
      id = R.id.buttonWindowPipApp;
      Button buttonWindowPipApp = ViewFinder.findChildViewById(rootView, id);
      if (buttonWindowPipApp == null) {
        break missingId;
      }
      id = R.id.changeWallpaperAll;
      View changeWallpaperAll = ViewFinder.findChildViewById(rootView, id);
      if (changeWallpaperAll == null) {
        break missingId;
      }
      id = R.id.checkBoxCircleWhite;
      CheckBox checkBoxCircleWhite = ViewFinder.findChildViewById(rootView, id);
      if (checkBoxCircleWhite == null) {
        break missingId;
      }
      id = R.id.checkBoxColorIcon;
      CheckBox checkBoxColorIcon = ViewFinder.findChildViewById(rootView, id);
      if (checkBoxColorIcon == null) {
        break missingId;
      }
      id = R.id.checkBoxShowButtonMusic;
      CheckBox checkBoxShowButtonMusic = ViewFinder.findChildViewById(rootView, id);
      if (checkBoxShowButtonMusic == null) {
        break missingId;
      }
      id = R.id.checkBoxShowDate;
      CheckBox checkBoxShowDate = ViewFinder.findChildViewById(rootView, id);
      if (checkBoxShowDate == null) {
        break missingId;
      }
      id = R.id.checkBoxShowIconCheckEngine;
      CheckBox checkBoxShowIconCheckEngine = ViewFinder.findChildViewById(rootView, id);
      if (checkBoxShowIconCheckEngine == null) {
        break missingId;
      }
      id = R.id.checkBoxShowIconMedia;
      CheckBox checkBoxShowIconMedia = ViewFinder.findChildViewById(rootView, id);
      if (checkBoxShowIconMedia == null) {
        break missingId;
      }
      id = R.id.checkBoxShowImageAuto;
      CheckBox checkBoxShowImageAuto = ViewFinder.findChildViewById(rootView, id);
      if (checkBoxShowImageAuto == null) {
        break missingId;
      }
      id = R.id.checkBoxShowMusic;
      CheckBox checkBoxShowMusic = ViewFinder.findChildViewById(rootView, id);
      if (checkBoxShowMusic == null) {
        break missingId;
      }
      id = R.id.checkBoxShowPanelCruize;
      CheckBox checkBoxShowPanelCruize = ViewFinder.findChildViewById(rootView, id);
      if (checkBoxShowPanelCruize == null) {
        break missingId;
      }
      id = R.id.checkBoxShowPanelSpeed;
      CheckBox checkBoxShowPanelSpeed = ViewFinder.findChildViewById(rootView, id);
      if (checkBoxShowPanelSpeed == null) {
        break missingId;
      }
      id = R.id.checkBoxShowSpeedAuto;
      CheckBox checkBoxShowSpeedAuto = ViewFinder.findChildViewById(rootView, id);
      if (checkBoxShowSpeedAuto == null) {
        break missingId;
      }
      id = R.id.checkBoxShowTempInair;
      CheckBox checkBoxShowTempInair = ViewFinder.findChildViewById(rootView, id);
      if (checkBoxShowTempInair == null) {
        break missingId;
      }
      id = R.id.checkBoxShowTempMmc;
      CheckBox checkBoxShowTempMmc = ViewFinder.findChildViewById(rootView, id);
      if (checkBoxShowTempMmc == null) {
        break missingId;
      }
      id = R.id.checkBoxShowWeather;
      CheckBox checkBoxShowWeather = ViewFinder.findChildViewById(rootView, id);
      if (checkBoxShowWeather == null) {
        break missingId;
      }
      id = R.id.checkBoxUse2Dmap;
      CheckBox checkBoxUse2Dmap = ViewFinder.findChildViewById(rootView, id);
      if (checkBoxUse2Dmap == null) {
        break missingId;
      }
      id = R.id.checkBoxUseAutozoom;
      CheckBox checkBoxUseAutozoom = ViewFinder.findChildViewById(rootView, id);
      if (checkBoxUseAutozoom == null) {
        break missingId;
      }
      id = R.id.checkBoxUseBackgroundImage;
      CheckBox checkBoxUseBackgroundImage = ViewFinder.findChildViewById(rootView, id);
      if (checkBoxUseBackgroundImage == null) {
        break missingId;
      }
      id = R.id.editBottomImageAuto;
      EditText editBottomImageAuto = ViewFinder.findChildViewById(rootView, id);
      if (editBottomImageAuto == null) {
        break missingId;
      }
      id = R.id.editScaleImageAuto;
      EditText editScaleImageAuto = ViewFinder.findChildViewById(rootView, id);
      if (editScaleImageAuto == null) {
        break missingId;
      }
      id = R.id.editScaleSizeSpeedAuto;
      EditText editScaleSizeSpeedAuto = ViewFinder.findChildViewById(rootView, id);
      if (editScaleSizeSpeedAuto == null) {
        break missingId;
      }
      id = R.id.editTextRow1;
      EditText editTextRow1 = ViewFinder.findChildViewById(rootView, id);
      if (editTextRow1 == null) {
        break missingId;
      }
      id = R.id.editTextRow2;
      EditText editTextRow2 = ViewFinder.findChildViewById(rootView, id);
      if (editTextRow2 == null) {
        break missingId;
      }
      id = R.id.editTextRow3;
      EditText editTextRow3 = ViewFinder.findChildViewById(rootView, id);
      if (editTextRow3 == null) {
        break missingId;
      }
      id = R.id.editTextRow4;
      EditText editTextRow4 = ViewFinder.findChildViewById(rootView, id);
      if (editTextRow4 == null) {
        break missingId;
      }
      id = R.id.editTextRow5;
      EditText editTextRow5 = ViewFinder.findChildViewById(rootView, id);
      if (editTextRow5 == null) {
        break missingId;
      }
      id = R.id.editTextZoomStart;
      EditText editTextZoomStart = ViewFinder.findChildViewById(rootView, id);
      if (editTextZoomStart == null) {
        break missingId;
      }
      id = R.id.imageViewAll;
      ImageView imageViewAll = ViewFinder.findChildViewById(rootView, id);
      if (imageViewAll == null) {
        break missingId;
      }
      id = R.id.layoutPiPWindow;
      LinearLayout layoutPiPWindow = ViewFinder.findChildViewById(rootView, id);
      if (layoutPiPWindow == null) {
        break missingId;
      }
      id = R.id.layoutYandexMaps;
      LinearLayout layoutYandexMaps = ViewFinder.findChildViewById(rootView, id);
      if (layoutYandexMaps == null) {
        break missingId;
      }
      id = R.id.linearLayoutRbuttImageAll;
      LinearLayout linearLayoutRbuttImageAll = ViewFinder.findChildViewById(rootView, id);
      if (linearLayoutRbuttImageAll == null) {
        break missingId;
      }
      id = R.id.radioButtonCentralWindow1;
      RadioButton radioButtonCentralWindow1 = ViewFinder.findChildViewById(rootView, id);
      if (radioButtonCentralWindow1 == null) {
        break missingId;
      }
      id = R.id.radioButtonCentralWindow2;
      RadioButton radioButtonCentralWindow2 = ViewFinder.findChildViewById(rootView, id);
      if (radioButtonCentralWindow2 == null) {
        break missingId;
      }
      id = R.id.radioButton_color_icon_1;
      RadioButton radioButtonColorIcon1 = ViewFinder.findChildViewById(rootView, id);
      if (radioButtonColorIcon1 == null) {
        break missingId;
      }
      id = R.id.radioButton_color_icon_2;
      RadioButton radioButtonColorIcon2 = ViewFinder.findChildViewById(rootView, id);
      if (radioButtonColorIcon2 == null) {
        break missingId;
      }
      id = R.id.radioButton_color_icon_3;
      RadioButton radioButtonColorIcon3 = ViewFinder.findChildViewById(rootView, id);
      if (radioButtonColorIcon3 == null) {
        break missingId;
      }
      id = R.id.radioButton_color_icon_4;
      RadioButton radioButtonColorIcon4 = ViewFinder.findChildViewById(rootView, id);
      if (radioButtonColorIcon4 == null) {
        break missingId;
      }
      id = R.id.radioButton_color_icon_5;
      RadioButton radioButtonColorIcon5 = ViewFinder.findChildViewById(rootView, id);
      if (radioButtonColorIcon5 == null) {
        break missingId;
      }
      id = R.id.radioButton_color_icon_6;
      RadioButton radioButtonColorIcon6 = ViewFinder.findChildViewById(rootView, id);
      if (radioButtonColorIcon6 == null) {
        break missingId;
      }
      id = R.id.radioButton_color_icon_7;
      RadioButton radioButtonColorIcon7 = ViewFinder.findChildViewById(rootView, id);
      if (radioButtonColorIcon7 == null) {
        break missingId;
      }
      id = R.id.radioButtonFrameCentral1;
      RadioButton radioButtonFrameCentral1 = ViewFinder.findChildViewById(rootView, id);
      if (radioButtonFrameCentral1 == null) {
        break missingId;
      }
      id = R.id.radioButtonFrameCentral2;
      RadioButton radioButtonFrameCentral2 = ViewFinder.findChildViewById(rootView, id);
      if (radioButtonFrameCentral2 == null) {
        break missingId;
      }
      id = R.id.radioButtonFrameCentral3;
      RadioButton radioButtonFrameCentral3 = ViewFinder.findChildViewById(rootView, id);
      if (radioButtonFrameCentral3 == null) {
        break missingId;
      }
      id = R.id.radioButtonFrameCentral4;
      RadioButton radioButtonFrameCentral4 = ViewFinder.findChildViewById(rootView, id);
      if (radioButtonFrameCentral4 == null) {
        break missingId;
      }
      id = R.id.radioButton_line1_1;
      RadioButton radioButtonLine11 = ViewFinder.findChildViewById(rootView, id);
      if (radioButtonLine11 == null) {
        break missingId;
      }
      id = R.id.radioButton_line1_2;
      RadioButton radioButtonLine12 = ViewFinder.findChildViewById(rootView, id);
      if (radioButtonLine12 == null) {
        break missingId;
      }
      id = R.id.radioButton_line1_3;
      RadioButton radioButtonLine13 = ViewFinder.findChildViewById(rootView, id);
      if (radioButtonLine13 == null) {
        break missingId;
      }
      id = R.id.radioButton_line1_4;
      RadioButton radioButtonLine14 = ViewFinder.findChildViewById(rootView, id);
      if (radioButtonLine14 == null) {
        break missingId;
      }
      id = R.id.radioButton_line1_5;
      RadioButton radioButtonLine15 = ViewFinder.findChildViewById(rootView, id);
      if (radioButtonLine15 == null) {
        break missingId;
      }
      id = R.id.radioButton_map_1;
      RadioButton radioButtonMap1 = ViewFinder.findChildViewById(rootView, id);
      if (radioButtonMap1 == null) {
        break missingId;
      }
      id = R.id.radioButton_map_2;
      RadioButton radioButtonMap2 = ViewFinder.findChildViewById(rootView, id);
      if (radioButtonMap2 == null) {
        break missingId;
      }
      id = R.id.radioButton_map_3;
      RadioButton radioButtonMap3 = ViewFinder.findChildViewById(rootView, id);
      if (radioButtonMap3 == null) {
        break missingId;
      }
      id = R.id.RBBackgroundBlack1;
      RadioButton rbBackgroundBlack1 = ViewFinder.findChildViewById(rootView, id);
      if (rbBackgroundBlack1 == null) {
        break missingId;
      }
      id = R.id.RBBackgroundBlack2;
      RadioButton rbBackgroundBlack2 = ViewFinder.findChildViewById(rootView, id);
      if (rbBackgroundBlack2 == null) {
        break missingId;
      }
      id = R.id.rbBackgroundColorTextButtomBlack;
      RadioButton rbBackgroundColorTextButtomBlack = ViewFinder.findChildViewById(rootView, id);
      if (rbBackgroundColorTextButtomBlack == null) {
        break missingId;
      }
      id = R.id.rbBackgroundColorTextButtomDGray;
      RadioButton rbBackgroundColorTextButtomDGray = ViewFinder.findChildViewById(rootView, id);
      if (rbBackgroundColorTextButtomDGray == null) {
        break missingId;
      }
      id = R.id.rbBackgroundColorTextButtomSGray;
      RadioButton rbBackgroundColorTextButtomSGray = ViewFinder.findChildViewById(rootView, id);
      if (rbBackgroundColorTextButtomSGray == null) {
        break missingId;
      }
      id = R.id.rbBackgroundColorTextButtomWhite;
      RadioButton rbBackgroundColorTextButtomWhite = ViewFinder.findChildViewById(rootView, id);
      if (rbBackgroundColorTextButtomWhite == null) {
        break missingId;
      }
      id = R.id.rbBackgroundFieldButtomBlack;
      RadioButton rbBackgroundFieldButtomBlack = ViewFinder.findChildViewById(rootView, id);
      if (rbBackgroundFieldButtomBlack == null) {
        break missingId;
      }
      id = R.id.rbBackgroundFieldButtomTransparant;
      RadioButton rbBackgroundFieldButtomTransparant = ViewFinder.findChildViewById(rootView, id);
      if (rbBackgroundFieldButtomTransparant == null) {
        break missingId;
      }
      id = R.id.rbBackgroundFieldButtomWhite;
      RadioButton rbBackgroundFieldButtomWhite = ViewFinder.findChildViewById(rootView, id);
      if (rbBackgroundFieldButtomWhite == null) {
        break missingId;
      }
      id = R.id.RBBackgroundWhite1;
      RadioButton rbBackgroundWhite1 = ViewFinder.findChildViewById(rootView, id);
      if (rbBackgroundWhite1 == null) {
        break missingId;
      }
      id = R.id.RBBackgroundWhite2;
      RadioButton rbBackgroundWhite2 = ViewFinder.findChildViewById(rootView, id);
      if (rbBackgroundWhite2 == null) {
        break missingId;
      }
      id = R.id.rbBackgroundWidgetAuto;
      RadioButton rbBackgroundWidgetAuto = ViewFinder.findChildViewById(rootView, id);
      if (rbBackgroundWidgetAuto == null) {
        break missingId;
      }
      id = R.id.rbBackgroundWidgetBlack;
      RadioButton rbBackgroundWidgetBlack = ViewFinder.findChildViewById(rootView, id);
      if (rbBackgroundWidgetBlack == null) {
        break missingId;
      }
      id = R.id.rbBackgroundWidgetWhite;
      RadioButton rbBackgroundWidgetWhite = ViewFinder.findChildViewById(rootView, id);
      if (rbBackgroundWidgetWhite == null) {
        break missingId;
      }
      id = R.id.spinner1;
      Spinner spinner1 = ViewFinder.findChildViewById(rootView, id);
      if (spinner1 == null) {
        break missingId;
      }
      id = R.id.spinnerStyle1;
      Spinner spinnerStyle1 = ViewFinder.findChildViewById(rootView, id);
      if (spinnerStyle1 == null) {
        break missingId;
      }
      id = R.id.textView17;
      TextView textView17 = ViewFinder.findChildViewById(rootView, id);
      if (textView17 == null) {
        break missingId;
      }
      id = R.id.textViewParamInfo1;
      TextView textViewParamInfo1 = ViewFinder.findChildViewById(rootView, id);
      if (textViewParamInfo1 == null) {
        break missingId;
      }
      id = R.id.textViewParamInfo2;
      TextView textViewParamInfo2 = ViewFinder.findChildViewById(rootView, id);
      if (textViewParamInfo2 == null) {
        break missingId;
      }
      id = R.id.textViewParamInfo3;
      TextView textViewParamInfo3 = ViewFinder.findChildViewById(rootView, id);
      if (textViewParamInfo3 == null) {
        break missingId;
      }
      id = R.id.textViewParamInfo4;
      TextView textViewParamInfo4 = ViewFinder.findChildViewById(rootView, id);
      if (textViewParamInfo4 == null) {
        break missingId;
      }
      id = R.id.textViewParamInfo5;
      TextView textViewParamInfo5 = ViewFinder.findChildViewById(rootView, id);
      if (textViewParamInfo5 == null) {
        break missingId;
      }
      return new FragmentSettingFobosBinding((ScrollView) rootView, buttonPipApp, buttonRestore, buttonWindowPipApp, changeWallpaperAll, checkBoxCircleWhite, checkBoxColorIcon, checkBoxShowButtonMusic, checkBoxShowDate, checkBoxShowIconCheckEngine, checkBoxShowIconMedia, checkBoxShowImageAuto, checkBoxShowMusic, checkBoxShowPanelCruize, checkBoxShowPanelSpeed, checkBoxShowSpeedAuto, checkBoxShowTempInair, checkBoxShowTempMmc, checkBoxShowWeather, checkBoxUse2Dmap, checkBoxUseAutozoom, checkBoxUseBackgroundImage, editBottomImageAuto, editScaleImageAuto, editScaleSizeSpeedAuto, editTextRow1, editTextRow2, editTextRow3, editTextRow4, editTextRow5, editTextZoomStart, imageViewAll, layoutPiPWindow, layoutYandexMaps, linearLayoutRbuttImageAll, radioButtonCentralWindow1, radioButtonCentralWindow2, radioButtonColorIcon1, radioButtonColorIcon2, radioButtonColorIcon3, radioButtonColorIcon4, radioButtonColorIcon5, radioButtonColorIcon6, radioButtonColorIcon7, radioButtonFrameCentral1, radioButtonFrameCentral2, radioButtonFrameCentral3, radioButtonFrameCentral4, radioButtonLine11, radioButtonLine12, radioButtonLine13, radioButtonLine14, radioButtonLine15, radioButtonMap1, radioButtonMap2, radioButtonMap3, rbBackgroundBlack1, rbBackgroundBlack2, rbBackgroundColorTextButtomBlack, rbBackgroundColorTextButtomDGray, rbBackgroundColorTextButtomSGray, rbBackgroundColorTextButtomWhite, rbBackgroundFieldButtomBlack, rbBackgroundFieldButtomTransparant, rbBackgroundFieldButtomWhite, rbBackgroundWhite1, rbBackgroundWhite2, rbBackgroundWidgetAuto, rbBackgroundWidgetBlack, rbBackgroundWidgetWhite, spinner1, spinnerStyle1, textView17, textViewParamInfo1, textViewParamInfo2, textViewParamInfo3, textViewParamInfo4, textViewParamInfo5);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
