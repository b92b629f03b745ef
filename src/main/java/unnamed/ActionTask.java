/*
 * Runs one of several fixed actions on demand. getValue switches on kind and casts first and
 * second to the types that action needs, so whoever builds the task must pair each kind code with
 * arguments of matching types, or a ClassCastException follows. Kinds 0 and 1 act on WorkManager's
 * constraint tracker and database, 2 copies the ABS file and reports the outcome, 3 hands off to
 * MainService.onContextTask, 4 resets panel and tracking state on MainService, and 5 posts a
 * layout task to the activity's root view. Every kind except 3 returns PlaceholderObject.INSTANCE,
 * and any other code throws.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import java.io.File;
import java.util.Map;
import java.util.UUID;

import welsafen.VestaGP.MainService;
import welsafen.VestaGP.Main_modern_activity_Ver;
import welsafen.VestaGP.R;

public final class ActionTask implements ValueSupplier {
    /**
     * Chooses the action in getValue. It is fixed at construction, as are both arguments, so one
     * instance always repeats the same action.
     */
    public final byte kind;
    public final Object first;
    public final Object second;

    /**
     * The argument order is (first, second, kind). Nothing checks that the pair fits the kind
     * until getValue casts them.
     */
    public ActionTask(Object obj, Object obj2, byte kindCode) {
        this.kind = kindCode;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object getValue() {
        switch (kind) {
            case (byte) 0:
                // A WorkManager constraint controller closing its tracking flow: first is the
                // controller's tracker, second its listener.
                androidx.work.impl.constraints.ConstraintListener statePair = (androidx.work.impl.constraints.ConstraintListener) this.second;
                androidx.work.impl.constraints.trackers.ConstraintTracker stateHolder2 = (androidx.work.impl.constraints.trackers.ConstraintTracker) this.first;
                // Detaches the listener, so this tracker sends it no further constraint updates.
                stateHolder2.removeListener(statePair);
                return PlaceholderObject.INSTANCE;
            case (byte) 1:
                androidx.work.impl.WorkManagerImpl sessionHolder = (androidx.work.impl.WorkManagerImpl) this.first;
                UUID uuid = (UUID) this.second;
                androidx.work.impl.WorkDatabase connectionSession = sessionHolder.getWorkDatabase();
                // getClass() only forces a NullPointerException if the database is null, before
                // any transaction starts.
                connectionSession.getClass();
                // The tagged task runs in the database transaction before the schedulers are
                // updated with the same database.
                connectionSession.runInTransaction(new TaggedRunnable(sessionHolder, uuid, (byte) 2));
                // Schedulers.schedule reads the database again, so it sees the work state that the
                // transaction just committed. Scheduling before the transaction would work from
                // the old state.
                androidx.work.impl.Schedulers.schedule(sessionHolder.getConfiguration(), sessionHolder.getWorkDatabase(), sessionHolder.getSchedulers());
                return PlaceholderObject.INSTANCE;
            case (byte) 2:
                AbsDiagFragment absDiagFragment = (AbsDiagFragment) this.first;
                String dest = (String) this.second;
                String[] strArr = AbsDiagFragment.columnLabels;
                try {
                    // Success is judged only by whether ABS.txt exists under the storage path
                    // after this call, not by any result from downloadAbsFile.
                    absDiagFragment.downloadAbsFile(dest);
                    SpeedCameraHelper speedCameraHelper = MainService.lock;
                    FragmentActivity fragmentActivity = absDiagFragment.activity;
                    fragmentActivity.getClass();
                    speedCameraHelper.getClass();
                    if (new File(SpeedCameraHelper.getStoragePath(fragmentActivity).append("/ABS.txt").toString()).exists()) {
                        FragmentActivity fragmentActivity2 = absDiagFragment.activity;
                        fragmentActivity2.getClass();
                        SpeedCameraHelper.showNotification(true, fragmentActivity2, "Успешно, перезагрузите страницу", R.drawable.yes64);
                    } else {
                        FragmentActivity fragmentActivity3 = absDiagFragment.activity;
                        fragmentActivity3.getClass();
                        SpeedCameraHelper.showNotification(true, fragmentActivity3, "Ошибка копирования", R.drawable.error64);
                    }
                } catch (Throwable e) {
                    SpeedCameraHelper speedCameraHelper2 = MainService.lock;
                    FragmentActivity fragmentActivity4 = absDiagFragment.activity;
                    fragmentActivity4.getClass();
                    speedCameraHelper2.getClass();
                    SpeedCameraHelper.showNotification(true, fragmentActivity4, "Ошибка копирования", R.drawable.error64);
                }
                return PlaceholderObject.INSTANCE;
            case (byte) 3:
                // The only kind whose own result is passed back to the caller instead of
                // PlaceholderObject.INSTANCE.
                return MainService.onContextTask((Context) this.first, (MainService) this.second);
            case (byte) 4:
                FrameLayout frameLayout = (FrameLayout) this.first;
                MainService mainService = (MainService) this.second;
                // The panel is hidden only if it is showing and the
                // channel is not ready. The tracking restart and resets below run in every case.
                if (frameLayout.getVisibility() == View.VISIBLE && !mainService.isChannelReady()) {
                    // The current clock time is recorded as the last touch before the panel is
                    // hidden.
                    MainService.setLastTouchTime(mainService, System.currentTimeMillis());
                    MainService.hidePanel(mainService, frameLayout);
                }
                MainService.restartTracking(mainService);
                MainService.lock.getClass();
                MainService.setBoolB9(false);
                CameraManager.activeIndex = -1;
                return PlaceholderObject.INSTANCE;
            case (byte) 5:
                Main_modern_activity_Ver main_modern_activity_Ver = (Main_modern_activity_Ver) this.first;
                DispatchingGlobalLayoutListener dispatchingGlobalLayoutListener = (DispatchingGlobalLayoutListener) this.second;
                View rootView = main_modern_activity_Ver.rootView;
                // The task is posted to the root view's message queue instead of being run now, so
                // getValue returns before the task runs on the UI thread.
                if (rootView != null) {
                    rootView.post(new TaggedRunnable(main_modern_activity_Ver, dispatchingGlobalLayoutListener, (byte) 17));
                    return PlaceholderObject.INSTANCE;
                }
                // A null rootView means the view was never assigned. The helper is called with
                // "viewModern", and the throw null ends the path if the helper returns.
                Intrinsics.throwUninitializedPropertyAccessException("viewModern");
                throw null;
            default:
                // Mirrored WorkManager 2.10 SharedNetworkCallback's callback removal (work 2.9.1 has no shared callback).
                throw new UnsupportedOperationException("WorkManager internal, not used by the app");
        }
    }
}
