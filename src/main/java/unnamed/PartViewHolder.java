/*
 * Holds the three text views of one part row in a RecyclerView list and gives them their text size
 * and black colour when the holder is created.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import welsafen.VestaGP.R;

public final class PartViewHolder extends RecyclerView.ViewHolder {
    public final TextView descriptionText;
    public final TextView manufacturedText;
    public final TextView partNumberText;

    public PartViewHolder(MultiTypeAdapter adapter, View itemView) {
        super(itemView);
        View txtDescriprion = itemView.findViewById(R.id.txt_descriprion);
        // getClass() on a missing view throws NullPointerException, so a layout without one of
        // these ids fails here instead of later.
        txtDescriprion.getClass();
        descriptionText = (TextView) txtDescriprion;

        View txtManufactured = itemView.findViewById(R.id.txt_manufactured);
        txtManufactured.getClass();
        manufacturedText = (TextView) txtManufactured;

        View txtPartNumber = itemView.findViewById(R.id.txt_part_number);
        txtPartNumber.getClass();
        partNumberText = (TextView) txtPartNumber;

        VestaHelpers helper = AppFacade.helper;
        // The adapter's host must be a Context, or the cast fails; the description gets size 22
        // and the other two size 20.
        Context context = (Context) adapter.host;
        helper.getClass();
        VestaHelpers.styleTextViews(context, 22.0F, Color.BLACK, descriptionText);
        VestaHelpers.styleTextViews(context, 20.0F, Color.BLACK, manufacturedText, partNumberText);
    }
}
