/*
 * Tears down the ConnectionSession held in receiver: it cancels the session's coroutine scope,
 * releases the session, closes the manager's connection, then closes the handle when one is set,
 * and returns PlaceholderObject.INSTANCE. A null coroutineScope or connectionManager stops the
 * sequence at that step.
 */
package unnamed;

import java.io.Closeable;

public final class DisconnectJob extends SuspendLambdaBase implements ValueSupplier {
    public DisconnectJob(int fieldSize, Object receiver, Class clazz, String name, String descriptor, int index) {
        super(fieldSize, receiver, clazz, name, descriptor, index);
    }

    @Override
    public final Object getValue() {
        try {
            ConnectionSession session = (ConnectionSession) this.receiver;
            CoroutineScopeHolder holder = session.coroutineScope;
            if (holder == null) {
                Checks.throwUninitialized("coroutineScope");
                // If throwUninitialized were to return, throw null still ends this branch, with a
                // NullPointerException.
                throw null;
            }
            DialogUtils.cancelScope(holder);
            session.release();
            ConnectionManager manager = session.connectionManager;
            if (manager == null) {
                Checks.throwUninitialized("connectionManager");
                throw null;
            }
            ((DatabaseConnection2) manager.connection).close();
            Closeable handle = (DatabaseHandle) manager.handle;
            if (handle != null) handle.close();
            return PlaceholderObject.INSTANCE;
        } catch (Throwable undeclared) {
            // Any throwable, including a checked IOException from close, is rethrown unchanged and
            // unwrapped through the unchecked generic cast in sneakyThrow.
            throw sneakyThrow(undeclared);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
