/*
 * Runs the robotised gearbox adaptation screen. onCreateView wires four buttons to
 * ConfirmTouchListener modes 0–3 and hides them unless AMT control is on and the gearbox label is
 * "RAMT". While the fragment is resumed, a broadcast receiver passes each unit answer to
 * onGearboxReply, which sets the companion flags and values shared with the adaptation coroutines.
 * runAmtFlow runs runPreflightChecks (idle engine, car standing, neutral, no errors, unit reset
 * accepted) and then starts the step coroutine. onResume forces the diagnostic signal mode to
 * "постоянный"; onPause restores it along with the CAN command preference.
 */
package unnamed

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.felhr.usbserial.UsbSerialDevice
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import welsafen.VestaGP.MainService
import welsafen.VestaGP.Main_menu_2024
import welsafen.VestaGP.R
import welsafen.VestaGP.VestaXR

class TrainingAmtFragment : Fragment() {

    /**
     * Set in onAttach from the attaching context and used by every unit call and notification
     * here.
     */
    @JvmField var activity: FragmentActivity? = null
    /**
     * Backs timeoutSeconds.
     */
    val sentinel: Byte = 0x3C
    /**
     * Created on the main looper in the first onResume that finds it null, then kept.
     */
    var handler: Handler? = null
    @JvmField var stopButton: Button? = null
    @JvmField var transmitButton: Button? = null
    @JvmField var clutchPointButton: Button? = null
    @JvmField var clutchEndButton: Button? = null
    @JvmField var statusText: TextView? = null
    var stoppingLayout: LinearLayout? = null
    var transmissionLayout: LinearLayout? = null
    var clutchReleaseLayout: LinearLayout? = null
    var clutchEndLayout: LinearLayout? = null
    @JvmField var noCheckBox: CheckBox? = null
    /**
     * The diagnostic mode that onResume replaced, or empty when nothing was replaced; onPause
     * restores it only when non-empty.
     */
    var savedDiagMode: String = ""


    /**
     * The preflight checks always run first, so their notifications still appear in demo mode, but
     * demo mode goes on even when they fail.
     */
    suspend fun runAmtFlow() {
        if (runPreflightChecks() || MainService.демо_включен) {
            activity?.let { act ->
                VestaHelpers.logDebugMessage(
                    act, "TrAMT", "Шаг _void_clutch_release_point", System.currentTimeMillis()
                )
                AmtCommands.readPR245(act)
                // Started on lifecycleScope, so the step coroutine is cancelled when the
                // fragment's lifecycle is destroyed; mode 0 selects its first step.
                lifecycleScope.launch(Dispatchers.IO, block = AdaptationCoroutine2(act, this@TrainingAmtFragment, null, 0))
            }
        }
    }

    /**
     * Checks stop at the first failure, which shows an error notification and returns false; a
     * null activity fails silently.
     */
    suspend fun runPreflightChecks(): Boolean {
        val act = activity ?: return false

        // engine speed must be idle: not stopped and not above 950
        val cMask = (VestaXR.weatherItems[14] as Setting).value.toInt()
        if (cMask == 0 || cMask > 950) {
            SpeedCameraHelper.showNotification(true, act, "Двигатель выключен или работает на повышенных оборотах. Отмена операции", R.drawable.error64)
            return false
        }
        // Any non-zero value aborts, including a negative one.
        if (MainService.currentSpeed2 != 0.0f) {
            SpeedCameraHelper.showNotification(true, act, "Автомобиль движется. Отмена операции", R.drawable.error64)
            return false
        }
        // Ticking the box skips the neutral check; a null checkbox counts as unticked, so the
        // check applies.
        if (noCheckBox?.isChecked != true && MainService.prefixP != "N") {
            SpeedCameraHelper.showNotification(true, act, "Коробка передач не в положении N. Отмена операции", R.drawable.error64)
            return false
        }

        // active errors other than U0099 block the operation
        val errorCount = try {
            SharedLists.sharedItemsA.count { !it.toString().contains("U0099") }
        } catch (e: Throwable) {
            0
        }
        if (errorCount > 0) {
            SpeedCameraHelper.showNotification(true, act, "Есть активные ошибки. Отмена операции", R.drawable.error64)
            return false
        }

        // Cleared before the reset so that only a 7F refusal arriving during this exchange sets it
        // through onGearboxReply.
        clutchReleasePending = false
        // withContext suspends until the reset coroutine finishes, so the flags below reflect its
        // exchange.
        withContext(Dispatchers.IO, AdaptationResetCoroutine(act, null, 0))
        if (clutchReleasePending) {
            CoroutineLauncher.withContext(Dispatchers.Main, ResetCoroutine(act, null, 1))
            return false
        }

        // A non-zero input shaft speed, as set from a 622E1F answer, aborts through ResetCoroutine
        // mode 2.
        if (stageStatus != 0) {
            CoroutineLauncher.withContext(Dispatchers.Main, ResetCoroutine(act, null, 2))
            return false
        }

        // The format uses the default locale, so the decimal separator may be a comma.
        VestaHelpers.logDebugMessage(
            act, "TrAMT", "PR245 (222E0C) = %.1f".format(lastValue), System.currentTimeMillis()
        )
        return true
    }

    companion object {
        /**
         * Companion fields are shared by every instance and outlive the fragment, so each run
         * depends on the reset in runPreflightChecks and on onGearboxReply.
         */
        @JvmField var pumpEnabled: Boolean = false
        @JvmField var stageStatus: Int = 0
        @JvmField var lastValue: Float = 0f
        @JvmField var clutchReleasePending: Boolean = false
        @JvmField var flagP: Boolean = false
        @JvmField var flagQ: Boolean = false
        @JvmField var flagR: Boolean = false
        @JvmField var flagS: Boolean = false
        @JvmField var flagT: Boolean = false
        @JvmField var flagU: Boolean = false
        @JvmField var flagV: Boolean = false
        @JvmField var flagW: Boolean = false
        @JvmField var flagX: Boolean = false
        @JvmField var flagY: Boolean = false
        @JvmField var flagZ: Boolean = false
        // Steps 2 (clutch release point, routine 18) and 3 (end of pedal stroke, routine 19) of
        // AdaptationCoroutine2: the start and run answers, the result poll and the unit reset.
        @JvmField var firstStepAck: Boolean = false
        @JvmField var secondStepAck: Boolean = false
        @JvmField var firstStepAckAlt: Boolean = false
        @JvmField var secondStepAckAlt: Boolean = false
        @JvmField var stepFailedAlt: Boolean = false
        @JvmField var pollDone: Boolean = false
        @JvmField var requestDone: Boolean = false

        /**
         * One answer of the gearbox unit (hex of the bytes after the length): 71 + routine + 00/01
         * acknowledge the start/run of routine 22 (step 1: flags P/R), 18 (step 2) and 19 (step
         * 3), 72 + routine the result (T, pollDone), 51 the unit reset (U, S, requestDone), 7F a
         * refusal (clutchReleasePending), 62 2E0C the PR245 value (tenths) and 62 2E1F the input
         * shaft speed (stageStatus).
         */
        @JvmStatic
        fun onGearboxReply(reply: String) {
            // Uppercased so that lowercase hex answers match the prefixes.
            val r = reply.uppercase()
            // Only the first matching branch runs, so 7F is tested before any other prefix; an
            // answer that matches no prefix changes nothing.
            when {
                r.startsWith("7F") -> clutchReleasePending = true
                r.startsWith("712200") -> flagP = true
                r.startsWith("712201") -> flagR = true
                r.startsWith("711800") -> firstStepAckAlt = true
                r.startsWith("711801") -> secondStepAckAlt = true
                r.startsWith("711900") -> firstStepAck = true
                r.startsWith("711901") -> secondStepAck = true
                r.startsWith("7222") -> flagT = true
                r.startsWith("7218") || r.startsWith("7219") -> pollDone = true
                r.startsWith("51") -> {
                    flagU = true
                    flagS = true
                    requestDone = true
                }
                // The text after "622E0C" is parsed as hex tenths, e.g. "622E0C04D2" gives 0x04D2
                // = 1234, so 123.4; text that is not hex throws NumberFormatException out of the
                // receiver.
                r.startsWith("622E0C") && r.length >= 8 -> lastValue = r.substring(6).toInt(16) / 10f
                // For example, "622E1F0000" gives 0, the only value runPreflightChecks accepts.
                r.startsWith("622E1F") && r.length >= 8 -> stageStatus = r.substring(6).toInt(16)
            }
        }
    }

    /** The time a programming step may take, seconds. */
    val timeoutSeconds: Int
        get() = sentinel.toInt()


    override fun onAttach(context: Context) {
        // The cast throws ClassCastException before the check below when the context is not a
        // FragmentActivity.
        activity = context as FragmentActivity
        super.onAttach(context)
        // The field is already set when this throws for a host other than Main_menu_2024.
        if (context !is Main_menu_2024) {
            throw RuntimeException("$context must implement OnFragmentInteractionListener")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {  }
    }

    override fun onPause() {
        super.onPause()
        // unregisterReceiver throws IllegalArgumentException when the receiver is not registered;
        // that case is ignored.
        try {
            requireContext().unregisterReceiver(replyReceiver)
        } catch (ignored: IllegalArgumentException) {
        }
        VestaHelpers.logDebugMessage(
            activity!!, "S2C", "РАЗБлокировка S2C строка AMT 2", System.currentTimeMillis()
        )
        ResourceUtils.showMessage(activity, MainService.lock, activity, false, "Ht4rV9")
        // Restores only a mode that onResume replaced.
        if (savedDiagMode.isNotEmpty()) UsbSerialDevice.режимРаботыДиагСигналов = savedDiagMode
        // Undoes the true set in onCreateView, reading the preference with false as the default.
        MainService.autoMode = (PreferenceStore.getPreference(activity!!, "_use_command_can", false) as Boolean)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view: View = inflater.inflate(R.layout.fragment_training_amt, container, false)

        statusText = view.findViewById(R.id.textView0)
        view.findViewById<TextView>(R.id.textView6)
        view.findViewById<TextView>(R.id.textView1)
        view.findViewById<TextView>(R.id.textView2)
        view.findViewById<TextView>(R.id.textView3)
        view.findViewById<TextView>(R.id.textView4)
        view.findViewById<TextView>(R.id.textView5)

        stoppingLayout = view.findViewById(R.id.linearLayout_STOPPING_THE_COMMAND)
        transmissionLayout = view.findViewById(R.id.linearLayout_Transmission_programming)
        clutchReleaseLayout = view.findViewById(R.id.linearLayout_CLUTCH_RELEASE_POINT)
        clutchEndLayout = view.findViewById(R.id.linearLayout_END_OF_THE_CLUTCH_PEDAL_STROKE)
        noCheckBox = view.findViewById(R.id.checkBoxNoCheckN)

        stopButton = view.findViewById(R.id.button_STOPPING_THE_COMMAND)
        stopButton!!.setOnTouchListener(ConfirmTouchListener(this, 0))

        transmitButton = view.findViewById(R.id.button_Transmission_programming)
        transmitButton!!.setOnTouchListener(ConfirmTouchListener(this, 1))

        clutchPointButton = view.findViewById(R.id.button_CLUTCH_RELEASE_POINT)
        clutchPointButton!!.setOnTouchListener(ConfirmTouchListener(this, 2))

        clutchEndButton = view.findViewById(R.id.button_END_OF_THE_CLUTCH_PEDAL_STROKE)
        clutchEndButton!!.setOnTouchListener(ConfirmTouchListener(this, 3))

        // The non-short-circuit or evaluates both sides; either AMT control being off or a label
        // other than "RAMT" hides all four sections.
        if (!MainService.amtControlEnabled or (MainService.gearboxLabel != "RAMT")) {
            stoppingLayout!!.visibility = View.GONE
            transmissionLayout!!.visibility = View.GONE
            clutchReleaseLayout!!.visibility = View.GONE
            clutchEndLayout!!.visibility = View.GONE
        }
        // Kept true while the screen exists; onPause resets it from the preference.
        MainService.autoMode = true

        val act = activity
        // While the line is locked, all four buttons are disabled and the status line turns red.
        if (MainService.isScreenLocked) {
            stopButton?.isEnabled = false
            transmitButton?.isEnabled = false
            clutchPointButton?.isEnabled = false
            clutchEndButton?.isEnabled = false
            statusText?.text = "CAN линия занята! Операции невозможны, подождите"
            statusText?.setBackgroundResource(R.drawable.back_red_ya)
        }
        // showGearboxState returns early by itself when the line is locked or the gearbox does not
        // qualify.
        lifecycleScope.launch(Dispatchers.Main) { if (act != null) showGearboxState(act) }
        // Once the CAN line is free (15 s at most) the buttons are enabled again (waitForCanLine).
        lifecycleScope.launch(Dispatchers.Main) { act?.waitForCanLine(this@TrainingAmtFragment) }
        return view
    }

    /**
     * Reads the gearbox unit's PR245 (222E0C) and input shaft speed (222E1F) once the screen opens
     * and shows them in the status line; skipped while the CAN line is busy or when the car has no
     * robotised gearbox under control.
     */
    suspend fun showGearboxState(act: FragmentActivity) {
        // The same conditions as the hiding in onCreateView, plus the line lock.
        if (MainService.isScreenLocked || !MainService.amtControlEnabled || MainService.gearboxLabel != "RAMT") return
        // Runs the same reset and read exchange as runPreflightChecks and suspends until it ends.
        withContext(Dispatchers.IO, AdaptationResetCoroutine(act, null, 0))
        // Shows whatever lastValue and stageStatus hold once the exchange has finished.
        statusText?.text = "PR245 = %.1f, ДЧВПВ = %d".format(lastValue, stageStatus)
    }

    /** The gearbox unit's answers ("передача7E9", see FrameSender) while the screen is shown. */
    private val replyReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // An intent without the extra is ignored.
            onGearboxReply(intent.getStringExtra("передача7E9") ?: return)
        }
    }

    override fun onResume() {
        super.onResume()
        // Registered here and unregistered in onPause, so answers are handled only while the
        // fragment is resumed; RECEIVER_NOT_EXPORTED keeps out broadcasts from other apps.
        ContextCompat.registerReceiver(requireContext(), replyReceiver, IntentFilter("передача7E9"), ContextCompat.RECEIVER_NOT_EXPORTED)
        handler?.let {  } ?: run { handler = Handler(Looper.getMainLooper()) }
        savedDiagMode = ""
        // The current mode is saved only when it differs, so onPause leaves an already-constant
        // mode alone.
        if (UsbSerialDevice.режимРаботыДиагСигналов != "постоянный") {
            savedDiagMode = UsbSerialDevice.режимРаботыДиагСигналов
            UsbSerialDevice.режимРаботыДиагСигналов = "постоянный"
        }
    }

    override fun onStart() {
        super.onStart()
        try {
            // A null activity passes, because the target type is nullable.
            activity as Main_menu_2024?
        } catch (e: ClassCastException) {
            // Thrown only for a non-null activity that is not a Main_menu_2024.
            throw ClassCastException("$activity must implement OnFragmentInteractionListener")
        }
    }
}
