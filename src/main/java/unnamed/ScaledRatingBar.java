/*
 * A RatingBar whose measured width comes from the helper's bitmap, so every star gets the bitmap's
 * width. The constructor checks theme attributes, then builds the helper and runs its init with
 * ratingBarStyle before the first measure.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RatingBar;

import welsafen.VestaGP.R;

public final class ScaledRatingBar extends RatingBar {
    public final RatingBarHelper helper;

    public ScaledRatingBar(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, R.attr.ratingBarStyle);
        Context context2 = getContext();
        ThemeHelper.checkAttributes(context2, this);
        this.helper = new RatingBarHelper(this);
        this.helper.init(attributeSet, R.attr.ratingBarStyle);
    }

    @Override
    public final synchronized void onMeasure(int i, int i2) {
        super.onMeasure(i, i2);
        Bitmap bitmap = (Bitmap) this.helper.bitmap;
        if (bitmap != null) {
            // The requested width is the bitmap width times the star count; for example, a 24 px
            // bitmap with 5 stars asks for 120 px, resolved against the width spec. The height
            // from super is kept, and with no bitmap the default measurement stands.
            setMeasuredDimension(View.resolveSizeAndState(bitmap.getWidth() * getNumStars(), i, 0), getMeasuredHeight());
        }
    }
}
