/*
 * A cancellation exception that carries the ChartJob it belongs to. Equality and hashing use the
 * message, the job and the cause, and no stack trace is kept.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class CancelledJobException extends CancellationException {

   public final transient ChartJob job;


   public CancelledJobException(String message, Throwable cause, ChartJob job) {
      super(message);
      this.job = job;
      if(cause != null) {
         this.initCause(cause);
      }

   }

   @Override
   public final boolean equals(Object other) {
      boolean result;
      if(other == this) {
         result = true;
      } else {
         result = false;
         if(other instanceof CancelledJobException) {
            CancelledJobException exception = (CancelledJobException)other;
            // Each of the three parts is compared with Intrinsics.areEqual, so two nulls count as
            // equal. The stack trace plays no part.
            if(Intrinsics.areEqual(exception.getMessage(), this.getMessage())
                  && Intrinsics.areEqual(exception.job, this.job)
                  && Intrinsics.areEqual(exception.getCause(), this.getCause())) {
               result = true;
            }
         }
      }

      return result;
   }

   @Override
   public final Throwable fillInStackTrace() {
      // The override does not walk the stack; it sets the trace to an empty array, so creating an
      // instance is cheap.
      this.setStackTrace(new StackTraceElement[0]);
      return this;
   }

   @Override
   public final int hashCode() {
      String message = this.getMessage();
      // The getClass() call throws NullPointerException when the message is null, and the next
      // step does the same for a null job, so hashing needs both to be set.
      message.getClass();
      int hash = message.hashCode() * 31;
      // The result is ((messageHash * 31) + jobHash) * 31 + causeHash, where a null cause counts
      // as 0.
      int jobHash = (hash + this.job.hashCode()) * 31;
      Throwable cause = this.getCause();
      int causeHash;
      if(cause != null) {
         causeHash = cause.hashCode();
      } else {
         causeHash = 0;
      }

      return jobHash + causeHash;
   }

   @Override
   public final String toString() {
      return super.toString() + "; job=" + this.job;
   }
}
