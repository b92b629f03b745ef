package unnamed;

import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

/**
 * The views of the Vesta NG hidden-settings page that its broadcast receiver writes to: the
 * current state of the switched option, the three day and three night brightness values (LCD,
 * scale, arrows) and the GPS time-sync state, and the buttons, fields and status views of the page
 * that its listeners use. The constructor takes the page's views in the order of their ids.
 */
public final class DiagViews {
    public FrameLayout root;
    public TextView stateText;
    public TextView lcdBrightnessText;
    public TextView scaleBrightnessText;
    public TextView arrowBrightnessText;
    public TextView lcdBrightnessText2;
    public TextView scaleBrightnessText2;
    public TextView arrowBrightnessText2;
    public TextView gpsSyncText;

    // Vesta NG page: the buttons and fields its listeners and coroutines use.
    public Button vestaNGESPOff, vestaNGESPOn, buttonChangeHighLightPanelDay, buttonChangeHighLightPanelNight,
            buttonOffHighLightPanelDay, buttonOnHighLightPanelDay, buttonRead, buttonSaveCircumference,
            buttonSaveMileageTO, buttonSetWarningTO, buttonTPMSOffVestaNG, buttonTPMSOnVestaNG,
            buttonTimeOffVestaNG, buttonTimeOnVestaNG, checkBoxTimeSynchGPSOff, checkBoxTimeSynchGPSOn, saveTimeZone;
    public CheckBox checkBoxBipBip;
    public LinearLayout linearLayoutAll, linearLayoutTPMSVestaNG;
    public TextView textView2;
    /** The read button (ActivationClickListener hides it while reading). */
    public Button button;
    /** The bip-bip check box, set from the value read back (packet 8). */
    public CheckBox checkBox;
    /** The status line of the read: "parameter N of 8", then the page title. */
    public TextView statusText, labelText;
    /** Shown only while the settings are read. */
    public TextView progressView, toggleView;
    /** The settings, shown once they are read. */
    public LinearLayout settingsLayout;
    /** Time zone field: written as hex (ProtocolCommandCoroutine 5), filled from packet 5. */
    public EditText hexInput, dataInput;
    /** Wheel circumference field: written (6), filled from packet 7. */
    public EditText yearInput, altDataInput;
    /** Service interval field (7). */
    public EditText rangeInput;
    /** The warning time-out choices 00 to 03 (packet 6). */
    public RadioButton radio00, radio01, radio02, radio03;

    public DiagViews(FrameLayout root, Button vestaNGESPOff, Button vestaNGESPOn, Button buttonChangeHighLightPanelDay,
                     Button buttonChangeHighLightPanelNight, Button buttonOffHighLightPanelDay, Button buttonOnHighLightPanelDay,
                     Button buttonRead, Button buttonSaveCircumference, Button buttonSaveMileageTO, Button buttonSetWarningTO,
                     Button buttonTPMSOffVestaNG, Button buttonTPMSOnVestaNG, Button buttonTimeOffVestaNG, Button buttonTimeOnVestaNG,
                     CheckBox checkBoxBipBip, Button checkBoxTimeSynchGPSOff, Button checkBoxTimeSynchGPSOn, EditText editCircumference,
                     EditText editMileageTO, EditText editTimeZone, LinearLayout linearLayoutAll, LinearLayout linearLayoutTPMSVestaNG,
                     Button saveTimeZone, RadioButton setWarningTO1, RadioButton setWarningTO2, RadioButton setWarningTO3,
                     RadioButton setWarningTO4, TextView textView1, TextView textView10, TextView textView11, TextView textView12,
                     TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView7,
                     TextView textView9) {
        this.root = root;
        this.stateText = textView1;
        this.lcdBrightnessText = textView12;
        this.scaleBrightnessText = textView3;
        this.arrowBrightnessText = textView4;
        this.lcdBrightnessText2 = textView5;
        this.scaleBrightnessText2 = textView7;
        this.arrowBrightnessText2 = textView9;
        this.gpsSyncText = textView10;
        this.vestaNGESPOff = vestaNGESPOff;
        this.vestaNGESPOn = vestaNGESPOn;
        this.buttonChangeHighLightPanelDay = buttonChangeHighLightPanelDay;
        this.buttonChangeHighLightPanelNight = buttonChangeHighLightPanelNight;
        this.buttonOffHighLightPanelDay = buttonOffHighLightPanelDay;
        this.buttonOnHighLightPanelDay = buttonOnHighLightPanelDay;
        this.buttonRead = buttonRead;
        this.button = buttonRead;
        this.buttonSaveCircumference = buttonSaveCircumference;
        this.buttonSaveMileageTO = buttonSaveMileageTO;
        this.buttonSetWarningTO = buttonSetWarningTO;
        this.buttonTPMSOffVestaNG = buttonTPMSOffVestaNG;
        this.buttonTPMSOnVestaNG = buttonTPMSOnVestaNG;
        this.buttonTimeOffVestaNG = buttonTimeOffVestaNG;
        this.buttonTimeOnVestaNG = buttonTimeOnVestaNG;
        this.checkBoxTimeSynchGPSOff = checkBoxTimeSynchGPSOff;
        this.checkBoxTimeSynchGPSOn = checkBoxTimeSynchGPSOn;
        this.saveTimeZone = saveTimeZone;
        this.checkBoxBipBip = checkBoxBipBip;
        this.checkBox = checkBoxBipBip;
        this.linearLayoutAll = linearLayoutAll;
        this.settingsLayout = linearLayoutAll;
        this.linearLayoutTPMSVestaNG = linearLayoutTPMSVestaNG;
        this.textView2 = textView2;
        this.progressView = textView2;
        this.toggleView = textView2;
        this.statusText = textView11;
        this.labelText = textView11;
        this.hexInput = editTimeZone;
        this.dataInput = editTimeZone;
        this.yearInput = editCircumference;
        this.altDataInput = editCircumference;
        this.rangeInput = editMileageTO;
        this.radio00 = setWarningTO1;
        this.radio01 = setWarningTO2;
        this.radio02 = setWarningTO3;
        this.radio03 = setWarningTO4;
    }
}
