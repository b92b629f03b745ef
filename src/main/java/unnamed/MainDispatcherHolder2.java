/*
 * Picks, once at class initialization, the DelayProvider stored in mainDispatcher. Unless the
 * system property kotlinx.coroutines.main.delay parses as true, the default delay is used.
 * Otherwise the main dispatcher from MainDispatcherHolder is used, with the default delay as a
 * fallback when that dispatcher is null.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

public abstract class MainDispatcherHolder2 {

    public static final DelayProvider mainDispatcher;

    static {
        int constantValue = AppConstants.value;
        String delayProperty = null;
        try {
            delayProperty = System.getProperty("kotlinx.coroutines.main.delay");
        } catch (SecurityException securityException) {
            // property not readable; fall back to the default delay
        }
        DelayProvider provider;
        // Boolean.parseBoolean is true only for "true", in any letter case, so values such as "1"
        // or "yes" still select the default delay.
        if (delayProperty != null ? !Boolean.parseBoolean(delayProperty) : true) {
            provider = DefaultDelay.defaultDelay;
        } else {
            CoroutineDispatcher defaultState = Constants2.DEFAULT_STATE;
            MainDispatcher dispatcher = (MainDispatcher) MainDispatcherHolder.MAIN_DISPATCHER;
            provider = dispatcher;
            MainDispatcher element = dispatcher.element;
            if (provider == null) {
                provider = DefaultDelay.defaultDelay;
            }
        }
        mainDispatcher = provider;
    }
}
