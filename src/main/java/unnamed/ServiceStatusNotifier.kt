package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import welsafen.VestaGP.MainService
import welsafen.VestaGP.R

/**
 * Shows the first status notification when enabled and, if setting563 is on and
 * [NetworkUtils.wasOnline] is set, a second one five seconds later.
 */
class ServiceStatusNotifier(
    private val notificationId: Long,
    completion: Continuation<Any?>?,
    private val service: MainService
) : suspend (CoroutineScope) -> Unit {

    /** The coroutine body when this is launched as a block. */
    override suspend fun invoke(p1: CoroutineScope) = notify()

    suspend fun notify() {
        // This setting defaults to true when unset, so the first notification shows unless it is
        // turned off.
        if (PreferenceStore.getPreference(
                service.self,
                service.getString(R.string.setting559),
                true
            ) as Boolean
        ) {
            // Failures are swallowed so the second notification is still attempted.
            try {
                VestaHelpers.logDebugMessage(
                    service.self,
                    service.getString(R.string.setting560),
                    service.getString(R.string.setting561),
                    notificationId
                )
                VestaHelpers.checkForUpdates(
                    true,
                    service.getString(R.string.setting564),
                    service.self
                )
            } catch (e: Exception) {}
        }
        // setting563 defaults to false, and both it and wasOnline must hold for the second
        // notification.
        if (!(PreferenceStore.getPreference(
                service.self,
                service.getString(R.string.setting563),
                false
            ) as Boolean) || !NetworkUtils.wasOnline
        ) {
            return
        }
        try {
            // Catching Exception also catches a CancellationException, so cancellation during the
            // wait returns quietly without the second notification.
            delay(5000L)
        } catch (e: Exception) {
            return
        }
        try {
            VestaHelpers.logDebugMessage(
                service.self,
                service.getString(R.string.setting560),
                service.getString(R.string.setting562),
                notificationId
            )
            VestaHelpers.checkForUpdates(
                true,
                service.getString(R.string.setting565),
                service.self
            )
        } catch (e: Exception) {}
    }
}
