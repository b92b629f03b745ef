/*
 * Runs one of 25 small coroutine bodies, each chosen by a byte kind. The bodies load scaled
 * bitmaps, set view backgrounds and images, write size strings to preferences before placing a
 * picture-in-picture window, tie a scope to a lifecycle, start service jobs, block until a child
 * coroutine finishes, or show a notification. The coroutine machinery calls invoke, which calls
 * create to build a fresh instance of the same kind, then runs that copy's invokeSuspend. The kind
 * and the input value carry over unchanged into the copy. result0 holds the object being worked
 * on; for kinds 3, 4 and 22 it is the CoroutineScope handed to create.
 */
package unnamed;

import kotlin.ResultKt;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.text.SpannableStringBuilder;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleCoroutineScopeImpl;

import java.io.File;

import welsafen.VestaGP.MainService;
import welsafen.VestaGP.Main_Deimon_Activity;
import welsafen.VestaGP.Main_Double_Screen;
import welsafen.VestaGP.Main_Fobos_Activity;
import welsafen.VestaGP.Main_Grigorev_PiP_Activity;
import welsafen.VestaGP.Main_Interactive;
import welsafen.VestaGP.Main_Mars_Activity;
import welsafen.VestaGP.Main_MultiPip_24;
import welsafen.VestaGP.Main_WindowsXP;
import welsafen.VestaGP.Main_district_9_PiP;
import welsafen.VestaGP.Main_menu_2024;
import welsafen.VestaGP.Main_modern_activity;
import welsafen.VestaGP.MediaNotificationService;
import welsafen.VestaGP.Package_manager;
import welsafen.VestaGP.R;
import welsafen.VestaGP.deppwi.CC4OverlayFloat;
import androidx.lifecycle.Lifecycle;
import java.util.concurrent.CancellationException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

public final class PipUiCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * Picks the branch in create, invoke and invokeSuspend. create copies it into each new
    * instance, except that its default branch always builds kind 24 for any value above 23.
    */
   public final byte switchingField;
   /**
    * Not final because create fills it in after construction for kinds 3, 4 and 22. For those
    * kinds it holds the scope passed to create; for every other kind it holds the target activity,
    * fragment or helper given to the three-argument constructor.
    */
   public Object result0;
   /**
    * The per-kind argument, for example a Bitmap, a size string, a Context, a Function2 block or a
    * File; invokeSuspend casts it to the type its branch expects.
    */
   public final Object input;

   /**
    * Arity 2 matches Function2, so the coroutine body takes a receiver scope and a continuation.
    * target becomes result0 and value becomes input.
    */
   public PipUiCoroutine(Object target, Object value, Continuation continuation, byte kind) {
      super(2, continuation);
      this.switchingField = kind;
      this.result0 = target;
      this.input = value;
   }

   @Override
   public final Continuation create(Object resultProvider, Continuation source) {
      // Builds the runnable copy that invoke resumes. Each branch casts result0 and input back to
      // the types its kind expects, so a wrong pairing fails here with ClassCastException.
      byte kind = this.switchingField;
      Object value = this.input;
      switch(kind) {
      case 0:
         return new PipUiCoroutine((CC4OverlayFloat)this.result0, (Bitmap)value, source, (byte)0);
      case 1:
         return new PipUiCoroutine((MenuPageFragment30)this.result0, (SpannableStringBuilder)value, source, (byte)1);
      case 2:
         return new PipUiCoroutine((MenuPageFragment30)this.result0, (Exception)value, source, (byte)2);
      case 3: {
         // This kind needs the calling scope in the body, so it uses the two-argument constructor
         // and then stores resultProvider, the scope from invoke, in result0.
         PipUiCoroutine coroutine = new PipUiCoroutine((LifecycleCoroutineScopeImpl)value, source, (byte)3);
         coroutine.result0 = resultProvider;
         return coroutine;
      }
      case 4: {
         // Same pattern as kind 3: the body launches jobs into the scope received here, so that
         // scope must be in result0 before invokeSuspend runs.
         PipUiCoroutine coroutine = new PipUiCoroutine((MainService)value, source, (byte)4);
         coroutine.result0 = resultProvider;
         return coroutine;
      }
      case 5:
         return new PipUiCoroutine((Main_Deimon_Activity)this.result0, (Bitmap)value, source, (byte)5);
      case 6:
         return new PipUiCoroutine((Main_Double_Screen)this.result0, (Context)value, source, (byte)6);
      case 7:
         return new PipUiCoroutine((Main_Fobos_Activity)this.result0, (BitmapDrawable)value, source, (byte)7);
      case 8:
         return new PipUiCoroutine((Main_Fobos_Activity)this.result0, (String)value, source, (byte)8);
      case 9:
         return new PipUiCoroutine((Main_Grigorev_PiP_Activity)this.result0, (String)value, source, (byte)9);
      case 10:
         return new PipUiCoroutine((Main_Interactive)this.result0, (String)value, source, (byte)10);
      case 11:
         return new PipUiCoroutine((Main_Mars_Activity)this.result0, (BitmapDrawable)value, source, (byte)11);
      case 12:
         return new PipUiCoroutine((Main_Mars_Activity)this.result0, (Context)value, source, (byte)12);
      case 13:
         return new PipUiCoroutine((Main_Mars_Activity)this.result0, (String)value, source, (byte)13);
      case 14:
         return new PipUiCoroutine((Main_MultiPip_24)this.result0, (String)value, source, (byte)14);
      case 15:
         return new PipUiCoroutine((Main_WindowsXP)this.result0, (Context)value, source, (byte)15);
      case 16:
         return new PipUiCoroutine((Main_WindowsXP)this.result0, (String)value, source, (byte)16);
      case 17:
         return new PipUiCoroutine((Main_district_9_PiP)this.result0, (String)value, source, (byte)17);
      case 18:
         return new PipUiCoroutine((Main_menu_2024)this.result0, (BitmapDrawable)value, source, (byte)18);
      case 19:
         return new PipUiCoroutine((Main_modern_activity)this.result0, (Bitmap)value, source, (byte)19);
      case 20:
         return new PipUiCoroutine((SunPanelFragment)this.result0, (BitmapDrawable)value, source, (byte)20);
      case 21:
         return new PipUiCoroutine((Package_manager)this.result0, (Bitmap)value, source, (byte)21);
      case 22: {
         // The block to run goes in input, and the scope, whose dispatcher the body later reads,
         // goes in result0.
         PipUiCoroutine coroutine = new PipUiCoroutine((Function2)value, source, (byte)22);
         coroutine.result0 = resultProvider;
         return coroutine;
      }
      case 23:
         return new PipUiCoroutine((CopyCounter)this.result0, (FragmentActivity)value, source, (byte)23);
      default:
         // Any kind that no case above matches is rebuilt as kind 24, which handles a File for a
         // WorkSystemFragment.
         return new PipUiCoroutine((WorkSystemFragment)this.result0, (File)value, source, (byte)24);
      }
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      // Entry point used when the coroutine starts. p1 is the receiver scope and p2 the
      // continuation; each branch builds a copy through create and runs it with Unit as the resume
      // state.
      byte kind = this.switchingField;
      Unit unit = Unit.INSTANCE;
      CoroutineScope scope = (CoroutineScope)p1;
      Continuation continuation = (Continuation)p2;
      switch(kind) {
      case 0:
         // Kind 0 returns the loaded bitmap, or null, so the caller receives the body's value
         // rather than Unit.
         return ((PipUiCoroutine)this.create(scope, continuation)).invokeSuspend(unit);
      case 1:
         ((PipUiCoroutine)this.create(scope, continuation)).invokeSuspend(unit);
         return unit;
      case 2:
         ((PipUiCoroutine)this.create(scope, continuation)).invokeSuspend(unit);
         return unit;
      case 3:
         ((PipUiCoroutine)this.create(scope, continuation)).invokeSuspend(unit);
         return unit;
      case 4:
         ((PipUiCoroutine)this.create(scope, continuation)).invokeSuspend(unit);
         return unit;
      case 5:
         // Like kind 0, kind 5 passes the bitmap result through.
         return ((PipUiCoroutine)this.create(scope, continuation)).invokeSuspend(unit);
      case 6:
         ((PipUiCoroutine)this.create(scope, continuation)).invokeSuspend(unit);
         return unit;
      case 7:
         ((PipUiCoroutine)this.create(scope, continuation)).invokeSuspend(unit);
         return unit;
      case 8:
         ((PipUiCoroutine)this.create(scope, continuation)).invokeSuspend(unit);
         return unit;
      case 9:
         ((PipUiCoroutine)this.create(scope, continuation)).invokeSuspend(unit);
         return unit;
      case 10:
         ((PipUiCoroutine)this.create(scope, continuation)).invokeSuspend(unit);
         return unit;
      case 11:
         ((PipUiCoroutine)this.create(scope, continuation)).invokeSuspend(unit);
         return unit;
      case 12:
         ((PipUiCoroutine)this.create(scope, continuation)).invokeSuspend(unit);
         return unit;
      case 13:
         ((PipUiCoroutine)this.create(scope, continuation)).invokeSuspend(unit);
         return unit;
      case 14:
         ((PipUiCoroutine)this.create(scope, continuation)).invokeSuspend(unit);
         return unit;
      case 15:
         ((PipUiCoroutine)this.create(scope, continuation)).invokeSuspend(unit);
         return unit;
      case 16:
         ((PipUiCoroutine)this.create(scope, continuation)).invokeSuspend(unit);
         return unit;
      case 17:
         ((PipUiCoroutine)this.create(scope, continuation)).invokeSuspend(unit);
         return unit;
      case 18:
         ((PipUiCoroutine)this.create(scope, continuation)).invokeSuspend(unit);
         return unit;
      case 19:
         // Kind 19 returns the bitmap scaled to 192, or null on failure.
         return ((PipUiCoroutine)this.create(scope, continuation)).invokeSuspend(unit);
      case 20:
         ((PipUiCoroutine)this.create(scope, continuation)).invokeSuspend(unit);
         return unit;
      case 21:
         ((PipUiCoroutine)this.create(scope, continuation)).invokeSuspend(unit);
         return unit;
      case 22:
         // Returns whatever the blocked-on block produced, or rethrows its failure.
         return ((PipUiCoroutine)this.create(scope, continuation)).invokeSuspend(unit);
      case 23:
         // Returns the boxed int from the log call in kind 23.
         return ((PipUiCoroutine)this.create(scope, continuation)).invokeSuspend(unit);
      default:
         // Returns the result of the launch done in the default branch.
         return ((PipUiCoroutine)this.create(scope, continuation)).invokeSuspend(unit);
      }
   }

   @Override
   public final Object invokeSuspend(Object state) {
      // The try wraps every branch so that any throwable, including checked ones from the blocking
      // branch, leaves through sneakyThrow unchanged.
      try {
         byte kind = this.switchingField;
         Object result = null;
         Unit unit = Unit.INSTANCE;
         Object value = this.input;
         switch(kind) {
         case 0:
            // If the coroutine was resumed with a failed Result, this rethrows that failure before
            // any work starts. Each branch begins with the same check.
            ResultKt.throwOnFailure(state);
            try {
               boolean paused = MediaNotificationService.pausedByUser;
               // Loads a scaled image of target size 128 from the given bitmap and a drawable
               // resource. Any throwable is caught below, so on failure the branch returns null
               // and does not propagate an error.
               result = CoroutineUtils.loadScaledBitmap((CC4OverlayFloat)this.result0, 128, R.drawable.vesta_menu_rx, (Bitmap)value);
            } catch (Throwable e) {
            }
            return result;
         case 1: {
            ResultKt.throwOnFailure(state);
            // logsText may be null when the view is gone, so the text is only set when it exists,
            // and the branch then returns Unit.
            TextView text = ((MenuPageFragment30)this.result0).logsText;
            if (text != null) {
               text.setText((SpannableStringBuilder)value);
            }

            return unit;
         }
         case 2: {
            ResultKt.throwOnFailure(state);
            TextView text2 = ((MenuPageFragment30)this.result0).logsText;
            if (text2 != null) {
               // Shows a fixed prefix followed by the exception's message; if the message is null,
               // string concatenation writes "null".
               text2.setText("Ошибка загрузки логов: " + ((Exception)value).getMessage());
            }

            return unit;
         }
         case 3: {
            ResultKt.throwOnFailure(state);
            CoroutineScope scope = (CoroutineScope)this.result0;
            LifecycleCoroutineScopeImpl lifecycleScope = (LifecycleCoroutineScopeImpl)value;
            Lifecycle lifecycle = lifecycleScope.getLifecycle$lifecycle_common();
            // Observe the lifecycle while it is alive, otherwise cancel the scope's job
            if (lifecycle.getCurrentState().compareTo(Lifecycle.State.INITIALIZED) >= 0) {
               lifecycle.addObserver(lifecycleScope);
            } else {
               Job job = (Job)scope.getCoroutineContext().get(Job.Key);
               if (job != null) {
                  // A null cause makes the job cancel with a default CancellationException.
                  job.cancel((CancellationException) null);
               }
            }

            return unit;
         }
         case 4: {
            CoroutineScope scope = (CoroutineScope)this.result0;
            ResultKt.throwOnFailure(state);
            MainService service = (MainService)value;
            // Three MainTickJob kinds (1, 2 and 3) and one ServiceSyncJob are started in the scope
            // from create. This body returns Unit right after the four launch calls.
            CoroutineLauncher.launch(scope, null, null, new MainTickJob(service, null, (byte)1), 3);
            CoroutineLauncher.launch(scope, null, null, new MainTickJob(service, null, (byte)2), 3);
            CoroutineLauncher.launch(scope, null, null, new MainTickJob(service, null, (byte)3), 3);
            CoroutineLauncher.launch(scope, null, null, new ServiceSyncJob(service, null, (byte)1), 3);
            return unit;
         }
         case 5:
            ResultKt.throwOnFailure(state);
            try {
               boolean paused = MediaNotificationService.pausedByUser;
               // Same as kind 0 but for Main_Deimon_Activity. A failure leaves result null.
               result = CoroutineUtils.loadScaledBitmap((Main_Deimon_Activity)this.result0, 128, R.drawable.vesta_menu_rx, (Bitmap)value);
            } catch (Throwable e) {
            }
            return result;
         case 6: {
            Context context = (Context)value;
            ResultKt.throwOnFailure(state);
            Main_Double_Screen activity = (Main_Double_Screen)this.result0;
            // The icon is loaded only when mapMode equals 5; in any other mode the branch does
            // nothing and returns Unit.
            if (activity.mapMode == 5) {
               try {
                  Context applicationContext = activity.getApplicationContext();
                  MainService.lock.getClass();
                  // The directory is the storage path from SpeedCameraHelper with a string
                  // resource appended; for example, a path "/x/" and a suffix "y" give "/x/y".
                  StringBuffer storagePath = SpeedCameraHelper.getStoragePath(context);
                  String suffix = context.getString(R.string.setting619);
                  String path = storagePath + suffix;
                  String fileName = MainService.lastReading;
                  // Each getClass call here acts as a null check, because calling it on null
                  // throws NullPointerException. That throwable is swallowed by the catch below,
                  // so a missing reading, file or view just leaves the image unchanged.
                  fileName.getClass();
                  File file = WeatherIconHelper.getWeatherIconFile(applicationContext, path, fileName);
                  file.getClass();
                  // decodeFile returns null for a missing or undecodable file, and the view is
                  // only updated on success.
                  Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
                  if (bitmap != null) {
                     ImageView element = activity.pipFrameImage;
                     element.getClass();
                     element.setImageBitmap(bitmap);
                  }
               } catch (Throwable e) {
               }
            }

            return unit;
         }
         case 7: {
            ResultKt.throwOnFailure(state);
            View layout = ((Main_Fobos_Activity)this.result0).layoutMain;
            layout.getClass();
            layout.setBackground((BitmapDrawable)value);
            return unit;
         }
         case 8: {
            ResultKt.throwOnFailure(state);
            Main_Fobos_Activity activity = (Main_Fobos_Activity)this.result0;
            Context applicationContext = activity.getApplicationContext();
            String key = activity.getApplicationContext().getString(R.string.setting788);
            key.getClass();
            // The size string is saved before the activity checks. A finishing activity still
            // persists the new sizes even though no window is placed.
            PreferenceStore.put(applicationContext, key, (String)value);
            // The window is placed only if the activity is still alive and the integer setting,
            // which defaults to 2 when unset, equals 1.
            if (!activity.isDestroyed() && !activity.isFinishing() && ((Number)PreferenceStore.get(activity.getApplicationContext(), activity.getString(R.string.setting748), new Integer(2))).intValue() == 1) {
               Context appContext = activity.getApplicationContext();
               appContext.getClass();
               int firstPos = activity.fobos_first_pos;
               int secondPos = activity.fobos_second_pos;
               int thirdPos = activity.fobos_third_pos;
               int fourthPos = activity.fobos_fourth_pos;
               TextView textviewWarning = activity.textviewWarning;
               textviewWarning.getClass();
               TextView textviewWarning2 = activity.textviewWarning2;
               textviewWarning2.getClass();
               // The four fobos_* positions give the window's rectangle; no back button is passed
               // here, and both warning views must be non-null because of the checks above.
               PiP_main_service2.nullWait(appContext, activity, "LastAppFobos", "appPiPScreenFobos", firstPos, secondPos, thirdPos, fourthPos, (ImageButton)null, textviewWarning, textviewWarning2);
            }

            return unit;
         }
         case 9: {
            ResultKt.throwOnFailure(state);
            Main_Grigorev_PiP_Activity activity = (Main_Grigorev_PiP_Activity)this.result0;
            Context applicationContext = activity.getApplicationContext();
            String key = activity.getApplicationContext().getString(R.string.setting787);
            key.getClass();
            // Unlike the other size branches, this kind has no preference gate: it only checks
            // that the activity is alive.
            PreferenceStore.put(applicationContext, key, (String)value);
            if (!activity.isDestroyed() && !activity.isFinishing()) {
               Context appContext = activity.getApplicationContext();
               appContext.getClass();
               String lastAppKey = activity.getApplicationContext().getString(R.string.setting571);
               lastAppKey.getClass();
               // The PiP window goes into the frame card's rectangle measured by
               // ActivityLayoutListener: left, top, right and bottom.
               int firstPos = activity.left;
               int secondPos = activity.top;
               int thirdPos = activity.right;
               int fourthPos = activity.bottom;
               ImageButton backButton = activity.getBackButton();
               TextView textviewWarning = activity.warningText;
               if (textviewWarning == null) {
                  // If Intrinsics.throwUninitializedPropertyAccessException returns normally, "throw null" still raises NullPointerException, so
                  // a null view or binding is never used past this point.
                  Intrinsics.throwUninitializedPropertyAccessException("textviewWarning");
                  throw null;
               }

               // The second warning view comes from a getter and is passed without a null check.
               PiP_main_service2.nullWait(appContext, activity, lastAppKey, "appPiPScreenGrig", firstPos, secondPos, thirdPos, fourthPos, backButton, textviewWarning, activity.getWarningText2());
            }

            return unit;
         }
         case 10: {
            ResultKt.throwOnFailure(state);
            Main_Interactive activity = (Main_Interactive)this.result0;
            // The size string goes under a fixed literal key, not a string resource.
            PreferenceStore.put(activity.getApplicationContext(), "строка размеров v2 IA", (String)value);
            // Here the preference test comes before the lifecycle test, so the setting is read
            // even for a finishing activity.
            if (((Number)PreferenceStore.get(activity.getApplicationContext(), activity.getApplicationContext().getString(R.string.setting812), new Integer(2))).intValue() == 1 && !activity.isDestroyed() && !activity.isFinishing()) {
               Context appContext = activity.getApplicationContext();
               appContext.getClass();
               int secondPos = activity.ia_second_pos;
               int thirdPos = activity.ia_third_pos;
               int fourthPos = activity.ia_fourth_pos;
               int fifthPos = activity.ia_fifth_pos;
               TextView textviewWarning = activity.textviewWarning;
               if (textviewWarning == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("textviewWarning");
                  throw null;
               }

               PiP_main_service2.nullWait(appContext, activity, "LastIA", "appPiPScreenIA", secondPos, thirdPos, fourthPos, fifthPos, (ImageButton)null, textviewWarning, activity.getTextviewWarning2());
            }

            return unit;
         }
         case 11: {
            ResultKt.throwOnFailure(state);
            View layout = ((Main_Mars_Activity)this.result0).mainLayout;
            layout.getClass();
            layout.setBackground((BitmapDrawable)value);
            return unit;
         }
         case 12: {
            Context context = (Context)value;
            ResultKt.throwOnFailure(state);
            Main_Mars_Activity activity = (Main_Mars_Activity)this.result0;
            if (activity.mapWindowMode == 5) {
               try {
                  Context applicationContext = activity.getApplicationContext();
                  MainService.lock.getClass();
                  StringBuffer storagePath = SpeedCameraHelper.getStoragePath(context);
                  String suffix = context.getString(R.string.setting619);
                  String path = storagePath + suffix;
                  String fileName = MainService.lastReading;
                  fileName.getClass();
                  File file = WeatherIconHelper.getWeatherIconFile(applicationContext, path, fileName);
                  file.getClass();
                  Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
                  if (bitmap != null) {
                     ImageView icon = activity.pipFrameIcon;
                     icon.getClass();
                     icon.setImageBitmap(bitmap);
                  }
               } catch (Throwable e) {
               }
            }

            if (activity.smallWindowMode == 5) {
               try {
                  Context applicationContext = activity.getApplicationContext();
                  MainService.lock.getClass();
                  StringBuffer storagePath = SpeedCameraHelper.getStoragePath(context);
                  String suffix = context.getString(R.string.setting619);
                  String path = storagePath + suffix;
                  String fileName = MainService.lastReading;
                  fileName.getClass();
                  File file = WeatherIconHelper.getWeatherIconFile(applicationContext, path, fileName);
                  file.getClass();
                  Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
                  if (bitmap != null) {
                     ImageView icon = activity.smallPipIcon;
                     icon.getClass();
                     icon.setImageBitmap(bitmap);
                  }
               } catch (Throwable e) {
               }
            }

            return unit;
         }
         case 13: {
            String sizes = (String)value;
            ResultKt.throwOnFailure(state);
            Main_Mars_Activity activity = (Main_Mars_Activity)this.result0;
            // The boolean setting, true when unset, chooses which of two keys gets the sizes. With
            // nothing stored, setting770 reads true and the sizes go under the setting771 key.
            if (PreferenceStore.get(activity.getApplicationContext(), activity.getApplicationContext().getString(R.string.setting770), Boolean.TRUE).booleanValue()) {
               Context applicationContext = activity.getApplicationContext();
               String key = activity.getApplicationContext().getString(R.string.setting771);
               key.getClass();
               PreferenceStore.put(applicationContext, key, sizes);
            } else {
               Context applicationContext = activity.getApplicationContext();
               String key = activity.getApplicationContext().getString(R.string.setting772);
               key.getClass();
               PreferenceStore.put(applicationContext, key, sizes);
            }

            // The window is placed only if setting768 reads 1 (default 2) and the activity is
            // neither destroyed nor finishing.
            if (((Number)PreferenceStore.get(activity.getApplicationContext(), activity.getApplicationContext().getString(R.string.setting768), new Integer(2))).intValue() == 1 && !activity.isDestroyed() && !activity.isFinishing()) {
               Context appContext = activity.getApplicationContext();
               appContext.getClass();
               String lastAppKey = activity.getApplicationContext().getString(R.string.setting572);
               lastAppKey.getClass();
               // The frame bounds give the window's rectangle in the order left, top, right,
               // bottom.
               int mars_first_pos = activity.frameLeft;
               int mars_second_pos = activity.frameTop;
               int mars_third_pos = activity.frameRight;
               int mars_fourth_pos = activity.frameBottom;
               ImageButton backButton = activity.getBackButton();
               TextView textviewWarning = activity.warningText;
               textviewWarning.getClass();
               TextView textviewWarning2 = activity.warningText2;
               textviewWarning2.getClass();
               PiP_main_service2.nullWait(appContext, activity, lastAppKey, "appPiPScreenMars", mars_first_pos, mars_second_pos, mars_third_pos, mars_fourth_pos, backButton, textviewWarning, textviewWarning2);
            }

            return unit;
         }
         case 14: {
            String sizes = (String)value;
            ResultKt.throwOnFailure(state);
            Main_MultiPip_24 activity = (Main_MultiPip_24)this.result0;
            // As in kind 13, the boolean setting (default true) picks one of two literal keys for
            // the sizes.
            if (PreferenceStore.get(activity.getApplicationContext(), activity.getApplicationContext().getString(R.string.setting814), Boolean.TRUE).booleanValue()) {
               PreferenceStore.put(activity.getApplicationContext(), "строка размеров v2 Мультипип", sizes);
            } else {
               PreferenceStore.put(activity.getApplicationContext(), "строка размеров правая v2 Мультипип", sizes);
            }

            if (((Number)PreferenceStore.get(activity.getApplicationContext(), activity.getApplicationContext().getString(R.string.setting813), new Integer(2))).intValue() == 1 && !activity.isDestroyed() && !activity.isFinishing()) {
               Context appContext = activity.getApplicationContext();
               appContext.getClass();
               String lastAppKey = activity.getApplicationContext().getString(R.string.setting815);
               lastAppKey.getClass();
               int gps_first_pos = activity.boundsLeft;
               int gps_second_pos = activity.boundsTop;
               int gps_third_pos = activity.boundsRight;
               int gps_fourth_pos = activity.boundsBottom;
               TextView textviewWarning = activity.backAppText;
               TextView textviewWarning2 = activity.warningText;
               textviewWarning2.getClass();
               TextView textviewWarning3 = activity.warningText2;
               textviewWarning3.getClass();
               // Here a TextView, backAppText, is passed in the position that other branches fill
               // with the back button, followed by the two warning views.
               PiP_main_service2.nullWait(appContext, activity, lastAppKey, "app_name_pip_start_MP24", gps_first_pos, gps_second_pos, gps_third_pos, gps_fourth_pos, textviewWarning, textviewWarning2, textviewWarning3);
            }

            return unit;
         }
         case 15: {
            Context context = (Context)value;
            ResultKt.throwOnFailure(state);
            Main_WindowsXP activity = (Main_WindowsXP)this.result0;
            // Two independent checks follow, each in its own try. A failure while loading for the
            // right frame does not stop the left frame from loading.
            if (activity.mainDisplayMode == 5) {
               try {
                  Context applicationContext = activity.getApplicationContext();
                  MainService.lock.getClass();
                  StringBuffer storagePath = SpeedCameraHelper.getStoragePath(context);
                  String suffix = context.getString(R.string.setting619);
                  String path = storagePath + suffix;
                  String fileName = MainService.lastReading;
                  fileName.getClass();
                  File file = WeatherIconHelper.getWeatherIconFile(applicationContext, path, fileName);
                  file.getClass();
                  Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
                  if (bitmap != null) {
                     ImageView image = activity.rightPipFrameImage;
                     image.getClass();
                     image.setImageBitmap(bitmap);
                  }
               } catch (Throwable e) {
               }
            }

            // Same loading steps as above, but for leftMapMode and the left frame image.
            if (activity.leftMapMode == 5) {
               try {
                  Context applicationContext = activity.getApplicationContext();
                  MainService.lock.getClass();
                  StringBuffer storagePath = SpeedCameraHelper.getStoragePath(context);
                  String suffix = context.getString(R.string.setting619);
                  String path = storagePath + suffix;
                  String fileName = MainService.lastReading;
                  fileName.getClass();
                  File file = WeatherIconHelper.getWeatherIconFile(applicationContext, path, fileName);
                  file.getClass();
                  Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
                  if (bitmap != null) {
                     ImageView image = activity.leftPipFrameImage;
                     image.getClass();
                     image.setImageBitmap(bitmap);
                  }
               } catch (Throwable e) {
               }
            }

            return unit;
         }
         case 16: {
            String sizes = (String)value;
            ResultKt.throwOnFailure(state);
            Main_WindowsXP activity = (Main_WindowsXP)this.result0;
            // The boolean setting809 (default true) decides whether the sizes go under the
            // setting810 key or the setting811 key.
            if (PreferenceStore.get(activity.getApplicationContext(), activity.getApplicationContext().getString(R.string.setting809), Boolean.TRUE).booleanValue()) {
               Context applicationContext = activity.getApplicationContext();
               String key = activity.getApplicationContext().getString(R.string.setting810);
               key.getClass();
               PreferenceStore.put(applicationContext, key, sizes);
            } else {
               Context applicationContext = activity.getApplicationContext();
               String key = activity.getApplicationContext().getString(R.string.setting811);
               key.getClass();
               PreferenceStore.put(applicationContext, key, sizes);
            }

            // Unlike kinds 13 and 14, this reads setting807 through the activity itself rather
            // than its application context.
            if (((Number)PreferenceStore.get(activity.getApplicationContext(), activity.getString(R.string.setting807), new Integer(2))).intValue() == 1 && !activity.isDestroyed() && !activity.isFinishing()) {
               Context appContext = activity.getApplicationContext();
               appContext.getClass();
               String lastAppKey = activity.getApplicationContext().getString(R.string.setting808);
               lastAppKey.getClass();
               // The four spareTick values are passed as the window's rectangle, in the same order
               // as the positions of the other branches.
               int body_speed = activity.spareTick1;
               int body_revs = activity.spareTick2;
               int body_trip1 = activity.spareTick3;
               int body_sound = activity.spareTick4;
               ImageButton backButton = activity.getTextView6();
               TextView warningText = activity.rightRightText;
               warningText.getClass();
               TextView warningText2 = activity.rightLeftText;
               warningText2.getClass();
               PiP_main_service2.nullWait(appContext, activity, lastAppKey, "appPiPScreenWind", body_speed, body_revs, body_trip1, body_sound, backButton, warningText, warningText2);
            }

            return unit;
         }
         case 17: {
            String sizes = (String)value;
            ResultKt.throwOnFailure(state);
            Main_district_9_PiP activity = (Main_district_9_PiP)this.result0;
            // The boolean setting820 (default true) picks between the two literal size keys.
            if (PreferenceStore.get(activity.getApplicationContext(), activity.getApplicationContext().getString(R.string.setting820), Boolean.TRUE).booleanValue()) {
               PreferenceStore.put(activity.getApplicationContext(), "строка размеров v2 D9", sizes);
            } else {
               PreferenceStore.put(activity.getApplicationContext(), "строка размеров правая v2 D9", sizes);
            }

            if (((Number)PreferenceStore.get(activity.getApplicationContext(), activity.getApplicationContext().getString(R.string.setting819), new Integer(2))).intValue() == 1 && !activity.isDestroyed() && !activity.isFinishing()) {
               Context appContext = activity.getApplicationContext();
               appContext.getClass();
               String lastAppKey = activity.getApplicationContext().getString(R.string.setting821);
               lastAppKey.getClass();
               // frameIndexSlot and the three spareIndex values fill the four rectangle positions
               // passed to nullWait.
               int droids_rpm = activity.frameIndexSlot;
               int droids_main1 = activity.spareIndexA;
               int droids_main2 = activity.spareIndexB;
               int droids_main3 = activity.spareIndexC;
               TextView qaText = activity.backAppText;
               TextView warningText = activity.warningText;
               warningText.getClass();
               TextView warningText2 = activity.warningText2;
               warningText2.getClass();
               PiP_main_service2.nullWait(appContext, activity, lastAppKey, "appPiPScreenDis9", droids_rpm, droids_main1, droids_main2, droids_main3, qaText, warningText, warningText2);
            }

            return unit;
         }
         case 18: {
            ResultKt.throwOnFailure(state);
            Main_menu_2024 activity = (Main_menu_2024)this.result0;
            // binding must be set before this runs; if it is null, the uninitialized-property
            // error is raised before any view is touched.
            ActivityMenu2022Binding binding = activity.binding;
            if (binding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }

            // The decoded drawable becomes the back frame's background, and imgBack is then dimmed
            // to 30 percent opacity so it shows faintly on top.
            binding.FrameLayoutBack.setBackground((BitmapDrawable)value);
            ActivityMenu2022Binding binding2 = activity.binding;
            if (binding2 == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }

            binding2.imgBack.setAlpha(0.3F);
            return unit;
         }
         case 19:
            ResultKt.throwOnFailure(state);
            try {
               boolean paused = MediaNotificationService.pausedByUser;
               result = CoroutineUtils.loadScaledBitmap((Main_modern_activity)this.result0, 192, R.drawable.vesta_menu_rx, (Bitmap)value);
            } catch (Throwable e) {
            }
            return result;
         case 20: {
            ResultKt.throwOnFailure(state);
            View layoutMainSun = ((SunPanelFragment)this.result0).layoutMainSun;
            if (layoutMainSun == null) {
               // A null layoutMainSun raises the uninitialized-property error instead of setting a
               // background.
               Intrinsics.throwUninitializedPropertyAccessException("LayoutMainSun");
               throw null;
            }

            layoutMainSun.setBackground((BitmapDrawable)value);
            return unit;
         }
         case 21: {
            ResultKt.throwOnFailure(state);
            Package_manager activity = (Package_manager)this.result0;
            BindingViews binding = activity.binding;
            if (binding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }

            // The binding's textView field is cast to FrameLayout; if it is some other view, this
            // throws ClassCastException.
            View background = (FrameLayout)binding.textView;
            Bitmap bitmap = (Bitmap)value;
            bitmap.getClass();
            Resources resources = activity.getResources();
            resources.getClass();
            // Wrapping the bitmap with the activity's Resources lets the drawable use the display
            // density when it scales the image.
            background.setBackground(new BitmapDrawable(resources, bitmap));
            BindingViews binding2 = activity.binding;
            if (binding2 == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }

            ((ImageView)binding2.thirdView).setAlpha(0.3F);
            return unit;
         }
         case 22: {
            ResultKt.throwOnFailure(state);
            // Starts the block undispatched and blocks on the scope's dispatcher until it completes
            CoroutineContext scopeContext = ((CoroutineScope)this.result0).getCoroutineContext();
            CoroutineContext.Element element = scopeContext.get(ContinuationInterceptor.Key);
            // The scope's context must contain a dispatcher; if it does not, this getClass call
            // throws NullPointerException before anything is launched.
            element.getClass();
            CoroutineDispatcher dispatcher = (CoroutineDispatcher)element;
            // The deferred has no parent, so the launched block can only finish it and cannot be
            // cancelled through an outer job.
            CompletableDeferred deferred = CompletableDeferredKt.CompletableDeferred((Job)null);
            BackgroundTaskCoroutine block = new BackgroundTaskCoroutine(deferred, (Function2)value, null, (byte)7);
            // The block runs in a new standalone coroutine on the scope's dispatcher (the context
            // already has a dispatcher, so the default one is not added), started undispatched.
            BuildersKt.launch(GlobalScope.INSTANCE, dispatcher, CoroutineStart.UNDISPATCHED, block);
            // While the deferred is not finished, the loop keeps waiting on it. Once it is
            // finished, the loop is skipped and the finished state is unwrapped below.
            while (!deferred.isCompleted()) {
               try {
                  if (false) {
                     throw (InterruptedException)null;
                  }

                  // Blocks on the dispatcher until the helper coroutine awaiting the deferred
                  // returns. The first normal return ends the branch with that value, and an
                  // InterruptedException sends the loop round to check the deferred again.
                  result = PiP_main_service2.runBlockingOn(dispatcher, new CoroutineLauncher3(deferred, null, (byte)1));
               } catch (InterruptedException e) {
                  continue;
               }

               return result;
            }

            if (deferred.isCompleted()) {
               // A failed deferred carries a throwable. It is rethrown as is, so the caller sees
               // the block's own failure, not a wrapper.
               Throwable failure = deferred.getCompletionExceptionOrNull();
               if (failure != null) {
                  throw failure;
               }

               // getCompleted returns the block's value. It is reached only when the deferred
               // finished without an exception.
               result = deferred.getCompleted();
            } else {
               // Reached only if the state is still unfinished after the loop.
               throw new IllegalStateException("This job has not completed yet");
            }

            return result;
         }
         case 23: {
            Context context = (FragmentActivity)value;
            ResultKt.throwOnFailure(state);
            // The counter picks the message. For example, a count of 19 shows the setting70 text,
            // and a count of 20 or more shows the setting71 text.
            if (((CopyCounter)this.result0).count < 20) {
               SpeedCameraHelper companion = MainService.lock;
               String message = context.getString(R.string.setting70);
               message.getClass();
               companion.getClass();
               // Both paths call the same notification helper with the flag true and a final
               // argument of 0, and only the message differs.
               SpeedCameraHelper.showNotification(true, context, message, 0);
            } else {
               SpeedCameraHelper companion = MainService.lock;
               String message = context.getString(R.string.setting71);
               message.getClass();
               companion.getClass();
               SpeedCameraHelper.showNotification(true, context, message, 0);
            }

            int logResult = Log.e("VestaXR", "_send_other2can = false 62");
            // Log.e returns the number of bytes written, and that count is boxed as the
            // coroutine's result.
            return new Integer(logResult);
         }
         default: {
            ResultKt.throwOnFailure(state);
            VestaHelpers helper = AppFacade.helper;
            WorkSystemFragment fragment = (WorkSystemFragment)this.result0;
            FragmentActivity activity = fragment.activity;
            activity.getClass();
            helper.getClass();
            // Storage files are copied on the current thread before any background work starts.
            // Because this call is not wrapped in its own try, a failure here stops the branch.
            VestaHelpers.copyStorageFiles(activity);
            CoroutineDispatcher ioDispatcher = Dispatchers.getIO();
            // A fresh Job with no parent, combined with the IO dispatcher, gives the background
            // task a scope that cancelling the caller's scope does not cancel.
            CompletableJob job = JobKt.Job((Job)null);
            ioDispatcher.getClass();
            // BackgroundTaskCoroutine kind 8 gets the fragment and the File, and the launch result
            // is returned to invoke.
            return CoroutineLauncher.launch(PiP_main_service2.createScope(ioDispatcher.plus(job)), null, null, new BackgroundTaskCoroutine(fragment, (File)value, null, (byte)8), 3);
         }
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Used for kinds 3, 4 and 22, whose result0 stays null until create stores the calling scope in
    * it.
    */
   public PipUiCoroutine(Object value, Continuation continuation, byte kind) {
      super(2, continuation);
      this.switchingField = kind;
      this.input = value;
   }

   // Rethrows any throwable without declaring it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // Because of type erasure, the cast to T is unchecked and the original throwable is thrown
      // as is. The RuntimeException return type exists only so the caller can write throw; this
      // method never returns normally.
      throw (T)thrown;
   }
}
