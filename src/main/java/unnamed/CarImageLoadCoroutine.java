/*
 * Holds five coroutine bodies for the activity in one class, and `label2` picks which one runs.
 * `create` copies the label and activity into a new instance tied to the given completion, and
 * `invoke` calls `create` and then runs `invokeSuspend` with `Unit`. Body 0 returns a scaled arrow
 * bitmap. Body 2 returns the media app icon or null. Body 3 hands fifteen views to
 * `VestaHelpers.loadCarImages` and returns its result. Bodies 1 and 4 register a
 * `FloatingWidgetLayoutListener` on a view's tree observer and return `Unit`.
 */
package unnamed;

import kotlin.ResultKt;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import welsafen.VestaGP.Main_Deimon_Activity;
import welsafen.VestaGP.R;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class CarImageLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Values 0 to 3 select their own body; any other value acts as body 4 in `create`, `invoke`
     * and `invokeSuspend` alike.
     */
    public final byte label2;
    public final Main_Deimon_Activity activity;

    public CarImageLoadCoroutine(Main_Deimon_Activity activity, Continuation continuation2, byte label2) {
        // Arity 2 matches the two arguments of `Function2.invoke`.
        super(2, continuation2);
        this.label2 = label2;
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        byte label = this.label2;
        Main_Deimon_Activity owner = this.activity;
        // Only the label and activity are carried over, so label 7, for example, yields a new
        // instance with label 4.
        switch (label) {
            case 0:
                return new CarImageLoadCoroutine(owner, completion, (byte) 0);
            case 1:
                return new CarImageLoadCoroutine(owner, completion, (byte) 1);
            case 2:
                return new CarImageLoadCoroutine(owner, completion, (byte) 2);
            case 3:
                return new CarImageLoadCoroutine(owner, completion, (byte) 3);
            default:
                return new CarImageLoadCoroutine(owner, completion, (byte) 4);
        }
    }

    @Override
    public final Object invoke(Object value, Object value2) {
        byte id = this.label2;
        Unit placeholder = Unit.INSTANCE;
        // The scope is only passed on to `create`, which does not use it.
        CoroutineScope resultProvider = (CoroutineScope) value;
        Continuation continuation = (Continuation) value2;
        // Labels 1 and 4 discard the body's result and return Unit.INSTANCE, while the others return
        // whatever their body returns.
        switch (id) {
            case 0:
                // The receiver is never run itself; a fresh instance from `create` is resumed with
                // `Unit` as its result.
                return ((CarImageLoadCoroutine) create(resultProvider, continuation)).invokeSuspend(placeholder);
            case 1:
                CarImageLoadCoroutine carImageLoadCoroutine = ((CarImageLoadCoroutine) create(resultProvider, continuation));
                Object result = carImageLoadCoroutine.invokeSuspend(placeholder);
                return placeholder;
            case 2:
                return ((CarImageLoadCoroutine) create(resultProvider, continuation)).invokeSuspend(placeholder);
            case 3:
                return ((CarImageLoadCoroutine) create(resultProvider, continuation)).invokeSuspend(placeholder);
            default:
                CarImageLoadCoroutine carImageLoadCoroutine1 = ((CarImageLoadCoroutine) create(resultProvider, continuation));
                Object result1 = carImageLoadCoroutine1.invokeSuspend(placeholder);
                return placeholder;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        byte label = this.label2;
        // Bodies that produce no value return Unit.INSTANCE.
        Unit placeholder = Unit.INSTANCE;
        Main_Deimon_Activity activity = this.activity;
        switch (label) {
            case 0:
                // Rethrows if the value handed to `invokeSuspend` is a failed result; `Unit`
                // passes through.
                ResultKt.throwOnFailure(result);
                Bitmap arrow = BitmapFactory.decodeResource(activity.getResources(), R.drawable.user_arrow);
                // Width and height both come from the `_20sdp` dimension cast to int, which
                // truncates, so 20.75 pixels becomes 20; true requests filtering while scaling.
                Bitmap scaledArrow = Bitmap.createScaledBitmap(arrow, (int) activity.getResources().getDimension(com.intuit.sdp.R.dimen._20sdp), (int) activity.getResources().getDimension(com.intuit.sdp.R.dimen._20sdp), true);
                return scaledArrow;
            case 1:
                ResultKt.throwOnFailure(result);
                View layout = activity.linearLayoutApp;
                if (layout == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("linearLayoutApp");
                    // throw null raises a NullPointerException, so a missing view ends this body
                    // after its field name is passed to Intrinsics.throwUninitializedPropertyAccessException.
                    throw null;
                } else {
                    ViewTreeObserver observer = layout.getViewTreeObserver();
                    // With a null observer nothing is registered, but the body still returns
                    // `Unit`.
                    if (observer != null)
                        observer.addOnGlobalLayoutListener(new FloatingWidgetLayoutListener(activity, (byte) 0));

                    return placeholder;
                }
            case 2:
                ResultKt.throwOnFailure(result);
                // Starting at null means any exception from `getMediaAppIcon` leaves null as the
                // body's result.
                Drawable icon = null;
                try {
                    icon = VestaHelpers.getMediaAppIcon(activity);
                } catch (Throwable ignored) {
                    // the icon stays null when it cannot be loaded
                }

                return icon;
            case 3:
                ResultKt.throwOnFailure(result);
                // Fields are checked one by one in this order, and the first null one throws with
                // its field name, so later fields are not looked at. `turnLeft` and `turnRight`
                // come from getters and get no null check here.
                ImageView mainAuto = activity.mainAuto2021;
                if (mainAuto == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mainAuto2021");
                    throw null;
                } else {
                    ImageView turnLeft = activity.getImageTurnLeft();
                    ImageView turnRight = activity.getImageTurnRight();
                    ImageView ptfFront = activity.ptfFront;
                    if (ptfFront == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("рисунокПТФПеред");
                        throw null;
                    } else {
                        ImageView ptfRear = activity.ptfRear;
                        if (ptfRear == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("рисунокПТФЗад");
                            throw null;
                        } else {
                            ImageView lowBeam = activity.bligSvet;
                            if (lowBeam == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("рисунокБлижнийСвет");
                                throw null;
                            } else {
                                ImageView highBeam = activity.dalSvet;
                                if (highBeam == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("рисунокДальнийСвет");
                                    throw null;
                                } else {
                                    ImageView parkingLights = activity.gabarit;
                                    if (parkingLights == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("рисунокГабариты");
                                        throw null;
                                    } else {
                                        ImageView brakeLight = activity.stopSignal;
                                        if (brakeLight == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("рисунокСтопСигнал");
                                            throw null;
                                        } else {
                                            ImageView doorLFront = activity.doorLFront;
                                            if (doorLFront == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("door_LFront");
                                                throw null;
                                            } else {
                                                ImageView doorLRear = activity.doorLRear;
                                                if (doorLRear == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("door_LRear");
                                                    throw null;
                                                } else {
                                                    ImageView doorRFront = activity.doorRFront;
                                                    if (doorRFront == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("door_RFront");
                                                        throw null;
                                                    } else {
                                                        ImageView doorRRear = activity.doorRRear;
                                                        if (doorRRear == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("door_RRear");
                                                            throw null;
                                                        } else {
                                                            ImageView hood = activity.hood;
                                                            if (hood == null) {
                                                                Intrinsics.throwUninitializedPropertyAccessException("hood");
                                                                throw null;
                                                            } else {
                                                                ImageView trunk = activity.trunk;
                                                                if (trunk == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("trunk");
                                                                    throw null;
                                                                } else {
                                                                    // Fifteen views in a fixed order. Moving one changes
                                                                    // its position in the array handed to
                                                                    // `loadCarImages`.
                                                                    ImageView[] views = new ImageView[]{mainAuto, turnLeft, turnRight, ptfFront, ptfRear, lowBeam, highBeam, parkingLights, brakeLight, doorLFront, doorLRear, doorRFront, doorRRear, hood, trunk};
                                                                    // The activity is passed as both of the first two
                                                                    // arguments.
                                                                    return VestaHelpers.loadCarImages(activity, activity, views);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
        }
        // Reached only for labels other than 0 to 3, since each of those cases returns or throws.
        ResultKt.throwOnFailure(result);
        // When the activity is destroyed or finishing, no listener is added and the body just
        // returns `Unit`.
        if (!activity.isDestroyed() && !activity.isFinishing()) {
            View frameCard = activity.imageViewFrameCard;
            if (frameCard == null) {
                Intrinsics.throwUninitializedPropertyAccessException("imageViewFrameCard");
                throw null;
            }

            ViewTreeObserver frameObserver = frameCard.getViewTreeObserver();
            // Unlike body 1, the observer is used without a null check, and this listener is built
            // with variant 1.
            frameObserver.addOnGlobalLayoutListener(new FloatingWidgetLayoutListener(activity, (byte) 1));
        }

        return placeholder;
    }
}
