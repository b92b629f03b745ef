package unnamed;

// Menu item holder
public interface MenuItemHolder {
    /**
     * Implementations keep one MenuEntry, read and replaced through this pair.
     */
    MenuEntry getItemData();
    void setItemData(MenuEntry item);
}
