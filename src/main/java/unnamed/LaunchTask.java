/*
 * Runs one of two deferred jobs through getValue, chosen by kind. Kind 0 forwards a work id and
 * ForegroundInfo to WorkManager's foreground updater and returns null. Kind 1 waits for the app to
 * be shown, then opens packageName as a picture-in-picture window in the way the head-unit model
 * stored in preferences expects, writing system properties and starting an activity; it returns
 * Unit. Failures of either kind leave getValue unchanged through sneakyThrow. The static flags
 * CoroutineLauncher.setButtonsVisible and MainService.reconnecting carry the outcome to other
 * code.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.work.ForegroundInfo;
import androidx.work.Logger;
import androidx.work.impl.foreground.SystemForegroundService;
import androidx.work.impl.model.WorkSpec;

import java.util.ArrayList;
import java.util.UUID;

import kotlin.Unit;
import welsafen.VestaGP.MainService;
import welsafen.VestaGP.R;
import androidx.work.impl.utils.WakeLocks;

public final class LaunchTask implements PanelCallback {
   /**
    * 0 for the WorkManager job and 1 for the app launch; any value other than 0 takes the launch
    * branch.
    */
   public final byte kind;
   public final Object target;
   public final Object key;
   public final Context context;
   public final Object payload;

   public LaunchTask(CopyCounter counter, String packageName, Context context, String pipRect) {
      this.kind = 1;
      this.target = counter;
      this.key = packageName;
      this.context = context;
      this.payload = pipRect;
   }

   public LaunchTask(androidx.work.impl.utils.WorkForegroundUpdater workContext, UUID id, ForegroundInfo foregroundInfo, Context context) {
      this.kind = 0;
      this.target = workContext;
      this.key = id;
      this.payload = foregroundInfo;
      this.context = context;
   }

   @Override
   public final Object getValue() {
      try {
         switch (this.kind) {
            case 0: {
               androidx.work.impl.utils.WorkForegroundUpdater workContext = (androidx.work.impl.utils.WorkForegroundUpdater) this.target;
               UUID id = (UUID) this.key;
               ForegroundInfo foregroundInfo = (ForegroundInfo) this.payload;
               Context context = this.context;
               // WorkManager's WorkForegroundUpdater task-thread body (its spec DAO and foreground
               // processor are package-private): its public setForegroundAsync runs it.
               workContext.setForegroundAsync(context, id, foregroundInfo);
               return null;
            }
            default: {
               CopyCounter counter = (CopyCounter) this.target;
               String packageName = (String) this.key;
               Context context = this.context;
               String pipRect = (String) this.payload;
               Unit unit = Unit.INSTANCE;

               // wait up to about 5 seconds for the app to come to the screen
               try {
                  // counter belongs to the caller and keeps its count, so a counter already above
                  // 50 skips the wait entirely; starting from 0, up to 51 sleeps of 100 ms run.
                  while (!MainService.cameraWarningEnabled && counter.count <= 50) {
                     AppFacade.helper.getClass();
                     AppFacade.setLocked(true);
                     Log.i("VXR", "\u041f\u0440\u0438\u043b\u043e\u0436\u0435\u043d\u0438\u0435 \u043d\u0435 \u043d\u0430 \u044d\u043a\u0440\u0430\u043d\u0435 "
                           + MainService.cameraWarningEnabled);
                     Thread.sleep(100L);
                     counter.count++;
                  }
               } finally {
                  AppFacade.helper.getClass();
                  // The lock is released even when the wait ends by timeout or interruption rather
                  // than by the flag turning true.
                  AppFacade.setLocked(false);
               }
               // Returns before any launch when the boot-completed flag is set, even after the
               // wait.
               if (MainService.bootCompleted) {
                  return unit;
               }

               // Compared before trimming, so a name made only of spaces is not caught here.
               if (Checks.areEqual(packageName, "")) {
                  SpeedCameraHelper.showNotification(true, context, TextUtils2.getCheckedString(context, R.string.setting775, MainService.lock), R.drawable.error64);
                  // Each early exit that abandons the launch sets this true, while a completed
                  // Teyes launch sets it false.
                  CoroutineLauncher.setButtonsVisible = true;
                  return unit;
               }

               if (VestaHelpers.isBlacklistedPip(packageName, context)) {
                  CoroutineLauncher.setButtonsVisible = true;
                  return unit;
               }

               String model = PreferenceStore.getPreference(context, "\u041c\u043e\u0434\u0435\u043b\u044c \u043c\u0430\u0433\u043d\u0438\u0442\u043e\u043b\u044b", "Teyes");
               // Switches on the hash code and then checks equals, so a different model string
               // with a colliding hash falls to the break and does nothing.
               switch (model.hashCode()) {
                  case -336153352: {
                     if (!model.equals("TS10/18")) {
                        break;
                     }

                     try {
                        // Reflection reaches the hidden SystemProperties.set; any failure,
                        // including a denied write, is swallowed and the launch continues.
                        Class.forName("android.os.SystemProperties").getMethod("set", String.class, String.class).invoke(Class.forName("android.os.SystemProperties"), "sys.df.desktop", "navi");
                     } catch (Exception ignored) {
                     }

                     try {
                        Class.forName("android.os.SystemProperties").getMethod("set", String.class, String.class).invoke(Class.forName("android.os.SystemProperties"), "sys.df.variety.theme.window", "1");
                     } catch (Exception ignored) {
                     }

                     // pipRect must hold at least four space-separated integers, read as left,
                     // top, right and bottom; fewer, or a non-number, throws out of getValue. For
                     // "100 50 900 530" the properties become x 100, y 50, w 800 and h 480.
                     Iterable<String> parts = (Iterable<String>) StringUtils.split(pipRect, new String[]{" "}, 6);
                     ArrayList<Integer> values = new ArrayList<>(CollectionUtils.sizeOrDefault(parts));
                     for (String part : parts) {
                        values.add(Integer.valueOf(Integer.parseInt(part)));
                     }

                     Integer[] coords = values.toArray(new Integer[0]);
                     DialogUtils.setSystemProperty("sys.tw.forcepip.x", String.valueOf(coords[0].intValue()));
                     DialogUtils.setSystemProperty("sys.tw.forcepip.y", String.valueOf(coords[1].intValue()));
                     DialogUtils.setSystemProperty("sys.tw.forcepip.w", String.valueOf(coords[2].intValue() - coords[0].intValue()));
                     DialogUtils.setSystemProperty("sys.tw.forcepip.h", String.valueOf(coords[3].intValue() - coords[1].intValue()));
                     DialogUtils.setSystemProperty("sys.tw.forcepip", "0");
                     DialogUtils.setSystemProperty("persist.tw.forcepip", "1");
                     Intent intent = new Intent("android.intent.action.MAIN", null);
                     intent.addCategory("android.intent.category.LAUNCHER");

                     // trim whitespace around the package name
                     int end = packageName.length() - 1;
                     boolean startFound = false;
                     int start = 0;
                     // Same rule as String.trim: characters at or below a space are dropped from
                     // both ends, so " com.a.b " becomes "com.a.b". An all-space name leaves start
                     // past end and yields an empty string.
                     while (start <= end) {
                        boolean isSpace = Checks.compareChar(packageName.charAt(!startFound ? start : end), 32) <= 0;
                        if (!startFound) {
                           if (!isSpace) {
                              startFound = true;
                              continue;
                           }

                           start++;
                           continue;
                        }

                        if (!isSpace) {
                           break;
                        }

                        end--;
                     }

                     intent.setPackage(packageName.subSequence(start, end + 1).toString());
                     // Only the trimmed name is used for the lookup; if the package has no
                     // launcher activity, the user is notified instead.
                     ResolveInfo info = context.getPackageManager().resolveActivity(intent, 0);
                     if (info != null) {
                        intent.setClassName(info.activityInfo.packageName, info.activityInfo.name);
                        // NEW_TASK is needed because the context may not be an activity.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                        intent.putExtra("NAVI", "OPEN");
                        context.startActivity(intent);
                        return unit;
                     }

                     SpeedCameraHelper.showNotification(true, context, TextUtils2.getCheckedString(context, R.string.setting775, MainService.lock), R.drawable.error64);
                     return unit;
                  }
                  // The Other model only shows a notification; no launch is attempted.
                  case 76517104:
                     if (model.equals("Other")) {
                        SpeedCameraHelper.showNotification(true, context, TextUtils2.getCheckedString(context, R.string.setting776, MainService.lock), R.drawable.error64);
                     }
                     break;
                  case 80704182: {
                     if (!model.equals("Teyes")) {
                        break;
                     }

                     Intent intent = new Intent("android.intent.action.MAIN", null);
                     intent.addCategory("android.intent.category.LAUNCHER");

                     // trim whitespace around the package name
                     int end = packageName.length() - 1;
                     boolean startFound = false;
                     int start = 0;
                     while (start <= end) {
                        boolean isSpace = Checks.compareChar(packageName.charAt(!startFound ? start : end), 32) <= 0;
                        if (!startFound) {
                           if (!isSpace) {
                              startFound = true;
                              continue;
                           }

                           start++;
                           continue;
                        }

                        if (!isSpace) {
                           break;
                        }

                        end--;
                     }

                     intent.setPackage(packageName.subSequence(start, end + 1).toString());
                     ResolveInfo info = context.getPackageManager().resolveActivity(intent, 0);
                     if (info == null) {
                        CoroutineLauncher.setButtonsVisible = true;
                        SpeedCameraHelper.showNotification(true, context, TextUtils2.getCheckedString(context, R.string.setting769, MainService.lock), R.drawable.error64);
                        return unit;
                     }

                     // Stores packageName as passed, not the trimmed copy used for the intent;
                     // setTitle below gets the untrimmed name too.
                     DialogUtils.setSystemProperty("persist.launcher.packagename", packageName);
                     // 4sdp converted to pixels and truncated to an int.
                     DialogUtils.setSystemProperty("persist.lsec.radius", String.valueOf((int) context.getResources().getDimension(com.intuit.sdp.R.dimen._4sdp)));
                     DialogUtils.setSystemProperty("sys.lsec.force_pip", "true");
                     DialogUtils.setSystemProperty("persist.syu.launcher.haspip", "true");
                     // Unlike the TS10/18 branch, the rectangle string is passed on unparsed.
                     DialogUtils.setSystemProperty("sys.lsec.pip_rect", pipRect);
                     intent.setComponent(new ComponentName(info.activityInfo.packageName, info.activityInfo.name));
                     intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                     intent.putExtra("force_pip", true);
                     // Stored mode, default 2: 1 starts the activity normally, 2 goes through
                     // startPipActivity, and 3 does both; any other value starts nothing but still
                     // runs the steps below.
                     int launchMode = ((Number) PreferenceStore.getPreference(context, context.getString(R.string.setting678), 2)).intValue();
                     if (launchMode == 1) {
                        context.startActivity(intent);
                     } else if (launchMode == 2) {
                        DialogUtils.startPipActivity(context, intent);
                     } else if (launchMode == 3) {
                        DialogUtils.startPipActivity(context, intent);
                        context.startActivity(intent);
                     }

                     // reconnecting lets the title, log and home steps run once until other code
                     // clears it; a second launch only reports that it is already running.
                     if (!MainService.reconnecting) {
                        try {
                           AppFacade.helper.getClass();
                           AppFacade.setTitle(packageName);
                           MainService.reconnecting = true;
                           long now = System.currentTimeMillis();
                           VestaHelpers.logDebugMessage(context, "VXR", context.getString(R.string.setting777) + packageName, now);
                           // Setting, default true, that sends a HOME intent after the launch.
                           if (PreferenceStore.getPreference(context, context.getString(R.string.setting900), Boolean.TRUE).booleanValue()) {
                              Intent homeIntent = new Intent("android.intent.action.MAIN");
                              homeIntent.addCategory("android.intent.category.HOME");
                              homeIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                              context.startActivity(homeIntent);
                           }
                        } catch (Throwable t) {
                           try {
                              // Any failure in the steps above is absorbed, and
                              // BackgroundActionTask kind 19 is posted to the main thread after
                              // one second; reconnecting is already true if the failure came after
                              // it was set.
                              new Handler(Looper.getMainLooper()).postDelayed(new BackgroundActionTask(context, (byte) 19), 1000L);
                           } catch (Throwable ignored) {
                           }
                        }
                     } else {
                        DialogUtils.notifyAlreadyRunning(context);
                     }

                     // Reached after every Teyes launch that resolved, whichever launch mode ran.
                     CoroutineLauncher.setButtonsVisible = false;
                     return unit;
                  }
                  default:
                     break;
               }

               return unit;
            }
         }
      } catch (Throwable t) {
         // Every throwable, checked or not, is rethrown as the same object, so an
         // InterruptedException from the wait reaches the caller unwrapped.
         throw sneakyThrow(t);
      }
   }

   // rethrows checked exceptions (such as from Thread.sleep) without declaring them
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast is to an erased type, so it never fails and the original throwable is thrown as
      // is.
      throw (T) thrown;
   }
}
