/*
 * Reloads both task lists of a TaskEditFragment when a "BrRcv_task" broadcast arrives. The done
 * list is rebuilt from TaskRecord.buildTaskList and the main list from TaskUtils.loadTaskCards,
 * each after being cleared. Each list's adapter is told to redraw if that adapter exists.
 */
package welsafen.VestaGP;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import unnamed.Intrinsics;
import unnamed.TaskEditFragment;
import unnamed.TaskRecord;
import unnamed.TaskUtils;

public final class Form_task$onResume$1 extends BroadcastReceiver {
    public final TaskEditFragment taskForm;

    public Form_task$onResume$1(TaskEditFragment editFragment) {
        super();
        this.taskForm = editFragment;
    }

    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        TaskEditFragment caller = this.taskForm;
        // Null check on the intent, made outside the try, so a null intent is not caught below.
        intent.getClass();
        // Any other action is ignored.
        if (!Intrinsics.areEqual(intent.getAction(), "BrRcv_task")) {
            return;
        }
        try {
            // Clearing before addAll keeps a repeated broadcast from duplicating entries.
            caller.doneTasks.clear();
            // This null check runs after doneTasks has been cleared, so a null taskStore leaves
            // the done list empty and the main list untouched.
            caller.taskStore.getClass();
            FragmentActivity hostActivity = caller.activity;
            hostActivity.getClass();
            caller.doneTasks.addAll(TaskRecord.buildTaskList(hostActivity, false));
            RecyclerView.Adapter completionAdapter = caller.doneAdapter;
            // With no adapter the list data still changes, but nothing is redrawn until the
            // adapter is attached.
            if (completionAdapter != null) {
                completionAdapter.notifyDataSetChanged();
            }
            caller.tasks.clear();
            FragmentActivity hostRef = caller.activity;
            hostRef.getClass();
            caller.tasks.addAll(TaskUtils.loadTaskCards(hostRef));
            RecyclerView.Adapter taskListAdapter = caller.taskAdapter;
            if (taskListAdapter != null) {
                taskListAdapter.notifyDataSetChanged();
            }
        } catch (NullPointerException closeX) {
            closeX.printStackTrace();
        }
    }
}
