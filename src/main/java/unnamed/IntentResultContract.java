/*
 * Abstract contract that turns an input into a launch Intent, and a result code plus Intent into
 * an output object.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

public abstract class IntentResultContract {
  
  public abstract Intent createIntent(Context context, Object input);

  public abstract Object parseResult(int resultCode, Intent result);

  public androidx.activity.result.contract.ActivityResultContract.SynchronousResult getSynchronousResult(Context
      context, Object input) {
    return null;
  }
}
