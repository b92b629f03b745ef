/*
 * Turns each menu click into one of a fixed set of actions run through the host fragment's
 * activity. The actions open helper submenus, run numbered helper actions, send media broadcasts,
 * show dialogs and overlays, or open system settings. Code 9 is the longest path: it reads saved
 * search points from preferences, fills host.recentPoints and the host's five radio buttons, and
 * shows a navigation dialog. That dialog's close button is another instance of this listener with
 * code 22. Code 22 clears host.select_point, which only code 9 assigns, so code 9 must have run
 * first.
 */
package unnamed;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RadioButton;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.ListIterator;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import welsafen.VestaGP.Activity_battery;
import welsafen.VestaGP.MainService;
import welsafen.VestaGP.R;
import androidx.appcompat.app.AlertDialog;

/**
 * Dispatches menu clicks by a fixed action code; any code outside 0–27 shows the battery result
 * dialog, and only while the battery warning is set.
 */
public final class MainMenuClickListener implements View.OnClickListener {
    /**
     * Values 0–27 pick a case, and any other value, negative bytes included, reaches the battery
     * branch.
     */
    public final byte action;
    /**
     * Supplies the activity, fields and listeners used by every case; code 9 also writes its view
     * fields and recentPoints.
     */
    public final CarDashboardFragment3 host;

    public MainMenuClickListener(CarDashboardFragment3 host,byte action) {
        this.action = action;
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        switch(this.action){
            case 0 :
                // Codes 0, 23, 24 and 25 all open the same "Fuel" submenu.
                ResourceUtils.openSubmenu(host.activity, AppFacade.helper, host.activity, "Fuel");break;
            case 1 : {
                FragmentActivity activity = host.activity;
                DialogUtils.showConfirmDialog(activity, host.activity);break;
            }
            case 2 :
                VestaHelpers.showTpmsOverlay(host.activity);
                break;
            case 3 :
                // The traffic layer is switched off before the submenu with the empty name opens.
                host.trafficLayer.setTrafficVisible(false);
                ResourceUtils.openSubmenu(host.activity, AppFacade.helper, host.activity, "");break;
            case 4 :
                DialogUtils.showSettingsDialog(host.activity);
                break;
            // Codes 5, 6 and 12 send the media-action broadcast with the "type" extra set to 1, 2
            // and 0 respectively.
            case 5 : {host.activity.sendBroadcast(ResourceUtils.createActionIntent("welsafen.VestaGP.MEDIA_ACTION", 1, "type"));break;}
            case 6 : {host.activity.sendBroadcast(ResourceUtils.createActionIntent("welsafen.VestaGP.MEDIA_ACTION", 2, "type"));break;}
            case 7 : {// Создаем и настраиваем показ overlay с календарем
                FragmentActivity activity = host.activity;
                // The dispatcher wraps host.onMapClick with code 8 and is set as the overlay's
                // callback before show(), so it is in place once the overlay appears.
                TaskDispatcher dispatcher = new TaskDispatcher(host.onMapClick, (byte) 8);
                CalendarOverlayDialog dialog = new CalendarOverlayDialog();
                dialog.callback = dispatcher;
                dialog.show(activity.getSupportFragmentManager(), "CalendarOverlayDialog");
                break;
            }
            case 8 :
                VestaHelpers.openBluetoothSettings(host.activity);
                break;
            case 9 : {
                // Holds five slots at first, but parsing replaces it, so after parsing its length
                // is the number of kept entries, not five.
                String[] points = new String[5];
                FragmentActivity activity = host.activity;
                String[] recentPoints = host.recentPoints;
                // The stored point list falls back to the empty string when nothing was saved.
                CharSequence saved = (String) PreferenceStore.getPreference(activity, "прошлые_точки_поиска", "");
                int count;
                if (!LangUtils.areEqual(saved, "")) {
                    // saved points are kept as one string separated by '%'
                    Pattern pattern = Pattern.compile("%");
                    StringUtils.requireNonNegative(0);
                    Matcher matcher = pattern.matcher(saved);
                    List parts;
                    // Splits by hand: with no '%' the whole string is one part, and empty pieces,
                    // trailing ones included, are kept here and trimmed below. For "a%b%%" the
                    // parts are "a", "b", "" and "".
                    if (!matcher.find()) {
                        parts = LangUtils.listOf(saved.toString());
                    } else {
                        ArrayList found = new ArrayList<>(10);
                        int start = 0;
                        do {
                            found.add(saved.subSequence(start, matcher.start()).toString());
                            start = matcher.end();
                        } while (matcher.find());
                        found.add(saved.subSequence(start, saved.length()).toString());
                        parts = found;
                    }
                    // drop trailing empty entries
                    List trimmed = (List) EmptyLists.INSTANCE;
                    if (!parts.isEmpty()) {
                        // Walks back from the end to the last non-empty part. After previous()
                        // returns that part, nextIndex() is its index, so for "a", "b", "", "" it
                        // stops at "b" (index 1) and keeps the first 2. If every part is empty,
                        // trimmed keeps EmptyLists.INSTANCE.
                        ListIterator iterator = parts.listIterator(parts.size());
                        while (iterator.hasPrevious()) {
                            if (((String) iterator.previous()).length() != 0) {
                                trimmed = CollectionUtils.takeFirst((Iterable) parts, iterator.nextIndex() + 1);
                                break;
                            }
                        }
                    }
                    points = (String[]) ((Collection) trimmed).toArray(new String[0]);
                    // count is the number of kept entries and decides how many radio buttons get
                    // text below.
                    count = points.length;
                } else {
                    Arrays.fill(points, "");
                    count = 0;
                }

                // Parsed points go to the front of host.recentPoints; with none, every slot is
                // cleared.
                if (count > 0) {
                    System.arraycopy(points, 0, recentPoints, 0, count);
                } else {
                    Arrays.fill(recentPoints, "");
                }

                View dialogView = LayoutInflater.from(host.activity).inflate(R.layout.select_navi_point, null);
                AlertDialogBuilder builder = new AlertDialogBuilder(Objects.requireNonNull(host.activity), R.style.AlertDialog);
                ((ImageButton) dialogView.findViewById(R.id.img_close)).setOnClickListener(new MainMenuClickListener(host, (byte) 22));
                // These view fields stay on host after the dialog is built, and code 22 later uses
                // select_point.
                host.radioButton1 = (RadioButton) dialogView.findViewById(R.id.RB1);
                host.radioButton2 = (RadioButton) dialogView.findViewById(R.id.RB2);
                host.radioButton3 = (RadioButton) dialogView.findViewById(R.id.RB3);
                host.radioButton4 = (RadioButton) dialogView.findViewById(R.id.RB4);
                host.radioButton5 = (RadioButton) dialogView.findViewById(R.id.RB5);
                host.select_point = (EditText) dialogView.findViewById(R.id.select_point);
                // Each radio button reports its clicks to the host fragment, not to this listener.
                dialogView.findViewById(R.id.RB1).setOnClickListener( host);
                dialogView.findViewById(R.id.RB2).setOnClickListener( host);
                dialogView.findViewById(R.id.RB3).setOnClickListener( host);
                dialogView.findViewById(R.id.RB4).setOnClickListener( host);
                dialogView.findViewById(R.id.RB5).setOnClickListener( host);

                // Clears slots from count up to index 4, so entries left from an earlier opening
                // stay out beyond the parsed ones.
                for (int i = count; i < 5; ++i) {
                    recentPoints[i] = "";
                }

                // Only the first count buttons get text; the rest are hidden with
                // View.GONE. Count 0 hides all five.
                switch (count) {
                    case 1:
                        host.radioButton1.setText(recentPoints[0]);
                        host.radioButton2.setVisibility(View.GONE);
                        host.radioButton3.setVisibility(View.GONE);
                        host.radioButton4.setVisibility(View.GONE);
                        host.radioButton5.setVisibility(View.GONE);
                        break;
                    case 2:
                        host.radioButton1.setText(recentPoints[0]);
                        host.radioButton2.setText(recentPoints[1]);
                        host.radioButton3.setVisibility(View.GONE);
                        host.radioButton4.setVisibility(View.GONE);
                        host.radioButton5.setVisibility(View.GONE);
                        break;
                    case 3:
                        host.radioButton1.setText(recentPoints[0]);
                        host.radioButton2.setText(recentPoints[1]);
                        host.radioButton3.setText(recentPoints[2]);
                        host.radioButton4.setVisibility(View.GONE);
                        host.radioButton5.setVisibility(View.GONE);
                        break;
                    case 4:
                        host.radioButton1.setText(recentPoints[0]);
                        host.radioButton2.setText(recentPoints[1]);
                        host.radioButton3.setText(recentPoints[2]);
                        host.radioButton4.setText(recentPoints[3]);
                        host.radioButton5.setVisibility(View.GONE);
                        break;
                    case 5:
                        host.radioButton1.setText(recentPoints[0]);
                        host.radioButton2.setText(recentPoints[1]);
                        host.radioButton3.setText(recentPoints[2]);
                        host.radioButton4.setText(recentPoints[3]);
                        host.radioButton5.setText(recentPoints[4]);
                        break;
                    // Also reached for any count above five, which hides all five buttons too.
                    default:
                        host.radioButton1.setVisibility(View.GONE);
                        host.radioButton2.setVisibility(View.GONE);
                        host.radioButton3.setVisibility(View.GONE);
                        host.radioButton4.setVisibility(View.GONE);
                        host.radioButton5.setVisibility(View.GONE);
                }

                AlertDialogParams params = (AlertDialogParams) builder.params;
                params.title = "VestaNavi";
                params.view = dialogView;
                // The last navigator query is saved on host as lastTGPointName and fills the
                // search field, so the dialog opens already filled in.
                host.lastTGPointName = PreferenceStore.getPreference(host.activity, "последний запрос навигатора", "");
                host.select_point.setText(host.lastTGPointName);
                // ImeActionHandler code 0 handles the keyboard action key of the search field.
                host.select_point.setOnEditorActionListener(new ImeActionHandler((byte) 0));
                // All three buttons share NavDialogClickListener, and its codes 0, 1 and 2 tell
                // them apart.
                builder.setPositiveButton("Готово", new NavDialogClickListener(host, (byte) 0));
                builder.setNegativeButton("Сброс (отмена)", new NavDialogClickListener(host, (byte) 1));
                builder.setNeutralButton("Построить маршрут", new NavDialogClickListener(host, (byte) 2));
                AlertDialog dialog = builder.create();
                dialog.show();
                // Styling is applied after show(), to the dialog already on screen.
                DialogUtils.styleDialog(host.activity, dialog);
                break;
            }
            case 10 :
                ResourceUtils.openSubmenu(host.activity, AppFacade.helper, host.activity, "Stat");
                break;
            case 11 :
                ResourceUtils.openSubmenu(host.activity, AppFacade.helper, host.activity, "Package");
                break;
            case 12 :
                host.activity.sendBroadcast(ResourceUtils.createActionIntent("welsafen.VestaGP.MEDIA_ACTION", 0, "type"));
                break;
            case 13 : {
                // Codes 13–17 run helper actions 1–5 and code 18 opens the weather window. Codes
                // 19–21 go on with actions 6–8, so no single offset maps a code to its action
                // number.
                HelperActions.runHelperAction(host.activity, AppFacade.helper, host.activity, 1);
                break;
            }
            case 14 : {
                HelperActions.runHelperAction(host.activity, AppFacade.helper, host.activity, 2);
                break;
            }
            case 15 : {
                HelperActions.runHelperAction(host.activity, AppFacade.helper, host.activity, 3);
                break;
            }
            case 16 : {
                HelperActions.runHelperAction(host.activity, AppFacade.helper, host.activity, 4);
                break;
            }
            case 17 : {
                HelperActions.runHelperAction(host.activity, AppFacade.helper, host.activity, 5);
                break;
            }
            case 18 :
                WeatherIconHelper.showWeatherWindow(host.activity.getApplicationContext());
                break;
            case 19 : {
                HelperActions.runHelperAction(host.activity, AppFacade.helper, host.activity, 6);
                break;
            }
            case 20 : {
                HelperActions.runHelperAction(host.activity, AppFacade.helper, host.activity, 7);
                break;
            }
            case 21 : {
                HelperActions.runHelperAction(host.activity, AppFacade.helper, host.activity, 8);
                break;
            }
            case 22 :
                // Needs code 9 to have assigned host.select_point; it empties the navigation
                // dialog's search field.
                host.select_point.setText("");
                break;
            case 23 :
                ResourceUtils.openSubmenu(host.activity, AppFacade.helper, host.activity, "Fuel");
                break;
            case 24 :
                ResourceUtils.openSubmenu(host.activity, AppFacade.helper, host.activity, "Fuel");
                break;
            case 25 :
                ResourceUtils.openSubmenu(host.activity, AppFacade.helper, host.activity, "Fuel");
                break;
            case 26 : {
                // The same choice as the long-click default branch, but started through the
                // fragment instead of the activity.
                if (LangUtils.areEqual(AppFacade.status, "mobile")) {
                    host.startActivity(new Intent("android.settings.DATA_ROAMING_SETTINGS"));
                } else {
                    host.startActivity(new Intent("android.settings.WIFI_SETTINGS"));
                }
                break;
            }
            case 27: {
                DialogUtils.showErrorDialog(host.activity);break;
            }
            default:
                if(MainService.batteryWarning) new Activity_battery().showResultDialog(host.activity, host.activity);
        }
    }

}
