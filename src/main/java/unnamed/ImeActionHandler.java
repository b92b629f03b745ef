/*
 * Handles editor actions without consuming them: both branches return false, so the view's default
 * IME action handling always runs.
 */
package unnamed;

import android.view.KeyEvent;
import android.widget.TextView;

import welsafen.VestaGP.Main_MultiPip_24;

public final class ImeActionHandler
implements TextView.OnEditorActionListener {
    public final byte mode;

    public ImeActionHandler(byte by) {
        this.mode = by;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int n, KeyEvent keyEvent) {
        switch (this.mode) {
            default: {
                int value = Main_MultiPip_24.stateCode;
                return false;
            }
            case 0: 
        }
        return false;
    }
}
