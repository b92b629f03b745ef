package unnamed

import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

/**
 * The engine-health report page: one scrolling text (textView0) that loadInfoText fills with the
 * newest files of the healthEngine folder (ActionCoroutine kind 5) when the page is shown.
 */
class InfoFragment : Fragment() {
    lateinit var textView0: TextView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        textView0 = TextView(requireContext())
        textView0.movementMethod = ScrollingMovementMethod()
        return textView0
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch { loadInfoText() }
    }
}
