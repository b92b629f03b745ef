package welsafen.VestaGP;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;

import unnamed.BarStyle;
import unnamed.DarkModeDetection;
import unnamed.EdgeToEdgeApi26;
import unnamed.EdgeToEdgeApi29;
import unnamed.EdgeToEdgeBase;
import unnamed.EdgeToEdgeLegacy;
import unnamed.ResourcesFunction;
import unnamed.ScrimColors;

public final class Shadow_activity extends AppCompatActivity {
    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int width = ScrimColors.LIGHT_SCRIM;
        int height = ScrimColors.DARK_SCRIM;
        int statusBarColor = BarStyle.DEFAULT_COLOR;
        ResourcesFunction loadTextToHtml = DarkModeDetection.DEFAULT;
        // The system bars get zero colors, while the navigation bar gets the light and dark
        // scrims.
        BarStyle systemBarsStyle = new BarStyle(0, 0, loadTextToHtml);
        boolean detectDarkMode = ((Boolean)loadTextToHtml.invoke(getWindow().getDecorView().getResources())).booleanValue();
        BarStyle navigationBarStyle = new BarStyle(width, height, loadTextToHtml);
        // Computed the same way as detectDarkMode, but this flag goes to the navigation bar style.
        boolean resources = ((Boolean)loadTextToHtml.invoke(getWindow().getDecorView().getResources())).booleanValue();
        int sdk = Build.VERSION.SDK_INT;
        // Pick the edge-to-edge implementation that matches the running API level
        EdgeToEdgeBase impl = (sdk >= Build.VERSION_CODES.Q) ? new EdgeToEdgeApi29() : (sdk >= Build.VERSION_CODES.O) ? new EdgeToEdgeApi26() : new EdgeToEdgeLegacy();
        Window window = getWindow();
        View view = window.getDecorView();
        impl.apply(systemBarsStyle, navigationBarStyle, window, view, detectDarkMode, resources);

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
