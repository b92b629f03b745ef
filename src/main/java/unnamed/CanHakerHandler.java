/*
 * Builds a screen for composing, sending and recording CAN frames, and wires its fields to shared
 * state in MainService. onCreateView inflates the layout, checks that every required child view
 * exists and packs the ones it uses into a CanSettingBinding. onViewCreated, which depends on that
 * binding, restores a six-entry command list from preferences into a spinner, seeds MainService
 * fields from the ID field and attaches the watchers and listeners. onResume registers a broadcast
 * receiver for "timer_UI_main", onPause saves the command list and unregisters it, and onDetach
 * unregisters it and drops the binding; the static isResumed flag follows these lifecycle steps.
 */
package unnamed;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.ranges.IntRange;
import welsafen.VestaGP.MainService;
import welsafen.VestaGP.R;
import welsafen.VestaGP.Setting_test$onResume$1;
import welsafen.VestaGP.VestaXR;

public final class CanHakerHandler extends Fragment implements View.OnClickListener {

    public String pendingText = "";
    /**
     * Set in onCreateView and cleared in onDetach, so it is null before the view exists and after
     * detach.
     */
    public CanSettingBinding binding;
    /**
     * Starts as the empty string from the constructor.
     */
    public String pendingCommand;
    /**
     * Ten slots; the constructor fills each with "" so no slot is null, and onViewCreated replaces
     * the whole array.
     */
    public String[] useCheckParameters = new String[10];

    /**
     * Static, so it is shared by every instance: true after onStart or onResume, false after
     * onPause or onDetach.
     */
    public static boolean isResumed = false;

    /**
     * Shown in the repeat-pause field when the view is created.
     */
    public int repeatPause = 500;
    public long lastUpdateTime = System.currentTimeMillis();
    /**
     * Always six entries: the defaults here, or the list restored in onViewCreated. It backs the
     * spinner and is saved under "Cmd_array" in onPause.
     */
    public String[] cmdArray = new String[]{"0","0","0","0","0","0"};
    public String storedId = "";
    public String storedSignal;
    /**
     * Non-null only while registered. onResume checks it to avoid registering twice, and both
     * unregister paths set it back to null.
     */
    public Setting_test$onResume$1 receiver;

    /**
     * Blanks every parameter slot so later code never sees a null entry.
     */
    public CanHakerHandler() {
        for (int i = 0; i < 10; i++) {
            this.useCheckParameters[i] = "";
        }
        this.pendingCommand = "";
    }

    /**
     * Parses the text as base 16, using 0 when the parser returns null, and left-pads the binary
     * form with '0' to at least eight characters. Examples: "A5" is 165 and gives "10100101"; "3"
     * gives "00000011"; "1FF" gives "111111111", because longer results are not cut down.
     */
    public static final String hexToPaddedBinary(String hex) {
        int value = 0;
        Integer s = NumberParser.parseIntRadix(16, hex);
        if (s != null) {
            value = s;
        }
        String binaryStr = Integer.toBinaryString(value);
        // The single-element Object[] is the varargs array for format; "%8s" pads with spaces,
        // which replace turns into zeros.
        return String.format("%8s", Arrays.copyOf(new Object[]{binaryStr}, 1)).replace(' ', '0');
    }

    /**
     * Shows the first N given views and hides the rest, where N is MainService.initFrameBytes[8]
     * parsed as a number. Example: N = 3 with eight views leaves three visible and five gone; N =
     * 0 or an unparsable value hides all; an N larger than the count shows all.
     */
    public static final void setVisibleCount(TextView... elements) {
        int checkedCount;
        Integer s = NumberParser.parseInt(MainService.initFrameBytes[8]);
        if (s != null) {
            checkedCount = s;
        } else {
            checkedCount = 0;
        }
        int i = 0;
        for(final TextView element: elements) {
            i++;
            // 0 and 8 are View.VISIBLE and View.GONE; i counts from 1, so the view at position i
            // is shown while i <= N.
            int visibility = (i <= checkedCount) ? 0 : 8;
            element.setVisibility(visibility);
        }
    }

    @Override
    public final void onAttach(Context context) {
        // getClass() is used as a null check: a null context throws NullPointerException here.
        context.getClass();
        super.onAttach(context);
    }

    /**
     * Registered on the five hide buttons; any of them closes the soft keyboard.
     */
    @Override
    public void onClick(View view) {
        // "input_method" is the INPUT_METHOD_SERVICE name, and getClass() on the next line fails
        // fast if the service is null.
        Object inputMethodService = requireActivity().getSystemService("input_method");
        inputMethodService.getClass();
        InputMethodManager imm = (InputMethodManager) inputMethodService;
        View currentFocus = this.requireActivity().getCurrentFocus();
        // With no focused view there is no window token to hide the keyboard from, so nothing is
        // done.
        if (currentFocus != null) {
            IBinder windowToken = currentFocus.getWindowToken();
            // Flag 2 is InputMethodManager.HIDE_NOT_ALWAYS.
            imm.hideSoftInputFromWindow(windowToken, 2);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        inflater.getClass();
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        View rootView = inflater.inflate(R.layout.fragment_setting_can, container, false);
        // Always holds the id of the lookup in progress, so after a break it names the view that
        // was not found.
        int idx;

        // Every required view is looked up in turn; the first missing one is reported by its resource name.
        lookup:
        {
            idx = R.id.B0;
            TextView b0 = (TextView) ViewFinder.findChildViewById(rootView, idx);
            if (b0 == null) break lookup;
            idx = R.id.B0_bit;
            TextView b0_bit = (TextView) ViewFinder.findChildViewById(rootView, idx);
            if (b0_bit == null) break lookup;
            idx = R.id.B0_dec;
            TextView b0_dec = (TextView) ViewFinder.findChildViewById(rootView, idx);
            if (b0_dec == null) break lookup;
            idx = R.id.B1;
            TextView b1 = (TextView) ViewFinder.findChildViewById(rootView, idx);
            if (b1 == null) break lookup;
            idx = R.id.B1_bit;
            TextView b1_bit = (TextView) ViewFinder.findChildViewById(rootView, idx);
            if (b1_bit == null) break lookup;
            idx = R.id.B1_dec;
            TextView b1_dec = (TextView) ViewFinder.findChildViewById(rootView, idx);
            if (b1_dec == null) break lookup;
            idx = R.id.B2;
            TextView b2 = (TextView) ViewFinder.findChildViewById(rootView, idx);
            if (b2 == null) break lookup;
            idx = R.id.B2_bit;
            TextView b2_bit = (TextView) ViewFinder.findChildViewById(rootView, idx);
            if (b2_bit == null) break lookup;
            idx = R.id.B2_dec;
            TextView b2_dec = (TextView) ViewFinder.findChildViewById(rootView, idx);
            if (b2_dec == null) break lookup;
            idx = R.id.B3;
            TextView b3 = (TextView) ViewFinder.findChildViewById(rootView, idx);
            if (b3 == null) break lookup;
            idx = R.id.B3_bit;
            TextView b3_bit = (TextView) ViewFinder.findChildViewById(rootView, idx);
            if (b3_bit == null) break lookup;
            idx = R.id.B3_dec;
            TextView b3_dec = (TextView) ViewFinder.findChildViewById(rootView, idx);
            if (b3_dec == null) break lookup;
            idx = R.id.B4;
            TextView b4 = (TextView) ViewFinder.findChildViewById(rootView, idx);
            if (b4 == null) break lookup;
            idx = R.id.B4_bit;
            TextView b4_bit = (TextView) ViewFinder.findChildViewById(rootView, idx);
            if (b4_bit == null) break lookup;
            idx = R.id.B4_dec;
            TextView b4_dec = (TextView) ViewFinder.findChildViewById(rootView, idx);
            if (b4_dec == null) break lookup;
            idx = R.id.B5;
            TextView b5 = (TextView) ViewFinder.findChildViewById(rootView, idx);
            if (b5 == null) break lookup;
            idx = R.id.B5_bit;
            TextView b5_bit = (TextView) ViewFinder.findChildViewById(rootView, idx);
            if (b5_bit == null) break lookup;
            idx = R.id.B5_dec;
            TextView b5_dec = (TextView) ViewFinder.findChildViewById(rootView, idx);
            if (b5_dec == null) break lookup;
            idx = R.id.B6;
            TextView b6 = (TextView) ViewFinder.findChildViewById(rootView, idx);
            if (b6 == null) break lookup;
            idx = R.id.B6_bit;
            TextView b6_bit = (TextView) ViewFinder.findChildViewById(rootView, idx);
            if (b6_bit == null) break lookup;
            idx = R.id.B6_dec;
            TextView b6_dec = (TextView) ViewFinder.findChildViewById(rootView, idx);
            if (b6_dec == null) break lookup;
            idx = R.id.B7;
            TextView b7 = (TextView) ViewFinder.findChildViewById(rootView, idx);
            if (b7 == null) break lookup;
            idx = R.id.B7_bit;
            TextView b7_bit = (TextView) ViewFinder.findChildViewById(rootView, idx);
            if (b7_bit == null) break lookup;
            idx = R.id.B7_dec;
            TextView b7_dec = (TextView) ViewFinder.findChildViewById(rootView, idx);
            if (b7_dec == null) break lookup;
            idx = R.id.button_rec_sig;
            Button buttonRecSig = (Button) ViewFinder.findChildViewById(rootView, idx);
            if (buttonRecSig == null) break lookup;
            idx = R.id.button_send_new;
            // Some views are only checked to exist and are not passed to the binding.
            if ((Button) ViewFinder.findChildViewById(rootView, idx) == null) break lookup;
            idx = R.id.button_send_new_2;
            Button buttonSendNew2 = (Button) ViewFinder.findChildViewById(rootView, idx);
            if (buttonSendNew2 == null) break lookup;
            idx = R.id.button_send_new_CVT;
            Button buttonSendNewCvt = (Button) ViewFinder.findChildViewById(rootView, idx);
            if (buttonSendNewCvt == null) break lookup;
            idx = R.id.button_show_can;
            Button buttonShowCan = (Button) ViewFinder.findChildViewById(rootView, idx);
            if (buttonShowCan == null) break lookup;
            idx = R.id.checkBox_repeat;
            CheckBox checkBoxRepeat = (CheckBox) ViewFinder.findChildViewById(rootView, idx);
            if (checkBoxRepeat == null) break lookup;
            idx = R.id.data_ID;
            EditText dataID = (EditText) ViewFinder.findChildViewById(rootView, idx);
            if (dataID == null) break lookup;
            idx = R.id.hide1;
            ImageButton hide1 = (ImageButton) ViewFinder.findChildViewById(rootView, idx);
            if (hide1 == null) break lookup;
            idx = R.id.hide2;
            ImageButton hide2 = (ImageButton) ViewFinder.findChildViewById(rootView, idx);
            if (hide2 == null) break lookup;
            idx = R.id.hide3;
            ImageButton hide3 = (ImageButton) ViewFinder.findChildViewById(rootView, idx);
            if (hide3 == null) break lookup;
            idx = R.id.hide4;
            ImageButton hide4 = (ImageButton) ViewFinder.findChildViewById(rootView, idx);
            if (hide4 == null) break lookup;
            idx = R.id.hide5;
            ImageButton hide5 = (ImageButton) ViewFinder.findChildViewById(rootView, idx);
            if (hide5 == null) break lookup;
            idx = R.id.input_ID;
            EditText inputID = (EditText) ViewFinder.findChildViewById(rootView, idx);
            if (inputID == null) break lookup;
            idx = R.id.linearLayout0_2;
            if ((LinearLayout) ViewFinder.findChildViewById(rootView, idx) == null) break lookup;
            idx = R.id.linearLayout0_3;
            if ((LinearLayout) ViewFinder.findChildViewById(rootView, idx) == null) break lookup;
            idx = R.id.linearLayout0_4;
            if ((LinearLayout) ViewFinder.findChildViewById(rootView, idx) == null) break lookup;
            idx = R.id.null_ID;
            EditText nullID = (EditText) ViewFinder.findChildViewById(rootView, idx);
            if (nullID == null) break lookup;
            idx = R.id.pause_1;
            if ((EditText) ViewFinder.findChildViewById(rootView, idx) == null) break lookup;
            idx = R.id.pause_2;
            if ((EditText) ViewFinder.findChildViewById(rootView, idx) == null) break lookup;
            idx = R.id.rec_signal;
            EditText recSignal = (EditText) ViewFinder.findChildViewById(rootView, idx);
            if (recSignal == null) break lookup;
            idx = R.id.send_ID;
            EditText sendID = (EditText) ViewFinder.findChildViewById(rootView, idx);
            if (sendID == null) break lookup;
            idx = R.id.send_lenght_ID;
            EditText sendLenghtID = (EditText) ViewFinder.findChildViewById(rootView, idx);
            if (sendLenghtID == null) break lookup;
            idx = R.id.send_repeat_pause;
            EditText sendRepeatPause = (EditText) ViewFinder.findChildViewById(rootView, idx);
            if (sendRepeatPause == null) break lookup;
            idx = R.id.spinner;
            Spinner spinner = (Spinner) ViewFinder.findChildViewById(rootView, idx);
            if (spinner == null) break lookup;
            idx = R.id.textView1;
            if ((TextView) ViewFinder.findChildViewById(rootView, idx) == null) break lookup;
            idx = R.id.textView11;
            if ((TextView) ViewFinder.findChildViewById(rootView, idx) == null) break lookup;
            idx = R.id.textView16;
            if ((TextView) ViewFinder.findChildViewById(rootView, idx) == null) break lookup;
            idx = R.id.textView171;
            if ((TextView) ViewFinder.findChildViewById(rootView, idx) == null) break lookup;
            idx = R.id.textView172;
            if ((TextView) ViewFinder.findChildViewById(rootView, idx) == null) break lookup;
            idx = R.id.textView173;
            if ((TextView) ViewFinder.findChildViewById(rootView, idx) == null) break lookup;
            idx = R.id.textView175;
            if ((TextView) ViewFinder.findChildViewById(rootView, idx) == null) break lookup;
            idx = R.id.textView176;
            if ((TextView) ViewFinder.findChildViewById(rootView, idx) == null) break lookup;
            idx = R.id.textView177;
            if ((TextView) ViewFinder.findChildViewById(rootView, idx) == null) break lookup;
            idx = R.id.textView18;
            if ((TextView) ViewFinder.findChildViewById(rootView, idx) == null) break lookup;
            idx = R.id.textView19;
            if ((TextView) ViewFinder.findChildViewById(rootView, idx) == null) break lookup;
            idx = R.id.textView2;
            if ((TextView) ViewFinder.findChildViewById(rootView, idx) == null) break lookup;
            idx = R.id.textView20;
            if ((TextView) ViewFinder.findChildViewById(rootView, idx) == null) break lookup;
            idx = R.id.textView21;
            if ((TextView) ViewFinder.findChildViewById(rootView, idx) == null) break lookup;
            idx = R.id.textView22;
            if ((TextView) ViewFinder.findChildViewById(rootView, idx) == null) break lookup;
            idx = R.id.textView23;
            if ((TextView) ViewFinder.findChildViewById(rootView, idx) == null) break lookup;
            idx = R.id.textView24;
            if ((TextView) ViewFinder.findChildViewById(rootView, idx) == null) break lookup;
            idx = R.id.textView25;
            if ((TextView) ViewFinder.findChildViewById(rootView, idx) == null) break lookup;
            idx = R.id.textView26;
            if ((TextView) ViewFinder.findChildViewById(rootView, idx) == null) break lookup;
            idx = R.id.textView27;
            if ((TextView) ViewFinder.findChildViewById(rootView, idx) == null) break lookup;
            idx = R.id.textView28;
            if ((TextView) ViewFinder.findChildViewById(rootView, idx) == null) break lookup;
            idx = R.id.textView29;
            if ((TextView) ViewFinder.findChildViewById(rootView, idx) == null) break lookup;
            idx = R.id.textView3;
            if ((TextView) ViewFinder.findChildViewById(rootView, idx) == null) break lookup;
            idx = R.id.textView30;
            if ((TextView) ViewFinder.findChildViewById(rootView, idx) == null) break lookup;
            idx = R.id.textView31;
            if ((TextView) ViewFinder.findChildViewById(rootView, idx) == null) break lookup;
            idx = R.id.textView32;
            if ((TextView) ViewFinder.findChildViewById(rootView, idx) == null) break lookup;
            idx = R.id.textView33;
            if ((TextView) ViewFinder.findChildViewById(rootView, idx) == null) break lookup;
            idx = R.id.textView34;
            if ((TextView) ViewFinder.findChildViewById(rootView, idx) == null) break lookup;
            idx = R.id.textView35;
            if ((TextView) ViewFinder.findChildViewById(rootView, idx) == null) break lookup;
            idx = R.id.textView36;
            TextView textView36 = (TextView) ViewFinder.findChildViewById(rootView, idx);
            if (textView36 == null) break lookup;
            idx = R.id.textView37;
            if ((TextView) ViewFinder.findChildViewById(rootView, idx) == null) break lookup;
            idx = R.id.textView4;
            if ((TextView) ViewFinder.findChildViewById(rootView, idx) == null) break lookup;
            idx = R.id.textView5;
            if ((TextView) ViewFinder.findChildViewById(rootView, idx) == null) break lookup;
            idx = R.id.textView6;
            if ((TextView) ViewFinder.findChildViewById(rootView, idx) == null) break lookup;
            idx = R.id.textView7;
            if ((TextView) ViewFinder.findChildViewById(rootView, idx) == null) break lookup;
            idx = R.id.textView8;
            TextView textView8 = (TextView) ViewFinder.findChildViewById(rootView, idx);
            if (textView8 == null) break lookup;
            idx = R.id.textView_summ;
            if ((TextView) ViewFinder.findChildViewById(rootView, idx) == null) break lookup;

            // The cast assumes the layout's root is a FrameLayout; any other root throws
            // ClassCastException.
            FrameLayout layout = (FrameLayout) rootView;
            // Arguments are positional, so their order must match the CanSettingBinding
            // constructor exactly.
            binding = new CanSettingBinding(layout,
                    b0, b0_bit, b0_dec,
                    b1, b1_bit, b1_dec,
                    b2, b2_bit, b2_dec,
                    b3, b3_bit, b3_dec,
                    b4, b4_bit, b4_dec,
                    b5, b5_bit, b5_dec,
                    b6, b6_bit, b6_dec,
                    b7, b7_bit, b7_dec,
                    buttonRecSig, buttonSendNew2, buttonSendNewCvt, buttonShowCan,
                    checkBoxRepeat, dataID,
                    hide1, hide2, hide3, hide4, hide5,
                    inputID, nullID, recSignal, sendID,
                    sendLenghtID, sendRepeatPause, spinner, textView36, textView8);
            return layout;
        }
        // Reached only through a break out of the labelled block; getResourceName turns idx into a
        // readable name for the message.
        ThrowHelper.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(idx)));
        return null;
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        // Cleared before unregistering so the flag is false even if unregistering throws.
        isResumed = false;

        try {
            if (receiver != null) {
                // unregisterReceiver throws IllegalArgumentException when the receiver is not
                // registered; that case is caught and ignored, so detaching never fails over it.
                requireActivity().unregisterReceiver(receiver);
                receiver = null;
            }
        } catch (IllegalArgumentException e) {
        }

        // Releases every view reference; any code that reads binding after this point will find
        // null.
        binding = null;
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Cleared first so the flag is already false while the state below is being saved.
        isResumed = false;

        try {
            // Stored as one space-separated string, which onViewCreated later splits back into six
            // entries.
            String cmdStr = ArrayUtils.joinToString(cmdArray, " ", new ValueConverter((byte) 28), 30);
            PreferenceStore.putPreference(requireContext(), "Cmd_array", cmdStr);

            // This value comes from the shared VestaXR.cachedItems, not from this fragment's
            // useCheckParameters.
            String useCheckStr = CollectionUtils.joinToString(VestaXR.cachedItems, " ", null, null, new ValueConverter((byte) 29), 30);
            PreferenceStore.putPreference(requireContext(), "Use_check_parameter", useCheckStr);
        } catch (Exception ignored) {
        }

        // A separate try block, so a failure while saving preferences never stops the receiver
        // from being unregistered.
        try {
            if (receiver != null) {
                requireActivity().unregisterReceiver(receiver);
                receiver = null;
            }
        } catch (IllegalArgumentException e) {
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        isResumed = true;

        // The null check keeps a repeated onResume from registering a second receiver.
        if (receiver == null) {
            IntentFilter filter = new IntentFilter("timer_UI_main");
            // The receiver is given this fragment so it can reach the fragment when a
            // "timer_UI_main" broadcast arrives.
            receiver = new Setting_test$onResume$1(this);
            // Value 2 is Context.RECEIVER_EXPORTED, passed only on API 33 and later; older
            // releases get 0.
            int flags = Build.VERSION.SDK_INT >= 33 ? 2 : 0;
            requireActivity().registerReceiver(receiver, filter, flags);
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Set here as well, so the flag is true from onStart even before onResume runs.
        isResumed = true;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // Null check on the view, as in onAttach.
        view.getClass();
        super.onViewCreated(view, savedInstanceState);

        // The CVT send button is always hidden on this screen.
        binding.buttonSendNewCVT.setVisibility(View.GONE);
        // The watchers are attached further down, after these initial setText calls, so the
        // starting values do not fire them.
        binding.sendRepeatPause.setText(String.valueOf(repeatPause));

        // Shows the storage location of the trace file "signal_canbus.trc".
        binding.textView36.setText(requireContext().getString(R.string.sdcard_vestagp) + " " + MainService.lock.getStoragePath(requireContext()) + "/signal_canbus.trc");

        String cmdInput = (String) PreferenceStore.getPreference(requireContext(), "Cmd_array", "");
        // Trimmed so leading or trailing spaces do not produce empty tokens at the ends.
        String trimmedInput = StringUtils.trim(cmdInput).toString();

        String[] defaultCmd = new String[]{"0","0","0","0","0","0"};


        String[] cmdArray2;
        // With nothing stored, the six "0" defaults are used.
        if (trimmedInput.length() == 0) {
            cmdArray2 = defaultCmd;
        } else {
            Iterable<String> split = (Iterable<String>) StringUtils.split(trimmedInput, new String[]{" "}, 6);
            ArrayList<String> notBlank = new ArrayList<String>();
            for (String split2 : split) {
                // Empty tokens, such as those left by two spaces in a row, are dropped.
                if (split2.length() > 0) {
                    notBlank.add(split2);
                }
            }

            String[] tmpArray = notBlank.toArray(new String[0]);


            String[] result;
            // With six or more tokens, the range 0..5 keeps exactly the first six (copy up to
            // getLast() + 1 = 6).
            if (tmpArray.length >= 6) {
                IntRange range = new IntRange(0, 5);
                result = (String[]) (range.isEmpty() ? ArrayUtils.copyOfRange(tmpArray, 0, 0) : ArrayUtils.copyOfRange(tmpArray, 0, range.getLast() + 1));
            } else {
                // With fewer than six tokens, the array is padded with "0". Example: "A1 B2"
                // becomes A1, B2, 0, 0, 0, 0.
                int missing = 6 - tmpArray.length;
                String[] fill = new String[missing];
                for (int i = 0; i < missing; i++) {
                    fill[i] = "0";
                }
                Object[] combined = Arrays.copyOf(tmpArray, tmpArray.length + missing);

                System.arraycopy(fill, 0, combined, tmpArray.length, missing);
                // The cast works because Arrays.copyOf on a String[] returns an array whose
                // runtime type is also String[].
                result = (String[]) combined;
            }
            cmdArray2 = result;
        }
        // From here on cmdArray always has exactly six entries.
        cmdArray = cmdArray2;


        // ArrayAdapter wraps the array without copying it, so changes to cmdArray's elements show
        // up in the spinner, but a new array assigned to cmdArray does not.
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(requireContext(), android.R.layout.simple_spinner_item, cmdArray);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);


        binding.spinner.setAdapter(adapter);
        binding.spinner.setPrompt("Title");
        // Selects the first of the six entries.
        binding.spinner.setSelection(0);
        binding.spinner.setOnItemSelectedListener(new SpinnerSelectListener(this, (byte) 2));


        String initId = binding.inputID.getText().toString();
        // An empty ID field falls back to "0202", the same fallback the inputID watcher is given
        // below.
        if (initId.length() == 0) initId = "0202";
        String[] bytesList;
        try {
            // Splits the ID into two-character pieces, so "0202" becomes "02", "02"; if that
            // throws a RuntimeException, six "00" pieces are used.
            bytesList = (String[]) StringUtils.chunked(initId, 2).toArray(new String[0]);
        } catch (RuntimeException e) {
            bytesList = new String[]{"00","00","00","00","00","00"};
        }

        // The first two pieces are written to shared MainService fields; with "0202" both get
        // "02".
        MainService.lastFaultCode = bytesList[0];
        MainService.lastFaultText = bytesList[1];


        String usageCheck = binding.recSignal.getText().toString();
        // Tokens of the received-signal field, with empty ones removed as for the command list.
        Iterable<String> usageList = (Iterable<String>) StringUtils.split(usageCheck, new String[]{" "}, 6);
        ArrayList<String> notBlankUsage = new ArrayList<String>();
        for (String t : usageList) {
            if (t.length() > 0) notBlankUsage.add(t);
        }
        String[] arrUsage = notBlankUsage.toArray(new String[0]);
        useCheckParameters = arrUsage;


        // Each field gets a watcher that pairs it with a fallback string and a callback; sendID,
        // sendLenghtID and dataID pass this fragment to their converters, while inputID's
        // converter does not.
        binding.sendID.addTextChangedListener(new TextWatcherAdapter(binding.sendID, "0", new ValueConverter(this, (byte) 24)));
        binding.inputID.addTextChangedListener(new TextWatcherAdapter(binding.inputID, "0202", new ValueConverter((byte) 25)));


        binding.sendLenghtID.addTextChangedListener(new TextWatcherAdapter(binding.sendLenghtID, "0", new ValueConverter(this, (byte) 26)));
        binding.dataID.addTextChangedListener(new TextWatcherAdapter(binding.dataID, "0", new ValueConverter(this, (byte) 27)));

        // The repeat-pause watcher uses "100" as its fallback and a TaskDispatcher that holds this
        // fragment.
        binding.sendRepeatPause.addTextChangedListener(new TextWatcherAdapter(binding.sendRepeatPause, "100", new TaskDispatcher(this, (byte) 25)));


        // nullID and recSignal use InputWatcher, told apart by their byte tags.
        binding.nullID.addTextChangedListener(new InputWatcher(this, (byte) 0));
        binding.recSignal.addTextChangedListener(new InputWatcher(this, (byte) 1));


        // All five hide buttons share this fragment's onClick, which closes the keyboard.
        List<ImageButton> imageButtons = ListUtils.listOf(
                binding.hide1, binding.hide2, binding.hide3, binding.hide4, binding.hide5
        );
        for (ImageButton ib : imageButtons) {
            ib.setOnClickListener(this);
        }


        // This button reacts to touch events, not clicks.
        binding.buttonShowCan.setOnTouchListener(new TouchDispatcher(this, (byte) 19));


        binding.buttonRecSig.setOnClickListener(new CanbusClickListener(this, (byte) 1));
        // The record button's label is changed only when MainService.canLogEnabled is already true
        // at view creation; otherwise the layout's label stays.
        if (MainService.canLogEnabled) {
            binding.buttonRecSig.setText(R.string.test12);
        }

        // Builds ten blank parameters with "0000" first. It replaces the tokens stored in
        // useCheckParameters above, so after onViewCreated the array holds these ten entries.
        String[] defaultParams = new String[10];
        for (int i = 0; i < 10; i++) {
            defaultParams[i] = "";
        }
        defaultParams[0] = "0000";
        useCheckParameters = defaultParams;


        binding.checkBoxRepeat.setOnCheckedChangeListener(new CheckedChangeListener());


        // The send button and the record button share CanbusClickListener and differ only by the
        // byte tag, 0 here and 1 above.
        binding.buttonSendNew2.setOnClickListener(new CanbusClickListener(this, (byte) 0));
    }

}
