/*
 * Exposes a label and writes status into a given StatusWriter.
 */
package unnamed;

public interface StatusProvider {
    String getLabel();

    void writeTo(StatusWriter writer);
}
