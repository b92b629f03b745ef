package unnamed;

/** Listener of a ListenerRegistry; told of each ChangeEvent (TaggedRunnable 23). */
public interface ChangeListener {
    void onChange(ChangeEvent event, boolean initial);
}
