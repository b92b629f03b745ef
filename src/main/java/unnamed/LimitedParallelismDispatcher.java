/*
 * Wraps another dispatcher so that at most parallelism tasks sent through it hold a worker slot on
 * that dispatcher at once. dispatch and dispatchYield queue every task and claim a slot if one is
 * free. They then take the next queued task and hand it to the wrapped dispatcher inside an
 * Action. takeTask gives out queued tasks and frees the slot once the queue is empty. The slot
 * count is read with Unsafe volatile reads, and every change to it goes through the updater under
 * lock. Delay requests go to the wrapped dispatcher when it supports them.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class LimitedParallelismDispatcher extends CoroutineDispatcherBase implements DelayProvider {
    public static final AtomicIntegerFieldUpdater runningWorkersUpdater;
    /**
     * Field offset for the unlocked volatile reads of the slot count; updates go through the
     * updater above.
     */
    public static final long runningWorkersOffset;
    public final CoroutineDispatcherBase dispatcher;
    public final DelayProvider delegate;
    public final int parallelism;
    private volatile int runningWorkers$volatile;
    public final TaskQueue taskQueue;
    public final Object lock;

    static {
        runningWorkersUpdater = AtomicIntegerFieldUpdater.newUpdater(LimitedParallelismDispatcher.class, "runningWorkers$volatile");
        try {
            runningWorkersOffset = UnsafeHolder.unsafe.objectFieldOffset(LimitedParallelismDispatcher.class.getDeclaredField("runningWorkers$volatile"));
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public LimitedParallelismDispatcher(CoroutineDispatcherBase coroutineDispatcherBase, int i) {
        DelayProvider delay;
        if (coroutineDispatcherBase instanceof DelayProvider) {
            delay = (DelayProvider) coroutineDispatcherBase;
        } else {
            delay = null;
        }
        // A wrapped dispatcher without delay support falls back to
        // MainDispatcherHolder2.mainDispatcher for timeouts and delayed resumes.
        this.delegate = delay == null ? MainDispatcherHolder2.mainDispatcher : delay;
        this.dispatcher = coroutineDispatcherBase;
        this.parallelism = i;
        this.taskQueue = new TaskQueue();
        this.lock = new Object();
    }

    @Override
    public final Cancelable invokeOnTimeout(long j, Runnable runnable, CoroutineContext4 coroutineContext) {
        return this.delegate.invokeOnTimeout(j, runnable, coroutineContext);
    }

    @Override
    public final void scheduleResumeAfterDelay(long j, ActionDispatcher actionDispatcher) {
        this.delegate.scheduleResumeAfterDelay(j, actionDispatcher);
    }

    @Override
    public final void dispatch(CoroutineContext4 coroutineContext, Runnable runnable) {
        // The task is queued before a slot is sought, so with no free slot it simply waits in the
        // queue. For example, with parallelism 2 and two slots taken, nothing is dispatched.
        this.taskQueue.addTask(runnable);
        // The unlocked read skips the lock when all slots look taken; tryAcquireWorker checks
        // again under the lock.
        if (UnsafeHolder.unsafe.getIntVolatile(this, runningWorkersOffset) < this.parallelism && tryAcquireWorker()) {
            Runnable task = takeTask();
            // Null means the queue was already emptied, and takeTask has then freed the slot just
            // claimed.
            if (task != null) {
                Action action = new Action(this, task, (byte) 11);
                this.dispatcher.dispatch(this, action);
            }
        }
    }

    @Override
    public final void dispatchYield(CoroutineContext4 coroutineContext, Runnable runnable) {
        this.taskQueue.addTask(runnable);
        if (UnsafeHolder.unsafe.getIntVolatile(this, runningWorkersOffset) < this.parallelism && tryAcquireWorker()) {
            Runnable task = takeTask();
            if (task != null) {
                Action action = new Action(this, task, (byte) 11);
                this.dispatcher.dispatchYield(this, action);
            }
        }
    }

    public final Runnable takeTask() {
        while (true) {
            Runnable runnable = (Runnable) this.taskQueue.removeFirst();
            if (runnable != null) {
                return runnable;
            }
            // With the queue seen empty, the slot is freed under the lock. If a task was queued
            // meanwhile, the slot is taken back and the loop retries, so that task is not left
            // without a worker.
            synchronized (this.lock) {
                runningWorkersUpdater.decrementAndGet(this);
                if (this.taskQueue.size() == 0) {
                    return null;
                }
                runningWorkersUpdater.incrementAndGet(this);
            }
        }
    }

    public final boolean tryAcquireWorker() {
        synchronized (this.lock) {
            if (UnsafeHolder.unsafe.getIntVolatile(this, runningWorkersOffset) >= this.parallelism) {
                return false;
            }
            runningWorkersUpdater.incrementAndGet(this);
            return true;
        }
    }

    @Override
    public final String toString() {
        return this.dispatcher + ".limitedParallelism(" + this.parallelism + ')';
    }

    // Throws any throwable without declaring it as checked
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
