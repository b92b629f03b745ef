/*
 * Callback pair that receives an ItemAdapter when an item is added and when one is removed.
 */
package unnamed;

public interface ItemCallback {
    void onItemAdded(ItemAdapter itemAdapter);

    void onItemRemoved(ItemAdapter itemAdapter);
}
