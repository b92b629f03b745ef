package unnamed;

/**
 * A mutable int shared between a method and the lambdas or tasks it creates (what Kotlin's
 * Ref.IntRef is for a captured var): copied-file counts, progress steps and wait counters.
 */
public final class CopyCounter {
    public int count;
}
