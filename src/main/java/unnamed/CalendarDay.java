package unnamed;

import java.time.LocalDate;

/**
 * One cell of the month grid of DayTripAdapter: its date and whether it can be tapped.
 */
public final class CalendarDay {
    public final LocalDate date;
    public final boolean enabled;

    public CalendarDay(LocalDate date, boolean enabled) {
        this.date = date;
        this.enabled = enabled;
    }
}
