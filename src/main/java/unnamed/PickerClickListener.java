package unnamed;

import android.content.DialogInterface;

import com.miririx.AppManager;

import java.util.ArrayList;
import java.util.List;

/**
 * The OK button of the autostart app picker (AutomationFragment.showAppPicker): the ticked apps, in
 * list order, as "appName:activityName:activityNamePack:packageName" for the three autostart slots
 * (":::" for a slot left free, so an earlier choice is cleared), handed to the page's handler.
 */
public final class PickerClickListener implements DialogInterface.OnClickListener {
    public final String[] labels;
    public final boolean[] checked;
    public final List apps;
    public final ValueTransformer listener;

    public PickerClickListener(String[] labels, boolean[] checked, List apps, ValueTransformer listener) {
        this.labels = labels;
        this.checked = checked;
        this.apps = apps;
        this.listener = listener;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        List<String> chosen = new ArrayList<>();
        for (int i = 0; i < this.checked.length && chosen.size() < 3; i++) {
            if (this.checked[i]) {
                AppManager.AppInfo app = (AppManager.AppInfo) this.apps.get(i);
                chosen.add(app.getAppName() + ":" + app.getActivityName() + ":" + app.getActivityNamePack() + ":" + app.getPackageName());
            }
        }
        while (chosen.size() < 3) {
            chosen.add(":::");
        }
        this.listener.transform(chosen);
    }
}
