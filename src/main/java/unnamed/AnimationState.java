/*
 * Plain mutable holder for one anchor layout node's animation pass: only the anchor and two flags
 * are fixed by the constructor, and every other field starts as null, zero or false for callers to
 * fill in.
 */
package unnamed;

import java.util.ArrayList;

public final class AnimationState {
    public LayoutNode start;
    public LayoutNode startVisible;
    public LayoutNode end;
    public LayoutNode endVisible;
    public LayoutNode startMatched;
    public LayoutNode endMatched;
    public ArrayList matchedNodes;
    public int nodeCount;
    public int matchedCount;
    public boolean measured;
    public boolean resolved;
    public boolean weighted;
    public boolean completed;
    public float totalWeight = 0.0f;
    public final LayoutNode anchor;
    public final boolean flagged;
    public final boolean reversed;

    public AnimationState(LayoutNode node, int i, boolean z) {
        this.anchor = node;
        // Any nonzero i marks the state as flagged.
        this.flagged = i != 0;
        this.reversed = z;
    }
}
