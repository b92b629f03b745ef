package unnamed;

import android.content.Context;

import com.miririx.OtherFunctionPack;

public final class UpdateHelper {
    public static void checkForUpdates(Context context) {
        context.getClass();
        CancellableJob callbackFirst = PremiumSettingsFragment.getCallbackFirst();
        if (callbackFirst != null) {
            callbackFirst.cancel(null);
        }

        if (!OtherFunctionPack.наличиеДоступаИнтернет) {
            return;
        }
        
        DefaultIoScheduler ioDispatcher = Dispatchers.IO;
        PremiumSettingsFragment.setCallbackFirst(CoroutineLauncher.launch(DialogUtils.scopeOf(IoDispatcher2.INSTANCE), null, null, new CopyFlashCoroutine(context, null, (byte)4), 3));
    }

    public static void startDownload(Context context, String url) {
        context.getClass();
        CancellableJob callbackSecond = PremiumSettingsFragment.getCallbackSecond();
        if (callbackSecond != null) {
            callbackSecond.cancel(null);
        }

        if (!OtherFunctionPack.наличиеДоступаИнтернет) {
            return;
        }
        PremiumSettingsFragment.setCallbackSecond(CoroutineLauncher.launch(ScopeProvider.instance.getScope(), null, null, new SyncCoroutine(null, context, url), 3));
    }
}
