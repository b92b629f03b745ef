/*
 * Lets the user drag a floating overlay window held by CruizeControlFloat and remembers where it
 * was dropped. ACTION_DOWN records the window position and the raw finger point. Each ACTION_MOVE
 * sets the position to that start plus the finger's travel and pushes it to the window manager.
 * ACTION_UP writes x and y to the host's shared preferences.
 */
package unnamed;

import android.content.SharedPreferences;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewManager;
import android.view.WindowManager;

import welsafen.VestaGP.CruizeControlFloat;

public final class FloatDragListener implements View.OnTouchListener {
    /**
     * Window position at touch-down; every move offset is added to these.
     */
    public int startX;
    public int startY;
    /**
     * Raw screen point of the finger at touch-down, the origin that move offsets are measured
     * from.
     */
    public float touchStartRawX;
    public float touchStartRawY;
    public final CruizeControlFloat cruizeControl;

    // Überschreibt die 'onTouch'-Methode des OnTouchListener Interfaces.
    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        CruizeControlFloat cruizeControl = this.cruizeControl;
        WindowManager.LayoutParams layoutParams = cruizeControl.layoutParams;
        if (layoutParams == null) {
            return false;
        }

        switch (event.getAction()) {
            case 0:
                startX = layoutParams.x;
                startY = layoutParams.y;
                touchStartRawX = event.getRawX();
                touchStartRawY = event.getRawY();
                return true;
            // The position is written to preferences only on release, not on each move.
            case 1:
                ((SharedPreferences) cruizeControl.prefs.getValue()).edit().putInt("x", layoutParams.x).putInt("y", layoutParams.y).apply();
                return true;
            case 2:
                // Example: a window starting at x=100, with the finger moving from raw 50 to raw
                // 80, gets x=130.
                layoutParams.x = startX + ((int) (event.getRawX() - touchStartRawX));
                layoutParams.y = startY + ((int) (event.getRawY() - touchStartRawY));

                ViewManager windowManager = cruizeControl.windowManager;
                if (windowManager != null) {
                    windowManager.updateViewLayout(cruizeControl.rootView, layoutParams);
                }

                return true;

            // Cancel and other actions are not consumed, and nothing is saved.
            default:
                break;
        }

        return false;
    }

    public FloatDragListener(CruizeControlFloat cruizeControl) {
        this.cruizeControl = cruizeControl;
    }
}
