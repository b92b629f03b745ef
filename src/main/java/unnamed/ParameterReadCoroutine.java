/*
 * Updates HideSettingFragment's status label with a progress line naming a parameter number, fixed
 * per opcode, followed by total. invoke makes a copy through create that keeps holder, total and
 * opcode but takes the new continuation, then runs invokeSuspend once with
 * PlaceholderObject.INSTANCE. invokeSuspend has no suspension point, so each run finishes in one
 * step and returns PlaceholderObject.INSTANCE. statusLabel is an Android view, so a run has to
 * happen on the thread that owns that view, normally the main thread.
 */
package unnamed;

import android.widget.TextView;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ParameterReadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // Selects which parameter number the status label reports.
    public final byte opcode;
    /**
     * statusLabel is read from holder at each run rather than stored here, so whichever label
     * holder has at run time is the one updated. A null statusLabel fails at setText with
     * NullPointerException.
     */
    public final HideSettingFragment holder;
    /**
     * Appended to the text as a decimal number with no range check, so 0 or a negative total is
     * printed as is.
     */
    public final int total;

    /**
     * The continuation goes to SuspendLambda. Copies made by create receive the caller's
     * continuation instead of this one.
     */
    public ParameterReadCoroutine(HideSettingFragment holder, int total, Continuation continuation, byte opcode) {
        // Arity 2 matches Function2, whose invoke takes the scope and the continuation.
        super(2, continuation);
        this.opcode = opcode;
        this.holder = holder;
        this.total = total;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // obj is ignored, and the copy gets only holder, total, the new continuation and an
        // opcode. Opcodes 0–13 are copied exactly, while 14 and every other byte value, including
        // negatives, become 14. invokeSuspend also sends all of those values to its default
        // branch, so the printed parameter number does not change through the copy.
        switch (this.opcode) {
            case 0:
                return new ParameterReadCoroutine(this.holder, this.total, continuation, (byte)0);
            case 1:
                return new ParameterReadCoroutine(this.holder, this.total, continuation, (byte)1);
            case 2:
                return new ParameterReadCoroutine(this.holder, this.total, continuation, (byte)2);
            case 3:
                return new ParameterReadCoroutine(this.holder, this.total, continuation, (byte)3);
            case 4:
                return new ParameterReadCoroutine(this.holder, this.total, continuation, (byte)4);
            case 5:
                return new ParameterReadCoroutine(this.holder, this.total, continuation, (byte)5);
            case 6:
                return new ParameterReadCoroutine(this.holder, this.total, continuation, (byte)6);
            case 7:
                return new ParameterReadCoroutine(this.holder, this.total, continuation, (byte)7);
            case 8:
                return new ParameterReadCoroutine(this.holder, this.total, continuation, (byte)8);
            case 9:
                return new ParameterReadCoroutine(this.holder, this.total, continuation, (byte)9);
            case 10:
                return new ParameterReadCoroutine(this.holder, this.total, continuation, (byte)10);
            case 11:
                return new ParameterReadCoroutine(this.holder, this.total, continuation, (byte)11);
            case 12:
                return new ParameterReadCoroutine(this.holder, this.total, continuation, (byte)12);
            case 13:
                return new ParameterReadCoroutine(this.holder, this.total, continuation, (byte)13);
            default:
                return new ParameterReadCoroutine(this.holder, this.total, continuation, (byte)14);
        }
    }

    /**
     * Every branch is identical: it casts the arguments, builds a fresh instance and runs its body
     * once with the unit value, then returns the unit. A first argument that is not a
     * CoroutineScope throws ClassCastException.
     */
    @Override
    public final Object invoke(Object scope, Object continuation) {
        PlaceholderObject unit;
        unit = PlaceholderObject.INSTANCE;
        switch (opcode) {
            case 0: {
                // create runs on this instance, so the copy inherits this opcode and the scope
                // value plays no part in what is built.
                ParameterReadCoroutine completion = (ParameterReadCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
                completion.invokeSuspend(unit);
                return unit;
            }
            case 1: {
                ParameterReadCoroutine completion = (ParameterReadCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
                completion.invokeSuspend(unit);
                return unit;
            }
            case 2: {
                ParameterReadCoroutine completion = (ParameterReadCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
                completion.invokeSuspend(unit);
                return unit;
            }
            case 3: {
                ParameterReadCoroutine completion = (ParameterReadCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
                completion.invokeSuspend(unit);
                return unit;
            }
            case 4: {
                ParameterReadCoroutine completion = (ParameterReadCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
                completion.invokeSuspend(unit);
                return unit;
            }
            case 5: {
                ParameterReadCoroutine completion = (ParameterReadCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
                completion.invokeSuspend(unit);
                return unit;
            }
            case 6: {
                ParameterReadCoroutine completion = (ParameterReadCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
                completion.invokeSuspend(unit);
                return unit;
            }
            case 7: {
                ParameterReadCoroutine completion = (ParameterReadCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
                completion.invokeSuspend(unit);
                return unit;
            }
            case 8: {
                ParameterReadCoroutine completion = (ParameterReadCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
                completion.invokeSuspend(unit);
                return unit;
            }
            case 9: {
                ParameterReadCoroutine completion = (ParameterReadCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
                completion.invokeSuspend(unit);
                return unit;
            }
            case 10: {
                ParameterReadCoroutine completion = (ParameterReadCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
                completion.invokeSuspend(unit);
                return unit;
            }
            case 11: {
                ParameterReadCoroutine completion = (ParameterReadCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
                completion.invokeSuspend(unit);
                return unit;
            }
            case 12: {
                ParameterReadCoroutine completion = (ParameterReadCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
                completion.invokeSuspend(unit);
                return unit;
            }
            case 13: {
                ParameterReadCoroutine completion = (ParameterReadCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
                completion.invokeSuspend(unit);
                return unit;
            }
            default: {
                ParameterReadCoroutine completion = (ParameterReadCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
                completion.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        PlaceholderObject unit;
        unit = PlaceholderObject.INSTANCE;
        // The opcode fixes the parameter number printed: 0 gives 7 (via the break), 1–6 give 8–13,
        // 7 gives 2, 8–10 give 14–16, 11–13 give 3–5, and 14 or any other value gives 6. For
        // example, opcode 9 with total 16 sets the label to "Чтение параметра 15 из 16".
        switch (opcode) {
            case 0:
                // Opcode 0 leaves the switch instead of returning, so it runs the block after the
                // switch, which reports parameter 7.
                break;
            case 1: {
                // Every branch, including the trailing block for opcode 0, hands the resume value
                // to CoroutineUtils.throwOnFailure before it touches the label.
                CoroutineUtils.throwOnFailure(obj);
                TextView textView = holder.statusLabel;
                // setText replaces the whole label text on each run, so only the latest progress
                // line stays visible.
                textView.setText("Чтение параметра 8 из " + total);
                return unit;
            }
            case 2: {
                CoroutineUtils.throwOnFailure(obj);
                TextView textView = holder.statusLabel;
                textView.setText("Чтение параметра 9 из " + total);
                return unit;
            }
            case 3: {
                CoroutineUtils.throwOnFailure(obj);
                TextView textView = holder.statusLabel;
                textView.setText("Чтение параметра 10 из " + total);
                return unit;
            }
            case 4: {
                CoroutineUtils.throwOnFailure(obj);
                TextView textView = holder.statusLabel;
                textView.setText("Чтение параметра 11 из " + total);
                return unit;
            }
            case 5: {
                CoroutineUtils.throwOnFailure(obj);
                TextView textView = holder.statusLabel;
                textView.setText("Чтение параметра 12 из " + total);
                return unit;
            }
            case 6: {
                CoroutineUtils.throwOnFailure(obj);
                TextView textView = holder.statusLabel;
                textView.setText("Чтение параметра 13 из " + total);
                return unit;
            }
            case 7: {
                CoroutineUtils.throwOnFailure(obj);
                TextView textView = holder.statusLabel;
                // Parameter 2 sits at opcode 7, between the runs for 8–13 and 14–16, so the
                // numbers do not rise with the opcode.
                textView.setText("Чтение параметра 2 из " + total);
                return unit;
            }
            case 8: {
                CoroutineUtils.throwOnFailure(obj);
                TextView textView = holder.statusLabel;
                textView.setText("Чтение параметра 14 из " + total);
                return unit;
            }
            case 9: {
                CoroutineUtils.throwOnFailure(obj);
                TextView textView = holder.statusLabel;
                textView.setText("Чтение параметра 15 из " + total);
                return unit;
            }
            case 10: {
                CoroutineUtils.throwOnFailure(obj);
                TextView textView = holder.statusLabel;
                textView.setText("Чтение параметра 16 из " + total);
                return unit;
            }
            case 11: {
                CoroutineUtils.throwOnFailure(obj);
                TextView textView = holder.statusLabel;
                textView.setText("Чтение параметра 3 из " + total);
                return unit;
            }
            case 12: {
                CoroutineUtils.throwOnFailure(obj);
                TextView textView = holder.statusLabel;
                textView.setText("Чтение параметра 4 из " + total);
                return unit;
            }
            case 13: {
                CoroutineUtils.throwOnFailure(obj);
                TextView textView = holder.statusLabel;
                textView.setText("Чтение параметра 5 из " + total);
                return unit;
            }
            // Taken by opcode 14 and by any value outside 0–13, including negative bytes. It
            // reports parameter 6.
            default: {
                CoroutineUtils.throwOnFailure(obj);
                TextView textView = holder.statusLabel;
                textView.setText("Чтение параметра 6 из " + total);
                return unit;
            }
        }
        // Reached only by opcode 0, through the break at the top of the switch.
        CoroutineUtils.throwOnFailure(obj);
        TextView textView = holder.statusLabel;
        textView.setText("Чтение параметра 7 из " + total);
        return unit;
    }
}
