package unnamed;

import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

/**
 * Closes the weather window (WeatherIconHelper.showWeatherWindow) when it is tapped: the two
 * shadow layers are cleared, the window is removed and a new weather window may be opened again.
 */
public final class HideOverlayClickListener implements View.OnClickListener {
    private final WindowManager windowManager;
    private final FrameLayout overlay;
    private final ErrorHolder shadowOverlay;
    private final ErrorHolder shadowAuto;

    public HideOverlayClickListener(WindowManager windowManager, FrameLayout overlay, ErrorHolder shadowOverlay, ErrorHolder shadowAuto) {
        this.windowManager = windowManager;
        this.overlay = overlay;
        this.shadowOverlay = shadowOverlay;
        this.shadowAuto = shadowAuto;
    }

    @Override
    public final void onClick(View view) {
        this.shadowOverlay.value = null;
        this.shadowAuto.value = null;
        try {
            this.windowManager.removeView(this.overlay);
        } catch (Throwable ignored) {
            // already removed
        }
        AppFacade.setRunning(false);
    }
}
