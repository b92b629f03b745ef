package unnamed;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.felhr.usbserial.CDCSerialDevice;
import com.felhr.usbserial.UsbSerialDevice;

import java.util.Arrays;
import java.util.List;
import java.util.function.Consumer;
import java.util.function.IntConsumer;

import kotlin.Lazy;
import kotlin.LazyKt;

import welsafen.VestaGP.MainService;
import welsafen.VestaGP.Main_menu_2024;
import welsafen.VestaGP.R;
import welsafen.VestaGP.VestaXR;
import welsafen.VestaGP.Setting$onResume$1;

/**
 * The main settings page (fragment_setting): car model, engine, gearbox, CAN adapter and link
 * options, climate fan thresholds, mileage and engine-hour corrections, service buttons (VIN,
 * hidden settings, diagnostics, engine tests, widgets) and the live link/VIN/ECU texts that
 * Setting$onResume$1 refreshes on every flash tick. Opened from the menu hub.
 */
public final class SettingsFragment extends Fragment {
    public FragmentActivity activity;
    public FragmentSettingBinding binding;
    // Link state line built on every tick by Setting$onResume$1.
    public String labelL = "";
    // ECU texts filled while the VIN and firmware are read.
    public String ecuVersion = "";
    public String engineInfo = "";
    public String productionDate = "";
    /**
     * The frame checkboxes, in the order of hexCodes: a checkbox turns green while its frame was
     * seen on the bus within the last 3 s.
     */
    public final Lazy<List<CheckBox>> checkBoxes = LazyKt.lazy(() -> (List<CheckBox>) new DiagPollTask(this, (byte) 20).getValue());
    public final List<String> hexCodes = Arrays.asList("04AC", "05DA", "0186", "00C6", "0184", "03B7", "04F8",
            "0253", "0217", "04AD", "017E", "017A", "03F7", "01F6", "06FB");
    // Engine hours shown in the two fields (ms); the edits are applied relative to it.
    public long elapsedTotal;
    // Set when the steering-angle id was edited.
    public boolean settingsChanged;
    // Diagnostic-signal mode to restore after a forced "постоянный" run.
    public String previousSignalMode = "";
    public Setting$onResume$1 receiver;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.activity = (FragmentActivity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentSettingBinding b = FragmentSettingBinding.inflate(inflater);
        this.binding = b;
        FragmentActivity act = this.activity;

        bindChoices(b);

        // Check boxes: state from the key each listener saves under, then the listener.
        bindCheck(b.checkBoxShowToastControlVent, pref(getString(R.string.setting655), false), 6);
        bindCheck(b.checkBoxClimat, MainService.sensorReady, 8);
        bindCheck(b.checkBoxCruize, pref("_cruize_system", true), 9);
        bindCheck(b.checkBoxRestartOnLost, pref("restart_on_lost", false), 11);
        bindCheck(b.checkBoxUseSuperVent, ServiceGateway.ready, 12);
        bindCheck(b.checkBoxFindOtherDevice, pref("_use_sheck_other_7E0", false), 13);
        bindCheck(b.checkBoxNoControlVent, MainService.buttonPressed, 14);
        bindCheck(b.checkBoxNotReadMiliageFromCan, pref("Не читать пробег из каншины", false), 15);
        bindCheck(b.checkBoxUseVoltage, pref("Использовать поправку напряжения", false), 16);
        bindCheck(b.checkBoxUseOnlyCAN, MainService.directDisplayMode, 17);
        bindCheck(b.checkBoxUnloadDriver, pref("Выгружать драйвер USB", true), 18);
        bindCheck(b.checkBoxEspNon, pref("Система ESP присутствует", true), 19);
        bindCheck(b.checkBoxRestartScreenOn, pref("_restart_screen_on", false), 20);
        bindCheck(b.checkBoxUseMiliageFromSpeed, MainService.fuelCounterEnabled, 21);
        bindCheck(b.checkBoxOnRestart, pref("on_restart_program", false), 22);
        bindCheck(b.checkBoxVent1, MainService.mediaPlaying, 23);
        bindCheck(b.checkBoxVent2, MainService.speedWarningShown, 24);
        bindCheck(b.checkBoxUseCommand, MainService.autoMode, 25);
        bindCheck(b.checkBoxSealtBeltPassangerNone, MainService.seatBeltPassengerNone, 28);
        // Boxes the listener above has no action for: each sets the field and saves the key that
        // PreferenceStore.loadSettings reads back into it.
        bindSaved(b.checkBoxIgnore191, MainService.panelEnabled, "Игнорирование ошибки 191", on -> MainService.panelEnabled = on);
        bindSaved(b.checkBoxEgnitionOff, MainService.isStarted, "Игнорирование зажигания", on -> MainService.isStarted = on);
        bindSaved(b.rootView.findViewById(R.id.checkBox_on_signaling), MainService.dimmed, "_auto_on_signaling",
                on -> MainService.dimmed = on);
        bindSpeedSource(b);

        // Service buttons.
        b.buttonHide.setOnClickListener(new ClickActionListener(this, (byte) 0));
        b.buttonDiag.setOnClickListener(new ClickActionListener(this, (byte) 1));
        b.buttonVin2.setOnClickListener(new ClickActionListener(this, (byte) 7));
        b.buttonWidgetSetting.setOnClickListener(new ClickActionListener(this, (byte) 26));
        b.buttonWidgetSetting1.setOnClickListener(new ClickActionListener(this, (byte) 27));
        b.buttonStart7E.setOnClickListener(new ClickActionListener(this, (byte) 4));
        b.buttonStop7E.setOnClickListener(new ClickActionListener(this, (byte) 5));
        b.buttonGetTimeEngine.setOnTouchListener(new TouchHandler(this, (byte) 0));
        b.buttonStopEngine.setOnTouchListener(new TouchHandler(this, (byte) 1));
        b.buttonTest2On.setOnTouchListener(new TouchHandler(this, (byte) 2));
        b.buttonTest1On.setOnTouchListener(new TouchHandler(this, (byte) 3));
        b.buttonTest2Off.setOnTouchListener(new TouchHandler(this, (byte) 4));
        b.buttonTest1Off.setOnTouchListener(new TouchHandler(this, (byte) 5));
        b.buttonAutoSpeedCan.setOnTouchListener(new TouchHandler(this, (byte) 6));

        // Edit fields: current value, then the watcher that stores each change.
        setText(b.inputMileageGranta, String.valueOf(((Setting) VestaXR.weatherItems.get(0)).value));
        setText(b.addMileageGranta, String.valueOf(MainService.addedMileage));
        setText(b.editVoltage, String.valueOf(pref("Поправочный коэффициент напряжения", 0.2f)));
        setText(b.editIDSteelDegress, String.valueOf(pref("IDSteelDegrees", "")));
        setText(b.korrMileageGranta, String.valueOf(MainService.fuelConsumptionFactor));
        setText(b.editVent1Temp, String.valueOf(MainService.speedUnitIndex));
        setText(b.editVent2Temp, String.valueOf(MainService.displayIndex));
        setText(b.editVent1TempOff, String.valueOf(pref("_vent_1_off_temp", 88)));
        setText(b.editVent2TempOff, String.valueOf(pref("_vent_2_off_temp", 87)));
        this.elapsedTotal = MainService.lastGpsTime + MainService.engineHours;
        setText(b.inputEHHour, String.valueOf(this.elapsedTotal / 3600000L));
        setText(b.inputEHMinute, String.valueOf(this.elapsedTotal / 60000L));
        setText(b.editTimeOut, String.valueOf(UsbSerialDevice.timeoutXR));
        EditText[] edits = new EditText[]{b.inputMileageGranta, b.addMileageGranta, b.editVoltage,
                b.editIDSteelDegress, b.korrMileageGranta, b.editVent1Temp, b.editVent2Temp,
                b.editVent1TempOff, b.editVent2TempOff, b.inputEHHour, b.inputEHMinute, b.editTimeOut};
        for (int i = 0; i < edits.length; i++) {
            edits[i].addTextChangedListener(new SettingsTextWatcher7(this, (byte) i));
        }

        // Texts the tick receiver refreshes, shown at once with the values known now.
        b.textViewFirmware.setText("Идентификатор прошивки: " + MainService.buildTag);
        b.textViewVersionEcu.setText(this.ecuVersion);
        b.textViewSystemOrTypeEngine.setText(this.engineInfo);
        b.textViewDateProgEcu.setText(this.productionDate);
        return b.rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (this.receiver == null) {
            Setting$onResume$1 tickReceiver = new Setting$onResume$1(this);
            this.receiver = tickReceiver;
            IntentFilter filter = new IntentFilter("timer_UI_main");
            if (Build.VERSION.SDK_INT >= 33) {
                this.activity.registerReceiver(tickReceiver, filter, Context.RECEIVER_EXPORTED);
            } else {
                this.activity.registerReceiver(tickReceiver, filter);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (this.receiver != null) {
            try {
                this.activity.unregisterReceiver(this.receiver);
            } catch (IllegalArgumentException ignored) {
            }
            this.receiver = null;
        }
    }

    /**
     * Shows page in the menu hub; outside the hub it replaces this page in the same container.
     */
    public final void showFragment(Fragment page) {
        if (this.activity instanceof Main_menu_2024) {
            ((Main_menu_2024) this.activity).showFragment(page);
            return;
        }
        View parent = (View) requireView().getParent();
        getParentFragmentManager().beginTransaction()
                .replace(parent.getId(), page)
                .addToBackStack(null)
                .commit();
    }

    /**
     * Asks before the engine-stop sequence; "Да" runs it (DialogClickHandler2 kind 0), "Нет"
     * leaves the stop tile marked and closes (kind 1).
     */
    public final void confirmStop(Context context) {
        AlertDialogBuilder builder = new AlertDialogBuilder(context, R.style.AlertDialog);
        builder.setTitle("Остановка двигателя");
        builder.setIcon(R.drawable.engine_2);
        builder.setMessage("Заглушить двигатель?");
        builder.setPositiveButton("Да", new DialogClickHandler2(this, (byte) 0));
        builder.setNegativeButton("Нет", new DialogClickHandler2(this, (byte) 1));
        builder.setCancelable(true);
        builder.create().show();
    }

    /**
     * Sends one diagnostic frame: id and 8 data bytes, as hex text.
     */
    public final void sendCommand(String id, String data) {
        DiagActions.sendCanMessage(this.activity, "AA", "08", id, data);
    }

    private void bindChoices(FragmentSettingBinding b) {
        String[] models = {"Vesta", "VestaSW", "XRAY", "Granta", "VestaNG2024", "VestaNG2024SW", "L200", "Kia", "FordFocus3"};
        bindChoice(new RadioButton[]{b.radioButtonMarkaAuto1, b.radioButtonMarkaAuto2, b.radioButtonMarkaAuto3,
                        b.radioButtonMarkaAuto4, b.radioButtonMarkaAuto5, b.radioButtonMarkaAuto6,
                        b.radioButtonMarkaAuto7, b.radioButtonMarkaAuto8, b.radioButtonMarkaAuto9},
                Arrays.asList(models).indexOf(MainService.carModel), i -> {
                    MainService.carModel = models[i];
                    PreferenceStore.putPreference(this.activity, "_model_auto", models[i]);
                });

        String[] engines = {"21129", "21179", "H4M", "21129 CNG", "21179 EVO"};
        bindChoice(new RadioButton[]{b.radioButtonEngineType1, b.radioButtonEngineType2, b.radioButtonEngineType3,
                        b.radioButtonEngineType4, b.radioButtonEngineType5},
                Arrays.asList(engines).indexOf(MainService.deviceSerial), i -> {
                    MainService.deviceSerial = engines[i];
                    PreferenceStore.putPreference(this.activity, "_type_engine_auto", engines[i]);
                });

        String[] gearboxes = {"МКПП", "RAMT", "CVT", "CVT18", "АКПП"};
        bindChoice(new RadioButton[]{b.radioButtonTrans1, b.radioButtonTrans2, b.radioButtonTrans3,
                        b.radioButtonTrans4, b.radioButtonTrans5},
                Arrays.asList(gearboxes).indexOf(MainService.gearboxLabel), i -> {
                    MainService.gearboxLabel = gearboxes[i];
                    PreferenceStore.putPreference(this.activity, "type_transmission", gearboxes[i]);
                });

        String[] canbusTypes = {"3.1", "3.2", getString(R.string.setting569), getString(R.string.setting570),
                getString(R.string.setting927)};
        bindChoice(new RadioButton[]{b.radioButtonTypeCanbus31, b.radioButtonTypeCanbus32, b.radioButtonTypeCanbusMD,
                        b.radioButtonTypeCanbusMDv2, b.radioButtonTypeCanbusMDv3},
                Arrays.asList(canbusTypes).indexOf(UsbSerialDevice.типКанбасаТекущий), i -> {
                    UsbSerialDevice.типКанбасаТекущий = canbusTypes[i];
                    PreferenceStore.putPreference(this.activity, getString(R.string.setting498), canbusTypes[i]);
                });

        // CAN speed index: 1 = 125, 2 = 250, 3 = 500 kbit/s (0 = detect, set by the auto button).
        bindChoice(new RadioButton[]{b.radioButtonSpeedCan125, b.radioButtonSpeedCan250, b.radioButtonSpeedCan500},
                MainService.stageCount - 1, i -> {
                    MainService.stageCount = i + 1;
                    PreferenceStore.putPreference(this.activity, "Скорость CAN", i + 1);
                });

        bindChoice(new RadioButton[]{b.radioButtonTypeCDC0, b.radioButtonTypeCDC1, b.radioButtonTypeCDC2, b.radioButtonTypeCDC3},
                CDCSerialDevice.index_CDC, i -> {
                    CDCSerialDevice.index_CDC = i;
                    PreferenceStore.putPreference(this.activity, "_type_CDC_index", i);
                });

        // Time between frames sent to the bus, ms.
        int[] sendTimes = {100, 150, 200, 250, 300, 350, 400};
        bindChoice(new RadioButton[]{b.radioButtonTime100, b.radioButtonTime150, b.radioButtonTime200, b.radioButtonTime250,
                        b.radioButtonTime300, b.radioButtonTime350, b.radioButtonTime400},
                indexOf(sendTimes, MainService.cycleCount), i -> {
                    MainService.cycleCount = sendTimes[i];
                    PreferenceStore.putPreference(this.activity, "time_send2can", sendTimes[i]);
                });

        // Pause between the two frames of one request, ms.
        int[] pauses = {25, 50, 75, 100};
        bindChoice(new RadioButton[]{b.radioButtonPause25, b.radioButtonPause50, b.radioButtonPause75, b.radioButtonPause100},
                indexOf(pauses, MainService.retryCount), i -> {
                    MainService.retryCount = pauses[i];
                    PreferenceStore.putPreference(this.activity, "pause_send2can", pauses[i]);
                });

        // When the adapter sends diagnostic requests.
        String[] signalModes = {"постоянный", "постоянный с ограничением", "выключены", "холостой ход"};
        bindChoice(new RadioButton[]{b.radioButtonOperatingModeFull, b.radioButtonOperatingModeFullHalf,
                        b.radioButtonOperatingModeNone, b.radioButtonOperatingModePause},
                Arrays.asList(signalModes).indexOf(UsbSerialDevice.режимРаботыДиагСигналов), i -> {
                    UsbSerialDevice.режимРаботыДиагСигналов = signalModes[i];
                    PreferenceStore.putPreference(this.activity, "режим_работы_диаг_сигналов", signalModes[i]);
                });
    }

    // Checks the button at index (none for -1) and runs onSelect with the index of a tapped one.
    private static void bindChoice(RadioButton[] buttons, int index, IntConsumer onSelect) {
        for (int i = 0; i < buttons.length; i++) {
            final int choice = i;
            buttons[i].setChecked(i == index);
            buttons[i].setOnClickListener(view -> onSelect.accept(choice));
        }
    }

    private void bindCheck(CheckBox box, boolean checked, int action) {
        box.setChecked(checked);
        box.setOnClickListener(new ClickActionListener(this, (byte) action));
    }

    private void bindSaved(CheckBox box, boolean checked, String key, Consumer<Boolean> apply) {
        box.setChecked(checked);
        box.setOnClickListener(view -> {
            apply.accept(box.isChecked());
            PreferenceStore.putPreference(this.activity, key, box.isChecked());
        });
    }

    /**
     * The speed source (MainService.speedSourceIndex, "select_speed"): 0 GPS, 1 the engine ECU,
     * 2 the CAN bus. The radio buttons pick one; a ticked box picks its source, an unticked one
     * goes back to the CAN bus.
     */
    private void bindSpeedSource(FragmentSettingBinding b) {
        CheckBox gps = b.rootView.findViewById(R.id.checkBox_use_speed_gps);
        CheckBox ecu = b.rootView.findViewById(R.id.checkBox_use_speed_ecu);
        RadioButton[] radios = {b.fromGps, b.fromDiag, b.fromCan};
        IntConsumer select = i -> {
            MainService.speedSourceIndex = i;
            PreferenceStore.putPreference(this.activity, "select_speed", i);
            for (int r = 0; r < radios.length; r++) {
                radios[r].setChecked(r == i);
            }
            gps.setChecked(i == 0);
            ecu.setChecked(i == 1);
        };
        bindChoice(radios, MainService.speedSourceIndex, select);
        gps.setChecked(MainService.speedSourceIndex == 0);
        ecu.setChecked(MainService.speedSourceIndex == 1);
        gps.setOnClickListener(view -> select.accept(gps.isChecked() ? 0 : 2));
        ecu.setOnClickListener(view -> select.accept(ecu.isChecked() ? 1 : 2));
    }

    private <T> T pref(String key, T defaultValue) {
        return PreferenceStore.getPreference(this.activity, key, defaultValue);
    }

    private static void setText(EditText edit, String text) {
        edit.setText(text);
    }

    private static int indexOf(int[] values, int value) {
        for (int i = 0; i < values.length; i++) {
            if (values[i] == value) {
                return i;
            }
        }
        return -1;
    }
}
