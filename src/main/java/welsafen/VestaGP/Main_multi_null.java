/*
 * Shows the multi_screen_null layout with one orientation button and reapplies app settings
 * through AppFacade.initSettings after every configuration change and every resume.
 */
package welsafen.VestaGP;

import android.content.res.Configuration;
import android.os.Bundle;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import unnamed.AppFacade;
import unnamed.DispatchClickListener;

public class Main_multi_null extends AppCompatActivity {

    public static final int DEFAULT_ORIENT = 0;


    //---------------------------------------Стандартная секция, поворот ----------------
    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        // Runs only for changes the activity handles itself, so settings are refreshed without the
        // activity being recreated.
        AppFacade.initSettings(this);
    }


    @Override
    public final void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
        setContentView(R.layout.multi_screen_null);

        // Writes the shared static index on each creation, including recreation after rotation.
        MainService.pollIntervalIndex = 1;

        final Button button = findViewById(R.id.button_change_orient);
        button.setOnClickListener(new DispatchClickListener(this, (byte) 8)); // смена ориентации

    }


    @Override
    public final void onResume() {
        super.onResume();
        AppFacade.initSettings(this);
    }
}
