/*
 * Abstract record that pairs a number with a text label for subclasses to supply.
 */
package unnamed;

public abstract class NumericLabel extends BaseRecord {
    public abstract Number getNumber();

    public abstract String getLabel();
}
