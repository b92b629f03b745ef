/*
 * Main screen activity that hosts one fragment at a time in R.id.fragmentContainer. The fragment
 * is chosen by selectFragment from static MainService state (displayMode2, currentScreenState,
 * alertMode, broadcastEnabled), or some modes start another activity instead. onResume registers
 * two broadcast receivers that switch screens and deliver timer ticks, and onPause and onDestroy
 * unregister them, using a null field to mean "not registered". When the activity pauses under
 * certain MainService conditions, showOverlay puts a floating info panel over other apps through
 * the WindowManager. removeOverlay takes it away again on start, resume and destroy. onTimerTick
 * does periodic work on every second tick.
 */
package welsafen.VestaGP;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleCoroutineScopeImpl;

import unnamed.AlertDialogBuilder;
import unnamed.AlertDialogParams;
import unnamed.AppFacade;
import unnamed.BackgroundWorkCoroutine;
import unnamed.TextUtils2;
import unnamed.ButtonClickHandler;
import unnamed.CarDashboardFragment;
import unnamed.CarDashboardFragment2;
import unnamed.CarDashboardFragment3;
import unnamed.CoroutineLauncher;
import unnamed.DialogUtils;
import unnamed.LifecycleScopes;
import unnamed.MainClearFragment;
import unnamed.MainDispatcherHolder;
import unnamed.MainModernFragment;
import unnamed.MainTileFragment;
import unnamed.MinimalDashboardFragment;
import unnamed.MinimalVertFragment;
import unnamed.ModernMainFragment;
import unnamed.OverlayClickListener;
import unnamed.PreferenceStore;
import unnamed.ResetClickListener;
import unnamed.SpeedCameraHelper;
import unnamed.SunPanelFragment;
import unnamed.VestaHelpers;
import unnamed.Setting;
import unnamed.MainFragment;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import androidx.fragment.app.FragmentTransaction;

public final class MainActivity_032021 extends AppCompatActivity {

    /**
     * Set in onCreate. It is used by replaceFragment and onPause here, and by the show-fragment
     * receiver's "Home" case.
     */
    public FragmentManager fragmentManager;
    /**
     * Counts timer broadcasts. onTimerTick resets it to 0 when it reaches 2.
     */
    public int tickCount;
    /**
     * The fragment chosen by the last selectFragment. Paths that start another activity and return
     * leave it unchanged, possibly still null.
     */
    public Fragment currentFragment;
    /**
     * MainService.currentScreenState at the last replace attempt. It starts at -1, so the first
     * duplicate check fails unless the screen state is also -1.
     */
    public int lastFragmentType = -1;
    public ImageButton backButton;
    public ConstraintLayout overlayView;
    public ConstraintLayout mainPanel;
    public WindowManager.LayoutParams overlayLayoutParams;
    public android.view.ViewGroup.MarginLayoutParams containerLayoutParams;

    public WindowManager windowManager;

    /**
     * True only after addView succeeded. removeOverlay and onResume clear it.
     */
    public boolean overlayShown;

    public LinearLayout enginePanel;
    public LinearLayout settingPanel;

    /**
     * Non-null means registered. The field is nulled after unregistering, so the next onResume
     * registers a fresh receiver.
     */
    public MainActivity_032021$_start_broadcast$1 showFragmentReceiver;
    public MainActivity_032021$_start_broadcast$2 timerReceiver;

    public LinearLayout cruisePanel;
    public TextView line11Text;
    public TextView line12Text;
    public TextView line13Text;
    public TextView line21Text;
    public TextView line22Text;
    public TextView line24Text;
    public TextView musicText;
    public ImageButton errorButton;
    /**
     * Time of the last periodic updateScreenOrientation call in onTimerTick. It starts at 0, so
     * the first qualifying tick triggers that call.
     */
    public long lastDialogTime;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppFacade.helper.updateScreenOrientation(this, this, 2);
        setContentView(R.layout.activity_main_032021);
        VestaHelpers h = AppFacade.helper;
        h.setupWindow(this);
        fragmentManager = getSupportFragmentManager();
        // Stored statically so other code can scale text by the display's scaledDensity.
        MainService.scaleFactor = getResources().getDisplayMetrics().scaledDensity;



        settingPanel = (LinearLayout) findViewById(R.id.linearLayout_setting);
        enginePanel = (LinearLayout) findViewById(R.id.linearLayout_engine);

        // findViewById returns null when the layout has no such view, hence the null checks. Both
        // panels start hidden.
        if (settingPanel != null) { settingPanel.setVisibility(LinearLayout.GONE); }

        if (enginePanel != null) { enginePanel.setVisibility(LinearLayout.GONE); }

        if (settingPanel != null) { settingPanel.setVisibility(LinearLayout.GONE); }
        if (enginePanel != null) { enginePanel.setVisibility(LinearLayout.GONE); }

        h.requestLocationPermissions(this);
        long currentTimeMillis = System.currentTimeMillis();

        // Debug log stamped with the creation time.
        h.logDebugMessage(this, "Main", getString(R.string.setting499), currentTimeMillis);
    }

    @Override
    public final void onDestroy() {
        // The overlay lives in the window manager, not the activity's view tree, so it is removed
        // explicitly before teardown.
        removeOverlay();
        super.onDestroy();
        if (timerReceiver != null) {
            try {
                // unregisterReceiver throws IllegalArgumentException for a receiver that is not
                // registered. That exception is ignored and the field is left as it was.
                unregisterReceiver(timerReceiver);
                timerReceiver = null;
            } catch (IllegalArgumentException unused) {
            }
        }
        if (showFragmentReceiver != null) {
            try {
                unregisterReceiver(showFragmentReceiver);
                showFragmentReceiver = null;
            } catch (IllegalArgumentException unused2) {
            }
        }

        this.overlayView = null;
        this.windowManager = null;
    }

    // The Home key (key code 3) is consumed
    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        if (keyCode == 3) {
            return true;
        }
        return super.onKeyDown(keyCode, keyEvent);
    }

    
    @Override
    public final void onPause() {
        super.onPause();
        // Records the pause moment as uptime, which excludes deep sleep.
        AppFacade.startedAt = SystemClock.uptimeMillis();
        if (timerReceiver != null) {
            try {
                unregisterReceiver(timerReceiver);
                timerReceiver = null;
            } catch (IllegalArgumentException unused) {
            }
        }
        if (showFragmentReceiver != null) {
            try {
                unregisterReceiver(showFragmentReceiver);
                showFragmentReceiver = null;
            } catch (IllegalArgumentException unused2) {
            }
        }
        VestaHelpers h = AppFacade.helper;
        // Only while the launcher is active, and only if the back stack has entries, the whole
        // back stack is popped (asynchronously). Fragment manager failures here are ignored.
        if (h.isLauncherActive(this)) {
            try {
                FragmentManager Manager = fragmentManager;
                Manager.getClass();
                if (Manager.getBackStackEntryCount() > 0) {
                    FragmentManager Manager2 = fragmentManager;
                    Manager2.getClass();
                    Manager2.popBackStack(null, 1);
                }
            } catch (RuntimeException unused3) {
            }
        }
        // The overlay appears only when all three MainService flags are true. Any existing overlay
        // is removed first, so the same view is never added twice. Screen states 10, 13, 15 and 18
        // get no overlay. Any failure removes whatever was added.
        if (MainService.broadcastEnabled && MainService.naviActive && MainService.isBatteryLow) {
            try {
                if (overlayShown) {
                    removeOverlay();
                }
                int screenState = MainService.currentScreenState;
                if (!(
                        screenState == 10 || screenState == 13 || screenState == 15 || screenState == 18)){
                    showOverlay();

                }

            } catch (Throwable unused4) {
                removeOverlay();
            }
        }
    }

    
    @Override
    public final void onRestart() {
        super.onRestart();
    }

    
    @Override
    public final void onRestoreInstanceState(Bundle bundle) {
        super.onRestoreInstanceState(bundle);
    }

    
    @Override
    public final void onResume() {
        super.onResume();
        // The flag is cleared before removal. removeOverlay acts on the stored window manager and
        // view whatever the flag says.
        overlayShown = false;
        removeOverlay();
        // Marks when the activity came back to the foreground.
        MainService.startTimeMillis = System.currentTimeMillis();
        VestaHelpers h = AppFacade.helper;
        h.onActivityResumed(this);
        // Registering only when the field is null keeps repeated resumes from adding duplicate
        // receivers.
        if (showFragmentReceiver == null) {
            IntentFilter fragmentFilter = TextUtils2.intentFilterOf("_show_fragment");
            MainActivity_032021$_start_broadcast$1 fragmentReceiver = new MainActivity_032021$_start_broadcast$1(this);
            showFragmentReceiver = fragmentReceiver;
            // From API 33 the flag argument is required. 4 is Context.RECEIVER_NOT_EXPORTED, so
            // broadcasts from other apps are not delivered.
            if (Build.VERSION.SDK_INT >= 33) {
                registerReceiver(fragmentReceiver, fragmentFilter, 4);
            } else {
                registerReceiver(fragmentReceiver, fragmentFilter);
            }
        }

        if (timerReceiver == null) {
            // The receiver for this filter reads only the "timer_UI_main" extra, so the extra
            // decides what a broadcast does, not its action.
            IntentFilter timerFilter = new IntentFilter();
            timerFilter.addAction("timer_UI_main");
            timerFilter.addAction("onPause");
            timerFilter.addAction("android.intent.action.SCREEN_ON");
            MainActivity_032021$_start_broadcast$2 timerReceiverInstance = new MainActivity_032021$_start_broadcast$2(this);
            timerReceiver = timerReceiverInstance;
            if (Build.VERSION.SDK_INT >= 33) {
                registerReceiver(timerReceiverInstance, timerFilter, 4);
            } else {
                registerReceiver(timerReceiverInstance, timerFilter);
            }
        }
        // Orientation 1 is portrait in Android's Configuration. In portrait, any mode except 2 is
        // forced to 5 and another screen is opened with mode 2. Otherwise the keyboard is hidden
        // and a fragment is selected. Example: displayMode2 = 1 in portrait becomes 5;
        // displayMode2 = 1 in landscape goes to dismissKeyboardAndSelect.
        if (MainService.displayMode2 != 2 ) {
            if (getResources().getConfiguration().orientation == 1) {
                MainService.displayMode2 = 5;
                VestaHelpers.openScreenByMode(this,2);
            } else {
                dismissKeyboardAndSelect();
            }
        } else {
            dismissKeyboardAndSelect();
        }
    }

    
    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
    }

    
    @Override
    public final void onStart() {
        super.onStart();
        // removeOverlay catches Throwable itself, so this extra catch only repeats that guard.
        try{removeOverlay();} catch (NullPointerException ignored) {}
    }


    /**
     * windowManager and overlayView are not cleared here, so a later call tries removeView on the
     * same view again. The exception that follows is swallowed, and the flag is reset.
     */
    public final void removeOverlay() {
        try {

            if (windowManager != null && overlayView != null) {
                WindowManager windowManager2 = windowManager;
                windowManager2.getClass();
                windowManager2.removeView(overlayView);
                overlayShown = false;
            }
        } catch (Throwable unused) {
            overlayShown = false;
        }
    }

    /**
     * The argument only appears in the log line. Which fragment is chosen depends on
     * MainService.displayMode2 and the screen state alone.
     */
    public final void selectFragment(int i) {
        VestaHelpers h = AppFacade.helper;
        long currentTimeMillis = System.currentTimeMillis();
        String Text = getString(R.string.setting502) + " " + i;

        h.logDebugMessage(this, "Main", Text, currentTimeMillis);

        try {
            // Holds the current orientation, 1 for portrait and 2 for landscape, with landscape
            // assumed when the configuration is unavailable.
            MainService.pollIntervalIndex = getResources().getConfiguration().orientation;
        } catch (NullPointerException unused) {
            MainService.pollIntervalIndex = 2;
        }
        // A displayMode2 with no case below leaves currentFragment as it was, and that fragment is
        // replaced again.
        switch (MainService.displayMode2) {
            case 1:
                // In portrait, mode 1 shows no fragment. It opens the split-screen app when
                // alertMode is 2 and broadcasts are on, and Main_multi_null otherwise.
                if (MainService.pollIntervalIndex == 1) {
                    if (MainService.alertMode == 2 && MainService.broadcastEnabled) {
                        h.launchSplitScreenApp(this, this);
                    } else {
                        startActivity(new Intent(this, Main_multi_null.class));
                    }
                    return;
                } else {
                    // Reads the saved screen number from the preference named by
                    // R.string.settings2, with a default of 2. A saved 12 is rewritten to 2 in
                    // both the store and memory, so case 12 never reaches the switch below.
                    Object savedScreen = PreferenceStore.getValue(this, getString(R.string.settings2), 2);
                    MainService.currentScreenState = ((Number) savedScreen).intValue();
                    if (MainService.currentScreenState == 12) {
                        String Text2 = getString(R.string.settings2);
                        Text2.getClass();
                        PreferenceStore.putValue(this, Text2, 2);
                        MainService.currentScreenState = 2;
                    }
                    // States 2, 11 and any unlisted value such as 7 all give ModernMainFragment.
                    // States 10, 13 and 15 give MainClearFragment.
                    switch (MainService.currentScreenState) {
                        case 2:
                            currentFragment = new ModernMainFragment();
                            break;
                        case 3:
                            currentFragment = new CarDashboardFragment();
                            break;
                        case 4:
                            currentFragment = new CarDashboardFragment2();
                            break;
                        case 5:
                            currentFragment = new MinimalDashboardFragment();
                            break;
                        case 6:
                            currentFragment = new SunPanelFragment();
                            break;
                        case 8:
                            currentFragment = new MainFragment();
                            break;
                        case 9:
                            currentFragment = new CarDashboardFragment3();
                            break;
                        case 10:
                            currentFragment = new MainClearFragment();
                            break;
                        case 11:
                            currentFragment = new ModernMainFragment();
                            break;
                        case 13:
                            currentFragment = new MainClearFragment();
                            break;
                        case 14:
                            currentFragment = new MainTileFragment();
                            break;
                        case 15:
                            currentFragment = new MainClearFragment();
                            break;
                        default:
                            currentFragment = new ModernMainFragment();
                            break;
                    }
                }
                break;
            case 2:
                // Mode 2 uses the in-memory screen state without reading the preference. Values
                // outside 20, 22, 24 and 25 give MainModernFragment.
                switch (MainService.currentScreenState) {
                    case 20:
                        currentFragment = new MainModernFragment();
                        break;
                    case 22:
                        currentFragment = new CarDashboardFragment3();
                        break;
                    case 24:
                        currentFragment = new MainTileFragment();
                        break;
                    case 25:
                        currentFragment = new MinimalVertFragment();
                        break;
                    default:
                        currentFragment = new MainModernFragment();
                        break;
                }
                break;
            case 3:
                // Mode 3 shows a fragment only when alertMode is 2. Otherwise it starts
                // Main_multi_null and commits nothing.
                if (MainService.alertMode != 2) {
                    startActivity(new Intent(this, Main_multi_null.class));
                    return;
                } else {
                    switch (MainService.currentScreenState) {
                        case 2:
                            currentFragment = new ModernMainFragment();
                            break;
                        case 9:
                            currentFragment = new CarDashboardFragment3();
                            break;
                        case 10:
                            currentFragment = new MainClearFragment();
                            // Screen 10 in mode 3 sets a fragment and also starts the PiP
                            // activity.
                            Intent intent = new Intent(this, Main_Grigorev_PiP_Activity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);
                            break;
                        case 14:
                            currentFragment = new MainTileFragment();
                            break;
                        default:
                            currentFragment = new ModernMainFragment();
                            break;
                    }
                }
                break;
            case 4:
                // Mode 4 does no screen-state lookup: alertMode 2 picks CarDashboardFragment3, and
                // anything else picks ModernMainFragment.
                currentFragment = MainService.alertMode == 2 ? new CarDashboardFragment3() : new ModernMainFragment();
                break;
            case 5:
                // When split screen is launched the switch ends without setting currentFragment,
                // so the previous fragment, or null, goes to replaceFragment below.
                if (MainService.alertMode != 2 || !MainService.broadcastEnabled) {
                    startActivity(new Intent(this, Main_multi_null.class));
                    return;
                } else {
                    h.launchSplitScreenApp(this, this);
                    break;
                }
        }
        // A null currentFragment fails at getClass. That restarts the app, except in mode 5 where
        // it is expected. An IllegalStateException always restarts it.
        try {
            Fragment fragment = currentFragment;
            fragment.getClass();
            replaceFragment(fragment);
        } catch (NullPointerException unused2) {
            if (MainService.displayMode2 != 5) {
                SpeedCameraHelper myLock = MainService.lock;
                myLock.getClass();
                SpeedCameraHelper.restartApp(this, "MainActivity_032021 Фрагмент null");
            }
        } catch (IllegalStateException unused3) {
            SpeedCameraHelper myLock2 = MainService.lock;
            myLock2.getClass();
            SpeedCameraHelper.restartApp(this, "MainActivity_032021 Фрагмент null");
        }
    }

    
    /**
     * Builds the overlay's window parameters. i and i2 are width and height in pixels, and x is i3
     * plus a preference with a default of 20. y comes from another preference with a default of
     * 80. Type 2038 is TYPE_APPLICATION_OVERLAY, which needs the draw-over-apps permission.
     * Gravity 8388691 is bottom or start, so x and y are measured from that corner.
     */
    public final void createOverlayParams(int i, int i2, int i3) {
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams(i, i2, 2038, 8, -3);
        overlayLayoutParams = layoutParams;
        layoutParams.x = i3 + ((Number) PreferenceStore.getValue(this,"Отступ слева панели информации", 20)).intValue();
        WindowManager.LayoutParams lp = overlayLayoutParams;
        lp.getClass();
        lp.y = ((Number) PreferenceStore.getValue(this,"Отступ снизу панели информации", 80)).intValue();
        WindowManager.LayoutParams lp2 = overlayLayoutParams;
        lp2.getClass();
        lp2.gravity = 8388691;
    }


    /**
     * Skips the commit when the container already holds a fragment with the same simple class name
     * and the screen state matches the last replace. Example: ModernMainFragment shown at state 2
     * and requested again at state 2 is skipped; at state 11 it is committed.
     * commitAllowingStateLoss lets this run after the state has been saved, and a FragmentManager
     * commit runs later, so two quick calls both compare against the older fragment.
     */
    public final void replaceFragment(Fragment fragment) {
        String str = "";
        try {
            // With a null fragment, str stays empty and the later replace fails inside the
            // catch-all below.
            str = fragment.getClass().getSimpleName();
        } catch (NullPointerException ignored) {
        }
        try {
            Fragment A = null;
            if (fragmentManager != null) {
                FragmentManager fragmentManager = this.fragmentManager;
                A = fragmentManager != null ? fragmentManager.findFragmentById(R.id.fragmentContainer) : null;
            }
            if (A != null && A.getClass().getSimpleName().equals(str) && this.lastFragmentType == MainService.currentScreenState) {
                return;
            }
        } catch (Throwable unused) {
        }
        // Recorded before the commit, so it changes even if the transaction throws.
        this.lastFragmentType = MainService.currentScreenState;
        try {
            FragmentManager Manager = this.fragmentManager;
            Manager.getClass();
            FragmentTransaction Transaction = Manager.beginTransaction();
            Transaction.replace(R.id.fragmentContainer, fragment, null);
            Transaction.addToBackStack(null);
            Transaction.commitAllowingStateLoss();
        } catch (Throwable unused2) {
        }
    }


    /**
     * Does nothing while cameraWarningEnabled is set. Width is half the screen width minus 50
     * pixels: on a 1920-pixel-wide screen that gives 910. Height is 160 dp converted to pixels.
     * windowManager and the layout params are set even when alertMode is not 2, but a view is
     * inflated and added only in alert mode 2.
     */
    public final void showOverlay() {
        if (MainService.cameraWarningEnabled) {
            return;
        }

        Object systemService = getSystemService("window");
        systemService.getClass();
        windowManager = (WindowManager) systemService;
        int i = (getResources().getDisplayMetrics().widthPixels / 2) - 50;
        int mMetrics = LifecycleScopes.dpToPx(160.0f, this);
        createOverlayParams(i, mMetrics, 0);
        // The overlay panel is only shown in alert mode 2
        if (MainService.alertMode == 2) {
            LayoutInflater from = LayoutInflater.from(this);
            View inflate = from.inflate(R.layout.for_yandex_2, null);
            inflate.getClass();
            overlayView = (ConstraintLayout) inflate;

            // The view references below are kept in fields so later overlay updates can write to
            // them without searching again.
            errorButton = (ImageButton) overlayView.findViewById(R.id.eng_error);

            overlayView.getClass();
            line11Text = overlayView.findViewById(R.id.line1_1);
            overlayView.getClass();
            line12Text = overlayView.findViewById(R.id.line1_2);
            overlayView.getClass();
            line13Text = overlayView.findViewById(R.id.line1_3);
            overlayView.getClass();
            line21Text = overlayView.findViewById(R.id.line2_1);
            overlayView.getClass();
            line22Text = overlayView.findViewById(R.id.line2_2);
            overlayView.getClass();
            ImageButton closeButton = overlayView.findViewById(R.id.img_close);
            // The close button and the main panel both use OverlayClickListener, with different
            // byte arguments.
            closeButton.setOnClickListener(new OverlayClickListener(this, (byte) 0));

            overlayView.getClass();
            LinearLayout alertmodePanel = overlayView.findViewById(R.id.Liner_main_1);
            overlayView.getClass();
            cruisePanel = overlayView.findViewById(R.id.LRW_cruize);
            overlayView.getClass();
            line24Text = overlayView.findViewById(R.id.line2_4);


            // The cruise panel stays visible only when weather item 44 holds 1, 2 or 3.
            if ((int) ((Setting) VestaXR.weatherItems.get(44)).value != 1 && (int) ((Setting) VestaXR.weatherItems.get(44)).value != 2 && (int) ((Setting) VestaXR.weatherItems.get(44)).value != 3) {
                if (cruisePanel != null) {
                    LinearLayout cCruise = cruisePanel;
                    cCruise.setVisibility(View.GONE);
                }
            }
            overlayView.getClass();
            musicText = overlayView.findViewById(R.id.text_music);
            overlayView.getClass();
            backButton = (ImageButton)overlayView.findViewById(R.id.img_back);
            if (backButton != null) {
                // The back button handler gets the alert-mode panel, this activity and the close
                // button.
                backButton.setOnClickListener(new ButtonClickHandler(
                        alertmodePanel, this,
                        closeButton, (byte) 0));
            }

            overlayView.getClass();
            mainPanel = (ConstraintLayout) overlayView.findViewById(R.id.linearLayout_main_0);
            // -2 is WRAP_CONTENT, so the main panel sizes to its content.
            containerLayoutParams = new android.view.ViewGroup.MarginLayoutParams(-2, -2);

            if (mainPanel != null) {
                mainPanel.setLayoutParams(containerLayoutParams);
            }
            if (mainPanel != null) {
                mainPanel.setOnClickListener(new OverlayClickListener(this,(byte) 1));
            }

            try {
                WindowManager windowManager2 = windowManager;
                windowManager2.getClass();
                // Adding fails when the draw-over-apps permission is missing. The flag then stays
                // false and the user gets a notification instead.
                windowManager2.addView(overlayView, overlayLayoutParams);
                overlayShown = true;
            } catch (Throwable unused) {
                overlayShown = false;
                SpeedCameraHelper myLock = MainService.lock;
                myLock.getClass();
                SpeedCameraHelper.showNotification(true, this, "Нет доступа к показу уведомлений поверх приложений", R.drawable.error64);
            }
        }
    }


    // Runs its work on every second timer broadcast
    public final void onTimerTick() {
        LifecycleCoroutineScopeImpl scope;
        // The work below runs when the count reaches 2 and the count resets to 0, so it runs on
        // ticks 2, 4, 6 and so on.
        int i = tickCount + 1;
        tickCount = i;
        if (i == 2) {
            tickCount = 0;
            // An empty back stack means no fragment transaction is on record, so a screen is
            // opened with mode 3.
            if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
                AppFacade.helper.openScreenByMode(this, 3);
            }

            if (overlayShown) {
                // While the overlay is up, a coroutine on the main dispatcher in the activity's
                // lifecycle scope runs BackgroundWorkCoroutine.
                scope = LifecycleScopes.getLifecycleScope(this);
                CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                CoroutineLauncher.launch(scope, MainDispatcherHolder.MAIN_DISPATCHER, null, new BackgroundWorkCoroutine(this, null,(byte) 5), 2);
            }

            // isSyncNeeded is set before the dialog is built, so the fuel prompt is offered at
            // most once until something clears that flag. This holds even if showing the dialog
            // throws.
            if (MainService.fuelAddAlertEnabled && MainService.alertMode != 0 && !MainService.isSyncNeeded) {
                MainService.isSyncNeeded = true;
                try {
                    AlertDialogBuilder V = new AlertDialogBuilder(this, R.style.AlertDialog);
                    String Text = getString(R.string.setting713);
                    AlertDialogParams alert = (AlertDialogParams) V.params;
                    alert.title = Text;
                    alert.iconId = R.drawable.fuel_new_add;
                    String Text2 = getString(R.string.setting712);
                    Text2.getClass();
                    alert.message = Text2;
                    V.setPositiveButton(getString(R.string.setting714), new ResetClickListener(this, (byte) 6));
                    V.setNegativeButton("Спасибо, не надо", new ResetClickListener(this,(byte) 7));
                    alert.cancelable = true;
                    DialogUtils.showDialog(this, V);

                } catch (Throwable unused2) {
                }
            }
            // 300000 ms is five minutes. Because lastDialogTime starts at 0, the first tick that
            // reaches this point makes the call at once.
            if (System.currentTimeMillis() - lastDialogTime >= 300000){
                VestaHelpers h = AppFacade.helper;
                h.updateScreenOrientation(this, this, 1);
                lastDialogTime = System.currentTimeMillis();
            }
        }
    }

    
    /**
     * Hides the soft keyboard for the focused view's window, or a null token when nothing has
     * focus. Flag 2 is HIDE_NOT_ALWAYS. The keyboard step swallows NullPointerException, so
     * selectFragment(4) runs even when that step fails.
     */
    public final void dismissKeyboardAndSelect() {
        InputMethodManager inputMethodManager;
        try {

            Object systemService = getSystemService("input_method");
            systemService.getClass();
            inputMethodManager = (InputMethodManager) systemService;
            View focusedView = getCurrentFocus();
            inputMethodManager.hideSoftInputFromWindow(focusedView != null ? focusedView.getApplicationWindowToken() : null, 2);
        } catch (NullPointerException unused) {
        }
        selectFragment(4);
    }

}
