/*
 * Handles touches on several views of Main_Deimon_Activity, with the behaviour chosen by the mode
 * byte fixed at construction. Modes 0 to 2 highlight a view while it is pressed and open a submenu
 * through VestaHelpers. Mode 4 opens the system home-app settings. Mode 3 and every other mode
 * drag the floating music window. The drag keeps its start state in fields of the shared activity,
 * so a down event must come before the move events that read it, and each handled move saves the
 * window position under the key from R.string.setting851.
 */
package unnamed;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewManager;

import welsafen.VestaGP.Main_Deimon_Activity;
import welsafen.VestaGP.R;

public final class ActivityTouchListener implements View.OnTouchListener
{
    /**
     * Picks the branch in onTouch: 0 to 4 each have a case, and every other value, negative ones
     * included, falls to the default drag.
     */
    public final byte mode;

    /**
     * Shared activity whose fields hold the icons, the window manager, the music window layout
     * params and the drag state that the branches read and write.
     */
    public final Main_Deimon_Activity activity;

    public ActivityTouchListener(Main_Deimon_Activity mainDeimonActivity, byte mode)
    {
        super();
        this.mode = mode;
        this.activity = mainDeimonActivity;
    }

    @Override // android.view.View.OnTouchListener
    public boolean onTouch(View v, MotionEvent event)
    {
        switch(this.mode)
        {
            case 0:
            {
                int resumeAttempts = Main_Deimon_Activity.resumeAttempts;
                int action = event.getAction();
                View menuIcon = this.activity.iconMenu;
                // Action 0 is MotionEvent.ACTION_DOWN, so the submenu opens as soon as the finger
                // touches, not on release.
                if(action == 0)
                {
                    if(menuIcon != null)
                    {
                        menuIcon.setBackgroundResource(R.drawable.back_red_ya);
                    }
                    // getClass() only dereferences helper, so a null AppFacade.helper throws
                    // NullPointerException before the static call runs.
                    AppFacade.helper.getClass();
                    VestaHelpers.openMenuSubmenu(this.activity, "");
                }
                else if(menuIcon != null)
                {
                    // Every action other than down, including move, up and cancel, clears the
                    // highlight, because resource 0 removes the background.
                    menuIcon.setBackgroundResource(0);
                }
                // Returning true consumes the down event, and Android needs that to deliver the
                // later move and up events to this listener.
                return true;
            }
            // Same pattern as mode 0, but for the package icon and the Package submenu.
            case 1:
            {
                int resumeAttempts = Main_Deimon_Activity.resumeAttempts;
                int action = event.getAction();
                View packageIcon = this.activity.iconPackage;
                if(action == 0)
                {
                    if(packageIcon != null)
                    {
                        packageIcon.setBackgroundResource(R.drawable.back_red_ya);
                    }
                    AppFacade.helper.getClass();
                    VestaHelpers.openMenuSubmenu(this.activity, "Package");
                }
                else if(packageIcon != null)
                {
                    packageIcon.setBackgroundResource(0);
                }
                return true;
            }
            // Mode 2 follows the same pattern, using the label from getTextLabelInfoPanel11 and
            // the Stat submenu.
            case 2:
            {
                int resumeAttempts = Main_Deimon_Activity.resumeAttempts;
                if(event.getAction() == 0)
                {
                    this.activity.getTextLabelInfoPanel11().setBackgroundResource(R.drawable.back_red_ya);
                    AppFacade.helper.getClass();
                    VestaHelpers.openMenuSubmenu(this.activity, "Stat");
                }
                else
                {
                    this.activity.getTextLabelInfoPanel11().setBackgroundResource(0);
                }
                return true;
            }
            case 3:
            {
                int resumeAttempts = Main_Deimon_Activity.resumeAttempts;
                switch(event.getAction())
                {
                    case 0:
                    {
                        // The down time feeds the press-length test on release, and dragState 0
                        // marks the gesture as a tap until a move passes the slop.
                        this.activity.touchDownTime = System.currentTimeMillis();
                        this.activity.dragState = 0;
                        // Both the window's layout position and the finger's raw screen position
                        // are stored, so that each move can add the finger's offset to where the
                        // window started.
                        this.activity.startWindowX = this.activity.getLayoutParamsWinMusic().x;
                        this.activity.startWindowY = this.activity.getLayoutParamsWinMusic().y;
                        this.activity.touchStartX = event.getRawX();
                        this.activity.touchStartY = event.getRawY();
                        break;
                    }
                    case 1:
                    {
                        // Milliseconds since the down event; for example, a 620 ms press with a
                        // 500 ms longPressTimeout and no drag broadcasts type 3.
                        long pressDuration = System.currentTimeMillis() - this.activity.touchDownTime;
                        Intent intent = new Intent("welsafen.VestaGP.MEDIA_ACTION");
                        // A press shorter than clickThreshold sends type 0. A longer press sends 3,
                        // and a release after a drag sends nothing.
                        intent.putExtra("type", pressDuration < this.activity.longPressTimeout ? 0 : this.activity.dragState == 0 ? 3 : 0);
                        // Once a move has passed the slop, dragState stays 4 until the next down,
                        // so that single move blocks the broadcast for the whole gesture.
                        if(this.activity.dragState == 0)
                        {
                            this.activity.sendBroadcast(intent);
                        }
                        break;
                    }
                    case 2:
                    {
                        // Raw coordinates are relative to the screen, so the offset is not thrown
                        // off by the window moving under the finger.
                        float deltaX = event.getRawX() - this.activity.touchStartX;
                        float deltaY = event.getRawY() - this.activity.touchStartY;
                        // Moves of 10 px or less on both axes leave the window and dragState
                        // alone. For example, a window starting at (100, 200) with the finger
                        // moving from (50, 60) to (63.7, 58) gives deltaX 13.7, so x = 13 + 100 =
                        // 113 and y = -2 + 200 = 198, since the int cast truncates toward zero.
                        if(Math.abs(deltaX) > 10f || Math.abs(deltaY) > 10f)
                        {
                            this.activity.dragState = 4;
                            this.activity.getLayoutParamsWinMusic().x = ((int)deltaX) + this.activity.startWindowX;
                            this.activity.getLayoutParamsWinMusic().y = ((int)deltaY) + this.activity.startWindowY;
                            ViewManager windowManager = this.activity.windowManager;
                            // The params change even when there is no window manager; only pushing
                            // them to the window is skipped.
                            if(windowManager != null)
                            {
                                windowManager.updateViewLayout(this.activity.musicWidgetView, this.activity.getLayoutParamsWinMusic());
                            }
                        }

                        VestaHelpers helper = AppFacade.helper;
                        int x = this.activity.getLayoutParamsWinMusic().x;
                        int y = this.activity.getLayoutParamsWinMusic().y;
                        // The save runs on every move event, including moves inside the slop,
                        // which store the params as they already stand.
                        String settingKey = this.activity.getString(R.string.setting851);
                        settingKey.getClass();
                        helper.getClass();
                        VestaHelpers.saveOverlayPosition(this.activity, x, y, settingKey);
                        break;
                    }
                }

                return true;
            }
            case 4:
            {
                int resumeAttempts = Main_Deimon_Activity.resumeAttempts;
                int action = event.getAction();
                View warningView = this.activity.textviewWarning2;
                if(action == 0)
                {
                    if(warningView != null)
                    {
                        warningView.setBackgroundResource(R.drawable.tile_3d_background_red);
                    }
                    // Starts the system screen for choosing the default home app on touch-down.
                    this.activity.startActivity(new Intent("android.settings.HOME_SETTINGS"));
                }
                else if(warningView != null)
                {
                    // Release or move restores the blue tile from the com.miririx resources
                    // instead of the app's own R.
                    warningView.setBackgroundResource(com.miririx.R.drawable.tile_3d_background_blue);
                }
                return true;
            }
            default:
            {
                // Any mode above 4 drags without slop or tap handling, and it updates v itself
                // rather than musicWidgetView.
                int resumeAttempts = Main_Deimon_Activity.resumeAttempts;
                switch(event.getAction())
                {
                    case 0:
                    {
                        // No down time is stored here, because this branch does nothing on
                        // release.
                        this.activity.dragState = 0;
                        this.activity.startWindowX = this.activity.getLayoutParamsWinMusic().x;
                        this.activity.startWindowY = this.activity.getLayoutParamsWinMusic().y;
                        this.activity.touchStartX = event.getRawX();
                        this.activity.touchStartY = event.getRawY();
                        break;
                    }
                    case 2:
                    {
                        this.activity.dragState = 4;
                        // Every move, however small, moves the window; for example, a finger going
                        // from (30, 40) to (35.5, 40) shifts x by 5.
                        this.activity.getLayoutParamsWinMusic().x = ((int)(event.getRawX() - this.activity.touchStartX)) + this.activity.startWindowX;
                        this.activity.getLayoutParamsWinMusic().y = ((int)(event.getRawY() - this.activity.touchStartY)) + this.activity.startWindowY;
                        ViewManager windowManager = this.activity.windowManager;
                        if(windowManager != null)
                        {
                            // updateViewLayout expects v to be the view that was added to this
                            // window manager with these params.
                            windowManager.updateViewLayout(v, this.activity.getLayoutParamsWinMusic());
                        }

                        VestaHelpers helper = AppFacade.helper;
                        int x = this.activity.getLayoutParamsWinMusic().x;
                        int y = this.activity.getLayoutParamsWinMusic().y;
                        String settingKey = this.activity.getString(R.string.setting851);
                        settingKey.getClass();
                        helper.getClass();
                        VestaHelpers.saveOverlayPosition(this.activity, x, y, settingKey);
                        break;
                    }
                    default:
                    {
                        // Up, cancel and any other action return false, so they are reported as
                        // not consumed.
                        return false;
                    }
                }

                return true;
            }
        }
    }
}
