/*
 * Handles an index from a list view by asking for confirmation before acting on the chosen item.
 * The mode byte picks which of the owner's lists the index refers to and what the dialog message
 * shows. Items whose id is "0" get no dialog. Otherwise the positive button carries the item's id
 * and a byte naming the list to an ItemDeleteListener, and the negative button gets a
 * DialogClickListener3. onStatusChanged has no effect for any mode.
 */
package unnamed;

import java.util.Objects;

import welsafen.VestaGP.R;

public final class ItemActionListener implements IntValueListener {

    public final TaskEditFragment owner;

    /**
     * 1 selects owner.tasks. Every other value, including 0, falls to the default branch and
     * owner.doneTasks.
     */
    public final byte mode;

    public ItemActionListener(TaskEditFragment owner, byte mode) {
        this.mode = mode;
        this.owner = owner;
    }

    private final void notifyIndexAdded(int index) {
    }

    private final void notifyIndexRemoved(int index) {
    }

    @Override
    public final void onModeChanged(int value) {

        switch (mode) {

            default: {
                // value is used directly as a list position, and the cast requires that doneTasks
                // holds TaskItem objects.
                final TaskItem taskItem = (TaskItem) owner.doneTasks.get(value);
                // equals is called on id, so a null id throws NullPointerException instead of
                // being skipped.
                if (!taskItem.id.equals("0")) {

                    String title = ResourceUtils.getString(owner.activity, R.string.setting318);
                    String uTIME = taskItem.time;
                    String uID = taskItem.id;

                    AlertDialogBuilder builderSingle = new AlertDialogBuilder(Objects.requireNonNull(owner.activity), R.style.AlertDialog);
                    AlertDialogParams params = (AlertDialogParams) builderSingle.params;
                    params.title = title;
                    // Only two parts are joined here. The tasks branch passes "\n" between the
                    // item text and the same prompt string.
                    params.message = TextUtils2.concat2(uTIME, Objects.requireNonNull(owner.activity).getString(R.string.setting338));
                    builderSingle.setNegativeButton(R.string.setting339, new DialogClickListener3((byte) 2));
                    // Passes byte 0 here and byte 1 in the tasks branch, matching the list the id
                    // was read from.
                    builderSingle.setPositiveButton(R.string.setting340, new ItemDeleteListener(owner, uID, (byte) 0));

                    DialogUtils.showDialog(owner.activity, builderSingle);
                }
                // The default branch comes first in the switch, so this return keeps it from
                // falling through into case 1.
                return;
            }

            case 1: {
                // Mirrors the default branch, but reads ListItem entries from owner.tasks and
                // shows their text instead of a time.
                final ListItem arr = (ListItem) owner.tasks.get(value);
                if (!arr.id.equals("0")) {

                    String title = ResourceUtils.getString(owner.activity, R.string.setting318);
                    String message = arr.text;
                    String uid = arr.id;

                    AlertDialogBuilder builderSingle = new AlertDialogBuilder(Objects.requireNonNull(owner.activity), R.style.AlertDialog);
                    AlertDialogParams params = (AlertDialogParams) builderSingle.params;
                    params.title = title;
                    params.message = TextUtils2.concat3(message, "\n", Objects.requireNonNull(owner.activity).getString(R.string.setting338));
                    builderSingle.setNegativeButton(R.string.setting339, new DialogClickListener3((byte) 2));
                    builderSingle.setPositiveButton(R.string.setting340, new ItemDeleteListener(owner, uid, (byte) 1));

                    DialogUtils.showDialog(owner.activity, builderSingle);
                }
            }
        }
    }

    @Override
    public final void onStatusChanged(int value) {
        switch (mode) {
            case 0: {

            }
            case 1: {

            }
        }
    }
}
