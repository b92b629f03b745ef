/*
 * Sets a stored drawable as a MaterialButton's icon when run, so the icon change can be posted to
 * a handler or view queue and applied on the thread that runs it. Both branches of the action
 * switch make the same setIcon call.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import com.google.android.material.button.MaterialButton;

public final class ButtonIconRunnable implements Runnable {
    public final byte action;
    public final MaterialButton button;
    public final Drawable icon;

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                int[] iArr = MaterialButton.P;
                this.button.setIcon(this.icon);
                return;

            default:
                int[] iArr2 = MaterialButton.P;
                this.button.setIcon(this.icon);
        }
    }

    public ButtonIconRunnable(MaterialButton materialButton, Drawable drawable, byte b) {
        this.action = b;
        this.button = materialButton;
        this.icon = drawable;
    }
}
