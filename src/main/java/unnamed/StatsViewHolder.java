/*
 * Holds the views of one fuel-statistics row for a RecyclerView. It looks up five text views and
 * three image buttons once, at construction, so binding code can use the fields directly. The five
 * text views are also collected into an array and styled together by VestaHelpers, using
 * MainService.frameCounter and the colour -16777216 (opaque black, 0xFF000000).
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import welsafen.VestaGP.MainService;
import welsafen.VestaGP.R;
import androidx.recyclerview.widget.RecyclerView;

public final class StatsViewHolder
extends RecyclerView.ViewHolder {
    public final ImageButton comparisonButton;
    public final TextView fuelCostText;
    public final ImageButton fuelTypeButton;
    public final TextView avgFuelText;
    public final TextView fuelLitersText;
    public final TextView mileageText;
    public final TextView tankFullText;
    public final ImageButton tankButton;

    public StatsViewHolder(View view) {
        super(view);
        // Filled in the order mileage, litres, cost, average and tank-full; the three buttons are
        // not included and are not styled.
        TextView[] textViews = new TextView[5];
        View view2 = view.findViewById(R.id.probeg_list);
        // getClass forces a NullPointerException when the id is missing from the row layout, so a
        // mismatched layout fails here rather than later during binding.
        view2.getClass();
        this.mileageText = (TextView)view2;
        textViews[0] = this.mileageText;
        view2 = view.findViewById(R.id.liter_fuel);
        view2.getClass();
        this.fuelLitersText = (TextView)view2;
        textViews[1] = this.fuelLitersText;
        view2 = view.findViewById(R.id.rur_fuel);
        view2.getClass();
        this.fuelCostText = (TextView)view2;
        textViews[2] = this.fuelCostText;
        view2 = view.findViewById(R.id.sred_fuel);
        view2.getClass();
        this.avgFuelText = (TextView)view2;
        textViews[3] = this.avgFuelText;
        view2 = view.findViewById(R.id.tank_full);
        view2.getClass();
        this.tankFullText = (TextView)view2;
        textViews[4] = this.tankFullText;
        view2 = view.findViewById(R.id.srav_button);
        view2.getClass();
        this.comparisonButton = (ImageButton)view2;
        view2 = view.findViewById(R.id.tankfull);
        view2.getClass();
        this.tankButton = (ImageButton)view2;
        view2 = view.findViewById(R.id.type_fuel);
        view2.getClass();
        this.fuelTypeButton = (ImageButton)view2;
        VestaHelpers vestaHelpers = AppFacade.helper;
        Context context = view.getContext();
        float f = MainService.frameCounter;
        vestaHelpers.getClass();
        VestaHelpers.styleTextViews(context, f, -16777216, textViews);
    }
}
