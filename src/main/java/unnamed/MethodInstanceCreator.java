/*
 * Creates instances by calling a stored reflective factory method on a stored receiver, after
 * rejecting classes that TypeChecks reports as not instantiable.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class MethodInstanceCreator extends InstanceAllocator {
    public final Object instance;
    public final Method factoryMethod;

    public MethodInstanceCreator(Method method, Object obj) {
        this.factoryMethod = method;
        this.instance = obj;
    }

    @Override // unnamed.InstanceAllocator
    public final Object newInstance(Class cls) throws IllegalAccessException, InvocationTargetException {
        // A non-null result is the reason the type can't be built and becomes part of the
        // AssertionError message.
        String e = TypeChecks.checkInstantiable(cls);
        if (e != null) {
            throw new AssertionError("UnsafeAllocator is used for non-instantiable type: ".concat(e));
        }
        Method method = this.factoryMethod;
        Object obj = this.instance;
        // The class is the only argument, and the returned object is not type-checked here.
        return method.invoke(obj, new Object[]{cls});
    }
}
