package unnamed;

/**
 * A failure to parse an expression: the message, the expression's characters and the offset in
 * them where parsing failed (thrown by ThrowHelper.failParse and ErrorReporter.throwParseFailure).
 */
public class CharParseException extends RuntimeException {
    public final char[] expression;
    public final int cursor;

    public CharParseException(String message, char[] expression, int cursor) {
        super(message);
        this.expression = expression;
        this.cursor = cursor;
    }

    public CharParseException(String message, char[] expression, int cursor, Throwable cause) {
        super(message, cause);
        this.expression = expression;
        this.cursor = cursor;
    }
}
