/*
 * Holds process-wide static state for app locale handling: requested and applied locale lists, a
 * single-thread executor, lock objects and a registry of delegates kept as weak references. It
 * also declares the abstract API that per-screen delegates implement. isAutoStoreLocalesEnabled
 * reads a boolean from the metadata of the AppLocalesMetadataHolderService component and caches it
 * in a static field. removeDelegate prunes the registry while holding its lock. Subclasses supply
 * factory installation, start and stop hooks, window features, content views and the title.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.BaseBundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppLocalesMetadataHolderService;
import androidx.collection.ArraySet;
import androidx.core.os.LocaleListCompat;

import java.lang.ref.WeakReference;
import java.util.Iterator;

public abstract class AppLocaleDelegate {
    /**
     * A single-thread executor runs submitted tasks one at a time, in the order they were
     * submitted.
     */
    public static final java.util.concurrent.Executor localeStore = java.util.concurrent.Executors.newSingleThreadExecutor();
    public static final int NIGHT_MODE_UNSET = -100;
    public static LocaleListCompat requestedLocales = null;
    public static LocaleListCompat appliedLocales = null;
    public static Boolean autoStoreLocales = null;
    public static boolean pendingRecreate = false;
    /**
     * Entries are WeakReference objects, as removeDelegate's cast shows, and the set is only
     * touched while holding activeDelegatesLock.
     */
    public static final ArraySet activeDelegates = new ArraySet(0);
    public static final Object activeDelegatesLock = new Object();
    public static final Object localesLock = new Object();

    public static boolean isAutoStoreLocalesEnabled(Context context) {
        // Once set, the cached flag is reused and the package manager is not queried again.
        if (autoStoreLocales == null) {
            try {
                BaseBundle bundle = context.getPackageManager().getServiceInfo(new ComponentName(context, (Class<?>) AppLocalesMetadataHolderService.class), 640).metaData;
                if (bundle != null) {
                    autoStoreLocales = Boolean.valueOf(bundle.getBoolean("autoStoreLocales"));
                }
            } catch (PackageManager.NameNotFoundException unused) {
                // A missing service component caches false, so later calls also skip the lookup.
                autoStoreLocales = false;
            }
        }
        return autoStoreLocales.booleanValue();
    }

    public static void removeDelegate(AppLocaleDelegate delegate) {
        synchronized (activeDelegatesLock) {
            ArraySet arraySet = activeDelegates;
            arraySet.getClass();
            // Walks every entry, removing the given delegate by identity and also any entry whose
            // referent has already been cleared.
            Iterator it = arraySet.iterator();
            while (it.hasNext()) {
                AppLocaleDelegate appCompatDelegate = (AppLocaleDelegate) ((WeakReference) it.next()).get();
                if (appCompatDelegate == delegate || appCompatDelegate == null) {
                    it.remove();
                }
            }
        }
    }

    public abstract void installFactory();

    public abstract void onStart();

    public abstract void onStop();

    public abstract boolean requestFeature(int feature);

    public abstract void setContentLayout(int layoutResId);

    public abstract void setContentView(View view);

    public abstract void setContentViewWithParams(View view, ViewGroup.LayoutParams params);

    public abstract void setTitle(CharSequence charSequence);
}
