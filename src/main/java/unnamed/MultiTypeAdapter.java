/*
 * A RecyclerView adapter serving one of four row kinds, where the kind is fixed by which
 * constructor was used and every override switches on it. Kinds 0, 1 and 2 inflate rows with a
 * LayoutInflater built from the constructor's context and bind part, list and task items, each
 * with its own holder class. Kind 3 inflates item_diag_tile from the parent's context and binds
 * tile items with a checkbox. Rows are bound by casting items.get(position), so every entry must
 * be of the item class matching the kind.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Objects;

import welsafen.VestaGP.R;

public final class MultiTypeAdapter extends RecyclerView.Adapter {
    // Which of the four item layouts this adapter serves
    public final byte kind;
    /**
     * The caller's list is kept as passed, so the caller and the adapter share it. For kind 3 it
     * starts as a new empty list that is only filled through this field.
     */
    public final ArrayList items;
    /**
     * For kinds 0 to 2 this is a LayoutInflater. For kind 3 it holds the TaskDispatcher instead,
     * which is why onCreateViewHolder does not cast it in that branch.
     */
    public final Object inflater;
    // Context, listener or attached RecyclerView, depending on kind
    public Object host;

    @Override
    public final int getItemCount() {
        // Every kind returns items.size(), so the switch does not change the result.
        byte kind = this.kind;
        ArrayList items = this.items;
        switch (kind) {
            case 0:
                return items.size();
            case 1:
                return items.size();
            case 2:
                return items.size();
            default:
                return items.size();
        }
    }

    @Override
    public final void onAttachedToRecyclerView(RecyclerView recyclerView) {
        // Only kind 3 stores the attached RecyclerView, replacing whatever host held before; the
        // other kinds only call super.
        switch (kind) {
            case 3:
                super.onAttachedToRecyclerView(recyclerView);
                host = recyclerView;
                return;
            default:
                super.onAttachedToRecyclerView(recyclerView);
                return;
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        byte kind = this.kind;
        ArrayList items = this.items;
        switch (kind) {
            case 0:
                PartViewHolder partViewHolder = (PartViewHolder) viewHolder;
                PartItem partItem = (PartItem) items.get(position);
                partViewHolder.descriptionText.setText(partItem.description);
                partViewHolder.manufacturedText.setText(partItem.manufacturer);
                partViewHolder.partNumberText.setText(partItem.partNumber);
                // Only the row at position 0 is marked selected. Every other row is explicitly
                // deselected, so a recycled holder never keeps an old selected state.
                partViewHolder.itemView.setSelected(position == 0);
                break;
            case 1:
                ExpandableItemHolder expandableItemHolder = (ExpandableItemHolder) viewHolder;
                ImageView imageView = expandableItemHolder.expandIcon;
                ListItem listItem = (ListItem) items.get(position);
                expandableItemHolder.listImage.setImageResource(listItem.listImageRes);
                expandableItemHolder.repeatImage.setImageResource(listItem.repeatImageRes);
                expandableItemHolder.titleView.setText(listItem.title);
                expandableItemHolder.subtitleView.setText(listItem.subtitle);
                TextView textView = expandableItemHolder.descriptionView;
                textView.setText(listItem.description);
                expandableItemHolder.mailLayout.setBackgroundResource(listItem.backgroundRes);
                expandableItemHolder.itemView.setSelected(position == 0);
                // An expanded item shows its details and an up arrow. A collapsed one sets the
                // details to GONE, so they take no space, and shows a down arrow.
                boolean listExpanded = listItem.expanded;
                View detailsView = expandableItemHolder.detailsLayout;
                if (listExpanded) {
                    detailsView.setVisibility(View.VISIBLE);
                    imageView.setImageResource(android.R.drawable.arrow_up_float);
                } else {
                    detailsView.setVisibility(View.GONE);
                    imageView.setImageResource(android.R.drawable.arrow_down_float);
                }
                // Click listeners are rebuilt on each bind so they capture the current item. The
                // header gets an action with the holder and code 2, and the description gets one
                // with the adapter and code 3.
                expandableItemHolder.headerLayout.setOnClickListener(new TripItemClickAction(expandableItemHolder, listItem, (byte) 2));
                textView.setOnClickListener(new TripItemClickAction(this, listItem, (byte) 3));
                break;
            case 2:
                RouteItemViewHolder routeItemViewHolder = (RouteItemViewHolder) viewHolder;
                ImageView imageView2 = routeItemViewHolder.expandIcon;
                TaskItem taskItem = (TaskItem) items.get(position);
                routeItemViewHolder.image.setImageResource(taskItem.imageRes);
                routeItemViewHolder.title.setText(taskItem.title);
                routeItemViewHolder.subtitle.setText(taskItem.subtitle);
                TextView textView2 = routeItemViewHolder.description;
                textView2.setText(taskItem.description);
                routeItemViewHolder.itemView.setSelected(position == 0);
                boolean taskExpanded = taskItem.expanded;
                View routeDetails = routeItemViewHolder.details;
                if (taskExpanded) {
                    routeDetails.setVisibility(View.VISIBLE);
                    imageView2.setImageResource(android.R.drawable.arrow_up_float);
                } else {
                    routeDetails.setVisibility(View.GONE);
                    imageView2.setImageResource(android.R.drawable.arrow_down_float);
                }
                // Kind 2 repeats kind 1's pattern with codes 4 for the header and 5 for the
                // description.
                routeItemViewHolder.headerLayout.setOnClickListener(new TripItemClickAction(routeItemViewHolder, taskItem, (byte) 4));
                textView2.setOnClickListener(new TripItemClickAction(this, taskItem, (byte) 5));
                break;
            default:
                TileViewHolder tileViewHolder = (TileViewHolder) viewHolder;
                TileItem tileItem = (TileItem) items.get(position);
                CheckBox checkBox = tileViewHolder.checkBox;
                // The position is stored as a tag on both the checkbox and the container. It is
                // refreshed on every bind because holders are reused for other positions.
                checkBox.setTag(Integer.valueOf(position));
                View tileContainer = tileViewHolder.container;
                tileContainer.setTag(Integer.valueOf(position));
                tileViewHolder.nameView.setText(tileItem.name);
                TextView textView3 = tileViewHolder.valueView;
                textView3.setText(tileItem.value);
                tileViewHolder.detailView.setText(tileItem.detail);
                tileViewHolder.noteView.setText(tileItem.note);
                boolean tileChecked = tileItem.checked;
                // The value text is red (-65536, 0xFFFF0000) only when the tile is checked and not
                // supported; in every other case it is white. For example, checked true with
                // supported false gives red.
                textView3.setTextColor((!tileChecked || tileItem.supported) ? -1 : -65536);
                tileContainer.setBackgroundResource(R.drawable.back_black_deimon);
                // The old listener is removed before setChecked, so restoring the item's state on
                // a recycled holder does not fire the previous listener. A fresh listener is
                // attached afterwards.
                checkBox.setOnCheckedChangeListener(null);
                checkBox.setChecked(tileChecked);
                checkBox.setOnCheckedChangeListener(new TileCheckListener(this, tileViewHolder));
                break;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        byte kind = this.kind;
        Object layoutInflater = this.inflater;
        switch (kind) {
            case 0: {
                // attachToRoot is false because RecyclerView adds the row itself. requireNonNull
                // throws if inflate returns null.
                View viewInflate = ((LayoutInflater) layoutInflater).inflate(R.layout.list_item_spare_parts, viewGroup, false);
                return new PartViewHolder(this, Objects.requireNonNull(viewInflate));
            }
            case 1: {
                View viewInflate = ((LayoutInflater) layoutInflater).inflate(R.layout.list_task, viewGroup, false);
                return new ExpandableItemHolder(Objects.requireNonNull(viewInflate));
            }
            case 2: {
                View viewInflate = ((LayoutInflater) layoutInflater).inflate(R.layout.list_task_make, viewGroup, false);
                return new RouteItemViewHolder(Objects.requireNonNull(viewInflate));
            }
            default: {
                // Kind 3 builds its inflater from the parent's context, since its inflater field
                // does not hold a LayoutInflater.
                View viewInflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_diag_tile, viewGroup, false);
                return new TileViewHolder(Objects.requireNonNull(viewInflate));
            }
        }
    }

    public MultiTypeAdapter(Context context, ArrayList items) {
        this.kind = (byte) 0;
        this.items = items;
        LayoutInflater layoutInflaterFrom = LayoutInflater.from(context);
        this.inflater = layoutInflaterFrom;
        this.host = context;
    }

    /**
     * This constructor gives kind 2. Its byte argument only tells it apart from the kind 1
     * constructor and is never stored.
     */
    public MultiTypeAdapter(Context context, ArrayList items, ItemActionListener listener, byte b) {
        this.kind = (byte) 2;
        this.items = items;
        this.host = listener;
        LayoutInflater layoutInflaterFrom = LayoutInflater.from(context);
        this.inflater = layoutInflaterFrom;
    }

    public MultiTypeAdapter(Context context, ArrayList items, ItemActionListener listener) {
        this.kind = (byte) 1;
        this.items = items;
        this.host = listener;
        LayoutInflater layoutInflaterFrom = LayoutInflater.from(context);
        this.inflater = layoutInflaterFrom;
    }

    /**
     * Kind 3 leaves host null until the adapter is attached to a RecyclerView.
     */
    public MultiTypeAdapter(TaskDispatcher c) {
        this.kind = (byte) 3;
        this.inflater = c;
        this.items = new ArrayList<>();
    }
}
