/*
 * Declares a resumable callback: its coroutine context and untyped result delivery.
 */
package unnamed;

public interface Continuation {
    CoroutineContext4 getContext();

    void resumeWith(Object obj);
}
