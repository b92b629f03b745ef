/*
 * Starts background work to check for an update or to download one, each kept in its own job slot
 * on PremiumSettingsFragment. Either call first cancels the job already in its slot, so only the
 * newest job of each kind is tracked, and no new job starts while the internet access flag is off.
 */
package unnamed;

import android.content.Context;

import com.miririx.OtherFunctionPack;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

public final class UpdateHelper {
    public static void checkForUpdates(Context context) {
        context.getClass();
        Job callbackFirst = PremiumSettingsFragment.getFirstJob();
        if (callbackFirst != null) {
            callbackFirst.cancel(null);
        }

        // The earlier job is cancelled before this check, so without internet access it stays
        // cancelled and no replacement is stored.
        if (!OtherFunctionPack.наличиеДоступаИнтернет) {
            return;
        }
        
        CoroutineDispatcher ioDispatcher = Dispatchers.getIO();
        PremiumSettingsFragment.setFirstJob(CoroutineLauncher.launch(DialogUtils.scopeOf(IoDispatcher2.INSTANCE), null, null, new CopyFlashCoroutine(context, null, (byte)4), 3));
    }

    public static void startDownload(Context context, String url) {
        context.getClass();
        Job callbackSecond = PremiumSettingsFragment.getSecondJob();
        if (callbackSecond != null) {
            callbackSecond.cancel(null);
        }

        if (!OtherFunctionPack.наличиеДоступаИнтернет) {
            return;
        }
        // Unlike the update check, the download runs in the scope supplied by ScopeProvider and
        // receives the URL to fetch.
        PremiumSettingsFragment.setSecondJob(CoroutineLauncher.launch(ScopeProvider.instance.getScope(), null, null, new SyncCoroutine(null, context, url), 3));
    }
}
