package unnamed;

/**
 * A mutable boolean shared between a method and the listeners, tasks or lambdas it creates (what
 * Kotlin's Ref.BooleanRef is for a captured var): "an update is running", "a download is in
 * progress", "something failed".
 */
public final class BusyFlag {
    public boolean busy;
}
