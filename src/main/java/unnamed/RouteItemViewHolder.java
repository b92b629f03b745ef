/*
 * Holds the seven child views of one expandable route list row. They are looked up by id once,
 * when the holder is created, so binding reuses them instead of searching again.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import welsafen.VestaGP.R;

public final class RouteItemViewHolder extends RecyclerView.ViewHolder {
    public final TextView description;
    public final LinearLayout details;
    public final ImageView expandIcon;
    public final LinearLayout headerLayout;
    public final ImageView image;
    public final TextView subtitle;
    public final TextView title;

    /**
     * Each lookup is cast to the declared widget type. If the view with that id has another type,
     * this throws ClassCastException here; a missing id leaves the field null.
     */
    public RouteItemViewHolder(View view) {
        super(view);
        View findViewById = view.findViewById(R.id.linearLayout_header);
        this.headerLayout = (LinearLayout) findViewById;
        View findViewById2 = view.findViewById(R.id.linearLayoutdetails);
        this.details = (LinearLayout) findViewById2;
        View findViewById3 = view.findViewById(R.id.img_expand_icon);
        this.expandIcon = (ImageView) findViewById3;
        View findViewById4 = view.findViewById(R.id.image_list);
        this.image = (ImageView) findViewById4;
        View findViewById5 = view.findViewById(R.id.title);
        this.title = (TextView) findViewById5;
        View findViewById6 = view.findViewById(R.id.subtitle);
        this.subtitle = (TextView) findViewById6;
        View findViewById7 = view.findViewById(R.id.description);
        this.description = (TextView) findViewById7;
    }
}
