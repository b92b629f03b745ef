/*
 * Supplies a fixed rectangle as a transition's epicenter. Mode 0 returns the rectangle as given,
 * and any other mode returns null when the rectangle is empty.
 */
package unnamed;

import android.graphics.Rect;
import android.transition.Transition;

public final class EpicenterRectCallback extends Transition.EpicenterCallback {
    public final Rect epicenter;
    public final byte mode;
    
    public EpicenterRectCallback(final Rect epicenter, final byte mode) {
        super();
        this.mode = mode;
        this.epicenter = epicenter;
    }

    @Override
    public final Rect onGetEpicenter(final Transition transition) {
        switch (this.mode) {
            default: {
                Rect rect;
                // For example, Rect(0,0,0,0), or any rectangle whose left equals its right, is
                // empty, so this mode reports no epicenter.
                if ((rect = this.epicenter).isEmpty()) {
                    rect = null;
                }
                return rect;
            }
            case 0: {
                return this.epicenter;
            }
        }
    }
}
