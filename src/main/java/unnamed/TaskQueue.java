/*
 * Lock-free task queue that keeps its current QueueNode segment in _cur$volatile and replaces it
 * by compare-and-swap through Unsafe at curOffset. addTask, removeFirst and close each work on the
 * current node. When that node cannot serve the call, they move the pointer to node.next() and
 * retry.
 */
package unnamed;

import sun.misc.Unsafe;

public class TaskQueue {
    private volatile Object _cur$volatile;

    public TaskQueue() {
        this._cur$volatile = new QueueNode(8, false);
    }

    /**
     * The generic cast lets a checked Throwable escape without a throws clause; the return type
     * only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable th) throws T {
        throw (T) th;
    }

    public final int size() {
        Object current = this._cur$volatile;
        current.getClass();
        // Example of the wrap: head 0x3ffffffe and tail 1 give (1 - 0x3ffffffe) & 0x3fffffff = 3.
        long state = UnsafeHolder.UNSAFE.getLongVolatile(current, QueueNode.STATE_OFFSET);
        // tail index (bits 30..59) minus head index (bits 0..29), wrapped to 30 bits
        return (int) ((state & 0xfffffffc0000000L) >> 30) - (int) (0x3fffffffL & state) & 0x3fffffff;
    }

    public final void close() {
        while (true) {
            Object obj = UnsafeHolder.UNSAFE.getObjectVolatile(this, curOffset);
            if (((QueueNode) obj).close()) {
                return;
            }
            QueueNode next = ((QueueNode) obj).next();
            // Retries the swap until it succeeds or another thread has already moved the pointer
            // off obj; either way the outer loop reads it again.
            do {
            } while (!UnsafeHolder.UNSAFE.compareAndSwapObject(this, curOffset, obj, next) && UnsafeHolder.UNSAFE.getObjectVolatile(this, curOffset) == obj);
        }
    }

    public final boolean addTask(Runnable runnable) {
        int i;
        while (true) {
            Object obj = UnsafeHolder.UNSAFE.getObjectVolatile(this, curOffset);
            i = ((QueueNode) obj).addLast(runnable);
            // 0 means the task was added. 1 means this node takes no more, so the pointer advances
            // and the add is retried. 2 ends the loop and makes the method return false. Any other
            // code retries on the current node.
            if (i == 0) {
                break;
            }
            if (i != 1) {
                if (i == 2) {
                    break;
                }
            } else {
                QueueNode next = ((QueueNode) obj).next();
                do {
                } while (!UnsafeHolder.UNSAFE.compareAndSwapObject(this, curOffset, obj, next) && UnsafeHolder.UNSAFE.getObjectVolatile(this, curOffset) == obj);
            }
        }
        return i == 0;
    }

    public final Object removeFirst() {
        while (true) {
            Object obj = UnsafeHolder.UNSAFE.getObjectVolatile(this, curOffset);
            Object next = ((QueueNode) obj).removeFirstOrNull();
            // Any value other than FROZEN_MARKER goes straight back to the caller, including
            // whatever removeFirstOrNull returns when the node is empty.
            if (next != QueueNode.FROZEN_MARKER) {
                return next;
            }
            QueueNode nextNode = ((QueueNode) obj).next();
            do {
            } while (!UnsafeHolder.UNSAFE.compareAndSwapObject(this, curOffset, obj, nextNode) && UnsafeHolder.UNSAFE.getObjectVolatile(this, curOffset) == obj);
        }
    }


    static {
        Unsafe unsafe;
        try {
            unsafe = UnsafeHolder.UNSAFE;
            curOffset = unsafe.objectFieldOffset(TaskQueue.class.getDeclaredField("_cur$volatile"));
        } catch (Throwable thrown) {
            // A missing field fails class initialization with the original Throwable, passed
            // through unchecked.
            throw rethrow$(thrown);
        }
    }

    public static final long curOffset;
}
