/*
 * Holds at most one pending adapter notification (kind, start, count) and forwards it to
 * ChartTileAdapter, so adjacent or overlapping change ranges reach the adapter as a single
 * notification. queueChange extends or replaces the pending change range, dispatchPending sends
 * and clears it, and queueMove flushes before notifying, which keeps notifications in call order.
 */
package unnamed;

public final class AdapterUpdateBatcher {
    public final ObfuscatedHolder callback;
    /**
     * 0 means nothing is pending; dispatchPending treats 1 as insert, 2 as remove and 3 as change.
     */
    public byte pendingType;
    public int pendingStart;
    public int pendingCount;

    public AdapterUpdateBatcher(ObfuscatedHolder callback) {
        this.callback = callback;
        this.pendingType = 0;
        this.pendingStart = -1;
        this.pendingCount = -1;
    }

    /**
     * Only pendingType is reset here; start and count keep their old values, and queueChange reads
     * them only when the type is 3.
     */
    public final void dispatchPending() {
        switch (this.pendingType) {
            case 0:
                return;
            case 1:
                callback.onItemsInserted(this.pendingStart, this.pendingCount);
                break;
            case 2:
                ((ChartTileAdapter) callback.target).notifyItemRangeRemoved(this.pendingStart, this.pendingCount);
                break;
            case 3:
                ((ChartTileAdapter) callback.target).notifyItemRangeChanged(this.pendingStart, this.pendingCount, null);
                break;
        }
        this.pendingType = 0;
    }

    public final void queueChange(int position, int count) {
        byte pendingType = this.pendingType;

        // merge overlapping change range
        if (pendingType == 3) {
            int pendingEnd = this.pendingStart + this.pendingCount;
            // Touching ranges merge too. With pending start 5 and count 3 (end 8), queueChange(7,
            // 4) gives start 5 and count max(8, 11) - 5 = 6, and queueChange(8, 2) also merges
            // because 8 equals the end.
            if (position <= pendingEnd && position + count >= this.pendingStart) {
                this.pendingStart = Math.min(position, this.pendingStart);
                this.pendingCount = Math.max(pendingEnd, position + count) - this.pendingStart;
                return;
            }
        }

        // flush now & begin new range
        this.dispatchPending();
        this.pendingStart = position;
        this.pendingCount = count;
        this.pendingType = 3;
    }

    public final void queueMove(int fromPos, int toPos) {
        // moves are not batched: flush what is pending, then notify at once
        this.dispatchPending();
        ((ChartTileAdapter) callback.target).notifyItemMoved(fromPos, toPos);
    }
}
