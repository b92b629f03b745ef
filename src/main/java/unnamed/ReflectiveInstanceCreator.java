/*
 * Creates an instance by invoking a stored static Method with the class and a fixed int id, but
 * only after ConstructorConstructor.checkInstantiable reports no problem.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectiveInstanceCreator extends UnsafeAllocator {
    public final int constructorId;
    public final Method factoryMethod;

    @Override // unnamed.UnsafeAllocator
    public final Object createInstance(Class c) throws IllegalAccessException, InvocationTargetException {
        String instantiationProblem = ConstructorConstructor.checkInstantiable(c);
        // A null result means no problem; any returned text names why the type cannot be made and
        // ends up in the AssertionError message.
        if (instantiationProblem == null) {
            return this.factoryMethod.invoke(null, c, Integer.valueOf(this.constructorId));
        }
        throw new AssertionError("UnsafeAllocator is used for non-instantiable type: ".concat(instantiationProblem));
    }

    public ReflectiveInstanceCreator(int id, Method method) {
        this.factoryMethod = method;
        this.constructorId = id;
    }
}
