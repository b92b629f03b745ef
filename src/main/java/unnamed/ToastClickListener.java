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
        // elapsedSeconds receives a millisecond wall-clock timestamp, not a count of seconds.
        accelerationTimerFragment.measuredValue = 0.0;
        accelerationTimerFragment.elapsedSeconds = System.currentTimeMillis();
        accelerationTimerFragment.showToast(accelerationTimerFragment.getResources().getString(R.string.test23));
        // start is cleared only after the toast is requested.
        accelerationTimerFragment.start = false;
    }
}
