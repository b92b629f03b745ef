/*
 * Declares a FunctionMarker subtype whose single method returns an Object.
 */
package unnamed;

public interface ValueSupplier extends FunctionMarker {
	
	public Object getValue();
}
