/*
 * A RecyclerView adapter that shows trip fuel records, one inflated item_trip_fuel_detail row
 * each. onCreateViewHolder wraps each inflated row in a TripViewHolder bound to this adapter.
 * onBindViewHolder fills the row's texts with the record's time, volumes, cost, mileage, distance,
 * consumption and average speed, picks a fuel icon from the fuel type, and sets click and
 * long-click actions that carry the adapter and the record. items is public and not final, and
 * both getItemCount and onBindViewHolder read it on each call.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import welsafen.VestaGP.R;

public final class TripFuelAdapter extends RecyclerView.Adapter {

	public final Context context;
	/**
	 * A raw List; each element is cast to TripFuelRecord on bind, so any other element type throws
	 * ClassCastException.
	 */
	public List items;
	public final FuelItemListener onItemClick,
	  onItemLongClick;

//<editor-fold desc="методы конструктора">
	public TripFuelAdapter(@NonNull Context c,
	  List<TripFuelRecord> allRecords,
	  FuelItemListener onClick,
	  FuelItemListener onLongClick) {
		super();
		context = c;
		items = allRecords;
		onItemClick = onClick;
		onItemLongClick = onLongClick;
	}
//</editor-fold>

	@Override public final int getItemCount() {
		return items.size();
	}

	@Override @SuppressLint("DefaultLocale")
	public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder,
	  int position) {
		// The cast holds because onCreateViewHolder only creates TripViewHolder instances.
		TripViewHolder h = (TripViewHolder)holder;
		TripFuelRecord r = (TripFuelRecord)items.get(position);
		// The icon check and both listeners use the holder's adapter, not this.
		TripFuelAdapter a = (TripFuelAdapter) h.adapter;
		ImageView fuelImage = h.fuelImage;
		// Date reads timestamp as milliseconds since the epoch; the pattern gives two-digit years.
		h.time.setText(new SimpleDateFormat("dd.MM.yy HH:mm", Locale.getDefault()).format(new Date(r.timestamp)));
		// String.format here uses the default locale, so 12.34 may show as 12.3 or 12,3.
		h.timeLabel1.setText("Залито: " + String.format("%.1f", r.filledVolume) + " л");
		h.timeLabel2.setText("Остаток: " + String.format("%.1f", r.remainingVolume) + " л");
		h.timeLabel3.setText("Стоимость: " + String.format("%.2f", r.cost) + " ₽");
		TextView t4 = h.other1;
		float startMileage = r.startMileage,
		  endMileage = r.endMileage,
		  averageSpeed = r.averageSpeed;
		t4.setText("с " + String.format("%.0f", startMileage) + " км по " + String.format("%.0f", endMileage) + " км");
		// Distance is end minus start, e.g. 1200 and 1450 give "Пройдено: 250 км".
		h.other2.setText("Пройдено: " + String.format("%.0f", endMileage - startMileage) + " км");
		h.other3.setText("Расход: " + String.format("%.2f", r.consumption) + " л/100 км");
		// Only an average speed of exactly zero shows the "not determined" text instead of a
		// number.
		if (averageSpeed == 0.0F) {
			h.other4.setText("Средняя скорость: не определена");
		} else {
			h.other4.setText("Средняя скорость: " + String.format("%.2f", averageSpeed) + " км/час");
		}
		String fuelType = r.fuelType;
		// fuelType must not be null, since equals is called on it.
		if (fuelType.equals("АИ92")) {
			fuelImage.setImageResource(R.drawable.fuel_new_92);
		} else if (fuelType.equals("АИ95")) {
			fuelImage.setImageResource(R.drawable.fuel_new_95);
		} else if (fuelType.equals("АИ98")) {
			fuelImage.setImageResource(R.drawable.fuel_new_98);
		} else if (fuelType.equals("АИ100")) {
			fuelImage.setImageResource(R.drawable.fuel_new_100);
		} else if (!fuelType.equals(a.context.getString(R.string.setiing805)) && !fuelType.equals("Пропан")) {
			fuelImage.setImageResource(R.drawable.fuel_new_95);
		} else {
			fuelImage.setImageResource(R.drawable.fuel_new_metan);
		}
		// New listeners are made on every bind, replacing the ones set when this row showed
		// another record.
		TripItemClickAction n = new TripItemClickAction(a, r, (byte)10);
        View y = h.itemView;
        y.setOnClickListener(n);
        TripItemLongClickAction n3 = new TripItemLongClickAction(a, r, (byte)2);
		y.setOnLongClickListener(n3);
	}

	@NonNull @Override
	public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent,
	  int viewType) {
		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_trip_fuel_detail, parent, false);
		// Throws NullPointerException if inflate returned null, instead of making a holder without
		// a view.
		view = Objects.requireNonNull(view);
		return new TripViewHolder(this, view);
	}
}
