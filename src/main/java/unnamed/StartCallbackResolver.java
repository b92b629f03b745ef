package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Type 0 launches a coroutine tied to the completer. Any other type runs a ValueSupplier on a
 * TaskExecutor and returns second.
 */
public final class StartCallbackResolver implements CompleterResolver {
    public final Effect executor;
    public final Object first, second;

    public final byte type;

    public StartCallbackResolver(Object first, Object second, Effect executor, byte type) {
        this.type = type;
        this.first = first;
        this.second = second;
        this.executor = executor;
    }

    @Override
    public final Object attachCompleter(CompletableResult completableResult) {
        SafeCallRunner directExecutor = SafeCallRunner.INSTANCE;
        switch (type) {
            case 0: {
                CoroutineContext4 coroutineContext = (CoroutineContext4) first;
                StartMode start = (StartMode) second;
                SuspendBlock block = (SuspendBlock) executor;
                // The job under the PROBE_USB key is the one the cancellation hook acts on.
                CoroutineJob job = (CoroutineJob) coroutineContext.get(BackupFiles.PROBE_USB);
                TaggedRunnable cancelJob = new TaggedRunnable(job, (byte) 18);
                BuildFlags notifyFuture = completableResult.cancellationFuture;
                // Without a cancellationFuture, cancellation has no hook here.
                if (notifyFuture != null) {
                    notifyFuture.addListener(cancelJob, directExecutor);
                }
                return CoroutineLauncher.launch(DialogUtils.scopeOf(coroutineContext), null, start, new FutureCoroutine(block, completableResult, null, (byte) 2), 1);
            }
            default: {
                // Starts false and is shared between the cancellation listener and the task.
                AtomicBoolean async = new AtomicBoolean(false);
                CancelFlagListener listenableFutureCallback = new CancelFlagListener(async, (byte) 0);
                BuildFlags notifyFuture = completableResult.cancellationFuture;
                if (notifyFuture != null) {
                    notifyFuture.addListener(listenableFutureCallback, directExecutor);
                }
                TaskExecutor executorService = ((TaskExecutor) first);
                executorService.execute(new CompleterTask(async, completableResult, ((ValueSupplier) executor), (byte) 0));
                // The caller gets second back, not the task's result.
                return second;
            }
        }
    }
}
