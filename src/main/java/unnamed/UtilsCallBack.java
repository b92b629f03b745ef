package unnamed;

/**
 * Item listener of the spare-parts list: the rows are for reading only, so neither a tap nor a
 * long press on a row does anything (like the tap of the task and fuel lists).
 */
public final class UtilsCallBack implements IntValueListener {
    public final byte kind;

    public UtilsCallBack(byte kind) {
        this.kind = kind;
    }

    @Override
    public final void onStatusChanged(int position) {
    }

    @Override
    public final void onModeChanged(int position) {
    }
}
