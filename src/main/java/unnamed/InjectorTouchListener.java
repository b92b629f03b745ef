package unnamed;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import kotlinx.coroutines.Job;
import welsafen.VestaGP.MainService;
import welsafen.VestaGP.R;

/**
 * The four injector buttons of WarmingInjectorsFragment: holding button n (0 to 3) switches
 * injector n + 1 off through the engine unit (pollInjection, its job kept in timerOne to
 * timerFour) with the CAN line held for the test; releasing it ends the test.
 */
public final class InjectorTouchListener implements View.OnTouchListener {
    public final WarmingInjectorsFragment fragment;
    public final byte injector;

    public InjectorTouchListener(WarmingInjectorsFragment fragment, byte injector) {
        this.fragment = fragment;
        this.injector = injector;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        FragmentActivity activity = fragment.activity;
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            view.setBackgroundResource(R.drawable.back_red_ya);
            if (activity == null) {
                return true;
            }
            if (MainService.isScreenLocked) {
                SpeedCameraHelper.showNotification(true, activity,
                        activity.getString(R.string.setting46) + " Код:" + MainService.lastError, R.drawable.error64);
                return true;
            }
            cancel();
            ResourceUtils.showMessage(activity, MainService.lock, activity, true, "Qj9UI4");
            Job job = CoroutineLauncher.launch(LifecycleScopes.getLifecycleScope(fragment), IoDispatcher2.INSTANCE, null,
                    (scope, continuation) -> PollingCoroutineKt.pollInjection(injector, fragment, scope, continuation), 2);
            store(job);
        } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            view.setBackgroundResource(R.drawable.back_blue_ya);
            cancel();
        }
        return true;
    }

    private void cancel() {
        Job job = current();
        if (job != null) {
            job.cancel(null);
        }
    }

    private Job current() {
        switch (injector) {
            case 0: return fragment.timerOne;
            case 1: return fragment.timerTwo;
            case 2: return fragment.timerThree;
            default: return fragment.timerFour;
        }
    }

    private void store(Job job) {
        switch (injector) {
            case 0: fragment.timerOne = job; break;
            case 1: fragment.timerTwo = job; break;
            case 2: fragment.timerThree = job; break;
            default: fragment.timerFour = job; break;
        }
    }
}
