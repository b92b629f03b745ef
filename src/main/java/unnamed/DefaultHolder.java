/*
 * Holds a single shared ou1 instance, created when the class is initialized.
 */
package unnamed;

public final class DefaultHolder extends ou1 {
    public static final DefaultHolder instance = new DefaultHolder();
}
