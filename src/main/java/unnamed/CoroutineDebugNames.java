/*
 * Loading the class runs a static block that sets ZERO to 0, builds a stack trace element and
 * looks up two class names with fixed fallbacks. None of these results is kept in a field.
 */
package unnamed;

public abstract class CoroutineDebugNames {
    public static final int ZERO;

    static {
        ZERO = 0;
        Throwable th = new Exception();
        String simpleName = CoroutineFrameMarker.class.getSimpleName();
        // Frame 0 is this initializer's own frame; its file name and line are copied into the
        // marker element, which is then discarded.
        StackTraceElement stackTraceElement = th.getStackTrace()[0];
        new StackTraceElement("_COROUTINE.".concat(simpleName), "_", stackTraceElement.getFileName(), stackTraceElement.getLineNumber());

        // Each lookup falls back to a fixed name when the canonical name cannot be read
        Object canonicalName;
        try {
            canonicalName = BaseContinuation.class.getCanonicalName();
        } catch (Throwable th2) {
            canonicalName = new ResultFailure(th2);
        }

        // A lookup that threw is captured as a failure and replaced here by the fallback name, so
        // the cast below does not see the failure object.
        if (Result.exceptionOrNull(canonicalName) != null) {
            canonicalName = "a9";
        }
        String str = (String) canonicalName;

        Object canonicalName2;
        try {
            canonicalName2 = CoroutineDebugNames.class.getCanonicalName();
        } catch (Throwable th2) {
            canonicalName2 = new ResultFailure(th2);
        }

        if (Result.exceptionOrNull(canonicalName2) != null) {
            canonicalName2 = "ae1";
        }
        String str2 = (String) canonicalName2;
    }
}
