package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import welsafen.VestaGP.MainService;

/**
 * This closes engineHealthDb once, after every in-flight operation has finished. Later calls only
 * log.
 */
public final class DatabaseCloseCoroutine extends SuspendLambda implements ValueTransformer {
    @Override // unnamed.BaseContinuation
    public final Continuation create(Continuation continuation2) {
        return new DatabaseCloseCoroutine(1, continuation2);
    }

    @Override // unnamed.BaseContinuation
    public final Object invokeSuspend(Object result) {
        CoroutineUtils.throwOnFailure(result);
        // A null database skips the close, but the message below is still printed.
        ConnectionSession connectionSession = MainService.engineHealthDb;
        // RoomDatabase.close waits for running operations and closes the connection once; later
        // calls do nothing.
        if (connectionSession != null) {
            connectionSession.close();
        }
        System.out.println("🔒 База данных закрыта для восстановления");
        return PlaceholderObject.INSTANCE;
    }

    @Override // unnamed.ValueTransformer
    public final Object transform(Object completion) {
        // The body runs synchronously on the calling thread, which waits for the close.
        DatabaseCloseCoroutine databaseCloseCoroutine = (DatabaseCloseCoroutine) create((Continuation) completion);
        PlaceholderObject placeholderObject = PlaceholderObject.INSTANCE;
        databaseCloseCoroutine.invokeSuspend(placeholderObject);
        return placeholderObject;
    }

    public DatabaseCloseCoroutine(int arity, Continuation continuation2) {
        super(arity, continuation2);
    }
}
