/*
 * Coroutine body for a SunPanelFragment whose work depends on mode: mode 0 posts a UiTask to the
 * fragment's activity, and any other mode sets the background of the fragment's main sun layout.
 * create copies the owner into a new instance for each start, and invoke runs that copy's
 * invokeSuspend at once. Neither path suspends, so both return PlaceholderObject.INSTANCE.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import welsafen.VestaGP.R;

public final class LayoutBackgroundCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final byte mode;
    public final SunPanelFragment owner;

    public LayoutBackgroundCoroutine(SunPanelFragment owner, Continuation completion, byte mode){
        super(2, completion);
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        LayoutBackgroundCoroutine coroutine;
        SunPanelFragment owner = this.owner;
        // Non-zero modes are copied as 1, so mode 5 becomes 1. invokeSuspend treats every non-zero
        // mode alike, so the behavior is unchanged.
        switch (this.mode){
            case 0:
                coroutine = new LayoutBackgroundCoroutine(owner, completion, (byte)0);
                break;
            default:
                coroutine = new LayoutBackgroundCoroutine(owner, completion, (byte)1);
                break;

        }
        return coroutine;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // The first argument is cast to CoroutineScope, so invoke must be given a scope there.
        switch (this.mode){
            case 0:
                ((LayoutBackgroundCoroutine)this.create((CoroutineScope)value, (Continuation)completion)).invokeSuspend(PlaceholderObject.INSTANCE);
                return PlaceholderObject.INSTANCE;
            default:
                ((LayoutBackgroundCoroutine)this.create((CoroutineScope)value, (Continuation)completion)).invokeSuspend(PlaceholderObject.INSTANCE);
                return PlaceholderObject.INSTANCE;

        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        SunPanelFragment owner = this.owner;
        switch (this.mode){
            case 0:
                CoroutineUtils.throwOnFailure(result);
                Activity activity = owner.activity;
                // Without an attached activity nothing is posted, yet the coroutine still
                // completes normally.
                if (activity != null) {
                    // runOnUiThread makes the UiTask run on the main thread even when this body
                    // runs on another thread.
                    activity.runOnUiThread((Runnable)(new UiTask(owner, (byte)1)));
                }

                return PlaceholderObject.INSTANCE;
            default:
                CoroutineUtils.throwOnFailure(result);
                View layout = owner.layoutMainSun;
                if (layout != null) {
                    layout.setBackgroundResource(R.drawable.back_0421);
                    return PlaceholderObject.INSTANCE;
                }


        }

        // Reached only in non-zero modes when layoutMainSun is null. The helper is given the
        // property name, and throw null is reached only if the helper returns.
        Intrinsics.throwUninitializedPropertyAccessException("LayoutMainSun");
        throw null;
    }
}
