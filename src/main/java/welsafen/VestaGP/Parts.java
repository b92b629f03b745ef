/*
 * Declares an Activity subclass whose class initializer allocates a local 20-by-10 String array.
 */
package welsafen.VestaGP;

import android.app.Activity;

public class Parts extends Activity {
    static {
        String[][] parts = new String[20][10];
    }
}
