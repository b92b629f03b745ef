/*
 * Runnable bound to a VestaXR and a mode byte. When MainService.alertMode is 2, it cancels the job
 * held in CoroutineLauncher.currentJob, launches a PinnedStackToggler coroutine in the app scope
 * and stores that as the current job. Mode 0 passes false to the toggler and any other mode passes
 * true. Any other alert mode does nothing.
 */
package unnamed;

import android.content.Context;

import kotlinx.coroutines.Job;
import welsafen.VestaGP.MainService;
import welsafen.VestaGP.VestaXR;

public final class ApplicationContextRunnable implements Runnable {
    public final byte mode;
    public final VestaXR vestaXr;

    public ApplicationContextRunnable(VestaXR vestaXR, byte b) {
        this.mode = b;
        this.vestaXr = vestaXR;
    }


    @Override // java.lang.Runnable
    public final void run() {
        byte b = this.mode;
        VestaXR vestaXR = this.vestaXr;
        switch (b) {
            case 0:
                Context applicationContext = vestaXR.getApplicationContext();
                if (MainService.alertMode == 2) {
                    // The previous job is cancelled first, so the new launch replaces the job last
                    // stored in CoroutineLauncher.currentJob instead of running beside it.
                    Job cancellableJob = CoroutineLauncher.currentJob;
                    if (cancellableJob != null) {
                        cancellableJob.cancel(null);
                    }
                    CoroutineLauncher.currentJob = CoroutineLauncher.launch(AppScope.instance.getScope(), null, null, new PinnedStackToggler(null, applicationContext, false), 3);
                    return;
                }
                return;
            // Any mode other than 0 lands here; it differs from case 0 only in passing true to
            // PinnedStackToggler.
            default:
                Context applicationContext2 = vestaXR.getApplicationContext();
                if (MainService.alertMode == 2) {
                    Job cancellableJob2 = CoroutineLauncher.currentJob;
                    if (cancellableJob2 != null) {
                        cancellableJob2.cancel(null);
                    }
                    CoroutineLauncher.currentJob = CoroutineLauncher.launch(AppScope.instance.getScope(), null, null, new PinnedStackToggler(null, applicationContext2, true), 3);
                    return;
                }
                return;
        }
    }
}
