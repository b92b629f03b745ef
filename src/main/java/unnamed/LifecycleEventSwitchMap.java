/*
 * Builds, once at class load, a table that maps each Lifecycle.Event ordinal to a small int code
 * that callers can branch on.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

public abstract class LifecycleEventSwitchMap {
    /**
     * Indexed by Lifecycle.Event.ordinal(). It holds 1 through 7 for ON_CREATE through ON_ANY, and
     * any ordinal not assigned stays 0.
     */
    public static final int[] EVENT_SWITCH_MAP;

    static {
        int[] mappings = new int[Lifecycle.Event.values().length];
        // Each assignment is guarded on its own, so a constant absent at run time only leaves its
        // slot at 0 instead of failing class initialization.
        try {
            mappings[Lifecycle.Event.ON_CREATE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mappings[Lifecycle.Event.ON_START.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            mappings[Lifecycle.Event.ON_RESUME.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            mappings[Lifecycle.Event.ON_PAUSE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            mappings[Lifecycle.Event.ON_STOP.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            mappings[Lifecycle.Event.ON_DESTROY.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            mappings[Lifecycle.Event.ON_ANY.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
        EVENT_SWITCH_MAP = mappings;
    }
}
