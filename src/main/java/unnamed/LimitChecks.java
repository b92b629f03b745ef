package unnamed;

/** The split-limit check of Kotlin's CharSequence.split, under the name the code calls it by. */
public final class LimitChecks {
    private LimitChecks() {
    }

    public static void requireNonNegativeLimit(int limit) {
        if (limit < 0) {
            throw new IllegalArgumentException("Limit must be non-negative, but was " + limit);
        }
    }
}
