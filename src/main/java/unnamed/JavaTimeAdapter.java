/*
 * Serializes java.time values as JSON objects, delegating each part to one of two injected
 * adapters: kind 0 writes a LocalDateTime as date and time, kind 1 writes an OffsetTime as time
 * and offset, and any other kind writes an OffsetDateTime as dateTime and offset.
 */
package unnamed;

import java.io.IOException;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.OffsetTime;

public final class JavaTimeAdapter extends JsonAdapter {
    public final byte kind;
    public final JsonAdapter dateAdapter;
    public final JsonAdapter timeAdapter;

    public JavaTimeAdapter(JsonAdapter adapter2, JsonAdapter adapter3, byte field) {
        this.kind = field;
        this.dateAdapter = adapter2;
        this.timeAdapter = adapter3;
    }

    /**
     * Builds kind 2, which takes the default branch, and swaps the arguments, so the
     * NullSafeAdapter lands in timeAdapter and writes the dateTime part while the second argument
     * lands in dateAdapter and writes the offset.
     */
    public JavaTimeAdapter(NullSafeAdapter adapter2, JsonAdapter adapter3) {
        this(adapter3, adapter2, (byte) 2);
    }

    @Override
    public final void write(JsonWriter writer, Object value) throws IOException {
        Object object = value;
        JsonWriter jsonWriter = writer;
        switch (this.kind) {
            case LOCAL_DATE_TIME:
                LocalDateTime localDateTime = (LocalDateTime) object;
                jsonWriter.beginObject();
                jsonWriter.name("date");
                dateAdapter.write(jsonWriter, localDateTime.toLocalDate());
                jsonWriter.name("time");
                timeAdapter.write(jsonWriter, localDateTime.toLocalTime());
                jsonWriter.endObject();
                break;
            case OFFSET_TIME:
                OffsetTime offsetTime = (OffsetTime) object;
                jsonWriter.beginObject();
                jsonWriter.name("time");
                // The field names don't match the roles in this branch: dateAdapter writes the
                // local time and timeAdapter writes the ZoneOffset.
                dateAdapter.write(jsonWriter, offsetTime.toLocalTime());
                jsonWriter.name("offset");
                timeAdapter.write(jsonWriter, offsetTime.getOffset());
                jsonWriter.endObject();
                break;
            default:
                OffsetDateTime offsetDateTime = (OffsetDateTime) object;
                jsonWriter.beginObject();
                jsonWriter.name("dateTime");
                timeAdapter.write(jsonWriter, offsetDateTime.toLocalDateTime());
                jsonWriter.name("offset");
                dateAdapter.write(jsonWriter, offsetDateTime.getOffset());
                jsonWriter.endObject();
                break;
        }
    }

    private static final byte OFFSET_TIME = 1;
    private static final byte LOCAL_DATE_TIME = 0;
}
