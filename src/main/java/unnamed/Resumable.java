/*
 * A GeneratedObserver that can also be told to resume through onResume.
 */
package unnamed;

public interface Resumable extends GeneratedObserver {

    void onResume();
}
