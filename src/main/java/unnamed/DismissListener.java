/*
 * Reacts to a dialog being dismissed in one of two ways, chosen by kind. Kind 0 passes the target,
 * cast to ValueSupplier, and the dialog to AppManager.onDialogDismiss. Any other kind casts the
 * target to Package_manager and resets the background of its first bound view to back_blue_ya.
 */
package unnamed;

import android.content.DialogInterface;
import android.widget.ImageButton;

import com.miririx.AppManager;

import welsafen.VestaGP.Package_manager;
import welsafen.VestaGP.R;

public final class DismissListener implements DialogInterface.OnDismissListener {
    public final byte kind;
    public final Object target;

    public DismissListener(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        switch (this.kind) {
            case (byte) 0:
                AppManager.onDialogDismiss((ValueSupplier) this.target, dialogInterface);
                return;
            default:
                Package_manager package_manager = (Package_manager) this.target;
                BindingViews bindingViews = package_manager.binding;
                if (bindingViews != null) {
                    ((ImageButton) bindingViews.firstView).setBackgroundResource(R.drawable.back_blue_ya);
                    return;
                } else {
                    // A null binding means the views were never bound. The helper is called with
                    // "binding", and the throw null ends the path if it returns.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
        }
    }
}
