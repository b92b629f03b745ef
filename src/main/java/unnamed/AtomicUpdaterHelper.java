/*
 * Implements the TimeConverter operations on top of five injected AtomicReferenceFieldUpdater
 * instances: one for a wait node's thread, one for its next link, and one each for an owner's
 * head, state and listeners fields. The two lazySet methods publish a wait node's links with
 * ordered stores that carry no full fence. The three cas methods perform compare-and-swap on a
 * BuildFlags owner. Each updater must target the holder class and field type its method passes, or
 * the updater call throws at run time.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class AtomicUpdaterHelper extends TimeConverter {

    public final AtomicReferenceFieldUpdater threadUpdater;

    public final AtomicReferenceFieldUpdater nextUpdater;

    public final AtomicReferenceFieldUpdater headUpdater;

    public final AtomicReferenceFieldUpdater stateUpdater;

    public final AtomicReferenceFieldUpdater listenersUpdater;

    public AtomicUpdaterHelper(
        AtomicReferenceFieldUpdater threadUpdater,
        AtomicReferenceFieldUpdater nextUpdater,
        AtomicReferenceFieldUpdater headUpdater,
        AtomicReferenceFieldUpdater stateUpdater,
        AtomicReferenceFieldUpdater listenersUpdater) {
        this.threadUpdater = threadUpdater;
        this.nextUpdater = nextUpdater;
        this.headUpdater = headUpdater;
        this.stateUpdater = stateUpdater;
        this.listenersUpdater = listenersUpdater;
    }

    /**
     * lazySet makes the store visible eventually without a full memory barrier, and earlier writes
     * by this thread are not reordered after it.
     */
    @Override
    public void lazySetThread(WaitNode node, Thread thread) {
        threadUpdater.lazySet(node, thread);
    }

    @Override
    public void lazySetNext(WaitNode node, WaitNode next) {
        nextUpdater.lazySet(node, next);
    }

    // Each CAS retries while the field still holds the expected value
    @Override
    public boolean casHead(BuildFlags owner, WaitNode expect, WaitNode update) {
        while (true) {
            if (headUpdater.compareAndSet(owner, expect, update))
                return true;
            // A failed compareAndSet makes the method return false only after this re-read sees a
            // value other than expect; if expect is still there, the loop tries again.
            Object actualHead = headUpdater.get(owner);
            if (actualHead != expect)
                return false;
        }
    }

    @Override
    public boolean casState(BuildFlags owner, State expect, State update) {
        while (true) {
            if (stateUpdater.compareAndSet(owner, expect, update))
                return true;
            Object actualState = stateUpdater.get(owner);
            if (actualState != expect)
                return false;
        }
    }

    @Override
    public boolean casListeners(BuildFlags owner, Object expect, Object update) {
        while (true) {
            if (listenersUpdater.compareAndSet(owner, expect, update))
                return true;
            Object actualListeners = listenersUpdater.get(owner);
            if (actualListeners != expect)
                return false;
        }
    }
}
