/*
 * Wraps the shared kotlinx Dispatchers.IO: dispatch and dispatchYield forward each block to it
 * with an empty context in place of the given one.
 */
package unnamed;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.Dispatchers;

public final class IoDispatcher extends CoroutineDispatcherBase {
   public static final IoDispatcher instance = new IoDispatcher();

   @Override
   public final void dispatch(CoroutineContext4 context, Runnable block) {
      Dispatchers.getIO().dispatch(EmptyCoroutineContext.INSTANCE, block);
   }

   @Override
   public final void dispatchYield(CoroutineContext4 context, Runnable block) {
      Dispatchers.getIO().dispatchYield(EmptyCoroutineContext.INSTANCE, block);
   }

   @Override
   public final CoroutineDispatcherBase limitedParallelism2(int parallelism) {
      TaskUtils.checkParallelismLevel(parallelism);
      // Requests at or above MAX_PARALLELISM return this same instance. Smaller ones, after the
      // level check, go to the base class.
      return parallelism >= DispatcherConfig.MAX_PARALLELISM ? this : super.limitedParallelism2(parallelism);
   }

   @Override
   public final String toString() {
      return "Dispatchers.IO";
   }
}
