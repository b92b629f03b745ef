package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.time.LocalDate;
import java.time.YearMonth;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import welsafen.VestaGP.R;

/** The calendar overlay the dashboards open from their date text. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class CalendarOverlayDialogTest {
    private FragmentActivity activity;
    private CalendarOverlayDialog dialog;
    private int[] picked;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        picked = null;
        DatePickerDialog.OnDateSetListener listener = (view, year, month, day) -> picked = new int[]{year, month, day};
        dialog = new CalendarOverlayDialog();
        // The screens' form: TaskDispatcher 8 over their date listener.
        dialog.callback = new TaskDispatcher(listener, (byte) 8);
        dialog.show(activity.getSupportFragmentManager(), "CalendarOverlayDialog");
        shadowOf(Looper.getMainLooper()).idle();
        dialog.showMonth(YearMonth.of(2024, 3));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private View dayCell(LocalDate date) {
        int position = dialog.days.indexOf(dialog.days.stream().filter(d -> d.date.equals(date)).findFirst().get());
        RecyclerView.ViewHolder holder = dialog.grid.findViewHolderForAdapterPosition(position);
        return holder.itemView.findViewById(R.id.tvDay);
    }

    /** A tapped day of the shown month reaches the screen's date listener (month 0-based). */
    @Test
    public void pickedDayReachesTheScreensListener() {
        dayCell(LocalDate.of(2024, 3, 15)).performClick();
        assertEquals(2024, picked[0]);
        assertEquals(2, picked[1]);
        assertEquals(15, picked[2]);
    }

    /** Six weeks from the Monday before the 1st; days of other months cannot be picked. */
    @Test
    public void gridHoldsSixWeeksAndOtherMonthsAreDisabled() {
        assertEquals(42, dialog.days.size());
        assertEquals(LocalDate.of(2024, 2, 26), dialog.days.get(0).date);
        assertFalse(dialog.days.get(0).enabled);
        dayCell(LocalDate.of(2024, 2, 26)).performClick();
        assertNull(picked);
    }

    /** The arrows change the month; the close button dismisses the overlay. */
    @Test
    public void arrowsChangeMonthAndCloseDismisses() {
        dialog.showMonth(dialog.shownMonth.plusMonths(1));
        assertEquals(YearMonth.of(2024, 4), dialog.shownMonth);
        assertTrue(dialog.days.stream().anyMatch(d -> d.enabled && d.date.equals(LocalDate.of(2024, 4, 30))));
        new DispatchClickListener(dialog, (byte) 0).onClick(null);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isAdded());
    }
}
