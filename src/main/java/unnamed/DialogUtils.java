package unnamed;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AutoCompleteTextView;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.graphics.ColorUtils;

import com.miririx.AppManager;

import java.io.File;
import java.util.List;

import kotlin.coroutines.CoroutineContext;
import kotlin.io.FilesKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

import welsafen.VestaGP.MainService;
import welsafen.VestaGP.R;

/**
 * The dashboards' dialogs, the styling every dialog gets once shown, coroutine scopes, and a few
 * service and view helpers.
 *
 * The dashboards share six dialogs, each ending in a button handler the tree already has:
 * tasks (DialogActionListener 0 opens the task list), TRIP reset (DialogActionListener 1), online
 * error reset (DialogActionListener 2), unit error reset (DialogActionListener 3, the full reset),
 * average consumption reset (ResetDialogListener 0, offered for the Granta) and average speed
 * reset (ResetDialogListener 1, offered while averageSpeedMode is 1), plus the fuel switch of the
 * fuel-type buttons (ResetClickListener 4 back to petrol). The many show* names below are the
 * names each screen calls them by.
 */
public class DialogUtils {
    // ---- coroutine scopes ----

    /** A scope on context, with a Job of its own when context has none (CoroutineScope(context)). */
    public static final CoroutineScopeHolder createScope(CoroutineContext context) {
        CoroutineContext scopeContext = context.get(Job.Key) != null ? context : context.plus(JobKt.Job(null));
        return new CoroutineScopeHolder(scopeContext);
    }

    public static final CoroutineScopeHolder scopeOf(CoroutineContext context) {
        return createScope(context);
    }

    public static final CoroutineScopeHolder scopeFor(CoroutineContext context) {
        return createScope(context);
    }

    public static final CoroutineScopeHolder scope(CoroutineContext context) {
        return createScope(context);
    }

    /** Cancels the scope's job and every coroutine in it. */
    public static final void cancel(CoroutineScope scope) {
        CoroutineScopeKt.cancel(scope, null);
    }

    public static final void cancelScope(CoroutineScope scope) {
        CoroutineScopeKt.cancel(scope, null);
    }

    public static final void dismissDialog(CoroutineScope scope) {
        CoroutineScopeKt.cancel(scope, null);
    }

    public static final void resetScope(CoroutineScope scope) {
        CoroutineScopeKt.cancel(scope, null);
    }

    public static final boolean isActive(CoroutineScope scope) {
        return CoroutineScopeKt.isActive(scope);
    }

    // ---- showing and styling dialogs ----

    /**
     * Applied to every dialog once shown: the message in the app's dialog text size and a 0.6
     * dim behind the window.
     */
    public static final void styleDialog(Context context, Dialog dialog) {
        TextView message = dialog.findViewById(android.R.id.message);
        if (message != null) {
            message.setTextSize(0, context.getResources().getDimension(R.dimen._12sdp));
        }
        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.dimAmount = 0.6f;
            window.setAttributes(attributes);
        }
    }

    public static final void applyDialogStyle(Context context, Dialog dialog) { styleDialog(context, dialog); }
    public static final void applyDialogTheme(Context context, Dialog dialog) { styleDialog(context, dialog); }
    public static final void applyToDialog(Context context, Dialog dialog) { styleDialog(context, dialog); }
    public static final void applyStyle(Context context, Dialog dialog) { styleDialog(context, dialog); }
    public static final void attachDialog(Context context, Dialog dialog) { styleDialog(context, dialog); }
    public static final void centerDialogMessageText(Context context, Dialog dialog) { styleDialog(context, dialog); }
    public static final void showInWindow(Context context, Dialog dialog) { styleDialog(context, dialog); }
    public static final void showSafely(Context context, Dialog dialog) { styleDialog(context, dialog); }
    public static final void showDialogWindow(Context context, Dialog dialog) { styleDialog(context, dialog); }
    public static final void showDialogSafely(Context context, Dialog dialog) { styleDialog(context, dialog); }
    public static final void showBuilder(Context context, Dialog dialog) { styleDialog(context, dialog); }
    public static final void track(Context context, Dialog dialog) { styleDialog(context, dialog); }
    public static final void showAlert(Context context, Dialog dialog) { styleDialog(context, dialog); }
    public static final void showDialog(Context context, Dialog dialog) { styleDialog(context, dialog); }

    /** Builds the dialog, keeps its window from taking focus, shows and styles it. */
    public static final AlertDialog showDialog(Context context, AlertDialogBuilder builder) {
        return present(context, builder.create());
    }

    public static final AlertDialog showDialog(Context context, AlertDialog.Builder builder) {
        return present(context, builder.create());
    }

    public static final AlertDialog show(Context context, AlertDialogBuilder builder) { return showDialog(context, builder); }
    public static final AlertDialog show(Context context, AlertDialog.Builder builder) { return showDialog(context, builder); }
    public static final AlertDialog showAlert(Context context, AlertDialogBuilder builder) { return showDialog(context, builder); }
    public static final AlertDialog showDialogBuilder(Context context, AlertDialogBuilder builder) { return showDialog(context, builder); }
    public static final AlertDialog showAlertDialog(Context context, AlertDialogBuilder builder) { return showDialog(context, builder); }
    public static final AlertDialog showBuilder(Context context, AlertDialogBuilder builder) { return showDialog(context, builder); }

    private static AlertDialog present(Context context, AlertDialog dialog) {
        Window window = dialog.getWindow();
        if (window != null) {
            window.setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        }
        dialog.show();
        styleDialog(context, dialog);
        return dialog;
    }

    /** A warning dialog of the app's look with one action button and a cancel button. */
    private static AlertDialog confirm(Context context, String message, String action, DialogInterface.OnClickListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AlertDialog);
        builder.setTitle("Предупреждение");
        builder.setIcon(R.drawable.vestaxr128);
        builder.setMessage(message);
        builder.setNegativeButton("Отмена", null);
        builder.setPositiveButton(action, listener);
        builder.setCancelable(true);
        return present(context, builder.create());
    }

    // ---- the dashboards' dialogs ----

    private static void taskDialog(Context context) {
        confirm(context, "Открыть список задач?", "Открыть", new DialogActionListener(context, (byte) 0));
    }

    private static void tripDialog(Context context) {
        confirm(context, "Cбросить значение TRIP?", "Сброс", new DialogActionListener(context, (byte) 1));
    }

    private static void onlineErrorDialog(Context context) {
        confirm(context, "Сбросить ошибки?", "Сброс", new DialogActionListener(context, (byte) 2));
    }

    private static void unitErrorDialog(Context context) {
        confirm(context, "Сбросить ошибки всех блоков?", "Сброс", new DialogActionListener(context, (byte) 3));
    }

    private static void averageExpenseDialog(Activity activity, Context context) {
        confirm(context, "Сбросить средний расход?", "Сброс", new ResetDialogListener(activity, context, (byte) 0));
    }

    private static void averageSpeedDialog(Activity activity, Context context) {
        confirm(context, "Сбросить среднюю скорость?", "Сброс", new ResetDialogListener(activity, context, (byte) 1));
    }

    /** Petrol or the alternative fuel: offers the switch to the one not in use. */
    private static void fuelDialog(Activity activity) {
        if (MainService.fuelMode) {
            confirm(activity, "Перейти на бензин?", "Бензин", new ResetClickListener(activity, (byte) 4));
        } else {
            confirm(activity, "Перейти на " + MainService.fuelLabel + "?", String.valueOf(MainService.fuelLabel),
                    (dialog, which) -> {
                        MainService.fuelMode = true;
                        PreferenceStore.putPreference(activity, "_use_fuel_alt", Boolean.TRUE);
                        SpeedCameraHelper.showNotification(true, activity, String.valueOf(MainService.fuelLabel), R.drawable.yes64);
                    });
        }
    }

    // Task buttons.
    public static final void showInfoDialog(Context context) { taskDialog(context); }
    public static final void showInfoDialog(Context context, Context target) { taskDialog(target); }
    public static final void showSettingsDialog(Context context) { taskDialog(context); }
    public static final void showSettingsDialog(Context context, Context target) { taskDialog(target); }
    public static final void showOverlay(Context context) { taskDialog(context); }
    public static final void showAlertDialog(Context context) { taskDialog(context); }
    public static final void showListDialog(Context context) { taskDialog(context); }
    public static final void showPanelDialog(Context context) { taskDialog(context); }
    public static final void showMainMenu(Context context) { taskDialog(context); }
    public static final void showConnectionDialog(Context context) { taskDialog(context); }
    public static final void showMediaSettings(Context context) { taskDialog(context); }
    public static final void showToolsDialog(Context context) { taskDialog(context); }
    public static final void showNavigationMenu(Context context) { taskDialog(context); }
    public static final void showSelectionDialog(Context context) { taskDialog(context); }
    public static final void openOptionsDialog(Context context) { taskDialog(context); }
    public static final void openDialog(Context context) { taskDialog(context); }
    public static final void showContextDialog(Context context, Context target) { taskDialog(target); }
    public static final void showOverlayMenu(Context context) { taskDialog(context); }
    public static final void openSettings(Context context, Context target) { taskDialog(target); }
    public static final void showQuickSettings(Context context, Context target) { taskDialog(target); }

    // Online error buttons.
    public static final void showOverlayDialog(Context context, Context target) { onlineErrorDialog(target); }
    public static final void showPairDialog(Context context, Context target) { onlineErrorDialog(target); }
    public static final void showDialogFor(Context context, Context target) { onlineErrorDialog(target); }
    public static final void showPanelMenu(Context context, Context target) { onlineErrorDialog(target); }
    public static final void showPopup(Context context, Context target) { onlineErrorDialog(target); }
    public static final void showModePopup(Context context, Context target) { onlineErrorDialog(target); }
    public static final void showCommandDialog(Context context, Context target) { onlineErrorDialog(target); }
    public static final void showOwnedDialog(Context context, Context target) { onlineErrorDialog(target); }
    public static final void showDiagnosticsDialog(Context context, Context target) { onlineErrorDialog(target); }
    public static final void showSecondaryDialog(Context context) { onlineErrorDialog(context); }
    public static final void showSecondaryDialog(Context context, Context target) { onlineErrorDialog(target); }
    public static final void showConfirmDialog(Context context, Context target) { onlineErrorDialog(target); }
    public static final void openOwnerDialog(Context context, Context target) { onlineErrorDialog(target); }
    public static final void showTripDialog(Context context, Context target) { onlineErrorDialog(target); }

    // Engine and unit error buttons.
    public static final void showDialog(Context context) { unitErrorDialog(context); }
    public static final void show(Context context) { unitErrorDialog(context); }
    public static final void showPanel(Context context) { unitErrorDialog(context); }
    public static final void showMenuDialog(Context context) { unitErrorDialog(context); }
    public static final void showExtraDialog(Context context) { unitErrorDialog(context); }
    public static final void showExtraDialog(Context context, Context target) { unitErrorDialog(target); }
    public static final void showQuickMenu(Context context) { unitErrorDialog(context); }
    public static final void showOptionsDialog(Context context) { unitErrorDialog(context); }
    public static final void showOptionsDialog(Context context, Context target) { unitErrorDialog(target); }
    public static final void openInfoDialog(Context context) { unitErrorDialog(context); }
    public static final void showRouteDialog(Context context) { unitErrorDialog(context); }
    public static final void openMainMenu(Context context) { unitErrorDialog(context); }
    public static final void showErrorDialog(Context context) { unitErrorDialog(context); }

    // TRIP and trip-data views.
    public static final void showMainDialog(Context context) { tripDialog(context); }
    public static final void showMainDialog(Context context, Context target) { tripDialog(target); }
    public static final void showInfo(Context context, Context target) { tripDialog(target); }
    public static final void showStatusDialog(Context context) { tripDialog(context); }
    public static final void showThirdDialog(Context context, Context target) { tripDialog(target); }
    public static final void showDataDialog(Context context) { tripDialog(context); }
    public static final void showModelDialogA(Context context, Object host) { tripDialog(context); }
    public static final void showModelDialogB(Context context, Object host) { tripDialog(context); }
    public static final void showClockSettings(Context context) { tripDialog(context); }
    public static final void resetDisplay(Context context) { tripDialog(context); }

    // Average consumption (Granta) and average speed (averageSpeedMode 1).
    public static final void showGrantaDialog(Activity activity, Context context) { averageExpenseDialog(activity, context); }
    public static final void showGrantaMenu(Activity activity, Context context) { averageExpenseDialog(activity, context); }
    public static final void showGrantaExtraDialog(Activity activity, Context context) { averageExpenseDialog(activity, context); }
    public static final void showFirstDialog(Activity activity, Context context) { averageExpenseDialog(activity, context); }
    public static final void applyGrantaMode(Activity activity, Context context) { averageExpenseDialog(activity, context); }
    public static final void showCarModelDialog(Activity activity, Context context) { averageExpenseDialog(activity, context); }
    public static final void showLongPressDialog(Activity activity, Context context) { averageExpenseDialog(activity, context); }
    public static final void showAlternateLongPressDialog(Activity activity, Context context) { averageExpenseDialog(activity, context); }
    public static final void showDialog(Activity activity, Context context) { averageExpenseDialog(activity, context); }
    public static final void showAverageSpeedDialog(Activity activity, Context context) { averageSpeedDialog(activity, context); }
    public static final void showFuelMenu(Activity activity, Context context) { averageSpeedDialog(activity, context); }
    public static final void showSecondDialog(Activity activity, Context context) { averageSpeedDialog(activity, context); }
    public static final void applyAverageMode(Activity activity, Context context) { averageSpeedDialog(activity, context); }
    public static final void showVolumeDialog(Activity activity, Context context) { averageSpeedDialog(activity, context); }
    public static final void showModeDialog(Activity activity, Context context) { averageSpeedDialog(activity, context); }

    // Fuel-type buttons.
    public static final void showFuelDialog(Activity activity, Context context) { fuelDialog(activity); }
    public static final void showPrimaryDialog(Activity activity) { fuelDialog(activity); }
    public static final void showPrimaryDialog(Activity activity, Context context) { fuelDialog(activity); }
    public static final void showServiceDialog(Activity activity, Context context) { fuelDialog(activity); }
    public static final void showRefuelDialog(Activity activity, Context context) { fuelDialog(activity); }
    public static final void showTripResetDialog(Activity activity, Context context) { fuelDialog(activity); }
    public static final void openFuelDialog(Activity activity, Context context) { fuelDialog(activity); }
    public static final void showActivityDialog(Activity activity, Context context) { fuelDialog(activity); }

    /** The Wi-Fi icon: data roaming settings on mobile data, Wi-Fi settings otherwise. */
    public static final void showDefaultDialog(Context context) {
        Intent intent = new Intent("mobile".equals(AppFacade.status)
                ? "android.settings.DATA_ROAMING_SETTINGS" : "android.settings.WIFI_SETTINGS");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * The Deimon screen's PiP window (its last-app and screen-app keys, the measured map rectangle):
     * the same start as the other screens' (PiP_main_service2.nullWait).
     */
    public static final void showWarningDialog(Context context, Activity activity, String keyApp, String keyWarning,
                                               int state1, int state2, int state3, int state4,
                                               ImageButton backApp, TextView warning, TextView warning2) {
        PiP_main_service2.nullWait(context, activity, keyApp, keyWarning, state1, state2, state3, state4, backApp, warning, warning2);
    }

    /** Shows a dialog that only its buttons close. */
    public static final AlertDialog showDialogNoCancel(Context context, AlertDialogBuilder builder) {
        builder.setCancelable(false);
        return showDialog(context, builder);
    }

    // ---- the head unit's picture-in-picture launcher ----

    /**
     * Sets a system property of the head unit (android.os.SystemProperties.set). Only a system
     * app may set them; elsewhere the call has no effect.
     */
    public static final void setSystemProperty(String key, String value) {
        try {
            Class.forName("android.os.SystemProperties").getMethod("set", String.class, String.class).invoke(null, key, value);
        } catch (ReflectiveOperationException | RuntimeException e) {
        }
    }

    /** Starts the activity in a window of its own (VestaHelpers.createWindowedOptions). */
    public static final void startPipActivity(Context context, Intent intent) {
        context.startActivity(intent, VestaHelpers.createWindowedOptions().toBundle());
    }

    /** The app for the small window was already started by an earlier launch. */
    public static final void notifyAlreadyRunning(Context context) {
        SpeedCameraHelper.showNotification(true, context, "Приложение уже запущено: " + AppFacade.getTitle(), R.drawable.yes64);
    }

    /** Cancels the jobs still running in scope; the scope itself stays usable. */
    public static final void runDummyThreadIfActive(CoroutineScope scope) {
        if (scope != null && CoroutineScopeKt.isActive(scope)) {
            JobKt.cancelChildren(scope.getCoroutineContext(), (java.util.concurrent.CancellationException) null);
        }
    }

    public static final boolean isTraceEnabled() {
        return Build.VERSION.SDK_INT >= 29 && android.os.Trace.isEnabled();
    }

    /** A trace section name, cut to the 127 characters Trace accepts. */
    public static final String traceName(String label) {
        return label.length() <= 127 ? label : label.substring(0, 127);
    }

    // ---- layouts ----

    /** The screens' layouts are used as given. */
    public static final int resolveLayout(Context context, int layoutId) { return layoutId; }
    public static final int inflate(Context context, int layoutId) { return layoutId; }
    public static final int prepareLayout(Context context, int layoutId) { return layoutId; }

    // ---- service, permissions and settings ----

    public static final boolean isOverlayAllowed(Context context) {
        return Build.VERSION.SDK_INT < 23 || Settings.canDrawOverlays(context);
    }

    /** True while MainService runs in this process. */
    public static final boolean isServiceRunning(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        List<ActivityManager.RunningServiceInfo> services = manager.getRunningServices(Integer.MAX_VALUE);
        if (services != null) {
            for (ActivityManager.RunningServiceInfo info : services) {
                if (MainService.class.getName().equals(info.service.getClassName())) {
                    return true;
                }
            }
        }
        return false;
    }

    public static final boolean isServiceAlive(Context context) { return isServiceRunning(context); }
    public static final boolean isInForeground(Context context) { return isServiceRunning(context); }
    public static final boolean isRefreshBlocked(Context context) { return !isServiceRunning(context); }

    /**
     * Whether the pinned (PiP) stack is shown, read from the head unit's ActivityManager getter that
     * pairs with the setPinnedStackVisible PinnedStackToggler calls; false where the firmware lacks it.
     */
    public static final boolean isPinnedVisible(Context context) {
        try {
            Object manager = context.getSystemService(Context.ACTIVITY_SERVICE);
            Object visible = manager.getClass().getMethod("isPinnedStackVisible").invoke(manager);
            return Boolean.TRUE.equals(visible);
        } catch (Exception e) {
            return false;
        }
    }

    public static final void startMainService(Context context) { VestaHelpers.ensureServiceRunning(context); }
    public static final void restartService(Context context) { VestaHelpers.ensureServiceRunning(context); }

    public static final void openLocationSettings(Context context) {
        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /** The app's language tags, e.g. "ru-RU", as the locale list of the configuration gives them. */
    public static final String getLanguageTags(Context context) {
        return context.getResources().getConfiguration().getLocales().toLanguageTags();
    }

    public static final boolean deleteRecursively(File file) {
        return FilesKt.deleteRecursively(file);
    }

    // ---- colours and views of the Material copies ----

    /** fraction of overlay over base (ColorUtils.blendARGB). */
    public static final int blend(float fraction, int base, int overlay) {
        return ColorUtils.blendARGB(base, overlay, fraction);
    }

    public static final int adjustColor(Context context, int color) { return color; }

    public static final int resolveThemedColor(Context context, int color) { return color; }

    public static final boolean isEditable(AutoCompleteTextView view) {
        return view.getKeyListener() != null;
    }
}
