/*
 * Activity that only inflates the activity_view_image layout and has no logic of its own.
 */
package welsafen.VestaGP;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class ViewImage extends AppCompatActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_image);

    }
}
