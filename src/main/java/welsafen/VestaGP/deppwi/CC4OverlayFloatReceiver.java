/*
 * Turns broadcasts into actions on a CC4OverlayFloat service. System-dialog closing and screen-on
 * post delayed OverlayActionTask steps, showOverlay schedules showing, and CC4_OVERLAY_CLOSE stops
 * the service. timer_UI_main carries a sub-type, in an extra of the same name, that picks which
 * overlay parts refresh. All state read or changed lives in the overlay's fields, and delayed work
 * goes through its delayHandler.
 */
package welsafen.VestaGP.deppwi;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import welsafen.VestaGP.MainService;
import welsafen.VestaGP.VestaXR;

import unnamed.CalculationMode;
import unnamed.OverlayActionTask;
import unnamed.Setting;

public final class CC4OverlayFloatReceiver extends BroadcastReceiver {
    public final CC4OverlayFloat overlay;
    public CC4OverlayFloatReceiver(final CC4OverlayFloat overlay) {
        super();
        this.overlay = overlay;
    }

    @Override
    public final void onReceive(final Context context, final Intent intent) {
        Object O;
        String action = intent.getAction();
        // Switching on a null String would throw NullPointerException, so intents without an
        // action are ignored.
        if (action == null) return;
        switch (action) {
            case Intent.ACTION_CLOSE_SYSTEM_DIALOGS -> {
                // Acts only while the overlay is visible: any queued hideRunnable is cancelled and
                // cleared, then task 5 runs 1.5 s later.
                if (!overlay.overlayHidden) {
                    overlay.actionPending = true;
                    if (overlay.hideRunnable != null) {
                        overlay.delayHandler.removeCallbacks(overlay.hideRunnable);
                    }
                    overlay.hideRunnable = null;
                    overlay.delayHandler.postDelayed(new OverlayActionTask(overlay, (byte) 5), 1500L);
                }
                return;
            }
            case Intent.ACTION_SCREEN_ON -> {
                // The flag lets only the first screen-on post task 4; while it stays true, later
                // screen-on broadcasts do nothing here.
                if (!overlay.unusedFlag1) {
                    overlay.unusedFlag1 = true;
                    overlay.delayHandler.postDelayed(new OverlayActionTask(overlay, (byte) 4), 400L);
                }
                return;
            }
            case "showOverlay" -> {overlay.delayHandler.postDelayed(new OverlayActionTask(overlay, (byte) 0), 200L); return;}
            case "CC4_OVERLAY_CLOSE" -> {overlay.stopSelf(); return;}
            case "timer_UI_main" -> {
                // A missing extra or an unknown sub-type leaves the overlay untouched.
                String broadcastType = intent.getStringExtra("timer_UI_main");
                if (broadcastType != null) {
                    switch (broadcastType) {
                        case "TouchScreen" -> overlay.hideOverlay();
                        case "timer_UI_main" -> overlay.updateConsumption();
                        case "timer_UI_doors" -> {
                            // doorsChanged is set first, so it stays true even if updateDoors
                            // throws; any Throwable from either step is swallowed.
                            try {
                                CalculationMode.doorsChanged = true;
                                overlay.updateDoors();
                            } catch (Throwable ignored) {
                                ;
                            }
                        }
                        case "timer_UI_flash" -> {
                            overlay.updateMediaInfo();
                            overlay.refreshDashboard();
                            overlay.updateBelts();
                        }
                        case "timer_UI_turn" -> {
                            MainService.maxRetryCount++;
                            O = overlay.settings.get(17);
                            // Turn arrows are handled only when overlay setting 17 is true. Items
                            // 28 and 27 drive the right and left arrows.
                            if ((Boolean) O) {
                                // Показ или скрытие стрелок поворота по состоянию сигналов
                                if (((Setting) VestaXR.weatherItems.get(28)).isOn()) {
                                    // firstTurnShown and secondTurnShown remember each arrow's
                                    // state, so animations start or stop only when a signal
                                    // changes, not on every tick.
                                    if (!overlay.firstTurnShown) {
                                        overlay.firstTurnShown = true;
                                        overlay.getArrowRight().startAnimation();
                                    }
                                } else if (overlay.firstTurnShown) {
                                    overlay.firstTurnShown = false;
                                    overlay.getArrowRight().stopAnimation();
                                }
                                if (((Setting) VestaXR.weatherItems.get(27)).isOn()) {
                                    if (!overlay.secondTurnShown) {
                                        overlay.secondTurnShown = true;
                                        overlay.getArrowLeft().startAnimation();
                                    }
                                } else if (overlay.secondTurnShown) {
                                    overlay.secondTurnShown = false;
                                    overlay.getArrowLeft().stopAnimation();
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
