package unnamed;

/**
 * Unchecked. Handlers for IndexOutOfBoundsException also catch it.
 */
public final class ListIndexException extends IndexOutOfBoundsException {
    public ListIndexException(String message) {
        super(message);
    }
}
