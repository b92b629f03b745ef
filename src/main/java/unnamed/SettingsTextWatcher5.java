/*
 * After each edit, copies one numeric radar setting from its EditText into a static field and
 * saves it through PreferenceStore. The mode selects the field, its default and its upper limit.
 * An empty or non-numeric field falls back to the default, and negative numbers are kept as typed.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.fragment.app.FragmentActivity;

import welsafen.VestaGP.MainService;

public final class SettingsTextWatcher5 implements TextWatcher {
	// 0: camera update period, 1: extra distance to camera, other: distance to camera
	public final byte mode;
	public final RadarSettingsFragment fragment;

	public SettingsTextWatcher5(final RadarSettingsFragment fragment, final byte mode) {
		this.mode = mode;
		this.fragment = fragment;
	}

	@Override
	public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {

	}

	@Override
	public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {

	}

	@Override
	public void afterTextChanged(final Editable s) {
		switch (this.mode) {
			case 0 -> {
				try {
					if (fragment.binding.editTextPeriodicUpdate.length() != 0) {
						try {
							MainService.cameraUpdatePeriod = Integer.parseInt(fragment.binding.editTextPeriodicUpdate.getText().toString());
						} catch (final NumberFormatException e) {
							// An unparsable entry such as "1e3", or one outside int range, resets
							// the period to 14.
							MainService.cameraUpdatePeriod = 14;
						}
					} else {
						MainService.cameraUpdatePeriod = 14;
					}
					// Values above 1000 are reset to the default 14 rather than clamped, so typing
					// 1500 stores 14.
					if (MainService.cameraUpdatePeriod > 1000) {
						MainService.cameraUpdatePeriod = 14;
					}
					FragmentActivity activity = fragment.activity;
					// The value is saved on every edit, including the fallback default when the
					// field is cleared.
					PreferenceStore.putPreference(activity, "\u041f\u0435\u0440\u0438\u043e\u0434\u0438\u0447\u043d\u043e\u0441\u0442\u044c_\u043e\u0431\u043d\u043e\u0432\u043b\u0435\u043d\u0438\u044f_\u043a\u0430\u043c\u0435\u0440",
							MainService.cameraUpdatePeriod);
				} catch (final NumberFormatException e) {

				}
			}
			case 1 -> {
				try {
					if (fragment.binding.editTextDistanceToCamPlus.length() != 0) {
						try {
							CameraManager.plusDistance = Integer.parseInt(fragment.binding.editTextDistanceToCamPlus.getText().toString());
						} catch (final NumberFormatException e) {
							CameraManager.plusDistance = 0;
						}
					} else {
						CameraManager.plusDistance = 0;
					}
					// Unlike the other two modes, this one clamps: 150 becomes the limit of 100.
					if (CameraManager.plusDistance > 100) {
						CameraManager.plusDistance = 100;
					}
					PreferenceStore.putPreference(fragment.activity, "_distance_to_cam_plus", CameraManager.plusDistance);
				} catch (final NumberFormatException e) {

				}
			}
			default -> {
				try {
					if (fragment.binding.editTextDistanceToCam.length() != 0) {
						try {
							CameraManager.distanceLimit = Integer.parseInt(fragment.binding.editTextDistanceToCam.getText().toString());
						} catch (final NumberFormatException e) {
							CameraManager.distanceLimit = 500;
						}
					} else {
						CameraManager.distanceLimit = 500;
					}
					// Values above 2000 go back to the default 500 instead of being clamped, so
					// 2500 stores 500.
					if (CameraManager.distanceLimit > 2000) {
						CameraManager.distanceLimit = 500;
					}
					PreferenceStore.putPreference(fragment.activity, "_distance_to_cam2", CameraManager.distanceLimit);
				} catch (final NumberFormatException e) {

				}
			}
		}
	}
}
