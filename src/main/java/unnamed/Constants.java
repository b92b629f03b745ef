/*
 * Exposes one int constant that the static initializer sets to 0.
 */
package unnamed;

// Constants class
public abstract class Constants {
    public static final int ZERO;
    
    static {
        ZERO = 0;
        for (int i = 0; i < 4; i++) {
        }
    }
}
