/*
 * Final, empty subclass of TimeConverter that adds no members or behavior.
 */
package unnamed;

public final class ActivityHelper0 extends TimeConverter {
}
