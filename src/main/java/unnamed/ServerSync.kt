package unnamed

import android.content.Context

/**
 * State of the licence sync with the vendor's server (BackgroundTasks.sendTelemetry and
 * applyActivationKey): whether a check is running, whether its result is to be shown, and what the
 * server's answer does.
 */
object ServerSync {
    @JvmField
    var isChecking: Boolean = false

    /** Set when the user asked for the check, so its result is shown once. */
    @JvmField
    var showResult: Boolean = false

    /**
     * The answer to a sync request: a key is applied (and validated) like an activation reply; an
     * answer starting with "false" is the server's refusal, which leaves everything as it is.
     */
    @JvmStatic
    fun handleResponse(context: Context, response: String) {
        val answer = response.lineSequence().firstOrNull()?.trim().orEmpty()
        if (answer.isEmpty() || answer.startsWith("false", true)) {
            isChecking = false
            VestaHelpers.logDebugMessage(context, "Лицензия", "Сервер отказал: ${answer.ifEmpty { "пустой ответ" }}", System.currentTimeMillis())
            return
        }
        applyActivationKey(context, answer, false)
    }

    /** A new key was taken: the subscription state is worked out again from it. */
    @JvmStatic
    fun onKeyChanged(context: Context) {
        SpeedCameraHelper.checkSubscription(context)
    }
}
