package unnamed;

public abstract class Constants2 {
    /**
     * Static initializers run in textual order, so this is assigned before tm1 is touched.
     */
    public static final dm DEFAULT_STATE = dm.e;

    static {
        // read only to trigger class initialization
        int ignored = tm1.d;
    }
}
