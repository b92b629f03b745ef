/*
 * A Choreographer frame callback whose kind chooses its behaviour: kind 0 runs a MultiTaskRunnable
 * on the frame, and the Context constructor instead schedules a BackgroundActionTask on the main
 * thread.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import androidx.profileinstaller.ProfileInstallerInitializer;

import java.util.Random;

public final class FrameCallbackTask implements Choreographer.FrameCallback {
   public final byte kind;
   public final Object target;

   @Override
   public final void doFrame(long frameTimeNanos) {
      byte b = this.kind;
      Object obj = this.target;
      switch (b) {
         case 0:
            ((MultiTaskRunnable) obj).run();
            return;
         default:
            Context context = (Context)obj;
            // From API 28 an asynchronous main-thread Handler is used, whose messages are not held
            // back by sync barriers; the task runs after a random delay of 5000 to 5999 ms.
            Handler handler = Build.VERSION.SDK_INT >= 28 ? Handler.createAsync(Looper.getMainLooper()) : new Handler(Looper.getMainLooper());
            handler.postDelayed(new BackgroundActionTask(context, (byte) 6), (long)new Random().nextInt(1000) + 5000);
      }
   }

   public FrameCallbackTask(ProfileInstallerInitializer profileInstallerInitializer, Context context) {
      this.kind = (byte) 1;
      this.target = context;
   }

   public FrameCallbackTask(MultiTaskRunnable multiTaskRunnable) {
      this.kind = (byte) 0;
      this.target = multiTaskRunnable;
   }
}
