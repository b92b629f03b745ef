/*
 * Builds a settings screen for spoken and toast notifications. It inflates one layout, confirms
 * that every expected view is present, fills each control from PreferenceStore, and attaches
 * listeners that handle later edits. At creation, each control gets its stored preference or a
 * built-in default; user input then goes through SpeechCheckListener, SettingsTextWatcher6 and
 * TouchDispatcher instances, each built with this fragment and a small byte tag. The hello-toast
 * choice is not a preference: it lives in slot 34 of MainService.messageQueue, which onClick
 * writes and onCreateView reads back. onAttach must run before onCreateView and onPause, because
 * both use the activity it stores, and onPause passes that activity to
 * PreferenceStore.saveSettingLists.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.List;

import welsafen.VestaGP.MainService;
import welsafen.VestaGP.Main_menu_2024;
import welsafen.VestaGP.R;

/**
 * The fragment is its own View.OnClickListener, so the three hello-toast radio buttons share one
 * handler. The other controls get separate listener objects that receive this fragment as their
 * first constructor argument.
 */
public final class ToastSpeechSettingsFragment extends Fragment implements View.OnClickListener {

    /**
     * Set only at the end of onCreateView, after every view lookup has succeeded. Before that, or
     * when a required view is missing, it stays null. It is public, and each listener receives
     * this fragment.
     */
    public SettingsBinding ui;
    /**
     * Assigned in onAttach and used as the Context for every preference read in onCreateView and
     * for the save in onPause. The fragment lifecycle runs onAttach before both, so the field is
     * set by the time they use it.
     */
    public FragmentActivity activity;

    /**
     * Captures the host as a FragmentActivity, then checks that it is a Main_menu_2024. A host
     * that fails the second test is handed to ErrorReporter with a message ending in the interface
     * suffix.
     */
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The cast comes before the instanceof test below. A context that is not a
        // FragmentActivity therefore throws ClassCastException here and never reaches the error
        // message.
        this.activity = (FragmentActivity) context;
        // Only the outcome of this type test matters: a Main_menu_2024 host passes without further
        // work, and any other host takes the error branch.
        if (context instanceof Main_menu_2024) {
            Main_menu_2024 activity = (Main_menu_2024) context;
        } else {
            // The message is built by ResourceUtils from the attaching context plus the fixed
            // suffix, so the report identifies which host failed the check.
            ErrorReporter.throwRuntimeMessage(ResourceUtils.withSuffix(context, " must implement OnFragmentInteractionListener"));
        }
    }

    /**
     * Turns a tap on one of the three hello-toast radio buttons into an index 0, 1 or 2. These
     * indexes match the order of the radioButtons list in onCreateView, so the stored number can
     * be used directly as a list index there. Any other view id matches no case and leaves slot 34
     * unchanged.
     */
    @Override
    public void onClick(View view) {
        // Slot 34 of the shared list holds the selected hello toast variant
        switch (view.getId()) {
            case R.id.rbToastHello1:
                // For example, tapping rbToastHello1 stores 0. The next time the view is built,
                // radioButtons.get(0) is rbToastHello1, so that button is shown checked again. The
                // int literal is boxed to an Integer before storage.
                MainService.messageQueue.set(34, 0);
                break;
            case R.id.rbToastHello2:
                MainService.messageQueue.set(34, 1);
                break;
            case R.id.rbToastHello3:
                // Tapping the third button stores 2, the last valid index of the three-element
                // radioButtons list.
                MainService.messageQueue.set(34, 2);
                break;
        }
    }

    /**
     * Only the default creation work runs here. The arguments bundle is read but not used further.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    /**
     * Looks up 39 views by id in a single nested chain. Before each lookup the id variable is set
     * to the id about to be searched, and each lookup is followed by a null test. If every test
     * passes, the views are wrapped in a SettingsBinding, listeners are attached, and the root is
     * returned. If any lookup returns null, control drops to the end of the method with id still
     * naming the view that was not found.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates through the fragment's own getLayoutInflater rather than the inflater argument,
        // and ignores container. With a null parent and attachToRoot false, the call returns the
        // layout's root view itself, not attached to anything. The root's layout_ attributes are
        // not resolved against a parent at this point.
        View root = getLayoutInflater().inflate(R.layout.fragment_setting_toastspeech, null, false);
        // The id variable exists only for the failure message. It always holds the id of the
        // lookup in progress. For example, if TextSpeechSOS is missing, the last assignment before
        // the failing test is R.id.TextSpeechSOS, and that is the name the message reports.
        int id = R.id.DriverName;
        // A null result means the view is absent and goes to the missing-view report. A view that
        // is present but of a different type fails the cast instead, throwing ClassCastException
        // before any report is built.
        EditText driverName = (EditText) ViewFinder.findChild(root, R.id.DriverName);

        // Every later lookup sits inside this test. The first missing view therefore stops the
        // chain, and nothing after it is searched or bound.
        if (driverName != null) {
            id = R.id.LL_setUsage;
            LinearLayout setUsageLayout = (LinearLayout) ViewFinder.findChild(root, R.id.LL_setUsage);

            if (setUsageLayout != null) {
                id = R.id.TextSpeechBeltDriver;
                EditText beltDriverText = (EditText) ViewFinder.findChild(root, R.id.TextSpeechBeltDriver);

                if (beltDriverText != null) {
                    id = R.id.TextSpeechBeltPassenger;
                    EditText beltPassengerText = (EditText) ViewFinder.findChild(root, R.id.TextSpeechBeltPassenger);

                    if (beltPassengerText != null) {
                        id = R.id.TextSpeechDeactivateESP;
                        EditText deactivateEspText = (EditText) ViewFinder.findChild(root, R.id.TextSpeechDeactivateESP);

                        if (deactivateEspText != null) {
                            id = R.id.TextSpeechMorningGreeting;
                            EditText morningGreetingText = (EditText) ViewFinder.findChild(root, R.id.TextSpeechMorningGreeting);

                            if (morningGreetingText != null) {
                                id = R.id.TextSpeechOutTempEngine;
                                EditText outTempEngineText = (EditText) ViewFinder.findChild(root, R.id.TextSpeechOutTempEngine);

                                if (outTempEngineText != null) {
                                    id = R.id.TextSpeechPressureWarning;
                                    EditText pressureWarningText = (EditText) ViewFinder.findChild(root, R.id.TextSpeechPressureWarning);

                                    if (pressureWarningText != null) {
                                        id = R.id.TextSpeechSOS;
                                        EditText sosText = (EditText) ViewFinder.findChild(root, R.id.TextSpeechSOS);

                                        if (sosText != null) {
                                            id = R.id.TextSpeechSpeedcam;
                                            EditText speedcamText = (EditText) ViewFinder.findChild(root, R.id.TextSpeechSpeedcam);

                                            if (speedcamText != null) {
                                                id = R.id.TextSpeechSpeedcamDown;
                                                EditText speedcamDownText = (EditText) ViewFinder.findChild(root, R.id.TextSpeechSpeedcamDown);

                                                if (speedcamDownText != null) {
                                                    id = R.id.TextSpeechUpperSpeed;
                                                    EditText upperSpeedText = (EditText) ViewFinder.findChild(root, R.id.TextSpeechUpperSpeed);

                                                    if (upperSpeedText != null) {
                                                        id = R.id.button_check_test;
                                                        // The test button is the only Button in the chain.
                                                        // It receives a touch listener later, not a click
                                                        // listener.
                                                        Button checkTestButton = (Button) ViewFinder.findChild(root, R.id.button_check_test);

                                                        if (checkTestButton != null) {
                                                            id = R.id.checkBox_morning_greeting;
                                                            CheckBox morningGreetingBox = (CheckBox) ViewFinder.findChild(root, R.id.checkBox_morning_greeting);

                                                            if (morningGreetingBox != null) {
                                                                id = R.id.checkBox_reduce_sound;
                                                                CheckBox reduceSoundBox = (CheckBox) ViewFinder.findChild(root, R.id.checkBox_reduce_sound);

                                                                if (reduceSoundBox != null) {
                                                                    id = R.id.checkBox_speech_toast;
                                                                    CheckBox speechToastBox = (CheckBox) ViewFinder.findChild(root, R.id.checkBox_speech_toast);

                                                                    if (speechToastBox != null) {
                                                                        id = R.id.checkBox_use_speech;
                                                                        CheckBox useSpeechBox = (CheckBox) ViewFinder.findChild(root, R.id.checkBox_use_speech);

                                                                        if (useSpeechBox != null) {
                                                                            id = R.id.checkBoxUseSpeechSpeedcam;
                                                                            CheckBox useSpeechSpeedcamBox = (CheckBox) ViewFinder.findChild(root, R.id.checkBoxUseSpeechSpeedcam);

                                                                            if (useSpeechSpeedcamBox != null) {
                                                                                id = R.id.inputPauseBeforeSpeech;
                                                                                EditText pauseBeforeSpeechInput = (EditText) ViewFinder.findChild(root, R.id.inputPauseBeforeSpeech);

                                                                                if (pauseBeforeSpeechInput != null) {
                                                                                    id = R.id.layoutPauseBeforeSpeech;
                                                                                    LinearLayout pauseBeforeSpeechLayout = (LinearLayout) ViewFinder.findChild(root, R.id.layoutPauseBeforeSpeech);

                                                                                    if (pauseBeforeSpeechLayout != null) {
                                                                                        id = R.id.radioButtonToastHello;
                                                                                        RadioGroup toastHelloGroup = (RadioGroup) ViewFinder.findChild(root, R.id.radioButtonToastHello);

                                                                                        if (toastHelloGroup != null) {
                                                                                            id = R.id.rbToastHello1;
                                                                                            // The three radio buttons are looked up in the same
                                                                                            // order they are placed in the radioButtons list,
                                                                                            // which is the index order onClick writes.
                                                                                            RadioButton toastHello1 = (RadioButton) ViewFinder.findChild(root, R.id.rbToastHello1);

                                                                                            if (toastHello1 != null) {
                                                                                                id = R.id.rbToastHello2;
                                                                                                RadioButton toastHello2 = (RadioButton) ViewFinder.findChild(root, R.id.rbToastHello2);

                                                                                                if (toastHello2 != null) {
                                                                                                    id = R.id.rbToastHello3;
                                                                                                    RadioButton toastHello3 = (RadioButton) ViewFinder.findChild(root, R.id.rbToastHello3);

                                                                                                    if (toastHello3 != null) {
                                                                                                        id = R.id.textView1;
                                                                                                        TextView textView1 = (TextView) ViewFinder.findChild(root, R.id.textView1);

                                                                                                        if (textView1 != null) {
                                                                                                            id = R.id.textView10;
                                                                                                            TextView textView10 = (TextView) ViewFinder.findChild(root, R.id.textView10);

                                                                                                            if (textView10 != null) {
                                                                                                                id = R.id.textView11;
                                                                                                                TextView textView11 = (TextView) ViewFinder.findChild(root, R.id.textView11);

                                                                                                                if (textView11 != null) {
                                                                                                                    id = R.id.textView12;
                                                                                                                    TextView textView12 = (TextView) ViewFinder.findChild(root, R.id.textView12);

                                                                                                                    if (textView12 != null) {
                                                                                                                        id = R.id.textView2;
                                                                                                                        TextView textView2 = (TextView) ViewFinder.findChild(root, R.id.textView2);

                                                                                                                        if (textView2 != null) {
                                                                                                                            id = R.id.textView3;
                                                                                                                            TextView textView3 = (TextView) ViewFinder.findChild(root, R.id.textView3);

                                                                                                                            if (textView3 != null) {
                                                                                                                                id = R.id.textView4;
                                                                                                                                TextView textView4 = (TextView) ViewFinder.findChild(root, R.id.textView4);

                                                                                                                                if (textView4 != null) {
                                                                                                                                    id = R.id.textView5;
                                                                                                                                    TextView textView5 = (TextView) ViewFinder.findChild(root, R.id.textView5);

                                                                                                                                    if (textView5 != null) {
                                                                                                                                        id = R.id.textView6;
                                                                                                                                        TextView textView6 = (TextView) ViewFinder.findChild(root, R.id.textView6);

                                                                                                                                        if (textView6 != null) {
                                                                                                                                            id = R.id.textView7;
                                                                                                                                            TextView textView7 = (TextView) ViewFinder.findChild(root, R.id.textView7);

                                                                                                                                            if (textView7 != null) {
                                                                                                                                                id = R.id.textView8;
                                                                                                                                                TextView textView8 = (TextView) ViewFinder.findChild(root, R.id.textView8);

                                                                                                                                                if (textView8 != null) {
                                                                                                                                                    id = R.id.textView9;
                                                                                                                                                    TextView textView9 = (TextView) ViewFinder.findChild(root, R.id.textView9);

                                                                                                                                                    if (textView9 != null) {
                                                                                                                                                        id = R.id.textView_help_morning;
                                                                                                                                                        TextView helpMorningView = (TextView) ViewFinder.findChild(root, R.id.textView_help_morning);

                                                                                                                                                        if (helpMorningView != null) {
                                                                                                                                                            id = R.id.textView_morning_name;
                                                                                                                                                            TextView morningNameView = (TextView) ViewFinder.findChild(root, R.id.textView_morning_name);

                                                                                                                                                            if (morningNameView != null) {
                                                                                                                                                                id = R.id.textView_morning_replace;
                                                                                                                                                                TextView morningReplaceView = (TextView) ViewFinder.findChild(root, R.id.textView_morning_replace);

                                                                                                                                                                // Reaching inside this block means all 39 lookups
                                                                                                                                                                // returned non-null views, so every binding argument
                                                                                                                                                                // below is non-null.
                                                                                                                                                                if (morningReplaceView != null) {
                                                                                                                                                                    // The layout's root must be a FrameLayout. This cast
                                                                                                                                                                    // throws ClassCastException otherwise, and the same
                                                                                                                                                                    // object is what the method finally returns as the
                                                                                                                                                                    // fragment's view.
                                                                                                                                                                    FrameLayout layout = (FrameLayout) root;
                                                                                                                                                                    // The constructor arguments are positional. Eleven
                                                                                                                                                                    // of them are EditTexts, so swapping two of those
                                                                                                                                                                    // still compiles but silently connects a preference
                                                                                                                                                                    // to the wrong field. Any added argument must follow
                                                                                                                                                                    // the constructor's parameter order.
                                                                                                                                                                    this.ui = new SettingsBinding(layout, driverName, beltDriverText, beltPassengerText, deactivateEspText, morningGreetingText, outTempEngineText, pressureWarningText, sosText, speedcamText, speedcamDownText, upperSpeedText, checkTestButton, reduceSoundBox, speechToastBox, useSpeechBox, useSpeechSpeedcamBox, pauseBeforeSpeechInput, toastHello1, toastHello2, toastHello3);

                                                                                                                                                                    SettingsBinding binding = this.ui;
                                                                                                                                                                    // The position of each button in this list is the
                                                                                                                                                                    // index onClick stores: rbToastHello1 is 0,
                                                                                                                                                                    // rbToastHello2 is 1 and rbToastHello3 is 2.
                                                                                                                                                                    // Reordering the list without changing onClick would
                                                                                                                                                                    // check the wrong button on restore.
                                                                                                                                                                    List<RadioButton> radioButtons = ListUtils.listOf(new RadioButton[]{binding.rbToastHello1, binding.rbToastHello2, binding.rbToastHello3});
                                                                                                                                                                    // Registers the fragment itself for each button, so
                                                                                                                                                                    // every tap reaches onClick and updates slot 34.
                                                                                                                                                                    for (RadioButton radioButton : radioButtons) {
                                                                                                                                                                        radioButton.setOnClickListener(this);
                                                                                                                                                                    }

                                                                                                                                                                    // Reads the value onClick last stored, or whatever
                                                                                                                                                                    // another part of the program placed in slot 34
                                                                                                                                                                    // before this view was built.
                                                                                                                                                                    Object selected = MainService.messageQueue.get(34);
                                                                                                                                                                    // The stored value must be an Integer from 0 to 2. A
                                                                                                                                                                    // null fails on unboxing, a non-Integer throws
                                                                                                                                                                    // ClassCastException, and 3 or more throws
                                                                                                                                                                    // IndexOutOfBoundsException. setChecked does not
                                                                                                                                                                    // trigger an OnClickListener, so restoring the
                                                                                                                                                                    // selection does not write slot 34 back.
                                                                                                                                                                    radioButtons.get((Integer) selected).setChecked(true);

                                                                                                                                                                    CompoundButton checkBoxReduceSound = this.ui.checkBoxReduceSound;
                                                                                                                                                                    // Unlike the other three checkboxes, this one
                                                                                                                                                                    // defaults to checked when no value is stored. Its
                                                                                                                                                                    // key is a fixed phrase rather than the view id, so
                                                                                                                                                                    // changing either the key or the view id breaks the
                                                                                                                                                                    // link to values saved earlier.
                                                                                                                                                                    checkBoxReduceSound.setChecked(PreferenceStore.getPreference(this.activity, "Приглушать голосом другое", Boolean.TRUE).booleanValue());
                                                                                                                                                                    // Tag 0 identifies this checkbox to
                                                                                                                                                                    // SpeechCheckListener. An OnClickListener fires on
                                                                                                                                                                    // user taps, not on the setChecked call above, so
                                                                                                                                                                    // restoring the state does not count as a change.
                                                                                                                                                                    this.ui.checkBoxReduceSound.setOnClickListener(new SpeechCheckListener(this, (byte) 0));

                                                                                                                                                                    CompoundButton checkBoxUseSpeech = this.ui.checkBoxUseSpeech;
                                                                                                                                                                    // Defaults to unchecked. The key matches the view id
                                                                                                                                                                    // name, which is the convention most settings on
                                                                                                                                                                    // this screen follow.
                                                                                                                                                                    checkBoxUseSpeech.setChecked(PreferenceStore.getPreference(this.activity, "checkBoxUseSpeech", Boolean.FALSE).booleanValue());
                                                                                                                                                                    // Tag 1 marks the use-speech checkbox. Tags 0 to 3
                                                                                                                                                                    // go to the four checkboxes in the order they are
                                                                                                                                                                    // set up here.
                                                                                                                                                                    this.ui.checkBoxUseSpeech.setOnClickListener(new SpeechCheckListener(this, (byte) 1));

                                                                                                                                                                    CompoundButton checkBoxSpeechToast = this.ui.checkBoxSpeechToast;
                                                                                                                                                                    // Defaults to unchecked, like the use-speech and
                                                                                                                                                                    // speedcam checkboxes.
                                                                                                                                                                    checkBoxSpeechToast.setChecked(PreferenceStore.getPreference(this.activity, "checkBoxSpeechToast", Boolean.FALSE).booleanValue());
                                                                                                                                                                    this.ui.checkBoxSpeechToast.setOnClickListener(new SpeechCheckListener(this, (byte) 2));

                                                                                                                                                                    CompoundButton checkBoxUseSpeechSpeedcam = this.ui.checkBoxUseSpeechSpeedcam;
                                                                                                                                                                    checkBoxUseSpeechSpeedcam.setChecked(PreferenceStore.getPreference(this.activity, "checkBoxUseSpeechSpeedcam", Boolean.FALSE).booleanValue());
                                                                                                                                                                    // Tag 3 is the last checkbox tag, following
                                                                                                                                                                    // reduce-sound 0, use-speech 1 and speech-toast 2.
                                                                                                                                                                    this.ui.checkBoxUseSpeechSpeedcam.setOnClickListener(new SpeechCheckListener(this, (byte) 3));

                                                                                                                                                                    TextView sosView = this.ui.textSpeechSOS;
                                                                                                                                                                    // Both the key and its default come from string
                                                                                                                                                                    // resources, not literals. Changing the resource
                                                                                                                                                                    // text changes the key, so a value stored under the
                                                                                                                                                                    // old key would no longer be read.
                                                                                                                                                                    String sosKey = this.activity.getString(R.string.setting924);
                                                                                                                                                                    // The stored text is shown if present; otherwise the
                                                                                                                                                                    // text of the setting925 resource is.
                                                                                                                                                                    sosView.setText(PreferenceStore.getPreference(this.activity, sosKey, this.activity.getString(R.string.setting925)));
                                                                                                                                                                    // Watchers are added only after setText, so
                                                                                                                                                                    // restoring the stored text does not fire them. The
                                                                                                                                                                    // twelve SettingsTextWatcher6 instances on this
                                                                                                                                                                    // screen use tags 0 to 11, each exactly once, and
                                                                                                                                                                    // this one takes 8.
                                                                                                                                                                    this.ui.textSpeechSOS.addTextChangedListener(new SettingsTextWatcher6(this, (byte) 8));

                                                                                                                                                                    TextView morningGreetingView = this.ui.textSpeechMorningGreeting;
                                                                                                                                                                    // The default greeting is a template whose parts
                                                                                                                                                                    // between question marks are placeholders. This
                                                                                                                                                                    // fragment stores and shows the template as it is
                                                                                                                                                                    // and performs no substitution itself.
                                                                                                                                                                    morningGreetingView.setText(PreferenceStore.getPreference(this.activity, "TextSpeechMorningGreeting", "?приветствие?, ?имя?. Сегодня на улице температура ?температура?°C, ?работы?, состояние двигателя оценивается как ?двигатель? из 100. ?ошибки?. Будьте осторожны и приятной поездки"));
                                                                                                                                                                    this.ui.textSpeechMorningGreeting.addTextChangedListener(new SettingsTextWatcher6(this, (byte) 9));

                                                                                                                                                                    TextView driverNameView = this.ui.driverName;
                                                                                                                                                                    // With no stored name the field starts empty, so an
                                                                                                                                                                    // empty string is both the default and a valid saved
                                                                                                                                                                    // value.
                                                                                                                                                                    driverNameView.setText(PreferenceStore.getPreference(this.activity, "DriverName", ""));
                                                                                                                                                                    // Tag 10 belongs to the driver name field. Tags 8 to
                                                                                                                                                                    // 11 go to the SOS, greeting, name and pressure
                                                                                                                                                                    // texts, in the order they are set up here.
                                                                                                                                                                    this.ui.driverName.addTextChangedListener(new SettingsTextWatcher6(this, (byte) 10));

                                                                                                                                                                    TextView pressureWarningView = this.ui.textSpeechPressureWarning;
                                                                                                                                                                    String pressureWarningKey = this.activity.getString(R.string.setting909);
                                                                                                                                                                    // Like the SOS text, both key and default come from
                                                                                                                                                                    // resources (setting909 and setting910), so they
                                                                                                                                                                    // change together with the resource text.
                                                                                                                                                                    pressureWarningView.setText(PreferenceStore.getPreference(this.activity, pressureWarningKey, this.activity.getString(R.string.setting910)));
                                                                                                                                                                    // Tag 11 is the highest watcher tag used on this
                                                                                                                                                                    // screen.
                                                                                                                                                                    this.ui.textSpeechPressureWarning.addTextChangedListener(new SettingsTextWatcher6(this, (byte) 11));

                                                                                                                                                                    TextView deactivateEspView = this.ui.textSpeechDeactivateESP;
                                                                                                                                                                    String deactivateEspKey = this.activity.getString(R.string.setting822);
                                                                                                                                                                    deactivateEspView.setText(PreferenceStore.getPreference(this.activity, deactivateEspKey, this.activity.getString(R.string.setting823)));
                                                                                                                                                                    // Tag 0 starts the second run of watcher tags: ESP
                                                                                                                                                                    // 0, speedcam 1, speedcam-down 2, upper speed 3,
                                                                                                                                                                    // driver belt 4, engine temperature 5, passenger
                                                                                                                                                                    // belt 6 and pause 7.
                                                                                                                                                                    this.ui.textSpeechDeactivateESP.addTextChangedListener(new SettingsTextWatcher6(this, (byte) 0));

                                                                                                                                                                    TextView speedcamView = this.ui.textSpeechSpeedcam;
                                                                                                                                                                    // The default contains the ?speed? placeholder, kept
                                                                                                                                                                    // verbatim in the field. The speedcam-down default
                                                                                                                                                                    // below uses the same placeholder.
                                                                                                                                                                    speedcamView.setText(PreferenceStore.getPreference(this.activity, "TextSpeechSpeedcam", "Камера. Ограничение ?speed? километров в час"));
                                                                                                                                                                    this.ui.textSpeechSpeedcam.addTextChangedListener(new SettingsTextWatcher6(this, (byte) 1));

                                                                                                                                                                    TextView speedcamDownView = this.ui.textSpeechSpeedcamDown;
                                                                                                                                                                    speedcamDownView.setText(PreferenceStore.getPreference(this.activity, "TextSpeechSpeedcamDown", "Камера в спину. Ограничение ?speed? километров в час"));
                                                                                                                                                                    this.ui.textSpeechSpeedcamDown.addTextChangedListener(new SettingsTextWatcher6(this, (byte) 2));

                                                                                                                                                                    TextView upperSpeedView = this.ui.textSpeechUpperSpeed;
                                                                                                                                                                    upperSpeedView.setText(PreferenceStore.getPreference(this.activity, "TextSpeechUpperSpeed", "Вы превысили скорость"));
                                                                                                                                                                    // Tag 3 is the upper-speed watcher; like the others,
                                                                                                                                                                    // it is attached after the stored text has been
                                                                                                                                                                    // placed in the field.
                                                                                                                                                                    this.ui.textSpeechUpperSpeed.addTextChangedListener(new SettingsTextWatcher6(this, (byte) 3));

                                                                                                                                                                    TextView beltDriverView = this.ui.textSpeechBeltDriver;
                                                                                                                                                                    beltDriverView.setText(PreferenceStore.getPreference(this.activity, "TextSpeechBeltDriver", "Водитель, пристегни ремень"));
                                                                                                                                                                    this.ui.textSpeechBeltDriver.addTextChangedListener(new SettingsTextWatcher6(this, (byte) 4));

                                                                                                                                                                    TextView outTempEngineView = this.ui.textSpeechOutTempEngine;
                                                                                                                                                                    outTempEngineView.setText(PreferenceStore.getPreference(this.activity, "TextSpeechOutTempEngine", "Опасность! Перегрев двигателя"));
                                                                                                                                                                    this.ui.textSpeechOutTempEngine.addTextChangedListener(new SettingsTextWatcher6(this, (byte) 5));

                                                                                                                                                                    TextView beltPassengerView = this.ui.textSpeechBeltPassenger;
                                                                                                                                                                    beltPassengerView.setText(PreferenceStore.getPreference(this.activity, "TextSpeechBeltPassenger", "Пассажир, пристегни ремень"));
                                                                                                                                                                    // Tag 6 is the passenger-belt watcher, the last of
                                                                                                                                                                    // the plain message texts.
                                                                                                                                                                    this.ui.textSpeechBeltPassenger.addTextChangedListener(new SettingsTextWatcher6(this, (byte) 6));

                                                                                                                                                                    // A touch listener receives every touch event on the
                                                                                                                                                                    // button (press, move, release), not only a
                                                                                                                                                                    // completed click. Tag 20 is passed to
                                                                                                                                                                    // TouchDispatcher, which is a different class from
                                                                                                                                                                    // the text watchers and their 0 to 11 tags.
                                                                                                                                                                    this.ui.buttonCheckTest.setOnTouchListener(new TouchDispatcher(this, (byte) 20));

                                                                                                                                                                    TextView pauseView = this.ui.inputPauseBeforeSpeech;
                                                                                                                                                                    // The default is the Float 3.0, and the result is
                                                                                                                                                                    // read through Number, so any numeric stored value
                                                                                                                                                                    // works. String.valueOf on a float gives text such
                                                                                                                                                                    // as "3.0" for the default or "2.5" for a stored
                                                                                                                                                                    // 2.5. A stored non-number would throw
                                                                                                                                                                    // ClassCastException.
                                                                                                                                                                    pauseView.setText(String.valueOf(((Number) PreferenceStore.getPreference(this.activity, "inputPauseBeforeSpeech", Float.valueOf(3.0F))).floatValue()));
                                                                                                                                                                    // Tag 7 completes the second run of watcher tags.
                                                                                                                                                                    // The field holds text, so any conversion back to a
                                                                                                                                                                    // number is left to the watcher.
                                                                                                                                                                    this.ui.inputPauseBeforeSpeech.addTextChangedListener(new SettingsTextWatcher6(this, (byte) 7));

                                                                                                                                                                    // Returns the same root that was inflated, now fully
                                                                                                                                                                    // wired. The framework uses it as this fragment's
                                                                                                                                                                    // view.
                                                                                                                                                                    return layout;
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Only reached when a lookup returned null. getResourceName turns the numeric id into a
        // readable name of the form package:id/entry, so the message names the first view the
        // layout lacks.
        ErrorLogger.fail("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        // If ErrorLogger.fail returns normally, the method yields null, so the fragment shows no
        // view and ui stays null.
        return null;
    }

    /**
     * Saves the settings each time the fragment leaves the foreground, so changes made on this
     * screen are handed to storage without an explicit save button.
     */
    @Override
    public final void onPause() {
        super.onPause();
        // Uses the activity captured in onAttach, not getActivity. The save therefore runs against
        // the same context the preferences were read from.
        PreferenceStore.saveSettingLists(this.activity);
    }

    /**
     * Checks the host type again on each start, this time through getActivity, and catches the
     * cast failure instead of testing with instanceof.
     */
    @Override
    public final void onStart() {
        super.onStart();
        // Casting null does not throw, so if getActivity returns null the check passes without
        // reaching the catch block.
        try {
            Main_menu_2024 menu = (Main_menu_2024) getActivity();
        } catch (ClassCastException ex) {
            // Reached only when the host is not a Main_menu_2024. The message is built from the
            // current activity plus the same suffix that onAttach uses.
            ThrowHelper.failCastMessage(ResourceUtils.activityWithSuffix(getActivity(), " must implement OnFragmentInteractionListener"));
        }
    }

}
