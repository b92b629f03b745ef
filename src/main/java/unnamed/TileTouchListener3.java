/*
 * Touch handler for the tiles of a radar settings fragment; kind, fixed at construction, picks the
 * tile. Every case follows one pattern: on ACTION_DOWN (action 0) the tile background turns red
 * and the tile's action runs at once, and any other action restores the normal background. The
 * actions are a notification plus a region update, opening the app's system settings page,
 * starting the floating radar window service, sending a fixed-action broadcast, or starting a
 * repeating timer task. onTouch returns true for every event, so the view keeps the whole gesture.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.miririx.OtherFunctionPack;

import java.util.Objects;
import java.util.Timer;

import welsafen.VestaGP.MainService;
import welsafen.VestaGP.R;
import welsafen.VestaGP.RadarFloatingWindowService;

public final class TileTouchListener3 implements View.OnTouchListener {
    /**
     * Values 0 to 3 select a specific tile; any other value, including negatives, falls to the
     * default case.
     */
    public final byte kind;
    public final RadarSettingsFragment fragment;

    public TileTouchListener3(RadarSettingsFragment radarSettingsFragment, byte b) {
        this.kind = b;
        this.fragment = radarSettingsFragment;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        byte b = this.kind;
        RadarSettingsFragment radarSettingsFragment = this.fragment;
        switch (b) {
            case 0:
                // getClass() acts only as a null check on the event.
                motionEvent.getClass();
                int action = motionEvent.getAction();
                SettingRadarBinding settingRadarBinding = radarSettingsFragment.binding;
                // Actions fire on the press, not on release, so a finger that lands and slides off
                // the tile still triggers them. getAction() is compared unmasked, so
                // secondary-pointer events take the restore branch.
                if (action == 0) {
                    if (settingRadarBinding == null) {
                        CLcurrent.residual("UIBinding");
                        throw null;
                    }
                    settingRadarBinding.buttonUpdateSpeedcam.setBackgroundResource(R.drawable.tile_3d_background_red);
                    // The online flag is read from OtherFunctionPack at press time; when offline,
                    // only a fixed no-connection notification is shown and no update starts.
                    if (OtherFunctionPack.наличиеДоступаИнтернет) {
                        SpeedCameraHelper speedCameraHelper = MainService.lock;
                        FragmentActivity activity = radarSettingsFragment.activity;
                        activity.getClass();
                        String string = radarSettingsFragment.getString(R.string.update6);
                        string.getClass();
                        speedCameraHelper.getClass();
                        // The notification goes out before the update call, so it is already shown
                        // even if updateForRegion throws.
                        SpeedCameraHelper.showNotification(true, activity, string, R.drawable.ic_baseline_track_changes_24);
                        TimeConverter sharedState = TimeConverter.INSTANCE;
                        FragmentActivity updateActivity = radarSettingsFragment.activity;
                        updateActivity.getClass();
                        String str = CameraManager.region;
                        // getClass() throws NullPointerException if CameraManager.region is null,
                        // before updateForRegion is reached.
                        str.getClass();
                        TimeConverter.updateForRegion(updateActivity, str);
                    } else {
                        SpeedCameraHelper speedCameraHelper2 = MainService.lock;
                        FragmentActivity activity2 = radarSettingsFragment.activity;
                        activity2.getClass();
                        speedCameraHelper2.getClass();
                        SpeedCameraHelper.showNotification(true, activity2, "Отсутствует соединение с интернетом", R.drawable.ic_baseline_track_changes_24);
                    }
                } else {
                    if (settingRadarBinding == null) {
                        CLcurrent.residual("UIBinding");
                        throw null;
                    }
                    settingRadarBinding.buttonUpdateSpeedcam.setBackgroundResource(R.drawable.tile_3d_background);
                }
                // Returning true keeps the gesture on this view, so the later MOVE and UP events
                // reach this handler and restore the background.
                return true;
            case 1:
                motionEvent.getClass();
                int action2 = motionEvent.getAction();
                SettingRadarBinding settingRadarBinding2 = radarSettingsFragment.binding;
                if (action2 == 0) {
                    if (settingRadarBinding2 == null) {
                        CLcurrent.residual("UIBinding");
                        throw null;
                    }
                    settingRadarBinding2.buttonSetting.setBackgroundResource(R.drawable.tile_3d_background_red);
                    // Opens the system app-details screen for the package named in the URI;
                    // startActivity throws ActivityNotFoundException if nothing handles the
                    // intent.
                    radarSettingsFragment.startActivity(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Objects.requireNonNull(Uri.parse("package:welsafen.VestaGP"))));
                } else {
                    if (settingRadarBinding2 == null) {
                        CLcurrent.residual("UIBinding");
                        throw null;
                    }
                    settingRadarBinding2.buttonSetting.setBackgroundResource(R.drawable.tile_3d_background);
                }
                return true;
            case 2:
                motionEvent.getClass();
                int action3 = motionEvent.getAction();
                SettingRadarBinding settingRadarBinding3 = radarSettingsFragment.binding;
                if (action3 == 0) {
                    if (settingRadarBinding3 == null) {
                        CLcurrent.residual("UIBinding");
                        throw null;
                    }
                    settingRadarBinding3.buttonShowButtonAddCam.setBackgroundResource(R.drawable.tile_3d_background_red);
                    // The service starts only when MainService.alertMode equals 2; in any other
                    // mode the press only recolours the tile.
                    if (MainService.alertMode == 2) {
                        FragmentActivity activity3 = radarSettingsFragment.activity;
                        activity3.getClass();
                        // The intent names RadarFloatingWindowService explicitly, using the
                        // fragment's activity both to build it and to start it.
                        ContextColors.startForegroundService(activity3, new Intent(radarSettingsFragment.activity, RadarFloatingWindowService.class));
                    }
                } else {
                    if (settingRadarBinding3 == null) {
                        CLcurrent.residual("UIBinding");
                        throw null;
                    }
                    settingRadarBinding3.buttonShowButtonAddCam.setBackgroundResource(R.drawable.tile_3d_background);
                }
                return true;
            case 3:
                motionEvent.getClass();
                int action4 = motionEvent.getAction();
                SettingRadarBinding settingRadarBinding4 = radarSettingsFragment.binding;
                if (action4 == 0) {
                    if (settingRadarBinding4 == null) {
                        CLcurrent.residual("UIBinding");
                        throw null;
                    }
                    settingRadarBinding4.buttonShowBaseUserCam.setBackgroundResource(R.drawable.tile_3d_background_red);
                    Intent intent = new Intent("Просмотр камер");
                    Context context4 = radarSettingsFragment.activity;
                    context4.getClass();
                    // The action is a fixed string, so only receivers whose filters list that
                    // exact action get this broadcast; it carries no extras.
                    context4.sendBroadcast(intent);
                } else {
                    if (settingRadarBinding4 == null) {
                        CLcurrent.residual("UIBinding");
                        throw null;
                    }
                    settingRadarBinding4.buttonShowBaseUserCam.setBackgroundResource(R.drawable.tile_3d_background);
                }
                return true;
            default:
                motionEvent.getClass();
                int action5 = motionEvent.getAction();
                SettingRadarBinding settingRadarBinding5 = radarSettingsFragment.binding;
                if (action5 == 0) {
                    if (settingRadarBinding5 == null) {
                        CLcurrent.residual("UIBinding");
                        throw null;
                    }
                    settingRadarBinding5.buttonSendCmgaisd.setBackgroundResource(R.drawable.tile_3d_background_red);
                    SettingRadarBinding settingRadarBinding6 = radarSettingsFragment.binding;
                    if (settingRadarBinding6 == null) {
                        CLcurrent.residual("UIBinding");
                        throw null;
                    }
                    // The label changes at once; DelayedUiTask then runs on the Timer's own
                    // thread, first immediately and then every 1000 ms.
                    settingRadarBinding6.buttonSendCmgaisd.setText("C\u0438гналы отправляются");
                    Timer timer = radarSettingsFragment.timer;
                    timer.getClass();
                    DelayedUiTask delayedUiTask = new DelayedUiTask(radarSettingsFragment, (byte) 0);
                    // Each press schedules one more repeating task on the same Timer; schedule
                    // throws IllegalStateException if that Timer has already been cancelled.
                    timer.schedule(delayedUiTask, 0L, 1000L);
                } else {
                    if (settingRadarBinding5 == null) {
                        CLcurrent.residual("UIBinding");
                        throw null;
                    }
                    settingRadarBinding5.buttonSendCmgaisd.setBackgroundResource(R.drawable.tile_3d_background);
                }
                return true;
        }
    }
}
