/*
 * Wraps an ActionDispatcher and forwards deliver, cancel, getContext and resumeWith to it
 * unchanged. Its two resume paths also clear the owner field of the held ConnectionGate.
 * tryResumeWith clears the owner only when the delegate returns a non-null token. invokeSuspend
 * clears it every time, before resuming the delegate.
 */
package unnamed;

public final class DelegatingContinuation implements CancellableResumable, ActionListener {
	public final ConnectionGate gate;
	public final ActionDispatcher delegate;

	public DelegatingContinuation(ConnectionGate save, ActionDispatcher delegate) {
		this.gate = save;
		this.delegate = delegate;
	}

	@Override
	public final void deliver(Object obj) {
		delegate.deliver(obj);
	}

	@Override
	public final void cancel(ActionItem segment, int index) {
		delegate.cancel(segment, index);
	}

	@Override
	public final CoroutineContext getContext() {
		return this.delegate.context;
	}

	@Override
	public final ResumeToken tryResumeWith(Object obj, SuspendFunction3 loop) {
		// obj must be a Unit or the cast throws. The passed loop is not used; a ThreeArgCallback
		// over the gate and this wrapper is handed on instead.
		ResumeToken tryResumeW = this.delegate.tryResumeWith((Unit) obj, new ThreeArgCallback(gate, this));
		if (tryResumeW != null) {
			ConnectionGate gate = this.gate;
			ConnectionGate.OWNER_UPDATER.set(gate, null);
		}
		return tryResumeW;
	}

	@Override
	public final void resumeWith(Object obj) {
		this.delegate.resumeWith(obj);
	}

	@Override
	public final void invokeSuspend(Object obj, SuspendFunction3 resumeWith) {
		ActionDispatcher actionDispatcher = this.delegate;
		// The owner is cleared before resumeWithMode, so code run by the resumption already sees a
		// null owner.
		ConnectionGate.OWNER_UPDATER.set(this.gate, null);

		// Resumes with Unit.a in the delegate's own resumeMode and attaches a kind 0 callback
		// wrapping a CalendarCallback.
		actionDispatcher.resumeWithMode(Unit.a, actionDispatcher.resumeMode,
				new ThreeArgCallback(new CalendarCallback(gate, this), (byte) 0));
	}
}
