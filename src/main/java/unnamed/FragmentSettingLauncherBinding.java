package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import welsafen.VestaGP.R;

/**
 * Typed handles to the views of the fragment_setting_launcher layout, looked up once in bind. Built through
 * inflate, so every field refers to a view of the inflated layout.
 */
public final class FragmentSettingLauncherBinding {
  /** The inflated root of fragment_setting_launcher. */
  @NonNull
  public final ScrollView rootLayout;

  /** @+id/app1Button */
  @NonNull
  public final ImageButton app1Button;

  /** @+id/app1Text */
  @NonNull
  public final TextView app1Text;

  /** @+id/app2Button */
  @NonNull
  public final ImageButton app2Button;

  /** @+id/app2Text */
  @NonNull
  public final TextView app2Text;

  /** @+id/app3Button */
  @NonNull
  public final ImageButton app3Button;

  /** @+id/app3Text */
  @NonNull
  public final TextView app3Text;

  /** @+id/app4Button */
  @NonNull
  public final ImageButton app4Button;

  /** @+id/app4Text */
  @NonNull
  public final TextView app4Text;

  /** @+id/app5Button */
  @NonNull
  public final ImageButton app5Button;

  /** @+id/app5Text */
  @NonNull
  public final TextView app5Text;

  /** @+id/app6Button */
  @NonNull
  public final ImageButton app6Button;

  /** @+id/app6Text */
  @NonNull
  public final TextView app6Text;

  /** @+id/app7Button */
  @NonNull
  public final ImageButton app7Button;

  /** @+id/app7Text */
  @NonNull
  public final TextView app7Text;

  /** @+id/app8Button */
  @NonNull
  public final ImageButton app8Button;

  /** @+id/app8Text */
  @NonNull
  public final TextView app8Text;

  /** @+id/autoBrightnessCheckBox */
  @NonNull
  public final CheckBox autoBrightnessCheckBox;

  /** @+id/autoHomeCheckBox */
  @NonNull
  public final CheckBox autoHomeCheckBox;

  /** @+id/autoReturnCheckBox */
  @NonNull
  public final CheckBox autoReturnCheckBox;

  /** @+id/autoReturnCheckBox */
  @NonNull
  public final CheckBox autoReturnFormCheckBox;

  /** @+id/bottomIndentEdit */
  @NonNull
  public final EditText bottomIndentEdit;

  /** @+id/buttonPremLayout */
  @NonNull
  public final LinearLayout buttonPremLayout;

  /** @+id/clearGpsCheckBox */
  @NonNull
  public final CheckBox clearGpsCheckBox;

  /** @+id/cruiseSpeedCheckBox */
  @NonNull
  public final CheckBox cruiseSpeedCheckBox;

  /** @+id/darkScreensaverCheckBox */
  @NonNull
  public final CheckBox darkScreensaverCheckBox;

  /** @+id/deleteStatCheckBox */
  @NonNull
  public final CheckBox deleteStat181CheckBox;

  /** @+id/deleteStatCheckBox */
  @NonNull
  public final CheckBox deleteStatCheckBox;

  /** @+id/detailLabel */
  @NonNull
  public final TextView detailLabel;

  /** @+id/serviceKeyEdit */
  @NonNull
  public final EditText editApiKey;

  /** @+id/extraSettingsEdit */
  @NonNull
  public final EditText editCabinTempCorrection;

  /** @+id/bottomIndentEdit */
  @NonNull
  public final EditText editInfoPanelBottom;

  /** @+id/leftIndentEdit */
  @NonNull
  public final EditText editInfoPanelLeft;

  /** @+id/infoValueEdit */
  @NonNull
  public final EditText editLatitudeCity;

  /** @+id/extraInfoValueEdit */
  @NonNull
  public final EditText editLongitudeCity;

  /** @+id/returnTimeEdit */
  @NonNull
  public final EditText editReturnDelay;

  /** @+id/intervalEdit */
  @NonNull
  public final EditText editScreenOffDelay;

  /** @+id/weatherApiKeyEdit */
  @NonNull
  public final EditText editWeatherApiKey;

  /** @+id/extraInfoValueEdit */
  @NonNull
  public final EditText extraInfoValueEdit;

  /** @+id/extraSection */
  @NonNull
  public final LinearLayout extraSection;

  /** @+id/extraSettingsEdit */
  @NonNull
  public final EditText extraSettingsEdit;

  /** @+id/extraSettingsLayout */
  @NonNull
  public final LinearLayout extraSettingsLayout;

  /** @+id/featureCheckBox */
  @NonNull
  public final CheckBox featureCheckBox;

  /** @+id/hardwareAccelerationCheckBox */
  @NonNull
  public final CheckBox hardwareAccelerationCheckBox;

  /** @+id/horizontalRadioGroup */
  @NonNull
  public final RadioGroup horizontalRadioGroup;

  /** @+id/infoValueEdit */
  @NonNull
  public final EditText infoValueEdit;

  /** @+id/intervalEdit */
  @NonNull
  public final EditText intervalEdit;

  /** @+id/leftIndentEdit */
  @NonNull
  public final EditText leftIndentEdit;

  /** @+id/autoBrightnessCheckBox */
  @NonNull
  public final CheckBox nightCheckBox;

  /** @+id/nightModeByLightsCheckBox */
  @NonNull
  public final CheckBox nightModeByLightsCheckBox;

  /** @+id/nightModeByLightsCheckBox */
  @NonNull
  public final CheckBox nightOnLightCheckBox;

  /** @+id/radioButton_night_0 */
  @NonNull
  public final RadioButton nightRadio0;

  /** @+id/radioButton_night_1 */
  @NonNull
  public final RadioButton nightRadio1;

  /** @+id/radioButton_night_2 */
  @NonNull
  public final RadioButton nightRadio2;

  /** @+id/radioButton_night_3 */
  @NonNull
  public final RadioButton nightRadio3;

  /** @+id/radioButton_night_4 */
  @NonNull
  public final RadioButton nightRadio4;

  /** @+id/radioButton_night_5 */
  @NonNull
  public final RadioButton nightRadio5;

  /** @+id/radioButton_night_6 */
  @NonNull
  public final RadioButton nightRadio6;

  /** @+id/radioButton_night_7 */
  @NonNull
  public final RadioButton nightRadio7;

  /** @+id/radioButton_night_8 */
  @NonNull
  public final RadioButton nightRadio8;

  /** @+id/notShowFantomScreenCheckBox */
  @NonNull
  public final CheckBox notShowFantomScreenCheckBox;

  /** @+id/radioButton_pip_1 */
  @NonNull
  public final RadioButton pipRadio1;

  /** @+id/radioButton_pip_2 */
  @NonNull
  public final RadioButton pipRadio2;

  /** @+id/radioButtonPiP21 */
  @NonNull
  public final RadioButton pipRadio21;

  /** @+id/radioButtonPiP22 */
  @NonNull
  public final RadioButton pipRadio22;

  /** @+id/radioButtonPiP23 */
  @NonNull
  public final RadioButton pipRadio23;

  /** @+id/radioButton_pip_3 */
  @NonNull
  public final RadioButton pipRadio3;

  /** @+id/premiumOptionLayout */
  @NonNull
  public final LinearLayout premiumOptionLayout;

  /** @+id/premiumOptionLayout2 */
  @NonNull
  public final LinearLayout premiumOptionLayout2;

  /** @+id/resetAppsButton */
  @NonNull
  public final Button resetAppsButton;

  /** @+id/returnTimeEdit */
  @NonNull
  public final EditText returnTimeEdit;

  /** @+id/checkBoxScreenOrientation1 */
  @NonNull
  public final CheckBox screenOrientation1CheckBox;

  /** @+id/checkBoxScreenOrientation1 */
  @NonNull
  public final CheckBox screenOrientationCheckBox;

  /** @+id/radioButton_ss_1 */
  @NonNull
  public final RadioButton screensaver1Radio;

  /** @+id/radioButton_ss_2 */
  @NonNull
  public final RadioButton screensaver2Radio;

  /** @+id/radioButton_screensaver_0 */
  @NonNull
  public final RadioButton screensaverRadio0;

  /** @+id/radioButton_screensaver_1 */
  @NonNull
  public final RadioButton screensaverRadio1;

  /** @+id/radioButton_screensaver_2 */
  @NonNull
  public final RadioButton screensaverRadio2;

  /** @+id/radioButton_screensaver_3 */
  @NonNull
  public final RadioButton screensaverRadio3;

  /** @+id/serviceKeyEdit */
  @NonNull
  public final EditText serviceKeyEdit;

  /** @+id/radioButton_set_10_screen */
  @NonNull
  public final RadioButton set10Radio;

  /** @+id/radioButton_set_11_screen */
  @NonNull
  public final RadioButton set11Radio;

  /** @+id/radioButton_set_12_screen */
  @NonNull
  public final RadioButton set12Radio;

  /** @+id/radioButton_set_13_screen */
  @NonNull
  public final RadioButton set13Radio;

  /** @+id/radioButton_set_14_screen */
  @NonNull
  public final RadioButton set14Radio;

  /** @+id/radioButton_set_15_screen */
  @NonNull
  public final RadioButton set15Radio;

  /** @+id/radioButton_set_16_screen */
  @NonNull
  public final RadioButton set16Radio;

  /** @+id/radioButton_set_17_screen */
  @NonNull
  public final RadioButton set17Radio;

  /** @+id/radioButton_set_18_screen */
  @NonNull
  public final RadioButton set18Radio;

  /** @+id/radioButtonSet19Screen */
  @NonNull
  public final RadioButton set19Radio;

  /** @+id/radioButton_set_1_screen */
  @NonNull
  public final RadioButton set1Radio;

  /** @+id/radioButton_set_1_screen_vert */
  @NonNull
  public final RadioButton set1VertRadio;

  /** @+id/radioButtonSet20Screen */
  @NonNull
  public final RadioButton set20Radio;

  /** @+id/radioButtonSet21Screen */
  @NonNull
  public final RadioButton set21Radio;

  /** @+id/radioButton_set_2_screen */
  @NonNull
  public final RadioButton set2Radio;

  /** @+id/radioButton_set_2_screen_vert */
  @NonNull
  public final RadioButton set2VertRadio;

  /** @+id/radioButton_set_3_screen */
  @NonNull
  public final RadioButton set3Radio;

  /** @+id/radioButton_set_3_screen_vert */
  @NonNull
  public final RadioButton set3VertRadio;

  /** @+id/radioButton_set_4_screen */
  @NonNull
  public final RadioButton set4Radio;

  /** @+id/radioButton_set_4_screen_vert */
  @NonNull
  public final RadioButton set4VertRadio;

  /** @+id/radioButton_set_5_screen */
  @NonNull
  public final RadioButton set5Radio;

  /** @+id/radioButton_set_5_screen_vert */
  @NonNull
  public final RadioButton set5VertRadio;

  /** @+id/radioButton_set_6_screen */
  @NonNull
  public final RadioButton set6Radio;

  /** @+id/radioButtonSet6ScreenVert */
  @NonNull
  public final RadioButton set6VertRadio;

  /** @+id/radioButton_set_7_screen */
  @NonNull
  public final RadioButton set7Radio;

  /** @+id/radioButton_set_8_screen */
  @NonNull
  public final RadioButton set8Radio;

  /** @+id/radioButton_set_9_screen */
  @NonNull
  public final RadioButton set9Radio;

  /** @+id/cruiseSpeedCheckBox */
  @NonNull
  public final CheckBox showCruizeSpeedCheckBox;

  /** @+id/showDarkOffDozeCheckBox */
  @NonNull
  public final CheckBox showDarkOffDozeCheckBox;

  /** @+id/featureCheckBox */
  @NonNull
  public final CheckBox showYandexLayoutCheckBox;

  /** @+id/startBootFormCheckBox */
  @NonNull
  public final CheckBox startBootFormCheckBox;

  /** @+id/sunTimesText */
  @NonNull
  public final TextView sunTimesText;

  /** @+id/radioButton_offset_Sunriseclock_1 */
  @NonNull
  public final RadioButton sunriseOffset1Radio;

  /** @+id/radioButton_offset_Sunriseclock_1_1 */
  @NonNull
  public final RadioButton sunriseOffset1_1Radio;

  /** @+id/radioButton_offset_Sunriseclock_2 */
  @NonNull
  public final RadioButton sunriseOffset2Radio;

  /** @+id/radioButton_offset_Sunriseclock_3 */
  @NonNull
  public final RadioButton sunriseOffset3Radio;

  /** @+id/radioButton_offset_Sunriseclock_3_1 */
  @NonNull
  public final RadioButton sunriseOffset3_1Radio;

  /** @+id/radioButton_offset_Sunsetclock_1 */
  @NonNull
  public final RadioButton sunsetOffset1Radio;

  /** @+id/radioButton_offset_Sunsetclock_1_1 */
  @NonNull
  public final RadioButton sunsetOffset1_1Radio;

  /** @+id/radioButton_offset_Sunsetclock_2 */
  @NonNull
  public final RadioButton sunsetOffset2Radio;

  /** @+id/radioButton_offset_Sunsetclock_3 */
  @NonNull
  public final RadioButton sunsetOffset3Radio;

  /** @+id/radioButton_offset_Sunsetclock_3_1 */
  @NonNull
  public final RadioButton sunsetOffset3_1Radio;

  /** @+id/hardwareAccelerationCheckBox */
  @NonNull
  public final CheckBox useAcceleratedCheckBox;

  /** @+id/darkScreensaverCheckBox */
  @NonNull
  public final CheckBox useDarkScreensaverCheckBox;

  /** @+id/verticalRadioGroup */
  @NonNull
  public final RadioGroup verticalRadioGroup;

  /** @+id/weatherApiKeyEdit */
  @NonNull
  public final EditText weatherApiKeyEdit;

  /** @+id/weatherBrightnessCheckBox */
  @NonNull
  public final CheckBox weatherBrightnessCheckBox;

  /** Stores the views that the fragment inflating fragment_setting_launcher looked up, in its argument order. */
  public FragmentSettingLauncherBinding(@NonNull ScrollView rootLayout,
      @NonNull ImageButton app1Button,
      @NonNull TextView app1Text,
      @NonNull ImageButton app2Button,
      @NonNull TextView app2Text,
      @NonNull ImageButton app3Button,
      @NonNull TextView app3Text,
      @NonNull ImageButton app4Button,
      @NonNull TextView app4Text,
      @NonNull ImageButton app5Button,
      @NonNull TextView app5Text,
      @NonNull ImageButton app6Button,
      @NonNull TextView app6Text,
      @NonNull ImageButton app7Button,
      @NonNull TextView app7Text,
      @NonNull ImageButton app8Button,
      @NonNull TextView app8Text,
      @NonNull CheckBox autoBrightnessCheckBox,
      @NonNull CheckBox autoHomeCheckBox,
      @NonNull CheckBox autoReturnCheckBox,
      @NonNull CheckBox autoReturnFormCheckBox,
      @NonNull EditText bottomIndentEdit,
      @NonNull LinearLayout buttonPremLayout,
      @NonNull CheckBox clearGpsCheckBox,
      @NonNull CheckBox cruiseSpeedCheckBox,
      @NonNull CheckBox darkScreensaverCheckBox,
      @NonNull CheckBox deleteStat181CheckBox,
      @NonNull CheckBox deleteStatCheckBox,
      @NonNull TextView detailLabel,
      @NonNull EditText editApiKey,
      @NonNull EditText editCabinTempCorrection,
      @NonNull EditText editInfoPanelBottom,
      @NonNull EditText editInfoPanelLeft,
      @NonNull EditText editLatitudeCity,
      @NonNull EditText editLongitudeCity,
      @NonNull EditText editReturnDelay,
      @NonNull EditText editScreenOffDelay,
      @NonNull EditText editWeatherApiKey,
      @NonNull EditText extraInfoValueEdit,
      @NonNull LinearLayout extraSection,
      @NonNull EditText extraSettingsEdit,
      @NonNull LinearLayout extraSettingsLayout,
      @NonNull CheckBox featureCheckBox,
      @NonNull CheckBox hardwareAccelerationCheckBox,
      @NonNull RadioGroup horizontalRadioGroup,
      @NonNull EditText infoValueEdit,
      @NonNull EditText intervalEdit,
      @NonNull EditText leftIndentEdit,
      @NonNull CheckBox nightCheckBox,
      @NonNull CheckBox nightModeByLightsCheckBox,
      @NonNull CheckBox nightOnLightCheckBox,
      @NonNull RadioButton nightRadio0,
      @NonNull RadioButton nightRadio1,
      @NonNull RadioButton nightRadio2,
      @NonNull RadioButton nightRadio3,
      @NonNull RadioButton nightRadio4,
      @NonNull RadioButton nightRadio5,
      @NonNull RadioButton nightRadio6,
      @NonNull RadioButton nightRadio7,
      @NonNull RadioButton nightRadio8,
      @NonNull CheckBox notShowFantomScreenCheckBox,
      @NonNull RadioButton pipRadio1,
      @NonNull RadioButton pipRadio2,
      @NonNull RadioButton pipRadio21,
      @NonNull RadioButton pipRadio22,
      @NonNull RadioButton pipRadio23,
      @NonNull RadioButton pipRadio3,
      @NonNull LinearLayout premiumOptionLayout,
      @NonNull LinearLayout premiumOptionLayout2,
      @NonNull Button resetAppsButton,
      @NonNull EditText returnTimeEdit,
      @NonNull CheckBox screenOrientation1CheckBox,
      @NonNull CheckBox screenOrientationCheckBox,
      @NonNull RadioButton screensaver1Radio,
      @NonNull RadioButton screensaver2Radio,
      @NonNull RadioButton screensaverRadio0,
      @NonNull RadioButton screensaverRadio1,
      @NonNull RadioButton screensaverRadio2,
      @NonNull RadioButton screensaverRadio3,
      @NonNull EditText serviceKeyEdit,
      @NonNull RadioButton set10Radio,
      @NonNull RadioButton set11Radio,
      @NonNull RadioButton set12Radio,
      @NonNull RadioButton set13Radio,
      @NonNull RadioButton set14Radio,
      @NonNull RadioButton set15Radio,
      @NonNull RadioButton set16Radio,
      @NonNull RadioButton set17Radio,
      @NonNull RadioButton set18Radio,
      @NonNull RadioButton set19Radio,
      @NonNull RadioButton set1Radio,
      @NonNull RadioButton set1VertRadio,
      @NonNull RadioButton set20Radio,
      @NonNull RadioButton set21Radio,
      @NonNull RadioButton set2Radio,
      @NonNull RadioButton set2VertRadio,
      @NonNull RadioButton set3Radio,
      @NonNull RadioButton set3VertRadio,
      @NonNull RadioButton set4Radio,
      @NonNull RadioButton set4VertRadio,
      @NonNull RadioButton set5Radio,
      @NonNull RadioButton set5VertRadio,
      @NonNull RadioButton set6Radio,
      @NonNull RadioButton set6VertRadio,
      @NonNull RadioButton set7Radio,
      @NonNull RadioButton set8Radio,
      @NonNull RadioButton set9Radio,
      @NonNull CheckBox showCruizeSpeedCheckBox,
      @NonNull CheckBox showDarkOffDozeCheckBox,
      @NonNull CheckBox showYandexLayoutCheckBox,
      @NonNull CheckBox startBootFormCheckBox,
      @NonNull TextView sunTimesText,
      @NonNull RadioButton sunriseOffset1Radio,
      @NonNull RadioButton sunriseOffset1_1Radio,
      @NonNull RadioButton sunriseOffset2Radio,
      @NonNull RadioButton sunriseOffset3Radio,
      @NonNull RadioButton sunriseOffset3_1Radio,
      @NonNull RadioButton sunsetOffset1Radio,
      @NonNull RadioButton sunsetOffset1_1Radio,
      @NonNull RadioButton sunsetOffset2Radio,
      @NonNull RadioButton sunsetOffset3Radio,
      @NonNull RadioButton sunsetOffset3_1Radio,
      @NonNull CheckBox useAcceleratedCheckBox,
      @NonNull CheckBox useDarkScreensaverCheckBox,
      @NonNull RadioGroup verticalRadioGroup,
      @NonNull EditText weatherApiKeyEdit,
      @NonNull CheckBox weatherBrightnessCheckBox) {
    this.rootLayout = rootLayout;
    this.app1Button = app1Button;
    this.app1Text = app1Text;
    this.app2Button = app2Button;
    this.app2Text = app2Text;
    this.app3Button = app3Button;
    this.app3Text = app3Text;
    this.app4Button = app4Button;
    this.app4Text = app4Text;
    this.app5Button = app5Button;
    this.app5Text = app5Text;
    this.app6Button = app6Button;
    this.app6Text = app6Text;
    this.app7Button = app7Button;
    this.app7Text = app7Text;
    this.app8Button = app8Button;
    this.app8Text = app8Text;
    this.autoBrightnessCheckBox = autoBrightnessCheckBox;
    this.autoHomeCheckBox = autoHomeCheckBox;
    this.autoReturnCheckBox = autoReturnCheckBox;
    this.autoReturnFormCheckBox = autoReturnFormCheckBox;
    this.bottomIndentEdit = bottomIndentEdit;
    this.buttonPremLayout = buttonPremLayout;
    this.clearGpsCheckBox = clearGpsCheckBox;
    this.cruiseSpeedCheckBox = cruiseSpeedCheckBox;
    this.darkScreensaverCheckBox = darkScreensaverCheckBox;
    this.deleteStat181CheckBox = deleteStat181CheckBox;
    this.deleteStatCheckBox = deleteStatCheckBox;
    this.detailLabel = detailLabel;
    this.editApiKey = editApiKey;
    this.editCabinTempCorrection = editCabinTempCorrection;
    this.editInfoPanelBottom = editInfoPanelBottom;
    this.editInfoPanelLeft = editInfoPanelLeft;
    this.editLatitudeCity = editLatitudeCity;
    this.editLongitudeCity = editLongitudeCity;
    this.editReturnDelay = editReturnDelay;
    this.editScreenOffDelay = editScreenOffDelay;
    this.editWeatherApiKey = editWeatherApiKey;
    this.extraInfoValueEdit = extraInfoValueEdit;
    this.extraSection = extraSection;
    this.extraSettingsEdit = extraSettingsEdit;
    this.extraSettingsLayout = extraSettingsLayout;
    this.featureCheckBox = featureCheckBox;
    this.hardwareAccelerationCheckBox = hardwareAccelerationCheckBox;
    this.horizontalRadioGroup = horizontalRadioGroup;
    this.infoValueEdit = infoValueEdit;
    this.intervalEdit = intervalEdit;
    this.leftIndentEdit = leftIndentEdit;
    this.nightCheckBox = nightCheckBox;
    this.nightModeByLightsCheckBox = nightModeByLightsCheckBox;
    this.nightOnLightCheckBox = nightOnLightCheckBox;
    this.nightRadio0 = nightRadio0;
    this.nightRadio1 = nightRadio1;
    this.nightRadio2 = nightRadio2;
    this.nightRadio3 = nightRadio3;
    this.nightRadio4 = nightRadio4;
    this.nightRadio5 = nightRadio5;
    this.nightRadio6 = nightRadio6;
    this.nightRadio7 = nightRadio7;
    this.nightRadio8 = nightRadio8;
    this.notShowFantomScreenCheckBox = notShowFantomScreenCheckBox;
    this.pipRadio1 = pipRadio1;
    this.pipRadio2 = pipRadio2;
    this.pipRadio21 = pipRadio21;
    this.pipRadio22 = pipRadio22;
    this.pipRadio23 = pipRadio23;
    this.pipRadio3 = pipRadio3;
    this.premiumOptionLayout = premiumOptionLayout;
    this.premiumOptionLayout2 = premiumOptionLayout2;
    this.resetAppsButton = resetAppsButton;
    this.returnTimeEdit = returnTimeEdit;
    this.screenOrientation1CheckBox = screenOrientation1CheckBox;
    this.screenOrientationCheckBox = screenOrientationCheckBox;
    this.screensaver1Radio = screensaver1Radio;
    this.screensaver2Radio = screensaver2Radio;
    this.screensaverRadio0 = screensaverRadio0;
    this.screensaverRadio1 = screensaverRadio1;
    this.screensaverRadio2 = screensaverRadio2;
    this.screensaverRadio3 = screensaverRadio3;
    this.serviceKeyEdit = serviceKeyEdit;
    this.set10Radio = set10Radio;
    this.set11Radio = set11Radio;
    this.set12Radio = set12Radio;
    this.set13Radio = set13Radio;
    this.set14Radio = set14Radio;
    this.set15Radio = set15Radio;
    this.set16Radio = set16Radio;
    this.set17Radio = set17Radio;
    this.set18Radio = set18Radio;
    this.set19Radio = set19Radio;
    this.set1Radio = set1Radio;
    this.set1VertRadio = set1VertRadio;
    this.set20Radio = set20Radio;
    this.set21Radio = set21Radio;
    this.set2Radio = set2Radio;
    this.set2VertRadio = set2VertRadio;
    this.set3Radio = set3Radio;
    this.set3VertRadio = set3VertRadio;
    this.set4Radio = set4Radio;
    this.set4VertRadio = set4VertRadio;
    this.set5Radio = set5Radio;
    this.set5VertRadio = set5VertRadio;
    this.set6Radio = set6Radio;
    this.set6VertRadio = set6VertRadio;
    this.set7Radio = set7Radio;
    this.set8Radio = set8Radio;
    this.set9Radio = set9Radio;
    this.showCruizeSpeedCheckBox = showCruizeSpeedCheckBox;
    this.showDarkOffDozeCheckBox = showDarkOffDozeCheckBox;
    this.showYandexLayoutCheckBox = showYandexLayoutCheckBox;
    this.startBootFormCheckBox = startBootFormCheckBox;
    this.sunTimesText = sunTimesText;
    this.sunriseOffset1Radio = sunriseOffset1Radio;
    this.sunriseOffset1_1Radio = sunriseOffset1_1Radio;
    this.sunriseOffset2Radio = sunriseOffset2Radio;
    this.sunriseOffset3Radio = sunriseOffset3Radio;
    this.sunriseOffset3_1Radio = sunriseOffset3_1Radio;
    this.sunsetOffset1Radio = sunsetOffset1Radio;
    this.sunsetOffset1_1Radio = sunsetOffset1_1Radio;
    this.sunsetOffset2Radio = sunsetOffset2Radio;
    this.sunsetOffset3Radio = sunsetOffset3Radio;
    this.sunsetOffset3_1Radio = sunsetOffset3_1Radio;
    this.useAcceleratedCheckBox = useAcceleratedCheckBox;
    this.useDarkScreensaverCheckBox = useDarkScreensaverCheckBox;
    this.verticalRadioGroup = verticalRadioGroup;
    this.weatherApiKeyEdit = weatherApiKeyEdit;
    this.weatherBrightnessCheckBox = weatherBrightnessCheckBox;
  }

  /** Inflates fragment_setting_launcher with no parent and binds it. */
  @NonNull
  public static FragmentSettingLauncherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /** Inflates fragment_setting_launcher (attached to parent only when attachToParent is true) and binds it. */
  @NonNull
  public static FragmentSettingLauncherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_setting_launcher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every view of fragment_setting_launcher under rootView. A missing one throws NullPointerException
   * naming its id, as a generated view binding does.
   */
  @NonNull
  public static FragmentSettingLauncherBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.app1Button;
      ImageButton app1Button = ViewFinder.findChildViewById(rootView, id);
      if (app1Button == null) {
        break missingId;
      }
      id = R.id.app1Text;
      TextView app1Text = ViewFinder.findChildViewById(rootView, id);
      if (app1Text == null) {
        break missingId;
      }
      id = R.id.app2Button;
      ImageButton app2Button = ViewFinder.findChildViewById(rootView, id);
      if (app2Button == null) {
        break missingId;
      }
      id = R.id.app2Text;
      TextView app2Text = ViewFinder.findChildViewById(rootView, id);
      if (app2Text == null) {
        break missingId;
      }
      id = R.id.app3Button;
      ImageButton app3Button = ViewFinder.findChildViewById(rootView, id);
      if (app3Button == null) {
        break missingId;
      }
      id = R.id.app3Text;
      TextView app3Text = ViewFinder.findChildViewById(rootView, id);
      if (app3Text == null) {
        break missingId;
      }
      id = R.id.app4Button;
      ImageButton app4Button = ViewFinder.findChildViewById(rootView, id);
      if (app4Button == null) {
        break missingId;
      }
      id = R.id.app4Text;
      TextView app4Text = ViewFinder.findChildViewById(rootView, id);
      if (app4Text == null) {
        break missingId;
      }
      id = R.id.app5Button;
      ImageButton app5Button = ViewFinder.findChildViewById(rootView, id);
      if (app5Button == null) {
        break missingId;
      }
      id = R.id.app5Text;
      TextView app5Text = ViewFinder.findChildViewById(rootView, id);
      if (app5Text == null) {
        break missingId;
      }
      id = R.id.app6Button;
      ImageButton app6Button = ViewFinder.findChildViewById(rootView, id);
      if (app6Button == null) {
        break missingId;
      }
      id = R.id.app6Text;
      TextView app6Text = ViewFinder.findChildViewById(rootView, id);
      if (app6Text == null) {
        break missingId;
      }
      id = R.id.app7Button;
      ImageButton app7Button = ViewFinder.findChildViewById(rootView, id);
      if (app7Button == null) {
        break missingId;
      }
      id = R.id.app7Text;
      TextView app7Text = ViewFinder.findChildViewById(rootView, id);
      if (app7Text == null) {
        break missingId;
      }
      id = R.id.app8Button;
      ImageButton app8Button = ViewFinder.findChildViewById(rootView, id);
      if (app8Button == null) {
        break missingId;
      }
      id = R.id.app8Text;
      TextView app8Text = ViewFinder.findChildViewById(rootView, id);
      if (app8Text == null) {
        break missingId;
      }
      id = R.id.autoBrightnessCheckBox;
      CheckBox autoBrightnessCheckBox = ViewFinder.findChildViewById(rootView, id);
      if (autoBrightnessCheckBox == null) {
        break missingId;
      }
      id = R.id.autoHomeCheckBox;
      CheckBox autoHomeCheckBox = ViewFinder.findChildViewById(rootView, id);
      if (autoHomeCheckBox == null) {
        break missingId;
      }
      id = R.id.autoReturnCheckBox;
      CheckBox autoReturnCheckBox = ViewFinder.findChildViewById(rootView, id);
      if (autoReturnCheckBox == null) {
        break missingId;
      }
      id = R.id.autoReturnCheckBox;
      CheckBox autoReturnFormCheckBox = ViewFinder.findChildViewById(rootView, id);
      if (autoReturnFormCheckBox == null) {
        break missingId;
      }
      id = R.id.bottomIndentEdit;
      EditText bottomIndentEdit = ViewFinder.findChildViewById(rootView, id);
      if (bottomIndentEdit == null) {
        break missingId;
      }
      id = R.id.buttonPremLayout;
      LinearLayout buttonPremLayout = ViewFinder.findChildViewById(rootView, id);
      if (buttonPremLayout == null) {
        break missingId;
      }
      id = R.id.clearGpsCheckBox;
      CheckBox clearGpsCheckBox = ViewFinder.findChildViewById(rootView, id);
      if (clearGpsCheckBox == null) {
        break missingId;
      }
      id = R.id.cruiseSpeedCheckBox;
      CheckBox cruiseSpeedCheckBox = ViewFinder.findChildViewById(rootView, id);
      if (cruiseSpeedCheckBox == null) {
        break missingId;
      }
      id = R.id.darkScreensaverCheckBox;
      CheckBox darkScreensaverCheckBox = ViewFinder.findChildViewById(rootView, id);
      if (darkScreensaverCheckBox == null) {
        break missingId;
      }
      id = R.id.deleteStatCheckBox;
      CheckBox deleteStat181CheckBox = ViewFinder.findChildViewById(rootView, id);
      if (deleteStat181CheckBox == null) {
        break missingId;
      }
      id = R.id.deleteStatCheckBox;
      CheckBox deleteStatCheckBox = ViewFinder.findChildViewById(rootView, id);
      if (deleteStatCheckBox == null) {
        break missingId;
      }
      id = R.id.detailLabel;
      TextView detailLabel = ViewFinder.findChildViewById(rootView, id);
      if (detailLabel == null) {
        break missingId;
      }
      id = R.id.serviceKeyEdit;
      EditText editApiKey = ViewFinder.findChildViewById(rootView, id);
      if (editApiKey == null) {
        break missingId;
      }
      id = R.id.extraSettingsEdit;
      EditText editCabinTempCorrection = ViewFinder.findChildViewById(rootView, id);
      if (editCabinTempCorrection == null) {
        break missingId;
      }
      id = R.id.bottomIndentEdit;
      EditText editInfoPanelBottom = ViewFinder.findChildViewById(rootView, id);
      if (editInfoPanelBottom == null) {
        break missingId;
      }
      id = R.id.leftIndentEdit;
      EditText editInfoPanelLeft = ViewFinder.findChildViewById(rootView, id);
      if (editInfoPanelLeft == null) {
        break missingId;
      }
      id = R.id.infoValueEdit;
      EditText editLatitudeCity = ViewFinder.findChildViewById(rootView, id);
      if (editLatitudeCity == null) {
        break missingId;
      }
      id = R.id.extraInfoValueEdit;
      EditText editLongitudeCity = ViewFinder.findChildViewById(rootView, id);
      if (editLongitudeCity == null) {
        break missingId;
      }
      id = R.id.returnTimeEdit;
      EditText editReturnDelay = ViewFinder.findChildViewById(rootView, id);
      if (editReturnDelay == null) {
        break missingId;
      }
      id = R.id.intervalEdit;
      EditText editScreenOffDelay = ViewFinder.findChildViewById(rootView, id);
      if (editScreenOffDelay == null) {
        break missingId;
      }
      id = R.id.weatherApiKeyEdit;
      EditText editWeatherApiKey = ViewFinder.findChildViewById(rootView, id);
      if (editWeatherApiKey == null) {
        break missingId;
      }
      id = R.id.extraInfoValueEdit;
      EditText extraInfoValueEdit = ViewFinder.findChildViewById(rootView, id);
      if (extraInfoValueEdit == null) {
        break missingId;
      }
      id = R.id.extraSection;
      LinearLayout extraSection = ViewFinder.findChildViewById(rootView, id);
      if (extraSection == null) {
        break missingId;
      }
      id = R.id.extraSettingsEdit;
      EditText extraSettingsEdit = ViewFinder.findChildViewById(rootView, id);
      if (extraSettingsEdit == null) {
        break missingId;
      }
      id = R.id.extraSettingsLayout;
      LinearLayout extraSettingsLayout = ViewFinder.findChildViewById(rootView, id);
      if (extraSettingsLayout == null) {
        break missingId;
      }
      id = R.id.featureCheckBox;
      CheckBox featureCheckBox = ViewFinder.findChildViewById(rootView, id);
      if (featureCheckBox == null) {
        break missingId;
      }
      id = R.id.hardwareAccelerationCheckBox;
      CheckBox hardwareAccelerationCheckBox = ViewFinder.findChildViewById(rootView, id);
      if (hardwareAccelerationCheckBox == null) {
        break missingId;
      }
      id = R.id.horizontalRadioGroup;
      RadioGroup horizontalRadioGroup = ViewFinder.findChildViewById(rootView, id);
      if (horizontalRadioGroup == null) {
        break missingId;
      }
      id = R.id.infoValueEdit;
      EditText infoValueEdit = ViewFinder.findChildViewById(rootView, id);
      if (infoValueEdit == null) {
        break missingId;
      }
      id = R.id.intervalEdit;
      EditText intervalEdit = ViewFinder.findChildViewById(rootView, id);
      if (intervalEdit == null) {
        break missingId;
      }
      id = R.id.leftIndentEdit;
      EditText leftIndentEdit = ViewFinder.findChildViewById(rootView, id);
      if (leftIndentEdit == null) {
        break missingId;
      }
      id = R.id.autoBrightnessCheckBox;
      CheckBox nightCheckBox = ViewFinder.findChildViewById(rootView, id);
      if (nightCheckBox == null) {
        break missingId;
      }
      id = R.id.nightModeByLightsCheckBox;
      CheckBox nightModeByLightsCheckBox = ViewFinder.findChildViewById(rootView, id);
      if (nightModeByLightsCheckBox == null) {
        break missingId;
      }
      id = R.id.nightModeByLightsCheckBox;
      CheckBox nightOnLightCheckBox = ViewFinder.findChildViewById(rootView, id);
      if (nightOnLightCheckBox == null) {
        break missingId;
      }
      id = R.id.radioButton_night_0;
      RadioButton nightRadio0 = ViewFinder.findChildViewById(rootView, id);
      if (nightRadio0 == null) {
        break missingId;
      }
      id = R.id.radioButton_night_1;
      RadioButton nightRadio1 = ViewFinder.findChildViewById(rootView, id);
      if (nightRadio1 == null) {
        break missingId;
      }
      id = R.id.radioButton_night_2;
      RadioButton nightRadio2 = ViewFinder.findChildViewById(rootView, id);
      if (nightRadio2 == null) {
        break missingId;
      }
      id = R.id.radioButton_night_3;
      RadioButton nightRadio3 = ViewFinder.findChildViewById(rootView, id);
      if (nightRadio3 == null) {
        break missingId;
      }
      id = R.id.radioButton_night_4;
      RadioButton nightRadio4 = ViewFinder.findChildViewById(rootView, id);
      if (nightRadio4 == null) {
        break missingId;
      }
      id = R.id.radioButton_night_5;
      RadioButton nightRadio5 = ViewFinder.findChildViewById(rootView, id);
      if (nightRadio5 == null) {
        break missingId;
      }
      id = R.id.radioButton_night_6;
      RadioButton nightRadio6 = ViewFinder.findChildViewById(rootView, id);
      if (nightRadio6 == null) {
        break missingId;
      }
      id = R.id.radioButton_night_7;
      RadioButton nightRadio7 = ViewFinder.findChildViewById(rootView, id);
      if (nightRadio7 == null) {
        break missingId;
      }
      id = R.id.radioButton_night_8;
      RadioButton nightRadio8 = ViewFinder.findChildViewById(rootView, id);
      if (nightRadio8 == null) {
        break missingId;
      }
      id = R.id.notShowFantomScreenCheckBox;
      CheckBox notShowFantomScreenCheckBox = ViewFinder.findChildViewById(rootView, id);
      if (notShowFantomScreenCheckBox == null) {
        break missingId;
      }
      id = R.id.radioButton_pip_1;
      RadioButton pipRadio1 = ViewFinder.findChildViewById(rootView, id);
      if (pipRadio1 == null) {
        break missingId;
      }
      id = R.id.radioButton_pip_2;
      RadioButton pipRadio2 = ViewFinder.findChildViewById(rootView, id);
      if (pipRadio2 == null) {
        break missingId;
      }
      id = R.id.radioButtonPiP21;
      RadioButton pipRadio21 = ViewFinder.findChildViewById(rootView, id);
      if (pipRadio21 == null) {
        break missingId;
      }
      id = R.id.radioButtonPiP22;
      RadioButton pipRadio22 = ViewFinder.findChildViewById(rootView, id);
      if (pipRadio22 == null) {
        break missingId;
      }
      id = R.id.radioButtonPiP23;
      RadioButton pipRadio23 = ViewFinder.findChildViewById(rootView, id);
      if (pipRadio23 == null) {
        break missingId;
      }
      id = R.id.radioButton_pip_3;
      RadioButton pipRadio3 = ViewFinder.findChildViewById(rootView, id);
      if (pipRadio3 == null) {
        break missingId;
      }
      id = R.id.premiumOptionLayout;
      LinearLayout premiumOptionLayout = ViewFinder.findChildViewById(rootView, id);
      if (premiumOptionLayout == null) {
        break missingId;
      }
      id = R.id.premiumOptionLayout2;
      LinearLayout premiumOptionLayout2 = ViewFinder.findChildViewById(rootView, id);
      if (premiumOptionLayout2 == null) {
        break missingId;
      }
      id = R.id.resetAppsButton;
      Button resetAppsButton = ViewFinder.findChildViewById(rootView, id);
      if (resetAppsButton == null) {
        break missingId;
      }
      id = R.id.returnTimeEdit;
      EditText returnTimeEdit = ViewFinder.findChildViewById(rootView, id);
      if (returnTimeEdit == null) {
        break missingId;
      }
      id = R.id.checkBoxScreenOrientation1;
      CheckBox screenOrientation1CheckBox = ViewFinder.findChildViewById(rootView, id);
      if (screenOrientation1CheckBox == null) {
        break missingId;
      }
      id = R.id.checkBoxScreenOrientation1;
      CheckBox screenOrientationCheckBox = ViewFinder.findChildViewById(rootView, id);
      if (screenOrientationCheckBox == null) {
        break missingId;
      }
      id = R.id.radioButton_ss_1;
      RadioButton screensaver1Radio = ViewFinder.findChildViewById(rootView, id);
      if (screensaver1Radio == null) {
        break missingId;
      }
      id = R.id.radioButton_ss_2;
      RadioButton screensaver2Radio = ViewFinder.findChildViewById(rootView, id);
      if (screensaver2Radio == null) {
        break missingId;
      }
      id = R.id.radioButton_screensaver_0;
      RadioButton screensaverRadio0 = ViewFinder.findChildViewById(rootView, id);
      if (screensaverRadio0 == null) {
        break missingId;
      }
      id = R.id.radioButton_screensaver_1;
      RadioButton screensaverRadio1 = ViewFinder.findChildViewById(rootView, id);
      if (screensaverRadio1 == null) {
        break missingId;
      }
      id = R.id.radioButton_screensaver_2;
      RadioButton screensaverRadio2 = ViewFinder.findChildViewById(rootView, id);
      if (screensaverRadio2 == null) {
        break missingId;
      }
      id = R.id.radioButton_screensaver_3;
      RadioButton screensaverRadio3 = ViewFinder.findChildViewById(rootView, id);
      if (screensaverRadio3 == null) {
        break missingId;
      }
      id = R.id.serviceKeyEdit;
      EditText serviceKeyEdit = ViewFinder.findChildViewById(rootView, id);
      if (serviceKeyEdit == null) {
        break missingId;
      }
      id = R.id.radioButton_set_10_screen;
      RadioButton set10Radio = ViewFinder.findChildViewById(rootView, id);
      if (set10Radio == null) {
        break missingId;
      }
      id = R.id.radioButton_set_11_screen;
      RadioButton set11Radio = ViewFinder.findChildViewById(rootView, id);
      if (set11Radio == null) {
        break missingId;
      }
      id = R.id.radioButton_set_12_screen;
      RadioButton set12Radio = ViewFinder.findChildViewById(rootView, id);
      if (set12Radio == null) {
        break missingId;
      }
      id = R.id.radioButton_set_13_screen;
      RadioButton set13Radio = ViewFinder.findChildViewById(rootView, id);
      if (set13Radio == null) {
        break missingId;
      }
      id = R.id.radioButton_set_14_screen;
      RadioButton set14Radio = ViewFinder.findChildViewById(rootView, id);
      if (set14Radio == null) {
        break missingId;
      }
      id = R.id.radioButton_set_15_screen;
      RadioButton set15Radio = ViewFinder.findChildViewById(rootView, id);
      if (set15Radio == null) {
        break missingId;
      }
      id = R.id.radioButton_set_16_screen;
      RadioButton set16Radio = ViewFinder.findChildViewById(rootView, id);
      if (set16Radio == null) {
        break missingId;
      }
      id = R.id.radioButton_set_17_screen;
      RadioButton set17Radio = ViewFinder.findChildViewById(rootView, id);
      if (set17Radio == null) {
        break missingId;
      }
      id = R.id.radioButton_set_18_screen;
      RadioButton set18Radio = ViewFinder.findChildViewById(rootView, id);
      if (set18Radio == null) {
        break missingId;
      }
      id = R.id.radioButtonSet19Screen;
      RadioButton set19Radio = ViewFinder.findChildViewById(rootView, id);
      if (set19Radio == null) {
        break missingId;
      }
      id = R.id.radioButton_set_1_screen;
      RadioButton set1Radio = ViewFinder.findChildViewById(rootView, id);
      if (set1Radio == null) {
        break missingId;
      }
      id = R.id.radioButton_set_1_screen_vert;
      RadioButton set1VertRadio = ViewFinder.findChildViewById(rootView, id);
      if (set1VertRadio == null) {
        break missingId;
      }
      id = R.id.radioButtonSet20Screen;
      RadioButton set20Radio = ViewFinder.findChildViewById(rootView, id);
      if (set20Radio == null) {
        break missingId;
      }
      id = R.id.radioButtonSet21Screen;
      RadioButton set21Radio = ViewFinder.findChildViewById(rootView, id);
      if (set21Radio == null) {
        break missingId;
      }
      id = R.id.radioButton_set_2_screen;
      RadioButton set2Radio = ViewFinder.findChildViewById(rootView, id);
      if (set2Radio == null) {
        break missingId;
      }
      id = R.id.radioButton_set_2_screen_vert;
      RadioButton set2VertRadio = ViewFinder.findChildViewById(rootView, id);
      if (set2VertRadio == null) {
        break missingId;
      }
      id = R.id.radioButton_set_3_screen;
      RadioButton set3Radio = ViewFinder.findChildViewById(rootView, id);
      if (set3Radio == null) {
        break missingId;
      }
      id = R.id.radioButton_set_3_screen_vert;
      RadioButton set3VertRadio = ViewFinder.findChildViewById(rootView, id);
      if (set3VertRadio == null) {
        break missingId;
      }
      id = R.id.radioButton_set_4_screen;
      RadioButton set4Radio = ViewFinder.findChildViewById(rootView, id);
      if (set4Radio == null) {
        break missingId;
      }
      id = R.id.radioButton_set_4_screen_vert;
      RadioButton set4VertRadio = ViewFinder.findChildViewById(rootView, id);
      if (set4VertRadio == null) {
        break missingId;
      }
      id = R.id.radioButton_set_5_screen;
      RadioButton set5Radio = ViewFinder.findChildViewById(rootView, id);
      if (set5Radio == null) {
        break missingId;
      }
      id = R.id.radioButton_set_5_screen_vert;
      RadioButton set5VertRadio = ViewFinder.findChildViewById(rootView, id);
      if (set5VertRadio == null) {
        break missingId;
      }
      id = R.id.radioButton_set_6_screen;
      RadioButton set6Radio = ViewFinder.findChildViewById(rootView, id);
      if (set6Radio == null) {
        break missingId;
      }
      id = R.id.radioButtonSet6ScreenVert;
      RadioButton set6VertRadio = ViewFinder.findChildViewById(rootView, id);
      if (set6VertRadio == null) {
        break missingId;
      }
      id = R.id.radioButton_set_7_screen;
      RadioButton set7Radio = ViewFinder.findChildViewById(rootView, id);
      if (set7Radio == null) {
        break missingId;
      }
      id = R.id.radioButton_set_8_screen;
      RadioButton set8Radio = ViewFinder.findChildViewById(rootView, id);
      if (set8Radio == null) {
        break missingId;
      }
      id = R.id.radioButton_set_9_screen;
      RadioButton set9Radio = ViewFinder.findChildViewById(rootView, id);
      if (set9Radio == null) {
        break missingId;
      }
      id = R.id.cruiseSpeedCheckBox;
      CheckBox showCruizeSpeedCheckBox = ViewFinder.findChildViewById(rootView, id);
      if (showCruizeSpeedCheckBox == null) {
        break missingId;
      }
      id = R.id.showDarkOffDozeCheckBox;
      CheckBox showDarkOffDozeCheckBox = ViewFinder.findChildViewById(rootView, id);
      if (showDarkOffDozeCheckBox == null) {
        break missingId;
      }
      id = R.id.featureCheckBox;
      CheckBox showYandexLayoutCheckBox = ViewFinder.findChildViewById(rootView, id);
      if (showYandexLayoutCheckBox == null) {
        break missingId;
      }
      id = R.id.startBootFormCheckBox;
      CheckBox startBootFormCheckBox = ViewFinder.findChildViewById(rootView, id);
      if (startBootFormCheckBox == null) {
        break missingId;
      }
      id = R.id.sunTimesText;
      TextView sunTimesText = ViewFinder.findChildViewById(rootView, id);
      if (sunTimesText == null) {
        break missingId;
      }
      id = R.id.radioButton_offset_Sunriseclock_1;
      RadioButton sunriseOffset1Radio = ViewFinder.findChildViewById(rootView, id);
      if (sunriseOffset1Radio == null) {
        break missingId;
      }
      id = R.id.radioButton_offset_Sunriseclock_1_1;
      RadioButton sunriseOffset1_1Radio = ViewFinder.findChildViewById(rootView, id);
      if (sunriseOffset1_1Radio == null) {
        break missingId;
      }
      id = R.id.radioButton_offset_Sunriseclock_2;
      RadioButton sunriseOffset2Radio = ViewFinder.findChildViewById(rootView, id);
      if (sunriseOffset2Radio == null) {
        break missingId;
      }
      id = R.id.radioButton_offset_Sunriseclock_3;
      RadioButton sunriseOffset3Radio = ViewFinder.findChildViewById(rootView, id);
      if (sunriseOffset3Radio == null) {
        break missingId;
      }
      id = R.id.radioButton_offset_Sunriseclock_3_1;
      RadioButton sunriseOffset3_1Radio = ViewFinder.findChildViewById(rootView, id);
      if (sunriseOffset3_1Radio == null) {
        break missingId;
      }
      id = R.id.radioButton_offset_Sunsetclock_1;
      RadioButton sunsetOffset1Radio = ViewFinder.findChildViewById(rootView, id);
      if (sunsetOffset1Radio == null) {
        break missingId;
      }
      id = R.id.radioButton_offset_Sunsetclock_1_1;
      RadioButton sunsetOffset1_1Radio = ViewFinder.findChildViewById(rootView, id);
      if (sunsetOffset1_1Radio == null) {
        break missingId;
      }
      id = R.id.radioButton_offset_Sunsetclock_2;
      RadioButton sunsetOffset2Radio = ViewFinder.findChildViewById(rootView, id);
      if (sunsetOffset2Radio == null) {
        break missingId;
      }
      id = R.id.radioButton_offset_Sunsetclock_3;
      RadioButton sunsetOffset3Radio = ViewFinder.findChildViewById(rootView, id);
      if (sunsetOffset3Radio == null) {
        break missingId;
      }
      id = R.id.radioButton_offset_Sunsetclock_3_1;
      RadioButton sunsetOffset3_1Radio = ViewFinder.findChildViewById(rootView, id);
      if (sunsetOffset3_1Radio == null) {
        break missingId;
      }
      id = R.id.hardwareAccelerationCheckBox;
      CheckBox useAcceleratedCheckBox = ViewFinder.findChildViewById(rootView, id);
      if (useAcceleratedCheckBox == null) {
        break missingId;
      }
      id = R.id.darkScreensaverCheckBox;
      CheckBox useDarkScreensaverCheckBox = ViewFinder.findChildViewById(rootView, id);
      if (useDarkScreensaverCheckBox == null) {
        break missingId;
      }
      id = R.id.verticalRadioGroup;
      RadioGroup verticalRadioGroup = ViewFinder.findChildViewById(rootView, id);
      if (verticalRadioGroup == null) {
        break missingId;
      }
      id = R.id.weatherApiKeyEdit;
      EditText weatherApiKeyEdit = ViewFinder.findChildViewById(rootView, id);
      if (weatherApiKeyEdit == null) {
        break missingId;
      }
      id = R.id.weatherBrightnessCheckBox;
      CheckBox weatherBrightnessCheckBox = ViewFinder.findChildViewById(rootView, id);
      if (weatherBrightnessCheckBox == null) {
        break missingId;
      }
      return new FragmentSettingLauncherBinding((ScrollView) rootView, app1Button, app1Text, app2Button, app2Text, app3Button, app3Text, app4Button, app4Text, app5Button, app5Text, app6Button, app6Text, app7Button, app7Text, app8Button, app8Text, autoBrightnessCheckBox, autoHomeCheckBox, autoReturnCheckBox, autoReturnFormCheckBox, bottomIndentEdit, buttonPremLayout, clearGpsCheckBox, cruiseSpeedCheckBox, darkScreensaverCheckBox, deleteStat181CheckBox, deleteStatCheckBox, detailLabel, editApiKey, editCabinTempCorrection, editInfoPanelBottom, editInfoPanelLeft, editLatitudeCity, editLongitudeCity, editReturnDelay, editScreenOffDelay, editWeatherApiKey, extraInfoValueEdit, extraSection, extraSettingsEdit, extraSettingsLayout, featureCheckBox, hardwareAccelerationCheckBox, horizontalRadioGroup, infoValueEdit, intervalEdit, leftIndentEdit, nightCheckBox, nightModeByLightsCheckBox, nightOnLightCheckBox, nightRadio0, nightRadio1, nightRadio2, nightRadio3, nightRadio4, nightRadio5, nightRadio6, nightRadio7, nightRadio8, notShowFantomScreenCheckBox, pipRadio1, pipRadio2, pipRadio21, pipRadio22, pipRadio23, pipRadio3, premiumOptionLayout, premiumOptionLayout2, resetAppsButton, returnTimeEdit, screenOrientation1CheckBox, screenOrientationCheckBox, screensaver1Radio, screensaver2Radio, screensaverRadio0, screensaverRadio1, screensaverRadio2, screensaverRadio3, serviceKeyEdit, set10Radio, set11Radio, set12Radio, set13Radio, set14Radio, set15Radio, set16Radio, set17Radio, set18Radio, set19Radio, set1Radio, set1VertRadio, set20Radio, set21Radio, set2Radio, set2VertRadio, set3Radio, set3VertRadio, set4Radio, set4VertRadio, set5Radio, set5VertRadio, set6Radio, set6VertRadio, set7Radio, set8Radio, set9Radio, showCruizeSpeedCheckBox, showDarkOffDozeCheckBox, showYandexLayoutCheckBox, startBootFormCheckBox, sunTimesText, sunriseOffset1Radio, sunriseOffset1_1Radio, sunriseOffset2Radio, sunriseOffset3Radio, sunriseOffset3_1Radio, sunsetOffset1Radio, sunsetOffset1_1Radio, sunsetOffset2Radio, sunsetOffset3Radio, sunsetOffset3_1Radio, useAcceleratedCheckBox, useDarkScreensaverCheckBox, verticalRadioGroup, weatherApiKeyEdit, weatherBrightnessCheckBox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
