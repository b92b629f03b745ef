/*
 * Yields the starting view first; if that view is a ViewGroup, it then hands the collector the
 * ViewTreeIterator built over it as one batch.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

private class ViewTreeWalker(private val view: View) {

    suspend fun walk(collector: d41) {
        collector.yieldValue(view)

        if (view is ViewGroup) {
            val descendants = ViewTreeIterator(SelectorLambda(view, 2))
            // Пустое поддерево не передаётся дальше
            if (descendants.current.hasNext()) {
                collector.yieldAll(descendants)
            }
        }
    }
}
