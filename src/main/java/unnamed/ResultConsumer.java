package unnamed;

/** Receives a new constraint state: an ErrorResult or the shared "met" value (TaggedRunnable 4). */
public interface ResultConsumer {
    void deliver(Object result);
}
