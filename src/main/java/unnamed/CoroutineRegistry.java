/*
 * Process-wide static state: a current he1 value, an insertion-ordered set used as a registry, and
 * one shared SosAlertManager.
 */
package unnamed;

import java.util.LinkedHashSet;

public abstract class CoroutineRegistry {
    public static he1 current;
    public static final LinkedHashSet registry;
    public static final SosAlertManager manager;

    static {
        manager = new SosAlertManager((byte)19);
        registry = new LinkedHashSet();
    }
}
