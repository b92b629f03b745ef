package unnamed;

import android.content.Context;

/**
 * Defers one of two static CameraManager calls. The first constructor selects startLoad and the
 * second selects deliverCameras.
 */
public final class ServiceDispatchRunnable implements Runnable
{
  public final byte previousState;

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

  public ServiceDispatchRunnable(CamData paramDouble, CameraManager listener, double paramFunction1, ErrorHolder onerror)
  {
    previousState = 1;

    context = paramDouble;
    receiver = listener;
    value = paramFunction1;
    param3 = onerror;
  }

  public final void run()
  {
    switch(previousState)
    {
      default:
      {
        // The shared fields hold different types depending on the constructor. These casts hold
        // only because the state always matches the constructor that filled them.
        CamData params = (CamData) this.context;
        CameraManager callback = this.receiver;
        double radius = this.value;
        ErrorHolder onError = (ErrorHolder) this.param3;

        CameraManager.deliverCameras(params, callback, radius, onError);

        return;
      }

      case 0:
      {
        CameraManager param1 = (CameraManager) this.receiver;
        
        Context context = (Context)this.context;
        CamBounds listener = (CamBounds) this.param3;
        
        double onError = this.value;

        CameraManager.startLoad(param1, context, listener, onError);

        return;
      }
    }
  }
}
