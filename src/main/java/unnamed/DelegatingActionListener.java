/*
 * Adapts ActionListener to an ActionDispatcher: each onAction call passes its item and position,
 * unchanged, to the delegate's dispatch.
 */
package unnamed;

public final class DelegatingActionListener implements ActionListener {
    public final ActionDispatcher delegate;

    public DelegatingActionListener(ActionDispatcher delegate) {
        this.delegate = delegate;
    }

    @Override // unnamed.ActionListener
    public final void onAction(ActionItem item, int position) {
        this.delegate.dispatch(item, position);
    }
}
