/*
 * Screensaver's broadcast receiver. A "timer_UI_main" broadcast whose extra of the same name is
 * "timer_UI_flash" refreshes the screensaver through updateDisplay. "NAVI_2_XR" and "NAVITEL_2_XR"
 * rewrite the navigation hint and clear its icon, but only while MainService.broadcastEnabled is
 * set. Screensaver creates this receiver in onResume and unregisters it in onPause, so it acts
 * only while that activity is in the foreground.
 */
package welsafen.VestaGP;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.widget.TextView;

import unnamed.TextUtils2;

public final class Screensaver$onResume$1 extends BroadcastReceiver {
	public final Screensaver screensaver;


	public Screensaver$onResume$1(Screensaver screensaver) {
		this.screensaver = screensaver;
	}

	@Override
	public final void onReceive(Context context, Intent intent) {
		context.getClass();
		intent.getClass();
		String action = intent.getAction();
		if (action == null) {
			return;
		}
		// Each case label is tested by hash first and then confirmed with equals, so a different
		// action with a colliding hash still returns without effect.
		switch (action.hashCode()) {
			case -1492137590:
				if (action.equals("timer_UI_main")) {
					try {
						String stringExtra = intent.getStringExtra("timer_UI_main");
						if (stringExtra == null || stringExtra.hashCode() != 982230591) {
							return;
						}
						if (!stringExtra.equals("timer_UI_flash")) {
							return;
						}
						// Any failure inside updateDisplay, including one from a null view, is
						// swallowed here, so the next timer tick simply tries again.
						try {
							this.screensaver.updateDisplay();
							return;
						} catch (NullPointerException nullPointerException) {
							return;
						} catch (Throwable e) {
							return;
						}
					} catch (Throwable e2) {
						return;
					}
				}
				return;
			case -733821152:
				if (action.equals("NAVI_2_XR")) {
					break;
				}
				return;
			case -1215696423:
				// "screensaver_off" is in the filter, but it ends here without touching any view.
				if (action.equals("screensaver_off")) {
					return;
				}
				return;
			case 1565872529:
				if (action.equals("NAVITEL_2_XR")) {
					break;
				}
				return;
			default:
				return;
		}
		// Only the two navigator actions reach this point.
		if (MainService.broadcastEnabled) {
			try {
				TextView textView = this.screensaver.pathNaviDL;
				// A null view throws NullPointerException, which the outer catch swallows,
				// skipping both the text and the icon update.
				if (textView == null) {
					textView.getClass();
				}
				boolean isActive = MediaNotificationService.pausedByUser;
				// The navigator's hint (NLService1's title and text) on two lines; with navigation
				// ended both are empty, and the two lines keep the view's height.
				TextUtils2.setFormattedText(new Object[]{NLService1.title, NLService1.text}, 2, "%s\n%s", textView);
				try {
					if (this.screensaver.imgNavi == null) {
						this.screensaver.imgNavi.getClass();
					}
					// Clears the icon. If that throws NullPointerException, resource id 0 is tried
					// instead, and a failure of either leaves the icon unchanged.
					this.screensaver.imgNavi.setImageIcon(null);
				} catch (Resources.NotFoundException unused) {
				} catch (NullPointerException e3) {
					try {
						if (this.screensaver.imgNavi == null) {
							this.screensaver.imgNavi.getClass();
						}
						this.screensaver.imgNavi.setImageResource(0);
					} catch (Resources.NotFoundException | NullPointerException e4) {
					}
				}
			} catch (NullPointerException nullPointerException2) {
			}
		}
	}
}
