/*
 * Builds and runs an automation settings screen. onCreateView inflates a layout, checks that each
 * listed child view exists, and wraps the views in a DialogBinding. It then fills each checkbox
 * and text field from stored preferences or MainService state, and attaches listener objects that
 * each receive this fragment and a per-view byte code. The host activity is captured in onAttach
 * and used as the Context for preference reads and string lookups; onPause passes it to
 * PreferenceStore.saveSettingLists. showSelectedApps writes app names from MainService's static
 * arrays into two text views, and showAppPicker opens a multi-choice dialog pre-checked from
 * selectedKeys.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.miririx.AppManager;

import java.util.ArrayList;
import java.util.List;

import welsafen.VestaGP.MainService;
import welsafen.VestaGP.Main_menu_2024;
import welsafen.VestaGP.R;
import androidx.appcompat.app.AlertDialog;

/**
 * Also implements View.OnClickListener and is registered as one on two checkboxes in onCreateView.
 * Every other listener or task object created in onCreateView receives this fragment as its first
 * constructor argument, so those objects can reach the binding, the activity field and the public
 * methods below. The dialog listeners created in showAppPicker do not receive the fragment.
 */
public final class AutomationFragment extends Fragment implements View.OnClickListener {
    
    /**
     * Raw list that showAppPicker checks with contains to decide which entries start checked. The
     * keys it looks up are built from four AppInfo fields joined by ':', so an entry only counts
     * as selected when its text matches that exact form. It must be assigned before showAppPicker
     * runs, because a null list makes the contains call throw NullPointerException.
     */
    public List selectedKeys;
    public String[] values = {"", "", "", "", ""};
    /**
     * Scratch text for showSelectedApps. It is cleared at the start of every call, so it only
     * holds the joined names from the most recent call and never mixes the two modes.
     */
    public String appNames;
    /**
     * Null until onCreateView has passed all of its view checks. showSelectedApps and all of the
     * fill-in code reach views only through this field, so calling showSelectedApps with 0 or 1
     * before the view exists throws NullPointerException.
     */
    public DialogBinding binding;

    /**
     * Assigned in onAttach from the attach Context. It serves as the Context for every
     * PreferenceStore call and getString lookup in this class, and for the host check in onStart.
     */
    public FragmentActivity activity;


    @Override /* androidx.fragment.app.Fragment */
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The cast runs before the host check below. A Context that is not a FragmentActivity
        // therefore fails here with ClassCastException and never reaches the Main_menu_2024 test,
        // while any FragmentActivity is stored in the field first, whatever the outcome of that
        // test.
        this.activity = (FragmentActivity) context;
        // A Main_menu_2024 host is accepted and the method ends here. Any other FragmentActivity
        // falls through to the report on the next statement.
        if (context instanceof Main_menu_2024) {
            return;
        }
        // The Context and a fixed suffix are passed to StoreData.concat, and the resulting message
        // goes to CollectionFactory.raise. By this point the activity field already holds the
        // rejected host.
        CollectionFactory.raise(StoreData.concat(context, " must implement OnFragmentInteractionListener"));
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        view.getId();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getArguments();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onStart() {
        super.onStart();
        // The cast serves only as a host type check. A ClassCastException is routed to
        // ThrowHelper.failCastMessage, which rethrows it with a message naming the host.
        try {
            Main_menu_2024 main_menu_2024 = (Main_menu_2024) this.activity;
        } catch (ClassCastException e) {
            ThrowHelper.failCastMessage(StoreData.concatActivity(this.activity, " must implement OnFragmentInteractionListener"));
        }
    }


    @Override /* androidx.fragment.app.Fragment */
    public final void onPause() {
        super.onPause();
        // Each pause passes the host activity to PreferenceStore.saveSettingLists. The setting
        // lists are therefore handed over for saving whenever the screen leaves the foreground,
        // not only when it is closed. This covers values changed through the watchers and
        // listeners attached in onCreateView.
        FragmentActivity context = this.activity;
        PreferenceStore.saveSettingLists(context);
    }

    public String[] labels = {"", "", "", "", ""};


    // Joins the non-empty names of slots 1..3 with " / " and shows them in the matching text view.
    public final void showSelectedApps(int i) {
        // Cleared first, so names from an earlier call never carry over. With an argument other
        // than 0 or 1, neither branch runs: the method leaves this empty string behind and updates
        // no view.
        this.appNames = "";
        // Mode 0 reads MainService.appActivityNames and writes the joined result to textView4 of
        // the binding.
        if (i == 0) {
            // Slot 0 is never read. Only indices 1, 2 and 3 are visited, so the array must hold at
            // least four entries or the loop throws ArrayIndexOutOfBoundsException at index 3.
            for (int slot = 1; slot < 4; slot++) {
                // An empty entry adds neither a name nor a separator. Example: if slots 1 to 3
                // hold "Radio", "" and "Navi", the text becomes "Radio", then stays the same at
                // slot 2, then becomes "Radio / Navi". If all three are empty, the result is an
                // empty string.
                if (MainService.appActivityNames[slot].length() == 0) {
                    continue;
                } else {
                    String joinedNames = this.appNames;
                    // The first non-empty name is taken as is, so the text never starts with a
                    // separator. Every later name is appended after " / ", which means three names
                    // give exactly two separators.
                    if (joinedNames.length() == 0) {
                        this.appNames = MainService.appActivityNames[slot];
                    } else {
                        // HashUtils.concat receives the text so far, the separator and the next
                        // name, in that order, and its result replaces appNames.
                        this.appNames = HashUtils.concat(this.appNames, " / ", MainService.appActivityNames[slot]);
                    }
                }
            }
            DialogBinding dialogBinding = this.binding;
            // Written once after the loop, so the view receives the final text even when it is
            // empty, replacing whatever textView4 showed before.
            dialogBinding.textView4.setText(this.appNames);
        }
        // Mode 1 repeats the same joining over MainService.appLabels and writes to textView3
        // instead. Because each call handles only one mode, onCreateView calls this method twice
        // to fill both views.
        if (i == 1) {
            for (int slot = 1; slot < 4; slot++) {
                // Same empty-slot rule as mode 0: an empty label is skipped, so it adds no
                // separator.
                if (MainService.appLabels[slot].length() == 0) {
                    continue;
                } else {
                    String joinedNames = this.appNames;
                    if (joinedNames.length() == 0) {
                        this.appNames = MainService.appLabels[slot];
                    } else {
                        this.appNames = HashUtils.concat(this.appNames, " / ", MainService.appLabels[slot]);
                    }
                }
            }
            DialogBinding dialogBinding2 = this.binding;
            // As in mode 0, an all-empty label set writes an empty string and clears the view.
            dialogBinding2.textView3.setText(this.appNames);
        }
    }

    public ArrayList items;
    public int lastIndex;
    public boolean[] flags = new boolean[0];


    /**
     * Inflates the screen, checks that each listed child view exists, then builds the binding and
     * fills it in. The order is: the presence checks, construction of the binding, start of one
     * background thread, per-view fill-in followed by listener attachment, and finally the two
     * showSelectedApps calls, which need the binding to exist. If any lookup fails, nothing after
     * the checks runs.
     */
    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Uses the fragment's own getLayoutInflater rather than the inflater parameter, with no
        // parent and attachToRoot set to false. The root's layout parameters are therefore not
        // resolved against viewGroup here; the fragment framework attaches the returned view to
        // its container itself.
        View inflate = getLayoutInflater().inflate(R.layout.fragment_automation, (ViewGroup) null, false);
        // i always holds the id of the view currently being checked. When a lookup returns null,
        // the failure message at the end of the method can then name that exact view through
        // getResourceName.
        int i = R.id.LL_pause_start;
        // Each lookup goes through LifecycleScopes.findChildViewById on the inflated root and is
        // followed by a null test. Because the tests are nested, the first missing view ends all
        // further lookups and control jumps to the failure message.
        LinearLayout linearLayout = (LinearLayout) LifecycleScopes.findChildViewById(inflate, R.id.LL_pause_start);
        // Several of these layouts and text views, including this one, are looked up only for the
        // presence check and are not passed to the binding. Their absence still stops the screen
        // from being built.
        if (linearLayout != null) {
            i = R.id.LL_pause_start_2;
            LinearLayout linearLayout2 = (LinearLayout) LifecycleScopes.findChildViewById(inflate, R.id.LL_pause_start_2);
            if (linearLayout2 != null) {
                i = R.id.LLPauseStart2Online;
                LinearLayout linearLayout3 = (LinearLayout) LifecycleScopes.findChildViewById(inflate, R.id.LLPauseStart2Online);
                if (linearLayout3 != null) {
                    i = R.id.LLPauseStartOnline;
                    LinearLayout linearLayout4 = (LinearLayout) LifecycleScopes.findChildViewById(inflate, R.id.LLPauseStartOnline);
                    if (linearLayout4 != null) {
                        i = R.id.LLstartApp;
                        LinearLayout linearLayout5 = (LinearLayout) LifecycleScopes.findChildViewById(inflate, R.id.LLstartApp);
                        if (linearLayout5 != null) {
                            i = R.id.LLstartAppOnline;
                            LinearLayout linearLayout6 = (LinearLayout) LifecycleScopes.findChildViewById(inflate, R.id.LLstartAppOnline);
                            if (linearLayout6 != null) {
                                i = R.id.button_app;
                                Button button = (Button) LifecycleScopes.findChildViewById(inflate, R.id.button_app);
                                if (button != null) {
                                    i = R.id.button_app_double_screen;
                                    Button button2 = (Button) LifecycleScopes.findChildViewById(inflate, R.id.button_app_double_screen);
                                    if (button2 != null) {
                                        i = R.id.button_app_error;
                                        Button button3 = (Button) LifecycleScopes.findChildViewById(inflate, R.id.button_app_error);
                                        if (button3 != null) {
                                            i = R.id.button_link_find;
                                            Button button4 = (Button) LifecycleScopes.findChildViewById(inflate, R.id.button_link_find);
                                            if (button4 != null) {
                                                i = R.id.buttonSelectAppOnline;
                                                Button button5 = (Button) LifecycleScopes.findChildViewById(inflate, R.id.buttonSelectAppOnline);
                                                if (button5 != null) {
                                                    i = R.id.checkBoxAutoPlayMusicResume;
                                                    CheckBox checkBox = (CheckBox) LifecycleScopes.findChildViewById(inflate, R.id.checkBoxAutoPlayMusicResume);
                                                    if (checkBox != null) {
                                                        i = R.id.checkBoxAutostartMusic;
                                                        CheckBox checkBox2 = (CheckBox) LifecycleScopes.findChildViewById(inflate, R.id.checkBoxAutostartMusic);
                                                        if (checkBox2 != null) {
                                                            i = R.id.checkBoxAutostartMusicStream;
                                                            CheckBox checkBox3 = (CheckBox) LifecycleScopes.findChildViewById(inflate, R.id.checkBoxAutostartMusicStream);
                                                            if (checkBox3 != null) {
                                                                i = R.id.checkBox_run_app;
                                                                CheckBox checkBox4 = (CheckBox) LifecycleScopes.findChildViewById(inflate, R.id.checkBox_run_app);
                                                                if (checkBox4 != null) {
                                                                    // Unlike its neighbours, i is not set before this
                                                                    // lookup. It is set to this checkbox's id in the
                                                                    // matching else branch further down, so the failure
                                                                    // message still names the right view.
                                                                    CheckBox checkBox5 = (CheckBox) LifecycleScopes.findChildViewById(inflate, R.id.checkBoxRunAppOnline);
                                                                    if (checkBox5 != null) {
                                                                        i = R.id.checkBox_save_location;
                                                                        CheckBox checkBox6 = (CheckBox) LifecycleScopes.findChildViewById(inflate, R.id.checkBox_save_location);
                                                                        if (checkBox6 != null) {
                                                                            i = R.id.checkBox_show_save_location;
                                                                            CheckBox checkBox7 = (CheckBox) LifecycleScopes.findChildViewById(inflate, R.id.checkBox_show_save_location);
                                                                            if (checkBox7 != null) {
                                                                                i = R.id.checkBoxStopPlayAutostart;
                                                                                CheckBox checkBox8 = (CheckBox) LifecycleScopes.findChildViewById(inflate, R.id.checkBoxStopPlayAutostart);
                                                                                if (checkBox8 != null) {
                                                                                    i = R.id.edit_e_mail;
                                                                                    EditText editText = (EditText) LifecycleScopes.findChildViewById(inflate, R.id.edit_e_mail);
                                                                                    if (editText != null) {
                                                                                        i = R.id.edit_pause_autostart;
                                                                                        EditText editText2 = (EditText) LifecycleScopes.findChildViewById(inflate, R.id.edit_pause_autostart);
                                                                                        if (editText2 != null) {
                                                                                            i = R.id.editPauseBeforeAutostartOnline;
                                                                                            EditText editText3 = (EditText) LifecycleScopes.findChildViewById(inflate, R.id.editPauseBeforeAutostartOnline);
                                                                                            if (editText3 != null) {
                                                                                                i = R.id.editPauseBetweenStartProgOnline;
                                                                                                EditText editText4 = (EditText) LifecycleScopes.findChildViewById(inflate, R.id.editPauseBetweenStartProgOnline);
                                                                                                if (editText4 != null) {
                                                                                                    i = R.id.editPauseStartProg;
                                                                                                    EditText editText5 = (EditText) LifecycleScopes.findChildViewById(inflate, R.id.editPauseStartProg);
                                                                                                    if (editText5 != null) {
                                                                                                        i = R.id.linearLayout_select_double_screen;
                                                                                                        LinearLayout linearLayout7 = (LinearLayout) LifecycleScopes.findChildViewById(inflate, R.id.linearLayout_select_double_screen);
                                                                                                        if (linearLayout7 != null) {
                                                                                                            i = R.id.linearLayout_select_error_app;
                                                                                                            LinearLayout linearLayout8 = (LinearLayout) LifecycleScopes.findChildViewById(inflate, R.id.linearLayout_select_error_app);
                                                                                                            if (linearLayout8 != null) {
                                                                                                                i = R.id.linearLayout_send_loc;
                                                                                                                LinearLayout linearLayout9 = (LinearLayout) LifecycleScopes.findChildViewById(inflate, R.id.linearLayout_send_loc);
                                                                                                                if (linearLayout9 != null) {
                                                                                                                    i = R.id.linearLayout_update;
                                                                                                                    LinearLayout linearLayout10 = (LinearLayout) LifecycleScopes.findChildViewById(inflate, R.id.linearLayout_update);
                                                                                                                    if (linearLayout10 != null) {
                                                                                                                        i = R.id.linearLayoutUpdateOnline;
                                                                                                                        LinearLayout linearLayout11 = (LinearLayout) LifecycleScopes.findChildViewById(inflate, R.id.linearLayoutUpdateOnline);
                                                                                                                        if (linearLayout11 != null) {
                                                                                                                            i = R.id.textView1;
                                                                                                                            // The locals are numbered in lookup order, not by
                                                                                                                            // id. For example, textView holds R.id.textView1,
                                                                                                                            // textView3 holds R.id.textView17 and textView7
                                                                                                                            // holds R.id.textView3. When reading the constructor
                                                                                                                            // call below, follow the ids, not the local names.
                                                                                                                            TextView textView = (TextView) LifecycleScopes.findChildViewById(inflate, R.id.textView1);
                                                                                                                            if (textView != null) {
                                                                                                                                i = R.id.textView16;
                                                                                                                                TextView textView2 = (TextView) LifecycleScopes.findChildViewById(inflate, R.id.textView16);
                                                                                                                                if (textView2 != null) {
                                                                                                                                    i = R.id.textView17;
                                                                                                                                    TextView textView3 = (TextView) LifecycleScopes.findChildViewById(inflate, R.id.textView17);
                                                                                                                                    if (textView3 != null) {
                                                                                                                                        i = R.id.textView2;
                                                                                                                                        TextView textView4 = (TextView) LifecycleScopes.findChildViewById(inflate, R.id.textView2);
                                                                                                                                        if (textView4 != null) {
                                                                                                                                            i = R.id.textView24;
                                                                                                                                            TextView textView5 = (TextView) LifecycleScopes.findChildViewById(inflate, R.id.textView24);
                                                                                                                                            if (textView5 != null) {
                                                                                                                                                i = R.id.textView25;
                                                                                                                                                TextView textView6 = (TextView) LifecycleScopes.findChildViewById(inflate, R.id.textView25);
                                                                                                                                                if (textView6 != null) {
                                                                                                                                                    i = R.id.textView3;
                                                                                                                                                    TextView textView7 = (TextView) LifecycleScopes.findChildViewById(inflate, R.id.textView3);
                                                                                                                                                    if (textView7 != null) {
                                                                                                                                                        i = R.id.textView4;
                                                                                                                                                        TextView textView8 = (TextView) LifecycleScopes.findChildViewById(inflate, R.id.textView4);
                                                                                                                                                        if (textView8 != null) {
                                                                                                                                                            i = R.id.textView40;
                                                                                                                                                            TextView textView9 = (TextView) LifecycleScopes.findChildViewById(inflate, R.id.textView40);
                                                                                                                                                            if (textView9 != null) {
                                                                                                                                                                i = R.id.textView7;
                                                                                                                                                                TextView textView10 = (TextView) LifecycleScopes.findChildViewById(inflate, R.id.textView7);
                                                                                                                                                                if (textView10 != null) {
                                                                                                                                                                    i = R.id.textView8;
                                                                                                                                                                    TextView textView11 = (TextView) LifecycleScopes.findChildViewById(inflate, R.id.textView8);
                                                                                                                                                                    if (textView11 != null) {
                                                                                                                                                                        i = R.id.textView9;
                                                                                                                                                                        TextView textView12 = (TextView) LifecycleScopes.findChildViewById(inflate, R.id.textView9);
                                                                                                                                                                        if (textView12 != null) {
                                                                                                                                                                            // The root must be a ConstraintLayout or this cast
                                                                                                                                                                            // throws. The arguments are positional: the
                                                                                                                                                                            // LLstartApp and LLstartAppOnline layouts, five
                                                                                                                                                                            // buttons, eight checkboxes, five edit texts, one
                                                                                                                                                                            // selection layout and four text views. Their order
                                                                                                                                                                            // must match the DialogBinding constructor, since a
                                                                                                                                                                            // swap between views of the same type would still
                                                                                                                                                                            // compile.
                                                                                                                                                                            this.binding = new DialogBinding((ConstraintLayout) inflate, linearLayout5, linearLayout6, button, button2, button3, button4, button5, checkBox, checkBox2, checkBox3, checkBox4, checkBox5, checkBox6, checkBox7, checkBox8, editText, editText2, editText3, editText4, editText5, linearLayout7, textView3, textView7, textView8, textView11);
                                                                                                                                                                            DialogBinding dialogBinding = this.binding;
                                                                                                                                                                            dialogBinding.rootView.findViewById(R.id.checkBox_run_app).setOnClickListener(this);
                                                                                                                                                                            DialogBinding dialogBinding2 = this.binding;
                                                                                                                                                                            dialogBinding2.rootView.findViewById(R.id.checkBoxRunAppOnline).setOnClickListener(this);
                                                                                                                                                                            // Starts a ServiceTaskThread running a DiagPollTask
                                                                                                                                                                            // that holds this fragment. This happens before any
                                                                                                                                                                            // field below is filled in, and a new thread starts
                                                                                                                                                                            // on every onCreateView call. Because the thread
                                                                                                                                                                            // runs alongside the rest of this method, the task
                                                                                                                                                                            // may run while the views are still being set.
                                                                                                                                                                            new ServiceTaskThread(new DiagPollTask(this, (byte) 21), (byte) 2).start();
                                                                                                                                                                            DialogBinding dialogBinding3 = this.binding;
                                                                                                                                                                            CompoundButton compoundButton = dialogBinding3.checkBoxStopPlayAutostart;
                                                                                                                                                                            Object obj = MainService.messageQueue.get(14);
                                                                                                                                                                            // Entry 14 of MainService.messageQueue is cast to
                                                                                                                                                                            // Boolean and unboxed. It must be present as a
                                                                                                                                                                            // non-null Boolean, or this line throws
                                                                                                                                                                            // ClassCastException or NullPointerException.
                                                                                                                                                                            compoundButton.setChecked(((Boolean) obj).booleanValue());
                                                                                                                                                                            DialogBinding dialogBinding4 = this.binding;
                                                                                                                                                                            // Across this method, SettingsClickListener8
                                                                                                                                                                            // instances receive the byte codes 0 to 7, each used
                                                                                                                                                                            // once and each paired with one checkbox. This one
                                                                                                                                                                            // gets 3.
                                                                                                                                                                            dialogBinding4.checkBoxStopPlayAutostart.setOnClickListener(new SettingsClickListener8(this, (byte) 3));
                                                                                                                                                                            DialogBinding dialogBinding5 = this.binding;
                                                                                                                                                                            CompoundButton compoundButton2 = dialogBinding5.checkBoxAutostartMusicStream;
                                                                                                                                                                            FragmentActivity context = this.activity;
                                                                                                                                                                            // Read with Boolean.FALSE as the fallback and
                                                                                                                                                                            // unboxed. The state is set before the click
                                                                                                                                                                            // listener is attached on the next line.
                                                                                                                                                                            compoundButton2.setChecked(PreferenceStore.getPreference(context, "checkBoxAutostartMusicStream", Boolean.FALSE).booleanValue());
                                                                                                                                                                            DialogBinding dialogBinding6 = this.binding;
                                                                                                                                                                            dialogBinding6.checkBoxAutostartMusicStream.setOnClickListener(new SettingsClickListener8(this, (byte) 4));
                                                                                                                                                                            DialogBinding dialogBinding7 = this.binding;
                                                                                                                                                                            CompoundButton compoundButton3 = dialogBinding7.checkBoxAutoPlayMusicResume;
                                                                                                                                                                            FragmentActivity context2 = this.activity;
                                                                                                                                                                            compoundButton3.setChecked(PreferenceStore.getPreference(context2, "checkBoxAutoPlayMusicResume", Boolean.FALSE).booleanValue());
                                                                                                                                                                            DialogBinding dialogBinding8 = this.binding;
                                                                                                                                                                            dialogBinding8.checkBoxAutoPlayMusicResume.setOnClickListener(new SettingsClickListener8(this, (byte) 5));
                                                                                                                                                                            FragmentActivity context3 = this.activity;
                                                                                                                                                                            // The visibility of the LLstartApp section follows
                                                                                                                                                                            // the "_run_app_start" preference. checkBoxRunApp is
                                                                                                                                                                            // filled from the same key further down, so the
                                                                                                                                                                            // section and its checkbox start in agreement.
                                                                                                                                                                            if (!PreferenceStore.getPreference(context3, "_run_app_start", Boolean.FALSE).booleanValue()) {
                                                                                                                                                                                DialogBinding dialogBinding9 = this.binding;
                                                                                                                                                                                // A hidden section takes no space in the layout.
                                                                                                                                                                                dialogBinding9.LLstartApp.setVisibility(View.GONE);
                                                                                                                                                                            } else {
                                                                                                                                                                                DialogBinding dialogBinding10 = this.binding;
                                                                                                                                                                                dialogBinding10.LLstartApp.setVisibility(View.VISIBLE);
                                                                                                                                                                            }
                                                                                                                                                                            FragmentActivity context4 = this.activity;
                                                                                                                                                                            // The Boolean produced by
                                                                                                                                                                            // ViewHelpers.showDialogFromResource for
                                                                                                                                                                            // R.string.setting688 decides whether
                                                                                                                                                                            // LLstartAppOnline is shown. The identical call is
                                                                                                                                                                            // repeated below to fill checkBoxRunAppOnline, so
                                                                                                                                                                            // the section and that checkbox start from the same
                                                                                                                                                                            // value.
                                                                                                                                                                            if (!((Boolean) ViewHelpers.showDialogFromResource(this.activity, R.string.setting688, context4, Boolean.FALSE)).booleanValue()) {
                                                                                                                                                                                DialogBinding dialogBinding11 = this.binding;
                                                                                                                                                                                dialogBinding11.LLstartAppOnline.setVisibility(View.GONE);
                                                                                                                                                                            } else {
                                                                                                                                                                                DialogBinding dialogBinding12 = this.binding;
                                                                                                                                                                                dialogBinding12.LLstartAppOnline.setVisibility(View.VISIBLE);
                                                                                                                                                                            }
                                                                                                                                                                            DialogBinding dialogBinding13 = this.binding;
                                                                                                                                                                            CompoundButton compoundButton4 = dialogBinding13.checkBoxRunAppOnline;
                                                                                                                                                                            FragmentActivity context5 = this.activity;
                                                                                                                                                                            compoundButton4.setChecked(((Boolean) ViewHelpers.showDialogFromResource(this.activity, R.string.setting688, context5, Boolean.FALSE)).booleanValue());
                                                                                                                                                                            DialogBinding dialogBinding14 = this.binding;
                                                                                                                                                                            dialogBinding14.checkBoxRunAppOnline.setOnClickListener(new SettingsClickListener8(this, (byte) 6));
                                                                                                                                                                            DialogBinding dialogBinding15 = this.binding;
                                                                                                                                                                            TextView textView13 = dialogBinding15.editPauseBeforeAutostartOnline;
                                                                                                                                                                            FragmentActivity context6 = this.activity;
                                                                                                                                                                            // Falls back to 5 when nothing is stored.
                                                                                                                                                                            // String.valueOf turns the stored value into text
                                                                                                                                                                            // first; passing a bare int to setText would make
                                                                                                                                                                            // the TextView treat it as a string resource id.
                                                                                                                                                                            textView13.setText(String.valueOf(PreferenceStore.getPreference(context6, "editPauseBeforeAutostartOnline", 5)));
                                                                                                                                                                            DialogBinding dialogBinding16 = this.binding;
                                                                                                                                                                            // The watcher is added only after setText, so
                                                                                                                                                                            // loading the stored value is not reported to it.
                                                                                                                                                                            // The AutomationTextWatcher codes 0 to 3 are spread
                                                                                                                                                                            // over the four pause fields, one each; this field
                                                                                                                                                                            // gets 2.
                                                                                                                                                                            dialogBinding16.editPauseBeforeAutostartOnline.addTextChangedListener(new AutomationTextWatcher(this, (byte) 2));
                                                                                                                                                                            DialogBinding dialogBinding17 = this.binding;
                                                                                                                                                                            TextView textView14 = dialogBinding17.editPauseBetweenStartProgOnline;
                                                                                                                                                                            FragmentActivity context7 = this.activity;
                                                                                                                                                                            // Also falls back to 5. It is filled first and then
                                                                                                                                                                            // watched with code 3, in the same order as the
                                                                                                                                                                            // field above, for the same reason.
                                                                                                                                                                            textView14.setText(String.valueOf(PreferenceStore.getPreference(context7, "editPauseBetweenStartProgOnline", 5)));
                                                                                                                                                                            DialogBinding dialogBinding18 = this.binding;
                                                                                                                                                                            dialogBinding18.editPauseBetweenStartProgOnline.addTextChangedListener(new AutomationTextWatcher(this, (byte) 3));
                                                                                                                                                                            DialogBinding dialogBinding19 = this.binding;
                                                                                                                                                                            CompoundButton compoundButton5 = dialogBinding19.checkBoxRunApp;
                                                                                                                                                                            FragmentActivity context8 = this.activity;
                                                                                                                                                                            // ViewHelpers.showDialog is given the activity twice
                                                                                                                                                                            // and the "_run_app_start" key. Its result is cast
                                                                                                                                                                            // to Boolean and unboxed to set checkBoxRunApp,
                                                                                                                                                                            // which is the same key that decided the LLstartApp
                                                                                                                                                                            // visibility above.
                                                                                                                                                                            Object dialog = ViewHelpers.showDialog(context8, context8, "_run_app_start", Boolean.FALSE);
                                                                                                                                                                            compoundButton5.setChecked(((Boolean) dialog).booleanValue());
                                                                                                                                                                            DialogBinding dialogBinding20 = this.binding;
                                                                                                                                                                            dialogBinding20.checkBoxRunApp.setOnClickListener(new SettingsClickListener8(this, (byte) 7));
                                                                                                                                                                            DialogBinding dialogBinding21 = this.binding;
                                                                                                                                                                            CompoundButton compoundButton6 = dialogBinding21.checkBoxAutostartMusic;
                                                                                                                                                                            FragmentActivity context9 = this.activity;
                                                                                                                                                                            // Falls back to FALSE. This checkbox receives
                                                                                                                                                                            // listener code 0 right after.
                                                                                                                                                                            compoundButton6.setChecked(PreferenceStore.getPreference(context9, "_autostart_music", Boolean.FALSE).booleanValue());
                                                                                                                                                                            DialogBinding dialogBinding22 = this.binding;
                                                                                                                                                                            dialogBinding22.checkBoxAutostartMusic.setOnClickListener(new SettingsClickListener8(this, (byte) 0));
                                                                                                                                                                            FragmentActivity context10 = this.activity;
                                                                                                                                                                            // The stored value has four ':'-separated fields, in
                                                                                                                                                                            // the same appName, activityName, activityNamePack,
                                                                                                                                                                            // packageName order that showAppPicker uses for its
                                                                                                                                                                            // keys. The fallback ":::" is that layout with every
                                                                                                                                                                            // field empty.
                                                                                                                                                                            Object preference = PreferenceStore.getPreference(context10, "appDoubleScreen2005", ":::");
                                                                                                                                                                            // The parts are taken by position below, so their
                                                                                                                                                                            // order must match the stored layout.
                                                                                                                                                                            List<String> split = StringUtils.split((String) preference, new String[]{":"}, 2);
                                                                                                                                                                            String appName = split.get(0);
                                                                                                                                                                            String activityName = split.get(1);
                                                                                                                                                                            String activityNamePack = split.get(2);
                                                                                                                                                                            String packageName = split.get(3);
                                                                                                                                                                            DialogBinding dialogBinding23 = this.binding;
                                                                                                                                                                            // Only the second field, the activity name, is
                                                                                                                                                                            // displayed, in textView8.
                                                                                                                                                                            dialogBinding23.textView8.setText(activityName);
                                                                                                                                                                            DialogBinding dialogBinding24 = this.binding;
                                                                                                                                                                            TextView textView15 = dialogBinding24.textView17;
                                                                                                                                                                            FragmentActivity context11 = this.activity;
                                                                                                                                                                            // Shows the text stored under
                                                                                                                                                                            // "app_name_error_start", falling back to an empty
                                                                                                                                                                            // string.
                                                                                                                                                                            textView15.setText(PreferenceStore.getPreference(context11, "app_name_error_start", ""));
                                                                                                                                                                            // Unless MainService.alertMode equals 2, the
                                                                                                                                                                            // double-screen selection layout is disabled.
                                                                                                                                                                            // Nothing in this method re-enables it, so with mode
                                                                                                                                                                            // 2 it keeps the state defined by the layout.
                                                                                                                                                                            if (MainService.alertMode != 2) {
                                                                                                                                                                                DialogBinding dialogBinding25 = this.binding;
                                                                                                                                                                                dialogBinding25.linearLayoutSelectDoubleScreen.setEnabled(false);
                                                                                                                                                                            }
                                                                                                                                                                            DialogBinding dialogBinding26 = this.binding;
                                                                                                                                                                            // The four app buttons receive TileTouchListener4
                                                                                                                                                                            // with codes 0 to 3, and the find-link button
                                                                                                                                                                            // receives code 4 further down, so each of the codes
                                                                                                                                                                            // 0 to 4 appears once. These are touch listeners, so
                                                                                                                                                                            // they receive raw touch events rather than clicks.
                                                                                                                                                                            dialogBinding26.buttonSelectAppOnline.setOnTouchListener(new TileTouchListener4(this, (byte) 0));
                                                                                                                                                                            DialogBinding dialogBinding27 = this.binding;
                                                                                                                                                                            dialogBinding27.buttonApp.setOnTouchListener(new TileTouchListener4(this, (byte) 1));
                                                                                                                                                                            DialogBinding dialogBinding28 = this.binding;
                                                                                                                                                                            dialogBinding28.buttonAppError.setOnTouchListener(new TileTouchListener4(this, (byte) 2));
                                                                                                                                                                            DialogBinding dialogBinding29 = this.binding;
                                                                                                                                                                            dialogBinding29.buttonAppDoubleScreen.setOnTouchListener(new TileTouchListener4(this, (byte) 3));
                                                                                                                                                                            Context context12 = this.activity;
                                                                                                                                                                            // Two string resources and the device's
                                                                                                                                                                            // Settings.Secure ANDROID_ID make up deviceInfo.
                                                                                                                                                                            // That text is shared by the find-link button label
                                                                                                                                                                            // and the e-mail field's watcher.
                                                                                                                                                                            String string = context12.getString(R.string.setting884);
                                                                                                                                                                            Context context13 = this.activity;
                                                                                                                                                                            String string2 = context13.getString(R.string.setting883);
                                                                                                                                                                            Context context14 = this.activity;
                                                                                                                                                                            ContentResolver contentResolver = context14.getContentResolver();
                                                                                                                                                                            // Layout: the first resource, a blank line, then the
                                                                                                                                                                            // second resource with the id appended directly,
                                                                                                                                                                            // with no separator between them.
                                                                                                                                                                            String deviceInfo = string + "\n\n" + string2 + Settings.Secure.getString(contentResolver, "android_id");
                                                                                                                                                                            DialogBinding dialogBinding30 = this.binding;
                                                                                                                                                                            StringBuilder sb = new StringBuilder(deviceInfo);
                                                                                                                                                                            TextView textView16 = dialogBinding30.buttonLinkFind;
                                                                                                                                                                            Context context15 = this.activity;
                                                                                                                                                                            // The button label is deviceInfo, then a blank line,
                                                                                                                                                                            // then a third resource string. The StringBuilder
                                                                                                                                                                            // exists only for this one append.
                                                                                                                                                                            textView16.setText(sb.append("\n\n" + context15.getString(R.string.setting886)).toString());
                                                                                                                                                                            DialogBinding dialogBinding31 = this.binding;
                                                                                                                                                                            // Touch code 4 completes the run of
                                                                                                                                                                            // TileTouchListener4 codes 0 to 4.
                                                                                                                                                                            dialogBinding31.buttonLinkFind.setOnTouchListener(new TileTouchListener4(this, (byte) 4));
                                                                                                                                                                            DialogBinding dialogBinding32 = this.binding;
                                                                                                                                                                            TextView textView17 = dialogBinding32.editEMail;
                                                                                                                                                                            FragmentActivity context16 = this.activity;
                                                                                                                                                                            // Shows the e-mail stored under "what_made_email",
                                                                                                                                                                            // falling back to an empty string.
                                                                                                                                                                            textView17.setText(PreferenceStore.getPreference(context16, "what_made_email", ""));
                                                                                                                                                                            DialogBinding dialogBinding33 = this.binding;
                                                                                                                                                                            // The watcher receives the same deviceInfo text
                                                                                                                                                                            // built above, along with code 3. It is added after
                                                                                                                                                                            // setText, so the initial fill is not reported to
                                                                                                                                                                            // it.
                                                                                                                                                                            dialogBinding33.editEMail.addTextChangedListener(new SunTextWatcher(this, deviceInfo, (byte) 3));
                                                                                                                                                                            DialogBinding dialogBinding34 = this.binding;
                                                                                                                                                                            TextView textView18 = dialogBinding34.editPauseStartProg;
                                                                                                                                                                            FragmentActivity context17 = this.activity;
                                                                                                                                                                            Context context18 = this.activity;
                                                                                                                                                                            // Here the preference key itself comes from resource
                                                                                                                                                                            // R.string.setting466 instead of a literal, with 3
                                                                                                                                                                            // as the fallback. A change to that resource string
                                                                                                                                                                            // would change which stored value is read.
                                                                                                                                                                            textView18.setText(String.valueOf(PreferenceStore.getPreference(context17, context18.getString(R.string.setting466), 3)));
                                                                                                                                                                            DialogBinding dialogBinding35 = this.binding;
                                                                                                                                                                            dialogBinding35.editPauseStartProg.addTextChangedListener(new AutomationTextWatcher(this, (byte) 0));
                                                                                                                                                                            DialogBinding dialogBinding36 = this.binding;
                                                                                                                                                                            TextView textView19 = dialogBinding36.editPauseAutostart;
                                                                                                                                                                            FragmentActivity context19 = this.activity;
                                                                                                                                                                            // The key is a literal Cyrillic string, with 5 as
                                                                                                                                                                            // the fallback. Renaming this key would stop reading
                                                                                                                                                                            // values saved under the current one. The field is
                                                                                                                                                                            // then watched with code 1.
                                                                                                                                                                            textView19.setText(String.valueOf(PreferenceStore.getPreference(context19, "Пауза перед автозапуском", 5)));
                                                                                                                                                                            DialogBinding dialogBinding37 = this.binding;
                                                                                                                                                                            dialogBinding37.editPauseAutostart.addTextChangedListener(new AutomationTextWatcher(this, (byte) 1));
                                                                                                                                                                            DialogBinding dialogBinding38 = this.binding;
                                                                                                                                                                            CompoundButton compoundButton7 = dialogBinding38.checkBoxShowSaveLocation;
                                                                                                                                                                            FragmentActivity context20 = this.activity;
                                                                                                                                                                            Context context21 = this.activity;
                                                                                                                                                                            // The key comes from resource R.string.setting889,
                                                                                                                                                                            // with FALSE as the fallback; the result is cast to
                                                                                                                                                                            // Boolean and unboxed before setting the checkbox.
                                                                                                                                                                            Object preference2 = PreferenceStore.getPreference(context20, context21.getString(R.string.setting889), Boolean.FALSE);
                                                                                                                                                                            compoundButton7.setChecked(((Boolean) preference2).booleanValue());
                                                                                                                                                                            DialogBinding dialogBinding39 = this.binding;
                                                                                                                                                                            dialogBinding39.checkBoxShowSaveLocation.setOnClickListener(new SettingsClickListener8(this, (byte) 1));
                                                                                                                                                                            DialogBinding dialogBinding40 = this.binding;
                                                                                                                                                                            CompoundButton compoundButton8 = dialogBinding40.checkBoxSaveLocation;
                                                                                                                                                                            FragmentActivity context22 = this.activity;
                                                                                                                                                                            // Like checkBoxRunApp, the saved-location checkbox
                                                                                                                                                                            // takes its state from ViewHelpers.showDialog, this
                                                                                                                                                                            // time with the "_save_location" key.
                                                                                                                                                                            Object dialog2 = ViewHelpers.showDialog(context22, context22, "_save_location", Boolean.FALSE);
                                                                                                                                                                            compoundButton8.setChecked(((Boolean) dialog2).booleanValue());
                                                                                                                                                                            DialogBinding dialogBinding41 = this.binding;
                                                                                                                                                                            dialogBinding41.checkBoxSaveLocation.setOnClickListener(new SettingsClickListener8(this, (byte) 2));
                                                                                                                                                                            // When alertMode is anything other than 2, the two
                                                                                                                                                                            // location checkboxes and the e-mail field are
                                                                                                                                                                            // disabled and the find-link button is removed from
                                                                                                                                                                            // the layout. When alertMode is 2, nothing in this
                                                                                                                                                                            // block runs and those views keep the state set
                                                                                                                                                                            // above.
                                                                                                                                                                            if (MainService.alertMode != 2) {
                                                                                                                                                                                DialogBinding dialogBinding42 = this.binding;
                                                                                                                                                                                dialogBinding42.checkBoxSaveLocation.setEnabled(false);
                                                                                                                                                                                DialogBinding dialogBinding43 = this.binding;
                                                                                                                                                                                // Unchecks after the click listener was attached.
                                                                                                                                                                                // setChecked does not perform a click, so the
                                                                                                                                                                                // SettingsClickListener8 with code 2 is not invoked
                                                                                                                                                                                // by this line.
                                                                                                                                                                                dialogBinding43.checkBoxSaveLocation.setChecked(false);
                                                                                                                                                                                DialogBinding dialogBinding44 = this.binding;
                                                                                                                                                                                dialogBinding44.checkBoxShowSaveLocation.setEnabled(false);
                                                                                                                                                                                DialogBinding dialogBinding45 = this.binding;
                                                                                                                                                                                dialogBinding45.editEMail.setEnabled(false);
                                                                                                                                                                                DialogBinding dialogBinding46 = this.binding;
                                                                                                                                                                                // Only the visibility changes: the button keeps the
                                                                                                                                                                                // text and touch listener it was given above.
                                                                                                                                                                                dialogBinding46.buttonLinkFind.setVisibility(View.GONE);
                                                                                                                                                                            }
                                                                                                                                                                            // Both summaries are drawn from MainService's arrays
                                                                                                                                                                            // now that the binding exists. They show the arrays'
                                                                                                                                                                            // contents at this moment and are not refreshed here
                                                                                                                                                                            // afterwards.
                                                                                                                                                                            showSelectedApps(0);
                                                                                                                                                                            showSelectedApps(1);
                                                                                                                                                                            DialogBinding dialogBinding47 = this.binding;
                                                                                                                                                                            ConstraintLayout constraintLayout = dialogBinding47.rootView;
                                                                                                                                                                            // The returned view is the binding's rootView, which
                                                                                                                                                                            // is the inflated ConstraintLayout itself.
                                                                                                                                                                            return constraintLayout;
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
                                                                    } else {
                                                                        // This is the only place where i receives the
                                                                        // checkBoxRunAppOnline id, and it is reached only
                                                                        // when that lookup returned null.
                                                                        i = R.id.checkBoxRunAppOnline;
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
        // Reached only after a failed lookup, since every successful path returns above. The
        // message ends with the full resource name for id i.
        ThrowHelper.failNull("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
        // null is returned only if ThrowHelper.failNull returns normally.
        return null;
    }

    /**
     * Shows a multi-choice dialog over list, which must hold AppManager.AppInfo entries. Each
     * entry's label is shown, and the entry starts checked when its key is in selectedKeys. The
     * label array, the checked array, the original list and listener are passed to the positive
     * button's PickerClickListener.
     */
    public final void showAppPicker(Context context, ArrayList list, ValueTransformer listener) {

        // 1. Build display labels + pre-check array
        final ArrayList displayNames = new ArrayList(CollectionUtils.sizeOrDefault(list));
        // list must be non-null, because the for-each loop throws on null, and every element must
        // be an AppManager.AppInfo or the cast fails. The capacity above comes from
        // CollectionUtils.sizeOrDefault.
        for (Object o : list) {
            AppManager.AppInfo appInfo = (AppManager.AppInfo) o;
            // Labels come from VestaHelpers.mainScope for each AppInfo, in list order, so label i
            // always belongs to list element i.
            displayNames.add(VestaHelpers.mainScope(appInfo));
        }
        // Converting with a zero-length array yields a new String array sized to the label list.
        String[] labelArray = (String[]) displayNames.toArray(new String[0]);
        // One flag per label, all false at first. An empty list gives a dialog with no items and
        // an empty flag array.
        boolean[] checked = new boolean[labelArray.length];
        for (int i = 0; i < checked.length; i++) {
            // Indexing list by i relies on the label order matching list order, as built above.
            AppManager.AppInfo appInfo = (AppManager.AppInfo) list.get(i);
            // Example: name Player, activity Main, activity pack org.example.Main and package
            // org.example are joined into "Player:Main:org.example.Main:org.example". The entry
            // starts checked only if that exact string is in selectedKeys.
            checked[i] = selectedKeys.contains(
                    TextUtils2.buildThreeStrings(TextUtils2.buildFiveStrings(
                            appInfo.getAppName(), ":",
                            appInfo.getActivityName(), ":",
                            appInfo.getActivityNamePack()), ":",
                            appInfo.getPackageName()));
        }

        // 2. Show multi-choice dialog
        final boolean[] finalChecked = checked;
        // The builder uses the R.style.AlertDialog theme. Title, items and checks are set by
        // writing the params fields directly rather than through builder setters.
        AlertDialogBuilder builder = new AlertDialogBuilder(context, R.style.AlertDialog);
        AlertDialogParams params = (AlertDialogParams) builder.params;
        // The title is a fixed literal rather than a string resource.
        params.title = "Выберите приложения для автозапуска";
        CharSequence[] labels = labelArray;
        // MultiChoiceListener, params.checkedItems and PickerClickListener all receive the same
        // boolean array object. Any change one of them makes to it is visible to the others,
        // including to the positive button's handler.
        MultiChoiceListener listener2 = new MultiChoiceListener(finalChecked);
        params.items = labels;
        params.onCheckboxClickListener = listener2;
        params.checkedItems = finalChecked;
        // Both items and checkedItems come from labelArray, so they have equal lengths.
        params.isMultiChoice = true;
        // The positive button label comes from R.string.setting234. PickerClickListener receives
        // the labels, the shared checks, the original list and the caller's listener.
        builder.setPositiveButton(R.string.setting234,
                new PickerClickListener(labelArray, finalChecked, list, listener));
        // The negative button uses DialogClickListener3 with code 25 and does not receive the
        // checks or the list.
        builder.setNegativeButton(R.string.setting235,
                new DialogClickListener3((byte) 25));
        AlertDialog dialog = builder.create();
        // show() is called before DialogUtils.styleDialog, so the styling is applied to a dialog
        // that is already displayed.
        dialog.show();
        DialogUtils.styleDialog(context, dialog);
    }
}
