package unnamed;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

/**
 * Dispatchers.Main under the names the code reads it by: each field is the one real
 * kotlinx.coroutines main dispatcher (kotlinx-coroutines-android: a Handler on the main looper).
 */
public abstract class MainDispatcherHolder {
    public static final MainCoroutineDispatcher MAIN_DISPATCHER = Dispatchers.getMain();
    public static final MainCoroutineDispatcher dispatcher = MAIN_DISPATCHER;
    public static final MainCoroutineDispatcher main = MAIN_DISPATCHER;
    public static final MainCoroutineDispatcher mainDispatcher = MAIN_DISPATCHER;
}
