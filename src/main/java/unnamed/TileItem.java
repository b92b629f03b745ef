package unnamed;

/**
 * One tile of the ECU diagnostics list (DiagEcuFragment): the index of its metric in
 * VestaXR.cachedItems, the metric name, the formatted value, the unit label, whether the value lies
 * in its range, whether the tile is selected, and the range text.
 */
public final class TileItem {
    public final int index;
    public final String name;
    public final String value;
    public final String detail;
    public final boolean supported;
    public final boolean checked;
    public final String note;

    public TileItem(int index, String name, String value, String detail, boolean supported, boolean checked, String note) {
        this.index = index;
        this.name = name;
        this.value = value;
        this.detail = detail;
        this.supported = supported;
        this.checked = checked;
        this.note = note;
    }

    /**
     * Returns a copy with new value, detail, in-range flag, selection and range text. A bit set in
     * mask keeps the item's own field instead of the argument: bit 2 value, bit 3 detail, bit 4
     * supported, bit 5 checked, bit 6 note (bits 0 and 1, index and name, are always kept).
     */
    public static TileItem copy(TileItem item, String value, String detail, boolean supported, boolean checked, String note, int mask) {
        return new TileItem(item.index, item.name,
                (mask & 4) != 0 ? item.value : value,
                (mask & 8) != 0 ? item.detail : detail,
                (mask & 16) != 0 ? item.supported : supported,
                (mask & 32) != 0 ? item.checked : checked,
                (mask & 64) != 0 ? item.note : note);
    }
}
