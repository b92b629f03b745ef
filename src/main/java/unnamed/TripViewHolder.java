/*
 * ViewHolder that looks up its row's text and image views once, at construction, and keeps them
 * with the adapter that created it. Binding code can then fill a row without repeating
 * findViewById.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import welsafen.VestaGP.R;

/**
 * Contenedor de vistas para un ítem de la lista.
 */
public final class TripViewHolder extends RecyclerView.ViewHolder {
    public final TextView time;
    public final TextView other1;
    public final TextView other2;
    public final TextView other3;
    public final ImageView fuelImage;
    public final TextView other4;
    /**
     * The adapter that built this holder, kept so row code can reach it.
     */
    public final RecyclerView.Adapter adapter;
    public final TextView timeLabel1;
    public final TextView timeLabel2;
    public final TextView timeLabel3;

    public TripViewHolder(RecyclerView.Adapter tripFuelAdapter, View view) {
        super(view);

        this.adapter = tripFuelAdapter;
        // findViewById returns null when the id is not in the row layout, and no check is made
        // here, so the field would then be null.
        this.time = (TextView) view.findViewById(R.id.tvTime);
        this.timeLabel1 = (TextView) view.findViewById(R.id.tvTimeLabel1);
        this.other1 = (TextView) view.findViewById(R.id.tvOther1);
        this.fuelImage = (ImageView) view.findViewById(R.id.imageFuel);
        this.timeLabel2 = (TextView) view.findViewById(R.id.tvTimeLabel2);
        this.timeLabel3 = (TextView) view.findViewById(R.id.tvTimeLabel3);
        this.other2 = (TextView) view.findViewById(R.id.tvOther2);
        this.other3 = (TextView) view.findViewById(R.id.tvOther3);
        this.other4 = (TextView) view.findViewById(R.id.tvOther4);
    }
}
