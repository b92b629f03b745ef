package unnamed;

import android.content.Context;
import android.media.MediaPlayer;

import welsafen.VestaGP.MainService;
import welsafen.VestaGP.R;

/**
 * Starts a queued sound (SpeedCameraHelper.playSoundFile) once the player has prepared it.
 */
public final class PreparedListener implements MediaPlayer.OnPreparedListener {
    public final Context context;
    public final String fileName;

    public PreparedListener(Context context, String fileName) {
        this.context = context;
        this.fileName = fileName;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        VestaHelpers.logDebugMessage(this.context, this.context.getString(R.string.setting764), "Воспроизведение: " + this.fileName, System.currentTimeMillis());
        MainService.setSoundStartTime(System.currentTimeMillis());
        mediaPlayer.start();
    }
}
