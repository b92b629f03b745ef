package unnamed;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import welsafen.VestaGP.R;

/**
 * Holds the views of one item_diag_tile row: the selection box, the tile frame and its four texts.
 */
public final class TileViewHolder extends RecyclerView.ViewHolder {
    public final CheckBox checkBox;
    public final View container;
    public final TextView nameView;
    public final TextView valueView;
    public final TextView detailView;
    public final TextView noteView;

    public TileViewHolder(View itemView) {
        super(itemView);
        this.checkBox = (CheckBox) itemView.findViewById(R.id.checkBox_tile);
        this.container = itemView.findViewById(R.id.layout_tile);
        this.nameView = (TextView) itemView.findViewById(R.id.text_tile_name);
        this.valueView = (TextView) itemView.findViewById(R.id.text_tile_value);
        this.detailView = (TextView) itemView.findViewById(R.id.text_tile_label);
        this.noteView = (TextView) itemView.findViewById(R.id.text_tile_range);
    }
}
