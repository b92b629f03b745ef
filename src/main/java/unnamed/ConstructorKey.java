package unnamed;

/** The key a KeyConstructor builds its object for (TaggedRunnable 26). */
public class ConstructorKey {
}
