/*
 * Builds a settings screen for error checks and keeps its controls in step with stored values and
 * with static MainService fields. onCreateView inflates a layout, requires a fixed set of views,
 * wraps the stored ones in a SettingsBinding2, then fills each control and attaches its listener.
 * The two search-type radio buttons route to onClick, which stores 1 or 2 under one key;
 * checkboxes and text fields report changes through separate listener and watcher objects. onPause
 * splits the hidden-errors text back into MainService.channelNames and stores the raw text.
 * onAttach must run first, since every read and write uses the activity it sets.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import welsafen.VestaGP.MainService;
import welsafen.VestaGP.Main_menu_2024;
import welsafen.VestaGP.R;

/**
 * The fragment is its own View.OnClickListener only for the two search-type radio buttons, which
 * onCreateView registers with this object. Every checkbox instead gets its own
 * SettingsClickListener2 built with this fragment and a byte tag, and each text field gets a
 * TextWatcher object. Both fields below are public and mutable. The listener objects receive a
 * reference to this fragment, so they can reach the same binding and activity that the lifecycle
 * methods use.
 */
public final class ErrorSettingFragment extends Fragment implements View.OnClickListener {
    /**
     * Stays null until onCreateView has found every required view and built the binding; after
     * that it holds the root FrameLayout and the controls this class reads and writes. onPause
     * reads it without a null guard. onPause therefore relies on onCreateView having completed
     * first, and a null here at that point ends in a NullPointerException.
     */
    public SettingsBinding2 binding;
    /**
     * Set in onAttach. It is used as the Context for every preference read and write here, and it
     * is passed twice to the Messages helpers.
     */
    public FragmentActivity activity;

    /**
     * Runs before any view exists. It stores the context as the activity used for every later
     * preference read and write, then checks that the host is a Main_menu_2024. Hosts that pass
     * the check return early; hosts that are a FragmentActivity but not a Main_menu_2024 go on to
     * the failure helper.
     */
    @Override
    public final void onAttach(Context context) {
        // Calling getClass on a null context throws NullPointerException, so a null context stops
        // here before super.onAttach or the field assignment runs.
        context.getClass();
        super.onAttach(context);
        Context context2 = context;
        // The cast runs before the instanceof test. A context that is not a FragmentActivity
        // therefore throws ClassCastException here and never reaches the Main_menu_2024 check or
        // the message helper below. When the cast succeeds, the field is assigned even if the
        // later check fails.
        this.activity = (FragmentActivity) context2;
        Context context3 = context2;
        // A Main_menu_2024 host returns here and skips the failure message entirely.
        if (context instanceof Main_menu_2024) {
            Main_menu_2024 mainMenu2024 = (Main_menu_2024) context3;
            return;
        }
        // Reached only for hosts that are a FragmentActivity but not a Main_menu_2024. The message
        // is built by Messages.buildMessage from the context and the fixed suffix text, and then
        // handed to ThrowHelper.failCastMessage.
        ThrowHelper.failCastMessage(Messages.buildMessage(context3, " must implement OnFragmentInteractionListener"));
    }

    /**
     * Handles clicks from the two search-type radio buttons that onCreateView registers with this
     * fragment. The stored number is what onCreateView reads back under the same key to decide
     * which button starts checked: 1 checks the first button and 2 the second. Any other view id
     * falls to the default branch, and nothing is saved for it.
     */
    @Override
    public void onClick(View v) {
        // getClass on a null view throws NullPointerException before the switch reads its id.
        v.getClass();
        switch (v.getId()) {
            // First radio button: stores 1 under "Тип поиска ошибок". The key has to match the one
            // read in onCreateView character for character, or the choice will not be shown when
            // the screen is opened again.
            case R.id.radioButton_style_find_err_1:
                FragmentActivity fragmentActivity = this.activity;
                // The activity goes in the first and third positions, the value second and the key
                // last. Messages.getIntValue uses the same argument order for the read in
                // onCreateView, so the two calls line up position by position.
                Messages.saveIntValue((Context) fragmentActivity, 1, (Context) fragmentActivity, "Тип поиска ошибок");
                return;
            // Second radio button: stores 2 under the same key. Both buttons overwrite one shared
            // value, so the last click wins.
            case R.id.radioButton_style_find_err_2:
                FragmentActivity fragmentActivity2 = this.activity;
                Messages.saveIntValue((Context) fragmentActivity2, 2, (Context) fragmentActivity2, "Тип поиска ошибок");
                return;
            // Clicks from any other view registered with this fragment write nothing and leave the
            // stored search type unchanged.
            default:
                return;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
    }

    /**
     * Works in three phases. First it looks up every required view by id and stops at the first
     * missing one. Then it builds the binding and stores it in the field. Finally, control by
     * control, it sets the initial state and attaches a listener or watcher. It returns the
     * binding's root, or null after reporting a missing view. The inflater parameter is only
     * null-checked; the layout is inflated through getLayoutInflater() instead.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        // getClass throws NullPointerException on a null inflater, even though the method then
        // inflates through the fragment's own getLayoutInflater().
        inflater.getClass();
        // With a null parent and attachToRoot set to false, the layout is inflated on its own and
        // the root's layout_ attributes are not resolved against a parent. The fragment framework
        // attaches the returned view itself, so attaching it here is not needed.
        View root = getLayoutInflater().inflate(R.layout.fragment_setting_error, (ViewGroup) null, false);
        // i always holds the id of the view being looked up. Each step sets i before its lookup,
        // so when a lookup returns null and the nested ifs fall through, the failure report names
        // that exact view. Example: if checkBoxAuto706 is found and checkBoxAuto743 is not, i is
        // R.id.checkBoxAuto743 when the report is built, and the report names checkBoxAuto743.
        int i = R.id.checkBoxAuto706;
        // Each lookup goes through LifecycleScopes.findView on the freshly inflated root, and its
        // result is cast to the widget type this code expects. A view with the right id but
        // another type throws ClassCastException here instead of reaching the missing-view report.
        CheckBox checkBoxAuto706 = (CheckBox) LifecycleScopes.findView(root, R.id.checkBoxAuto706);
        // Each lookup below nests one level deeper, and only the innermost block builds the
        // binding and returns. The order of the lookups therefore decides which id is reported
        // when several are missing, because only the first missing one in this order is named.
        // Adding a required view means adding one more level and one more i assignment.
        if (checkBoxAuto706 != null) {
            i = R.id.checkBoxAuto743;
            CheckBox checkBoxAuto743 = (CheckBox) LifecycleScopes.findView(root, R.id.checkBoxAuto743);
            if (checkBoxAuto743 != null) {
                i = R.id.checkBoxAuto745;
                CheckBox checkBoxAuto745 = (CheckBox) LifecycleScopes.findView(root, R.id.checkBoxAuto745);
                if (checkBoxAuto745 != null) {
                    i = R.id.checkBoxAuto74E;
                    CheckBox checkBoxAuto74E = (CheckBox) LifecycleScopes.findView(root, R.id.checkBoxAuto74E);
                    if (checkBoxAuto74E != null) {
                        i = R.id.checkBoxAuto7CA;
                        CheckBox checkBoxAuto7CA = (CheckBox) LifecycleScopes.findView(root, R.id.checkBoxAuto7CA);
                        if (checkBoxAuto7CA != null) {
                            i = R.id.checkBox_auto_abs;
                            // The abs, amt and eur auto-check boxes sit next to the three pause
                            // fields looked up further down. Each checkbox is backed by its own
                            // "_auto_check_…" key, and each pause field by its own "_pause_…" key,
                            // so the two are stored independently.
                            CheckBox checkBoxAutoAbs = (CheckBox) LifecycleScopes.findView(root, R.id.checkBox_auto_abs);
                            if (checkBoxAutoAbs != null) {
                                i = R.id.checkBox_auto_airbag;
                                CheckBox checkBoxAutoAirbag = (CheckBox) LifecycleScopes.findView(root, R.id.checkBox_auto_airbag);
                                if (checkBoxAutoAirbag != null) {
                                    i = R.id.checkBox_auto_amt;
                                    CheckBox checkBoxAutoAmt = (CheckBox) LifecycleScopes.findView(root, R.id.checkBox_auto_amt);
                                    if (checkBoxAutoAmt != null) {
                                        i = R.id.checkBox_auto_climat;
                                        CheckBox checkBoxAutoClimat = (CheckBox) LifecycleScopes.findView(root, R.id.checkBox_auto_climat);
                                        if (checkBoxAutoClimat != null) {
                                            i = R.id.checkBox_auto_ecu;
                                            CheckBox checkBoxAutoEcu = (CheckBox) LifecycleScopes.findView(root, R.id.checkBox_auto_ecu);
                                            if (checkBoxAutoEcu != null) {
                                                i = R.id.checkBox_auto_eur;
                                                CheckBox checkBoxAutoEur = (CheckBox) LifecycleScopes.findView(root, R.id.checkBox_auto_eur);
                                                if (checkBoxAutoEur != null) {
                                                    i = R.id.checkBox_hide;
                                                    // checkBox_hide is stored in the binding as
                                                    // checkBoxHide. Its checked state later comes from
                                                    // MainService.isSpeaking, not from a stored
                                                    // preference.
                                                    CheckBox checkBoxHide = (CheckBox) LifecycleScopes.findView(root, R.id.checkBox_hide);
                                                    if (checkBoxHide != null) {
                                                        i = R.id.checkBoxIDVesta;
                                                        // This id is cast to LinearLayout, not CheckBox. The
                                                        // binding keeps it as a group whose visibility is
                                                        // switched by the car model check later in this
                                                        // method, so the layout must declare it as a
                                                        // LinearLayout or a subclass.
                                                        LinearLayout checkBoxIDVesta = (LinearLayout) LifecycleScopes.findView(root, R.id.checkBoxIDVesta);
                                                        if (checkBoxIDVesta != null) {
                                                            i = R.id.checkBoxIgnorNGAutoStart;
                                                            // The only checkbox whose state comes from
                                                            // Formatter.showDialogFromResource, rather than from
                                                            // PreferenceStore, Messages or a MainService field.
                                                            CheckBox checkBoxIgnorNGAutoStart = (CheckBox) LifecycleScopes.findView(root, R.id.checkBoxIgnorNGAutoStart);
                                                            if (checkBoxIgnorNGAutoStart != null) {
                                                                i = R.id.checkBox_online_diag;
                                                                // checkBox_online_diag and
                                                                // checkBox_online_diag_ignor are both filled from
                                                                // MainService static fields (inverted and
                                                                // isCalibrated), so neither reads a stored
                                                                // preference when the view is created.
                                                                CheckBox checkBoxOnlineDiag = (CheckBox) LifecycleScopes.findView(root, R.id.checkBox_online_diag);
                                                                if (checkBoxOnlineDiag != null) {
                                                                    i = R.id.checkBox_online_diag_ignor;
                                                                    CheckBox checkBoxOnlineDiagIgnor = (CheckBox) LifecycleScopes.findView(root, R.id.checkBox_online_diag_ignor);
                                                                    if (checkBoxOnlineDiagIgnor != null) {
                                                                        i = R.id.checkBox_repeat_check;
                                                                        // The repeat-check box is the first control filled
                                                                        // after the binding exists, and it gets the first
                                                                        // listener tag, 0.
                                                                        CheckBox checkBoxRepeatCheck = (CheckBox) LifecycleScopes.findView(root, R.id.checkBox_repeat_check);
                                                                        if (checkBoxRepeatCheck != null) {
                                                                            i = R.id.checkBox_show_check;
                                                                            CheckBox checkBoxShowCheck = (CheckBox) LifecycleScopes.findView(root, R.id.checkBox_show_check);
                                                                            if (checkBoxShowCheck != null) {
                                                                                i = R.id.checkBox_show_error;
                                                                                CheckBox checkBoxShowError = (CheckBox) LifecycleScopes.findView(root, R.id.checkBox_show_error);
                                                                                if (checkBoxShowError != null) {
                                                                                    i = R.id.checkBox_show_find_error;
                                                                                    CheckBox checkBoxShowFindError = (CheckBox) LifecycleScopes.findView(root, R.id.checkBox_show_find_error);
                                                                                    if (checkBoxShowFindError != null) {
                                                                                        i = R.id.error_hide;
                                                                                        // errorHide holds the space-separated list built
                                                                                        // from MainService.channelNames, and onPause parses
                                                                                        // it back into that array. A view with this id must
                                                                                        // be an EditText, both for the cast and so that the
                                                                                        // text watcher and the onPause read see editable
                                                                                        // text.
                                                                                        EditText errorHide = (EditText) LifecycleScopes.findView(root, R.id.error_hide);
                                                                                        if (errorHide != null) {
                                                                                            i = R.id.hide;
                                                                                            // hide is required to exist as an ImageButton but is
                                                                                            // not passed to SettingsBinding2 and gets no
                                                                                            // listener here. The three linearLayout containers
                                                                                            // and the TextView ids further down are handled the
                                                                                            // same way. Removing any of them from the layout
                                                                                            // still makes this method report a missing view and
                                                                                            // return null.
                                                                                            ImageButton hide = (ImageButton) LifecycleScopes.findView(root, R.id.hide);
                                                                                            if (hide != null) {
                                                                                                i = R.id.linearLayout00;
                                                                                                LinearLayout linearLayout00 = (LinearLayout) LifecycleScopes.findView(root, R.id.linearLayout00);
                                                                                                if (linearLayout00 != null) {
                                                                                                    i = R.id.linearLayout01;
                                                                                                    LinearLayout linearLayout01 = (LinearLayout) LifecycleScopes.findView(root, R.id.linearLayout01);
                                                                                                    if (linearLayout01 != null) {
                                                                                                        i = R.id.linearLayout02;
                                                                                                        LinearLayout linearLayout02 = (LinearLayout) LifecycleScopes.findView(root, R.id.linearLayout02);
                                                                                                        if (linearLayout02 != null) {
                                                                                                            i = R.id.radioButton_style_find_err_1;
                                                                                                            // The two radio buttons are stored in the binding,
                                                                                                            // and they are also found again by id when onClick
                                                                                                            // is registered. Their ids are the case labels that
                                                                                                            // onClick switches on.
                                                                                                            RadioButton radioButton_style_find_err_1 = (RadioButton) LifecycleScopes.findView(root, R.id.radioButton_style_find_err_1);
                                                                                                            if (radioButton_style_find_err_1 != null) {
                                                                                                                i = R.id.radioButton_style_find_err_2;
                                                                                                                RadioButton radioButton_style_find_err_2 = (RadioButton) LifecycleScopes.findView(root, R.id.radioButton_style_find_err_2);
                                                                                                                if (radioButton_style_find_err_2 != null) {
                                                                                                                    i = R.id.text_pause_abs;
                                                                                                                    // The three pause fields must be EditText. Each is
                                                                                                                    // filled with a number in decimal and then given a
                                                                                                                    // PauseTextWatcher whose byte tag is 0, 1 or 2,
                                                                                                                    // going with amt, abs and eur in that order; the
                                                                                                                    // lookup order here differs (abs, amt, eur).
                                                                                                                    EditText textPauseAbs = (EditText) LifecycleScopes.findView(root, R.id.text_pause_abs);
                                                                                                                    if (textPauseAbs != null) {
                                                                                                                        i = R.id.text_pause_amt;
                                                                                                                        EditText textPauseAmt = (EditText) LifecycleScopes.findView(root, R.id.text_pause_amt);
                                                                                                                        if (textPauseAmt != null) {
                                                                                                                            i = R.id.text_pause_eur;
                                                                                                                            EditText textPauseEur = (EditText) LifecycleScopes.findView(root, R.id.text_pause_eur);
                                                                                                                            if (textPauseEur != null) {
                                                                                                                                i = R.id.textView1;
                                                                                                                                // The TextView ids are checked in string order (1,
                                                                                                                                // 11 through 19, 2, 20, 6, 8, 9), not numeric order.
                                                                                                                                // When several of them are missing, the report names
                                                                                                                                // whichever comes first in that sequence, not the
                                                                                                                                // lowest number.
                                                                                                                                TextView textView1 = (TextView) LifecycleScopes.findView(root, R.id.textView1);
                                                                                                                                if (textView1 != null) {
                                                                                                                                    i = R.id.textView11;
                                                                                                                                    TextView textView11 = (TextView) LifecycleScopes.findView(root, R.id.textView11);
                                                                                                                                    if (textView11 != null) {
                                                                                                                                        i = R.id.textView12;
                                                                                                                                        TextView textView12 = (TextView) LifecycleScopes.findView(root, R.id.textView12);
                                                                                                                                        if (textView12 != null) {
                                                                                                                                            i = R.id.textView13;
                                                                                                                                            TextView textView13 = (TextView) LifecycleScopes.findView(root, R.id.textView13);
                                                                                                                                            if (textView13 != null) {
                                                                                                                                                i = R.id.textView14;
                                                                                                                                                TextView textView14 = (TextView) LifecycleScopes.findView(root, R.id.textView14);
                                                                                                                                                if (textView14 != null) {
                                                                                                                                                    i = R.id.textView15;
                                                                                                                                                    TextView textView15 = (TextView) LifecycleScopes.findView(root, R.id.textView15);
                                                                                                                                                    if (textView15 != null) {
                                                                                                                                                        i = R.id.textView16;
                                                                                                                                                        TextView textView16 = (TextView) LifecycleScopes.findView(root, R.id.textView16);
                                                                                                                                                        if (textView16 != null) {
                                                                                                                                                            i = R.id.textView17;
                                                                                                                                                            TextView textView17 = (TextView) LifecycleScopes.findView(root, R.id.textView17);
                                                                                                                                                            if (textView17 != null) {
                                                                                                                                                                i = R.id.textView18;
                                                                                                                                                                TextView textView18 = (TextView) LifecycleScopes.findView(root, R.id.textView18);
                                                                                                                                                                if (textView18 != null) {
                                                                                                                                                                    i = R.id.textView19;
                                                                                                                                                                    TextView textView19 = (TextView) LifecycleScopes.findView(root, R.id.textView19);
                                                                                                                                                                    if (textView19 != null) {
                                                                                                                                                                        i = R.id.textView2;
                                                                                                                                                                        TextView textView2 = (TextView) LifecycleScopes.findView(root, R.id.textView2);
                                                                                                                                                                        if (textView2 != null) {
                                                                                                                                                                            i = R.id.textView20;
                                                                                                                                                                            TextView textView20 = (TextView) LifecycleScopes.findView(root, R.id.textView20);
                                                                                                                                                                            if (textView20 != null) {
                                                                                                                                                                                i = R.id.textView6;
                                                                                                                                                                                TextView textView6 = (TextView) LifecycleScopes.findView(root, R.id.textView6);
                                                                                                                                                                                if (textView6 != null) {
                                                                                                                                                                                    i = R.id.textView8;
                                                                                                                                                                                    TextView textView8 = (TextView) LifecycleScopes.findView(root, R.id.textView8);
                                                                                                                                                                                    if (textView8 != null) {
                                                                                                                                                                                        i = R.id.textView9;
                                                                                                                                                                                        TextView textView9 = (TextView) LifecycleScopes.findView(root, R.id.textView9);
                                                                                                                                                                                        if (textView9 != null) {
                                                                                                                                                                                            i = R.id.textView_attention;
                                                                                                                                                                                            // textView_attention is the last required view. Once
                                                                                                                                                                                            // it is found, every lookup has succeeded and the
                                                                                                                                                                                            // binding can be built.
                                                                                                                                                                                            TextView textView_attention = (TextView) LifecycleScopes.findView(root, R.id.textView_attention);
                                                                                                                                                                                            if (textView_attention != null) {
                                                                                                                                                                                                // root is cast to FrameLayout, so the layout's top
                                                                                                                                                                                                // element must be a FrameLayout or this throws
                                                                                                                                                                                                // ClassCastException. The arguments are positional:
                                                                                                                                                                                                // the root first, then the stored controls in a
                                                                                                                                                                                                // fixed order. SettingsBinding2's constructor must
                                                                                                                                                                                                // take them in exactly this order, because several
                                                                                                                                                                                                // neighbours share the CheckBox or EditText type; a
                                                                                                                                                                                                // swap would still compile but would wire the wrong
                                                                                                                                                                                                // widget to a field.
                                                                                                                                                                                                SettingsBinding2 settingsBinding2 = new SettingsBinding2((FrameLayout) root, checkBoxAuto706, checkBoxAuto743, checkBoxAuto745, checkBoxAuto74E, checkBoxAuto7CA, checkBoxAutoAbs, checkBoxAutoAirbag, checkBoxAutoAmt, checkBoxAutoClimat, checkBoxAutoEcu, checkBoxAutoEur, checkBoxHide, checkBoxIDVesta, checkBoxIgnorNGAutoStart, checkBoxOnlineDiag, checkBoxOnlineDiagIgnor, checkBoxRepeatCheck, checkBoxShowCheck, checkBoxShowError, checkBoxShowFindError, errorHide, radioButton_style_find_err_1, radioButton_style_find_err_2, textPauseAbs, textPauseAmt, textPauseEur);
                                                                                                                                                                                                // From here on the field holds this binding for the
                                                                                                                                                                                                // rest of the method, and onPause later reads
                                                                                                                                                                                                // errorHide through it.
                                                                                                                                                                                                this.binding = settingsBinding2;
                                                                                                                                                                                                // Repeat check: key "Повторная проверка ошибок" with
                                                                                                                                                                                                // default true. These checkbox listeners are click
                                                                                                                                                                                                // listeners, and setChecked called from code does
                                                                                                                                                                                                // not fire a click listener, so whether the state is
                                                                                                                                                                                                // set before or after the listener is attached, only
                                                                                                                                                                                                // user taps reach the listener.
                                                                                                                                                                                                this.binding.checkBoxRepeatCheck.setChecked(PreferenceStore.getPreference(this.activity, "Повторная проверка ошибок", true).booleanValue());
                                                                                                                                                                                                SettingsBinding2 settingsBinding22 = this.binding;
                                                                                                                                                                                                SettingsBinding2 settingsBinding23 = settingsBinding22;
                                                                                                                                                                                                // This guard pattern comes before most field
                                                                                                                                                                                                // accesses below. It copies binding to a local and,
                                                                                                                                                                                                // when the local is null, calls
                                                                                                                                                                                                // RuntimeHelpers.throwUninitialized with the field
                                                                                                                                                                                                // name "binding" before going on with the local.
                                                                                                                                                                                                if (settingsBinding22 == null) {
                                                                                                                                                                                                    RuntimeHelpers.throwUninitialized("binding");
                                                                                                                                                                                                    settingsBinding23 = null;
                                                                                                                                                                                                }
                                                                                                                                                                                                // Tag 0. The checkbox tags run from 0 through 18 in
                                                                                                                                                                                                // the order the listeners are attached here, one per
                                                                                                                                                                                                // checkbox. A new checkbox needs a tag that no other
                                                                                                                                                                                                // checkbox uses, because two listeners built with
                                                                                                                                                                                                // the same fragment and the same tag cannot be told
                                                                                                                                                                                                // apart.
                                                                                                                                                                                                settingsBinding23.checkBoxRepeatCheck.setOnClickListener(new SettingsClickListener2(this, (byte) 0));
                                                                                                                                                                                                // Registering the radio buttons with the fragment
                                                                                                                                                                                                // itself is what routes their clicks to onClick.
                                                                                                                                                                                                // They are fetched again by id from the binding's
                                                                                                                                                                                                // root rather than through the binding fields.
                                                                                                                                                                                                this.binding.root.findViewById(R.id.radioButton_style_find_err_1).setOnClickListener(this);
                                                                                                                                                                                                this.binding.root.findViewById(R.id.radioButton_style_find_err_2).setOnClickListener(this);
                                                                                                                                                                                                FragmentActivity fragmentActivity = this.activity;
                                                                                                                                                                                                // The stored search type is read with the activity
                                                                                                                                                                                                // in both context positions and 1 in the value
                                                                                                                                                                                                // position, then cast to Number. Only 1 and 2 have
                                                                                                                                                                                                // cases. Any other stored number leaves both radio
                                                                                                                                                                                                // buttons as the layout inflated them. Example: a
                                                                                                                                                                                                // stored 2 sets radioButtonStyleFindErr2 checked and
                                                                                                                                                                                                // does not touch the first button.
                                                                                                                                                                                                switch (((Number) Messages.getIntValue((Context) fragmentActivity, 1, (Context) fragmentActivity, "Тип поиска ошибок")).intValue()) {
                                                                                                                                                                                                    case 1:
                                                                                                                                                                                                        SettingsBinding2 settingsBinding24 = this.binding;
                                                                                                                                                                                                        SettingsBinding2 settingsBinding25 = settingsBinding24;
                                                                                                                                                                                                        if (settingsBinding24 == null) {
                                                                                                                                                                                                            RuntimeHelpers.throwUninitialized("binding");
                                                                                                                                                                                                            settingsBinding25 = null;
                                                                                                                                                                                                        }
                                                                                                                                                                                                        // Only setChecked(true) is called here. Nothing in
                                                                                                                                                                                                        // this code unchecks the other button, so whether
                                                                                                                                                                                                        // the pair excludes each other is left to the
                                                                                                                                                                                                        // layout.
                                                                                                                                                                                                        settingsBinding25.radioButtonStyleFindErr1.setChecked(true);
                                                                                                                                                                                                        break;
                                                                                                                                                                                                    case 2:
                                                                                                                                                                                                        SettingsBinding2 settingsBinding26 = this.binding;
                                                                                                                                                                                                        SettingsBinding2 settingsBinding27 = settingsBinding26;
                                                                                                                                                                                                        if (settingsBinding26 == null) {
                                                                                                                                                                                                            RuntimeHelpers.throwUninitialized("binding");
                                                                                                                                                                                                            settingsBinding27 = null;
                                                                                                                                                                                                        }
                                                                                                                                                                                                        settingsBinding27.radioButtonStyleFindErr2.setChecked(true);
                                                                                                                                                                                                        break;
                                                                                                                                                                                                }
                                                                                                                                                                                                SettingsBinding2 settingsBinding28 = this.binding;
                                                                                                                                                                                                if (settingsBinding28 == null) {
                                                                                                                                                                                                    RuntimeHelpers.throwUninitialized("binding");
                                                                                                                                                                                                    settingsBinding28 = null;
                                                                                                                                                                                                }
                                                                                                                                                                                                // "_show_error" defaults to false, so when nothing
                                                                                                                                                                                                // is stored the box starts unchecked. The auto-check
                                                                                                                                                                                                // and ID boxes default to true instead. The listener
                                                                                                                                                                                                // for this box gets tag 1.
                                                                                                                                                                                                settingsBinding28.checkBoxShowError.setChecked(PreferenceStore.getPreference(this.activity, "_show_error", false).booleanValue());
                                                                                                                                                                                                SettingsBinding2 settingsBinding29 = this.binding;
                                                                                                                                                                                                SettingsBinding2 settingsBinding210 = settingsBinding29;
                                                                                                                                                                                                if (settingsBinding29 == null) {
                                                                                                                                                                                                    RuntimeHelpers.throwUninitialized("binding");
                                                                                                                                                                                                    settingsBinding210 = null;
                                                                                                                                                                                                }
                                                                                                                                                                                                // Tag 1, attached right after the state is loaded,
                                                                                                                                                                                                // matching the pattern of the other
                                                                                                                                                                                                // preference-backed boxes.
                                                                                                                                                                                                settingsBinding210.checkBoxShowError.setOnClickListener(new SettingsClickListener2(this, (byte) 1));
                                                                                                                                                                                                SettingsBinding2 settingsBinding211 = this.binding;
                                                                                                                                                                                                SettingsBinding2 settingsBinding212 = settingsBinding211;
                                                                                                                                                                                                if (settingsBinding211 == null) {
                                                                                                                                                                                                    RuntimeHelpers.throwUninitialized("binding");
                                                                                                                                                                                                    settingsBinding212 = null;
                                                                                                                                                                                                }
                                                                                                                                                                                                // Reflects the live MainService.isCalibrated
                                                                                                                                                                                                // value at the time the view is created, not a
                                                                                                                                                                                                // stored preference. Changes made elsewhere while
                                                                                                                                                                                                // the screen is open are not picked up.
                                                                                                                                                                                                settingsBinding212.checkBoxOnlineDiagIgnor.setChecked(MainService.isCalibrated);
                                                                                                                                                                                                SettingsBinding2 settingsBinding213 = this.binding;
                                                                                                                                                                                                if (settingsBinding213 == null) {
                                                                                                                                                                                                    RuntimeHelpers.throwUninitialized("binding");
                                                                                                                                                                                                    settingsBinding213 = null;
                                                                                                                                                                                                }
                                                                                                                                                                                                // Tag 2 for the online-diagnostics ignore box, which
                                                                                                                                                                                                // is filled from MainService.isCalibrated rather
                                                                                                                                                                                                // than from a stored key.
                                                                                                                                                                                                settingsBinding213.checkBoxOnlineDiagIgnor.setOnClickListener(new SettingsClickListener2(this, (byte) 2));
                                                                                                                                                                                                // When MainService.carModel starts with "Vesta"
                                                                                                                                                                                                // according to StringHelpers.startsWith, called with
                                                                                                                                                                                                // false as its third argument, the ID checkbox group
                                                                                                                                                                                                // is shown; otherwise it is removed from the layout.
                                                                                                                                                                                                // Both branches set visibility explicitly, so the
                                                                                                                                                                                                // result never depends on the layout's default. The
                                                                                                                                                                                                // check runs once, at view creation, so a model
                                                                                                                                                                                                // change while the screen is open does not update
                                                                                                                                                                                                // it.
                                                                                                                                                                                                if (StringHelpers.startsWith(MainService.carModel, "Vesta", false)) {
                                                                                                                                                                                                    SettingsBinding2 settingsBinding215 = this.binding;
                                                                                                                                                                                                    SettingsBinding2 settingsBinding216 = settingsBinding215;
                                                                                                                                                                                                    if (settingsBinding215 == null) {
                                                                                                                                                                                                        RuntimeHelpers.throwUninitialized("binding");
                                                                                                                                                                                                        settingsBinding216 = null;
                                                                                                                                                                                                    }
                                                                                                                                                                                                    // The per-id checkboxes are read and wired further
                                                                                                                                                                                                    // down whichever branch runs, so their stored state
                                                                                                                                                                                                    // is loaded even when this group is hidden.
                                                                                                                                                                                                    settingsBinding216.checkBoxIDVesta.setVisibility(View.VISIBLE);
                                                                                                                                                                                                } else {
                                                                                                                                                                                                    SettingsBinding2 settingsBinding217 = this.binding;
                                                                                                                                                                                                    SettingsBinding2 settingsBinding218 = settingsBinding217;
                                                                                                                                                                                                    if (settingsBinding217 == null) {
                                                                                                                                                                                                        RuntimeHelpers.throwUninitialized("binding");
                                                                                                                                                                                                        settingsBinding218 = null;
                                                                                                                                                                                                    }
                                                                                                                                                                                                    // The group takes no space in the layout.
                                                                                                                                                                                                    settingsBinding218.checkBoxIDVesta.setVisibility(View.GONE);
                                                                                                                                                                                                }
                                                                                                                                                                                                SettingsBinding2 settingsBinding219 = this.binding;
                                                                                                                                                                                                SettingsBinding2 settingsBinding220 = settingsBinding219;
                                                                                                                                                                                                if (settingsBinding219 == null) {
                                                                                                                                                                                                    RuntimeHelpers.throwUninitialized("binding");
                                                                                                                                                                                                    settingsBinding220 = null;
                                                                                                                                                                                                }
                                                                                                                                                                                                // The value comes from
                                                                                                                                                                                                // Formatter.showDialogFromResource, called with the
                                                                                                                                                                                                // activity in both context positions,
                                                                                                                                                                                                // R.string.setting647 and true. The result is cast
                                                                                                                                                                                                // to Boolean, so a non-Boolean result throws
                                                                                                                                                                                                // ClassCastException, and a null result throws
                                                                                                                                                                                                // NullPointerException at booleanValue.
                                                                                                                                                                                                settingsBinding220.checkBoxIgnorNGAutoStart.setChecked(((Boolean) Formatter.showDialogFromResource((Context) this.activity, (int) R.string.setting647, (Context) this.activity, true)).booleanValue());
                                                                                                                                                                                                SettingsBinding2 settingsBinding221 = this.binding;
                                                                                                                                                                                                SettingsBinding2 settingsBinding222 = settingsBinding221;
                                                                                                                                                                                                if (settingsBinding221 == null) {
                                                                                                                                                                                                    RuntimeHelpers.throwUninitialized("binding");
                                                                                                                                                                                                    settingsBinding222 = null;
                                                                                                                                                                                                }
                                                                                                                                                                                                // Tag 3 for the box filled from
                                                                                                                                                                                                // Formatter.showDialogFromResource.
                                                                                                                                                                                                settingsBinding222.checkBoxIgnorNGAutoStart.setOnClickListener(new SettingsClickListener2(this, (byte) 3));
                                                                                                                                                                                                // The five per-id checkboxes each use their own id
                                                                                                                                                                                                // text as the preference key ("checkBoxAuto7CA" and
                                                                                                                                                                                                // so on), all with default true, and take tags 4 to
                                                                                                                                                                                                // 8 in the order 7CA, 745, 743, 74E, 706. Renaming a
                                                                                                                                                                                                // key here without the same change wherever that key
                                                                                                                                                                                                // is written makes the box fall back to checked.
                                                                                                                                                                                                this.binding.checkBoxAuto7CA.setChecked(PreferenceStore.getPreference(this.activity, "checkBoxAuto7CA", true).booleanValue());
                                                                                                                                                                                                SettingsBinding2 settingsBinding223 = this.binding;
                                                                                                                                                                                                SettingsBinding2 settingsBinding224 = settingsBinding223;
                                                                                                                                                                                                if (settingsBinding223 == null) {
                                                                                                                                                                                                    RuntimeHelpers.throwUninitialized("binding");
                                                                                                                                                                                                    settingsBinding224 = null;
                                                                                                                                                                                                }
                                                                                                                                                                                                settingsBinding224.checkBoxAuto7CA.setOnClickListener(new SettingsClickListener2(this, (byte) 4));
                                                                                                                                                                                                this.binding.checkBoxAuto745.setChecked(PreferenceStore.getPreference(this.activity, "checkBoxAuto745", true).booleanValue());
                                                                                                                                                                                                SettingsBinding2 settingsBinding225 = this.binding;
                                                                                                                                                                                                SettingsBinding2 settingsBinding226 = settingsBinding225;
                                                                                                                                                                                                if (settingsBinding225 == null) {
                                                                                                                                                                                                    RuntimeHelpers.throwUninitialized("binding");
                                                                                                                                                                                                    settingsBinding226 = null;
                                                                                                                                                                                                }
                                                                                                                                                                                                settingsBinding226.checkBoxAuto745.setOnClickListener(new SettingsClickListener2(this, (byte) 5));
                                                                                                                                                                                                this.binding.checkBoxAuto743.setChecked(PreferenceStore.getPreference(this.activity, "checkBoxAuto743", true).booleanValue());
                                                                                                                                                                                                SettingsBinding2 settingsBinding227 = this.binding;
                                                                                                                                                                                                SettingsBinding2 settingsBinding228 = settingsBinding227;
                                                                                                                                                                                                if (settingsBinding227 == null) {
                                                                                                                                                                                                    RuntimeHelpers.throwUninitialized("binding");
                                                                                                                                                                                                    settingsBinding228 = null;
                                                                                                                                                                                                }
                                                                                                                                                                                                settingsBinding228.checkBoxAuto743.setOnClickListener(new SettingsClickListener2(this, (byte) 6));
                                                                                                                                                                                                this.binding.checkBoxAuto74E.setChecked(PreferenceStore.getPreference(this.activity, "checkBoxAuto74E", true).booleanValue());
                                                                                                                                                                                                SettingsBinding2 settingsBinding229 = this.binding;
                                                                                                                                                                                                SettingsBinding2 settingsBinding230 = settingsBinding229;
                                                                                                                                                                                                if (settingsBinding229 == null) {
                                                                                                                                                                                                    RuntimeHelpers.throwUninitialized("binding");
                                                                                                                                                                                                    settingsBinding230 = null;
                                                                                                                                                                                                }
                                                                                                                                                                                                settingsBinding230.checkBoxAuto74E.setOnClickListener(new SettingsClickListener2(this, (byte) 7));
                                                                                                                                                                                                this.binding.checkBoxAuto706.setChecked(PreferenceStore.getPreference(this.activity, "checkBoxAuto706", true).booleanValue());
                                                                                                                                                                                                SettingsBinding2 settingsBinding231 = this.binding;
                                                                                                                                                                                                SettingsBinding2 settingsBinding232 = settingsBinding231;
                                                                                                                                                                                                if (settingsBinding231 == null) {
                                                                                                                                                                                                    RuntimeHelpers.throwUninitialized("binding");
                                                                                                                                                                                                    settingsBinding232 = null;
                                                                                                                                                                                                }
                                                                                                                                                                                                settingsBinding232.checkBoxAuto706.setOnClickListener(new SettingsClickListener2(this, (byte) 8));
                                                                                                                                                                                                SettingsBinding2 settingsBinding233 = this.binding;
                                                                                                                                                                                                SettingsBinding2 settingsBinding234 = settingsBinding233;
                                                                                                                                                                                                if (settingsBinding233 == null) {
                                                                                                                                                                                                    RuntimeHelpers.throwUninitialized("binding");
                                                                                                                                                                                                    settingsBinding234 = null;
                                                                                                                                                                                                }
                                                                                                                                                                                                // "_show_finding_error" defaults to false, and the
                                                                                                                                                                                                // listener gets tag 9.
                                                                                                                                                                                                settingsBinding234.checkBoxShowFindError.setChecked(PreferenceStore.getPreference(this.activity, "_show_finding_error", false).booleanValue());
                                                                                                                                                                                                SettingsBinding2 settingsBinding235 = this.binding;
                                                                                                                                                                                                SettingsBinding2 settingsBinding236 = settingsBinding235;
                                                                                                                                                                                                if (settingsBinding235 == null) {
                                                                                                                                                                                                    RuntimeHelpers.throwUninitialized("binding");
                                                                                                                                                                                                    settingsBinding236 = null;
                                                                                                                                                                                                }
                                                                                                                                                                                                settingsBinding236.checkBoxShowFindError.setOnClickListener(new SettingsClickListener2(this, (byte) 9));
                                                                                                                                                                                                SettingsBinding2 settingsBinding237 = this.binding;
                                                                                                                                                                                                SettingsBinding2 settingsBinding238 = settingsBinding237;
                                                                                                                                                                                                if (settingsBinding237 == null) {
                                                                                                                                                                                                    RuntimeHelpers.throwUninitialized("binding");
                                                                                                                                                                                                    settingsBinding238 = null;
                                                                                                                                                                                                }
                                                                                                                                                                                                // checkBoxHide mirrors MainService.isSpeaking at
                                                                                                                                                                                                // view creation. Like the other MainService-backed
                                                                                                                                                                                                // boxes, it is not reloaded while the screen stays
                                                                                                                                                                                                // open, and it gets tag 10.
                                                                                                                                                                                                settingsBinding238.checkBoxHide.setChecked(MainService.isSpeaking);
                                                                                                                                                                                                SettingsBinding2 settingsBinding239 = this.binding;
                                                                                                                                                                                                SettingsBinding2 settingsBinding240 = settingsBinding239;
                                                                                                                                                                                                if (settingsBinding239 == null) {
                                                                                                                                                                                                    RuntimeHelpers.throwUninitialized("binding");
                                                                                                                                                                                                    settingsBinding240 = null;
                                                                                                                                                                                                }
                                                                                                                                                                                                settingsBinding240.checkBoxHide.setOnClickListener(new SettingsClickListener2(this, (byte) 10));
                                                                                                                                                                                                SettingsBinding2 settingsBinding241 = this.binding;
                                                                                                                                                                                                SettingsBinding2 settingsBinding242 = settingsBinding241;
                                                                                                                                                                                                if (settingsBinding241 == null) {
                                                                                                                                                                                                    RuntimeHelpers.throwUninitialized("binding");
                                                                                                                                                                                                    settingsBinding242 = null;
                                                                                                                                                                                                }
                                                                                                                                                                                                // checkBoxOnlineDiag mirrors MainService.inverted as
                                                                                                                                                                                                // it stands when the view is created, and gets tag
                                                                                                                                                                                                // 11.
                                                                                                                                                                                                settingsBinding242.checkBoxOnlineDiag.setChecked(MainService.inverted);
                                                                                                                                                                                                SettingsBinding2 settingsBinding243 = this.binding;
                                                                                                                                                                                                SettingsBinding2 settingsBinding244 = settingsBinding243;
                                                                                                                                                                                                if (settingsBinding243 == null) {
                                                                                                                                                                                                    RuntimeHelpers.throwUninitialized("binding");
                                                                                                                                                                                                    settingsBinding244 = null;
                                                                                                                                                                                                }
                                                                                                                                                                                                settingsBinding244.checkBoxOnlineDiag.setOnClickListener(new SettingsClickListener2(this, (byte) 11));
                                                                                                                                                                                                // "_check_on" defaults to false, and the listener
                                                                                                                                                                                                // gets tag 12.
                                                                                                                                                                                                this.binding.checkBoxShowCheck.setChecked(PreferenceStore.getPreference(this.activity, "_check_on", false).booleanValue());
                                                                                                                                                                                                SettingsBinding2 settingsBinding245 = this.binding;
                                                                                                                                                                                                SettingsBinding2 settingsBinding246 = settingsBinding245;
                                                                                                                                                                                                if (settingsBinding245 == null) {
                                                                                                                                                                                                    RuntimeHelpers.throwUninitialized("binding");
                                                                                                                                                                                                    settingsBinding246 = null;
                                                                                                                                                                                                }
                                                                                                                                                                                                settingsBinding246.checkBoxShowCheck.setOnClickListener(new SettingsClickListener2(this, (byte) 12));
                                                                                                                                                                                                // The six auto-check boxes read "_auto_check_ecu",
                                                                                                                                                                                                // "_auto_check_abs", "_auto_check_climat",
                                                                                                                                                                                                // "_auto_check_airbag", "_auto_check_amt" and
                                                                                                                                                                                                // "_auto_check_eur", each with default true, and get
                                                                                                                                                                                                // tags 13 to 18 in that order.
                                                                                                                                                                                                this.binding.checkBoxAutoEcu.setChecked(PreferenceStore.getPreference(this.activity, "_auto_check_ecu", true).booleanValue());
                                                                                                                                                                                                SettingsBinding2 settingsBinding247 = this.binding;
                                                                                                                                                                                                SettingsBinding2 settingsBinding248 = settingsBinding247;
                                                                                                                                                                                                if (settingsBinding247 == null) {
                                                                                                                                                                                                    RuntimeHelpers.throwUninitialized("binding");
                                                                                                                                                                                                    settingsBinding248 = null;
                                                                                                                                                                                                }
                                                                                                                                                                                                settingsBinding248.checkBoxAutoEcu.setOnClickListener(new SettingsClickListener2(this, (byte) 13));
                                                                                                                                                                                                this.binding.checkBoxAutoAbs.setChecked(PreferenceStore.getPreference(this.activity, "_auto_check_abs", true).booleanValue());
                                                                                                                                                                                                SettingsBinding2 settingsBinding249 = this.binding;
                                                                                                                                                                                                SettingsBinding2 settingsBinding250 = settingsBinding249;
                                                                                                                                                                                                if (settingsBinding249 == null) {
                                                                                                                                                                                                    RuntimeHelpers.throwUninitialized("binding");
                                                                                                                                                                                                    settingsBinding250 = null;
                                                                                                                                                                                                }
                                                                                                                                                                                                settingsBinding250.checkBoxAutoAbs.setOnClickListener(new SettingsClickListener2(this, (byte) 14));
                                                                                                                                                                                                this.binding.checkBoxAutoClimat.setChecked(PreferenceStore.getPreference(this.activity, "_auto_check_climat", true).booleanValue());
                                                                                                                                                                                                SettingsBinding2 settingsBinding251 = this.binding;
                                                                                                                                                                                                SettingsBinding2 settingsBinding252 = settingsBinding251;
                                                                                                                                                                                                if (settingsBinding251 == null) {
                                                                                                                                                                                                    RuntimeHelpers.throwUninitialized("binding");
                                                                                                                                                                                                    settingsBinding252 = null;
                                                                                                                                                                                                }
                                                                                                                                                                                                settingsBinding252.checkBoxAutoClimat.setOnClickListener(new SettingsClickListener2(this, (byte) 15));
                                                                                                                                                                                                this.binding.checkBoxAutoAirbag.setChecked(PreferenceStore.getPreference(this.activity, "_auto_check_airbag", true).booleanValue());
                                                                                                                                                                                                SettingsBinding2 settingsBinding253 = this.binding;
                                                                                                                                                                                                SettingsBinding2 settingsBinding254 = settingsBinding253;
                                                                                                                                                                                                if (settingsBinding253 == null) {
                                                                                                                                                                                                    RuntimeHelpers.throwUninitialized("binding");
                                                                                                                                                                                                    settingsBinding254 = null;
                                                                                                                                                                                                }
                                                                                                                                                                                                settingsBinding254.checkBoxAutoAirbag.setOnClickListener(new SettingsClickListener2(this, (byte) 16));
                                                                                                                                                                                                this.binding.checkBoxAutoAmt.setChecked(PreferenceStore.getPreference(this.activity, "_auto_check_amt", true).booleanValue());
                                                                                                                                                                                                SettingsBinding2 settingsBinding255 = this.binding;
                                                                                                                                                                                                SettingsBinding2 settingsBinding256 = settingsBinding255;
                                                                                                                                                                                                if (settingsBinding255 == null) {
                                                                                                                                                                                                    RuntimeHelpers.throwUninitialized("binding");
                                                                                                                                                                                                    settingsBinding256 = null;
                                                                                                                                                                                                }
                                                                                                                                                                                                settingsBinding256.checkBoxAutoAmt.setOnClickListener(new SettingsClickListener2(this, (byte) 17));
                                                                                                                                                                                                this.binding.checkBoxAutoEur.setChecked(PreferenceStore.getPreference(this.activity, "_auto_check_eur", true).booleanValue());
                                                                                                                                                                                                SettingsBinding2 settingsBinding257 = this.binding;
                                                                                                                                                                                                SettingsBinding2 settingsBinding258 = settingsBinding257;
                                                                                                                                                                                                if (settingsBinding257 == null) {
                                                                                                                                                                                                    RuntimeHelpers.throwUninitialized("binding");
                                                                                                                                                                                                    settingsBinding258 = null;
                                                                                                                                                                                                }
                                                                                                                                                                                                settingsBinding258.checkBoxAutoEur.setOnClickListener(new SettingsClickListener2(this, (byte) 18));
                                                                                                                                                                                                // Builds the text for errorHide from each name in
                                                                                                                                                                                                // MainService.channelNames followed by one space.
                                                                                                                                                                                                // The array must be non-null, since iterating a null
                                                                                                                                                                                                // array throws NullPointerException. Example: {"ab",
                                                                                                                                                                                                // "cd"} gives "ab cd ", and the loop below strips
                                                                                                                                                                                                // the trailing space.
                                                                                                                                                                                                StringBuilder str = new StringBuilder();
                                                                                                                                                                                                // Names are appended exactly as they are, so a name
                                                                                                                                                                                                // that itself contains a space comes back as two
                                                                                                                                                                                                // entries after onPause splits the text on spaces.
                                                                                                                                                                                                for (String s : MainService.channelNames) {
                                                                                                                                                                                                    str.append(s + " ");
                                                                                                                                                                                                }
                                                                                                                                                                                                SettingsBinding2 settingsBinding259 = this.binding;
                                                                                                                                                                                                SettingsBinding2 settingsBinding260 = settingsBinding259;
                                                                                                                                                                                                if (settingsBinding259 == null) {
                                                                                                                                                                                                    RuntimeHelpers.throwUninitialized("binding");
                                                                                                                                                                                                    settingsBinding260 = null;
                                                                                                                                                                                                }
                                                                                                                                                                                                String joined = str.toString();
                                                                                                                                                                                                // end starts at the last index. For an empty array,
                                                                                                                                                                                                // joined is "" and end is -1, so the loop never runs
                                                                                                                                                                                                // and the field is set to "".
                                                                                                                                                                                                int end = joined.length() - 1;
                                                                                                                                                                                                int start = 0;
                                                                                                                                                                                                boolean startFound = false;
                                                                                                                                                                                                // Strips characters up to and including the space from both ends
                                                                                                                                                                                                while (start <= end) {
                                                                                                                                                                                                    // The character is taken from the front until the
                                                                                                                                                                                                    // first non-blank one is found, and from the back
                                                                                                                                                                                                    // after that. compare(c, 32) <= 0 counts every char
                                                                                                                                                                                                    // with code 32 or below as blank, so control
                                                                                                                                                                                                    // characters are stripped along with spaces.
                                                                                                                                                                                                    boolean isBlank = RuntimeHelpers.compare(joined.charAt(startFound ? end : start), 32) <= 0;
                                                                                                                                                                                                    // Phase one advances start. If every character is
                                                                                                                                                                                                    // blank, start passes end and the loop ends with
                                                                                                                                                                                                    // start equal to end + 1, which gives an empty
                                                                                                                                                                                                    // result. Example: "  " ends with start 2 and end 1,
                                                                                                                                                                                                    // so subSequence(2, 2) is "".
                                                                                                                                                                                                    if (!startFound) {
                                                                                                                                                                                                        if (!isBlank) {
                                                                                                                                                                                                            startFound = true;
                                                                                                                                                                                                        } else {
                                                                                                                                                                                                            start++;
                                                                                                                                                                                                        }
                                                                                                                                                                                                    } else {
                                                                                                                                                                                                        // Phase two walks end back to the last non-blank
                                                                                                                                                                                                        // char. Example: for "ab cd ", start stays 0, end
                                                                                                                                                                                                        // moves from 5 to 4 past the trailing space, then
                                                                                                                                                                                                        // 'd' breaks the loop.
                                                                                                                                                                                                        if (!isBlank) {
                                                                                                                                                                                                            break;
                                                                                                                                                                                                        }
                                                                                                                                                                                                        end--;
                                                                                                                                                                                                    }
                                                                                                                                                                                                }
                                                                                                                                                                                                // end + 1 because subSequence excludes its end index
                                                                                                                                                                                                // while end points at the last character kept. For
                                                                                                                                                                                                // "ab cd " this is subSequence(0, 5), which is "ab
                                                                                                                                                                                                // cd".
                                                                                                                                                                                                settingsBinding260.errorHide.setText(joined.subSequence(start, end + 1).toString());
                                                                                                                                                                                                // The watcher is added after the text is set, so
                                                                                                                                                                                                // filling the field does not reach it; a TextWatcher
                                                                                                                                                                                                // attached earlier would see the initial setText as
                                                                                                                                                                                                // an edit. This watcher is built with only the byte
                                                                                                                                                                                                // 1 and no reference to the fragment.
                                                                                                                                                                                                this.binding.errorHide.addTextChangedListener(new SwitchableTextWatcher((byte) 1));
                                                                                                                                                                                                SettingsBinding2 settingsBinding261 = this.binding;
                                                                                                                                                                                                SettingsBinding2 settingsBinding262 = settingsBinding261;
                                                                                                                                                                                                if (settingsBinding261 == null) {
                                                                                                                                                                                                    RuntimeHelpers.throwUninitialized("binding");
                                                                                                                                                                                                    settingsBinding262 = null;
                                                                                                                                                                                                }
                                                                                                                                                                                                TextView textView = settingsBinding262.textPauseAmt;
                                                                                                                                                                                                FragmentActivity fragmentActivity2 = this.activity;
                                                                                                                                                                                                // The amt pause is read through
                                                                                                                                                                                                // Messages.getIntValue with default
                                                                                                                                                                                                // 500. The abs and eur pauses are read through
                                                                                                                                                                                                // PreferenceStore.getPreference with default 800.
                                                                                                                                                                                                // Whatever writes these keys has to keep the same
                                                                                                                                                                                                // names, "_pause_amt", "_pause_abs" and
                                                                                                                                                                                                // "_pause_eur", or the field shows the default. The
                                                                                                                                                                                                // value is shown in decimal, so an unset amt shows
                                                                                                                                                                                                // "500".
                                                                                                                                                                                                textView.setText(String.valueOf(((Number) Messages.getIntValue((Context) fragmentActivity2, 500, (Context) fragmentActivity2, "_pause_amt")).intValue()));
                                                                                                                                                                                                // Same ordering for the amt pause: the stored number
                                                                                                                                                                                                // is set first, then PauseTextWatcher with tag 0 is
                                                                                                                                                                                                // attached, so the initial value is not reported as
                                                                                                                                                                                                // a change.
                                                                                                                                                                                                this.binding.textPauseAmt.addTextChangedListener(new PauseTextWatcher(this, (byte) 0));
                                                                                                                                                                                                SettingsBinding2 settingsBinding263 = this.binding;
                                                                                                                                                                                                SettingsBinding2 settingsBinding264 = settingsBinding263;
                                                                                                                                                                                                if (settingsBinding263 == null) {
                                                                                                                                                                                                    RuntimeHelpers.throwUninitialized("binding");
                                                                                                                                                                                                    settingsBinding264 = null;
                                                                                                                                                                                                }
                                                                                                                                                                                                TextView pauseAbsView = settingsBinding264.textPauseAbs;
                                                                                                                                                                                                FragmentActivity fragmentActivity3 = this.activity;
                                                                                                                                                                                                // The result is cast to Number before intValue, so
                                                                                                                                                                                                // whatever the store returns for "_pause_abs" must
                                                                                                                                                                                                // be numeric or the cast throws ClassCastException.
                                                                                                                                                                                                // PauseTextWatcher with tag 1 follows, after the
                                                                                                                                                                                                // text is in place.
                                                                                                                                                                                                pauseAbsView.setText(String.valueOf(((Number) PreferenceStore.getPreference(fragmentActivity3, "_pause_abs", 800)).intValue()));
                                                                                                                                                                                                this.binding.textPauseAbs.addTextChangedListener(new PauseTextWatcher(this, (byte) 1));
                                                                                                                                                                                                SettingsBinding2 settingsBinding265 = this.binding;
                                                                                                                                                                                                SettingsBinding2 settingsBinding266 = settingsBinding265;
                                                                                                                                                                                                if (settingsBinding265 == null) {
                                                                                                                                                                                                    RuntimeHelpers.throwUninitialized("binding");
                                                                                                                                                                                                    settingsBinding266 = null;
                                                                                                                                                                                                }
                                                                                                                                                                                                TextView textView3 = settingsBinding266.textPauseEur;
                                                                                                                                                                                                FragmentActivity fragmentActivity4 = this.activity;
                                                                                                                                                                                                // Same read and cast for "_pause_eur", followed by
                                                                                                                                                                                                // PauseTextWatcher with tag 2 once the text is set.
                                                                                                                                                                                                textView3.setText(String.valueOf(((Number) PreferenceStore.getPreference(fragmentActivity4, "_pause_eur", 800)).intValue()));
                                                                                                                                                                                                this.binding.textPauseEur.addTextChangedListener(new PauseTextWatcher(this, (byte) 2));
                                                                                                                                                                                                SettingsBinding2 settingsBinding267 = this.binding;
                                                                                                                                                                                                SettingsBinding2 settingsBinding268 = settingsBinding267;
                                                                                                                                                                                                if (settingsBinding267 == null) {
                                                                                                                                                                                                    RuntimeHelpers.throwUninitialized("binding");
                                                                                                                                                                                                    settingsBinding268 = null;
                                                                                                                                                                                                }
                                                                                                                                                                                                // Normal exit: the FrameLayout root wrapped by the
                                                                                                                                                                                                // binding, which the fragment framework then
                                                                                                                                                                                                // attaches as this fragment's view.
                                                                                                                                                                                                return settingsBinding268.root;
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
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. getResourceName turns i into the full
        // "package:type/entry" resource name for the report. Every step sets i from R.id just
        // before its lookup, so i names a real resource whenever this line runs.
        ErrorLogger.fail("Missing required view with ID: ".concat(root.getResources().getResourceName(i)));
        // Returning null leaves the fragment without a view and leaves binding unassigned, which
        // onPause relies on being set.
        return null;
    }

    /**
     * Repeats the host check when the fragment becomes visible. It casts getActivity() to
     * Main_menu_2024, and only a ClassCastException leads to the failure helper. A null activity
     * passes, because casting null never throws.
     */
    @Override
    public final void onStart() {
        super.onStart();
        try {
            Main_menu_2024 mainMenu = (Main_menu_2024) getActivity();
        } catch (ClassCastException e) {
            // This path builds its message with Messages.buildActivityMessage from getActivity(),
            // while onAttach uses Messages.buildMessage from the context.
            ThrowHelper.failCastMessage(Messages.buildActivityMessage(getActivity(), " must implement OnFragmentInteractionListener"));
        }
    }

    /**
     * Stores the hidden-errors field on every pause. The text is split on spaces into
     * MainService.channelNames, and the raw text is stored under "_hidden_error".
     * MainService.channelNames is replaced only here, so the next onCreateView shows whatever this
     * method left in it.
     */
    @Override
    public final void onPause() {
        super.onPause();
        SpeedCameraHelper speedCameraHelper = MainService.lock;
        // The text is read through the binding without a null guard, so onCreateView must have
        // completed. toString takes a snapshot of the editable text, which the split then works
        // on.
        CharSequence sequence = this.binding.errorHide.getText().toString();
        // The pattern is a single literal space, so tabs and other whitespace stay inside entries,
        // and each extra space yields an empty entry. The pattern is compiled anew on each pause.
        Pattern pattern = Pattern.compile(" ");
        StringHelpers.checkLimit(0);
        Matcher matcher = pattern.matcher(sequence);
        // Split the text on single spaces
        List channelNamesTemp;
        // With no space at all, the whole text becomes a one-element list. Empty text gives [""],
        // which the trailing-empty step below reduces to the empty list. Example: "ab" gives
        // ["ab"].
        if (!matcher.find()) {
            channelNamesTemp = RuntimeHelpers.listOf(sequence.toString());
        } else {
            // Otherwise each piece between matches is added in order. Example: "ab  cd " splits to
            // ["ab", "", "cd", ""]. The capacity 10 only sets the list's starting size.
            ArrayList<String> parts = new ArrayList<>(10);
            int partStart = 0;
            do {
                // partStart moves past each match, so two spaces in a row give an empty string
                // between them.
                parts.add(sequence.subSequence(partStart, matcher.start()).toString());
                partStart = matcher.end();
            } while (matcher.find());
            // Adds the tail after the last space; a trailing space makes this last piece "".
            parts.add(sequence.subSequence(partStart, sequence.length()).toString());
            channelNamesTemp = parts;
        }
        // Drop trailing empty entries
        List hiddenErrors = EmptyLists.EMPTY;
        // When the split list is empty, or every entry in it is empty, hiddenErrors stays
        // EmptyLists.EMPTY. The array stored below then has length zero. Clearing the field in
        // the screen therefore empties MainService.channelNames rather than leaving a single ""
        // entry.
        if (!channelNamesTemp.isEmpty()) {
            // Walks backward from the end to find the last non-empty entry. Entries after it are
            // dropped; empty entries before it stay. Example: ["ab", "", "cd", ""] keeps the first
            // three, so the inner empty survives, and a leading space also survives as a leading
            // "".
            ListIterator iterator = channelNamesTemp.listIterator(channelNamesTemp.size());
            while (iterator.hasPrevious()) {
                // After previous() returns the entry at index k, nextIndex() is k, so taking k + 1
                // entries keeps indices 0 through k.
                if (((String) iterator.previous()).length() != 0) {
                    // Example: with "cd" at index 2 as the last non-empty entry, nextIndex is 2
                    // and CollectionUtils.take keeps three entries: "ab", "" and "cd".
                    hiddenErrors = CollectionUtils.take((Iterable) channelNamesTemp, iterator.nextIndex() + 1);
                    break;
                }
            }
        }
        // Replaces the shared static array with a new String[] built from the cleaned list.
        // Example: "ab cd " ends as {"ab", "cd"}, and the next onCreateView joins this array back
        // into the field.
        MainService.channelNames = (String[]) hiddenErrors.toArray(new String[0]);
        // Stores the field text as typed, not the cleaned list, so spacing can differ between this
        // preference and channelNames. onCreateView fills the field from channelNames, not from
        // this key.
        PreferenceStore.putPreference(this.activity, "_hidden_error", this.binding.errorHide.getText().toString());
    }
}
