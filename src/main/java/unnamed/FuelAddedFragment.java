/*
 * Shows one existing row of the fuel table as an editable form. onAttach keeps the host activity.
 * onCreateView inflates the layout, checks that every required view exists and builds the
 * FuelAddedBinding. onViewCreated reads the row whose _id arrived in the SELECTED_ID argument,
 * fills the form from it and only then wires the save button. The six fuel-type radio buttons
 * share this fragment as their click listener, and onClick keeps them mutually exclusive. The
 * binding, selectedId and fuelRecord fields are set by these callbacks in that order and are read
 * by the later ones.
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
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBindings;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import welsafen.VestaGP.MainService;
import welsafen.VestaGP.R;

public final class FuelAddedFragment extends Fragment implements View.OnClickListener {
    /**
     * Cast in onAttach. onViewCreated uses it to look up the string resource that the radiometan
     * type is compared against.
     */
    public FragmentActivity activity;
    /**
     * Set in onCreateView only after every required view is found. onViewCreated and onClick
     * dereference it, so they rely on onCreateView having returned a view.
     */
    public FuelAddedBinding binding;
    /**
     * Row id taken from the SELECTED_ID argument. -1 means no arguments were given, and
     * onViewCreated stops early on it.
     */
    public long selectedId = -1;
    /**
     * Row loaded in onViewCreated, or null when the query found no match. The form fields are
     * filled from it.
     */
    public FuelRecord2 fuelRecord;
    
    @Override
    public void onAttach(@NonNull
    Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the fragment is attached to a context that is not
        // a FragmentActivity.
        activity = (FragmentActivity) context;
    }
    
    @Override
    public View onCreateView(@NonNull
    LayoutInflater inflater, @Nullable
    ViewGroup container, @Nullable
    Bundle savedInstanceState) {
        // Inflated with a null parent and attachToRoot false, so nothing is added to container
        // here. The fragment manager attaches the returned root itself.
        View root = getLayoutInflater().inflate(R.layout.fuel_added_2025, null, false);
        // Находим обязательные view разметки; если какой-то нет, сообщаем её ID
        int missingId;
        // Each lookup first stores its id in missingId, so breaking out of this block leaves the
        // id of the first absent view. The checks run in the order written and stop at that first
        // gap.
        missingViews:
        {
            missingId = R.id.buttonSave;
            Button buttonSave = (Button) ViewBindings.findChildViewById(root, missingId);
            if (buttonSave == null) {
                break missingViews;
            }
            missingId = R.id.checkBoxfull;
            CheckBox checkBoxfull = (CheckBox) ViewBindings.findChildViewById(root, missingId);
            if (checkBoxfull == null) {
                break missingViews;
            }
            missingId = R.id.data_rec_fuel;
            EditText dataRecFuel = (EditText) ViewBindings.findChildViewById(root, missingId);
            if (dataRecFuel == null) {
                break missingViews;
            }
            missingId = R.id.edit_fuel_ost;
            EditText editFuelOst = (EditText) ViewBindings.findChildViewById(root, missingId);
            if (editFuelOst == null) {
                break missingViews;
            }
            missingId = R.id.editprobeg;
            EditText editProbeg = (EditText) ViewBindings.findChildViewById(root, missingId);
            if (editProbeg == null) {
                break missingViews;
            }
            // From here on, several image, layout and text views are only checked for presence.
            // The binding receives just the root and the fourteen views held in locals.
            missingId = R.id.imageView100;
            if (ViewBindings.findChildViewById(root, missingId) == null) {
                break missingViews;
            }
            missingId = R.id.imageView92;
            if (ViewBindings.findChildViewById(root, missingId) == null) {
                break missingViews;
            }
            missingId = R.id.imageView95;
            if (ViewBindings.findChildViewById(root, missingId) == null) {
                break missingViews;
            }
            missingId = R.id.imageView98;
            if (ViewBindings.findChildViewById(root, missingId) == null) {
                break missingViews;
            }
            missingId = R.id.imageViewmetan;
            if (ViewBindings.findChildViewById(root, missingId) == null) {
                break missingViews;
            }
            missingId = R.id.imageViewpropan;
            if (ViewBindings.findChildViewById(root, missingId) == null) {
                break missingViews;
            }
            missingId = R.id.linearLayout0;
            if (ViewBindings.findChildViewById(root, missingId) == null) {
                break missingViews;
            }
            missingId = R.id.linearLayoutCoast;
            if (ViewBindings.findChildViewById(root, missingId) == null) {
                break missingViews;
            }
            missingId = R.id.linearLayoutFullPay;
            if (ViewBindings.findChildViewById(root, missingId) == null) {
                break missingViews;
            }
            missingId = R.id.linearLayoutLeft;
            if (ViewBindings.findChildViewById(root, missingId) == null) {
                break missingViews;
            }
            missingId = R.id.linearLayoutLiter;
            if (ViewBindings.findChildViewById(root, missingId) == null) {
                break missingViews;
            }
            missingId = R.id.linearLayout_metan;
            if (ViewBindings.findChildViewById(root, missingId) == null) {
                break missingViews;
            }
            missingId = R.id.linearLayoutPay1;
            if (ViewBindings.findChildViewById(root, missingId) == null) {
                break missingViews;
            }
            missingId = R.id.linearLayout_propan;
            if (ViewBindings.findChildViewById(root, missingId) == null) {
                break missingViews;
            }
            missingId = R.id.linearLayoutRight;
            if (ViewBindings.findChildViewById(root, missingId) == null) {
                break missingViews;
            }
            missingId = R.id.litersEditText;
            EditText litersEditText = (EditText) ViewBindings.findChildViewById(root, missingId);
            if (litersEditText == null) {
                break missingViews;
            }
            missingId = R.id.pricePerLiterEditText;
            EditText pricePerLiterEditText = (EditText) ViewBindings.findChildViewById(root, missingId);
            if (pricePerLiterEditText == null) {
                break missingViews;
            }
            missingId = R.id.radioai100;
            RadioButton radioai100 = (RadioButton) ViewBindings.findChildViewById(root, missingId);
            if (radioai100 == null) {
                break missingViews;
            }
            missingId = R.id.radioai92;
            RadioButton radioai92 = (RadioButton) ViewBindings.findChildViewById(root, missingId);
            if (radioai92 == null) {
                break missingViews;
            }
            missingId = R.id.radioai95;
            RadioButton radioai95 = (RadioButton) ViewBindings.findChildViewById(root, missingId);
            if (radioai95 == null) {
                break missingViews;
            }
            missingId = R.id.radioai98;
            RadioButton radioai98 = (RadioButton) ViewBindings.findChildViewById(root, missingId);
            if (radioai98 == null) {
                break missingViews;
            }
            missingId = R.id.radiometan;
            RadioButton radiometan = (RadioButton) ViewBindings.findChildViewById(root, missingId);
            if (radiometan == null) {
                break missingViews;
            }
            missingId = R.id.radiopropan;
            RadioButton radiopropan = (RadioButton) ViewBindings.findChildViewById(root, missingId);
            if (radiopropan == null) {
                break missingViews;
            }
            missingId = R.id.textView1;
            if (ViewBindings.findChildViewById(root, missingId) == null) {
                break missingViews;
            }
            missingId = R.id.textView2;
            if (ViewBindings.findChildViewById(root, missingId) == null) {
                break missingViews;
            }
            missingId = R.id.textView3;
            if (ViewBindings.findChildViewById(root, missingId) == null) {
                break missingViews;
            }
            missingId = R.id.textView5;
            if (ViewBindings.findChildViewById(root, missingId) == null) {
                break missingViews;
            }
            missingId = R.id.textView6;
            if (ViewBindings.findChildViewById(root, missingId) == null) {
                break missingViews;
            }
            missingId = R.id.textView7;
            if (ViewBindings.findChildViewById(root, missingId) == null) {
                break missingViews;
            }
            missingId = R.id.textView8;
            if (ViewBindings.findChildViewById(root, missingId) == null) {
                break missingViews;
            }
            missingId = R.id.textView9;
            if (ViewBindings.findChildViewById(root, missingId) == null) {
                break missingViews;
            }
            missingId = R.id.totalCostEditText;
            EditText totalCostEditText = (EditText) ViewBindings.findChildViewById(root, missingId);
            if (totalCostEditText == null) {
                break missingViews;
            }
            
            // The root is cast to ConstraintLayout, so the layout's top element must be one, or a
            // ClassCastException follows.
            FuelAddedBinding binding = new FuelAddedBinding((ConstraintLayout) root,
                                            buttonSave, checkBoxfull, dataRecFuel, editFuelOst, editProbeg,
                                            litersEditText, pricePerLiterEditText, radioai100, radioai92,
                                            radioai95, radioai98, radiometan, radiopropan, totalCostEditText);
            this.binding = binding;
            // The date field gets its own FuelFormClickListener. It is built with this fragment
            // and a different byte than the one the save button receives later.
            dataRecFuel.setOnClickListener(new FuelFormClickListener(this, (byte) 1));
            ConstraintLayout rootLayout = this.binding.getRoot();
            return rootLayout;
        }
        // Reached only through a break. getResourceName turns the numeric id into its resource
        // name for the message, and the null return is reached only if failNull returns normally.
        ThrowHelper.failNull("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
        return null;
    }
    
    @Override
    public void onViewCreated(@NonNull
    View view, @Nullable
    Bundle savedInstanceState) {
        FuelRecord2 fuelRecordInternal;
        super.onViewCreated(view, savedInstanceState);
        // Получаем ID записи
        Bundle arguments = getArguments();
        // Bundle.getLong returns 0 when the key is absent, so -1 comes only from missing
        // arguments. A bundle without SELECTED_ID goes on to query _id 0.
        selectedId = arguments != null ? arguments.getLong("SELECTED_ID") : -1;
        if (selectedId == -1) {
            // Обработка ошибки
            MainService.lock.showNotification(true, requireContext(), "Запись не найдена", R.drawable.error64);
            // popBackStack schedules removal of the top back-stack entry. The return keeps the
            // rest of the method from touching the database or the form.
            getParentFragmentManager().popBackStack();
            return;
        }
        
        // Загружаем данные в объект класса FuelRecord2
        fuelRecordInternal = null;
        Context context = requireContext();
        {    // Подключаемся к базе данных
            // The helper and database are opened for this call and closed at the end of the block.
            // The byte argument is passed as given.
            AppSqliteOpenHelper dbHelper = new AppSqliteOpenHelper(context, (byte) 0);
            SQLiteDatabase db = dbHelper.getReadableDatabase();
            
            // Запрос данных по конкретному id
            String[] projection = null; // Возвращаем все столбцы
            // The id is bound as a selection argument and not spliced into the SQL. For example,
            // selectedId 42 becomes the string "42" for the ? placeholder.
            String selection = "_id = ?";
            String[] selectionArgs = new String[]{String.valueOf(selectedId)}; // Указываем значение id
            
            Cursor cursor = db.query(
                    "fuel",   // Таблица
                    projection,   // Все столбцы
                    selection,   // Условие WHERE
                    selectionArgs,  // Значения для WHERE
                    null,
                    null,
                    null
                                    );
            // Only the first matching row is read. With no match, moveToFirst returns false and
            // fuelRecordInternal stays null. getColumnIndexOrThrow below throws
            // IllegalArgumentException for any named column missing from the result.
            if (cursor.moveToFirst()) {
                // Чтение данных из курсора
                long id = cursor.getLong(cursor.getColumnIndexOrThrow("_id"));  // id
                // fuel_date is read as a long and later passed to new Date, so it is treated as
                // milliseconds since the epoch.
                long date = cursor.getLong(cursor.getColumnIndexOrThrow("fuel_date"));
                float probeg = cursor.getFloat(cursor.getColumnIndexOrThrow("fuel_probeg"));
                float liters = cursor.getFloat(cursor.getColumnIndexOrThrow("fuel_liters"));
                float dop1 = cursor.getFloat(cursor.getColumnIndexOrThrow("fuel_dop1"));
                
                // fuel_full_back is read as text, and only the values checked below turn fullBack
                // on.
                String fuelFullBack = cursor.getString(cursor.getColumnIndexOrThrow("fuel_full_back"));
                boolean fullBack = false;
                // After StringUtils.trim, the text counts as full if StringReplacer.equalsText
                // accepts it against "true" or if it equals "1". A value of "1" gives true, and a
                // null column leaves fullBack false.
                if (fuelFullBack != null) {
                    boolean isTrue = StringReplacer.equalsText(
                        StringUtils.trim(fuelFullBack).toString(),
                        "true");
                    boolean nt = StringUtils.trim(fuelFullBack).toString().equals("1");
                    fullBack = isTrue || nt;
                }
                
                String fuelType = cursor.getString(cursor.getColumnIndexOrThrow("fuel_type"));
                float average_speed = cursor.getFloat(cursor.getColumnIndexOrThrow("average_speed"));
                float fuel_pay = cursor.getFloat(cursor.getColumnIndexOrThrow("fuel_pay"));
                
                // Column values go into FuelRecord2 in constructor order. dop1 fills the slot
                // after liters and is later shown in editFuelOst.
                fuelRecordInternal = new FuelRecord2(id,  // id
                                            date,  // long date
                                            probeg,  // float distance
                                            liters,  // float liters
                                            dop1,
                                            fullBack,  // boolean tank_full
                                            fuelType,  // String fuelType
                                            average_speed,  // float average_speed
                                            fuel_pay);  /// float fuel_pay
            }
            // The cursor and helper are closed on both the found and not-found paths, before the
            // null check below.
            cursor.close();
            dbHelper.close();
        }        
        this.fuelRecord = fuelRecordInternal ;
        // Записи нет
        if (fuelRecordInternal == null) {
            // Same notify-and-pop exit as a missing id, here for an id that matched no row.
            MainService.lock.showNotification(true, requireContext(), "Ошибка чтения данных", R.drawable.error64);
            getParentFragmentManager().popBackStack();
            return;
        }
        
        // Установка обработчиков для радио-кнопок
        this.binding.getRoot().findViewById(R.id.radioai92).setOnClickListener(this);
        this.binding.getRoot().findViewById(R.id.radioai95).setOnClickListener(this);
        this.binding.getRoot().findViewById(R.id.radioai98).setOnClickListener(this);
        this.binding.getRoot().findViewById(R.id.radioai100).setOnClickListener(this);
        this.binding.getRoot().findViewById(R.id.radiopropan).setOnClickListener(this);
        this.binding.getRoot().findViewById(R.id.radiometan).setOnClickListener(this);
        // record is the non-null row just loaded. Every field below is written from it before the
        // save button is wired.
        FuelRecord2 record = this.fuelRecord;
        
        TextView dateView = this.binding.dataRecFuel;
        // The date is shown as two-digit day and month, four-digit year and 24-hour time with
        // seconds, the pattern the save handler parses first, so saving keeps the time of day.
        String dateText = new SimpleDateFormat("dd.MM.yyyy HH:mm:ss", Locale.getDefault())
                        .format(new Date(record.date));
        dateView.setText(dateText);
        
        // String.valueOf on a float always shows a decimal part, so 12345f appears as "12345.0".
        this.binding.editProbeg.setText(String.valueOf(record.probeg));
        this.binding.editFuelOst.setText(String.valueOf(record.dop1));
        this.binding.litersEditText.setText(String.valueOf(record.liters));
        
        float pay1 = record.fuelPay;
        float liters = record.liters;
        // The price per liter is not stored; it is derived as fuelPay / liters, so 2500 / 50 shows
        // "50.0". With liters 0, the float division gives Infinity, or NaN when fuelPay is also 0,
        // and that text is shown.
        this.binding.pricePerLiterEditText.setText(String.valueOf(pay1 / liters));
        this.binding.totalCostEditText.setText(String.valueOf(record.fuelPay));
        this.binding.checkBoxfull.setChecked(record.fullBack);
        
        // All six buttons are cleared first so at most one ends up checked. A fuelType that
        // matches none of the six strings leaves them all unchecked.
        this.binding.radioai92.setChecked(false);
        this.binding.radioai95.setChecked(false);
        this.binding.radioai98.setChecked(false);
        this.binding.radioai100.setChecked(false);
        this.binding.radiometan.setChecked(false);
        this.binding.radiopropan.setChecked(false);
        String type = record.fuelType;
        // String.equals is exact, so the stored type must match including case and spacing.
        if (type.equals("АИ92")) {
            this.binding.radioai92.setChecked(true);
        } else if (type.equals("АИ95")) {
            this.binding.radioai95.setChecked(true);
        } else if (type.equals("АИ98")) {
            this.binding.radioai98.setChecked(true);
        } else if (type.equals("АИ100")) {
            this.binding.radioai100.setChecked(true);
        } else {
            Context activityContext = this.activity;
            // The radiometan choice is matched against the setiing805 string resource, read
            // through activity. The other five choices are matched against literals.
            if (type.equals(activityContext.getString(R.string.setiing805))) {
                this.binding.radiometan.setChecked(true);
            } else if (type.equals("Пропан")) {
                this.binding.radiopropan.setChecked(true);
            }
        }
        
        // The save listener is set last, only after the row loaded and the form was filled, so the
        // early-return paths never get a save handler.
        this.binding.buttonSave.setOnClickListener(new FuelFormClickListener(this, (byte) 0));
    }
    
    @Override
    public void onClick(@NonNull
    View view) {
        // Получаем ID выбранной радио-кнопки
        int checkedRadioButtonId = view.getId();
        // Clicking a RadioButton checks it, so each case only clears the other five, leaving
        // exactly one checked. Ids outside these six cases are ignored.
        switch(checkedRadioButtonId) {
            case R.id.radiometan : 
                // Снимаем выделение у других радио-кнопок
                this.binding.radioai92.setChecked(false);
                this.binding.radioai95.setChecked(false);
                this.binding.radioai98.setChecked(false);
                this.binding.radioai100.setChecked(false);
                this.binding.radiopropan.setChecked(false);
                return;
            case R.id.radioai92 : 
                // Снимаем выделение у других радио-кнопок
                this.binding.radioai95.setChecked(false);
                this.binding.radioai98.setChecked(false);
                this.binding.radioai100.setChecked(false);
                this.binding.radiometan.setChecked(false);
                this.binding.radiopropan.setChecked(false);
                return;
            case R.id.radioai95 : 
                // Снимаем выделение у других радио-кнопок
                this.binding.radioai92.setChecked(false);
                this.binding.radioai98.setChecked(false);
                this.binding.radioai100.setChecked(false);
                this.binding.radiometan.setChecked(false);
                this.binding.radiopropan.setChecked(false);
                return;
            case R.id.radioai98 : 
                // Снимаем выделение у других радио-кнопок
                this.binding.radioai92.setChecked(false);
                this.binding.radioai95.setChecked(false);
                this.binding.radioai100.setChecked(false);
                this.binding.radiometan.setChecked(false);
                this.binding.radiopropan.setChecked(false);
                return;
            case R.id.radioai100 : 
                // Снимаем выделение у других радио-кнопок
                this.binding.radioai92.setChecked(false);
                this.binding.radioai95.setChecked(false);
                this.binding.radioai98.setChecked(false);
                this.binding.radiometan.setChecked(false);
                this.binding.radiopropan.setChecked(false);
                return;
            case R.id.radiopropan : 
                // Снимаем выделение у других радио-кнопок
                this.binding.radioai92.setChecked(false);
                this.binding.radioai95.setChecked(false);
                this.binding.radioai98.setChecked(false);
                this.binding.radioai100.setChecked(false);
                this.binding.radiometan.setChecked(false);
                return;
        }
    }
}
