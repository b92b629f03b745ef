/*
 * Gson adapter that writes java.sql.Date values as text in the "MMM d, yyyy" pattern and writes
 * JSON null for a null value. FACTORY returns a new instance only for that exact raw type.
 */
package unnamed;

import java.io.IOException;
import java.sql.Date;
import java.text.SimpleDateFormat;

public final class SqlDateAdapter extends TypeAdapter {
   public static final TypeAdapterFactory FACTORY = new TypeAdapterFactory() {
      @Override
      public final TypeAdapter create(Gson gson, TypeToken type) {
         return type.rawType == Date.class ? new SqlDateAdapter(0) : null;
      }
   };
   /**
    * The pattern uses the default locale, so month abbreviations follow device settings. Each
    * adapter instance owns its own formatter.
    */
   public final SimpleDateFormat format = new SimpleDateFormat("MMM d, yyyy");

   private SqlDateAdapter() {
   }

   @Override
   public final void write(JsonWriter writer, Object value) throws IOException {
      Date date = (Date)value;
      if (date == null) {
         writer.nullValue();
         return;
      }

      String formatted;
      // SimpleDateFormat is not thread-safe
      synchronized (this) {
         formatted = this.format.format(date);
      }

      writer.value(formatted);
   }

   public SqlDateAdapter(int unused) {
      this();
   }
}
