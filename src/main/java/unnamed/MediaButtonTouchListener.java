/*
 * Handles touches for several buttons on the Main_Mars_Activity screen, with buttonId selecting
 * the button. On ACTION_DOWN the listener highlights the button and fires its action. The media
 * buttons broadcast welsafen.VestaGP.MEDIA_ACTION with an integer "type" extra, the menu and
 * package buttons open a submenu, and button 4 opens the system home-app settings. Every other
 * action resets the background. Every branch returns true, so the listener consumes the whole
 * touch sequence.
 */
package unnamed;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;

import welsafen.VestaGP.Main_Mars_Activity;
import welsafen.VestaGP.R;

public final class MediaButtonTouchListener
implements View.OnTouchListener {
    /**
     * 0 is forward (type 1), 1 is play (type 0), 2 is the main menu, 3 is the "Package" submenu
     * and 4 is home settings. Any other value, including a negative one, is back (type 2).
     */
    public final byte buttonId;
    public final Main_Mars_Activity activity;

    public MediaButtonTouchListener(Main_Mars_Activity main_Mars_Activity, byte by) {
        this.buttonId = by;
        this.activity = main_Mars_Activity;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        byte by = this.buttonId;
        Main_Mars_Activity main_Mars_Activity = this.activity;
        switch (by) {
            case 0: {
                boolean mapActive = Main_Mars_Activity.mapActive;
                motionEvent.getClass();
                int action = motionEvent.getAction();
                View musicForwardR = main_Mars_Activity.musicForwardR;
                // Action 0 is ACTION_DOWN. ACTION_MOVE, ACTION_UP and ACTION_CANCEL all clear the
                // highlight, so the highlight disappears as soon as the finger moves.
                if (action == 0) {
                    // In the three media branches that read a view field, a null view throws an
                    // uninitialised-property exception. The menu, package and warning branches
                    // skip null views instead.
                    if (musicForwardR == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("imgMusicForwardR");
                        throw null;
                    }
                    musicForwardR.setBackgroundResource(R.drawable.back_red_ya_2);
                    Intent intent = new Intent("welsafen.VestaGP.MEDIA_ACTION");
                    // Receivers tell the buttons apart by this extra: forward sends 1, play sends
                    // 0 and back sends 2.
                    intent.putExtra("type", 1);
                    // The broadcast is sent on press, not on release, so one tap triggers exactly
                    // one media action.
                    main_Mars_Activity.sendBroadcast(intent);
                } else {
                    if (musicForwardR == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("imgMusicForwardR");
                        throw null;
                    }
                    musicForwardR.setBackgroundResource(0);
                }
                return true;
            }
            case 1: {
                boolean mapActive = Main_Mars_Activity.mapActive;
                motionEvent.getClass();
                if (motionEvent.getAction() == 0) {
                    // The play button is fetched through its getter on both press and release,
                    // rather than from a field.
                    main_Mars_Activity.getMusicPlayButton().setBackgroundResource(R.drawable.back_red_ya_2);
                    Intent intent = new Intent("welsafen.VestaGP.MEDIA_ACTION");
                    intent.putExtra("type", 0);
                    main_Mars_Activity.sendBroadcast(intent);
                } else {
                    main_Mars_Activity.getMusicPlayButton().setBackgroundResource(0);
                }
                return true;
            }
            case 2: {
                boolean mapActive = Main_Mars_Activity.mapActive;
                motionEvent.getClass();
                int action = motionEvent.getAction();
                View iconMenuButton = main_Mars_Activity.iconMenuButton;
                if (action == 0) {
                    if (iconMenuButton != null) {
                        // The menu and package buttons use back_red_ya as their pressed look,
                        // while the media buttons use back_red_ya_2.
                        iconMenuButton.setBackgroundResource(R.drawable.back_red_ya);
                    }
                    AppFacade.helper.getClass();
                    // An empty submenu name opens the main menu, while button 3 passes "Package".
                    VestaHelpers.openMenuSubmenu(main_Mars_Activity, "");
                } else if (iconMenuButton != null) {
                    iconMenuButton.setBackgroundResource(0);
                }
                return true;
            }
            case 3: {
                boolean mapActive = Main_Mars_Activity.mapActive;
                motionEvent.getClass();
                int action = motionEvent.getAction();
                View packageIcon = main_Mars_Activity.packageIcon;
                if (action == 0) {
                    if (packageIcon != null) {
                        packageIcon.setBackgroundResource(R.drawable.back_red_ya);
                    }
                    AppFacade.helper.getClass();
                    VestaHelpers.openMenuSubmenu(main_Mars_Activity, "Package");
                } else if (packageIcon != null) {
                    packageIcon.setBackgroundResource(0);
                }
                return true;
            }
            case 4: {
                boolean mapActive = Main_Mars_Activity.mapActive;
                motionEvent.getClass();
                int action = motionEvent.getAction();
                View warningText2 = main_Mars_Activity.warningText2;
                if (action == 0) {
                    if (warningText2 != null) {
                        warningText2.setBackgroundResource(R.drawable.back_red_ya);
                    }
                    // android.settings.HOME_SETTINGS opens the system screen for choosing the
                    // default home app.
                    main_Mars_Activity.startActivity(new Intent("android.settings.HOME_SETTINGS"));
                } else if (warningText2 != null) {
                    // On release this view gets back_blue_ya rather than no background, so it
                    // keeps a visible background at rest.
                    warningText2.setBackgroundResource(R.drawable.back_blue_ya);
                }
                return true;
            }
            default: {
                boolean mapActive = Main_Mars_Activity.mapActive;
                motionEvent.getClass();
                int action = motionEvent.getAction();
                View musicBackR = main_Mars_Activity.musicBackR;
                if (action == 0) {
                    if (musicBackR == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("imgMusicBackR");
                        throw null;
                    }
                    musicBackR.setBackgroundResource(R.drawable.back_red_ya_2);
                    Intent intent = new Intent("welsafen.VestaGP.MEDIA_ACTION");
                    intent.putExtra("type", 2);
                    main_Mars_Activity.sendBroadcast(intent);
                } else {
                    if (musicBackR == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("imgMusicBackR");
                        throw null;
                    }
                    musicBackR.setBackgroundResource(0);
                }
                return true;
            }
        }
    }
}
