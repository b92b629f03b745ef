package unnamed;

import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;

import welsafen.VestaGP.R;
import welsafen.VestaGP.VestaXR;

/**
 * The "select" (kind 0) and "unselect" (kind 1) buttons of the older ECU list. On ACTION_DOWN the
 * button turns red, every metric and its row box is selected or cleared and the flags are saved
 * under "use_values". Any other action restores the normal background.
 */
public final class DiagTouchListener implements View.OnTouchListener {
    public final DiagEcuOldFragment fragment;
    public final byte kind;

    public DiagTouchListener(DiagEcuOldFragment fragment, byte kind) {
        this.fragment = fragment;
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
        DiagEcuOldFragment fragment = this.fragment;
        int count = VestaXR.cachedItems.size();
        for (int index = 0; index < count; index++) {
            ((MetricValue) VestaXR.cachedItems.get(index)).isEnabled = select;
            CheckBox box = index < fragment.checkBoxes.length ? fragment.checkBoxes[index] : null;
            if (box != null) {
                box.setChecked(select);
            }
        }
        fragment.saveUseValues(fragment.activity, VestaXR.cachedItems);
        return false;
    }
}
