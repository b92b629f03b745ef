/*
 * Handles touches for many controls of Main_Fobos_Activity in one class, with the byte mode given
 * at construction choosing the behavior. Drag modes move an overlay window (Win1, Win4, climate or
 * music). On ACTION_DOWN they copy the window's layout position and the raw touch point into
 * activity fields. On each ACTION_MOVE they set the position to that start plus the finger's
 * travel, update the window manager and save the position. Button modes highlight a view on press,
 * clear it afterwards, and open a settings screen or menu or send a media broadcast. The start
 * fields are shared on the activity, so each drag depends on a down event having refreshed them
 * first.
 */
package unnamed;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;

import welsafen.VestaGP.Main_Fobos_Activity;
import welsafen.VestaGP.R;

public final class FobosTouchListener implements View.OnTouchListener {
    /**
     * Values 0 to 13 each have their own case; any other value falls to the plain music-window
     * drag in default.
     */
    public final byte mode;
    public final Main_Fobos_Activity activity;

    public FobosTouchListener(Main_Fobos_Activity activity, byte mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        byte mode = this.mode;
        // Never changed, so the release branches of modes 0 to 2 start their action and then
        // report the event as not consumed.
        boolean consumed = false;
        Main_Fobos_Activity main_Fobos_Activity = this.activity;
        switch (mode) {
            // Modes 0, 1 and 2 share the same Win1 drag and differ only in the action started when
            // the gesture ends.
            case 0: {
                int defaultZero = Main_Fobos_Activity.defaultZero;
                int action = motionEvent.getAction();
                // ACTION_DOWN is 0 and ACTION_MOVE is 2; any other action, release or cancel
                // alike, reaches the inner branch and starts the tap action, even if the finger
                // dragged first.
                if (action != 0) {
                    if (action != 2) {
                        // Opens the data roaming settings when AppFacade.status equals "mobile"
                        // and the Wi-Fi settings for any other status.
                        if (RuntimeChecks.areEqual(AppFacade.status, "mobile")) {
                            main_Fobos_Activity.startActivity(new Intent("android.settings.DATA_ROAMING_SETTINGS"));
                        } else {
                            main_Fobos_Activity.startActivity(new Intent("android.settings.WIFI_SETTINGS"));
                        }
                        return consumed;
                    } else {
                        // Value 4 marks that a drag is under way, the same value every drag mode
                        // sets on a move.
                        main_Fobos_Activity.overlayVisibilityMode = 4;
                        // The X offset is subtracted and the Y offset added. Example: start x=200,
                        // with the finger moving from raw 300 to 350, gives x=150.
                        int rawX = (int) (motionEvent.getRawX() - main_Fobos_Activity.win1TouchX);
                        int rawY = (int) (motionEvent.getRawY() - main_Fobos_Activity.win1TouchY);
                        main_Fobos_Activity.getLayoutParamsWin1().x = main_Fobos_Activity.win1StartX - rawX;
                        main_Fobos_Activity.getLayoutParamsWin1().y = main_Fobos_Activity.win1StartY + rawY;
                        // The window manager gets the new params on every move event, so the
                        // overlay follows the finger as it goes.
                        main_Fobos_Activity.getWindowManagerWin1().updateViewLayout(main_Fobos_Activity.overlayViewWin1, main_Fobos_Activity.getLayoutParamsWin1());
                        VestaHelpers vestaHelpers = AppFacade.helper;
                        int x = main_Fobos_Activity.getLayoutParamsWin1().x;
                        int y = main_Fobos_Activity.getLayoutParamsWin1().y;
                        // getClass only throws NullPointerException if AppFacade.helper is null;
                        // the save itself is a static call.
                        vestaHelpers.getClass();
                        // The position is saved on every move event, not once on release, under
                        // the label "overlay_prefs Win1".
                        VestaHelpers.saveOverlayPosition(main_Fobos_Activity, x, y, "overlay_prefs Win1");
                    }
                } else {
                    // Down resets the mode to 0 and stores the start position and raw touch point
                    // that every later move measures from.
                    main_Fobos_Activity.overlayVisibilityMode = 0;
                    main_Fobos_Activity.win1StartX = main_Fobos_Activity.getLayoutParamsWin1().x;
                    main_Fobos_Activity.win1StartY = main_Fobos_Activity.getLayoutParamsWin1().y;
                    main_Fobos_Activity.win1TouchX = motionEvent.getRawX();
                    main_Fobos_Activity.win1TouchY = motionEvent.getRawY();
                }
                // Returning true for down and move keeps the rest of the gesture coming to this
                // listener.
                return true;
            }
            // Mode 1 uses the same Win1 drag as mode 0, but ending the gesture shows a dialog
            // through DialogUtils.
            case 1: {
                int defaultZero = Main_Fobos_Activity.defaultZero;
                int action = motionEvent.getAction();
                if (action != 0) {
                    if (action != 2) {
                        // The dialog appears on release and on cancel alike, after which the event
                        // is reported as not consumed.
                        DialogUtils.show(main_Fobos_Activity);
                        return consumed;
                    } else {
                        main_Fobos_Activity.overlayVisibilityMode = 4;
                        int rawX = (int) (motionEvent.getRawX() - main_Fobos_Activity.win1TouchX);
                        int rawY = (int) (motionEvent.getRawY() - main_Fobos_Activity.win1TouchY);
                        main_Fobos_Activity.getLayoutParamsWin1().x = main_Fobos_Activity.win1StartX - rawX;
                        main_Fobos_Activity.getLayoutParamsWin1().y = main_Fobos_Activity.win1StartY + rawY;
                        main_Fobos_Activity.getWindowManagerWin1().updateViewLayout(main_Fobos_Activity.overlayViewWin1, main_Fobos_Activity.getLayoutParamsWin1());
                        VestaHelpers vestaHelpers = AppFacade.helper;
                        int x = main_Fobos_Activity.getLayoutParamsWin1().x;
                        int y = main_Fobos_Activity.getLayoutParamsWin1().y;
                        vestaHelpers.getClass();
                        VestaHelpers.saveOverlayPosition(main_Fobos_Activity, x, y, "overlay_prefs Win1");
                    }
                } else {
                    main_Fobos_Activity.overlayVisibilityMode = 0;
                    main_Fobos_Activity.win1StartX = main_Fobos_Activity.getLayoutParamsWin1().x;
                    main_Fobos_Activity.win1StartY = main_Fobos_Activity.getLayoutParamsWin1().y;
                    main_Fobos_Activity.win1TouchX = motionEvent.getRawX();
                    main_Fobos_Activity.win1TouchY = motionEvent.getRawY();
                }
                return true;
            }
            // Mode 2 uses the same Win1 drag, but ending the gesture calls
            // VestaHelpers.cycleRpmRounding.
            case 2: {
                int defaultZero = Main_Fobos_Activity.defaultZero;
                int action = motionEvent.getAction();
                if (action != 0) {
                    if (action != 2) {
                        AppFacade.helper.getClass();
                        VestaHelpers.cycleRpmRounding(main_Fobos_Activity);
                        return consumed;
                    } else {
                        main_Fobos_Activity.overlayVisibilityMode = 4;
                        int rawX = (int) (motionEvent.getRawX() - main_Fobos_Activity.win1TouchX);
                        int rawY = (int) (motionEvent.getRawY() - main_Fobos_Activity.win1TouchY);
                        main_Fobos_Activity.getLayoutParamsWin1().x = main_Fobos_Activity.win1StartX - rawX;
                        main_Fobos_Activity.getLayoutParamsWin1().y = main_Fobos_Activity.win1StartY + rawY;
                        main_Fobos_Activity.getWindowManagerWin1().updateViewLayout(main_Fobos_Activity.overlayViewWin1, main_Fobos_Activity.getLayoutParamsWin1());
                        VestaHelpers vestaHelpers = AppFacade.helper;
                        int x = main_Fobos_Activity.getLayoutParamsWin1().x;
                        int y = main_Fobos_Activity.getLayoutParamsWin1().y;
                        vestaHelpers.getClass();
                        VestaHelpers.saveOverlayPosition(main_Fobos_Activity, x, y, "overlay_prefs Win1");
                    }
                } else {
                    main_Fobos_Activity.overlayVisibilityMode = 0;
                    main_Fobos_Activity.win1StartX = main_Fobos_Activity.getLayoutParamsWin1().x;
                    main_Fobos_Activity.win1StartY = main_Fobos_Activity.getLayoutParamsWin1().y;
                    main_Fobos_Activity.win1TouchX = motionEvent.getRawX();
                    main_Fobos_Activity.win1TouchY = motionEvent.getRawY();
                }
                return true;
            }
            // Mode 3 turns the info panel red and opens the "Stat" submenu on press. Any other
            // action, moves included, clears the background to none.
            case 3: {
                int defaultZero = Main_Fobos_Activity.defaultZero;
                motionEvent.getClass();
                if (motionEvent.getAction() == 0) {
                    main_Fobos_Activity.getTextLabelInfoPanel11().setBackgroundResource(R.drawable.back_red_ya);
                    AppFacade.helper.getClass();
                    VestaHelpers.openMenuSubmenu(main_Fobos_Activity, "Stat");
                } else {
                    main_Fobos_Activity.getTextLabelInfoPanel11().setBackgroundResource(0);
                }
                return true;
            }
            case 4: {
                int defaultZero = Main_Fobos_Activity.defaultZero;
                motionEvent.getClass();
                int action = motionEvent.getAction();
                // Mode 4 tolerates a null warning view: the settings screen still opens on press
                // and only the highlight is skipped. After the press it goes to the back_blue_ya
                // drawable rather than to none.
                View warningView = main_Fobos_Activity.textviewWarning2;
                if (action == 0) {
                    if (warningView != null) {
                        warningView.setBackgroundResource(R.drawable.back_red_ya);
                    }
                    // The home settings screen opens on each down event, not on release.
                    main_Fobos_Activity.startActivity(new Intent("android.settings.HOME_SETTINGS"));
                } else if (warningView != null) {
                    warningView.setBackgroundResource(R.drawable.back_blue_ya);
                }
                return true;
            }
            // Mode 5 highlights the back control on press and broadcasts MEDIA_ACTION with type 2.
            // If imgMusicBackR is null, RuntimeChecks is called before anything is sent.
            case 5: {
                int defaultZero = Main_Fobos_Activity.defaultZero;
                motionEvent.getClass();
                int action = motionEvent.getAction();
                View musicBackView = main_Fobos_Activity.imgMusicBackR;
                if (action == 0) {
                    if (musicBackView != null) {
                        musicBackView.setBackgroundResource(R.drawable.back_red_ya_2);
                    } else {
                        RuntimeChecks.throwUninitialized("imgMusicBackR");
                        // throw null ends the branch for the compiler; if control reaches it, it
                        // raises NullPointerException.
                        throw null;
                    }
                    // Receivers tell the media controls apart only by the integer type extra: 2
                    // here, 1 from mode 6, 0 from mode 7 and short taps in mode 9, and 3 from long
                    // presses in mode 9.
                    Intent intent = new Intent("welsafen.VestaGP.MEDIA_ACTION");
                    intent.putExtra("type", 2);
                    main_Fobos_Activity.sendBroadcast(intent);
                } else if (musicBackView != null) {
                    musicBackView.setBackgroundResource(0);
                } else {
                    RuntimeChecks.throwUninitialized("imgMusicBackR");
                    throw null;
                }
                return true;
            }
            // Mode 6 mirrors mode 5 for the forward control, sending type 1, with the same null
            // handling for imgMusicForwardR.
            case 6: {
                int defaultZero = Main_Fobos_Activity.defaultZero;
                motionEvent.getClass();
                int action = motionEvent.getAction();
                View musicForwardView = main_Fobos_Activity.imgMusicForwardR;
                if (action == 0) {
                    if (musicForwardView != null) {
                        musicForwardView.setBackgroundResource(R.drawable.back_red_ya_2);
                    } else {
                        RuntimeChecks.throwUninitialized("imgMusicForwardR");
                        throw null;
                    }
                    Intent intent = new Intent("welsafen.VestaGP.MEDIA_ACTION");
                    intent.putExtra("type", 1);
                    main_Fobos_Activity.sendBroadcast(intent);
                } else if (musicForwardView != null) {
                    musicForwardView.setBackgroundResource(0);
                } else {
                    RuntimeChecks.throwUninitialized("imgMusicForwardR");
                    throw null;
                }
                return true;
            }
            // Mode 7 is the play control, sending type 0 on press. getButtonMusicPlay is used with
            // no null check, unlike the views in modes 5 and 6.
            case 7: {
                int defaultZero = Main_Fobos_Activity.defaultZero;
                motionEvent.getClass();
                if (motionEvent.getAction() == 0) {
                    main_Fobos_Activity.getButtonMusicPlay().setBackgroundResource(R.drawable.back_red_ya_2);
                    Intent intent = new Intent("welsafen.VestaGP.MEDIA_ACTION");
                    intent.putExtra("type", 0);
                    main_Fobos_Activity.sendBroadcast(intent);
                } else {
                    main_Fobos_Activity.getButtonMusicPlay().setBackgroundResource(0);
                }
                return true;
            }
            // Mode 8 highlights imageViewPackage on press and opens the "Package" submenu; a null
            // view only skips the highlight.
            case 8: {
                int defaultZero = Main_Fobos_Activity.defaultZero;
                motionEvent.getClass();
                int action = motionEvent.getAction();
                View packageView = main_Fobos_Activity.imageViewPackage;
                if (action == 0) {
                    if (packageView != null) {
                        packageView.setBackgroundResource(R.drawable.back_red_ya);
                    }
                    AppFacade.helper.getClass();
                    VestaHelpers.openMenuSubmenu(main_Fobos_Activity, "Package");
                } else if (packageView != null) {
                    packageView.setBackgroundResource(0);
                }
                return true;
            }
            // Mode 9 handles the music window, where a short tap, a long press and a drag each
            // lead to a different result. Cancel and other actions do nothing and still return
            // true.
            case 9: {
                int defaultZero = Main_Fobos_Activity.defaultZero;
                int action = motionEvent.getAction();
                if (action != 0) {
                    if (action != 1) {
                        if (action == 2) {
                            // savedSpeedOffset and savedTempOffset hold the raw X and Y recorded
                            // on down; the offsets stay in float until applied.
                            float rawX = motionEvent.getRawX() - main_Fobos_Activity.savedSpeedOffset;
                            float rawY = motionEvent.getRawY() - main_Fobos_Activity.savedTempOffset;
                            // only moves once the finger left a 10px dead zone
                            if (Math.abs(rawX) > 10.0f || Math.abs(rawY) > 10.0f) {
                                main_Fobos_Activity.overlayVisibilityMode = 4;
                                // Past the dead zone, the full offset is applied, not the offset
                                // minus 10. A 12px move therefore gives x = start + 12 at once.
                                main_Fobos_Activity.getLayoutParamsWinMusic().x = main_Fobos_Activity.musicStartX + ((int) rawX);
                                main_Fobos_Activity.getLayoutParamsWinMusic().y = main_Fobos_Activity.musicStartY + ((int) rawY);
                                // The music overlay is updated through the Win1 window manager.
                                main_Fobos_Activity.getWindowManagerWin1().updateViewLayout(main_Fobos_Activity.overlayViewMusic, main_Fobos_Activity.getLayoutParamsWinMusic());
                            }
                            // Saving runs on every move event, even while the finger is still
                            // inside the dead zone and the window has not moved.
                            VestaHelpers vestaHelpers = AppFacade.helper;
                            int x = main_Fobos_Activity.getLayoutParamsWinMusic().x;
                            int y = main_Fobos_Activity.getLayoutParamsWinMusic().y;
                            vestaHelpers.getClass();
                            VestaHelpers.saveOverlayPosition(main_Fobos_Activity, x, y, "overlay_prefs Music");
                        }
                    } else if (System.currentTimeMillis() - main_Fobos_Activity.lastUpdateTimeMs >= main_Fobos_Activity.longPressTimeout && main_Fobos_Activity.overlayVisibilityMode == 0) {
                        // A release with no drag (mode still 0) held for at least longPressTimeout
                        // ms sends type 3. With a 500 ms timeout, a 700 ms hold sends type 3 and a
                        // 200 ms hold sends type 0 below. After a drag the mode is 4 and nothing
                        // is sent.
                        Intent intent = new Intent("welsafen.VestaGP.MEDIA_ACTION");
                        intent.putExtra("type", 3);
                        main_Fobos_Activity.sendBroadcast(intent);
                    } else if (main_Fobos_Activity.overlayVisibilityMode == 0) {
                        // A release with no drag before the timeout sends type 0, the same as the
                        // play control in mode 7.
                        Intent intent = new Intent("welsafen.VestaGP.MEDIA_ACTION");
                        intent.putExtra("type", 0);
                        main_Fobos_Activity.sendBroadcast(intent);
                    }
                } else {
                    // Down stores the press time for the long-press test and resets the mode. It
                    // also records the start position and raw point for the drag.
                    main_Fobos_Activity.lastUpdateTimeMs = System.currentTimeMillis();
                    main_Fobos_Activity.overlayVisibilityMode = 0;
                    main_Fobos_Activity.musicStartX = main_Fobos_Activity.getLayoutParamsWinMusic().x;
                    main_Fobos_Activity.musicStartY = main_Fobos_Activity.getLayoutParamsWinMusic().y;
                    main_Fobos_Activity.savedSpeedOffset = motionEvent.getRawX();
                    main_Fobos_Activity.savedTempOffset = motionEvent.getRawY();
                }
                return true;
            }
            // Mode 10 highlights buttonMenu on press and opens the menu; a null view only skips
            // the highlight.
            case 10: {
                int defaultZero = Main_Fobos_Activity.defaultZero;
                motionEvent.getClass();
                int action = motionEvent.getAction();
                View menuView = main_Fobos_Activity.buttonMenu;
                if (action == 0) {
                    if (menuView != null) {
                        menuView.setBackgroundResource(R.drawable.back_red_ya);
                    }
                    AppFacade.helper.getClass();
                    // An empty submenu name is passed here, where modes 3 and 8 pass "Stat" and
                    // "Package".
                    VestaHelpers.openMenuSubmenu(main_Fobos_Activity, "");
                } else if (menuView != null) {
                    menuView.setBackgroundResource(0);
                }
                return true;
            }
            // Mode 11 is a Win1 drag with no tap action. It updates the touched view itself, so it
            // must be set on the view that was added to the window manager with the Win1 params,
            // or updateViewLayout throws.
            case 11: {
                int defaultZero = Main_Fobos_Activity.defaultZero;
                int action = motionEvent.getAction();
                if (action == 0) {
                    main_Fobos_Activity.overlayVisibilityMode = 0;
                    main_Fobos_Activity.win1StartX = main_Fobos_Activity.getLayoutParamsWin1().x;
                    main_Fobos_Activity.win1StartY = main_Fobos_Activity.getLayoutParamsWin1().y;
                    main_Fobos_Activity.win1TouchX = motionEvent.getRawX();
                    main_Fobos_Activity.win1TouchY = motionEvent.getRawY();
                    return true;
                } else if (action == 2) {
                    main_Fobos_Activity.overlayVisibilityMode = 4;
                    int rawX = (int) (motionEvent.getRawX() - main_Fobos_Activity.win1TouchX);
                    int rawY = (int) (motionEvent.getRawY() - main_Fobos_Activity.win1TouchY);
                    // Same sign rule as modes 0 to 2: X moves against the finger and Y with it.
                    main_Fobos_Activity.getLayoutParamsWin1().x = main_Fobos_Activity.win1StartX - rawX;
                    main_Fobos_Activity.getLayoutParamsWin1().y = main_Fobos_Activity.win1StartY + rawY;
                    main_Fobos_Activity.getWindowManagerWin1().updateViewLayout(view, main_Fobos_Activity.getLayoutParamsWin1());
                    VestaHelpers vestaHelpers = AppFacade.helper;
                    int x = main_Fobos_Activity.getLayoutParamsWin1().x;
                    int y = main_Fobos_Activity.getLayoutParamsWin1().y;
                    vestaHelpers.getClass();
                    VestaHelpers.saveOverlayPosition(main_Fobos_Activity, x, y, "overlay_prefs Win1");
                    return true;
                } else {
                    // Release and other actions are not consumed; the position was already saved
                    // during the moves.
                    return false;
                }
            }
            // Mode 12 drags Win4 with both offsets added. Example: start (10,20), with the finger
            // moving from raw (100,100) to (130,95), gives (40,15).
            case 12: {
                int defaultZero = Main_Fobos_Activity.defaultZero;
                int action = motionEvent.getAction();
                if (action == 0) {
                    main_Fobos_Activity.overlayVisibilityMode = 0;
                    main_Fobos_Activity.win4StartX = main_Fobos_Activity.getLayoutParamsWin4().x;
                    main_Fobos_Activity.win4StartY = main_Fobos_Activity.getLayoutParamsWin4().y;
                    main_Fobos_Activity.win4TouchX = motionEvent.getRawX();
                    main_Fobos_Activity.win4TouchY = motionEvent.getRawY();
                    return true;
                } else if (action == 2) {
                    main_Fobos_Activity.overlayVisibilityMode = 4;
                    int rawX = (int) (motionEvent.getRawX() - main_Fobos_Activity.win4TouchX);
                    int rawY = (int) (motionEvent.getRawY() - main_Fobos_Activity.win4TouchY);
                    main_Fobos_Activity.getLayoutParamsWin4().x = main_Fobos_Activity.win4StartX + rawX;
                    main_Fobos_Activity.getLayoutParamsWin4().y = main_Fobos_Activity.win4StartY + rawY;
                    // Win4 is updated through the Win1 window manager, with the touched view as
                    // the window.
                    main_Fobos_Activity.getWindowManagerWin1().updateViewLayout(view, main_Fobos_Activity.getLayoutParamsWin4());
                    VestaHelpers vestaHelpers = AppFacade.helper;
                    int x = main_Fobos_Activity.getLayoutParamsWin4().x;
                    int y = main_Fobos_Activity.getLayoutParamsWin4().y;
                    vestaHelpers.getClass();
                    VestaHelpers.saveOverlayPosition(main_Fobos_Activity, x, y, "overlay_prefs Win4");
                    return true;
                } else {
                    return false;
                }
            }
            // Mode 13 drags the climate window the same way as Win4, using its own start and touch
            // fields and the "overlay_prefs Climat" label.
            case 13: {
                int defaultZero = Main_Fobos_Activity.defaultZero;
                int action = motionEvent.getAction();
                if (action == 0) {
                    main_Fobos_Activity.overlayVisibilityMode = 0;
                    main_Fobos_Activity.climatStartX = main_Fobos_Activity.getLayoutParamsWinClimat().x;
                    main_Fobos_Activity.climatStartY = main_Fobos_Activity.getLayoutParamsWinClimat().y;
                    main_Fobos_Activity.climatTouchX = motionEvent.getRawX();
                    main_Fobos_Activity.climatTouchY = motionEvent.getRawY();
                    return true;
                } else if (action == 2) {
                    main_Fobos_Activity.overlayVisibilityMode = 4;
                    int rawX = (int) (motionEvent.getRawX() - main_Fobos_Activity.climatTouchX);
                    int rawY = (int) (motionEvent.getRawY() - main_Fobos_Activity.climatTouchY);
                    main_Fobos_Activity.getLayoutParamsWinClimat().x = main_Fobos_Activity.climatStartX + rawX;
                    main_Fobos_Activity.getLayoutParamsWinClimat().y = main_Fobos_Activity.climatStartY + rawY;
                    // Like modes 11 and 12, this passes the touched view, so the listener must sit
                    // on the climate window's root view.
                    main_Fobos_Activity.getWindowManagerWin1().updateViewLayout(view, main_Fobos_Activity.getLayoutParamsWinClimat());
                    VestaHelpers vestaHelpers = AppFacade.helper;
                    int x = main_Fobos_Activity.getLayoutParamsWinClimat().x;
                    int y = main_Fobos_Activity.getLayoutParamsWinClimat().y;
                    vestaHelpers.getClass();
                    VestaHelpers.saveOverlayPosition(main_Fobos_Activity, x, y, "overlay_prefs Climat");
                    return true;
                } else {
                    return false;
                }
            }
            // Any other mode is a plain music-window drag with no dead zone, tap or long press. It
            // shares the music start fields with mode 9.
            default: {
                int defaultZero = Main_Fobos_Activity.defaultZero;
                int action = motionEvent.getAction();
                if (action == 0) {
                    main_Fobos_Activity.overlayVisibilityMode = 0;
                    main_Fobos_Activity.musicStartX = main_Fobos_Activity.getLayoutParamsWinMusic().x;
                    main_Fobos_Activity.musicStartY = main_Fobos_Activity.getLayoutParamsWinMusic().y;
                    main_Fobos_Activity.savedSpeedOffset = motionEvent.getRawX();
                    main_Fobos_Activity.savedTempOffset = motionEvent.getRawY();
                    return true;
                } else if (action == 2) {
                    main_Fobos_Activity.overlayVisibilityMode = 4;
                    // With no dead zone, even a 1px move shifts the window and sets the mode to 4.
                    int rawX = (int) (motionEvent.getRawX() - main_Fobos_Activity.savedSpeedOffset);
                    int rawY = (int) (motionEvent.getRawY() - main_Fobos_Activity.savedTempOffset);
                    main_Fobos_Activity.getLayoutParamsWinMusic().x = main_Fobos_Activity.musicStartX + rawX;
                    main_Fobos_Activity.getLayoutParamsWinMusic().y = main_Fobos_Activity.musicStartY + rawY;
                    main_Fobos_Activity.getWindowManagerWin1().updateViewLayout(view, main_Fobos_Activity.getLayoutParamsWinMusic());
                    VestaHelpers vestaHelpers = AppFacade.helper;
                    int x = main_Fobos_Activity.getLayoutParamsWinMusic().x;
                    int y = main_Fobos_Activity.getLayoutParamsWinMusic().y;
                    vestaHelpers.getClass();
                    VestaHelpers.saveOverlayPosition(main_Fobos_Activity, x, y, "overlay_prefs Music");
                    return true;
                } else {
                    return false;
                }
            }
        }
    }
}
