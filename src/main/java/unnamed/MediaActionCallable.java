/*
 * Each getValue call sends one media-action broadcast through the overlay, with an integer type
 * extra chosen by kind, and returns PlaceholderObject.INSTANCE.
 */
package unnamed;

import android.content.Intent;

import welsafen.VestaGP.deppwi.CC4OverlayFloat;

public final class MediaActionCallable implements ValueSupplier {

    public final byte kind;
    public final CC4OverlayFloat overlay;

    public MediaActionCallable(CC4OverlayFloat cc4OverlayFloat, byte b) {
        kind = b;
        overlay = cc4OverlayFloat;
    }

    @Override
    public final Object getValue() {
        int i;
        // kind 0 sends type 3, kind 1 sends type 2, and every other kind sends type 1; i is
        // assigned but never read.
        switch (kind)
        {
            case 0:
                i = CC4OverlayFloat.DEFAULT_VALUE;
                overlay.sendBroadcast(new Intent("welsafen.VestaGP.MEDIA_ACTION").putExtra("type", 3));
                return PlaceholderObject.INSTANCE;
            case 1:
                i = CC4OverlayFloat.DEFAULT_VALUE;
                overlay.sendBroadcast(new Intent("welsafen.VestaGP.MEDIA_ACTION").putExtra("type", 2));
                return PlaceholderObject.INSTANCE;
            default:
                i = CC4OverlayFloat.DEFAULT_VALUE;
                overlay.sendBroadcast(new Intent("welsafen.VestaGP.MEDIA_ACTION").putExtra("type", 1));
        }
        return PlaceholderObject.INSTANCE;
    }
}
