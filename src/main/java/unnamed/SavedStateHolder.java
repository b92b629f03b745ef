package unnamed;

/**
 * An interface for objects that hold saved state.
 * @see SavedStateRegistry
 */
public interface SavedStateHolder extends HasLifecycle {

    /**
     * @return the SavedStateRegistry owned by this object
     */
    SavedStateRegistry getSavedStateRegistry();
}
