/*
 * Tries to get media playback going by sending the supplied broadcast intents, then clears
 * MainService.screenOnRestored on the way out. When MainService.broadcastEnabled is false it only
 * clears that flag. It also returns early if the media service reaches state 3 during a short
 * first wait. Otherwise autoStart picks one of two retry loops, each gated on stored preferences,
 * and both poll MediaNotificationService.playbackState between broadcasts.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.os.SystemClock
import com.miririx.OtherFunctionPack
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import welsafen.VestaGP.MainService
import welsafen.VestaGP.MediaNotificationService
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds

class ResumePlaybackTask(
    private val autoStart: Boolean,
    private val context: Context,
    private val resumeIntent: Intent,
    private val playIntent: Intent,
    private val pauseIntent: Intent,
    private val stopIntent: Intent
) : suspend (CoroutineScope) -> Unit {
    /** The form SpeedCameraHelper.sendMediaAction builds it in, as a launch block. */
    constructor(autoStart: Boolean, context: Context, resumeIntent: Intent, playIntent: Intent, pauseIntent: Intent,
                stopIntent: Intent, completion: kotlin.coroutines.Continuation<Any?>?) :
        this(autoStart, context, resumeIntent, playIntent, pauseIntent, stopIntent)

    /**
     * Delegating to the run extension lets an instance serve directly as the suspend block that
     * receives the launch scope.
     */
    override suspend fun invoke(p1: CoroutineScope) = p1.run()

    /**
     * Each delay suspends and throws on cancellation, so cancelling the scope ends the task,
     * running the finally block if it has started.
     */
    suspend fun CoroutineScope.run() {
        if (!MainService.broadcastEnabled) {
            MainService.screenOnRestored = false
            return
        }
        delay(1.seconds)
        // Wait up to 3 s for the media service to report state 3 or a controller
        var i = 0
        // At most 30 polls of 100 ms. If the loop exits because a controller appeared, but state 3
        // was not seen, control falls through to the retry logic instead of returning.
        while (i < 3000 && MediaNotificationService.playbackState != 3 && MediaNotificationService.activeController == null) {
            delay(100.milliseconds)
            i += 100
        }
        // Only state 3 counts as success here. The MainService counter is reset to 0 and the flag
        // is cleared.
        if (MediaNotificationService.playbackState == 3) {
            MainService.screenOnRestored = false
            MainService.setMaxRecords(0)
            return
        }
        // Each run that reaches this point raises the MainService counter by one. In this method
        // it is reset only by the early return above.
        MainService.setMaxRecords(MainService.getMaxRecords() + 1)
        MainService.getMaxRecords()
        try {
            if (!autoStart) {
                val shouldPlay = PreferenceStore.getPreference(context, "_autostart_music", false) ||
                    PreferenceStore.getPreference(context, "checkBoxAutoPlayMusicResume", false)

                if (shouldPlay) {
                    // There are up to 5 attempts. From a state other than 2 or 3, one attempt
                    // escalates through play, resume and pause with 5 s waits, plus the trailing 3
                    // s, so it can take about 18 s.
                    for (attempt in 0 until 5) {
                        if (!isActive) break
                        val currentState = MediaNotificationService.playbackState
                        if (currentState == 2) {
                            context.sendBroadcast(resumeIntent)
                        } else if (currentState != 3) {
                            context.sendBroadcast(playIntent)
                            delay(5.seconds)
                            if (!isActive) break
                            if (MediaNotificationService.playbackState != 3) {
                                context.sendBroadcast(resumeIntent)
                                delay(5.seconds)
                                if (!isActive) break
                            }
                            if (MediaNotificationService.playbackState != 3) {
                                context.sendBroadcast(pauseIntent)
                                delay(5.seconds)
                            }
                        } else {
                            // If state 3 holds at the start of an attempt, playback is already
                            // running and nothing is sent.
                            break
                        }
                        if (MediaNotificationService.playbackState != 3) delay(3.seconds)
                        if (MediaNotificationService.playbackState == 3) break
                    }
                }
            } else {
                val shouldStartStream = PreferenceStore.getPreference(context, "checkBoxAutostartMusicStream", false) ||
                    PreferenceStore.getPreference(context, "checkBoxAutoPlayMusicResume", false)

                if (shouldStartStream) {
                    val retryStart = SystemClock.uptimeMillis()
                    // 1200000 ms is 20 minutes of uptime. SystemClock.uptimeMillis stops during
                    // deep sleep, so the wall-clock span can be longer.
                    val maxWait = 1200000L
                    val retryDelay = 3
                    while (SystemClock.uptimeMillis() - retryStart < maxWait) {
                        if (!isActive) break
                        // While this flag is false, each pass only sleeps retryDelay seconds
                        // before checking again.
                        if (OtherFunctionPack.наличиеДоступаИнтернет) {
                            // Six attempts escalate through play, stop, then pause and stop, with
                            // 3 s after each. Seeing state 3 returns from run, while six misses
                            // fall back to the outer 3 s retry.
                            for (attempt in 0 until 6) {
                                if (!isActive) return
                                val currentState = MediaNotificationService.playbackState
                                if (currentState == 2) {
                                    context.sendBroadcast(resumeIntent)
                                    delay(3.seconds)
                                } else if (currentState != 3) {
                                    context.sendBroadcast(playIntent)
                                    delay(3.seconds)
                                    if (MediaNotificationService.playbackState != 3) {
                                        context.sendBroadcast(stopIntent)
                                        delay(3.seconds)
                                    }
                                    if (MediaNotificationService.playbackState != 3) {
                                        context.sendBroadcast(pauseIntent)
                                        delay(3.seconds)
                                        context.sendBroadcast(stopIntent)
                                        delay(3.seconds)
                                    }
                                } else {
                                    return
                                }
                            }
                        }
                        delay(retryDelay.seconds)
                    }
                }
            }
        } finally {
            // This runs on normal completion, on the returns inside the try and on cancellation.
            // The returns before the try clear the flag themselves.
            MainService.screenOnRestored = false
        }
    }
}
