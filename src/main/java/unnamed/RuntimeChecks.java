package unnamed;

/**
 * Kotlin null and equality checks under the name these callers use; each hands on to
 * kotlin.jvm.internal.Intrinsics. prepareActivity is the app's own resume step.
 */
public final class RuntimeChecks {
    private RuntimeChecks() {
    }

    /** Throws UninitializedPropertyAccessException for the lateinit property of that name. */
    public static void throwUninitialized(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /** Null-safe equals: both null, or first.equals(second). */
    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    /** Null-safe equals: both null, or first.equals(second). */
    public static boolean areSame(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    /** Negative, zero or positive as first is below, equal to or above second. */
    public static int compare(int first, int second) {
        return kotlin.jvm.internal.Intrinsics.compare(first, second);
    }

    /**
     * The resume step the dashboard activities run first: sets MainService.wasStopped from the
     * door sensors (the same call Main_Mars_Activity and Main_Grigorev_PiP_Activity_vert make in
     * their onResume).
     */
    public static void prepareActivity(android.content.Context context) {
        VestaHelpers.updateDoorToastFlag(context);
    }
}
