package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Locale;

import welsafen.VestaGP.R;

/**
 * The tiles of the engine-health screen, one per parameter (EngineParamTile): name, last value
 * with the trend arrow and unit, and the range. A value outside the range gets the red tile, one
 * near a bound the yellow value; a parameter whose control is off is dimmed. A tap hands the tile
 * to onTileClick (TaskDispatcher kind 3: its chart and analysis). New lists are diffed by
 * parameter (SummaryUpdateTask submits them).
 */
public final class ChartTileAdapter extends ListAdapter<EngineParamTile, ChartTileAdapter.TileHolder> {
    public final ValueTransformer onTileClick;

    public ChartTileAdapter(ValueTransformer onTileClick) {
        super(new DiffUtil.ItemCallback<EngineParamTile>() {
            @Override
            public boolean areItemsTheSame(@NonNull EngineParamTile oldItem, @NonNull EngineParamTile newItem) {
                return oldItem.pos == newItem.pos;
            }

            @Override
            public boolean areContentsTheSame(@NonNull EngineParamTile oldItem, @NonNull EngineParamTile newItem) {
                return oldItem.equals(newItem);
            }
        });
        this.onTileClick = onTileClick;
    }

    @NonNull
    @Override
    public TileHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_engine_param, parent, false);
        return new TileHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull TileHolder holder, int position) {
        EngineParamTile tile = getItem(position);
        holder.name.setText(tile.name);
        if (tile.status == PointStatus.NO_DATA) {
            holder.value.setText("нет данных");
        } else {
            String arrow = tile.trend == TrendDirection.UP ? " ↑" : tile.trend == TrendDirection.DOWN ? " ↓" : " →";
            holder.value.setText(String.format(Locale.US, "%.2f %s%s", tile.currentValue, tile.unit, arrow).trim());
        }
        holder.range.setText(String.format(Locale.US, "норма %.2f…%.2f", tile.min, tile.max));
        holder.itemView.setBackgroundResource(tile.status == PointStatus.CRITICAL
                ? R.drawable.tile_3d_background_red : R.drawable.tile_3d_background);
        // -13312 is the warning yellow of the screen's summary lines.
        holder.value.setTextColor(tile.status == PointStatus.WARNING ? -13312 : -1);
        holder.itemView.setAlpha(tile.isTracked ? 1.0f : 0.5f);
        holder.itemView.setOnClickListener(v -> onTileClick.transform(tile));
    }

    public static final class TileHolder extends RecyclerView.ViewHolder {
        public final TextView name;
        public final TextView value;
        public final TextView range;

        public TileHolder(View view) {
            super(view);
            name = view.findViewById(R.id.paramName);
            value = view.findViewById(R.id.paramValue);
            range = view.findViewById(R.id.paramRange);
        }
    }
}
