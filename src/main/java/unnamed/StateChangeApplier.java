/*
 * Writes a changed inset slot into the inherited insetsBuilder, converting the slot number with
 * InsetTypes.toPlatformType and the value to platform insets.
 */
package unnamed;

public class StateChangeApplier extends StateChangeApplierBase {
  public StateChangeApplier() {}

  @Override
  public void onSlotChanged(int slot, EdgeInsets windowInsetsCompat) {
    ScrollHelper.setTypeInsets(insetsBuilder,
        InsetTypes.toPlatformType(slot),
        windowInsetsCompat.toInsets());
  }

  public StateChangeApplier(InsetsSnapshot snapshot) {
    super(snapshot);
  }
}
