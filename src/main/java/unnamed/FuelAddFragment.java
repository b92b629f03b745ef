/*
 * Runs a fuel-entry screen. onCreateView picks a layout from MainService.displayMode2, binds the
 * input fields and links liters, price per liter and total cost through one shared watcher. It
 * then loads the last price for each fuel type from PreferenceStore and prefills the date,
 * mileage, price and remaining level. Clicking a fuel radio button goes through onClick, which
 * changes selectedFuel, leaves only that button checked and refills the price and level for the
 * type. onAttach must store activity before onCreateView reads it, and the window's fullscreen
 * flag is cleared while the screen is shown and set again in onPause.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.text.SimpleDateFormat;
import java.util.Date;

import welsafen.VestaGP.MainService;
import welsafen.VestaGP.Main_menu_2024;
import welsafen.VestaGP.R;
import welsafen.VestaGP.VestaXR;

public final class FuelAddFragment extends Fragment implements View.OnClickListener {

    public EditText litersEditText;
    public EditText pricePerLiterEditText;
    public EditText totalCostEditText;
    public EditText editFuelOst;
    public EditText dataRecFuel;
    public EditText mileageEditText;  // Поле для ввода пробега
    public Button saveButton;
    public CheckBox fullCheckBox;
    /**
     * Starts as "АИ95", which matches the lastCostAi95 price that onCreateView puts in the price
     * field and the label used in its mileage check.
     */
    public String selectedFuel = "АИ95";
    public FragmentActivity activity;
    /**
     * Each price holds 1.0f until onCreateView replaces it with the stored value, which uses the
     * same 1.0f as its default.
     */
    public float lastCostAi92 = 1.0f;
    public float lastCostAi95 = 1.0f;
    public float lastCostAi98 = 1.0f;
    public float lastCostAi100 = 1.0f;
    public float lastCostPropan = 1.0f;
    public float lastCostMetan = 1.0f;
    public View rootView;
    /**
     * Serves both as the default passed to readPreference and as the sentinel meaning no mileage
     * was stored.
     */
    public static final int NO_VALUE = 0;

    /**
     * Checks only the button whose id equals selectedId and unchecks every other listed button, so
     * at most one stays checked; ids that are missing or are not RadioButtons are skipped.
     * rootView must already be set by onCreateView.
     */
    public void checkRadioButton(int[] buttonIds, int selectedId) {
        for (int id : buttonIds) {
            View view = rootView.findViewById(id);
            RadioButton radioButton = view instanceof RadioButton ? (RadioButton) view : null;
            if (radioButton != null) {
                radioButton.setChecked(radioButton.getId() == selectedId);
            }
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // activity is set only for a Main_menu_2024 context; otherwise it is not assigned here,
        // and a message built from the context goes to ThrowHelper.failCastMessage.
        if (context instanceof Main_menu_2024) {
            activity = (FragmentActivity) context;
        } else {
            ThrowHelper.failCastMessage(ResourceUtils.concat(context, " must implement OnFragmentInteractionListener"));
        }
    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Float defaultCost = 1.0f;
        int layout;
        // A value of 2 selects the vertical layout; any other value selects the default one.
        if (MainService.displayMode2 == 2) {
            layout = R.layout.fuel_added_2025_vert;
        } else {
            layout = R.layout.fuel_added_2025;
        }
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        this.rootView = inflater.inflate(layout, container, false);
        litersEditText = (EditText) ResourceUtils.findView(this.rootView, R.id.litersEditText);
        pricePerLiterEditText = (EditText) ResourceUtils.findView(this.rootView, R.id.pricePerLiterEditText);
        totalCostEditText = (EditText) ResourceUtils.findView(this.rootView, R.id.totalCostEditText);
        editFuelOst = (EditText) ResourceUtils.findView(this.rootView, R.id.edit_fuel_ost);
        dataRecFuel = (EditText) ResourceUtils.findView(this.rootView, R.id.data_rec_fuel);
        mileageEditText = (EditText) ResourceUtils.findView(this.rootView, R.id.editprobeg);  // Поле для ввода пробега
        saveButton = (Button) ResourceUtils.findView(this.rootView, R.id.buttonSave);
        fullCheckBox = (CheckBox) ResourceUtils.findView(this.rootView, R.id.checkBoxfull);
        getDataRecFuel().setOnClickListener(new DispatchClickListener(this, (byte) 6));
        // Clears fullscreen while this screen is shown; onPause sets the flag again.
        Window dialogWindow = this.requireActivity().getWindow();
        if (dialogWindow != null) {
            dialogWindow.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        // One watcher and one BusyFlag are registered on all three fields, so edits to any of them
        // share the same state.
        BusyFlag syncFlag = new BusyFlag();
        FuelFieldSyncWatcher textWatcher = new FuelFieldSyncWatcher(syncFlag, litersEditText, getPricePerLiterEditText(), totalCostEditText);
        litersEditText.addTextChangedListener(textWatcher);
        getPricePerLiterEditText().addTextChangedListener(textWatcher);
        totalCostEditText.addTextChangedListener(textWatcher);
        // The result is discarded; the call only dereferences activity, so a null activity fails
        // here before the preference read.
        activity.getClass();
        // The stored value is cast to Number and narrowed with floatValue, so the key may hold any
        // numeric type.
        lastCostAi92 = ((Number) PreferenceStore.getPreference(activity, "LAST_COST_AI92", defaultCost)).floatValue();
        activity.getClass();
        lastCostAi95 = ((Number) PreferenceStore.getPreference(activity, "LAST_COST_AI95", defaultCost)).floatValue();
        activity.getClass();
        lastCostAi98 = ((Number) PreferenceStore.getPreference(activity, "LAST_COST_AI98", defaultCost)).floatValue();
        activity.getClass();
        lastCostAi100 = ((Number) PreferenceStore.getPreference(activity, "LAST_COST_AI100", defaultCost)).floatValue();
        activity.getClass();
        lastCostPropan = ((Number) PreferenceStore.getPreference(activity, "LAST_COST_PROPAN", defaultCost)).floatValue();
        activity.getClass();
        lastCostMetan = ((Number) PreferenceStore.getPreference(activity, "LAST_COST_METAN", defaultCost)).floatValue();
        // Day.month.year with a 24-hour clock; the user can later change it through the field's
        // click listener.
        String waktuSekarang = new SimpleDateFormat("dd.MM.yyyy HH:mm:ss").format(new Date());
        getDataRecFuel().setText(waktuSekarang);
        this.rootView.findViewById(R.id.radioai92).setOnClickListener(this);
        this.rootView.findViewById(R.id.radioai95).setOnClickListener(this);
        this.rootView.findViewById(R.id.radioai98).setOnClickListener(this);
        this.rootView.findViewById(R.id.radioai100).setOnClickListener(this);
        this.rootView.findViewById(R.id.radiopropan).setOnClickListener(this);
        this.rootView.findViewById(R.id.radiometan).setOnClickListener(this);
        // Проверка возврата на бензин и установка последнего пробега, если тип топлива совпадает
        int lastMileage = ((Number) ResourceUtils.readPreference(activity, NO_VALUE, activity, "пробег_при_возврате_на_бензин")).intValue();
        // selectedFuel still holds its initial "АИ95" here unless a radio button was clicked
        // earlier in this instance. The stored mileage is used only when the Intrinsics.areEqual check passes
        // and it differs from NO_VALUE.
        if (Intrinsics.areEqual(selectedFuel, MainService.fuelLabel) && lastMileage != NO_VALUE) {
            mileageEditText.setText(String.valueOf(lastMileage));
            activity.getClass();
            // Передаем активность в метод show
            SpeedCameraHelper.showNotification(true, activity, "Пробег установлен с момента переключения на бензин", R.drawable.wait64);
        } else {
            // Without a matching stored mileage, the field is filled from the first weatherItems
            // entry formatted with argument 0.
            mileageEditText.setText(((Setting) VestaXR.weatherItems.get(0)).formatValue(0));
        }
        // String.format uses the default locale, which may write a comma; replacing "," with "."
        // keeps the point form, e.g. 52.5 becomes "52,50" and then "52.50".
        getPricePerLiterEditText().setText(StringReplacer.replace(String.format("%.2f", lastCostAi95), ",", ".", false));
        activity.getClass();
        // Remaining level comes from the petrol key, and the default is the value of weatherItems
        // entry 3; it is formatted the same way as the price.
        getEditFuelOst().setText(StringReplacer.replace(String.format("%.2f", PreferenceStore.getPreference(activity,
                "последнийУровеньбензина", ((Setting) VestaXR.weatherItems.get(3)).value)), ",", ".", false));
        // Saving is handled by a touch listener rather than a click listener.
        saveButton.setOnTouchListener(new TouchDispatcher(this, (byte) 8));
        return this.rootView;
    }

    @Override
    public void onClick(@NonNull View v) {
        // Ids that are not listed leave the fuel, price and level unchanged.
        switch (v.getId()) {
            case R.id.radioai92:
                selectedFuel = "АИ92";
                checkRadioButton(new int[]{R.id.radioai92, R.id.radioai95, R.id.radioai98, R.id.radioai100, R.id.radiopropan, R.id.radiometan}, R.id.radioai92);
                getPricePerLiterEditText().setText(StringReplacer.replace(String.format("%.2f", lastCostAi92), ",", ".", false));
                getEditFuelOst().setText(StringReplacer.replace(String.format("%.2f", PreferenceStore.getPreference(activity, "последнийУровеньбензина", ((Setting) VestaXR.weatherItems.get(3)).value)), ",", ".", false));
                break;
            case R.id.radioai95:
                selectedFuel = "АИ95";
                checkRadioButton(new int[]{R.id.radioai92, R.id.radioai95, R.id.radioai98, R.id.radioai100, R.id.radiopropan, R.id.radiometan}, R.id.radioai95);
                getPricePerLiterEditText().setText(StringReplacer.replace(String.format("%.2f", lastCostAi95), ",", ".", false));
                getEditFuelOst().setText(StringReplacer.replace(String.format("%.2f", PreferenceStore.getPreference(activity, "последнийУровеньбензина", ((Setting) VestaXR.weatherItems.get(3)).value)), ",", ".", false));
                break;
            case R.id.radioai98:
                selectedFuel = "АИ98";
                checkRadioButton(new int[]{R.id.radioai92, R.id.radioai95, R.id.radioai98, R.id.radioai100, R.id.radiopropan, R.id.radiometan}, R.id.radioai98);
                getPricePerLiterEditText().setText(StringReplacer.replace(String.format("%.2f", lastCostAi98), ",", ".", false));
                getEditFuelOst().setText(StringReplacer.replace(String.format("%.2f", PreferenceStore.getPreference(activity, "последнийУровеньбензина", ((Setting) VestaXR.weatherItems.get(3)).value)), ",", ".", false));
                break;
            case R.id.radioai100:
                selectedFuel = "АИ100";
                checkRadioButton(new int[]{R.id.radioai92, R.id.radioai95, R.id.radioai98, R.id.radioai100, R.id.radiopropan, R.id.radiometan}, R.id.radioai100);
                getPricePerLiterEditText().setText(StringReplacer.replace(String.format("%.2f", lastCostAi100), ",", ".", false));
                getEditFuelOst().setText(StringReplacer.replace(String.format("%.2f", PreferenceStore.getPreference(activity, "последнийУровеньбензина", ((Setting) VestaXR.weatherItems.get(3)).value)), ",", ".", false));
                break;
            case R.id.radiopropan:
                // The two gas types read the level from "последнийУровеньГаза" with weatherItems
                // entry 4 as the default, while the petrol types use the petrol key and entry 3.
                selectedFuel = "Пропан";
                checkRadioButton(new int[]{R.id.radioai92, R.id.radioai95, R.id.radioai98, R.id.radioai100, R.id.radiopropan, R.id.radiometan}, R.id.radiopropan);
                getPricePerLiterEditText().setText(StringReplacer.replace(String.format("%.2f", lastCostPropan), ",", ".", false));
                getEditFuelOst().setText(StringReplacer.replace(String.format("%.2f", PreferenceStore.getPreference(activity, "последнийУровеньГаза", ((Setting) VestaXR.weatherItems.get(4)).value)), ",", ".", false));
                break;
            case R.id.radiometan:
                // Unlike the other cases, this label comes from a string resource instead of a
                // literal.
                selectedFuel = ResourceUtils.getString(activity, R.string.setiing805);
                checkRadioButton(new int[]{R.id.radioai92, R.id.radioai95, R.id.radioai98, R.id.radioai100, R.id.radiopropan, R.id.radiometan}, R.id.radiometan);
                getPricePerLiterEditText().setText(StringReplacer.replace(String.format("%.2f", lastCostMetan), ",", ".", false));
                getEditFuelOst().setText(StringReplacer.replace(String.format("%.2f", PreferenceStore.getPreference(activity, "последнийУровеньГаза", ((Setting) VestaXR.weatherItems.get(4)).value)), ",", ".", false));
                break;
        }
    }

    /**
     * Returns the field. If it is null, Intrinsics.throwUninitializedPropertyAccessException gets the field name, and if that returns, throw null
     * raises NullPointerException.
     */
    public final EditText getDataRecFuel() {
        EditText editText = dataRecFuel;
        if (editText != null) {
            return editText;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("dataRecFuel");
            throw null;
        }
    }

    /**
     * Same null handling as getDataRecFuel.
     */
    public final EditText getEditFuelOst() {
        EditText editText = editFuelOst;
        if (editText != null) {
            return editText;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("editFuelOst");
            throw null;
        }
    }

    /**
     * Same null handling as getDataRecFuel.
     */
    public final EditText getPricePerLiterEditText() {
        EditText editText = pricePerLiterEditText;
        if (editText != null) {
            return editText;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("pricePerLiterEditText");
            throw null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clears the flag again when the screen becomes active, undoing what onPause set.
        Window dialogWindow = this.requireActivity().getWindow();
        if (dialogWindow != null) {
            dialogWindow.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        Window dialogWindow = this.requireActivity().getWindow();
        if (dialogWindow != null) {
            // Restores what onCreateView cleared.
            dialogWindow.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }
}
