/*
 * Builds a fuel settings screen that copies static state in MainService and CalculationMode into
 * radio buttons, checkboxes and text fields, and writes the user's choices back. onAttach keeps
 * the host activity, which onCreateView and onClick then use as the context for PreferenceStore
 * reads and writes. onCreateView may first reload three stored averages and shows them as
 * consumption and correction labels. It then checks the controls that match the current static
 * values before wiring listeners. Radio clicks routed to onClick update the static fields and
 * persist four settings each time, while checkboxes, the import button and text fields go to
 * FuelTypeClickListener, TripItemClickAction or SettingsTextWatcher, each with a byte code.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.InflateException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import welsafen.VestaGP.MainService;
import welsafen.VestaGP.Main_menu_2024;
import welsafen.VestaGP.R;
import welsafen.VestaGP.VestaXR;

/**
 * Settings screen for fuel types, tank volumes and average-consumption modes. Choices are written
 * to static fields of MainService and CalculationMode and saved to PreferenceStore on each change.
 */
public class FuelSettingsFragment extends Fragment implements View.OnClickListener {
    /**
     * Widget references are filled in onCreateView and stay null until it runs; being public, they
     * can be read by any class that holds this fragment.
     */
    public CheckBox altAverageOnMonthCheckBox;
    public EditText correctionExpenseEdit;
    public EditText correctionFactor;
    public TextView correctionLabel;
    public EditText countIterationEdit;
    public TextView gasAverageLabel;
    public RadioButton radio66A;
    public RadioButton radioAi100;
    public RadioButton radioAi92;
    public RadioButton radioAi95;
    public RadioButton radioAi95Alt;
    public RadioButton radioAi98;
    public RadioButton radioBenzin;
    public RadioButton radioDiag;
    public RadioButton radioFromAllRefill;
    public RadioButton radioFromAllRefillGasoline;
    public RadioButton radioFromCurrentTrip;
    public RadioButton radioFromCurrentTripGasoline;
    public RadioButton radioFromDashboard;
    public RadioButton radioFromDashboardGasoline;
    public RadioButton radioFromLastRefill;
    public RadioButton radioMetan;
    public RadioButton radioPropan;
    public RadioButton radioTankAltBenzin;
    public RadioButton radioTankAltMetan;
    public RadioButton radioTankAltPropan;
    /**
     * Its visibility follows the alternative fuel: shown for methane and hidden for propane, both
     * when the view is created and on clicks in onClick.
     */
    public CheckBox showGasolineTripCheckBox;
    public CheckBox showPressureMetanCheckBox;
    public EditText tankResidue;
    public EditText tankResidueAlt;
    public EditText tankVolumeAltEdit;
    public EditText tankVolumeEdit;
    public EditText tempResetEdit;

    public TextView gasolineAverageLabel;
    /**
     * Set in onAttach and used as the Context for every PreferenceStore call and getString lookup,
     * so onClick needs onAttach to have run before any click arrives.
     */
    public FragmentActivity activity;
    public CheckBox altCheckBox, mainAverageCheckBox;
    /**
     * Created lazily on the main looper in onResume and kept across later resumes.
     */
    public Handler handler;
    public CheckBox corrKoefCheckBox;
    public CheckBox soundSwitchingCheckBox;
    public CheckBox switchToGasolineZeroCheckBox;
    public CheckBox verifyLevelGasolineCheckBox;
    /**
     * Holds the main tank's gasoline grade buttons; onCreateView sets it visible only when the
     * main fuel label is one of the АИ grades.
     */
    public RadioGroup fuelRadioGroup;
    /**
     * Grade group for the alternative tank; onCreateView hides it when the alternative fuel label
     * is the propane or methane literal.
     */
    public RadioGroup altFuelRadioGroup;
    public CheckBox mainAverageOnMonthCheckBox;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        activity = (FragmentActivity) context;
        if (context instanceof Main_menu_2024) {
            Main_menu_2024 main_menu_2024 = (Main_menu_2024) context;
        } else {
            ThrowHelper.failCast(context);
        }
    }

    @Override
    public void onClick(View view) {
        // Fuel count mode is 1 for the diagnostic button and 2 for the 66A button; the static
        // field and the stored value are set together so they stay equal.
        switch (view.getId()) {
            case R.id.RB_diag:
                CalculationMode.fuelCountMode = 1;
                PreferenceStore.save(activity, "режим_подсчёта_топлива", 1);
                break;
            case R.id.RB_66A:
                CalculationMode.fuelCountMode = 2;
                PreferenceStore.save(activity, "режим_подсчёта_топлива", 2);
                break;
        }

        // displayLayout takes 1 to 4 for the four main-fuel average sources and
        // fuelAverageModeGasoline takes 1 to 3. The *_alt grade ids set fuelLabel for the
        // alternative tank and the plain grade ids set unitLabelA for the main tank. These numbers
        // must match the cases onCreateView uses to re-check the buttons.
        switch (view.getId()) {
            case R.id.from_all_refill:
                MainService.displayLayout = 1;
                break;

            case R.id.from_last_refill:
                MainService.displayLayout = 2;
                break;

            case R.id.from_dashboard:
                // код для обработки нажатия на 'На приборной панели'
                MainService.displayLayout = 3;
                break;

            case R.id.from_current_trip:
                // код для обработки нажатия на 'С момента текущей поездки'
                MainService.displayLayout = 4;
                break;
            case R.id.from_all_refill_gasoline:
                MainService.fuelAverageModeGasoline = 1;
                break;

            case R.id.from_dashboard_gasoline:
                MainService.fuelAverageModeGasoline = 2;
                break;

            case R.id.from_current_trip_gasoline:
                MainService.fuelAverageModeGasoline = 3;
                break;
            case R.id.radioai95_alt:


                MainService.fuelLabel = "АИ95";
                break;
            case R.id.radioai98_alt:


                MainService.fuelLabel = "АИ98";
                break;
            case R.id.radioai100_alt:


                MainService.fuelLabel = "АИ100";
                break;
            case R.id.radioai92_alt:
                MainService.fuelLabel = "АИ92";
                break;
            case R.id.radioai92:


                MainService.unitLabelA = "АИ92";

                break;
            case R.id.radioai95:


                MainService.unitLabelA = "АИ95";
                break;
            case R.id.radioai98:


                MainService.unitLabelA = "АИ98";
                break;
            case R.id.radioai100:


                MainService.unitLabelA = "АИ100";
                break;
            // Methane's label comes from a string resource, so it follows the current resource
            // text, while propane uses a literal; only the methane choice shows the pressure
            // checkbox.
            case R.id.tank_alt_metan:
                MainService.fuelLabel = activity.getString(R.string.setiing805);
                showPressureMetanCheckBox.setVisibility(View.VISIBLE);
                break;
            case R.id.tank_alt_propan:
                MainService.fuelLabel = "Пропан";
                showPressureMetanCheckBox.setVisibility(View.GONE);
                break;
            case R.id.radiometan:
                MainService.unitLabelA = activity.getString(R.string.setiing805);
                break;
            case R.id.radiopropan:
                MainService.unitLabelA = "Пропан";
                break;
        }

        // Runs after every click, including ones both switches ignore, so the stored labels and
        // modes match the static fields as they stand at that moment.
        PreferenceStore.save(activity, "_type_fuel_main", MainService.unitLabelA);
        PreferenceStore.save(activity, "_type_fuel_alt", MainService.fuelLabel);
        PreferenceStore.save(activity, "options_for_calculating_average_flow_rate", MainService.displayLayout);
        PreferenceStore.save(activity, "options_for_calculating_average_flow_rate_gasoline", MainService.fuelAverageModeGasoline);
    }


    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (getArguments() != null) {
            getArguments().getString("param1");
            getArguments().getString("param2");
        }
    }


    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view;
        // Fallback for the three stored averages when nothing is saved; with all three at 1.0,
        // each consumption label reads 100.00 and the correction reads 0.000.
        Double defaultValue = 1.0;
        // A first InflateException triggers one more identical inflate; an exception from that
        // second attempt leaves this method.
        try {
            view = layoutInflater.inflate(R.layout.fragment_setting_fuel, viewGroup, false);
        } catch (InflateException e) {
            view = layoutInflater.inflate(R.layout.fragment_setting_fuel, viewGroup, false);
        }
        TextView textView1 = (TextView) view.findViewById(R.id.textView1);
        TextView textView2 = (TextView) view.findViewById(R.id.textView2);
        TextView textView3 = (TextView) view.findViewById(R.id.textView3);
        TextView textView4 = (TextView) view.findViewById(R.id.textView4);
        TextView textView5 = (TextView) view.findViewById(R.id.textView5);
        TextView textView6 = (TextView) view.findViewById(R.id.textView6);
        TextView textView7 = (TextView) view.findViewById(R.id.textView7);
        TextView textView8 = (TextView) view.findViewById(R.id.textView8);
        TextView textView9 = (TextView) view.findViewById(R.id.textView9);
        TextView textView10 = (TextView) view.findViewById(R.id.textView10);
        TextView textView11 = (TextView) view.findViewById(R.id.textView11);
        TextView textView12 = (TextView) view.findViewById(R.id.textView12);
        TextView textView13 = (TextView) view.findViewById(R.id.textView13);
        TextView textView0 = (TextView) view.findViewById(R.id.textView0);

        // Setting 20 of VestaXR.weatherItems gates the reload. When it is off, the gas and
        // gasoline averages and speedAverageExpenseGasRefill are read from PreferenceStore into
        // MainService; when it is on, the values MainService already holds are shown.
        if (!((Setting) VestaXR.weatherItems.get(20)).isOn()) {
            Double currentTimeValue = Double.valueOf(PreferenceStore.load(this.activity, "expenseAverageExpenseGasRefill", defaultValue).doubleValue());
            MainService.avgExpenseGasRefill = currentTimeValue;
            Double currentTimeValue2 = Double.valueOf(PreferenceStore.load(this.activity, "expenseAverageExpenseGasolineRefill", defaultValue).doubleValue());
            MainService.avgExpenseGasolineRefill = currentTimeValue2;
            Double sensorStatusValue = Double.valueOf(PreferenceStore.load(this.activity, "speedAverageExpenseGasRefill", defaultValue).doubleValue());
            MainService.avgExpenseGasRefillSpeed = sensorStatusValue;
        }

        correctionLabel = view.findViewById(R.id.textView14);
        gasolineAverageLabel = view.findViewById(R.id.textView15);
        // Consumption per 100 is the expense divided by the shared avgExpenseGasRefillSpeed, times
        // 100, with both operands printed in the label; for example 6.0 and 120.0 give 6.0 / 120.0
        // * 100 = 5.00.
        gasolineAverageLabel.setText(String.format("%s %.2f", "Средний расход бензина с момента последней заправки газом (" + String.format("%.2f / %.2f * 100", MainService.avgExpenseGasolineRefill, MainService.avgExpenseGasRefillSpeed) + "), л/100км: ", MainService.avgExpenseGasolineRefill / MainService.avgExpenseGasRefillSpeed * 100));

        gasAverageLabel = view.findViewById(R.id.textView16);
        // Same formula for gas: 12.0 over 120.0 gives 10.00.
        gasAverageLabel.setText(String.format("%s %.2f", "Средний расход газа с момента последней заправки (" + String.format("%.2f / %.2f * 100", MainService.avgExpenseGasRefill, MainService.avgExpenseGasRefillSpeed) + "), л/100км: ", MainService.avgExpenseGasRefill / MainService.avgExpenseGasRefillSpeed * 100));
        // The correction is (gas rate − gasoline rate) / gas rate * 100. Both rates share one
        // divisor, so it reduces to (gas − gasoline) / gas * 100; with 12.0 and 6.0 it prints
        // 50.000.
        correctionLabel.setText(String.format("%s %.3f", "Текущая коррекция расхода (СРХгаза-СРХбензина)/СРХгаза*100 , %: ", (((MainService.avgExpenseGasRefill / MainService.avgExpenseGasRefillSpeed) * 100) - ((MainService.avgExpenseGasolineRefill / MainService.avgExpenseGasRefillSpeed) * 100)) / ((MainService.avgExpenseGasRefill / MainService.avgExpenseGasRefillSpeed) * 100) * 100));
        fuelRadioGroup = (RadioGroup) view.findViewById(R.id.radioGroup1);
        altFuelRadioGroup = (RadioGroup) view.findViewById(R.id.radioGroup2);
        // The alternative АИ92, АИ98 and АИ100 buttons are kept only in locals; later code reaches
        // them by id only, to attach listeners.
        RadioButton radioAi92Alt = (RadioButton) view.findViewById(R.id.radioai92_alt);
        radioAi95Alt = (RadioButton) view.findViewById(R.id.radioai95_alt);
        RadioButton radioAi98Alt = (RadioButton) view.findViewById(R.id.radioai98_alt);
        RadioButton radioAi100Alt = (RadioButton) view.findViewById(R.id.radioai100_alt);
        radioTankAltMetan = (RadioButton) view.findViewById(R.id.tank_alt_metan);
        radioTankAltPropan = (RadioButton) view.findViewById(R.id.tank_alt_propan);
        radioTankAltBenzin = (RadioButton) view.findViewById(R.id.tank_alt_benzin);
        radioFromAllRefill = (RadioButton) view.findViewById(R.id.from_all_refill);
        radioFromLastRefill = (RadioButton) view.findViewById(R.id.from_last_refill);
        radioFromDashboard = (RadioButton) view.findViewById(R.id.from_dashboard);
        radioFromCurrentTrip = (RadioButton) view.findViewById(R.id.from_current_trip);
        radioFromAllRefillGasoline = (RadioButton) view.findViewById(R.id.from_all_refill_gasoline);
        radioFromDashboardGasoline = (RadioButton) view.findViewById(R.id.from_dashboard_gasoline);
        radioFromCurrentTripGasoline = (RadioButton) view.findViewById(R.id.from_current_trip_gasoline);
        radioAi92 = (RadioButton) view.findViewById(R.id.radioai92);
        radioAi95 = (RadioButton) view.findViewById(R.id.radioai95);
        radioAi98 = (RadioButton) view.findViewById(R.id.radioai98);
        radioAi100 = (RadioButton) view.findViewById(R.id.radioai100);
        radioMetan = (RadioButton) view.findViewById(R.id.radiometan);
        radioPropan = (RadioButton) view.findViewById(R.id.radiopropan);
        radioBenzin = (RadioButton) view.findViewById(R.id.radiobenzin);
        // Registers this fragment as click listener. For radiobenzin, radiometan, radiopropan and
        // the three tank_alt buttons, the later setOnClickListener calls in this method replace
        // this registration, because a View keeps a single click listener.
        view.findViewById(R.id.from_all_refill).setOnClickListener(this);
        view.findViewById(R.id.from_last_refill).setOnClickListener(this);
        view.findViewById(R.id.from_dashboard).setOnClickListener(this);
        view.findViewById(R.id.from_current_trip).setOnClickListener(this);
        view.findViewById(R.id.from_all_refill_gasoline).setOnClickListener(this);
        view.findViewById(R.id.from_dashboard_gasoline).setOnClickListener(this);
        view.findViewById(R.id.from_current_trip_gasoline).setOnClickListener(this);
        view.findViewById(R.id.radioai92).setOnClickListener(this);
        view.findViewById(R.id.radioai95).setOnClickListener(this);
        view.findViewById(R.id.radioai98).setOnClickListener(this);
        view.findViewById(R.id.radioai100).setOnClickListener(this);
        view.findViewById(R.id.radiometan).setOnClickListener(this);
        view.findViewById(R.id.radiopropan).setOnClickListener(this);
        view.findViewById(R.id.radiobenzin).setOnClickListener(this);
        view.findViewById(R.id.radioai92_alt).setOnClickListener(this);
        view.findViewById(R.id.radioai95_alt).setOnClickListener(this);
        view.findViewById(R.id.radioai98_alt).setOnClickListener(this);
        view.findViewById(R.id.radioai100_alt).setOnClickListener(this);
        view.findViewById(R.id.tank_alt_metan).setOnClickListener(this);
        view.findViewById(R.id.tank_alt_propan).setOnClickListener(this);
        view.findViewById(R.id.tank_alt_benzin).setOnClickListener(this);

        radioDiag = (RadioButton) view.findViewById(R.id.RB_diag);
        radio66A = (RadioButton) view.findViewById(R.id.RB_66A);
        view.findViewById(R.id.RB_diag).setOnClickListener(this);
        view.findViewById(R.id.RB_66A).setOnClickListener(this);

        // Re-checks the count-mode button from the static value; 0, or any value outside 1 and 2,
        // leaves both unchecked.
        switch (CalculationMode.fuelCountMode) {
            case 0:
                break;
            case 1:
                radioDiag.setChecked(true);
                break;
            case 2:
                radio66A.setChecked(true);
                break;
        }


        // Restores the main average source chosen in onClick; a value outside 1 to 4 leaves all
        // four buttons unchecked.
        switch (MainService.displayLayout) {
            case 1:
                radioFromAllRefill.setChecked(true);
                break;
            case 2:
                radioFromLastRefill.setChecked(true);
                break;
            case 3:
                radioFromDashboard.setChecked(true);
                break;
            case 4:
                radioFromCurrentTrip.setChecked(true);
                break;
        }

        // Gasoline average source, using the same 1 to 3 codes that onClick assigns.
        switch (MainService.fuelAverageModeGasoline) {
            case 1:
                radioFromAllRefillGasoline.setChecked(true);
                break;
            case 2:
                radioFromDashboardGasoline.setChecked(true);
                break;
            case 3:
                radioFromCurrentTripGasoline.setChecked(true);
                break;
        }

        // A switch on a String needs unitLabelA to be non-null. Propane and methane check only
        // their own button, while each АИ grade checks both the gasoline button and its grade
        // button and shows the grade group. A label that matches none of the literals leaves all
        // of them unchecked.
        switch (MainService.unitLabelA) {
            case "Пропан":
                radioPropan.setChecked(true);
                break;
            case "Метан":
                radioMetan.setChecked(true);
                break;

            case "АИ92":
                radioBenzin.setChecked(true);
                radioAi92.setChecked(true);
                fuelRadioGroup.setVisibility(View.VISIBLE);
                break;
            case "АИ95":
                radioBenzin.setChecked(true);
                radioAi95.setChecked(true);
                fuelRadioGroup.setVisibility(View.VISIBLE);
                break;
            case "АИ98":
                radioBenzin.setChecked(true);
                radioAi98.setChecked(true);
                fuelRadioGroup.setVisibility(View.VISIBLE);
                break;
            case "АИ100":
                radioBenzin.setChecked(true);
                radioAi100.setChecked(true);
                fuelRadioGroup.setVisibility(View.VISIBLE);
                break;

        }

        // fuelLabel must be non-null here. Only the two gas labels are handled: for any other
        // label the alternative grade group keeps its layout visibility and no alternative grade
        // button is re-checked.
        if (MainService.fuelLabel.equals("Пропан")) {
            radioTankAltPropan.setChecked(true);
            altFuelRadioGroup.setVisibility(View.GONE);
        }
        if (MainService.fuelLabel.equals("Метан")) {
            radioTankAltMetan.setChecked(true);
            altFuelRadioGroup.setVisibility(View.GONE);
        }


        // Each checkbox starts from a MainService field or from a stored boolean that defaults to
        // false, then gets its own listener. The FuelTypeClickListener codes used in this method,
        // 0 to 16, are each used once.
        altCheckBox = (CheckBox) view.findViewById(R.id.checkBox_alt);
        altCheckBox.setChecked(MainService.fuelMode);
        altCheckBox.setOnClickListener(new FuelTypeClickListener(this, (byte) 9));

        showPressureMetanCheckBox = view.findViewById(R.id.checkBox_show_pressure_metan);
        showPressureMetanCheckBox.setChecked(PreferenceStore.load(activity, "Показывать давление метана", Boolean.valueOf(false)).booleanValue());
        showPressureMetanCheckBox.setOnClickListener(new FuelTypeClickListener(this, (byte) 1));
        // Shown only for the literal methane label, in line with what onClick does for the
        // alternative methane button.
        if (MainService.fuelLabel.equals("Метан")) {
            showPressureMetanCheckBox.setVisibility(View.VISIBLE);
        } else showPressureMetanCheckBox.setVisibility(View.GONE);

        // This checkbox is handled by TripItemClickAction, which also receives the checkbox
        // itself; its code 13 goes to that class, not to FuelTypeClickListener.
        CheckBox showTemperatureMetanCheckBox  = (CheckBox) view.findViewById(R.id.checkBoxSwitchMetanTemp);
        showTemperatureMetanCheckBox.setChecked(PreferenceStore.load(activity, "checkBoxSwitchMetanTemp", Boolean.valueOf(false)).booleanValue());
        showTemperatureMetanCheckBox.setOnClickListener(new TripItemClickAction(this,
                showTemperatureMetanCheckBox, (byte) 13));


        altAverageOnMonthCheckBox = view.findViewById(R.id.checkBox_alt_average_on_month);
        altAverageOnMonthCheckBox.setChecked(PreferenceStore.load(activity, "alt_average_on_month", Boolean.valueOf(false)).booleanValue());
        altAverageOnMonthCheckBox.setOnClickListener(new FuelTypeClickListener(this, (byte) 2));

        showGasolineTripCheckBox = view.findViewById(R.id.checkBox_show_gasoline_current_trip);
        showGasolineTripCheckBox.setChecked(PreferenceStore.load(this.activity, "checkBox_show_gasoline_current_trip", Boolean.valueOf(false)).booleanValue());
        showGasolineTripCheckBox.setOnClickListener(new FuelTypeClickListener(this, (byte) 3));

        mainAverageOnMonthCheckBox = view.findViewById(R.id.checkBox_main_average_on_month);
        mainAverageOnMonthCheckBox.setChecked(PreferenceStore.load(activity, "main_average_on_month", Boolean.valueOf(false)).booleanValue());
        mainAverageOnMonthCheckBox.setOnClickListener(new FuelTypeClickListener(this, (byte) 4));

        mainAverageCheckBox = (CheckBox) view.findViewById(R.id.checkBox_main_average);
        mainAverageCheckBox.setChecked(MainService.mainAverageFromDashboard);
        mainAverageCheckBox.setOnClickListener(new FuelTypeClickListener(this, (byte) 5));

        corrKoefCheckBox = view.findViewById(R.id.checkBox_corr_koef);
        corrKoefCheckBox.setChecked(PreferenceStore.load(activity, "_koef_alt_2_main", Boolean.valueOf(false)).booleanValue());
        corrKoefCheckBox.setOnClickListener(new FuelTypeClickListener(this, (byte) 6));

        soundSwitchingCheckBox = view.findViewById(R.id.checkBox_sound_switching);
        // The sound and gasoline-level boxes take their initial state from MainService fields
        // rather than from PreferenceStore.
        soundSwitchingCheckBox.setChecked(MainService.isCalibrating2);
        soundSwitchingCheckBox.setOnClickListener(new FuelTypeClickListener(this, (byte) 7));

        verifyLevelGasolineCheckBox = view.findViewById(R.id.checkBox_verify_level_gasoline);
        verifyLevelGasolineCheckBox.setChecked(MainService.isHeadingLocked);
        verifyLevelGasolineCheckBox.setOnClickListener(new FuelTypeClickListener(this, (byte) 8));

        switchToGasolineZeroCheckBox = view.findViewById(R.id.checkBox_switch_to_gazoline_zero);
        switchToGasolineZeroCheckBox.setChecked(MainService.autoSwitchOn);
        switchToGasolineZeroCheckBox.setOnClickListener(new FuelTypeClickListener(this, (byte) 10));


        Button button = (Button) view.findViewById(R.id.button_import);
        button.setOnClickListener(new FuelTypeClickListener(this, (byte) 11));

        // These listeners replace this fragment's onClick registration for the same six buttons.
        radioBenzin.setOnClickListener(new FuelTypeClickListener(this, (byte) 12));

        radioPropan.setOnClickListener(new FuelTypeClickListener(this, (byte) 13));
        radioMetan.setOnClickListener(new FuelTypeClickListener(this, (byte) 14));
        radioTankAltBenzin.setOnClickListener(new FuelTypeClickListener(this, (byte) 15));
        radioTankAltPropan.setOnClickListener(new FuelTypeClickListener(this, (byte) 16));
        radioTankAltMetan.setOnClickListener(new FuelTypeClickListener(this, (byte) 0));


        // Numbers are formatted in the default locale and any comma becomes a dot, so a locale
        // with a decimal comma shows 45.00, not 45,00. Each field gets its SettingsTextWatcher
        // code, 0 to 7, only after setText, so the initial text never reaches the watchers.
        tankVolumeEdit = view.findViewById(R.id.tank_volume);
        tankVolumeEdit.setText(String.format("%.2f", Float.valueOf(MainService.maxRpmValue)).replace(",", "."));
        tankVolumeEdit.addTextChangedListener(new SettingsTextWatcher(this, (byte) 0));

        tankVolumeAltEdit = view.findViewById(R.id.tank_volume_alt);
        tankVolumeAltEdit.setText(String.format("%.2f", Float.valueOf(MainService.fuelLevelValue)).replace(",", "."));
        tankVolumeAltEdit.addTextChangedListener(new SettingsTextWatcher(this, (byte) 1));

        tempResetEdit = view.findViewById(R.id.temp_reset);
        // %.0f rounds to a whole number, so 20.6 shows as 21.
        tempResetEdit.setText(String.format("%.0f", Float.valueOf(MainService.altitudeOffset)).replace(",", "."));
        tempResetEdit.addTextChangedListener(new SettingsTextWatcher(this, (byte) 2));

        countIterationEdit = view.findViewById(R.id.count_iteration);
        // %d output has no separators here, so the replace leaves it unchanged.
        countIterationEdit.setText(String.format("%d", Integer.valueOf(MainService.maxItems)).replace(",", "."));
        countIterationEdit.addTextChangedListener(new SettingsTextWatcher(this, (byte) 3));

        correctionExpenseEdit = view.findViewById(R.id.correction_expense);
        // The stored value is shown multiplied by 100 with three decimals, so 0.0125 appears as
        // 1.250.
        correctionExpenseEdit.setText(String.format("%.3f", Double.valueOf(MainService.correctionExpenseFuel * 100.0)).replace(",", "."));
        correctionExpenseEdit.addTextChangedListener(new SettingsTextWatcher(this, (byte) 4));

        tankResidue = view.findViewById(R.id.tank_res);
        tankResidueAlt = view.findViewById(R.id.tank_res_alt);
        // Residue texts come from settings 4 and 3 of VestaXR.weatherItems and are set before
        // either watcher is attached.
        tankResidueAlt.setText(((Setting) VestaXR.weatherItems.get(4)).formatValue(2));
        tankResidue.setText(((Setting) VestaXR.weatherItems.get(3)).formatValue(2));
        tankResidue.addTextChangedListener(new SettingsTextWatcher(this, (byte) 5));
        tankResidueAlt.addTextChangedListener(new SettingsTextWatcher(this, (byte) 6));


        correctionFactor = view.findViewById(R.id.correction_factor_for_fuel_calculation);
        // Float.toString does not depend on the locale, so this field needs no comma replacement;
        // 1.0f shows as 1.0.
        correctionFactor.setText(Float.toString(MainService.lastSpeedValue));
        correctionFactor.addTextChangedListener(new SettingsTextWatcher(this, (byte) 7));

        return view;
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (this.handler == null) {
            this.handler = new Handler(Looper.getMainLooper());
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        try {
            Main_menu_2024 menuActivity = (Main_menu_2024) getActivity();
        } catch (ClassCastException e) {
            ThrowHelper.failCast(getActivity());
        }
    }
}
