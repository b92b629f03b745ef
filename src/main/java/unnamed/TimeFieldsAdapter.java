/*
 * Writes a java.time value or a Calendar as a JSON object of numeric fields, with kind picking the
 * type and names giving the field names in order. write splits the value into a long array and
 * pairs names.get(i) with the array's i-th number. names must therefore hold no more entries than
 * that array has for the kind; any extra numbers are left out. A null value becomes JSON null.
 */
package unnamed;

import java.io.IOException;
import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.MonthDay;
import java.time.Period;
import java.time.Year;
import java.time.YearMonth;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

public final class TimeFieldsAdapter extends TypeAdapter {
    public final byte kind;
    public final List names;

    public TimeFieldsAdapter(String[] strArr, byte b) {
        this.kind = b;
        // Arrays.asList wraps the given array without copying it, so later writes into strArr
        // change the names used.
        this.names = Arrays.asList(strArr);
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        long[] jArr;
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        switch (this.kind) {
            case (byte) 0:
                jArr = new long[]{(long) ((Year) obj).getValue()};
                break;
            case (byte) 1:
                YearMonth yearMonth = (YearMonth) obj;
                jArr = new long[]{(long) yearMonth.getYear(), (long) yearMonth.getMonthValue()};
                break;
            case (byte) 2:
                Duration duration = (Duration) obj;
                // Duration and Instant split into whole seconds plus nanoseconds; for example, a
                // 1.5 second Duration gives 1 and 500000000.
                jArr = new long[]{duration.getSeconds(), (long) duration.getNano()};
                break;
            case (byte) 3:
                Instant instant = (Instant) obj;
                jArr = new long[]{instant.getEpochSecond(), (long) instant.getNano()};
                break;
            case (byte) 4:
                LocalDate localDate = (LocalDate) obj;
                jArr = new long[]{(long) localDate.getYear(), (long) localDate.getMonthValue(), (long) localDate.getDayOfMonth()};
                break;
            case (byte) 5:
                LocalTime localTime = (LocalTime) obj;
                jArr = new long[]{(long) localTime.getHour(), (long) localTime.getMinute(), (long) localTime.getSecond(), (long) localTime.getNano()};
                break;
            case (byte) 6:
                MonthDay monthDay = (MonthDay) obj;
                jArr = new long[]{(long) monthDay.getMonthValue(), (long) monthDay.getDayOfMonth()};
                break;
            case (byte) 7:
                Period period = (Period) obj;
                jArr = new long[]{(long) period.getYears(), (long) period.getMonths(), (long) period.getDays()};
                break;
            default:
                Calendar calendar = (Calendar) obj;
                // Calendar fields 1, 2, 5, 11, 12 and 13 are YEAR, MONTH, DAY_OF_MONTH,
                // HOUR_OF_DAY, MINUTE and SECOND. MONTH counts from 0, so March is written as 2,
                // unlike the 1-based month of YearMonth and LocalDate.
                jArr = new long[]{(long) calendar.get(1), (long) calendar.get(2), (long) calendar.get(5), (long) calendar.get(11), (long) calendar.get(12), (long) calendar.get(13)};
                break;
        }
        // The loop runs over names, not over the array. For example, a Period of 1 year, 2 months
        // and 3 days with names years, months and days writes those three numbers under those
        // names.
        for (int i = 0; i < this.names.size(); i++) {
            jsonWriter.name((String) this.names.get(i));
            jsonWriter.value(jArr[i]);
        }
        jsonWriter.endObject();
    }
}
