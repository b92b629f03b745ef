/*
 * BigDecimal subclass that only forwards its constructors to BigDecimal; the MathContext variants
 * round the value to that context when constructed.
 */
package unnamed;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.MathContext;

public final class PreciseDecimal extends BigDecimal {
    public PreciseDecimal(String str, MathContext mathContext) {
        super(str, mathContext);
    }

    /**
     * Takes the exact binary value of the double, so 0.1 does not become exactly 0.1.
     */
    public PreciseDecimal(double val) {
        super(val);
    }

    public PreciseDecimal(double d, MathContext mathContext) {
        super(d, mathContext);
    }

    public PreciseDecimal(BigInteger bigInteger, MathContext mathContext) {
        super(bigInteger, mathContext);
    }

    public PreciseDecimal(int i) {
        super(i);
    }

    public PreciseDecimal(int i, MathContext mathContext) {
        super(i, mathContext);
    }

    public PreciseDecimal(long j, MathContext mathContext) {
        super(j, mathContext);
    }
}
