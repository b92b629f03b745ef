package welsafen.VestaGP;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.miririx.AppManager;

import unnamed.AbsDiagFragment;
import unnamed.AboutFragment;
import unnamed.ActivityMenu2022Binding;
import unnamed.AutoInfoFragment;
import unnamed.AutomationFragment;
import unnamed.EngineHealthFragment;
import unnamed.BackPressedCallback;
import unnamed.CoroutineLauncher;
import unnamed.DecorationSettingsFragment;
import unnamed.DiagAcpFragment;
import unnamed.DiagCvt18Fragment;
import unnamed.DiagDetonationFragment;
import unnamed.DiagEcuFragment;
import unnamed.DiagSignalFragment;
import unnamed.DisplaySettingsFragment;
import unnamed.DisplaySettingsFragment2;
import unnamed.DisplaySettingsFragment3;
import unnamed.DisplaySettingsFragment4;
import unnamed.DisplaySettingsFragment5;
import unnamed.DisplaySettingsFragment6;
import unnamed.DistrictSettingsFragment;
import unnamed.EngineHealthFragment2;
import unnamed.ErrorSettingFragment;
import unnamed.FuelCalendarFragment;
import unnamed.FuelSettingsFragment;
import unnamed.InteractiveSettingsFragment;
import unnamed.IoPortsFragment;
import unnamed.LifecycleScopes;
import unnamed.MainMenuCoroutine;
import unnamed.ModernSettingsFragment;
import unnamed.MultipipSettingsFragment;
import unnamed.PlitkaSettingsFragment;
import unnamed.PreferenceStore;
import unnamed.RadarSettingsFragment;
import unnamed.SettingsDebugFragment;
import unnamed.SettingsFragment;
import unnamed.SettingsFragment2;
import unnamed.SettingsFragment3;
import unnamed.SettingsFragment4;
import unnamed.SettingsFragment5;
import unnamed.SettingsFragment6;
import unnamed.SosFragment;
import unnamed.SparePartsFragment;
import unnamed.SpeedCameraHelper;
import unnamed.StatisticsCalendarFragment;
import unnamed.SunSettingsFragment;
import unnamed.TaskEditFragment;
import unnamed.ThemeDownloadFragment;
import unnamed.ToastSpeechSettingsFragment;
import unnamed.TpmsWidgetFragment;
import unnamed.TrainingAmtFragment;
import unnamed.VestaHelpers;
import unnamed.WarmingInjectorsFragment;
import unnamed.WarmingSparkPlugsFragment;
import unnamed.WorkSystemFragment;

/**
 * The settings hub. The left column (linearLayoutAll) lists the pages; a tap shows the page in
 * fragmentContainer_menu and hides the list until the back stack is empty again. Opened by
 * VestaHelpers.openMenuSubmenu with extra "set_submenu": "Fuel", "Diag", "Stat" and "Task" open
 * that page directly, "Package" opens the app manager, "" the list.
 *
 * Menu items (binding field: page):
 * linearLayout5 main settings, 7 launcher, 9 decoration and themes, 13 Modern 2 screen,
 * 14 Modern screen, 15 Yandex map screen, 16 April 21 screen, 17 Sun screen, 18 tile screen,
 * 19 Mars screen, 22 Fobos screen, 25 Deimos screen, 27 Interactive screen, 28 District 9 screen,
 * 29 WindowsXP screen, 31Grid Grigorev screen, 32 CC4 launch screen, 33 theme download,
 * 34 sounds and notifications, 35 toasts and speech, 36 speed cameras, 37 TPMS widget,
 * 38 autostart, 39 fuel settings, 40 fuel log, 41 trip statistics, 42 maintenance tasks,
 * 43Mpip MultiPiP 24 screen, 44 spare parts, 45 car information, 48 system and backup,
 * 49 error search, 50 engine health, 51 ABS diagnostics, 52 sensor voltages, 53 CVT diagnostics,
 * 54 knock diagnostics, 56 oxygen sensors, 57 injector test, 58 spark plug warming,
 * 59 AMT training, 60 I/O ports, 61 SOS, 62 debug and logs, 64 app manager; textViewabout about.
 */
public final class Main_menu_2024 extends AppCompatActivity {
    // Read by helper classes only to make sure this class is loaded; always 0.
    public static final int INITIAL_STATE = 0;

    public ActivityMenu2022Binding binding;
    /**
     * Set while a page replaces another (see DiagPollTask), so the list does not come back for the
     * moment the back stack is empty in between.
     */
    public boolean menuReady;
    public Main_menu_2024$onResume$4 receiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityMenu2022Binding inflated = ActivityMenu2022Binding.inflate(getLayoutInflater());
        this.binding = inflated;
        setContentView(inflated.rootView);

        getOnBackPressedDispatcher().addCallback(this, new BackPressedCallback(this, (byte) 5));
        inflated.fab.setOnClickListener(view -> getOnBackPressedDispatcher().onBackPressed());
        getSupportFragmentManager().addOnBackStackChangedListener(this::onBackStackChanged);

        bindItems();

        // Without the user's own background the menu gets the default one; with it, the
        // background job started on resume loads the picture.
        boolean userBackground = PreferenceStore.getPreference(getApplicationContext(),
                getApplicationContext().getString(R.string.setting843), Boolean.FALSE).booleanValue();
        if (!userBackground) {
            CoroutineLauncher.launch(LifecycleScopes.getLifecycleScope(this), null, null,
                    new MainMenuCoroutine(this, null, (byte) 0), 3);
        }

        if (savedInstanceState == null) {
            openSubmenu(getIntent().getStringExtra("set_submenu"));
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        openSubmenu(intent.getStringExtra("set_submenu"));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // While the menu is shown the floating windows stay closed.
        AppManager.host.setMenuShown(true);
        AppManager.host.hideFloatWindow(this);

        IntentFilter filter = new IntentFilter();
        filter.addAction("timer_UI_main");
        filter.addAction("Просмотр камер");
        filter.addAction("Ввод заправки");
        filter.addAction("Детализация дня стат");
        filter.addAction("Детализация дня заправки");
        filter.addAction("График расхода от скорости");
        filter.addAction("Редактирование дня");
        filter.addAction("Редактирование заправки");
        filter.addAction("select_image");
        if (this.receiver == null) {
            Main_menu_2024$onResume$4 menuReceiver = new Main_menu_2024$onResume$4(this);
            this.receiver = menuReceiver;
            if (Build.VERSION.SDK_INT >= 33) {
                registerReceiver(menuReceiver, filter, Context.RECEIVER_EXPORTED);
            } else {
                registerReceiver(menuReceiver, filter);
            }
        }

        CoroutineLauncher.launch(LifecycleScopes.getLifecycleScope(this), null, null,
                new MainMenuCoroutine(this, null, (byte) 1), 3);
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (this.receiver != null) {
            try {
                unregisterReceiver(this.receiver);
            } catch (IllegalArgumentException ignored) {
            }
            this.receiver = null;
        }
        AppManager.host.setMenuShown(false);
    }

    /**
     * Shows page in the menu container; back returns to the previous page or to the list.
     */
    public final void showFragment(Fragment page) {
        this.binding.linearLayoutAll.setVisibility(View.GONE);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragmentContainer_menu, page)
                .addToBackStack(null)
                .commit();
    }

    /**
     * Pages of the screens that need the subscription (screens 10, 13, 15-19, 23, 26) can be
     * opened only while it is live (alertMode 2); their items are dimmed otherwise.
     */
    public final void updateItemEnabledState() {
        boolean subscriptionLive = MainService.alertMode == 2;
        ActivityMenu2022Binding b = this.binding;
        LinearLayout[] premiumItems = new LinearLayout[]{b.linearLayout19, b.linearLayout22,
                b.linearLayout25, b.linearLayout27, b.linearLayout28, b.linearLayout29,
                b.linearLayout31Grid, b.linearLayout43Mpip};
        for (LinearLayout item : premiumItems) {
            item.setEnabled(subscriptionLive);
            item.setAlpha(subscriptionLive ? 1.0F : 0.4F);
        }
    }

    /**
     * Request 1 is the picture chosen after "select_image": it becomes the menu background
     * (storage path + setting844) and is shown at once.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != 1 || resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        try {
            Uri uri = data.getData();
            Bitmap picture = VestaHelpers.loadBitmapFromUri(this, uri);
            if (picture == null) {
                return;
            }
            String path = SpeedCameraHelper.getStoragePath(this).append(getString(R.string.setting844)).toString();
            VestaHelpers.saveBitmapAsJpeg(this, picture, path, true, this.binding.imgBack);
        } catch (Throwable ignored) {
            // the picture could not be read or saved; the background stays as it was
            Toast.makeText(this, "Не удалось сохранить изображение", Toast.LENGTH_SHORT).show();
        }
    }

    private void openSubmenu(String submenu) {
        if (submenu == null) {
            return;
        }
        switch (submenu) {
            case "Fuel":
                showFragment(new FuelCalendarFragment());
                break;
            case "Diag":
                showFragment(new DiagEcuFragment());
                break;
            case "Stat":
                showFragment(new StatisticsCalendarFragment());
                break;
            case "Task":
                showFragment(new TaskEditFragment());
                break;
            case "Package":
                openAppManager();
                break;
            default:
                break;
        }
    }

    private void openAppManager() {
        Intent intent = new Intent(getApplicationContext(), Package_manager.class);
        intent.putExtra("From", "Menu");
        startActivity(intent);
    }

    // The list comes back once no page is left on the back stack.
    private void onBackStackChanged() {
        FragmentManager manager = getSupportFragmentManager();
        if (!this.menuReady && manager.getBackStackEntryCount() == 0) {
            this.binding.linearLayoutAll.setVisibility(View.VISIBLE);
        }
    }

    private void bindItems() {
        ActivityMenu2022Binding b = this.binding;
        b.linearLayout5.setOnClickListener(view -> showFragment(new SettingsFragment()));
        b.linearLayout7.setOnClickListener(view -> showFragment(new DisplaySettingsFragment4()));
        b.linearLayout9.setOnClickListener(view -> showFragment(new DisplaySettingsFragment6()));
        b.linearLayout13.setOnClickListener(view -> showFragment(new ModernSettingsFragment()));
        b.linearLayout14.setOnClickListener(view -> showFragment(new DisplaySettingsFragment2()));
        b.linearLayout15.setOnClickListener(view -> showFragment(new DisplaySettingsFragment()));
        b.linearLayout16.setOnClickListener(view -> showFragment(new DecorationSettingsFragment()));
        b.linearLayout17.setOnClickListener(view -> showFragment(new SunSettingsFragment()));
        b.linearLayout18.setOnClickListener(view -> showFragment(new PlitkaSettingsFragment()));
        b.linearLayout19.setOnClickListener(view -> showFragment(new SettingsFragment2()));
        b.linearLayout22.setOnClickListener(view -> showFragment(new SettingsFragment4()));
        b.linearLayout25.setOnClickListener(view -> showFragment(new SettingsFragment6()));
        b.linearLayout27.setOnClickListener(view -> showFragment(new InteractiveSettingsFragment()));
        b.linearLayout28.setOnClickListener(view -> showFragment(new DistrictSettingsFragment()));
        b.linearLayout29.setOnClickListener(view -> showFragment(new DisplaySettingsFragment3()));
        b.linearLayout31Grid.setOnClickListener(view -> showFragment(new DisplaySettingsFragment5()));
        b.linearLayout32.setOnClickListener(view -> showFragment(new SettingsFragment3()));
        b.linearLayout33.setOnClickListener(view -> showFragment(new ThemeDownloadFragment()));
        b.linearLayout34.setOnClickListener(view -> showFragment(new SettingsFragment5()));
        b.linearLayout35.setOnClickListener(view -> showFragment(new ToastSpeechSettingsFragment()));
        b.linearLayout36.setOnClickListener(view -> showFragment(new RadarSettingsFragment()));
        b.linearLayout37.setOnClickListener(view -> showFragment(new TpmsWidgetFragment()));
        b.linearLayout38.setOnClickListener(view -> showFragment(new AutomationFragment()));
        b.linearLayout39.setOnClickListener(view -> showFragment(new FuelSettingsFragment()));
        b.linearLayout40.setOnClickListener(view -> showFragment(new FuelCalendarFragment()));
        b.linearLayout41.setOnClickListener(view -> showFragment(new StatisticsCalendarFragment()));
        b.linearLayout42.setOnClickListener(view -> showFragment(new TaskEditFragment()));
        b.linearLayout43Mpip.setOnClickListener(view -> showFragment(new MultipipSettingsFragment()));
        b.linearLayout44.setOnClickListener(view -> showFragment(new SparePartsFragment()));
        b.linearLayout45.setOnClickListener(view -> showFragment(new AutoInfoFragment()));
        b.linearLayout48.setOnClickListener(view -> showFragment(new WorkSystemFragment()));
        b.linearLayout49.setOnClickListener(view -> showFragment(new ErrorSettingFragment()));
        b.linearLayout50.setOnClickListener(view -> showFragment(new EngineHealthFragment2()));
        b.rootView.findViewById(R.id.linearLayoutEngineHealth).setOnClickListener(view -> showFragment(new EngineHealthFragment()));
        b.linearLayout51.setOnClickListener(view -> showFragment(new AbsDiagFragment()));
        b.linearLayout52.setOnClickListener(view -> showFragment(new DiagAcpFragment()));
        b.linearLayout53.setOnClickListener(view -> showFragment(new DiagCvt18Fragment()));
        b.linearLayout54.setOnClickListener(view -> showFragment(new DiagDetonationFragment()));
        b.linearLayout56.setOnClickListener(view -> showFragment(new DiagSignalFragment()));
        b.linearLayout57.setOnClickListener(view -> showFragment(new WarmingInjectorsFragment()));
        b.linearLayout58.setOnClickListener(view -> showFragment(new WarmingSparkPlugsFragment()));
        b.linearLayout59.setOnClickListener(view -> showFragment(new TrainingAmtFragment()));
        b.linearLayout60.setOnClickListener(view -> showFragment(new IoPortsFragment()));
        b.linearLayout61.setOnClickListener(view -> showFragment(new SosFragment()));
        b.linearLayout62.setOnClickListener(view -> showFragment(new SettingsDebugFragment()));
        b.linearLayout64.setOnClickListener(view -> openAppManager());
        b.textViewabout.setOnClickListener(view -> showFragment(new AboutFragment()));
    }
}
