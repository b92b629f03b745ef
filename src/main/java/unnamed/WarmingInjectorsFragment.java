/*
 * Fragment with four buttons and four indicator images that, while resumed, changes a shared
 * diagnostic-signal mode and a settings entry and listens for a "sendInjection" broadcast.
 * onCreateView inflates the layout, checks that every expected child exists, builds a
 * WarmingInjectorsBinding, hides four images and gives each button an InjectorTouchListener.
 * onResume saves the current mode before forcing "постоянный", enables settings entry 20 and
 * registers the receiver, and onPause undoes these steps, cancels whichever of four jobs are set
 * and unregisters. sendInjectionCommand assembles a text frame, appends a checksum and sends it
 * through UsbSender using the attached activity.
 */
package unnamed;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.felhr.usbserial.UsbSerialDevice;

import welsafen.VestaGP.Form_injections_check$onResume$1;
import welsafen.VestaGP.MainService;
import welsafen.VestaGP.Main_menu_2024;
import welsafen.VestaGP.R;
import welsafen.VestaGP.VestaXR;
import kotlinx.coroutines.Job;

public final class WarmingInjectorsFragment extends Fragment implements View.OnClickListener {
    public WarmingInjectorsBinding binding;
    public boolean injectionChecked;
    public boolean injectionStatePending;
    public boolean sensorAlertShown;
    /**
     * Null until onResume registers it and cleared again after a successful unregister in onPause,
     * which keeps onResume from registering twice.
     */
    public Form_injections_check$onResume$1 injectionReceiver;
    public boolean warmingActive;
    /**
     * Set in onAttach; the getClass calls before its later uses throw NullPointerException if it
     * is still null.
     */
    public FragmentActivity activity;
    public Job timerOne;
    public Job timerTwo;
    public Job timerThree;
    public Job timerFour;
    /**
     * An empty string means no mode is saved; onResume fills it only when it changes the mode.
     */
    public String previousDiagMode = "";


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LayoutInflater layoutInflater = getLayoutInflater();
        // Inflated without a parent, so the container argument is ignored and the layout's root
        // becomes the fragment view.
        View view = layoutInflater.inflate(R.layout.warming_injectors, null, false);
        // viewId is updated before each lookup, so when a lookup returns null the error below
        // names that view's resource; the "!= 0" tests only record the id and never end the chain,
        // since generated resource ids are non-zero.
        int viewId = R.id.buttonEnjection1;
        Button enjection1 = (Button) LifecycleScopes.findChildViewById(view, R.id.buttonEnjection1);
        Button enjection2;
        Button enjection3;
        Button enjection4;
        ImageView enjection1Off;
        ImageView enjection2Off;
        ImageView enjection3Off;
        ImageView enjection4Off;
        // Every listed child must exist, including the images, frames and text views that are not
        // kept in the binding.
        if (enjection1 != null
                && (viewId = R.id.buttonEnjection2) != 0 && (enjection2 = (Button) LifecycleScopes.findChildViewById(view, R.id.buttonEnjection2)) != null
                && (viewId = R.id.buttonEnjection3) != 0 && (enjection3 = (Button) LifecycleScopes.findChildViewById(view, R.id.buttonEnjection3)) != null
                && (viewId = R.id.buttonEnjection4) != 0 && (enjection4 = (Button) LifecycleScopes.findChildViewById(view, R.id.buttonEnjection4)) != null
                && (viewId = R.id.enjection1) != 0 && (ImageView) LifecycleScopes.findChildViewById(view, R.id.enjection1) != null
                && (viewId = R.id.enjection1off) != 0 && (enjection1Off = (ImageView) LifecycleScopes.findChildViewById(view, R.id.enjection1off)) != null
                && (viewId = R.id.enjection2) != 0 && (ImageView) LifecycleScopes.findChildViewById(view, R.id.enjection2) != null
                && (viewId = R.id.enjection2off) != 0 && (enjection2Off = (ImageView) LifecycleScopes.findChildViewById(view, R.id.enjection2off)) != null
                && (viewId = R.id.enjection3) != 0 && (ImageView) LifecycleScopes.findChildViewById(view, R.id.enjection3) != null
                && (viewId = R.id.enjection3off) != 0 && (enjection3Off = (ImageView) LifecycleScopes.findChildViewById(view, R.id.enjection3off)) != null
                && (viewId = R.id.enjection4) != 0 && (ImageView) LifecycleScopes.findChildViewById(view, R.id.enjection4) != null
                && (viewId = R.id.enjection4off) != 0 && (enjection4Off = (ImageView) LifecycleScopes.findChildViewById(view, R.id.enjection4off)) != null
                && (viewId = R.id.linearLayout_main_0) != 0 && (FrameLayout) LifecycleScopes.findChildViewById(view, R.id.linearLayout_main_0) != null
                && (viewId = R.id.linearLayout_main_2) != 0 && (FrameLayout) LifecycleScopes.findChildViewById(view, R.id.linearLayout_main_2) != null
                && (viewId = R.id.linearLayout_main_3) != 0 && (FrameLayout) LifecycleScopes.findChildViewById(view, R.id.linearLayout_main_3) != null
                && (viewId = R.id.linearLayout_main_4) != 0 && (FrameLayout) LifecycleScopes.findChildViewById(view, R.id.linearLayout_main_4) != null
                && (viewId = R.id.textView11) != 0 && (TextView) LifecycleScopes.findChildViewById(view, R.id.textView11) != null
                && (viewId = R.id.textView12) != 0 && (TextView) LifecycleScopes.findChildViewById(view, R.id.textView12) != null
                && (viewId = R.id.textView13) != 0 && (TextView) LifecycleScopes.findChildViewById(view, R.id.textView13) != null
                && (viewId = R.id.textView14) != 0 && (TextView) LifecycleScopes.findChildViewById(view, R.id.textView14) != null
                && (viewId = R.id.textView3) != 0 && (TextView) LifecycleScopes.findChildViewById(view, R.id.textView3) != null
                && (viewId = R.id.textView5) != 0 && (TextView) LifecycleScopes.findChildViewById(view, R.id.textView5) != null) {
            // The layout root must be a ConstraintLayout, or this cast throws ClassCastException.
            ConstraintLayout constraintLayout = (ConstraintLayout) view;
            this.binding = new WarmingInjectorsBinding(constraintLayout, enjection1, enjection2, enjection3, enjection4,
                    enjection1Off, enjection2Off, enjection3Off, enjection4Off);
            // Makes four ImageView fields of the new binding invisible, then gives its four Button
            // fields touch listeners tagged 0 to 3, one tag per button.
            WarmingInjectorsBinding warmingInjectorsBinding2 = this.binding;
            if (warmingInjectorsBinding2 == null) {
                Checks.throwUninitialized("binding");
                throw null;
            }
            ((ImageView) warmingInjectorsBinding2.selectedYearStyle).setVisibility(View.INVISIBLE);
            WarmingInjectorsBinding warmingInjectorsBinding3 = this.binding;
            if (warmingInjectorsBinding3 == null) {
                Checks.throwUninitialized("binding");
                throw null;
            }
            ((ImageView) warmingInjectorsBinding3.todayYearStyle).setVisibility(View.INVISIBLE);
            WarmingInjectorsBinding warmingInjectorsBinding4 = this.binding;
            if (warmingInjectorsBinding4 == null) {
                Checks.throwUninitialized("binding");
                throw null;
            }
            ((ImageView) warmingInjectorsBinding4.rangeStyle).setVisibility(View.INVISIBLE);
            WarmingInjectorsBinding warmingInjectorsBinding5 = this.binding;
            if (warmingInjectorsBinding5 == null) {
                Checks.throwUninitialized("binding");
                throw null;
            }
            ((ImageView) warmingInjectorsBinding5.rangePaint).setVisibility(View.INVISIBLE);

            WarmingInjectorsBinding warmingInjectorsBinding6 = this.binding;
            if (warmingInjectorsBinding6 == null) {
                Checks.throwUninitialized("binding");
                throw null;
            }
            ((Button) warmingInjectorsBinding6.dayStyle).setOnTouchListener(new InjectorTouchListener(this, (byte) 0));

            WarmingInjectorsBinding warmingInjectorsBinding7 = this.binding;
            if (warmingInjectorsBinding7 == null) {
                Checks.throwUninitialized("binding");
                throw null;
            }
            ((Button) warmingInjectorsBinding7.selectedDayStyle).setOnTouchListener(new InjectorTouchListener(this, (byte) 1));

            WarmingInjectorsBinding warmingInjectorsBinding8 = this.binding;
            if (warmingInjectorsBinding8 == null) {
                Checks.throwUninitialized("binding");
                throw null;
            }
            ((Button) warmingInjectorsBinding8.todayStyle).setOnTouchListener(new InjectorTouchListener(this, (byte) 2));

            WarmingInjectorsBinding warmingInjectorsBinding9 = this.binding;
            if (warmingInjectorsBinding9 == null) {
                Checks.throwUninitialized("binding");
                throw null;
            }
            ((Button) warmingInjectorsBinding9.yearStyle).setOnTouchListener(new InjectorTouchListener(this, (byte) 3));

            return constraintLayout;
        }
        // Reached when a lookup fails; if failNull returns, the method returns null.
        ThrowHelper.failNull("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
        return null;
    }

    /**
     * Builds the text from "AA", the two chunks of "07E0" in reverse order, "08" and paddedData,
     * computes a checksum over it, and sends the text with the checksum appended.
     */
    public final void sendInjectionCommand(String nodeAddress, String paddedData) {
        String[] strArr;
        try {
            strArr = (String[]) TextUtils2.chunked("07E0", 2).toArray(new String[0]);
        } catch (RuntimeException e) {
            strArr = new String[]{"00", "00", "00", "00", "00", "00"};
        }
        String str = ViewHelpers.concatFive("AA", strArr[1], strArr[0], "08", paddedData);
        String crc = VestaHelpers.computeChecksum(str);
        FragmentActivity ctx = this.activity;
        // Throws NullPointerException before anything is sent if the fragment has not been
        // attached.
        ctx.getClass();
        UsbSender.send(ctx, str.concat(crc));
    }

    @Override
    public final void onAttach(Context context) {
        context.getClass();
        super.onAttach(context);
        // The FragmentActivity cast comes before the Main_menu_2024 check, so a context of another
        // type fails here with ClassCastException.
        this.activity = (FragmentActivity) context;
        if (!(context instanceof Main_menu_2024)) {
            ErrorReporter.throwRuntimeMessage(ResourceUtils.contextMessage(context, " must implement OnFragmentInteractionListener"));
        }
    }

    @Override
    public void onClick(View v) {
        // Only null-checks the view; a click has no other effect.
        v.getClass();
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        // Any failure is ignored, including unregistering a receiver that onPause already removed.
        try {
            Context context = this.activity;
            if (context != null) {
                context.unregisterReceiver(this.injectionReceiver);
            }
        } catch (Throwable e) {
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Settings entry 20 is touched only while MainService reports started; onResume calls
        // setOn(true) on the same entry.
        if (MainService.isStarted) {
            Setting usCheckSetting = (Setting) VestaXR.weatherItems.get(20);
            usCheckSetting.getClass();
            usCheckSetting.value = 0.0F;
        }
        // Restores the mode saved in onResume, but only if one was saved, and forgets it so that a
        // later visit that finds the mode already "постоянный" does not restore it again.
        if (!Checks.areEqual(this.previousDiagMode, "")) {
            UsbSerialDevice.режимРаботыДиагСигналов = this.previousDiagMode;
            this.previousDiagMode = "";
        }

        // Cancels whichever of the four jobs are set; null fields are skipped.
        Job cycle1g = this.timerOne;
        if (cycle1g != null) {
            cycle1g.cancel(null);
        }
        Job cycle23 = this.timerTwo;
        if (cycle23 != null) {
            cycle23.cancel(null);
        }
        Job flashOnOff = this.timerThree;
        if (flashOnOff != null) {
            flashOnOff.cancel(null);
        }
        Job watchdog = this.timerFour;
        if (watchdog != null) {
            watchdog.cancel(null);
        }
        SpeedCameraHelper notifier = MainService.lock;
        FragmentActivity ctx = this.activity;
        ResourceUtils.showMessage(ctx, notifier, ctx, false, "Qj9UI4");
        // On success the field is cleared, so the next onResume registers a new receiver; if
        // unregistering throws IllegalArgumentException, the field keeps its receiver and onResume
        // then skips registration.
        if (this.injectionReceiver != null) {
            try {
                Context context = this.activity;
                context.getClass();
                context.unregisterReceiver(this.injectionReceiver);
                this.injectionReceiver = null;
            } catch (IllegalArgumentException e) {
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (MainService.isStarted) {
            ((Setting) VestaXR.weatherItems.get(20)).setOn(true);
        }
        // The previous value is kept only when a change is made, which is what gives onPause a
        // mode to restore.
        if (!Checks.areEqual(UsbSerialDevice.режимРаботыДиагСигналов, "постоянный")) {
            this.previousDiagMode = UsbSerialDevice.режимРаботыДиагСигналов;
            UsbSerialDevice.режимРаботыДиагСигналов = "постоянный";
        }

        // Registers only when no receiver is held, so a second resume without a pause in between
        // does not add another.
        if (this.injectionReceiver == null) {
            IntentFilter filter = TextUtils2.createActionFilter("sendInjection");
            this.injectionReceiver = new Form_injections_check$onResume$1(this);
            // From API 33 a dynamically registered receiver must state whether it is exported; it
            // is registered as not exported.
            if (Build.VERSION.SDK_INT >= 33) {
                Context context = this.activity;
                context.getClass();
                context.registerReceiver(this.injectionReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
            } else {
                Context context = this.activity;
                context.getClass();
                context.registerReceiver(this.injectionReceiver, filter);
            }
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        try {
            // Checks only that the host activity is a Main_menu_2024; a ClassCastException becomes
            // an error message naming the activity.
            Main_menu_2024 mainMenu = (Main_menu_2024) getActivity();
        } catch (ClassCastException e) {
            ThrowHelper.failCastMessage(ResourceUtils.activityMessage(getActivity(), " must implement OnFragmentInteractionListener"));
        }
    }
}
