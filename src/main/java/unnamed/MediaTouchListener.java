/*
 * Handles touches on five controls of Main_Double_Screen, with the type byte choosing which. Types
 * 0 to 2 highlight a music button on press and broadcast MEDIA_ACTION with a type extra of 2, 1 or
 * 0. Type 3 and any other type highlight the menu or package button and open a submenu through
 * VestaHelpers, with an empty or "Package" key. Every non-press action clears the highlight.
 */
package unnamed;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;

import welsafen.VestaGP.Main_Double_Screen;
import welsafen.VestaGP.R;

public final class MediaTouchListener implements View.OnTouchListener {
    public final byte type;
    public final Main_Double_Screen screen;

    public MediaTouchListener(Main_Double_Screen screen, byte type) {
        this.type = type;
        this.screen = screen;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        Main_Double_Screen screen = this.screen;
        switch (this.type) {
            case 0: {
                int i = Main_Double_Screen.screenFlags;
                int action = motionEvent.getAction();
                View backRightView = screen.imgMusicBackR;
                // Action 0 is MotionEvent.ACTION_DOWN, so the broadcast goes out once per press
                // and not on move or release.
                if (action == 0) {
                    backRightView.setBackgroundResource(R.drawable.back_red_ya_2);
                    Intent intent = new Intent("welsafen.VestaGP.MEDIA_ACTION");
                    intent.putExtra("type", 2);
                    screen.sendBroadcast(intent);
                } else {
                    // Resource id 0 removes the background, so move, up and cancel events all drop
                    // the highlight.
                    backRightView.setBackgroundResource(0);
                }
                // Returning true consumes the touch, so this view keeps receiving the rest of the
                // gesture.
                return true;
            }
            case 1: {
                int i = Main_Double_Screen.screenFlags;
                int action = motionEvent.getAction();
                View forwardRightView = screen.imgMusicForwardR;
                if (action == 0) {
                    forwardRightView.setBackgroundResource(R.drawable.back_red_ya_2);
                    Intent intent = new Intent("welsafen.VestaGP.MEDIA_ACTION");
                    // Forward uses 1, back uses 2 and play uses 0, all on the same action string.
                    intent.putExtra("type", 1);
                    screen.sendBroadcast(intent);
                } else {
                    forwardRightView.setBackgroundResource(0);
                }
                return true;
            }
            case 2: {
                int i = Main_Double_Screen.screenFlags;
                if (motionEvent.getAction() == 0) {
                    screen.getImgMusicPlayR().setBackgroundResource(R.drawable.back_red_ya_2);
                    Intent intent = new Intent("welsafen.VestaGP.MEDIA_ACTION");
                    intent.putExtra("type", 0);
                    screen.sendBroadcast(intent);
                } else {
                    screen.getImgMusicPlayR().setBackgroundResource(0);
                }
                return true;
            }
            case 3: {
                int i = Main_Double_Screen.screenFlags;
                int action = motionEvent.getAction();
                View menuView = screen.menuButton;
                if (action == 0) {
                    // The menu view may be null; the highlight is then skipped but the submenu
                    // still opens.
                    if (menuView != null) {
                        menuView.setBackgroundResource(R.drawable.back_red_ya);
                    }
                    VestaHelpers.openMenuSubmenu(screen, "");
                } else if (menuView != null) {
                    menuView.setBackgroundResource(0);
                }
                return true;
            }
            default: {
                int i = Main_Double_Screen.screenFlags;
                int action = motionEvent.getAction();
                View packageView = screen.packageButton;
                if (action == 0) {
                    if (packageView != null) {
                        packageView.setBackgroundResource(R.drawable.back_red_ya);
                    }
                    // Works like type 3 but passes the "Package" key.
                    VestaHelpers.openMenuSubmenu(screen, "Package");
                } else if (packageView != null) {
                    packageView.setBackgroundResource(0);
                }
                return true;
            }
        }
    }
}
