/*
 * Writes a Number through xa0: null goes to out.n(), and any other value goes to out.t as
 * intValue, so fractions are cut off and 2.9 writes 2.
 */
package unnamed;

import java.io.IOException;

public class NumberTypeAdapter3 extends xk1 {
   @Override
   public final void b(xa0 out, Object value) throws IOException {
      Number number = (Number) value;
      if (number == null) {
         out.n();
      } else {
         out.t(number.intValue());
      }

   }
}
