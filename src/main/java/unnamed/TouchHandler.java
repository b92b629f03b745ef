/*
 * Reacts to touches on seven settings-screen buttons. A single handler class serves them all, and
 * the byte mode chosen at construction decides which button's branch runs. On ACTION_DOWN a branch
 * paints its button red and, when the global flags allow it, shows a notification and starts a
 * DiagActions routine or a ChannelFactory send. Any other action paints the button back to its
 * idle drawable. Every branch reads the shared static state in VestaXR.weatherItems and
 * MainService, and some write it back. The fragment's binding must already be set, or the first
 * touch throws.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import welsafen.VestaGP.MainService;
import welsafen.VestaGP.R;
import welsafen.VestaGP.VestaXR;

/**
 * Each instance is bound to one fragment and one mode, and every touch on that view goes through
 * onTouch. Both fields are final, so a button that needs a different branch needs its own
 * instance.
 */
public final class TouchHandler implements View.OnTouchListener {
    /**
     * Selects the switch branch in onTouch. The values 0 to 5 each have their own button, and any
     * other value falls to the default branch that drives buttonAutoSpeedCan.
     */
    public final byte mode;
    /**
     * Supplies the binding whose buttons are recoloured and the activity passed to notifications
     * and DiagActions. Its binding field is read again on every event, so a binding replaced after
     * construction is still picked up.
     */
    public final SettingsFragment fragment;

    /**
     * Only stores its arguments and does no checks. A null fragment fails at the first touch, not
     * here.
     */
    public TouchHandler(SettingsFragment fragment, byte mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    /**
     * Returns true on every path, including the paths where nothing is sent, so the view always
     * treats the gesture as consumed. Android only delivers the later MOVE and UP events of a
     * gesture to a listener that consumed its ACTION_DOWN. Without that, the idle background could
     * not be restored on release.
     */
    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        byte mode = this.mode;
        SettingsFragment fragment = this.fragment;

        // Only ACTION_DOWN triggers real work in any branch. Every other action, MOVE included,
        // just restores the idle background, so a finger that moves while still pressed already
        // resets the colour.
        switch (mode) {
            case 0: {
                // Calling getClass() on a null reference throws NullPointerException, so this line
                // and the similar ones after it act as non-null checks on the event, activity or
                // helper before they are used.
                event.getClass();

                int action = event.getAction();
                FragmentSettingBinding binding = fragment.binding;

                // For mode 0 the read-time request is sent on every ACTION_DOWN with no check of
                // the weatherItems flags. This differs from modes 1 to 5, which all require index
                // 20 to be on.
                if (action == MotionEvent.ACTION_DOWN) {
                    if (binding == null) {
                        // If Intrinsics.throwUninitializedPropertyAccessException returns instead of throwing, throw null still raises
                        // NullPointerException, so a missing binding never reaches
                        // setBackgroundResource.
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    // The red background marks the pressed state. It is replaced by back_blue on
                    // the next non-DOWN event, not by the tile_3d drawables the other modes use.
                    binding.buttonGetTimeEngine.setBackgroundResource(R.drawable.back_red);
                    DiagActions buzzer = ServiceGateway.helper;
                    FragmentActivity activity = fragment.activity;
                    activity.getClass();

                    // This only checks that ServiceGateway.helper is non-null. The call below goes
                    // through DiagActions.INSTANCE, not through the local variable.
                    buzzer.getClass();
                    // Runs on the UI thread inside the touch callback, with the fixed label "read
                    // time" passed alongside the activity.
                    DiagActions.INSTANCE.handleReadTime(activity, "read time");
                } else {
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    binding.buttonGetTimeEngine.setBackgroundResource(R.drawable.back_blue);
                }
                // The same true result is returned for DOWN and non-DOWN events alike, per the
                // consumption rule on onTouch.
                return true;
            }

            case 1: {
                event.getClass();
                String prefix;
                // On ACTION_DOWN, the rest of this branch runs only if weatherItems index 20 is
                // on. When it is off, the button is not even turned red, and unlike modes 2 to 5
                // no error notification is shown.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    if (((Setting) VestaXR.weatherItems.get(20)).isOn()) {
                        FragmentSettingBinding binding = fragment.binding;

                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }

                        binding.buttonStopEngine.setBackgroundResource(R.drawable.tile_3d_background_red);
                        // A null gearboxLabel would throw NullPointerException at the hashCode
                        // call below, so MainService must have set it before this button is
                        // pressed.
                        prefix = MainService.gearboxLabel;
                        String expected;
                        // Dispatch goes by hash first. Only the two cases that act also call
                        // equals, so a different string that happens to share one of those hashes
                        // still returns true without doing anything.
                        switch (prefix.hashCode()) {
                            case 67137:
                                expected = "CVT";
                                break;
                            case 2507798:
                                expected = "RAMT";
                                break;
                            case 32025450:
                                expected = "АКПП";
                                break;
                            case 32382942:
                                // For "МКПП" the stop goes straight to confirmStop with no further
                                // condition. The return after this if is the same as the return
                                // inside it, so a hash match with a different string also ends
                                // here silently.
                                if (prefix.equals("МКПП")) {
                                    FragmentActivity activity = fragment.activity;
                                    activity.getClass();
                                    fragment.confirmStop(activity);
                                    return true;
                                }
                                return true;
                            case 64520232:
                                if (prefix.equals("CVT18")) {
                                    // For "CVT18" the stop is confirmed only when Intrinsics.areEqual accepts
                                    // unitLabel with "P"; any other result shows the setting703
                                    // error instead.
                                    if (Intrinsics.areEqual(MainService.prefixP, "P")) {
                                        FragmentActivity activity = fragment.activity;
                                        activity.getClass();

                                        fragment.confirmStop(activity);
                                        return true;
                                    } else {
                                        // The error text is built from R.string.setting703 through
                                        // ResourceUtils.getString, with MainService.lock passed as
                                        // the extra argument. The red background set above stays
                                        // until the finger lifts.
                                        SpeedCameraHelper notifier = MainService.lock;
                                        FragmentActivity activity = fragment.activity;
                                        activity.getClass();

                                        SpeedCameraHelper.showNotification(true, activity, ResourceUtils.getString(fragment.activity, R.string.setting703, notifier), R.drawable.error64);
                                        return true;
                                    }
                                }
                                return true;
                            // Any gearbox label whose hash matches none of the listed cases leaves
                            // only the red background as feedback.
                            default:
                                return true;
                        }

                        // Other gearbox types are matched but trigger no action
                        prefix.equals(expected);
                    }
                } else {
                    // On release or move, this restores the idle tile even if the ACTION_DOWN path
                    // did nothing because index 20 was off.
                    FragmentSettingBinding binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.buttonStopEngine.setBackgroundResource(R.drawable.tile_3d_background);
                }
                return true;
            }

            case 2: {
                event.getClass();
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    // Modes 2 to 5 share one layout. Index 20 must be on, otherwise
                    // R.string.setting790 is shown as an error and the button keeps its idle
                    // background.
                    if (((Setting) VestaXR.weatherItems.get(20)).isOn()) {
                        FragmentSettingBinding binding = fragment.binding;

                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }

                        binding.buttonTest2On.setBackgroundResource(R.drawable.tile_3d_background_red);
                        // The "on 2" command is sent only while weatherItems index 53 is off. When
                        // it is already on, a status notification is shown instead, so a repeated
                        // press does not send the signal twice.
                        if (!((Setting) VestaXR.weatherItems.get(53)).isOn()) {
                            String car = MainService.carModel;
                            // Switching on a null carModel throws NullPointerException. A model
                            // string outside both groups matches no case, leaving just the red
                            // button with no notification or command.
                            switch (car) {
                                case "XRAY":
                                case "Granta":
                                case "Vesta":
                                case "VestaSW":
                                    // The flag is set before the notification and the DiagActions
                                    // call, so it is already true while startActionG runs.
                                    MainService.gpsAvailable = true;
                                    SpeedCameraHelper notifier = MainService.lock;
                                    FragmentActivity activity = fragment.activity;
                                    activity.getClass();

                                    notifier.getClass();
                                    SpeedCameraHelper.showNotification(true, activity, "Отправлен сигнал вкл 2", R.drawable.yes64);
                                    DiagActions buzzer = ServiceGateway.helper;
                                    FragmentActivity context = fragment.activity;
                                    context.getClass();

                                    buzzer.getClass();
                                    // The first group of four model strings uses startActionG. The
                                    // second group of two uses startActionH below. Both paths show
                                    // the same notification text.
                                    DiagActions.INSTANCE.startActionG(context);
                                    break;
                                case "VestaNG2024SW":
                                case "VestaNG2024":
                                    // The local variables declared in the first case are reused
                                    // here, which Java allows because a switch body is a single
                                    // scope. This branch assigns all of them before use.
                                    MainService.gpsAvailable = true;

                                    notifier = MainService.lock;
                                    activity = fragment.activity;
                                    activity.getClass();

                                    notifier.getClass();
                                    SpeedCameraHelper.showNotification(true, activity, "Отправлен сигнал вкл 2", R.drawable.yes64);
                                    buzzer = ServiceGateway.helper;
                                    context = fragment.activity;
                                    context.getClass();

                                    buzzer.getClass();
                                    DiagActions.INSTANCE.startActionH(context);
                                    break;
                            }

                        } else {
                            SpeedCameraHelper notifier = MainService.lock;
                            FragmentActivity activity = fragment.activity;
                            activity.getClass();

                            notifier.getClass();
                            // Shown when index 53 is already on, meaning the "on" command is
                            // skipped entirely.
                            SpeedCameraHelper.showNotification(true, activity, "Вентилятор работает", R.drawable.yes64);
                        }
                    } else {
                        SpeedCameraHelper notifier = MainService.lock;
                        FragmentActivity activity = fragment.activity;
                        activity.getClass();

                        // The same setting790 error is used by modes 2 to 5 whenever index 20 is
                        // off. Here the notifier is passed only as a format argument, with no
                        // non-null check first.
                        SpeedCameraHelper.showNotification(true, activity, ResourceUtils.getString(fragment.activity, R.string.setting790, notifier), R.drawable.error64);
                    }
                } else {
                    FragmentSettingBinding binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // This restores the tile_3d idle drawable shared by modes 1 to 5 and the
                    // default branch.
                    binding.buttonTest2On.setBackgroundResource(R.drawable.tile_3d_background);
                }
                return true;
            }

            case 3: {
                event.getClass();
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    // This mirrors mode 2 for the second button pair, but checks weatherItems
                    // index 52 instead of 53 and calls startActionE or startActionF.
                    if (((Setting) VestaXR.weatherItems.get(20)).isOn()) {
                        FragmentSettingBinding binding = fragment.binding;

                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }

                        binding.buttonTest1On.setBackgroundResource(R.drawable.tile_3d_background_red);
                        // The "on 1" command is sent only while index 52 is off. Otherwise the
                        // fan-running status message is shown.
                        if (!((Setting) VestaXR.weatherItems.get(52)).isOn()) {
                            String car = MainService.carModel;
                            switch (car) {
                                case "XRAY":
                                case "Granta":
                                case "Vesta":
                                case "VestaSW":
                                    MainService.gpsAvailable = true;

                                    SpeedCameraHelper notifier = MainService.lock;
                                    FragmentActivity activity = fragment.activity;
                                    activity.getClass();

                                    notifier.getClass();
                                    SpeedCameraHelper.showNotification(true, activity, "Отправлен сигнал вкл 1", R.drawable.yes64);
                                    DiagActions buzzer = ServiceGateway.helper;
                                    FragmentActivity context = fragment.activity;
                                    context.getClass();

                                    buzzer.getClass();
                                    // In the first model group gpsAvailable is already true by
                                    // this point. The second group sets it the same way before
                                    // startActionF.
                                    DiagActions.INSTANCE.startActionE(context);
                                    break;
                                case "VestaNG2024SW":
                                case "VestaNG2024":
                                    MainService.gpsAvailable = true;

                                    notifier = MainService.lock;
                                    activity = fragment.activity;
                                    activity.getClass();

                                    notifier.getClass();
                                    SpeedCameraHelper.showNotification(true, activity, "Отправлен сигнал вкл 1", R.drawable.yes64);
                                    buzzer = ServiceGateway.helper;
                                    context = fragment.activity;
                                    context.getClass();

                                    buzzer.getClass();
                                    DiagActions.INSTANCE.startActionF(context);
                                    break;
                            }

                        } else {
                            SpeedCameraHelper notifier = MainService.lock;
                            FragmentActivity activity = fragment.activity;
                            activity.getClass();

                            notifier.getClass();
                            SpeedCameraHelper.showNotification(true, activity, "Вентилятор работает", R.drawable.yes64);
                        }
                    } else {
                        SpeedCameraHelper notifier = MainService.lock;
                        FragmentActivity activity = fragment.activity;
                        activity.getClass();

                        SpeedCameraHelper.showNotification(true, activity, ResourceUtils.getString(fragment.activity, R.string.setting790, notifier), R.drawable.error64);
                    }
                } else {
                    FragmentSettingBinding binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // On any non-DOWN action this returns buttonTest1On to its idle look.
                    binding.buttonTest1On.setBackgroundResource(R.drawable.tile_3d_background);
                }
                return true;
            }

            case 4: {
                event.getClass();
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    if (((Setting) VestaXR.weatherItems.get(20)).isOn()) {
                        FragmentSettingBinding binding = fragment.binding;

                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }

                        binding.buttonTest2Off.setBackgroundResource(R.drawable.tile_3d_background_red);
                        // The "off 2" command is the inverse of mode 2. It requires index 53 to be
                        // on, and otherwise reports that the fan is already off.
                        if (((Setting) VestaXR.weatherItems.get(53)).isOn()) {
                            SpeedCameraHelper notifier;
                            FragmentActivity activity;
                            String car = MainService.carModel;
                            switch (car) {
                                case "XRAY":
                                case "Granta":
                                case "Vesta":
                                case "VestaSW":
                                    notifier = MainService.lock;
                                    activity = fragment.activity;
                                    activity.getClass();

                                    notifier.getClass();
                                    SpeedCameraHelper.showNotification(true, activity, "Отправлен сигнал выкл 2", R.drawable.yes64);
                                    DiagActions buzzer = ServiceGateway.helper;
                                    FragmentActivity context = fragment.activity;
                                    context.getClass();

                                    buzzer.getClass();
                                    DiagActions.INSTANCE.startActionC(context);
                                    // Unlike the "on" modes, the flag is cleared after the
                                    // DiagActions call, so startActionC still runs while
                                    // gpsAvailable is true.
                                    MainService.gpsAvailable = false;
                                    break;
                                case "VestaNG2024SW":
                                case "VestaNG2024":
                                    notifier = MainService.lock;
                                    activity = fragment.activity;
                                    activity.getClass();

                                    notifier.getClass();
                                    SpeedCameraHelper.showNotification(true, activity, "Отправлен сигнал выкл 2", R.drawable.yes64);
                                    buzzer = ServiceGateway.helper;
                                    context = fragment.activity;
                                    context.getClass();
                                    buzzer.getClass();
                                    // The second model group uses startActionD and then clears
                                    // gpsAvailable in the same order as startActionC.
                                    DiagActions.INSTANCE.startActionD(context);
                                    MainService.gpsAvailable = false;
                                    break;
                            }

                        } else {
                            SpeedCameraHelper notifier = MainService.lock;
                            FragmentActivity activity = fragment.activity;
                            activity.getClass();

                            notifier.getClass();
                            SpeedCameraHelper.showNotification(true, activity, "Вентилятор уже выключен", R.drawable.yes64);
                        }
                    } else {
                        SpeedCameraHelper notifier = MainService.lock;
                        FragmentActivity activity = fragment.activity;
                        activity.getClass();

                        SpeedCameraHelper.showNotification(true, activity, ResourceUtils.getString(fragment.activity, R.string.setting790, notifier), R.drawable.error64);
                    }
                } else {
                    FragmentSettingBinding binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Restores buttonTest2Off on release, independent of whether a command was
                    // sent on press.
                    binding.buttonTest2Off.setBackgroundResource(R.drawable.tile_3d_background);
                }
                return true;
            }

            case 5: {
                event.getClass();
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    if (((Setting) VestaXR.weatherItems.get(20)).isOn()) {
                        FragmentSettingBinding binding = fragment.binding;

                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }

                        binding.buttonTest1Off.setBackgroundResource(R.drawable.tile_3d_background_red);
                        // The "off 1" command requires index 52 to be on, pairing it with mode 3's
                        // requirement that index 52 be off.
                        if (((Setting) VestaXR.weatherItems.get(52)).isOn()) {
                            SpeedCameraHelper notifier;
                            FragmentActivity activity;
                            String car = MainService.carModel;
                            switch (car) {
                                case "XRAY":
                                case "Granta":
                                case "Vesta":
                                case "VestaSW":
                                    // For this group the flag is cleared before the notification
                                    // and startActionA. For the second group it is cleared only
                                    // after startActionB. Code that reads gpsAvailable during the
                                    // action therefore sees different values for the two groups.
                                    MainService.gpsAvailable = false;

                                    notifier = MainService.lock;
                                    activity = fragment.activity;
                                    activity.getClass();

                                    notifier.getClass();
                                    SpeedCameraHelper.showNotification(true, activity, "Отправлен сигнал выкл 1", R.drawable.yes64);
                                    DiagActions buzzer = ServiceGateway.helper;
                                    FragmentActivity context = fragment.activity;
                                    context.getClass();

                                    buzzer.getClass();
                                    DiagActions.INSTANCE.startActionA(context);
                                    break;
                                case "VestaNG2024SW":
                                case "VestaNG2024":
                                    notifier = MainService.lock;
                                    activity = fragment.activity;
                                    activity.getClass();

                                    notifier.getClass();
                                    SpeedCameraHelper.showNotification(true, activity, "Отправлен сигнал выкл 1", R.drawable.yes64);
                                    buzzer = ServiceGateway.helper;
                                    context = fragment.activity;
                                    context.getClass();

                                    buzzer.getClass();
                                    // This is the last case of the switch, so execution leaves the
                                    // switch here even though it has no break.
                                    DiagActions.INSTANCE.startActionB(context);
                                    MainService.gpsAvailable = false;
                            }

                        } else {
                            SpeedCameraHelper notifier = MainService.lock;
                            FragmentActivity activity = fragment.activity;
                            activity.getClass();

                            notifier.getClass();
                            SpeedCameraHelper.showNotification(true, activity, "Вентилятор уже выключен", R.drawable.yes64);
                        }
                    } else {
                        SpeedCameraHelper notifier = MainService.lock;
                        FragmentActivity activity = fragment.activity;
                        activity.getClass();

                        SpeedCameraHelper.showNotification(true, activity, ResourceUtils.getString(fragment.activity, R.string.setting790, notifier), R.drawable.error64);
                    }
                } else {
                    FragmentSettingBinding binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Restores buttonTest1Off on any non-DOWN action.
                    binding.buttonTest1Off.setBackgroundResource(R.drawable.tile_3d_background);
                }
                return true;
            }

            default: {
                event.getClass();
                // The default branch, used for any mode outside 0 to 5, ignores the weatherItems
                // flags and acts on every ACTION_DOWN.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    FragmentSettingBinding binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    binding.buttonAutoSpeedCan.setBackgroundResource(R.drawable.tile_3d_background_red);
                    // stageCount is reset to zero before the send, so whatever reads it sees the
                    // new sequence start from 0 and not from the previous run's value.
                    MainService.stageCount = 0;
                    String text = StringConstants.text;
                    FragmentActivity activity = fragment.activity;
                    activity.getClass();

                    // The arguments are fixed literals, so each press sends the same request.
                    // Repeated presses send it again each time, with no guard against duplicates.
                    ChannelFactory.send(activity, 5, "0001");
                } else {
                    FragmentSettingBinding binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Restores buttonAutoSpeedCan's idle background on release or move.
                    binding.buttonAutoSpeedCan.setBackgroundResource(R.drawable.tile_3d_background);
                }
                // Consumes the event like every other branch, so the view keeps delivering this
                // gesture's later events here.
                return true;
            }
        }
    }
}
