package unnamed;

import android.view.ViewTreeObserver;

import androidx.fragment.app.FragmentActivity;

/**
 * Sizes the Sun screen's side texts, music buttons, navigation and climate panels once its main
 * layout has been measured (TaggedRunnable 19), then removes itself, so the sizing runs on one
 * layout pass per resume.
 */
public final class SunLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final SunPanelFragment fragment;
    public final FragmentActivity activity;

    public SunLayoutListener(SunPanelFragment fragment, FragmentActivity activity) {
        this.fragment = fragment;
        this.activity = activity;
    }

    @Override
    public final void onGlobalLayout() {
        if (fragment.layoutMainSun != null) {
            ViewTreeObserver observer = fragment.layoutMainSun.getViewTreeObserver();
            if (observer != null && observer.isAlive()) {
                observer.removeOnGlobalLayoutListener(this);
            }
        }
        try {
            new TaggedRunnable(activity, fragment, (byte) 19).run();
        } catch (RuntimeException ignored) {
            // A view the layout lacks leaves the panels at their layout sizes.
        }
    }
}
