package unnamed;

import java.io.IOException;
import java.sql.Time;
import java.text.SimpleDateFormat;

/**
 * TypeAdapter for Time.class (sql.Time) objects.
 * This provides thread-safe adapter for Time values, with null handling and string conversion.
 */
public final class TimeAdapter extends JsonAdapter {

    /**
     * Factory for creating TimeAdapter instances for supported types.
     */
    public static final TypeAdapterFactory FACTORY = new TypeAdapterFactory() {
        @Override
        public final JsonAdapter create(Gson gson, TypeToken type) {
            // Only the exact raw type Time matches. For any other type the factory returns null
            // and declines.
            if (type.rawType == Time.class) {
                return new TimeAdapter();
            }
            return null;
        }
    };

    // Format for Time, thread-safe access via synchronization
    public final SimpleDateFormat format = new SimpleDateFormat("hh:mm:ss a");

    private TimeAdapter() {
        // Private constructor, use FACTORY
    }

    /**
     * Writes a Time value to the JsonWriter. Writes null if value is null.
     *
     * @param writer The JsonWriter
     * @param value  The Time value to write
     * @throws IOException Exception from writer
     */
    @Override
    public final void write(JsonWriter writer, Object value) throws IOException {
        final Time time = (Time) value;
        if (time == null) {
            writer.nullValue();
            return;
        }
        final String timeString;
        // SimpleDateFormat keeps mutable state, so format calls are serialized on this adapter
        // instance.
        synchronized (this) {
            // 12-hour pattern with an AM/PM marker. For example, 14:05:09 becomes "02:05:09 PM" in
            // an English locale.
            timeString = format.format(time);
        }
        writer.value(timeString);
    }
}
