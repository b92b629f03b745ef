/*
 * A Runnable that writes the progress of a file load into the status text of
 * ThemeDownloadFragment's binding. Each mode byte, including the default branch, builds the same
 * line: the setting681 string, a line break, then the current and total counter values. The counts
 * are read from the shared CopyCounter objects when run executes, not when the object is built.
 * The owner's binding must be set by then, and because the code changes a view, it has to run on
 * the thread that owns that view.
 */
package unnamed;

import welsafen.VestaGP.R;

public final class LoadingStatusUpdater implements Runnable {
    /**
     * Stored but not used to pick different text, since every branch of run does the same work.
     */
    public final byte mode;
    public final ThemeDownloadFragment owner;
    /**
     * Shared with the code that creates this object, which can change count until the runnable
     * executes, so the latest value is shown.
     */
    public final CopyCounter current;
    public final CopyCounter total;

    public LoadingStatusUpdater(ThemeDownloadFragment themeDownloadFragment, CopyCounter copyCounter, CopyCounter copyCounter2, byte mode) {
        this.mode = mode;
        this.owner = themeDownloadFragment;
        this.current = copyCounter;
        this.total = copyCounter2;
    }

    @Override
    public final void run() {
        // With current.count 3 and total.count 10, the text ends in "загрузка файла 3 из 10".
        switch (this.mode) {
            case 0:
                CopyCounter copyCounter = this.current;
                CopyCounter copyCounter2 = this.total;
                ThemeDownloadFragment themeDownloadFragment = this.owner;
                ThemesDownloadBinding copyStatusBinding = themeDownloadFragment.binding;
                if (copyStatusBinding != null) {
                    copyStatusBinding.statusText.setText(themeDownloadFragment.getString(R.string.setting681) + "\nзагрузка файла " + copyCounter.count + " из " + copyCounter2.count);
                    return;
                } else {
                    // A null binding, for example when the view is gone before the runnable
                    // executes, ends in an exception here rather than a silent skip.
                    RuntimeChecks.throwUninitialized("UIBinding");
                    throw null;
                }
            case 1:
                CopyCounter copyCounter3 = this.current;
                CopyCounter copyCounter4 = this.total;
                ThemeDownloadFragment themeDownloadFragment2 = this.owner;
                ThemesDownloadBinding copyStatusBinding2 = themeDownloadFragment2.binding;
                if (copyStatusBinding2 != null) {
                    copyStatusBinding2.statusText.setText(themeDownloadFragment2.getString(R.string.setting681) + "\nзагрузка файла " + copyCounter3.count + " из " + copyCounter4.count);
                    return;
                } else {
                    RuntimeChecks.throwUninitialized("UIBinding");
                    throw null;
                }
            case 2:
                CopyCounter copyCounter5 = this.current;
                CopyCounter copyCounter6 = this.total;
                ThemeDownloadFragment themeDownloadFragment3 = this.owner;
                ThemesDownloadBinding copyStatusBinding3 = themeDownloadFragment3.binding;
                if (copyStatusBinding3 != null) {
                    copyStatusBinding3.statusText.setText(themeDownloadFragment3.getString(R.string.setting681) + "\nзагрузка файла " + copyCounter5.count + " из " + copyCounter6.count);
                    return;
                } else {
                    RuntimeChecks.throwUninitialized("UIBinding");
                    throw null;
                }
            default:
                CopyCounter copyCounter7 = this.current;
                CopyCounter copyCounter8 = this.total;
                ThemeDownloadFragment themeDownloadFragment4 = this.owner;
                ThemesDownloadBinding copyStatusBinding4 = themeDownloadFragment4.binding;
                if (copyStatusBinding4 != null) {
                    copyStatusBinding4.statusText.setText(themeDownloadFragment4.getString(R.string.setting681) + "\nзагрузка файла " + copyCounter7.count + " из " + copyCounter8.count);
                    return;
                } else {
                    RuntimeChecks.throwUninitialized("UIBinding");
                    throw null;
                }
        }
    }
}
