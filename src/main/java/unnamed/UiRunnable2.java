package unnamed;

import android.content.Context;

import java.util.ArrayList;

import welsafen.VestaGP.MainService;
import welsafen.VestaGP.R;
import welsafen.VestaGP.VestaXR;

/**
 * UI-thread work of the ECU tiles screen. Kind 0 (posted from onResume) rebuilds the tiles from
 * VestaXR.cachedItems; kind 1 (posted on each "timer_UI_diag" tick) refreshes the value, label,
 * in-range flag and range text of every shown tile from its metric, keeping order and selection.
 */
public final class UiRunnable2 implements Runnable {
    public final DiagEcuFragment fragment;
    public final byte kind;

    public UiRunnable2(DiagEcuFragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void run() {
        DiagEcuFragment fragment = this.fragment;
        if (fragment.adapter == null || fragment.binding == null) {
            return;
        }
        if (this.kind == 0) {
            fragment.reloadItems();
            return;
        }
        Context context = fragment.activity;
        if (context == null) {
            return;
        }
        String engine = MainService.deviceSerial;
        ArrayList current = fragment.items;
        ArrayList updated = new ArrayList(current.size());
        for (Object entry : current) {
            TileItem item = (TileItem) entry;
            if (item.index >= 0 && item.index < VestaXR.cachedItems.size()) {
                MetricValue metric = (MetricValue) VestaXR.cachedItems.get(item.index);
                boolean special = DiagEcuFragment.isSpecialRow(item.index);
                boolean inRange;
                String range;
                if (special) {
                    inRange = metric.isCompleted;
                    range = context.getString(R.string.setting251);
                } else {
                    float progress = metric.getProgress();
                    inRange = metric.startValue <= progress && progress <= metric.endValue;
                    range = metric.startValue + " - " + metric.endValue;
                }
                item = TileItem.copy(item, fragment.buildItemText(item.index, metric, engine), special ? "" : metric.label, inRange, false, range, 35);
            }
            updated.add(item);
        }
        current.clear();
        current.addAll(updated);
        ArrayList adapterItems = fragment.adapter.items;
        adapterItems.clear();
        adapterItems.addAll(current);
        fragment.adapter.notifyDataSetChanged();
        fragment.updateCountText();
    }
}
