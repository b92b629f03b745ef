/*
 * Handles clicks on the settings screen: one listener class serves many views, and the byte code
 * fixed at construction picks what a click does. Most codes read one checkbox from the host
 * fragment's view binding, copy its state into a static field, and persist it through
 * PreferenceStore.putPreference or ViewHelpers.saveCheckBoxQuiet. The rest open sub-screens or
 * activities, send a broadcast, launch coroutines, stop file logging, show a confirmation dialog,
 * or start a VIN and firmware read. The host fragment supplies the activity, binding and lifecycle
 * owner, so these clicks rely on its view being created.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import java.io.BufferedWriter;
import java.io.IOException;
import java.util.Objects;

import welsafen.VestaGP.MainService;
import welsafen.VestaGP.R;
import welsafen.VestaGP.Widget_setting_1;
import welsafen.VestaGP.Widget_setting_4;
import androidx.appcompat.app.AlertDialog;

public final class ClickActionListener implements View.OnClickListener {

    public final SettingsFragment screen;
    /**
     * Chosen when the listener is attached and never changed, so one instance always runs the same
     * branch.
     */
    public final byte action;

    public ClickActionListener(SettingsFragment screen, byte action) {
        this.action = action;
        this.screen = screen;
    }

    @Override
    public final void onClick(View view) {
        SettingsFragment host = this.screen;
        // Each case ends with break, so exactly one branch runs per click.
        switch (action) {
            case 0: {
                HideSettingFragment fragment = new HideSettingFragment();
                // Cases 0 and 1 hand a new fragment instance to the host on each click, so nothing
                // is reused from an earlier opening.
                host.showFragment(fragment);
                break;
            }
            case 1: {
                DiagEcuFragment fragment = new DiagEcuFragment();
                host.showFragment(fragment);
                break;
            }

            case 2:
                // always fails: focusRequest has not been initialised
                Checks.throwUninitializedProperty("focusRequest");
                break;
            case 3: {
                // The intent comes from ResourceUtils.buildIntent with the action text, 0 and
                // "type", and is broadcast from the host's activity.
                Intent intent = ResourceUtils.buildIntent("welsafen.VestaGP.MEDIA_ACTION", 0, "type");
                Context ctx = host.activity;
                ctx.sendBroadcast(intent);
                break;
            }
            case 4: {
                // Runs BackgroundTaskCoroutine2 (code 11) on a new scope built from
                // IoDispatcher2.INSTANCE rather than on the fragment's lifecycle scope, so leaving
                // the screen does not cancel it through the lifecycle.
                kotlinx.coroutines.Job job = CoroutineLauncher.launch(
                        DialogUtils.createScope(IoDispatcher2.INSTANCE),
                        null,
                        null,
                        new BackgroundTaskCoroutine2(host, null, (byte) 11),
                        3);
                // DataMapper code 28 is registered as the completion handler, so it runs however
                // the job ends, including on failure or cancellation.
                job.invokeOnCompletion(new DataMapper((byte) 28).asHandler());
                break;
            }
            case 5:
                if (PreferenceStore.logEnabled) {
                    try {
                        BufferedWriter writer = PreferenceStore.logWriter;
                        writer.close();

                        // The flag is cleared only after close succeeds; if close throws,
                        // logEnabled stays true and no notification is shown.
                        PreferenceStore.logEnabled = false;
                        FragmentActivity ctx = host.activity;
                        SpeedCameraHelper.showNotification(true, ctx, "Запись окончена", 0);
                    } catch (IOException ignored) {
                    }
                }
                break;

            case 6: {
                FragmentActivity ctx = host.activity;
                // The key passed to saveCheckBoxQuiet is the text of string resource setting655,
                // not a literal as in the other checkbox cases.
                String label = ResourceUtils.getStringResource(host.activity, R.string.setting655);
                FragmentSettingBinding binding = host.binding;
                if (binding != null) {
                    ViewHelpers.saveCheckBoxQuiet(binding.checkBoxShowToastControlVent, ctx, label);
                } else {
                    // As in every checkbox case, a null binding goes to
                    // Checks.throwUninitializedProperty and nothing is saved.
                    Checks.throwUninitializedProperty("binding");
                }
                break;
            }
            case 7:
                // While the screen lock flag is set, only an error notification is built from
                // setting46, the fixed code label, errorCode and lock; no read starts.
                if (MainService.isScreenLocked) {
                    FragmentActivity activity = host.activity;
                    Context ctx = host.activity;
                    SpeedCameraHelper.showNotification(true, activity,
                            TextUtils2.buildMessage(ctx.getString(R.string.setting46), " Код:",
                                    MainService.errorCode, MainService.lock),
                            R.drawable.error64);
                } else {
                    FragmentActivity activity = host.activity;
                    // When not locked, a message and a waiting notice are shown first, then the
                    // read path depends on the current deviceSerial.
                    ResourceUtils.showMessage(activity, MainService.lock, activity, true, "C4wM5z");
                    FragmentActivity ctx = host.activity;
                    SpeedCameraHelper.showNotification(true, ctx,
                            "Подождите, идёт чтение VIN и идентификатора прошивки", 0);

                    // The "H4M" branch blanks the stored VIN, firmware and status fields first, so
                    // values from an earlier read are gone when ReadTask (code 21) starts on its
                    // own thread.
                    if (Checks.areEqual(MainService.deviceSerial, "H4M")) {
                        LifecycleScopes.logEvent("Time");
                        MainService.vinText = "";
                        MainService.ecuVersionText = "";
                        MainService.productionDateText = "";
                        MainService.timeoutReached = false;
                        MainService.alreadyStarted = false;
                        MainService.isRestarting = false;
                        MainService.cruiseActive = false;
                        MainService.alarmEnabled = false;
                        MainService.screenText = "";
                        MainService.sensorCode = "";
                        MainService.nightMode = false;
                        Thread thread = new Thread(new ReadTask(host, (byte) 21));
                        // The thread is not joined, so onClick returns while ReadTask runs.
                        thread.start();
                        try {
                            // Re-deriving the serial after the reset means a later click can take
                            // the other branch whenever the seventh character is not 4.
                            String str = MainService.sampleLabel;
                            // Takes the seventh character (index 6); a label shorter than seven
                            // characters throws StringIndexOutOfBoundsException, which is caught
                            // and leaves deviceSerial as "H4M".
                            String substring = str.substring(6, 7);
                            // For a one-character string hashCode is its char value, so 49 to 52
                            // are "1" to "4" and 65 is "A", with equals guarding each case.
                            // Example: a seventh character of "3" gives hash 51 and deviceSerial
                            // "21179", while any character not listed leaves the serial unchanged.
                            switch (substring.hashCode()) {
                                case 49:
                                    if (substring.equals("1")) {
                                        MainService.deviceSerial = "21129";
                                    }
                                    break;
                                case 50:
                                    if (substring.equals("2")) {
                                        MainService.deviceSerial = "21129";
                                    }
                                    break;
                                case 51:
                                    if (substring.equals("3")) {
                                        MainService.deviceSerial = "21179";
                                    }
                                    break;
                                case 52:
                                    if (substring.equals("4")) {
                                        MainService.deviceSerial = "H4M";
                                    }
                                    break;
                                case 65:
                                    if (substring.equals("A")) {
                                        MainService.deviceSerial = "21129 CNG";
                                    }
                                    break;
                                default:
                            }
                        } catch (StringIndexOutOfBoundsException ignored) {
                        }

                    } else {
                        // Other serials set diagnosticsLabel and run ActivityLaunchTask (code 1)
                        // in a scope from the view lifecycle owner; getViewLifecycleOwner throws
                        // IllegalStateException when the fragment has no view.
                        MainService.diagnosticsLabel = "Запрос VIN";
                        androidx.lifecycle.LifecycleOwner owner = host.getViewLifecycleOwner();
                        CoroutineLauncher.launch(
                                LifecycleScopes.getLifecycleScope(owner), null, null,
                                new ActivityLaunchTask(host, null, (byte) 1), 3);
                    }
                }
                break;

            case 8: {
                FragmentSettingBinding binding = host.binding;
                if (binding != null) {
                    // Cases 8 to 25 that touch a static field copy isChecked into it first and
                    // then persist that same field under a fixed key, so the in-memory flag and
                    // the stored value match after a click.
                    MainService.sensorReady = binding.checkBoxClimat.isChecked();
                    FragmentActivity ctx = host.activity;
                    PreferenceStore.putPreference(ctx, "_climat_system", MainService.sensorReady);
                } else {
                    Checks.throwUninitializedProperty("binding");
                }
                break;
            }

            case 9: {
                FragmentSettingBinding binding = host.binding;
                if (binding != null) {
                    boolean checked = binding.checkBoxCruize.isChecked();
                    MainService.cruizeSystem = checked;
                    FragmentActivity ctx = host.activity;
                    PreferenceStore.putPreference(ctx, "_cruize_system", MainService.cruizeSystem);
                } else {
                    Checks.throwUninitializedProperty("binding");
                }
                break;
            }

            case 10: {
                // Objects.requireNonNull makes a missing activity fail here with
                // NullPointerException before any dialog is built.
                AlertDialogBuilder alert = new AlertDialogBuilder(Objects.requireNonNull(host.activity), R.style.AlertDialog);
                alert.setTitle(R.string.setting28);
                AlertDialogParams params = (AlertDialogParams) alert.params;
                // The icon id and cancelable flag are written straight into the builder's params
                // object rather than through setter calls.
                params.iconId = R.drawable.engine_2;
                alert.setMessage(R.string.setting29);
                // The positive DialogClickListener3 (code 23) gets no fragment; the negative
                // DialogClickHandler2 (code 2) receives the host.
                alert.setPositiveButton(R.string.setting30, new DialogClickListener3((byte) 23));
                alert.setNegativeButton(R.string.setting31, new DialogClickHandler2(host, (byte) 2));
                params.cancelable = true;
                AlertDialog dialog = alert.create();
                dialog.show();
                FragmentActivity ctx = host.activity;
                DialogUtils.styleDialog(ctx, dialog);
                break;
            }

            case 11: {
                FragmentActivity ctx = host.activity;
                FragmentSettingBinding binding = host.binding;
                if (binding != null) {
                    // Codes 6, 11, 16, 18, 20 and 22 change no static field; only
                    // saveCheckBoxQuiet records the box under the given key.
                    ViewHelpers.saveCheckBoxQuiet(binding.checkBoxRestartOnLost, ctx, "restart_on_lost");
                } else {
                    Checks.throwUninitializedProperty("binding");
                }
                break;
            }

            case 12: {
                FragmentSettingBinding binding = host.binding;
                if (binding != null) {
                    // Unlike its neighbours, this flag lives in ServiceGateway.ready rather than
                    // in MainService.
                    ServiceGateway.ready = binding.checkBoxUseSuperVent.isChecked();
                    FragmentActivity ctx = host.activity;
                    PreferenceStore.putPreference(ctx, "_use_super_vent", ServiceGateway.ready);
                } else {
                    Checks.throwUninitializedProperty("binding");
                }
                break;
            }

            case 13: {
                FragmentSettingBinding binding = host.binding;
                if (binding != null) {
                    MainService.watchDiagRequests = binding.checkBoxFindOtherDevice.isChecked();
                    FragmentActivity ctx = host.activity;
                    PreferenceStore.putPreference(ctx, "_use_sheck_other_7E0", MainService.watchDiagRequests);
                } else {
                    Checks.throwUninitializedProperty("binding");
                }
                break;
            }

            case 14: {
                FragmentSettingBinding binding = host.binding;
                if (binding != null) {
                    MainService.buttonPressed = binding.checkBoxNoControlVent.isChecked();
                    FragmentActivity ctx = host.activity;
                    PreferenceStore.putPreference(ctx, "_no_control_vent", MainService.buttonPressed);
                } else {
                    Checks.throwUninitializedProperty("binding");
                }
                break;
            }

            case 15: {
                FragmentSettingBinding binding = host.binding;
                if (binding != null) {
                    // Codes 15, 17, 19 and 28 set a static field and then persist through
                    // saveCheckBoxQuiet, reading binding a second time; a null on either read goes
                    // to throwUninitializedProperty.
                    CalculationMode.skipOdometerFromCan = binding.checkBoxNotReadMiliageFromCan.isChecked();
                    FragmentActivity ctx = host.activity;
                    FragmentSettingBinding binding2 = host.binding;
                    if (binding2 != null) {
                        ViewHelpers.saveCheckBoxQuiet(binding2.checkBoxNotReadMiliageFromCan, ctx,
                                "Не читать пробег из каншины");
                    } else {
                        Checks.throwUninitializedProperty("binding");
                    }
                } else {
                    Checks.throwUninitializedProperty("binding");
                }
                break;
            }

            case 16: {
                FragmentActivity ctx = host.activity;
                FragmentSettingBinding binding = host.binding;
                if (binding != null) {
                    ViewHelpers.saveCheckBoxQuiet(binding.checkBoxUseVoltage, ctx, "Использовать поправку напряжения");
                } else {
                    Checks.throwUninitializedProperty("binding");
                }
                break;
            }

            case 17: {
                FragmentSettingBinding binding = host.binding;
                if (binding != null) {
                    MainService.directDisplayMode = binding.checkBoxUseOnlyCAN.isChecked();
                    FragmentActivity ctx = host.activity;
                    FragmentSettingBinding binding2 = host.binding;
                    if (binding2 != null) {
                        ViewHelpers.saveCheckBoxQuiet(binding2.checkBoxUseOnlyCAN, ctx, "checkBoxUseOnlyCAN");
                    } else {
                        Checks.throwUninitializedProperty("binding");
                    }
                } else {
                    Checks.throwUninitializedProperty("binding");
                }
                break;
            }

            case 18: {
                FragmentActivity ctx = host.activity;
                FragmentSettingBinding binding = host.binding;
                if (binding != null) {
                    ViewHelpers.saveCheckBoxQuiet(binding.checkBoxUnloadDriver, ctx, "Выгружать драйвер USB");
                } else {
                    Checks.throwUninitializedProperty("binding");
                }
                break;
            }

            case 19: {
                FragmentSettingBinding binding = host.binding;
                if (binding != null) {
                    CalculationMode.espPresent = binding.checkBoxEspNon.isChecked();
                    FragmentActivity ctx = host.activity;
                    FragmentSettingBinding binding2 = host.binding;
                    if (binding2 != null) {
                        ViewHelpers.saveCheckBoxQuiet(binding2.checkBoxEspNon, ctx, "Система ESP присутствует");
                    } else {
                        Checks.throwUninitializedProperty("binding");
                    }
                } else {
                    Checks.throwUninitializedProperty("binding");
                }
                break;
            }

            case 20: {
                FragmentActivity ctx = host.activity;
                FragmentSettingBinding binding = host.binding;
                if (binding != null) {
                    ViewHelpers.saveCheckBoxQuiet(binding.checkBoxRestartScreenOn, ctx, "_restart_screen_on");
                } else {
                    Checks.throwUninitializedProperty("binding");
                }
                break;
            }

            case 21: {
                FragmentSettingBinding binding = host.binding;
                if (binding != null) {
                    MainService.fuelCounterEnabled = binding.checkBoxUseMiliageFromSpeed.isChecked();
                    FragmentActivity ctx = host.activity;
                    PreferenceStore.putPreference(ctx, "_use_miliage_from_speed", MainService.fuelCounterEnabled);
                } else {
                    Checks.throwUninitializedProperty("binding");
                }
                break;
            }

            case 22: {
                FragmentActivity ctx = host.activity;
                FragmentSettingBinding binding = host.binding;
                if (binding != null) {
                    ViewHelpers.saveCheckBoxQuiet(binding.checkBoxOnRestart, ctx, "on_restart_program");
                } else {
                    Checks.throwUninitializedProperty("binding");
                }
                break;
            }

            case 23: {
                FragmentSettingBinding binding = host.binding;
                if (binding != null) {
                    // Keys and field names differ in several cases, such as "_vent_1_on" for
                    // mediaPlaying, so the pairing is kept only in these lines.
                    MainService.mediaPlaying = binding.checkBoxVent1.isChecked();
                    FragmentActivity ctx = host.activity;
                    PreferenceStore.putPreference(ctx, "_vent_1_on", MainService.mediaPlaying);
                } else {
                    Checks.throwUninitializedProperty("binding");
                }
                break;
            }

            case 24: {
                FragmentSettingBinding binding = host.binding;
                if (binding != null) {
                    MainService.speedWarningShown = binding.checkBoxVent2.isChecked();
                    FragmentActivity ctx = host.activity;
                    PreferenceStore.putPreference(ctx, "_vent_2_on", MainService.speedWarningShown);
                } else {
                    Checks.throwUninitializedProperty("binding");
                }
                break;
            }

            case 25: {
                FragmentSettingBinding binding = host.binding;
                if (binding != null) {
                    boolean checked = binding.checkBoxUseCommand.isChecked();
                    MainService.autoMode = checked;
                    FragmentActivity ctx = host.activity;
                    PreferenceStore.putPreference(ctx, "_use_command_can", MainService.autoMode);
                } else {
                    Checks.throwUninitializedProperty("binding");
                }
                break;
            }

            case 26: {
                // Codes 26 and 27 start a widget settings activity through the fragment's
                // startActivity, using the host activity as the intent's context.
                Intent intent = new Intent(host.activity, Widget_setting_4.class);
                // The widget settings screen opens in a new task.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                host.startActivity(intent);
                break;
            }

            case 27: {
                Intent intent = new Intent(host.activity, Widget_setting_1.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                host.startActivity(intent);
                break;
            }

            case 28: {
                FragmentSettingBinding binding = host.binding;
                if (binding != null) {
                    MainService.seatBeltPassengerNone = binding.checkBoxSealtBeltPassangerNone.isChecked();
                    FragmentActivity ctx = host.activity;
                    FragmentSettingBinding binding2 = host.binding;
                    if (binding2 != null) {
                        ViewHelpers.saveCheckBoxQuiet(binding2.checkBoxSealtBeltPassangerNone, ctx,
                                "checkBoxSealtBeltPassangerNone");
                    } else {
                        Checks.throwUninitializedProperty("binding");
                    }
                } else {
                    Checks.throwUninitializedProperty("binding");
                }
                break;
            }

            default: {
                FragmentActivity ctx = host.activity;
                // Every unlisted code, including 29 and above and negative bytes, resets GPS
                // aiding data through SpeedCameraHelper.
                SpeedCameraHelper.resetGpsAidingData(ctx);
            }
        }

    }
}
