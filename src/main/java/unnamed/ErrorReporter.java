/*
 * Creates empty collections on demand and supplies static helpers that always throw. provide()
 * maps the stored type byte to a fresh collection instance on every call. The throw helpers build
 * their messages by appending values directly after the given text, with no separators, and they
 * never return normally. Callers can therefore use them in place of inline throw statements.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.NoSuchElementException;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListMap;

public final class ErrorReporter implements Provider2 {
    /**
     * Selects what provide() builds. Values 2 to 8 map to specific list, set, deque and map types,
     * and every other value, including 0, 1 and negatives, yields a ConcurrentSkipListMap.
     */
    public final byte type;

    public ErrorReporter(byte kind) {
        this.type = kind;
    }

    @Override
    public Object provide() {
        // Each call returns a new empty instance, so results are never shared between callers.
        switch (this.type) {
            case 2:
                return new ArrayList();
            case 3:
                return new LinkedHashSet();
            case 4:
                return new TreeSet();
            case 5:
                return new ArrayDeque();
            case 6:
                return new LinkedHashMap();
            case 7:
                return new TreeMap();
            case 8:
                return new ConcurrentHashMap();
            default:
                return new ConcurrentSkipListMap();
        }
    }

    public static void throwNoSuchElement() {
        throw new NoSuchElementException();
    }

    /**
     * The text is message followed directly by value, with no separator. For example, "bad
     * index: " and 5 give "bad index: 5".
     */
    public static void throwIllegalArgument(int value, String message) {
        StringBuilder builder = new StringBuilder(message);
        builder.append(value);
        throw new IllegalArgumentException(builder.toString());
    }

    /**
     * Throws the project's ErrorWrapper rather than a JDK exception, with the two types joined by
     * " to: ".
     */
    public static void throwCannotConvert(Object fromType, Object toType) {
        throw new ErrorWrapper("cannot convert type: " + fromType + " to: " + toType);
    }

    public static void throwUncomparable(Object first, Object second, Throwable cause) {
        // Keeps the cause and wraps each value in << >>, so empty strings still show in the
        // message.
        throw new RuntimeException("uncomparable values <<" + first + ">> and <<" + second + ">>", cause);
    }

    /**
     * The value comes first in the parameter list but last in the message; a null value appends
     * the text "null".
     */
    public static void throwIllegalArgumentWithValue(Object value, String message) {
        StringBuilder builder = new StringBuilder(message);
        builder.append(value);
        throw new IllegalArgumentException(builder.toString());
    }

    public static void throwIndexOutOfBounds(String message) {
        throw new IndexOutOfBoundsException(message);
    }

    /**
     * Both objects are appended with nothing between them, so "bad state: ", 3 and "x" give "bad
     * state: 3x".
     */
    public static void throwIllegalState(String message, Object obj, Object obj2) {
        StringBuilder builder = new StringBuilder(message);
        builder.append(obj);
        builder.append(obj2);
        throw new IllegalStateException(builder.toString());
    }

    public static void throwIllegalArgumentThree(String message, Object obj, Object obj2, Object obj3) {
        StringBuilder builder = new StringBuilder(message);
        builder.append(obj);
        builder.append(obj2);
        builder.append(obj3);
        throw new IllegalArgumentException(builder.toString());
    }

    public static void throwIllegalArgumentFour(String message, Object obj, Object obj2, Object obj3, Object obj4) {
        StringBuilder builder = new StringBuilder(message);
        builder.append(obj);
        builder.append(obj2);
        builder.append(obj3);
        builder.append(obj4);
        throw new IllegalArgumentException(builder.toString());
    }

    public static void throwRuntime(String message, Throwable cause) {
        throw new RuntimeException(message, cause);
    }

    /**
     * Passes the expression characters and the cursor position through to CharParseException,
     * together with the cause.
     */
    public static void throwParseFailure(String message, char[] expression, int cursor, Throwable cause) {
        throw new CharParseException(message, expression, cursor, cause);
    }

    /**
     * Appends to the caller's own builder, so that builder still holds the full message after the
     * throw.
     */
    public static void throwIllegalArgumentBuilder(StringBuilder builder, Object value) {
        builder.append(value);
        throw new IllegalArgumentException(builder.toString());
    }

    public static void throwClassCast() {
        throw new ClassCastException();
    }

    /**
     * Same message layout as throwIllegalArgumentWithValue, but it throws IllegalStateException.
     */
    public static void throwIllegalStateWithValue(Object value, String message) {
        StringBuilder builder = new StringBuilder(message);
        builder.append(value);
        throw new IllegalStateException(builder.toString());
    }

    public static void throwUnsupported(String message) {
        throw new UnsupportedOperationException(message);
    }

    public static void throwRuntimeThree(String message, Object obj, Object obj2, Object obj3) {
        StringBuilder builder = new StringBuilder(message);
        builder.append(obj);
        builder.append(obj2);
        builder.append(obj3);
        throw new RuntimeException(builder.toString());
    }

    public static void throwIllegalArgumentValue(Object value, String message) {
        StringBuilder builder = new StringBuilder(message);
        builder.append(value);
        throw new IllegalArgumentException(builder.toString());
    }

    public static void throwRuntimeMessage(String message) {
        throw new RuntimeException(message);
    }

    public static void throwIllegalStateValue(Object value, String message) {
        StringBuilder builder = new StringBuilder(message);
        builder.append(value);
        throw new IllegalStateException(builder.toString());
    }

    /**
     * Produces the same message and exception type as throwIllegalStateValue.
     */
    public static void throwIllegalStateMessage(Object value, String message) {
        StringBuilder sb = new StringBuilder(message);
        sb.append(value);
        throw new IllegalStateException(sb.toString().toString());
    }
}
