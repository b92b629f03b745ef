/*
 * Exposes a label text and an on/off state.
 */
package unnamed;

public interface LabeledToggle {
    String getLabel();

    boolean isOn();
}
