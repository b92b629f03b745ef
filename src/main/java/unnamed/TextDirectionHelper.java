/*
 * Passes a TextView's text direction heuristic to a StaticLayout builder, and reports horizontal
 * scrolling straight from the view's own flag.
 */
package unnamed;

import android.text.StaticLayout;
import android.widget.TextView;

public final class TextDirectionHelper extends TextLayoutHelper {
    @Override
    public void applyTextDirection(StaticLayout.Builder builder, TextView view) {
        builder.setTextDirection(view.getTextDirectionHeuristic());
    }

    @Override
    public boolean isHorizontallyScrolling(TextView view) {
        return view.isHorizontallyScrollable();
    }
}
