/*
 * Coroutine body that shows a notification on the given activity. Branch 0 uses the setting913
 * text with the yes64 icon, and any other branch uses setting914 with error64. create copies the
 * lambda with its branch kept. invoke builds a fresh copy and runs its body at once, returning
 * PlaceholderObject.INSTANCE without suspending.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

import welsafen.VestaGP.R;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Корутина, показывающая сообщение об успехе (ветка 0) или об ошибке (ветка 1).
 */
public final class ShowResultSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final byte branch;
    public final FragmentActivity activity;
    public final EngineHealthFragment fragment;

    public ShowResultSuspendLambda(FragmentActivity activity, EngineHealthFragment fragmentTrip, Continuation completion, byte index) {
        // Arity 2 matches the scope and continuation that invoke takes.
        super(2, completion);
        this.branch = index;
        this.activity = activity;
        this.fragment = fragmentTrip;
    }


    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        byte branchId = this.branch;
        EngineHealthFragment ft = this.fragment;
        FragmentActivity activity = this.activity;
        // Any nonzero branch is copied as 1; for example, branch 3 becomes 1, which takes the same
        // error path in invokeSuspend.
        switch (branchId) {
            case 0:
                return new ShowResultSuspendLambda(activity, ft, continuation, (byte) 0);
            default:
                return new ShowResultSuspendLambda(activity, ft, continuation, (byte) 1);
        }
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        byte branchId = this.branch;
        Object unit = PlaceholderObject.INSTANCE;
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        Continuation completion = (Continuation) continuation;
        switch (branchId) {
            case 0:
                ((ShowResultSuspendLambda) create(coroutineScope, completion)).invokeSuspend(unit);
                return unit;
            default:
                ((ShowResultSuspendLambda) create(coroutineScope, completion)).invokeSuspend(unit);
                return unit;
        }
    }


    @Override
    public final Object invokeSuspend(Object result) {
        byte branchId = this.branch;
        Object unit = PlaceholderObject.INSTANCE;
        EngineHealthFragment EngineHealthFragment = this.fragment;
        FragmentActivity activity = this.activity;
        switch (branchId) {
            case 0:
                // The result goes through CoroutineUtils.throwOnFailure before the string lookup,
                // so a throw there stops the notification.
                CoroutineUtils.throwOnFailure(result);
                {
                    String string = EngineHealthFragment.getString(R.string.setting913);
                    // getClass() throws NullPointerException if getString returned null, before
                    // showNotification is reached.
                    string.getClass();
                    SpeedCameraHelper.showNotification(true, activity, string, R.drawable.yes64);
                }
                return unit;
            default:
                CoroutineUtils.throwOnFailure(result);
                {
                    String string2 = EngineHealthFragment.getString(R.string.setting914);
                    string2.getClass();
                    SpeedCameraHelper.showNotification(true, activity, string2, R.drawable.error64);
                    // Leaves the switch for the shared return below, giving the same placeholder
                    // result as branch 0.
                    break;
                }

        }
        return unit;
    }
}
