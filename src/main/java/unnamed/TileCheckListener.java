package unnamed;

import android.content.Context;
import android.widget.CompoundButton;

import welsafen.VestaGP.VestaXR;

/**
 * Selection box of one ECU tile. The row position is read from the box's tag (set at bind time).
 * The tile is replaced by a copy with the new selection, the metric's isEnabled follows it, the
 * flags of all metrics are saved under "use_values" (comma-separated, one per cachedItems index, as
 * DiagEcuFragment reads them), and the adapter's callback (a TaskDispatcher) redraws the list.
 */
public final class TileCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final MultiTypeAdapter adapter;
    public final TileViewHolder holder;

    public TileCheckListener(MultiTypeAdapter adapter, TileViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        Object tag = button.getTag();
        if (!(tag instanceof Integer)) {
            return;
        }
        int position = (Integer) tag;
        if (position < 0 || position >= this.adapter.items.size()) {
            return;
        }
        TileItem item = (TileItem) this.adapter.items.get(position);
        this.adapter.items.set(position, TileItem.copy(item, null, null, false, isChecked, null, 92));
        if (item.index >= 0 && item.index < VestaXR.cachedItems.size()) {
            ((MetricValue) VestaXR.cachedItems.get(item.index)).isEnabled = isChecked;
        }
        Context context = button.getContext();
        StringBuilder flags = new StringBuilder();
        int count = VestaXR.cachedItems.size();
        for (int index = 0; index < count; index++) {
            if (index > 0) {
                flags.append(',');
            }
            flags.append(((MetricValue) VestaXR.cachedItems.get(index)).isEnabled);
        }
        PreferenceStore.putPreference(context, "use_values", flags.toString());
        Object callback = this.adapter.inflater;
        if (callback instanceof ValueTransformer) {
            ((ValueTransformer) callback).transform(item);
        }
    }
}
