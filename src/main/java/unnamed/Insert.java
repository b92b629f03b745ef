package unnamed;

/**
 * A diagonal of a list diff (recyclerview's DiffUtil.Diagonal): size matching items starting at
 * position in the old list and at y in the new list. MultiComparator2 kind 2 orders them by
 * position.
 */
public final class Insert {
    public final int position;
    public final int y;
    public final int size;

    public Insert(int position, int y, int size) {
        this.position = position;
        this.y = y;
        this.size = size;
    }
}
