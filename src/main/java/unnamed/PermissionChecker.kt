package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * A permission check that suspends while it goes through its permission keys one at a time
 * (FetchContinuation keeps its state: the keys, the current key and index, the mode and the
 * scope). check() runs it in mode 0 (AutoCarStartJob kind 18). Nothing in the tree implements or
 * starts one yet.
 */
interface PermissionChecker {
    suspend fun check()

    suspend fun checkPermissions(state: CoroutineScope?, mode: Int): Any?
}
