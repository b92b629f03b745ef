/*
 * On each GNSS status update, stores the total satellite count in MainService and recounts into
 * CameraManager the satellites used in the fix.
 */
package unnamed;

import android.location.GnssStatus;

import welsafen.VestaGP.MainService;

public final class SatelliteCallback extends GnssStatus.Callback {

    @Override
    public final void onSatelliteStatusChanged(GnssStatus status) {
        status.getClass();
        MainService.satelliteCount = status.getSatelliteCount();
        // The count is reset before counting, so with 10 satellites of which 4 are used in the
        // fix, it ends at 4.
        CameraManager.satelliteCount = 0;
        int count = MainService.satelliteCount;
        for (int i = 0; i < count; ++i) {
            if (status.usedInFix(i)) {
                ++CameraManager.satelliteCount;
            }
        }
    }
}
