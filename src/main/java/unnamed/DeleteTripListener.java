package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;

/**
 * Positive button of the trip delete dialog: removes the trip row from Statistic_base and shows the
 * day again without it.
 */
public final class DeleteTripListener implements DialogInterface.OnClickListener {
    public final DayDetailFragment fragment;
    public final long tripId;

    public DeleteTripListener(DayDetailFragment fragment, long tripId) {
        this.fragment = fragment;
        this.tripId = tripId;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        DayDetailFragment fragment = this.fragment;
        Context context = fragment.requireContext();
        AppSqliteOpenHelper helper = new AppSqliteOpenHelper(context, (byte) 2);
        SQLiteDatabase db = helper.getWritableDatabase();
        db.delete("Statistic_base", "_id = ?", new String[]{String.valueOf(this.tripId)});
        db.close();
        helper.close();
        // The list and the timeline share the reloaded day, as in onViewCreated.
        ArrayList trips = DayDetailFragment.loadDayStats(context, fragment.selectedDate);
        DayTripAdapter adapter = fragment.adapter;
        if (adapter != null) {
            adapter.items = trips;
            adapter.notifyDataSetChanged();
        }
        if (fragment.binding != null) {
            fragment.binding.timeLineView.items = trips;
            fragment.binding.timeLineView.invalidate();
        }
        dialog.dismiss();
    }
}
