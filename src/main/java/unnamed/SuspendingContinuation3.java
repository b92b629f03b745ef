/*
 * Continuation that holds the state of a suspended awaitWork call on backup files and starts that
 * call again when it resumes.
 */
package unnamed;

public final class SuspendingContinuation3 extends ContinuationImpl {
   public Object result;
   public int label;
   public final BackupFiles backupFiles;

   public SuspendingContinuation3(BackupFiles backupFiles, ContinuationImpl completion) {
      super(completion);
      this.backupFiles = backupFiles;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the top bit of label before re-entering awaitWork with this continuation.
      this.label |= -2147483648;
      result = this.backupFiles.awaitWork(null, null, this);
      // A suspension marker passes through unchanged, and any other value is wrapped in a
      // ResultValue.
      return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : new ResultValue(result);
   }
}
