/*
 * Classifies lifecycle observer classes by whether their callbacks can go through generated
 * adapter classes, and caches the answer per class in kindCache and the adapter constructors in
 * adapterCache. getObserverKind first looks for a generated adapter for the class itself, then for
 * annotated callback methods, then recursively merges the adapters of its GeneratedObserver
 * superclass and interfaces. instantiate later builds one adapter from a cached constructor. Every
 * path that returns 2 first stores a constructor list in adapterCache, and the recursive lookups
 * rely on that.
 */
package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

public abstract class ObserverAdapterResolver {
    /**
     * Maps a class to its Integer kind, 1 or 2; filled on every return path that does not throw.
     */
    public static final HashMap kindCache = new HashMap();
    /**
     * Maps a class to its list of adapter constructors; only classes of kind 2 have an entry.
     */
    public static final HashMap adapterCache = new HashMap();

    /**
     * Returns the adapter the generated constructor builds for the observer. Reflective failures
     * are rethrown as RuntimeException with the original as cause.
     */
    public static Object instantiate(Constructor constructor, GeneratedObserver generatedObserver) {
        try {
            Object instance = constructor.newInstance(generatedObserver);
            instance.getClass();
            return instance;
        } catch (IllegalAccessException illegalAccessException) {
            throw new RuntimeException(illegalAccessException);
        } catch (InstantiationException instantiationException) {
            throw new RuntimeException(instantiationException);
        } catch (InvocationTargetException invocationTargetException) {
            throw new RuntimeException(invocationTargetException);
        }
    }

    // 1 = no generated adapter found, 2 = generated adapters cached in adapterCache
    public static int getObserverKind(Class clazz) {
        Object object = kindCache.get(clazz);
        if (object != null) {
            return ((Integer) object).intValue();
        }
        // A null canonical name, as for anonymous and local classes, skips all lookups and yields
        // kind 1.
        String canonicalName = clazz.getCanonicalName();
        Constructor constructor;
        Class superclass;
        List parentAdapters = null;
        Object adaptersKey;
        int i = 1;
        if (canonicalName != null) {
            try {
                Package aPackage = clazz.getPackage();
                String name = clazz.getCanonicalName();
                String str = aPackage != null ? aPackage.getName() : "";
                str.getClass();
                if (str.length() != 0) {
                    name.getClass();
                    // Strips the package and its dot; a class in the default package keeps its
                    // full name and gets no prefix below.
                    name = name.substring(str.length() + 1);
                }
                name.getClass();
                // Example: a.b.Outer.Inner becomes a.b.Outer_Inner_LifecycleAdapter, with the
                // nested name joined by underscores.
                String adapterName = StringReplacer.replace(name, ".", "_", false) + "_LifecycleAdapter";
                if (str.length() != 0) {
                    adapterName = str + "." + adapterName;
                }
                Class<?> generatedClazz = Class.forName(adapterName);
                Class[] types = new Class[1];
                types[0] = clazz;
                // The adapter must declare a constructor that takes exactly the observer class; an
                // adapter without one is an error, not a fallback.
                Constructor constructor2 = generatedClazz.getDeclaredConstructor(types);
                if (!constructor2.isAccessible()) {
                    constructor2.setAccessible(true);
                }
                constructor = constructor2;
            } catch (ClassNotFoundException notFound) {
                constructor = null;
            } catch (NoSuchMethodException noSuchMethod) {
                throw new RuntimeException(noSuchMethod);
            }
            boolean hasLifecycle = false;
            if (constructor != null) {
                adaptersKey = KotlinHelpers.listOf(constructor);
                adapterCache.put(clazz, adaptersKey);
                i = 2;
            } else {
                ObserverInfoCache infoCache = ObserverInfoCache.INSTANCE;
                Object hasLcl = infoCache.hasLifecycleMethods.get(clazz);
                if (hasLcl == null) {
                    Method[] declaredMethods;
                    try {
                        declaredMethods = clazz.getDeclaredMethods();
                    } catch (NoClassDefFoundError e) {
                        throw new IllegalArgumentException("The observer class has some methods that use newer APIs which are not available in the current OS version. Lifecycles cannot access even other methods so you should make sure that your observer classes only access framework classes that are available in your min API level OR use lifecycle:compiler annotation processor.", e);
                    }
                    for (Method method: declaredMethods) {
                        if (method.getAnnotation(LifecycleEventAnnotation.class) != null) {
                            // The cache gets an explicit FALSE only when no method is annotated;
                            // the annotated case is left to createInfo.
                            infoCache.createInfo(clazz, declaredMethods);
                            hasLifecycle = true;
                            break;
                        }
                    }
                    if (!hasLifecycle) {
                        infoCache.hasLifecycleMethods.put(clazz, Boolean.FALSE);
                    }
                } else {
                    hasLifecycle = ((Boolean) hasLcl).booleanValue();
                }

                // With annotated callback methods i stays 1, so any adapters on supertypes are
                // ignored.
                if (!hasLifecycle) {
                    superclass = clazz.getSuperclass();
                    if (superclass != null && GeneratedObserver.class.isAssignableFrom(superclass)) {
                        superclass.getClass();
                        // A supertype of kind 1 makes this class kind 1 too, so a partial chain of
                        // adapters is never used.
                        if (ObserverAdapterResolver.getObserverKind(superclass) == 1) {
                            kindCache.put(clazz, 1);
                            return 1;
                        }
                        adaptersKey = adapterCache.get(superclass);
                        adaptersKey.getClass();
                        // adapterCache has an entry here because the recursive call returned 2. It
                        // is copied so that adding interface adapters below leaves the
                        // superclass's cached list unchanged.
                        parentAdapters = new ArrayList((Collection) adaptersKey);
                    }
                    Class[] interfacesArray = clazz.getInterfaces();
                    interfacesArray.getClass();
                    int k = 0;
                    int count = interfacesArray.length;
                    while (k < count) {
                        Class anInterface = interfacesArray[k];
                        if (anInterface != null && GeneratedObserver.class.isAssignableFrom(anInterface)) {
                            anInterface.getClass();
                            if (ObserverAdapterResolver.getObserverKind(anInterface) == 1) {
                                kindCache.put(clazz, 1);
                                return 1;
                            }
                            if (parentAdapters == null) {
                                parentAdapters = new ArrayList();
                            }
                            adaptersKey = adapterCache.get(anInterface);
                            adaptersKey.getClass();
                            parentAdapters.addAll((Collection) adaptersKey);
                        }
                        ++k;
                    }
                    // Without any adapted supertype parentAdapters stays null and the class ends
                    // as kind 1.
                    if (parentAdapters != null) {
                        adapterCache.put(clazz, parentAdapters);
                        i = 2;
                    }
                }
            }
        }
        kindCache.put(clazz, i);
        return i;
    }
}
