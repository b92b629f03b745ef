/*
 * Runs the splash screen: it shows a stored splash image, asks for missing special permissions one
 * at a time, and then does the one-time startup work before handing off to the next screen.
 * onCreate either starts the permission chain or, when MainService.isLoggingPaused is set, skips
 * straight to navigate. Each permission result comes back through onPermissionResult, which
 * records the outcome and calls checkPermission again, until nothing is left to ask and
 * MoveToScreen runs. Boolean guard fields make the startup task, MoveToScreen and navigate each
 * run at most once per activity instance.
 */
package welsafen.VestaGP;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.PowerManager;
import android.provider.Settings;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Iterator;
import java.util.LinkedHashSet;

import unnamed.AppFacade;
import unnamed.BackgroundTaskLambda;
import unnamed.ContextColors;
import unnamed.CoroutineLauncher;
import unnamed.CoroutineScopeHolder;
import unnamed.DialogUtils;
import unnamed.EcuVentTask;
import unnamed.FileNameFilter;
import unnamed.IoDispatcher2;
import unnamed.LifecycleScopes;
import unnamed.ListUtils;
import androidx.core.app.ActivityCompat;
import unnamed.PreferenceStore;
import unnamed.ResourceUtils;
import unnamed.SpeedCameraHelper;
import unnamed.SplashImageTask;
import unnamed.SplashStartupTask;
import unnamed.TimedResetTask;
import unnamed.VestaHelpers;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Job;

public final class SplashActivityKt extends AppCompatActivity {
    /**
     * Set by the first call to navigate, so a second call from onCreate, onNewIntent or
     * MoveToScreen does nothing.
     */
    public boolean navigationStarted;
    /**
     * True while a settings screen or permission dialog is open; checkPermission returns early
     * while it is set, and onPermissionResult or the failure path clears it.
     */
    public boolean permissionRequestPending;
    /**
     * Set at the start of MoveToScreen so its work runs only once; onCreate also skips the
     * permission chain when it is already true.
     */
    public boolean startupDone;
    /**
     * Makes sure SplashStartupTask is launched at most once, even if onCreate reaches that branch
     * again.
     */
    public boolean startupTaskLaunched;
    /**
     * Background job started by MoveToScreen on the field scope rather than the lifecycle scope,
     * so onDestroy and MoveToScreen must cancel it themselves.
     */
    public Job loadJob;
    /**
     * The three request codes also act as permission identifiers in askedPermissions and in the
     * result callbacks.
     */
    public final short overlayRequestCode = 1001;
    public final short storageRequestCode = 1002;
    public final short batteryRequestCode = 1003;
    /**
     * Preference keys whose stored value is "" (granted or never asked), "asked" (a request is
     * open) or "denied".
     */
    public final String overlayStateKey = "permission_state_overlay";
    public final String storageStateKey = "permission_state_storage";
    public final String batteryStateKey = "permission_state_battery";
    public final short defaultCode = 2000;
    /**
     * Request codes already asked for in this activity instance, so checkPermission moves on to
     * the next one and never loops on the same permission.
     */
    public final LinkedHashSet askedPermissions = new LinkedHashSet();

    {
        // Reads the default dispatcher so its holder is initialised before the scope is created.
        CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getDefault();
    }

    /**
     * Scope on the I/O dispatcher that runs loadJob and is not tied to the activity lifecycle.
     */
    public final CoroutineScopeHolder scope = DialogUtils.createScope(IoDispatcher2.INSTANCE);
    public static final int initialRequestCode = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splashscreen);
        ImageView imageView = (ImageView) findViewById(R.id.img);
        MainService.lock.getClass();
        // The splash image is optional and is loaded in the background only when the file exists
        // in the app storage folder.
        File file = new File(SpeedCameraHelper.getStoragePath(this).append("/splash.jpg").toString());
        if (file.exists()) {
            CoroutineLauncher.launch(LifecycleScopes.lifecycleScope(this), null, null, new SplashImageTask(this, imageView, file, null, (byte) 11), 3);
        }
        // In normal mode the permission chain runs; when logging is paused the permission and
        // startup steps are skipped.
        if (!MainService.isLoggingPaused) {
            if (!this.startupDone && !this.permissionRequestPending) {
                if (!this.startupTaskLaunched) {
                    this.startupTaskLaunched = true;
                    CoroutineLauncher.launch(LifecycleScopes.lifecycleScope(this), null, null, new SplashStartupTask(this, null, (byte) 17), 3);
                }
                checkPermission();
            }
            return;
        }
        VestaHelpers helper = AppFacade.helper;
        Context applicationContext = getApplicationContext();
        helper.getClass();
        // Opens the screen with mode -2 and then starts navigation at once.
        VestaHelpers.openScreenByMode(applicationContext, -2);
        navigate();
    }

    @Override
    public final void onDestroy() {
        // loadJob runs on the field scope, which outlives the activity, so it is cancelled here.
        Job chartJob = this.loadJob;
        if (chartJob != null) {
            chartJob.cancel(null);
        }
        super.onDestroy();
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A relaunch while logging is paused takes the same shortcut as onCreate; otherwise the
        // new intent is ignored.
        if (MainService.isLoggingPaused) {
            VestaHelpers helper = AppFacade.helper;
            Context applicationContext = getApplicationContext();
            helper.getClass();
            VestaHelpers.openScreenByMode(applicationContext, -2);
            navigate();
        }
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        VestaHelpers helper = AppFacade.helper;
        Context applicationContext = getApplicationContext();
        helper.getClass();
        // Orientation flag 32 is used on configuration changes, while MoveToScreen passes 16 or
        // 17.
        VestaHelpers.updateScreenOrientation(applicationContext, this, 32);
    }

    @Override
    public final void onResume() {
        super.onResume();
        CompatibilityHelper compatibilityHelper = CompatibilityHelper.INSTANCE;
        View decorView = getWindow().getDecorView();
        // Hides the system bars on every resume, because returning from a settings screen can
        // bring them back.
        compatibilityHelper.hideSystemBars(decorView);
        try {
            View currentFocus = getCurrentFocus();
            if (currentFocus != null) {
                InputMethodManager inputMethodManager = (InputMethodManager) getSystemService("input_method");
                inputMethodManager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results with other codes are ignored, so only the three permission requests move the
        // chain forward.
        if (requestCode != this.overlayRequestCode && requestCode != this.storageRequestCode && requestCode != this.batteryRequestCode) {
            return;
        }
        onPermissionResult(requestCode);
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != this.overlayRequestCode && requestCode != this.storageRequestCode && requestCode != this.batteryRequestCode) {
            return;
        }
        onPermissionResult(requestCode);
    }

    // Stores whether the permission behind the request code was granted, then continues with the next one.
    public final void onPermissionResult(int requestCode) {
        boolean granted = false;
        // The pending flag is cleared first, otherwise the checkPermission call at the end would
        // return at once.
        this.permissionRequestPending = false;
        if (requestCode == this.overlayRequestCode) {
            // An empty value marks the permission as granted and a refusal is stored as "denied",
            // so checkPermissionState will not ask again.
            PreferenceStore.put(this, this.overlayStateKey, Settings.canDrawOverlays(this) ? "" : "denied");
        } else if (requestCode == this.storageRequestCode) {
            // From API 30 the storage check is all-files access; below that it is the
            // WRITE_EXTERNAL_STORAGE runtime permission.
            if (Build.VERSION.SDK_INT >= 30) {
                granted = Environment.isExternalStorageManager();
            } else if (ContextColors.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
                granted = true;
            }
            PreferenceStore.put(this, this.storageStateKey, granted ? "" : "denied");
        } else if (requestCode == this.batteryRequestCode) {
            PowerManager powerManager = (PowerManager) getSystemService("power");
            PreferenceStore.put(this, this.batteryStateKey, powerManager.isIgnoringBatteryOptimizations(getPackageName()) ? "" : "denied");
        }
        // Continues the chain, which asks for the next missing permission or ends in MoveToScreen.
        checkPermission();
    }

    public final void navigate() {
        // Guard so EcuVentTask is launched only once, however many callers reach this method.
        if (this.navigationStarted) {
            return;
        }
        this.navigationStarted = true;
        CoroutineLauncher.launch(LifecycleScopes.lifecycleScope(this), null, null, new EcuVentTask(this, null, (byte) 1), 3);
    }

    /**
     * Finds the first permission, in the order overlay, storage, battery, that has not been asked
     * for in this instance and that checkPermissionState says to request. It marks that permission
     * pending and asked, then opens its settings screen or dialog. When nothing is left it calls
     * MoveToScreen. It returns early while a request is open or the activity is finishing or
     * destroyed.
     */
    public final void checkPermission() {
        if (this.permissionRequestPending || isFinishing() || isDestroyed()) {
            return;
        }
        short overlayCode = this.overlayRequestCode;
        final short storageCode = this.storageRequestCode;
        short batteryCode = this.batteryRequestCode;
        Iterator it = ((Iterable) ListUtils.listOf(new Integer[]{Integer.valueOf(overlayCode), Integer.valueOf(storageCode), Integer.valueOf(batteryCode)})).iterator();
        Integer requestCode = null;
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Object next = it.next();
            int intValue = ((Number) next).intValue();
            // Codes already asked in this instance are skipped whatever their stored state.
            if (!this.askedPermissions.contains(Integer.valueOf(intValue))) {
                if (intValue == overlayCode) {
                    if (checkPermissionState(this.overlayStateKey, Settings.canDrawOverlays(this))) {
                        requestCode = (Integer) next;
                        break;
                    }
                } else if (intValue == storageCode) {
                    int sdkInt = Build.VERSION.SDK_INT;
                    // The storage permission is only considered below API 30, so on API 30 and
                    // above this branch never selects it.
                    if (sdkInt < 30 && checkPermissionState(this.storageStateKey, sdkInt >= 30 ? Environment.isExternalStorageManager() : ContextColors.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE") == 0)) {
                        requestCode = (Integer) next;
                        break;
                    }
                } else {
                    PowerManager powerManager = (PowerManager) getSystemService("power");
                    if (checkPermissionState(this.batteryStateKey, powerManager.isIgnoringBatteryOptimizations(getPackageName()))) {
                        requestCode = (Integer) next;
                        break;
                    }
                }
            }
        }
        // No permission left to ask means the chain is done and startup continues.
        if (requestCode == null) {
            MoveToScreen();
            return;
        }
        final int code = requestCode.intValue();
        this.permissionRequestPending = true;
        // Recording the code before launching the request means a retry after a failure cannot
        // pick the same code again.
        this.askedPermissions.add(requestCode);
        if (code == overlayCode) {
            // The "asked" state is stored so that, if the app restarts before a result arrives,
            // checkPermissionState treats the permission as denied.
            PreferenceStore.put(this, this.overlayStateKey, "asked");
        } else if (code == storageCode) {
            PreferenceStore.put(this, this.storageStateKey, "asked");
        } else {
            PreferenceStore.put(this, this.batteryStateKey, "asked");
        }
        try {
            if (code == overlayCode) {
                Intent data = new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION").setData(Uri.parse("package:" + getPackageName()));
                startActivityForResult(data, code);
            } else if (code == storageCode) {
                if (Build.VERSION.SDK_INT >= 30) {
                    startActivityForResult(new Intent("android.settings.MANAGE_ALL_FILES_ACCESS_PERMISSION"), code);
                } else {
                    ActivityCompat.requestPermissions(this, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, code);
                }
            } else {
                Intent data = new Intent("android.settings.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS").setData(Uri.parse("package:" + getPackageName()));
                startActivityForResult(data, code);
            }
        } catch (Throwable e) {
            e.getMessage();
            this.permissionRequestPending = false;
            checkPermission();
        }
    }

    // Returns true when the permission is missing and has been neither asked for nor denied yet.
    public final boolean checkPermissionState(String stateKey, boolean isGranted) {
        String state = (String) PreferenceStore.get(this, stateKey, "");
        // A granted permission clears any old "asked" or "denied" state and never needs a request.
        if (isGranted) {
            if (state.length() > 0) {
                PreferenceStore.put(this, stateKey, "");
            }
            return false;
        }
        if (Intrinsics.areEqual(state, "denied")) {
            return false;
        }
        // Only an empty or unknown state leads to a request.
        if (!Intrinsics.areEqual(state, "asked")) {
            return true;
        }
        // An "asked" state with the permission still missing means the earlier request got no
        // result, so it is turned into "denied" and not asked again.
        PreferenceStore.put(this, stateKey, "denied");
        return false;
    }

    public final void MoveToScreen() {
        // Guard so the startup work and the navigation below run only once.
        if (this.startupDone) {
            return;
        }
        this.startupDone = true;
        try {
            PreferenceStore.setup(this, 3);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        // Lowers MainService.dimMode by one; once it drops below zero it is clamped to 0 and
        // displayOverride is turned off.
        MainService.dimMode--;
        if (MainService.dimMode < 0) {
            MainService.displayOverride = false;
            MainService.dimMode = 0;
        }
        MainService.currentMode = PreferenceStore.loadMode(this);
        Intrinsics.checkNotNull(this);
        if (!MainService.isLoggingPaused) {
            Object obj = MainService.messageQueue.get(12);
            // Entry 12 of MainService.messageQueue, read as a Boolean, decides whether files
            // matching FileNameFilter are deleted from the storage folder.
            if ((Boolean) obj) {
                MainService.lock.getClass();
                File[] listFiles = new File(SpeedCameraHelper.getStoragePath(this).toString()).listFiles(new FileNameFilter(this, (byte) 0));
                if (listFiles != null) {
                    for (File file : listFiles) {
                        file.delete();
                    }
                }
            }
            VestaHelpers helper = AppFacade.helper;
            long now = System.currentTimeMillis();
            String string = getString(R.string.setting604);
            MainService.lock.getClass();
            String message = string + SpeedCameraHelper.getStoragePath(this);
            helper.getClass();
            VestaHelpers.logDebugMessage(this, "Splash", message, now);
            // When the stored version name differs from "3.0b.111209", the stored version file is
            // deleted and the new name is saved, so this block runs once after each version
            // change.
            if (!Intrinsics.areEqual(PreferenceStore.get(this, "_BuildConfigVERSION_NAME", "2"), "3.0b.111209")) {
                File versionFile = new File(SpeedCameraHelper.getStoragePath(this).append(getString(R.string.setting605)).toString());
                if (versionFile.exists()) {
                    versionFile.delete();
                }
                PreferenceStore.put(this, "_BuildConfigVERSION_NAME", "3.0b.111209");
                // When delete_cache_on_update is set, the cache is cleared and TimedResetTask is
                // launched, and the method returns without the remaining startup steps or
                // navigate.
                if (PreferenceStore.get(this, "delete_cache_on_update", Boolean.FALSE).booleanValue()) {
                    VestaHelpers.clearCacheDir(this, false);
                    CoroutineLauncher.launch(LifecycleScopes.lifecycleScope(this), null, null, new TimedResetTask(2, null, (byte) 1), 3);
                    return;
                }
            }
            long now2 = System.currentTimeMillis();
            VestaHelpers.logDebugMessage(this, "Splash", getString(R.string.setting608) + MainService.currentScreenState, now2);
            long now3 = System.currentTimeMillis();
            VestaHelpers.logDebugMessage(this, "Splash", ResourceUtils.concat(getString(R.string.setting609), "3.0b.111209"), now3);
            // Removes files matching the two given names through VestaHelpers.
            VestaHelpers.deleteMatchingFiles(this, "Поиск ошибок");
            VestaHelpers.deleteMatchingFiles(this, "Сброс ошибок");
            // Removes the daily log files that are 3 to 12 days old.
            for (int i = 3; i < 13; i++) {
                // Example: for i = 3, 86400 * 3 * 1000 = 259,200,000 ms, which is three days
                // before now. The int product 86400 * i is at most 1,036,800, so it fits before
                // the long multiply.
                long dayMillis = System.currentTimeMillis() - 86400 * i * 1000L;
                MainService.lock.getClass();
                StringBuffer folder = SpeedCameraHelper.getStoragePath(this);
                String logName = getString(R.string.setting607);
                // The file name is built as "<folder>/<log name> dd.MM.yyyy.txt", using the date
                // of that day.
                String date = new SimpleDateFormat("dd.MM.yyyy").format(Long.valueOf(dayMillis));
                File logFile = new File(folder + "/" + logName + " " + date + ".txt");
                if (!logFile.exists()) {
                    logFile = null;
                }
                if (logFile != null) {
                    logFile.delete();
                }
            }
            VestaHelpers helper2 = AppFacade.helper;
            Context applicationContext = getApplicationContext();
            helper2.getClass();
            // Makes sure the background service is running before the next screen opens.
            VestaHelpers.ensureServiceRunning(applicationContext);
            Context applicationContext2 = getApplicationContext();
            VestaHelpers.updateScreenOrientation(applicationContext2, this, 16);
            Job chartJob = this.loadJob;
            if (chartJob != null) {
                chartJob.cancel(null);
            }
            // Any earlier job is cancelled first, so only one BackgroundTaskLambda runs at a time.
            this.loadJob = CoroutineLauncher.launch(this.scope, null, null, new BackgroundTaskLambda(this, null, (byte) 8), 3);
        } else {
            VestaHelpers helper4 = AppFacade.helper;
            Context applicationContext3 = getApplicationContext();
            helper4.getClass();
            // In paused mode orientation flag 17 is used instead of 16, and the log, cleanup and
            // service steps are skipped.
            VestaHelpers.updateScreenOrientation(applicationContext3, this, 17);
            Job chartJob2 = this.loadJob;
            if (chartJob2 != null) {
                chartJob2.cancel(null);
            }
            this.loadJob = CoroutineLauncher.launch(this.scope, null, null, new BackgroundTaskLambda(this, null, (byte) 8), 3);
        }
        // Both branches end in navigation; only the cache-clearing return above leaves without it.
        navigate();
    }
}
