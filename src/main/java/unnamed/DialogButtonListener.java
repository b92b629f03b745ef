package unnamed;

import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;

/**
 * Buttons of two small dialogs.
 * <ul>
 * <li>Spare parts, rear brake pads: kind 1 "Дисковые", kind 0 "Барабанные". The dialog closes and
 * the part page of that brake type is fetched into the catalogue under the category key. The page
 * addresses are settings (system properties "vestaxr.parts.rear.disc" / "vestaxr.parts.rear.drum"),
 * by default pages of the catalogue setting (SparePartsFragment.catalogPage).</li>
 * <li>The add-camera window of the radar service: its dim overlay (kind 0) and close button
 * (kind 1) both remove the window and the overlay.</li>
 * </ul>
 */
public final class DialogButtonListener implements View.OnClickListener {
    public final Object owner;
    public final Object first;
    public final Object second;
    public final byte kind;

    public DialogButtonListener(SparePartsFragment fragment, String key, Dialog dialog, byte kind) {
        this.owner = fragment;
        this.first = key;
        this.second = dialog;
        this.kind = kind;
    }

    public DialogButtonListener(WindowManager windowManager, View dialogView, View overlayView, byte kind) {
        this.owner = windowManager;
        this.first = dialogView;
        this.second = overlayView;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (this.owner instanceof SparePartsFragment) {
            ((Dialog) this.second).dismiss();
            String url = this.kind == 1
                    ? System.getProperty("vestaxr.parts.rear.disc", SparePartsFragment.catalogPage("/rear_disc"))
                    : System.getProperty("vestaxr.parts.rear.drum", SparePartsFragment.catalogPage("/rear_drum"));
            ((SparePartsFragment) this.owner).fetchUrl(url, (String) this.first);
            return;
        }
        WindowManager windowManager = (WindowManager) this.owner;
        try {
            windowManager.removeView((View) this.first);
        } catch (Throwable ignored) {
        }
        try {
            windowManager.removeView((View) this.second);
        } catch (Throwable ignored) {
        }
    }
}
