/*
 * Runs one EmojiCompat step inside a named systrace section, skipping the call when static field k
 * is null; the finally block ends the section even if the call throws.
 */
package unnamed;

import android.os.Trace;

import java.lang.reflect.Method;
import androidx.emoji2.text.EmojiCompat;

// Emoji init task
public final class EmojiInitTask implements Runnable {
    @Override
    public final void run() {
        try {
            Method beginSection = TraceHelper.traceMethod;
            Trace.beginSection("EmojiCompat.EmojiCompatInitializer.run");
            if (EmojiCompat.k != null) {
                EmojiCompat.a().c();
            }
        } finally {
            Method beginSection = TraceHelper.traceMethod;
            Trace.endSection();
        }
    }
}
