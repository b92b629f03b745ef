/*
 * Three kinds of change: no operation, an addition or a removal.
 */
package unnamed;

public enum ChangeOperation {
    NO_OP,
    ADD,
    REMOVE;

    ChangeOperation() {
    }
}
