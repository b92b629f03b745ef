/*
 * Offsets a corner measure by the provider's negated inset, so an inset of 8 wraps it with -8.
 * RelativeCornerMeasure values are returned unchanged.
 */
package unnamed;

public final class NegatedOffsetWrapper {
  public final OffsetShapeProvider provider;

  public NegatedOffsetWrapper(final OffsetShapeProvider provider) {
    this.provider = provider;
  }

  public final CornerMeasure wrapNegated(final CornerMeasure offset) {
    if (offset instanceof RelativeCornerMeasure) {
      return offset;
    } else {
      return new OffsetCornerMeasure(-provider.getInset(), offset);
    }
  }
}
