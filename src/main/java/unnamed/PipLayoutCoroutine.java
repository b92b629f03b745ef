/*
 * Suspend lambda that attaches a global-layout listener to the frame card image of
 * Main_district_9_PiP once it runs on a coroutine. The mode byte picks which LayoutListener mode
 * is attached. Mode 0 adds it whenever the view tree observer is present; any other mode adds it
 * only while the activity is neither destroyed nor finishing. invoke builds a fresh copy through
 * create and runs its body straight away, returning the placeholder object, and the body never
 * suspends.
 */
package unnamed;

import android.view.ViewTreeObserver;

import welsafen.VestaGP.Main_district_9_PiP;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class PipLayoutCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final byte mode;
    public final Main_district_9_PiP pip;

    public PipLayoutCoroutine(Main_district_9_PiP main_district_9_PiP, Continuation continuation2, byte b) {
        // Arity 2 matches the scope and completion arguments of Function2.
        super(2, continuation2);
        this.mode = b;
        this.pip = main_district_9_PiP;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation2) {
        // Copies the activity and mode onto a new instance bound to the given continuation; any
        // non-zero mode becomes 1, which the body handles like every other non-zero mode.
        byte b = this.mode;
        Main_district_9_PiP main_district_9_PiP = this.pip;
        switch (b) {
            case 0:
                return new PipLayoutCoroutine(main_district_9_PiP, continuation2, (byte) 0);
            default:
                return new PipLayoutCoroutine(main_district_9_PiP, continuation2, (byte) 1);
        }
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        byte b = this.mode;
        PlaceholderObject placeholderObject = PlaceholderObject.INSTANCE;
        CoroutineScope resultProvider = (CoroutineScope) scope;
        Continuation continuation2 = (Continuation) completion;
        switch (b) {
            case 0:
                ((PipLayoutCoroutine) create(resultProvider, continuation2)).invokeSuspend(placeholderObject);
                return placeholderObject;
            default:
                ((PipLayoutCoroutine) create(resultProvider, continuation2)).invokeSuspend(placeholderObject);
                return placeholderObject;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        byte b = this.mode;
        Main_district_9_PiP main_district_9_PiP = this.pip;
        PlaceholderObject placeholderObject = PlaceholderObject.INSTANCE;
        switch (b) {
            case 0:
                // Rethrows if the incoming result carries a failure.
                CoroutineUtils.throwOnFailure(result);
                ViewTreeObserver viewTreeObserver = main_district_9_PiP.getFrameCardImage().getViewTreeObserver();
                if (viewTreeObserver != null) {
                    viewTreeObserver.addOnGlobalLayoutListener(new LayoutListener(main_district_9_PiP, (byte) 0));
                }
                return placeholderObject;
            default:
                CoroutineUtils.throwOnFailure(result);
                // Registration is skipped once the activity is going away, so no listener is added
                // to views of an activity being torn down.
                if (!main_district_9_PiP.isDestroyed() && !main_district_9_PiP.isFinishing()) {
                    main_district_9_PiP.getFrameCardImage().getViewTreeObserver().addOnGlobalLayoutListener(new LayoutListener(main_district_9_PiP, (byte) 1));
                }
                return placeholderObject;
        }
    }
}
