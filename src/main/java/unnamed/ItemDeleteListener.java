/*
 * Dialog click handler that deletes one task by id with TaskRecord.delete and then updates the UI
 * according to mode. Mode 0 sends a BrRcv_task broadcast carrying an empty BrRcv_task extra. Any
 * other mode removes the matching entry from the fragment's tasks list and tells the adapter which
 * position went.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import java.util.ArrayList;
import java.util.Objects;
import androidx.recyclerview.widget.RecyclerView;

public final class ItemDeleteListener implements DialogInterface.OnClickListener {
    public final TaskEditFragment owner;
    public final String itemId;
    public final byte mode;

    public ItemDeleteListener(TaskEditFragment owner, String itemId, byte mode) {
        this.mode = mode;
        this.owner = owner;
        this.itemId = itemId;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.mode) {
            default:
                TaskEditFragment fragment = this.owner;
                String itemId = this.itemId;
                TaskRecord store = fragment.taskStore;
                // A null taskStore throws here, before anything is deleted.
                Objects.requireNonNull(store);
                Context context = fragment.activity;
                TaskRecord.delete(context, itemId);

                // Linear search for the first item with this id, where -1 means none was found. A
                // match at index 2 removes index 2 and notifies position 2, which keeps the list
                // and the adapter in step.
                int position = -1;
                ArrayList<ListItem> list = fragment.tasks;
                for (int index = 0; index < list.size(); index++) {
                    ListItem item = list.get(index);
                    if (item.id.equals(itemId)) {
                        position = index;
                        break;
                    }
                }
                if (position != -1) {
                    fragment.tasks.remove(position);
                    RecyclerView.Adapter adapter = fragment.taskAdapter;
                    // Without an adapter the list entry is still removed, but nothing is notified.
                    if (adapter != null) {
                        adapter.notifyItemRemoved(position);
                    }
                }
                break;
            case 0:
                TaskEditFragment fragment2 = this.owner;
                String itemId2 = this.itemId;
                TaskRecord store2 = fragment2.taskStore;
                Objects.requireNonNull(store2);
                Context activity = fragment2.activity;
                TaskRecord.delete(activity, itemId2);

                Intent intent = new Intent("BrRcv_task");
                intent.putExtra("BrRcv_task", "");
                Context activityContext = fragment2.activity;
                Objects.requireNonNull(activityContext);
                // A null activity throws here, after the record is already deleted.
                activityContext.sendBroadcast(intent);
                break;
        }
    }
}
