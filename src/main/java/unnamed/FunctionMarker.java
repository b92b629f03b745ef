package unnamed;

/**
 * Marker of the function types (ValueSupplier, ArityFunction), as kotlin.Function marks Kotlin's.
 * It has no members.
 */
public interface FunctionMarker {
}
