package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.LinearGradient;
import android.graphics.PorterDuff;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Xml;
import android.widget.ImageView;

import java.io.IOException;
import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Either tints an ImageView or holds a complex color (a shader or a color state list).
 */
public final class ImageViewTintHelper {
    /**
     * Holds an ImageView, a Shader or a ChainElement, depending on which constructor built this
     * instance.
     */
    public final Object view;
    /**
     * ImageTintInfo in ImageView mode, ColorStateList for a complex color, or the next helper in a
     * chain.
     */
    public Object tintList;
    /**
     * Default color for a complex color, which is 0 for gradients and for ImageView mode;
     * otherwise the number given to the chain constructor.
     */
    public int kind;

    public ImageViewTintHelper(Shader shader, ColorStateList list, int color) {
        this.kind = color;
        this.view = shader;
        this.tintList = list;
    }

    /**
     * Accepts only a <gradient> or <selector> root. Any other root tag, or a document without a
     * start tag, throws XmlPullParserException.
     */
    public static ImageViewTintHelper inflateFromXml(Resources res, int id, Resources.Theme theme) throws IOException, XmlPullParserException {
        Resources resources = res;
        int xmlResId = id;
        Resources.Theme styledTheme = theme;
        XmlResourceParser xmlResourceParser = resources.getXml(xmlResId);
        try {
        AttributeSet attributeSet = Xml.asAttributeSet((XmlPullParser)xmlResourceParser);
        // Advance to the first start tag or the end of the document
        int event;
        do {
            // 2 is START_TAG and 1 is END_DOCUMENT; text and other events are skipped.
            if ((event = xmlResourceParser.next()) != 2 && event != 1) continue;
            break;
        } while (true);
        if (event != 2) throw new XmlPullParserException("No start tag found");
        String tag = xmlResourceParser.getName();
        if (!tag.equals((Object)"gradient")) {
            if (!tag.equals((Object)"selector")) throw new XmlPullParserException(xmlResourceParser.getPositionDescription() + ": unsupported complex color tag " + tag);
            // The selector's default color becomes kind, and no shader is set.
            ColorStateList colorStateList = ColorStateListParser.inflate(resources, (XmlPullParser)xmlResourceParser, attributeSet, theme);
            return new ImageViewTintHelper(null, colorStateList, colorStateList.getDefaultColor());
        }
        String gradientTag = xmlResourceParser.getName();
        if (!gradientTag.equals((Object)"gradient")) throw new XmlPullParserException(xmlResourceParser.getPositionDescription() + ": invalid gradient color tag " + gradientTag);
        TypedArray typedArray = TimeConverter.obtainAttributes(resources, styledTheme, attributeSet, CoreStyleables.gradientColor);
        float startY = 0.0f;
        float startX = 0.0f;
        float endY = 0.0f;
        float endX = 0.0f;
        float centerY = 0.0f;
        float centerX = 0.0f;
        float gradientRadius = 0.0f;
        int centerColor = 0;
        int type = 0;
        int tileMode = 0;
        int endColor = 0;
        int startColor = 0;
        boolean hasCenterColor = false;
        // Each attribute is read only when present in the android namespace; absent ones keep
        // their 0 default.
        if (xmlResourceParser.getAttributeValue("http://schemas.android.com/apk/res/android", "startX") != null) {
            startX = typedArray.getFloat(8, 0.0f);
        }
        if (xmlResourceParser.getAttributeValue("http://schemas.android.com/apk/res/android", "startY") != null) {
            startY = typedArray.getFloat(9, 0.0f);
        }
        if (xmlResourceParser.getAttributeValue("http://schemas.android.com/apk/res/android", "endX") != null) {
            endX = typedArray.getFloat(10, 0.0f);
        }
        if (xmlResourceParser.getAttributeValue("http://schemas.android.com/apk/res/android", "endY") != null) {
            endY = typedArray.getFloat(11, 0.0f);
        }
        if (xmlResourceParser.getAttributeValue("http://schemas.android.com/apk/res/android", "centerX") != null) {
            centerX = typedArray.getFloat(3, 0.0f);
        }
        if (xmlResourceParser.getAttributeValue("http://schemas.android.com/apk/res/android", "centerY") != null) {
            centerY = typedArray.getFloat(4, 0.0f);
        }
        if (xmlResourceParser.getAttributeValue("http://schemas.android.com/apk/res/android", "type") != null) {
            type = typedArray.getInt(2, 0);
        }
        if (xmlResourceParser.getAttributeValue("http://schemas.android.com/apk/res/android", "startColor") != null) {
            startColor = typedArray.getColor(0, 0);
        }
        // A separate flag is needed because 0 is a valid color, so centerColor alone cannot tell
        // "absent" from transparent.
        if (xmlResourceParser.getAttributeValue("http://schemas.android.com/apk/res/android", "centerColor") != null) {
            hasCenterColor = true;
        }
        if (xmlResourceParser.getAttributeValue("http://schemas.android.com/apk/res/android", "centerColor") != null) {
            centerColor = typedArray.getColor(7, 0);
        }
        if (xmlResourceParser.getAttributeValue("http://schemas.android.com/apk/res/android", "endColor") != null) {
            endColor = typedArray.getColor(1, 0);
        }
        if (xmlResourceParser.getAttributeValue("http://schemas.android.com/apk/res/android", "tileMode") != null) {
            tileMode = typedArray.getInt(6, 0);
        }
        if (xmlResourceParser.getAttributeValue("http://schemas.android.com/apk/res/android", "gradientRadius") != null) {
            gradientRadius = typedArray.getFloat(5, 0.0f);
        }
        typedArray.recycle();
        // Only tags exactly one level below <gradient> count. With the root at depth 1, items must
        // be at depth 2 and deeper tags are skipped.
        int innerDepth = xmlResourceParser.getDepth() + 1;
        XmlPullParser xmlPullParser = xmlResourceParser;
        ArrayList offsets = new ArrayList(20);
        ArrayList colors = new ArrayList(20);
        // Collect the <item> color stops directly inside <gradient>
        do {
            int next;
            // Stops at end of document or at the end tag that closes <gradient>.
            if ((next = xmlPullParser.next()) == 1 || (xmlPullParser.getDepth() < innerDepth && next == 3)) break;
            if (next != 2 || xmlPullParser.getDepth() > innerDepth || !xmlPullParser.getName().equals((Object)"item")) continue;
            TypedArray itemArray = TimeConverter.obtainAttributes(resources, theme, attributeSet, CoreStyleables.gradientColorItem);
            boolean hasColor = itemArray.hasValue(0);
            boolean hasOffset = itemArray.hasValue(1);
            if (!hasColor || !hasOffset) {
                throw new XmlPullParserException(xmlPullParser.getPositionDescription() + ": <item> tag requires a 'color' attribute and a 'offset' attribute!");
            }
            int color = itemArray.getColor(0, 0);
            float offset = itemArray.getFloat(1, 0.0f);
            itemArray.recycle();
            colors.add((Object)color);
            offsets.add((Object)Float.valueOf((float)offset));
        } while (true);
        // Any <item> stops replace start, center and end colors entirely. Without items, a
        // two-color gradient is built, or three colors when centerColor was given.
        GradientStops gradientStops = colors.size() > 0 ? new GradientStops(colors, offsets) : null;
        if (gradientStops == null) {
            gradientStops = hasCenterColor ? new GradientStops(startColor, centerColor, endColor) : new GradientStops(startColor, endColor);
        }
        // type 1 is radial and needs a positive radius; a missing radius stays 0 and fails here.
        if (type == 1 && gradientRadius <= 0.0f) {
            throw new XmlPullParserException("<gradient> tag requires 'gradientRadius' attribute with radial type");
        }
        // type 2 gives a sweep gradient that uses only the center and ignores tileMode; other
        // types give a linear one from start to end. tileMode 1 maps to REPEAT, 2 to MIRROR,
        // anything else to CLAMP.
        return new ImageViewTintHelper(type == 1 ? (Shader)new RadialGradient(centerX, centerY, gradientRadius, (int[])gradientStops.colors, (float[])gradientStops.offsets, tileMode != 1 ? tileMode != 2 ? Shader.TileMode.CLAMP : Shader.TileMode.MIRROR : Shader.TileMode.REPEAT) : (type == 2 ? (Shader)new SweepGradient(centerX, centerY, (int[])gradientStops.colors, (float[])gradientStops.offsets) : new LinearGradient(startX, startY, endX, endY, (int[])gradientStops.colors, (float[])gradientStops.offsets, tileMode != 1 ? (tileMode != 2 ? Shader.TileMode.CLAMP : Shader.TileMode.MIRROR) : Shader.TileMode.REPEAT)), null, 0);
        } finally {
            xmlResourceParser.close();
        }
    }

    /**
     * Needs an instance built from an ImageView. With no drawable nothing happens; with no tint
     * info the drawable only goes through fixDrawable.
     */
    public final void applyImageTint() {
        ImageView imageView = (ImageView)this.view;
        Drawable drawable = imageView.getDrawable();
        if (drawable == null) return;
        DrawableHelper.fixDrawable(drawable);
        ImageTintInfo tintInfo = (ImageTintInfo)this.tintList;
        if (tintInfo == null) return;
        int[] drawableState = imageView.getDrawableState();
        PorterDuff.Mode defaultMode = DrawableTintManager.DEFAULT_MODE;
        DrawableTinter.tintDrawable(drawable, tintInfo, drawableState);
    }

    /**
     * True only when there is no shader and the held list is stateful. view is cast to Shader, so
     * call this only on complex-color instances.
     */
    public final boolean hasStatefulTint() {
        return ((Shader)this.view) == null && this.tintList != null && ((ColorStateList)this.tintList).isStateful();
    }

    /**
     * n is the default style attribute, then reused to hold the drawable resource id.
     */
    public final void loadFromAttributes(AttributeSet attributeSet, int n) {
        ImageView imageView = (ImageView)this.view;
        Context context = imageView.getContext();
        int[] attrs = SeekBarAttrs.imageViewAttrs;
        StyledAttributes typedArray = StyledAttributes.obtain(n, 0, context, attributeSet, attrs);
        ViewCompatHelper.saveAttributeDataForStyleable(imageView, imageView.getContext(), attrs, attributeSet, (TypedArray)typedArray.wrapped, n);
        try {
            Drawable drawable = imageView.getDrawable();
            // The resource id at index 1 is loaded only when the view has no drawable yet; -1
            // means absent.
            if (drawable == null && (n = ((TypedArray)typedArray.wrapped).getResourceId(1, -1)) != -1 && (drawable = CoroutineLauncher.getDrawable(imageView.getContext(), n)) != null) {
                imageView.setImageDrawable(drawable);
            }
            if (drawable != null) {
                DrawableHelper.fixDrawable(drawable);
            }
            if (((TypedArray)typedArray.wrapped).hasValue(2)) {
                imageView.setImageTintList(typedArray.getColorStateList(2));
            }
            if (((TypedArray)typedArray.wrapped).hasValue(3)) {
                imageView.setImageTintMode(DrawableHelper.parseTintMode(((TypedArray)typedArray.wrapped).getInt(3, -1), null));
            }
        }
        finally {
            // Recycled in finally so the typed array is released even when loading throws.
            typedArray.recycle();
        }
    }

    /**
     * Resource id 0 clears the drawable. The tint is reapplied after every change so a new
     * drawable is tinted too.
     */
    public final void setImageResource(int n) {
        ImageView imageView = (ImageView)this.view;
        Drawable drawable = null;
        if (n != 0) {
            drawable = CoroutineLauncher.getDrawable(imageView.getContext(), n);
            if (drawable != null) {
                DrawableHelper.fixDrawable(drawable);
            }
            imageView.setImageDrawable(drawable);
        } else {
            imageView.setImageDrawable(null);
        }
        this.applyImageTint();
    }

    /**
     * ImageView mode. tintList starts null, so applyImageTint only runs fixDrawable until tint
     * info is set.
     */
    public ImageViewTintHelper(ImageView imageView) {
        this.kind = 0;
        this.view = imageView;
    }

    /**
     * Chain node: view holds the element and tintList the next node.
     */
    public ImageViewTintHelper(int n, ChainElement element, ImageViewTintHelper next) {
        this.kind = n;
        this.view = element;
        this.tintList = next;
    }
}
