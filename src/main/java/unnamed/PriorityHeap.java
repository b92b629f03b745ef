/*
 * A binary min-heap of HeapNode kept in an array, where each node stores its own array index so it
 * can be removed from any position. The element count lives in a volatile field that is read and
 * written through Unsafe at sizeOffset. enqueue appends a node and sifts it up. removeAt swaps the
 * target with the last node and sifts that node up or down. swap keeps each node's heapIndex equal
 * to its slot.
 */
package unnamed;

import java.util.Arrays;
import java.util.Objects;

public abstract class PriorityHeap {
    /**
     * Offset of _size$volatile, used for the volatile Unsafe reads and writes. If the field cannot
     * be found, class initialization fails with the original throwable.
     */
    public static final long sizeOffset;
    private volatile int _size$volatile;
    public HeapNode[] heap;

    static {
        try {
            sizeOffset = UnsafeHolder.unsafe.objectFieldOffset(PriorityHeap.class.getDeclaredField("_size$volatile"));
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Requires 0 <= i < size(). The size is lowered first, so size() then indexes the last node;
     * for example, size 5 and i 1 make the size 4 and swap slots 1 and 4.
     */
    public final HeapNode removeAt(int i) {
        HeapNode[] nodes = this.heap;
        Objects.requireNonNull(nodes);
        UnsafeHolder.unsafe.putIntVolatile(this, sizeOffset, size() - 1);
        if (i < size()) {
            swap(i, size());
            int parent = (i - 1) / 2;
            boolean movedUp = false;
            // The moved node came from the end, so it may be smaller than its new parent. In that
            // case it only moves up; otherwise it sifts down.
            if (i > 0) {
                HeapNode node = nodes[i];
                Objects.requireNonNull(node);
                HeapNode parentNode = nodes[parent];
                Objects.requireNonNull(parentNode);
                if (node.compareTo(parentNode) < 0) {
                    swap(i, parent);
                    siftUp(parent);
                    movedUp = true;
                }
            }
            if (!movedUp) {
                // Sift the moved node down towards the smaller child.
                while (true) {
                    int left = (i * 2) + 1;
                    if (left >= size()) {
                        break;
                    }
                    HeapNode[] current = this.heap;
                    Objects.requireNonNull(current);
                    int child = left + 1;
                    if (child < size()) {
                        HeapNode rightNode = current[child];
                        Objects.requireNonNull(rightNode);
                        HeapNode leftNode = current[left];
                        Objects.requireNonNull(leftNode);
                        // Ties pick the left child, because the right child is used only when
                        // strictly smaller.
                        if (rightNode.compareTo(leftNode) >= 0) {
                            child = left;
                        }
                    } else {
                        child = left;
                    }
                    HeapNode node = current[i];
                    Objects.requireNonNull(node);
                    HeapNode childNode = current[child];
                    Objects.requireNonNull(childNode);
                    if (node.compareTo(childNode) <= 0) {
                        break;
                    }
                    swap(i, child);
                    i = child;
                }
            }
        }
        // After any swap the removed node sits in the old last slot. It is detached with owner
        // null and heapIndex -1, and its slot is nulled.
        HeapNode removed = nodes[size()];
        Objects.requireNonNull(removed);
        removed.setOwner(null);
        removed.heapIndex = -1;
        nodes[size()] = null;
        return removed;
    }

    public final void enqueue(HeapNode node) {
        // The cast requires the concrete heap to be a NodeQueue.
        node.setOwner((NodeQueue) this);
        HeapNode[] nodes = this.heap;
        // Capacity starts at 4 and doubles whenever the array is full: 4, 8, 16.
        if (nodes == null) {
            nodes = new HeapNode[4];
            this.heap = nodes;
        } else if (size() >= nodes.length) {
            nodes = Arrays.copyOf(nodes, size() * 2);
            this.heap = nodes;
        }
        int size = size();
        UnsafeHolder.unsafe.putIntVolatile(this, sizeOffset, size + 1);
        nodes[size] = node;
        node.heapIndex = size;
        siftUp(size);
    }

    public final void siftUp(int i) {
        while (i > 0) {
            HeapNode[] nodes = this.heap;
            Objects.requireNonNull(nodes);
            int parent = (i - 1) / 2;
            HeapNode parentNode = nodes[parent];
            Objects.requireNonNull(parentNode);
            HeapNode node = nodes[i];
            Objects.requireNonNull(node);
            // Equal keys stop the climb, so a new node never passes an equal parent.
            if (parentNode.compareTo(node) <= 0) {
                return;
            }
            swap(i, parent);
            i = parent;
        }
    }

    public final int size() {
        return UnsafeHolder.unsafe.getIntVolatile(this, sizeOffset);
    }

    public final void swap(int i, int j) {
        HeapNode[] nodes = this.heap;
        Objects.requireNonNull(nodes);
        HeapNode first = nodes[j];
        Objects.requireNonNull(first);
        HeapNode second = nodes[i];
        Objects.requireNonNull(second);
        nodes[i] = first;
        nodes[j] = second;
        first.heapIndex = i;
        second.heapIndex = j;
    }

    // Rethrows any throwable without wrapping checked exceptions.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
