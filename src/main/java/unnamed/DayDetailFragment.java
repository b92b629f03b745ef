/*
 * Shows one day's trips. It reads the rows whose start time falls on that day from a SQLite table,
 * lists them in a RecyclerView, hands the same list to a TimeLineView, and writes day totals for
 * distance, driving time, and two kinds of fuel with their cost. The day comes from the
 * "SELECTED_DATE" argument. The fragment calls run in the order onAttach, onCreateView,
 * onViewCreated: onAttach stores the activity used while the view is built, onCreateView sets
 * binding, and onViewCreated uses binding. Several getClass() calls serve only to throw
 * NullPointerException when a value is null.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Objects;

import welsafen.VestaGP.MainService;
import welsafen.VestaGP.R;
import welsafen.VestaGP.TimeLineView;

public final class DayDetailFragment
extends Fragment {

	/**
	 * Set only when onCreateView finds every required child view.
	 */
	public DayDetailBinding binding;

	public DayTripAdapter adapter;

	public FragmentActivity activity;

	/**
	 * In milliseconds. It stays 0 when the fragment has no arguments.
	 */
	public long selectedDate;


	/**
	 * Loads all trips that started on the calendar day of the given time.

	 * @param date Any time of the wanted day, in milliseconds

	 * @return The trips of that day, ordered by start time
	 */
	public static ArrayList loadDayStats(Context context, long date) {
		// A new helper is opened on each call and closed, together with the cursor, before the
		// list is returned.
		AppSqliteOpenHelper dbHelper = new AppSqliteOpenHelper(context, (byte)2);
		SQLiteDatabase db = dbHelper.getReadableDatabase();

		Calendar calendar = Calendar.getInstance();
		calendar.setTimeInMillis(date);

		// Start of the day (00:00:00.000)
		calendar.set(Calendar.HOUR_OF_DAY, 0);
		calendar.set(Calendar.MINUTE, 0);
		calendar.set(Calendar.SECOND, 0);
		calendar.set(Calendar.MILLISECOND, 0);
		// For a date at 14:30 on some day, startOfDay is that day's local midnight and endOfDay is
		// the next one. The query's >= and < bounds make the range half-open, so a trip starting
		// exactly at the next midnight belongs to the next day.
		long startOfDay = calendar.getTimeInMillis();

		// End of the day (start of the next day)
		calendar.add(Calendar.DAY_OF_MONTH, 1);
		long endOfDay = calendar.getTimeInMillis(); // next midnight, so days of 23 or 25 hours are covered

		// Trips whose start lies within the day
		Cursor cursor = db.query(
			"Statistic_base",		 // Table
			new String[]{
				"_id",
				"date_start",
				"date_stop",
				"mileage_start",
				"mileage",
				"fuel_gasoline",
				"fuel_gas",
				"fuel_gasoline_pay",
				"fuel_gas_pay",
				"max_speed",
				"engine_RPM_count",
				"average_speed",
				"average_expense_gasoline",
				"average_expense_gas"
			}, // Columns
			"date_start >= ? AND date_start < ?", // Selection (WHERE)
			new String[]{
				String.valueOf(startOfDay),
				String.valueOf(endOfDay)
			}, // Selection arguments
			null,				 // Group by (not used)
			null,				 // Having (not used)
			"date_start ASC"	   // Ordered by start time, ascending
		);

		// Throws NullPointerException if the query returned null.
		cursor.getClass();
		ArrayList list =new ArrayList();
		// An empty result skips the loop and returns an empty list. Otherwise each row becomes one
		// TripItem.
		if (cursor.moveToFirst())
			do {
				// Columns are looked up by name, so getColumnIndexOrThrow throws if one is
				// missing. max_speed and engine_RPM_count are read as int and the rest as long or
				// float.
				list.add(new TripItem(cursor.getLong(cursor.getColumnIndexOrThrow("_id")), cursor.getLong(cursor.getColumnIndexOrThrow("date_start")), cursor.getLong(cursor.getColumnIndexOrThrow("date_stop")), cursor.getFloat(cursor.getColumnIndexOrThrow("mileage_start")), cursor.getFloat(cursor.getColumnIndexOrThrow("mileage")), cursor.getFloat(cursor.getColumnIndexOrThrow("fuel_gasoline")), cursor.getFloat(cursor.getColumnIndexOrThrow("fuel_gas")), cursor.getFloat(cursor.getColumnIndexOrThrow("fuel_gasoline_pay")), cursor.getFloat(cursor.getColumnIndexOrThrow("fuel_gas_pay")), cursor.getInt(cursor.getColumnIndexOrThrow("max_speed")), cursor.getInt(cursor.getColumnIndexOrThrow("engine_RPM_count")), cursor.getFloat(cursor.getColumnIndexOrThrow("average_speed")), cursor.getFloat(cursor.getColumnIndexOrThrow("average_expense_gasoline")), cursor.getFloat(cursor.getColumnIndexOrThrow("average_expense_gas"))));
			}
			while (cursor.moveToNext());
		cursor.close();
		dbHelper.close();
		return list;
	}

	@Override
	public void onAttach(Context context) {
		context.getClass();
		super.onAttach(context);
		// The cast requires a FragmentActivity host; any other host throws ClassCastException.
		this.activity = (FragmentActivity)context;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		inflater.getClass();
		// Inflated through the fragment's own getLayoutInflater with no parent, not through the
		// inflater passed in.
		View view = getLayoutInflater().inflate(R.layout.fragment_stat_day_detail, null, false);

		// Look up every required child view; on the first missing one, report its id
		int missingId;
		// missingId is assigned before each lookup, so a break leaves it holding the id of the
		// view that was not found. Several views are only checked for presence and are not kept in
		// the binding.
		bind: {
			missingId = R.id.imageAverageFuelGas;
			if ((ImageButton) ViewBindings.findChildViewById(view, missingId) == null) break bind;
			missingId = R.id.imageAverageFuelGasoline;
			if ((ImageButton) ViewBindings.findChildViewById(view, missingId) == null) break bind;
			missingId = R.id.imageFuelGas;
			ImageButton imageFuelGas = (ImageButton) ViewBindings.findChildViewById(view, missingId);
			if (imageFuelGas == null) break bind;
			missingId = R.id.imageFuelGasoline;
			if ((ImageButton) ViewBindings.findChildViewById(view, missingId) == null) break bind;
			missingId = R.id.imageTimeDay;
			if ((ImageButton) ViewBindings.findChildViewById(view, missingId) == null) break bind;
			missingId = R.id.imageTripDay;
			if ((ImageButton) ViewBindings.findChildViewById(view, missingId) == null) break bind;
			missingId = R.id.recyclerView;
			RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, missingId);
			if (recyclerView == null) break bind;
			missingId = R.id.textAverageFuelGas;
			if ((AppCompatTextView) ViewBindings.findChildViewById(view, missingId) == null) break bind;
			missingId = R.id.textAverageFuelGasoline;
			if ((AppCompatTextView) ViewBindings.findChildViewById(view, missingId) == null) break bind;
			missingId = R.id.textFuelGas;
			AppCompatTextView textFuelGas = (AppCompatTextView) ViewBindings.findChildViewById(view, missingId);
			if (textFuelGas == null) break bind;
			missingId = R.id.textFuelGasoline;
			AppCompatTextView textFuelGasoline = (AppCompatTextView) ViewBindings.findChildViewById(view, missingId);
			if (textFuelGasoline == null) break bind;
			missingId = R.id.textTimeDay;
			AppCompatTextView textTimeDay = (AppCompatTextView) ViewBindings.findChildViewById(view, missingId);
			if (textTimeDay == null) break bind;
			missingId = R.id.textTripDay;
			AppCompatTextView textTripDay = (AppCompatTextView) ViewBindings.findChildViewById(view, missingId);
			if (textTripDay == null) break bind;
			missingId = R.id.textviewData;
			AppCompatTextView textviewData = (AppCompatTextView) ViewBindings.findChildViewById(view, missingId);
			if (textviewData == null) break bind;
			missingId = R.id.timeLineView;
			TimeLineView timeLineView = (TimeLineView) ViewBindings.findChildViewById(view, missingId);
			if (timeLineView == null) break bind;

			// The root view is cast to LinearLayout, so the layout's root must be one.
			this.binding = new DayDetailBinding((LinearLayout) view, imageFuelGas, recyclerView, textFuelGas, textFuelGasoline, textTimeDay, textTripDay, textviewData, timeLineView);
			// Sets the shared AppFacade.message from a string resource each time the view is
			// built, using the activity stored in onAttach.
			AppFacade.message = ResourceUtils.loadString(activity, R.string.setting732);
			return binding.root;
		}
		// Reached only through a break. The message gives the resource name of the missing id, and
		// null is returned after ThrowHelper.failNull.
		ThrowHelper.failNull("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
		return null;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		view.getClass();
		super.onViewCreated(view, savedInstanceState);

		// Set up the RecyclerView
		requireContext();
		// Orientation 1 is vertical, with no reversed layout.
		binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), 1, false));

		// Show the data of the selected day
		Bundle args = getArguments();
		// Without arguments nothing below runs, so the list, timeline and totals are left
		// unfilled.
		if (args != null) {
			selectedDate = args.getLong("SELECTED_DATE");
			final SimpleDateFormat dateFormat = new SimpleDateFormat("dd.MM.yyyy");
			// DateFormat.format(Object) accepts the long as a time in milliseconds.
			String formattedDate = dateFormat.format(selectedDate);
			TextView textView = binding.textviewData;
			formattedDate.getClass();
			StringBuilder sb = new StringBuilder();
			sb.append("\u0414\u0430\u043d\u043d\u044b\u0435 \u043e \u043f\u043e\u0435\u0437\u0434\u043a\u0430\u0445 \u0437\u0430 ");
			sb.append(formattedDate);
			sb.append(" \u0433.");
			textView.setText(sb.toString());

			Context context = requireContext();
			context.getClass();

			// The database is read here on the main thread, since fragment lifecycle calls run
			// there.
			ArrayList list =loadDayStats(context, selectedDate);
			Context context2 = requireContext();
			adapter = new DayTripAdapter(Objects.requireNonNull(context2), list);
			binding.recyclerView.setAdapter(adapter);
			TimeLineView timeLine = binding.timeLineView;
			TripEventHandler timeLineHandler = new TripEventHandler(this, (byte)0);
			// The timeline and the adapter share the same list instance. invalidate asks the
			// timeline to redraw with it.
			timeLine.items = list;
			timeLine.listener = timeLineHandler;
			timeLine.invalidate();
			// Each listener is a TripEventHandler bound to this fragment, told apart only by the
			// byte passed in.
			adapter.itemClickListener = new TripEventHandler(this, (byte)1);
			adapter.itemDetailListener = new TripEventHandler(this, (byte)2);

			// Day totals

			int size = list.size();
			float totalDistance = 0.0f;
			long totalDuration = 0;
			float totalFuelGasoline = 0.0f;
			float totalFuelGas = 0.0f;
			float totalFuelPay = 0.0f;
			float totalFuelPayGas = 0.0f;
			for (int i = 0; i < size; i++) {
				TripItem trip = (TripItem) list.get(i);
				totalDistance += trip.mileageEnd;
				// Integer division per trip drops the fractional second before summing. For
				// example, a trip lasting 2730900 ms adds 2730 s.
				totalDuration += (trip.dateStop - trip.dateStart) / 1000; // in seconds
				totalFuelGasoline += trip.fuelGasoline;
				totalFuelGas += trip.fuelGas;
				totalFuelPay += trip.fuelGasolinePay;
				totalFuelPayGas += trip.fuelGasPay;
			}

			// Chooses between two unit labels by comparing MainService.fuelLabel with a string
			// resource. A null label compares unequal.
			String unitFuelStr = Objects.equals(MainService.fuelLabel, getString(R.string.setiing805)) ? "\u043c\u00b3" : "\u043b";

			// Show the totals
			String formattedDistance = String.format("%.2f", totalDistance);
			binding.textTripDay.setText(formattedDistance + " \u043a\u043c");
			// For example, 3725 s gives 1 hour and (3725 % 3600) / 60 = 2 minutes. Leftover
			// seconds are dropped, and the minutes pass through StringHelpers.leftPad with width
			// 2.
			long hours = totalDuration / 3600;
			long minutes = (totalDuration % 3600) / 60;
			binding.textTimeDay.setText(hours + ":" + StringHelpers.leftPad(2, String.valueOf(minutes)));

			String formattedFuelGasoline = String.format("%.2f", totalFuelGasoline);
			String formattedFuelGasolinePay = String.format("%.2f", totalFuelPay);
			// Two lines: the gasoline amount with its unit, then the gasoline cost.
			binding.textFuelGasoline.setText(new StringBuilder(formattedFuelGasoline).append(" \u043b\n").append(formattedFuelGasolinePay).append(" \u20bd").toString());

			// Exact zero check: the gas line and icon are hidden only when no trip recorded gas. The
			// gasoline line is always shown.
			if (totalFuelGas == 0.0f) {
				binding.textFuelGas.setVisibility(View.GONE);
				binding.imageFuelGas.setVisibility(View.GONE);
			} else {
				// Both branches set visibility, so the result does not depend on the layout's
				// initial state.
				binding.textFuelGas.setVisibility(View.VISIBLE);
				binding.imageFuelGas.setVisibility(View.VISIBLE);
				binding.textFuelGas.setText(ResourceUtils.joinToBuilder(String.format("%.2f", totalFuelGas), " ", unitFuelStr, "\n", String.format("%.2f", totalFuelPayGas)).append(" \u20bd").toString());
			}
		}
		
	}
}
