package unnamed;

import android.content.Context;

/**
 * Throw helpers of the view bindings, the fragments and the coroutine glue: each builds the
 * exception its caller reports and throws it.
 */
public final class ErrorLogger {
    /** A binding misses a required view: "Missing required view with ID: ...". */
    public static final void fail(String message) {
        throw new NullPointerException(message);
    }

    public static final void log(String message) {
        throw new NullPointerException(message);
    }

    public static final void report(String message) {
        throw new NullPointerException(message);
    }

    public static final void failState(String message) {
        throw new IllegalStateException(message);
    }

    public static final void reportError(String message) {
        throw new IllegalStateException(message);
    }

    public static final void logError(String message) {
        throw new RuntimeException(message);
    }

    /** The host context does not implement the fragment's interaction listener. */
    public static final void failNotListener(Context context) {
        throw new RuntimeException(context + " must implement OnFragmentInteractionListener");
    }

    /** The host activity is not of the type the fragment casts it to. */
    public static final void failCast(Context activity) {
        throw new ClassCastException(activity + " must implement OnFragmentInteractionListener");
    }
}
