/*
 * Routes a click from many different rows, dialogs and settings screens to one of sixteen
 * behaviours, chosen by the kind byte given at construction. Kinds 0 to 14 each have a branch, and
 * every other value runs the trip card branch. Each branch casts target and payload to the types
 * it needs, then delegates, toggles a row, saves a setting or runs a longer flow. Kind 14 uses
 * openRouteInNavigator, which reads the current position from MainService and tries a chain of
 * route intents. Kind 8 validates the task edit dialog, derives mileage, date and engine-hour
 * values, stores the task, exports the task database and broadcasts a refresh. Any Throwable
 * escaping a branch is rethrown unchanged through rethrow.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.CursorIndexOutOfBoundsException;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.miririx.AppManager;

import java.io.IOException;
import java.io.Writer;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;

import welsafen.VestaGP.MainService;
import welsafen.VestaGP.R;
import welsafen.VestaGP.VestaXR;
import androidx.appcompat.app.AlertDialog;
import androidx.transition.TransitionManager;

/**
 * One listener class serves every kind, so a wrong pairing of kind with target and payload types
 * shows up only when the view is clicked. It then fails as a ClassCastException thrown out of
 * onClick.
 */
public final class TripItemClickAction implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Values 0 to 14 have explicit cases. Any other byte value,
     * negatives included, falls to the default branch, which expects a DayTripAdapter and a
     * TripItem.
     */
    public final byte kind;
    /**
     * First object read by the branch: a Context for kind 14, a WindowManager for kind 11, an
     * adapter, fragment, holder or activity for the others. Its runtime type must match the cast
     * in that branch.
     */
    public final Object target;
    /**
     * Second object read by the branch, such as a SosAlert, ListItem, TaskItem, AlertDialog,
     * CheckBox, Map or record. It is cast with the same rule as target.
     */
    public final Object payload;

    /**
     * Argument order (target, payload, kind) differs from field declaration order. Nothing is
     * checked here, so a mismatched pair is stored as given.
     */
    public TripItemClickAction(Object target, Object payload, byte kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Builds a driving route from the last known position to the SOS point in payload, using
     * target as the Context. Every failure is reported by notification or debug log rather than by
     * an exception.
     */
    private final void openRouteInNavigator(View view) {
        Context context = (Context) this.target;
        SosAlert point = (SosAlert) this.payload;
        SosAlertManager manager = AlertHolder.instance;

        double startLat;
        double startLon;
        double endLat;
        double endLon;
        PackageManager pm;

        try {
            // The start point comes from static fields on MainService, read at click time, so the
            // route starts from whatever position the service last stored.
            startLat = MainService.latitudeA;
            startLon = MainService.longitudeA;
            endLat = point.latitude;
            endLon = point.longitude;

            // A NaN destination ends the method silently. No notification is shown, unlike the
            // zero case below.
            if (Double.isNaN(endLat) || Double.isNaN(endLon)) {
                return;
            }

            // The pair (0.0, 0.0) is taken to mean "no coordinates", so a point lying exactly at
            // 0,0 is also rejected. The destination is checked before the start, so when both are
            // zero only the destination message appears.
            if (endLat == 0.0 && endLon == 0.0) {
                // getClass() on MainService.lock throws NullPointerException when lock is null.
                // The catch below turns that into a debug log entry instead of a notification.
                MainService.lock.getClass();
                SpeedCameraHelper.showNotification(true, context,
                        "Координаты SOS не определены", R.drawable.error64);
                return;
            }
            if (startLat == 0.0 && startLon == 0.0) {
                MainService.lock.getClass();
                SpeedCameraHelper.showNotification(true, context,
                        "Нет данных о вашем местоположении", R.drawable.error64);
                return;
            }

            // The PackageManager is fetched once and reused by all five attempts.
            pm = context.getPackageManager();
            pm.getClass();
            // Each openViewIntent call returns whether a view intent was opened. A later attempt
            // runs only when every earlier one returned false, so the first app that accepts its
            // link wins. Coordinates are joined through Double's string form, for example 55.75
            // becomes "55.75".
            boolean ok = SosAlertManager.openViewIntent(context, pm, "ru.yandex.yandexnavi",
                    "yandexnavi://build_route_on_map?lat_to=" + endLat + "&lon_to=" + endLon
                        + "&lat_from=" + startLat + "&lon_from=" + startLon);
            if (!ok) {
                // Second attempt, reached only if the first returned false. It builds one route
                // text of the form "startLat,startLon~endLat,endLon" with automobile routing.
                ok = SosAlertManager.openViewIntent(context, pm, "ru.yandex.yandexmaps",
                        "yandexmaps://maps.yandex.ru/?rtext=" + startLat + "," + startLon + "~"
                            + endLat + "," + endLon + "&rtt=auto");
            }
            if (!ok) {
                // Third attempt uses an https directions link with explicit origin, destination
                // and driving mode.
                ok = SosAlertManager.openViewIntent(context, pm, "com.google.android.apps.maps",
                        "https://www.google.com/maps/dir/?api=1&origin=" + startLat + "," + startLon
                            + "&destination=" + endLat + "," + endLon + "&travelmode=driving");
            }
            if (!ok) {
                // Fourth attempt puts longitude before latitude and carries only the destination.
                // An end point of 55.7, 37.6 yields "|37.6,55.7".
                ok = SosAlertManager.openViewIntent(context, pm, "ru.dublgis.dgismobile",
                        "dgis://2gis.ru/directions/points/|" + endLon + "," + endLat);
            }
            if (!ok) {
                // Last attempt passes a null package, so the geo URI goes to any app that handles
                // it. It carries only the destination, once as the point and once as the query.
                ok = SosAlertManager.openViewIntent(context, pm, null, "geo:" + endLat + "," + endLon
                        + "?q=" + endLat + "," + endLon);
            }
            // Reached only when all five attempts returned false.
            if (!ok) {
                MainService.lock.getClass();
                SpeedCameraHelper.showNotification(true, context,
                        "Нет установленных навигаторов (Яндекс Навигатор/Карты, Google Карты, 2ГИС)",
                        R.drawable.error64);
            }
        } catch (Exception e) {
            // Any Exception from the checks, the intent chain or a notification is logged under
            // the tag "SOS", with a prefix and the exception message, at the current time. It is
            // not rethrown, so onClick's outer handler never sees it.
            VestaHelpers logger = AppFacade.helper;
            long time = System.currentTimeMillis();
            String message = e.getMessage();
            VestaHelpers.logDebugMessage(context, "SOS",
                    TextUtils2.concatStringsWithLogger("Ошибка построения маршрута: ", message, logger),
                    time);
        }
    }

    /**
     * Every branch runs inside one try that catches Throwable and passes it to rethrow. Exceptions
     * not handled inside a branch therefore leave this method unchanged, checked ones included,
     * without being wrapped.
     */
    @Override
    public final void onClick(View view) {
        try {
            switch (this.kind) {

                case 0: {
                    // App info row click
                    AppManager.AppInfo appInfo = (AppManager.AppInfo) this.target;
                    AppManager.AppListAdapter.AppViewHolder appRowViewHolder =
                            (AppManager.AppListAdapter.AppViewHolder) this.payload;
                    // The clicked view is passed along with the app info and its row holder. All
                    // handling happens in the static onItemClick.
                    AppManager.AppListAdapter.AppViewHolder.onItemClick(appInfo, appRowViewHolder, view);
                    break;
                }

                case 1: {
                    FragmentActivity activity = (FragmentActivity) this.target;
                    PremiumSettingsFragment fragment = (PremiumSettingsFragment) this.payload;
                    // Delegates to the static handleClick with the activity, the fragment and the
                    // clicked view.
                    PremiumSettingsFragment.handleClick(activity, fragment, view);
                    break;
                }

                case 2: {
                    // Toggle expandable list row
                    ExpandableItemHolder holder = (ExpandableItemHolder) this.target;
                    ListItem item = (ListItem) this.payload;
                    View itemView = holder.itemView;
                    ImageView expandIcon = holder.expandIcon;

                    // A row with no parent throws at the getClass() check. The delayed transition receives the
                    // parent before any visibility changes.
                    ViewParent parent = itemView.getParent();
                    parent.getClass();
                    TransitionManager.beginDelayedTransition((ViewGroup) parent, null);

                    // The expanded flag lives on the item rather than on the holder. The branch
                    // below reads the value from before the flip: false shows the details and the
                    // up arrow, true hides them and shows the down arrow.
                    boolean wasExpanded = item.expanded;
                    item.expanded = !wasExpanded;

                    View detailsLayout = holder.detailsLayout;
                    if (!wasExpanded) {
                        detailsLayout.setVisibility(View.VISIBLE);
                        expandIcon.setImageResource(android.R.drawable.arrow_up_float);
                    } else {
                        // GONE rather than INVISIBLE, so the collapsed details take no space and
                        // the row shrinks within the delayed transition.
                        detailsLayout.setVisibility(View.GONE);
                        expandIcon.setImageResource(android.R.drawable.arrow_down_float);
                    }
                    break;
                }

                case 3: {
                    // Select the task and open the edit dialog
                    MultiTypeAdapter adapter = (MultiTypeAdapter) this.target;
                    ListItem item = (ListItem) this.payload;
                    ItemActionListener listener = (ItemActionListener) adapter.host;
                    TaskEditFragment.defaultValue = item.taskName;
                    try {
                        // Only CursorIndexOutOfBoundsException from opening the dialog is printed
                        // and swallowed. Any other exception reaches the outer handler and is
                        // rethrown.
                        listener.owner.showEditDialog(false);
                    } catch (CursorIndexOutOfBoundsException e) {
                        e.printStackTrace();
                    }
                    break;
                }

                case 4: {
                    // Toggle expandable list row
                    RouteItemViewHolder holder = (RouteItemViewHolder) this.target;
                    TaskItem item = (TaskItem) this.payload;
                    View itemView = holder.itemView;
                    ImageView expandIcon = holder.expandIcon;

                    ViewParent parent = itemView.getParent();
                    // getClass() makes a detached row throw NullPointerException here, before the
                    // cast and the transition.
                    parent.getClass();
                    TransitionManager.beginDelayedTransition((ViewGroup) parent, null);

                    boolean wasExpanded = item.expanded;
                    item.expanded = !wasExpanded;

                    View detailsLayout = holder.details;
                    if (!wasExpanded) {
                        detailsLayout.setVisibility(View.VISIBLE);
                        expandIcon.setImageResource(android.R.drawable.arrow_up_float);
                    } else {
                        detailsLayout.setVisibility(View.GONE);
                        expandIcon.setImageResource(android.R.drawable.arrow_down_float);
                    }
                    break;
                }

                case 5: {
                    // Select the task and open the edit dialog
                    MultiTypeAdapter adapter = (MultiTypeAdapter) this.target;
                    TaskItem item = (TaskItem) this.payload;
                    ItemActionListener listener = (ItemActionListener) adapter.host;
                    TaskEditFragment.defaultValue = item.taskName;
                    try {
                        listener.owner.showEditDialog(false);
                    } catch (CursorIndexOutOfBoundsException e) {
                        e.printStackTrace();
                    }
                    break;
                }

                case 6: {
                    // Forward the selected day to the calendar view
                    ((ValueTransformer) this.target).transform(((CalendarDay) this.payload).date);
                    break;
                }

                case 7: {
                    // Toggle ECU diagnostics checkbox
                    FragmentActivity activity = (FragmentActivity) this.target;
                    DiagEcuFragment fragment = (DiagEcuFragment) this.payload;

                    // invalidFlag becomes 1 if either service condition blocks diagnostics. When
                    // both hold, two error notifications are shown one after the other.
                    int invalidFlag;
                    if (!MainService.inverted) {
                        MainService.lock.getClass();
                        SpeedCameraHelper.showNotification(true, activity,
                                "У вас отключена онлайн диагностика ЭБУ!", R.drawable.error64);
                        invalidFlag = 1;
                    } else {
                        invalidFlag = 0;
                    }
                    // This check runs regardless of the first, so a calibrated service blocks
                    // diagnostics even when MainService.inverted is true.
                    if (MainService.isCalibrated) {
                        MainService.lock.getClass();
                        SpeedCameraHelper.showNotification(true, activity,
                                "Включено игнорирование диагностики ЭБУ при кондиционере!",
                                R.drawable.error64);
                        invalidFlag = 1;
                    }

                    if (invalidFlag != 0) {
                        // On a blocked state, logging is forced off in the service and the
                        // checkbox is unchecked, so the screen and MainService.isDebugLogging
                        // agree.
                        MainService.isDebugLogging = false;
                        BindingViews bindingViews = fragment.binding;
                        // A null binding ends with Intrinsics.throwUninitializedPropertyAccessException followed by a thrown
                        // NullPointerException, which the outer handler rethrows.
                        if (bindingViews == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("UIBinding");
                            throw null;
                        }
                        ((CheckBox) bindingViews.secondView).setChecked(false);
                    } else {
                        // The report is saved before the binding is read, so it is written even if
                        // a null binding then throws.
                        PreferenceStore.saveDiagnosticsReport(activity);
                        BindingViews bindingViews = fragment.binding;
                        if (bindingViews == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("UIBinding");
                            throw null;
                        }
                        // The service flag mirrors the checkbox's current state, so logging turns
                        // on only when the box reads checked at click time.
                        MainService.isDebugLogging = ((CheckBox) bindingViews.secondView).isChecked();
                    }

                    // Header line for the diagnostic log: "Время " followed by each enabled,
                    // non-empty metric name, with single spaces replaced by underscores and a
                    // trailing space. Two metrics named "Oil temp" and "RPM" give "Время Oil_temp
                    // RPM ".
                    String logMessage = "Время ";
                    if (MainService.isDebugLogging) {
                        // The size is read once before the loop. VestaXR.cachedItems is a shared
                        // static list, and every entry must be a MetricValue or the cast throws.
                        int count = VestaXR.cachedItems.size();
                        for (int i = 0; i < count; i++) {
                            Object cachedItem = VestaXR.cachedItems.get(i);
                            cachedItem.getClass();
                            MetricValue metricValue = (MetricValue) cachedItem;
                            // Indices 35 and 36 are included only when Intrinsics.areEqual holds for
                            // MainService.gearboxLabel and "CVT".
                            if (metricValue.isEnabled && metricValue.name.length() > 0
                                    && (Intrinsics.areEqual(MainService.gearboxLabel, "CVT") || (i != 35 && i != 36))) {
                                String pattern = metricValue.name;
                                // Only the single-space character is replaced. Tabs and other
                                // whitespace in a metric name are kept as they are.
                                Pattern pat = Pattern.compile(" ");
                                pat.getClass();
                                String replaced = pat.matcher(pattern).replaceAll("_");
                                replaced.getClass();
                                logMessage = TextUtils2.concat(logMessage, replaced, " ");
                            }
                        }
                    }

                    // The header is written only while logging is on and a writer exists. An
                    // IOException from write skips the debug log entry too, because that call
                    // follows write inside the same try.
                    if (MainService.isDebugLogging) {
                        Writer diagWriter = MainService.diagLogWriter;
                        if (diagWriter != null) {
                            try {
                                diagWriter.write(logMessage);
                                VestaHelpers logger = AppFacade.helper;
                                long timestamp = System.currentTimeMillis();
                                logger.getClass();
                                VestaHelpers.logDebugMessage(activity, "Запись диагностика",
                                        "Начальная запись", timestamp);
                            } catch (IOException e) {
                                // ignore
                            }
                        }
                    }
                    break;
                }

                case 8: {
                    // Save task button on the edit dialog
                    TaskEditFragment fragment = (TaskEditFragment) this.target;
                    // The payload is the dialog hosting the form. It is dismissed only after every
                    // check below has passed.
                    AlertDialog dialog = (AlertDialog) this.payload;

                    // Validate required fields for an already made task
                    while (true) {
                        CompoundButton radioOldMake = fragment.radioOldMake;
                        // getClass() on each fragment field here and below throws
                        // NullPointerException when the field is null. That exception reaches the
                        // outer handler and is rethrown, so the click ends without a notification.
                        radioOldMake.getClass();
                        if (!radioOldMake.isChecked()) break;
                        TextView mileageAccurateInput = fragment.mileageAccurateInput;
                        mileageAccurateInput.getClass();
                        // length() counts characters, so input made only of spaces passes this
                        // check.
                        if (mileageAccurateInput.length() == 0) {
                            SpeedCameraHelper notifier = MainService.lock;
                            FragmentActivity activity = fragment.activity;
                            activity.getClass();
                            // The message text comes from a string resource resolved through
                            // getStringChecked with the activity and the notifier. Each later
                            // check repeats this pattern with its own resource.
                            SpeedCameraHelper.showNotification(true, activity,
                                    ResourceUtils.getStringChecked(fragment.activity, R.string.setting325, notifier),
                                    R.drawable.error64);
                            return;
                        }
                        TextView engineAccurateInput = fragment.engineHoursAccurateInput;
                        engineAccurateInput.getClass();
                        // Engine hours must be non-empty and not exactly "0". The comparison is on
                        // the text, so "00" or "0.0" pass.
                        if (engineAccurateInput.length() == 0
                                || Intrinsics.areEqual(fragment.engineHoursAccurateInput.getText().toString(), "0")) {
                            SpeedCameraHelper notifier = MainService.lock;
                            FragmentActivity activity = fragment.activity;
                            activity.getClass();
                            SpeedCameraHelper.showNotification(true, activity,
                                    ResourceUtils.getStringChecked(fragment.activity, R.string.setting324, notifier),
                                    R.drawable.error64);
                            return;
                        }
                        TextView dataAccurateInput = fragment.dataAccurateInput;
                        dataAccurateInput.getClass();
                        if (dataAccurateInput.length() == 0) {
                            SpeedCameraHelper notifier = MainService.lock;
                            FragmentActivity activity = fragment.activity;
                            activity.getClass();
                            SpeedCameraHelper.showNotification(true, activity,
                                    ResourceUtils.getStringChecked(fragment.activity, R.string.setting326, notifier),
                                    R.drawable.error64);
                            return;
                        }
                        TextView titleInput = fragment.titleInput;
                        titleInput.getClass();
                        if (titleInput.length() == 0) {
                            SpeedCameraHelper notifier = MainService.lock;
                            FragmentActivity activity = fragment.activity;
                            activity.getClass();
                            SpeedCameraHelper.showNotification(true, activity,
                                    ResourceUtils.getStringChecked(fragment.activity, R.string.setting274, notifier),
                                    R.drawable.error64);
                            return;
                        }
                        break;
                    }

                    // At least one control checklist must be enabled
                    CompoundButton radioNotMake = fragment.radioNotMake;
                    radioNotMake.getClass();
                    if (radioNotMake.isChecked()) {
                        CompoundButton checkMileage = fragment.checkControlMileage;
                        checkMileage.getClass();
                        // At least one of the three control checkboxes (mileage, engine hours,
                        // date) must be checked. Each later one is read only while the earlier
                        // ones are unchecked.
                        boolean hasAnyControl = checkMileage.isChecked();
                        if (!hasAnyControl) {
                            CompoundButton checkHours = fragment.checkControlEngineHours;
                            checkHours.getClass();
                            hasAnyControl = checkHours.isChecked();
                        }
                        if (!hasAnyControl) {
                            CompoundButton checkDate = fragment.checkControlData;
                            checkDate.getClass();
                            hasAnyControl = checkDate.isChecked();
                        }
                        if (!hasAnyControl) {
                            SpeedCameraHelper notifier = MainService.lock;
                            FragmentActivity activity = fragment.activity;
                            activity.getClass();
                            SpeedCameraHelper.showNotification(true, activity,
                                    ResourceUtils.getStringChecked(fragment.activity, R.string.setting323, notifier),
                                    R.drawable.error64);
                            return;
                        }

                        // Mileage control validations
                        checkMileage = fragment.checkControlMileage;
                        checkMileage.getClass();
                        // With mileage control on, the accurate and interval fields cannot both be
                        // empty. A single filled field is enough at this stage.
                        if (checkMileage.isChecked()) {
                            TextView mileageAccurateInput = fragment.mileageAccurateInput;
                            mileageAccurateInput.getClass();
                            if (mileageAccurateInput.length() == 0) {
                                TextView mileageIntervalInput = fragment.mileageIntervalInput;
                                mileageIntervalInput.getClass();
                                if (mileageIntervalInput.length() == 0) {
                                    SpeedCameraHelper notifier = MainService.lock;
                                    FragmentActivity activity = fragment.activity;
                                    activity.getClass();
                                    SpeedCameraHelper.showNotification(true, activity,
                                            ResourceUtils.getStringChecked(fragment.activity, R.string.setting325, notifier),
                                            R.drawable.error64);
                                    return;
                                }
                            }
                        }
                        checkMileage = fragment.checkControlMileage;
                        checkMileage.getClass();
                        // Second pass over mileage. The field belonging to each checked radio must
                        // itself be non-empty. For example, an empty interval field with
                        // radioMileageInterval checked fails here even if the accurate field is
                        // filled.
                        if (checkMileage.isChecked()) {
                            CompoundButton radioMileageAccurate = fragment.radioMileageAccurate;
                            radioMileageAccurate.getClass();
                            if (radioMileageAccurate.isChecked()) {
                                TextView mileageAccurateInput = fragment.mileageAccurateInput;
                                mileageAccurateInput.getClass();
                                if (mileageAccurateInput.length() == 0) {
                                    SpeedCameraHelper notifier = MainService.lock;
                                    FragmentActivity activity = fragment.activity;
                                    activity.getClass();
                                    SpeedCameraHelper.showNotification(true, activity,
                                            ResourceUtils.getStringChecked(fragment.activity, R.string.setting325, notifier),
                                            R.drawable.error64);
                                    return;
                                }
                            }
                            CompoundButton radioMileageInterval = fragment.radioMileageInterval;
                            radioMileageInterval.getClass();
                            if (radioMileageInterval.isChecked()) {
                                TextView mileageIntervalInput = fragment.mileageIntervalInput;
                                mileageIntervalInput.getClass();
                                if (mileageIntervalInput.length() == 0) {
                                    SpeedCameraHelper notifier = MainService.lock;
                                    FragmentActivity activity = fragment.activity;
                                    activity.getClass();
                                    SpeedCameraHelper.showNotification(true, activity,
                                            ResourceUtils.getStringChecked(fragment.activity, R.string.setting325, notifier),
                                            R.drawable.error64);
                                    return;
                                }
                            }
                        }

                        // Engine-hours control validation
                        checkMileage = fragment.checkControlEngineHours;
                        checkMileage.getClass();
                        if (checkMileage.isChecked()) {
                            TextView engineAccurateInput = fragment.engineHoursAccurateInput;
                            engineAccurateInput.getClass();
                            if (engineAccurateInput.length() == 0) {
                                TextView engineIntervalInput = fragment.engineHoursIntervalInput;
                                engineIntervalInput.getClass();
                                if (engineIntervalInput.length() == 0) {
                                    SpeedCameraHelper notifier = MainService.lock;
                                    FragmentActivity activity = fragment.activity;
                                    activity.getClass();
                                    SpeedCameraHelper.showNotification(true, activity,
                                            ResourceUtils.getStringChecked(fragment.activity, R.string.setting324, notifier),
                                            R.drawable.error64);
                                    return;
                                }
                            }
                            checkMileage = fragment.checkControlEngineHours;
                            checkMileage.getClass();
                            if (checkMileage.isChecked()) {
                                CompoundButton radioEngineAccurate = fragment.radioEngineHoursAccurate;
                                radioEngineAccurate.getClass();
                                if (radioEngineAccurate.isChecked()) {
                                    TextView engineAccurateInput2 = fragment.engineHoursAccurateInput;
                                    engineAccurateInput2.getClass();
                                    if (engineAccurateInput2.length() == 0) {
                                        SpeedCameraHelper notifier = MainService.lock;
                                        FragmentActivity activity = fragment.activity;
                                        activity.getClass();
                                        SpeedCameraHelper.showNotification(true, activity,
                                                ResourceUtils.getStringChecked(fragment.activity, R.string.setting324, notifier),
                                                R.drawable.error64);
                                        return;
                                    }
                                }
                                CompoundButton radioEngineInterval = fragment.radioEngineHoursInterval;
                                radioEngineInterval.getClass();
                                if (radioEngineInterval.isChecked()) {
                                    TextView engineIntervalInput = fragment.engineHoursIntervalInput;
                                    engineIntervalInput.getClass();
                                    if (engineIntervalInput.length() == 0) {
                                        SpeedCameraHelper notifier = MainService.lock;
                                        FragmentActivity activity = fragment.activity;
                                        activity.getClass();
                                        SpeedCameraHelper.showNotification(true, activity,
                                                ResourceUtils.getStringChecked(fragment.activity, R.string.setting324, notifier),
                                                R.drawable.error64);
                                        return;
                                    }
                                }
                            }
                        }

                        // Date control validation
                        CompoundButton checkDate = fragment.checkControlData;
                        checkDate.getClass();
                        // Date control follows the same two-stage shape, with dataAccurateInput,
                        // dataIntervalInput and the setting326 message.
                        if (checkDate.isChecked()) {
                            TextView dataAccurateInput = fragment.dataAccurateInput;
                            dataAccurateInput.getClass();
                            if (dataAccurateInput.length() == 0) {
                                TextView dataIntervalInput = fragment.dataIntervalInput;
                                dataIntervalInput.getClass();
                                if (dataIntervalInput.length() == 0) {
                                    SpeedCameraHelper notifier = MainService.lock;
                                    FragmentActivity activity = fragment.activity;
                                    activity.getClass();
                                    SpeedCameraHelper.showNotification(true, activity,
                                            ResourceUtils.getStringChecked(fragment.activity, R.string.setting326, notifier),
                                            R.drawable.error64);
                                    return;
                                }
                            }
                            checkDate = fragment.checkControlData;
                            checkDate.getClass();
                            if (checkDate.isChecked()) {
                                CompoundButton radioDataAccurate = fragment.radioDataAccurate;
                                radioDataAccurate.getClass();
                                if (radioDataAccurate.isChecked()) {
                                    TextView dataAccurateInput2 = fragment.dataAccurateInput;
                                    dataAccurateInput2.getClass();
                                    if (dataAccurateInput2.length() == 0) {
                                        SpeedCameraHelper notifier = MainService.lock;
                                        FragmentActivity activity = fragment.activity;
                                        activity.getClass();
                                        SpeedCameraHelper.showNotification(true, activity,
                                                ResourceUtils.getStringChecked(fragment.activity, R.string.setting326, notifier),
                                                R.drawable.error64);
                                        return;
                                    }
                                }
                                CompoundButton radioDataInterval = fragment.radioDataInterval;
                                radioDataInterval.getClass();
                                if (radioDataInterval.isChecked()) {
                                    TextView dataIntervalInput = fragment.dataIntervalInput;
                                    dataIntervalInput.getClass();
                                    if (dataIntervalInput.length() == 0) {
                                        SpeedCameraHelper notifier = MainService.lock;
                                        FragmentActivity activity = fragment.activity;
                                        activity.getClass();
                                        SpeedCameraHelper.showNotification(true, activity,
                                                ResourceUtils.getStringChecked(fragment.activity, R.string.setting326, notifier),
                                                R.drawable.error64);
                                        return;
                                    }
                                }
                            }
                        }

                        // Title required
                        TextView titleInput = fragment.titleInput;
                        titleInput.getClass();
                        // Within the not-make path the title is checked after the three controls,
                        // so a control error is reported before a missing title.
                        if (titleInput.length() == 0) {
                            SpeedCameraHelper notifier = MainService.lock;
                            FragmentActivity activity = fragment.activity;
                            activity.getClass();
                            SpeedCameraHelper.showNotification(true, activity,
                                    ResourceUtils.getStringChecked(fragment.activity, R.string.setting274, notifier),
                                    R.drawable.error64);
                            return;
                        }

                        // Each checked cyclic parameter needs its value
                        CompoundButton radioRepeat = fragment.radioYesCycle;
                        radioRepeat.getClass();
                        // With cycling on, each checked cycle parameter (km, day, clock) needs its
                        // own value, and each has its own message resource.
                        if (radioRepeat.isChecked()) {
                            CompoundButton checkRepeatKm = fragment.checkRepeatKm;
                            checkRepeatKm.getClass();
                            if (checkRepeatKm.isChecked()) {
                                TextView repeatKmInput = fragment.repeatKmInput;
                                repeatKmInput.getClass();
                                if (repeatKmInput.length() == 0) {
                                    SpeedCameraHelper notifier = MainService.lock;
                                    FragmentActivity activity = fragment.activity;
                                    activity.getClass();
                                    SpeedCameraHelper.showNotification(true, activity,
                                            ResourceUtils.getStringChecked(fragment.activity, R.string.setting275, notifier),
                                            R.drawable.error64);
                                    return;
                                }
                            }
                            CompoundButton checkRepeatDay = fragment.checkRepeatDay;
                            checkRepeatDay.getClass();
                            if (checkRepeatDay.isChecked()) {
                                TextView repeatDayInput = fragment.repeatDayInput;
                                repeatDayInput.getClass();
                                if (repeatDayInput.length() == 0) {
                                    SpeedCameraHelper notifier = MainService.lock;
                                    FragmentActivity activity = fragment.activity;
                                    activity.getClass();
                                    SpeedCameraHelper.showNotification(true, activity,
                                            ResourceUtils.getStringChecked(fragment.activity, R.string.setting276, notifier),
                                            R.drawable.error64);
                                    return;
                                }
                            }
                            CompoundButton checkRepeatClock = fragment.checkRepeatClock;
                            checkRepeatClock.getClass();
                            if (checkRepeatClock.isChecked()) {
                                TextView repeatClockInput = fragment.repeatClockInput;
                                repeatClockInput.getClass();
                                if (repeatClockInput.length() == 0) {
                                    SpeedCameraHelper notifier = MainService.lock;
                                    FragmentActivity activity = fragment.activity;
                                    activity.getClass();
                                    SpeedCameraHelper.showNotification(true, activity,
                                            ResourceUtils.getStringChecked(fragment.activity, R.string.setting277, notifier),
                                            R.drawable.error64);
                                    return;
                                }
                            }
                        }

                        // At least one cyclic parameter required when "repeat" radio is selected
                        radioRepeat = fragment.radioYesCycle;
                        radioRepeat.getClass();
                        // Even with every checked parameter filled, cycling with no parameter
                        // checked at all is rejected, using a literal message rather than a
                        // resource.
                        if (radioRepeat.isChecked()) {
                            CompoundButton checkRepeatKm = fragment.checkRepeatKm;
                            checkRepeatKm.getClass();
                            boolean hasRepeat = checkRepeatKm.isChecked();
                            if (!hasRepeat) {
                                CompoundButton checkRepeatDay = fragment.checkRepeatDay;
                                checkRepeatDay.getClass();
                                hasRepeat = checkRepeatDay.isChecked();
                            }
                            if (!hasRepeat) {
                                CompoundButton checkRepeatClock = fragment.checkRepeatClock;
                                checkRepeatClock.getClass();
                                hasRepeat = checkRepeatClock.isChecked();
                            }
                            if (!hasRepeat) {
                                SpeedCameraHelper notifier = MainService.lock;
                                FragmentActivity activity = fragment.activity;
                                activity.getClass();
                                notifier.getClass();
                                SpeedCameraHelper.showNotification(true, activity,
                                        "Не указан ни один параметр цикличности", R.drawable.error64);
                                return;
                            }
                        }
                    }

                    // Validation passed -> close dialog and hide keyboard
                    dialog.dismiss();
                    Activity activity = fragment.activity;
                    activity.getClass();
                    View decorView = activity.getWindow().getDecorView();
                    // 4 is View.SYSTEM_UI_FLAG_FULLSCREEN, applied to the activity's decor view.
                    decorView.setSystemUiVisibility(4);
                    // Hiding the keyboard is best effort. With no focused view, getClass() on the
                    // null focus throws, and the catch drops it. The flag 2 is
                    // InputMethodManager.HIDE_NOT_ALWAYS.
                    try {
                        Context ctx = fragment.activity;
                        ctx.getClass();
                        Object imm = ctx.getSystemService("input_method");
                        imm.getClass();
                        InputMethodManager manager = (InputMethodManager) imm;
                        Activity act = fragment.activity;
                        act.getClass();
                        View focused = act.getCurrentFocus();
                        focused.getClass();
                        manager.hideSoftInputFromWindow(focused.getWindowToken(), 2);
                    } catch (Throwable th) {
                        // ignore
                    }

                    TaskRecord receiver = fragment.taskStore;
                    receiver.getClass();
                    // True when the task store's running field is 0. It decides which branch is
                    // used for mileage, date and engine hours below.
                    boolean newTask = receiver.running == 0;

                    UpdateHelper2 updater = NetworkUtils.helper;
                    FragmentActivity ctx2 = fragment.activity;
                    ctx2.getClass();
                    StringBuffer buf1 = MainService.logBuffer;
                    buf1.getClass();
                    StringBuffer buf2 = MainService.statusBuffer;
                    buf2.getClass();
                    updater.getClass();
                    if (UpdateHelper2.checkSignature(ctx2, buf1, buf2)) {
                        // Built from the mileage inputs. Old make uses the accurate text as is.
                        // Otherwise, with mileage control on, radioMileageInterval replaces any
                        // accurate result with interval plus base, and with control off it is "".
                        String engineHoursValue;
                        if (newTask) {
                            CompoundButton old = fragment.radioOldMake;
                            old.getClass();
                            if (old.isChecked()) {
                                EditText etMileage = fragment.mileageAccurateInput;
                                etMileage.getClass();
                                engineHoursValue = etMileage.getText().toString();
                            } else {
                                CompoundButton chkMileage = fragment.checkControlMileage;
                                chkMileage.getClass();
                                if (chkMileage.isChecked()) {
                                    CompoundButton mileageRadio = fragment.radioMileageAccurate;
                                    mileageRadio.getClass();
                                    if (mileageRadio.isChecked()) {
                                        EditText etAccurate = fragment.mileageAccurateInput;
                                        etAccurate.getClass();
                                        engineHoursValue = etAccurate.getText().toString();
                                    } else {
                                        engineHoursValue = "";
                                    }
                                    mileageRadio = fragment.radioMileageInterval;
                                    mileageRadio.getClass();
                                    if (mileageRadio.isChecked()) {
                                        // The base is the first VestaXR.weatherItems Setting's
                                        // value truncated to int. With a base of 12000 and an
                                        // interval of 15000, the stored text is "27000".
                                        int base = (int) ((Setting) VestaXR.weatherItems.get(0)).value;
                                        EditText etInterval = fragment.mileageIntervalInput;
                                        etInterval.getClass();
                                        // parseInt needs the interval to be plain digits. Other
                                        // text throws NumberFormatException, which reaches the
                                        // outer handler after the dialog has closed.
                                        int intervalVal = Integer.parseInt(etInterval.getText().toString());
                                        engineHoursValue = String.valueOf(intervalVal + base);
                                    }
                                } else {
                                    engineHoursValue = "";
                                }
                            }
                        } else {
                            // For an existing task the chosen radio is ignored. An empty accurate
                            // field means base plus interval, otherwise the accurate text is used.
                            CompoundButton chkMileage = fragment.checkControlMileage;
                            chkMileage.getClass();
                            if (chkMileage.isChecked()) {
                                TextView accurate = fragment.mileageAccurateInput;
                                accurate.getClass();
                                if (accurate.length() == 0) {
                                    int base = (int) ((Setting) VestaXR.weatherItems.get(0)).value;
                                    EditText etInterval = fragment.mileageIntervalInput;
                                    etInterval.getClass();
                                    engineHoursValue = String.valueOf(
                                            Integer.parseInt(etInterval.getText().toString()) + base);
                                } else {
                                    EditText etAccurate = fragment.mileageAccurateInput;
                                    etAccurate.getClass();
                                    engineHoursValue = etAccurate.getText().toString();
                                }
                            } else {
                                engineHoursValue = "";
                            }
                        }

                        Locale locale = Locale.getDefault();
                        // The double parse here and below turns the entered dd.MM.yyyy text into
                        // epoch milliseconds for midnight of that day in the default time zone,
                        // stored as a decimal string.
                        SimpleDateFormat fmt = new SimpleDateFormat("dd.MM.yyyy", locale);
                        // A mutable holder for the date value. It starts as "", and saveRepeatTask
                        // later receives the holder itself, not a copy of its text.
                        ErrorHolder parentDataHolder = new ErrorHolder();
                        parentDataHolder.value = "";

                        if (newTask) {
                            CompoundButton old = fragment.radioOldMake;
                            old.getClass();
                            if (old.isChecked()) {
                                try {
                                    EditText etDateAccurate = fragment.dataAccurateInput;
                                    etDateAccurate.getClass();
                                    // Text that fails to parse, or a null Date, leaves the date
                                    // value as "" instead of ending the save.
                                    Date parsed = fmt.parse(etDateAccurate.getText().toString());
                                    SimpleDateFormat shortFmt = new SimpleDateFormat("dd.MM.yyyy");
                                    parsed.getClass();
                                    String shortText = shortFmt.format(parsed);
                                    shortText.getClass();
                                    Date parsedShort = new SimpleDateFormat("dd.MM.yyyy").parse(shortText);
                                    long timeMillis = parsedShort != null ? parsedShort.getTime() : 0L;
                                    parentDataHolder.value = String.valueOf(timeMillis);
                                } catch (ParseException e) {
                                    parentDataHolder.value = "";
                                } catch (NullPointerException e2) {
                                    parentDataHolder.value = "";
                                }
                            } else {
                                CompoundButton chkDate = fragment.checkControlData;
                                chkDate.getClass();
                                if (chkDate.isChecked()) {
                                    CompoundButton rAccurate = fragment.radioDataAccurate;
                                    rAccurate.getClass();
                                    if (rAccurate.isChecked()) {
                                        try {
                                            EditText etDateAccurate = fragment.dataAccurateInput;
                                            etDateAccurate.getClass();
                                            Date parsed = fmt.parse(etDateAccurate.getText().toString());
                                            SimpleDateFormat shortFmt = new SimpleDateFormat("dd.MM.yyyy");
                                            parsed.getClass();
                                            String shortText = shortFmt.format(parsed);
                                            shortText.getClass();
                                            Date parsedShort = new SimpleDateFormat("dd.MM.yyyy").parse(shortText);
                                            long timeMillis = parsedShort != null ? parsedShort.getTime() : 0L;
                                            parentDataHolder.value = String.valueOf(timeMillis);
                                        } catch (ParseException e) {
                                            parentDataHolder.value = "";
                                        } catch (NullPointerException e2) {
                                            parentDataHolder.value = "";
                                        }
                                    }
                                    rAccurate = fragment.radioDataInterval;
                                    rAccurate.getClass();
                                    if (rAccurate.isChecked()) {
                                        // The interval date is the last check date, normalised to
                                        // midnight, plus the entered day count times 86400000. An
                                        // interval of 30 adds 2592000000 ms. A ParseException here
                                        // is not caught locally and goes to the outer handler.
                                        String last = fmt.format(MainService.lastCheckDate);
                                        last.getClass();
                                        Date parsedLast = new SimpleDateFormat("dd.MM.yyyy").parse(last);
                                        long base = parsedLast != null ? parsedLast.getTime() : 0L;
                                        EditText etInterval = fragment.dataIntervalInput;
                                        etInterval.getClass();
                                        long intervalMillis = Long.parseLong(etInterval.getText().toString());
                                        long intervalMs = intervalMillis * 86400000L;
                                        parentDataHolder.value = String.valueOf(intervalMs + base);
                                    }
                                }
                            }
                        } else {
                            CompoundButton chkDate = fragment.checkControlData;
                            chkDate.getClass();
                            // For an existing task with date control on, an empty accurate field
                            // keeps the last check date at midnight. Otherwise the entered date is
                            // parsed as above.
                            if (chkDate.isChecked()) {
                                String last = fmt.format(MainService.lastCheckDate);
                                last.getClass();
                                Date parsedLast = new SimpleDateFormat("dd.MM.yyyy").parse(last);
                                long lastMillis = parsedLast != null ? parsedLast.getTime() : 0L;
                                TextView state = fragment.dataAccurateInput;
                                state.getClass();
                                if (state.length() == 0) {
                                    parentDataHolder.value = String.valueOf(lastMillis);
                                } else {
                                    try {
                                        EditText etDateAccurate = fragment.dataAccurateInput;
                                        etDateAccurate.getClass();
                                        Date parsed = fmt.parse(etDateAccurate.getText().toString());
                                        SimpleDateFormat shortFmt = new SimpleDateFormat("dd.MM.yyyy");
                                        parsed.getClass();
                                        String shortText = shortFmt.format(parsed);
                                        shortText.getClass();
                                        Date parsedShort = new SimpleDateFormat("dd.MM.yyyy").parse(shortText);
                                        long timeMillis = parsedShort != null ? parsedShort.getTime() : 0L;
                                        parentDataHolder.value = String.valueOf(timeMillis);
                                    } catch (ParseException e) {
                                        parentDataHolder.value = "";
                                    } catch (NullPointerException e2) {
                                        parentDataHolder.value = "";
                                    }
                                }
                            } else {
                                parentDataHolder.value = "";
                            }
                        }

                        ByteCounter main = new ByteCounter();
                        // totalHours is (lastGpsTime/1000 + engineHours/1000) seconds divided by
                        // 3600, truncated through an int cast. 7200000 ms and 3600000 ms give 7200
                        // + 3600 = 10800 s, which is 3 hours.
                        long engineSeconds = MainService.engineHours / 1000L;
                        long totalHours = (int) ((MainService.lastGpsTime / 1000L + engineSeconds) / 60L / 60L);
                        // toolHours scales the RPM sum by 0.0375 and converts seconds to hours,
                        // truncated. A sum of 960000 gives 36000 s, which is 10 hours.
                        long toolHours = (int) (MainService.engineRpmSum * 0.0375 / 60.0 / 60.0);
                        ByteCounter calc = new ByteCounter();

                        if (newTask) {
                            // base is the gap between the two hour counts. With totalHours 3 and
                            // toolHours 10 it is -7, so it can be negative.
                            long base = totalHours - toolHours;
                            CompoundButton old = fragment.radioOldMake;
                            old.getClass();
                            // An old make sets both counters to the entered engine hours.
                            if (old.isChecked()) {
                                EditText etEngine = fragment.engineHoursAccurateInput;
                                etEngine.getClass();
                                calc.count = Long.parseLong(etEngine.getText().toString());
                                etEngine = fragment.engineHoursAccurateInput;
                                etEngine.getClass();
                                main.count = Long.parseLong(etEngine.getText().toString());
                            } else {
                                CompoundButton chkHours = fragment.checkControlEngineHours;
                                chkHours.getClass();
                                if (chkHours.isChecked()) {
                                    CompoundButton rAccurate = fragment.radioEngineHoursAccurate;
                                    rAccurate.getClass();
                                    if (rAccurate.isChecked()) {
                                        // isWarningShown decides which counter carries the offset.
                                        // With an entry of 100 and a base of 50, true gives main
                                        // 150 and calc 100, and false gives main 100 and calc 50.
                                        boolean warning = MainService.isWarningShown;
                                        EditText etAccurate = fragment.engineHoursAccurateInput;
                                        if (warning) {
                                            etAccurate.getClass();
                                            main.count = Long.parseLong(etAccurate.getText().toString()) + base;
                                            etAccurate = fragment.engineHoursAccurateInput;
                                            etAccurate.getClass();
                                            calc.count = Long.parseLong(etAccurate.getText().toString());
                                        } else {
                                            etAccurate.getClass();
                                            main.count = Long.parseLong(etAccurate.getText().toString());
                                            etAccurate = fragment.engineHoursAccurateInput;
                                            etAccurate.getClass();
                                            calc.count = Long.parseLong(etAccurate.getText().toString()) - base;
                                        }
                                    }
                                    rAccurate = fragment.radioEngineHoursInterval;
                                    rAccurate.getClass();
                                    // For an engine-hour interval both arms compute the same
                                    // values: main is interval plus totalHours and calc is
                                    // interval plus toolHours, whatever isWarningShown holds.
                                    if (rAccurate.isChecked()) {
                                        boolean warning = MainService.isWarningShown;
                                        EditText etInterval = fragment.engineHoursIntervalInput;
                                        if (warning) {
                                            etInterval.getClass();
                                            main.count = Long.parseLong(etInterval.getText().toString()) + totalHours;
                                            etInterval = fragment.engineHoursIntervalInput;
                                            etInterval.getClass();
                                            calc.count = Long.parseLong(etInterval.getText().toString()) + toolHours;
                                        } else {
                                            etInterval.getClass();
                                            main.count = Long.parseLong(etInterval.getText().toString()) + totalHours;
                                            etInterval = fragment.engineHoursIntervalInput;
                                            etInterval.getClass();
                                            calc.count = Long.parseLong(etInterval.getText().toString()) + toolHours;
                                        }
                                    }
                                }
                            }
                        } else {
                            CompoundButton chkHours = fragment.checkControlEngineHours;
                            chkHours.getClass();
                            if (chkHours.isChecked()) {
                                long base = totalHours - toolHours;
                                TextView state = fragment.engineHoursAccurateInput;
                                state.getClass();
                                // With the accurate field empty, both arms end with main equal to
                                // totalHours and calc equal to toolHours. With total 3 and tool
                                // 10, each gives 3 and 10.
                                if (state.length() == 0) {
                                    boolean warning = MainService.isWarningShown;
                                    if (warning) {
                                        main.count = base + toolHours;
                                        calc.count = toolHours;
                                    } else {
                                        main.count = totalHours;
                                        calc.count = totalHours - base;
                                    }
                                } else {
                                    boolean warning = MainService.isWarningShown;
                                    EditText etAccurate = fragment.engineHoursAccurateInput;
                                    if (warning) {
                                        etAccurate.getClass();
                                        main.count = Long.parseLong(etAccurate.getText().toString()) + base;
                                        etAccurate = fragment.engineHoursAccurateInput;
                                        etAccurate.getClass();
                                        calc.count = Long.parseLong(etAccurate.getText().toString());
                                    } else {
                                        etAccurate.getClass();
                                        main.count = Long.parseLong(etAccurate.getText().toString());
                                        etAccurate = fragment.engineHoursAccurateInput;
                                        etAccurate.getClass();
                                        calc.count = Long.parseLong(etAccurate.getText().toString()) - base;
                                    }
                                }
                            }
                        }

                        // cnfValue is the first weatherItems Setting formatted with argument 0. It
                        // becomes the mileage value for every status except an existing old make
                        // whose running field is 0.
                        String cnfValue = ((Setting) VestaXR.weatherItems.get(0)).formatValue(0);
                        String date = fmt.format(MainService.lastCheckDate);
                        date.getClass();
                        Date parsedDate = new SimpleDateFormat("dd.MM.yyyy").parse(date);
                        // intervalText is the last check date at midnight in epoch milliseconds,
                        // or "0" when the reparse yields null.
                        String intervalText = String.valueOf(parsedDate != null ? parsedDate.getTime() : 0L);

                        EditText etTitle = fragment.titleInput;
                        etTitle.getClass();
                        String title = etTitle.getText().toString();
                        EditText etDesc = fragment.descInput;
                        etDesc.getClass();
                        String desc = etDesc.getText().toString();
                        EditText etRepeatDay = fragment.repeatDayInput;
                        etRepeatDay.getClass();
                        String repeatDay = etRepeatDay.getText().toString();
                        EditText etRepeatClock = fragment.repeatClockInput;
                        etRepeatClock.getClass();
                        String repeatClock = etRepeatClock.getText().toString();
                        EditText etRepeatKm = fragment.repeatKmInput;
                        etRepeatKm.getClass();
                        String repeatKm = etRepeatKm.getText().toString();
                        EditText etIntervalH = fragment.engineHoursIntervalInput;
                        etIntervalH.getClass();
                        String intervalH = etIntervalH.getText().toString();

                        // TaskEditFragment.repeatEnabled is read once. Its value decides whether
                        // saveRepeatTask runs and is also stored as text with the task.
                        boolean enabled = TaskEditFragment.repeatEnabled;
                        CompoundButton chkDay = fragment.checkRepeatDay;
                        chkDay.getClass();
                        String repeatDayChecked = String.valueOf(chkDay.isChecked());
                        CompoundButton chkClock = fragment.checkRepeatClock;
                        chkClock.getClass();
                        String repeatClockChecked = String.valueOf(chkClock.isChecked());
                        CompoundButton chkKm = fragment.checkRepeatKm;
                        chkKm.getClass();
                        String repeatKmChecked = String.valueOf(chkKm.isChecked());

                        // An empty static name, left by kinds 3 or 5 or set elsewhere, means a new
                        // record is inserted. Any other name is the record that gets updated.
                        boolean newRecord = TaskEditFragment.defaultValue.toString().length() == 0;
                        CompoundButton radioNM = fragment.radioNotMake;
                        radioNM.getClass();
                        boolean notMake = radioNM.isChecked();
                        CompoundButton radioNow = fragment.radioNowMake;
                        radioNow.getClass();
                        boolean nowMake = radioNow.isChecked();
                        CompoundButton radioOld = fragment.radioOldMake;
                        radioOld.getClass();
                        boolean oldMake = radioOld.isChecked();

                        String cntAsText = String.valueOf(totalHours);
                        // engineFlag starts from the fragment's makeMode. Every "make" outcome
                        // below replaces it with "1", and the "not_make" outcomes keep it.
                        String engineFlag = fragment.makeMode;
                        String dateValue = (String) parentDataHolder.value;
                        // intervalState, counterAccurate and dateValue are local copies. The
                        // overrides below change only these copies, while main, calc and
                        // parentDataHolder keep the values computed above for saveRepeatTask.
                        long intervalState = main.count;
                        long counterAccurate = calc.count;
                        String status;
                        String makeMileage;

                        // Status table: not-make gives "not_make"; now-make gives "make"; no radio
                        // checked gives "not_make"; old make gives "make". A "not_make" outcome
                        // keeps cnfValue as mileage and leaves the computed values in place.
                        if (!notMake) {
                            if (nowMake) {
                                CompoundButton chkHours2 = fragment.checkControlEngineHours;
                                chkHours2.getClass();
                                // A "make now" stores totalHours and toolHours as the counters
                                // only when engine-hour control is checked, otherwise 0. The date
                                // becomes intervalText, and both mileage values become cnfValue.
                                intervalState = chkHours2.isChecked() ? totalHours : 0L;
                                CompoundButton chkHours3 = fragment.checkControlEngineHours;
                                chkHours3.getClass();
                                counterAccurate = chkHours3.isChecked() ? toolHours : 0L;
                                makeMileage = cnfValue;
                                status = "make";
                                dateValue = intervalText;
                                engineHoursValue = makeMileage;
                                engineFlag = "1";
                            } else if (!oldMake) {
                                status = "not_make";
                                makeMileage = cnfValue;
                            } else if (!newRecord) {
                                TaskRecord receiverState = fragment.taskStore;
                                receiverState.getClass();
                                // An existing old-make task with running 0 takes mileage and date
                                // as raw text from the inputs. The date stays in dd.MM.yyyy form
                                // here, not milliseconds.
                                if (receiverState.running == 0) {
                                    EditText etMileage2 = fragment.mileageAccurateInput;
                                    etMileage2.getClass();
                                    makeMileage = etMileage2.getText().toString();
                                    EditText etDate2 = fragment.dataAccurateInput;
                                    etDate2.getClass();
                                    dateValue = etDate2.getText().toString();
                                    engineFlag = "1";
                                    status = "make";
                                } else {
                                    status = "make";
                                    makeMileage = cnfValue;
                                    engineFlag = "1";
                                }
                            } else {
                                status = "make";
                                makeMileage = cnfValue;
                                engineFlag = "1";
                            }
                        } else {
                            status = "not_make";
                            makeMileage = cnfValue;
                        }

                        TaskRecord receiver2 = fragment.taskStore;

                        if (newRecord) {
                            receiver2.getClass();
                            FragmentActivity a1 = fragment.activity;
                            a1.getClass();
                            // A new task is inserted whatever its status. The value order here is
                            // the column order that TaskRecord.insert expects.
                            TaskRecord.insert(a1, makeMileage, intervalText, cntAsText, title, desc, engineFlag,
                                    engineHoursValue, dateValue, intervalState, repeatDay, repeatClock, repeatKm,
                                    intervalH, String.valueOf(enabled), repeatDayChecked, repeatClockChecked,
                                    repeatKmChecked, toolHours, counterAccurate);
                            // Only an enabled "make" task also runs saveRepeatTask, with the
                            // shared holders and both hour counts.
                            if (enabled && status.equals("make")) {
                                TaskEditFragment.saveRepeatTask(enabled, main, calc, fragment, toolHours, repeatClock,
                                        cnfValue, intervalText, totalHours, title, desc, repeatDay, repeatKm, intervalH,
                                        repeatDayChecked, repeatClockChecked, repeatKmChecked, toolHours, oldMake,
                                        newRecord, parentDataHolder);
                            }
                        } else {
                            receiver2.getClass();
                            FragmentActivity a1 = fragment.activity;
                            a1.getClass();
                            String taskName = TaskEditFragment.defaultValue;
                            String enabledText = String.valueOf(enabled);
                            try {
                                // An existing "make" task is updated directly, and the helper is
                                // closed after notifyChanged. Any exception in this try is shown
                                // as an error and ends the click, so saveRepeatTask, the export
                                // and the broadcast do not run.
                                if (status.equals("make")) {
                                    AppSqliteOpenHelper helper = new AppSqliteOpenHelper(a1, (byte) 3);
                                    TaskRecord.notifyChanged(a1,
                                            TaskRecord.update(receiver2, helper, taskName,
                                                    TaskRecord.buildValues(makeMileage, intervalText, cntAsText, title,
                                                            desc, engineFlag, engineHoursValue, dateValue, intervalState,
                                                            repeatDay, repeatClock, repeatKm, intervalH, enabledText,
                                                            repeatDayChecked, repeatClockChecked, repeatKmChecked,
                                                            toolHours, counterAccurate, true)));
                                    helper.close();
                                } else if (status.equals("not_make")) {
                                    // For an existing task marked "not_make", nothing is written
                                    // yet. A confirmation dialog carries every value in two
                                    // listeners, kind 0 for the negative button and kind 1 for the
                                    // positive one, which act on the user's answer.
                                    AlertDialogBuilder warn = new AlertDialogBuilder(a1, R.style.AlertDialog);
                                    warn.setTitle(R.string.setting321);
                                    warn.setMessage(R.string.setting322);
                                    warn.setNegativeButton("Нет", new DialogClickListener(a1, receiver2, makeMileage,
                                            intervalText, cntAsText, title, desc, engineFlag, engineHoursValue, dateValue,
                                            intervalState, repeatDay, repeatClock, repeatKm, intervalH, enabledText,
                                            repeatDayChecked, repeatClockChecked, repeatKmChecked, toolHours,
                                            counterAccurate, taskName, (byte) 0));
                                    warn.setPositiveButton("Да", new DialogClickListener(a1, receiver2, makeMileage,
                                            intervalText, cntAsText, title, desc, engineFlag, engineHoursValue, dateValue,
                                            intervalState, repeatDay, repeatClock, repeatKm, intervalH, enabledText,
                                            repeatDayChecked, repeatClockChecked, repeatKmChecked, toolHours,
                                            counterAccurate, taskName, (byte) 1));
                                    AlertDialog built = warn.create();
                                    // Setting the slower window animation is best effort. A
                                    // failure is dropped and the dialog is still shown.
                                    try {
                                        Window dWindow = built.getWindow();
                                        if (dWindow != null) {
                                            WindowManager.LayoutParams attrs = dWindow.getAttributes();
                                            if (attrs != null) {
                                                attrs.windowAnimations = R.style.SlowAnimationDialog;
                                            }
                                        }
                                    } catch (Throwable t) {
                                        t.getMessage();
                                    }
                                    built.show();
                                    DialogUtils.showSafely(a1, built);
                                }
                            } catch (Exception e) {
                                MainService.lock.getClass();
                                SpeedCameraHelper.showNotification(true, a1,
                                        "Ошибка сохранения задачи: " + e.getMessage(), R.drawable.error64);
                                return;
                            }

                            // Reached only when the update or dialog step did not throw. A
                            // "not_make" status never runs saveRepeatTask here.
                            if (enabled && status.equals("make")) {
                                TaskEditFragment.saveRepeatTask(enabled, main, calc, fragment, toolHours, repeatClock,
                                        cnfValue, intervalText, totalHours, title, desc, repeatDay, repeatKm, intervalH,
                                        repeatDayChecked, repeatClockChecked, repeatKmChecked, toolHours, oldMake,
                                        newRecord, parentDataHolder);
                            }
                        }

                        // Runs after every passed signature check where the update did not fail,
                        // including the not-make path
                        // where the dialog is still awaiting an answer. The task database is
                        // copied out under the name from R.string.setting641.
                        Context exportCtx = fragment.activity;
                        exportCtx.getClass();
                        String fileName = exportCtx.getString(R.string.setting641);
                        fileName.getClass();
                        PreferenceStore.copyFileToExternal(exportCtx, "SQLBase_task", fileName);
                    }

                    // Sent after every validated save that did not fail, whatever checkSignature
                    // returned.
                    Intent refresh = new Intent("BrRcv_task");
                    refresh.putExtra("BrRcv_task", "");
                    Context sendCtx = fragment.activity;
                    sendCtx.getClass();
                    sendCtx.sendBroadcast(refresh);
                    break;
                }

                case 9: {
                    // Forward trip row click to listener
                    TripFuelDetailAdapter adapter = (TripFuelDetailAdapter) this.target;
                    TripFuelRecord record = (TripFuelRecord) this.payload;
                    // A null itemClickListener throws NullPointerException, which the outer
                    // handler rethrows.
                    adapter.itemClickListener.transform(record);
                    break;
                }

                case 10: {
                    // Forward trip list row click to listener
                    TripFuelAdapter adapter = (TripFuelAdapter) this.target;
                    TripFuelRecord record = (TripFuelRecord) this.payload;
                    // Same forwarding as kind 9, but through TripFuelAdapter's onItemClick, again
                    // without a null check.
                    adapter.onItemClick.transform(record);
                    break;
                }

                case 11: {
                    // Hide and remove the overlay
                    WindowManager wm = (WindowManager) this.target;
                    FrameLayout overlay = (FrameLayout) this.payload;
                    VestaHelpers helper = AppFacade.helper;
                    // getClass() fails fast when AppFacade.helper is null, even though
                    // hideOverlayAnimated is called statically with the window manager and
                    // overlay.
                    helper.getClass();
                    VestaHelpers.hideOverlayAnimated(wm, overlay);
                    break;
                }

                case 12: {
                    // Forward camera list row actions
                    CameraListAdapter adapter = (CameraListAdapter) this.target;
                    Map map = (Map) this.payload;
                    try {
                        // Any Throwable from the camera handler, Errors included, is dropped here,
                        // so this branch never reaches the outer rethrow.
                        adapter.cameraHandler.transform(map);
                    } catch (Throwable e) {
                        // ignore
                    }
                    break;
                }

                case 13: {
                    // Save the metan temperature switch
                    FuelSettingsFragment fragment = (FuelSettingsFragment) this.target;
                    CheckBox checkBox = (CheckBox) this.payload;
                    // The static service flag is set before the checkbox is persisted under the
                    // key "checkBoxSwitchMetanTemp", so it changes even if that save does nothing.
                    MainService.thresholdEnabled = checkBox.isChecked();
                    ViewHelpers.saveCheckBoxQuiet(checkBox, fragment.activity, "checkBoxSwitchMetanTemp");
                    break;
                }

                case 14:
                    // SOS coordinate row click
                    openRouteInNavigator(view);
                    break;

                default: {
                    // Trip card click
                    DayTripAdapter adapter = (DayTripAdapter) this.target;
                    TripItem item = (TripItem) this.payload;
                    TripEventHandler handler = adapter.itemClickListener;
                    if (handler != null) {
                        handler.transform(item);
                    }
                    break;
                }
            }
        } catch (Throwable throwable) {
            // rethrow never returns, because it throws the same throwable itself. The outer throw
            // only lets the compiler accept this as the end of the catch.
            throw rethrow(throwable);
        }
    }

    /**
     * Rethrows any Throwable unchanged without declaring it. At the call site T is inferred as
     * RuntimeException, and the erased cast performs no check, so a checked ParseException or
     * IOException leaves onClick as itself.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
