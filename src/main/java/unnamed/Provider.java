/*
 * Supplies a DatabaseHandle through its single method, provide.
 */
package unnamed;

public interface Provider {
    DatabaseHandle provide();
}
