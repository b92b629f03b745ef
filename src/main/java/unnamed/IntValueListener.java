/*
 * Callback contract that reports an int value when a status or a mode changes.
 */
package unnamed;

public interface IntValueListener {
    public void onStatusChanged(int i);
    public void onModeChanged(int i);
}
