/*
 * Holds the child views of one list row, so a RecyclerView adapter can bind data to them without
 * looking them up again. The constructor finds each view once by its resource id and casts it to
 * the widget type the field expects. A row has a header layout and a details layout, an expand
 * icon, list and repeat images, title, subtitle and description text views, and a mail layout.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import welsafen.VestaGP.R;

public final class ExpandableItemHolder extends RecyclerView.ViewHolder {
    public final ImageView expandIcon;
    public final LinearLayout headerLayout;
    public final ImageView listImage;
    public final LinearLayout mailLayout;
    public final LinearLayout detailsLayout;
    public final ImageView repeatImage;
    public final TextView descriptionView;
    public final TextView subtitleView;
    public final TextView titleView;

    /**
     * The lookups run once for each inflated row view. A missing id leaves its field null, and a
     * view of another widget type makes the cast throw ClassCastException.
     */
    public ExpandableItemHolder(View view) {
        super(view);
        View headerView = view.findViewById(R.id.linearLayout_header);
        this.headerLayout = (LinearLayout) headerView;
        View detailsView = view.findViewById(R.id.linearLayoutdetails);
        this.detailsLayout = (LinearLayout) detailsView;
        View expandIconView = view.findViewById(R.id.img_expand_icon);
        this.expandIcon = (ImageView) expandIconView;
        View listImageView = view.findViewById(R.id.image_list);
        this.listImage = (ImageView) listImageView;
        View repeatImageView = view.findViewById(R.id.image_repeat);
        this.repeatImage = (ImageView) repeatImageView;
        View titleTextView = view.findViewById(R.id.title);
        this.titleView = (TextView) titleTextView;
        View subtitleTextView = view.findViewById(R.id.subtitle);
        this.subtitleView = (TextView) subtitleTextView;
        View descriptionTextView = view.findViewById(R.id.description);
        this.descriptionView = (TextView) descriptionTextView;
        View mailView = view.findViewById(R.id.mail_layout);
        this.mailLayout = (LinearLayout) mailView;
    }
}
