/*
 * Declares a reset, a read of the current state array, and a boolean-returning handler for a new
 * state array.
 */
package unnamed;

public interface StatefulDrawableCallback {
    void reset();

    int[] getState();

    boolean onStateChange(int[] iArr);
}
