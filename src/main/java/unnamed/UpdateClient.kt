package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The activation page's request to the licence server (PremiumSettingsFragment): the same key
 * query the service sends on its own (sendTelemetry, code "8"), started at once. The answer goes
 * through ServerSync.handleResponse; showResult tells applyActivationKey that the user asked, so
 * its outcome is shown once.
 */
object UpdateClient {
    @JvmStatic
    fun clearExternalCopies(context: Context, showResult: Boolean) {
        ServerSync.showResult = showResult
        ServerSync.isChecking = true
        CoroutineScope(Dispatchers.IO).launch { sendTelemetry(context) }
    }
}
