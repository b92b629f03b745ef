/*
 * Timer task that performs one delayed UI action for a fragment, chosen by kind. Kind 0 sends a
 * fixed command frame for RadarSettingsFragment. Any other kind runs one tick of the
 * AccelerationTimerFragment measurement, driven by MainService.currentSpeed2 and the fragment's
 * startTime, elapsedSeconds and running fields.
 */
package unnamed;

import android.content.res.Resources;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.TimerTask;

import welsafen.VestaGP.MainService;
import welsafen.VestaGP.R;

public final class DelayedUiTask extends TimerTask {
    public final Fragment target;
    public final byte kind;

    public DelayedUiTask(Fragment target, byte kind) {
        super();
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                RadarSettingsFragment frag = (RadarSettingsFragment) this.target;
                VestaHelpers helper = AppFacade.helper;
                FragmentActivity activity = frag.activity;
                // getClass() throws NullPointerException when activity or helper is null, so a
                // missing reference fails here and not inside sendCommandFrame.
                activity.getClass();
                helper.getClass();
                VestaHelpers.sendCommandFrame(activity, 1, 200, 60, 1, 180);
                break;
            default:
                AccelerationTimerFragment testFrag = (AccelerationTimerFragment) this.target;

                // The UiTask of kind 15 is posted to the fragment's handler on every tick, before
                // any speed branch runs.
                testFrag.handler.post(new UiTask(this, (byte) 15));

                double speed = MainService.currentSpeed2;
                // Zero speed resets the clock and sets running, so the measurement starts over on
                // each tick while speed stays 0.
                if (speed == 0.0) {
                    // standing still: restart the measurement
                    if (testFrag.getActivity() != null) {
                        testFrag.startTime = System.currentTimeMillis();
                        testFrag.elapsedSeconds = 0.0;
                        testFrag.running = true;
                        Resources res = testFrag.getResources();
                        String msg = res.getString(R.string.test23);
                        testFrag.postMessage(msg);
                    }
                } else if (testFrag.elapsedSeconds > 120.0) {
                    if (testFrag.getActivity() != null) {
                        testFrag.startTime = System.currentTimeMillis();
                        String msg = "Поздравляю, вы черепаха :)";
                        testFrag.postMessage(msg);
                    }
                } else {
                    if (speed < 100.0 && testFrag.running && testFrag.getActivity() != null) {
                        // Milliseconds become seconds: a start 8500 ms ago gives 8.5.
                        testFrag.elapsedSeconds = (System.currentTimeMillis() - testFrag.startTime) / 1000.0;
                        Resources res = testFrag.getResources();
                        String msg = res.getString(R.string.test24);
                        testFrag.postMessage(msg);
                    }

                    // Reaching 100 clears running, which also stops the elapsed-time update above
                    // on later ticks and keeps the measured time fixed.
                    if (MainService.currentSpeed2 >= 100.0 && testFrag.running && testFrag.getActivity() != null) {
                        testFrag.running = false;
                        Resources res = testFrag.getResources();
                        String msg = res.getString(R.string.test25);
                        testFrag.postMessage(msg);
                    }
                }
        }

    }
}
