package unnamed

import android.media.MediaMetadata
import android.media.session.MediaController
import android.media.session.PlaybackState
import welsafen.VestaGP.NotificationService3

/**
 * Follows the session NotificationService3 holds: new metadata and playback states are copied
 * into its now-playing fields.
 */
class MediaCallback(private val host: NotificationService3) : MediaController.Callback() {

    override fun onMetadataChanged(metadata: MediaMetadata?) {
        host.metadata = metadata
        try {
            host.updateMediaInfo()
        } catch (e: NullPointerException) {
        }
    }

    override fun onPlaybackStateChanged(state: PlaybackState?) {
        if (state != null) {
            NotificationService3.playbackState = state.state
        }
        try {
            host.updateMediaInfo()
        } catch (e: NullPointerException) {
        }
    }

    // The player closed its session; the next session change picks another one.
    override fun onSessionDestroyed() {
        NotificationService3.activeController = null
        NotificationService3.playbackState = PlaybackState.STATE_NONE
    }
}
