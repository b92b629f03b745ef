/*
 * Forwards media session changes to MediaNotificationService. Most callbacks ask it to refresh its
 * now-playing state, and metadata changes are also stored on it. Session destruction clears both
 * the static active controller and the stored metadata, then lets the service reset its playback
 * state if idle.
 */
package unnamed;

import android.media.MediaMetadata;
import android.media.session.MediaController;
import android.media.session.PlaybackState;
import android.os.Bundle;

import java.util.List;

import welsafen.VestaGP.MediaNotificationService;

public final class MediaSessionCallback extends MediaController.Callback {
    public final MediaNotificationService service;

    @Override // android.media.session.MediaController.Callback
    public final void onSessionDestroyed() {
        MediaNotificationService.activeController = null;
        this.service.metadata = null;
        MediaNotificationService.resetPlaybackStateIfIdle();
    }

    @Override // android.media.session.MediaController.Callback
    public final void onPlaybackStateChanged(PlaybackState playbackState) {
        // Null states are ignored; onQueueChanged follows the same rule, while onQueueTitleChanged
        // refreshes even for a null title.
        if (playbackState != null) {
            this.service.refreshNowPlaying();
        }
    }

    @Override // android.media.session.MediaController.Callback
    public final void onMetadataChanged(MediaMetadata mediaMetadata) {
        // Stored before the null check, so a null update clears the old metadata without
        // triggering a refresh.
        this.service.metadata = mediaMetadata;
        if (mediaMetadata != null) {
            this.service.refreshNowPlaying();
        }
    }

    @Override // android.media.session.MediaController.Callback
    public final void onQueueTitleChanged(CharSequence charSequence) {
        this.service.refreshNowPlaying();
    }

    @Override // android.media.session.MediaController.Callback
    public final void onQueueChanged(List list) {
        if (list != null) {
            this.service.refreshNowPlaying();
        }
    }

    @Override // android.media.session.MediaController.Callback
    public final void onSessionEvent(String str, Bundle bundle) {
        // getClass() throws a NullPointerException for a null event name before any refresh
        // happens.
        str.getClass();
        this.service.refreshNowPlaying();
    }

    public MediaSessionCallback(MediaNotificationService mediaNotificationService) {
        this.service = mediaNotificationService;
    }
}
