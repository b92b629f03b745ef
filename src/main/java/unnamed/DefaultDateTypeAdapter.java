/*
 * Turns Date values into JSON strings using a list of DateFormat instances built in the
 * constructor. Only the first entry is used by write and toString. write locks the list so
 * concurrent writes through one adapter do not overlap.
 */
package unnamed;

import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

public final class DefaultDateTypeAdapter extends TypeAdapter {
    public static final DateAdapterFactory DEFAULT_FACTORY = new DateAdapterFactory();
    public final ArrayList formats;

    public DefaultDateTypeAdapter(DateAdapterHolder dateAdapter, int pos) {
        ArrayList arrayList = new ArrayList();
        this.formats = arrayList;
        Objects.requireNonNull(dateAdapter);
        Locale locale = Locale.US;
        // Entry 0, the one used for output, is always the US medium date and time style (2 is
        // DateFormat.MEDIUM), so the written text does not depend on the device locale.
        arrayList.add(DateFormat.getDateTimeInstance(2, 2, locale));
        if (!Locale.getDefault().equals(locale)) {
            this.formats.add(DateFormat.getDateTimeInstance(2, 2));
        }
        if (JavaVersion.majorJavaVersion >= 9) {
            this.formats.add(new SimpleDateFormat("MMM d, yyyy h:mm:ss a", locale));
        }
    }

    @Override
    public void write(JsonWriter writer, Object value) throws IOException {
        Date date = (Date) value;
        if (date == null) {
            writer.nullValue();
        } else {
            DateFormat format = (DateFormat) this.formats.get(0);
            String s;
            // DateFormat is not thread-safe
            synchronized (this.formats) {
                s = format.format(date);
            }
            writer.value(s);
        }
    }

    @Override
    public String toString() {
        // Shows the pattern when entry 0 is a SimpleDateFormat, and its class name otherwise.
        String s = this.formats.get(0).getClass().getSimpleName();
        if (this.formats.get(0) instanceof SimpleDateFormat) {
            s = ((SimpleDateFormat) this.formats.get(0)).toPattern();
        }
        return "DefaultDateTypeAdapter(" + s + ')';
    }
}
