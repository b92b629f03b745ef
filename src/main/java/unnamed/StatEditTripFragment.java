/*
 * Shows one row of the Statistic_base table in an edit form. The row id comes from the SELECTED_ID
 * argument; a missing id or row shows a notification and pops the back stack. Otherwise the row is
 * read into a TripItem, the database is closed, the form is filled from the read values, gas
 * fields are hidden unless MainService.fuelMode is set, and the save button gets a
 * ButtonClickHandler holding the trip, the view and this fragment.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.Locale;

import welsafen.VestaGP.MainService;
import welsafen.VestaGP.R;

public final class StatEditTripFragment extends Fragment {

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.stat_edit_trip_1, container, false);
    }

    /**
     * -1 marks no valid id; onViewCreated overwrites it from the arguments.
     */
    public long selectedId = -1L;

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        long argumentId;
        Bundle bundle = getArguments();
        // A bundle without the key makes getLong return 0, not -1, so only a missing bundle or an
        // explicit -1 takes the error path below.
        argumentId = bundle != null ? bundle.getLong("SELECTED_ID") : -1L;
        selectedId = argumentId;
        // On an invalid id the user sees an error notification and the fragment leaves through the
        // back stack; the early return keeps the database from being opened.
        if (selectedId == -1L) {
            SpeedCameraHelper notifier = MainService.lock;
            Context context = requireContext();
            // getClass throws if MainService.lock is null, before the static notification call
            // runs.
            notifier.getClass();
            SpeedCameraHelper.showNotification(true, context, "Ошибка: Неверный ID", R.drawable.yes64);
            getParentFragmentManager().popBackStack();
            return;
        }
        // A readable database is opened on each view creation; both branches below close the
        // cursor and the helper.
        AppSqliteOpenHelper dbHelper = new AppSqliteOpenHelper(requireContext(), (byte) 2);
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        String selection = "_id = ?";
        String[] selectionArgs = new String[]{String.valueOf(selectedId)};
        // The id is bound as a selection argument, all columns are returned, and only the first
        // matching row is used.
        Cursor cursor = db.query("Statistic_base", (String[]) null, selection, selectionArgs, (String) null, (String) null, (String) null);
        if (cursor.moveToFirst()) {
            float mileageStart;
            float mileage;
            float fuelGasoline;
            float fuelGas;
            int maxSpeed;
            int engineRpmCount;
            float averageSpeed;
            float averageExpenseGasoline;
            float averageExpenseGas;
            // The assignments inside the argument list keep local copies of the values the form
            // shows, so the cursor is not read twice.
            TripItem trip = new TripItem(
                    cursor.getLong(cursor.getColumnIndexOrThrow("_id")),
                    cursor.getLong(cursor.getColumnIndexOrThrow("date_start")),
                    cursor.getLong(cursor.getColumnIndexOrThrow("date_stop")),
                    mileageStart = cursor.getFloat(cursor.getColumnIndexOrThrow("mileage_start")),
                    mileage = cursor.getFloat(cursor.getColumnIndexOrThrow("mileage")),
                    fuelGasoline = cursor.getFloat(cursor.getColumnIndexOrThrow("fuel_gasoline")),
                    fuelGas = cursor.getFloat(cursor.getColumnIndexOrThrow("fuel_gas")),
                    cursor.getFloat(cursor.getColumnIndexOrThrow("fuel_gasoline_pay")),
                    cursor.getFloat(cursor.getColumnIndexOrThrow("fuel_gas_pay")),
                    maxSpeed = cursor.getInt(cursor.getColumnIndexOrThrow("max_speed")),
                    engineRpmCount = cursor.getInt(cursor.getColumnIndexOrThrow("engine_RPM_count")),
                    averageSpeed = cursor.getFloat(cursor.getColumnIndexOrThrow("average_speed")),
                    averageExpenseGasoline = cursor.getFloat(cursor.getColumnIndexOrThrow("average_expense_gasoline")),
                    averageExpenseGas = cursor.getFloat(cursor.getColumnIndexOrThrow("average_expense_gas")));
            // Cursor and helper are closed before the form is filled, since every value needed
            // already sits in locals and the TripItem.
            cursor.close();
            dbHelper.close();
            ((EditText)view.findViewById(R.id.etMileageStart)).setText(String.valueOf(mileageStart));
            ((EditText)view.findViewById(R.id.etMileageEnd)).setText(String.format(Locale.US,"%.2f", mileage));
            ((EditText)view.findViewById(R.id.etFuelGasoline)).setText(String.valueOf(fuelGasoline));
            ((EditText)view.findViewById(R.id.etFuelGas)).setText(String.valueOf(fuelGas));
            ((EditText)view.findViewById(R.id.etMaxSpeed)).setText(String.valueOf(maxSpeed));
            ((EditText)view.findViewById(R.id.etEngineRPMCount)).setText(String.valueOf(engineRpmCount));
            ((EditText)view.findViewById(R.id.etAverageSpeed)).setText(String.valueOf(averageSpeed));
            ((EditText)view.findViewById(R.id.etAvgExpenseGasoline)).setText(String.valueOf(averageExpenseGasoline));
            ((EditText)view.findViewById(R.id.etAvgExpenseGas)).setText(String.valueOf(averageExpenseGas));

            // The gas inputs and their labels are shown only when fuelMode is set.
            if (!MainService.fuelMode) {
                ((TextView)view.findViewById(R.id.etFuelGasLabel)).setVisibility(View.GONE);
                ((TextView)view.findViewById(R.id.etAvgExpenseGasLabel)).setVisibility(View.GONE);
                ((TextView)view.findViewById(R.id.etAvgExpenseGas)).setVisibility(View.GONE);
                ((TextView)view.findViewById(R.id.etFuelGas)).setVisibility(View.GONE);
            }

            // Кнопка Сохранить
            ((Button)view.findViewById(R.id.btnSave)).setOnClickListener(new ButtonClickHandler(trip, view, this, (byte) 2));
        } else {
            // The not-found path closes the same resources before notifying and popping the back
            // stack.
            cursor.close();
            dbHelper.close();
            SpeedCameraHelper notifier = MainService.lock;
            Context context = requireContext();
            notifier.getClass();
            SpeedCameraHelper.showNotification(true, context, "Запись не найдена", R.drawable.error64);
            getParentFragmentManager().popBackStack();
        }
    }
}
