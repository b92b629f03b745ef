/*
 * Abstract base with two empty drawing hooks, each given a Canvas and the RecyclerView; subclasses
 * override whichever they need.
 */
package unnamed;

import android.graphics.Canvas;

import androidx.recyclerview.widget.RecyclerView;

public abstract class DrawingItemDecoration {

    public void drawUnder(Canvas canvas, RecyclerView parent) {}
    public void drawOver(Canvas canvas, RecyclerView parent) {}
}
