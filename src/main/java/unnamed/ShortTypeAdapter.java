/*
 * Writes numbers as JSON shorts and null as JSON null. Larger values are narrowed, so 70000 is
 * written as 4464.
 */
package unnamed;

import java.io.IOException;

public class ShortTypeAdapter extends ValueAdapter {
  @Override
  public final void write(final JsonOutput out, final Object value) throws IOException {
    Number number = (Number) value;
    if (number == null) {
      out.nullValue();
    } else {
      out.value(number.shortValue());
    }
  }
}
