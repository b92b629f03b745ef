package unnamed;

import android.content.Context;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.media.MediaPlayer;

import java.io.FileInputStream;
import java.io.IOException;

import kotlin.Unit;
import kotlinx.coroutines.CompletableDeferred;
import welsafen.VestaGP.MainService;
import welsafen.VestaGP.R;

/**
 * The end of a queued sound (SpeedCameraHelper.playSoundFile): closes the sound file, gives the
 * audio focus back, puts the music volume back to what it was before, releases the player and
 * lets the sound queue (AlarmSoundTask) go on to the next sound.
 */
public final class CompletionListener implements MediaPlayer.OnCompletionListener {
    public final Context context;
    public final AudioFocusRequest focusRequest;
    public final int volume;

    public CompletionListener(int volume, Context context, AudioFocusRequest audioFocusRequest) {
        this.volume = volume;
        this.context = context;
        this.focusRequest = audioFocusRequest;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        VestaHelpers.logDebugMessage(this.context, this.context.getString(R.string.setting764), "Воспроизведение завершено", System.currentTimeMillis());
        MainService.setSoundStartTime(0L);
        try {
            FileInputStream stream = MainService.getLogStream();
            if (stream != null) {
                stream.close();
            }
        } catch (IOException | IllegalStateException ignored) {
        }
        AudioManager audioManager = MainService.audioManager;
        if (audioManager != null) {
            if (this.focusRequest != null) {
                audioManager.abandonAudioFocusRequest(this.focusRequest);
            } else {
                audioManager.abandonAudioFocus(null);
            }
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, this.volume, 0);
        }
        try {
            mediaPlayer.reset();
        } catch (IllegalStateException ignored) {
        }
        mediaPlayer.release();
        CompletableDeferred<Object> mainTask = MainService.getMainTask();
        if (mainTask != null) {
            mainTask.complete(Unit.INSTANCE);
        }
    }
}
