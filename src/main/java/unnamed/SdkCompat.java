package unnamed;

import android.os.Build;

public abstract class SdkCompat {
    public static final int EXTENSION_VERSION;

    static {
        // Always 0; the static block never assigns any other value.
        EXTENSION_VERSION = 0;
        // The results of these queries are not kept.
        if (Build.VERSION.SDK_INT >= 30) {
            SdkFlags.check(30);
            SdkFlags.check(31);
            SdkFlags.check(33);
            SdkFlags.check(1000000);
        }
    }
}
