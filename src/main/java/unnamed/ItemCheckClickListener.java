package unnamed;

import android.view.View;
import android.widget.CheckBox;

import welsafen.VestaGP.VestaXR;

/**
 * Row box of the older ECU list: the metric at index follows the box and the flags of all metrics
 * are saved under "use_values". Kind 0 serves the H4M rows, kind 1 the other engines' rows.
 */
public final class ItemCheckClickListener implements View.OnClickListener {
    public final int index;
    public final DiagEcuOldFragment fragment;
    public final byte kind;

    public ItemCheckClickListener(int index, DiagEcuOldFragment fragment, byte kind) {
        this.index = index;
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        DiagEcuOldFragment fragment = this.fragment;
        CheckBox box = fragment.checkBoxes[this.index];
        boolean checked = box != null ? box.isChecked() : ((CheckBox) view).isChecked();
        ((MetricValue) VestaXR.cachedItems.get(this.index)).isEnabled = checked;
        fragment.saveUseValues(fragment.activity, VestaXR.cachedItems);
    }
}
