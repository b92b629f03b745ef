/*
 * Handles touches on the tiles of a WorkSystemFragment, with the type byte fixed at construction
 * choosing the tile and its action. Each branch follows one pattern: on action 0 (ACTION_DOWN),
 * the tile's background switches to the red drawable and the action runs; on any other action, the
 * normal background returns. Actions open system settings screens or other intents, clear the
 * cache directory, write a preference, show notifications through MainService.lock, or build
 * dialogs whose buttons go to DialogClickListener2 and DialogClickListener3. Most launches swallow
 * ActivityNotFoundException, and every branch returns true, consuming the event.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.PowerManager;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import androidx.fragment.app.FragmentActivity;

import java.util.Objects;

import welsafen.VestaGP.MainService;
import welsafen.VestaGP.R;
import androidx.appcompat.app.AlertDialog;

public final class TileClickListener implements View.OnTouchListener {

    /**
     * Picks the branch in onTouch: 0 through 17 have their own cases, and any other value takes
     * the default branch.
     */
    public final byte type;
    public final WorkSystemFragment fragment;

    public TileClickListener(WorkSystemFragment fragment, byte type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (type) {
            case 0: {
                // Each getClass() call here and below acts as a null check: a null event, binding,
                // activity or helper throws NullPointerException before the step that uses it.
                motionEvent.getClass();
                // Only ACTION_DOWN runs the action. ACTION_MOVE, ACTION_UP and ACTION_CANCEL all
                // restore the plain background, so a finger that moves drops the highlight even
                // though the action has already run.
                if (motionEvent.getAction() == 0) {
                    fragment.binding.getClass();
                    fragment.binding.imgMenu16.setBackgroundResource(R.drawable.tile_3d_background_red);
                    try {
                        // Launches the search action; if no activity handles it, only the
                        // highlight remains.
                        Intent intent = new Intent(("com.google.android.gms.actions.SEARCH_ACTION"));
                        fragment.startActivity(intent);
                    } catch (ActivityNotFoundException ex) {}
                } else {
                    fragment.binding.getClass();
                    fragment.binding.imgMenu16.setBackgroundResource(R.drawable.tile_3d_background);
                }
                return true;
            }
            case 1: {
                motionEvent.getClass();
                if (motionEvent.getAction() == 0) {
                    fragment.binding.getClass();
                    fragment.binding.imgMenu31.setBackgroundResource(R.drawable.tile_3d_background_red);
                    try {
                        // Opens a content URI with ACTION_VIEW; a missing handler is ignored, just
                        // as in type 0.
                        Uri data = Uri.parse(("content://com.android.emergency/settings/non_indexables_key"));
                        data.getClass();
                        Intent intent = new Intent(("android.intent.action.VIEW"), data);
                        fragment.startActivity(intent);
                    } catch (ActivityNotFoundException ex) {}
                } else {
                    fragment.binding.getClass();
                    fragment.binding.imgMenu31.setBackgroundResource(R.drawable.tile_3d_background);
                }
                return true;
            }
            case 2: {
                motionEvent.getClass();
                if (motionEvent.getAction() == 0) {
                    fragment.binding.getClass();
                    fragment.binding.imgMenu32.setBackgroundResource(R.drawable.tile_3d_background_red);
                    try {
                        // Sends the same power-usage intent as type 17, from a different tile.
                        Intent intent = new Intent("android.intent.action.POWER_USAGE_SUMMARY");
                        fragment.startActivity(intent);
                    } catch (ActivityNotFoundException ex) {}
                } else {
                    fragment.binding.getClass();
                    fragment.binding.imgMenu32.setBackgroundResource(R.drawable.tile_3d_background);
                }
                return true;
            }
            case 3: {
                motionEvent.getClass();
                if (motionEvent.getAction() == 0) {
                    fragment.binding.getClass();
                    fragment.binding.frameLayoutBack.setBackgroundResource(R.drawable.tile_3d_background_red);
                    // Clears the cache directory of the activity. Only imgMenu54's checked state
                    // reaches clearCacheDir; the checks on imgMenu51 and imgMenu53 do not affect
                    // the call.
                    VestaHelpers helper = AppFacade.helper;
                    FragmentActivity activity = fragment.activity;
                    activity.getClass();
                    boolean checked = fragment.binding.imgMenu54.isChecked();
                    fragment.binding.imgMenu51.isChecked();
                    fragment.binding.imgMenu53.isChecked();
                    // AppFacade.helper must already be set, or this check throws before the cache
                    // is cleared.
                    helper.getClass();
                    VestaHelpers.clearCacheDir(activity, checked);
                } else {
                    fragment.binding.getClass();
                    fragment.binding.frameLayoutBack.setBackgroundResource(R.drawable.tile_3d_background);
                }
                return true;
            }
            case 4: {
                motionEvent.getClass();
                if (motionEvent.getAction() == 0) {
                    fragment.binding.getClass();
                    fragment.binding.imgMenu24.setBackgroundResource(R.drawable.tile_3d_background_red);
                    // The mode selects the dialog behaviour in the listeners. Here, both the
                    // confirm and cancel listeners get 2; type 5 gives confirm 3 and cancel 2, and
                    // type 10 gives confirm 0 and cancel 2.
                    byte mode = 2;
                    FragmentActivity activity = fragment.activity;
                    Objects.requireNonNull(activity);
                    // requireNonNull throws first if the fragment holds no activity; the dialog
                    // uses the app's AlertDialog style.
                    AlertDialogBuilder builder = new AlertDialogBuilder(activity, R.style.AlertDialog);
                    AlertDialogParams params = (AlertDialogParams) builder.params;
                    builder.setTitle(R.string.setting344);
                    params.iconId = R.drawable.ic_baseline_repeat_24;
                    builder.setMessage(R.string.setting345);
                    DialogClickListener2 confirmListener = new DialogClickListener2(fragment, mode);
                    builder.setPositiveButton(R.string.setting347, confirmListener);
                    DialogClickListener3 cancelListener = new DialogClickListener3(mode);
                    builder.setNegativeButton(R.string.setting339, cancelListener);
                    params.cancelable = true;
                    AlertDialog alert = builder.create();
                    try {
                        // FLAG_NOT_FOCUSABLE is set before show(); if getWindow() returns null
                        // the flag is skipped and the dialog is still shown.
                        alert.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
                    } catch (NullPointerException ex) {}
                    // show() runs before showInWindow receives the dialog, so showInWindow always
                    // works on a dialog that is already visible.
                    alert.show();
                    FragmentActivity activity2 = fragment.activity;
                    activity2.getClass();
                    DialogUtils.showInWindow(activity2, alert);
                } else {
                    fragment.binding.getClass();
                    fragment.binding.imgMenu24.setBackgroundResource(R.drawable.tile_3d_background);
                }
                return true;
            }
            case 5: {
                motionEvent.getClass();
                if (motionEvent.getAction() == 0) {
                    fragment.binding.getClass();
                    fragment.binding.imgMenu4.setBackgroundResource(R.drawable.tile_3d_background_red);
                    // Same dialog flow as type 4, but with its own title, message and button text,
                    // and with confirm mode 3.
                    byte mode = 3;
                    FragmentActivity activity = fragment.activity;
                    Objects.requireNonNull(activity);
                    AlertDialogBuilder builder = new AlertDialogBuilder(activity, R.style.AlertDialog);
                    AlertDialogParams params = (AlertDialogParams) builder.params;
                    builder.setTitle(R.string.setting342);
                    params.iconId = R.drawable.ic_baseline_repeat_24;
                    builder.setMessage(R.string.setting341);
                    DialogClickListener2 confirmListener = new DialogClickListener2(fragment, mode);
                    builder.setPositiveButton(R.string.setting348, confirmListener);
                    DialogClickListener3 cancelListener = new DialogClickListener3((byte) 2);
                    builder.setNegativeButton(R.string.setting339, cancelListener);
                    params.cancelable = true;
                    AlertDialog alert = builder.create();
                    try {
                        // A null window is handled as in type 4: the flag is skipped, and the
                        // dialog is still shown.
                        alert.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
                    } catch (NullPointerException ex) {}
                    alert.show();
                    FragmentActivity activity2 = fragment.activity;
                    activity2.getClass();
                    DialogUtils.showInWindow(activity2, alert);
                } else {
                    fragment.binding.getClass();
                    fragment.binding.imgMenu4.setBackgroundResource(R.drawable.tile_3d_background);
                }
                return true;
            }
            case 6: {
                motionEvent.getClass();
                if (motionEvent.getAction() == 0) {
                    fragment.binding.getClass();
                    fragment.binding.imgMenu10.setBackgroundResource(R.drawable.tile_3d_background_red);
                    FragmentActivity activity = fragment.activity;
                    activity.getClass();
                    // Writes 0 under the key read from string resource setting735, then confirms
                    // with a notification whose Russian text reads "Reset".
                    String key = ResourceUtils.getStringResource(fragment.activity, R.string.setting735);
                    PreferenceStore.putPreference(activity, key, 0);
                    // MainService.lock must already be set, or the null check below throws.
                    SpeedCameraHelper notifier = MainService.lock;
                    FragmentActivity activity2 = fragment.activity;
                    activity2.getClass();
                    notifier.getClass();
                    SpeedCameraHelper.showNotification(true, activity2, "Сброшено", R.drawable.yes64);
                } else {
                    fragment.binding.getClass();
                    fragment.binding.imgMenu10.setBackgroundResource(R.drawable.tile_3d_background);
                }
                return true;
            }
            case 7: {
                motionEvent.getClass();
                if (motionEvent.getAction() == 0) {
                    fragment.binding.getClass();
                    fragment.binding.imgMenu33.setBackgroundResource(R.drawable.tile_3d_background_red);
                    // A device without this settings screen does nothing beyond the highlight;
                    // types 8, 11, 12 and 13 behave the same.
                    try {
                        Intent intent = new Intent(("android.settings.HOME_SETTINGS"));
                        fragment.startActivity(intent);
                    } catch (ActivityNotFoundException ex) {}
                } else {
                    fragment.binding.getClass();
                    fragment.binding.imgMenu33.setBackgroundResource(R.drawable.tile_3d_background);
                }
                return true;
            }
            case 8: {
                motionEvent.getClass();
                if (motionEvent.getAction() == 0) {
                    fragment.binding.getClass();
                    fragment.binding.imgMenu50.setBackgroundResource(R.drawable.tile_3d_background_red);
                    try {
                        Intent intent = new Intent(("android.settings.USAGE_ACCESS_SETTINGS"));
                        fragment.startActivity(intent);
                    } catch (ActivityNotFoundException ex) {}
                } else {
                    fragment.binding.getClass();
                    fragment.binding.imgMenu50.setBackgroundResource(R.drawable.tile_3d_background);
                }
                return true;
            }
            case 9: {
                motionEvent.getClass();
                if (motionEvent.getAction() == 0) {
                    fragment.binding.getClass();
                    fragment.binding.imgMenu44.setBackgroundResource(R.drawable.tile_3d_background_red);
                    try {
                        // Any exception, not only ActivityNotFoundException, leads to the
                        // app-details fallback; an exception thrown by the fallback's own
                        // startActivity is not caught.
                        Intent intent = new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS");
                        fragment.startActivity(intent);
                    } catch (Exception ex) {
                        // Fall back to the app's own details screen
                        Intent intent2 = new Intent(("android.settings.APPLICATION_DETAILS_SETTINGS"));
                        Context activity = fragment.getActivity();
                        StringBuilder sb1 = new StringBuilder("package:");
                        // With no attached activity, the URI text becomes "package:null", because
                        // appending a null String adds the word null.
                        sb1.append(activity != null ? activity.getPackageName() : null);
                        Uri uri = Uri.parse((sb1.toString()));
                        uri.getClass();
                        intent2.setData(uri);
                        fragment.startActivity(intent2);
                    }
                } else {
                    fragment.binding.getClass();
                    fragment.binding.imgMenu44.setBackgroundResource(R.drawable.tile_3d_background);
                }
                return true;
            }
            // Unlike types 4 and 5, setFlags below is outside any try, so a null window throws
            // before the dialog is shown; the OK button uses listener mode 0.
            case 10: {
                motionEvent.getClass();
                if (motionEvent.getAction() == 0) {
                    fragment.binding.getClass();
                    fragment.binding.imgMenu49.setBackgroundResource(R.drawable.tile_3d_background_red);
                    FragmentActivity activity = fragment.activity;
                    Objects.requireNonNull(activity);
                    AlertDialogBuilder builder = new AlertDialogBuilder(activity, R.style.AlertDialog);
                    AlertDialogParams params = (AlertDialogParams) builder.params;
                    builder.setTitle(R.string.setting90);
                    params.iconId = R.drawable.online_check;
                    builder.setMessage(R.string.setting91);
                    DialogClickListener3 cancelListener = new DialogClickListener3((byte) 2);
                    builder.setNegativeButton(R.string.diag12, cancelListener);
                    DialogClickListener2 okListener = new DialogClickListener2(fragment, (byte) 0);
                    builder.setPositiveButton("Ok", okListener);
                    params.cancelable = true;
                    AlertDialog alert = builder.create();
                    alert.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
                    try {
                        // 2038 is TYPE_APPLICATION_OVERLAY, set only while overlay permission is
                        // held; any Throwable while changing the type is swallowed and the dialog
                        // keeps its current type.
                        if (Settings.canDrawOverlays(activity)) {
                            alert.getWindow().setType(2038);
                        }
                    } catch (Throwable ex) {}
                    alert.show();
                    FragmentActivity activity2 = fragment.activity;
                    activity2.getClass();
                    DialogUtils.showInWindow(activity2, alert);
                } else {
                    fragment.binding.getClass();
                    fragment.binding.imgMenu49.setBackgroundResource(R.drawable.tile_3d_background);
                }
                return true;
            }
            case 11: {
                motionEvent.getClass();
                if (motionEvent.getAction() == 0) {
                    fragment.binding.getClass();
                    fragment.binding.imgMenu45.setBackgroundResource(R.drawable.tile_3d_background_red);
                    try {
                        Intent intent = new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION");
                        fragment.startActivity(intent);
                    } catch (ActivityNotFoundException ex) {}
                } else {
                    fragment.binding.getClass();
                    fragment.binding.imgMenu45.setBackgroundResource(R.drawable.tile_3d_background);
                }
                return true;
            }
            case 12: {
                motionEvent.getClass();
                if (motionEvent.getAction() == 0) {
                    fragment.binding.getClass();
                    fragment.binding.imgMenu37.setBackgroundResource(R.drawable.tile_3d_background_red);
                    try {
                        Intent intent = new Intent("android.settings.APPLICATION_DEVELOPMENT_SETTINGS");
                        fragment.startActivity(intent);
                    } catch (ActivityNotFoundException ex) {}
                } else {
                    fragment.binding.getClass();
                    fragment.binding.imgMenu37.setBackgroundResource(R.drawable.tile_3d_background);
                }
                return true;
            }
            case 13: {
                motionEvent.getClass();
                if (motionEvent.getAction() == 0) {
                    fragment.binding.getClass();
                    fragment.binding.imgMenu43.setBackgroundResource(R.drawable.tile_3d_background_red);
                    try {
                        Intent intent = new Intent("android.settings.SETTINGS");
                        fragment.startActivity(intent);
                    } catch (ActivityNotFoundException ex) {}
                } else {
                    fragment.binding.getClass();
                    fragment.binding.imgMenu43.setBackgroundResource(R.drawable.tile_3d_background);
                }
                return true;
            }
            case 14: {
                motionEvent.getClass();
                if (motionEvent.getAction() == 0) {
                    fragment.binding.getClass();
                    fragment.binding.imgMenu19.setBackgroundResource(R.drawable.tile_3d_background_red);
                    try {
                        // Opens the battery saver settings screen; a missing screen is ignored.
                        Intent intent = new Intent("android.settings.BATTERY_SAVER_SETTINGS");
                        fragment.startActivity(intent);
                    } catch (ActivityNotFoundException ex) {
                    }
                } else {
                    fragment.binding.getClass();
                    fragment.binding.imgMenu19.setBackgroundResource(R.drawable.tile_3d_background);
                }
                return true;
            }
            case 15: {
                motionEvent.getClass();
                if (motionEvent.getAction() == 0) {
                    fragment.binding.getClass();
                    fragment.binding.imgMenu25.setBackgroundResource(R.drawable.tile_3d_background_red);
                    try {
                        // Opens the list of battery optimization exemptions; a missing screen is
                        // ignored.
                        Intent intent = new Intent("android.settings.IGNORE_BATTERY_OPTIMIZATION_SETTINGS");
                        fragment.startActivity(intent);
                    } catch (ActivityNotFoundException ex) {
                    }
                } else {
                    fragment.binding.getClass();
                    fragment.binding.imgMenu25.setBackgroundResource(R.drawable.tile_3d_background);
                }
                return true;
            }
            case 16: {
                motionEvent.getClass();
                if (motionEvent.getAction() == 0) {
                    fragment.binding.getClass();
                    fragment.binding.imgMenu27.setBackgroundResource(R.drawable.tile_3d_background_red);
                    // Needs MainService.lock set, as in type 6. A Russian hint telling the user to
                    // type the word Battery into the search bar is shown before the search screen
                    // opens.
                    SpeedCameraHelper notifier = MainService.lock;
                    FragmentActivity activity = fragment.activity;
                    activity.getClass();
                    notifier.getClass();
                    SpeedCameraHelper.showNotification(true, activity, "Введите в строке поиска слово Батарея", R.drawable.akky);
                    try {
                        Intent intent = new Intent();
                        // The settings search activity is addressed by explicit package and class.
                        // If that component is absent, only the hint and the highlight remain.
                        ComponentName component = new ComponentName("com.android.settings.intelligence", "com.android.settings.intelligence.search.SearchActivity");
                        intent.setComponent(component);
                        fragment.startActivity(intent);
                    } catch (ActivityNotFoundException ex) {
                    }
                } else {
                    fragment.binding.getClass();
                    fragment.binding.imgMenu27.setBackgroundResource(R.drawable.tile_3d_background);
                }
                return true;
            }
            case 17: {
                motionEvent.getClass();
                if (motionEvent.getAction() == 0) {
                    fragment.binding.getClass();
                    fragment.binding.imgMenu28.setBackgroundResource(R.drawable.tile_3d_background_red);
                    try {
                        // Sends the same power-usage intent as type 2.
                        Intent intent = new Intent(("android.intent.action.POWER_USAGE_SUMMARY"));
                        fragment.startActivity(intent);
                    } catch (ActivityNotFoundException ex) {
                    }
                } else {
                    fragment.binding.getClass();
                    fragment.binding.imgMenu28.setBackgroundResource(R.drawable.tile_3d_background);
                }
                return true;
            }
            default: {
                motionEvent.getClass();
                if (motionEvent.getAction() == 0) {
                    fragment.binding.getClass();
                    fragment.binding.imgMenu22.setBackgroundResource(R.drawable.tile_3d_background_red);
                    try {
                        // The activity is checked inside the try, but the catch handles only
                        // ActivityNotFoundException, so a null activity still propagates as
                        // NullPointerException.
                        Context context = fragment.activity;
                        context.getClass();
                        // Looks up PowerManager by the service name "power". A null manager leaves
                        // isIgnoring false, so the exemption request is opened.
                        PowerManager powerManager = (PowerManager) context.getSystemService("power");
                        boolean isIgnoring = false;
                        if (powerManager != null) {
                            Context context2 = fragment.activity;
                            context2.getClass();
                            isIgnoring = powerManager.isIgnoringBatteryOptimizations(context2.getPackageName());
                        }
                        // When the app is not exempt, it asks for an exemption for its own package
                        // ("package:" plus the package name). setFlags leaves
                        // FLAG_ACTIVITY_NEW_TASK as the only flag on the intent.
                        if (!isIgnoring) {
                            Context context2 = fragment.activity;
                            context2.getClass();
                            StringBuilder sb = (new StringBuilder("package:"));
                            sb.append(context2.getPackageName());
                            Uri uri = Uri.parse((sb.toString()));
                            uri.getClass();
                            Intent intent = new Intent(("android.settings.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS"), uri);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            fragment.startActivity(intent);
                        } else {
                            // Already exempt: a notification in Russian says the app is not saving
                            // battery; MainService.lock must be set, as in type 6.
                            SpeedCameraHelper notifier = MainService.lock;
                            FragmentActivity activity = fragment.activity;
                            activity.getClass();
                            notifier.getClass();
                            SpeedCameraHelper.showNotification(true,
                                    activity, "Приложение не экономит заряд", R.drawable.yes64);
                        }
                    } catch (ActivityNotFoundException ex) {}
                } else {
                    fragment.binding.getClass();
                    fragment.binding.imgMenu22.setBackgroundResource(R.drawable.tile_3d_background);
                }
                return true;
            }
        }
    }
}
