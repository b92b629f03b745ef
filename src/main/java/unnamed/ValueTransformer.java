package unnamed;

/**
 * Has a single abstract method, so a lambda can implement it.
 */
public interface ValueTransformer extends Effect {
    Object transform(Object obj);

    /**
     * This transform as a job's completion handler (kotlinx Job.invokeOnCompletion), called with the
     * job's cause (null when it completed normally).
     */
    default kotlin.jvm.functions.Function1<Throwable, kotlin.Unit> asHandler() {
        return cause -> {
            transform(cause);
            return kotlin.Unit.INSTANCE;
        };
    }
}
