/*
 * Shows one fuel-fill record per list row. onCreateViewHolder inflates the item layout into a
 * TripViewHolder. onBindViewHolder fills the holder's text views with the date, volumes, cost,
 * mileage range, distance, consumption and average speed, chooses a fuel icon, and sets click and
 * long-click actions that carry the record. Both the consumption unit and the gas icon come from
 * comparing a string with the setiing805 resource text.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import welsafen.VestaGP.MainService;
import welsafen.VestaGP.R;

/**
 * Binds TripFuelRecord items from trips. getItemCount reads its size on every call, so trips must
 * never be null.
 */
public final class TripFuelDetailAdapter extends RecyclerView.Adapter {
    public final FuelItemListener itemClickListener;
    public final FuelItemListener itemLongClickListener;
    /**
     * The list can be replaced, but nothing here notifies the adapter; the caller has to do that
     * after swapping it.
     */
    public List trips;
    public final Context context;

    public TripFuelDetailAdapter(Context context, List list, FuelItemListener fuelItemListener, FuelItemListener fuelItemListener2) {
        super();
        // Throws NullPointerException at construction when context is null, before anything else
        // is stored.
        context.getClass();
        this.context = context;
        this.trips = list;
        this.itemClickListener = fuelItemListener;
        this.itemLongClickListener = fuelItemListener2;
    }

    @Override
    public final int getItemCount() {
        return this.trips.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TripViewHolder tripViewHolder = (TripViewHolder) holder;
        tripViewHolder.getClass();
        // Text and listeners go through the holder's adapter, which is this adapter when
        // onCreateViewHolder created the holder.
        TripFuelDetailAdapter tripFuelDetailAdapter = (TripFuelDetailAdapter) tripViewHolder.adapter;
        TripFuelRecord fuelRecord2 = (TripFuelRecord) this.trips.get(position);
        ImageView imageView = tripViewHolder.fuelImage;
        fuelRecord2.getClass();
        float endMileage = fuelRecord2.endMileage;
        float startMileage = fuelRecord2.startMileage;
        // Day.month.two-digit year and 24-hour time, using the default locale.
        tripViewHolder.time.setText(new SimpleDateFormat("dd.MM.yy HH:mm", Locale.getDefault()).format(new Date(fuelRecord2.timestamp)));
        // One decimal in the default locale, so 12.34 litres shows as 12.3, or 12,3 in locales
        // that use a decimal comma.
        String format = String.format("%.1f", Arrays.copyOf(new Object[]{fuelRecord2.filledVolume}, 1));
        Messages.setTextConcat("Залито: ", format, " л", tripViewHolder.timeLabel1);
        String format2 = String.format("%.1f", Arrays.copyOf(new Object[]{fuelRecord2.remainingVolume}, 1));
        Messages.setTextConcat("Остаток: ", format2, " л", tripViewHolder.timeLabel2);
        String format3 = String.format("%.2f", Arrays.copyOf(new Object[]{fuelRecord2.cost}, 1));
        Messages.setTextConcat("Стоимость: ", format3, " ₽", tripViewHolder.timeLabel3);
        String fuelLabel = MainService.fuelLabel;
        Context context = tripFuelDetailAdapter.context;
        // Consumption is shown in cubic metres per 100 km when the current fuel label equals the
        // setiing805 text; otherwise it is litres per 100 km.
        String consumptionUnit = Checks.areEqual(fuelLabel, context.getString(R.string.setiing805)) ? "м³/100 км" : "л/100 км";
        float fromMileage = startMileage;
        float toMileage = endMileage;
        // Mileages are rounded to whole km: a start of 1200.4 and an end of 1450.6 display as 1200
        // and 1451, and the distance of 250.2 below shows as 250.
        tripViewHolder.other1.setText(Formatter.concatFive("с ", String.format("%.0f", Arrays.copyOf(new Object[]{Float.valueOf(startMileage)}, 1)), " км по ", String.format("%.0f", Arrays.copyOf(new Object[]{Float.valueOf(endMileage)}, 1)), " км"));
        String format4 = String.format("%.0f", Arrays.copyOf(new Object[]{Float.valueOf(toMileage - fromMileage)}, 1));
        Messages.setTextConcat("Пройдено: ", format4, " км", tripViewHolder.other2);
        tripViewHolder.other3.setText("Расход: " + String.format("%.2f", Arrays.copyOf(new Object[]{Float.valueOf(fuelRecord2.consumption)}, 1)) + " " + consumptionUnit);
        float averageSpeed = fuelRecord2.averageSpeed;
        TextView textView = tripViewHolder.other4;
        // An average speed of exactly zero means unknown, so no number is shown.
        if (averageSpeed == 0.0f) {
            textView.setText("Средняя скорость: не определена");
        } else {
            String format5 = String.format("%.2f", Arrays.copyOf(new Object[]{Float.valueOf(averageSpeed)}, 1));
            Messages.setTextConcat("Средняя скорость: ", format5, " км/час", textView);
        }
        String fuelType = fuelRecord2.fuelType;
        // fuelType must be non-null or this throws NullPointerException. Any unknown type gets the
        // 95 icon; the setiing805 text and "Пропан" share one icon.
        if (fuelType.equals("АИ92")) {
            imageView.setImageResource(R.drawable.fuel_new_92);
        } else if (fuelType.equals("АИ95")) {
            imageView.setImageResource(R.drawable.fuel_new_95);
        } else if (fuelType.equals("АИ98")) {
            imageView.setImageResource(R.drawable.fuel_new_98);
        } else if (fuelType.equals("АИ100")) {
            imageView.setImageResource(R.drawable.fuel_new_100);
        } else if (fuelType.equals(context.getString(R.string.setiing805)) || fuelType.equals("Пропан")) {
            imageView.setImageResource(R.drawable.fuel_new_metan);
        } else {
            imageView.setImageResource(R.drawable.fuel_new_95);
        }
        // New listeners are set on every bind, so a recycled row always acts on the record it
        // currently shows.
        tripViewHolder.itemView.setOnClickListener(new TripItemClickAction(tripFuelDetailAdapter, fuelRecord2, (byte) 9));
        tripViewHolder.itemView.setOnLongClickListener(new TripItemLongClickAction(tripFuelDetailAdapter, fuelRecord2, (byte) 1));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        viewGroup.getClass();
        // attachToRoot is false because RecyclerView adds the row view itself.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_trip_fuel_detail, viewGroup, false);
        return new TripViewHolder(this, Objects.requireNonNull(inflate));
    }
}
