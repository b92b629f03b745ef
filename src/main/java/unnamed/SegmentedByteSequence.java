/*
 * Byte sequence stored as several array slices instead of one contiguous array. For n segments,
 * segmentEnds holds n cumulative end positions followed by n start offsets into each segment's
 * array; e.g. slices of 3 and 5 bytes starting at array offsets 2 and 0 give {3, 8, 2, 0}. Size,
 * byte access, comparison and hashing walk the slices in order, using ChannelFactory.segmentIndex
 * to find the slice that holds a position, while utf8, toString and internalArray first copy all
 * bytes into one array. The superclass is given the empty sequence's data.
 */
package unnamed;

public final class SegmentedByteSequence extends ByteSequence {
    public final transient byte[][] segments;
    // First half: cumulative segment ends; second half: start offsets within each segment array
    public final transient int[] segmentEnds;

    public SegmentedByteSequence(byte[][] segments, int[] segmentEnds) {
        super(ByteSequence.EMPTY.data);
        this.segments = segments;
        this.segmentEnds = segmentEnds;
    }

    @Override
    public final int size() {
        // The total length is the last cumulative end, so at least one segment is required.
        return segmentEnds[segments.length - 1];
    }

    @Override
    public final String utf8() {
        return new ByteSequence(toByteArray()).utf8();
    }

    @Override
    public final boolean equals(Object other) {
        if (other != this) {
            if (other instanceof ByteSequence) {
                ByteSequence bytes = (ByteSequence) other;
                if (bytes.size() == size()) {
                    int i = size();

                    if (size() - i >= 0) {
                        // Current segment (index into segments)
                        int s = ChannelFactory.segmentIndex(this, 0);

                        // Position in this sequence
                        int j = 0;

                        // Position in the other sequence
                        int k = 0;

                        while (j < i) {
                            // Beginning of current segment in real terms
                            int p = (s != 0)
                                    ? this.segmentEnds[s - 1] : 0;

                            // Size of the current segment
                            int segmentProgress = segmentEnds[s] - p;

                            // Start offset of the current segment within its array
                            int l = this.segmentEnds[segments.length + s];

                            // Number of bytes for this loop
                            int todoCount = Math.min(i, segmentProgress + p) - j;

                            // Each pass compares the part of one slice that lies in range with the
                            // other sequence at k, e.g. with ends {3, 8}: 3 bytes at k = 0, then 5
                            // bytes at k = 3.
                            if (!bytes.rangeEquals(
                                    k,
                                    (j - p) + l,
                                    todoCount, segments[s])) {
                                return false;
                            }

                            k += todoCount;
                            j += todoCount;
                            s++;
                        }
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A zero hash counts as not yet computed, so content whose hash is actually zero is
        // rehashed on every call.
        int cached = this.hash;
        if (cached != 0) {
            return cached;
        } else {
            byte[][] allSegments = segments;
            int segmentCount = allSegments.length;
            int segment = 0;
            int result = 1;
            int segmentPos = 0;

            // Starting at 1 and folding each byte as result * 31 + byte gives the same value
            // however the bytes are split into slices.
            while (segment < segmentCount) {
                int offset = segmentEnds[segmentCount + segment];
                int nextSegmentPos = segmentEnds[segment];
                byte[] data = allSegments[segment];
                // The loop bound is the slice's length added to its array offset, e.g. ends {3, 8}
                // and offsets {2, 0} read indices 2 to 4 of the first array, then 0 to 4 of the
                // second.
                int limit = nextSegmentPos - segmentPos + offset;

                for (int i = offset; i < limit; ++i) {
                    result = result * 31 + data[i];
                }

                segment++;
                segmentPos = nextSegmentPos;
            }

            this.hash = result;
            return result;
        }
    }

    @Override
    public final byte[] internalArray() {
        return toByteArray();
    }

    @Override
    public final byte getByte(int index) {
        byte[][] allSegments = segments;
        int[] ends = segmentEnds;

        // Bounds check against the total size for a single byte at index, done before any segment
        // lookup.
        LifecycleScopes.checkOffsetAndCount(ends[allSegments.length - 1], index, 1L);

        int segmentIdx = ChannelFactory.segmentIndex(this, index);
        int segmentStart = segmentIdx == 0 ? 0 : ends[segmentIdx - 1];
        int segmentOffset = ends[allSegments.length + segmentIdx];
        // With ends {3, 8} and offsets {2, 0}, index 4 lies in segment 1, which begins at position
        // 3, so the byte read is segments[1][4 - 3 + 0].
        return allSegments[segmentIdx][index - segmentStart + segmentOffset];
    }

    @Override
    public final boolean rangeEquals(int offset, int otherOffset, int byteCount, byte[] b) {
        b.getClass();
        // Current segment (index into segments)
        int s;
        // Position in this sequence
        int k;
        if (offset >= 0) {
            // Both ranges must fit, offset plus byteCount within this sequence and otherOffset
            // plus byteCount within b; otherwise the result is false instead of an exception.
            if (offset <= this.size() - byteCount && otherOffset >= 0 && otherOffset <= b.length - byteCount) {
                k = offset;
                // End (real terms)
                int end = byteCount + offset;
                s = ChannelFactory.segmentIndex(this, offset);

                while (k < end) {
                    // Beginning of current segment (real terms)
                    int i = s == 0 ? 0 : this.segmentEnds[s - 1];

                    // Size of the current segment
                    int segmentSize = this.segmentEnds[s] - i;

                    // Start offset of the current segment within its array
                    int j = this.segmentEnds[segments.length + s];

                    // Number of bytes for this loop
                    int count = Math.min(end, i + segmentSize) - k;

                    int segmentOffset = k - i + j;
                    byte[] segment = this.segments[s];

                    segment.getClass();

                    for (int n = 0; n < count; ++n) {
                        if (segment[n + segmentOffset] != b[n + otherOffset]) {
                            return false;
                        }
                    }

                    otherOffset += count;
                    k += count;
                    ++s;
                }

                return true;
            }
        }

        return false;
    }

    @Override
    public final String toString() {
        return new ByteSequence(toByteArray()).toString();
    }

    public final byte[] toByteArray() {
        byte[] bytes = new byte[size()];

        int i, j, k, l;
        i = segments.length;

        j = 0;
        k = 0;
        l = 0;

        while (j < i) {
            int x = segmentEnds[i + j];
            int y = segmentEnds[j];
            int z = y - k;

            // Each slice contributes z bytes from its array offset x, appended at l; k keeps the
            // previous cumulative end so that z is the slice's length.
            ArrayUtils.copyBytes(segments[j], bytes, l, x, x + z);
            l += z;
            j++;
            k = y;
        }

        return bytes;
    }
}
