/*
 * Implemented by types that expose an ExecutionContext through getSource.
 */
package unnamed;

public interface ResultProvider {
    ExecutionContext getSource();
}
