package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * Dispatchers.Default under the names the code reads it by: the one real kotlinx.coroutines
 * default dispatcher.
 */
public abstract class DispatcherHolder {
	public static final CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
	public static final CoroutineDispatcher DEFAULT_DISPATCHER = defaultDispatcher;
	public static final CoroutineDispatcher background = defaultDispatcher;
}
