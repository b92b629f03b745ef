/*
 * A job that is attached to a parent in its constructor and decides once, at construction, whether
 * it handles failures. It reads its own handle through Unsafe. If that handle is a StateNode, it
 * climbs job by job through each handle until some job reports handlesFailure, and then stores
 * true in done. If a node is missing at any step, done is false. The job always reports that it
 * cancels immediately.
 */
package unnamed;

import sun.misc.Unsafe;

public class CoroutineContext2
extends ChartJob
implements CompletableWork {
    public final boolean done;

    public CoroutineContext2(CancellableJob cancellableJob) {
        super(true);
        this.initParent(cancellableJob);
        Unsafe unsafe = UnsafeAccess.unsafe;
        long offset = ChartJob.handleOffset;
        // Volatile read of the handle field at ChartJob.handleOffset; any handle that is not a
        // StateNode counts as having no parent node.
        sd handle = (sd) unsafe.getObjectVolatile(this, offset);
        JobChildNode node;
        if (handle instanceof StateNode) {
            node = (StateNode) handle;
        } else {
            node = null;
        }
        if (node == null) {
            this.done = false;
            return;
        }
        // Walks up the parent chain until a job that handles failures is found.
        JobChildNode parentNode;
        // Each step asks the current job first, so the loop stops on the nearest ancestor that
        // returns true from handlesFailure.
        for (ChartJob chartJob = node.getJob(); !chartJob.handlesFailure(); chartJob = parentNode.getJob()) {
            sd parentHandle = (sd) UnsafeAccess.unsafe.getObjectVolatile(chartJob, offset);
            if (parentHandle instanceof StateNode) {
                parentNode = (StateNode) parentHandle;
            } else {
                parentNode = null;
            }
            if (parentNode == null) {
                this.done = false;
                return;
            }
        }
        // Reached only when some ancestor in the chain returned true from handlesFailure.
        this.done = true;
    }

    @Override
    public final boolean handlesFailure() {
        return this.done;
    }

    @Override
    public final boolean cancelsImmediately() {
        return true;
    }
}
