/*
 * Builds a Handler on a given Looper whose messages are asynchronous, and at class load tries to
 * wrap a main-looper handler in a HandlerDispatcher, keeping a failure wrapper instead of throwing
 * when that fails. On API 28 and above it calls Handler.createAsync through reflection. Below that
 * it looks up the three-argument constructor taking a Looper, a callback and a boolean and passes
 * true, and falls back to a plain Handler only when that constructor does not exist.
 */
package unnamed;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

public abstract class MainHandlerFactory {
    private static volatile Choreographer choreographer;

    static {
        Object obj;

        try {
            HandlerDispatcher mainDispatcher = new HandlerDispatcher(
                    createMainHandler(Looper.getMainLooper()), false);
            obj = mainDispatcher;
        } catch (Throwable th) {
            obj = new FailureResult2(th);
        }

        HandlerDispatcher dispatcher = (HandlerDispatcher) (obj instanceof FailureResult2 ? null : obj);
    }

    public final static Handler createMainHandler(Looper looper) {
        try {
            if (Build.VERSION.SDK_INT >= 28) {
                Class[] argTypes = new Class[1];
                argTypes[0] = Looper.class;

                Method method = Handler.class.getDeclaredMethod("createAsync", argTypes);
                Handler handler = (Handler) method.invoke((Object) null, looper);
                handler.getClass();
                return handler;
            } else {
                Constructor ctor;
                try {
                    Class[] ctorParams = new Class[3];
                    ctorParams[0] = Looper.class;
                    ctorParams[1] = Handler.Callback.class;
                    ctorParams[2] = Boolean.TYPE;

                    ctor = Handler.class.getDeclaredConstructor(ctorParams);

                } catch (NoSuchMethodException e) {
                    // Only a missing constructor falls back; the handler created here posts
                    // ordinary synchronous messages.
                    return new Handler(looper);
                }
                return (Handler) ctor.newInstance(looper, null, true);
            }
        } catch (Throwable ex) {
            // Any other reflective failure, such as an exception thrown by the invoked method,
            // propagates unchanged through the rethrow helper.
            throw rethrow(ex);
        }
    }

    // Rethrows any throwable unchanged, checked or not
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
