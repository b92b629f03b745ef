/*
 * Undoes one kind of setup on an end icon host when detached. Kind 0 removes the end icon's
 * long-click handling, and every other kind does nothing.
 */
package unnamed;

import com.google.android.material.internal.CheckableImageButton;

public final class CheckableCleanup extends BaseTransitionHolder
{
    public final byte kind;
    
    public CheckableCleanup(final EndIconHost host, final byte kind) {
        super(host);
        this.kind = kind;
    }
    
    @Override
    public final void detach() {
        switch (this.kind) {
            default: {
                return;
            }
            case 0: {
                final EndIconHost host = this.host;
                // The listener is cleared both in the host field and on the button itself, and
                // null is also passed to DialogUtils for the same button.
                host.endIconLongClickListener = null;
                final CheckableImageButton endIconView = host.endIconView;
                endIconView.setOnLongClickListener(null);
                DialogUtils.setIconOnLongClickListener(endIconView, null);
            }
        }
    }
}
