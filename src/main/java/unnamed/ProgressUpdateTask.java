package unnamed;

import androidx.fragment.app.FragmentActivity;

import welsafen.VestaGP.MainService;
import welsafen.VestaGP.R;

/**
 * Shows how far a theme's weather image download has got (ImageCopyTask): kind 0 for the images
 * named by the old icon codes, any other kind for the images named by weather condition. The
 * counters are read when it runs on the main thread.
 */
public final class ProgressUpdateTask implements Runnable {
    private final FragmentActivity activity;
    private final CopyCounter done;
    private final CopyCounter total;
    private final byte kind;

    public ProgressUpdateTask(FragmentActivity activity, CopyCounter done, CopyCounter total, byte kind) {
        this.activity = activity;
        this.done = done;
        this.total = total;
        this.kind = kind;
    }

    @Override
    public final void run() {
        String what = this.kind == 0 ? "погодных изображений" : "изображений погодных условий";
        SpeedCameraHelper.showNotification(false, this.activity,
                "Загрузка " + what + ": файл " + this.done.count + " из " + this.total.count, R.drawable.wait64);
    }
}
