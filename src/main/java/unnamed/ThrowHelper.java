/*
 * Static helpers that each build a message and throw one exception type. Instances also serve as a
 * Predicate whose test asks UsbSerialDevice.isSupported about a UsbDevice. Every helper is
 * declared void but never returns normally, so a call site still needs its own return or throw
 * after the call for the compiler. The five shared instances differ only in kind.
 */
package unnamed;

import android.hardware.usb.UsbDevice;

import com.felhr.usbserial.UsbSerialDevice;

public final class ThrowHelper implements java.util.function.Predicate {
    public final byte kind;

    public static final ThrowHelper code16 = new ThrowHelper((byte) 16);
    public static final ThrowHelper code17 = new ThrowHelper((byte) 17);
    public static final ThrowHelper code18 = new ThrowHelper((byte) 18);
    public static final ThrowHelper code19 = new ThrowHelper((byte) 19);
    public static final ThrowHelper code20 = new ThrowHelper((byte) 20);

    public ThrowHelper(byte kind) {
        this.kind = kind;
    }

    public static void fail() throws IllegalArgumentException {
        throw new IllegalArgumentException();
    }

    /** A view binding's missing view ("Missing required view with ID: ..."), as generated bindings throw. */
    public static void fail(String message) throws NullPointerException {
        throw new NullPointerException(message);
    }

    public static void failNotListener(Object context) throws RuntimeException {
        StringBuilder sb = new StringBuilder();
        // A null context throws NullPointerException here instead of the intended RuntimeException.
        String msg = sb.append(context.toString()).append(" must implement OnFragmentInteractionListener").toString();
        RuntimeException ex = new RuntimeException(msg);
        throw ex;
    }

    public static void failWithCause(Object part1, Object part2, Object part3, Throwable cause) throws IllegalStateException {
        // String concatenation renders a null part as null, so any of the three parts may be null,
        // and the cause stays attached for the stack trace.
        String msg = "" + part1 + part2 + part3;
        IllegalStateException ex = new IllegalStateException(msg, cause);
        throw ex;
    }

    public static void failNull(String msg) throws NullPointerException {
        throw new NullPointerException(msg);
    }

    public static void failWithArgs(String prefix, Object part1, Object part2) throws IllegalArgumentException {
        // In this and the other prefix helpers, a null prefix makes new StringBuilder throw
        // NullPointerException before the intended exception, while a null part is appended as the
        // text null.
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(part1).append(part2);
        throw new IllegalArgumentException(sb.toString());
    }

    public static void failWithState(String prefix, Object part1, Object part2, Object part3) throws IllegalStateException {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(part1).append(part2).append(part3);
        throw new IllegalStateException(sb.toString());
    }

    public static void failRuntime(String prefix, Object part1, Throwable cause) throws RuntimeException {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(part1);
        RuntimeException ex = new RuntimeException(sb.toString(), cause);
        throw ex;
    }

    public static void failParse(String msg, char[] input, int errorOffset) throws RuntimeException {
        // CharParseException carries the input and the offset of the error along with the message.
        CharParseException ex = new CharParseException(msg, input, errorOffset);
        throw ex;
    }

    public static void failCast(Object activity) throws ClassCastException {
        StringBuilder sb = new StringBuilder();
        // Same message as failNotListener, but thrown as ClassCastException; a null activity
        // throws NullPointerException instead.
        String msg = sb.append(activity.toString()).append(" must implement OnFragmentInteractionListener").toString();
        throw new ClassCastException(msg);
    }

    public static void failArgument(String msg) throws IllegalArgumentException {
        throw new IllegalArgumentException(msg);
    }

    public static void failWrapped(String prefix, Object part1, Object part2) throws RuntimeException {
        StringBuilder sb = new StringBuilder(prefix);
        // String.valueOf renders a null part1 as "null".
        sb.append(String.valueOf(part1)).append(part2);
        throw new ErrorWrapper(sb.toString());
    }

    public static void failWrappedCause(String prefix, Object part1, Throwable cause) throws RuntimeException {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(part1);
        // Gives the same result as failRuntime: the message is prefix plus part1, with the cause
        // attached.
        RuntimeException ex = new RuntimeException(sb.toString(), cause);
        throw ex;
    }

    public static void failArgumentObject(Object obj) throws IllegalArgumentException {
        // A null obj throws NullPointerException from toString instead.
        throw new IllegalArgumentException(obj.toString());
    }

    public static void failState(String msg) throws IllegalStateException {
        throw new IllegalStateException(msg);
    }

    public static void failCastMessage(String msg) throws ClassCastException {
        throw new ClassCastException(msg);
    }

    @Override
    public final boolean test(Object value) {
        // A value that is not a UsbDevice throws ClassCastException instead of returning false.
        return UsbSerialDevice.isSupported((UsbDevice) value);
    }
}
