/*
 * On click, calls j(1) when the picker's h is 2 and j(2) when it is 1, and skips both for any
 * other value. It then calls k with the picker's view in every case.
 */
package unnamed;

import android.view.View;

public final class DatePickerToggleListener implements View.OnClickListener {
    public final com.google.android.material.datepicker.k picker;

    public DatePickerToggleListener(com.google.android.material.datepicker.k kVar) {
        this.picker = kVar;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        com.google.android.material.datepicker.k kVar = this.picker;
        int i = kVar.h;
        if (i == 2) {
            kVar.j(1);
        } else if (i == 1) {
            kVar.j(2);
        }
        kVar.k(kVar.getView());
    }
}
