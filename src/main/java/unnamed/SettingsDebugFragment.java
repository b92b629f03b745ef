/*
 * Debug settings screen. It inflates a layout of checkboxes and requires every listed view to be
 * present. Each box's checked state is seeded from a boolean entry of MainService.messageQueue,
 * and each box gets a SettingCheckClickListener tagged with its own byte code. onAttach stores the
 * host activity and rejects hosts that are not Main_menu_2024. onPause persists settings through
 * PreferenceStore using that stored activity, so it depends on onAttach having run first.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import welsafen.VestaGP.MainService;
import welsafen.VestaGP.Main_menu_2024;
import welsafen.VestaGP.R;

public final class SettingsDebugFragment extends Fragment {
    /**
     * Assigned only after every required view has been found.
     */
    public SettingsDebugBinding binding;
    /**
     * Set in onAttach and read in onPause.
     */
    public FragmentActivity activity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast runs before the instanceof check, so a context that is not a FragmentActivity
        // throws ClassCastException before the custom message is built.
        activity = (FragmentActivity) context;
        if (!(context instanceof Main_menu_2024)) {
            CollectionFactory.throwRuntime(ResourceUtils.concat(context, " must implement OnFragmentInteractionListener"));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null parent, so layout params declared on the XML root are not applied;
        // the root is returned as the fragment's view.
        View view = getLayoutInflater().inflate(R.layout.fragment_setting_debug, null, false);

        // Holds the id of the most recent lookup, so the error after the block names the view that
        // was missing.
        int id;

        // Leaving this block early means the view with the current id is missing.
        missingId:
        {
            // Lookups run in a fixed order and the first missing view ends the block. For example,
            // if checkBox_DTC exists but checkBox_delete_on_restart does not, id is left as the
            // latter.
            id = R.id.checkBox_DTC;
            CheckBox checkBoxDtc = (CheckBox) ViewFinder.findChildView(view, id);
            if (checkBoxDtc == null) {
                break missingId;
            }

            id = R.id.checkBox_delete_on_restart;
            CheckBox checkBoxDeleteOnRestart = (CheckBox) ViewFinder.findChildView(view, id);
            if (checkBoxDeleteOnRestart == null) {
                break missingId;
            }

            id = R.id.checkBoxLoggerEngineHealth;
            CheckBox checkBoxLoggerEngineHealth = (CheckBox) ViewFinder.findChildView(view, id);
            if (checkBoxLoggerEngineHealth == null) {
                break missingId;
            }

            id = R.id.checkBox_logger_on;
            CheckBox checkBoxLoggerOn = (CheckBox) ViewFinder.findChildView(view, id);
            if (checkBoxLoggerOn == null) {
                break missingId;
            }

            // checkBox_new_pip is checked for presence but is not kept or passed to the binding.
            id = R.id.checkBox_new_pip;
            if ((CheckBox) ViewFinder.findChildView(view, id) == null) {
                break missingId;
            }

            id = R.id.checkBox_S2C;
            CheckBox checkBoxS2c = (CheckBox) ViewFinder.findChildView(view, id);
            if (checkBoxS2c == null) {
                break missingId;
            }

            id = R.id.checkBox_save_sound;
            CheckBox checkBoxSaveSound = (CheckBox) ViewFinder.findChildView(view, id);
            if (checkBoxSaveSound == null) {
                break missingId;
            }

            id = R.id.checkBoxSaveTPMS;
            CheckBox checkBoxSaveTpms = (CheckBox) ViewFinder.findChildView(view, id);
            if (checkBoxSaveTpms == null) {
                break missingId;
            }

            id = R.id.checkBox_save_trc_hidden;
            CheckBox checkBoxSaveTrcHidden = (CheckBox) ViewFinder.findChildView(view, id);
            if (checkBoxSaveTrcHidden == null) {
                break missingId;
            }

            id = R.id.checkBox_save_usb;
            CheckBox checkBoxSaveUsb = (CheckBox) ViewFinder.findChildView(view, id);
            if (checkBoxSaveUsb == null) {
                break missingId;
            }

            id = R.id.checkBoxSaveUsingVent;
            CheckBox checkBoxSaveUsingVent = (CheckBox) ViewFinder.findChildView(view, id);
            if (checkBoxSaveUsingVent == null) {
                break missingId;
            }

            id = R.id.checkBox_save_weather;
            CheckBox checkBoxSaveWeather = (CheckBox) ViewFinder.findChildView(view, id);
            if (checkBoxSaveWeather == null) {
                break missingId;
            }

            id = R.id.checkBox_temp_amt;
            CheckBox checkBoxTempAmt = (CheckBox) ViewFinder.findChildView(view, id);
            if (checkBoxTempAmt == null) {
                break missingId;
            }

            id = R.id.checkBox_temp_climat;
            CheckBox checkBoxTempClimat = (CheckBox) ViewFinder.findChildView(view, id);
            if (checkBoxTempClimat == null) {
                break missingId;
            }

            id = R.id.checkBox_use_logger;
            CheckBox checkBoxUseLogger = (CheckBox) ViewFinder.findChildView(view, id);
            if (checkBoxUseLogger == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a FrameLayout.
            FrameLayout layout = (FrameLayout) view;
            // The arguments must follow the parameter order of SettingsDebugBinding's constructor:
            // root first, then fourteen checkboxes.
            this.binding = new SettingsDebugBinding(layout, checkBoxDtc, checkBoxDeleteOnRestart, checkBoxLoggerEngineHealth, checkBoxLoggerOn, checkBoxS2c, checkBoxSaveSound, checkBoxSaveTpms, checkBoxSaveTrcHidden, checkBoxSaveUsb, checkBoxSaveUsingVent, checkBoxSaveWeather, checkBoxTempAmt, checkBoxTempClimat, checkBoxUseLogger);

            // Each value is unboxed from a fixed messageQueue index, so a null or non-Boolean
            // entry there throws. Index and listener code do not follow each other: index 2 pairs
            // with code 7 and index 8 with code 1.
            binding.checkBoxLoggerEngineHealth.setChecked((boolean) MainService.messageQueue.get(27));
            binding.checkBoxLoggerEngineHealth.setOnClickListener(new SettingCheckClickListener(this, (byte) 0));
            binding.checkBoxSaveUsingVent.setChecked((boolean) MainService.messageQueue.get(2));
            binding.checkBoxSaveUsingVent.setOnClickListener(new SettingCheckClickListener(this, (byte) 7));
            binding.checkBoxUseLogger.setChecked((boolean) MainService.messageQueue.get(3));
            binding.checkBoxUseLogger.setOnClickListener(new SettingCheckClickListener(this, (byte) 8));
            binding.checkBoxSaveWeather.setChecked((boolean) MainService.messageQueue.get(4));
            binding.checkBoxSaveWeather.setOnClickListener(new SettingCheckClickListener(this, (byte) 9));
            binding.checkBoxSaveSound.setChecked((boolean) MainService.messageQueue.get(5));
            binding.checkBoxSaveSound.setOnClickListener(new SettingCheckClickListener(this, (byte) 10));
            binding.checkBoxLoggerOn.setChecked((boolean) MainService.messageQueue.get(6));
            binding.checkBoxLoggerOn.setOnClickListener(new SettingCheckClickListener(this, (byte) 11));
            binding.checkBoxS2c.setChecked((boolean) MainService.messageQueue.get(7));
            binding.checkBoxS2c.setOnClickListener(new SettingCheckClickListener(this, (byte) 12));
            binding.checkBoxDtc.setChecked((boolean) MainService.messageQueue.get(8));
            binding.checkBoxDtc.setOnClickListener(new SettingCheckClickListener(this, (byte) 1));
            binding.checkBoxTempClimat.setChecked((boolean) MainService.messageQueue.get(9));
            binding.checkBoxTempClimat.setOnClickListener(new SettingCheckClickListener(this, (byte) 2));
            binding.checkBoxTempAmt.setChecked((boolean) MainService.messageQueue.get(10));
            binding.checkBoxTempAmt.setOnClickListener(new SettingCheckClickListener(this, (byte) 3));
            // The USB box is hidden and gets neither an initial state nor a listener.
            binding.checkBoxSaveUsb.setVisibility(View.GONE);
            binding.checkBoxSaveTrcHidden.setChecked((boolean) MainService.messageQueue.get(11));
            binding.checkBoxSaveTrcHidden.setOnClickListener(new SettingCheckClickListener(this, (byte) 4));
            binding.checkBoxDeleteOnRestart.setChecked((boolean) MainService.messageQueue.get(12));
            binding.checkBoxDeleteOnRestart.setOnClickListener(new SettingCheckClickListener(this, (byte) 5));
            binding.checkBoxSaveTpms.setChecked((boolean) MainService.messageQueue.get(25));
            binding.checkBoxSaveTpms.setOnClickListener(new SettingCheckClickListener(this, (byte) 6));
            return layout;
        }
        // getResourceName yields the full "package:id/name" form of the missing view's id.
        ErrorLogger.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        return null;
    }

    @Override
    public void onStart() {
        super.onStart();

        try {
            // The local is never used; the cast only checks that the host is Main_menu_2024. A
            // null activity passes the cast.
            Main_menu_2024 activity = ((Main_menu_2024) getActivity());
        } catch (ClassCastException e) {
            ThrowHelper.failCastMessage(ResourceUtils.buildActivityMessage(getActivity(), " must implement OnFragmentInteractionListener"));
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        // Saves on every pause, using the activity captured in onAttach.
        PreferenceStore.saveSettingLists(this.activity);
    }
}
