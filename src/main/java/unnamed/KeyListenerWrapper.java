/*
 * Wraps a KeyListener so backspace and forward-delete presses are first offered to
 * StyledAttributes.handleDelete, while every other key and callback goes straight to the wrapped
 * listener. When the custom delete handles a key, the meta state is adjusted as for a consumed
 * keypress, and the wrapped listener never sees that key.
 */
package unnamed;

import android.text.Editable;
import android.text.method.KeyListener;
import android.text.method.MetaKeyKeyListener;
import android.view.KeyEvent;
import android.view.View;

public final class KeyListenerWrapper implements KeyListener {
    public final KeyListener delegate;

    @Override // android.text.method.KeyListener
    public final int getInputType() {
        return this.delegate.getInputType();
    }

    @Override // android.text.method.KeyListener
    public final void clearMetaKeyState(View view, Editable editable, int i4) {
        this.delegate.clearMetaKeyState(view, editable, i4);
    }

    @Override // android.text.method.KeyListener
    public final boolean onKeyDown(View view, Editable editable, int i4, KeyEvent keyEvent) {
        boolean z;
        // 67 is KEYCODE_DEL, 112 is KEYCODE_FORWARD_DEL
        if (i4 != 67) {
            if (i4 != 112) {
                z = false;
            } else {
                // The flag passed is true only for the forward-delete key and false for backspace.
                z = StyledAttributes.handleDelete(editable, keyEvent, true);
            }
        } else {
            z = StyledAttributes.handleDelete(editable, keyEvent, false);
        }
        if (z) {
            // Resets one-shot meta states as a consumed keypress would, so a shift used for this
            // delete does not carry over to the next key.
            MetaKeyKeyListener.adjustMetaAfterKeypress(editable);
            return true;
        }
        // A delete key that handleDelete declines reaches the wrapped listener like any other key.
        if (this.delegate.onKeyDown(view, editable, i4, keyEvent)) {
            return true;
        }
        return false;
    }

    @Override // android.text.method.KeyListener
    public final boolean onKeyOther(View view, Editable editable, KeyEvent keyEvent) {
        return this.delegate.onKeyOther(view, editable, keyEvent);
    }

    @Override // android.text.method.KeyListener
    public final boolean onKeyUp(View view, Editable editable, int i4, KeyEvent keyEvent) {
        return this.delegate.onKeyUp(view, editable, i4, keyEvent);
    }

    public KeyListenerWrapper(KeyListener keyListener) {
        this.delegate = keyListener;
    }
}
