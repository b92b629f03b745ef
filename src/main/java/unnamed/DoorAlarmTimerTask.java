/*
 * Timer task that plays door alert sounds up to a limit of runs, then stops its timer. The count
 * lives in the shared `CopyCounter` and the limit is `MainService.activityState`; a limit of 0
 * means no cap.
 */
package unnamed;

import android.content.Context;

import java.util.Collection;
import java.util.Iterator;
import java.util.Timer;
import java.util.TimerTask;

import welsafen.VestaGP.MainService;
import welsafen.VestaGP.VestaXR;

public final class DoorAlarmTimerTask extends TimerTask {
    public final CopyCounter counter;
    public final Context context;
    public final Timer timer;

    public DoorAlarmTimerTask(CopyCounter counter, Context context, Timer timer) {
        this.counter = counter;
        this.context = context;
        this.timer = timer;
    }

    @Override
    public final void run() {
        CopyCounter counter = this.counter;
        int count = counter.count;
        int limit = MainService.activityState;
        // With limit 3, runs at counts 0, 1 and 2 go through here, and the third run leaves the
        // count at 3.
        if (count < limit || limit == 0) {
            doorSound:
            {
                if (MainService.wasStopped) {
                    AppFacade.paused = true;
                    if (((Setting) VestaXR.weatherItems.get(29)).isOn()) {
                        SpeedCameraHelper.playSoundNotification(this.context, "door_bonnet.mp3");
                    }

                    if (((Setting) VestaXR.weatherItems.get(30)).isOn()) {
                        SpeedCameraHelper.playSoundNotification(this.context, "door_trunk.mp3");
                    }

                    // plays door.mp3 once if any of the listed settings is on
                    Iterable sizes = (Iterable) AppFacade.getSizes();
                    // An empty collection plays nothing. Otherwise the loop stops at the first
                    // index whose setting is on, or leaves the block when none is on.
                    if (!(sizes instanceof Collection) || !((Collection) sizes).isEmpty()) {
                        Iterator iterator = sizes.iterator();
                        int index;
                        do {
                            if (!iterator.hasNext()) {
                                break doorSound;
                            }
                            index = ((Number) iterator.next()).intValue();
                        } while (!((Setting) VestaXR.weatherItems.get(index)).isOn());
                        SpeedCameraHelper.playSoundNotification(this.context, "door.mp3");
                    }
                }
            }
            counter = this.counter;
            counter.count = counter.count + 1;
        }

        // The timer keeps running only while `wasStopped` holds and the count is still under the
        // limit, or the limit is 0. In the example above, the third run cancels it.
        if (MainService.wasStopped) {
            int current = counter.count;
            int max = MainService.activityState;
            if (current < max || max == 0) {
                return;
            }
        }

        // Before the timer is cancelled, a `TimedResetTask` is launched on the shared scope.
        CoroutineLauncher.launch(ScopeProvider.instance.getScope(), null, null, new TimedResetTask(2, null, (byte) 0), 3);
        timer.cancel();
        timer.purge();
    }
}
