/*
 * Relays UI ticks to a MainTileFragment: onReceive reads the "timer_UI_main" extra and branches on
 * its value. Only door and flash ticks call into the fragment, turn ticks raise the static
 * MainService.maxRetryCount, and main and light ticks are accepted without any work.
 */
package welsafen.VestaGP;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import unnamed.CalculationMode;
import unnamed.MainTileFragment;

public final class Main_plitka$onResume$receiver$1 extends BroadcastReceiver {
    public final MainTileFragment target;

    public Main_plitka$onResume$receiver$1(MainTileFragment mainTileFragment) {
        super();
        this.target=mainTileFragment;
    }

    // Dispatches UI update ticks by the tag passed in the "timer_UI_main" extra.
    @Override
    public void onReceive(Context context, Intent intent) {
        MainTileFragment plitka;
        context.getClass();
        // Null checks: getClass throws NullPointerException when context or intent is null.
        intent.getClass();
        String str=intent.getStringExtra("timer_UI_main");
        if(str == null)return;
        switch(str.hashCode()) {
            case -1492137590:
                if(str.equals("timer_UI_main"))return;
                return;
            case -1491909554:
                if(!str.equals("timer_UI_turn"))return;
                ++MainService.maxRetryCount;
                return;
            case 980486356:
                if(str.equals("timer_UI_doors")) {
                    // The flag is set even when the fragment update below is skipped.
                    CalculationMode.doorsChanged=true;
                    plitka=this.target;
                    // With MainService.posX at 0, the door flag changes but updateDoorStates is
                    // not called.
                    if(MainService.posX == 0)return;
                    try {
                        // A Throwable from updateDoorStates is dropped, so onReceive returns
                        // normally.
                        plitka.updateDoorStates();
                    } catch (Throwable throwable) {
                    }
                    return;
                }
                return;
            case 982230591:
                if(str.equals("timer_UI_flash")) {
                    plitka=this.target;
                    try {
                        plitka.updateWarningIndicators();
                    } catch (Throwable throwable) {
                    }
                    // A separate try, so refresh still runs when updateWarningIndicators throws.
                    try {
                        this.target.refresh();
                    } catch (Throwable e) {
                    }
                }
                return;
            case 987687781:
                if(!str.equals("timer_UI_light"))return;
                return;
            default:
                return;
        }
    }
}
