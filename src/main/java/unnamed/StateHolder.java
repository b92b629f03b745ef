/*
 * A contract for a serializable state object. Its variables are read and written by integer index
 * and its methods are called by name, and each such operation returns a ValueHolder3. It also
 * reports started, running and done flags.
 */
package unnamed;

import java.io.Serializable;

// State holder interface
public interface StateHolder extends Serializable {
    StateHolder copy();
    ValueHolder3 getVariable(int varIndex);
    ValueHolder3 setVariable(int varIndex, ValueHolder3 value);
    ValueHolder3 callOnVariable(int varIndex, String methodName, Object value);
    ValueHolder3 callMethod(Object value, String methodName);
    ValueHolder3 callStatic(String methodName);
    void setStarted(boolean start);
    StateHolder withCallback(StateCallback lambda);
    int indexOf(String methodName);
    boolean hasMethod(String methodName);
    boolean hasField(String methodName);
    boolean isDone();
    boolean isRunning();
    ValueHolder3 callWithArg(String methodName, Object arg, Class argType);
}
