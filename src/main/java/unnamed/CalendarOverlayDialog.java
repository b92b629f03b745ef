package unnamed;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.Locale;

import welsafen.VestaGP.R;

/**
 * The calendar the dashboards open from their date text (tag "CalendarOverlayDialog", shown by
 * fourteen click listeners): a month grid over the screen with the month's name, arrows to the
 * previous and next month, the weekday names and a close button.
 *
 * The grid is DayTripAdapter's calendar mode: six rows of seven CalendarDay cells from the Monday
 * before the 1st; days of other months are shown muted and cannot be tapped, today is marked. A
 * tapped day goes through TripItemClickAction 6 to TaskDispatcher 2, which hands the LocalDate to
 * callback (the screens pass TaskDispatcher 8, which turns it into their date listener's
 * onDateSet). The close button dismisses the calendar (DispatchClickListener 0). The cells are
 * sized to the measured grid by CalendarLayoutAdjuster (UiTask 4) after each layout. The views
 * carry the ids the app's month calendars use (btnPrevMonth, btnNextMonth, month, calendarGrid)
 * and closeButton.
 */
public final class CalendarOverlayDialog extends DialogFragment {
    /** Receives the picked date; may be null, then the date is dropped. */
    public ValueTransformer callback;

    /** The month on screen. */
    public YearMonth shownMonth = YearMonth.now();
    public final ArrayList<CalendarDay> days = new ArrayList<>();
    public TextView monthTitle;
    public RecyclerView grid;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(requireContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        int pad = (int) (8 * getResources().getDisplayMetrics().density);
        root.setPadding(pad, pad, pad, pad);

        // Header: previous month, month name, next month, close.
        LinearLayout header = new LinearLayout(requireContext());
        header.setOrientation(LinearLayout.HORIZONTAL);
        header.setGravity(Gravity.CENTER_VERTICAL);
        ImageButton previous = new ImageButton(requireContext());
        previous.setImageResource(android.R.drawable.ic_media_previous);
        previous.setBackground(null);
        previous.setContentDescription("<");
        previous.setId(R.id.btnPrevMonth);
        previous.setOnClickListener(v -> showMonth(shownMonth.minusMonths(1)));
        header.addView(previous);
        monthTitle = new TextView(requireContext());
        monthTitle.setId(R.id.month);
        monthTitle.setTextColor(ContextCompat.getColor(requireContext(), R.color.calendar_text_primary));
        monthTitle.setTextSize(22.0F);
        monthTitle.setGravity(Gravity.CENTER);
        header.addView(monthTitle, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0F));
        ImageButton next = new ImageButton(requireContext());
        next.setImageResource(android.R.drawable.ic_media_next);
        next.setBackground(null);
        next.setContentDescription(">");
        next.setId(R.id.btnNextMonth);
        next.setOnClickListener(v -> showMonth(shownMonth.plusMonths(1)));
        header.addView(next);
        ImageButton close = new ImageButton(requireContext());
        close.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        close.setBackground(null);
        close.setContentDescription("close");
        close.setId(R.id.closeButton);
        close.setOnClickListener(new DispatchClickListener(this, (byte) 0));
        header.addView(close);
        root.addView(header);

        // Weekday names, Monday first like the grid.
        LinearLayout weekdays = new LinearLayout(requireContext());
        weekdays.setOrientation(LinearLayout.HORIZONTAL);
        for (int i = 1; i <= 7; i++) {
            TextView name = new TextView(requireContext());
            name.setText(DayOfWeek.of(i).getDisplayName(TextStyle.SHORT, Locale.getDefault()));
            name.setTextColor(ContextCompat.getColor(requireContext(), i >= 6 ? R.color.calendar_weekend : R.color.calendar_text_muted));
            name.setGravity(Gravity.CENTER);
            weekdays.addView(name, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0F));
        }
        root.addView(weekdays);

        grid = new RecyclerView(requireContext());
        grid.setId(R.id.calendarGrid);
        grid.setLayoutManager(new GridLayoutManager(requireContext(), 7));
        grid.setAdapter(new DayTripAdapter(days, new TaskDispatcher(this, (byte) 2), grid));
        CalendarLayoutAdjuster adjuster = new CalendarLayoutAdjuster();
        adjuster.recyclerView = grid;
        // After each layout of the grid its cells are fitted to the measured size, at most one
        // pending step at a time.
        grid.addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or, ob) -> {
            if (!adjuster.pending) {
                adjuster.pending = true;
                grid.post(new UiTask(adjuster, (byte) 4));
            }
        });
        root.addView(grid, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1.0F));
        showMonth(shownMonth);
        return root;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            // Nearly the whole screen, so the grid's six rows get room.
            int width = (int) (getResources().getDisplayMetrics().widthPixels * 0.9F);
            int height = (int) (getResources().getDisplayMetrics().heightPixels * 0.9F);
            dialog.getWindow().setLayout(width, height);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        }
    }

    /** Fills the grid with the six weeks around month and shows its name. */
    public final void showMonth(YearMonth month) {
        shownMonth = month;
        monthTitle.setText(month.format(DateTimeFormatter.ofPattern("LLLL yyyy", Locale.getDefault())));
        LocalDate first = month.atDay(1);
        LocalDate start = first.minusDays(first.getDayOfWeek().getValue() - 1);
        days.clear();
        for (int i = 0; i < 42; i++) {
            LocalDate date = start.plusDays(i);
            days.add(new CalendarDay(date, YearMonth.from(date).equals(month)));
        }
        RecyclerView.Adapter adapter = grid.getAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }
}
