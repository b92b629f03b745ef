package unnamed

import android.content.Context
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import welsafen.VestaGP.MainService

class PinnedStackToggler(
    completion: Continuation<*>?,
    private val context: Context,
    private val desiredVisible: Boolean
) : suspend (CoroutineScope) -> Unit {

    /** The coroutine body when this is launched as a block. */
    override suspend fun invoke(p1: CoroutineScope) = run()

    suspend fun run() {
        try {
            // только в этих состояниях
            val state = MainService.currentScreenState
            val allow = state == 10 || state == 13 || state == 19 || state == 26 || state == 15 || state == 16 || state == 17
            if (allow) {
                var attempts = 0
                // There are up to 3 attempts, with visibility rechecked before each and 500 ms
                // between them, so about 1 s of waiting at most.
                while (attempts < 3) {
                    val visible = DialogUtils.isPinnedVisible(context)
                    if (visible == desiredVisible) break
                    try {
                        val am = context.getSystemService(Context.ACTIVITY_SERVICE)
                        // This is a reflective call. If the method is missing or throws, the
                        // attempt still counts.
                        val m = am!!.javaClass.getDeclaredMethod("setPinnedStackVisible", Boolean::class.javaPrimitiveType)
                        m.invoke(am, desiredVisible)
                    } catch (_: Exception) { /* ignore */ }
                    attempts++
                    if (attempts < 3) delay(500)
                }
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the coroutine can stop. Other errors are dropped.
            throw e
        } catch (_: Exception) { /* ignore */
        } finally {
            // A 50 ms pause ends the run even when no toggle was needed.
            delay(50)
        }
    }
}
