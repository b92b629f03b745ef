/*
 * Receives the "_show_fragment" broadcast for MainActivity_032021 and acts on the "_name_frag"
 * extra. Most names swap the fragment shown in the activity's container through replaceFragment.
 * Others remove the floating overlay, start another activity or open a menu through
 * AppFacade.helper. The activity registers this receiver in onResume and unregisters it in onPause
 * and onDestroy, so screens change only while the activity is in the foreground.
 */
package welsafen.VestaGP;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import unnamed.AboutFragment;
import unnamed.AppFacade;
import unnamed.DiagEcuFragment;
import unnamed.DistrictSettingsFragment;
import unnamed.FuelFragment;
import unnamed.MainClearFragment;
import unnamed.MainTimerFragment;
import unnamed.MultipipSettingsFragment;
import unnamed.StatisticsCalendarFragment;
import unnamed.TaskEditFragment;
import unnamed.TaskEditFragment2;
import kotlin.jvm.internal.Intrinsics;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public final class MainActivity_032021$_start_broadcast$1 extends BroadcastReceiver {
    /**
     * The activity whose fragment container and overlay this receiver drives. Every action goes
     * through it.
     */
    public final MainActivity_032021 activity;
    public MainActivity_032021$_start_broadcast$1(MainActivity_032021 activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        

        // The filter registered in onResume carries only this action, so the check mainly guards
        // against a call with any other intent.
        if (Intrinsics.areEqual(intent.getAction(), "_show_fragment")) {
            try {
                // A missing extra gives null, and nothing happens then.
                String hashCode = intent.getStringExtra("_name_frag");
                if (hashCode != null) {
                    // The hash only picks a case. The equals test inside each case rejects another
                    // string that has the same hash, and an unmatched name returns. Names whose
                    // case ends in break fall through to the end of the try and do nothing
                    // further.
                    switch (hashCode.hashCode()) {
                        case -2127810318:
                            if (!hashCode.equals("Home_2")) {
                                return;
                            }
                            break;
                        case -2110538652:
                            if (!hashCode.equals("Task_edit")) {
                                return;
                            }
                            activity.replaceFragment(new TaskEditFragment2());
                            return;
                        case -1721819493:
                            if (!hashCode.equals("setting_mpip24")) {
                                return;
                            }
                            // Two transactions are committed, clear screen first and target
                            // second, and both go on the back stack. Each passes through
                            // replaceFragment's same-fragment check.
                            activity.replaceFragment(new MainClearFragment());
                            activity.replaceFragment(new MultipipSettingsFragment());
                            return;
                        case -1562518540:
                            if (!hashCode.equals("Multi_double_screen")) {
                                return;
                            }
                            break;
                        case -1082713114:
                            if (!hashCode.equals("TestAccu")) {
                                return;
                            }
                            break;
                        case -204879122:
                            if (!hashCode.equals("nonYandexL")) {
                                return;
                            }
                            // Hides the floating info panel that onPause may have added to the
                            // window manager.
                            activity.removeOverlay();
                            return;
                        case -3932988:
                            if (!hashCode.equals("setting_D9")) {
                                return;
                            }
                            activity.replaceFragment(new MainClearFragment());
                            activity.replaceFragment(new DistrictSettingsFragment());
                            return;
                        case 2129803:
                            if (!hashCode.equals("Diag")) {
                                return;
                            }
                            activity.replaceFragment(new MainClearFragment());
                            activity.replaceFragment(new DiagEcuFragment());
                            return;
                        case 2201046:
                            if (!hashCode.equals("Fuel")) {
                                return;
                            }
                            activity.replaceFragment(new MainClearFragment());
                            activity.replaceFragment(new FuelFragment());
                            return;
                        case 2255103:
                            if (!hashCode.equals("Home")) {
                                return;
                            }
                            // selectFragment(1) only logs its argument. It rebuilds
                            // currentFragment from MainService.displayMode2 and the saved screen
                            // state, and normally commits it. The block below then replaces the
                            // container with that same instance a second time, without
                            // replaceFragment's duplicate check.
                            activity.selectFragment(1);
                            FragmentManager Manager = activity.fragmentManager;
                            Manager.getClass();
                            FragmentTransaction Transaction = Manager.beginTransaction();
                            Fragment fragment = activity.currentFragment;
                            // If selectFragment started another activity and left currentFragment
                            // null, this throws NullPointerException, and the outer catch ends the
                            // call quietly.
                            fragment.getClass();
                            Transaction.replace(R.id.fragmentContainer, fragment, null);
                            Transaction.addToBackStack(null);
                            Transaction.commitAllowingStateLoss();
                            return;
                        case 2587252:
                            if (!hashCode.equals("Stat")) {
                                return;
                            }
                            activity.replaceFragment(new MainClearFragment());
                            activity.replaceFragment(new StatisticsCalendarFragment());
                            return;
                        case 2599333:
                            if (!hashCode.equals("Task")) {
                                return;
                            }
                            activity.replaceFragment(new MainClearFragment());
                            activity.replaceFragment(new TaskEditFragment());
                            return;
                        case 63058797:
                            if (!hashCode.equals("About")) {
                                return;
                            }
                            activity.replaceFragment(new AboutFragment());
                            return;
                        case 74704153:
                            if (!hashCode.equals("Multi")) {
                                return;
                            }
                            break;
                        case 326002322:
                            if (!hashCode.equals("Show canhaker")) {
                                return;
                            }
                            activity.replaceFragment(new MainTimerFragment());
                            return;
                        case 857590822:
                            if (!hashCode.equals("Package")) {
                                return;
                            }
                            // The "From" extra tells Package_manager which screen opened it.
                            Intent intent2 = new Intent(activity.getApplicationContext(), (Class<?>) Package_manager.class);
                            // Intent.FLAG_ACTIVITY_NEW_TASK is used because the start
                            // goes through the application context.
                            intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent2.putExtra("From", "MainActivity");
                            activity.startActivity(intent2);
                            return;
                        case 892220755:
                            if (!hashCode.equals("Main_resume")) {
                                return;
                            }
                            break;
                        case 1441762494:
                            if (!hashCode.equals("New_menu")) {
                                return;
                            }
                            // This call uses the receiver's own context, not the activity.
                            AppFacade.helper.openMenuSubmenu(context, "");
                            return;
                        case 2123123217:
                            if (!hashCode.equals("nonRear")) {
                                return;
                            }
                            break;
                        // Names with no case are ignored.
                        default:
                            return;
                    }
                }
            } catch (NullPointerException unused) {
            }
        }
    }
}
