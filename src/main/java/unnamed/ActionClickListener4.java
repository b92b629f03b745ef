/*
 * Handles a button press in a dialog owned by a TrainingAmtFragment, choosing one of four
 * operations by the action byte given at construction. Action 0 dismisses the dialog and starts a
 * job in the fragment's view lifecycle scope, with no precondition checks. Action 1, action 2 and
 * any other value first run a chain of vehicle-state checks that read MainService fields,
 * VestaXR.weatherItems and the fragment's noCheckBox; the first check that fails shows an error
 * notification. Only when every check passes, or MainService.demoEnabled is set, does the branch
 * start a log file and launch a coroutine on IoDispatcher2 in the fragment's lifecycle scope.
 */
package unnamed;

import android.content.DialogInterface;
import android.widget.CompoundButton;

import androidx.fragment.app.FragmentActivity;

import kotlinx.coroutines.CoroutineDispatcher;
import welsafen.VestaGP.MainService;
import welsafen.VestaGP.R;
import welsafen.VestaGP.VestaXR;
import androidx.lifecycle.LifecycleOwner;

/**
 * The action byte and the host fragment are fixed at construction, so one instance runs the same
 * branch on every click.
 */
public final class ActionClickListener4 implements DialogInterface.OnClickListener {
    public final byte action;
    public final TrainingAmtFragment host;


    public ActionClickListener4(TrainingAmtFragment host, byte action) {
        this.action = action;
        this.host = host;
    }


    @Override
    public final void onClick(DialogInterface dialog, int which) {
        byte action = this.action;
        TrainingAmtFragment host = this.host;

        // Values 0, 1 and 2 have their own branches. Any other byte, including a negative one,
        // falls to default.
        switch (action) {
            case 0: {
                // Only this branch dismisses the dialog. A null dialog is skipped rather than
                // dereferenced.
                if (dialog != null) {
                    dialog.dismiss();
                }

                LifecycleOwner viewLifecycleOwner = host.getViewLifecycleOwner();
                // Each getClass call in this method acts as a null check: a null reference throws
                // NullPointerException here, before any job is created or any notification is
                // shown.
                viewLifecycleOwner.getClass();

                AutoCarStartJob startJob = new AutoCarStartJob(host, null, (byte) 15);
                // Unlike the other branches, no dispatcher is passed (null). The job is tied to
                // the view lifecycle rather than to the fragment's own lifecycle scope.
                CoroutineLauncher.launch(LifecycleScopes.getLifecycleScope(viewLifecycleOwner), null, null, startJob, 3);
                break;
            }
            case 1: {
                // The checks sit in a labelled block. Passing all of them reaches break checks,
                // which jumps past the cancel-and-return step straight to the launch. Every
                // failure shows exactly one notification, because the tests form an else-if chain.
                checks: {
                    // The speed must be exactly 0.0. Any non-zero reading, however small, takes
                    // the else branch and is reported as the car moving.
                    if (MainService.currentSpeed2 == 0.0) {
                        CompoundButton noCheckBox = host.noCheckBox;
                        noCheckBox.getClass();
                        // The gear check passes if noCheckBox is checked or MainService.prefixP
                        // equals "N". Example: with speed 0, the box unchecked and prefixP "D",
                        // the gear notification is shown. With prefixP "N", the check passes and
                        // index 14 is tested next.
                        if (!noCheckBox.isChecked() && !Checks.areEqual(MainService.prefixP, "N")) {
                            SpeedCameraHelper notifier = MainService.lock;
                            FragmentActivity activity = host.activity;
                            activity.getClass();
                            notifier.getClass();
                            SpeedCameraHelper.showNotification(
                                    true, activity, "Коробка передач не в положениии N. Отмена операции", R.drawable.error64
                            );
                        } else {
                            // The value at index 14 is cast to int before the comparison. A value
                            // of 0.5 truncates to 0 and passes, while 1.0 is reported as the
                            // engine running.
                            if ((int) ((Setting) VestaXR.weatherItems.get(14)).value == 0) {
                                break checks;
                            }
                            SpeedCameraHelper notifier = MainService.lock;
                            FragmentActivity activity = host.activity;
                            activity.getClass();
                            notifier.getClass();
                            SpeedCameraHelper.showNotification(true, activity, "Двигатель работает. Отмена операции", R.drawable.error64);
                        }
                    } else {
                        SpeedCameraHelper notifier = MainService.lock;
                        FragmentActivity activity = host.activity;
                        activity.getClass();
                        notifier.getClass();
                        SpeedCameraHelper.showNotification(true, activity, "Автомобиль движется. Отмена операции", R.drawable.error64);
                    }

                    // With the flag set, the operation goes on despite a failed check
                    if (!MainService.demoEnabled) {
                        return;
                    }
                }

                // This point is reached after the checks pass or in demo mode. A null activity
                // here skips the launch without any notification.
                FragmentActivity activity = host.activity;
                if (activity != null) {
                    // startLogFile is called synchronously here, before the job is handed to the
                    // IO dispatcher.
                    CollectionUnwrap.startLogFile(activity);
                    CoroutineDispatcher dispatcher = IoDispatcher2.INSTANCE;
                    AdaptationResetCoroutine resetJob = new AdaptationResetCoroutine(activity, null, (byte) 1);
                    // The job runs in the fragment's own lifecycle scope, not in the view's scope
                    // as in action 0.
                    CoroutineLauncher.launch(LifecycleScopes.getLifecycleScope(host), dispatcher, null, resetJob, 2);
                }
                break;
            }
            case 2: {
                checks: {
                    // Action 2 checks in a fixed order and reports only the first failure. Index
                    // 18 must exceed 10.0, so exactly 10.0 fails. Index 13, after int truncation,
                    // must be under 130, so 129.9 passes and 130.2 fails. Index 20 must be on. The
                    // same speed, gear and index 14 checks as in action 1 follow. Example: 9.5 at
                    // index 18 with the car moving shows only the battery-voltage message.
                    if (((Setting) VestaXR.weatherItems.get(18)).value <= 10.0f) {
                        SpeedCameraHelper notifier = MainService.lock;
                        FragmentActivity activity = host.activity;
                        activity.getClass();
                        notifier.getClass();
                        SpeedCameraHelper.showNotification(true, activity, "Напряжение АКБ < 10 В. Отмена операции", R.drawable.error64);
                    } else if ((int) ((Setting) VestaXR.weatherItems.get(13)).value >= 130) {
                        SpeedCameraHelper notifier = MainService.lock;
                        FragmentActivity activity = host.activity;
                        activity.getClass();
                        notifier.getClass();
                        SpeedCameraHelper.showNotification(true, activity, "Температура актуатора более 130°C. Отмена операции", R.drawable.error64);
                    } else if (!((Setting) VestaXR.weatherItems.get(20)).isOn()) {
                        SpeedCameraHelper notifier = MainService.lock;
                        FragmentActivity activity = host.activity;
                        activity.getClass();
                        notifier.getClass();
                        SpeedCameraHelper.showNotification(true, activity, "Зажигание выключено. Отмена операции", R.drawable.error64);
                    } else if (MainService.currentSpeed2 == 0.0) {
                        CompoundButton noCheckBox = host.noCheckBox;
                        noCheckBox.getClass();
                        if (!noCheckBox.isChecked() && !Checks.areEqual(MainService.prefixP, "N")) {
                            SpeedCameraHelper notifier = MainService.lock;
                            FragmentActivity activity = host.activity;
                            activity.getClass();
                            notifier.getClass();
                            SpeedCameraHelper.showNotification(
                                    true, activity, "Коробка передач не в положениии N. Отмена операции", R.drawable.error64
                            );
                        } else {
                            if ((int) ((Setting) VestaXR.weatherItems.get(14)).value == 0) {
                                break checks;
                            }
                            SpeedCameraHelper notifier = MainService.lock;
                            FragmentActivity activity = host.activity;
                            activity.getClass();
                            notifier.getClass();
                            SpeedCameraHelper.showNotification(true, activity, "Двигатель работает. Отмена операции", R.drawable.error64);
                        }
                    } else {
                        SpeedCameraHelper notifier = MainService.lock;
                        FragmentActivity activity = host.activity;
                        activity.getClass();
                        notifier.getClass();
                        SpeedCameraHelper.showNotification(true, activity, "Автомобиль движется. Отмена операции", R.drawable.error64);
                    }

                    // With the flag set, the operation goes on despite a failed check
                    if (!MainService.demoEnabled) {
                        return;
                    }
                }

                FragmentActivity activity = host.activity;
                if (activity != null) {
                    VestaHelpers helper = AppFacade.helper;
                    long currentTimeMillis = System.currentTimeMillis();
                    helper.getClass();
                    // A debug entry tagged TrAMT is logged with the current time before the log
                    // file starts and the job launches.
                    VestaHelpers.logDebugMessage(activity, "TrAMT", "Шаг _void_Transmission_programming", currentTimeMillis);
                    CollectionUnwrap.startLogFile(activity);
                    // AdaptationCoroutine receives both the activity and the host fragment, unlike
                    // the reset job in action 1, which gets only the activity.
                    AdaptationCoroutine adaptationJob = new AdaptationCoroutine(activity, host, null);
                    CoroutineLauncher.launch(LifecycleScopes.getLifecycleScope(host), IoDispatcher2.INSTANCE, null, adaptationJob, 2);
                }
                break;
            }
            default: {
                checks: {
                    // This is the same chain as action 2 without the index 13 check, so a value of
                    // 130 or more at that index does not stop this operation.
                    if (((Setting) VestaXR.weatherItems.get(18)).value <= 10.0f) {
                        SpeedCameraHelper notifier = MainService.lock;
                        FragmentActivity activity = host.activity;
                        activity.getClass();
                        notifier.getClass();
                        SpeedCameraHelper.showNotification(true, activity, "Напряжение АКБ < 10 В. Отмена операции", R.drawable.error64);
                    } else if (!((Setting) VestaXR.weatherItems.get(20)).isOn()) {
                        SpeedCameraHelper notifier = MainService.lock;
                        FragmentActivity activity = host.activity;
                        activity.getClass();
                        notifier.getClass();
                        SpeedCameraHelper.showNotification(true, activity, "Зажигание выключено. Отмена операции", R.drawable.error64);
                    } else if (MainService.currentSpeed2 == 0.0) {
                        CompoundButton noCheckBox = host.noCheckBox;
                        noCheckBox.getClass();
                        if (!noCheckBox.isChecked() && !Checks.areEqual(MainService.prefixP, "N")) {
                            SpeedCameraHelper notifier = MainService.lock;
                            FragmentActivity activity = host.activity;
                            activity.getClass();
                            notifier.getClass();
                            SpeedCameraHelper.showNotification(
                                    true, activity, "Коробка передач не в положениии N. Отмена операции", R.drawable.error64
                            );
                        } else {
                            if ((int) ((Setting) VestaXR.weatherItems.get(14)).value == 0) {
                                break checks;
                            }
                            SpeedCameraHelper notifier = MainService.lock;
                            FragmentActivity activity = host.activity;
                            activity.getClass();
                            notifier.getClass();
                            SpeedCameraHelper.showNotification(true, activity, "Двигатель работает. Отмена операции", R.drawable.error64);
                        }
                    } else {
                        SpeedCameraHelper notifier = MainService.lock;
                        FragmentActivity activity = host.activity;
                        activity.getClass();
                        notifier.getClass();
                        SpeedCameraHelper.showNotification(true, activity, "Автомобиль движется. Отмена операции", R.drawable.error64);
                    }

                    // With the flag set, the operation goes on despite a failed check
                    if (!MainService.demoEnabled) {
                        return;
                    }
                }

                FragmentActivity activity = host.activity;
                if (activity != null) {
                    VestaHelpers helper = AppFacade.helper;
                    long currentTimeMillis = System.currentTimeMillis();
                    helper.getClass();
                    // Logs this branch's step name, then starts the log file and launches
                    // AdaptationCoroutine2 with the activity and the host fragment.
                    VestaHelpers.logDebugMessage(activity, "TrAMT", "Шаг _void_end_of_the_clutch_pedal_stroke", currentTimeMillis);
                    CollectionUnwrap.startLogFile(activity);
                    AdaptationCoroutine2 adaptationJob = new AdaptationCoroutine2(activity, host, null, (byte) 1);
                    CoroutineLauncher.launch(LifecycleScopes.getLifecycleScope(host), IoDispatcher2.INSTANCE, null, adaptationJob, 2);
                }
                break;
            }
        }
    }
}
