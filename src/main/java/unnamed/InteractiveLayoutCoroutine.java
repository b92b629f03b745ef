/*
 * Runs one of three suspend bodies against a Main_Interactive activity, picked by the byte tag.
 * Tag 0 adds a global layout listener to the left side layout, tag 1 gathers fifteen car
 * ImageViews and stores the images loaded for them, and any other tag adds a layout listener to
 * the image frame card while the activity is still alive. create copies the activity and tag into
 * a fresh instance, and invoke runs that instance's body at once and returns the unit value.
 */
package unnamed;

import android.content.Context;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import welsafen.VestaGP.Main_Interactive;

public final class InteractiveLayoutCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * 0 and 1 select their own bodies; every other value selects the default body.
    */
   public final byte tag;
   public final Main_Interactive activity;

   public InteractiveLayoutCoroutine(Main_Interactive activity, Continuation continuation, byte tag) {
      super(2, continuation);
      this.tag = tag;
      this.activity = activity;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      switch(this.tag) {
         case 0:
            return new InteractiveLayoutCoroutine(this.activity, continuation, (byte) 0);
         case 1:
            return new InteractiveLayoutCoroutine(this.activity, continuation, (byte) 1);
         default:
            return new InteractiveLayoutCoroutine(this.activity, continuation, (byte) 2);
      }
   }

   @Override
   public final Object invoke(Object value, Object continuationArg) {
      PlaceholderObject unit = PlaceholderObject.INSTANCE;
      CoroutineScope scope = (CoroutineScope) value;
      Continuation continuation = (Continuation) continuationArg;
      switch(this.tag) {
         case 0:
            ((InteractiveLayoutCoroutine) create(scope, continuation)).invokeSuspend(unit);
            return unit;
         case 1:
            ((InteractiveLayoutCoroutine) create(scope, continuation)).invokeSuspend(unit);
            return unit;
         default:
            ((InteractiveLayoutCoroutine) create(scope, continuation)).invokeSuspend(unit);
            return unit;
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      Main_Interactive activity = this.activity;
      PlaceholderObject unit = PlaceholderObject.INSTANCE;
      switch(this.tag) {
         case 0: {
            CoroutineUtils.throwOnFailure(result);
            ViewTreeObserver observer = activity.getLeftSideLayout().getViewTreeObserver();
            // With a null observer no listener is added and the body still returns unit.
            if(observer != null) {
               // InteractiveLayoutListener with tag 0 receives the left side layout's global
               // layout callbacks.
               observer.addOnGlobalLayoutListener(new InteractiveLayoutListener(activity, (byte)0));
            }

            return unit;
         }
         case 1: {
            CoroutineUtils.throwOnFailure(result);
            VestaHelpers helper = AppFacade.helper;
            Context applicationContext = activity.getApplicationContext();
            // getClass() dereferences the context, so a null context fails here with
            // NullPointerException before any image field is read.
            applicationContext.getClass();
            ImageView carCenterImage = activity.mainAutoImage;
            // The fifteen image fields are checked in this order; the first null one is reported
            // by name, and the throw null after it stops the body, so loadCarImages never receives
            // a partial set.
            if(carCenterImage == null) {
               Intrinsics.throwUninitializedPropertyAccessException("рисунокАвтоПоЦентру");
               throw null;
            }

            ImageView leftTurnImage = activity.turnLeftImage;
            if(leftTurnImage == null) {
               Intrinsics.throwUninitializedPropertyAccessException("рисунокНалево");
               throw null;
            }

            ImageView rightTurnImage = activity.turnRightImage;
            if(rightTurnImage == null) {
               Intrinsics.throwUninitializedPropertyAccessException("рисунокНаправо");
               throw null;
            }

            ImageView frontFogImage = activity.frontFogImage;
            if(frontFogImage == null) {
               Intrinsics.throwUninitializedPropertyAccessException("рисунокПТФПеред");
               throw null;
            }

            ImageView rearFogImage = activity.rearFogImage;
            if(rearFogImage == null) {
               Intrinsics.throwUninitializedPropertyAccessException("рисунокПТФЗад");
               throw null;
            }

            ImageView lowBeamImage = activity.lowBeamImage;
            if(lowBeamImage == null) {
               Intrinsics.throwUninitializedPropertyAccessException("рисунокБлижнийСвет");
               throw null;
            }

            ImageView highBeamImage = activity.highBeamImage;
            if(highBeamImage == null) {
               Intrinsics.throwUninitializedPropertyAccessException("рисунокДальнийСвет");
               throw null;
            }

            ImageView parkingLightsImage = activity.parkingLightsImage;
            if(parkingLightsImage == null) {
               Intrinsics.throwUninitializedPropertyAccessException("рисунокГабариты");
               throw null;
            }

            ImageView brakeLightImage = activity.stopImage;
            if(brakeLightImage == null) {
               Intrinsics.throwUninitializedPropertyAccessException("рисунокСтопСигнал");
               throw null;
            }

            ImageView doorLeftFront = activity.doorLeftFront;
            if(doorLeftFront == null) {
               Intrinsics.throwUninitializedPropertyAccessException("door_LFront");
               throw null;
            }

            ImageView doorLeftRear = activity.doorLeftRear;
            if(doorLeftRear == null) {
               Intrinsics.throwUninitializedPropertyAccessException("door_LRear");
               throw null;
            }

            ImageView doorRightFront = activity.doorRightFront;
            if(doorRightFront == null) {
               Intrinsics.throwUninitializedPropertyAccessException("door_RFront");
               throw null;
            }

            ImageView doorRightRear = activity.doorRightRear;
            if(doorRightRear == null) {
               Intrinsics.throwUninitializedPropertyAccessException("door_RRear");
               throw null;
            }

            ImageView hoodImage = activity.hoodImage;
            if(hoodImage == null) {
               Intrinsics.throwUninitializedPropertyAccessException("рисунокКапот");
               throw null;
            }

            ImageView trunkImage = activity.trunkImage;
            if(trunkImage == null) {
               Intrinsics.throwUninitializedPropertyAccessException("рисунокБагажник");
               throw null;
            }

            // Order matters to the receiver: car body, turn, fog, beam, parking and brake images
            // first, then the four doors, hood and trunk.
            ImageView[] views = new ImageView[]{carCenterImage, leftTurnImage, rightTurnImage, frontFogImage, rearFogImage, lowBeamImage, highBeamImage, parkingLightsImage, brakeLightImage, doorLeftFront, doorLeftRear, doorRightFront, doorRightRear, hoodImage, trunkImage};
            // Only dereferences AppFacade.helper so a null helper fails before the static
            // loadCarImages call.
            helper.getClass();
            // The result replaces activity.doorsOnAutoImage each time this body runs.
            activity.doorsOnAutoImage = VestaHelpers.loadCarImages(activity, applicationContext, views);
            return unit;
         }
         default:
            CoroutineUtils.throwOnFailure(result);
            // Once the activity is finishing or destroyed, no listener is attached and the body
            // just returns unit.
            if(!activity.isDestroyed() && !activity.isFinishing()) {
               // InteractiveLayoutListener with tag 1 handles the image frame card's layout
               // callbacks.
               activity.getImageViewFrameCard().getViewTreeObserver().addOnGlobalLayoutListener(new InteractiveLayoutListener(activity, (byte)1));
            }

            return unit;
      }
   }
}
