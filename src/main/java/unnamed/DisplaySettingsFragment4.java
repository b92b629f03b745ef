/*
 * Builds a settings screen that shows stored choices and writes new ones back. onAttach stores the
 * host activity. onCreateView inflates the binding, seeds each checkbox, radio button and edit
 * field from PreferenceStore or from static fields of MainService and WeatherPack, and attaches
 * listeners. onClick then handles the radio buttons: it updates those shared static fields and
 * persists the same values through PreferenceStore or StoreData, so other code reading the statics
 * sees a change at once. Checkboxes, edit fields and app slots report to separate listener objects
 * that receive this fragment and a small byte tag. onPause flushes PreferenceStore and calls
 * SpeedCameraHelper.restartApp when api_changed is true.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.miririx.WeatherPack;

import java.text.SimpleDateFormat;
import java.util.Locale;

import welsafen.VestaGP.MainService;
import welsafen.VestaGP.Main_menu_2024;
import welsafen.VestaGP.R;
import welsafen.VestaGP.VestaXR;

/**
 * Implements View.OnClickListener itself, so one onClick serves every radio button registered in
 * onCreateView, while checkboxes, edit fields and app slots get their own listener objects.
 */
public final class DisplaySettingsFragment4 extends Fragment implements View.OnClickListener {
    /**
     * Host activity, assigned in onAttach before onCreateView runs; onClick, refreshAppButtons,
     * onCreateView and onPause all dereference it, and the activity.getClass() calls throw
     * NullPointerException if it is still null.
     */
    public FragmentActivity activity;
    /**
     * View binding created in onCreateView; refreshAppButtons and every handler that touches a
     * view read it, so calling refreshAppButtons before onCreateView throws NullPointerException.
     */
    public FragmentSettingLauncherBinding binding;
    /**
     * Read only in onPause, and never assigned in this class, so it stays false unless code
     * outside this class sets it; when true, onPause calls restartApp after flushing preferences.
     */
    public boolean api_changed;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    public final void onAttach(Context context) {
        // Dereferencing context makes a null context throw NullPointerException before
        // super.onAttach runs.
        context.getClass();
        super.onAttach(context);
        // The cast throws ClassCastException for a context that is not a FragmentActivity, before
        // the Main_menu_2024 check below is reached.
        this.activity = (FragmentActivity) context;
        // Only a Main_menu_2024 host returns normally. Any other host reaches CollectionFactory.raise after
        // activity has already been assigned.
        if (context instanceof Main_menu_2024) {
            Main_menu_2024 listener = (Main_menu_2024) context;
            return;
        }
        CollectionFactory.raise(StoreData.concat(context, " must implement OnFragmentInteractionListener"));
    }

    /**
     * Dispatches on the clicked view's id. Most branches assign a static field first and then
     * persist the same value, so in-memory state and storage agree. The write after the switch
     * runs for every click, whichever branch ran.
     */
    @Override
    public void onClick(View v) {
        v.getClass();
        // An id with no case, such as R.id.checkBoxScreenOrientation1, skips every branch but
        // still reaches the night-background write after the switch.
        int id = v.getId();
        switch (id) {
            // Layout radios map to MainService.currentScreenState codes 1 to 27. Horizontal set_N
            // gives N for 1 to 19; the six vertical buttons give 20 to 25 (set_1_screen_vert gives
            // 20, Set6ScreenVert gives 25); Set20Screen gives 26 and Set21Screen gives 27.
            // onCreateView's last switch maps these codes back to radios, so both tables must
            // change together.
            case R.id.radioButtonSet6ScreenVert:
                MainService.currentScreenState = 25;
                // The value persisted is the code just assigned, here 25, under the key
                // HashUtils.resolveKey derives from R.string.settings2 for this activity and
                // fragment.
                PreferenceStore.putPreference(activity,
                        HashUtils.resolveKey(activity,
                                this, R.string.settings2), 25);
                break;
            case R.id.radioButtonSet21Screen:
                MainService.currentScreenState = 27;
                // Codes 27, 26, 19, 17, 16, 15, 13 and 10 also set MainService.reconnecting to
                // false; every other layout code leaves that flag as it was.
                MainService.reconnecting = false;
                PreferenceStore.putPreference(activity,
                        HashUtils.resolveKey(activity,
                                this, R.string.settings2), 27);
                break;
            case R.id.radioButtonSet20Screen:
                MainService.currentScreenState = 26;
                MainService.reconnecting = false;
                PreferenceStore.putPreference(activity,
                        HashUtils.resolveKey(activity,
                                this, R.string.settings2), 26);
                break;
            case R.id.radioButtonSet19Screen:
                MainService.currentScreenState = 19;
                MainService.reconnecting = false;
                PreferenceStore.putPreference(activity,
                        HashUtils.resolveKey(activity,
                                this, R.string.settings2), 19);
                break;
            case R.id.radioButton_set_18_screen:
                MainService.currentScreenState = 18;
                PreferenceStore.putPreference(activity,
                        HashUtils.resolveKey(activity,
                                this, R.string.settings2), 18);
                break;
            case R.id.radioButton_set_17_screen:
                MainService.reconnecting = false;
                MainService.currentScreenState = 17;
                PreferenceStore.putPreference(activity,
                        HashUtils.resolveKey(activity,
                                this, R.string.settings2), 17);
                break;
            case R.id.radioButton_set_16_screen:
                MainService.currentScreenState = 16;
                MainService.reconnecting = false;
                PreferenceStore.putPreference(activity,
                        HashUtils.resolveKey(activity,
                                this, R.string.settings2), 16);
                break;
            case R.id.radioButton_set_15_screen:
                MainService.currentScreenState = 15;
                MainService.reconnecting = false;
                PreferenceStore.putPreference(activity,
                        HashUtils.resolveKey(activity,
                                this, R.string.settings2), 15);
                break;
            case R.id.radioButton_set_14_screen:
                MainService.currentScreenState = 14;
                PreferenceStore.putPreference(activity,
                        HashUtils.resolveKey(activity,
                                this, R.string.settings2), 14);
                break;
            case R.id.radioButton_set_13_screen:
                MainService.currentScreenState = 13;
                MainService.reconnecting = false;
                PreferenceStore.putPreference(activity,
                        HashUtils.resolveKey(activity,
                                this, R.string.settings2), 13);
                break;
            case R.id.radioButton_set_12_screen:
                MainService.currentScreenState = 12;
                PreferenceStore.putPreference(activity,
                        HashUtils.resolveKey(activity,
                                this, R.string.settings2), 12);
                break;
            case R.id.radioButton_set_11_screen:
                MainService.currentScreenState = 11;
                PreferenceStore.putPreference(activity,
                        HashUtils.resolveKey(activity,
                                this, R.string.settings2), 11);
                break;
            case R.id.radioButton_set_10_screen:
                MainService.currentScreenState = 10;
                MainService.reconnecting = false;
                PreferenceStore.putPreference(activity,
                        HashUtils.resolveKey(activity,
                                this, R.string.settings2), 10);
                break;
            case R.id.radioButton_set_9_screen:
                MainService.currentScreenState = 9;
                PreferenceStore.putPreference(activity,
                        HashUtils.resolveKey(activity,
                                this, R.string.settings2), 9);
                break;
            case R.id.radioButton_set_8_screen:
                MainService.currentScreenState = 8;
                PreferenceStore.putPreference(activity,
                        HashUtils.resolveKey(activity,
                                this, R.string.settings2), 8);
                break;
            case R.id.radioButton_set_7_screen:
                MainService.currentScreenState = 7;
                PreferenceStore.putPreference(activity,
                        HashUtils.resolveKey(activity,
                                this, R.string.settings2), 7);
                break;
            case R.id.radioButton_set_6_screen:
                MainService.currentScreenState = 6;
                PreferenceStore.putPreference(activity,
                        HashUtils.resolveKey(activity,
                                this, R.string.settings2), 6);
                break;
            case R.id.radioButton_set_5_screen_vert:
                MainService.currentScreenState = 24;
                PreferenceStore.putPreference(activity,
                        HashUtils.resolveKey(activity,
                                this, R.string.settings2), 24);
                break;
            case R.id.radioButton_set_5_screen:
                MainService.currentScreenState = 5;
                PreferenceStore.putPreference(activity,
                        HashUtils.resolveKey(activity,
                                this, R.string.settings2), 5);
                break;
            case R.id.radioButton_set_4_screen_vert:
                MainService.currentScreenState = 23;
                PreferenceStore.putPreference(activity,
                        HashUtils.resolveKey(activity,
                                this, R.string.settings2), 23);
                break;
            case R.id.radioButton_set_4_screen:
                MainService.currentScreenState = 4;
                PreferenceStore.putPreference(activity,
                        HashUtils.resolveKey(activity,
                                this, R.string.settings2), 4);
                break;
            case R.id.radioButton_set_3_screen_vert:
                MainService.currentScreenState = 22;
                PreferenceStore.putPreference(activity,
                        HashUtils.resolveKey(activity,
                                this, R.string.settings2), 22);
                break;
            case R.id.radioButton_set_3_screen: {
                MainService.currentScreenState = 3;
                // Codes 3, 2 and 1 take the key straight from getString(R.string.settings2) rather
                // than through HashUtils.resolveKey, and box the code with Integer.valueOf;
                // activity.getClass() makes a null activity throw before the write.
                activity.getClass();
                String key = getString(R.string.settings2);
                PreferenceStore.putPreference(activity, key, Integer.valueOf(3));
                break;
            }
            case R.id.radioButton_set_2_screen_vert:
                MainService.currentScreenState = 21;
                PreferenceStore.putPreference(activity,
                        HashUtils.resolveKey(activity,
                                this, R.string.settings2), 21);
                break;
            case R.id.radioButton_set_2_screen: {
                MainService.currentScreenState = 2;
                activity.getClass();
                String key = getString(R.string.settings2);
                PreferenceStore.putPreference(activity, key, Integer.valueOf(2));
                break;
            }
            case R.id.radioButton_set_1_screen_vert:
                MainService.currentScreenState = 20;
                PreferenceStore.putPreference(activity,
                        HashUtils.resolveKey(activity,
                                this, R.string.settings2), 20);
                break;
            case R.id.radioButton_set_1_screen: {
                MainService.currentScreenState = 1;
                activity.getClass();
                String key = getString(R.string.settings2);
                PreferenceStore.putPreference(activity, key, Integer.valueOf(1));
                break;
            }
            case R.id.radioButton_screensaver_3:
                // Radios here map to MainService.alertCount2: screensaver_0 gives -1, _1 gives 0,
                // _2 gives 1 and _3 gives 2. The alertCount2 switch in onCreateView reverses this
                // mapping to check a radio.
                MainService.alertCount2 = 2;
                activity.getClass();
                // Values 2 and 1 are passed with the R.string.setting683 resource to
                // StoreData.toastShow, while 0 and -1 are written with
                // PreferenceStore.putPreference under the key StoreData.stringOf resolves for that
                // same resource.
                StoreData.toastShow(activity, R.string.setting683, activity, Integer.valueOf(2));
                break;
            case R.id.radioButton_screensaver_2:
                MainService.alertCount2 = 1;
                activity.getClass();
                StoreData.toastShow(activity, R.string.setting683, activity, Integer.valueOf(1));
                break;
            case R.id.radioButton_screensaver_1:
                MainService.alertCount2 = 0;
                activity.getClass();
                PreferenceStore.putPreference(activity,
                        StoreData.stringOf(activity, R.string.setting683), 0);
                break;
            case R.id.radioButton_screensaver_0:
                MainService.alertCount2 = -1;
                activity.getClass();
                PreferenceStore.putPreference(activity,
                        StoreData.stringOf(activity, R.string.setting683), -1);
                break;
            case R.id.radioButton_pip_3:
                // The pip, ss and PiP2 radios change no static field. Each passes its setting
                // resource and a value from 1 to 3 to StoreData.toastShow, and onCreateView reads
                // those same resources back to decide which radio is checked.
                activity.getClass();
                StoreData.toastShow(activity, R.string.setting679, activity, Integer.valueOf(3));
                break;
            case R.id.radioButton_pip_2:
                activity.getClass();
                StoreData.toastShow(activity, R.string.setting679, activity, Integer.valueOf(2));
                break;
            case R.id.radioButton_pip_1:
                activity.getClass();
                StoreData.toastShow(activity, R.string.setting679, activity, Integer.valueOf(1));
                break;
            case R.id.radioButton_ss_2:
                activity.getClass();
                StoreData.toastShow(activity, R.string.setting684, activity, Integer.valueOf(2));
                break;
            case R.id.radioButton_ss_1:
                activity.getClass();
                StoreData.toastShow(activity, R.string.setting684, activity, Integer.valueOf(1));
                break;
            case R.id.radioButton_offset_Sunsetclock_3_1:
                // Sunset offsets: _1_1 gives -7200000, _1 gives -3600000, _2 gives 0, _3 gives
                // 3600000 and _3_1 gives 7200000, so every value is a multiple of 3600000 (60 × 60
                // × 1000). The static is set first, and then its value is persisted under the key
                // from R.string.setting865.
                WeatherPack.offsetSunsetclock = 7200000L;
                activity.getClass();
                PreferenceStore.putPreference(activity,
                        StoreData.stringOf(activity, R.string.setting865),
                        WeatherPack.offsetSunsetclock);
                break;
            case R.id.radioButton_offset_Sunsetclock_3:
                WeatherPack.offsetSunsetclock = 3600000L;
                activity.getClass();
                PreferenceStore.putPreference(activity,
                        StoreData.stringOf(activity, R.string.setting865),
                        WeatherPack.offsetSunsetclock);
                break;
            case R.id.radioButton_offset_Sunsetclock_2:
                WeatherPack.offsetSunsetclock = 0L;
                activity.getClass();
                PreferenceStore.putPreference(activity,
                        StoreData.stringOf(activity, R.string.setting865),
                        WeatherPack.offsetSunsetclock);
                break;
            case R.id.radioButton_offset_Sunsetclock_1_1:
                WeatherPack.offsetSunsetclock = -7200000L;
                activity.getClass();
                PreferenceStore.putPreference(activity,
                        StoreData.stringOf(activity, R.string.setting865),
                        WeatherPack.offsetSunsetclock);
                break;
            case R.id.radioButton_offset_Sunsetclock_1:
                WeatherPack.offsetSunsetclock = -3600000L;
                activity.getClass();
                PreferenceStore.putPreference(activity,
                        StoreData.stringOf(activity, R.string.setting865),
                        WeatherPack.offsetSunsetclock);
                break;
            case R.id.radioButton_offset_Sunriseclock_3_1:
                // Sunrise offsets use the same five values as sunset but write
                // WeatherPack.offsetSunriseclock under the key from R.string.setting686.
                WeatherPack.offsetSunriseclock = 7200000L;
                activity.getClass();
                PreferenceStore.putPreference(activity,
                        StoreData.stringOf(activity, R.string.setting686),
                        WeatherPack.offsetSunriseclock);
                break;
            case R.id.radioButton_offset_Sunriseclock_3:
                WeatherPack.offsetSunriseclock = 3600000L;
                activity.getClass();
                PreferenceStore.putPreference(activity,
                        StoreData.stringOf(activity, R.string.setting686),
                        WeatherPack.offsetSunriseclock);
                break;
            case R.id.radioButton_offset_Sunriseclock_2:
                WeatherPack.offsetSunriseclock = 0L;
                activity.getClass();
                PreferenceStore.putPreference(activity,
                        StoreData.stringOf(activity, R.string.setting686),
                        WeatherPack.offsetSunriseclock);
                break;
            case R.id.radioButton_offset_Sunriseclock_1_1:
                WeatherPack.offsetSunriseclock = -7200000L;
                activity.getClass();
                PreferenceStore.putPreference(activity,
                        StoreData.stringOf(activity, R.string.setting686),
                        WeatherPack.offsetSunriseclock);
                break;
            case R.id.radioButton_offset_Sunriseclock_1:
                WeatherPack.offsetSunriseclock = -3600000L;
                activity.getClass();
                PreferenceStore.putPreference(activity,
                        StoreData.stringOf(activity, R.string.setting686),
                        WeatherPack.offsetSunriseclock);
                break;
            case R.id.radioButton_night_8:
                // Night radios only set WeatherPack.общееЗатемнение, with radio night_k giving k ×
                // 0.05: night_8 gives 0.4 and night_0 gives 0.0. They are persisted by the write
                // after the switch, not here.
                WeatherPack.общееЗатемнение = 0.4F;
                break;
            case R.id.radioButton_night_7:
                WeatherPack.общееЗатемнение = 0.35F;
                break;
            case R.id.radioButton_night_6:
                WeatherPack.общееЗатемнение = 0.3F;
                break;
            case R.id.radioButton_night_5:
                WeatherPack.общееЗатемнение = 0.25F;
                break;
            case R.id.radioButton_night_4:
                WeatherPack.общееЗатемнение = 0.2F;
                break;
            case R.id.radioButton_night_3:
                WeatherPack.общееЗатемнение = 0.15F;
                break;
            case R.id.radioButton_night_2:
                WeatherPack.общееЗатемнение = 0.1F;
                break;
            case R.id.radioButton_night_1:
                WeatherPack.общееЗатемнение = 0.05F;
                break;
            case R.id.radioButton_night_0:
                WeatherPack.общееЗатемнение = 0.0F;
                break;
            // PiP2 radios pass R.string.setting678 with 3, 2 or 1; the final case needs no break
            // because it ends the switch.
            case R.id.radioButtonPiP23:
                activity.getClass();
                StoreData.toastShow(activity, R.string.setting678, activity, Integer.valueOf(3));
                break;
            case R.id.radioButtonPiP22:
                activity.getClass();
                StoreData.toastShow(activity, R.string.setting678, activity, Integer.valueOf(2));
                break;
            case R.id.radioButtonPiP21:
                activity.getClass();
                StoreData.toastShow(activity, R.string.setting678, activity, Integer.valueOf(1));
        }

        // Runs after every click in this handler, storing the current WeatherPack.общееЗатемнение
        // under "_night_background". This is the only place the night choice is persisted, and
        // onCreateView reads this key back to check a night radio, so removing it loses that
        // choice.
        activity.getClass();
        PreferenceStore.putPreference(activity, "_night_background", WeatherPack.общееЗатемнение);
    }

    /**
     * Loads icons and label texts for all eight app slots, passing both in slot order 1 to 8. That
     * order matches the indices 0 to 7 given to each button's listeners in onCreateView. Because
     * it reads binding, onCreateView must have run first.
     */
    public final void refreshAppButtons() {
        ImageButton[] buttons = new ImageButton[]{this.binding.app1Button, this.binding.app2Button,
                this.binding.app3Button, this.binding.app4Button, this.binding.app5Button,
                this.binding.app6Button, this.binding.app7Button, this.binding.app8Button};
        VestaHelpers.loadAppIcons(this.activity, true, buttons);
        VestaHelpers.setLabelTexts(this.activity, this.binding.app1Text, this.binding.app2Text,
                this.binding.app3Text, this.binding.app4Text, this.binding.app5Text,
                this.binding.app6Text, this.binding.app7Text, this.binding.app8Text);
    }

    /**
     * Builds the screen in a fixed order. It inflates the layout, then seeds and wires the
     * checkboxes, loads the app slots and hides those the layout lacks, and registers the radio
     * listeners with the stored choice checked in each group. After that it applies the
     * layout-radio visibility rules, fills the sun-time text and edit fields, and returns the
     * root.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflater parameter is only dereferenced as a null check; the binding comes from
        // getLayoutInflater() instead, and container is not passed to it.
        inflater.getClass();
        this.binding = FragmentSettingLauncherBinding.inflate(this.getLayoutInflater());
        // onClick has no case for R.id.checkBoxScreenOrientation1, so a click routed to this
        // fragment from that view only performs the night-background write at the end of onClick.
        this.binding.rootLayout.findViewById(R.id.checkBoxScreenOrientation1).setOnClickListener(this);

        // Each checkbox follows the same pattern: set its checked state from storage or a static
        // field, then attach its listener. Stored defaults are false except autoHomeCheckBox and
        // darkScreensaverCheckBox, which default to true.
        this.binding.screenOrientationCheckBox.setChecked(PreferenceStore.getPreference(this.activity,
                this.activity.getString(R.string.setting706), Boolean.FALSE).booleanValue());
        // Each MainSettingsClickListener in this method gets a distinct byte tag. Tags 0 to 15 are
        // each used once: 7 is screen orientation, 0 is clear GPS, and so on down to 15 for the
        // dark screensaver. A new checkbox must take an unused tag.
        this.binding.screenOrientationCheckBox.setOnClickListener(new MainSettingsClickListener(this, (byte) 7));

        // Exactly one of the two radio groups is visible at a time.
        if (VestaXR.appVisible) {
            this.binding.verticalRadioGroup.setVisibility(View.VISIBLE);
            this.binding.horizontalRadioGroup.setVisibility(View.GONE);
        } else {
            this.binding.horizontalRadioGroup.setVisibility(View.VISIBLE);
            this.binding.verticalRadioGroup.setVisibility(View.GONE);
        }

        this.binding.clearGpsCheckBox.setChecked((Boolean) PreferenceStore.getPreference(this.activity,
                this.activity.getString(R.string.setting549), Boolean.FALSE));
        this.binding.clearGpsCheckBox.setOnClickListener(new MainSettingsClickListener(this, (byte) 0));

        // ViewHelpers.showDialog serves as a read here: its result, called with the literal key
        // and Boolean.FALSE as the last argument, is cast to Boolean and becomes the checked
        // state.
        this.binding.notShowFantomScreenCheckBox.setChecked((Boolean) ViewHelpers.showDialog(this.activity,
                this.activity, "checkBoxNotShowFantomScreen", Boolean.FALSE));
        this.binding.notShowFantomScreenCheckBox.setOnClickListener(new MainSettingsClickListener(this, (byte) 1));

        this.binding.startBootFormCheckBox.setChecked((Boolean) PreferenceStore.getPreference(this.activity,
                this.activity.getString(R.string.setting857), Boolean.FALSE));
        this.binding.startBootFormCheckBox.setOnClickListener(new MainSettingsClickListener(this, (byte) 2));
        // When VestaHelpers.isLauncherActive returns true the checkbox is hidden, after its state
        // and tag 2 listener are already set, so the stored value is kept but not shown.
        if (VestaHelpers.isLauncherActive(this.activity)) {
            this.binding.startBootFormCheckBox.setVisibility(View.GONE);
        }

        // Defaults to true when nothing is stored under the R.string.setting900 key.
        this.binding.autoHomeCheckBox.setChecked(PreferenceStore.getPreference(this.activity,
                this.activity.getString(R.string.setting900), Boolean.TRUE).booleanValue());
        this.binding.autoHomeCheckBox.setOnClickListener(new MainSettingsClickListener(this, (byte) 3));

        // Loads all eight slots before the layout switch below hides any of them, so hidden slots
        // still get their icons and labels.
        this.refreshAppButtons();

        // Hide the app slots that the selected screen layout has no room for
        switch (MainService.currentScreenState) {
            // Layout 1 keeps slots 1 to 3.
            case 1:
                this.binding.app4Button.setVisibility(View.GONE);
                this.binding.app4Text.setVisibility(View.GONE);
                this.binding.app5Button.setVisibility(View.GONE);
                this.binding.app5Text.setVisibility(View.GONE);
                this.binding.app6Button.setVisibility(View.GONE);
                this.binding.app6Text.setVisibility(View.GONE);
                this.binding.app7Button.setVisibility(View.GONE);
                this.binding.app7Text.setVisibility(View.GONE);
                this.binding.app8Button.setVisibility(View.GONE);
                this.binding.app8Text.setVisibility(View.GONE);
                break;
            // Layout 4 keeps slots 1 to 4, and slot 5 as well when
            // CarDashboardFragment2.useAddedIcon is true.
            case 4:
                if (!CarDashboardFragment2.useAddedIcon) {
                    this.binding.app5Button.setVisibility(View.GONE);
                    this.binding.app5Text.setVisibility(View.GONE);
                }

                this.binding.app6Button.setVisibility(View.GONE);
                this.binding.app6Text.setVisibility(View.GONE);
                this.binding.app7Button.setVisibility(View.GONE);
                this.binding.app7Text.setVisibility(View.GONE);
                this.binding.app8Button.setVisibility(View.GONE);
                this.binding.app8Text.setVisibility(View.GONE);
                break;
            // Layouts 5, 6, 11 and 14 keep slots 1 to 5.
            case 5:
            case 6:
            case 11:
            case 14:
                this.binding.app6Button.setVisibility(View.GONE);
                this.binding.app6Text.setVisibility(View.GONE);
                this.binding.app7Button.setVisibility(View.GONE);
                this.binding.app7Text.setVisibility(View.GONE);
                this.binding.app8Button.setVisibility(View.GONE);
                this.binding.app8Text.setVisibility(View.GONE);
                break;
            // Layouts 13 and 16 keep slots 1 to 6.
            case 13:
            case 16:
                this.binding.app7Button.setVisibility(View.GONE);
                this.binding.app7Text.setVisibility(View.GONE);
                this.binding.app8Button.setVisibility(View.GONE);
                this.binding.app8Text.setVisibility(View.GONE);
                break;
            // Layout 22 keeps slots 1 to 4; every code not listed in this switch keeps all eight
            // slots visible.
            case 22:
                this.binding.app5Button.setVisibility(View.GONE);
                this.binding.app5Text.setVisibility(View.GONE);
                this.binding.app6Button.setVisibility(View.GONE);
                this.binding.app6Text.setVisibility(View.GONE);
                this.binding.app7Button.setVisibility(View.GONE);
                this.binding.app7Text.setVisibility(View.GONE);
                this.binding.app8Button.setVisibility(View.GONE);
                this.binding.app8Text.setVisibility(View.GONE);
                break;
            default:
                break;
        }

        // Indices follow array order, so app1Button gets 0 and app8Button gets 7. Each button gets
        // a click listener with tag 2 and a long-click listener with tag 1, whether or not the
        // switch above hid it.
        ImageButton[] appButtons = new ImageButton[]{this.binding.app1Button, this.binding.app2Button,
                this.binding.app3Button, this.binding.app4Button, this.binding.app5Button,
                this.binding.app6Button, this.binding.app7Button, this.binding.app8Button};
        int index = 0;
        for (ImageButton button : appButtons) {
            button.setOnClickListener(new ButtonClickListener2(this, index, (byte) 2));
            button.setOnLongClickListener(new ButtonLongClickListener2(this, index, (byte) 1));
            index++;
        }

        this.binding.resetAppsButton.setOnClickListener(new MainSettingsClickListener(this, (byte) 4));

        // Four arguments for the pattern in the call below: two fixed strings,
        // WeatherPack.ночнаяЯркость for %.2f, and the overlay alpha for %.3f. Under Formatter
        // rules, 0.3 and 0.12345 would print as 0.30 and 0.123. The count 4 passed with the array
        // matches its length, so adding an argument means growing the array, the count and the
        // pattern together.
        Object[] formatArgs = new Object[4];
        formatArgs[0] = "\u0422\u0435\u043a\u0443\u0449\u0430\u044f \u0441\u0442\u0435\u043f\u0435\u043d\u044c \u0437\u0430\u0442\u0435\u043c\u043d\u0435\u043d\u0438\u044f \u044d\u043a\u0440\u0430\u043d\u0430";
        formatArgs[1] = "max \u043d\u043e\u0447\u044c";
        formatArgs[2] = WeatherPack.ночнаяЯркость;
        formatArgs[3] = WeatherIconHelper.getOverlayAlpha(this.activity);
        TextUtils2.complexPreloadedStrings(formatArgs, 4, "%s (%s - %.2f): %.3f", this.binding.detailLabel);

        // These eleven radios, the nine night levels and the two ss options, all route to this
        // fragment's onClick.
        this.binding.rootLayout.findViewById(R.id.radioButton_night_0).setOnClickListener(this);
        this.binding.rootLayout.findViewById(R.id.radioButton_night_1).setOnClickListener(this);
        this.binding.rootLayout.findViewById(R.id.radioButton_night_2).setOnClickListener(this);
        this.binding.rootLayout.findViewById(R.id.radioButton_night_3).setOnClickListener(this);
        this.binding.rootLayout.findViewById(R.id.radioButton_night_4).setOnClickListener(this);
        this.binding.rootLayout.findViewById(R.id.radioButton_night_5).setOnClickListener(this);
        this.binding.rootLayout.findViewById(R.id.radioButton_night_6).setOnClickListener(this);
        this.binding.rootLayout.findViewById(R.id.radioButton_night_7).setOnClickListener(this);
        this.binding.rootLayout.findViewById(R.id.radioButton_night_8).setOnClickListener(this);
        this.binding.rootLayout.findViewById(R.id.radioButton_ss_1).setOnClickListener(this);
        this.binding.rootLayout.findViewById(R.id.radioButton_ss_2).setOnClickListener(this);

        // The R.string.setting684 value defaults to 1. Only 1 and 2 check a radio; null or any
        // other stored value leaves both unchecked.
        Integer screensaverSetting = PreferenceStore.getPreference(this.activity,
                this.activity.getString(R.string.setting684), 1);
        if (screensaverSetting != null) {
            if (screensaverSetting.intValue() == 1) {
                this.binding.screensaver1Radio.setChecked(true);
            } else if (screensaverSetting.intValue() == 2) {
                this.binding.screensaver2Radio.setChecked(true);
            }
        }

        this.binding.rootLayout.findViewById(R.id.radioButton_pip_1).setOnClickListener(this);
        this.binding.rootLayout.findViewById(R.id.radioButton_pip_2).setOnClickListener(this);
        this.binding.rootLayout.findViewById(R.id.radioButton_pip_3).setOnClickListener(this);

        // R.string.setting679 defaults to 3. Values 1 to 3 check the matching pip radio, and any
        // other value checks none.
        Integer pipSetting = PreferenceStore.getPreference(this.activity,
                this.activity.getString(R.string.setting679), Integer.valueOf(3));
        if (pipSetting != null) {
            if (pipSetting.intValue() == 1) {
                this.binding.pipRadio1.setChecked(true);
            } else if (pipSetting.intValue() == 2) {
                this.binding.pipRadio2.setChecked(true);
            } else if (pipSetting.intValue() == 3) {
                this.binding.pipRadio3.setChecked(true);
            }
        }

        this.binding.rootLayout.findViewById(R.id.radioButtonPiP21).setOnClickListener(this);
        this.binding.rootLayout.findViewById(R.id.radioButtonPiP22).setOnClickListener(this);
        this.binding.rootLayout.findViewById(R.id.radioButtonPiP23).setOnClickListener(this);

        // Same scheme for R.string.setting678 and the PiP2 radios, also defaulting to 3.
        Integer pip2Setting = PreferenceStore.getPreference(this.activity,
                this.activity.getString(R.string.setting678), Integer.valueOf(3));
        if (pip2Setting != null) {
            if (pip2Setting.intValue() == 1) {
                this.binding.pipRadio21.setChecked(true);
            } else if (pip2Setting.intValue() == 2) {
                this.binding.pipRadio22.setChecked(true);
            } else if (pip2Setting.intValue() == 3) {
                this.binding.pipRadio23.setChecked(true);
            }
        }

        // Reads the value onClick stores after every click, defaulting to 0.0. The comparison is
        // exact, so only a value equal to one of the nine literals checks a radio: 0.25 checks
        // nightRadio5, while 0.26 checks none.
        float nightBackground = ((Number) PreferenceStore.getPreference(this.activity, "_night_background", 0.0F)).floatValue();
        if (nightBackground == 0.0F) {
            this.binding.nightRadio0.setChecked(true);
        } else if (nightBackground == 0.05F) {
            this.binding.nightRadio1.setChecked(true);
        } else if (nightBackground == 0.1F) {
            this.binding.nightRadio2.setChecked(true);
        } else if (nightBackground == 0.15F) {
            this.binding.nightRadio3.setChecked(true);
        } else if (nightBackground == 0.2F) {
            this.binding.nightRadio4.setChecked(true);
        } else if (nightBackground == 0.25F) {
            this.binding.nightRadio5.setChecked(true);
        } else if (nightBackground == 0.3F) {
            this.binding.nightRadio6.setChecked(true);
        } else if (nightBackground == 0.35F) {
            this.binding.nightRadio7.setChecked(true);
        } else if (nightBackground == 0.4F) {
            this.binding.nightRadio8.setChecked(true);
        }

        // Unlike the night radios, these are checked from the static
        // WeatherPack.offsetSunriseclock rather than re-read from storage. The five ifs compare
        // distinct values, so at most one radio is checked, and a value outside the five checks
        // none.
        this.binding.rootLayout.findViewById(R.id.radioButton_offset_Sunriseclock_1).setOnClickListener(this);
        this.binding.rootLayout.findViewById(R.id.radioButton_offset_Sunriseclock_2).setOnClickListener(this);
        this.binding.rootLayout.findViewById(R.id.radioButton_offset_Sunriseclock_3).setOnClickListener(this);
        this.binding.rootLayout.findViewById(R.id.radioButton_offset_Sunriseclock_1_1).setOnClickListener(this);
        this.binding.rootLayout.findViewById(R.id.radioButton_offset_Sunriseclock_3_1).setOnClickListener(this);
        if (WeatherPack.offsetSunriseclock == -7200000L) {
            this.binding.sunriseOffset1_1Radio.setChecked(true);
        }

        if (WeatherPack.offsetSunriseclock == -3600000L) {
            this.binding.sunriseOffset1Radio.setChecked(true);
        }

        if (WeatherPack.offsetSunriseclock == 0L) {
            this.binding.sunriseOffset2Radio.setChecked(true);
        }

        if (WeatherPack.offsetSunriseclock == 3600000L) {
            this.binding.sunriseOffset3Radio.setChecked(true);
        }

        if (WeatherPack.offsetSunriseclock == 7200000L) {
            this.binding.sunriseOffset3_1Radio.setChecked(true);
        }

        // Checked from MainService.alertCount2 using the reverse of onClick's mapping; a value
        // outside -1 to 2 checks no radio.
        this.binding.rootLayout.findViewById(R.id.radioButton_screensaver_0).setOnClickListener(this);
        this.binding.rootLayout.findViewById(R.id.radioButton_screensaver_1).setOnClickListener(this);
        this.binding.rootLayout.findViewById(R.id.radioButton_screensaver_2).setOnClickListener(this);
        this.binding.rootLayout.findViewById(R.id.radioButton_screensaver_3).setOnClickListener(this);
        switch (MainService.alertCount2) {
            case -1:
                this.binding.screensaverRadio0.setChecked(true);
                break;
            case 0:
                this.binding.screensaverRadio1.setChecked(true);
                break;
            case 1:
                this.binding.screensaverRadio2.setChecked(true);
                break;
            case 2:
                this.binding.screensaverRadio3.setChecked(true);
        }

        // Same five-value scheme as sunrise, read from the static WeatherPack.offsetSunsetclock.
        this.binding.rootLayout.findViewById(R.id.radioButton_offset_Sunsetclock_1).setOnClickListener(this);
        this.binding.rootLayout.findViewById(R.id.radioButton_offset_Sunsetclock_2).setOnClickListener(this);
        this.binding.rootLayout.findViewById(R.id.radioButton_offset_Sunsetclock_3).setOnClickListener(this);
        this.binding.rootLayout.findViewById(R.id.radioButton_offset_Sunsetclock_1_1).setOnClickListener(this);
        this.binding.rootLayout.findViewById(R.id.radioButton_offset_Sunsetclock_3_1).setOnClickListener(this);
        if (WeatherPack.offsetSunsetclock == -7200000L) {
            this.binding.sunsetOffset1_1Radio.setChecked(true);
        }

        if (WeatherPack.offsetSunsetclock == -3600000L) {
            this.binding.sunsetOffset1Radio.setChecked(true);
        }

        if (WeatherPack.offsetSunsetclock == 0L) {
            this.binding.sunsetOffset2Radio.setChecked(true);
        }

        if (WeatherPack.offsetSunsetclock == 3600000L) {
            this.binding.sunsetOffset3Radio.setChecked(true);
        }

        if (WeatherPack.offsetSunsetclock == 7200000L) {
            this.binding.sunsetOffset3_1Radio.setChecked(true);
        }

        // All 27 layout radios, one per code handled in onClick. A new layout radio needs an id
        // here and a case there, or its clicks never reach onClick.
        int[] screenButtonIds = new int[]{R.id.radioButton_set_1_screen, R.id.radioButton_set_2_screen,
                R.id.radioButton_set_3_screen, R.id.radioButton_set_4_screen, R.id.radioButton_set_5_screen,
                R.id.radioButton_set_6_screen, R.id.radioButton_set_7_screen, R.id.radioButton_set_8_screen,
                R.id.radioButton_set_9_screen, R.id.radioButton_set_10_screen, R.id.radioButton_set_11_screen,
                R.id.radioButton_set_12_screen, R.id.radioButton_set_14_screen, R.id.radioButton_set_1_screen_vert,
                R.id.radioButton_set_2_screen_vert, R.id.radioButton_set_3_screen_vert,
                R.id.radioButton_set_4_screen_vert, R.id.radioButton_set_5_screen_vert,
                R.id.radioButtonSet6ScreenVert, R.id.radioButton_set_13_screen, R.id.radioButton_set_15_screen,
                R.id.radioButton_set_16_screen, R.id.radioButton_set_17_screen, R.id.radioButton_set_18_screen,
                R.id.radioButtonSet19Screen, R.id.radioButtonSet20Screen, R.id.radioButtonSet21Screen};
        // Each id must exist in rootLayout, since findViewById returning null would throw on
        // setOnClickListener.
        for (int buttonId : screenButtonIds) {
            this.binding.rootLayout.findViewById(buttonId).setOnClickListener(this);
        }

        // Without MainService.broadcastEnabled, most layout radios are hidden and set12Radio is
        // disabled; with it, only buttonPremLayout is made visible. If the alertMode block below
        // also runs, only set1, set2, set11, set1Vert and set2Vert stay visible and usable, plus
        // set12Radio disabled.
        if (!MainService.broadcastEnabled) {
            this.binding.set12Radio.setEnabled(false);
            this.binding.set4Radio.setVisibility(View.GONE);
            this.binding.set18Radio.setVisibility(View.GONE);
            this.binding.set3Radio.setVisibility(View.GONE);
            this.binding.set5Radio.setVisibility(View.GONE);
            this.binding.set6Radio.setVisibility(View.GONE);
            this.binding.set7Radio.setVisibility(View.GONE);
            this.binding.set8Radio.setVisibility(View.GONE);
            this.binding.set9Radio.setVisibility(View.GONE);
            this.binding.set15Radio.setVisibility(View.GONE);
            this.binding.set10Radio.setVisibility(View.GONE);
            this.binding.set13Radio.setVisibility(View.GONE);
            this.binding.buttonPremLayout.setVisibility(View.GONE);
            this.binding.set16Radio.setVisibility(View.GONE);
            this.binding.set14Radio.setVisibility(View.GONE);
            this.binding.set4VertRadio.setVisibility(View.GONE);
            this.binding.set5VertRadio.setVisibility(View.GONE);
            this.binding.set19Radio.setVisibility(View.GONE);
            this.binding.set17Radio.setVisibility(View.GONE);
            this.binding.set20Radio.setVisibility(View.GONE);
            this.binding.set21Radio.setVisibility(View.GONE);
            this.binding.set6VertRadio.setVisibility(View.GONE);
        } else {
            this.binding.buttonPremLayout.setVisibility(View.VISIBLE);
        }

        // Runs independently of the block above, so its hides add to those. Only a
        // MainService.alertMode of exactly 2 skips it.
        if (MainService.alertMode != 2) {
            this.binding.set12Radio.setEnabled(false);
            this.binding.set18Radio.setVisibility(View.GONE);
            this.binding.set15Radio.setVisibility(View.GONE);
            this.binding.set7Radio.setVisibility(View.GONE);
            this.binding.set8Radio.setVisibility(View.GONE);
            this.binding.set9Radio.setVisibility(View.GONE);
            this.binding.set10Radio.setVisibility(View.GONE);
            this.binding.set16Radio.setVisibility(View.GONE);
            this.binding.set3VertRadio.setVisibility(View.GONE);
            this.binding.set4VertRadio.setVisibility(View.GONE);
            this.binding.set13Radio.setVisibility(View.GONE);
            this.binding.set17Radio.setVisibility(View.GONE);
            this.binding.set19Radio.setVisibility(View.GONE);
            this.binding.set20Radio.setVisibility(View.GONE);
            this.binding.set21Radio.setVisibility(View.GONE);
        }

        // Checks the radio for the current code even when the rules above hid it. Codes 20 to 25
        // map to the vertical radios and 26 and 27 to set20Radio and set21Radio, mirroring
        // onClick.
        switch (MainService.currentScreenState) {
            case 1:
                this.binding.set1Radio.setChecked(true);
                break;
            case 2:
                this.binding.set2Radio.setChecked(true);
                break;
            case 3:
                this.binding.set3Radio.setChecked(true);
                break;
            case 4:
                this.binding.set4Radio.setChecked(true);
                break;
            case 5:
                this.binding.set5Radio.setChecked(true);
                break;
            case 6:
                this.binding.set6Radio.setChecked(true);
                break;
            case 7:
                this.binding.set7Radio.setChecked(true);
                break;
            case 8:
                this.binding.set8Radio.setChecked(true);
                break;
            case 9:
                this.binding.set9Radio.setChecked(true);
                break;
            case 10:
                this.binding.set10Radio.setChecked(true);
                break;
            case 11:
                this.binding.set11Radio.setChecked(true);
                break;
            case 12:
                this.binding.set12Radio.setChecked(true);
                break;
            case 13:
                this.binding.set13Radio.setChecked(true);
                break;
            case 14:
                this.binding.set14Radio.setChecked(true);
                break;
            case 15:
                this.binding.set15Radio.setChecked(true);
                break;
            case 16:
                this.binding.set16Radio.setChecked(true);
                break;
            case 17:
                this.binding.set17Radio.setChecked(true);
                break;
            case 18:
                this.binding.set18Radio.setChecked(true);
                break;
            case 19:
                this.binding.set19Radio.setChecked(true);
                break;
            case 20:
                this.binding.set1VertRadio.setChecked(true);
                break;
            case 21:
                this.binding.set2VertRadio.setChecked(true);
                break;
            case 22:
                this.binding.set3VertRadio.setChecked(true);
                break;
            case 23:
                this.binding.set4VertRadio.setChecked(true);
                break;
            case 24:
                this.binding.set5VertRadio.setChecked(true);
                break;
            case 25:
                this.binding.set6VertRadio.setChecked(true);
                break;
            case 26:
                this.binding.set20Radio.setChecked(true);
                break;
            case 27:
                this.binding.set21Radio.setChecked(true);
                break;
            default:
                break;
        }

        // Both ratio bands are open at both ends: a ratio of 1.75 matches the first, while exactly
        // 1.7 or 1.8 matches neither.
        if (VestaHelpers.screenRatio(this.activity) > 1.7F && VestaHelpers.screenRatio(this.activity) < 1.8F) {
            this.binding.set7Radio.setVisibility(View.GONE);
        }

        if (VestaHelpers.screenRatio(this.activity) > 2.6F && VestaHelpers.screenRatio(this.activity) < 2.7F) {
            this.binding.set7Radio.setVisibility(View.VISIBLE);
        }

        // These run last among the visibility changes, so extraSection, set8Radio, set12Radio and
        // set7Radio end up GONE on every path.
        this.binding.extraSection.setVisibility(View.GONE);
        this.binding.set8Radio.setVisibility(View.GONE);
        this.binding.set12Radio.setVisibility(View.GONE);
        this.binding.set7Radio.setVisibility(View.GONE);

        // SimpleDateFormat.format takes the Long as epoch milliseconds in the default time zone,
        // and Locale.getDefault() supplies the locale. Each timestamp is formatted twice, once as
        // a date and once as a time.
        String sunriseDate = new SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())
                .format(Long.valueOf(WeatherPack.времяВосхода));
        String sunriseTime = new SimpleDateFormat("HH:mm:ss", Locale.getDefault())
                .format(Long.valueOf(WeatherPack.времяВосхода));
        String sunsetDate = new SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())
                .format(Long.valueOf(WeatherPack.времяЗаката));
        String sunsetTime = new SimpleDateFormat("HH:mm:ss", Locale.getDefault())
                .format(Long.valueOf(WeatherPack.времяЗаката));
        // The final text has the form label: dd.MM.yyyy HH:mm:ss / label: dd.MM.yyyy HH:mm:ss,
        // sunrise first, with the sunset time appended last after a space.
        String sunriseLabel = getString(R.string.setting190);
        String sunsetLabel = getString(R.string.setting191);
        StringBuilder builder = TextUtils2.builderOf(sunriseLabel, ": ", sunriseDate, " ", sunriseTime);
        TextUtils2.appendAll(builder, " / ", sunsetLabel, ": ", sunsetDate);
        this.binding.sunTimesText.setText(builder.append(" ").append(sunsetTime).toString());

        // Reflects the static WeatherPack flag rather than a stored preference; its listener takes
        // tag 5.
        this.binding.autoBrightnessCheckBox.setChecked(WeatherPack.автоИзменениеЯркостиЭкрана);
        this.binding.autoBrightnessCheckBox.setOnClickListener(new MainSettingsClickListener(this, (byte) 5));

        // Each edit field is filled before its TextChangeListener is added, so the initial setText
        // never reaches the listener. Adding the listener first would fire it with the loaded
        // value.
        this.binding.infoValueEdit.setText(String.valueOf(MainService.cityLatitude));
        // TextChangeListener tags 0 to 8 are each used once in this method, one per edit field.
        this.binding.infoValueEdit.addTextChangedListener(new TextChangeListener(this, (byte) 0));

        // Read under a literal key, defaulting to 20 when unset, and String.valueOf turns the
        // returned object into the field text.
        this.binding.leftIndentEdit.setText(String.valueOf(PreferenceStore.getPreference(this.activity,
                "\u041e\u0442\u0441\u0442\u0443\u043f \u0441\u043b\u0435\u0432\u0430 \u043f\u0430\u043d\u0435\u043b\u0438 \u0438\u043d\u0444\u043e\u0440\u043c\u0430\u0446\u0438\u0438",
                Integer.valueOf(20))));
        this.binding.leftIndentEdit.addTextChangedListener(new TextChangeListener(this, (byte) 1));

        // Same pattern with its own literal key and a default of 80.
        this.binding.bottomIndentEdit.setText(String.valueOf(PreferenceStore.getPreference(this.activity,
                "\u041e\u0442\u0441\u0442\u0443\u043f \u0441\u043d\u0438\u0437\u0443 \u043f\u0430\u043d\u0435\u043b\u0438 \u0438\u043d\u0444\u043e\u0440\u043c\u0430\u0446\u0438\u0438",
                Integer.valueOf(80))));
        this.binding.bottomIndentEdit.addTextChangedListener(new TextChangeListener(this, (byte) 2));

        // Read as a Number and narrowed with intValue, defaulting to 10; a stored 15 shows as
        // "15".
        int returnTime = ((Number) PreferenceStore.getPreference(this.activity,
                "\u0412\u0440\u0435\u043c\u044f \u0432\u043e\u0437\u0432\u0440\u0430\u0442\u0430 \u043d\u0430 \u044d\u043a\u0440\u0430\u043d",
                10)).intValue();
        this.binding.returnTimeEdit.setText(String.valueOf(returnTime));
        this.binding.returnTimeEdit.addTextChangedListener(new TextChangeListener(this, (byte) 3));

        // The stored R.string.setting412 value is shown unchanged, defaulting to an empty string.
        // If it contains a space, a notification with the R.string.setting682 text and the error64
        // icon appears, but the text is not altered.
        String serviceKey = PreferenceStore.getPreference(this.activity,
                this.activity.getString(R.string.setting412), "");
        this.binding.serviceKeyEdit.setText(serviceKey);
        if (serviceKey != null && StringUtils.contains(serviceKey, " ")) {
            SpeedCameraHelper notifier = MainService.lock;
            SpeedCameraHelper.showNotification(true, this.activity,
                    StoreData.checkedString(this.activity, R.string.setting682, notifier), R.drawable.error64);
        }
        this.binding.serviceKeyEdit.addTextChangedListener(new TextChangeListener(this, (byte) 4));

        // Defaults to the R.string.setting413 string when "api_weather_key" is unset; a space in
        // the value triggers the same kind of notification, with a literal message.
        String weatherApiKey = PreferenceStore.getPreference(this.activity, "api_weather_key",
                this.activity.getString(R.string.setting413));
        this.binding.weatherApiKeyEdit.setText(weatherApiKey);
        if (weatherApiKey != null && StringUtils.contains(weatherApiKey, " ")) {
            SpeedCameraHelper.showNotification(true, this.activity,
                    "API \u043a\u043b\u044e\u0447 \u043f\u043e\u0433\u043e\u0434\u044b \u0441\u043e\u0434\u0435\u0440\u0436\u0438\u0442 \u043f\u0440\u043e\u0431\u0435\u043b!",
                    R.drawable.error64);
        }
        this.binding.weatherApiKeyEdit.addTextChangedListener(new TextChangeListener(this, (byte) 5));

        // Shows MainService.lastSpeedValue2; its listener takes tag 6.
        this.binding.extraInfoValueEdit.setText(String.valueOf(MainService.lastSpeedValue2));
        this.binding.extraInfoValueEdit.addTextChangedListener(new TextChangeListener(this, (byte) 6));

        // premiumOptionLayout and premiumOptionLayout2 are hidden separately, each only when
        // broadcastEnabled is false.
        if (!MainService.broadcastEnabled) {
            this.binding.premiumOptionLayout.setVisibility(View.GONE);
        }

        // The tag 7 listener is attached only when this section is shown, so when
        // MainService.showExtraSettings is false that tag is never registered.
        if (MainService.showExtraSettings) {
            this.binding.extraSettingsLayout.setVisibility(View.VISIBLE);
            this.binding.extraSettingsEdit.setText(String.valueOf(CalculationMode.cabinTempCorrection));
            this.binding.extraSettingsEdit.addTextChangedListener(new TextChangeListener(this, (byte) 7));
        } else {
            this.binding.extraSettingsLayout.setVisibility(View.GONE);
        }

        if (!MainService.broadcastEnabled) {
            this.binding.premiumOptionLayout2.setVisibility(View.GONE);
        }

        // Shown in whole seconds: the long division by 1000 truncates before the int cast, so
        // 30000 shows 30 and 1500 shows 1.
        this.binding.intervalEdit.setText(String.valueOf((int) (MainService.screensaverTimeout / 1000L)));
        this.binding.intervalEdit.addTextChangedListener(new TextChangeListener(this, (byte) 8));

        // Mirrors the static MainService.isBatteryLow rather than a stored preference; its
        // listener takes tag 6.
        this.binding.featureCheckBox.setChecked(MainService.isBatteryLow);
        this.binding.featureCheckBox.setOnClickListener(new MainSettingsClickListener(this, (byte) 6));

        // Read under the literal key "_delete_stat_181", defaulting to false; its listener takes
        // tag 8.
        this.binding.deleteStatCheckBox.setChecked((Boolean) PreferenceStore.getPreference(this.activity,
                "_delete_stat_181", Boolean.FALSE));
        this.binding.deleteStatCheckBox.setOnClickListener(new MainSettingsClickListener(this, (byte) 8));

        // This checkbox and the next four read through ViewHelpers.showDialog with a literal key
        // and Boolean.FALSE, as notShowFantomScreenCheckBox does, and take tags 9 to 13;
        // cruiseSpeedCheckBox follows the same pattern with tag 14.
        this.binding.hardwareAccelerationCheckBox.setChecked((Boolean) ViewHelpers.showDialog(this.activity, this.activity,
                "\u0410\u043f\u043f\u0430\u0440\u0430\u0442\u043d\u043e\u0435 \u0443\u0441\u043a\u043e\u0440\u0435\u043d\u0438\u0435",
                Boolean.FALSE));
        this.binding.hardwareAccelerationCheckBox.setOnClickListener(new MainSettingsClickListener(this, (byte) 9));

        this.binding.showDarkOffDozeCheckBox.setChecked((Boolean) ViewHelpers.showDialog(this.activity, this.activity,
                "_show_dark_off_doze", Boolean.FALSE));
        this.binding.showDarkOffDozeCheckBox.setOnClickListener(new MainSettingsClickListener(this, (byte) 10));

        this.binding.autoReturnCheckBox.setChecked((Boolean) ViewHelpers.showDialog(this.activity, this.activity,
                "\u0410\u0432\u0442\u043e\u0432\u043e\u0437\u0432\u0440\u0430\u0442 \u043d\u0430 \u044d\u043a\u0440\u0430\u043d",
                Boolean.FALSE));
        this.binding.autoReturnCheckBox.setOnClickListener(new MainSettingsClickListener(this, (byte) 11));

        this.binding.weatherBrightnessCheckBox.setChecked((Boolean) ViewHelpers.showDialog(this.activity, this.activity,
                "\u0410\u0432\u0442\u043e\u044f\u0440\u043a\u043e\u0441\u0442\u044c_\u043e\u0442_\u043f\u043e\u0433\u043e\u0434\u044b",
                Boolean.FALSE));
        this.binding.weatherBrightnessCheckBox.setOnClickListener(new MainSettingsClickListener(this, (byte) 12));

        this.binding.nightModeByLightsCheckBox.setChecked((Boolean) ViewHelpers.showDialog(this.activity, this.activity,
                "\u041d\u043e\u0447\u043d\u043e\u0439_\u0440\u0435\u0436\u0438\u043c_\u043f\u043e_\u0433\u0430\u0431\u0430\u0440\u0438\u0442\u0430\u043c",
                Boolean.FALSE));
        this.binding.nightModeByLightsCheckBox.setOnClickListener(new MainSettingsClickListener(this, (byte) 13));

        this.binding.cruiseSpeedCheckBox.setChecked((Boolean) ViewHelpers.showDialog(this.activity, this.activity,
                "\u041f\u043e\u043a\u0430\u0437\u044b\u0432\u0430\u0442\u044c \u0438\u0437\u043c\u0435\u043d\u0435\u043d\u0438\u0435 \u0441\u043a\u043e\u0440\u043e\u0441\u0442\u0438 \u043a\u0440\u0443\u0438\u0437\u0430",
                Boolean.FALSE));
        this.binding.cruiseSpeedCheckBox.setOnClickListener(new MainSettingsClickListener(this, (byte) 14));
        // Hidden after its state and tag 14 listener are set.
        this.binding.cruiseSpeedCheckBox.setVisibility(View.GONE);

        // Defaults to true when "_use_dark_screensaver" is unset; tag 15 is the last in the
        // sequence.
        this.binding.darkScreensaverCheckBox.setChecked(PreferenceStore.getPreference(this.activity,
                "_use_dark_screensaver", Boolean.TRUE).booleanValue());
        this.binding.darkScreensaverCheckBox.setOnClickListener(new MainSettingsClickListener(this, (byte) 15));

        // Returns the binding's root view, the same view every findViewById call above searched.
        return this.binding.rootLayout;
    }

    /**
     * Flushes PreferenceStore on every pause, before the optional restart, so values written by
     * onClick are flushed first. When api_changed is true, it then calls
     * SpeedCameraHelper.restartApp with the activity and the reason "change api".
     */
    @Override
    public final void onPause() {
        super.onPause();
        this.activity.getClass();
        PreferenceStore.flush(this.activity);
        if (api_changed) {
            SpeedCameraHelper notifier = MainService.lock;
            // Dereferencing MainService.lock makes a null lock throw NullPointerException before
            // restartApp runs; restartApp itself is called on the class.
            notifier.getClass();
            SpeedCameraHelper.restartApp(this.activity, "change api");
        }
    }

    /**
     * Runs on every start, repeating the onAttach host check against the stored activity.
     */
    @Override
    public final void onStart() {
        super.onStart();
        try {
            // Casting a null activity succeeds in Java without throwing, so this only catches a
            // host of the wrong type, which is rethrown with a message naming the host.
            Main_menu_2024 listener = (Main_menu_2024) this.activity;
        } catch (ClassCastException e) {
            ThrowHelper.failCastMessage(StoreData.concatActivity(this.activity, " must implement OnFragmentInteractionListener"));
        }
    }
}
