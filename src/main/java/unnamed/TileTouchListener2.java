/*
 * Turns touches on two tiles of SettingsFragment3 into actions, with kind choosing the tile: 0 for
 * buttonPipApp, any other value for buttonChangeWallpaper. On a press the tile turns red and its
 * action starts. Any other action restores the normal background. Kind 0 opens an app picker over
 * AppManager.appListMain with a TaskDispatcher of kind 17; other kinds open a system chooser for
 * images with request code 2. Both branches return true, so the touch is consumed.
 */
package unnamed;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.miririx.AppManager;

import java.util.List;

import welsafen.VestaGP.Package_manager;
import welsafen.VestaGP.R;

public final class TileTouchListener2 implements View.OnTouchListener {
    public final byte kind;
    public final SettingsFragment3 fragment;

    public TileTouchListener2(SettingsFragment3 settingsFragment3, byte b) {
        this.kind = b;
        this.fragment = settingsFragment3;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int kind = this.kind;
        SettingsFragment3 settingsFragment3 = this.fragment;
        switch (kind) {
            case 0:
                motionEvent.getClass();
                int action = motionEvent.getAction();
                LaunchBinding launchBinding = settingsFragment3.binding;
                // Action 0 is MotionEvent.ACTION_DOWN, so the picker opens on press rather than
                // release, and a move event already restores the normal background while the
                // finger is down.
                if (action == 0) {
                    if (launchBinding != null) {
                        launchBinding.buttonPipApp.setBackgroundResource(R.drawable.tile_3d_background_red);
                        VestaHelpers vestaHelpers = AppFacade.helper;
                        FragmentActivity fragmentActivity = settingsFragment3.activity;
                        fragmentActivity.getClass();
                        boolean z = Package_manager.hostInitialized;
                        List<AppManager.AppInfo> list = AppManager.appListMain;
                        list.getClass();
                        // The dispatcher is built from the fragment and kind 17 and handed to
                        // showAppPickerDialog as its last argument.
                        TaskDispatcher taskDispatcher = new TaskDispatcher(settingsFragment3, (byte) 17);
                        vestaHelpers.getClass();
                        VestaHelpers.showAppPickerDialog(fragmentActivity, list, "Выберите приложение навигации", taskDispatcher);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("UIBinding");
                        throw null;
                    }
                } else if (launchBinding != null) {
                    launchBinding.buttonPipApp.setBackgroundResource(R.drawable.tile_3d_background);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("UIBinding");
                    throw null;
                }
                return true;
            default:
                motionEvent.getClass();
                int action2 = motionEvent.getAction();
                LaunchBinding launchBinding2 = settingsFragment3.binding;
                if (action2 == 0) {
                    if (launchBinding2 != null) {
                        launchBinding2.buttonChangeWallpaper.setBackgroundResource(R.drawable.tile_3d_background_red);
                        Intent intent = new Intent("android.intent.action.PICK");
                        intent.setType("image/*");
                        intent.setAction("android.intent.action.GET_CONTENT");
                        // Request code 2 is the value the fragment's activity-result handling must
                        // match to receive the chosen image.
                        settingsFragment3.startActivityForResult(Intent.createChooser(intent, "Select Picture"), 2);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("UIBinding");
                        throw null;
                    }
                } else if (launchBinding2 != null) {
                    launchBinding2.buttonChangeWallpaper.setBackgroundResource(R.drawable.tile_3d_background);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("UIBinding");
                    throw null;
                }
                // Returning true keeps receiving the rest of the gesture, which is what lets the
                // release reset the background.
                return true;
        }
    }
}
