/*
 * Handles a MediaPlayer error by logging it, resetting the service's playback time and closing its
 * input stream, then giving up audio focus, restoring the music stream volume and freeing the
 * player. Finally it cancels the playback job and completes the main task, so the task completes
 * only after the player has been released. Returning true marks the error as handled, so
 * MediaPlayer does not go on to call the completion listener.
 */
package unnamed;

import android.content.Context;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.media.MediaPlayer;

import java.io.FileInputStream;
import java.io.IOException;

import kotlin.Unit;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.Job;
import welsafen.VestaGP.MainService;
import welsafen.VestaGP.R;

public final class PlaybackErrorHandler implements MediaPlayer.OnErrorListener {
    public final Context context;
    public final AudioFocusRequest focusRequest;
    /**
     * Volume written back to stream 3 (the music stream) during cleanup, with flags 0 so no volume
     * UI appears.
     */
    public final int volume;

    public PlaybackErrorHandler(int volume, Context context, AudioFocusRequest audioFocusRequest) {
        this.context = context;
        this.focusRequest = audioFocusRequest;
        this.volume = volume;
    }

    @Override
    public final boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        VestaHelpers vestaHelpers = AppFacade.helper;
        long currentTimeMillis = System.currentTimeMillis();
        Context context = this.context;
        VestaHelpers.logDebugMessage(context, TextUtils2.getCheckedStringWithLogger(context, R.string.setting764, vestaHelpers), "Шаг 10", currentTimeMillis);
        MainService.setPlaybackTime(0L);
        try {
            MainService.lock.getClass();
            FileInputStream fileInputStream = MainService.getFileInputStream();
            // The stream may already be gone; an IllegalStateException is ignored, while an
            // IOException is rethrown unchecked and skips the rest of the cleanup.
            if (fileInputStream != null) {
                fileInputStream.close();
            }
        } catch (IllegalStateException unused) {
        } catch (IOException e) {
            throw rethrow(e);
        }
        AudioFocusRequest audioFocusRequest = this.focusRequest;
        // The legacy call is used when there is no focus request or no audio manager to release it
        boolean focusAbandoned = false;
        if (audioFocusRequest != null) {
            AudioManager audioManager = MainService.audioManager;
            // True whenever an audio manager exists and the request call ran, whatever result code
            // it returned.
            focusAbandoned = (audioManager != null ? Integer.valueOf(audioManager.abandonAudioFocusRequest(audioFocusRequest)) : null) != null;
        }
        // With no audio manager this branch also does nothing, so the legacy call in practice runs
        // only when no focus request was given.
        if (!focusAbandoned) {
            AudioManager audioManager3 = MainService.audioManager;
            if (audioManager3 != null) {
                audioManager3.abandonAudioFocus(null);
            }
        }
        AudioManager audioManager2 = MainService.audioManager;
        if (audioManager2 != null) {
            audioManager2.setStreamVolume(3, this.volume, 0);
        }
        // stop and reset can throw IllegalStateException in the player's error state; both are
        // ignored so release is always reached.
        try {
            mediaPlayer.stop();
        } catch (IllegalStateException unused2) {
        }
        try {
            mediaPlayer.reset();
        } catch (IllegalStateException unused3) {
        }
        mediaPlayer.release();
        Job playbackJob = MainService.getPlaybackJob();
        if (playbackJob != null) {
            playbackJob.cancel(null);
        }
        CompletableDeferred mainTask = MainService.getMainTask();
        if (mainTask != null) {
            mainTask.complete(Unit.INSTANCE);
        }
        return true;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
