/*
 * Mutable holder that pairs a floating action button with a visibility flag and a counter,
 * starting at false and zero.
 */
package unnamed;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FabStateHolder {
    public final FloatingActionButton fab;
    public boolean isVisible;
    public int visibilityCounter;

    public FabStateHolder(FloatingActionButton fab) {
        this.fab = fab;
        this.isVisible = false;
        this.visibilityCounter = 0;
    }
}
