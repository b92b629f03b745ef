/*
 * Forwards each onEvent connection, unchanged, to the target TaskDispatcher's transform method and
 * adds no logic.
 */
package unnamed;

public final class DelegatingEventListener extends ComponentBase {

    public final TaskDispatcher target;

    public DelegatingEventListener(TaskDispatcher sink) {
        this.target = sink;
    }

    @Override
    public final void onEvent(DatabaseConnection elem) {
        this.target.transform(elem);
    }
}
