/*
 * Linked node holding a waiting thread. The no-argument constructor records the calling thread
 * through BuildFlags.atomicHelper, while SENTINEL holds none.
 */
package unnamed;

public final class WaitNode {
    public static final WaitNode SENTINEL = new WaitNode(0);
    public volatile Thread thread;
    public volatile WaitNode next;

    public WaitNode() {
        BuildFlags.atomicHelper.lazySetThread(this, Thread.currentThread());
    }

    // Leaves the thread unset.
    public WaitNode(int i) {}
}
