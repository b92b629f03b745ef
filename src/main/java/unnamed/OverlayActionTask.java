/*
 * Runnable that does one of several steps on the overlay service, chosen by a byte action code.
 * Codes 0 to 4 have their own cases, and any other code clears the overlay's actionPending flag.
 * Code 2 starts the weather float service and posts a code 1 task half a second later, and that
 * task broadcasts the stored colour. Code 3 hands the door images to the helper, chooses rear-door
 * visibility by car model and refreshes the doors. Code 0 restores a hidden overlay, and code 4
 * stops the service.
 */
package unnamed;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewManager;
import android.view.WindowManager;
import android.widget.ImageView;

import java.util.ArrayList;

import welsafen.VestaGP.AlbumPlayerView;
import welsafen.VestaGP.MainService;
import welsafen.VestaGP.WeatherFloat;
import welsafen.VestaGP.deppwi.CC4OverlayFloat;
import androidx.core.view.OneShotPreDrawListener;

public final class OverlayActionTask implements Runnable {

	public final byte action;
	public final CC4OverlayFloat overlay;

	public OverlayActionTask(CC4OverlayFloat overlay, byte action) {
		this.action = action;
		this.overlay = overlay;
	}

	@Override public final void run() {
		final byte action = this.action;
		final CC4OverlayFloat overlay = this.overlay;
		switch(action) {
			case 4: {
				overlay.stopSelf();
				break;
			}
			case 3: {
				try {
					final ImageView mainImage2 = overlay.mainImage2;
					if(mainImage2 == null) {
						// A missing view raises an uninitialized-property exception, and the catch
						// below swallows it, so case 3 ends without calling updateDoors.
						Intrinsics.throwUninitializedPropertyAccessException("mainAutoDashboard");
						throw null;
					}
					final ImageView leftDoorDashboard = overlay.leftDoorDashboard;
					if(leftDoorDashboard == null) {
						Intrinsics.throwUninitializedPropertyAccessException("leftDoorDashboard");
						throw null;
					}
					final ImageView rightDoorDashboard = overlay.rightDoorDashboard;
					if(rightDoorDashboard == null) {
						Intrinsics.throwUninitializedPropertyAccessException("rightDoorDashboard");
						throw null;
					}
					// The three rear views come from getters rather than fields and get no null
					// check here.
					final ImageView rearDoorsDashboard = overlay.getRearDoorDashboard();
					final ImageView ngFirstRearDashboard = overlay.getLeftRearDoor();
					final ImageView ngSecondRearDashboard = overlay.getRightRearDoor();
					final ImageView kapotDashboard = overlay.kapotDashboard;
					if(kapotDashboard == null) {
						Intrinsics.throwUninitializedPropertyAccessException("kapotDashboard");
						throw null;
					}
					final ImageView bagahDashboard = overlay.bagahDashboard;
					if(bagahDashboard == null) {
						Intrinsics.throwUninitializedPropertyAccessException("bagahDashboard");
						throw null;
					}
					AppFacade.helper.setDoorImages(overlay, new ImageView[] {mainImage2, leftDoorDashboard, rightDoorDashboard, rearDoorsDashboard, ngFirstRearDashboard, ngSecondRearDashboard, kapotDashboard, bagahDashboard});
					final String carModel = MainService.carModel;
					// NG 2024 models use the two separate rear images instead of the single one
					if(!Intrinsics.areEqual(carModel, "VestaNG2024") && !Intrinsics.areEqual(carModel, "VestaNG2024SW")) {
						overlay.getRearDoorDashboard().setVisibility(View.VISIBLE);
						overlay.getLeftRearDoor().setVisibility(View.INVISIBLE);
						overlay.getRightRearDoor().setVisibility(View.INVISIBLE);
					}
					else {
						overlay.getRearDoorDashboard().setVisibility(View.INVISIBLE);
						overlay.getLeftRearDoor().setVisibility(View.VISIBLE);
						overlay.getRightRearDoor().setVisibility(View.VISIBLE);
					}
					overlay.updateDoors();
				}
				catch(Throwable throwable) {
					// Any failure ends the whole door update. Views whose visibility was already
					// changed keep their new state.
					return;
				}
				break;
			}
			case 2: {
				// The start reference is cleared before startService runs, so it is cleared even
				// when startService throws.
				overlay.startRunnable = null;
				try {
					// The colour task is posted only when startService does not throw
					// IllegalStateException. It then runs 500 ms later on the main looper.
					overlay.startService(new Intent(overlay, WeatherFloat.class));
					(new Handler(Looper.getMainLooper())).postDelayed(new OverlayActionTask(overlay,(byte)1), 500L);
				}
				catch(IllegalStateException ex) { }
				break;
			}
			case 1: {
				final Intent intent = new Intent("setColor");
				// Setting 14 must be an Integer. Any other type throws ClassCastException, and
				// null throws NullPointerException on unboxing.
				final Object color = overlay.settings.get(14);
				overlay.sendBroadcast(intent.putExtra("color", ((Integer)color).intValue()));
				break;
			}
			case 0: {
				overlay.hideRunnable = null;
				if(overlay.overlayHidden) {
					// Cleared first, so later runs do nothing until overlayHidden is set again.
					overlay.overlayHidden = false;
					final ViewManager windowManager = overlay.windowManager;
					if(windowManager != null) {
						// Show every overlay view again and make the secondary ones touchable
						final ArrayList viewParamsList = overlay.viewParamsList;
						final int size = viewParamsList.size();
						for(int i = 0; i < size; i++) {
							final ValuePair viewParams = (ValuePair)viewParamsList.get(i);
							final View view = (View)viewParams.first;
							final WindowManager.LayoutParams params = (WindowManager.LayoutParams)viewParams.second;
							// Each view has its own try, so a view that fails is skipped and the
							// rest are still shown.
							try {
								view.setVisibility(View.VISIBLE);
								if(view != overlay.rootLayout) {
									// -17 is ~16, which clears bit 0x10, FLAG_NOT_TOUCHABLE. The
									// root layout keeps its flags and is only made visible.
									params.flags &= -17;
									windowManager.updateViewLayout(view, params);
								}
							}
							catch(Exception ex) { }
						}
					}
					try {
						// Errors from the broadcast are ignored, so the views are still made
						// opaque after it.
						overlay.sendBroadcast(new Intent("Weather_SHOW"));
					}
					catch(Throwable throwable) { }
					overlay.setViewsOpaque();
					final AlbumPlayerView albumPlayerView = overlay.albumPlayer;
					if(albumPlayerView == null) {
						Intrinsics.throwUninitializedPropertyAccessException("albumPlayer");
						throw null;
					}
					// On the album player's next draw the overlay shows the current track again.
					OneShotPreDrawListener.add(albumPlayerView, overlay::updateMediaInfo);
				}
				break;
			}
			default: {
				overlay.actionPending = false;
				break;
			}
		}
	}
}
