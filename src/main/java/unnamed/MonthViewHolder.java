/*
 * Keeps a calendar's month label and arrow buttons in step with the pager: the int received is
 * used as a page index, turned into a month offset from baseMonth, and checked against the first
 * and last pages.
 */
package unnamed;

import android.widget.ImageButton;
import android.widget.TextView;

import java.time.YearMonth;

public final class MonthViewHolder extends ScrollListener {
	public final CalendarDialog calendar;
	public final PositionHolder config;
	public final TextView monthLabel;
	public final ImageButton prevButton;
	public final ImageButton nextButton;

	public MonthViewHolder(CalendarDialog calendar, PositionHolder config, TextView monthLabel, ImageButton prevButton, ImageButton nextButton) {
		this.calendar = calendar;
		this.config = config;
		this.monthLabel = monthLabel;
		this.prevButton = prevButton;
		this.nextButton = nextButton;
	}

	@Override
	public final void onPageScrollStateChanged(int state) {

		TextView textView = this.monthLabel;

		YearMonth yearMonthPosition = this.calendar.baseMonth
				.plusMonths((long) (state - this.config.baseIndex));

		String string = CalendarDialog.formatMonth(yearMonthPosition);
		textView.setText(string);

		// Page 0 disables previous and page 9999 disables next; e.g. page 5002 with a baseIndex of
		// 5000 shows baseMonth plus two months.
		boolean argument = state > 0;
		this.prevButton.setEnabled(argument);

		boolean argument2 = state < 9999;
		this.nextButton.setEnabled(argument2);
	}
}
