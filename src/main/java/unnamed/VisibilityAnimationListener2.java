/*
 * Listener for a hiding animation shared by four screens, with mode choosing the activity type
 * that the stored activity is cast to. onAnimationEnd hides the layout and, except in mode 1,
 * reveals the matching screen's card. In mode 1, the start and end callbacks together set and
 * clear the doors-field flag.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import welsafen.VestaGP.Main_Double_Screen;
import welsafen.VestaGP.Main_Interactive;
import welsafen.VestaGP.Main_Mars_Activity;
import welsafen.VestaGP.Main_WindowsXP;

public final class VisibilityAnimationListener2 implements Animation.AnimationListener {
    /**
     * The value 0 means Main_Double_Screen, 1 Main_Interactive and 2 Main_Mars_Activity, and any
     * other value means Main_WindowsXP. An activity of another type makes the casts throw
     * ClassCastException.
     */
    public final byte mode;
    public final FrameLayout layout;
    public final AppCompatActivity activity;

    public VisibilityAnimationListener2(FrameLayout layout, AppCompatActivity activity, byte mode) {
        this.mode = mode;
        this.layout = layout;
        this.activity = activity;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        byte mode = this.mode;
        AppCompatActivity activity = this.activity;
        View layout = this.layout;
        // Calling getClass on a null reference throws NullPointerException, so a null animation or
        // card fails at these calls rather than later.
        animation.getClass();

        switch(mode){
            case 0:
                // INVISIBLE keeps the layout's space, while GONE frees it. The map card is made
                // visible.
                layout.setVisibility(View.INVISIBLE);
                View view = (((Main_Double_Screen)activity).rightAppIconLayout);
                view.getClass();
                view.setVisibility(View.VISIBLE);
                break;
            case 1:
                // Set true at animation start and cleared here, so the flag holds only while the
                // doors field fades out.
                layout.setVisibility(View.GONE);
                ((Main_Interactive)activity).doorsFieldAnimating = false;
                break;
            case 2:
                // The Mars and WindowsXP branches follow the same pattern as mode 0: the layout
                // keeps its space and that screen's card is made visible.
                layout.setVisibility(View.INVISIBLE);
                View marsMapCard = ((Main_Mars_Activity)activity).smallMapCard;
                marsMapCard.getClass();
                marsMapCard.setVisibility(View.VISIBLE);
                break;
            default:
                layout.setVisibility(View.INVISIBLE);
                View windowsMapCard = ((Main_WindowsXP)activity).rightMapCard;
                windowsMapCard.getClass();
                windowsMapCard.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
        byte mode = this.mode;
        // Repeats need no action, and only the null check on animation runs.
        animation.getClass();
    }

    @Override
    public final void onAnimationStart(Animation animation) {
        byte mode = this.mode;
        AppCompatActivity activity = this.activity;
        // Only mode 1 does anything at start; the other modes merely null-check the animation.
        switch(mode){
            case 0:
                animation.getClass();
                break;
            case 1:
                animation.getClass();
                Main_Interactive interactive = ((Main_Interactive)activity);
                interactive.doorsFieldAnimating = true;
                break;
            case 2:
                animation.getClass();
                break;
            default:
                animation.getClass();
        }
    }
}
