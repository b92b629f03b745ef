package unnamed;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;

import welsafen.VestaGP.Package_manager;
import welsafen.VestaGP.R;

/**
 * The two buttons of the app manager (Package_manager). Kind 0, the usage button, opens the
 * system's usage-access settings, which the list needs to sort apps by use. Kind 1, the erase
 * button, asks before clearing the cached app list (DialogClickHandler kind 15); closing the
 * question restores the button (DismissListener kind 1). Both light up red while pressed.
 */
public final class AppButtonTouchHandler implements View.OnTouchListener {
    public final Package_manager activity;
    public final byte kind;

    public AppButtonTouchHandler(Package_manager activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        if (event.getAction() != MotionEvent.ACTION_DOWN) {
            // The erase button keeps its red look while its question is open.
            if (kind == 0) {
                view.setBackgroundResource(R.drawable.back_blue_ya);
            }
            return true;
        }
        view.setBackgroundResource(R.drawable.back_red_ya);
        if (kind == 0) {
            activity.startActivity(new Intent("android.settings.USAGE_ACCESS_SETTINGS"));
            return true;
        }
        AlertDialogBuilder builder = new AlertDialogBuilder(activity);
        builder.setMessage("Очистить список приложений?");
        builder.setPositiveButton("Ok", new DialogClickHandler(activity, (byte) 15));
        builder.setNegativeButton("Отмена", null);
        builder.params.onDismissListener = new DismissListener(activity, (byte) 1);
        builder.params.cancelable = true;
        builder.create().show();
        return true;
    }
}
