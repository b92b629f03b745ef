/*
 * Writes a Number as JSON: null as a null token, otherwise the value narrowed by byteValue().
 */
package unnamed;

import java.io.IOException;

public class NumberAdapter extends ValueAdapter {
    @Override
    public final void write(JsonOutput out, Object value) throws IOException {
        Number number = (Number)value;
        if (number == null) {
            out.writeNull();
        } else {
            out.writeValue(number.byteValue());
        }

    }
}
