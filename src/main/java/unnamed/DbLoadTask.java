package unnamed;

import android.content.Context;

/**
 * The two halves of a camera load (CameraManager.searchCams): on the VXR_CAM_DB thread it reads the
 * cameras inside the bounds from the databases; the result is then posted back to the main thread,
 * where CameraManager.applyCameras replaces the camera lists.
 */
public final class DbLoadTask implements Runnable {
    private final CameraManager manager;
    private final Context context;
    private final CamBounds bounds;
    private final double radius;
    private final CamData data;
    private final ErrorHolder error;
    private final boolean deliver;

    /** The load itself, run on the database thread. */
    public DbLoadTask(CameraManager manager, Context context, CamBounds bounds, double radius) {
        this.manager = manager;
        this.context = context;
        this.bounds = bounds;
        this.radius = radius;
        this.data = null;
        this.error = null;
        this.deliver = false;
    }

    /** The hand-over of a load's result (null when every query failed) to the main thread. */
    public DbLoadTask(CamData data, CameraManager manager, double radius, ErrorHolder error) {
        this.manager = manager;
        this.context = null;
        this.bounds = null;
        this.radius = radius;
        this.data = data;
        this.error = error;
        this.deliver = true;
    }

    @Override
    public void run() {
        if (this.deliver) {
            CameraManager.deliverCameras(this.data, this.manager, this.radius, this.error);
        } else {
            CameraManager.startLoad(this.manager, this.context, this.bounds, this.radius);
        }
    }
}
