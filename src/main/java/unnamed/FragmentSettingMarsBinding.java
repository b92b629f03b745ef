/*
 * Turns one inflated layout, made of check boxes, radio buttons, spinners, edit texts, image views
 * and buttons, into a holder of typed view references. The static inflate method inflates the
 * layout with no parent and looks up each required child by resource id, in a fixed order, inside
 * a labeled block. The first lookup that finds nothing breaks out of the block, and the method
 * reports that id's resource name and returns null. When every lookup succeeds, the found views go
 * by position into the constructor, which stores them in public final fields, with the inflated
 * root kept as rootView. Some looked-up views are only checked for presence and get no field, and
 * an instance holds no state beyond these references.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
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
 * The type Fragment setting mars binding.
 */
public final class FragmentSettingMarsBinding {
  /**
   * Root of the inflated layout, and the view all the other fields were found under. inflate casts
   * the view it inflated to ConstraintLayout, so a layout whose top element has another type fails
   * with ClassCastException at that cast instead of reaching the missing-view report. A looked-up
   * view that has no field of its own can only be reached again by searching from this root.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Like every view field below, this one is public and final, and the constructor sets it once.
   * For the four background radio buttons the field name is exactly the layout id they are found
   * under. Most other fields turn an underscored id into camel case, for example
   * checkBox_AvoidTolls into checkBoxAvoidTolls.
   */
  public final RadioButton RBBackgroundBlack1;

  public final RadioButton RBBackgroundBlack2;

  public final RadioButton RBBackgroundWhite1;

  public final RadioButton RBBackgroundWhite2;

  /**
   * The buttons from here through changeWallpaperAll, plus deleteImageClockSmall and
   * setImageClockSmall, are all of the Button fields. The binding only holds them, so any click
   * handling must be attached by the code that receives the binding.
   */
  public final Button buttonInfoReset;

  public final Button buttonPipApp;

  public final Button buttonRestore;

  public final Button buttonWindowPipApp;

  public final Button changeWallpaperAll;

  /**
   * Check box fields follow, each filled from its own lookup in inflate. The binding stores the
   * widget, not its checked state. Reading isChecked gives whatever the layout or later code set,
   * and nothing in this class saves or restores that state.
   */
  public final CheckBox checkBoxAvoidPoorConditions;

  public final CheckBox checkBoxAvoidTolls;

  public final CheckBox checkBoxAvoidUnpaved;

  public final CheckBox checkBoxBackgroundField;

  public final CheckBox checkBoxColorIcon;

  public final CheckBox checkBoxModeScreen;

  public final CheckBox checkBoxPersistLauncherPackagename;

  public final CheckBox checkBoxPersistSyuLauncherHaspip;

  public final CheckBox checkBoxShowAverageNow;

  public final CheckBox checkBoxShowButtonMusic;

  public final CheckBox checkBoxShowDate;

  public final CheckBox checkBoxShowFrame;

  public final CheckBox checkBoxShowIconCheckEngine;

  public final CheckBox checkBoxShowIconMedia;

  public final CheckBox checkBoxShowPanelCruize;

  public final CheckBox checkBoxShowPanelMileage;

  public final CheckBox checkBoxShowPanelSpeed;

  public final CheckBox checkBoxShowPanelValue;

  public final CheckBox checkBoxShowTempInair;

  public final CheckBox checkBoxShowTempMmc;

  public final CheckBox checkBoxShowWeather;

  public final CheckBox checkBoxStartAppPip;

  public final CheckBox checkBoxSysLsecForcePip;

  public final CheckBox checkBoxUse2Dmap;

  /**
   * Found under a layout id whose name differs from this field name by more than the
   * underscore-to-camel-case change, so searching the resources for the field name finds nothing.
   * The lookup that feeds this field in inflate shows the real id. The same holds for
   * checkBoxUseAutozoomCustom and checkBoxUseWhiteCustom.
   */
  public final CheckBox checkBoxUseAutochangeColorCustom;

  public final CheckBox checkBoxUseAutozoomCustom;

  public final CheckBox checkBoxUseBackgroundImage;

  public final CheckBox checkBoxUseSoundNavi;

  public final CheckBox checkBoxUseWhiteCustom;

  public final Button deleteImageClockSmall;

  /**
   * The five row edit texts come from edittext_row_1 to edittext_row_5. They are separate from the
   * five textViewRow fields, found under textView_row_1 to textView_row_5. Both sets are required,
   * and the binding does not link an edit text to the text view with the same number.
   */
  public final EditText editTextRow1;

  public final EditText editTextRow2;

  public final EditText editTextRow3;

  public final EditText editTextRow4;

  public final EditText editTextRow5;

  /**
   * Holds whatever text the user typed. Nothing here parses, trims or limits it, so code that
   * reads a number from it must handle empty or non-numeric text itself.
   */
  public final EditText editTextZoomStart;

  public final ImageView imageViewAll;

  public final ImageView imageViewClockSmall;

  /**
   * The only LinearLayout kept as a field. The other LinearLayouts that inflate requires are
   * looked up and then dropped, so they can be reached only by searching from rootView.
   */
  public final LinearLayout linearLayoutRbuttImageAll;

  /**
   * The central-window radio buttons use two id styles. The first two come from camel-case ids
   * such as radioButtonCentralWindow1, and the small ones from underscored ids such as
   * radioButton_central_window_1_small. The RadioGroups found under radioButtonSetCentralWindow
   * and radioButton_set_central_window_small are required but not stored.
   */
  public final RadioButton radioButtonCentralWindow1;

  public final RadioButton radioButtonCentralWindow1Small;

  public final RadioButton radioButtonCentralWindow2;

  public final RadioButton radioButtonCentralWindow2Small;

  public final RadioButton radioButtonCentralWindow3Small;

  public final RadioButton radioButtonCentralWindow4Small;

  public final RadioButton radioButtonCentralWindow5Small;

  public final RadioButton radioButtonCentralWindow6Small;

  /**
   * Seven icon-colour radio buttons, from radioButton_color_icon_1 to radioButton_color_icon_7.
   * The RadioGroup found under radioButton_color_icon is required by inflate but has no field, so
   * code that wants that group must fetch it from rootView.
   */
  public final RadioButton radioButtonColorIcon1;

  public final RadioButton radioButtonColorIcon2;

  public final RadioButton radioButtonColorIcon3;

  public final RadioButton radioButtonColorIcon4;

  public final RadioButton radioButtonColorIcon5;

  public final RadioButton radioButtonColorIcon6;

  public final RadioButton radioButtonColorIcon7;

  /**
   * Filled from radioButton_color_navi_1 to radioButton_color_navi_3. The RadioGroup under
   * radioButton_color_navi and the one under radioButton_color are both checked in inflate and
   * left without a field.
   */
  public final RadioButton radioButtonColorNavi1;

  public final RadioButton radioButtonColorNavi2;

  public final RadioButton radioButtonColorNavi3;

  public final RadioButton radioButtonFrameCentral1;

  public final RadioButton radioButtonFrameCentral2;

  public final RadioButton radioButtonFrameCentral3;

  public final RadioButton radioButtonFrameCentral4;

  /**
   * radioButtonLine11 to radioButtonLine15 come from radioButton_line1_1 to radioButton_line1_5.
   * In each name the first digit is the id's line1 part and the second is the position, so
   * radioButtonLine11 is line1 button 1, not button 11.
   */
  public final RadioButton radioButtonLine11;

  public final RadioButton radioButtonLine12;

  public final RadioButton radioButtonLine13;

  public final RadioButton radioButtonLine14;

  public final RadioButton radioButtonLine15;

  /**
   * Filled from radioButton_map_1 to radioButton_map_3. The RadioGroup under radioButton_map is
   * required but not kept.
   */
  public final RadioButton radioButtonMap1;

  public final RadioButton radioButtonMap2;

  public final RadioButton radioButtonMap3;

  /**
   * Found under radioButtonOpenPiP1. The id spells PiP with a capital final P while the field uses
   * Pip, so a case-sensitive search using the field's spelling will not hit the id.
   */
  public final RadioButton radioButtonOpenPip1;

  public final RadioButton radioButtonOpenPip2;

  public final RadioButton radioButtonOpenPip3;

  public final RadioButton radioButtonThemes1;

  public final RadioButton radioButtonThemes2;

  public final RadioButton radioButtonThemes3;

  /**
   * Shares its exact name with its layout id. The LinearLayout under set_image_layout_small is
   * required in inflate next to it but gets no field.
   */
  public final Button setImageClockSmall;

  /**
   * spinner1 comes from spinner_1 and spinner1Style from spinner_1_style. The binding sets no
   * adapter or selection, so what the spinners show depends on the layout and on code that uses
   * the binding.
   */
  public final Spinner spinner1;

  public final Spinner spinner1Style;

  /**
   * The only numbered text view kept as a field. The other numbered text views that inflate
   * requires, such as textView1 and textView20, are checked and then dropped.
   */
  public final TextView textView17;

  public final TextView textViewRow1;

  public final TextView textViewRow2;

  public final TextView textViewRow3;

  public final TextView textViewRow4;

  public final TextView textViewRow5;

  /**
   * Stores each view in the field of the same name and does nothing else. It is public, so other
   * code can build a binding from views it already holds, skipping inflation. Many adjacent
   * parameters share a type. A swapped pair in a call, for example radioButtonMap1 and
   * radioButtonMap2, compiles and silently wires the wrong view to each field.
   */
  public FragmentSettingMarsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton RBBackgroundBlack1, @NonNull RadioButton RBBackgroundBlack2,
      @NonNull RadioButton RBBackgroundWhite1, @NonNull RadioButton RBBackgroundWhite2,
      @NonNull Button buttonInfoReset, @NonNull Button buttonPipApp, @NonNull Button buttonRestore,
      @NonNull Button buttonWindowPipApp, @NonNull Button changeWallpaperAll,
      @NonNull CheckBox checkBoxAvoidPoorConditions, @NonNull CheckBox checkBoxAvoidTolls,
      @NonNull CheckBox checkBoxAvoidUnpaved, @NonNull CheckBox checkBoxBackgroundField,
      @NonNull CheckBox checkBoxColorIcon, @NonNull CheckBox checkBoxModeScreen,
      @NonNull CheckBox checkBoxPersistLauncherPackagename,
      @NonNull CheckBox checkBoxPersistSyuLauncherHaspip,
      @NonNull CheckBox checkBoxShowAverageNow, @NonNull CheckBox checkBoxShowButtonMusic,
      @NonNull CheckBox checkBoxShowDate, @NonNull CheckBox checkBoxShowFrame,
      @NonNull CheckBox checkBoxShowIconCheckEngine, @NonNull CheckBox checkBoxShowIconMedia,
      @NonNull CheckBox checkBoxShowPanelCruize, @NonNull CheckBox checkBoxShowPanelMileage,
      @NonNull CheckBox checkBoxShowPanelSpeed, @NonNull CheckBox checkBoxShowPanelValue,
      @NonNull CheckBox checkBoxShowTempInair, @NonNull CheckBox checkBoxShowTempMmc,
      @NonNull CheckBox checkBoxShowWeather, @NonNull CheckBox checkBoxStartAppPip,
      @NonNull CheckBox checkBoxSysLsecForcePip, @NonNull CheckBox checkBoxUse2Dmap,
      @NonNull CheckBox checkBoxUseAutochangeColorCustom,
      @NonNull CheckBox checkBoxUseAutozoomCustom, @NonNull CheckBox checkBoxUseBackgroundImage,
      @NonNull CheckBox checkBoxUseSoundNavi, @NonNull CheckBox checkBoxUseWhiteCustom,
      @NonNull Button deleteImageClockSmall, @NonNull EditText editTextRow1,
      @NonNull EditText editTextRow2, @NonNull EditText editTextRow3,
      @NonNull EditText editTextRow4, @NonNull EditText editTextRow5,
      @NonNull EditText editTextZoomStart, @NonNull ImageView imageViewAll,
      @NonNull ImageView imageViewClockSmall, @NonNull LinearLayout linearLayoutRbuttImageAll,
      @NonNull RadioButton radioButtonCentralWindow1,
      @NonNull RadioButton radioButtonCentralWindow1Small,
      @NonNull RadioButton radioButtonCentralWindow2,
      @NonNull RadioButton radioButtonCentralWindow2Small,
      @NonNull RadioButton radioButtonCentralWindow3Small,
      @NonNull RadioButton radioButtonCentralWindow4Small,
      @NonNull RadioButton radioButtonCentralWindow5Small,
      @NonNull RadioButton radioButtonCentralWindow6Small, @NonNull RadioButton radioButtonColorIcon1,
      @NonNull RadioButton radioButtonColorIcon2, @NonNull RadioButton radioButtonColorIcon3,
      @NonNull RadioButton radioButtonColorIcon4, @NonNull RadioButton radioButtonColorIcon5,
      @NonNull RadioButton radioButtonColorIcon6, @NonNull RadioButton radioButtonColorIcon7,
      @NonNull RadioButton radioButtonColorNavi1, @NonNull RadioButton radioButtonColorNavi2,
      @NonNull RadioButton radioButtonColorNavi3, @NonNull RadioButton radioButtonFrameCentral1,
      @NonNull RadioButton radioButtonFrameCentral2, @NonNull RadioButton radioButtonFrameCentral3,
      @NonNull RadioButton radioButtonFrameCentral4, @NonNull RadioButton radioButtonLine11,
      @NonNull RadioButton radioButtonLine12, @NonNull RadioButton radioButtonLine13,
      @NonNull RadioButton radioButtonLine14, @NonNull RadioButton radioButtonLine15,
      @NonNull RadioButton radioButtonMap1, @NonNull RadioButton radioButtonMap2,
      @NonNull RadioButton radioButtonMap3, @NonNull RadioButton radioButtonOpenPip1,
      @NonNull RadioButton radioButtonOpenPip2, @NonNull RadioButton radioButtonOpenPip3,
      @NonNull RadioButton radioButtonThemes1, @NonNull RadioButton radioButtonThemes2,
      @NonNull RadioButton radioButtonThemes3, @NonNull Button setImageClockSmall,
      @NonNull Spinner spinner1, @NonNull Spinner spinner1Style, @NonNull TextView textView17,
      @NonNull TextView textViewRow1, @NonNull TextView textViewRow2,
      @NonNull TextView textViewRow3, @NonNull TextView textViewRow4,
      @NonNull TextView textViewRow5) {
    // Each assignment copies one argument into its same-named field. Java requires every final
    // field to be assigned exactly once before the constructor returns. Adding a field therefore
    // means adding both a parameter and an assignment here, and the call in inflate must pass the
    // new view in the matching position.
    this.rootView = rootView;
    // No argument is checked here. A null passed by a direct caller is stored as is, because
    // @NonNull is only an annotation for tools and adds no runtime check.
    this.RBBackgroundBlack1 = RBBackgroundBlack1;
    this.RBBackgroundBlack2 = RBBackgroundBlack2;
    this.RBBackgroundWhite1 = RBBackgroundWhite1;
    this.RBBackgroundWhite2 = RBBackgroundWhite2;
    this.buttonInfoReset = buttonInfoReset;
    this.buttonPipApp = buttonPipApp;
    this.buttonRestore = buttonRestore;
    this.buttonWindowPipApp = buttonWindowPipApp;
    this.changeWallpaperAll = changeWallpaperAll;
    this.checkBoxAvoidPoorConditions = checkBoxAvoidPoorConditions;
    this.checkBoxAvoidTolls = checkBoxAvoidTolls;
    this.checkBoxAvoidUnpaved = checkBoxAvoidUnpaved;
    this.checkBoxBackgroundField = checkBoxBackgroundField;
    this.checkBoxColorIcon = checkBoxColorIcon;
    this.checkBoxModeScreen = checkBoxModeScreen;
    this.checkBoxPersistLauncherPackagename = checkBoxPersistLauncherPackagename;
    this.checkBoxPersistSyuLauncherHaspip = checkBoxPersistSyuLauncherHaspip;
    this.checkBoxShowAverageNow = checkBoxShowAverageNow;
    this.checkBoxShowButtonMusic = checkBoxShowButtonMusic;
    this.checkBoxShowDate = checkBoxShowDate;
    this.checkBoxShowFrame = checkBoxShowFrame;
    this.checkBoxShowIconCheckEngine = checkBoxShowIconCheckEngine;
    this.checkBoxShowIconMedia = checkBoxShowIconMedia;
    this.checkBoxShowPanelCruize = checkBoxShowPanelCruize;
    this.checkBoxShowPanelMileage = checkBoxShowPanelMileage;
    this.checkBoxShowPanelSpeed = checkBoxShowPanelSpeed;
    this.checkBoxShowPanelValue = checkBoxShowPanelValue;
    this.checkBoxShowTempInair = checkBoxShowTempInair;
    this.checkBoxShowTempMmc = checkBoxShowTempMmc;
    this.checkBoxShowWeather = checkBoxShowWeather;
    this.checkBoxStartAppPip = checkBoxStartAppPip;
    this.checkBoxSysLsecForcePip = checkBoxSysLsecForcePip;
    this.checkBoxUse2Dmap = checkBoxUse2Dmap;
    this.checkBoxUseAutochangeColorCustom = checkBoxUseAutochangeColorCustom;
    this.checkBoxUseAutozoomCustom = checkBoxUseAutozoomCustom;
    this.checkBoxUseBackgroundImage = checkBoxUseBackgroundImage;
    this.checkBoxUseSoundNavi = checkBoxUseSoundNavi;
    this.checkBoxUseWhiteCustom = checkBoxUseWhiteCustom;
    this.deleteImageClockSmall = deleteImageClockSmall;
    this.editTextRow1 = editTextRow1;
    this.editTextRow2 = editTextRow2;
    this.editTextRow3 = editTextRow3;
    this.editTextRow4 = editTextRow4;
    this.editTextRow5 = editTextRow5;
    this.editTextZoomStart = editTextZoomStart;
    this.imageViewAll = imageViewAll;
    this.imageViewClockSmall = imageViewClockSmall;
    this.linearLayoutRbuttImageAll = linearLayoutRbuttImageAll;
    this.radioButtonCentralWindow1 = radioButtonCentralWindow1;
    this.radioButtonCentralWindow1Small = radioButtonCentralWindow1Small;
    this.radioButtonCentralWindow2 = radioButtonCentralWindow2;
    this.radioButtonCentralWindow2Small = radioButtonCentralWindow2Small;
    this.radioButtonCentralWindow3Small = radioButtonCentralWindow3Small;
    this.radioButtonCentralWindow4Small = radioButtonCentralWindow4Small;
    this.radioButtonCentralWindow5Small = radioButtonCentralWindow5Small;
    this.radioButtonCentralWindow6Small = radioButtonCentralWindow6Small;
    this.radioButtonColorIcon1 = radioButtonColorIcon1;
    this.radioButtonColorIcon2 = radioButtonColorIcon2;
    this.radioButtonColorIcon3 = radioButtonColorIcon3;
    this.radioButtonColorIcon4 = radioButtonColorIcon4;
    this.radioButtonColorIcon5 = radioButtonColorIcon5;
    this.radioButtonColorIcon6 = radioButtonColorIcon6;
    this.radioButtonColorIcon7 = radioButtonColorIcon7;
    this.radioButtonColorNavi1 = radioButtonColorNavi1;
    this.radioButtonColorNavi2 = radioButtonColorNavi2;
    this.radioButtonColorNavi3 = radioButtonColorNavi3;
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
    this.radioButtonOpenPip1 = radioButtonOpenPip1;
    this.radioButtonOpenPip2 = radioButtonOpenPip2;
    this.radioButtonOpenPip3 = radioButtonOpenPip3;
    this.radioButtonThemes1 = radioButtonThemes1;
    this.radioButtonThemes2 = radioButtonThemes2;
    this.radioButtonThemes3 = radioButtonThemes3;
    this.setImageClockSmall = setImageClockSmall;
    this.spinner1 = spinner1;
    this.spinner1Style = spinner1Style;
    this.textView17 = textView17;
    this.textViewRow1 = textViewRow1;
    this.textViewRow2 = textViewRow2;
    this.textViewRow3 = textViewRow3;
    this.textViewRow4 = textViewRow4;
    // After this last assignment the binding never changes, since every field is final. The views
    // it points to can still change state, text or visibility.
    this.textViewRow5 = textViewRow5;
  }

  /**
   * Builds the binding or gives null. It inflates the layout, then checks and collects each
   * required child in turn, stopping at the first absent one. Each call inflates a fresh view
   * tree, so two calls give two independent bindings with distinct views.
   */
  @NonNull
  public static FragmentSettingMarsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false returns the layout's own root, not yet attached to
    // anything. The root's XML layout_width and layout_height are not turned into LayoutParams at
    // this point. Whatever container later receives rootView supplies those.
    View view = inflater.inflate(R.layout.fragment_setting_mars, null, false);
    // Declared outside the labeled block so it keeps its last value after a break. The report then
    // names exactly the lookup that failed.
    int id;
    // Any lookup that yields null runs break missingId, which skips the rest of the block,
    // including the return. Control then falls to the report below. Only a run with every lookup
    // non-null reaches the constructor call.
    missingId: {
      // The first two lookups fetch LinearLayouts that get no field. They still make inflate fail
      // when absent, so removing either view from the layout makes every call return null.
      id = R.id.LL_grigoriev_1_1;
      // ViewBindings.findChildViewById searches the children of the inflated root and their
      // descendants, not the root itself, and gives null when none has the id. Its generic return
      // is cast to the declared local type, so a view of another class under this id throws
      // ClassCastException here instead of being reported.
      LinearLayout LLCustom11 = ViewBindings.findChildViewById(view, id);
      if (LLCustom11 == null) {
        break missingId;
      }
      id = R.id.LL_grigoriev_1_2;
      LinearLayout LLCustom12 = ViewBindings.findChildViewById(view, id);
      if (LLCustom12 == null) {
        break missingId;
      }
      // From here to the return, every step has the same shape: set id, look up, break on null.
      // Worked trace: if the layout lacks button_restore, the four RB lookups and the first two
      // button lookups pass. id becomes R.id.button_restore, the lookup yields null, and the break
      // skips all later lookups. The report names button_restore even if later views are missing
      // too.
      id = R.id.RBBackgroundBlack1;
      RadioButton RBBackgroundBlack1 = ViewBindings.findChildViewById(view, id);
      if (RBBackgroundBlack1 == null) {
        break missingId;
      }
      id = R.id.RBBackgroundBlack2;
      RadioButton RBBackgroundBlack2 = ViewBindings.findChildViewById(view, id);
      if (RBBackgroundBlack2 == null) {
        break missingId;
      }
      id = R.id.RBBackgroundWhite1;
      RadioButton RBBackgroundWhite1 = ViewBindings.findChildViewById(view, id);
      if (RBBackgroundWhite1 == null) {
        break missingId;
      }
      id = R.id.RBBackgroundWhite2;
      RadioButton RBBackgroundWhite2 = ViewBindings.findChildViewById(view, id);
      if (RBBackgroundWhite2 == null) {
        break missingId;
      }
      id = R.id.button_info_reset;
      Button buttonInfoReset = ViewBindings.findChildViewById(view, id);
      if (buttonInfoReset == null) {
        break missingId;
      }
      id = R.id.button_pip_app;
      Button buttonPipApp = ViewBindings.findChildViewById(view, id);
      if (buttonPipApp == null) {
        break missingId;
      }
      id = R.id.button_restore;
      Button buttonRestore = ViewBindings.findChildViewById(view, id);
      if (buttonRestore == null) {
        break missingId;
      }
      id = R.id.button_window_pip_app;
      Button buttonWindowPipApp = ViewBindings.findChildViewById(view, id);
      if (buttonWindowPipApp == null) {
        break missingId;
      }
      id = R.id.change_wallpaper_all;
      Button changeWallpaperAll = ViewBindings.findChildViewById(view, id);
      if (changeWallpaperAll == null) {
        break missingId;
      }
      id = R.id.checkBox_AvoidPoorConditions;
      CheckBox checkBoxAvoidPoorConditions = ViewBindings.findChildViewById(view, id);
      if (checkBoxAvoidPoorConditions == null) {
        break missingId;
      }
      id = R.id.checkBox_AvoidTolls;
      CheckBox checkBoxAvoidTolls = ViewBindings.findChildViewById(view, id);
      if (checkBoxAvoidTolls == null) {
        break missingId;
      }
      id = R.id.checkBox_AvoidUnpaved;
      CheckBox checkBoxAvoidUnpaved = ViewBindings.findChildViewById(view, id);
      if (checkBoxAvoidUnpaved == null) {
        break missingId;
      }
      id = R.id.checkBoxBackgroundField;
      CheckBox checkBoxBackgroundField = ViewBindings.findChildViewById(view, id);
      if (checkBoxBackgroundField == null) {
        break missingId;
      }
      id = R.id.checkBox_color_icon;
      CheckBox checkBoxColorIcon = ViewBindings.findChildViewById(view, id);
      if (checkBoxColorIcon == null) {
        break missingId;
      }
      id = R.id.checkBoxModeScreen;
      CheckBox checkBoxModeScreen = ViewBindings.findChildViewById(view, id);
      if (checkBoxModeScreen == null) {
        break missingId;
      }
      id = R.id.checkBox_persist_launcher_packagename;
      CheckBox checkBoxPersistLauncherPackagename = ViewBindings.findChildViewById(view, id);
      if (checkBoxPersistLauncherPackagename == null) {
        break missingId;
      }
      id = R.id.checkBox_persist_syu_launcher_haspip;
      CheckBox checkBoxPersistSyuLauncherHaspip = ViewBindings.findChildViewById(view, id);
      if (checkBoxPersistSyuLauncherHaspip == null) {
        break missingId;
      }
      id = R.id.checkBox_show_average_now;
      CheckBox checkBoxShowAverageNow = ViewBindings.findChildViewById(view, id);
      if (checkBoxShowAverageNow == null) {
        break missingId;
      }
      id = R.id.checkBox_show_button_music;
      CheckBox checkBoxShowButtonMusic = ViewBindings.findChildViewById(view, id);
      if (checkBoxShowButtonMusic == null) {
        break missingId;
      }
      id = R.id.checkBoxShowDate;
      CheckBox checkBoxShowDate = ViewBindings.findChildViewById(view, id);
      if (checkBoxShowDate == null) {
        break missingId;
      }
      id = R.id.checkBox_show_frame;
      CheckBox checkBoxShowFrame = ViewBindings.findChildViewById(view, id);
      if (checkBoxShowFrame == null) {
        break missingId;
      }
      // A required check box with no field. Its presence is checked, but the binding offers no
      // direct reference to it.
      id = R.id.checkBox_show_frame_small;
      CheckBox checkBoxShowFrameSmall = ViewBindings.findChildViewById(view, id);
      if (checkBoxShowFrameSmall == null) {
        break missingId;
      }
      id = R.id.checkBoxShowIconCheckEngine;
      CheckBox checkBoxShowIconCheckEngine = ViewBindings.findChildViewById(view, id);
      if (checkBoxShowIconCheckEngine == null) {
        break missingId;
      }
      id = R.id.checkBox_show_icon_media;
      CheckBox checkBoxShowIconMedia = ViewBindings.findChildViewById(view, id);
      if (checkBoxShowIconMedia == null) {
        break missingId;
      }
      // Another check box that must exist for inflate to succeed but is not passed to the
      // constructor.
      id = R.id.checkBox_show_image_clock_small;
      CheckBox checkBoxShowImageClockSmall = ViewBindings.findChildViewById(view, id);
      if (checkBoxShowImageClockSmall == null) {
        break missingId;
      }
      id = R.id.checkBoxShowPanelCruize;
      CheckBox checkBoxShowPanelCruize = ViewBindings.findChildViewById(view, id);
      if (checkBoxShowPanelCruize == null) {
        break missingId;
      }
      id = R.id.checkBoxShowPanelMileage;
      CheckBox checkBoxShowPanelMileage = ViewBindings.findChildViewById(view, id);
      if (checkBoxShowPanelMileage == null) {
        break missingId;
      }
      id = R.id.checkBox_show_panel_speed;
      CheckBox checkBoxShowPanelSpeed = ViewBindings.findChildViewById(view, id);
      if (checkBoxShowPanelSpeed == null) {
        break missingId;
      }
      id = R.id.checkBoxShowPanelValue;
      CheckBox checkBoxShowPanelValue = ViewBindings.findChildViewById(view, id);
      if (checkBoxShowPanelValue == null) {
        break missingId;
      }
      id = R.id.checkBox_show_temp_inair;
      CheckBox checkBoxShowTempInair = ViewBindings.findChildViewById(view, id);
      if (checkBoxShowTempInair == null) {
        break missingId;
      }
      id = R.id.checkBox_show_temp_mmc;
      CheckBox checkBoxShowTempMmc = ViewBindings.findChildViewById(view, id);
      if (checkBoxShowTempMmc == null) {
        break missingId;
      }
      id = R.id.checkBoxShowWeather;
      CheckBox checkBoxShowWeather = ViewBindings.findChildViewById(view, id);
      if (checkBoxShowWeather == null) {
        break missingId;
      }
      id = R.id.checkBox_start_app_pip;
      CheckBox checkBoxStartAppPip = ViewBindings.findChildViewById(view, id);
      if (checkBoxStartAppPip == null) {
        break missingId;
      }
      id = R.id.checkBox_sys_lsec_force_pip;
      CheckBox checkBoxSysLsecForcePip = ViewBindings.findChildViewById(view, id);
      if (checkBoxSysLsecForcePip == null) {
        break missingId;
      }
      id = R.id.checkBoxUse2Dmap;
      CheckBox checkBoxUse2Dmap = ViewBindings.findChildViewById(view, id);
      if (checkBoxUse2Dmap == null) {
        break missingId;
      }
      // The local variable takes the field's name while the id has a different one. What ties this
      // view to checkBoxUseAutochangeColorCustom is its place in the constructor call, not either
      // name.
      id = R.id.checkBox_use_autochange_color_grigoriev;
      CheckBox checkBoxUseAutochangeColorCustom = ViewBindings.findChildViewById(view, id);
      if (checkBoxUseAutochangeColorCustom == null) {
        break missingId;
      }
      id = R.id.checkBox_use_autozoom_grigoriev;
      CheckBox checkBoxUseAutozoomCustom = ViewBindings.findChildViewById(view, id);
      if (checkBoxUseAutozoomCustom == null) {
        break missingId;
      }
      id = R.id.checkBox_use_background_image;
      CheckBox checkBoxUseBackgroundImage = ViewBindings.findChildViewById(view, id);
      if (checkBoxUseBackgroundImage == null) {
        break missingId;
      }
      id = R.id.checkBox_use_sound_navi;
      CheckBox checkBoxUseSoundNavi = ViewBindings.findChildViewById(view, id);
      if (checkBoxUseSoundNavi == null) {
        break missingId;
      }
      id = R.id.checkBox_use_white_grigoriev;
      CheckBox checkBoxUseWhiteCustom = ViewBindings.findChildViewById(view, id);
      if (checkBoxUseWhiteCustom == null) {
        break missingId;
      }
      id = R.id.delete_image_clock_small;
      Button deleteImageClockSmall = ViewBindings.findChildViewById(view, id);
      if (deleteImageClockSmall == null) {
        break missingId;
      }
      id = R.id.edittext_row_1;
      EditText editTextRow1 = ViewBindings.findChildViewById(view, id);
      if (editTextRow1 == null) {
        break missingId;
      }
      id = R.id.edittext_row_2;
      EditText editTextRow2 = ViewBindings.findChildViewById(view, id);
      if (editTextRow2 == null) {
        break missingId;
      }
      id = R.id.edittext_row_3;
      EditText editTextRow3 = ViewBindings.findChildViewById(view, id);
      if (editTextRow3 == null) {
        break missingId;
      }
      id = R.id.edittext_row_4;
      EditText editTextRow4 = ViewBindings.findChildViewById(view, id);
      if (editTextRow4 == null) {
        break missingId;
      }
      id = R.id.edittext_row_5;
      EditText editTextRow5 = ViewBindings.findChildViewById(view, id);
      if (editTextRow5 == null) {
        break missingId;
      }
      id = R.id.edittext_zoom_start;
      EditText editTextZoomStart = ViewBindings.findChildViewById(view, id);
      if (editTextZoomStart == null) {
        break missingId;
      }
      id = R.id.imageView_all;
      ImageView imageViewAll = ViewBindings.findChildViewById(view, id);
      if (imageViewAll == null) {
        break missingId;
      }
      id = R.id.imageView_clock_small;
      ImageView imageViewClockSmall = ViewBindings.findChildViewById(view, id);
      if (imageViewClockSmall == null) {
        break missingId;
      }
      id = R.id.linearLayout_Rbutt_image_all;
      LinearLayout linearLayoutRbuttImageAll = ViewBindings.findChildViewById(view, id);
      if (linearLayoutRbuttImageAll == null) {
        break missingId;
      }
      // This LinearLayout and the one under linearLayout_window_pip_app are required here but not
      // handed to the constructor.
      id = R.id.linearLayout_select_pip_app;
      LinearLayout linearLayoutSelectPipApp = ViewBindings.findChildViewById(view, id);
      if (linearLayoutSelectPipApp == null) {
        break missingId;
      }
      id = R.id.linearLayout_window_pip_app;
      LinearLayout linearLayoutWindowPipApp = ViewBindings.findChildViewById(view, id);
      if (linearLayoutWindowPipApp == null) {
        break missingId;
      }
      id = R.id.radioButtonCentralWindow1;
      RadioButton radioButtonCentralWindow1 = ViewBindings.findChildViewById(view, id);
      if (radioButtonCentralWindow1 == null) {
        break missingId;
      }
      id = R.id.radioButton_central_window_1_small;
      RadioButton radioButtonCentralWindow1Small = ViewBindings.findChildViewById(view, id);
      if (radioButtonCentralWindow1Small == null) {
        break missingId;
      }
      id = R.id.radioButtonCentralWindow2;
      RadioButton radioButtonCentralWindow2 = ViewBindings.findChildViewById(view, id);
      if (radioButtonCentralWindow2 == null) {
        break missingId;
      }
      id = R.id.radioButton_central_window_2_small;
      RadioButton radioButtonCentralWindow2Small = ViewBindings.findChildViewById(view, id);
      if (radioButtonCentralWindow2Small == null) {
        break missingId;
      }
      id = R.id.radioButton_central_window_3_small;
      RadioButton radioButtonCentralWindow3Small = ViewBindings.findChildViewById(view, id);
      if (radioButtonCentralWindow3Small == null) {
        break missingId;
      }
      id = R.id.radioButton_central_window_4_small;
      RadioButton radioButtonCentralWindow4Small = ViewBindings.findChildViewById(view, id);
      if (radioButtonCentralWindow4Small == null) {
        break missingId;
      }
      id = R.id.radioButton_central_window_5_small;
      RadioButton radioButtonCentralWindow5Small = ViewBindings.findChildViewById(view, id);
      if (radioButtonCentralWindow5Small == null) {
        break missingId;
      }
      id = R.id.radioButton_central_window_6_small;
      RadioButton radioButtonCentralWindow6Small = ViewBindings.findChildViewById(view, id);
      if (radioButtonCentralWindow6Small == null) {
        break missingId;
      }
      // Assigned to a RadioGroup variable. If the view under radioButton_color were changed to
      // another class, this line would throw ClassCastException instead of producing a
      // missing-view report.
      id = R.id.radioButton_color;
      RadioGroup radioButtonColor = ViewBindings.findChildViewById(view, id);
      if (radioButtonColor == null) {
        break missingId;
      }
      id = R.id.radioButton_color_icon;
      RadioGroup radioButtonColorIcon = ViewBindings.findChildViewById(view, id);
      if (radioButtonColorIcon == null) {
        break missingId;
      }
      id = R.id.radioButton_color_icon_1;
      RadioButton radioButtonColorIcon1 = ViewBindings.findChildViewById(view, id);
      if (radioButtonColorIcon1 == null) {
        break missingId;
      }
      id = R.id.radioButton_color_icon_2;
      RadioButton radioButtonColorIcon2 = ViewBindings.findChildViewById(view, id);
      if (radioButtonColorIcon2 == null) {
        break missingId;
      }
      id = R.id.radioButton_color_icon_3;
      RadioButton radioButtonColorIcon3 = ViewBindings.findChildViewById(view, id);
      if (radioButtonColorIcon3 == null) {
        break missingId;
      }
      id = R.id.radioButton_color_icon_4;
      RadioButton radioButtonColorIcon4 = ViewBindings.findChildViewById(view, id);
      if (radioButtonColorIcon4 == null) {
        break missingId;
      }
      id = R.id.radioButton_color_icon_5;
      RadioButton radioButtonColorIcon5 = ViewBindings.findChildViewById(view, id);
      if (radioButtonColorIcon5 == null) {
        break missingId;
      }
      id = R.id.radioButton_color_icon_6;
      RadioButton radioButtonColorIcon6 = ViewBindings.findChildViewById(view, id);
      if (radioButtonColorIcon6 == null) {
        break missingId;
      }
      id = R.id.radioButton_color_icon_7;
      RadioButton radioButtonColorIcon7 = ViewBindings.findChildViewById(view, id);
      if (radioButtonColorIcon7 == null) {
        break missingId;
      }
      id = R.id.radioButton_color_navi;
      RadioGroup radioButtonColorNavi = ViewBindings.findChildViewById(view, id);
      if (radioButtonColorNavi == null) {
        break missingId;
      }
      id = R.id.radioButton_color_navi_1;
      RadioButton radioButtonColorNavi1 = ViewBindings.findChildViewById(view, id);
      if (radioButtonColorNavi1 == null) {
        break missingId;
      }
      id = R.id.radioButton_color_navi_2;
      RadioButton radioButtonColorNavi2 = ViewBindings.findChildViewById(view, id);
      if (radioButtonColorNavi2 == null) {
        break missingId;
      }
      id = R.id.radioButton_color_navi_3;
      RadioButton radioButtonColorNavi3 = ViewBindings.findChildViewById(view, id);
      if (radioButtonColorNavi3 == null) {
        break missingId;
      }
      id = R.id.radioButtonFrameCentral1;
      RadioButton radioButtonFrameCentral1 = ViewBindings.findChildViewById(view, id);
      if (radioButtonFrameCentral1 == null) {
        break missingId;
      }
      id = R.id.radioButtonFrameCentral2;
      RadioButton radioButtonFrameCentral2 = ViewBindings.findChildViewById(view, id);
      if (radioButtonFrameCentral2 == null) {
        break missingId;
      }
      id = R.id.radioButtonFrameCentral3;
      RadioButton radioButtonFrameCentral3 = ViewBindings.findChildViewById(view, id);
      if (radioButtonFrameCentral3 == null) {
        break missingId;
      }
      id = R.id.radioButtonFrameCentral4;
      RadioButton radioButtonFrameCentral4 = ViewBindings.findChildViewById(view, id);
      if (radioButtonFrameCentral4 == null) {
        break missingId;
      }
      id = R.id.radioButton_line1_1;
      RadioButton radioButtonLine11 = ViewBindings.findChildViewById(view, id);
      if (radioButtonLine11 == null) {
        break missingId;
      }
      id = R.id.radioButton_line1_2;
      RadioButton radioButtonLine12 = ViewBindings.findChildViewById(view, id);
      if (radioButtonLine12 == null) {
        break missingId;
      }
      id = R.id.radioButton_line1_3;
      RadioButton radioButtonLine13 = ViewBindings.findChildViewById(view, id);
      if (radioButtonLine13 == null) {
        break missingId;
      }
      id = R.id.radioButton_line1_4;
      RadioButton radioButtonLine14 = ViewBindings.findChildViewById(view, id);
      if (radioButtonLine14 == null) {
        break missingId;
      }
      id = R.id.radioButton_line1_5;
      RadioButton radioButtonLine15 = ViewBindings.findChildViewById(view, id);
      if (radioButtonLine15 == null) {
        break missingId;
      }
      // A RadioGroup that must exist but is not stored. Its three radio buttons, looked up next,
      // are stored as radioButtonMap1 to radioButtonMap3.
      id = R.id.radioButton_map;
      RadioGroup radioButtonMap = ViewBindings.findChildViewById(view, id);
      if (radioButtonMap == null) {
        break missingId;
      }
      id = R.id.radioButton_map_1;
      RadioButton radioButtonMap1 = ViewBindings.findChildViewById(view, id);
      if (radioButtonMap1 == null) {
        break missingId;
      }
      id = R.id.radioButton_map_2;
      RadioButton radioButtonMap2 = ViewBindings.findChildViewById(view, id);
      if (radioButtonMap2 == null) {
        break missingId;
      }
      id = R.id.radioButton_map_3;
      RadioButton radioButtonMap3 = ViewBindings.findChildViewById(view, id);
      if (radioButtonMap3 == null) {
        break missingId;
      }
      // The group id radioButtonOpenPiP differs from its buttons' ids only by their trailing
      // digit. Only the buttons become fields.
      id = R.id.radioButtonOpenPiP;
      RadioGroup radioButtonOpenPiP = ViewBindings.findChildViewById(view, id);
      if (radioButtonOpenPiP == null) {
        break missingId;
      }
      id = R.id.radioButtonOpenPiP1;
      RadioButton radioButtonOpenPip1 = ViewBindings.findChildViewById(view, id);
      if (radioButtonOpenPip1 == null) {
        break missingId;
      }
      id = R.id.radioButtonOpenPiP2;
      RadioButton radioButtonOpenPip2 = ViewBindings.findChildViewById(view, id);
      if (radioButtonOpenPip2 == null) {
        break missingId;
      }
      id = R.id.radioButtonOpenPiP3;
      RadioButton radioButtonOpenPip3 = ViewBindings.findChildViewById(view, id);
      if (radioButtonOpenPip3 == null) {
        break missingId;
      }
      // This group and the two below, under radioButton_set_central_window_small and
      // radioButtonSetFrameCentral, are checked in sequence. None of the three is kept.
      id = R.id.radioButtonSetCentralWindow;
      RadioGroup radioButtonSetCentralWindow = ViewBindings.findChildViewById(view, id);
      if (radioButtonSetCentralWindow == null) {
        break missingId;
      }
      id = R.id.radioButton_set_central_window_small;
      RadioGroup radioButtonSetCentralWindowSmall = ViewBindings.findChildViewById(view, id);
      if (radioButtonSetCentralWindowSmall == null) {
        break missingId;
      }
      id = R.id.radioButtonSetFrameCentral;
      RadioGroup radioButtonSetFrameCentral = ViewBindings.findChildViewById(view, id);
      if (radioButtonSetFrameCentral == null) {
        break missingId;
      }
      id = R.id.radioButton_themes_1;
      RadioButton radioButtonThemes1 = ViewBindings.findChildViewById(view, id);
      if (radioButtonThemes1 == null) {
        break missingId;
      }
      id = R.id.radioButton_themes_2;
      RadioButton radioButtonThemes2 = ViewBindings.findChildViewById(view, id);
      if (radioButtonThemes2 == null) {
        break missingId;
      }
      id = R.id.radioButton_themes_3;
      RadioButton radioButtonThemes3 = ViewBindings.findChildViewById(view, id);
      if (radioButtonThemes3 == null) {
        break missingId;
      }
      id = R.id.setImageClockSmall;
      Button setImageClockSmall = ViewBindings.findChildViewById(view, id);
      if (setImageClockSmall == null) {
        break missingId;
      }
      // A required LinearLayout. Missing it makes inflate return null even though no field refers
      // to it.
      id = R.id.set_image_layout_small;
      LinearLayout setImageLayoutSmall = ViewBindings.findChildViewById(view, id);
      if (setImageLayoutSmall == null) {
        break missingId;
      }
      id = R.id.spinner_1;
      Spinner spinner1 = ViewBindings.findChildViewById(view, id);
      if (spinner1 == null) {
        break missingId;
      }
      id = R.id.spinner_1_style;
      Spinner spinner1Style = ViewBindings.findChildViewById(view, id);
      if (spinner1Style == null) {
        break missingId;
      }
      // The text view ids are checked in the string order of their names, so textView10,
      // textView15 and others beginning with textView1 come before textView2. If both textView2
      // and textView10 were missing, the report would name textView10.
      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(view, id);
      if (textView1 == null) {
        break missingId;
      }
      id = R.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(view, id);
      if (textView10 == null) {
        break missingId;
      }
      id = R.id.textView15;
      TextView textView15 = ViewBindings.findChildViewById(view, id);
      if (textView15 == null) {
        break missingId;
      }
      // The only one of these numbered lookups whose result reaches the constructor.
      id = R.id.textView17;
      TextView textView17 = ViewBindings.findChildViewById(view, id);
      if (textView17 == null) {
        break missingId;
      }
      id = R.id.textView18;
      TextView textView18 = ViewBindings.findChildViewById(view, id);
      if (textView18 == null) {
        break missingId;
      }
      id = R.id.textView19;
      TextView textView19 = ViewBindings.findChildViewById(view, id);
      if (textView19 == null) {
        break missingId;
      }
      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(view, id);
      if (textView2 == null) {
        break missingId;
      }
      id = R.id.textView20;
      TextView textView20 = ViewBindings.findChildViewById(view, id);
      if (textView20 == null) {
        break missingId;
      }
      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(view, id);
      if (textView3 == null) {
        break missingId;
      }
      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(view, id);
      if (textView4 == null) {
        break missingId;
      }
      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(view, id);
      if (textView5 == null) {
        break missingId;
      }
      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(view, id);
      if (textView6 == null) {
        break missingId;
      }
      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(view, id);
      if (textView7 == null) {
        break missingId;
      }
      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(view, id);
      if (textView8 == null) {
        break missingId;
      }
      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(view, id);
      if (textView9 == null) {
        break missingId;
      }
      // Row text views one to five are checked in number order. Each becomes a textViewRow field.
      id = R.id.textView_row_1;
      TextView textViewRow1 = ViewBindings.findChildViewById(view, id);
      if (textViewRow1 == null) {
        break missingId;
      }
      id = R.id.textView_row_2;
      TextView textViewRow2 = ViewBindings.findChildViewById(view, id);
      if (textViewRow2 == null) {
        break missingId;
      }
      id = R.id.textView_row_3;
      TextView textViewRow3 = ViewBindings.findChildViewById(view, id);
      if (textViewRow3 == null) {
        break missingId;
      }
      id = R.id.textView_row_4;
      TextView textViewRow4 = ViewBindings.findChildViewById(view, id);
      if (textViewRow4 == null) {
        break missingId;
      }
      // The last required lookup. Passing it means every id above was found with a compatible
      // type, and only then is the binding built.
      id = R.id.textView_row_5;
      TextView textViewRow5 = ViewBindings.findChildViewById(view, id);
      if (textViewRow5 == null) {
        break missingId;
      }

      // Arguments go by position and must follow the constructor's parameter order exactly. The
      // cast of view to ConstraintLayout happens only on this success path, so a root of another
      // type throws here after all the lookups have passed.
      return new FragmentSettingMarsBinding((ConstraintLayout) view, RBBackgroundBlack1,
      RBBackgroundBlack2, RBBackgroundWhite1, RBBackgroundWhite2, buttonInfoReset, buttonPipApp,
      buttonRestore, buttonWindowPipApp, changeWallpaperAll, checkBoxAvoidPoorConditions,
      checkBoxAvoidTolls, checkBoxAvoidUnpaved, checkBoxBackgroundField, checkBoxColorIcon,
      checkBoxModeScreen, checkBoxPersistLauncherPackagename, checkBoxPersistSyuLauncherHaspip,
      checkBoxShowAverageNow, checkBoxShowButtonMusic, checkBoxShowDate, checkBoxShowFrame,
      checkBoxShowIconCheckEngine, checkBoxShowIconMedia, checkBoxShowPanelCruize,
      checkBoxShowPanelMileage, checkBoxShowPanelSpeed, checkBoxShowPanelValue, checkBoxShowTempInair,
      checkBoxShowTempMmc, checkBoxShowWeather, checkBoxStartAppPip, checkBoxSysLsecForcePip,
      checkBoxUse2Dmap, checkBoxUseAutochangeColorCustom, checkBoxUseAutozoomCustom,
      checkBoxUseBackgroundImage, checkBoxUseSoundNavi, checkBoxUseWhiteCustom,
      deleteImageClockSmall, editTextRow1, editTextRow2, editTextRow3, editTextRow4, editTextRow5,
      editTextZoomStart, imageViewAll, imageViewClockSmall, linearLayoutRbuttImageAll,
      radioButtonCentralWindow1, radioButtonCentralWindow1Small, radioButtonCentralWindow2,
      radioButtonCentralWindow2Small, radioButtonCentralWindow3Small, radioButtonCentralWindow4Small,
      radioButtonCentralWindow5Small, radioButtonCentralWindow6Small, radioButtonColorIcon1,
      radioButtonColorIcon2, radioButtonColorIcon3, radioButtonColorIcon4, radioButtonColorIcon5,
      radioButtonColorIcon6, radioButtonColorIcon7, radioButtonColorNavi1, radioButtonColorNavi2,
      radioButtonColorNavi3, radioButtonFrameCentral1, radioButtonFrameCentral2,
      radioButtonFrameCentral3, radioButtonFrameCentral4, radioButtonLine11, radioButtonLine12,
      radioButtonLine13, radioButtonLine14, radioButtonLine15, radioButtonMap1, radioButtonMap2,
      radioButtonMap3, radioButtonOpenPip1, radioButtonOpenPip2, radioButtonOpenPip3,
      radioButtonThemes1, radioButtonThemes2, radioButtonThemes3, setImageClockSmall, spinner1,
      spinner1Style, textView17, textViewRow1, textViewRow2, textViewRow3, textViewRow4,
      textViewRow5);
    }
    // Reached only through a break, with id holding the failing lookup's id. getResourceName turns
    // that id into the full resource name in package:type/entry form, so the message names the
    // missing view, not a bare number.
    ErrorLogger.report("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    // Failure is signalled by null, not by an exception. Callers must test the result before
    // reaching any field, or they will get a NullPointerException on first use.
    return null;
  }
}
