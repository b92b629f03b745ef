package unnamed;

/**
 * A mutable slot for one value, shared between a method and the lambdas it creates (what Kotlin's
 * Ref.ObjectRef is for a captured var).
 */
public final class ErrorHolder {
    public Object value;
}
