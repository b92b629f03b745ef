/*
 * Runs the base layout pass, then copies the given state into a fresh LayoutBase and takes its
 * grid counts, item size, gap and offsets as its own.
 */
package unnamed;

public final class StateCopier extends LayoutBase {

    public StateCopier(LayoutConfig layoutConfig) {
        
        super(layoutConfig);
    }

    @Override
    public final void onLayout(int i, int i2, SensorPacket packet, LayoutState state) {
        
        super.onLayout(i, i2, packet, state);

        LayoutBase copy = new LayoutBase(null);
        copyStateTo(state, copy, 0);

        this.rowCount = copy.rowCount;
        this.columnCount = copy.columnCount;
        // The flags field is reset to 0 rather than copied from the state.
        this.flags = 0;
        this.itemWidth = copy.itemWidth;
        this.itemHeight = copy.itemHeight;
        this.gap = copy.gap;
        this.offsetX = copy.offsetX;
        this.offsetY = copy.offsetY;
    }
}
