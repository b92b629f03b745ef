package unnamed;

/** A change handed to every registered ChangeListener (TaggedRunnable 23). */
public class ChangeEvent {
}
