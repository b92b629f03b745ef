/*
 * Accepts files whose names begin with a prefix read from a string resource; kind picks the
 * prefix. Kind 0 casts the context to SplashActivityKt, so it throws ClassCastException for any
 * other context, and uses R.string.setting607. Every other kind uses R.string.ner1 from the plain
 * context. The resource string is read again for each file tested.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import java.io.FileFilter;

import welsafen.VestaGP.R;
import welsafen.VestaGP.SplashActivityKt;

public final class FileNameFilter implements FileFilter {
    public final byte kind;
    public final Context context;

    public FileNameFilter(Context context, byte b) {
        this.kind = b;
        this.context = context;
    }

    @Override // java.io.FileFilter
    public final boolean accept(File file) {
        byte b = this.kind;
        Context context = this.context;
        switch (b) {
            case 0:
                SplashActivityKt splashActivityKt = (SplashActivityKt) context;
                int i = SplashActivityKt.initialRequestCode;
                String string = file.getName();
                string.getClass();
                String string2 = splashActivityKt.getString(R.string.setting607);
                string2.getClass();
                return StringUtils.startsWith(string, string2, false);
            default:
                String string3 = file.getName();
                string3.getClass();
                String string4 = context.getString(R.string.ner1);
                string4.getClass();
                return StringUtils.startsWith(string3, string4, false);
        }
    }
}
