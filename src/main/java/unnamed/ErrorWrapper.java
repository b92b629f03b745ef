package unnamed;

/**
 * The unchecked error the app's helpers and the converters copied into it throw for a case they
 * cannot handle: a value outside an exhaustive choice (ModelPidTable), an invalid collection type,
 * a failed conversion.
 */
public class ErrorWrapper extends RuntimeException {
    public ErrorWrapper() {
        super();
    }

    public ErrorWrapper(String message) {
        super(message);
    }
}
