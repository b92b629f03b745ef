/*
 * Task that passes a button's current content description back through
 * DialogUtils.updateDescription. Mode 0 targets the host's iconButton; every other mode targets
 * its endIconButton.
 */
package unnamed;

import com.google.android.material.internal.CheckableImageButton;

public final class ContentDescriptionUpdater implements Task {
    public final byte mode;
    public final EndIconHost host;

    public ContentDescriptionUpdater(EndIconHost host, byte mode) {
        this.mode = mode;
        this.host = host;
    }

    @Override
    public final void run() {
        byte b = this.mode;
        EndIconHost host = this.host;
        switch (b) {
            case 0:
                CheckableImageButton checkableImageButton = host.iconButton;
                CharSequence contentDescription2 = checkableImageButton.getContentDescription();
                // The description is read just before the call, so the text currently set on the
                // button is the text that gets passed on.
                DialogUtils.updateDescription(checkableImageButton, contentDescription2);
                break;
            default:
                CheckableImageButton checkableImageButton2 = host.endIconButton;
                CharSequence contentDescription3 = checkableImageButton2.getContentDescription();
                DialogUtils.updateDescription(checkableImageButton2, contentDescription3);
                break;
        }
    }
}
