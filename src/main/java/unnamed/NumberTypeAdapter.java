/*
 * Writes a Number through the xa0 writer: kind 0 as a double, any other kind as a float, and null
 * through writer.n(). With strict set, the value first goes through NumberChecks.checkFinite.
 */
package unnamed;

import java.io.IOException;

public final class NumberTypeAdapter extends xk1 {
   public final byte kind;
   public final boolean strict;

   public NumberTypeAdapter(byte kind, boolean strict) {
      this.kind = kind;
      this.strict = strict;
   }

   @Override
   public final void b(xa0 writer, Object value) throws IOException {
      switch (this.kind) {
         case 0:
            Number num = (Number) value;
            if (num == null) {
               writer.n();
            } else {
               double d = num.doubleValue();
               if (this.strict) {
                  NumberChecks.checkFinite(d);
               }
               writer.w();
               // Even when not strict, kind 0 rejects NaN and infinities unless writer.i is 1.
               if (writer.i != 1 && (Double.isNaN(d) || Double.isInfinite(d))) {
                  throw new IllegalArgumentException("Numeric values must be finite, but was " + d);
               }
               writer.a();
               writer.b.append(Double.toString(d));
            }
            break;
         default:
            Number n = (Number) value;
            if (n == null) {
               writer.n();
            } else {
               float f = n.floatValue();
               if (this.strict) {
                  NumberChecks.checkFinite(f);
               }
               // A Float is passed on as it is. Other types are narrowed first, so a Double 0.1
               // goes on as 0.1f.
               Number out = n instanceof Float ? n : Float.valueOf(f);
               writer.u(out);
            }
      }
   }
}
