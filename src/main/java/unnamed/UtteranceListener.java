package unnamed;

import android.content.Context;
import android.speech.tts.UtteranceProgressListener;

import welsafen.VestaGP.R;

/**
 * Follows the synthesis of a voice message into Sound/текст_темп.mp3
 * (SpeedCameraHelper.synthesizeSpeechToFile) and, once the file is written, plays it through the
 * sound queue like the other sound notifications.
 */
public final class UtteranceListener extends UtteranceProgressListener {
    /** The file synthesizeSpeechToFile writes under currentStatus/Sound. */
    static final String SPEECH_FILE = "текст_темп.mp3";
    public final Context context;

    public UtteranceListener(Context context) {
        this.context = context;
    }

    @Override
    public final void onStart(String utteranceId) {
        VestaHelpers.logDebugMessage(this.context, this.context.getString(R.string.setting764), "Шаг 5: Синтез начат", System.currentTimeMillis());
    }

    @Override
    public final void onDone(String utteranceId) {
        VestaHelpers.logDebugMessage(this.context, this.context.getString(R.string.setting764), "Шаг 6: Синтез завершён", System.currentTimeMillis());
        SpeedCameraHelper.playSoundNotification(this.context, SPEECH_FILE);
    }

    @Override
    public final void onError(String utteranceId) {
        VestaHelpers.logDebugMessage(this.context, this.context.getString(R.string.setting764), "Ошибка синтеза", System.currentTimeMillis());
    }
}
