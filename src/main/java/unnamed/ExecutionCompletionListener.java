/*
 * Handles a finished work item by building a TaskRunner from its WorkId and the schedulers,
 * processor and WorkDatabase captured at construction. It posts that runner onto the stored
 * BackgroundExecutor, so the follow-up work runs on that executor and not on the caller's thread.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

import java.util.List;

public final class ExecutionCompletionListener implements ExecutionCallback {
    public final BackgroundExecutor taskExecutor;
    public final List schedulers;
    public final AppComponents processor;
    public final WorkDatabase workDatabase;
    
    public ExecutionCompletionListener(BackgroundExecutor taskExecutor, List schedulers, AppComponents processor, WorkDatabase workDatabase) {
        super();
        this.taskExecutor = taskExecutor;
        this.schedulers = schedulers;
        this.processor = processor;
        this.workDatabase = workDatabase;
    }
    
    @Override
    public final void onWorkExecuted(WorkId id, boolean needsReschedule) {
        // Each completion posts a new TaskRunner. The byte argument is passed exactly as written.
        taskExecutor.execute(new TaskRunner(schedulers,
                                        id,
                                        processor,
                                        workDatabase,
                                        (byte) 2));
    }
}
