/*
 * Stops the worker for one work id through a WorkProcessor. It picks and removes the worker while
 * holding the processor's lock, then interrupts it after releasing the lock. With foreground true
 * the worker is removed unconditionally. Otherwise it is left alone when a foreground worker
 * exists for the id, or when this token is not among the id's tokens.
 */
package unnamed;

import java.util.Set;

public final class StopWorkRunnable
implements Runnable {

	public final WorkProcessor processor;

	public final WorkToken workSpecId;

	public final boolean foreground;

	public final int startId;

	/**
	 * Both references are null-checked through getClass.
	 */
	public StopWorkRunnable(WorkProcessor processor, WorkToken workSpecId, boolean foreground, int startId) {
		processor.getClass();
		workSpecId.getClass();
		this.processor = processor;
		this.workSpecId = workSpecId;
		this.foreground = foreground;
		this.startId = startId;
	}


	@Override
	public void run() {
		stop: {
			if (foreground) {
				processor.getClass();
				String id = workSpecId.id.value;
				RunningWorker job;
				synchronized (processor.lock) {
					job = processor.cleanUpWorker(id);
				}
				// The interrupt runs outside the synchronized block.
				WorkProcessor.interrupt(job, startId);
			} else {
				processor.getClass();
				String id = workSpecId.id.value;
				RunningWorker job;
				synchronized (processor.lock) {
					// a worker running in the foreground is not stopped here
					if (processor.foregroundWorkers.get(id) != null) {
						androidx.work.Logger.get().getClass();
						break stop;
					}
					Set tokens = (Set) processor.workTokens.get(id);
					// Removes a worker only while this token is still registered for that id.
					if (tokens == null || !tokens.contains(workSpecId)) {
						break stop;
					}
					job = processor.cleanUpWorker(id);
				}
				WorkProcessor.interrupt(job, startId);
			}
		}
		// Runs on every path, including the early breaks.
		androidx.work.Logger logger = androidx.work.Logger.get();
		androidx.work.Logger.tagWithPrefix("StopWorkRunnable");
		String id = workSpecId.id.value;
		logger.getClass();
	}
}
