/*
 * Creates instances by invoking a reflected method with the class and Object.class, after
 * rejecting any class for which r5.e returns a reason.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectiveAllocator extends InstanceAllocator {
    public final Method method;

    public ReflectiveAllocator(Method method) {
        this.method = method;
    }

    @Override
    public final Object allocate(Class cls) throws IllegalAccessException, InvocationTargetException {
        String reason = r5.e(cls);
        if (reason != null) {
            throw new AssertionError("UnsafeAllocator is used for non-instantiable type: ".concat(reason));
        }
        // The null receiver requires the method to be static.
        return this.method.invoke(null, new Object[]{cls, Object.class});
    }
}
