/*
 * Tells whether the current process is the app's main process by comparing its name with the
 * application's processName. From API 28 the name comes from Api28Helper. Earlier versions first
 * try a reflective call to ActivityThread.currentProcessName; when that fails or gives no String,
 * they search the running-process list for this pid. When no name is found, the comparison is made
 * with null.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;

import androidx.work.Logger;

import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.List;

public abstract class ProcessUtils {
   static {
      Logger.tagWithPrefix("ProcessUtils");
   }

   public static final boolean isMainProcess(Context context, AppComponents components) {
      String processName;
      lookup: {
         if (Build.VERSION.SDK_INT >= 28) {
            processName = Api28Helper.getProcessName();
         } else {
            processName = null;
            try {
               // false loads the class without running its static initializers.
               Method method = Class.forName("android.app.ActivityThread", false, AppClassHolder.class.getClassLoader())
                     .getDeclaredMethod("currentProcessName");
               method.setAccessible(true);
               Object result = method.invoke(null);
               if (result instanceof String) {
                  processName = (String) result;
                  // Leaves the labeled block, skipping the pid scan once reflection has given a
                  // name.
                  break lookup;
               }
            } catch (Throwable e) {
               Logger.get().getClass();
            }

            int myPid = android.os.Process.myPid();
            Object service = context.getSystemService("activity");
            List<ActivityManager.RunningAppProcessInfo> processes = ((ActivityManager) service).getRunningAppProcesses();
            if (processes != null) {
               Iterator<ActivityManager.RunningAppProcessInfo> iterator = processes.iterator();
               ActivityManager.RunningAppProcessInfo match;
               // Walks to the entry whose pid is this process; match ends null when none does,
               // leaving processName null.
               do {
                  if (!iterator.hasNext()) {
                     match = null;
                     break;
                  }

                  match = iterator.next();
               } while (match.pid != myPid);

               if (match != null) {
                  processName = match.processName;
               }
            }
         }
      }

      return Checks.areEqual(processName, context.getApplicationInfo().processName);
   }
}
