/*
 * Receives location fixes for a CameraManager, smooths them through its averaged location and
 * publishes the result into static fields of MainService. Each fix is stamped with the current
 * time and added to the manager's recent locations before averaging. startAnimation runs after
 * every fix. Provider state changes are only written to the debug log.
 */
package unnamed;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;

import welsafen.VestaGP.MainService;

public final class GpsLocationListener implements LocationListener {
   public final CameraManager cameraManager;

   @Override
   public final void onLocationChanged(Location location) {
      CameraManager.setLastLoadTime(this.cameraManager, System.currentTimeMillis());
      this.cameraManager.addRecentLocation(location);
      this.cameraManager.setUserLat(location.getLatitude());
      this.cameraManager.setUserLon(location.getLongitude());
      // The average can be null; MainService then keeps its previous values, but the fix is still
      // recorded and the animation still starts.
      Location average = CameraManager.averagedLocation(this.cameraManager);
      if (average != null) {
         // Location speed is in metres per second, and multiplying by 3.6 gives km/h, so 10 m/s
         // becomes 36.
         MainService.currentSpeed = average.getSpeed() * 3.6F;
         MainService.latitudeA = average.getLatitude();
         MainService.longitudeA = average.getLongitude();
         MainService.altitude = average.getAltitude();
         // The car's last position, which PreferenceStore.loadSettings restores at the next start.
         PreferenceStore.putPreference(this.cameraManager.getContext(), "last_lat", MainService.latitudeA);
         PreferenceStore.putPreference(this.cameraManager.getContext(), "last_lon", MainService.longitudeA);
         // In demo mode the speed is divided back to the raw m/s value. Latitude and longitude are
         // copied into cityLatitude and lastSpeedValue2 even when positionFrozen is set.
         if (MainService.demoEnabled) {
            MainService.currentSpeed /= 3.6F;
            MainService.cityLatitude = MainService.latitudeA;
            MainService.lastSpeedValue2 = MainService.longitudeA;
         }
         if (!MainService.positionFrozen) {
            MainService.cityLatitude = MainService.latitudeA;
            MainService.lastSpeedValue2 = MainService.longitudeA;
         }
         // Bearing is updated only when the average carries one; otherwise the last known bearing
         // stays.
         if (average.hasBearing()) {
            MainService.bearing = average.getBearing();
         }
      }
      CameraManager.startAnimation(this.cameraManager);
   }

   @Override
   public final void onProviderDisabled(String str) {
      // Each provider callback logs the provider name under this class's simple name with the
      // current time, and the status callback also logs the status code.
      VestaHelpers availabilityApi = AppFacade.helper;
      long currentTimeMillis = System.currentTimeMillis();
      Context context = this.cameraManager.getContext();
      String simpleName = GpsLocationListener.class.getSimpleName();
      availabilityApi.logDebugMessage(
         context,
         simpleName,
         "Провайдер отключён: " + str,
         currentTimeMillis
      );
   }

   @Override
   public final void onProviderEnabled(String str) {
      VestaHelpers availabilityApi = AppFacade.helper;
      long currentTimeMillis = System.currentTimeMillis();
      Context context = this.cameraManager.getContext();
      String simpleName = GpsLocationListener.class.getSimpleName();
      availabilityApi.logDebugMessage(
         context,
         simpleName,
         "Провайдер включён: " + str,
         currentTimeMillis
      );
   }

   @Override
   public final void onStatusChanged(String str, int i, Bundle bundle) {
      VestaHelpers availabilityApi = AppFacade.helper;
      long currentTimeMillis = System.currentTimeMillis();
      Context context = this.cameraManager.getContext();
      String simpleName = GpsLocationListener.class.getSimpleName();
      availabilityApi.logDebugMessage(
         context,
         simpleName,
         "Статус провайдера " + str + " изменился: " + i,
         currentTimeMillis
      );
   }

   public GpsLocationListener(CameraManager cameraManager) {
      this.cameraManager = cameraManager;
   }
}
