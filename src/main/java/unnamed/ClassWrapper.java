/*
 * Passes a Class straight to DateAdapterHolder and adds no behavior.
 */
package unnamed;

public final class ClassWrapper extends DateAdapterHolder {
    public ClassWrapper(Class cls) {
        super(cls);
    }
}
