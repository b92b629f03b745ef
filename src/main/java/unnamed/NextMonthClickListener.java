/*
 * Handles a click by reading a position from the picker's LinearLayoutManager, adding one to it,
 * and passing the month object's result for that position back to the picker.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

public final class NextMonthClickListener implements View.OnClickListener {
    public final com.google.android.material.datepicker.k picker;
    public final com.google.android.material.datepicker.s month;

    public NextMonthClickListener(com.google.android.material.datepicker.k picker, com.google.android.material.datepicker.s month) {
        this.picker = picker;
        this.month = month;
    }

    @Override
    public void onClick(View v) {
        // The cast requires the picker's k list to use a LinearLayoutManager; any other manager
        // type throws ClassCastException.
        LinearLayoutManager layoutManager = (LinearLayoutManager) this.picker.k.getLayoutManager();
        int position = layoutManager.O0() + 1;
        com.google.android.material.datepicker.s month = this.month;
        // h is assigned before a is called, so the new value is already in place during that call.
        month.h = 2;
        this.picker.i(month.a(position));
    }
}
