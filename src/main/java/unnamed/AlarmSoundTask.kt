package unnamed

import android.content.Context
import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.media.MediaPlayer
import java.io.File
import java.io.FileInputStream
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import welsafen.VestaGP.MainService
import welsafen.VestaGP.R

/**
 * The sound queue of SpeedCameraHelper.playSoundNotification: plays the queued sounds
 * (MainService.pendingTasks, pairs of context and file name under currentStatus/Sound) one after
 * another, each with the audio focus held, and ends when the queue is empty. Only one runs at a
 * time: MainService.initialized is raised by the caller that launched it and cleared here.
 */
class AlarmSoundTask(
    context: Context,
    completion: Continuation<Any?>?,
    kind: Byte
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        MainService.setSoundJob(scope.coroutineContext[Job])
        try {
            while (true) {
                val next = synchronized(MainService.getPendingTasks()) {
                    val pending = MainService.getPendingTasks()
                    if (pending.isEmpty()) null else pending.removeAt(0)
                } as ValuePair<*, *>? ?: break
                play(next.first as Context, next.second as String)
            }
        } finally {
            MainService.getInitialized().set(false)
        }
    }

    private suspend fun play(context: Context, name: String) {
        val file = File(HashUtils.combinePath(MainService.currentStatus, "/Sound/", name))
        if (!file.exists()) return
        val done = CompletableDeferred<Any>()
        MainService.setMainTask(done)
        withContext(Dispatchers.Main) {
            val attributes = AudioAttributes.Builder()
                // Usage and content type as chosen on the sounds page (SettingsFragment5).
                .setUsage((PreferenceStore.getPreference(context, "input_sound_setUsage", 5) as Number).toInt())
                .setContentType((PreferenceStore.getPreference(context, "input_sound_setContentType", 4) as Number).toInt())
                .build()
            val player = MediaPlayer()
            player.setAudioAttributes(attributes)
            // The notification level of the sounds page, 0 (min) to 1 (max).
            val level = (PreferenceStore.getPreference(context, "уровень2 звука уведомления", 1.0f) as Number).toFloat()
            player.setVolume(level, level)
            MainService.setMediaPlayer(player)
            MainService.setLogStream(FileInputStream(file))
            // Music is ducked, not paused, while the sound plays.
            val focus = AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK)
                .setAudioAttributes(attributes)
                .build()
            MainService.audioManager?.requestAudioFocus(focus)
            VestaHelpers.logDebugMessage(context, context.getString(R.string.setting764), "Звук: $name", System.currentTimeMillis())
            SpeedCameraHelper.playSoundFile(context, name, focus)
        }
        // The completion or error listener completes it; a player that never reports is given up
        // after a minute so the queue goes on.
        withTimeoutOrNull(60_000L) { done.await() }
    }
}
