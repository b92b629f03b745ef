/*
 * Runs a two-argument coroutine block that hands a scope to a ValueTransformer. A call to invoke
 * first builds a fresh invoker through create, which stores the first argument in mValue. It then
 * runs invokeSuspend on that copy, which unwraps the stored scope through ScopeWrapper.getScope
 * and returns what block.transform gives back. Both variant values follow the same steps.
 */
package unnamed;

public final class CoroutineBlockInvoker extends wg1 implements SuspendFunction2 {
    /**
     * Set by create and read by invokeSuspend, which casts it to CoroutineScope2 and then to
     * ScopeWrapper, so it must be of both types by then.
     */
    public Object mValue;
    public final byte variant;
    public final ValueTransformer block;

    public CoroutineBlockInvoker(Continuation2 continuation2, ValueTransformer block, byte variant) {
        super(2, continuation2);
        this.variant = variant;
        this.block = block;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        // Any variant other than 0 yields a copy with variant 1; in both cases the copy keeps the
        // same block and gets obj as its mValue.
        switch (variant) {
            case 0:
                CoroutineBlockInvoker coroutineBlockInvoker = new CoroutineBlockInvoker(continuation2, block, (byte) 0);
                coroutineBlockInvoker.mValue = obj;
                return coroutineBlockInvoker;
            default:
                CoroutineBlockInvoker otherInvoker = new CoroutineBlockInvoker(continuation2, block, (byte) 1);
                otherInvoker.mValue = obj;
                return otherInvoker;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (variant) {
            case 0:
                // Each call works on a new instance from create, so the mValue of the receiver
                // itself is left untouched.
                return ((CoroutineBlockInvoker) create((CoroutineScope2) obj, (Continuation2) obj2)).invokeSuspend(PlaceholderObject.INSTANCE);
            default:
                return ((CoroutineBlockInvoker) create((CoroutineScope2) obj, (Continuation2) obj2)).invokeSuspend(PlaceholderObject.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (variant) {
            case 0:
                // throwOnFailure runs before the block, so a failed resume value ends the call
                // before the scope is read.
                CoroutineUtils.throwOnFailure(obj);
                CoroutineScope2 scope = (CoroutineScope2) mValue;
                return block.transform(((ScopeWrapper) scope).getScope());
            default:
                CoroutineUtils.throwOnFailure(obj);
                CoroutineScope2 boundScope = (CoroutineScope2) mValue;
                return block.transform(((ScopeWrapper) boundScope).getScope());
        }
    }
}
