package unnamed;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import welsafen.VestaGP.MainService;
import welsafen.VestaGP.R;
import welsafen.VestaGP.VestaXR;

/**
 * The steps of the spark-plug warming page (WarmingSparkPlugsFragment), chosen by kind:
 * 0 the per-plug spark counts in the four info lines (on the UI thread);
 * 1 to 4 plug 1 to 4's picture goes dark again 100 ms after it lit up;
 * 5 the warming run itself, on its own thread (the start button starts it, with the CAN line
 * already taken for it): repeatAll rounds over the four plugs, each plug fired repeatSpark times by
 * the engine ECU's coil test (IO control 2F, DID 0011 to 0014, like the injector test's 0001 to
 * 0004), 400 ms apart; every ECU answer comes back as a "Flasher" broadcast and lights the plug
 * (kinds 9 to 12). The run stops early when the ignition goes off or the engine starts; at its end
 * the coil test is handed back to the ECU, the line is freed and the page is ready again;
 * 8 the tick ("timer_UI_flash"): while no run goes on, the start button follows the engine state,
 * as the page sets it up;
 * 9 to 12 the ECU fired plug 1 to 4 (sparkIndex set by the receiver): counted and lit (flashSpark).
 */
public final class WarmingSparkPlugsTask implements Runnable {
    /** Set while a run (kind 5) goes on, so the tick leaves the start button alone. */
    public static volatile boolean running;

    public final WarmingSparkPlugsFragment target;
    public final byte kind;

    public WarmingSparkPlugsTask(WarmingSparkPlugsFragment target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        WarmingSparkPlugsFragment page = this.target;
        switch (this.kind) {
            case 0: {
                TextView[] lines = {page.infoText11, page.infoText12, page.infoText13, page.infoText14};
                for (int plug = 1; plug <= 4; plug++) {
                    TextView line = lines[plug - 1];
                    if (line != null) {
                        line.setText("Свеча " + plug + ": искр " + page.cycleCounts[plug][1]);
                    }
                }
                return;
            }
            case 1:
                darken(page.sparkImage1);
                return;
            case 2:
                darken(page.sparkImage2);
                return;
            case 3:
                darken(page.sparkImage3);
                return;
            case 4:
                darken(page.sparkImage4);
                return;
            case 5:
                warm(page);
                return;
            case 8: {
                Button start = page.startButton;
                if (running || start == null) {
                    return;
                }
                if ((int) ((Setting) VestaXR.weatherItems.get(14)).value == 0) {
                    start.setEnabled(true);
                    start.setText("Запуск");
                } else {
                    start.setEnabled(false);
                    start.setText("Двигатель запущен. Работа невозможна");
                }
                return;
            }
            case 9:
            case 10:
            case 11:
            case 12:
                page.flashSpark();
                return;
            default:
                throw new IllegalArgumentException("WarmingSparkPlugsTask kind " + this.kind);
        }
    }

    private static void darken(ImageView image) {
        if (image != null) {
            image.setImageDrawable(null);
        }
    }

    /** The warming run (kind 5), on a worker thread. */
    private static void warm(WarmingSparkPlugsFragment page) {
        FragmentActivity activity = page.activity;
        running = true;
        String stopReason = null;
        try {
            // Fresh counts for this run.
            for (int plug = 1; plug <= 4; plug++) {
                page.cycleCounts[plug][1] = 0;
            }
            page.refreshStatus();
            int rounds = Math.max(1, page.repeatAll);
            int sparks = Math.max(1, page.repeatSpark);
            run:
            for (int round = 0; round < rounds; round++) {
                for (int plug = 1; plug <= 4; plug++) {
                    String did = "001" + plug;
                    for (int spark = 0; spark < sparks; spark++) {
                        stopReason = stopReason();
                        if (stopReason != null || !page.isAdded()) {
                            sendCoilCommand(activity, "052F" + did + "06000000");
                            break run;
                        }
                        sendCoilCommand(activity, "042F" + did + "01000000");
                        Thread.sleep(400L);
                    }
                    // The plug's coil test goes back to the ECU before the next plug.
                    sendCoilCommand(activity, "052F" + did + "06000000");
                    Thread.sleep(250L);
                }
            }
        } catch (InterruptedException e) {
            stopReason = "Прервано";
        } finally {
            WarmingSparkPlugsFragment.sparkIndex = 0;
            // The CAN line taken by the start button is freed.
            ResourceUtils.showMessage(activity, MainService.lock, activity, false, "S7pL2x");
            VestaHelpers.logDebugMessage(activity, "Свечи",
                    stopReason == null ? "Прогрев свечей окончен" : "Прогрев свечей остановлен: " + stopReason, System.currentTimeMillis());
            String result = stopReason;
            activity.runOnUiThread(() -> {
                running = false;
                if (page.statusText != null) {
                    page.statusText.setText(result == null ? "Прогрев окончен" : "Остановлено: " + result);
                }
                Button start = page.startButton;
                if (start != null) {
                    start.setBackgroundResource(R.drawable.back_blue_ya);
                    start.setEnabled(true);
                    start.setText("Запуск");
                }
                page.refreshStatus();
            });
        }
    }

    /** Why the run must stop now, or null while it may go on. */
    private static String stopReason() {
        if (!((Setting) VestaXR.weatherItems.get(20)).isOn()) {
            return "зажигание выключено";
        }
        if ((int) ((Setting) VestaXR.weatherItems.get(14)).value != 0) {
            return "двигатель запущен";
        }
        return null;
    }

    /** One frame to the engine ECU (07E0), framed as the injector test frames it. */
    private static void sendCoilCommand(FragmentActivity activity, String data) {
        String frame = "AAE00708" + data;
        UsbSender.send(activity, frame + VestaHelpers.computeChecksum(frame));
    }
}
