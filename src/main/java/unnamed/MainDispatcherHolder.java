package unnamed;

import android.os.Looper;

import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

public abstract class MainDispatcherHolder {
    public static final LooperDispatcher MAIN_DISPATCHER;
    static {
        int systemPropsFlag = SystemProps.initFlag;
        Iterator iterator;
        MainLooperDispatcherFactory mainDispatcherFactory;
        try {
            // The value read here is discarded. A SecurityException is ignored so class init goes
            // on.
            System.getProperty("kotlinx.coroutines.fast.service.loader");
        } catch (SecurityException ignored) {
        }
        try {
            // The list is fixed to exactly one factory, so the "first factory" is always this one.
            MainLooperDispatcherFactory[] mainDispatcherFactoryArray = new MainLooperDispatcherFactory[] {new MainLooperDispatcherFactory()};
            iterator = Arrays.asList(mainDispatcherFactoryArray).iterator();
        } catch (Throwable e) {
            throw new ServiceConfigurationError(e.getMessage(), e);
        }
        IterableWrapper wrapper = new IterableWrapper(iterator, (byte) 1);
        Iterator iterator1 = ((Iterable) SequenceUtils.toList(new SingleUseSequence(wrapper))).iterator();

        // Take the first factory; any further ones are only visited
        if (!iterator1.hasNext()) {
            mainDispatcherFactory = null;
        } else {
            mainDispatcherFactory = (MainLooperDispatcherFactory) iterator1.next();
            if (iterator1.hasNext()) {
                mainDispatcherFactory.getClass();
                do {
                    ((MainLooperDispatcherFactory) iterator1.next()).getClass();
                } while (iterator1.hasNext());
            }
        }

        if (mainDispatcherFactory != null) {
            Looper mainLooper = Looper.getMainLooper();
            if (mainLooper != null) {
                // Every dispatch goes through a Handler bound to the main looper.
                MAIN_DISPATCHER = new LooperDispatcher(LooperHandlers.createHandler(mainLooper), false);
            } else {
                ThrowHelper.failState("The main looper is not available");
                // null is assigned so the final field is definitely assigned if failState returns.
                MAIN_DISPATCHER = null;
            }
        } else {
            ThrowHelper.failState("Module with the Main dispatcher is missing. Add dependency providing the Main dispatcher, e.g. 'kotlinx-coroutines-android' and ensure it has the same version as 'kotlinx-coroutines-core'");
            MAIN_DISPATCHER = null;
        }
    }
}
