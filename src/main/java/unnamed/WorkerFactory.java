/*
 * Creates a worker by reflection from a class name. It loads the class as a WorkerHost subtype,
 * calls its constructor that takes a Context and WorkerParameters, and rejects any instance that
 * reports it was already used. Any reflective failure is rethrown to the caller.
 */
package unnamed;

import android.content.Context;

import androidx.work.WorkerParameters;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

public abstract class WorkerFactory {

    public final WorkerHost createWorker2(Context context, String clazzName, WorkerParameters parameters) throws ClassNotFoundException, IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException {
        Class clazz;
        Constructor ctor;
        try {
            // asSubclass throws ClassCastException when the named class does not extend
            // WorkerHost.
            clazz = Class.forName(clazzName).asSubclass(WorkerHost.class);
        } catch (Throwable e) {
            // Failures are rethrown unchanged after androidx.work.Logger.get() is called.
            androidx.work.Logger.get().getClass();
            throw e;
        }

        WorkerHost worker;
        try {
            // The class must declare a constructor taking exactly Context and WorkerParameters, or
            // NoSuchMethodException is thrown.
            ctor = clazz.getDeclaredConstructor(Context.class, WorkerParameters.class);
            worker = (WorkerHost) ctor.newInstance(context, parameters);
        } catch (Throwable e) {
            androidx.work.Logger.get().getClass();
            throw e;
        }

        // Each call must yield a fresh instance; one already used triggers an
        // IllegalStateException that names both the factory and the worker class.
        if (worker.isUsed()) {
            throw new IllegalStateException("WorkerFactory (" + this.getClass().getName() + ") returned an instance of a ListenableWorker (" + clazzName + ") which has already been invoked. " + "createWorker() must always return a new instance of a ListenableWorker.");
        } else {
            return worker;
        }
    }
}
