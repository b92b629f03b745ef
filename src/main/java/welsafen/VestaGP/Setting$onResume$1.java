/*
 * Settings-screen refresher. On each broadcast whose "timer_UI_main" extra is "timer_UI_flash", it
 * recolours the fragment's code checkboxes by how recently each code was seen. It also rewrites
 * the date, VIN, firmware, ECU and engine texts, the connection status line and the two fan-speed
 * states. Only the extra is checked, not the action. Values come from SettingsFragment fields,
 * MainService statics, StringConstants.lastSeen and VestaXR.weatherItems. Any RuntimeException,
 * such as an unset binding, ends the pass silently and leaves the views already written in their
 * new state.
 */
package welsafen.VestaGP;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.widget.CheckBox;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.List;

import unnamed.FragmentSettingBinding;
import unnamed.ListUtils;
import unnamed.PreferenceStore;
import unnamed.PropertyChecks;
import unnamed.SettingsFragment;
import unnamed.Setting;
import unnamed.StringConstants;

public final class Setting$onResume$1 extends BroadcastReceiver {
    public final SettingsFragment fragment;

    public Setting$onResume$1(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        context.getClass();
        intent.getClass();
        String stringExtra = intent.getStringExtra("timer_UI_main");
        if (stringExtra == null || stringExtra.hashCode() != 982230591 || !stringExtra.equals("timer_UI_flash")) {
            return;
        }
        try {
            long currentTimeMillis = System.currentTimeMillis();
            int index = 0;
            // checkBoxes and hexCodes are paired by position: the checkbox at index i is coloured
            // from the last-seen time of hexCodes.get(i), so both lists must share one order and
            // hexCodes must have at least as many entries.
            for (CheckBox checkBox : (List<CheckBox>) this.fragment.checkBoxes.getValue()) {
                final int indexFinal = index;
                index++;
                // A negative index would mean the count overflowed int. It is passed to
                // ListUtils.throwCountOverflow, and throw null ensures the loop never continues
                // with it.
                if (indexFinal < 0) {
                    ListUtils.throwCountOverflow();
                    throw null;
                }
                // Green while the code was seen within the last 3 seconds
                Long lastSeen = (Long) StringConstants.lastSeen.get((String) this.fragment.hexCodes.get(indexFinal));
                // For example, a code seen 2500 ms ago is green, while one seen 3001 ms ago, or
                // never seen, is red.
                checkBox.setTextColor((lastSeen != null && currentTimeMillis - lastSeen.longValue() <= 3000) ? Color.GREEN : Color.RED);
            }
            FragmentSettingBinding fragmentSettingBinding = this.fragment.binding;
            // Every binding access repeats this check. An unset binding throws, the catch at the
            // end takes it, and the rest of the refresh is skipped.
            if (fragmentSettingBinding == null) {
                PropertyChecks.throwUninitialized("binding");
                throw null;
            }
            // The date shown after the setting24 text is the stored "Текущий день" preference (0
            // when unset) minus MainService.lastWarningTime, treated as epoch milliseconds and
            // formatted as dd.MM.yyyy in the default locale.
            fragmentSettingBinding.textViewDataPay.setText(String.format("%s %s", Arrays.copyOf(new Object[] {this.fragment.activity.getString(R.string.setting24), new SimpleDateFormat("dd.MM.yyyy").format(Long.valueOf(((Number)PreferenceStore.getPreference(this.fragment.activity, "Текущий день", 0)).longValue() - MainService.lastWarningTime))}, 2)));
            FragmentSettingBinding fragmentSettingBinding2 = this.fragment.binding;
            if (fragmentSettingBinding2 == null) {
                PropertyChecks.throwUninitialized("binding");
                throw null;
            }
            fragmentSettingBinding2.textViewVIN.setText(String.format("VIN: %s", Arrays.copyOf(new Object[]{MainService.sampleLabel}, 1)));
            FragmentSettingBinding fragmentSettingBinding3 = this.fragment.binding;
            if (fragmentSettingBinding3 == null) {
                PropertyChecks.throwUninitialized("binding");
                throw null;
            }
            fragmentSettingBinding3.textViewFirmware.setText(String.format("Идентификатор прошивки: %s", Arrays.copyOf(new Object[]{MainService.buildTag}, 1)));
            FragmentSettingBinding fragmentSettingBinding4 = this.fragment.binding;
            if (fragmentSettingBinding4 == null) {
                PropertyChecks.throwUninitialized("binding");
                throw null;
            }
            fragmentSettingBinding4.textViewVersionEcu.setText(this.fragment.ecuVersion);
            FragmentSettingBinding fragmentSettingBinding5 = this.fragment.binding;
            if (fragmentSettingBinding5 == null) {
                PropertyChecks.throwUninitialized("binding");
                throw null;
            }
            fragmentSettingBinding5.textViewSystemOrTypeEngine.setText(this.fragment.engineInfo);
            FragmentSettingBinding fragmentSettingBinding6 = this.fragment.binding;
            if (fragmentSettingBinding6 == null) {
                PropertyChecks.throwUninitialized("binding");
                throw null;
            }
            fragmentSettingBinding6.textViewDateProgEcu.setText(this.fragment.productionDate);
            FragmentSettingBinding fragmentSettingBinding7 = this.fragment.binding;
            if (fragmentSettingBinding7 == null) {
                PropertyChecks.throwUninitialized("binding");
                throw null;
            }
            // textView6 is set green first so that any failed check below can turn it red; it
            // stays green only when all three flags are true.
            fragmentSettingBinding7.textView6.setTextColor(Color.GREEN);
            // labelL is rebuilt on every tick: one of two base phrases, then two appended phrases,
            // each picked by its own flag.
            if(MainService.isWeatherActive) {
                this.fragment.labelL = "Canbus подключен <> ";
            } else {
                this.fragment.labelL = "Canbus неподключен <> ";
                FragmentSettingBinding fragmentSettingBinding8 = this.fragment.binding;
                if (fragmentSettingBinding8 == null) {
                    PropertyChecks.throwUninitialized("binding");
                    throw null;
                }
                fragmentSettingBinding8.textView6.setTextColor(Color.RED);
            }
            if(MainService.watchdogTriggered) {
                this.fragment.labelL += " Связь с Canbus есть <> ";
            } else {
                this.fragment.labelL += " Связь с Canbus отсутствует <> ";
                FragmentSettingBinding fragmentSettingBinding8 = this.fragment.binding;
                if (fragmentSettingBinding8 == null) {
                    PropertyChecks.throwUninitialized("binding");
                    throw null;
                }
                fragmentSettingBinding8.textView6.setTextColor(Color.RED);
            }
            // restartPending also picks textView25's text, setting631 in green or setting632 in
            // red. Example: with isWeatherActive and restartPending true but watchdogTriggered
            // false, the label reads "Canbus подключен <>  Связь с Canbus отсутствует <>  Связь с
            // CAN есть" and textView6 turns red.
            if(MainService.restartPending) {
                this.fragment.labelL += " Связь с CAN есть";
                FragmentSettingBinding fragmentSettingBinding18 = this.fragment.binding;
                if (fragmentSettingBinding18 == null) {
                    PropertyChecks.throwUninitialized("binding");
                    throw null;
                }
                fragmentSettingBinding18.textView25.setText(R.string.setting631);
                FragmentSettingBinding fragmentSettingBinding19 = this.fragment.binding;
                if (fragmentSettingBinding19 == null) {
                    PropertyChecks.throwUninitialized("binding");
                    throw null;
                }
                fragmentSettingBinding19.textView25.setTextColor(Color.GREEN);
            } else {
                this.fragment.labelL += " Связь с CAN отсутствует";
                FragmentSettingBinding fragmentSettingBinding18 = this.fragment.binding;
                if (fragmentSettingBinding18 == null) {
                    PropertyChecks.throwUninitialized("binding");
                    throw null;
                }
                fragmentSettingBinding18.textView25.setText(R.string.setting632);
                FragmentSettingBinding fragmentSettingBinding19 = this.fragment.binding;
                if (fragmentSettingBinding19 == null) {
                    PropertyChecks.throwUninitialized("binding");
                    throw null;
                }
                fragmentSettingBinding19.textView25.setTextColor(Color.RED);
                FragmentSettingBinding fragmentSettingBinding17 = this.fragment.binding;
                if (fragmentSettingBinding17 == null) {
                    PropertyChecks.throwUninitialized("binding");
                    throw null;
                }
                fragmentSettingBinding17.textView6.setTextColor(Color.RED);
            }
            FragmentSettingBinding fragmentSettingBinding9 = this.fragment.binding;
            if (fragmentSettingBinding9 == null) {
                PropertyChecks.throwUninitialized("binding");
                throw null;
            }
            fragmentSettingBinding9.textView6.setText(this.fragment.labelL);
            FragmentSettingBinding fragmentSettingBinding10 = this.fragment.binding;
            if (fragmentSettingBinding10 == null) {
                PropertyChecks.throwUninitialized("binding");
                throw null;
            }
            
            // Items 52 and 53 are printed through isOn(), one fan speed per line. An item that is
            // null or not a Setting throws, and the catch below swallows it.
            fragmentSettingBinding10.textView28.setText( "1 скорость вентилятора: " +
                ((Setting)VestaXR.weatherItems.get(52)).isOn() + "\n" + "2 скорость вентилятора: " +
                    ((Setting)VestaXR.weatherItems.get(53)).isOn()
            );
        } catch (RuntimeException e) {
        }
    }
}
