/*
 * Saves the suspended state of checkMessage2, namely context, deadline, index and label. When
 * resumed it stores the result and calls checkMessage2 again with itself so that call can continue
 * from the saved state.
 */
package unnamed;

import android.content.Context;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import welsafen.VestaGP.MainService;

public final class ServiceContinuation extends ContinuationImpl {
    public Context context;
    public long deadline;
    public int index;
    public Object result;
    public int label;
    public final MainService service;

    public ServiceContinuation(MainService mainService, Continuation continuation) {
        super(continuation);
        this.service = mainService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit leaves the low bits of label unchanged; checkMessage2 receives the
        // flagged label through this object.
        this.label |= Integer.MIN_VALUE;
        return this.service.checkMessage2(null, this);
    }
}
