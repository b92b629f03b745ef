/*
 * On each package add, remove or replace broadcast registered by VestaXR, it resets the stored
 * "packageManager" int to 0 and clears AppManager.appListMain.
 */
package welsafen.VestaGP;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.miririx.AppManager;

import unnamed.PreferenceStore;

public final class PackageChangeReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context it, Intent intent) {
        try {
            PreferenceStore.putInt(it, "packageManager", 0);
            AppManager.appListMain = null;
        } catch (Throwable ignored) {

        }
    }
}
