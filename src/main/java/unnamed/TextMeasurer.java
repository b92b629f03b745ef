/*
 * Creates a TextPaint with text size 10 for each instance, alongside a static, initially empty
 * ThreadLocal.
 */
package unnamed;

import android.text.TextPaint;

public final class TextMeasurer {
    public static final ThreadLocal localPaint = new ThreadLocal();
    public final TextPaint paint;

    public TextMeasurer() {
        TextPaint textPaint = new TextPaint();
        textPaint.setTextSize(10.0f);
        this.paint = textPaint;
    }
}
