/*
 * Updates a VestaNgSettingsFragment's views from a reply value carried in the "передача743" string
 * extra. Each reply is first logged through VestaHelpers together with the fragment's current
 * packetType. packetType is set on the fragment, not read from the intent, and it decides how the
 * value is read: as a "00"/other flag, as three two-character hex bytes, as one hex number, or as
 * a code that selects a radio button. Views are written through the fragment's binding. Any
 * exception stops handling, and views already written keep their new text.
 */
package welsafen.VestaGP;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;

import java.util.ArrayList;

import unnamed.AppFacade;
import unnamed.DiagViews;
import unnamed.LifecycleScopes;
import unnamed.VestaHelpers;
import unnamed.VestaNgSettingsFragment;

public final class Hidden_activity_VestaNG$onResume$1 extends BroadcastReceiver {
    public final VestaNgSettingsFragment hiddenActivity;

    public Hidden_activity_VestaNG$onResume$1(VestaNgSettingsFragment vestaNgSettingsFragment) {
        super();
        this.hiddenActivity = vestaNgSettingsFragment;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        VestaNgSettingsFragment ngFragment = this.hiddenActivity;
        // Null checks on context and intent run before the try, so null arguments are not
        // swallowed.
        context.getClass();
        intent.getClass();
        try {
            String adapterDesc = intent.getStringExtra("передача743");
            VestaHelpers vestaHelpers = AppFacade.helper;
            // The time is taken before the views change, so the log entry records when the reply
            // arrived.
            long eventTime = System.currentTimeMillis();
            String bridgePkg = "Скрытые настройки: ";
            // A missing extra still gets logged here, with the value shown as the text "null".
            String bridgeMsg = "Параметр " + ((int) ngFragment.packetType) + " / значение " + adapterDesc;
            vestaHelpers.getClass();
            VestaHelpers.logDebugMessage(context, bridgePkg, bridgeMsg, eventTime);
            // The meaning of the value comes from the request the fragment last recorded in
            // packetType; the fragment must set it before the reply arrives, or the value is shown
            // in the wrong views.
            switch (ngFragment.packetType) {
                case 1:
                    // Only the exact text "00" counts as off; any other value, such as "01" or
                    // "FF", shows on.
                    if (adapterDesc.equals("00")) {
                        DiagViews binding = ngFragment.binding;
                        binding.getClass();
                        binding.stateText.setText("Текущее значение: выключено");
                        return;
                    } else {
                        DiagViews reference12 = ngFragment.binding;
                        reference12.getClass();
                        reference12.stateText.setText("Текущее значение: включено");
                        return;
                    }
                case 2:
                    ArrayList bytePair = new ArrayList(3);
                    // All three substrings are cut before any view changes, so a value shorter
                    // than six characters throws here and leaves all three texts untouched.
                    // Characters past the sixth are ignored.
                    for (int dataStr = 0; dataStr < 3; dataStr++) {
                        adapterDesc.getClass();
                        String args = adapterDesc.substring(dataStr * 2, (dataStr * 2) + 2);
                        bytePair.add(args);
                    }
                    String textFields = "Яркость подсветки ЖК экрана. Текущее значение: ";
                    DiagViews fetchPanelTexts = ngFragment.binding;
                    fetchPanelTexts.getClass();
                    LifecycleScopes.checkRadix(16);
                    // Example: "1E3264" gives 30% for the LCD, 50% for the scale and 100% for the
                    // arrows. A non-hex pair such as "1EZZ64" sets the LCD text, then fails at
                    // "ZZ" and leaves the other two texts unchanged.
                    fetchPanelTexts.lcdBrightnessText.setText(textFields + Integer.parseInt((String) bytePair.get(0), 16) + "%");
                    String scaleLabels = "Яркость подсветки шкалы. Текущее значение: ";
                    DiagViews slotRefs = ngFragment.binding;
                    slotRefs.getClass();
                    LifecycleScopes.checkRadix(16);
                    slotRefs.scaleBrightnessText.setText(scaleLabels + Integer.parseInt((String) bytePair.get(1), 16) + "%");
                    adapterDesc = "Яркость подсветки стрелок. Текущее значение: ";
                    DiagViews popup = ngFragment.binding;
                    popup.getClass();
                    LifecycleScopes.checkRadix(16);
                    popup.arrowBrightnessText.setText(adapterDesc + Integer.parseInt((String) bytePair.get(2), 16) + "%");
                    return;
                case 3:
                    // Same parsing as packetType 2, but the results go to the second set of
                    // brightness texts.
                    ArrayList stringParts = new ArrayList(3);
                    for (int textValue = 0; textValue < 3; textValue++) {
                        adapterDesc.getClass();
                        String argX = adapterDesc.substring(textValue * 2, (textValue * 2) + 2);
                        stringParts.add(argX);
                    }
                    String valuesText = "Яркость подсветки ЖК экрана. Текущее значение: ";
                    DiagViews debugPanel = ngFragment.binding;
                    debugPanel.getClass();
                    LifecycleScopes.checkRadix(16);
                    debugPanel.lcdBrightnessText2.setText(valuesText + Integer.parseInt((String) stringParts.get(0), 16) + "%");
                    adapterDesc = "Яркость подсветки шкалы. Текущее значение: ";
                    DiagViews callable = ngFragment.binding;
                    callable.getClass();
                    LifecycleScopes.checkRadix(16);
                    callable.scaleBrightnessText2.setText(adapterDesc + Integer.parseInt((String) stringParts.get(1), 16) + "%");
                    adapterDesc = "Яркость подсветки стрелок. Текущее значение: ";
                    DiagViews viewCaller = ngFragment.binding;
                    viewCaller.getClass();
                    LifecycleScopes.checkRadix(16);
                    viewCaller.arrowBrightnessText2.setText(adapterDesc + Integer.parseInt((String) stringParts.get(2), 16) + "%");
                    return;
                case 4:
                    // As in packetType 1, exactly "00" means off and anything else means on.
                    if (adapterDesc.equals("00")) {
                        DiagViews fragmentRef = ngFragment.binding;
                        fragmentRef.getClass();
                        fragmentRef.gpsSyncText.setText("Текущее значение: Синхронизация времени по GPS выключен\u0061");
                        return;
                    } else {
                        DiagViews signalMap2 = ngFragment.binding;
                        signalMap2.getClass();
                        signalMap2.gpsSyncText.setText("Текущее значение: Синхронизация времени по GPS включен\u0061");
                        return;
                    }
                case 5:
                    DiagViews diagViews1 = ngFragment.binding;
                    diagViews1.getClass();
                    adapterDesc.getClass();
                    LifecycleScopes.checkRadix(16);
                    ((EditText) diagViews1.dataInput).setText(String.valueOf(Integer.parseInt(adapterDesc, 16)));
                    return;
                case 6:
                    adapterDesc.getClass();
                    // The raw value is stored before matching, so an unrecognized code is still
                    // kept even though no radio button changes.
                    ngFragment.warningTimeout = adapterDesc;
                    switch (adapterDesc) {
                        case "00":
                            DiagViews viewCaller1 = ngFragment.binding;
                            viewCaller1.getClass();
                            ((RadioButton) viewCaller1.radio00).setChecked(true);
                            return;
                        case "01":
                            DiagViews viewRef = ngFragment.binding;
                            viewRef.getClass();
                            ((RadioButton) viewRef.radio01).setChecked(true);
                            return;
                        case "02":
                            DiagViews networkAdapter = ngFragment.binding;
                            networkAdapter.getClass();
                            ((RadioButton) networkAdapter.radio02).setChecked(true);
                            return;
                        case "03":
                            DiagViews internetBit = ngFragment.binding;
                            internetBit.getClass();
                            ((RadioButton) internetBit.radio03).setChecked(true);
                            return;
                        default:
                            return;
                    }
                case 7:
                    DiagViews widgetRef = ngFragment.binding;
                    widgetRef.getClass();
                    adapterDesc.getClass();
                    LifecycleScopes.checkRadix(16);
                    ((EditText) widgetRef.altDataInput).setText(String.valueOf(Integer.parseInt(adapterDesc, 16)));
                    return;
                case 8:
                    // The mapping is inverted compared with packetType 1: "00" checks the box and
                    // any other value clears it.
                    if (adapterDesc.equals("00")) {
                        DiagViews parentFragment = ngFragment.binding;
                        parentFragment.getClass();
                        ((CheckBox) parentFragment.checkBox).setChecked(true);
                        return;
                    } else {
                        DiagViews diagView1 = ngFragment.binding;
                        diagView1.getClass();
                        ((CheckBox) diagView1.checkBox).setChecked(false);
                        return;
                    }
                default:
                    return;
            }
        } catch (Throwable e) {
            // Missing or malformed values are ignored.
        }
    }
}
