/*
 * Handles clicks for one of two hosts: a floating CC4OverlayFloat overlay, or the info panel of
 * MainActivity_032021. When panelHost is set it takes priority, and only type 0 is told apart from
 * all other types. For the overlay, the type picks one of these: a dialog, one of two submenus,
 * the TPMS overlay, or by default the overlay menu. Each overlay action is a static helper call
 * that receives the overlay.
 */
package unnamed;

import android.view.View;

import welsafen.VestaGP.MainActivity_032021;
import welsafen.VestaGP.deppwi.CC4OverlayFloat;

public final class OverlayClickListener implements View.OnClickListener {
    public final byte type;
    /**
     * Null in panel mode; onClick returns before the switch that reads it.
     */
    public final CC4OverlayFloat overlay;
    /** Set instead of overlay for the floating info panel of MainActivity_032021. */
    public MainActivity_032021 panelHost;

    public OverlayClickListener(CC4OverlayFloat cC4OverlayFloat, byte type) {
        this.type = type;
        this.overlay = cC4OverlayFloat;
    }

    /** The info panel: type 0 is its close button, type 1 the panel itself. */
    public OverlayClickListener(MainActivity_032021 activity, byte type) {
        this.type = type;
        this.overlay = null;
        this.panelHost = activity;
    }

    @Override
    public final void onClick(View view) {
        if (panelHost != null) {
            // Close removes the panel; a tap on the panel brings the main screen back.
            if (this.type == 0) {
                panelHost.removeOverlay();
            } else {
                VestaHelpers.openScreenByMode(panelHost, 1);
            }
            return;
        }
        switch (this.type) {
            // Type 0 shows a dialog for the overlay through DialogUtils.
            case 0: 
                int n = CC4OverlayFloat.DEFAULT_VALUE;
                DialogUtils.showDialog(this.overlay);
                break;
            case 1: 
                n = CC4OverlayFloat.DEFAULT_VALUE;
                VestaHelpers vestaHelpers = AppFacade.helper;
                CC4OverlayFloat cC4OverlayFloat = this.overlay;
                // getClass throws NullPointerException if AppFacade.helper is null, even though
                // the method called next is static.
                vestaHelpers.getClass();
                // An empty submenu name here and "Package" in case 3 select different submenus of
                // the same helper.
                VestaHelpers.openMenuSubmenu(cC4OverlayFloat, "");
                break;
            case 2: 
                n = CC4OverlayFloat.DEFAULT_VALUE;
                vestaHelpers = AppFacade.helper;
                cC4OverlayFloat = this.overlay;
                vestaHelpers.getClass();
                // Type 2 opens the TPMS overlay over this overlay.
                VestaHelpers.showTpmsOverlay(cC4OverlayFloat);
                break;
            case 3: 
                n = CC4OverlayFloat.DEFAULT_VALUE;
                vestaHelpers = AppFacade.helper;
                cC4OverlayFloat = this.overlay;
                vestaHelpers.getClass();
                VestaHelpers.openMenuSubmenu(cC4OverlayFloat, "Package");
                break;
            // Types 4 and above, and negative types, open the overlay menu.
            default: 
                n = CC4OverlayFloat.DEFAULT_VALUE;
                DialogUtils.showOverlayMenu(this.overlay);
                break;
        }
    }
}
