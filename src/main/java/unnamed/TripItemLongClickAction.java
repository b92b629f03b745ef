package unnamed;

import android.view.View;

/**
 * Long-click listener of the fuel and trip rows. kind selects the adapter held in target: 1 the gas
 * refuel list (TripFuelDetailAdapter), 2 the petrol refuel list (TripFuelAdapter), any other value
 * the trip list of a day (DayTripAdapter). The row's record is handed to that adapter's long-click
 * handler, which asks before deleting it.
 */
public final class TripItemLongClickAction implements View.OnLongClickListener {
    public final byte kind;
    public final Object target;
    public final Object payload;

    public TripItemLongClickAction(Object target, Object payload, byte kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final boolean onLongClick(View view) {
        switch (this.kind) {
            case 1:
                ((TripFuelDetailAdapter) this.target).itemLongClickListener.transform(this.payload);
                return true;
            case 2:
                ((TripFuelAdapter) this.target).onItemLongClick.transform(this.payload);
                return true;
            default: {
                TripEventHandler handler = ((DayTripAdapter) this.target).itemDetailListener;
                if (handler != null) {
                    handler.transform(this.payload);
                }
                return true;
            }
        }
    }
}
