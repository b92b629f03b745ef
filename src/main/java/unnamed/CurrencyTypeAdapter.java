/*
 * Serializes a Currency by handing its ISO 4217 code string to the writer's v call.
 */
package unnamed;

import java.io.IOException;
import java.util.Currency;

public class CurrencyTypeAdapter extends xk1 {

    @Override
    public final void b(xa0 writer, Object obj) throws IOException {
        String str = ((Currency) obj).getCurrencyCode();
        writer.v(str);
    }
}
