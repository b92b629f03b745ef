/*
 * Keeps the paused state of EngineHealthFragment2.autoAdjustRanges: list slots L$0 to L$4, the
 * last result and a label. On resume it stores the result and calls that method again with null
 * and itself.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TransferContinuation extends ContinuationImpl {
    public List L$0;
    public ArrayList L$1;
    public ArrayList L$2;
    public ArrayList L$3;
    public ArrayList L$4;
    public Object result;
    public int label;

    public TransferContinuation(EngineHealthFragment2 engineHealthFragment2, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = engineHealthFragment2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR with Integer.MIN_VALUE sets only the sign bit and keeps the label's other bits.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.autoAdjustRanges(null, this);
    }

    public final EngineHealthFragment2 this$0;
}
