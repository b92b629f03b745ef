package unnamed;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;

import welsafen.VestaGP.deppwi.CC4OverlayFloat;

public final class TouchDismissListener implements View.OnTouchListener {
    // Выбирает ветку обработки; обе ветки ведут себя одинаково
    public final byte type;
    public final CC4OverlayFloat overlay;

    public TouchDismissListener(CC4OverlayFloat overlay, byte type) {
        this.overlay = overlay;
        this.type = type;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        switch (type) {
            case 0:
                // Only ACTION_DOWN and ACTION_OUTSIDE react. ACTION_OUTSIDE arrives only if the
                // window watches outside touches.
                if ((event.getAction() == MotionEvent.ACTION_OUTSIDE || event.getAction() == MotionEvent.ACTION_DOWN) && !overlay.actionPending) {
                    if (overlay.overlayHidden) {
                        overlay.scheduleRestore();
                    } else {
                        // Raw screen coordinates are used, so the test does not depend on the
                        // view's own position.
                        if (!overlay.isInTouchRect(event.getRawX(), event.getRawY())) {
                            try {
                                // A failed broadcast is swallowed so hideOverlay still runs.
                                overlay.sendBroadcast(new Intent("timer_UI_main").putExtra("timer_UI_main", "TouchScreen"));
                            } catch (Throwable ignored) {
                            }
                            overlay.hideOverlay();
                        }
                    }
                }
                // Every event is reported as consumed, so the view's own touch handling never gets
                // it.
                return true;

            default:
                if ((event.getAction() == MotionEvent.ACTION_OUTSIDE || event.getAction() == MotionEvent.ACTION_DOWN) && !overlay.actionPending) {
                    if (overlay.overlayHidden) {
                        overlay.scheduleRestore();
                    } else {
                        if (!overlay.isInTouchRect(event.getRawX(), event.getRawY())) {
                            try {
                                overlay.sendBroadcast(new Intent("timer_UI_main").putExtra("timer_UI_main", "TouchScreen"));
                            } catch (Throwable ignored) {
                            }
                            overlay.hideOverlay();
                        }
                    }
                }
                return true;
        }
    }
}
