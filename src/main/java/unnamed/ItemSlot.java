package unnamed;

/**
 * One card position of CarouselView's ring, recomputed on every layout pass: the item it shows,
 * its depth (cosine of its angle, -1 at the back to 1 at the front), its centre on screen, its
 * scale and its alpha. MultiComparator kind 0 sorts the slots by depth, so the cards are drawn
 * from the back to the front.
 */
public final class ItemSlot {
    public int index;
    public float cosine;
    public float screenX;
    public float screenY;
    public float scale;
    public int alpha;
}
