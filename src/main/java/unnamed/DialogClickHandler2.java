/*
 * Handles dialog button clicks for a SettingsFragment, with kind choosing the action. Kind 0
 * starts PollRequestCoroutine on the default dispatcher and passes the dialog to it. Kind 1 turns
 * the stop-engine tile red and dismisses the dialog. Any other kind runs a chain of checks: a
 * locked screen, no ignition (judged per car model), or a nonzero setting item 14 each show an
 * error notification and stop. After the checks it forces the diagnostic signal mode to
 * "постоянный" and, on 21xx models only, shows a message and starts a PollLoop.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;

import androidx.fragment.app.FragmentActivity;

import com.felhr.usbserial.UsbSerialDevice;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import welsafen.VestaGP.MainService;
import welsafen.VestaGP.R;
import welsafen.VestaGP.VestaXR;

public final class DialogClickHandler2 implements DialogInterface.OnClickListener {
    public final byte kind;
    public final SettingsFragment owner;

    /**
     * owner supplies the binding, the activity used for text and notifications, and the field that
     * keeps the previous signal mode.
     */
    public DialogClickHandler2(SettingsFragment settingsFragment, byte kindCode) {
        this.kind = kindCode;
        this.owner = settingsFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.kind) {
            case 0: {
                CoroutineDispatcher coroutineContext = Dispatchers.getDefault();
                CoroutineLauncher.launch(DialogUtils.scopeOf(Dispatchers.getDefault()), null, null, new PollRequestCoroutine(this.owner, dialogInterface, null), 3);
                return;
            }
            case 1: {
                FragmentSettingBinding settingsBinding = this.owner.binding;
                if (settingsBinding != null) {
                    // If the binding is not set yet, throwNotInitialized raises the error, so the
                    // dialog is not dismissed.
                    settingsBinding.buttonStopEngine.setBackgroundResource(R.drawable.tile_3d_background_red);
                    dialogInterface.dismiss();
                    return;
                } else {
                    Checks.throwNotInitialized("binding");
                    throw null;
                }
            }
            default: {
                // The screen-lock check comes first. Its message joins the setting46 text, " Код:"
                // and MainService.lastError.
                if (MainService.isScreenLocked) {
                    SpeedCameraHelper dialogHelper = MainService.lock;
                    FragmentActivity activity = this.owner.activity;
                    activity.getClass();
                    Context context = this.owner.activity;
                    context.getClass();
                    String sendErrorText = TextUtils2.concat3Checked(context.getString(R.string.setting46), " Код:", MainService.lastError, dialogHelper);
                    SpeedCameraHelper.showNotification(true, activity, sendErrorText, R.drawable.error64);
                    return;
                } else if (Checks.areEqual(MainService.carModel, "Granta")) {
                    if (!MainService.isStarted) {
                        SpeedCameraHelper dialogHelper2 = MainService.lock;
                        FragmentActivity activity2 = this.owner.activity;
                        activity2.getClass();
                        String noIgnitionText = Messages.formatString(this.owner.activity, R.string.setting746, dialogHelper2);
                        SpeedCameraHelper.showNotification(true, activity2, noIgnitionText, R.drawable.error64);
                        return;
                    }
                } else if (!((Setting) VestaXR.weatherItems.get(20)).isOn()) {
                    SpeedCameraHelper dialogHelper3 = MainService.lock;
                    FragmentActivity activity3 = this.owner.activity;
                    activity3.getClass();
                    String noIgnitionText = Messages.formatString(this.owner.activity, R.string.setting746, dialogHelper3);
                    SpeedCameraHelper.showNotification(true, activity3, noIgnitionText, R.drawable.error64);
                    return;
                }
                // The value of item 14 is cut to an int, and any nonzero result blocks the action
                // with the setting32 message.
                if (((int) ((Setting) VestaXR.weatherItems.get(14)).value) != 0) {
                    SpeedCameraHelper dialogHelper4 = MainService.lock;
                    FragmentActivity activity4 = this.owner.activity;
                    activity4.getClass();
                    String stopEngineText = Messages.formatString(this.owner.activity, R.string.setting32, dialogHelper4);
                    SpeedCameraHelper.showNotification(true, activity4, stopEngineText, R.drawable.error64);
                    return;
                }
                // The previous mode is saved only when it differs from "постоянный", so a repeated
                // press cannot overwrite the saved mode with the forced one.
                if (!Checks.areEqual(UsbSerialDevice.режимРаботыДиагСигналов, "постоянный")) {
                    SettingsFragment settingsFragment = this.owner;
                    String previousMode = UsbSerialDevice.режимРаботыДиагСигналов;
                    previousMode.getClass();
                    settingsFragment.previousSignalMode = previousMode;
                    UsbSerialDevice.режимРаботыДиагСигналов = "постоянный";
                }
                AppCommands.instance.getClass();
                // On models other than 21xx the mode stays switched to "постоянный", and no
                // message or polling follows.
                if (DiagActions.INSTANCE.isModel21xx()) {
                    SpeedCameraHelper dialogHelper5 = MainService.lock;
                    FragmentActivity activity5 = this.owner.activity;
                    Messages.showMessage(activity5, dialogHelper5, activity5, true, "D7pN2m");
                    CoroutineLauncher.launch(DialogUtils.scopeOf(Dispatchers.getDefault()), null, null, new PollLoop(this.owner, null, (byte) 2), 3);
                    return;
                }
                return;
            }
        }
    }
}
