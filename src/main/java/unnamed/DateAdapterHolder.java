/*
 * Keeps one static ClassWrapper for java.util.Date, created when the class loads.
 */
package unnamed;

import java.util.Date;

public abstract class DateAdapterHolder {
    public static final ClassWrapper dateAdapter = new ClassWrapper(Date.class);

    public DateAdapterHolder(Class type) {
    }
}
