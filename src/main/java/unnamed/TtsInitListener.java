/*
 * Handles the TextToSpeech engine finishing its startup. On success it marks MainService's engine
 * as ready and sets pitch and speech rate to the normal value 1.0. In either case it writes a
 * debug log entry with the outcome.
 */
package unnamed;

import android.content.Context;
import android.speech.tts.TextToSpeech;

import welsafen.VestaGP.MainService;
import welsafen.VestaGP.R;

//класс инициализации tts
public final class TtsInitListener implements TextToSpeech.OnInitListener {
    public final Context context;

    public TtsInitListener(Context context) {
        this.context = context;
    }


    @Override
    public final void onInit(int status) {
        Context context = this.context;
        if (status == TextToSpeech.SUCCESS) {
            MainService.setTtsInitialized(true);
            // The engine is fetched from MainService and null-checked before each setter, so a
            // missing instance skips the tuning while the ready flag stays set.
            TextToSpeech textToSpeech = MainService.getTextToSpeech();
            if (textToSpeech != null) {
                textToSpeech.setPitch(1.0f);
            }

            TextToSpeech textToSpeechForRate = MainService.getTextToSpeech();
            if (textToSpeechForRate != null) {
                textToSpeechForRate.setSpeechRate(1.0f);
            }

            VestaHelpers.logDebugMessage(context, context.getString(R.string.setting764), "TTS инициализирован", System.currentTimeMillis());
        } else {
            VestaHelpers.logDebugMessage(context, context.getString(R.string.setting764), "Ошибка инициализации TTS", System.currentTimeMillis());
        }
    }
}
