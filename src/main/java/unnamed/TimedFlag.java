/*
 * Holds a boolean flag together with a long timestamp, with no behavior of its own.
 */
package unnamed;

public final class TimedFlag {
   public long timestamp;
   public boolean isSet;
}
