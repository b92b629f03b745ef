/*
 * One shared instance whose only behaviour is returning a fixed string from toString.
 */
package unnamed;

public final class PlaceholderObject {
    // Singleton instance
    public static final PlaceholderObject INSTANCE = new PlaceholderObject();
    
    @Override
    public final String toString() {
        return "an1";
    }
}
