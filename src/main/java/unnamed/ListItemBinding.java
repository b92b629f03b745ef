/*
 * Binder whose applyToItem passes its target, the type ItemTypeUtil derives from the index, and
 * prev converted to insets on to ScrollHelper.apply.
 */
package unnamed;

public class ListItemBinding extends ListItemBinder {

    public ListItemBinding() {
    }

    public ListItemBinding(InsetsState state) {
        super(state);
    }
	
	@Override
    public void applyToItem(int index, EdgeInsets prev) {
        ScrollHelper.apply(this.target, ItemTypeUtil.typeFor(index), prev.toInsets());
    }
	
}
