/*
 * Coroutine body that stores a VIN or a firmware identifier, with the byte previousState choosing
 * which. A value of the right length is stored in MainService's static fields, written to
 * preferences and announced with a notification. A wrong length only produces a failure
 * notification. invoke builds a fresh copy through create and runs its invokeSuspend at once, so
 * the body never suspends.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

import welsafen.VestaGP.MainService;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class VinUpdateCoroutine extends SuspendLambda implements Function2<Object, Object, Object>
{
  /**
   * 0 handles a VIN; any other value handles a firmware identifier.
   */
  public final byte previousState;

  public final FragmentActivity receiver; // activity context
  public final String value; // VIN or firmware id
  
  public VinUpdateCoroutine(String id, FragmentActivity activity, Continuation completion, byte state)
  {
    super(2, completion);
    
    previousState = state;
    value = id;
    receiver = activity;
  }

  public final Object invokeSuspend(Object result)
  {
    PlaceholderObject placeholder = PlaceholderObject.INSTANCE;

    switch(previousState)
    {
      case 0:
      {
        CoroutineUtils.throwOnFailure(result);

        String vin = this.value;  // full VIN

        // Only a 17-character string is accepted; anything else, including an empty string,
        // reports failure and leaves the stored values unchanged.
        if(vin.length() == 17)
        {
          // The model becomes XRAY when the VIN contains the token GA, otherwise Vesta when it
          // contains GF, otherwise the previous model is kept; GA is checked first.
          MainService.sampleLabel = vin;

          // set auto model
          MainService.carModel = StringUtils.containsToken(vin, "GA", false) ? "XRAY" : StringUtils.containsToken(vin, "GF", false) ? "Vesta" : MainService.carModel;

          FragmentActivity context = this.receiver;

          MainService.lock.getClass();

          SpeedCameraHelper.showNotification(true, context, "VIN обновлён", 0);

          // The model is persisted even when it is unchanged, and it is saved before the VIN.
          PreferenceStore.putPreference(context, "_model_auto", MainService.carModel);

          PreferenceStore.putPreference(context, "_VIN_full", MainService.sampleLabel);
        }

        else
        {
          FragmentActivity context = this.receiver;

          MainService.lock.getClass();

          SpeedCameraHelper.showNotification(true, context, "VIN обновить не удалось", 0);
        }

        return placeholder;
      }

      default:
      {
        CoroutineUtils.throwOnFailure(result);

        String vin = this.value;  // firmware id

        // A firmware identifier must be exactly 8 characters to be stored.
        if(vin.length() == 8)
        {
          MainService.buildTag = vin;

          FragmentActivity context = this.receiver;

          MainService.lock.getClass();

          SpeedCameraHelper.showNotification(true, context, "Идентификатор прошивки обновлён", 0);

          PreferenceStore.putPreference(context, "_firmware_auto_full", MainService.buildTag);
        }

        else
        {
          FragmentActivity context = this.receiver;

          MainService.lock.getClass();

          SpeedCameraHelper.showNotification(true, context, "Идентификатор прошивки обновить не удалось", 0);
        }

        return placeholder;
      }
    }
  }

  public final Continuation create(Object value, Continuation continuation)
  {
    // Copies value and receiver into a new instance; state 0 stays 0 and any other state becomes
    // 1, which invokeSuspend treats the same way.
    switch(previousState)
    {
      default:
        return new VinUpdateCoroutine(this.value, this.receiver, (Continuation)continuation, (byte)1);

      case 0:
        return new VinUpdateCoroutine(this.value, this.receiver, (Continuation)continuation, (byte)0);
    }
  }

  /**
   * Both branches are identical: a new instance is created and its body run synchronously with the
   * placeholder as the result passed to throwOnFailure, and the placeholder is always returned.
   */
  public final Object invoke(Object scope, Object completion)
  {
    byte state = previousState;

    PlaceholderObject placeholder = PlaceholderObject.INSTANCE;

    CoroutineScope callback = (CoroutineScope) scope;
    Continuation continuation = (Continuation)completion;

    switch(state)
    {
      default:
      {
        Object result = create(callback, continuation);
        VinUpdateCoroutine update = (VinUpdateCoroutine) result;

        update.invokeSuspend(placeholder);

        break;
      }

      case 0:
      {
        Object result = create(callback, continuation);
        VinUpdateCoroutine update = (VinUpdateCoroutine) result;

        update.invokeSuspend(placeholder);

        break;
      }
    }

    return placeholder;
  }
}
