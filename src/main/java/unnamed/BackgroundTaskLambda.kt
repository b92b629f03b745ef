package unnamed

import android.content.Context
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import welsafen.VestaGP.R

/**
 * Coroutine bodies of several screens under one name, chosen by kind (each screen adds its own
 * constructor form and kind).
 *
 * Kind 8, the splash's load job (SplashActivityKt.MoveToScreen, on its IO scope): reads the licence
 * text from the data file R.string.new5 into PreferenceStore.fileContent, which the screens' gates
 * take in their onResume, so it is there before navigate() opens the main screen. No text verifies
 * here (CalculationMode); the gates refuse whatever is read.
 */
class BackgroundTaskLambda(
    private val target: Any?,
    completion: Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {

    private var argument: Any? = null

    /**
     * Kind 4, EngineHealthFragment2's auto-correction (DialogClickHandler kind 18, on the view's
     * lifecycle scope): reads the stored snapshots from the engine-health dao off the main thread
     * and hands them to autoAdjustRanges.
     */
    constructor(fragment: EngineHealthFragment2, dao: ValueResolver, completion: Continuation<*>?, kind: Byte) :
        this(fragment, completion, kind) {
        argument = dao
    }

    /**
     * Kind 5, the send button of the CAN screen (CanbusClickListener, on the view's lifecycle
     * scope, IO): sends the typed frame (identifier send_ID, length send_lenght_ID, data bytes
     * command) and, while the repeat box is checked, repeats it every repeatPause ms until the
     * button is pressed again.
     */
    constructor(fragment: CanHakerHandler, command: String, completion: Continuation<*>?, kind: Byte) :
        this(fragment, completion, kind) {
        argument = command
    }

    /**
     * Kind 20, the sun screen's background (SunPanelFragment, on the view's lifecycle scope, IO):
     * the wallpaper background.jpg (as applyBackgroundImage finds it: the given path, the app's
     * files folder, the theme folder), set on the screen by PipUiCoroutine kind 20 on the main
     * thread. A missing or undecodable picture leaves the background as it is.
     */
    constructor(context: Context, fragment: SunPanelFragment, completion: Continuation<*>?) :
        this(fragment, completion, 20.toByte()) {
        argument = context
    }

    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 20.toByte()) {
            val context = argument as Context
            val file = StorageFiles.resolve(context, "/storage/emulated/0/Android/data/welsafen.VestaGP/files/background.jpg", welsafen.VestaGP.MainService.lastReading)
            val bitmap = file?.let { android.graphics.BitmapFactory.decodeFile(it.absolutePath) } ?: return
            @Suppress("UNCHECKED_CAST")
            kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.Main,
                PipUiCoroutine(target, android.graphics.drawable.BitmapDrawable(context.resources, bitmap), null, 20.toByte()) as suspend CoroutineScope.() -> Any?)
            return
        }
        if (kind == 5.toByte()) {
            sendCanFrame(target as CanHakerHandler, argument as String)
            return
        }
        if (kind == 4.toByte()) {
            val fragment = target as EngineHealthFragment2
            val dao = argument as ValueResolver
            val snapshots = kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) { dao.loadSnapshots() }
            fragment.autoAdjustRanges(snapshots)
            return
        }
        // Kind 8 is launched in the first form.
        val context = target as Context
        PreferenceStore.loadFileContent(context, context.getString(R.string.new5), 1)
    }

    private suspend fun sendCanFrame(fragment: CanHakerHandler, command: String) {
        val binding = fragment.binding ?: return
        val context = fragment.requireContext().applicationContext
        val id = binding.sendID.text.toString().trim().uppercase().padStart(4, '0')
        val length = (binding.sendLenghtID.text.toString().trim().toIntOrNull() ?: 8).coerceIn(0, 8)
        val data = command.trim().uppercase().padEnd(16, '0')
        welsafen.VestaGP.MainService.isSendingActive = true
        kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.Main) { binding.buttonSendNew2.setText(R.string.test12) }
        try {
            do {
                DiagActions.sendCanMessage(context, "AA", String.format("%02X", length), id, data)
                kotlinx.coroutines.delay(fragment.repeatPause.toLong().coerceAtLeast(10L))
            } while (binding.checkBoxRepeat.isChecked && welsafen.VestaGP.MainService.isSendingActive)
        } finally {
            welsafen.VestaGP.MainService.isSendingActive = false
            kotlinx.coroutines.withContext(kotlinx.coroutines.NonCancellable + kotlinx.coroutines.Dispatchers.Main) {
                binding.buttonSendNew2.setText(R.string.test14)
            }
        }
    }
}
