package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * Dispatchers.Default under the names the code reads it by: the one real kotlinx.coroutines
 * default dispatcher.
 */
public abstract class Constants2 {
    public static final CoroutineDispatcher DEFAULT_STATE = Dispatchers.getDefault();
    public static final CoroutineDispatcher defaultDispatcher = DEFAULT_STATE;
}
