/*
 * Activity that puts the app into picture-in-picture only while MainService.alertMode is 2 and
 * finishes itself otherwise; it reports each PiP transition through MainService.showNotification.
 */
package welsafen.VestaGP;

import android.app.PictureInPictureParams;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Rational;

import androidx.appcompat.app.AppCompatActivity;

public class Main_PIPActivity extends AppCompatActivity {
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Checked before any layout is set, so in any other mode the activity closes without
        // showing anything.
        if (MainService.alertMode != 2) {
            finish();
            return;
        }
        setContentView(R.layout.main_pipactivity);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // Rational(3, 4) requests a portrait window, three units wide to four tall.
        enterPictureInPictureMode(new PictureInPictureParams.Builder().setAspectRatio(new Rational(3, 4)).build());
        MainService.showNotification(true, getApplicationContext(), null, "isInPictureInPictureMode", R.drawable.yes64);
    }

    @Override // android.app.Activity
    public final void onPictureInPictureModeChanged(boolean z, Configuration configuration) {
        // The mode is checked again on every transition, so a mode change while in PiP closes the
        // activity on the next enter or exit instead of notifying.
        if (MainService.alertMode != 2) {
            finish();
        } else if (z) {
            MainService.showNotification(true, getApplicationContext(), null, "isInPictureInPictureMode", R.drawable.yes64);
        } else {
            MainService.showNotification(true, getApplicationContext(), null, "Вернулись", R.drawable.yes64);
        }
    }
}
