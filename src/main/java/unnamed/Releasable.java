package unnamed;

/** Something handed back after a queued task ran (TaggedRunnable 0 and 28 release it in finally). */
public interface Releasable {
    void release();
}
