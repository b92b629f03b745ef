/*
 * RecyclerView adapter that shows FuelRecord entries from the list passed in, each in a
 * string_fuel row held by a StatsViewHolder. The list is kept by reference, so later changes to it
 * appear only after the adapter is notified of them.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Objects;

import welsafen.VestaGP.R;

public final class RouteListAdapter extends RecyclerView.Adapter {
    public final ArrayList items;
    public final LayoutInflater inflater;

    public RouteListAdapter(@NonNull Context context, @NonNull ArrayList items) {
        this.items = items;
        LayoutInflater inflater = LayoutInflater.from(context);
        this.inflater = inflater;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        StatsViewHolder viewHolder = (StatsViewHolder) holder;

        // Holders and items are cast to StatsViewHolder and FuelRecord, so the list must hold only
        // FuelRecord entries. Each bind also sets the selected state explicitly, so a recycled row
        // that once showed position 0 loses the highlight.
        FuelRecord item = (FuelRecord) items.get(position);

        // Заполняем тексты
        viewHolder.mileageText.setText(item.mileage);
        viewHolder.fuelLitersText.setText(item.liters);
        viewHolder.fuelCostText.setText(item.cost);
        viewHolder.avgFuelText.setText(item.avgFuel);
        viewHolder.tankFullText.setText(item.tankFull);

        // Иконки
        viewHolder.comparisonButton.setImageResource(item.comparisonIcon);
        viewHolder.tankButton.setImageResource(item.tankIcon);
        viewHolder.fuelTypeButton.setImageResource(item.fuelTypeIcon);

        // Состояние выбора (selected) - подсвечиваем первый элемент (индекс 0)
        viewHolder.itemView.setSelected(position == 0);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Надуваем разметку строки (R.layout.string_fuel)
        View view = inflater.inflate(R.layout.string_fuel, parent, false);
        // The row was inflated with attachToRoot false because RecyclerView attaches it itself;
        // parent still supplies the layout parameters.
        return new StatsViewHolder(Objects.requireNonNull(view));
    }
}
