/*
 * Listener told the source and entry when a state starts and when it stops.
 */
package unnamed;

public interface StateListener {
    void onStart(StateSource source, StateEntry entry);

    void onStop(StateSource source, StateEntry entry);
}
