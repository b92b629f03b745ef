package welsafen.VestaGP;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Registered by Main_WindowsXP in onResume. Routes the "timer_UI_main" values to the screen:
 * flash to updateUi, turn to the turn buttons, doors to the doors panel, light to the light icons
 * and weather to the weather text. Other values, including a missing extra, do nothing.
 */
public final class Main_WindowsXP$onResume$3 extends BroadcastReceiver {
    public final Main_WindowsXP this$0;

    public Main_WindowsXP$onResume$3(Main_WindowsXP main_WindowsXP) {
        this.this$0 = main_WindowsXP;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        String value = intent.getStringExtra("timer_UI_main");
        if (value == null) {
            return;
        }
        // A failing update skips only this tick; the next one tries again.
        try {
            switch (value) {
                case "timer_UI_flash":
                    this.this$0.updateUi();
                    break;
                case "timer_UI_turn":
                    this.this$0.включитьПоворотники();
                    break;
                case "timer_UI_doors":
                    this.this$0.startDoorsUpdate();
                    break;
                case "timer_UI_light":
                    this.this$0.updateLights();
                    break;
                case "timer_UI_weather":
                    this.this$0.получитьПогодуПоТекущимДанным();
                    break;
                default:
                    break;
            }
        } catch (RuntimeException e) {
        }
    }
}
