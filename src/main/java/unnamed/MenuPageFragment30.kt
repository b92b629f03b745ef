package unnamed

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The log page: shows the app's logs of today and the two days before (ActionCoroutine kind 4
 * gathers them on the IO dispatcher), set on the page by PipUiCoroutine kind 1, or the reason they
 * could not be read by kind 2.
 */
class MenuPageFragment30 : Fragment() {
    /** The text view of the page; null while the page has no view. */
    @JvmField
    var logsText: TextView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val text = TextView(context)
        text.setTextIsSelectable(true)
        logsText = text
        val scroll = ScrollView(context)
        scroll.addView(text)
        return scroll
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val context = requireContext().applicationContext
        viewLifecycleOwner.lifecycleScope.launch {
            try {
                val logs = withContext(Dispatchers.IO,
                    ActionCoroutine(context, null, 4.toByte()) as suspend CoroutineScope.() -> Any?)
                (PipUiCoroutine(this@MenuPageFragment30, logs as SpannableStringBuilder, null, 1.toByte())
                    as suspend CoroutineScope.() -> Any?).invoke(this)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                (PipUiCoroutine(this@MenuPageFragment30, e, null, 2.toByte())
                    as suspend CoroutineScope.() -> Any?).invoke(this)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        logsText = null
    }
}
