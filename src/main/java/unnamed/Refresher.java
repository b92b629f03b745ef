package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Counts the values a collected flow has delivered: BackgroundWorkCoroutine case 4 runs once per
 * value handed to its FlowCollector and adds one to counter.
 */
public final class Refresher {
    public final AtomicInteger counter = new AtomicInteger();
}
