/*
 * Runs one of several updates for the vertical PiP activity, chosen by type. Type 0 queues types
 * 1, 2 and 3 on the activity's uiHandler, so the speed text, turn-signal blink and dashboard
 * refresh run in that order on the handler's thread. Type 4 recomputes the activity's alert flags
 * from VestaXR.weatherItems. Type 5 repeats type 2, and any other type repeats type 3.
 */
package unnamed;

import android.os.Handler;
import android.widget.TextView;

import welsafen.VestaGP.MainService;
import welsafen.VestaGP.Main_Grigorev_PiP_Activity_vert;
import welsafen.VestaGP.Main_Grigorev_PiP_Activity_vert$onResume$1;
import welsafen.VestaGP.VestaXR;

public final class PipUpdateTask implements Runnable {
    public final byte type;
    public final Main_Grigorev_PiP_Activity_vert activity;

    public PipUpdateTask(Main_Grigorev_PiP_Activity_vert activity_vert, byte type) {
        this.type = type;
        this.activity = activity_vert;
    }

    @Override
    public final void run() {
        Main_Grigorev_PiP_Activity_vert config = this.activity;
        switch (this.type) {
            case 0:
                // getClass() throws NullPointerException if uiHandler is null. The three posts
                // share one queue, so they run in posting order.
                Handler handler = config.uiHandler;
                handler.getClass();
                handler.post(new PipUpdateTask(config, (byte) 1));
                Handler handler2 = config.uiHandler;
                handler2.getClass();
                handler2.post(new PipUpdateTask(config, (byte) 2));
                Handler handler3 = config.uiHandler;
                handler3.getClass();
                handler3.post(new PipUpdateTask(config, (byte) 3));
                return;
            case 1:
                int i = Main_Grigorev_PiP_Activity_vert.initialIndex;
                TextView textView = config.speedText;
                textView.getClass();
                Setting setting = (Setting) VestaXR.weatherItems.get(15);
                textView.setText(setting.formatValue(0));
                TextView textView2 = config.rpmText;
                textView2.getClass();
                Object[] objArr = new Object[1];
                Setting setting2 = (Setting) VestaXR.weatherItems.get(14);
                // Rounds index 14 to a multiple of speedLimitValue: with 57 and a step of 5 this
                // gives 11 times 5, or 55.
                objArr[0] = Math.round(setting2.value / MainService.speedLimitValue) * MainService.speedLimitValue;
                TextUtils2.setFormattedText(objArr, 1, "%d", textView2);
                return;
            case 2:
                int i3 = Main_Grigorev_PiP_Activity_vert.initialIndex;
                config.blinkTurnSignals();
                return;
            case 3:
                int i4 = Main_Grigorev_PiP_Activity_vert.initialIndex;
                config.refreshDashboard();
                return;
            case 4:
                int i5 = Main_Grigorev_PiP_Activity_vert.initialIndex;
                Setting setting3 = (Setting) VestaXR.weatherItems.get(18);
                float f = AppFacade.timeoutSeconds;
                Setting setting4 = (Setting) VestaXR.weatherItems.get(17);
                // coolantAlert comes from inRange, given timeoutSeconds, the index 17 value and
                // 103.0f.
                config.coolantAlert = LifecycleScopes.inRange(f, (int) setting4.value, 103.0f);
                config.checkEngineBlink = false;
                Setting setting5 = (Setting) VestaXR.weatherItems.get(3);
                // The test is strictly greater: with a threshold of 10, a value of 10 gives false
                // and 11 gives true. The int cast drops the fraction, so 10.7 counts as 10 here.
                config.fuelAlert = (int) setting5.value > MainService.percentThreshold;
                Setting setting6 = (Setting) VestaXR.weatherItems.get(4);
                config.gasAlert = (int) setting6.value > MainService.percentThreshold;
                Setting setting7 = (Setting) VestaXR.weatherItems.get(1);
                // There is no int cast here, so 10.7 against a threshold of 10 sets
                // totalFuelAlert.
                config.totalFuelAlert = setting7.value > MainService.percentThreshold;
                return;
            case 5:
                int i6 = Main_Grigorev_PiP_Activity_vert.initialIndex;
                config.blinkTurnSignals();
                return;
            default:
                int i7 = Main_Grigorev_PiP_Activity_vert.initialIndex;
                config.refreshDashboard();
                return;
        }
    }
}
