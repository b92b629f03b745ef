package unnamed

import android.content.Context

/**
 * The check of an activation key (BackgroundTasks.applyActivationKey). A key is the vendor's
 * signed licence for this device; the vendor's key to verify it is not part of this code, so no
 * key verifies: the result is always "not licensed", like every gate of CalculationMode.
 */
object Licensing {
    @JvmStatic
    fun validate(context: Context, key: CharSequence, selector: Int): Boolean =
        CalculationMode.check(context, key, selector)
}
