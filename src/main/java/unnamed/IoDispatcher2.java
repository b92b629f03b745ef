package unnamed;

import java.util.concurrent.Executor;

public final class IoDispatcher2 extends ExecutorDispatcherBase implements Executor {
    public static final IoDispatcher2 INSTANCE;
    public static final CoroutineDispatcherBase dispatcher;

    static {
        IoDispatcher2 ioDispatcher2 = new IoDispatcher2();
        INSTANCE = ioDispatcher2;
        IoDispatcher ioDispatcher = IoDispatcher.instance;
        int i = AppConstants2.processorCount;
        // Raises i to at least 64: 8 processors give 64, 128 give 128.
        if (64 >= i) {
            i = 64;
        }
        // The kotlinx.coroutines.io.parallelism system property can override this count.
        int parallelism = DialogUtils.systemProp(i, 12, "kotlinx.coroutines.io.parallelism");
        dispatcher = ioDispatcher.limitedParallelism(parallelism);
    }

    @Override
    public final void close() {
        throw new IllegalStateException("Cannot be invoked on Dispatchers.IO");
    }

    @Override
    public final void execute(Runnable runnable) {
        dispatch(EmptyContext.INSTANCE, runnable);
    }

    @Override
    public final void dispatchYield(CoroutineContext4 coroutineContext4, Runnable runnable) {
        dispatcher.dispatchYield(coroutineContext4, runnable);
    }

    @Override
    public final String toString() {
        return "Dispatchers.IO";
    }
}
