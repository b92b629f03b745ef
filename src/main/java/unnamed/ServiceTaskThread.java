/*
 * Runs one of three jobs for a target object, chosen by the mode byte given at construction. Mode
 * 0 makes the thread a Looper thread for a MainService, registers a test location provider, and
 * blocks in Looper.loop until the looper is quit. Mode 1 may restart a coroutine job and writes a
 * debug log entry. Every other mode calls getValue on the target as a ValueSupplier. The target's
 * type must match the mode, or the cast throws ClassCastException.
 */
package unnamed;

import kotlinx.coroutines.Job;

import android.content.Context;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationManager;
import android.location.LocationProvider;
import android.os.Looper;

import welsafen.VestaGP.MainService;
import welsafen.VestaGP.R;

public final class ServiceTaskThread
extends Thread {

	public final byte mode;
	
	public final Object target;

	public ServiceTaskThread(Object target, final byte mode) {
		this.mode = mode;
		this.target = target;
	}


	@Override
	public final void run() {
		// Arrow cases do not fall through, so each mode runs only its own block.
		switch (mode) {
				case 0 -> {
				// Looper.prepare must come before myLooper, which otherwise returns null. The
				// service keeps the looper so it can be quit on failure.
				Looper.prepare();
				MainService service = (MainService) target;
				service.setLooper(Looper.myLooper());
				try {
					// Set before setup begins; any setup failure resets it.
					MainService.mockProviderActive = true;
					Object locationObj = service.getSystemService("location");
					locationObj.getClass();
					LocationManager locationManager = (LocationManager) locationObj;
					service.setLocationManager(locationManager);
					service.setCriteria(new Criteria());
					Criteria criteria = service.getCriteria();
					criteria.getClass();
					criteria.setAccuracy(Criteria.ACCURACY_FINE);
					service.setCurrentProvider(LocationManager.GPS_PROVIDER);
					locationManager = service.getLocationManager();
					locationManager.getClass();
					String providerName = service.getProviderName();
					providerName.getClass();
					// In the Android API, 3 and 1 here are the power requirement and accuracy
					// values, Criteria.POWER_HIGH and Criteria.ACCURACY_FINE.
					locationManager.addTestProvider(providerName, false, false, false, false, false, false, false, 3, 1);
					locationManager = service.getLocationManager();
					locationManager.getClass();
					locationManager.setTestProviderStatus(LocationManager.GPS_PROVIDER, LocationProvider.AVAILABLE, null, System.currentTimeMillis());
					locationManager = service.getLocationManager();
					locationManager.getClass();
					providerName = service.getProviderName();
					providerName.getClass();
					locationManager.setTestProviderEnabled(providerName, true);
					service.setTargetLocation(new Location(service.getProviderName()));
					service.setLastLocation(new Location(service.getProviderName()));
				} catch (SecurityException secEx) {
					MainService.mockProviderActive = false;
					Looper looper = service.getLooper();
					looper.getClass();
					// Quitting before the loop starts makes Looper.loop below return at once, so
					// the thread ends.
					looper.quit();
				} catch (Exception ex) {
					// other setup failures also end the thread
					MainService.mockProviderActive = false;
					Looper looper = service.getLooper();
					looper.getClass();
					looper.quit();
				}

				Looper.loop();
			}
				case 1 -> {
				MainService service = (MainService) target;

				Context context = service.getApplicationContext();
				context.getClass();
				// Only alert mode 2 restarts the job. Any previous job is cancelled before a new
				// one replaces it in currentJob.
				if (MainService.alertMode == 2) {
					Job previous = CoroutineLauncher.currentJob;
					if (previous != null)
						previous.cancel(null);

					CoroutineLauncher.currentJob = CoroutineLauncher.launch(
						ScopeProvider.instance.getScope(),
						null,
						null,
						new PinnedStackToggler(null, context, false),
						3
					);
				}

				// Log
				final VestaHelpers helper = AppFacade.helper;
				long date = System.currentTimeMillis();
				String logText = service.getSelf().getString(R.string.setting106);
				logText.getClass();
				context = service.getApplicationContext();
				context.getClass();
				helper.getClass();
				// For mode 1 this entry is always written, tagged "ShutdownHookThread".
				VestaHelpers.logDebugMessage(context, logText, "ShutdownHookThread", date);
			
			}
				default ->
					((ValueSupplier) target).getValue();
		}
	}

}
