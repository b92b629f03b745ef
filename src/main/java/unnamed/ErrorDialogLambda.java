/*
 * A suspend lambda that shows an error notification on a WorkSystemFragment's activity, built from
 * a fixed prefix and the captured throwable's message. The mode byte selects one of three branches
 * in create, invoke and invokeSuspend. Every branch does the same work, and create copies the mode
 * into each new instance. invoke builds a fresh instance through create and runs it at once with
 * the unit placeholder.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

import welsafen.VestaGP.R;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ErrorDialogLambda extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * Only 0 and 1 are tested explicitly; any other value takes the last branch in each method.
    */
   public final byte mode;
   public final WorkSystemFragment fragment;
   public final Throwable error;

   public ErrorDialogLambda(WorkSystemFragment fragment, Throwable error, Continuation completion, byte mode) {
      super(2, completion);
      this.mode = mode;
      this.fragment = fragment;
      this.error = error;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      byte mode = this.mode;
      if (mode == 0) {
         return new ErrorDialogLambda(this.fragment, this.error, completion, (byte)0);
      } else if (mode == 1) {
         return new ErrorDialogLambda(this.fragment, this.error, completion, (byte)1);
      } else {
         return new ErrorDialogLambda(this.fragment, this.error, completion, (byte)2);
      }
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      byte mode = this.mode;
      PlaceholderObject unit = PlaceholderObject.INSTANCE;
      CoroutineScope provider = (CoroutineScope)scope;
      Continuation continuation = (Continuation)completion;
      if (mode == 0) {
         ((ErrorDialogLambda)this.create(provider, continuation)).invokeSuspend(unit);
      } else if (mode == 1) {
         ((ErrorDialogLambda)this.create(provider, continuation)).invokeSuspend(unit);
      } else {
         ((ErrorDialogLambda)this.create(provider, continuation)).invokeSuspend(unit);
      }

      // Whatever invokeSuspend returns is discarded, and the unit placeholder is returned instead.
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      byte mode = this.mode;
      PlaceholderObject unit = PlaceholderObject.INSTANCE;
      Throwable error = this.error;
      WorkSystemFragment fragment = this.fragment;
      FragmentActivity activity;
      if (mode == 0) {
         // throwOnFailure is called first, so its check on the incoming result runs before any UI
         // work.
         CoroutineUtils.throwOnFailure(result);
         activity = fragment.activity;
         // If the error has no message, string concatenation inserts the text null after the
         // prefix. The call passes true first and uses the error64 drawable.
         SpeedCameraHelper.showNotification(true, activity, "\u274c \u041e\u0448\u0438\u0431\u043a\u0430: " + error.getMessage(), R.drawable.error64);
      } else if (mode == 1) {
         CoroutineUtils.throwOnFailure(result);
         activity = fragment.activity;
         SpeedCameraHelper.showNotification(true, activity, "\u274c \u041e\u0448\u0438\u0431\u043a\u0430: " + error.getMessage(), R.drawable.error64);
      } else {
         CoroutineUtils.throwOnFailure(result);
         activity = fragment.activity;
         SpeedCameraHelper.showNotification(true, activity, "\u274c \u041e\u0448\u0438\u0431\u043a\u0430: " + error.getMessage(), R.drawable.error64);
      }

      return unit;
   }
}
