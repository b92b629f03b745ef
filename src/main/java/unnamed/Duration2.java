/*
 * Static helpers on a packed long value. plus combines a millisecond count and a nanosecond count
 * into one long. isInfinite compares a value against the two sentinels built in the static
 * initializer.
 */
package unnamed;

public abstract class Duration2 implements Comparable
{
    public static final int ZERO;
    public static final long INFINITE;
    public static final long NEG_INFINITE;

    static
    {
        ZERO = 0;
        // read only to trigger class initialization
        int ignored = Constants.ZERO;
        INFINITE = TimeConverter.u(4611686018427387903L);

        NEG_INFINITE = TimeConverter.u(-4611686018427387903L);
    }

    public static final long plus(long millis, long nanos)
    {
        long nanosAsMillis = nanos / 1000000L;
        long totalMillis = millis + nanosAsMillis;
        long result;

        if (-4611686018426L <= totalMillis && totalMillis < 4611686018427L){
            int ignored = Constants.ZERO;
            // Inside the range the result is the total nanoseconds shifted left one bit, so the
            // low bit is 0. For example, millis 2 and nanos 3_500_000 give nanosAsMillis 3 and
            // totalMillis 5, then (500_000 + 5_000_000) << 1 = 11_000_000.
            result = (nanos - 1000000L * nanosAsMillis) + 1000000L * totalMillis << 1;
        } else {
            // Outside that range the millisecond total goes through e11.d and then
            // TimeConverter.u.
            long clamped = e11.d(totalMillis);
            result = TimeConverter.u(clamped);
        }
        return result;
    }

    public static final boolean isInfinite(long value)
    {
        if (value == INFINITE) {
            return true;
        } else{
            return value == NEG_INFINITE;
        }
    }
}
