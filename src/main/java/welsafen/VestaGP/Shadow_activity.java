package welsafen.VestaGP;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;
import androidx.activity.EdgeToEdge;


public final class Shadow_activity extends AppCompatActivity {
    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Edge-to-edge with the default styles: transparent status bar, navigation bar with the
        // light and dark scrims, each picked by the system's dark mode, through the implementation
        // that matches the running API level.
        EdgeToEdge.enable(this);

        setContentView(R.layout.activity_shadow2);
        // Set before the broadcast, so receivers already see it as true.
        MainService.shadowActivityShown = true;
        // The action and its extra key share one name.
        Intent intent = new Intent("timer_UI_main");
        intent.putExtra("timer_UI_main", "onPause");
        this.sendBroadcast(intent);
    }

    @Override
    public final void onPause() {
        super.onPause();
        this.sendBroadcast(new Intent("screensaver_off"));
        // Any pause ends the activity and removes its task from recents, so it is never resumed;
        // screensaver_off is sent first.
        this.finishAndRemoveTask();
    }
}
