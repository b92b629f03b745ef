/*
 * Shows a screen of hidden vehicle settings and drives reads and writes of those settings to
 * control units. Clicks and buttons launch coroutines such as VehicleSettingsJob,
 * LaunchRetryCoroutine and RepeatingPageLoader, which send the requests. The static onEcuReply
 * receives the decoded answer frames. Both sides share static state: five slot arrays of 27
 * entries (value, answered, sending, active, pass count) and single flags such as finished and
 * writeAnswer, which onEcuReply sets. onAttach must run before onClick or sendAlertCommand, which
 * read hostActivity. While the screen is open it forces the diagnostic signal mode to "постоянный"
 * and puts the saved mode back in onPause.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleCoroutineScopeImpl;

import com.felhr.usbserial.UsbSerialDevice;

import java.util.LinkedHashMap;

import kotlin.text.StringsKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import welsafen.VestaGP.MainService;
import welsafen.VestaGP.R;

public final class HideSettingFragment extends Fragment implements View.OnClickListener {
    /**
     * Cleared by sendAlertCommand each time it starts a write.
     */
    public static boolean s2cActive;
    /**
     * A write (VehicleSettingsJob) is over: the unit answered it or its rounds ran out. writeAnswer
     * is the service byte of the unit's answer (6E / 7B done, 7F refused), 0 while none came.
     */
    public static boolean finished;
    public static int writeAnswer;
    /**
     * Gates both arrow-type radio buttons in onClick: while it is false, clicking them sends
     * nothing.
     */
    public static boolean arrowEnabled;
    /**
     * Set true by onEcuReply on a 71 answer whose next byte is 09.
     */
    public static boolean arrowSending;
    /**
     * Set true by runPassesB. The arrow-type buttons pass its value as the second of their final
     * flags.
     */
    public static boolean tpmsAbsSending;
    public static boolean climateSending;
    /**
     * Appended to the shared debug log by runPassesA.
     */
    public static int passCountA;

    public RadioButton tpmsPressureRadio;
    public RadioButton tpmsAbsRadio;

    /**
     * Appended to the shared debug log by runPassesB.
     */
    public static int passCountC;
    /**
     * Cleared by runPassesB and set true by onEcuReply when the cluster (0763) answers identifier
     * 0110. The arrow-type buttons pass its value as their first final flag.
     */
    public static boolean tpmsAbsFlag;
    /**
     * Set true by runPassesA. The climate buttons pass its value as their second final flag.
     */
    public static boolean climatFlag;
    /**
     * Cleared by runPassesA and set true when the climate unit (0764) answers identifier 05. The
     * climate buttons pass its value as their first final flag.
     */
    public static boolean climatPending;
    public static int passCountB;
    /**
     * Set true by onEcuReply on a 71 answer whose next byte is 08.
     */
    public static boolean passCountE;
    /**
     * The five arrays share one slot index per setting, 0 to 26. onEcuReply's tables use slots 0
     * to 14 and 17 to 20, besides ARROW_SLOT and CLIMATE_SLOT. Any index outside 0 to 26 throws
     * ArrayIndexOutOfBoundsException. Here only slots 11 to 14 are marked, by the ABS wheel
     * answers 4C00 to 4C03.
     */
    public static final boolean[] activeFlags = new boolean[27];
    /**
     * Set for a slot by sendTimedCommand when its request is launched.
     */
    public static final boolean[] sendingFlags = new boolean[27];
    /**
     * Cleared by sendTimedCommand before a launch and set by answer() when the reply for that slot
     * arrives. A true value after the launch therefore means a reply came after the clear.
     */
    public static final boolean[] doneFlags = new boolean[27];
    /**
     * sendTimedCommand appends a slot's count to the debug log.
     */
    public static final int[] passCounts = new int[27];
    /**
     * Holds the last answered value per slot. answer() writes it, and onEcuReply writes ARROW_SLOT
     * and CLIMATE_SLOT directly. The type is float, although every write here stores an int.
     */
    public static final float[] floatValues = new float[27];
    public static int passCountD;

    public LinearLayout allLayout;

    public LinearLayout highArrowLayout;
    public EditText highArrowEdit;
    public RadioButton stepArrowRadio;
    public RadioButton lineArrowRadio;
    public EditText circumferenceEdit;

    public EditText lowArrowEdit;
    public FragmentActivity hostActivity;
    public LinearLayout lowArrowLayout;
    public TextView statusLabel;
    public TextView hiddenLabel;
    /**
     * Empty means this screen did not change the diagnostic signal mode. Otherwise it holds the
     * mode found on entry, which onPause puts back and onResume replaces again.
     */
    public String savedDiagMode = "";
    public RadioButton climatZone1Radio;
    public RadioButton climatZone2Radio;
    public RadioButton climatZone3Radio;
    public RadioButton climatZone4Radio;
    public int selectedId;
    /**
     * Maps a job id (Integer) to the Job last launched for it by scheduleCheckboxJob, so a new
     * launch for the same id can cancel the old one.
     */
    public final LinkedHashMap pendingJobs = new LinkedHashMap();
    public Button readButton;

    public CheckBox tpmsAbsCheck;
    public CheckBox activateTpmsCheck;
    public CheckBox protocolTpmsCheck;
    public CheckBox sensitivityTpmsCheck;
    public CheckBox asrCheck;
    public CheckBox escCheck;
    public CheckBox hsaCheck;
    public CheckBox seatBeltCheck;
    public CheckBox bipBipCheck;
    public CheckBox turnPtfCheck;

    /**
     * Set in onCreateView: 0740 for models starting with Vesta and for XRAY, and 07E3 for Granta.
     * For other models it stays null.
     */
    public String ecuAddress;

    public final byte tpmsResetFlag = 10;
    /**
     * Loaded in onCreateView from the _pause_abs setting; it is 800 when the setting is unset.
     */
    public int pauseAbs;
    public CheckBox rearWiperCheck;

    /**
     * Sets climatFlag and clears climatPending before launching, so the new PeriodicSyncCoroutine
     * starts while no climate answer has been recorded. The coroutine runs in this fragment's
     * lifecycle scope.
     */
    public final void runPassesA(Context context) {
        climatFlag = true;
        climatPending = false;
        LifecycleCoroutineScopeImpl lifecycleScope = LifecycleScopes.getLifecycleScope(this);
        Dispatchers.getDefault().getClass();
        CoroutineLauncher.launch(lifecycleScope, IoDispatcher2.INSTANCE, null, new PeriodicSyncCoroutine(this, (byte) 2), 2);
        // append the pass count to the shared debug log
        PreferenceStore.debugLog = PreferenceStore.debugLog + "Проходов - " + passCountA + "\n";
    }

    /**
     * Same pattern as runPassesA, for the cluster: tpmsAbsSending is set and tpmsAbsFlag cleared
     * before LaunchBlockCoroutine kind 1 starts. Only a 0110 answer arriving afterwards sets
     * tpmsAbsFlag again.
     */
    public final void runPassesB() {
        tpmsAbsSending = true;
        tpmsAbsFlag = false;
        LifecycleCoroutineScopeImpl lifecycleScope = LifecycleScopes.getLifecycleScope(this);
        Dispatchers.getDefault().getClass();
        CoroutineLauncher.launch(lifecycleScope, IoDispatcher2.INSTANCE, null, new LaunchBlockCoroutine(this, null, (byte) 1), 2);
        PreferenceStore.debugLog = PreferenceStore.debugLog + "Проходов - " + passCountC + "\n";
    }

    /**
     * Starts a write through VehicleSettingsJob unless MainService.isBlocked. When blocked, it
     * only shows an error notification built from setting46, " Код:" and MainService.lastError,
     * and sends nothing. Calls with commandId 1 (climate) pass one address, payload and pause,
     * with empty follow-ups. Calls with commandId 2 also pass two extra strings, a second address,
     * a second payload and a second pause. finalFlags must hold at least two values, or the writes
     * below throw ArrayIndexOutOfBoundsException.
     */
    public final void sendAlertCommand(Context context, String taskName, int commandId, String commandData, String value, int value2, String header,
                                       String value3, String value4, String value5, int n, boolean... finalFlags) {
        if (MainService.isBlocked) {
            SpeedCameraHelper lock = MainService.lock;
            FragmentActivity activity = hostActivity;
            // hostActivity is null after onDetach, and getClass() then throws NullPointerException
            // before anything is shown.
            activity.getClass();
            Context hostContext = hostActivity;
            hostContext.getClass();
            SpeedCameraHelper.showNotification(true, activity, TextUtils2.concat3Checked(hostContext.getString(
                    R.string.setting46), " Код:", MainService.lastError, lock), R.drawable.error64);
        } else {
            // The varargs array holds copies of the flag values. These writes change only the
            // array handed to VehicleSettingsJob, not the static fields the caller read.
            finalFlags[1] = true;
            finalFlags[0] = false;
            s2cActive = false;
            SpeedCameraHelper lock2 = MainService.lock;
            FragmentActivity activity2 = hostActivity;
            ResourceUtils.showMessage(activity2, lock2, activity2, true, "X6vT9y");
            VestaHelpers helpers = AppFacade.helper;
            long currentTimeMillis = System.currentTimeMillis();
            FragmentActivity localActivity = hostActivity;
            localActivity.getClass();
            helpers.getClass();
            VestaHelpers.logDebugMessage(localActivity, "S2C", "Блокировка S2C строка 442", currentTimeMillis);
            // Unlike runPassesA and runPassesB, this launch uses a scope from
            // DialogUtils.createScope, not the fragment's lifecycle scope.
            CoroutineLauncher.launch(DialogUtils.createScope(IoDispatcher2.INSTANCE), null, null,
                    new VehicleSettingsJob(this, commandData, value, value2, commandId, header, value3, value4, value5, n,
                            finalFlags, taskName, context), 3);
        }
    }

    /**
     * Marks slot buttonIndex as sending and not yet answered, then launches LaunchRetryCoroutine
     * with the slot, the request parts and the edit fields. onEcuReply sets doneFlags for the slot
     * when the reply comes. buttonIndex must be 0 to 26.
     */
    public final void sendTimedCommand(int buttonIndex, String header, String command, int long2, EditText... editTexts) {
        sendingFlags[buttonIndex] = true;
        doneFlags[buttonIndex] = false;
        LifecycleCoroutineScopeImpl lifecycleScope = LifecycleScopes.getLifecycleScope(this);
        Dispatchers.getDefault().getClass();
        CoroutineLauncher.launch(lifecycleScope, IoDispatcher2.INSTANCE, null, new LaunchRetryCoroutine(buttonIndex, this, header, command, long2, editTexts, null), 2);
        PreferenceStore.debugLog = PreferenceStore.debugLog + "Проходов - " + passCounts[buttonIndex] + "\n";
    }

    /**
     * Keeps one RepeatingPageLoader per jobId in pendingJobs: tapping twice for id 5 cancels the
     * first job and stores the second. Jobs for different ids run side by side.
     */
    public final void scheduleCheckboxJob(int jobId, int value3, String value, String value2, int delayMs,
                                          String header, String value4, int delayMs2, String header2,
                                          String value5, int delayMs3, CheckBox[] checkBoxes) {
        Integer jobKey = jobId;
        // cancel the job previously started for this id
        Job existingJob = (Job) pendingJobs.get(jobKey);
        if (existingJob != null) {
            existingJob.cancel(null);
        }
        Dispatchers.getDefault().getClass();
        Job job2 = CoroutineLauncher.launch(DialogUtils.createScope(IoDispatcher2.INSTANCE), null, null, new RepeatingPageLoader(jobId, this, value, value2,
                delayMs, value3, header, value4, delayMs2, header2, value5, delayMs3, checkBoxes), 3);
        // new Integer(jobId) equals jobKey by value, so this put replaces the entry read above.
        this.pendingJobs.put(new Integer(jobId), job2);
    }

    /**
     * Uses the same blocked check as sendAlertCommand. Otherwise it launches UnlockCoroutine with
     * value parsed as a decimal byte. "5" gives 5, while "200" or "0x05" throw
     * NumberFormatException after the message and log, but before the launch.
     */
    public final void sendS2cRequest(Context context, String value) {
        if (MainService.isBlocked) {
            SpeedCameraHelper lock = MainService.lock;
            context.getClass();
            SpeedCameraHelper.showNotification(true, context, TextUtils2.concat3Checked(context.getString(R.string.setting46), " Код:", MainService.lastError, lock), R.drawable.error64);
        } else {
            SpeedCameraHelper lock2 = MainService.lock;
            FragmentActivity activity = hostActivity;
            ResourceUtils.showMessage(activity, lock2, activity, true, "W8qR4x");
            VestaHelpers helpers = AppFacade.helper;
            long currentTimeMillis = System.currentTimeMillis();
            context.getClass();
            helpers.getClass();
            VestaHelpers.logDebugMessage(context, "S2C", "Блокировка S2C строка 442-1", currentTimeMillis);
            CoroutineLauncher.launch(DialogUtils.createScope(IoDispatcher2.INSTANCE), null, null, new UnlockCoroutine(this, Byte.parseByte(value)), 3);
        }
    }

    @Override
    public final void onAttach(Context context) {
        context.getClass();
        super.onAttach(context);
        // Throws ClassCastException if the host is not a FragmentActivity. Every later use of
        // hostActivity relies on this cast.
        this.hostActivity = (FragmentActivity) context;
    }

    @Override
    public void onClick(View view) {
        // Default used for _pause_abs when that preference is unset.
        Integer pauseDefault = 800;
        view.getClass();

        switch (view.getId()) {
            // The four climate buttons send the same request to 0744 with pause 250. They differ
            // only in the byte after 033B05, which is 01 to 04.
            case R.id.radioButton_climat_1:
                sendAlertCommand(this.hostActivity, "ClimateZone", 1, "0744", "033B050100000000", 250,
                        "", "", "", "", 0, climatPending, climatFlag);
                break;

            case R.id.radioButton_climat_2:
                sendAlertCommand(this.hostActivity, "ClimateZone", 1, "0744", "033B050200000000", 250,
                        "", "", "", "", 0, climatPending, climatFlag);
                break;

            case R.id.radioButton_climat_3:
                sendAlertCommand(this.hostActivity, "ClimateZone", 1, "0744", "033B050300000000", 250,
                        "", "", "", "", 0, climatPending, climatFlag);
                break;

            case R.id.radioButton_climat_4:
                sendAlertCommand(this.hostActivity, "ClimateZone", 1, "0744", "033B050400000000", 250,
                        "", "", "", "", 0, climatPending, climatFlag);
                break;

            // Both arrow types send the same first request to 0743. They differ only in the last
            // byte of 042E0110 in the second payload, 01 or 00.
            case R.id.radioButton_step_arrow:
                if (arrowEnabled) {
                    sendAlertCommand(this.hostActivity, "TypeArrow", 2, "0743", "0210030000000000", 250,
                            "AA", "08", "0743", "042E011001000000", 200, tpmsAbsFlag, tpmsAbsSending);
                }
                break;

            case R.id.radioButton_line_arrow:
                if (arrowEnabled) {
                    sendAlertCommand(this.hostActivity, "TypeArrow", 2, "0743", "0210030000000000", 250,
                            "AA", "08", "0743", "042E011000000000", 200, tpmsAbsFlag, tpmsAbsSending);
                }
                break;

            // The preference is read twice with the same key and default, so both pauses are
            // equal: an unset preference gives 800 and 800. Slot 7 is the slot the cluster's 0104
            // answer fills.
            case R.id.radioButton_tpms_abs:
                FragmentActivity act1 = this.hostActivity;
                act1.getClass();
                int pause1 = ((Number) PreferenceStore.getPreference(act1, "_pause_abs",
                        pauseDefault)).intValue();

                FragmentActivity delayActivity1 = this.hostActivity;
                delayActivity1.getClass();
                Object delayObj1 = PreferenceStore.getPreference(delayActivity1, "_pause_abs", pauseDefault);
                sendAlertCommand(act1, "TPMSABS", 2, "0743", "0210030000000000", pause1, "AA", "08",
                        "0743", "042E010403000000", ((Number) delayObj1).intValue(), doneFlags[7], sendingFlags[7]);
                break;

            // Same as the TPMS ABS button, but with 01 instead of 03 in the second payload.
            case R.id.radioButton_tpms_pressure:
                FragmentActivity act2 = this.hostActivity;
                act2.getClass();
                int pause2 = ((Number) PreferenceStore.getPreference(act2, "_pause_abs",
                        pauseDefault)).intValue();

                FragmentActivity delayActivity2 = this.hostActivity;
                delayActivity2.getClass();
                Object delayObj2 = PreferenceStore.getPreference(delayActivity2, "_pause_abs", pauseDefault);
                sendAlertCommand(act2, "TPMSABS", 2, "0743", "0210030000000000", pause2, "AA", "08",
                        "0743", "042E010401000000", ((Number) delayObj2).intValue(), doneFlags[7], sendingFlags[7]);
                break;

            default:
                break;
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        inflater.getClass();
        View view = inflater.inflate(R.layout.fragment_hide_setting, container, false);
        // A null carModel throws NullPointerException at the switch.
        String model = MainService.carModel;
        // unsupported models close the screen
        switch (model.hashCode()) {
            case -1785698738:
                if (model.equals("VestaNG2024SW")) {
                }
                break;
            case -1494593942:
                if (model.equals("VestaNG2024")) {
                }
                break;
            case 75427:
                // finishAndRemoveTask only asks the activity to close. The rest of this method
                // still runs and the view is returned.
                if (model.equals("Kia")) {
                    Activity activity = this.hostActivity;
                    activity.getClass();
                    activity.finishAndRemoveTask();
                }
                break;
            case 2313702:
                if (model.equals("L200")) {
                    Activity activity = this.hostActivity;
                    activity.getClass();
                    activity.finishAndRemoveTask();
                }
                break;
            case 2702514:
                if (model.equals("XRAY")) {
                }
                break;
            case 82545905:
                if (model.equals("Vesta")) {
                }
                break;
            case 2017206037:
                if (model.equals("VestaSW")) {
                }
                break;
            case 2140950245:
                if (model.equals("Granta")) {
                }
                break;
            case 2142528278:
                if (model.equals("FordFocus3")) {
                    Activity actFocus = this.hostActivity;
                    actFocus.getClass();
                    actFocus.finishAndRemoveTask();
                }
                break;
            default:
                break;
        }

        hiddenLabel = (TextView) view.findViewById(R.id.textView2);
        TextView labelV8 = (TextView) view.findViewById(R.id.textView8);
        TextView labelV3 = (TextView) view.findViewById(R.id.textView3);
        TextView labelV4 = (TextView) view.findViewById(R.id.textView4);
        TextView labelV5 = (TextView) view.findViewById(R.id.textView5);
        TextView labelV6 = (TextView) view.findViewById(R.id.textView6);
        statusLabel = (TextView) view.findViewById(R.id.textView7);
        TextView labelV9 = (TextView) view.findViewById(R.id.textView9);

        lowArrowEdit = (EditText) view.findViewById(R.id.edit_low_arrow);
        highArrowEdit = (EditText) view.findViewById(R.id.edit_high_arrow);
        circumferenceEdit = (EditText) view.findViewById(R.id.edit_circumference);

        climatZone1Radio = (RadioButton) view.findViewById(R.id.radioButton_climat_1);
        climatZone2Radio = (RadioButton) view.findViewById(R.id.radioButton_climat_2);
        climatZone3Radio = (RadioButton) view.findViewById(R.id.radioButton_climat_3);
        climatZone4Radio = (RadioButton) view.findViewById(R.id.radioButton_climat_4);

        stepArrowRadio = (RadioButton) view.findViewById(R.id.radioButton_step_arrow);
        lineArrowRadio = (RadioButton) view.findViewById(R.id.radioButton_line_arrow);
        tpmsAbsRadio = (RadioButton) view.findViewById(R.id.radioButton_tpms_abs);
        tpmsPressureRadio = (RadioButton) view.findViewById(R.id.radioButton_tpms_pressure);

        rearWiperCheck = (CheckBox) view.findViewById(R.id.checkBox_rear_wiper);
        hsaCheck = (CheckBox) view.findViewById(R.id.checkBox_HSA);
        asrCheck = (CheckBox) view.findViewById(R.id.checkBox_ASR);

        this.escCheck = (CheckBox) view.findViewById(R.id.checkBox_ESC);
        bipBipCheck = (CheckBox) view.findViewById(R.id.checkBox_BipBip);
        turnPtfCheck = (CheckBox) view.findViewById(R.id.checkBox_Turn_PTF);
        seatBeltCheck = (CheckBox) view.findViewById(R.id.checkBox_Seat_belt);

        this.tpmsAbsCheck = (CheckBox) view.findViewById(R.id.checkBox_TPMS_ABS);
        this.activateTpmsCheck = (CheckBox) view.findViewById(R.id.checkBox_Activate_TPMS);
        this.protocolTpmsCheck = (CheckBox) view.findViewById(R.id.checkBox_Protocol_TPMS);
        sensitivityTpmsCheck = (CheckBox) view.findViewById(R.id.checkBox_Sensitivity_TPMS);

        lowArrowLayout = (LinearLayout) view.findViewById(R.id.linearLayout_low_arrow);
        allLayout = (LinearLayout) view.findViewById(R.id.linearLayout_all);

        LinearLayout layoutToHide = this.allLayout;
        layoutToHide.getClass();
        // The layout takes no space until it is made visible.
        layoutToHide.setVisibility(View.GONE);

        highArrowLayout = (LinearLayout) view.findViewById(R.id.linearLayout_high_arrow);

        // All eight radio buttons share onClick, which picks the request by view id.
        view.findViewById(R.id.radioButton_tpms_abs).setOnClickListener(this);
        view.findViewById(R.id.radioButton_tpms_pressure).setOnClickListener(this);
        view.findViewById(R.id.radioButton_step_arrow).setOnClickListener(this);
        view.findViewById(R.id.radioButton_line_arrow).setOnClickListener(this);
        view.findViewById(R.id.radioButton_climat_1).setOnClickListener(this);
        view.findViewById(R.id.radioButton_climat_2).setOnClickListener(this);
        view.findViewById(R.id.radioButton_climat_3).setOnClickListener(this);
        view.findViewById(R.id.radioButton_climat_4).setOnClickListener(this);

        Button resetButton = (Button) view.findViewById(R.id.buttonTimeOnVestaNG);
        // One listener class serves the time, save, reset and read buttons; the byte (0 to 7)
        // chooses which action it runs.
        resetButton.setOnClickListener(new SettingsClickListener7(this, (byte) 0));
        Button resetButton2 = (Button) view.findViewById(R.id.buttonTimeOffVestaNG);
        resetButton2.setOnClickListener(new SettingsClickListener7(this, (byte) 1));

        Button btnSaveCirc = (Button) view.findViewById(R.id.button_save_circumference);
        btnSaveCirc.getClass();
        btnSaveCirc.setOnClickListener(new SettingsClickListener7(this, (byte) 2));

        Button btnSaveLow = (Button) view.findViewById(R.id.button_save_low_arrow);
        btnSaveLow.getClass();
        btnSaveLow.setOnClickListener(new SettingsClickListener7(this, (byte) 3));

        Button btnSaveHigh = (Button) view.findViewById(R.id.button_save_high_arrow);
        btnSaveHigh.getClass();
        btnSaveHigh.setOnClickListener(new SettingsClickListener7(this, (byte) 4));

        Button btnReset1 = (Button) view.findViewById(R.id.button_reset_calib_tpms);
        btnReset1.getClass();
        btnReset1.setOnClickListener(new SettingsClickListener7(this, (byte) 5));

        Button btnReset2 = (Button) view.findViewById(R.id.button_reset_error_tpms);
        btnReset2.getClass();
        btnReset2.setOnClickListener(new SettingsClickListener7(this, (byte) 6));

        TextView hideView = this.hiddenLabel;
        hideView.getClass();
        hideView.setVisibility(View.GONE);

        Button readBtn = (Button) view.findViewById(R.id.button_read);
        this.readButton = readBtn;
        readBtn.getClass();
        readBtn.setOnClickListener(new SettingsClickListener7(this, (byte) 7));

        // keep diagnostic signals permanently on while this screen is open; restored in onPause
        if (!Intrinsics.areEqual(UsbSerialDevice.режимРаботыДиагСигналов, "постоянный")) {
            // Only a mode other than "постоянный" is saved. When the mode was already permanent,
            // savedDiagMode stays empty and onPause and onResume leave the mode alone.
            String mode = UsbSerialDevice.режимРаботыДиагСигналов;
            mode.getClass();
            this.savedDiagMode = mode;
            UsbSerialDevice.режимРаботыДиагСигналов = "постоянный";
        }

        // Vesta, VestaSW, VestaNG2024 and VestaNG2024SW all match this prefix.
        if (!StringsKt.startsWith(MainService.carModel, "Vesta", false)) {
            if (Intrinsics.areEqual(MainService.carModel, "XRAY")) {
                this.ecuAddress = "0740";
            }
        } else {
            this.ecuAddress = "0740";
        }
        // Checked after the Vesta/XRAY branch, so for Granta 07E3 is the only address set.
        if (Intrinsics.areEqual(MainService.carModel, "Granta")) {
            this.ecuAddress = "07E3";
        }
        FragmentActivity act = this.hostActivity;
        this.pauseAbs = ((Number) ResourceUtils.loadIntSetting(act, 800, act, "_pause_abs")).intValue();
        // Shown only when the mode saved on entry was "выключены". A mode that was already
        // permanent leaves savedDiagMode empty, so no dialog appears.
        if (Intrinsics.areEqual(this.savedDiagMode, "выключены")) {
            FragmentActivity act2 = this.hostActivity;
            act2.getClass();
            FragmentActivity act3 = this.hostActivity;
            act3.getClass();
            AlertDialogBuilder dialog = new AlertDialogBuilder(act3, R.style.AlertDialog);
            dialog.setTitle(R.string.setting165);
            AlertDialogParams params = (AlertDialogParams) dialog.params;
            params.iconId = R.drawable.vestaxr128;
            dialog.setMessage(R.string.setting210);
            dialog.setPositiveButton("ОК", new DialogClickListener3((byte) 2));
            dialog.setNegativeButton(R.string.setting212, new ResetClickListener(act3, (byte) 0));
            params.cancelable = true;
            DialogUtils.showAlertDialog(act2, dialog);
        }
        return view;
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        // After this, onClick and sendAlertCommand fail on the null hostActivity.
        this.hostActivity = null;
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Skipped when this screen never changed the mode, so a mode that was already "постоянный"
        // on entry is left as it is.
        if (this.savedDiagMode.length() > 0) {
            UsbSerialDevice.режимРаботыДиагСигналов = this.savedDiagMode;
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Reapplies the permanent mode that onPause restored while this screen stays open.
        if (this.savedDiagMode.length() > 0) {
            UsbSerialDevice.режимРаботыДиагСигналов = "постоянный";
        }
    }

    /** Status line while the settings are read: "parameter n of total". */
    public final void readParameter(int n, int total) {
        statusLabel.setText("Чтение параметра " + n + " из " + total);
    }

    /** Start of a read of all settings: the read button hides, the status line shows in red. */
    public final void resetTask() {
        // Hiding the read button keeps a second read from starting until finishTask shows the
        // button again.
        readButton.setVisibility(View.GONE);
        statusLabel.setVisibility(View.VISIBLE);
        statusLabel.setTextColor(Color.RED);
        readParameter(1, 16);
    }

    /** End of the read: the settings show, the status line and the read button come back. */
    public final void finishTask() {
        statusLabel.setVisibility(View.GONE);
        // allLayout starts GONE in onCreateView and is made visible only here, after a read.
        allLayout.setVisibility(View.VISIBLE);
        readButton.setVisibility(View.VISIBLE);
    }

    /**
     * An answer of a control unit to the requests of this screen (a decoded frame: gg[4]/gg[5] =
     * identifier low/high byte, gg[8..15] = data, d0 = length, d1 = service + 40): 0763 cluster,
     * 0760 ABS (07EB on Granta), 0764 climate, 0765 body unit, 076D lighting unit. A read answer
     * (62 + 2-byte identifier, 61 + local identifier) stores its value in floatValues of the slot
     * of that setting and marks the slot answered (ABS 4C00 to 4C03: slots 11 to 14, also in
     * activeFlags; 0760 answers also fill the ABS page's rows, AbsDiagFragment.onAnswer); 71 09 /
     * 71 08 answer the TPMS calibration and error resets; 6E / 7B (done) and 7F 2E / 7F 3B
     * (refused) answer a write and end it (finished, writeAnswer). Answers of the units other than
     * the cluster are also broadcast as "передача743" (the value bytes), as FrameSender does for the
     * cluster, for the Vesta NG page.
     */
    public static void onEcuReply(Context context, String[] gg) {
        // The identifier is built high byte first: gg[5]="07" and gg[4]="63" give "0763".
        String id = gg[5] + gg[4];
        int length;
        int service;
        try {
            // A byte that is not hex makes the frame be dropped silently.
            length = Integer.parseInt(gg[8], 16);
            service = Integer.parseInt(gg[9], 16);
        } catch (RuntimeException e) {
            return;
        }
        // A first frame of a longer answer (10 xx) is not a single frame.
        if (length < 2 || length > 7) {
            return;
        }
        int valueStart;
        String key;
        // The key joins the unit id and the data identifier: a 62 answer from 0760 for 4B24 gives
        // "0760:4B24".
        if (service == 0x62) {
            valueStart = 4;
            key = id + ":" + gg[10] + gg[11];
        } else if (service == 0x61) {
            valueStart = 3;
            key = id + ":" + gg[10];
        } else if (service == 0x6E || service == 0x7B || service == 0x7F && ("2E".equals(gg[10]) || "3B".equals(gg[10]))) {
            // The answer to a write (2E / 3B): done, or refused (7F, the write's service, reason).
            writeAnswer = service;
            finished = true;
            return;
        } else if (service == 0x71) {
            if ("09".equals(gg[10])) {
                arrowSending = true;
            } else if ("08".equals(gg[10])) {
                passCountE = true;
            }
            return;
        } else {
            return;
        }
        StringBuilder valueText = new StringBuilder();
        // length ≤ 7 keeps the last index at gg[15]. A 62 answer of length 5 gives valueStart 4
        // and copies gg[12] and gg[13].
        for (int i = valueStart; i <= length; i++) {
            valueText.append(gg[8 + i]);
        }
        // Skipped for the cluster, and for answers without value bytes, such as a 62 answer of
        // length 3, where the loop above never runs.
        if (!"0763".equals(id) && valueText.length() > 0) {
            Intent intent = new Intent("передача743");
            intent.putExtra("передача743", valueText.toString());
            context.sendBroadcast(intent);
        }
        int value;
        try {
            // Single-byte values use the first value byte. For 4B24, gg[12]="07" and gg[13]="D0"
            // give 0x07D0 = 2000.
            value = Integer.parseInt(gg[8 + valueStart], 16);
            // The wheel circumference is a 2-byte value.
            if (key.endsWith(":4B24") && valueStart + 1 <= length) {
                value = value << 8 | Integer.parseInt(gg[9 + valueStart], 16);
            }
        } catch (RuntimeException e) {
            return;
        }
        // did is the text after the colon, for example "4B24", or a single byte such as "05" for a
        // 61 answer.
        String did = key.substring(key.indexOf(':') + 1);
        switch (id) {
            case "0763":
                switch (did) {
                    case "014A": answer(2, value); return;
                    case "014B": answer(3, value); return;
                    case "0104": answer(7, value); return;
                    case "0102": answer(0, value); return;
                    case "0103": answer(19, value); return;
                    case "0142": answer(20, value); return;
                    // 0110 bypasses answer(): its value goes to ARROW_SLOT, and tpmsAbsFlag is set
                    // instead of doneFlags.
                    case "0110":
                        floatValues[HideSettingUiUpdate.ARROW_SLOT] = value;
                        tpmsAbsFlag = true;
                        return;
                    default: return;
                }
            case "0760":
            case "07EB":
                // Only the 0760 unit feeds the ABS page; 07EB answers fill slots only.
                if ("0760".equals(id)) {
                    AbsDiagFragment.onAnswer(did, valueText.toString());
                }
                switch (did) {
                    case "4BFD": answer(9, value); return;
                    case "4BFC": answer(10, value); return;
                    case "4B3E": answer(17, value); return;
                    case "4B31": answer(1, value); return;
                    case "4BF0": answer(8, value); return;
                    case "4B24": answer(18, value); return;
                    // The four wheels of the TPMS check over CAN (VehicleDiagnosticsCoroutine kind
                    // 3): an answer marks its slot answered; what its value means is not read.
                    case "4C00": activeFlags[11] = true; answer(11, value); return;
                    case "4C01": activeFlags[12] = true; answer(12, value); return;
                    case "4C02": activeFlags[13] = true; answer(13, value); return;
                    case "4C03": activeFlags[14] = true; answer(14, value); return;
                    default: return;
                }
            case "0765":
                // These units are matched by a one-byte identifier, so only their 61 answers reach
                // a slot.
                if ("5E".equals(did)) {
                    answer(6, value);
                } else if ("39".equals(did)) {
                    answer(5, value);
                }
                return;
            case "076D":
                if ("07".equals(did)) {
                    answer(4, value);
                }
                return;
            case "0764":
                // The climate answer goes to CLIMATE_SLOT and sets climatPending instead of
                // doneFlags.
                if ("05".equals(did)) {
                    floatValues[HideSettingUiUpdate.CLIMATE_SLOT] = value;
                    climatPending = true;
                }
                return;
            // Answers from any other unit are ignored after the broadcast.
            default:
        }
    }

    /** Stores the answered value of slot index and marks it answered. */
    private static void answer(int index, int value) {
        // index must be 0 to 26. Every index onEcuReply passes here lies in 0 to 20.
        floatValues[index] = value;
        doneFlags[index] = true;
    }
}
