package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

/**
 * The application-wide coroutine scope for the diagnostic and service jobs that outlive a screen
 * (a supervisor, so one failed job leaves the others running).
 */
public final class AppScope {
    public static final AppScope instance = new AppScope();

    private static final CoroutineScope scope =
            CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getDefault()));

    private AppScope() {
    }

    public static CoroutineScope getScope() {
        return scope;
    }
}
