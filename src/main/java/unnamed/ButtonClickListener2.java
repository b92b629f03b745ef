/*
 * Routes a tap to one of three actions picked by the kind byte set at construction, casting target
 * to that branch's host type and using position as a slot index. Kind 0 launches the app for slot
 * position+1 from a dashboard fragment. Kind 1 acts on the Pip screen and the slot's entry in the
 * MainService arrays: it launches an app, reports an empty slot, or stores a preference and starts
 * a background task. Any other kind opens an app picker for the slot from a settings fragment.
 */
package unnamed;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.miririx.AppManager;

import java.util.List;

import welsafen.VestaGP.MainService;
import welsafen.VestaGP.Main_MultiPip_24;
import welsafen.VestaGP.R;

public final class ButtonClickListener2 implements View.OnClickListener {

    /**
     * Selects the branch in onClick; target must be the type that branch casts to, otherwise
     * onClick throws ClassCastException.
     */
    public final byte kind;
    public final Object target;
    /**
     * Zero-based slot index; kind 0 and the picker title add one, while kind 1 indexes the
     * MainService arrays with it directly.
     */
    public final int position;

    public ButtonClickListener2(Object target, int pos, byte kind) {
        this.kind = kind;
        this.target = target;
        this.position = pos;
    }

    @Override
    public final void onClick(View v) {
        byte b = kind;
        int i = position;
        Object obj = target;
        switch (b) {
            case 0: {
                CarDashboardFragment fragment = (CarDashboardFragment) obj;
                // Slot 0 launches app index 1, because the index passed is one above position.
                VestaHelpers.launchAppByIndex(fragment.parentActivity, i + 1);
                return;
            }
            case 1: {
                Main_MultiPip_24 Pip = (Main_MultiPip_24) obj;
                // Any display mode other than 1 skips the slot checks and launches by the raw
                // index.
                if (Pip.displayMode == 1) {
                    if (VestaHelpers.isBlacklistedPip(MainService.faultCodes[i], Pip)) {
                        VestaHelpers.launchAppByIndex(Pip, i);
                    } else if (ObjectUtils.areEqual(MainService.faultCodes[i], "")) {
                        MainService.lock.getClass();
                        SpeedCameraHelper.showNotification((boolean) true, Pip, "Приложение не выбрано", R.drawable.error64);
                    } else {
                        String appLabel = TextUtils2.buildFiveStrings(MainService.warningMessages[i], ":", MainService.warningMessages[i], ":", MainService.faultDescriptions[i]);
                        // The stored value joins the slot's message, description and code entries
                        // with ":" separators.
                        String logicKey = TextUtils2.appendTwo(appLabel, ":", MainService.faultCodes[i]);
                        String prefKey = Pip.getString(R.string.setting815);
                        // Throws before anything is written if the preference key string cannot be
                        // resolved.
                        if (prefKey == null) {
                            throw new NullPointerException();
                        }
                        PreferenceStore.putPreference(Pip, prefKey, logicKey);
                        // Both flags are cleared before the background task starts, so the task
                        // sees the unlocked state.
                        MainService.reconnecting = false;
                        AppFacade.setLocked(false);
                        // Runs BackgroundTaskCoroutine2 in mode 7 inside the scope obtained from
                        // the Pip activity.
                        CoroutineLauncher.launch(LifecycleScopes.getLifecycleScope(Pip), null, null, new BackgroundTaskCoroutine2(Pip, null, (byte) 7), 3);
                    }
                } else {
                    VestaHelpers.launchAppByIndex(Pip, i);
                }
                return;
            }
            default: {
                DisplaySettingsFragment4 settingsFragment = (DisplaySettingsFragment4) obj;
                // The getClass calls throw NullPointerException when the activity or the app list
                // is null; the catch below then shows a wait notification instead of the picker.
                try {
                    VestaHelpers helper = AppFacade.helper;
                    FragmentActivity activity = settingsFragment.activity;
                    activity.getClass();
                    List<AppManager.AppInfo> installedApps = AppManager.appListMain;
                    installedApps.getClass();

                    String string = "Выберите приложение № ".concat(String.valueOf(i + 1)).concat(" для быстрого запуска");
                    // SelectionCallback kind 3 receives the chosen app for slot i.
                    SelectionCallback callback = new SelectionCallback(settingsFragment, i, (byte) 3);
                    helper.showAppPickerDialog(activity, installedApps, string, callback);

                } catch (NullPointerException e) {
                    // Fallback path taken only when the picker could not be built.
                    SpeedCameraHelper speedCameraHelper = MainService.lock;
                    FragmentActivity activity1 = settingsFragment.activity;
                    activity1.getClass();

                    String string = Messages.format(settingsFragment.activity, R.string.setting899, speedCameraHelper);
                    SpeedCameraHelper.showNotification(true, activity1, string, R.drawable.wait64);
                }
                return;
            }
        }
    }
}
