/*
 * Gates an ActionBarContextView's animation callbacks with one flag: start raises suppressed, end
 * calls the static a(contextView) and then lowers it, and a commit that arrives while the flag is
 * up returns without touching the view.
 */
package unnamed;

import androidx.appcompat.widget.ActionBarContextView;

public final class ActionModeListener implements ViewAnimListener {

    public final ActionBarContextView contextView;

    public boolean suppressed;

    /**
     * Nothing in this class assigns it, so it stays 0 unless a caller stores a value before a
     * commit reads it.
     */
    public byte animationMode;

    public ActionModeListener(ActionBarContextView contextView) {
        this.contextView = contextView;
        this.suppressed = false;
    }

    @Override
    public final void onAnimationStart() {
        suppressed = true;
    }

    @Override
    public final void onAnimationEnd() {
        ActionBarContextView.a(contextView);
        suppressed = false;
    }

    @Override
    public final void onAnimationCommit() {
        if (suppressed) {
            return;
        }
        contextView.g = null;
        ActionBarContextView.b(contextView, animationMode);
    }
}
