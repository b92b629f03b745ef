package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import welsafen.VestaGP.MainService;

/**
 * This closes engineHealthDb once, after every in-flight operation has finished. Later calls only
 * log.
 */
public final class DatabaseCloseCoroutine extends SuspendLambda implements ValueTransformer {
    @Override // unnamed.BaseContinuation
    public final Continuation2 create(Continuation2 continuation2) {
        return new DatabaseCloseCoroutine(1, continuation2);
    }

    @Override // unnamed.BaseContinuation
    public final Object invokeSuspend(Object obj) {
        CoroutineUtils.throwOnFailure(obj);
        // A null database skips the close, but the message below is still printed.
        ConnectionSession connectionSession = MainService.engineHealthDb;
        closing: {
            if (connectionSession != null) {
                CloseLock closeLock = connectionSession.closeLock;
                synchronized (closeLock) {
                    // The compare-and-set under the lock lets only the first caller proceed to
                    // close. Any later call jumps straight to the log.
                    if (!((AtomicBoolean) closeLock.closing).compareAndSet(false, true)) {
                        break closing;
                    }
                }
                AtomicInteger activeCount = (AtomicInteger) closeLock.activeCount;
                // Busy-waits until no operation is using the database any more.
                while (activeCount.get() != 0) {}
                ((ClosableDatabase) closeLock.database).close();
                ((AtomicBoolean) closeLock.closed).compareAndSet(false, true);
            }
        }
        System.out.println((Object) "🔒 База данных закрыта для восстановления");
        return PlaceholderObject.INSTANCE;
    }

    @Override // unnamed.ValueTransformer
    public final Object transform(Object obj) {
        // The body runs synchronously on the calling thread, so the busy-wait blocks that thread.
        DatabaseCloseCoroutine databaseCloseCoroutine = (DatabaseCloseCoroutine) create((Continuation2) obj);
        PlaceholderObject placeholderObject = PlaceholderObject.INSTANCE;
        databaseCloseCoroutine.invokeSuspend(placeholderObject);
        return placeholderObject;
    }

    public DatabaseCloseCoroutine(int i, Continuation2 continuation2) {
        super(i, continuation2);
    }
}
