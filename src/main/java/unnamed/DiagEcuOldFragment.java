/*
 * Builds a diagnostic list screen in onCreateView from the shared VestaXR.cachedItems list and
 * restores each item's enabled flag from the "use_values" preference, which saveUseValues writes
 * back. Per-row views are kept in five parallel arrays indexed by item position, so one index
 * reaches a row's checkbox, name, value and range views. onCreateView forces
 * MainService.autoRefuel on, and onPause resets it from the "_use_command_can" preference.
 * onResume registers a fresh receiver and onPause unregisters it. onDestroy tries the unregister
 * again and ignores the error when nothing is registered.
 */
package unnamed;

import android.content.Context;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

import welsafen.VestaGP.Form_diag_ECU_old$onResume$1;
import welsafen.VestaGP.MainService;
import welsafen.VestaGP.R;
import welsafen.VestaGP.VestaXR;

/**
 * Fragment that builds one row per entry of VestaXR.cachedItems. Each row has a checkbox, a name,
 * a value label and a range text. When MainService.deviceSerial is "H4M" it uses a different heading,
 * styling and set of label-only items. While resumed it listens for "timer_UI_main" broadcasts
 * through broadcastMainUi.
 */
public final class DiagEcuOldFragment extends Fragment {
    /**
     * Set in onAttach from the host context. Most view construction and preference access below
     * goes through it, so the fragment must be attached before onCreateView or saveUseValues runs.
     */
    public FragmentActivity activity;
    /**
     * Holds the views found in onCreateView and stays null until all the required lookups there
     * succeed.
     */
    public BindingViews uiBinding;
    /**
     * The item count read once in onCreateView. It bounds both row-building loops, so it must not
     * exceed the lengths of the arrays below.
     */
    public int itemCount;
    /**
     * A main-thread handler, created on the first onResume and kept across later pause/resume
     * cycles.
     */
    public Handler handler;
    /**
     * The receiver for "timer_UI_main". Each onResume creates and registers a new instance, and
     * onPause unregisters it.
     */
    public Form_diag_ECU_old$onResume$1 broadcastMainUi;
    /**
     * Row padding in dp, converted to pixels by LifecycleScopes.dpToPx before it is passed to
     * styleTextViews.
     */
    public final float rowPadding = 20.0f;
    /**
     * These five arrays are sized from cachedItems when the fragment instance is created. Slot i
     * belongs to item i and stays null for a skipped row (empty name, or positions 35 and 36 when
     * the gearbox is not CVT). The list must not grow between construction and onCreateView.
     */
    public final CheckBox[] checkBoxes = new CheckBox[VestaXR.cachedItems.size()];
    public final TextView[] nameViews = new TextView[VestaXR.cachedItems.size()];
    public final TextView[] valueLabels = new TextView[VestaXR.cachedItems.size()];
    public final TextView[] rangeViews = new TextView[VestaXR.cachedItems.size()];
    public final LinearLayout[] rowLayouts = new LinearLayout[VestaXR.cachedItems.size()];

    /**
     * Maps each value with DataMapper((byte) 13), joins the results with ",", and stores the text
     * under "use_values" through the attached activity. onCreateView reads this key back as one
     * boolean per item, in list order.
     */
    public final void saveUseValues(Context context, ArrayList<MetricValue> values) {
        String string = CollectionUtils.joinToString(values, ",", null, null, new DataMapper((byte) 13), 30);
        FragmentActivity fragmentActivity = this.activity;
        PreferenceStore.putPreference(fragmentActivity, "use_values", string);
    }

    @Override
    public final void onAttach(Context context) {
        // Casting the host context means a host that is not a FragmentActivity fails here with
        // ClassCastException, before any view is built.
        super.onAttach(context);
        this.activity = (FragmentActivity) context;
    }

    @Override
    public final View onCreateView(LayoutInflater parent, ViewGroup container, Bundle savedInstanceState) {
        // Inflates with a null parent, so nothing is attached yet; the fragment manager attaches
        // the returned root.
        View rootView = getLayoutInflater().inflate(R.layout.fragment_diag_ecu_old, null, false);
        // Each lookup first stores its id in i. When a lookup returns null, control falls to the
        // bottom of the method with i still holding that id, so the error can name the exact view.
        int i = R.id.button_select;
        Button button = (Button) LifecycleScopes.findChildViewById(rootView, i);
        if (button != null) {
            i = R.id.button_unselect;
            Button button2 = (Button) LifecycleScopes.findChildViewById(rootView, i);
            if (button2 != null) {
                i = R.id.checkBox_rec_diag;
                CheckBox checkBox = (CheckBox) LifecycleScopes.findChildViewById(rootView, i);
                if (checkBox != null) {
                    i = R.id.divider;
                    View divider = LifecycleScopes.findChildViewById(rootView, i);
                    if (divider != null) {
                        i = R.id.linearLayout_butt;
                        LinearLayout linearLayout = (LinearLayout) LifecycleScopes.findChildViewById(rootView, i);
                        if (linearLayout != null) {
                            i = R.id.linearLayout_main;
                            LinearLayout linearLayout2 = (LinearLayout) LifecycleScopes.findChildViewById(rootView, i);
                            if (linearLayout2 != null) {
                                i = R.id.scrollView3;
                                ScrollView scrollView = (ScrollView) LifecycleScopes.findChildViewById(rootView, i);
                                if (scrollView != null) {
                                    i = R.id.textView1;
                                    TextView textView = (TextView) LifecycleScopes.findChildViewById(rootView, i);
                                    if (textView != null) {
                                        // Reached only after all eight lookups return non-null.
                                        // The linearLayout_butt and scrollView3 views are checked
                                        // for presence but are not passed to BindingViews.
                                        this.uiBinding = new BindingViews((FrameLayout) rootView, button, button2, checkBox, divider, linearLayout2, textView);
                                        // On a non-Vesta device the task is finished, but the
                                        // method does not return here, so the rest of the view is
                                        // still built and returned.
                                        if (!DiagActions.isVestaFamily()) {
                                            FragmentActivity fragmentActivity = this.activity;
                                            fragmentActivity.finishAndRemoveTask();
                                        }
                                        // Forced to true while this screen is shown; onPause later
                                        // reloads it from the stored "_use_command_can" flag.
                                        MainService.autoRefuel = true;
                                        // Read once here, so both loops use this count rather than
                                        // a live size of the list.
                                        this.itemCount = VestaXR.cachedItems.size();
                                        BindingViews bindingViews = this.uiBinding;
                                        // The select and unselect buttons share DiagTouchListener;
                                        // the two instances differ only in the byte argument, 0 or
                                        // 1.
                                        bindingViews.button.setOnTouchListener(new DiagTouchListener(this, (byte) 0));

                                        BindingViews bindingViews2 = this.uiBinding;
                                        ((Button) bindingViews2.firstView).setOnTouchListener(new DiagTouchListener(this, (byte) 1));

                                        BindingViews bindingViews3 = this.uiBinding;
                                        ((CheckBox) bindingViews3.secondView).setChecked(MainService.isDebugLogging);
                                        if (!MainService.broadcastEnabled) {
                                            BindingViews bindingViews4 = this.uiBinding;
                                            ((CheckBox) bindingViews4.secondView).setVisibility(View.GONE);
                                        }

                                        BindingViews bindingViews5 = this.uiBinding;
                                        ((CheckBox) bindingViews5.secondView).setOnClickListener(new DispatchClickListener(this, (byte) 4));
                                        // Views built from these wrappers take their attributes
                                        // from MyCheckBoxDiag or MyTextMenuDiag. The H4M branch
                                        // uses only the checkbox wrapper and builds its text views
                                        // from the plain activity; the other branch builds its
                                        // text views from textViewDiagContext.
                                        final android.view.ContextThemeWrapper checkBoxContext = new android.view.ContextThemeWrapper(this.activity, R.style.MyCheckBoxDiag);
                                        final android.view.ContextThemeWrapper textViewDiagContext = new android.view.ContextThemeWrapper(this.activity, R.style.MyTextMenuDiag);
                                        // The bold font is loaded once and shared: H4M rows set it
                                        // on name views only, while other rows set it on name,
                                        // value and range views.
                                        Typeface permiansanstypefacebold = getResources().getFont(com.miririx.R.font.permiansanstypefacebold);
                                        ArrayList values = VestaXR.cachedItems;
                                        FragmentActivity fragmentActivity3 = this.activity;
                                        // An empty stored string skips the block, so each item's
                                        // isEnabled keeps whatever value it already had.
                                        String preference = PreferenceStore.getPreference(fragmentActivity3, "use_values", "");
                                        if (preference.length() > 0) {
                                            // stored flags are a comma-separated list of booleans, one per item
                                            Iterable iterable = (Iterable) StringUtils.split(preference, new String[]{","}, 6);
                                            // Boolean.parseBoolean yields true only for "true" in
                                            // any letter case, so any other token, including a
                                            // blank one, becomes false.
                                            ArrayList arrayList = new ArrayList(CollectionUtils.sizeOrDefault(iterable));
                                            Iterator iterator2 = iterable.iterator();
                                            while (iterator2.hasNext()) {
                                                arrayList.add(Boolean.valueOf(Boolean.parseBoolean((String) iterator2.next())));
                                            }
                                            ArrayList arrayList2 = arrayList;
                                            int size = values.size();
                                            // Items past the end of the stored list get FALSE. For
                                            // example, stored "true,false" with four items gives
                                            // true, false, false, false. Extra stored tokens
                                            // beyond the item count are ignored.
                                            for (int position = 0; position < size; position++) {
                                                MetricValue metricValue = (MetricValue) values.get(position);
                                                Boolean bool = position >= 0 && position < arrayList2.size() ? (Boolean) arrayList2.get(position) : Boolean.FALSE;
                                                metricValue.isEnabled = bool;
                                            }
                                        }
                                        // H4M gets the diag19 heading and label-only ranges at
                                        // positions 13 to 15. Every other serial gets diag9,
                                        // centered layout gravity, red-then-white name styling and
                                        // a larger label-only set.
                                        if (Checks.areEqual(MainService.deviceSerial, "H4M")) {
                                            // Polling starts only for a CVT gearbox with
                                            // broadcasting enabled and the setting at weatherItems
                                            // position 20 switched on. autoRefuel was set to true
                                            // above, so that term always holds on this path.
                                            if (Checks.areEqual(MainService.gearboxLabel, "CVT") && MainService.broadcastEnabled && MainService.autoRefuel && ((Setting) VestaXR.weatherItems.get(20)).isOn()) {
                                                FragmentActivity fragmentActivity4 = this.activity;
                                                DiagActions.startPolling(fragmentActivity4);
                                            }
                                            BindingViews bindingViews6 = this.uiBinding;
                                            ((TextView) bindingViews6.textView).setText(R.string.diag19);
                                            int count = this.itemCount;
                                            // A row is built only for an item with a non-empty
                                            // name, and positions 35 and 36 are skipped unless the
                                            // gearbox label is "CVT". For example, with any other
                                            // label, item 35 gets no row and its five array slots
                                            // stay null.
                                            for (int index = 0; index < count; index++) {
                                                // The try covers one row, so a Throwable on one item
                                                // is caught and the loop moves on to the next index.
                                                // Views already added for the failed row stay in the
                                                // layout.
                                                try {
                                                    if (!(((MetricValue) VestaXR.cachedItems.get(index)).name.length() == 0) && (Checks.areEqual(MainService.gearboxLabel, "CVT") || (index != 35 && index != 36))) {
                                                        LinearLayout[] linearLayoutArr = this.rowLayouts;
                                                        FragmentActivity fragmentActivity5 = this.activity;
                                                        linearLayoutArr[index] = new LinearLayout(fragmentActivity5);
                                                        LinearLayout linearLayout3 = this.rowLayouts[index];
                                                        // Orientation 0 is LinearLayout.HORIZONTAL, which
                                                        // puts the checkbox, name, value and range side by
                                                        // side in one line.
                                                        linearLayout3.setOrientation(0);
                                                        LinearLayout linearLayout4 = this.rowLayouts[index];
                                                        linearLayout4.setBaselineAligned(false);
                                                        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so
                                                        // each row spans the list width and wraps its
                                                        // height.
                                                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -2);
                                                        BindingViews bindingViews7 = this.uiBinding;
                                                        bindingViews7.linearLayout.addView(this.rowLayouts[index], layoutParams);
                                                        CheckBox[] checkBoxArr = this.checkBoxes;
                                                        checkBoxArr[index] = new CheckBox(checkBoxContext);
                                                        LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(-2, -2);
                                                        // Weight 0 keeps the checkbox at its own width. Only
                                                        // the name view has weight 1, so it takes all width
                                                        // left after the fixed value and range columns.
                                                        layoutParams2.weight = 0.0f;
                                                        CheckBox checkBox2 = this.checkBoxes[index];
                                                        checkBox2.setLayoutParams(layoutParams2);
                                                        LinearLayout linearLayout5 = this.rowLayouts[index];
                                                        linearLayout5.addView(this.checkBoxes[index]);
                                                        CheckBox checkBox3 = this.checkBoxes[index];
                                                        // The initial state comes from isEnabled, which may
                                                        // have just been restored from "use_values" above.
                                                        checkBox3.setChecked(((MetricValue) VestaXR.cachedItems.get(index)).isEnabled);
                                                        CheckBox checkBox4 = this.checkBoxes[index];
                                                        // The listener receives the row's position. The
                                                        // trailing byte is 0 here and 1 in the other branch.
                                                        checkBox4.setOnClickListener(new ItemCheckClickListener(index, this, (byte) 0));
                                                        TextView[] textViewArr = this.nameViews;
                                                        FragmentActivity fragmentActivity6 = this.activity;
                                                        textViewArr[index] = new TextView(fragmentActivity6);
                                                        TextView textView2 = this.nameViews[index];
                                                        textView2.setText(((MetricValue) VestaXR.cachedItems.get(index)).name);
                                                        LinearLayout.LayoutParams layoutParams3 = new LinearLayout.LayoutParams(-2, -2);
                                                        layoutParams3.weight = 1.0f;
                                                        TextView textView3 = this.nameViews[index];
                                                        textView3.setLayoutParams(layoutParams3);
                                                        TextView textView4 = this.nameViews[index];
                                                        // -1 as an ARGB color int is opaque white.
                                                        textView4.setTextColor(-1);
                                                        TextView textView5 = this.nameViews[index];
                                                        textView5.setTypeface(permiansanstypefacebold);
                                                        LinearLayout linearLayout6 = this.rowLayouts[index];
                                                        linearLayout6.addView(this.nameViews[index]);
                                                        TextView[] textViewArr2 = this.valueLabels;
                                                        FragmentActivity fragmentActivity7 = this.activity;
                                                        textViewArr2[index] = new TextView(fragmentActivity7);
                                                        TextView textView6 = this.valueLabels[index];
                                                        // Fixed text shown in the value column; it is set
                                                        // the same way for every row and does not depend on
                                                        // the item.
                                                        textView6.setText("\u0437\u043d\u0430\u0447\u0435\u043d\u0438\u0435");
                                                        // A fixed width from the _50sdp dimension with
                                                        // weight 0, so the value column has the same width
                                                        // and lines up on every row.
                                                        LinearLayout.LayoutParams layoutParams4 = new LinearLayout.LayoutParams((int) getResources().getDimension(com.intuit.sdp.R.dimen._50sdp), -2);
                                                        layoutParams4.weight = 0.0f;
                                                        TextView textView7 = this.valueLabels[index];
                                                        // 17 is Gravity.CENTER, which centers the text
                                                        // inside the fixed-width column.
                                                        textView7.setGravity(17);
                                                        TextView textView8 = this.valueLabels[index];
                                                        textView8.setLayoutParams(layoutParams4);
                                                        LinearLayout linearLayout7 = this.rowLayouts[index];
                                                        linearLayout7.addView(this.valueLabels[index]);
                                                        TextView[] textViewArr3 = this.rangeViews;
                                                        FragmentActivity fragmentActivity8 = this.activity;
                                                        textViewArr3[index] = new TextView(fragmentActivity8);
                                                        TextView textView9 = this.rangeViews[index];
                                                        // Start and end are boxed floats printed through %s,
                                                        // so they use Float.toString. For example, start 0,
                                                        // end 100 and label "x" give "0.0 - 100.0 (x)".
                                                        Object[] fArr = {Float.valueOf(((MetricValue) VestaXR.cachedItems.get(index)).startValue), Float.valueOf(((MetricValue) VestaXR.cachedItems.get(index)).endValue), ((MetricValue) VestaXR.cachedItems.get(index)).label};
                                                        String str = "%s - %s (%s)";
                                                        textView9.setText(String.format(str, Arrays.copyOf(fArr, 3)));
                                                        // Positions 13, 14 and 15 overwrite the formatted
                                                        // range with the label alone; every other position
                                                        // keeps the range text.
                                                        switch (index) {
                                                            case 13:
                                                            case 14:
                                                            case 15:
                                                                TextView textView10 = this.rangeViews[index];
                                                                textView10.setText(((MetricValue) VestaXR.cachedItems.get(index)).label);
                                                                break;
                                                        }
                                                        // The range column gets a fixed width from the
                                                        // _100sdp dimension with weight 0, so it does not
                                                        // compete with the name view for leftover width.
                                                        LinearLayout.LayoutParams rangeParams = new LinearLayout.LayoutParams((int) getResources().getDimension(R.dimen._100sdp), -2);
                                                        rangeParams.weight = 0.0f;
                                                        TextView textView11 = this.rangeViews[index];
                                                        textView11.setGravity(17);
                                                        TextView textView12 = this.rangeViews[index];
                                                        textView12.setLayoutParams(rangeParams);
                                                        LinearLayout linearLayout8 = this.rowLayouts[index];
                                                        linearLayout8.addView(this.rangeViews[index]);
                                                        VestaHelpers vestaHelpers = AppFacade.helper;
                                                        FragmentActivity fragmentActivity9 = this.activity;
                                                        // rowPadding (20 dp) is converted to pixels for the
                                                        // current display through LifecycleScopes.dpToPx.
                                                        float scaledPadding = LifecycleScopes.dpToPx(this.rowPadding, fragmentActivity9);
                                                        TextView[] textViewArr4 = new TextView[3];
                                                        textViewArr4[0] = this.nameViews[index];
                                                        textViewArr4[1] = this.rangeViews[index];
                                                        textViewArr4[2] = this.valueLabels[index];
                                                        // Calling getClass() on the instance throws
                                                        // NullPointerException when AppFacade.helper is
                                                        // null, before the static styleTextViews call; in
                                                        // this branch the catch below absorbs it.
                                                        vestaHelpers.getClass();
                                                        // Styles the name, range and value views with the
                                                        // scaled padding and white (-1).
                                                        VestaHelpers.styleTextViews(fragmentActivity9, scaledPadding, -1, textViewArr4);
                                                    }
                                                } catch (Throwable th) {
                                                    TextView textView13 = this.valueLabels[index];
                                                    textView13.toString();
                                                }
                                            }
                                        } else {
                                            BindingViews bindingViews8 = this.uiBinding;
                                            ((TextView) bindingViews8.textView).setText(R.string.diag9);
                                            int count = this.itemCount;
                                            // The same row filter as the H4M loop: a non-empty
                                            // name, with positions 35 and 36 kept only for a CVT
                                            // gearbox.
                                            for (int index = 0; index < count; index++) {
                                                // Only NullPointerException is caught per row here.
                                                // Any other exception escapes onCreateView and no
                                                // view is returned.
                                                try {
                                                    if (((MetricValue) VestaXR.cachedItems.get(index)).name.length() > 0) {
                                                        if (Checks.areEqual(MainService.gearboxLabel, "CVT") || (index != 35 && index != 36)) {
                                                            LinearLayout[] linearLayoutArr2 = this.rowLayouts;
                                                            FragmentActivity fragmentActivity11 = this.activity;
                                                            linearLayoutArr2[index] = new LinearLayout(fragmentActivity11);
                                                            LinearLayout linearLayout9 = this.rowLayouts[index];
                                                            linearLayout9.setOrientation(0);
                                                            LinearLayout linearLayout10 = this.rowLayouts[index];
                                                            linearLayout10.setBaselineAligned(false);
                                                            LinearLayout.LayoutParams layoutParams5 = new LinearLayout.LayoutParams(-1, -2);
                                                            BindingViews bindingViews9 = this.uiBinding;
                                                            bindingViews9.linearLayout.addView(this.rowLayouts[index], layoutParams5);
                                                            CheckBox[] checkBoxArr2 = this.checkBoxes;
                                                            checkBoxArr2[index] = new CheckBox(checkBoxContext);
                                                            LinearLayout.LayoutParams layoutParams6 = new LinearLayout.LayoutParams(-2, -2);
                                                            layoutParams6.weight = 0.0f;
                                                            // Unlike the H4M branch, each child here is also
                                                            // centered in the row through layout gravity 17
                                                            // (Gravity.CENTER).
                                                            layoutParams6.gravity = 17;
                                                            CheckBox checkBox5 = this.checkBoxes[index];
                                                            checkBox5.setLayoutParams(layoutParams6);
                                                            CheckBox checkBox6 = this.checkBoxes[index];
                                                            checkBox6.setGravity(17);
                                                            LinearLayout linearLayout11 = this.rowLayouts[index];
                                                            linearLayout11.addView(this.checkBoxes[index]);
                                                            CheckBox checkBox7 = this.checkBoxes[index];
                                                            checkBox7.setChecked(((MetricValue) VestaXR.cachedItems.get(index)).isEnabled);
                                                            CheckBox checkBox8 = this.checkBoxes[index];
                                                            checkBox8.setOnClickListener(new ItemCheckClickListener(index, this, (byte) 1));
                                                            TextView[] textViewArr5 = this.nameViews;
                                                            // Text views here are built from
                                                            // textViewDiagContext, so they take their attributes
                                                            // from the MyTextMenuDiag style.
                                                            textViewArr5[index] = new TextView(textViewDiagContext);
                                                            TextView textView14 = this.nameViews[index];
                                                            textView14.setText(((MetricValue) VestaXR.cachedItems.get(index)).name);
                                                            LinearLayout.LayoutParams layoutParams7 = new LinearLayout.LayoutParams(-2, -2);
                                                            layoutParams7.weight = 1.0f;
                                                            layoutParams7.gravity = 17;
                                                            TextView textView15 = this.nameViews[index];
                                                            textView15.setLayoutParams(layoutParams7);
                                                            TextView textView16 = this.nameViews[index];
                                                            textView16.setTextColor(-1);
                                                            TextView textView17 = this.nameViews[index];
                                                            textView17.setTypeface(permiansanstypefacebold);
                                                            LinearLayout linearLayout12 = this.rowLayouts[index];
                                                            linearLayout12.addView(this.nameViews[index]);
                                                            VestaHelpers helper = AppFacade.helper;
                                                            FragmentActivity activity = this.activity;
                                                            float scaledPadding2 = LifecycleScopes.dpToPx(this.rowPadding, activity);
                                                            TextView[] textViewArr6 = new TextView[1];
                                                            textViewArr6[0] = this.nameViews[index];
                                                            helper.getClass();
                                                            // The name view is styled first with -65536 (opaque
                                                            // red as an ARGB int) and then again with -1 in the
                                                            // three-view styleTextViews call further down.
                                                            VestaHelpers.styleTextViews(activity, scaledPadding2, -65536, textViewArr6);
                                                            TextView[] textViewArr7 = this.valueLabels;
                                                            textViewArr7[index] = new TextView(textViewDiagContext);
                                                            TextView textView18 = this.valueLabels[index];
                                                            // The same fixed value-column text as the H4M rows,
                                                            // here also white and in the bold font.
                                                            textView18.setText("\u0437\u043d\u0430\u0447\u0435\u043d\u0438\u0435");
                                                            LinearLayout.LayoutParams layoutParams8 = new LinearLayout.LayoutParams((int) getResources().getDimension(com.intuit.sdp.R.dimen._50sdp), -2);
                                                            layoutParams8.weight = 0.0f;
                                                            layoutParams8.gravity = 17;
                                                            TextView textView19 = this.valueLabels[index];
                                                            textView19.setGravity(17);
                                                            TextView textView20 = this.valueLabels[index];
                                                            textView20.setLayoutParams(layoutParams8);
                                                            TextView textView21 = this.valueLabels[index];
                                                            textView21.setTextColor(-1);
                                                            TextView textView22 = this.valueLabels[index];
                                                            textView22.setTypeface(permiansanstypefacebold);
                                                            LinearLayout linearLayout13 = this.rowLayouts[index];
                                                            linearLayout13.addView(this.valueLabels[index]);
                                                            TextView[] textViewArr8 = this.rangeViews;
                                                            textViewArr8[index] = new TextView(textViewDiagContext);
                                                            TextView textView23 = this.rangeViews[index];
                                                            // The same "%s - %s (%s)" range text as the H4M
                                                            // branch, built from start, end and label.
                                                            Object[] fArr2 = {Float.valueOf(((MetricValue) VestaXR.cachedItems.get(index)).startValue), Float.valueOf(((MetricValue) VestaXR.cachedItems.get(index)).endValue), ((MetricValue) VestaXR.cachedItems.get(index)).label};
                                                            String rangeFormat = "%s - %s (%s)";
                                                            textView23.setText(String.format(rangeFormat, Arrays.copyOf(fArr2, 3)));
                                                            TextView textView24 = this.rangeViews[index];
                                                            textView24.setTextColor(-1);
                                                            TextView textView25 = this.rangeViews[index];
                                                            textView25.setTypeface(permiansanstypefacebold);
                                                            // these items show only their label instead of a range
                                                            labelOnly:
                                                            {
                                                                // The labeled block works as a membership test.
                                                                // Positions 6, 9, 10, 25–28 and 37–39 fall through
                                                                // to the setText below; any other position reaches a
                                                                // default and breaks out of labelOnly before it,
                                                                // keeping the range text. For example, index 26 hits
                                                                // an empty case and is set to its label, while index
                                                                // 11 reaches the inner default and skips it.
                                                                if (!(index == 6 || index == 9 || index == 10)) {
                                                                    switch (index) {
                                                                        case 25:
                                                                        case 26:
                                                                        case 27:
                                                                        case 28:
                                                                            break;
                                                                        default:
                                                                            switch (index) {
                                                                                case 37:
                                                                                case 38:
                                                                                case 39:
                                                                                    break;
                                                                                default:
                                                                                    break labelOnly;
                                                                            }
                                                                    }
                                                                }
                                                                // Reached only for the label-only positions listed
                                                                // above; the label replaces the formatted range.
                                                                TextView textView26 = this.rangeViews[index];
                                                                textView26.setText(((MetricValue) VestaXR.cachedItems.get(index)).label);
                                                            }
                                                            // The range column has a fixed _100sdp width, weight
                                                            // 0 and centered gravity, matching the layout of the
                                                            // H4M range column.
                                                            LinearLayout.LayoutParams layoutParams9 = new LinearLayout.LayoutParams((int) getResources().getDimension(R.dimen._100sdp), -2);
                                                            layoutParams9.weight = 0.0f;
                                                            layoutParams9.gravity = 17;
                                                            TextView textView27 = this.rangeViews[index];
                                                            textView27.setGravity(17);
                                                            TextView textView28 = this.rangeViews[index];
                                                            textView28.setLayoutParams(layoutParams9);
                                                            LinearLayout linearLayout14 = this.rowLayouts[index];
                                                            linearLayout14.addView(this.rangeViews[index]);
                                                            FragmentActivity fragmentActivity13 = this.activity;
                                                            float scaledPadding3 = LifecycleScopes.dpToPx(this.rowPadding, fragmentActivity13);
                                                            TextView[] textViewArr9 = new TextView[3];
                                                            textViewArr9[0] = this.nameViews[index];
                                                            textViewArr9[1] = this.rangeViews[index];
                                                            textViewArr9[2] = this.valueLabels[index];
                                                            // This second call styles name, range and value in
                                                            // white with the scaled padding, after the earlier
                                                            // red call on the name view alone.
                                                            VestaHelpers.styleTextViews(fragmentActivity13, scaledPadding3, -1, textViewArr9);
                                                        }
                                                    }
                                                } catch (NullPointerException th2) {
                                                    // The stack trace is printed and the loop continues
                                                    // with the next index; views added before the
                                                    // failure stay in that row.
                                                    th2.printStackTrace();
                                                    String name = ((MetricValue) VestaXR.cachedItems.get(index)).name;
                                                }
                                            }
                                        }
                                        BindingViews bindingViews10 = this.uiBinding;
                                        // Returns the binding's root container, which is the
                                        // inflated view cast to FrameLayout.
                                        return (FrameLayout) bindingViews10.container;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup above returned null. i still holds that view's id, so the
        // message gives its full resource name in package:id/name form.
        String name2 = rootView.getResources().getResourceName(i);
        ThrowHelper.failNull("Missing required view with ID: ".concat(name2));
        // Reached only if ThrowHelper.failNull returns instead of throwing.
        return null;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered, which is the usual state here because onPause has already removed it, so the
        // error is swallowed.
        try {
            FragmentActivity fragmentActivity = this.activity;
            fragmentActivity.unregisterReceiver(this.broadcastMainUi);
        } catch (Throwable unused) {
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        FragmentActivity fragmentActivity = this.activity;
        // Undoes the forced true from onCreateView by reloading the stored "_use_command_can"
        // flag, which is false when the preference is absent.
        MainService.autoRefuel = PreferenceStore.getPreference(fragmentActivity, "_use_command_can", Boolean.FALSE).booleanValue();
        // Removes the receiver registered in onResume; the catch covers the case where it is not
        // registered.
        try {
            FragmentActivity fragmentActivity2 = this.activity;
            fragmentActivity2.unregisterReceiver(this.broadcastMainUi);
        } catch (Throwable unused2) {
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Created only on the first resume, so repeated pause/resume cycles reuse the same
        // main-looper handler.
        if (this.handler == null) {
            this.handler = new Handler(Looper.getMainLooper());
        }
        IntentFilter intentFilter = new IntentFilter("timer_UI_main");
        // A new receiver replaces the field each time. The previous one was unregistered in
        // onPause, so in the normal lifecycle only one is registered at a time.
        this.broadcastMainUi = new Form_diag_ECU_old$onResume$1(this);
        int i = Build.VERSION.SDK_INT;
        // Below API 33 the two-argument overload is used. From API 33 the overload that takes
        // receiver flags is used, here with 2 (Context.RECEIVER_EXPORTED).
        if (i < 33) {
            FragmentActivity fragmentActivity = this.activity;
            fragmentActivity.registerReceiver(this.broadcastMainUi, intentFilter);
        } else {
            FragmentActivity fragmentActivity2 = this.activity;
            fragmentActivity2.registerReceiver(this.broadcastMainUi, intentFilter, 2);
        }
    }
}
