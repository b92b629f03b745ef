/*
 * Holds the resumable state of a suspending call into DiagActions.runRetryLoop: public fields for
 * a context, text, supplier, two numbers, the last result and a label.
 */
package unnamed;

import android.content.Context;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingLoader extends ContinuationImpl {
    
    public Context context;
    public String text;
    public ValueSupplier supplier;
    public short shortValue;
    public int intValue;
    public Object result;
    public int label;
    
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Старший бит метки означает возобновление после приостановки
        this.label |= Integer.MIN_VALUE;
        // The call passes this object as its continuation and nulls and 0L for the other
        // arguments. Resumed work therefore has to read its state from these fields.
        return DiagActions.runRetryLoop(null, null, null, 0L, this);
    }
    
    public SuspendingLoader(Continuation continuation) {
        super(continuation);
    }
}
