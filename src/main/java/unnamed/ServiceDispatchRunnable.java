/*
 * Packs the arguments of one of two CameraManager static calls into a Runnable so the call can run
 * later: the first constructor queues startLoad and the second queues deliverCameras.
 */
package unnamed;

import android.content.Context;

public final class ServiceDispatchRunnable implements Runnable
{
  public final byte previousState;

  /**
   * These are shared untyped slots. Depending on the constructor, context holds a Context or a
   * CamData and param3 holds a CamBounds or an ErrorHolder; run casts them back.
   */
  public final Object context, param3;

  public final CameraManager receiver;

  public final double value;

  public ServiceDispatchRunnable(CameraManager manager, Context context, CamBounds bounds, double radius)
  {
    previousState = 0;

    this.receiver = manager;
    this.context = context;
    this.param3 = bounds;
    this.value = radius;
  }

  public ServiceDispatchRunnable(CamData data, CameraManager manager, double radius, ErrorHolder error)
  {
    previousState = 1;

    context = data;
    receiver = manager;
    value = radius;
    param3 = error;
  }

  public final void run()
  {
    // The constructors set previousState only to 0 or 1, so the default branch serves only the
    // second constructor.
    switch(previousState)
    {
      default:
      {
        CamData data = (CamData) this.context;
        CameraManager manager = this.receiver;
        double radius = this.value;
        ErrorHolder error = (ErrorHolder) this.param3;

        CameraManager.deliverCameras(data, manager, radius, error);

        return;
      }

      case 0:
      {
        CameraManager manager = (CameraManager) this.receiver;
        
        Context context = (Context)this.context;
        CamBounds bounds = (CamBounds) this.param3;
        
        double radius = this.value;

        CameraManager.startLoad(manager, context, bounds, radius);

        return;
      }
    }
  }
}
