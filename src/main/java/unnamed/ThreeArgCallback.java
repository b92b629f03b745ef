/*
 * Packs three cleanup actions behind one three-argument invoke, chosen by kind, and returns
 * PlaceholderObject.INSTANCE in every case. The first argument is cast to Throwable and the third
 * to TaskContext in every kind, and the second to PlaceholderObject in every kind but 0, so
 * arguments of other types throw ClassCastException even though only the target is used.
 */
package unnamed;

public final class ThreeArgCallback implements SuspendFunction3 {

    public final byte kind;
    public final Object target;

    /**
     * The waiter argument is not stored; this constructor always builds kind 1 for the given
     * LockProvider.
     */
    public ThreeArgCallback(LockProvider lockProvider, LockWaiter waiter) {
        kind = 1;
        target = lockProvider;
    }

    public ThreeArgCallback(Object obj, byte b) {
        kind = b;
        target = obj;
    }

    @Override
    public final Object invoke(Object cause, Object value, Object context) {
        switch (kind) {
            case 0:
                TaskDispatcher dispatcher = (TaskDispatcher) target;
                Throwable error = (Throwable) cause;
                TaskContext dispatchContext = (TaskContext) context;
                // The cause is the only argument handed on, to the dispatcher's transform.
                dispatcher.transform(error);
                return PlaceholderObject.INSTANCE;
            case 1:
                LockProvider lockProvider = (LockProvider) target;
                Throwable lockError = (Throwable) cause;
                PlaceholderObject lockResult = (PlaceholderObject) value;
                TaskContext lockContext = (TaskContext) context;
                // The owner reference is cleared through ownerUpdater before unlock(null) is
                // called.
                LockProvider.ownerUpdater.set(lockProvider, null);
                lockProvider.unlock(null);
                return PlaceholderObject.INSTANCE;
            default:
                PermitPool permitPool = (PermitPool) target;
                Throwable releaseError = (Throwable) cause;
                PlaceholderObject releaseResult = (PlaceholderObject) value;
                TaskContext releaseContext = (TaskContext) context;
                // Every kind other than 0 and 1 treats the target as a PermitPool and calls its
                // release.
                permitPool.release();
                return PlaceholderObject.INSTANCE;
        }
    }
}
