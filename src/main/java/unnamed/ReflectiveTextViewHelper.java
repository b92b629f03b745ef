/*
 * Reads two TextView properties through reflection and falls back to defaults when the lookup or
 * call fails. Horizontal scrolling falls back to false. The text direction heuristic falls back to
 * FIRSTSTRONG_LTR and is then set on a StaticLayout builder.
 */
package unnamed;

import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextDirectionHeuristics;
import android.widget.TextView;

import java.lang.reflect.Method;

public class ReflectiveTextViewHelper {
    public boolean isHorizontallyScrolling(TextView textView) {
        try {
            Method method = ReflectionHelper.findMethod("getHorizontallyScrolling");
            // Any exception, including a failed lookup, a bad cast or a null result, makes the
            // method report false.
            Object result = method.invoke(textView);
            return ((Boolean) result).booleanValue();
        } catch (Exception e) {
            return false;
        }
    }

    public void applyTextDirection(StaticLayout.Builder layoutBuilder, TextView textView) {
        TextDirectionHeuristic directionHeuristic = TextDirectionHeuristics.FIRSTSTRONG_LTR;
        try {
            Method method = ReflectionHelper.findMethod("getTextDirectionHeuristic");
            directionHeuristic = (TextDirectionHeuristic) method.invoke(textView);
        } catch (Exception e) {}
        // The builder receives the reflected value, or FIRSTSTRONG_LTR if reflection threw an
        // exception.
        layoutBuilder.setTextDirection(directionHeuristic);
    }
}
