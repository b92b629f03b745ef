/*
 * Mutable holder for one reading's flags, float value and sequence number, with no behavior.
 */
package unnamed;

public final class SensorReading {
    public int flags;
    public float value;
    public int sequence;
}
