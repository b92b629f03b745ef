/*
 * Click handler that copies the checked state of one checkbox into the MetricValue at the same
 * index of VestaXR.cachedItems. It then saves the whole list through the fragment's saveUseValues.
 */
package unnamed;

import android.view.View;

import welsafen.VestaGP.VestaXR;

public final class CheckBoxClickListener6 implements View.OnClickListener {
    public final byte type;
    public final int index;
    public final DiagEcuOldFragment holder;

    public CheckBoxClickListener6(int itemIndex, DiagEcuOldFragment bottomSheetAdapter, byte typeCode) {
        this.type = typeCode;
        this.index = itemIndex;
        this.holder = bottomSheetAdapter;
    }

    @Override
    public final void onClick(View view) {
        // Both branches run the same steps, so the type code does not change the outcome.
        switch (this.type) {
            case 0:
                int i = this.index;
                DiagEcuOldFragment bottomSheetAdapter = this.holder;
                MetricValue addressInfoEntry = (MetricValue) VestaXR.cachedItems.get(i);
                // cachedItems and checkBoxes are indexed in step, so index must be in range in
                // both. A mismatch would update or save the wrong entry.
                addressInfoEntry.isEnabled = bottomSheetAdapter.checkBoxes[i].isChecked();
                bottomSheetAdapter.saveUseValues(bottomSheetAdapter.activity, VestaXR.cachedItems);
                return;
            default:
                int i2 = this.index;
                DiagEcuOldFragment bottomSheetAdapter2 = this.holder;
                MetricValue addressInfoEntry2 = (MetricValue) VestaXR.cachedItems.get(i2);
                addressInfoEntry2.isEnabled = bottomSheetAdapter2.checkBoxes[i2].isChecked();
                bottomSheetAdapter2.saveUseValues(bottomSheetAdapter2.activity, VestaXR.cachedItems);
                return;
        }
    }
}
