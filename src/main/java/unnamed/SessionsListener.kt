package unnamed

import android.media.session.MediaController
import android.media.session.MediaSessionManager
import welsafen.VestaGP.NotificationService3

/**
 * When the set of active media sessions changes, NotificationService3 moves its callback to the
 * session it now prefers (a playing one, otherwise the first) and reads that session's metadata.
 */
class SessionsListener(private val host: NotificationService3) : MediaSessionManager.OnActiveSessionsChangedListener {

    override fun onActiveSessionsChanged(controllers: List<MediaController>?) {
        val picked = NotificationService3.pickActiveController(controllers ?: emptyList())
        val previous = NotificationService3.activeController
        if (previous != null && previous.sessionToken != picked?.sessionToken) {
            previous.unregisterCallback(host.mediaCallback)
        }
        NotificationService3.activeController = picked
        if (picked != null) {
            if (previous?.sessionToken != picked.sessionToken) {
                picked.registerCallback(host.mediaCallback)
            }
            host.metadata = picked.metadata
            try {
                host.updateMediaInfo()
            } catch (e: NullPointerException) {
            }
        }
    }
}
