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

/**
 * Each call returns a new, empty container chosen by type code 2 to 8. Any other code, including 0
 * and 1, yields a ConcurrentSkipListMap.
 */
public final class ErrorReporter implements Provider2 {
    public final byte type;

    public ErrorReporter(byte b) {
        this.type = b;
    }

    @Override
    public Object provide() {
        switch (this.type) {
            case 2:
                return new ArrayList();
            case 3:
                return new LinkedHashSet();
            case 4:
                // This container, TreeMap and ConcurrentSkipListMap all use natural ordering, so
                // elements or keys must be mutually Comparable.
                return new TreeSet();
            case 5:
                // ArrayDeque, ConcurrentHashMap and ConcurrentSkipListMap reject null elements,
                // keys and values.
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

    /**
     * Every static helper below always throws. They are declared void, so a caller that needs a
     * value must still return or throw after the call.
     */
    public static void throwNoSuchElement() {
        throw new NoSuchElementException();
    }

    /**
     * The message is str followed directly by the value, with no separator. For example, "bad
     * index: " and 5 give "bad index: 5".
     */
    public static void throwIllegalArgument(int i, String str) {
        StringBuilder builder = new StringBuilder(str);
        builder.append(i);
        throw new IllegalArgumentException(builder.toString());
    }

    public static void throwCannotConvert(Object obj, Object obj2) {
        // The message reads "cannot convert type: A to: B", with both objects converted by string
        // concatenation.
        throw new ErrorWrapper("cannot convert type: " + obj + " to: " + obj2);
    }

    public static void throwUncomparable(Object obj, Object obj2, Throwable th) {
        // Keeps th as the cause and wraps each value in << >>, so empty strings still show in the
        // message.
        throw new RuntimeException("uncomparable values <<" + obj + ">> and <<" + obj2 + ">>", th);
    }

    public static void throwIllegalArgumentWithValue(Object obj, String str) {
        StringBuilder builder = new StringBuilder(str);
        builder.append(obj);
        throw new IllegalArgumentException(builder.toString());
    }

    public static void throwIndexOutOfBounds(String str) {
        throw new IndexOutOfBoundsException(str);
    }

    public static void throwIllegalState(String str, Object obj, Object obj2) {
        StringBuilder builder = new StringBuilder(str);
        builder.append(obj);
        builder.append(obj2);
        throw new IllegalStateException(builder.toString());
    }

    public static void throwIllegalArgumentThree(String str, Object obj, Object obj2, Object obj3) {
        StringBuilder builder = new StringBuilder(str);
        builder.append(obj);
        builder.append(obj2);
        builder.append(obj3);
        throw new IllegalArgumentException(builder.toString());
    }

    public static void throwIllegalArgumentFour(String str, Object obj, Object obj2, Object obj3, Object obj4) {
        StringBuilder builder = new StringBuilder(str);
        builder.append(obj);
        builder.append(obj2);
        builder.append(obj3);
        builder.append(obj4);
        throw new IllegalArgumentException(builder.toString());
    }

    public static void throwRuntime(String str, Throwable th) {
        throw new RuntimeException(str, th);
    }

    public static void throwParseFailure(String str, char[] cArr, int i, Throwable th) {
        throw new CharParseException(str, cArr, i, th);
    }

    /**
     * Appends to the caller's own builder, so that builder is changed before the exception is
     * thrown.
     */
    public static void throwIllegalArgumentBuilder(StringBuilder builder, Object obj) {
        builder.append(obj);
        throw new IllegalArgumentException(builder.toString());
    }

    public static void throwClassCast() {
        throw new ClassCastException();
    }

    public static void throwIllegalStateWithValue(Object obj, String str) {
        StringBuilder builder = new StringBuilder(str);
        builder.append(obj);
        throw new IllegalStateException(builder.toString());
    }

    public static void throwUnsupported(String str) {
        throw new UnsupportedOperationException(str);
    }

    public static void throwRuntimeThree(String str, Object obj, Object obj2, Object obj3) {
        StringBuilder builder = new StringBuilder(str);
        builder.append(obj);
        builder.append(obj2);
        builder.append(obj3);
        throw new RuntimeException(builder.toString());
    }

    public static void throwIllegalArgumentValue(Object obj, String str) {
        StringBuilder builder = new StringBuilder(str);
        builder.append(obj);
        throw new IllegalArgumentException(builder.toString());
    }

    public static void throwRuntimeMessage(String str) {
        throw new RuntimeException(str);
    }

    public static void throwIllegalStateValue(Object obj, String str) {
        StringBuilder builder = new StringBuilder(str);
        builder.append(obj);
        throw new IllegalStateException(builder.toString());
    }

    public static void throwIllegalStateMessage(Object obj, String str) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(obj);
        throw new IllegalStateException(sb.toString().toString());
    }
}
