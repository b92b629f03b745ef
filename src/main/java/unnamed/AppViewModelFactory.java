/*
 * Creates view-model instances by class. Classes assignable to BaseSettingsPanel get an
 * Application passed to their constructor, and every other class is built by the SosAlertManager
 * superclass. The application comes from the field when it is set, and otherwise from the extras
 * map under BackupFiles.sixthKind.
 */
package unnamed;

import android.app.Application;

import java.lang.reflect.InvocationTargetException;

public final class AppViewModelFactory extends SosAlertManager {
    public static AppViewModelFactory instance;
    public final Application application;

    public AppViewModelFactory(Application application) {
        super((byte) 25);
        this.application = application;
    }

    /**
     * Needs the application field; when it is null, an illegal-argument error is raised through
     * Errors.illegalArgument instead of creating anything.
     */
    @Override // unnamed.SosAlertManager
    public final BaseViewModel createInstance(Class cls) {
        Application application = this.application;
        if (application != null) {
            return createWithApplication(cls, application);
        }
        Errors.illegalArgument("AndroidViewModelFactory constructed with empty constructor works only with create(modelClass: Class<T>, extras: CreationExtras).");
        return null;
    }

    /**
     * A constructor-supplied application wins over the extras. A BaseSettingsPanel class with no
     * application in either place fails the state check instead of reaching the superclass path.
     */
    @Override // unnamed.SosAlertManager
    public final BaseViewModel create2(Class cls, MutableExtras tqVar) {
        if (this.application != null) {
            return createInstance(cls);
        }
        BackupFiles aVar = BackupFiles.sixthKind;
        Application application = (Application) tqVar.map.get(aVar);
        if (application != null) {
            return createWithApplication(cls, application);
        }
        if (BaseSettingsPanel.class.isAssignableFrom(cls)) {
            ThrowHelper.failState("CreationExtras must have an application by `APPLICATION_KEY`");
            return null;
        }
        // Calling super rather than createInstance skips this class's override, which would fail
        // here because the application field is null.
        return super.createInstance(cls);
    }

    /**
     * Each of the four reflective failures is wrapped, with the class in the message, by
     * ThrowHelper.failWrappedCause: no constructor taking an Application, an inaccessible
     * constructor, an uninstantiable class, or a constructor that throws.
     */
    public final BaseViewModel createWithApplication(Class cls, Application application) {

        if (BaseSettingsPanel.class.isAssignableFrom(cls)) {
            try {
                BaseViewModel newInstance = (BaseViewModel) cls.getConstructor(Application.class).newInstance(application);
                return newInstance;
            } catch (NoSuchMethodException e) {
                ThrowHelper.failWrappedCause("Cannot create an instance of ", cls, e);
                return null;
            } catch (IllegalAccessException e2) {
                ThrowHelper.failWrappedCause("Cannot create an instance of ", cls, e2);
                return null;
            } catch (InstantiationException e3) {
                ThrowHelper.failWrappedCause("Cannot create an instance of ", cls, e3);
                return null;
            } catch (InvocationTargetException e4) {
                ThrowHelper.failWrappedCause("Cannot create an instance of ", cls, e4);
                return null;
            }
        }
        return super.createInstance(cls);
    }
}
