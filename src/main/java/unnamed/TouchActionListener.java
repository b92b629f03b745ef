/*
 * Drives the press feedback and action of seven buttons on Main_WindowsXP, one listener per action
 * byte. On a down event each case highlights its view, if present, and fires its action: a
 * media-action broadcast carrying a type extra, a submenu via VestaHelpers, the weather window, or
 * the system home-settings screen. Any other motion event restores the view's idle background.
 * Every case returns true, so the view consumes the whole gesture.
 */
package unnamed;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;

import welsafen.VestaGP.Main_WindowsXP;
import welsafen.VestaGP.R;

public final class TouchActionListener implements View.OnTouchListener {
    public final Main_WindowsXP activity;
    public final byte action;

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent ev) {
        switch (this.action) {
            case 0:
                int defaultZero = Main_WindowsXP.defaultZero;
                ev.getClass();
                // getAction() == 0 is MotionEvent.ACTION_DOWN, so the action fires once per press;
                // move, up and cancel events all land in the else branch.
                if (ev.getAction() == 0) {
                    View view2 = this.activity.musicForwardIcon;
                    if (view2 != null) {
                        // The view fields are nullable and checked each time; a missing view still
                        // lets the broadcast go out.
                        view2.setBackgroundResource(R.drawable.back_red_ya_2);
                    }
                    Intent intent = new Intent("welsafen.VestaGP.MEDIA_ACTION");
                    // The forward icon sends type 1, the play icon type 0 and the back icon in the
                    // default case type 2; the intent carries no other extra.
                    intent.putExtra("type", 1);
                    this.activity.sendBroadcast(intent);
                } else {
                    View view3 = this.activity.musicForwardIcon;
                    if (view3 != null) {
                        // Resource id 0 removes the background, undoing the press highlight.
                        view3.setBackgroundResource(0);
                    }
                }
                return true;
            case 1:
                int defaultZero2 = Main_WindowsXP.defaultZero;
                ev.getClass();
                if (ev.getAction() == 0) {
                    View view4 = this.activity.musicPlayIcon;
                    if (view4 != null) {
                        view4.setBackgroundResource(R.drawable.back_red_ya_2);
                    }
                    Intent intent2 = new Intent("welsafen.VestaGP.MEDIA_ACTION");
                    intent2.putExtra("type", 0);
                    this.activity.sendBroadcast(intent2);
                } else {
                    View view5 = this.activity.musicPlayIcon;
                    if (view5 != null) {
                        view5.setBackgroundResource(0);
                    }
                }
                return true;
            case 2:
                int defaultZero3 = Main_WindowsXP.defaultZero;
                ev.getClass();
                if (ev.getAction() == 0) {
                    View view6 = this.activity.mainMenuIcon;
                    if (view6 != null) {
                        view6.setBackgroundResource(R.drawable.back_red_ya_2);
                    }
                    // getClass() throws if AppFacade.helper is null, before the menu opens.
                    AppFacade.helper.getClass();
                    // Case 2 passes an empty submenu name here, and case 5 passes "Package" to the
                    // same helper.
                    VestaHelpers.openMenuSubmenu(this.activity, "");
                } else {
                    View view7 = this.activity.mainMenuIcon;
                    if (view7 != null) {
                        view7.setBackgroundResource(0);
                    }
                }
                return true;
            case 3:
                int defaultZero4 = Main_WindowsXP.defaultZero;
                ev.getClass();
                if (ev.getAction() == 0) {
                    View view8 = this.activity.weatherIcon;
                    if (view8 != null) {
                        view8.setBackgroundResource(R.drawable.back_red_ya_2);
                    }
                    // The weather window opens on every press; release only clears the highlight.
                    WeatherIconHelper.showWeatherWindow(this.activity);
                } else {
                    View view9 = this.activity.weatherIcon;
                    if (view9 != null) {
                        view9.setBackgroundResource(0);
                    }
                }
                return true;
            case 4:
                int defaultZero5 = Main_WindowsXP.defaultZero;
                ev.getClass();
                if (ev.getAction() == 0) {
                    View view10 = this.activity.rightLeftText;
                    if (view10 != null) {
                        // This button switches between two backgrounds instead of clearing them,
                        // so it keeps a visible idle look.
                        view10.setBackgroundResource(R.drawable.back_red_ya);
                    }
                    // HOME_SETTINGS is the platform's screen for choosing the default home app,
                    // started from the activity.
                    this.activity.startActivity(new Intent("android.settings.HOME_SETTINGS"));
                } else {
                    View view11 = this.activity.rightLeftText;
                    if (view11 != null) {
                        view11.setBackgroundResource(R.drawable.back_blue_ya);
                    }
                }
                return true;
            case 5:
                int defaultZero6 = Main_WindowsXP.defaultZero;
                ev.getClass();
                if (ev.getAction() == 0) {
                    View view12 = this.activity.appInfoButton;
                    if (view12 != null) {
                        view12.setBackgroundResource(R.drawable.back_red_ya_2);
                    }
                    AppFacade.helper.getClass();
                    VestaHelpers.openMenuSubmenu(this.activity, "Package");
                } else {
                    View view13 = this.activity.appInfoButton;
                    if (view13 != null) {
                        view13.setBackgroundResource(0);
                    }
                }
                return true;
            // Any action value other than 0 to 5 lands here and drives the back icon.
            default:
                int defaultZero7 = Main_WindowsXP.defaultZero;
                ev.getClass();
                if (ev.getAction() == 0) {
                    View view14 = this.activity.musicBackIcon;
                    if (view14 != null) {
                        view14.setBackgroundResource(R.drawable.back_red_ya_2);
                    }
                    Intent intent3 = new Intent("welsafen.VestaGP.MEDIA_ACTION");
                    intent3.putExtra("type", 2);
                    // Sent on press, like the other media buttons, so holding the button down does
                    // not repeat it.
                    this.activity.sendBroadcast(intent3);
                } else {
                    View view15 = this.activity.musicBackIcon;
                    if (view15 != null) {
                        view15.setBackgroundResource(0);
                    }
                }
                return true;
        }
    }

    public TouchActionListener(Main_WindowsXP main_WindowsXP, byte actionId) {
        this.action = actionId;
        this.activity = main_WindowsXP;
    }
}
