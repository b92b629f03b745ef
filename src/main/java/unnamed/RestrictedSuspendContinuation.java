/*
 * Continuation base that accepts only a null completion or one whose context is
 * EmptyContext.INSTANCE, and always reports EmptyContext.INSTANCE as its own context.
 */
package unnamed;

public abstract class RestrictedSuspendContinuation extends BaseContinuation {

    public RestrictedSuspendContinuation(Continuation2 completion) {
        super(completion);
        if (completion != null && completion.getContext() != EmptyContext.INSTANCE) {
            ThrowHelper.failArgument("Coroutines with restricted suspension must have EmptyCoroutineContext");
            throw null;
        }
    }

    @Override
    public final CoroutineContext4 getContext() {
        return EmptyContext.INSTANCE;
    }
}
