/*
 * Declares a FunctionMarker subtype with one method, getArity, returning an int.
 */
package unnamed;

public interface ArityFunction extends FunctionMarker {
    public int getArity();
}
