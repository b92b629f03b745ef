/*
 * Switches light status bar and light navigation bar appearance through the inherited insets
 * controller. 8 and 16 match WindowInsetsController's light status bar and light navigation bar
 * flags, and 0 clears them.
 */
package unnamed;

import android.view.Window;

public final class WindowAppearanceImpl extends InsetsAppearanceController {
    public WindowAppearanceImpl(Window window, SosAlertManager sosAlertManager) {
        super(window, sosAlertManager);
    }

    @Override
    public final void setLightNavigationBar(boolean z) {
        InsetsControllerApi.setNavigationBarsAppearance(this.insetsController, z ? 16 : 0);
    }

    @Override
    public final void setLightStatusBar(boolean z) {
        InsetsControllerApi.setStatusBarsAppearance(this.insetsController, z ? 8 : 0);
    }
}
