/*
 * Wraps an optional TransformationMethod and adds EmojiCompat processing to its output.
 * getTransformation applies the delegate first. It then runs the result through
 * EmojiCompat.process over its full length, but only when EmojiCompat reports load state 1. Focus
 * changes are forwarded to the delegate when one is present.
 */
package unnamed;

import android.graphics.Rect;
import android.text.method.TransformationMethod;
import android.view.View;
import androidx.emoji2.text.EmojiCompat;

public final class ModeTransformationMethod implements TransformationMethod {
    public final TransformationMethod delegate;

    public ModeTransformationMethod(TransformationMethod transformationMethod) {
        this.delegate = transformationMethod;
    }

    @Override
    public CharSequence getTransformation(CharSequence charSequence, View view) {
        // In the layout editor the text is returned untouched, skipping both the delegate and
        // EmojiCompat.
        if (view.isInEditMode()) {
            return charSequence;
        }
        TransformationMethod transformationMethod = this.delegate;
        if (transformationMethod != null) {
            charSequence = transformationMethod.getTransformation(charSequence, view);
        }
        // A null result from the delegate is returned as null. State 1 is EmojiCompat's loaded
        // state, so while emoji data is still loading or has failed to load, the text passes
        // through unprocessed.
        return (charSequence == null || EmojiCompat.get().getLoadState() != 1) ? charSequence : EmojiCompat.get().process(charSequence, 0, charSequence.length());
    }

    @Override
    public void onFocusChanged(View view, CharSequence charSequence, boolean z, int i, Rect rect) {
        TransformationMethod transformationMethod = this.delegate;
        if (transformationMethod != null) {
            transformationMethod.onFocusChanged(view, charSequence, z, i, rect);
        }
    }
}
