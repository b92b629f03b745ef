/*
 * Handles clicks for many buttons of the multi-pip activity, with one class shared by all of them;
 * the action code given to each instance picks what a click does. Most codes open a dialog, a
 * system settings page, a menu submenu or an overlay, or they send a media broadcast. Code 9 and
 * any code without its own case reset a stored setting, hide the back-to-app view, unlock, and
 * start a background coroutine. Code 18 rebuilds the saved navigation search points from a
 * percent-separated preference and shows up to five of them as radio buttons in a dialog. That
 * dialog's close button gets a new instance with code 17, which clears the dialog's input field.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.ListIterator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import welsafen.VestaGP.MainService;
import welsafen.VestaGP.Main_MultiPip_24;
import welsafen.VestaGP.R;
import androidx.appcompat.app.AlertDialog;

public final class PipButtonListener implements android.view.View.OnClickListener {
    public final Main_MultiPip_24 pip;
    /**
     * Selects the branch in onClick. Codes 0 to 18 each have a case, and any other value runs the
     * same steps as code 9.
     */
    public final byte action;

    public PipButtonListener(Main_MultiPip_24 pip, byte action) {
        this.action = action;
        this.pip = pip;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                int i = Main_MultiPip_24.stateCode;
                DialogUtils.showConnectionDialog(pip);
                break;
            case 1:
                int j = Main_MultiPip_24.stateCode;
                DialogUtils.showCommandDialog(pip, pip);
                break;
            case 2:
                int k = Main_MultiPip_24.stateCode;
                DialogUtils.showSettingsDialog(pip);
                break;
            case 3:
                int l = Main_MultiPip_24.stateCode;
                // The refuel dialog opens only while MainService.fuelMode is set; otherwise the
                // click does nothing.
                if (MainService.fuelMode) {
                    DialogUtils.showRefuelDialog(pip, pip);
                    break;
                }
                break;
            case 4:
                Context context = pip;
                int m = Main_MultiPip_24.stateCode;
                // Only the exact status "mobile" opens data-roaming settings, and every other
                // status value opens Wi-Fi settings. Both are started directly from the activity
                // context.
                if (Intrinsics.areEqual(AppFacade.status, "mobile")) {
                    context.startActivity(new Intent("android.settings.DATA_ROAMING_SETTINGS"));
                } else {
                    context.startActivity(new Intent("android.settings.WIFI_SETTINGS"));
                }
                break;
            case 5:
                int n = Main_MultiPip_24.stateCode;
                AppFacade.helper.getClass();
                VestaHelpers.openBluetoothSettings(pip);
                break;
            case 6:
                Context context2 = pip;
                int o = Main_MultiPip_24.stateCode;
                // Cases 6, 7 and 8 send the same broadcast action and differ only in the "type"
                // extra: 1 here, 2 in case 7, 0 in case 8. The receiver tells them apart by that
                // extra.
                Intent prevIntent = new Intent("welsafen.VestaGP.MEDIA_ACTION");
                prevIntent.putExtra("type", 1);
                context2.sendBroadcast(prevIntent);
                break;
            case 7:
                Context context3 = pip;
                int p = Main_MultiPip_24.stateCode;
                Intent playIntent = new Intent("welsafen.VestaGP.MEDIA_ACTION");
                playIntent.putExtra("type", 2);
                context3.sendBroadcast(playIntent);
                break;
            case 8:
                Context context4 = pip;
                int q = Main_MultiPip_24.stateCode;
                Intent nextIntent = new Intent("welsafen.VestaGP.MEDIA_ACTION");
                nextIntent.putExtra("type", 0);
                context4.sendBroadcast(nextIntent);
                break;
            case 9:
                Main_MultiPip_24 pip2 = pip;
                int r = Main_MultiPip_24.stateCode;
                // The preference key is read from a string resource, and ":::" is written over
                // whatever was stored under it.
                String settingKey = pip2.getApplicationContext().getString(R.string.setting815);
                PreferenceStore.putPreference(pip2, settingKey, ":::");
                View button = pip2.backAppText;
                button.setVisibility(View.GONE);
                MainService.reconnecting = false;
                AppFacade.helper.getClass();
                AppFacade.setLocked(false);
                // The task runs in the activity's lifecycle scope, so it is cancelled when the
                // activity is destroyed. The coroutine is built with code 7.
                CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(pip2), null, null, new BackgroundTaskCoroutine2(pip2, null, (byte) 7), 3);
                break;
            case 10:
                int s = Main_MultiPip_24.stateCode;
                WeatherIconHelper.showWeatherWindow(pip);
                break;
            case 11:
                Main_MultiPip_24 pip3 = pip;
                int t = Main_MultiPip_24.stateCode;
                boolean cachesReady = WeakCaches.initialized;
                DateSetDispatcher dateDispatcher = pip3.dateSetListener;
                pip3.calendar.getClass();
                dateDispatcher.getClass();
                // The date dispatcher is wrapped with code 8 and set as the callback before
                // show(), so it is in place before the dialog can report a choice.
                TaskDispatcher calendarCallback = new TaskDispatcher(dateDispatcher, (byte) 8);
                CalendarOverlayDialog overlayDialog = new CalendarOverlayDialog();
                overlayDialog.callback = calendarCallback;
                // The tag lets the fragment manager find this dialog again.
                overlayDialog.show(pip3.getSupportFragmentManager(), "CalendarOverlayDialog");
                break;
            case 12:
                int u = Main_MultiPip_24.stateCode;
                AppFacade.helper.getClass();
                VestaHelpers.openMenuSubmenu(pip, "Stat");
                break;
            case 13:
                int v = Main_MultiPip_24.stateCode;
                AppFacade.helper.getClass();
                VestaHelpers.showTpmsOverlay(pip);
                break;
            case 14:
                int w = Main_MultiPip_24.stateCode;
                AppFacade.helper.getClass();
                VestaHelpers.openMenuSubmenu(pip, "Fuel");
                break;
            // Cases 14, 15 and 16 all open the same "Fuel" submenu.
            case 15:
                int x = Main_MultiPip_24.stateCode;
                AppFacade.helper.getClass();
                VestaHelpers.openMenuSubmenu(pip, "Fuel");
                break;
            case 16:
                int y = Main_MultiPip_24.stateCode;
                AppFacade.helper.getClass();
                VestaHelpers.openMenuSubmenu(pip, "Fuel");
                break;
            case 17:
                // Case 18 stores the dialog's point input in radioTextTarget and gives the close
                // button a listener with code 17, so this empties that input.
                TextView spTextView = pip.radioTextTarget;
                spTextView.setText("");
                break;
            case 18: {
                // The activity's own array is filled in place. The loop below writes indices 0 to
                // 4 and the copy writes the first pointsCount entries, so the array needs room for
                // both.
                String[] navPoints = pip.searchHistory;
                int z = Main_MultiPip_24.stateCode;
                // Saved points are held as one string with '%' between entries; an empty string
                // means none were saved.
                String savedPoints = (String) PreferenceStore.getPreference(pip, "прошлые_точки_поиска", "");
                String[] pointsArray;
                int pointsCount;

                // The split keeps empty pieces and then drops only trailing ones. For example
                // "A%%B%" splits into "A", "", "B", "", the trailing "" is dropped, and three
                // points remain with the middle one empty.
                if (!Intrinsics.areEqual(savedPoints, "")) {
                    Pattern percentPattern = Pattern.compile("%");
                    percentPattern.getClass();

                    // A limit of 0 means the split has no cap on the number of pieces.
                    StringsKt.requireNonNegativeLimit(0);
                    Matcher matcher = percentPattern.matcher(savedPoints);

                    List segments;
                    if (matcher.find()) {
                        ArrayList parts = new ArrayList(10);
                        int nextStart = 0;
                        do {
                            int start = nextStart;
                            // The end of this match is recorded so the next piece starts just
                            // after its '%'.
                            nextStart = matcher.end();
                            String part = savedPoints.subSequence(start, matcher.start()).toString();
                            parts.add(part);
                        } while (matcher.find());
                        // Text after the last '%' becomes the final piece even when it is empty,
                        // so "A%" yields "A" and "".
                        String remainder = savedPoints.subSequence(nextStart, savedPoints.length()).toString();
                        parts.add(remainder);
                        segments = parts;
                    } else {
                        String singleItem = savedPoints.toString();
                        segments = CollectionsKt.listOf(singleItem);
                    }

                    // Drop trailing empty segments
                    List trimmed = segments;
                    List listForDb;
                    // The iterator walks back from the end while pieces are empty. It stops after
                    // returning the last non-empty one, so nextIndex is that piece's index. For
                    // "A", "B", "", "" it stops at index 1 and takes 2 items. If every piece is
                    // empty, as with "%%", no points remain.
                    if (!trimmed.isEmpty()) {
                        ListIterator iterator = trimmed.listIterator(trimmed.size());
                        boolean allEmpty = false;
                        do {
                            if (!iterator.hasPrevious()) {
                                allEmpty = true;
                                break;
                            }
                        } while (((String) iterator.previous()).length() == 0);

                        if (allEmpty) {
                            listForDb = EmptyLists.EMPTY;
                        } else {
                            listForDb = CollectionUtils.take((Iterable) trimmed, iterator.nextIndex() + 1);
                        }
                    } else {
                        listForDb = EmptyLists.EMPTY;
                    }

                    // A zero-length array makes toArray allocate a String[] of exactly the list's
                    // size.
                    String[] arrayCopy = new String[0];
                    Object[] result = listForDb.toArray(arrayCopy);
                    pointsArray = (String[]) result;
                    pointsCount = pointsArray.length;
                } else {
                    // With nothing saved, the count is 0, so the five blanks here are never copied
                    // and the else branch below clears navPoints instead.
                    pointsArray = new String[5];
                    Arrays.fill(pointsArray, "");
                    pointsCount = 0;
                }

                if (pointsCount > 0) {
                    System.arraycopy(pointsArray, 0, navPoints, 0, pointsCount);
                } else {
                    Arrays.fill(navPoints, "");
                }

                // The layout is inflated without a parent because the dialog hosts it as its
                // custom view.
                LayoutInflater inflater = LayoutInflater.from(pip);
                View dialogView = inflater.inflate(R.layout.select_navi_point, null);
                int defaultResId = R.style.AlertDialog;
                AlertDialogBuilder builder = new AlertDialogBuilder(pip, defaultResId);
                ImageButton closeButton = dialogView.findViewById(R.id.img_close);
                closeButton.setOnClickListener(new PipButtonListener(pip, (byte) 17));
                RadioButton firstRadio = dialogView.findViewById(R.id.RB1);
                // The five radio buttons are kept in activity fields, and the activity itself is
                // made their click listener below, so the activity can read them later.
                pip.radioPoint1 = firstRadio;
                firstRadio = dialogView.findViewById(R.id.RB2);
                pip.radioPoint2 = firstRadio;
                firstRadio = dialogView.findViewById(R.id.RB3);
                pip.radioPoint3 = firstRadio;
                firstRadio = dialogView.findViewById(R.id.RB4);
                pip.radioPoint4 = firstRadio;
                firstRadio = dialogView.findViewById(R.id.RB5);
                pip.radioPoint5 = firstRadio;
                // The input field is stored as radioTextTarget, which code 17 and the restore step
                // below both rely on.
                EditText pointInput = dialogView.findViewById(R.id.select_point);
                pip.radioTextTarget = pointInput;
                View rb1View = dialogView.findViewById(R.id.RB1);
                rb1View.setOnClickListener(pip);
                View rb2View = dialogView.findViewById(R.id.RB2);
                rb2View.setOnClickListener(pip);
                View rb3View = dialogView.findViewById(R.id.RB3);
                rb3View.setOnClickListener(pip);
                View rb4View = dialogView.findViewById(R.id.RB4);
                rb4View.setOnClickListener(pip);
                View rb5View = dialogView.findViewById(R.id.RB5);
                rb5View.setOnClickListener(pip);

                // Fill remaining indices with empty strings
                for (int idx = pointsCount; idx < 5; idx++) {
                    navPoints[idx] = "";
                }

                // The first pointsCount buttons get labels and the rest are hidden. For example, a
                // count of 3 labels RB1 to RB3 and hides RB4 and RB5. A count of 0, or more than
                // 5, reaches the default branch and hides all five.
                switch (pointsCount) {
                    case 1: {
                        RadioButton rb1 = pip.radioPoint1;
                        rb1.setText(navPoints[0]);
                        RadioButton rb2 = pip.radioPoint2;
                        rb2.setVisibility(View.GONE);
                        RadioButton rb3 = pip.radioPoint3;
                        rb3.setVisibility(View.GONE);
                        RadioButton rb4 = pip.radioPoint4;
                        rb4.setVisibility(View.GONE);
                        RadioButton rb5 = pip.radioPoint5;
                        rb5.setVisibility(View.GONE);
                        break;
                    }
                    case 2: {
                        RadioButton rb1 = pip.radioPoint1;
                        rb1.setText(navPoints[0]);
                        RadioButton rb2 = pip.radioPoint2;
                        rb2.setText(navPoints[1]);
                        RadioButton rb3 = pip.radioPoint3;
                        rb3.setVisibility(View.GONE);
                        RadioButton rb4 = pip.radioPoint4;
                        rb4.setVisibility(View.GONE);
                        RadioButton rb5 = pip.radioPoint5;
                        rb5.setVisibility(View.GONE);
                        break;
                    }
                    case 3: {
                        RadioButton rb1 = pip.radioPoint1;
                        rb1.setText(navPoints[0]);
                        RadioButton rb2 = pip.radioPoint2;
                        rb2.setText(navPoints[1]);
                        RadioButton rb3 = pip.radioPoint3;
                        rb3.setText(navPoints[2]);
                        RadioButton rb4 = pip.radioPoint4;
                        rb4.setVisibility(View.GONE);
                        RadioButton rb5 = pip.radioPoint5;
                        rb5.setVisibility(View.GONE);
                        break;
                    }
                    case 4: {
                        RadioButton rb1 = pip.radioPoint1;
                        rb1.setText(navPoints[0]);
                        RadioButton rb2 = pip.radioPoint2;
                        rb2.setText(navPoints[1]);
                        RadioButton rb3 = pip.radioPoint3;
                        rb3.setText(navPoints[2]);
                        RadioButton rb4 = pip.radioPoint4;
                        rb4.setText(navPoints[3]);
                        RadioButton rb5 = pip.radioPoint5;
                        rb5.setVisibility(View.GONE);
                        break;
                    }
                    case 5: {
                        RadioButton rb1 = pip.radioPoint1;
                        rb1.setText(navPoints[0]);
                        RadioButton rb2 = pip.radioPoint2;
                        rb2.setText(navPoints[1]);
                        RadioButton rb3 = pip.radioPoint3;
                        rb3.setText(navPoints[2]);
                        RadioButton rb4 = pip.radioPoint4;
                        rb4.setText(navPoints[3]);
                        RadioButton rb5 = pip.radioPoint5;
                        rb5.setText(navPoints[4]);
                        break;
                    }
                    default: {
                        RadioButton rb1 = pip.radioPoint1;
                        rb1.setVisibility(View.GONE);
                        RadioButton rb2 = pip.radioPoint2;
                        rb2.setVisibility(View.GONE);
                        RadioButton rb3 = pip.radioPoint3;
                        rb3.setVisibility(View.GONE);
                        RadioButton rb4 = pip.radioPoint4;
                        rb4.setVisibility(View.GONE);
                        RadioButton rb5 = pip.radioPoint5;
                        rb5.setVisibility(View.GONE);
                        break;
                    }
                }

                // The builder's params are cast to set the title and the custom view directly.
                AlertDialogParams builderParams = (AlertDialogParams) builder.params;
                builderParams.title = "VestaNavi";
                builderParams.view = dialogView;

                // The last navigator query is restored into both the activity field and the input,
                // so the dialog opens showing it.
                String lastPoint = (String) PreferenceStore.getPreference(pip, "последний запрос навигатора", "");
                pip.lastRouteText = lastPoint;
                TextView pointField = pip.radioTextTarget;
                pointField.setText(lastPoint);
                TextView pointField2 = pip.radioTextTarget;
                // Keyboard editor actions in the input are handled by ImeActionHandler with code
                // 1.
                pointField2.setOnEditorActionListener(new ImeActionHandler((byte) 1));

                // The three buttons share one listener class, and the codes 0, 1 and 2 tell them
                // apart.
                builder.setPositiveButton("Готово", new DialogClickListener(pip, (byte) 0));
                builder.setNegativeButton("Сброс (отмена)", new DialogClickListener(pip, (byte) 1));
                builder.setNeutralButton("Построить маршрут", new DialogClickListener(pip, (byte) 2));

                AlertDialog alertDialog = builder.create();
                alertDialog.show();
                // Styling runs after show(), because an AlertDialog creates its buttons and window
                // content only when it is shown.
                DialogUtils.styleDialog(pip, alertDialog);
                break;
            }
            // Unlisted codes repeat the case 9 steps exactly.
            default: {
                Main_MultiPip_24 exitPip = pip;
                int exitCode = Main_MultiPip_24.stateCode;
                String exitSettingKey = exitPip.getApplicationContext().getString(R.string.setting815);
                PreferenceStore.putPreference(exitPip, exitSettingKey, ":::");
                View exitView = exitPip.backAppText;
                exitView.setVisibility(View.GONE);
                MainService.reconnecting = false;
                AppFacade.helper.getClass();
                AppFacade.setLocked(false);
                CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(exitPip), null, null, new BackgroundTaskCoroutine2(exitPip, null, (byte) 7), 3);
                break;
            }
        }
    }
}
