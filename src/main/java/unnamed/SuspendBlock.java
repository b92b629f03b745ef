package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Base of the app's Java suspend blocks (FobosUpdateLambda, MainMenuCoroutine, ShowMessageCoroutine,
 * SummaryUpdateTask, WeatherLayoutUpdater): kotlin's own SuspendLambda under the name these classes use,
 * so CoroutineLauncher.launch and the coroutine machinery run them as real suspend lambdas.
 */
public abstract class SuspendBlock extends SuspendLambda {
    public SuspendBlock(int arity, Continuation completion) {
        super(arity, completion);
    }
}
