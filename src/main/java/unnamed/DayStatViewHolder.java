package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import welsafen.VestaGP.R;

/**
 * Views of one trip row (item_trip_stat_detail) of the day list, looked up once per holder.
 */
public final class DayStatViewHolder extends RecyclerView.ViewHolder {
    public final DayTripAdapter adapter;
    public final View backgroundView;
    public final TextView timeView;
    public final TextView mileageView;
    public final TextView timeLabelView;
    public final TextView fuelView;
    public final TextView engineView;

    public DayStatViewHolder(DayTripAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        this.backgroundView = view.findViewById(R.id.tripBackground);
        this.timeView = (TextView) view.findViewById(R.id.tvTripTime);
        this.mileageView = (TextView) view.findViewById(R.id.tvTripMileage);
        this.timeLabelView = (TextView) view.findViewById(R.id.tvTripDuration);
        this.fuelView = (TextView) view.findViewById(R.id.tvTripFuel);
        this.engineView = (TextView) view.findViewById(R.id.tvTripEngine);
    }
}
