/*
 * Contract for reading and setting the checked state of a MenuModel item.
 */
package unnamed;

public interface ItemSelectionHandler {
  boolean isItemSelected(MenuModel item);

  void setItemSelected(MenuModel item, boolean checked);
}
