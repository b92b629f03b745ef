/*
 * Immutable pair holding a BaseChannelFlow and a cw0, both set once at construction.
 */
package unnamed;

public final class StatePair {
    public final BaseChannelFlow first;
    public final cw0 second;

    public StatePair(BaseChannelFlow first, cw0 second) {
        this.first = first;
        this.second = second;
    }
}
