/*
 * Handles dialog button clicks for many screens through one listener class: the constructor stores
 * a target object and a byte actionId, and onClick casts target to the type that actionId expects
 * and runs that branch. Most branches copy the shared setting at index 0 of VestaXR.weatherItems
 * into index 11, persist it under "_trip_a" and show a confirmation notification. Others reset a
 * counter, hide the keyboard, store a flag, clear the cached app list, store a chosen app, run
 * engine checks before launching a coroutine, or export statistics text to a file. State is shared
 * through static lists and flags in VestaXR and MainService and through PreferenceStore, and every
 * result reaches the user through SpeedCameraHelper.showNotification.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.FragmentActivity;

import java.io.File;
import java.io.FileOutputStream;

import kotlin.text.Charsets;
import welsafen.VestaGP.EngineHealthDatabase;
import welsafen.VestaGP.MainService;
import welsafen.VestaGP.Main_Deimon_Activity;
import welsafen.VestaGP.Main_Double_Screen;
import welsafen.VestaGP.Main_Fobos_Activity;
import welsafen.VestaGP.Main_Grigorev_PiP_Activity;
import welsafen.VestaGP.Main_Grigorev_PiP_Activity_vert;
import welsafen.VestaGP.Main_Interactive;
import welsafen.VestaGP.Main_Mars_Activity;
import welsafen.VestaGP.Main_menu_2024;
import welsafen.VestaGP.Main_modern_activity_Ver;
import welsafen.VestaGP.Package_manager;
import welsafen.VestaGP.R;
import welsafen.VestaGP.VestaXR;
import androidx.lifecycle.LifecycleOwner;

// Shared dialog button listener; actionId selects which screen's handler runs on target.
public final class DialogClickHandler implements DialogInterface.OnClickListener {
    /**
     * Selects the onClick branch; values 0 to 19 have their own case, and every other value,
     * including negative bytes, falls through to the statistics export in the default branch.
     */
    public final byte actionId;
    /**
     * Object the chosen branch works on; its runtime class must match the cast in that branch,
     * otherwise the click throws ClassCastException.
     */
    public final Object target;

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.actionId) {
            case 0:
                // Resets the stored counter "CVT18_RPM_count" for the fragment's activity, then
                // zeroes the in-memory progress of pendingItems entry 1 so the displayed value
                // matches the reset.
                DiagCvt18Fragment cvtFragment = (DiagCvt18Fragment) this.target;
                FragmentActivity cvtActivity = cvtFragment.activity;
                ResourceUtils.resetCounter(cvtActivity, 0, cvtActivity, "CVT18_RPM_count");
                ((MetricValue) VestaXR.pendingItems.get(1)).progress = 0.0f;
                return;
            case 1:
                TaskEditFragment taskFragment = (TaskEditFragment) this.target;
                // Cancels the dialog first, then restores the immersive look: flag 4 is
                // View.SYSTEM_UI_FLAG_FULLSCREEN, which hides the status bar again after the
                // dialog closes.
                dialog.cancel();
                Activity taskActivity = taskFragment.activity;
                taskActivity.getWindow().getDecorView().setSystemUiVisibility(4);
                Context taskContext = taskFragment.activity;
                Object systemService = taskContext.getSystemService("input_method");
                InputMethodManager inputMethodManager = (InputMethodManager) systemService;
                try {
                    Activity focusActivity = taskFragment.activity;
                    View currentFocus = focusActivity.getCurrentFocus();
                    // Flag 2 is InputMethodManager.HIDE_NOT_ALWAYS, so a keyboard the user opened
                    // explicitly is left showing.
                    inputMethodManager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 2);
                    return;
                } catch (Throwable ignored) {
                    // No focused view: the keyboard has nothing to hide
                    return;
                }
            case 2:
                // The static flag is set before it is persisted, so code reading
                // MainService.fuelMode sees the alternate mode at once and "_use_fuel_alt"
                // restores true on the next start.
                MainService.fuelMode = true;
                FragmentActivity fuelActivity = ((FuelAddFragment) this.target).activity;
                PreferenceStore.putPreference(fuelActivity, "_use_fuel_alt", MainService.fuelMode);
                return;
            case 3:
                Context deimonContext = (Main_Deimon_Activity) this.target;
                int resumeAttempts = Main_Deimon_Activity.resumeAttempts;
                ((Setting) VestaXR.weatherItems.get(11)).value = ((Setting) VestaXR.weatherItems.get(0)).value;
                PreferenceStore.putPreference(deimonContext, "_trip_a", ((Setting) VestaXR.weatherItems.get(11)).value);
                String deimonText = deimonContext.getString(R.string.string75);
                SpeedCameraHelper.showNotification(true, deimonContext, deimonText, R.drawable.yes64);
                return;
            case 4:
                Context doubleScreenContext = (Main_Double_Screen) this.target;
                int displayMode = Main_Double_Screen.displayMode;
                Setting doubleScreenTrip = (Setting) VestaXR.weatherItems.get(11);
                Object doubleScreenSource = VestaXR.weatherItems.get(0);
                // The assignment must come before entry 11 is read for saving below; in the
                // reverse order the previous value would be persisted.
                doubleScreenTrip.value = ((Setting) doubleScreenSource).value;
                Object doubleScreenSaved = VestaXR.weatherItems.get(11);
                PreferenceStore.putPreference(doubleScreenContext, "_trip_a", ((Setting) doubleScreenSaved).value);
                String doubleScreenText = doubleScreenContext.getString(R.string.string75);
                SpeedCameraHelper.showNotification(true, doubleScreenContext, doubleScreenText, R.drawable.yes64);
                return;
            case 5:
                Context fobosContext = (Main_Fobos_Activity) this.target;
                int defaultZero = Main_Fobos_Activity.defaultZero;
                Setting fobosTrip = (Setting) VestaXR.weatherItems.get(11);
                Object fobosSource = VestaXR.weatherItems.get(0);
                fobosTrip.value = ((Setting) fobosSource).value;
                Object fobosSaved = VestaXR.weatherItems.get(11);
                PreferenceStore.putPreference(fobosContext, "_trip_a", ((Setting) fobosSaved).value);
                String fobosText = fobosContext.getString(R.string.string75);
                SpeedCameraHelper.showNotification(true, fobosContext, fobosText, R.drawable.yes64);
                return;
            case 6:
                Context pipContext = (Main_Grigorev_PiP_Activity) this.target;
                int defaultIndex = Main_Grigorev_PiP_Activity.defaultIndex;
                Setting pipTrip = (Setting) VestaXR.weatherItems.get(11);
                Object pipSource = VestaXR.weatherItems.get(0);
                pipTrip.value = ((Setting) pipSource).value;
                Object pipSaved = VestaXR.weatherItems.get(11);
                PreferenceStore.putPreference(pipContext, "_trip_a", ((Setting) pipSaved).value);
                String pipText = pipContext.getString(R.string.string75);
                SpeedCameraHelper.showNotification(true, pipContext, pipText, R.drawable.yes64);
                return;
            case 7:
                Context pipVertContext = (Main_Grigorev_PiP_Activity_vert) this.target;
                int initialIndex = Main_Grigorev_PiP_Activity_vert.initialIndex;
                Setting pipVertTrip = (Setting) VestaXR.weatherItems.get(11);
                Object pipVertSource = VestaXR.weatherItems.get(0);
                pipVertTrip.value = ((Setting) pipVertSource).value;
                Object pipVertSaved = VestaXR.weatherItems.get(11);
                PreferenceStore.putPreference(pipVertContext, "_trip_a", ((Setting) pipVertSaved).value);
                String pipVertText = pipVertContext.getString(R.string.string75);
                SpeedCameraHelper.showNotification(true, pipVertContext, pipVertText, R.drawable.yes64);
                return;
            case 8:
                Context interactiveContext = (Main_Interactive) this.target;
                int layoutMode = Main_Interactive.DEFAULT_LAYOUT_MODE;
                Setting interactiveTrip = (Setting) VestaXR.weatherItems.get(11);
                Object interactiveSource = VestaXR.weatherItems.get(0);
                interactiveTrip.value = ((Setting) interactiveSource).value;
                Object interactiveSaved = VestaXR.weatherItems.get(11);
                PreferenceStore.putPreference(interactiveContext, "_trip_a", ((Setting) interactiveSaved).value);
                String interactiveText = interactiveContext.getString(R.string.string75);
                SpeedCameraHelper.showNotification(true, interactiveContext, interactiveText, R.drawable.yes64);
                return;
            case 9:
                Context marsContext = (Main_Mars_Activity) this.target;
                boolean mapActive = Main_Mars_Activity.mapActive;
                Setting marsTrip = (Setting) VestaXR.weatherItems.get(11);
                Object marsSource = VestaXR.weatherItems.get(0);
                marsTrip.value = ((Setting) marsSource).value;
                Object marsSaved = VestaXR.weatherItems.get(11);
                PreferenceStore.putPreference(marsContext, "_trip_a", ((Setting) marsSaved).value);
                String marsText = marsContext.getString(R.string.string75);
                SpeedCameraHelper.showNotification(true, marsContext, marsText, R.drawable.yes64);
                return;
            case 10:
                Main_menu_2024 menuActivity = (Main_menu_2024) this.target;
                ActivityMenu2022Binding activityMenu2022Binding = menuActivity.binding;
                // View.GONE hides the whole menu while the wait notice
                // shows.
                activityMenu2022Binding.linearLayoutAll.setVisibility(View.GONE);
                // Shows the setting860 wait notice with the wait64 icon while the menu layout is
                // hidden.
                String waitText = menuActivity.getString(R.string.setting860);
                SpeedCameraHelper.showNotification(true, menuActivity, waitText, R.drawable.wait64);
                // Posts TaggedRunnable with tag 16 on the main looper after 3000 ms, so its work
                // on menuActivity starts three seconds after the wait notice appears.
                Handler handler = new Handler(Looper.getMainLooper());
                handler.postDelayed(new TaggedRunnable(menuActivity, handler, (byte) 16), 3000L);
                return;
            case 11:
                ModernMainFragment modernFragment = (ModernMainFragment) this.target;
                Setting modernTrip = (Setting) VestaXR.weatherItems.get(11);
                Object modernSource = VestaXR.weatherItems.get(0);
                // Same copy-and-save as the activity cases, but the confirmation text comes from
                // ResourceUtils.getStringChecked with MainService.lock instead of getString; cases
                // 12 and 14 do the same.
                modernTrip.value = ((Setting) modernSource).value;
                FragmentActivity modernActivity = modernFragment.activity;
                Object modernSaved = VestaXR.weatherItems.get(11);
                PreferenceStore.putPreference(modernActivity, "_trip_a", ((Setting) modernSaved).value);
                SpeedCameraHelper.showNotification(true, modernFragment.activity, ResourceUtils.getStringChecked(modernFragment.activity, R.string.string75, MainService.lock), R.drawable.yes64);
                return;
            case 12:
                MainModernFragment mainModernFragment = (MainModernFragment) this.target;
                Setting mainModernTrip = (Setting) VestaXR.weatherItems.get(11);
                Object mainModernSource = VestaXR.weatherItems.get(0);
                mainModernTrip.value = ((Setting) mainModernSource).value;
                FragmentActivity mainModernActivity = mainModernFragment.activity;
                Object mainModernSaved = VestaXR.weatherItems.get(11);
                PreferenceStore.putPreference(mainModernActivity, "_trip_a", ((Setting) mainModernSaved).value);
                SpeedCameraHelper.showNotification(true, mainModernFragment.activity, ResourceUtils.getStringChecked(mainModernFragment.activity, R.string.string75, MainService.lock), R.drawable.yes64);
                return;
            case 13:
                Context modernVerContext = (Main_modern_activity_Ver) this.target;
                int initialState = Main_modern_activity_Ver.initialState;
                ((Setting) VestaXR.weatherItems.get(11)).value = ((Setting) VestaXR.weatherItems.get(0)).value;
                PreferenceStore.putPreference(modernVerContext, "_trip_a", ((Setting) VestaXR.weatherItems.get(11)).value);
                String modernVerText = modernVerContext.getString(R.string.string75);
                SpeedCameraHelper.showNotification(true, modernVerContext, modernVerText, R.drawable.yes64);
                return;
            case 14:
                MainTileFragment tileFragment = (MainTileFragment) this.target;
                ((Setting) VestaXR.weatherItems.get(11)).value = ((Setting) VestaXR.weatherItems.get(0)).value;
                // This fragment exposes its activity as hostActivity, which serves both as the
                // preference context and as the notification context.
                FragmentActivity tileActivity = tileFragment.hostActivity;
                PreferenceStore.putPreference(tileActivity, "_trip_a", ((Setting) VestaXR.weatherItems.get(11)).value);
                SpeedCameraHelper.showNotification(true, tileFragment.hostActivity, ResourceUtils.getStringChecked(tileFragment.hostActivity, R.string.string75, MainService.lock), R.drawable.yes64);
                return;
            case 15:
                Package_manager packageManagerActivity = (Package_manager) this.target;
                boolean initialized = Package_manager.hostInitialized;
                // Resets the "packageManager" preference to 0 before clearing app_list.txt and the
                // icons folder under getCacheDir.
                PreferenceStore.putPreference(packageManagerActivity, "packageManager", 0);
                File appListFile = new File(packageManagerActivity.getCacheDir(), "app_list.txt");
                File iconsDir = new File(packageManagerActivity.getCacheDir(), "icons");
                // Becomes true if either cache entry existed, which selects the setting847 notice;
                // if neither existed the notice is setting848. Both notices use the yes64 icon.
                boolean removed = false;
                if (appListFile.exists()) {
                    appListFile.delete();
                    removed = true;
                }
                if (iconsDir.exists()) {
                    FileUtils.deleteRecursive(iconsDir);
                    removed = true;
                }
                if (removed) {
                    String clearedText = packageManagerActivity.getString(R.string.setting847);
                    SpeedCameraHelper.showNotification(true, packageManagerActivity, clearedText, R.drawable.yes64);
                } else {
                    String emptyText = packageManagerActivity.getString(R.string.setting848);
                    SpeedCameraHelper.showNotification(true, packageManagerActivity, emptyText, R.drawable.yes64);
                }
                // recreate() restarts the activity so its screen is rebuilt after the cache files
                // are gone.
                packageManagerActivity.recreate();
                return;
            case 16:
                AutomationFragment automationFragment = (AutomationFragment) this.target;
                FragmentActivity automationActivity = automationFragment.activity;
                // which is the tapped item index and is used for both arrays, so labels and values
                // must be parallel and cover every list item; labels supplies the stored package
                // name, values the app name that is stored and shown in summaryView.
                String packageName = automationFragment.labels[which];
                PreferenceStore.putPreference(automationActivity, "package_name_error_start", packageName);
                FragmentActivity appNameActivity = automationFragment.activity;
                String appName = automationFragment.values[which];
                PreferenceStore.putPreference(appNameActivity, "app_name_error_start", appName);
                DialogBinding dialogBinding = automationFragment.binding;
                dialogBinding.summaryView.setText(automationFragment.values[which]);
                return;
            case 17:
                DiagPollTask task = (DiagPollTask) this.target;
                // Calls getValue on the task and only then dismisses the dialog.
                task.getValue();
                dialog.dismiss();
                return;
            case 18:
                EngineHealthFragment2 engineFragment = (EngineHealthFragment2) this.target;
                try {
                    // Missing entries read as 0 via getOrNull: a missing speed passes the first
                    // check, but a missing rpm then fails with the engine-not-running notice.
                    Setting speedSetting = (Setting) CollectionUtils.getOrNull(VestaXR.weatherItems, 15);
                    float speed = speedSetting != null ? speedSetting.value : 0.0f;
                    Setting rpmSetting = (Setting) CollectionUtils.getOrNull(VestaXR.weatherItems, 14);
                    float rpm = rpmSetting != null ? rpmSetting.value : 0.0f;
                    Setting temperatureSetting = (Setting) CollectionUtils.getOrNull(VestaXR.weatherItems, 17);
                    float temperature = temperatureSetting != null ? temperatureSetting.value : 0.0f;
                    // Checks run in order and only the first failure is shown: car moving (speed 1
                    // or more), engine off (rpm 0 or less), then engine cold. The temperature
                    // limit is strict, so a reading of exactly 80.0 still fails.
                    if (speed >= 1.0f) {
                        String movingMessage = "Автомобиль должен стоять на месте";
                        Context movingContext = engineFragment.requireContext();
                        SpeedCameraHelper.showNotification(true, movingContext, movingMessage, R.drawable.error64);
                    } else if (rpm <= 0.0f) {
                        String stoppedMessage = "Двигатель не запущен";
                        Context stoppedContext = engineFragment.requireContext();
                        SpeedCameraHelper.showNotification(true, stoppedContext, stoppedMessage, R.drawable.error64);
                    } else if (temperature <= 80.0f) {
                        // The int cast truncates the reading, e.g. 79.9 is shown as 79 in the "not
                        // warmed above 80 degrees" message.
                        String coldMessage = "Двигатель не прогрет выше 80 градусов (текущая температура: " + ((int) temperature) + " °C)";
                        Context coldContext = engineFragment.requireContext();
                        SpeedCameraHelper.showNotification(true, coldContext, coldMessage, R.drawable.error64);
                    } else {
                        EngineHealthDatabase engineHealthDatabase = MainService.engineHealthDb;
                        // A null database and a null DAO both lead to the same
                        // database-unavailable notice.
                        ValueResolver valueResolver = engineHealthDatabase != null ? engineHealthDatabase.snapshotDao() : null;
                        if (valueResolver == null) {
                            String noDatabaseMessage = "База данных enginehealth недоступна";
                            Context noDatabaseContext = engineFragment.requireContext();
                            SpeedCameraHelper.showNotification(true, noDatabaseContext, noDatabaseMessage, R.drawable.error64);
                        } else {
                            LifecycleOwner viewLifecycleOwner = engineFragment.getViewLifecycleOwner();
                            // Only when all checks pass is BackgroundTaskLambda with tag 4
                            // launched with the DAO, in the scope tied to the fragment's view
                            // lifecycle.
                            CoroutineLauncher.launch(LifecycleScopes.getLifecycleScope(viewLifecycleOwner), null, null, new BackgroundTaskLambda(engineFragment, valueResolver, null, (byte) 4), 3);
                        }
                    }
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    String errorMessage = "Ошибка автокоррекции: " + e.getMessage();
                    Context errorContext = engineFragment.requireContext();
                    SpeedCameraHelper.showNotification(true, errorContext, errorMessage, R.drawable.error64);
                    return;
                }
            case 19:
                ThemeDownloadFragment themeFragment = (ThemeDownloadFragment) this.target;
                LifecycleOwner themeLifecycleOwner = themeFragment.getViewLifecycleOwner();
                // Starts AutoCarStartJob with tag 14 in the fragment's view lifecycle scope; the
                // click only launches it and returns.
                CoroutineLauncher.launch(LifecycleScopes.getLifecycleScope(themeLifecycleOwner), null, null, new AutoCarStartJob(themeFragment, null, (byte) 14), 3);
                return;
            default:
                // Any actionId without its own case ends here, writing the fragment's pendingText
                // to a new text file.
                StatisticsCalendarFragment statisticsFragment = (StatisticsCalendarFragment) this.target;
                FragmentActivity statisticsActivity = statisticsFragment.activity;
                String pendingText = statisticsFragment.pendingText;
                // The path is the app storage folder + "/" + setting724 text + " " + formatted
                // current time + ".txt". For example, a timestamp "T" gives "<storage>/<setting724>
                // T.txt".
                String exportPath = TextUtils2.builderOf(SpeedCameraHelper.getStoragePath(statisticsActivity).toString(), "/", statisticsFragment.activity.getString(R.string.setting724), " ", LifecycleScopes.formatTimestamp(System.currentTimeMillis())) + ".txt";
                // The current time in the file name gives each export its own file, so earlier
                // exports are kept unless two share the same formatted timestamp.
                try (FileOutputStream fileOutputStream = new FileOutputStream(new File(exportPath))) {
                    // The text is encoded as UTF-8 (Kotlin's default charset), so reading it back
                    // needs the same charset.
                    byte[] bytes = pendingText.getBytes(Charsets.UTF_8);
                    fileOutputStream.write(bytes);
                    fileOutputStream.flush();
                    fileOutputStream.close();
                    String savedText = statisticsFragment.activity.getString(R.string.setting722);
                    // The saved notice appears only after the write and flush succeed; any failure
                    // while building the path or writing goes to the catch and shows setting723
                    // instead.
                    SpeedCameraHelper.showNotification(true, statisticsActivity, savedText, R.drawable.save_file);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    SpeedCameraHelper.showNotification(true, statisticsActivity, ResourceUtils.getStringChecked(statisticsFragment.activity, R.string.setting723, MainService.lock), R.drawable.error64);
                    return;
                }
        }
    }

    /**
     * Stores both values without checking them, so a target that does not match actionId only
     * fails when the button is clicked.
     */
    public DialogClickHandler(Object target, byte actionId) {
        this.actionId = actionId;
        this.target = target;
    }
}
