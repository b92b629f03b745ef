/*
 * Wraps one removed Item; toString gives "Removed[" + item + "]", for example "Removed[x]" when
 * the item prints as x.
 */
package unnamed;

public final class RemovedItem {
    public final Item item;

    public RemovedItem(Item item) {
        this.item = item;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Removed[");
        sb.append(this.item);
        sb.append("]");
        return sb.toString();
    }
}
