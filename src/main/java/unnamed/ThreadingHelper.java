/*
 * Holds a lock object, a fixed pool of four threads from NamedThreadFactory, and a volatile
 * Handler field. createHandler builds an asynchronous Handler for a looper, through HandlerCompat
 * on API 28 and above.
 */
package unnamed;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import androidx.core.os.HandlerCompat;

public final class ThreadingHelper extends LifecycleScopes {
   public final Object dataLock = new Object();
   public final ExecutorService executor = Executors.newFixedThreadPool(4, new NamedThreadFactory());
   public volatile Handler mainHandler;

   public static Handler createHandler(Looper looper) {
      if (Build.VERSION.SDK_INT >= 28) {
         return HandlerCompat.createAsync(looper);
      }
      // Below API 28 the (Looper, Callback, boolean) constructor is reached through reflection
      try {
         Class<?>[] parameterTypes = {Looper.class, Handler.Callback.class, boolean.class};
         // The boolean TRUE is the async argument; if reflection fails for any listed reason, a
         // plain Handler on the same looper is returned instead.
         return Handler.class.getDeclaredConstructor(parameterTypes).newInstance(looper, null, Boolean.TRUE);
      } catch (IllegalAccessException | InstantiationException | NoSuchMethodException e) {
         return new Handler(looper);
      } catch (InvocationTargetException e) {
         return new Handler(looper);
      }
   }
}
