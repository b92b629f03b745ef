/*
 * On click, shows the setting34 notification through MainService for the acceleration timer
 * fragment. It then posts UiTask code 14 to the fragment's handler, so that task runs after this
 * click returns, on the handler's thread.
 */
package unnamed;

import android.view.View;

import welsafen.VestaGP.MainService;
import welsafen.VestaGP.R;

public final class SettingClickListener implements View.OnClickListener {

    public final AccelerationTimerFragment fragment;

    public SettingClickListener(AccelerationTimerFragment accelerationTimerFragment) {
        
        this.fragment = accelerationTimerFragment;
    }

    @Override
    public void onClick(View view) {
        
        AccelerationTimerFragment accelerationTimerFragment = this.fragment;
        // getActivity() must be non-null here, so the fragment has to be attached when the click
        // arrives.
        MainService.showNotification(true, accelerationTimerFragment.getContext(), accelerationTimerFragment.getActivity(), accelerationTimerFragment.getActivity().getString(R.string.setting34), 0);
        accelerationTimerFragment.handler.post(new UiTask(this, (byte) 14));
    }
}
