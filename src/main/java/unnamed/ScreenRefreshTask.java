/*
 * Runnable for the double-screen activity whose byte action picks the work: recreating the
 * activity, setting the white background on its background view, or registering the timer
 * broadcast receiver once. Instances are built with a code and run later.
 */
package unnamed;

import android.content.IntentFilter;
import android.os.Build;
import android.view.View;

import welsafen.VestaGP.Main_Double_Screen;
import welsafen.VestaGP.Main_Double_Screen$onResume$5$1;
import welsafen.VestaGP.R;

public final class ScreenRefreshTask implements Runnable {
    /**
     * Codes 0, 1, 5 and any value outside 0 to 5 recreate the activity; codes 3 and 4 set the
     * background; code 2 registers the receiver.
     */
    public final byte action;
    public final Main_Double_Screen screen;

    public ScreenRefreshTask(Main_Double_Screen screen, byte actionCode) {
        this.action = actionCode;
        this.screen = screen;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                int i = Main_Double_Screen.defaultIndex;
                this.screen.recreate();
                return;
            case 1:
                int i2 = Main_Double_Screen.defaultIndex;
                this.screen.recreate();
                return;
            case 2:
                int i3 = Main_Double_Screen.defaultIndex;
                final Main_Double_Screen main_Double_Screen = this.screen;
                // The filter is built by TextUtils2.createActionFilter from "timer_UI_main".
                IntentFilter createActionFilter = TextUtils2.createActionFilter("timer_UI_main");
                // The receiver is stored before it is registered, so later runs find timerReceiver
                // set and return without registering a second time.
                if (main_Double_Screen.timerReceiver == null) {
                    Main_Double_Screen$onResume$5$1 main_Double_Screen$onResume$5$1 = new Main_Double_Screen$onResume$5$1(main_Double_Screen);
                    main_Double_Screen.timerReceiver = main_Double_Screen$onResume$5$1;
                    // From API 33 the overload with flags is used; the flag value 2 is
                    // Context.RECEIVER_EXPORTED.
                    if (Build.VERSION.SDK_INT >= 33) {
                        main_Double_Screen.registerReceiver(main_Double_Screen$onResume$5$1, createActionFilter, 2);
                        return;
                    } else {
                        main_Double_Screen.registerReceiver(main_Double_Screen$onResume$5$1, createActionFilter);
                        return;
                    }
                }
                return;
            case 3:
                View view = this.screen.backgroundView;
                // getClass() null-checks the view, so a missing background view throws before any
                // resource is set.
                view.getClass();
                view.setBackgroundResource(R.drawable.back_white_mars);
                return;
            case 4:
                View view2 = this.screen.backgroundView;
                view2.getClass();
                view2.setBackgroundResource(R.drawable.back_white_mars);
                return;
            case 5:
                int i4 = Main_Double_Screen.defaultIndex;
                this.screen.recreate();
                return;
            default:
                int i5 = Main_Double_Screen.defaultIndex;
                this.screen.recreate();
                return;
        }
    }
}
