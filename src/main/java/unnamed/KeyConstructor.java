package unnamed;

/** Builds the object for a ConstructorKey with the given flags (TaggedRunnable 26 passes 3). */
public interface KeyConstructor {
    Object construct(ConstructorKey key, int flags);
}
