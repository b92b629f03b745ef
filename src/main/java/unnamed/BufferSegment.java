/*
 * A byte segment whose data array holds readable bytes from pos up to limit, linked with others
 * into a circular ring through next and prev. The no-argument constructor allocates a fresh
 * 8192-byte array, while the other wraps a caller's array and window.
 */
package unnamed;

public final class BufferSegment {

    public BufferSegment next;
    public boolean owner;
    public BufferSegment prev;
    public final byte[] data;
    public int pos;
    public int limit;

    public final boolean shared;

    public BufferSegment() {
        this.data = new byte[8192];
        this.shared = true;
        this.owner = false;
    }

    // unlinks this segment and returns its successor, or null if it was the only one
    public final BufferSegment pop() {
        BufferSegment result = this.next;
        if (result == this) {
            result = null;
        }
        // getClass() throws NullPointerException if this segment is not linked, before either
        // neighbour is changed.
        this.prev.getClass();
        this.prev.next = this.next;

        this.next.getClass();
        this.next.prev = this.prev;

        this.prev = null;
        this.next = null;
        return result;
    }

    public BufferSegment(byte[] data, int pos, int limit, boolean owner) {
        this.data = data;
        this.pos = pos;
        this.limit = limit;
        this.owner = owner;
        this.shared = false;
    }
}
