/*
 * Shows one day's fuel fill-ups, split into a gasoline list and a gas list, each with a
 * consumption figure. onAttach stores the host activity. onCreateView inflates the layout and
 * builds the binding. onViewCreated reads the day from the SELECTED_DATE argument and confirms
 * that a row falls on that local day. It then loads the day's rows with loadFuelRecords, splits
 * them by fuel type and turns each group into TripFuelRecord rows with computeConsumption before
 * handing them to two RecyclerView adapters. onAttach must run before onViewCreated, because the
 * activity field feeds the database helper in computeConsumption and both adapters.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import welsafen.VestaGP.MainService;
import welsafen.VestaGP.R;
import androidx.viewbinding.ViewBindings;

public final class FuelDetailFragment extends Fragment {
    /**
     * Start of the day in epoch milliseconds, taken from the SELECTED_DATE argument; it is both
     * the lower bound of the day window and the date shown in the title.
     */
    public long selectedDate;
    /**
     * Null until onCreateView assigns it; every later read checks for null and throws an
     * uninitialized-property exception named "binding".
     */
    public AppComponents binding;
    /**
     * Fuel types routed to the gasoline list; List.contains compares with equals, so a type
     * matches only if it is spelled and cased exactly as here.
     */
    public final List gasolineFuelTypes = ListUtils.asList(new String[]{"АИ92", "АИ95", "АИ98", "АИ100"});
    /**
     * Fuel types routed to the gas list; a row whose type is in neither list is shown in neither
     * list.
     */
    public final List gasFuelTypes = ListUtils.asList(new String[]{"Метан", "Пропан"});
    /**
     * Host activity cast in onAttach; used for the database helper in computeConsumption and as
     * the context of both adapters.
     */
    public FragmentActivity activity;

    /**
     * Loads every fuel row in the half-open window [date, same time next calendar day), so days of
     * 23 or 25 hours are covered, oldest first. An empty window gives an empty list.
     */
    public static ArrayList loadFuelRecords(Context context, long date) {
        AppSqliteOpenHelper dbHelper = new AppSqliteOpenHelper(context, (byte) 0);
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        Calendar dayEnd = Calendar.getInstance();
        dayEnd.setTimeInMillis(date);
        dayEnd.add(Calendar.DAY_OF_MONTH, 1);
        Cursor cursor = db.query(
                "fuel",
                null,
                "fuel_date >= ? AND fuel_date < ?",
                new String[]{String.valueOf(date), String.valueOf(dayEnd.getTimeInMillis())},
                null,
                null,
                "fuel_date ASC"
        );

        ArrayList records = new ArrayList();
        if (cursor.moveToFirst()) {
            do {
                // getColumnIndexOrThrow throws IllegalArgumentException if the fuel table lacks a
                // column, so a schema without any of these names fails here rather than reading a
                // wrong index.
                long fuelDate = cursor.getLong(cursor.getColumnIndexOrThrow("fuel_date"));
                float probeg = cursor.getFloat(cursor.getColumnIndexOrThrow("fuel_probeg"));
                float liters = cursor.getFloat(cursor.getColumnIndexOrThrow("fuel_liters"));
                float dop1 = cursor.getFloat(cursor.getColumnIndexOrThrow("fuel_dop1"));
                String fullBackRaw = cursor.getString(cursor.getColumnIndexOrThrow("fuel_full_back"));
                // The stored flag counts as true only for "true" in any letter case or exactly
                // "1", after trimming; null, "yes", "0" and every other value give false.
                boolean fullBack = fullBackRaw != null &&
                        (StringReplacer.equalsIgnoreCase(StringUtils.trim(fullBackRaw).toString(), "true") ||
                                Intrinsics.areEqual(StringUtils.trim(fullBackRaw).toString(), "1"));
                String type = cursor.getString(cursor.getColumnIndexOrThrow("fuel_type"));
                float pay = cursor.getFloat(cursor.getColumnIndexOrThrow("fuel_pay"));
                float averageSpeed = cursor.getFloat(cursor.getColumnIndexOrThrow("average_speed"));
                long id = cursor.getLong(cursor.getColumnIndexOrThrow("_id"));

                // FuelRecord2 fields in constructor order: id, date, probeg, liters, dop1, fullBack,
                // fuelType, averageSpeed, fuelPay.
                records.add(new FuelRecord2(id, fuelDate, probeg, liters, dop1, fullBack, type, averageSpeed, pay));
            } while (cursor.moveToNext());
        }

        // The cursor is closed before the helper so no open cursor is left on a closed database.
        cursor.close();
        dbHelper.close();
        return records;
    }

    /**
     * Turns one fuel group into display rows, each carrying the distance since the previous
     * fill-up and the consumption over that distance. The first row compares against the latest
     * fuel row before local midnight of the group's earliest date. That seed query does not filter
     * on fuel_type, so it may come from the other fuel group. An empty input skips the database
     * query and returns an empty list.
     */
    public List computeConsumption(ArrayList records) {
        AppSqliteOpenHelper dbHelper = new AppSqliteOpenHelper(Objects.requireNonNull(activity), (byte) 0);
        SQLiteDatabase db = dbHelper.getReadableDatabase();

        // Previous-fill values; if no earlier row exists they stay 0, and a prevProbeg of 0 sends
        // the first record to the zero branch below.
        float prevProbeg = 0f;
        float prevDop1 = 0f;
        float prevLiters = 0f;

        if (!records.isEmpty()) {
            // Самая ранняя запись по дате
            Iterator iterator = records.iterator();
            FuelRecord2 earliest = null;
            if (iterator.hasNext()) {
                earliest = (FuelRecord2) iterator.next();
                long earliestDate = earliest.date;
                while (iterator.hasNext()) {
                    FuelRecord2 candidate = (FuelRecord2) iterator.next();
                    long candidateDate = candidate.date;
                    if (earliestDate > candidateDate) {
                        earliest = candidate;
                        earliestDate = candidateDate;
                    }
                }
            }
            if (earliest == null) return EmptyLists.EMPTY;
            long firstDate = earliest.date;
            // Truncating to local midnight keeps rows of the same day out of the seed query, since
            // those are already in records.
            Calendar prevCal = Calendar.getInstance();
            prevCal.setTimeInMillis(firstDate);
            prevCal.set(Calendar.HOUR_OF_DAY, 0);
            prevCal.set(Calendar.MINUTE, 0);
            prevCal.set(Calendar.SECOND, 0);
            prevCal.set(Calendar.MILLISECOND, 0);
            long cutoff = prevCal.getTimeInMillis();

            // The limit "1" with DESC order returns only the single latest row before the cutoff.
            Cursor prevCursor = db.query(
                    "fuel",
                    null,
                    "fuel_date < ?",
                    new String[]{String.valueOf(cutoff)},
                    null,
                    null,
                    "fuel_date DESC",
                    "1"
            );

            if (prevCursor.moveToFirst()) {
                prevProbeg = prevCursor.getFloat(prevCursor.getColumnIndexOrThrow("fuel_probeg"));
                prevDop1 = prevCursor.getFloat(prevCursor.getColumnIndexOrThrow("fuel_dop1"));
                prevLiters = prevCursor.getFloat(prevCursor.getColumnIndexOrThrow("fuel_liters"));
            }
            prevCursor.close();
            dbHelper.close();
        }

        ArrayList resultList = new ArrayList();
        // Rows come from CollectionUtils.filter with a MultiComparator2, and each row is compared
        // with the one before it in that returned order, whether or not that earlier row got a
        // consumption.
        for (FuelRecord2 item : (List<FuelRecord2>) CollectionUtils.filter(records, new MultiComparator2((byte) 7))) {
            float currProbeg = item.probeg;
            String currType = item.fuelType;
            float currLiters = item.liters;
            float currDop1 = item.dop1;

            // Consumption is computed only when a previous odometer reading exists and the
            // odometer went up. For example, prevProbeg 1000, prevLiters 40, prevDop1 10,
            // currProbeg 1500 and currDop1 5 give distance 500, fuel used 40 + 10 − 5 = 45 and
            // consumption 45 / 500 × 100 = 9.0.
            if (prevProbeg > 0f && currProbeg > prevProbeg) {
                float distance = currProbeg - prevProbeg;
                float factualFuelConsumed = prevLiters + prevDop1 - currDop1;
                // Формула расхода: (фактически израсходованное топливо / пробег за поездку) * 100
                float mpg = distance > 0.0f
                        ? (factualFuelConsumed / distance) * 100.0f
                        : 0.0f;
                // TripFuelRecord fields in constructor order, as the adapters read them: id,
                // timestamp, endMileage, filledVolume, remainingVolume, fullBack, fuelType,
                // averageSpeed, cost, startMileage, consumption.

                TripFuelRecord tripRecord = new TripFuelRecord(
                        item.id,
                        item.date,
                        currProbeg,
                        currLiters,
                        currDop1,
                        item.fullBack,
                        currType,
                        item.averageSpeed,
                        item.fuelPay,
                        prevProbeg,
                        mpg
                );
                resultList.add(tripRecord);
            } else {
                // A first fill-up with no earlier row, an equal reading or a lower odometer
                // reading gets start mileage 0 and consumption 0.
                TripFuelRecord placeholder = new TripFuelRecord(
                        item.id,
                        item.date,
                        currProbeg,
                        currLiters,
                        currDop1,
                        item.fullBack,
                        currType,
                        item.averageSpeed,
                        item.fuelPay,
                        0.0f,
                        0.0f
                );
                resultList.add(placeholder);
            }

            // The current row becomes the baseline for the next one; this happens in both
            // branches, so a zero row still resets the chain.
            prevProbeg = currProbeg;
            prevLiters = currLiters;
            prevDop1 = currDop1;
        }

        return resultList;
    }


    /**
     * Shows a yes/no dialog naming the fill-up by its local date and time. Only "Да" acts, through
     * a DeleteConfirmListener built with this fragment, the record and tag 2. "Нет" has no
     * listener and only closes the dialog.
     */
    public void showDeleteConfirmation(TripFuelRecord record) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(requireContext(), R.style.AlertDialog);
        dialog.setTitle("Удалить запись?");
        String time = new SimpleDateFormat("dd.MM.yyyy HH:mm", Locale.getDefault()).format(new Date(record.timestamp));
        dialog.setMessage("Вы уверены, что хотите удалить заправку от " + time + "?");
        dialog.setPositiveButton("Да", new DeleteConfirmListener(this, record, (byte) 2));
        dialog.setNegativeButton("Нет", null);
        dialog.show();
    }

    @Override
    public void onAttach(Context context) {
        // Dereferences context so that a null one fails at once with a NullPointerException.
        context.getClass();
        super.onAttach(context);
        // Throws ClassCastException if the host is not a FragmentActivity.
        activity = (FragmentActivity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        inflater.getClass();
        // Inflates with the fragment's own inflater and no parent, so the passed container is not
        // used for layout parameters.
        View root = getLayoutInflater().inflate(R.layout.fragment_fuel_detail, null, false);
        // id always holds the last view looked up, so when a lookup returns null the error below
        // names exactly that missing view.
        int id = R.id.fuelGas;
        LinearLayout fuelGas = (LinearLayout) ViewBindings.findChildViewById(root, R.id.fuelGas);
        if (fuelGas != null) {
            id = R.id.fuelGasoline;
            LinearLayout fuelGasoline = (LinearLayout) ViewBindings.findChildViewById(root, R.id.fuelGasoline);
            if (fuelGasoline != null) {
                id = R.id.imageFuelGas;
                ImageButton imageFuelGas = (ImageButton) ViewBindings.findChildViewById(root, R.id.imageFuelGas);
                if (imageFuelGas != null) {
                    id = R.id.imageFuelGasoline;
                    ImageButton imageFuelGasoline = (ImageButton) ViewBindings.findChildViewById(root, R.id.imageFuelGasoline);
                    if (imageFuelGasoline != null) {
                        id = R.id.main;
                        LinearLayout main = (LinearLayout) ViewBindings.findChildViewById(root, R.id.main);
                        if (main != null) {
                            id = R.id.recyclerViewGas;
                            RecyclerView recyclerViewGas = (RecyclerView) ViewBindings.findChildViewById(root, R.id.recyclerViewGas);
                            if (recyclerViewGas != null) {
                                id = R.id.recyclerViewGasoline;
                                RecyclerView recyclerViewGasoline = (RecyclerView) ViewBindings.findChildViewById(root, R.id.recyclerViewGasoline);
                                if (recyclerViewGasoline != null) {
                                    id = R.id.textGas;
                                    AppCompatTextView textGas = (AppCompatTextView) ViewBindings.findChildViewById(root, R.id.textGas);
                                    if (textGas != null) {
                                        id = R.id.textGasoline;
                                        AppCompatTextView textGasoline = (AppCompatTextView) ViewBindings.findChildViewById(root, R.id.textGasoline);
                                        if (textGasoline != null) {
                                            id = R.id.textviewData;
                                            AppCompatTextView textviewData = (AppCompatTextView) ViewBindings.findChildViewById(root, R.id.textviewData);
                                            if (textviewData != null) {
                                                ConstraintLayout rootLayout = (ConstraintLayout) root;
                                                // Five views are kept. fuelGas is later read as
                                                // first (the block whose visibility follows
                                                // fuelMode), recyclerViewGas as second,
                                                // recyclerViewGasoline as third and textviewData as
                                                // fourth. The other views found above are only
                                                // checked for presence.
                                                AppComponents newBinding = new AppComponents(rootLayout, fuelGas, recyclerViewGas, recyclerViewGasoline, textviewData);
                                                this.binding = newBinding;
                                                // Sets a static message from a string resource each
                                                // time the view is created.
                                                AppFacade.message = ResourceUtils.getString(activity, R.string.setting731);
                                                AppComponents binding = this.binding;
                                                if (binding == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }

                                                ConstraintLayout constraintLayout = (ConstraintLayout) binding.context;
                                                constraintLayout.getClass();
                                                return constraintLayout;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when a required child is missing; failNull reports the resource name of the
        // id that failed.
        String prefix = "Missing required view with ID: ";
        String resourceName = root.getResources().getResourceName(id);
        ThrowHelper.failNull(prefix + resourceName);
        return null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        view.getClass();
        super.onViewCreated(view, savedInstanceState);
        // Without arguments, nothing below runs: no adapters are attached, no title is set and the
        // fuelMode visibility is left as inflated.
        Bundle args = this.getArguments();
        if (args != null) {
            // Bundle.getLong returns 0 when the key is absent, which would make the window start
            // at epoch zero.
            long date = args.getLong("SELECTED_DATE");
            this.selectedDate = date;
            SimpleDateFormat sdf = new SimpleDateFormat("dd.MM.yyyy");
            String dateString = sdf.format(date);
            dateString.getClass();

            // Загрузка всех записей за день из БД для поиска нужной
            Context context = requireContext();
            context.getClass();
            // Загружаем запись напрямую
            FuelRecord2 r = null;
            // This lookup only checks that a row exists on the selected local day; the FuelRecord2
            // it builds is tested for null and not used further.
            long selectedDay = this.selectedDate;
            AppSqliteOpenHelper dbHelper2 = new AppSqliteOpenHelper(context, (byte) 0);
            SQLiteDatabase db3 = dbHelper2.getReadableDatabase();
            Calendar dayEnd = Calendar.getInstance();
            dayEnd.setTimeInMillis(selectedDay);
            dayEnd.add(Calendar.DAY_OF_MONTH, 1);
            Cursor cursor = db3.query("fuel", null, "fuel_date >= ? AND fuel_date < ?", new String[] {
                    String.valueOf(selectedDay),
                    String.valueOf(dayEnd.getTimeInMillis())
            }, null, null, null);
            if (cursor.moveToFirst()) {
                do {
                    long fuelDate = cursor.getLong(cursor.getColumnIndexOrThrow("fuel_date"));
                    Calendar checkCal = Calendar.getInstance();
                    checkCal.setTimeInMillis(fuelDate);
                    Calendar selectedCal = Calendar.getInstance();
                    selectedCal.setTimeInMillis(selectedDay);
                    // Besides the day window, the row must share the local day, month and year
                    // with selectedDay. If selectedDay is not a midnight, rows after the next
                    // midnight are skipped.
                    if (checkCal.get(Calendar.DAY_OF_MONTH) == selectedCal.get(Calendar.DAY_OF_MONTH) &&
                            checkCal.get(Calendar.MONTH) == selectedCal.get(Calendar.MONTH) &&
                            checkCal.get(Calendar.YEAR) == selectedCal.get(Calendar.YEAR)) {
                        long recordId = cursor.getLong(cursor.getColumnIndexOrThrow("_id"));
                        float probeg = cursor.getFloat(cursor.getColumnIndexOrThrow("fuel_probeg"));
                        float liters = cursor.getFloat(cursor.getColumnIndexOrThrow("fuel_liters"));
                        float dop1 = cursor.getFloat(cursor.getColumnIndexOrThrow("fuel_dop1"));
                        String fullBackRaw = cursor.getString(cursor.getColumnIndexOrThrow("fuel_full_back"));
                        boolean fullBack = fullBackRaw != null && (StringReplacer.equalsIgnoreCase(StringUtils.trim(fullBackRaw).toString(), "true") || Intrinsics.areEqual(StringUtils.trim(fullBackRaw).toString(), "1"));
                        String type = cursor.getString(cursor.getColumnIndexOrThrow("fuel_type"));
                        // A null fuel_type throws NullPointerException here, before the record is
                        // built.
                        type.getClass();
                        float averageSpeed = cursor.getFloat(cursor.getColumnIndexOrThrow("average_speed"));
                        float pay = cursor.getFloat(cursor.getColumnIndexOrThrow("fuel_pay"));
                        r = new FuelRecord2(recordId, fuelDate, probeg, liters, dop1, fullBack, type, averageSpeed, pay);
                        break;
                    }
                } while (cursor.moveToNext());
            }
            cursor.close();
            dbHelper2.close();

            if(r == null) {
                // With no matching row, a notification is shown and this fragment is popped off
                // the back stack, so the lists are never built.
                SpeedCameraHelper.showNotification(true, this.requireContext(), "Запись не найдена", R.drawable.error64);
                getParentFragmentManager().popBackStack();
                return;
            }

            // Загружаем ВСЕ записи за день для группировки по типам топлива
            long dayStart = this.selectedDate;
            Context dayContext = this.requireContext();
            dayContext.getClass();
            // Loads the day's rows again, this time all of them in date order, for grouping by
            // fuel type.
            ArrayList dayRecords = FuelDetailFragment.loadFuelRecords(dayContext, dayStart);

            ArrayList gasolineRecords = new ArrayList();
            Iterator gasolineIterator = dayRecords.iterator();

            while (gasolineIterator.hasNext()) {
                Object element = gasolineIterator.next();
                FuelRecord2 record = (FuelRecord2)element;
                if (this.gasolineFuelTypes.contains(record.fuelType)) {
                    gasolineRecords.add(element);
                }
            }

            ArrayList gasRecords = new ArrayList();
            Iterator gasIterator = dayRecords.iterator();

            while (gasIterator.hasNext()) {
                Object element = gasIterator.next();
                FuelRecord2 record = (FuelRecord2)element;
                if (this.gasFuelTypes.contains(record.fuelType)) {
                    gasRecords.add(element);
                }
            }

            // Each call opens its own database helper, so the two groups are seeded independently
            // from the latest row before the day's midnight.
            List tripTripRecords = this.computeConsumption(gasolineRecords);
            List tripTripRecords2 = this.computeConsumption(gasRecords);

            AppComponents binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            RecyclerView recyclerViewGasoline = (RecyclerView)binding.third;
            // Orientation 1 is LinearLayoutManager.VERTICAL, and false means items are not laid
            // out in reverse.
            recyclerViewGasoline.setLayoutManager(new LinearLayoutManager(requireContext(), 1, false));

            AppComponents binding2 = this.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            RecyclerView recyclerViewGas = (RecyclerView)binding2.second;
            recyclerViewGas.setLayoutManager(new LinearLayoutManager(requireContext(), 1, false));

            FragmentActivity activity4 = this.activity;
            activity4.getClass();
            // Gas rows use FuelItemListener tags 0 and 1 for edit and delete; gasoline rows below
            // use tags 2 and 3.
            FuelItemListener onEdit8 = new FuelItemListener(this, (byte)0);
            FuelItemListener onDelete8 = new FuelItemListener(this, (byte)1);
            // The gas list uses TripFuelDetailAdapter, while the gasoline list uses
            // TripFuelAdapter.
            TripFuelDetailAdapter tripDetailAdapter = new TripFuelDetailAdapter(activity4, tripTripRecords2, onEdit8, onDelete8);

            FragmentActivity activity2 = this.activity;
            activity2.getClass();
            FuelItemListener onEdit = new FuelItemListener(this, (byte)2);
            FuelItemListener onDelete = new FuelItemListener(this, (byte)3);
            TripFuelAdapter tripGasoline = new TripFuelAdapter(activity2, tripTripRecords, onEdit, onDelete);

            AppComponents binding3 = this.binding;
            if (binding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((RecyclerView)binding3.third).setAdapter(tripGasoline);

            AppComponents binding4 = this.binding;
            if (binding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((RecyclerView)binding4.second).setAdapter(tripDetailAdapter);

            AppComponents binding5 = this.binding;
            if (binding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            AppCompatTextView title = (AppCompatTextView)binding5.fourth;
            long titleDate = this.selectedDate;
            // Formats with the default locale; the day number is the one from the argument, not
            // the date of a fuel row.
            String titleDateText = new SimpleDateFormat("dd.MM.yyyy").format(titleDate);
            titleDateText.getClass();
            title.setText("Данные о заправках за " + titleDateText + " г.");

            // The flag is read once here, so later changes to fuelMode do not update the
            // visibility of an already built view.
            boolean state = MainService.fuelMode;
            AppComponents visibilityBinding = this.binding;
            // The block in first is shown only while
            // MainService.fuelMode is set.
            if (state) {
                if (visibilityBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((LinearLayout) visibilityBinding.first).setVisibility(View.VISIBLE);
            } else {
                if (visibilityBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((LinearLayout) visibilityBinding.first).setVisibility(View.GONE);
            }
        }

    }
}
