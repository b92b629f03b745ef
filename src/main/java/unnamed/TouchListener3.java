package unnamed;

import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import welsafen.VestaGP.R;
import welsafen.VestaGP.VestaXR;

/**
 * The "select" (kind 0) and "unselect" (kind 1) buttons of the ECU tiles screen. On ACTION_DOWN the
 * button turns red and every metric is selected or cleared; the flags are saved under "use_values"
 * and the tiles are rebuilt. Any other action restores the normal background.
 */
public final class TouchListener3 implements View.OnTouchListener {
    public final DiagEcuFragment fragment;
    public final FragmentActivity activity;
    public final byte kind;

    public TouchListener3(DiagEcuFragment fragment, FragmentActivity activity, byte kind) {
        this.fragment = fragment;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        if (motionEvent.getAction() != MotionEvent.ACTION_DOWN) {
            view.setBackgroundResource(R.drawable.tile_3d_background);
            return false;
        }
        view.setBackgroundResource(R.drawable.tile_3d_background_red);
        boolean select = this.kind == 0;
        StringBuilder flags = new StringBuilder();
        int count = VestaXR.cachedItems.size();
        for (int index = 0; index < count; index++) {
            ((MetricValue) VestaXR.cachedItems.get(index)).isEnabled = select;
            if (index > 0) {
                flags.append(',');
            }
            flags.append(select);
        }
        PreferenceStore.putPreference(this.activity, "use_values", flags.toString());
        this.fragment.reloadItems();
        return false;
    }
}
