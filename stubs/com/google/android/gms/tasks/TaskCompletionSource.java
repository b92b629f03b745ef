/*
 * Stand-in for com.google.android.gms.tasks.TaskCompletionSource (play-services-tasks), which no registry
 * here serves. Only the member the app calls (unnamed.TaskRunnable2): trySetException, which completes the
 * source with a failure unless it has already completed.
 */
package com.google.android.gms.tasks;

public class TaskCompletionSource<TResult> {
    private boolean complete;
    private Exception exception;

    public TaskCompletionSource() {
    }

    /** Completes with e and returns true, or returns false when already complete. */
    public synchronized boolean trySetException(Exception e) {
        if (complete) {
            return false;
        }
        complete = true;
        exception = e;
        return true;
    }
}
