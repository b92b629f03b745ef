/*
 * Matches only sequences that are PrecomputedText instances, passing the byte kind unchanged to
 * the superclass constructor.
 */
package unnamed;

import android.text.PrecomputedText;

public final class PrecomputedTextMatcher extends SosAlertManager {
    @Override
    public final boolean isValid(CharSequence sequence) {
        return sequence instanceof PrecomputedText;
    }

    public PrecomputedTextMatcher(byte kind) {
        super(kind);
    }
}
