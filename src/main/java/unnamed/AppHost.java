/*
 * Adapts the application Context to two roles: an emoji metadata loader and an app-manager host.
 * load starts a pool that runs at most one thread, then hands that pool, the callback and this
 * host to a DispatchRunnable. The other overrides do one of three things. Some return fixed layout
 * or drawable resource IDs. Some read or write static fields on MainService. The rest go through
 * PreferenceStore, where any failing read falls back to the caller's default and any failing write
 * is dropped.
 */
package unnamed;

import android.content.Context;

import com.miririx.AppManagerHost;

import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import welsafen.VestaGP.MainService;
import welsafen.VestaGP.R;

public final class AppHost implements androidx.emoji2.text.EmojiCompat.MetadataRepoLoader, AppManagerHost, AppCallbacks {
   public final Context context;

   /**
    * Stores the application context rather than the context passed in, so an Activity handed to
    * this constructor is not kept alive by the host.
    */
   public AppHost(Context context) {
      this.context = context.getApplicationContext();
   }

   @Override
   public final Object get() {
      return this.context;
   }

   @Override
   public final void load(androidx.emoji2.text.EmojiCompat.MetadataRepoLoaderCallback callback) {
      java.util.concurrent.ThreadFactory threadFactory = runnable -> new Thread(runnable, "EmojiCompatInitializer");
      LinkedBlockingDeque<Runnable> queue = new LinkedBlockingDeque<>();
      // Core size 0, maximum 1 and a 15-second keep-alive mean one worker at most; with core
      // timeout allowed it ends after 15 idle seconds, and extra tasks wait in the unbounded
      // deque.
      ThreadPoolExecutor executor = new ThreadPoolExecutor(0, 1, 15L, TimeUnit.SECONDS, queue, threadFactory);
      executor.allowCoreThreadTimeOut(true);
      executor.execute(new DispatchRunnable(this, callback, executor, (byte) 1));
   }

   @Override
   public final int getDialogBackgroundResId() {
      return R.drawable.back_black_modern2;
   }

   @Override
   public final int getItemLayoutResId() {
      return com.miririx.R.layout.package_manager_list;
   }

   @Override
   public final int getScreenOrientation() {
      return MainService.displayMode2;
   }

   @Override
   public final void hideFloatWindow(Context context) {
      AppFacade.helper.getClass();
      VestaHelpers.closeOverlays(context);
   }

   @Override
   public final boolean isUsrAction() {
      return MainService.broadcastEnabled;
   }

   @Override
   public final boolean readBoolean(String key, boolean defaultValue) {
      boolean result;
      try {
         // The cast throws if the stored value is not a Boolean, and the catch then returns
         // defaultValue.
         result = (Boolean)PreferenceStore.getPreference(this.context, key, defaultValue);
      } catch (Exception e) {
         result = defaultValue;
      }

      return result;
   }

   @Override
   public final int readInt(String key, int defaultValue) {
      int result;
      try {
         // Casting to Number before intValue accepts any stored numeric type, so a stored long 5
         // reads as 5; a non-numeric value falls back to defaultValue.
         result = ((Number)PreferenceStore.getPreference(this.context, key, defaultValue)).intValue();
      } catch (Exception e) {
         result = defaultValue;
      }

      return result;
   }

   @Override
   public final void saveInt(String key, int value) {
      try {
         PreferenceStore.putPreference(this.context, key, value);
      } catch (Exception e) {
      }
   }

   @Override
   public final void setMenuShown(boolean shown) {
      // The flag goes into the static MainService.bootCompleted, so every holder of MainService
      // sees the change.
      MainService.bootCompleted = shown;
   }

   @Override
   public final void showErrorToast(Context context, String message) {
      MainService.lock.getClass();
      SpeedCameraHelper.showNotification(true, context, message, R.drawable.error64);
   }

   @Override
   public final void showErrorToastRes(Context context, int resId) {
      SpeedCameraHelper.showNotification(true, context, TextUtils2.getCheckedString(context, resId, MainService.lock), R.drawable.error64);
   }

   /**
    * Unlike the one-argument constructor, this keeps the given context as it is.
    */
   public AppHost(Context context, boolean flag) {
      this.context = context;
   }
}
