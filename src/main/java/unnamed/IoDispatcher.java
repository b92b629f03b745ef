package unnamed;

public final class IoDispatcher extends CoroutineDispatcherBase {
   public static final IoDispatcher instance = new IoDispatcher();

   @Override
   public final void dispatch(CoroutineContext4 context, Runnable block) {
      dm.e.d.b(block, true, false);
   }

   @Override
   public final void dispatchYield(CoroutineContext4 context, Runnable block) {
      // Identical to dispatch except for the last flag.
      dm.e.d.b(block, true, true);
   }

   @Override
   public final CoroutineDispatcherBase limitedParallelism2(int parallelism) {
      TaskUtils.checkParallelismLevel(parallelism);
      // A request at or above MAX_PARALLELISM is no narrower than this dispatcher, so the
      // dispatcher itself is returned.
      return parallelism >= DispatcherConfig.MAX_PARALLELISM ? this : super.limitedParallelism2(parallelism);
   }

   @Override
   public final String toString() {
      return "Dispatchers.IO";
   }
}
