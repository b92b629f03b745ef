/*
 * Keeps one i80 value, fixed at construction and exposed as a final field.
 */
package unnamed;

public final class ConfigHolder {
    public final i80 config;

    public ConfigHolder(i80 config) {
        this.config = config;
    }
}
