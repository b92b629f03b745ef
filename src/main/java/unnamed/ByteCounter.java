package unnamed;

/**
 * A mutable long shared between a method and the lambdas or tasks it creates (what Kotlin's
 * Ref.LongRef is for a captured var): byte totals of a copy and hour sums.
 */
public final class ByteCounter {
    public long count;
}
