/*
 * Reacts to system broadcasts by starting the app's service and screens. Boot-type actions and
 * screen-on go through stored preferences that decide whether to ensure the service, open the
 * splash screen or open the home screen. A USB-attach broadcast is re-sent under an app-defined
 * action with its device extra.
 */
package welsafen.VestaGP;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Parcelable;

import unnamed.AppFacade;
import unnamed.ObjectChecks;
import unnamed.PreferenceStore;
import unnamed.TextUtils2;
import unnamed.VestaHelpers;

public final class Boot extends BroadcastReceiver{
    @Override
    public final void onReceive(final Context context, final Intent intent){
        // Settings are loaded before any preference below is read.
        PreferenceStore.loadSettings(context, 1);
        AppFacade.helper.getClass();
        VestaHelpers.logDebugMessage(context, "Boot", "BroadcastReceiver", System.currentTimeMillis());
        final String action = intent.getAction();
        final boolean equal = ObjectChecks.areEqual(action, "android.intent.action.BOOT_COMPLETED");
        final boolean equal2 = ObjectChecks.areEqual(action, "android.intent.action.QUICKBOOT_POWERON");
        final boolean equal3 = ObjectChecks.areEqual(action, "com.htc.intent.action.QUICKBOOT_POWERON");
        final boolean equal4 = ObjectChecks.areEqual(action, "com.glsx.boot.ACCON");
        final boolean equal5 = ObjectChecks.areEqual(action, "com.fyt.boot.ACCON");
        // Five actions count as boot, and SCREEN_ON is handled separately.
        final boolean bootAction = equal || equal2 || equal3 || equal4 || equal5;
        final boolean screenOn = ObjectChecks.areEqual(action, "android.intent.action.SCREEN_ON");
        if (bootAction || screenOn) {
            final boolean booleanValue = PreferenceStore.getPreference(context, "_run_app_start", Boolean.FALSE).booleanValue();
            final boolean booleanValue2 = PreferenceStore.getPreference(context, context.getString(R.string.setting857), Boolean.FALSE).booleanValue();
            // On screen-on the service is ensured only if either option is set, no activity
            // starts, and the method returns before the USB check.
            if (screenOn) {
                if (booleanValue || booleanValue2) {
                    VestaHelpers.ensureServiceRunning(context);
                }
                return;
            }
            try {
                // Branch order matters: an active launcher wins over both options;
                // "_run_app_start" alone starts only the service; setting857 alone also opens the
                // home screen; with neither option the splash screen opens without ensuring the
                // service.
                if (VestaHelpers.isLauncherActive(context)) {
                    VestaHelpers.ensureServiceRunning(context);
                    final Intent listing = new Intent(context, SplashActivityKt.class);
                    // FLAG_ACTIVITY_NEW_TASK is required to start an activity from a
                    // receiver context.
                    listing.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(listing);
                }
                else if (booleanValue) {
                    VestaHelpers.ensureServiceRunning(context);
                }
                else if (booleanValue2) {
                    VestaHelpers.ensureServiceRunning(context);
                    final Intent listing = new Intent("android.intent.action.MAIN");
                    listing.addCategory("android.intent.category.HOME");
                    listing.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(listing);
                }
                else {
                    final Intent listing = new Intent(context, SplashActivityKt.class);
                    listing.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(listing);
                }
            }
            catch (final Throwable t) {
                // Any failure in these launches is only logged, so it does not escape onReceive.
                VestaHelpers.logDebugMessage(context, "Boot", TextUtils2.concat("startActivity при старте не удался: ", t.getMessage()), System.currentTimeMillis());
            }
        }
        // Runs independently of the block above and forwards the attached USB device under an
        // app-defined action with the same "device" extra.
        if (ObjectChecks.areEqual(action, "android.hardware.usb.action.USB_DEVICE_ATTACHED")) {
            final Object parcelableExtra = intent.getParcelableExtra("device");
            final Intent intent2 = new Intent("com.example.ACTION_USB_DEVICE_ATTACHED");
            intent2.putExtra("device", (Parcelable)parcelableExtra);
            if (Build.VERSION.SDK_INT >= 33) {
                context.sendBroadcast(intent2);
            }
            else {
                context.sendBroadcast(intent2);
            }
        }
    }
}
