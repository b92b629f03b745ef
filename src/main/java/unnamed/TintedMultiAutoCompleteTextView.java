/*
 * Extends MultiAutoCompleteTextView and routes background tinting, compound drawable tinting and
 * emoji key and input handling through three helpers. The constructor reads the popup background
 * from the style, creates the helpers and loads their attributes, then wraps the key listener.
 * Overrides of the background, drawable and text appearance setters forward each change to the
 * matching helper so tints are reapplied. onCreateInputConnection wraps the connection through the
 * emoji helper.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.method.KeyListener;
import android.text.method.NumberKeyListener;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.MultiAutoCompleteTextView;

import welsafen.VestaGP.R;

public final class TintedMultiAutoCompleteTextView extends MultiAutoCompleteTextView {
    /**
     * One-element attribute array, so index 0 in the obtained attributes is the popup background.
     */
    public static final int[] POPUP_BACKGROUND_ATTRS = {android.R.attr.popupBackground};
    public final BackgroundTintHelper backgroundTintHelper;
    public final CompoundDrawablesTintHelper compoundDrawableHelper;
    public final EmojiSupportHelper emojiHelper;

    public TintedMultiAutoCompleteTextView(Context context, AttributeSet attrs) {
        super(context, attrs, R.attr.autoCompleteTextViewStyle);
        ThemeColors.checkAttributes(getContext(), this);
        StyledAttributes a = StyledAttributes.obtainAttributes(R.attr.autoCompleteTextViewStyle, 0, getContext(), attrs, POPUP_BACKGROUND_ATTRS);
        // The drop-down background is set only when the style or layout defines popupBackground;
        // otherwise the default remains.
        if (((TypedArray) a.typedArray).hasValue(0)) {
            Drawable d = a.getDrawable(0);
            setDropDownBackgroundDrawable(d);
        }
        // Recycled right after reading, before the helpers load their own attributes.
        a.recycle();
        this.backgroundTintHelper = new BackgroundTintHelper(this);
        this.backgroundTintHelper.loadFromAttributes(attrs, R.attr.autoCompleteTextViewStyle);
        this.compoundDrawableHelper = new CompoundDrawablesTintHelper(this);
        this.compoundDrawableHelper.loadFromAttributes(attrs, R.attr.autoCompleteTextViewStyle);
        // Applied once here because any compound drawables set during the super constructor met a
        // null helper in the overrides below and were not tinted.
        this.compoundDrawableHelper.applyCompoundDrawablesTints();
        this.emojiHelper = new EmojiSupportHelper(this, (byte) 4);
        this.emojiHelper.loadFromAttributes(attrs, R.attr.autoCompleteTextViewStyle);
        KeyListener savedKeyListener = getKeyListener();
        // A NumberKeyListener is left unwrapped.
        if (!(savedKeyListener instanceof NumberKeyListener)) {
            boolean wasFocusable = isFocusable();
            boolean wasClickable = isClickable();
            boolean wasLongClickable = isLongClickable();
            int savedInputType = getInputType();
            // The wrapped listener is installed only when the emoji helper returns a different
            // listener.
            KeyListener newListener = this.emojiHelper.wrapKeyListener(savedKeyListener);
            if (newListener != savedKeyListener) {
                // TextView.setKeyListener resets focusability and input type, so the values saved
                // above are restored right after. Calling super also bypasses this class's own
                // override, which would wrap the listener again.
                super.setKeyListener(newListener);
                setRawInputType(savedInputType);
                setFocusable(wasFocusable);
                setClickable(wasClickable);
                setLongClickable(wasLongClickable);
            }
        }
    }

    @Override
    public final void drawableStateChanged() {
        super.drawableStateChanged();
        // Null checks are needed because the View superclass constructor can call this method and
        // the background setters before the helper fields are assigned.
        if (this.backgroundTintHelper != null) {
            this.backgroundTintHelper.applySupportBackgroundTint();
        }
        if (this.compoundDrawableHelper != null) {
            this.compoundDrawableHelper.applyCompoundDrawablesTints();
        }
    }

    @Override
    public void setDropDownBackgroundResource(int id) {
        // Resolves the resource through CoroutineLauncher.getDrawable and passes the drawable to
        // setDropDownBackgroundDrawable.
        setDropDownBackgroundDrawable(CoroutineLauncher.getDrawable(getContext(), id));
    }

    @Override
    public void setBackgroundDrawable(Drawable background) {
        super.setBackgroundDrawable(background);
        if (this.backgroundTintHelper != null) {
            this.backgroundTintHelper.onSetBackgroundDrawable();
        }
    }

    @Override
    public void setBackgroundResource(int resId) {
        super.setBackgroundResource(resId);
        if (this.backgroundTintHelper != null) {
            this.backgroundTintHelper.onSetBackgroundResource(resId);
        }
    }

    @Override
    public final void setTextAppearance(Context context, int resId) {
        super.setTextAppearance(context, resId);
        if (this.compoundDrawableHelper != null) {
            this.compoundDrawableHelper.onSetTextAppearance(context, resId);
        }
    }

    @Override
    public final void setCompoundDrawables(Drawable left, Drawable top, Drawable right, Drawable bottom) {
        super.setCompoundDrawables(left, top, right, bottom);
        if (this.compoundDrawableHelper != null) {
            this.compoundDrawableHelper.applyCompoundDrawablesTints();
        }
    }

    @Override
    public final void setCompoundDrawablesRelative(Drawable start, Drawable top, Drawable end, Drawable bottom) {
        super.setCompoundDrawablesRelative(start, top, end, bottom);
        if (this.compoundDrawableHelper != null) {
            this.compoundDrawableHelper.applyCompoundDrawablesTints();
        }
    }

    @Override
    public void setKeyListener(KeyListener input) {
        // Every listener set after construction is passed through the emoji helper first.
        super.setKeyListener(this.emojiHelper.wrapKeyListener(input));
    }

    public void setEmojiCompatEnabled(boolean enabled) {
        this.emojiHelper.setEnabled(enabled);
    }

    public void setSupportBackgroundTintList(ColorStateList tint) {
        if (this.backgroundTintHelper != null) {
            this.backgroundTintHelper.setSupportBackgroundTintList(tint);
        }
    }

    public ColorStateList getSupportBackgroundTintList() {
        // Returns null only while the helper is still unassigned during construction.
        if (this.backgroundTintHelper != null) {
            return this.backgroundTintHelper.getSupportBackgroundTintList();
        }
        return null;
    }

    public void setSupportBackgroundTintMode(PorterDuff.Mode tintMode) {
        if (this.backgroundTintHelper != null) {
            this.backgroundTintHelper.setSupportBackgroundTintMode(tintMode);
        }
    }

    public PorterDuff.Mode getSupportBackgroundTintMode() {
        if (this.backgroundTintHelper != null) {
            return this.backgroundTintHelper.getSupportBackgroundTintMode();
        }
        return null;
    }

    public void setSupportCompoundDrawablesTintList(ColorStateList tint) {
        this.compoundDrawableHelper.setCompoundDrawableTintList(tint);
        // Tints are reapplied at once, so the new list takes effect without waiting for a drawable
        // state change.
        this.compoundDrawableHelper.applyCompoundDrawablesTints();
    }

    public ColorStateList getSupportCompoundDrawablesTintList() {
        return this.compoundDrawableHelper.getCompoundDrawableTintList();
    }

    public void setSupportCompoundDrawablesTintMode(PorterDuff.Mode tintMode) {
        this.compoundDrawableHelper.setCompoundDrawableTintMode(tintMode);
        this.compoundDrawableHelper.applyCompoundDrawablesTints();
    }

    public PorterDuff.Mode getSupportCompoundDrawablesTintMode() {
        return this.compoundDrawableHelper.getCompoundDrawableTintMode();
    }

    @Override
    public final InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        // The super connection and outAttrs go to DialogUtils.setupEditorInfo before the emoji
        // helper wraps the connection.
        InputConnection ic = super.onCreateInputConnection(outAttrs);
        DialogUtils.setupEditorInfo(outAttrs, ic, this);
        return this.emojiHelper.wrapInputConnection(ic, outAttrs);
    }
}
