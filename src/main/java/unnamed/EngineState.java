/*
 * Three engine states, with ordinal order IDLE, then CRANKING, then RUNNING.
 */
package unnamed;

public enum EngineState {
    IDLE,
    CRANKING,
    RUNNING
}
