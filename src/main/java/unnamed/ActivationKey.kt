package unnamed

import android.content.Context

/**
 * The activation key the vendor's server handed out (BackgroundTasks.applyActivationKey). It is
 * kept in the licence file (R.string.new5) that PreferenceStore.loadFileContent reads into
 * PreferenceStore.fileContent for the licence checks.
 */
object ActivationKey {
    @JvmField
    var current: StringBuffer = StringBuffer("")

    /** Stores key as the licence text; notify shows that it was saved. */
    @JvmStatic
    fun save(context: Context, key: String, notify: Boolean) {
        PreferenceStore.writeDataFile(context, key, notify)
        PreferenceStore.fileContent = StringBuffer(key)
        VestaHelpers.logDebugMessage(context, "Лицензия", "Ключ сохранён", System.currentTimeMillis())
    }
}
