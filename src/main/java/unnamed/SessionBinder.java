/*
 * A binding subclass whose attachInsets ignores the insets and whose applyToItem defers to the
 * parent. The insets constructor also calls r() on the insets' a and discards the result.
 */
package unnamed;

import androidx.core.view.WindowInsetsCompat;

public class SessionBinder extends ListItemBinding
{
    @Override
    public void attachInsets(final WindowInsetsCompat windowInsetsCompat) {
    }

    @Override
    public void applyToItem(final int n, final EdgeInsets edgeInsets) {
        super.applyToItem(n, edgeInsets);
    }

    public SessionBinder(final WindowInsetsCompat windowInsetsCompat) {
        super(windowInsetsCompat);
        windowInsetsCompat.a.r();
    }

    public SessionBinder() {
    }
}
