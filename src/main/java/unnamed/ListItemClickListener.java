/*
 * On each click builds a new ImageCopyTask from the activity, item array, selected index and
 * fragment, and starts it through a new ServiceTaskThread made with kind 2, so every click starts
 * its own thread.
 */
package unnamed;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

public final class ListItemClickListener implements View.OnClickListener {

    public final FragmentActivity activity;
    public final String[] items;
    public final int selectedIndex;
    public final ThemeDownloadFragment listener;

    public ListItemClickListener(FragmentActivity activity, String[] items, int selectedIndex, ThemeDownloadFragment listener) {
        this.activity = activity;
        this.items = items;
        this.selectedIndex = selectedIndex;
        this.listener = listener;
    }

    @Override
    public final void onClick(View view) {
        ImageCopyTask task = new ImageCopyTask(this.activity, this.items, this.selectedIndex, this.listener);
        new ServiceTaskThread(task, (byte) 2).start();
    }
}
