/*
 * Serializable registry whose entries are copied from an optional source map, with each Method
 * value wrapped in a SerializedMethod because Method itself is not serializable. The class loader
 * and active-key set are transient. getClassLoader fills the loader on first use from the current
 * thread's context loader.
 */
package unnamed;

import java.io.Serializable;
import java.lang.reflect.Method;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class ReflectionMethodRegistry implements Serializable {

    public final ConcurrentHashMap entries;
    public transient ClassLoader classLoader;
    public final transient Set activeKeys;
    public final boolean verbose;
    public LinkedHashSet keyOrder;

    public ReflectionMethodRegistry(Map map) {
        this.entries = new ConcurrentHashMap();
        // Concurrent set view backed by a ConcurrentHashMap.
        this.activeKeys = Collections.newSetFromMap(new ConcurrentHashMap());
        // Copied once at construction, so later changes to ExpressionEvaluator.debug do not reach
        // this registry.
        this.verbose = ExpressionEvaluator.debug;
        // A null map leaves entries empty. ConcurrentHashMap rejects null keys and values, so a
        // source entry holding null throws NullPointerException here.
        if (map != null) {
            Set<Map.Entry> entries = map.entrySet();
            for (Map.Entry entry : entries) {
                Object value = entry.getValue();
                boolean z = value instanceof Method;
                ConcurrentHashMap concurrentHashMap = this.entries;
                if (z) {
                    concurrentHashMap.put(entry.getKey(), new SerializedMethod((Method) value));
                } else {
                    concurrentHashMap.put(entry.getKey(), value);
                }
            }
        }
    }

    public final ClassLoader getClassLoader() {
        ClassLoader classLoader = this.classLoader;
        // The field is transient, so after deserialization it is null until this fills it from the
        // calling thread.
        if (classLoader == null) {
            classLoader = Thread.currentThread().getContextClassLoader();
            this.classLoader = classLoader;
        }
        return classLoader;
    }

    public ReflectionMethodRegistry() {
        this(null);
    }
}
