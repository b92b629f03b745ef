/*
 * Wraps a fixed Thread so it can be handed out as a ThreadElement through getThread.
 */
package unnamed;

public final class ThreadWrapper extends ThreadElement {
    public final Thread thread;

    public ThreadWrapper(Thread thread) {
        this.thread = thread;
    }

    @Override // unnamed.ThreadElement
    public final Thread getThread() {
        return this.thread;
    }
}
