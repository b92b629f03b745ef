package unnamed;

/**
 * Runs on the theme page's UI thread after a download task (NetworkTask) has finished: the
 * "file X of Y" progress line of the page is cleared, since the finish is told by notification.
 */
public final class FragmentTaskRunnable implements Runnable {
    private final ThemeDownloadFragment fragment;
    private final byte kind;

    public FragmentTaskRunnable(ThemeDownloadFragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void run() {
        ThemesDownloadBinding binding = this.fragment.binding;
        if (binding != null) {
            binding.statusText.setText("");
        }
    }
}
