package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * Dispatchers.IO under the names the code reads it by: each field is the one real
 * kotlinx.coroutines IO dispatcher, so work dispatched here shares its pool and its identity with
 * Dispatchers.IO in the Kotlin code.
 */
public final class IoDispatcher2 {
    public static final CoroutineDispatcher INSTANCE = Dispatchers.getIO();
    public static final CoroutineDispatcher io = INSTANCE;
    public static final CoroutineDispatcher dispatcher = INSTANCE;

    private IoDispatcher2() {
    }
}
