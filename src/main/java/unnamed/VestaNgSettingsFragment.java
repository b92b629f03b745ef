/*
 * Drives a settings form where the user picks brightness levels and a warning timeout as two-digit
 * hex strings, and sends hex command frames to a USB serial link. onAttach stores the host
 * activity; onCreateView inflates the layout, checks that each listed view exists, builds a
 * DiagViews holder and wires radio, touch and click listeners to it. While the form is shown, the
 * shared diagnostic-alert mode in UsbSerialDevice is forced to "постоянный" and its earlier value
 * is kept in savedDiagMode, which onPause puts back and onResume overrides again. onResume
 * registers a broadcast receiver that onPause unregisters, so the two calls work as a pair.
 * sendCommand reads the stored activity and so needs the fragment attached, while launchSendTask
 * runs a RepeatingNotifier coroutine on an IO dispatcher scope.
 */
package unnamed;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.felhr.usbserial.UsbSerialDevice;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Job;
import welsafen.VestaGP.Hidden_activity_VestaNG$onResume$1;
import welsafen.VestaGP.R;
import welsafen.VestaGP.UsbService2024;

/**
 * Implements View.OnClickListener itself so that all brightness and timeout radio buttons share
 * one handler, onClick, which picks the value by view id.
 */
public final class VestaNgSettingsFragment extends Fragment implements View.OnClickListener {
    /**
     * Host activity, cast from the context in onAttach and cleared in onDetach. sendCommand,
     * onPause and onResume dereference it, so between detach and the next attach those calls throw
     * NullPointerException; onPause alone catches it.
     */
    public FragmentActivity activity;
    /**
     * Holder for the inflated views, set only after every lookup in onCreateView succeeds and
     * cleared in onPause.
     */
    public DiagViews binding;
    public byte packetType;

    /** Запоминаем режим работы диагностических оповещений, который был до отображения этой формы. */
    public String savedDiagMode = "";
    /**
     * Receiver registered in onResume and unregistered in onPause; its null state tells onResume
     * whether a registration is still outstanding.
     */
    public Hidden_activity_VestaNG$onResume$1 stateReceiver;

    /**
     * Pending brightness codes, each a percentage written as two uppercase hex digits; the initial
     * "14" is hex for 20. onClick overwrites them, and the day and night buttons of one group
     * write the same field, so the last one clicked decides the value.
     */
    public String lcdBrightness = "14";
    public String scaleBrightness = "14";
    public String arrayBrightness = "14";
    /**
     * Constants equal to the initial values of the three brightness fields above.
     */
    public final String defaultArrayValue = "14";
    public final String defaultScaleValue = "14";
    public final String defaultLcdValue = "14";
    /**
     * Warning timeout code from "00" to "03", set by the four setWarningTO buttons in onClick.
     */
    public String warningTimeout = "00";

    /**
     * Builds one hex frame from data and pack, appends a checksum, logs the frame and hands it to
     * UsbSender with the attached activity. Only the first two pieces returned by splitIntoChunks
     * are used, so data must yield at least two pieces: the fallback below covers only a
     * RuntimeException thrown by the split, while a shorter result throws
     * ArrayIndexOutOfBoundsException at the indexing further down.
     */
    public final void sendCommand(final String data, final String pack) {
        String[] bufferBytes;

        try {
            // splitIntoChunks gets data and size 2, and its list is copied into an array so the
            // pieces can be indexed.
            bufferBytes = (String[]) StringUtils.splitIntoChunks(data, 2).toArray(new String[0]);
        } catch (RuntimeException e) {
            // On a failed split, six "00" pieces are used, so the frame is still sent with zero
            // bytes in place of data.
            bufferBytes = new String[]{"00", "00", "00", "00", "00", "00"};
        }

        // Build the frame and append its checksum.
        String sendBuffer = ViewHelpers.concatFive("AA", bufferBytes[1], bufferBytes[0], "08", pack);
        // Throws NullPointerException if AppFacade.helper is null, before the checksum is computed
        // or anything is sent.
        AppFacade.helper.getClass();
        // The checksum is computed over the whole frame built so far, header included, and
        // appended at its end, so any change to the pieces above also changes the checksum.
        sendBuffer = sendBuffer.concat(VestaHelpers.computeChecksum(sendBuffer));

        // The timestamp is taken before sending and is logged together with the full frame.
        long currentTimeMillis = System.currentTimeMillis();
        FragmentActivity activity = this.activity;
        // Once onDetach has cleared the field this throws NullPointerException, so neither the log
        // entry nor the send happens.
        activity.getClass();
        VestaHelpers.logDebugMessage(activity, "Send", "Отправка сигнала ".concat(sendBuffer), currentTimeMillis);
        UsbSender usbSender = UsbService2024.usbSender;
        FragmentActivity activity1 = this.activity;
        activity1.getClass();
        UsbSender.send(activity1, sendBuffer);
    }

    /**
     * Starts a RepeatingNotifier coroutine in a new scope built on IoDispatcher2.INSTANCE and
     * returns its Job, which a caller can cancel or join. The arguments reach the
     * RepeatingNotifier constructor in a different order from this signature (logTag first, this
     * fragment second, context near the end, then a null), so any new parameter must be matched by
     * name, not by position.
     */
    public final Job launchSendTask(Context context, int intValue, String dataBuffer, String logTag, int count, String sendErr, String dataPacketErr, int dataCheck2, String dataPacket, String logMsgOk, int completionFlag, boolean checkModelMode) {
        CoroutineDispatcher defaultState = Constants2.DEFAULT_STATE;
        return CoroutineLauncher.launch(DialogUtils.createScope(IoDispatcher2.INSTANCE), null, null, new RepeatingNotifier(logTag, this, dataBuffer, count, intValue, dataPacketErr, sendErr, dataCheck2, logMsgOk, dataPacket, completionFlag, checkModelMode, context, null), 3);
    }

    @Override
    public final void onAttach(Context context) {
        // The null check runs before super.onAttach, and the cast below throws ClassCastException
        // if the host is not a FragmentActivity.
        context.getClass();
        super.onAttach(context);
        // From here on this field is the only way the rest of the class reaches the activity.
        this.activity = (FragmentActivity) context;
    }

    /**
     * Only records the chosen value; nothing is sent to the device here. Each brightness value is
     * the number in the id name written as two uppercase hex digits, e.g. setDayLCD30 gives "1E"
     * (0x1E = 30) and setNightScale100 gives "64" (0x64 = 100). The night groups have no 10 or 30
     * step.
     */
    @Override
    public void onClick(View view) {
        view.getClass();

        // The id alone chooses the case, so a view that reuses one of these ids in another layout
        // would change these fields too.
        int resId = view.getId();

        switch (resId) {
            case R.id.setDayArray0 -> arrayBrightness = "00";
            case R.id.setDayArray10 -> arrayBrightness = "0A";
            case R.id.setDayArray20 -> arrayBrightness = "14";
            case R.id.setDayArray30 -> arrayBrightness = "1E";
            case R.id.setDayArray40 -> arrayBrightness = "28";
            case R.id.setDayArray60 -> arrayBrightness = "3C";
            case R.id.setDayArray80 -> arrayBrightness = "50";
            case R.id.setDayArray100 -> arrayBrightness = "64";
            case R.id.setNightArray0 -> arrayBrightness = "00";
            case R.id.setNightArray20 -> arrayBrightness = "14";
            case R.id.setNightArray40 -> arrayBrightness = "28";
            case R.id.setNightArray60 -> arrayBrightness = "3C";
            case R.id.setNightArray80 -> arrayBrightness = "50";
            case R.id.setNightArray100 -> arrayBrightness = "64";
            case R.id.setDayLCD0 -> lcdBrightness = "00";
            case R.id.setDayLCD10 -> lcdBrightness = "0A";
            case R.id.setDayLCD20 -> lcdBrightness = "14";
            case R.id.setDayLCD30 -> lcdBrightness = "1E";
            case R.id.setDayLCD40 -> lcdBrightness = "28";
            case R.id.setDayLCD60 -> lcdBrightness = "3C";
            case R.id.setDayLCD80 -> lcdBrightness = "50";
            case R.id.setDayLCD100 -> lcdBrightness = "64";
            case R.id.setNightLCD0 -> lcdBrightness = "00";
            case R.id.setNightLCD20 -> lcdBrightness = "14";
            case R.id.setNightLCD40 -> lcdBrightness = "28";
            case R.id.setNightLCD60 -> lcdBrightness = "3C";
            case R.id.setNightLCD80 -> lcdBrightness = "50";
            case R.id.setNightLCD100 -> lcdBrightness = "64";
            case R.id.setDayScale0 -> scaleBrightness = "00";
            case R.id.setDayScale10 -> scaleBrightness = "0A";
            case R.id.setDayScale20 -> scaleBrightness = "14";
            case R.id.setDayScale30 -> scaleBrightness = "1E";
            case R.id.setDayScale40 -> scaleBrightness = "28";
            case R.id.setDayScale60 -> scaleBrightness = "3C";
            case R.id.setDayScale80 -> scaleBrightness = "50";
            case R.id.setDayScale100 -> scaleBrightness = "64";
            case R.id.setNightScale0 -> scaleBrightness = "00";
            case R.id.setNightScale20 -> scaleBrightness = "14";
            case R.id.setNightScale40 -> scaleBrightness = "28";
            case R.id.setNightScale60 -> scaleBrightness = "3C";
            case R.id.setNightScale80 -> scaleBrightness = "50";
            case R.id.setNightScale100 -> scaleBrightness = "64";
            // The four timeout buttons map in order to "00", "01", "02" and "03".
            case R.id.setWarningTO1 -> warningTimeout = "00";
            case R.id.setWarningTO2 -> warningTimeout = "01";
            case R.id.setWarningTO3 -> warningTimeout = "02";
            case R.id.setWarningTO4 -> warningTimeout = "03";
            // Ids not listed fall to this empty branch and change no field.
            default -> {}
        }
    }

    /**
     * Inflates the form and confirms each listed view id is present, then builds DiagViews, wires
     * listeners, hides some sections and switches the diagnostic-alert mode. Returns the root
     * FrameLayout on success.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // inflater is only null-checked; the layout is inflated with the fragment's own
        // getLayoutInflater instead.
        inflater.getClass();
        // Inflated with no parent and attachToRoot false, so the returned view is the layout root
        // itself, left for the fragment manager to attach.
        View view = this.getLayoutInflater().inflate(R.layout.fragment_hide_setting_vestang, (ViewGroup) null, false);
        // Every view of the layout must be present; otherwise the id of the first missing one is reported.
        int missingId = R.id.VestaNGESPOff;
        Button vestaNGESPOff = (Button) LifecycleScopes.findViewInRoot(view, R.id.VestaNGESPOff);
        // Each step first stores the id it is about to look up in missingId, so when a lookup
        // returns null, control skips past every closing brace to the error path with that id
        // still set.
        if (vestaNGESPOff != null) {
        missingId = R.id.VestaNGESPOn;
        Button vestaNGESPOn = (Button) LifecycleScopes.findViewInRoot(view, R.id.VestaNGESPOn);
        if (vestaNGESPOn != null) {
        missingId = R.id.buttonChangeHighLightPanelDay;
        Button buttonChangeHighLightPanelDay = (Button) LifecycleScopes.findViewInRoot(view, R.id.buttonChangeHighLightPanelDay);
        if (buttonChangeHighLightPanelDay != null) {
        missingId = R.id.buttonChangeHighLightPanelNight;
        Button buttonChangeHighLightPanelNight = (Button) LifecycleScopes.findViewInRoot(view, R.id.buttonChangeHighLightPanelNight);
        if (buttonChangeHighLightPanelNight != null) {
        missingId = R.id.buttonOffHighLightPanelDay;
        Button buttonOffHighLightPanelDay = (Button) LifecycleScopes.findViewInRoot(view, R.id.buttonOffHighLightPanelDay);
        if (buttonOffHighLightPanelDay != null) {
        missingId = R.id.buttonOnHighLightPanelDay;
        Button buttonOnHighLightPanelDay = (Button) LifecycleScopes.findViewInRoot(view, R.id.buttonOnHighLightPanelDay);
        if (buttonOnHighLightPanelDay != null) {
        missingId = R.id.button_read;
        Button buttonRead = (Button) LifecycleScopes.findViewInRoot(view, R.id.button_read);
        if (buttonRead != null) {
        missingId = R.id.buttonSaveCircumference;
        Button buttonSaveCircumference = (Button) LifecycleScopes.findViewInRoot(view, R.id.buttonSaveCircumference);
        if (buttonSaveCircumference != null) {
        missingId = R.id.buttonSaveMileageTO;
        Button buttonSaveMileageTO = (Button) LifecycleScopes.findViewInRoot(view, R.id.buttonSaveMileageTO);
        if (buttonSaveMileageTO != null) {
        missingId = R.id.buttonSetWarningTO;
        Button buttonSetWarningTO = (Button) LifecycleScopes.findViewInRoot(view, R.id.buttonSetWarningTO);
        if (buttonSetWarningTO != null) {
        missingId = R.id.buttonTPMSOffVestaNG;
        Button buttonTPMSOffVestaNG = (Button) LifecycleScopes.findViewInRoot(view, R.id.buttonTPMSOffVestaNG);
        if (buttonTPMSOffVestaNG != null) {
        missingId = R.id.buttonTPMSOnVestaNG;
        Button buttonTPMSOnVestaNG = (Button) LifecycleScopes.findViewInRoot(view, R.id.buttonTPMSOnVestaNG);
        if (buttonTPMSOnVestaNG != null) {
        missingId = R.id.buttonTimeOffVestaNG;
        Button buttonTimeOffVestaNG = (Button) LifecycleScopes.findViewInRoot(view, R.id.buttonTimeOffVestaNG);
        if (buttonTimeOffVestaNG != null) {
        missingId = R.id.buttonTimeOnVestaNG;
        Button buttonTimeOnVestaNG = (Button) LifecycleScopes.findViewInRoot(view, R.id.buttonTimeOnVestaNG);
        if (buttonTimeOnVestaNG != null) {
        missingId = R.id.checkBoxBipBip;
        CheckBox checkBoxBipBip = (CheckBox) LifecycleScopes.findViewInRoot(view, R.id.checkBoxBipBip);
        if (checkBoxBipBip != null) {
        missingId = R.id.checkBoxTimeSynchGPSOff;
        Button checkBoxTimeSynchGPSOff = (Button) LifecycleScopes.findViewInRoot(view, R.id.checkBoxTimeSynchGPSOff);
        if (checkBoxTimeSynchGPSOff != null) {
        missingId = R.id.checkBoxTimeSynchGPSOn;
        Button checkBoxTimeSynchGPSOn = (Button) LifecycleScopes.findViewInRoot(view, R.id.checkBoxTimeSynchGPSOn);
        if (checkBoxTimeSynchGPSOn != null) {
        missingId = R.id.editCircumference;
        EditText editCircumference = (EditText) LifecycleScopes.findViewInRoot(view, R.id.editCircumference);
        if (editCircumference != null) {
        missingId = R.id.editMileageTO;
        EditText editMileageTO = (EditText) LifecycleScopes.findViewInRoot(view, R.id.editMileageTO);
        if (editMileageTO != null) {
        missingId = R.id.editTimeZone;
        EditText editTimeZone = (EditText) LifecycleScopes.findViewInRoot(view, R.id.editTimeZone);
        if (editTimeZone != null) {
        missingId = R.id.linearLayout2;
        // linearLayout2 is looked up only to confirm it exists and is not passed to DiagViews; the
        // two panel-highlight layouts and linearLayoutTimeVestaNG below are treated the same way.
        if ((LinearLayout) LifecycleScopes.findViewInRoot(view, R.id.linearLayout2) != null) {
        missingId = R.id.linearLayout_all;
        LinearLayout linearLayoutAll = (LinearLayout) LifecycleScopes.findViewInRoot(view, R.id.linearLayout_all);
        if (linearLayoutAll != null) {
        missingId = R.id.linearLayoutHighLightPanelDay;
        if ((LinearLayout) LifecycleScopes.findViewInRoot(view, R.id.linearLayoutHighLightPanelDay) != null) {
        missingId = R.id.linearLayoutHighLightPanelHight;
        if ((LinearLayout) LifecycleScopes.findViewInRoot(view, R.id.linearLayoutHighLightPanelHight) != null) {
        missingId = R.id.linearLayoutTPMSVestaNG;
        LinearLayout linearLayoutTPMSVestaNG = (LinearLayout) LifecycleScopes.findViewInRoot(view, R.id.linearLayoutTPMSVestaNG);
        if (linearLayoutTPMSVestaNG != null) {
        missingId = R.id.linearLayoutTimeVestaNG;
        if ((LinearLayout) LifecycleScopes.findViewInRoot(view, R.id.linearLayoutTimeVestaNG) != null) {
        missingId = R.id.saveTimeZone;
        Button saveTimeZone = (Button) LifecycleScopes.findViewInRoot(view, R.id.saveTimeZone);
        if (saveTimeZone != null) {
        missingId = R.id.setDayArray0;
        // From here the 42 brightness radio buttons are only checked for presence; unlike the four
        // setWarningTO buttons below, none of them is stored in DiagViews.
        if ((RadioButton) LifecycleScopes.findViewInRoot(view, R.id.setDayArray0) != null) {
        missingId = R.id.setDayArray10;
        if ((RadioButton) LifecycleScopes.findViewInRoot(view, R.id.setDayArray10) != null) {
        missingId = R.id.setDayArray100;
        if ((RadioButton) LifecycleScopes.findViewInRoot(view, R.id.setDayArray100) != null) {
        missingId = R.id.setDayArray20;
        if ((RadioButton) LifecycleScopes.findViewInRoot(view, R.id.setDayArray20) != null) {
        missingId = R.id.setDayArray30;
        if ((RadioButton) LifecycleScopes.findViewInRoot(view, R.id.setDayArray30) != null) {
        missingId = R.id.setDayArray40;
        if ((RadioButton) LifecycleScopes.findViewInRoot(view, R.id.setDayArray40) != null) {
        missingId = R.id.setDayArray60;
        if ((RadioButton) LifecycleScopes.findViewInRoot(view, R.id.setDayArray60) != null) {
        missingId = R.id.setDayArray80;
        if ((RadioButton) LifecycleScopes.findViewInRoot(view, R.id.setDayArray80) != null) {
        missingId = R.id.setDayLCD0;
        if ((RadioButton) LifecycleScopes.findViewInRoot(view, R.id.setDayLCD0) != null) {
        missingId = R.id.setDayLCD10;
        if ((RadioButton) LifecycleScopes.findViewInRoot(view, R.id.setDayLCD10) != null) {
        missingId = R.id.setDayLCD100;
        if ((RadioButton) LifecycleScopes.findViewInRoot(view, R.id.setDayLCD100) != null) {
        missingId = R.id.setDayLCD20;
        if ((RadioButton) LifecycleScopes.findViewInRoot(view, R.id.setDayLCD20) != null) {
        missingId = R.id.setDayLCD30;
        if ((RadioButton) LifecycleScopes.findViewInRoot(view, R.id.setDayLCD30) != null) {
        missingId = R.id.setDayLCD40;
        if ((RadioButton) LifecycleScopes.findViewInRoot(view, R.id.setDayLCD40) != null) {
        missingId = R.id.setDayLCD60;
        if ((RadioButton) LifecycleScopes.findViewInRoot(view, R.id.setDayLCD60) != null) {
        missingId = R.id.setDayLCD80;
        if ((RadioButton) LifecycleScopes.findViewInRoot(view, R.id.setDayLCD80) != null) {
        missingId = R.id.setDayScale0;
        if ((RadioButton) LifecycleScopes.findViewInRoot(view, R.id.setDayScale0) != null) {
        missingId = R.id.setDayScale10;
        if ((RadioButton) LifecycleScopes.findViewInRoot(view, R.id.setDayScale10) != null) {
        missingId = R.id.setDayScale100;
        if ((RadioButton) LifecycleScopes.findViewInRoot(view, R.id.setDayScale100) != null) {
        missingId = R.id.setDayScale20;
        if ((RadioButton) LifecycleScopes.findViewInRoot(view, R.id.setDayScale20) != null) {
        missingId = R.id.setDayScale30;
        if ((RadioButton) LifecycleScopes.findViewInRoot(view, R.id.setDayScale30) != null) {
        missingId = R.id.setDayScale40;
        if ((RadioButton) LifecycleScopes.findViewInRoot(view, R.id.setDayScale40) != null) {
        missingId = R.id.setDayScale60;
        if ((RadioButton) LifecycleScopes.findViewInRoot(view, R.id.setDayScale60) != null) {
        missingId = R.id.setDayScale80;
        if ((RadioButton) LifecycleScopes.findViewInRoot(view, R.id.setDayScale80) != null) {
        missingId = R.id.setNightArray0;
        if ((RadioButton) LifecycleScopes.findViewInRoot(view, R.id.setNightArray0) != null) {
        missingId = R.id.setNightArray100;
        if ((RadioButton) LifecycleScopes.findViewInRoot(view, R.id.setNightArray100) != null) {
        missingId = R.id.setNightArray20;
        if ((RadioButton) LifecycleScopes.findViewInRoot(view, R.id.setNightArray20) != null) {
        missingId = R.id.setNightArray40;
        if ((RadioButton) LifecycleScopes.findViewInRoot(view, R.id.setNightArray40) != null) {
        missingId = R.id.setNightArray60;
        if ((RadioButton) LifecycleScopes.findViewInRoot(view, R.id.setNightArray60) != null) {
        missingId = R.id.setNightArray80;
        if ((RadioButton) LifecycleScopes.findViewInRoot(view, R.id.setNightArray80) != null) {
        missingId = R.id.setNightLCD0;
        if ((RadioButton) LifecycleScopes.findViewInRoot(view, R.id.setNightLCD0) != null) {
        missingId = R.id.setNightLCD100;
        if ((RadioButton) LifecycleScopes.findViewInRoot(view, R.id.setNightLCD100) != null) {
        missingId = R.id.setNightLCD20;
        if ((RadioButton) LifecycleScopes.findViewInRoot(view, R.id.setNightLCD20) != null) {
        missingId = R.id.setNightLCD40;
        if ((RadioButton) LifecycleScopes.findViewInRoot(view, R.id.setNightLCD40) != null) {
        missingId = R.id.setNightLCD60;
        if ((RadioButton) LifecycleScopes.findViewInRoot(view, R.id.setNightLCD60) != null) {
        missingId = R.id.setNightLCD80;
        if ((RadioButton) LifecycleScopes.findViewInRoot(view, R.id.setNightLCD80) != null) {
        missingId = R.id.setNightScale0;
        if ((RadioButton) LifecycleScopes.findViewInRoot(view, R.id.setNightScale0) != null) {
        missingId = R.id.setNightScale100;
        if ((RadioButton) LifecycleScopes.findViewInRoot(view, R.id.setNightScale100) != null) {
        missingId = R.id.setNightScale20;
        if ((RadioButton) LifecycleScopes.findViewInRoot(view, R.id.setNightScale20) != null) {
        missingId = R.id.setNightScale40;
        if ((RadioButton) LifecycleScopes.findViewInRoot(view, R.id.setNightScale40) != null) {
        missingId = R.id.setNightScale60;
        if ((RadioButton) LifecycleScopes.findViewInRoot(view, R.id.setNightScale60) != null) {
        missingId = R.id.setNightScale80;
        if ((RadioButton) LifecycleScopes.findViewInRoot(view, R.id.setNightScale80) != null) {
        missingId = R.id.setWarningTO1;
        // The four timeout radio buttons are both kept in the binding and routed to onClick.
        RadioButton setWarningTO1 = (RadioButton) LifecycleScopes.findViewInRoot(view, R.id.setWarningTO1);
        if (setWarningTO1 != null) {
        missingId = R.id.setWarningTO2;
        RadioButton setWarningTO2 = (RadioButton) LifecycleScopes.findViewInRoot(view, R.id.setWarningTO2);
        if (setWarningTO2 != null) {
        missingId = R.id.setWarningTO3;
        RadioButton setWarningTO3 = (RadioButton) LifecycleScopes.findViewInRoot(view, R.id.setWarningTO3);
        if (setWarningTO3 != null) {
        missingId = R.id.setWarningTO4;
        RadioButton setWarningTO4 = (RadioButton) LifecycleScopes.findViewInRoot(view, R.id.setWarningTO4);
        if (setWarningTO4 != null) {
        missingId = R.id.textView1;
        TextView textView1 = (TextView) LifecycleScopes.findViewInRoot(view, R.id.textView1);
        if (textView1 != null) {
        missingId = R.id.textView10;
        TextView textView10 = (TextView) LifecycleScopes.findViewInRoot(view, R.id.textView10);
        if (textView10 != null) {
        missingId = R.id.textView11;
        TextView textView11 = (TextView) LifecycleScopes.findViewInRoot(view, R.id.textView11);
        if (textView11 != null) {
        missingId = R.id.textView12;
        TextView textView12 = (TextView) LifecycleScopes.findViewInRoot(view, R.id.textView12);
        if (textView12 != null) {
        missingId = R.id.textView13;
        // textView6, textView8 and textView13 to textView19 are only checked; textView1, 2, 3, 4,
        // 5, 7, 9, 10, 11 and 12 are stored.
        if ((TextView) LifecycleScopes.findViewInRoot(view, R.id.textView13) != null) {
        missingId = R.id.textView14;
        if ((TextView) LifecycleScopes.findViewInRoot(view, R.id.textView14) != null) {
        missingId = R.id.textView15;
        if ((TextView) LifecycleScopes.findViewInRoot(view, R.id.textView15) != null) {
        missingId = R.id.textView16;
        if ((TextView) LifecycleScopes.findViewInRoot(view, R.id.textView16) != null) {
        missingId = R.id.textView17;
        if ((TextView) LifecycleScopes.findViewInRoot(view, R.id.textView17) != null) {
        missingId = R.id.textView18;
        if ((TextView) LifecycleScopes.findViewInRoot(view, R.id.textView18) != null) {
        missingId = R.id.textView19;
        if ((TextView) LifecycleScopes.findViewInRoot(view, R.id.textView19) != null) {
        missingId = R.id.textView2;
        TextView textView2 = (TextView) LifecycleScopes.findViewInRoot(view, R.id.textView2);
        if (textView2 != null) {
        missingId = R.id.textView3;
        TextView textView3 = (TextView) LifecycleScopes.findViewInRoot(view, R.id.textView3);
        if (textView3 != null) {
        missingId = R.id.textView4;
        TextView textView4 = (TextView) LifecycleScopes.findViewInRoot(view, R.id.textView4);
        if (textView4 != null) {
        missingId = R.id.textView5;
        TextView textView5 = (TextView) LifecycleScopes.findViewInRoot(view, R.id.textView5);
        if (textView5 != null) {
        missingId = R.id.textView6;
        if ((TextView) LifecycleScopes.findViewInRoot(view, R.id.textView6) != null) {
        missingId = R.id.textView7;
        TextView textView7 = (TextView) LifecycleScopes.findViewInRoot(view, R.id.textView7);
        if (textView7 != null) {
        missingId = R.id.textView8;
        if ((TextView) LifecycleScopes.findViewInRoot(view, R.id.textView8) != null) {
        missingId = R.id.textView9;
        TextView textView9 = (TextView) LifecycleScopes.findViewInRoot(view, R.id.textView9);
        if (textView9 != null) {
            // The cast requires the layout's root element to be a FrameLayout; any other root type
            // throws ClassCastException here even though every child was found.
            FrameLayout root = (FrameLayout) view;
            // Stored views are passed in the order they were looked up, with the checked-only
            // views left out; this order has to keep matching the DiagViews constructor
            // parameters.
            this.binding = new DiagViews(root, vestaNGESPOff, vestaNGESPOn, buttonChangeHighLightPanelDay,
                    buttonChangeHighLightPanelNight, buttonOffHighLightPanelDay, buttonOnHighLightPanelDay,
                    buttonRead, buttonSaveCircumference, buttonSaveMileageTO, buttonSetWarningTO,
                    buttonTPMSOffVestaNG, buttonTPMSOnVestaNG, buttonTimeOffVestaNG, buttonTimeOnVestaNG,
                    checkBoxBipBip, checkBoxTimeSynchGPSOff, checkBoxTimeSynchGPSOn, editCircumference,
                    editMileageTO, editTimeZone, linearLayoutAll, linearLayoutTPMSVestaNG, saveTimeZone,
                    setWarningTO1, setWarningTO2, setWarningTO3, setWarningTO4, textView1, textView10,
                    textView11, textView12, textView2, textView3, textView4, textView5, textView7, textView9);
            root.getClass();
            // Each radio id handled by onClick's switch is passed here with this fragment as
            // listener, the first two directly and the rest in pairs through
            // ResourceUtils.setClickListeners. A new radio button therefore needs both a case in
            // onClick and an entry in this list.
            root.findViewById(R.id.setDayScale0).setOnClickListener(this);
            root.findViewById(R.id.setDayScale10).setOnClickListener(this);
            ResourceUtils.setClickListeners(root, R.id.setDayScale20, this, R.id.setDayScale30, this);
            ResourceUtils.setClickListeners(root, R.id.setDayScale40, this, R.id.setDayScale60, this);
            ResourceUtils.setClickListeners(root, R.id.setDayScale80, this, R.id.setDayScale100, this);
            ResourceUtils.setClickListeners(root, R.id.setDayLCD0, this, R.id.setDayLCD10, this);
            ResourceUtils.setClickListeners(root, R.id.setDayLCD20, this, R.id.setDayLCD30, this);
            ResourceUtils.setClickListeners(root, R.id.setDayLCD40, this, R.id.setDayLCD60, this);
            ResourceUtils.setClickListeners(root, R.id.setDayLCD80, this, R.id.setDayLCD100, this);
            ResourceUtils.setClickListeners(root, R.id.setDayArray0, this, R.id.setDayArray10, this);
            ResourceUtils.setClickListeners(root, R.id.setDayArray20, this, R.id.setDayArray30, this);
            ResourceUtils.setClickListeners(root, R.id.setDayArray40, this, R.id.setDayArray60, this);
            ResourceUtils.setClickListeners(root, R.id.setDayArray80, this, R.id.setDayArray100, this);
            ResourceUtils.setClickListeners(root, R.id.setNightScale0, this, R.id.setNightScale20, this);
            ResourceUtils.setClickListeners(root, R.id.setNightScale40, this, R.id.setNightScale60, this);
            ResourceUtils.setClickListeners(root, R.id.setNightScale80, this, R.id.setNightScale100, this);
            ResourceUtils.setClickListeners(root, R.id.setNightLCD0, this, R.id.setNightLCD20, this);
            ResourceUtils.setClickListeners(root, R.id.setNightLCD40, this, R.id.setNightLCD60, this);
            ResourceUtils.setClickListeners(root, R.id.setNightLCD80, this, R.id.setNightLCD100, this);
            ResourceUtils.setClickListeners(root, R.id.setNightArray0, this, R.id.setNightArray20, this);
            ResourceUtils.setClickListeners(root, R.id.setNightArray40, this, R.id.setNightArray60, this);
            ResourceUtils.setClickListeners(root, R.id.setNightArray80, this, R.id.setNightArray100, this);
            ResourceUtils.setClickListeners(root, R.id.setWarningTO1, this, R.id.setWarningTO2, this);
            ResourceUtils.setClickListeners(root, R.id.setWarningTO3, this, R.id.setWarningTO4, this);
            // Each button below gets a TouchListener with its own code: 9 for buttonSetWarningTO,
            // 0 and 1 for the ESP buttons, 2 and 3 for the time buttons, 4 to 7 for the
            // panel-highlight buttons, 8 and 10 for TPMS, 11 and 12 for GPS time sync, and 13 to
            // 15 for the time zone, circumference and mileage save buttons. The codes 0 to 15 are
            // each used exactly once.
            DiagViews views = this.binding;
            views.getClass();
            ((Button) views.buttonSetWarningTO).setOnTouchListener(new TouchListener(this, (byte) 9));
            views = this.binding;
            views.getClass();
            ((Button) views.vestaNGESPOn).setOnTouchListener(new TouchListener(this, (byte) 0));
            views = this.binding;
            views.getClass();
            views.vestaNGESPOff.setOnTouchListener(new TouchListener(this, (byte) 1));
            views = this.binding;
            views.getClass();
            ((Button) views.buttonTimeOnVestaNG).setOnTouchListener(new TouchListener(this, (byte) 2));
            views = this.binding;
            views.getClass();
            ((Button) views.buttonTimeOffVestaNG).setOnTouchListener(new TouchListener(this, (byte) 3));
            views = this.binding;
            views.getClass();
            ((Button) views.buttonOnHighLightPanelDay).setOnTouchListener(new TouchListener(this, (byte) 4));
            views = this.binding;
            views.getClass();
            ((Button) views.buttonOffHighLightPanelDay).setOnTouchListener(new TouchListener(this, (byte) 5));
            views = this.binding;
            views.getClass();
            ((Button) views.buttonChangeHighLightPanelDay).setOnTouchListener(new TouchListener(this, (byte) 6));
            views = this.binding;
            views.getClass();
            ((Button) views.buttonChangeHighLightPanelNight).setOnTouchListener(new TouchListener(this, (byte) 7));
            views = this.binding;
            views.getClass();
            ((Button) views.buttonTPMSOnVestaNG).setOnTouchListener(new TouchListener(this, (byte) 8));
            views = this.binding;
            views.getClass();
            ((Button) views.buttonTPMSOffVestaNG).setOnTouchListener(new TouchListener(this, (byte) 10));
            views = this.binding;
            views.getClass();
            ((Button) views.checkBoxTimeSynchGPSOn).setOnTouchListener(new TouchListener(this, (byte) 11));
            views = this.binding;
            views.getClass();
            ((Button) views.checkBoxTimeSynchGPSOff).setOnTouchListener(new TouchListener(this, (byte) 12));
            views = this.binding;
            views.getClass();
            ((Button) views.saveTimeZone).setOnTouchListener(new TouchListener(this, (byte) 13));
            views = this.binding;
            views.getClass();
            ((Button) views.buttonSaveCircumference).setOnTouchListener(new TouchListener(this, (byte) 14));
            views = this.binding;
            views.getClass();
            ((Button) views.buttonSaveMileageTO).setOnTouchListener(new TouchListener(this, (byte) 15));
            views = this.binding;
            // checkBoxBipBip and, further down, buttonRead use click listeners instead of touch
            // listeners, with ActivationClickListener codes 0 and 1.
            views.getClass();
            ((CheckBox) views.checkBoxBipBip).setOnClickListener(new ActivationClickListener(this, (byte) 0));
            views = this.binding;
            // The TPMS section, textView2 and linearLayoutAll are hidden on every creation of the
            // view; nothing in this class shows them again.
            views.getClass();
            ((LinearLayout) views.linearLayoutTPMSVestaNG).setVisibility(View.GONE);
            views = this.binding;
            views.getClass();
            views.textView2.setVisibility(View.GONE);
            views = this.binding;
            views.getClass();
            ((LinearLayout) views.linearLayoutAll).setVisibility(View.GONE);
            views = this.binding;
            views.getClass();
            ((Button) views.buttonRead).setOnClickListener(new ActivationClickListener(this, (byte) 1));
            // Проверяем что режим работы диагностических оповещений не равен "постоянный".
            if (!ObjectChecks.isEqual(UsbSerialDevice.режимРаботыДиагСигналов, "постоянный")) {
                // Сохраняем установку, чтобы восстановить ее при закрытии формы.
                String currentDiagMode = UsbSerialDevice.режимРаботыДиагСигналов;
                // If the shared mode is null, this throws NullPointerException and the mode is not
                // switched.
                currentDiagMode.getClass();
                // savedDiagMode stays empty when the mode was already "постоянный", and onPause
                // and onResume then leave the shared mode alone, because both test its length.
                savedDiagMode = currentDiagMode;
                // Устанавливаем режим отображения диагностических оповещений на все время.
                UsbSerialDevice.режимРаботыДиагСигналов = "постоянный";
            }
            // Проверяем что режим работы диагностических оповещений выключен.
            if (ObjectChecks.isEqual(savedDiagMode, "выключены")) {
                // The dialog depends on the mode saved above, not on the current one, and
                // savedDiagMode is empty when nothing was switched, so an earlier "постоянный"
                // mode never shows it. Both locals read this.activity: one is the owner for
                // showDialog, the other the builder's context.
                FragmentActivity activity = this.activity;
                activity.getClass();
                // Выводим сообщение.
                FragmentActivity dialogActivity = this.activity;
                dialogActivity.getClass();
                AlertDialogBuilder builder = new AlertDialogBuilder(dialogActivity, R.style.AlertDialog);
                builder.setTitle(R.string.setting165);
                // The icon and the cancelable flag are written straight into the builder's params
                // object instead of through builder methods.
                AlertDialogParams params = (AlertDialogParams) builder.params;
                params.iconId = R.drawable.vestaxr128;
                builder.setMessage(R.string.setting210);
                builder.setPositiveButton("\u041e\u041a", new DialogClickListener3((byte) 2));
                // The negative button gets a ResetClickListener bound to the activity, while the
                // positive button's listener is built from a code alone, with no reference to this
                // fragment or activity.
                builder.setNegativeButton(R.string.setting212, new ResetClickListener(dialogActivity, (byte) 0));
                params.cancelable = true;
                // Runs on every creation of the view while the saved mode is "выключены", so
                // recreating the form shows the dialog again.
                DialogUtils.showDialog(activity, builder);
            }
            // The root is returned only on this path, after the binding is set and all listeners
            // are wired.
            return root;
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }

        // Reached only when some lookup returned null; missingId then holds the id checked last,
        // and its resource name goes into the failure message.
        String resourceName = view.getResources().getResourceName(missingId);
        ThrowHelper.fail("Missing required view with ID: ".concat(resourceName));
        // null is returned only if ThrowHelper.fail returns instead of throwing.
        return null;
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        // After this, sendCommand and onResume on this instance throw until onAttach runs again.
        this.activity = null;
    }

    @Override
    public final void onPause() {
        super.onPause();

        // A non-empty savedDiagMode means onCreateView switched the mode, so the user's earlier
        // mode is put back whenever the form leaves the foreground. savedDiagMode itself is kept,
        // so onResume can force "постоянный" again.
        if (this.savedDiagMode.length() > 0) {
            UsbSerialDevice.режимРаботыДиагСигналов = this.savedDiagMode;
        }

        // The catch absorbs a null activity or receiver, as well as the IllegalArgumentException
        // that unregisterReceiver throws for a receiver that is not registered, so a pause always
        // goes on to clear both fields below.
        try {
            Context context = this.activity;
            context.getClass();
            Hidden_activity_VestaNG$onResume$1 receiver = this.stateReceiver;
            receiver.getClass();
            context.unregisterReceiver(receiver);
        } catch (Throwable ignored) {
        }

        // Resetting to null lets the next onResume create and register a fresh receiver, keeping
        // one registration per resume-pause pair.
        this.stateReceiver = null;
        // binding stays null until onCreateView runs again, because onResume does not rebuild it,
        // so code that runs after a pause must not rely on it.
        this.binding = null;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The filter holds the single action "передача743" and is used only if a new receiver is
        // registered below.
        IntentFilter filter = TextUtils2.intentFilterOf("передача743");
        // A form that switched the mode on creation sets it to "постоянный" again on every resume.
        if (this.savedDiagMode.length() > 0) {
            UsbSerialDevice.режимРаботыДиагСигналов = "постоянный";
        }
        // Skips registration when onResume runs again without a pause in between, which would
        // otherwise register a second receiver that onPause could not reach.
        if (this.stateReceiver == null) {
            // The receiver is constructed with this fragment as its argument.
            this.stateReceiver = new Hidden_activity_VestaNG$onResume$1(this);
            int vSdkInt = Build.VERSION.SDK_INT;
            // Registration goes through this.activity, so a resume while detached throws
            // NullPointerException at the getClass checks below.
            Context sActivity = this.activity;
            // The registerReceiver overload with a flags argument is used from API 33. The value 4
            // is Context.RECEIVER_NOT_EXPORTED, so only broadcasts from this app reach the receiver.
            // Older versions use the two-argument overload, which has no such flag.
            if (vSdkInt >= 33) {
                sActivity.getClass();
                Hidden_activity_VestaNG$onResume$1 sStateReceiver = this.stateReceiver;
                sStateReceiver.getClass();
                sActivity.registerReceiver(sStateReceiver, filter, 4);
            } else {
                sActivity.getClass();
                Hidden_activity_VestaNG$onResume$1 sStateReceiver = this.stateReceiver;
                sStateReceiver.getClass();
                sActivity.registerReceiver(sStateReceiver, filter);
            }
        }
    }
}
