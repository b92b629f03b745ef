/*
 * Fetches text from ActionCoroutine on the IO dispatcher and shows it in textView0.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun InfoFragment.runActionLoad(): String {
    val context = requireContext()
    return withContext(Dispatchers.IO) {
        ActionCoroutine(context, null, 5).invoke(this, null) as String
    }
}

internal suspend fun InfoFragment.loadInfoText() {
    val infoText = withContext(Dispatchers.IO) {
        runActionLoad()
    }
    textView0.text = infoText
    // Resets scrolling so the new text starts at its top, not the previous offset.
    textView0.scrollTo(0, 0)
}
