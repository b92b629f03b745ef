package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import welsafen.VestaGP.MainService
import welsafen.VestaGP.VoltageSagRecord

/**
 * Kind 2 (TaskDispatcher, the start-voltage tile of EngineHealthFragment): reads the stored
 * start-voltage sags from the engine-health database, newest first; empty when the database is
 * not open. The fragment keeps the dao it used.
 */
class DispatchedCoroutine(
    private val fragment: EngineHealthFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : suspend (CoroutineScope) -> List<VoltageSagRecord> {

    override suspend fun invoke(scope: CoroutineScope): List<VoltageSagRecord> {
        val dao = fragment.dao ?: MainService.engineHealthDb?.snapshotDao() ?: return emptyList()
        fragment.dao = dao
        return dao.loadVoltageSags()
    }
}
