/*
 * Sets auto-size text mode with defaults, or with min, max, step and unit.
 */
package unnamed;

public interface AutoSizeTextSetter {
    void setAutoSizeTextTypeWithDefaults(int autoSizeTextType);

    void setAutoSizeTextTypeUniformWithConfiguration(int autoSizeMinTextSize, int autoSizeMaxTextSize, int autoSizeStepGranularity, int unit);
}
