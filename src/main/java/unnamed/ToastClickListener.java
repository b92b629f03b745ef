package unnamed;

import android.view.View;

import welsafen.VestaGP.R;

public final class ToastClickListener implements View.OnClickListener
{
    public final AccelerationTimerFragment dialogHost;
    
    public ToastClickListener(final AccelerationTimerFragment dialogHost) {
        this.dialogHost = dialogHost;
    }
    
    @Override
    public void onClick(final View view) {
        final AccelerationTimerFragment accelerationTimerFragment = this.dialogHost;
        // The measured time goes back to 0 and the run starts again from now.
        accelerationTimerFragment.elapsedSeconds = 0.0;
        accelerationTimerFragment.startTime = System.currentTimeMillis();
        accelerationTimerFragment.postMessage(accelerationTimerFragment.getResources().getString(R.string.test23));
        // running is cleared only after the message is posted.
        accelerationTimerFragment.running = false;
    }
}
