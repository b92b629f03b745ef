package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.ListAdapter;

import androidx.appcompat.app.AlertDialog;

/**
 * The app's dialog builder (AlertDialog.Builder with its settings open in params). Callers set
 * params fields directly or through the setters; create() hands every setting on to
 * androidx.appcompat's AlertDialog.Builder, themed by the style given here, and returns its
 * dialog.
 */
public final class AlertDialogBuilder {
    private final AlertDialog.Builder builder;
    public final AlertDialogParams params;

    public AlertDialogBuilder(Context context, int themeResId) {
        this.builder = new AlertDialog.Builder(context, themeResId);
        Context themed = this.builder.getContext();
        this.params = new AlertDialogParams(themed instanceof ContextThemeWrapper
                ? (ContextThemeWrapper) themed : new ContextThemeWrapper(context, themeResId));
    }

    public AlertDialogBuilder(Context context) {
        this(context, 0);
    }

    public Context getContext() {
        return this.params.context;
    }

    public AlertDialogBuilder setTitle(CharSequence title) {
        this.params.title = title;
        return this;
    }

    public AlertDialogBuilder setTitle(int titleId) {
        this.params.title = this.params.context.getText(titleId);
        return this;
    }

    public AlertDialogBuilder setCustomTitle(View customTitleView) {
        this.params.customTitleView = customTitleView;
        return this;
    }

    public AlertDialogBuilder setMessage(CharSequence message) {
        this.params.message = message;
        return this;
    }

    public AlertDialogBuilder setMessage(int messageId) {
        this.params.message = this.params.context.getText(messageId);
        return this;
    }

    public AlertDialogBuilder setIcon(int iconId) {
        this.params.iconId = iconId;
        return this;
    }

    public AlertDialogBuilder setIcon(Drawable icon) {
        this.params.icon = icon;
        return this;
    }

    public AlertDialogBuilder setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
        this.params.positiveButtonText = text;
        this.params.positiveButtonListener = listener;
        return this;
    }

    public AlertDialogBuilder setPositiveButton(int textId, DialogInterface.OnClickListener listener) {
        return setPositiveButton(this.params.context.getText(textId), listener);
    }

    public AlertDialogBuilder setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) {
        this.params.negativeButtonText = text;
        this.params.negativeButtonListener = listener;
        return this;
    }

    public AlertDialogBuilder setNegativeButton(int textId, DialogInterface.OnClickListener listener) {
        return setNegativeButton(this.params.context.getText(textId), listener);
    }

    public AlertDialogBuilder setNeutralButton(CharSequence text, DialogInterface.OnClickListener listener) {
        this.params.neutralButtonText = text == null ? null : text.toString();
        this.params.neutralButtonListener = listener;
        return this;
    }

    public AlertDialogBuilder setNeutralButton(int textId, DialogInterface.OnClickListener listener) {
        return setNeutralButton(this.params.context.getText(textId), listener);
    }

    public AlertDialogBuilder setCancelable(boolean cancelable) {
        this.params.cancelable = cancelable;
        return this;
    }

    public AlertDialogBuilder setItems(CharSequence[] items, DialogInterface.OnClickListener listener) {
        this.params.items = items;
        this.params.itemClickListener = listener;
        return this;
    }

    public AlertDialogBuilder setSingleChoiceItems(CharSequence[] items, int checkedItem, DialogInterface.OnClickListener listener) {
        this.params.items = items;
        this.params.itemClickListener = listener;
        this.params.checkedItem = checkedItem;
        this.params.isSingleChoice = true;
        return this;
    }

    public AlertDialogBuilder setView(View view) {
        this.params.view = view;
        return this;
    }

    /** A new dialog with every setting made so far. */
    public AlertDialog create() {
        AlertDialogParams p = this.params;
        AlertDialog.Builder b = this.builder;
        if (p.customTitleView != null) {
            b.setCustomTitle(p.customTitleView);
        } else if (p.title != null) {
            b.setTitle(p.title);
        }
        if (p.icon != null) {
            b.setIcon(p.icon);
        }
        if (p.iconId != 0) {
            b.setIcon(p.iconId);
        }
        if (p.message != null) {
            b.setMessage(p.message);
        }
        if (p.positiveButtonText != null) {
            b.setPositiveButton(p.positiveButtonText, p.positiveButtonListener);
        }
        if (p.negativeButtonText != null) {
            b.setNegativeButton(p.negativeButtonText, p.negativeButtonListener);
        }
        if (p.neutralButtonText != null) {
            b.setNeutralButton(p.neutralButtonText, p.neutralButtonListener);
        }
        b.setCancelable(p.cancelable);
        if (p.onCancelListener != null) {
            b.setOnCancelListener(p.onCancelListener);
        }
        if (p.onDismissListener != null) {
            b.setOnDismissListener(p.onDismissListener);
        }
        if (p.isMultiChoice) {
            b.setMultiChoiceItems(p.items, p.checkedItems, p.onCheckboxClickListener);
        } else if (p.isSingleChoice) {
            if (p.items != null) {
                b.setSingleChoiceItems(p.items, p.checkedItem, p.itemClickListener);
            } else {
                b.setSingleChoiceItems((ListAdapter) p.adapter, p.checkedItem, p.itemClickListener);
            }
        } else if (p.items != null) {
            b.setItems(p.items, p.itemClickListener);
        } else if (p.adapter != null) {
            b.setAdapter(p.adapter, p.itemClickListener);
        }
        if (p.view != null) {
            b.setView(p.view);
        }
        return b.create();
    }

    /** Creates the dialog and shows it. */
    public AlertDialog show() {
        AlertDialog dialog = create();
        dialog.show();
        return dialog;
    }
}
