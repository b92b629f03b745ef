/*
 * An activity holding a sixteen-slot string buffer, filled with empty strings on construction, and
 * a handler bound to the main thread's looper; onResume only defers to the superclass.
 */
package welsafen.VestaGP;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public final class Debug_app extends Activity {
    public static final int NONE = 0;
    public final String[] buffer = new String[16];
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public Handler handler;

    public  Debug_app() {
        for (int i = NONE; i < 16; ++i) {
            this.buffer[i] = "";
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

}
