/*
 * Keeps a method's declaring class and name in serializable form; the transient method field is
 * not set here and is skipped by serialization.
 */
package unnamed;

import java.io.Serializable;
import java.lang.reflect.Method;

public final class SerializedMethod implements Serializable {
    public final Class declaringClass;
    public final String methodName;
    public transient Method method;

    public SerializedMethod(Method method) {
        this.declaringClass = method.getDeclaringClass();
        this.methodName = method.getName();
    }
}
