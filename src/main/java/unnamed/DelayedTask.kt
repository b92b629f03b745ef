package unnamed

import welsafen.VestaGP.NotificationService3

/**
 * A task NotificationService3 posts for later, by kind. Kind 20 reads the now-playing data again
 * after the album art could not be read.
 */
class DelayedTask(private val kind: Int, private val host: NotificationService3) : Runnable {

    override fun run() {
        when (kind) {
            20 -> try {
                host.updateMediaInfo()
            } catch (e: NullPointerException) {
            }
        }
    }
}
