package unnamed;

import android.content.Context;

import welsafen.VestaGP.R;

/**
 * The background step after the maintenance-task report (TaskRecord.buildTaskList with report):
 * the task database (SQLBase_task) is copied to the backup folder (R.string.setting641), as every
 * task save does, so the backup holds the state the report was made from. Run on its own thread
 * (ServiceTaskThread); kind 2 is the only one the app uses.
 */
public final class SyncTask implements ValueSupplier {
    public final Context context;
    public final byte kind;

    public SyncTask(Context context, byte kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final Object getValue() {
        PreferenceStore.copyFileToExternal(this.context, "SQLBase_task", this.context.getString(R.string.setting641));
        return kotlin.Unit.INSTANCE;
    }
}
