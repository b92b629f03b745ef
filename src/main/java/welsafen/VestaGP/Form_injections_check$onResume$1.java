/*
 * Turns "InjNOn"/"InjNOff" commands, read from the "sendInjection" extra of a received broadcast,
 * into UI and state changes on one WarmingInjectorsFragment. Each of the four channels owns one
 * image, one button and one boolean field on the fragment: Inj1 uses selectedYearStyle, dayStyle
 * and injectionChecked; Inj2 uses todayYearStyle, selectedDayStyle and warmingActive; Inj3 uses
 * rangeStyle, todayStyle and sensorAlertShown; Inj4 uses rangePaint, yearStyle and
 * injectionStatePending. Off and On write opposite values to the same three targets, so repeating
 * a command only rewrites the same values. Unknown commands, a missing extra and any exception
 * thrown while handling leave the fragment unchanged from that point on.
 */
package welsafen.VestaGP;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import unnamed.WarmingInjectorsBinding;
import unnamed.Intrinsics;
import unnamed.WarmingInjectorsFragment;

public final class Form_injections_check$onResume$1 extends BroadcastReceiver {
    /**
     * The fragment that every command writes to; it is fixed when the receiver is created.
     */
    public final WarmingInjectorsFragment form;

    public Form_injections_check$onResume$1(WarmingInjectorsFragment injectorsForm) {
        super();
        this.form = injectorsForm;
    }

    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        // Null check on the intent; it sits before the try, so a null intent throws out of
        // onReceive instead of being swallowed by the catch.
        intent.getClass();
        try {
            // The command is read only from this extra; the intent action is never checked, so any
            // intent delivered here that carries the extra is handled.
            String action = intent.getStringExtra("sendInjection");
            // A missing extra makes the whole method a no-op.
            if (action != null) {
                WarmingInjectorsFragment fragment = this.form;
                WarmingInjectorsBinding binding;
                // The hash only picks a candidate case; the equals inside each case confirms the
                // exact text, so another string with the same hash falls through to return and
                // changes nothing.
                switch (action.hashCode()) {
                    // An "Off" command makes the image visible, sets the label
                    // to setting778 and sets the flag to true.
                    case -683069245:
                        if (action.equals("Inj1Off")) {
                            binding = fragment.binding;
                            // A binding that is not yet set ends handling here; whatever is
                            // thrown, including the NullPointerException from throw null, is
                            // absorbed by the catch, so the command is dropped.
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            ((ImageView) binding.selectedYearStyle).setVisibility(View.VISIBLE);
                            // The binding is read from the fragment again and checked again before
                            // the second view is touched.
                            binding = fragment.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            ((Button) binding.dayStyle).setText(context.getString(R.string.setting778));
                            // Example: "Inj1Off" leaves selectedYearStyle VISIBLE, sets dayStyle
                            // to setting778 and sets injectionChecked to true.
                            fragment.injectionChecked = true;
                            return;
                        }
                        return;
                    case -683039454:
                        // Example: "Inj2Off" shows todayYearStyle, labels selectedDayStyle with
                        // setting778 and sets warmingActive.
                        if (action.equals("Inj2Off")) {
                            binding = fragment.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            ((ImageView) binding.todayYearStyle).setVisibility(View.VISIBLE);
                            binding = fragment.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            ((Button) binding.selectedDayStyle).setText(context.getString(R.string.setting778));
                            fragment.warmingActive = true;
                            return;
                        }
                        return;
                    case -683009663:
                        // Example: "Inj3Off" shows rangeStyle, labels todayStyle with setting778
                        // and sets sensorAlertShown.
                        if (action.equals("Inj3Off")) {
                            binding = fragment.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            ((ImageView) binding.rangeStyle).setVisibility(View.VISIBLE);
                            binding = fragment.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            ((Button) binding.todayStyle).setText(context.getString(R.string.setting778));
                            fragment.sensorAlertShown = true;
                            return;
                        }
                        return;
                    case -682979872:
                        // Example: "Inj4Off" shows rangePaint, labels yearStyle with setting778
                        // and sets injectionStatePending.
                        if (action.equals("Inj4Off")) {
                            binding = fragment.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            ((ImageView) binding.rangePaint).setVisibility(View.VISIBLE);
                            binding = fragment.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            ((Button) binding.yearStyle).setText(context.getString(R.string.setting778));
                            fragment.injectionStatePending = true;
                            return;
                        }
                        return;
                    // An "On" command hides the image with INVISIBLE, which keeps its layout
                    // space. It sets the label to setting779 and clears the flag.
                    case -2100244469:
                        // Example: "Inj1On" undoes "Inj1Off" exactly: selectedYearStyle becomes
                        // INVISIBLE, dayStyle gets setting779 and injectionChecked becomes false.
                        if (action.equals("Inj1On")) {
                            binding = fragment.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            ((ImageView) binding.selectedYearStyle).setVisibility(View.INVISIBLE);
                            binding = fragment.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            ((Button) binding.dayStyle).setText(context.getString(R.string.setting779));
                            fragment.injectionChecked = false;
                            return;
                        }
                        return;
                    case -2100243508:
                        if (action.equals("Inj2On")) {
                            binding = fragment.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            ((ImageView) binding.todayYearStyle).setVisibility(View.INVISIBLE);
                            binding = fragment.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            ((Button) binding.selectedDayStyle).setText(context.getString(R.string.setting779));
                            fragment.warmingActive = false;
                            return;
                        }
                        return;
                    case -2100242547:
                        if (action.equals("Inj3On")) {
                            binding = fragment.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            ((ImageView) binding.rangeStyle).setVisibility(View.INVISIBLE);
                            binding = fragment.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            ((Button) binding.todayStyle).setText(context.getString(R.string.setting779));
                            fragment.sensorAlertShown = false;
                            return;
                        }
                        return;
                    case -2100241586:
                        if (action.equals("Inj4On")) {
                            binding = fragment.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            ((ImageView) binding.rangePaint).setVisibility(View.INVISIBLE);
                            binding = fragment.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            ((Button) binding.yearStyle).setText(context.getString(R.string.setting779));
                            // The four On cases mirror the four Off cases on the same image,
                            // button and field, so the Off value and the On value of each channel
                            // never mix.
                            fragment.injectionStatePending = false;
                            return;
                        }
                        return;
                }
            }
        } catch (Throwable th) {
        }
    }
}
