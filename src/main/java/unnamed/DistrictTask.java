package unnamed;

import android.content.Intent;

import welsafen.VestaGP.MainService;
import welsafen.VestaGP.Main_district_9;

/**
 * Background steps of the older District 9 screen, run on their own thread (DoorState.startThread):
 * 0 after the fuel in use changed, the fuel warning flags are seeded again the way onResume seeds
 * them, so the next 15 s pass repaints the level; 1 the sizes string of the PiP frame could not be
 * read: the centre frame is measured ("left top right bottom width height", inset by 3 px) and
 * saved under the key of the panel side; 2 the centre shows the PiP frame: the PiP app is started
 * in it.
 */
public final class DistrictTask implements Runnable {
    public final int kind;
    public final Main_district_9 activity;

    public DistrictTask(Main_district_9 activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void run() {
        try {
            switch (kind) {
                case 0:
                    Thread.sleep(1000L);
                    activity.fuelBlink = (int) CarState.registers[3].value > MainService.percentThreshold;
                    activity.fuelHighlighted = CarState.registers[1].value <= MainService.percentThreshold;
                    return;
                case 1: {
                    Thread.sleep(1500L);
                    int[] location = new int[2];
                    activity.cardFrame.getLocationOnScreen(location);
                    int left = location[0] + 3;
                    int top = location[1] + 3;
                    int width = activity.cardFrame.getWidth() - 6;
                    int height = activity.cardFrame.getHeight() - 6;
                    // A frame at x or y 0 is not laid out yet and is not saved.
                    if (location[0] != 0 && location[1] != 0 && width > 0 && height > 0) {
                        String sizes = left + " " + top + " " + (left + width) + " " + (top + height) + " " + width + " " + height;
                        if (AppSettings.getFlag("показывать левую панель D9", true)) {
                            AppSettings.putText("строка размеров v2 D9", sizes);
                        } else {
                            AppSettings.putText("строка размеров правая v2 D9", sizes);
                        }
                    }
                    Intent intent = new Intent("timer_UI_main");
                    intent.putExtra("timer_UI_main", "setting_shadow");
                    activity.sendBroadcast(intent);
                    return;
                }
                default:
                    Thread.sleep(1000L);
                    if (!activity.isFinishing() && !activity.isDestroyed()) {
                        activity.runOnUiThread(new DistrictRunnable(activity, 2));
                    }
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
