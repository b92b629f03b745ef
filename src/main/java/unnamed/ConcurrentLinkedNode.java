/*
 * Base node of a doubly linked list whose next and prev links are read and written through Unsafe,
 * at field offsets resolved once in the static block. A next link holding Closeables.closedMarker
 * reads as null through next(), just like an unset link. Subclasses decide when a node is
 * cancelled. remove() uses that to skip dead neighbours and join the nearest live ones with
 * compare-and-swap. It restarts whenever a neighbour becomes cancelled during the update.
 */
package unnamed;

import sun.misc.Unsafe;

public abstract class ConcurrentLinkedNode {
    public static final int initialState = 0;
    public static final long nextOffset;
    public static final long prevOffset;
    private volatile Object _next$volatile;
    private volatile Object _prev$volatile;

    public abstract boolean isCancelled();

    /**
     * The prev link starts as the given ActionItem and the next link starts null, so next()
     * returns null until a successor is linked.
     */
    public ConcurrentLinkedNode(ActionItem actionItem) {
        _prev$volatile = actionItem;
    }

    public final ConcurrentLinkedNode next() {
        // A volatile read at the resolved offset; the closed marker is mapped to null so callers
        // treat a closed link as the list end.
        Object volatileValue = UnsafeHolder.unsafe.getObjectVolatile(this, nextOffset);
        if (volatileValue == Closeables.closedMarker) {
            return null;
        }
        return (ConcurrentLinkedNode) volatileValue;
    }

    public final void clearPrev() {
        UnsafeHolder.unsafe.putObjectVolatile(this, ConcurrentLinkedNode.prevOffset, null);
    }

    /**
     * Unlinks this node: skips cancelled neighbours on both sides and links
     * the nearest live previous node to the nearest live next node.
     */
    public final void remove() {
        // A node without a live successor link is treated as the tail and left in place.
        if (next() == null) {
            return;
        }
        retry:
        while (true) {
            Unsafe unsafe = UnsafeHolder.unsafe;
            long offset = ConcurrentLinkedNode.prevOffset;
            ConcurrentLinkedNode prev;
            // Walks prev links backward past cancelled nodes until a live node or null, so the new
            // link never targets a cancelled node.
            for (prev = (ConcurrentLinkedNode) unsafe.getObjectVolatile(this, offset); prev != null && prev.isCancelled(); prev = (ConcurrentLinkedNode) UnsafeHolder.unsafe.getObjectVolatile(prev,
                    offset)) {}
            ConcurrentLinkedNode candidate = next();
            while (true) {
                ConcurrentLinkedNode nextNode = candidate;
                // Cancelled successors are skipped forward; if the chain ends on a cancelled node,
                // that node is kept as nextNode because no later candidate exists.
                if (nextNode.isCancelled()) {
                    candidate = nextNode.next();
                    if (candidate != null) {
                        continue;
                    }
                }
                while (true) {
                    Object currentPrev = UnsafeHolder.unsafe.getObjectVolatile(nextNode, offset);
                    // A null prev on nextNode stays null; otherwise it is replaced by the live
                    // prev found above.
                    ConcurrentLinkedNode newPrev = (ConcurrentLinkedNode) currentPrev == null ? null : prev;
                    Unsafe casUnsafe;
                    do {
                        casUnsafe = UnsafeHolder.unsafe;
                        // The swap succeeds only if nextNode's prev still holds the value just
                        // read; prev's next link is then pointed forward to nextNode.
                        if (casUnsafe.compareAndSwapObject(nextNode, ConcurrentLinkedNode.prevOffset, currentPrev, newPrev)) {
                            if (prev != null) {
                                casUnsafe.putObjectVolatile(prev, ConcurrentLinkedNode.nextOffset, nextNode);
                            }
                            // If either end was cancelled meanwhile, and nextNode is not the tail,
                            // the whole search restarts from this node's prev.
                            if (nextNode.isCancelled() && nextNode.next() != null || prev != null && prev.isCancelled()) {
                                continue retry;
                            }
                            return;
                        }
                    } while (casUnsafe.getObjectVolatile(nextNode, offset) == currentPrev);
                }
            }
        }
    }

    static {
        // Failure to resolve either offset is rethrown unchecked, so class initialisation fails.
        try {
            Unsafe unsafe = UnsafeHolder.unsafe;
            nextOffset = unsafe.objectFieldOffset(ConcurrentLinkedNode.class.getDeclaredField("_next$volatile"));
            prevOffset = unsafe.objectFieldOffset(ConcurrentLinkedNode.class.getDeclaredField("_prev$volatile"));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
