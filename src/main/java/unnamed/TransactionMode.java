/*
 * Three transaction modes, in ordinal order: deferred, immediate, exclusive.
 */
package unnamed;

public enum TransactionMode {
    DEFERRED,
    IMMEDIATE,
    EXCLUSIVE
}
