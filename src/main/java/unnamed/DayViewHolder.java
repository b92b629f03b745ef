/*
 * RecyclerView row holder that finds the tvDay TextView once at creation, so binding can set the
 * day text without repeated lookups.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import welsafen.VestaGP.R;
import androidx.recyclerview.widget.RecyclerView;

public final class DayViewHolder extends RecyclerView.ViewHolder {

    public final TextView dayText;

    public DayViewHolder(View view) {
        
        super(view);
        this.dayText = (TextView) view.findViewById(R.id.tvDay);
    }
}
