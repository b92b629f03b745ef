/*
 * Of the five ItemListener2 callbacks only onEnd does anything, running the stored action. Start,
 * pause, resume and cancel are ignored, so onCancel does not run it.
 */
package unnamed;

/** Слушатель состояния, который выполняет заданное действие. */
public final class RunnableListener implements ItemListener2 {

	public final Action action;

	public RunnableListener(Action action) { this.action = action; }

	@Override public final void onStart(DrawableCallbackHolder state) {}
	@Override public final void onPause() {}
	@Override public final void onEnd(DrawableCallbackHolder state) { action.run(); }

	@Override public final void onResume() {}

	@Override public final void onCancel(DrawableCallbackHolder state) {}
}
