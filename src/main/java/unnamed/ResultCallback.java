/*
 * A single-method callback that receives a CoroutineSupport when a result is ready.
 */
package unnamed;

public interface ResultCallback
{
    void onResult(final CoroutineSupport support);
}
