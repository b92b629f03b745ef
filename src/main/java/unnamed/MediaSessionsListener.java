/*
 * Keeps MediaNotificationService attached to the current media session as the set of active
 * sessions changes. On each change it moves the service's single controller callback from the old
 * controller to the newly selected one. It then stores that controller in the shared static field,
 * caches its metadata and refreshes the now-playing state.
 */
package unnamed;

import android.media.session.MediaController;
import android.media.session.MediaSessionManager;

import java.util.List;

import welsafen.VestaGP.MediaNotificationService;

public final class MediaSessionsListener implements MediaSessionManager.OnActiveSessionsChangedListener {
    public final MediaNotificationService service;

    @Override
    public final void onActiveSessionsChanged(List<MediaController> list) {
        MediaNotificationService mediaNotificationService = service;
        MediaController.Callback callback = mediaNotificationService.controllerCallback;
        MediaController mediaController = MediaNotificationService.activeController;
        // Unregistering first keeps the old controller from calling the callback after it has been
        // replaced.
        if (mediaController != null) {
            mediaController.unregisterCallback(callback);
        }
        MediaController select = MediaNotificationService.selectActiveController(list);
        MediaNotificationService.activeController = select;
        // With no session selected, the static controller stays null, the playback state may be
        // reset, and metadata caching and refresh are skipped.
        if (select == null) {
            MediaNotificationService.resetPlaybackStateIfIdle();
            return;
        }
        select.registerCallback(callback);
        MediaController mediaController2 = MediaNotificationService.activeController;
        mediaNotificationService.metadata = mediaController2 != null ? mediaController2.getMetadata() : null;
        // A NullPointerException thrown by the refresh is caught and ignored; other exceptions
        // pass on.
        try {
            mediaNotificationService.refreshNowPlaying();
        } catch (NullPointerException e) {
        }
    }

    public MediaSessionsListener(MediaNotificationService mediaNotificationService) {
        this.service = mediaNotificationService;
    }
}
