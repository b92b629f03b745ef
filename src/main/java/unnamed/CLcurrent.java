package unnamed;

/**
 * Kotlin's lateinit check under the name the click listeners call it by: residual(name) throws
 * UninitializedPropertyAccessException for the property of that name, handing on to
 * kotlin.jvm.internal.Intrinsics.
 */
public final class CLcurrent {
    private CLcurrent() {
    }

    public static void residual(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
