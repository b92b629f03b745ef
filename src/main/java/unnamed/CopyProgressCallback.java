/*
 * Tallies a file copy: each invoke adds one to the file counter and adds the given byte count to
 * the running total. It then sends a progress line containing the file name to the log
 * transformer.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class CopyProgressCallback implements Function2 {
    public final CopyCounter counter;
    public final ByteCounter byteTotal;
    public final ValueTransformer log;

    public CopyProgressCallback(CopyCounter counter, ByteCounter byteTotal, ValueTransformer log) {
        this.counter = counter;
        this.byteTotal = byteTotal;
        this.log = log;
    }

    @Override
    public final Object invoke(Object fName, Object bytes) {
        String fileName = (String) fName;
        this.counter.count++;
        // bytes must be a Long; two calls with 100 and 250 add 350 to the total.
        this.byteTotal.count += ((Long) bytes).longValue();
        this.log.transform("Копируется: " + fileName);
        return PlaceholderObject.INSTANCE;
    }
}
