/*
 * Item-action callback bound to a fuel detail screen, with the behaviour picked by mode. Modes 0
 * and 2 broadcast an intent asking to edit the given trip fuel record by its id; mode 1 and every
 * other mode ask the owner to confirm deleting it. The argument must be a TripFuelRecord, and
 * every branch returns the shared placeholder value.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

public final class FuelItemListener implements ValueTransformer {
    public final byte mode;
    public final FuelDetailFragment owner;

    public FuelItemListener(final FuelDetailFragment owner, final byte mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final Object transform(final Object o) {
        switch (this.mode) {
            case 0: {
                // The broadcast action string has to match the receiver's filter, and the record
                // id travels under the SELECTED_ID extra.
                final Intent intent = new Intent("Редактирование заправки");
                intent.putExtra("SELECTED_ID", ((TripFuelRecord)o).id);
                final Context context = this.owner.activity;
                context.sendBroadcast(intent);
                return PlaceholderObject.INSTANCE;
            }
            case 1: {
                this.owner.showDeleteConfirmation((TripFuelRecord)o);
                return PlaceholderObject.INSTANCE;
            }
            case 2: {
                final Intent intent2 = new Intent("Редактирование заправки");
                intent2.putExtra("SELECTED_ID", ((TripFuelRecord)o).id);
                final Context context2 = this.owner.activity;
                context2.sendBroadcast(intent2);
                return PlaceholderObject.INSTANCE;
            }
            default: {
                this.owner.showDeleteConfirmation((TripFuelRecord)o);
                return PlaceholderObject.INSTANCE;
            }
        }
    }
}
