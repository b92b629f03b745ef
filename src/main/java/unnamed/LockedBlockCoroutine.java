/*
 * Fetches the entry stored under key in owner.registry, hands it to block, and closes it once
 * block returns or throws, returning block's result. transform builds a fresh copy through create
 * and runs it at once with Unit, so each call gets its own continuation.
 */
package unnamed;

public final class LockedBlockCoroutine extends SuspendLambda implements ObjectFunction {
   public final RegistryOwner owner;
   public final String key;
   public final ObjectFunction block;

   public LockedBlockCoroutine(RegistryOwner owner, String key, ObjectFunction block, Continuation continuation) {
      super(1, continuation);
      this.owner = owner;
      this.key = key;
      this.block = block;
   }

   @Override
   public final Continuation create(Continuation continuation) {
      return new LockedBlockCoroutine(owner, key, this.block, continuation);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineDelays.throwOnFailure(result);
      RegistryEntry entry = owner.registry.get(key);
      ObjectFunction block = this.block;
      Object value;
      try {
         value = block.transform(entry);
      } catch (Throwable e) {
         try {
            // Closing runs in finally, so the entry is closed before the block's throwable leaves,
            // and closeFinally receives that throwable as the cause.
            throw e;
         } finally {
            Closeables.closeFinally(entry, e);
         }
      }

      Closeables.closeFinally(entry, null);
      return value;
   }

   @Override
   public final Object transform(Object continuation) {
      return ((LockedBlockCoroutine) this.create((Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
   }
}
