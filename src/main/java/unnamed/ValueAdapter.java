package unnamed;

import java.io.IOException;

/**
 * Writes one kind of value as JSON. The adapters in the tree extend this and implement write;
 * toNullSafe wraps one so that null values are handled by the wrapper.
 */
public abstract class ValueAdapter {
    public abstract void write(JsonOutput out, Object value) throws IOException;

    /**
     * Returns this when already null-safe, so repeated calls never stack wrappers.
     */
    public final NullSafeValueAdapter toNullSafe() {
        if (!(this instanceof NullSafeValueAdapter)) {
            return new NullSafeValueAdapter(this);
        }

        return (NullSafeValueAdapter)this;
    }
}
