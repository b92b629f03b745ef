/*
 * Wraps a TrianglePathShape and shifts the center by a fixed offset before delegating to it.
 */
package unnamed;

public final class OffsetSegment extends BackupFiles
{
    public final TrianglePathShape curve;
    public final float offset;

    @Override
    public final boolean isCoroutineHost() {
        return true;
    }

    @Override
    public final void applyPosition(final float length, final float center, final float interpolation, final Callback2 path) {
        // Example: with offset 2 and center 10, the curve receives center 8, and length,
        // interpolation and path pass through unchanged.
        this.curve.applyPosition(length, center - this.offset, interpolation, path);
    }

    public OffsetSegment(final TrianglePathShape curve, final float offset) {
        super((byte)0);
        this.curve = curve;
        this.offset = offset;
    }
}
