/*
 * Runs one of many unrelated jobs, chosen by a byte code. getValue switches on kind and casts
 * payload to the type that code expects, so a kind paired with a payload of another type fails
 * with ClassCastException. call and run both delegate to getValue, so one object can be handed to
 * code that wants a value supplier, a Callable or a Runnable; run discards the result. The jobs
 * read preference stores, build database helpers, swap a menu fragment, poll the vehicle bus in a
 * loop until a fragment flag stops it, load car images onto screens and enqueue a work
 * continuation. Jobs that only have side effects return the shared placeholder object.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.work.impl.Schedulers;
import androidx.work.impl.WorkContinuationImpl;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.EnqueueRunnable;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper;

import com.miririx.AppManager;
import com.miririx.FloatPlayerButton;
import com.miririx.TPMSFloat;

import java.io.File;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Callable;

import welsafen.VestaGP.CruizeControlFloat;
import welsafen.VestaGP.EngineHealthDatabase_Impl;
import welsafen.VestaGP.MainService;
import welsafen.VestaGP.Main_Double_Screen;
import welsafen.VestaGP.Main_Interactive;
import welsafen.VestaGP.Main_MultiPip_24;
import welsafen.VestaGP.Main_WindowsXP;
import welsafen.VestaGP.Main_menu_2024;
import welsafen.VestaGP.Package_manager;
import welsafen.VestaGP.R;
import androidx.fragment.app.FragmentTransaction;

public final class DiagPollTask implements ValueSupplier, Callable<Object>, Runnable {
    /**
     * The object the chosen job works on; nothing checks its type before the cast, so its required
     * type is fixed by kind alone.
     */
    public final Object payload;
    /**
     * Selects the branch in getValue. Values 0 to 23 have their own cases; any other value,
     * including negative bytes, falls into the default work-continuation branch.
     */
    public final byte kind;

    public DiagPollTask(Object payload, byte kind) {
        this.kind = kind;
        this.payload = payload;
    }

    /**
     * Each case reads only the two final fields, so one instance can run its job again and again;
     * repeated calls repeat the side effects rather than caching a result.
     */
    @Override
    public final Object getValue() {
        byte kind = this.kind;
        // Returned by every side-effect-only branch, so those kinds give callers a non-null
        // object.
        PlaceholderObject placeholder = PlaceholderObject.INSTANCE;
        Object payload = this.payload;

        switch (kind) {
            case 0: {
                CruizeControlFloat instance = (CruizeControlFloat) payload;
                // Private mode keeps the file readable only by this app; every call returns the
                // store for the same file name.
                return instance.getSharedPreferences("cruize_float", Context.MODE_PRIVATE);
            }
            case 1: {
                EngineHealthDatabase_Impl database = (EngineHealthDatabase_Impl) payload;
                // A new ValueResolver is built on every call; nothing here caches it.
                return new ValueResolver(database);
            }
            case 2: {
                EngineHealthFragment fragment = (EngineHealthFragment) payload;
                DateTimeFormatter pattern = EngineHealthFragment.dateTimeFormatter;

                androidx.fragment.app.FragmentManager fragmentManager = fragment.getParentFragmentManager();
                // getClass() on a reference serves as a null check: it throws NullPointerException
                // when the reference is null. The same idiom recurs throughout this method.
                fragmentManager.getClass();

                FragmentActivity activity = fragment.getActivity();

                Main_menu_2024 menuActivity;
                // instanceof is false for a null activity, so a detached fragment leaves
                // menuActivity null and both flag updates are skipped.
                if (activity instanceof Main_menu_2024) {
                    menuActivity = (Main_menu_2024) activity;
                } else {
                    menuActivity = null;
                }
                if (menuActivity != null) {
                    // menuReady is true only from here until the reset below; because commit() is
                    // asynchronous, the add may still be pending when the flag goes back to false.
                    menuActivity.menuReady = true;
                }

                // Flag 1 is POP_BACK_STACK_INCLUSIVE; with a null name this synchronously pops
                // every entry on the back stack, including earlier engine-health entries added
                // below.
                fragmentManager.popBackStackImmediate(null, 1);

                Fragment existing = fragmentManager.findFragmentById(R.id.fragmentContainer_menu);
                if (existing != null) {
                    // Committed synchronously (commitNow), so it is not added to the back stack.
                    fragmentManager.beginTransaction().remove(existing).commitNow();
                }

                // A fresh instance rather than the old one, so the replacement screen starts from
                // scratch.
                Fragment replacement = new EngineHealthFragment();
                Bundle args = new Bundle();
                args.putString("param1", "");
                args.putString("param2", "");
                replacement.setArguments(args);
                // This second call replaces the bundle set just above, so the replacement ends up
                // with the same arguments as the fragment being replaced.
                replacement.setArguments(fragment.getArguments());

                FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.add(R.id.fragmentContainer_menu, replacement, null);
                // Named back-stack entry; the next run of this case removes it again through the
                // inclusive pop above.
                transaction.addToBackStack("engine_health_fragment");
                transaction.commit();

                if (menuActivity != null) {
                    menuActivity.menuReady = false;
                }
                return placeholder;
            }
            case 3: {
                FloatPlayerButton button = (FloatPlayerButton) payload;
                return FloatPlayerButton.getPlayerPrefs(button);
            }
            case 4: {
                // Sleeps and loops until stopped, so it blocks whichever thread calls it for the
                // whole session; it must not run on the main thread.
                DiagAcpFragment fragment = (DiagAcpFragment) payload;
                try {
                    FragmentActivity activity = fragment.activity;
                    activity.getClass();
                    AppFacade.helper.getClass();
                    // Runs before the session is opened and before any frame is sent.
                    VestaHelpers.waitForIgnitionAndLine(activity);

                    FragmentActivity trafficActivity = fragment.activity;
                    trafficActivity.getClass();
                    MainService.lock.getClass();
                    // Opening call paired with the closing call in the finally block. That closing
                    // call also runs if an exception occurs before this line, provided the
                    // activity is still set.
                    SpeedCameraHelper.logRequest(trafficActivity, true, "N3kV7p");
                    // Fixed 200 ms pause after opening the session, before the first log entry and
                    // frame.
                    Thread.sleep(200L);

                    long startTime = System.currentTimeMillis();
                    FragmentActivity logActivity = fragment.activity;
                    logActivity.getClass();
                    VestaHelpers.logDebugMessage(logActivity,
                            "Параметры АЦП",
                            "Старт чтения",
                            startTime);

                    // Each pass sends two frames, sleeping retryCount ms after the first and
                    // cycleCount ms after the second. For example, with 50 and 100 a full pass
                    // takes about 150 ms plus send time. The loop ends when the fragment sets
                    // stopped or the thread is interrupted.
                    while (!fragment.stopped && !Thread.currentThread().isInterrupted()) {
                        // The activity is re-read on every pass. If fragment.activity has become
                        // null, the null check throws, the generic catch ends the loop, and the
                        // finally block skips the closing call.
                        FragmentActivity canActivity = fragment.activity;
                        canActivity.getClass();
                        ServiceGateway.helper.getClass();
                        DiagActions.sendCanMessage(canActivity, "AA", "08", "07E0", "0322000300000000");
                        // Thread.sleep throws IllegalArgumentException for a negative value, which
                        // the generic catch swallows, ending the session after one frame.
                        Thread.sleep(MainService.retryCount);

                        // Skips the second frame when the interrupt flag is already set.
                        if (Thread.currentThread().isInterrupted()) {
                            break;
                        }

                        FragmentActivity finishActivity = fragment.activity;
                        finishActivity.getClass();
                        DiagActions.sendCanMessage(finishActivity, "AA", "08", "07E0", "3000000000000000");
                        Thread.sleep(MainService.cycleCount);
                    }

                } catch (InterruptedException error) {

                } catch (Exception ignored) {
                    // ignore and unlock
                } finally {
                    // Runs on every exit: normal stop, interrupt or any exception. Its own
                    // exceptions are swallowed, so the method still returns the placeholder.
                    try {
                        FragmentActivity finishActivity = fragment.activity;
                        if (finishActivity != null) {
                            MainService.lock.getClass();
                            SpeedCameraHelper.logRequest(finishActivity, false, "A7kL9p");
                        }
                    } catch (Exception ignoredFinal) {
                    }
                }
                return placeholder;
            }
            case 5: {
                // Same session shape as kind 4, but the activity is captured once. A null activity
                // returns at once without opening anything, and later changes to fragment.activity
                // do not stop the loop.
                DiagDetonationFragment fragment = (DiagDetonationFragment) payload;
                FragmentActivity activity = fragment.activity;
                if (activity == null) return placeholder;
                try {
                    AppFacade.helper.getClass();
                    VestaHelpers.waitForIgnitionAndLine(activity);

                    MainService.lock.getClass();
                    SpeedCameraHelper.logRequest(activity, true, "Q6vY9n");
                    Thread.sleep(200L);

                    long startTime = System.currentTimeMillis();
                    VestaHelpers.logDebugMessage(activity,
                            "Детонации",
                            "Старт чтения",
                            startTime);

                    while (!fragment.stopped && !Thread.currentThread().isInterrupted()) {
                        ServiceGateway.helper.getClass();
                        // Request frame differs from kind 4's; the follow-up frame at the end of
                        // each pass is the same.
                        DiagActions.sendCanMessage(activity, "AA", "08", "07E0", "0322000700000000");
                        Thread.sleep(MainService.retryCount);

                        if (Thread.currentThread().isInterrupted()) {
                            break;
                        }

                        DiagActions.sendCanMessage(activity, "AA", "08", "07E0", "3000000000000000");
                        Thread.sleep(MainService.cycleCount);
                    }

                } catch (InterruptedException error) {

                } catch (Exception ignored) {
                } finally {
                    try {
                        // Re-reads fragment.activity instead of using the captured one, so the
                        // closing call is skipped if the fragment has lost its activity by now.
                        FragmentActivity finishActivity = fragment.activity;
                        if (finishActivity != null) {
                            MainService.lock.getClass();
                            SpeedCameraHelper.logRequest(finishActivity, false, "b3Xq8M");
                        }
                    } catch (Exception ignoredFinal) {
                    }
                }
                return placeholder;
            }
            case 6: {
                // The open helper that androidx.sqlite's FrameworkSQLiteOpenHelper builds for its
                // configuration.
                SupportSQLiteOpenHelper.Configuration config = (SupportSQLiteOpenHelper.Configuration) payload;
                String name = config.name;

                // A null name means an in-memory database for the framework helper, so the
                // no-backup directory is used only for named databases with the flag set.
                if (name != null && config.useNoBackupDirectory) {
                    Context context = config.context;
                    context.getClass();
                    File noBackupDir = context.getNoBackupFilesDir();
                    // Resolves the name against the no-backup directory; for example, "engine.db"
                    // becomes noBackupDir/engine.db.
                    File dbFile = new File(Objects.requireNonNull(noBackupDir), name);

                    Context context2 = config.context;
                    String absolutePath = dbFile.getAbsolutePath();

                    SupportSQLiteOpenHelper.Callback errorHandler = config.callback;
                    boolean flag = config.allowDataLossOnRecovery;

                    // The fourth argument is the helper's own no-backup switch; it is false
                    // because the directory is already part of the absolute path.
                    FrameworkSQLiteOpenHelper helper = new FrameworkSQLiteOpenHelper(context2, absolutePath, errorHandler, false, flag);
                    return helper;
                } else {
                    Context context = config.context;
                    String name2 = config.name;

                    SupportSQLiteOpenHelper.Callback errorHandler = config.callback;
                    boolean flag = config.allowDataLossOnRecovery;

                    // The name is passed unchanged, so the helper uses its default database
                    // location, or memory when the name is null.
                    FrameworkSQLiteOpenHelper helper = new FrameworkSQLiteOpenHelper(context, name2, errorHandler, false, flag);
                    return helper;
                }
            }
            case 7: {
                ConnectionSession session = ((ConnectionHolder) payload).session;
                // Inverted: the result is true when the session is not open.
                return !session.isOpen();
            }
            case 8: {
                AppFacade facade = (AppFacade) payload;
                // Source and destination are constants, so every run of kind 8 targets the same
                // place.
                facade.downloadFile("https://updates.example", "/sdcard/Android/data/welsafen.VestaGP/files");
                return placeholder;
            }
            case 9: {
                CarDashboardFragment fragment = (CarDashboardFragment) payload;
                try {
                    // Insertion order is kept for the consumer on the UI side. When debugFlag is
                    // false, an empty map is posted.
                    Map<String, Bitmap> bitmaps = new LinkedHashMap<>();
                    if (MainService.debugFlag) {
                        bitmaps.put("main_car", CarDashboardFragment.loadCarImage("main_car.png"));
                        bitmaps.put("turn_left", CarDashboardFragment.loadCarImage("turn_left.png"));
                        bitmaps.put("turn_right", CarDashboardFragment.loadCarImage("turn_right.png"));
                        bitmaps.put("ptf_front", CarDashboardFragment.loadCarImage("ptf_front.png"));
                        bitmaps.put("ptf_rear", CarDashboardFragment.loadCarImage("ptf_rear.png"));
                        bitmaps.put("low_beam", CarDashboardFragment.loadCarImage("low_beam.png"));
                        bitmaps.put("high_beam", CarDashboardFragment.loadCarImage("high_beam.png"));
                        bitmaps.put("dimensions", CarDashboardFragment.loadCarImage("dimensions.png"));
                        bitmaps.put("stop", CarDashboardFragment.loadCarImage("stop.png"));

                        String dirPath = MainService.currentStatus + "/Image_car/";
                        File dir = new File(dirPath);
                        if (dir.exists() && dir.isDirectory()) {
                            File[] files = dir.listFiles();
                            // A missing listing counts as 0 files. More than 11 files, for example
                            // 12, adds the six door, hood and trunk images; 11 or fewer clears
                            // hasDoorImages. If the directory does not exist, the flag keeps its
                            // previous value.
                            if ((files != null ? files.length : 0) > 11) {
                                fragment.hasDoorImages = true;
                                bitmaps.put("door_LFront", CarDashboardFragment.loadCarImage("door_LFront.png"));
                                bitmaps.put("door_LRear", CarDashboardFragment.loadCarImage("door_LRear.png"));
                                bitmaps.put("door_RFront", CarDashboardFragment.loadCarImage("door_RFront.png"));
                                bitmaps.put("door_RRear", CarDashboardFragment.loadCarImage("door_RRear.png"));
                                bitmaps.put("hood", CarDashboardFragment.loadCarImage("hood.png"));
                                bitmaps.put("trunk", CarDashboardFragment.loadCarImage("trunk.png"));
                            } else {
                                fragment.hasDoorImages = false;
                            }
                        }
                    }

                    View v = fragment.rootView;
                    if (v != null) {
                        // Loading happens on the calling thread; posting to the root view hands
                        // the finished map to the UI thread.
                        v.post(new TaggedRunnable(fragment, bitmaps, (byte) 12));
                    } else {
                        // A null root view throws here; the catch below prints the error and
                        // nothing is posted.
                        Intrinsics.throwUninitializedPropertyAccessException("view_April");
                        throw null;
                    }
                } catch (Throwable error) {
                    error.printStackTrace();
                }
                return placeholder;
            }
            case 10: {
                Main_Double_Screen screen = (Main_Double_Screen) payload;
                // The preference defaults to false when it is unset.
                boolean mapSetting = PreferenceStore.getPreference(screen, screen.getString(R.string.setting612), Boolean.FALSE).booleanValue();
                if (mapSetting) {
                    try {
                        Context appContext = screen.getApplicationContext();
                        appContext.getClass();
                        MainService.lock.getClass();
                        // Storage directory plus the file name taken from a string resource.
                        String path = SpeedCameraHelper.getStoragePath(appContext)
                                .append(screen.getString(R.string.setting614))
                                .toString();
                        File file = new File(path);
                        if (file.exists()) {
                            Bitmap bmp = BitmapFactory.decodeFile(file.getAbsolutePath());
                            // decodeFile returns null for an unreadable image; the null check then
                            // throws, and the catch posts fallback task 3.
                            bmp.getClass();
                            Resources res = screen.getResources();
                            res.getClass();
                            Drawable drawable = new BitmapDrawable(res, bmp);
                            // The drawable is built off the UI thread and applied on it. A missing
                            // file posts nothing at all.
                            screen.runOnUiThread(new TaggedRunnable(screen, drawable, (byte) 14));
                        }
                    } catch (Throwable ignore) {
                        // Any failure, including a null bitmap, posts refresh task 3; a disabled
                        // setting posts task 4 instead.
                        screen.runOnUiThread(new ScreenRefreshTask(screen, (byte) 3));
                    }
                } else {
                    screen.runOnUiThread(new ScreenRefreshTask(screen, (byte) 4));
                }
                return placeholder;
            }
            case 11: {
                CarDashboardFragment3 fragment = (CarDashboardFragment3) payload;
                // Reset to -1 before the icons are hidden.
                CameraManager.activeIndex = -1;
                fragment.hideTrafficIcons();
                return placeholder;
            }
            case 12: {
                // Same flow as kind 10's enabled branch, with a fixed file name and no preference
                // gate; failures post task 23.
                Main_Interactive screen = (Main_Interactive) payload;
                try {
                    Context appContext = screen.getApplicationContext();
                    appContext.getClass();
                    MainService.lock.getClass();
                    String path = SpeedCameraHelper.getStoragePath(appContext)
                            .append("/backgroundIA.png")
                            .toString();
                    File file = new File(path);
                    if (file.exists()) {
                        Bitmap bmp = BitmapFactory.decodeFile(file.getAbsolutePath());
                        bmp.getClass();
                        Resources res = screen.getResources();
                        res.getClass();
                        Drawable drawable = new BitmapDrawable(res, bmp);
                        screen.runOnUiThread(new TaggedRunnable(screen, drawable, (byte) 15));
                    }
                } catch (Throwable ignore) {
                    screen.runOnUiThread(new MultiTaskRunnable(screen, (byte) 23));
                }
                return placeholder;
            }
            case 13: {
                Main_MultiPip_24 screen = (Main_MultiPip_24) payload;
                // Sets views directly, so it must run on the UI thread. debugFlag chooses images
                // loaded from files over the bundled drawables.
                if (MainService.debugFlag) {
                    screen.carMainImage.getClass();
                    AppFacade.helper.getClass();
                    screen.carMainImage.setImageBitmap(VestaHelpers.loadCarImage("main_car.png"));

                    screen.turnLeftImage.getClass();
                    screen.turnLeftImage.setImageBitmap(VestaHelpers.loadCarImage("turn_left.png"));

                    screen.turnRightImage.getClass();
                    screen.turnRightImage.setImageBitmap(VestaHelpers.loadCarImage("turn_right.png"));

                    screen.ptfFrontImage.getClass();
                    screen.ptfFrontImage.setImageBitmap(VestaHelpers.loadCarImage("ptf_front.png"));

                    screen.ptfRearImage.getClass();
                    screen.ptfRearImage.setImageBitmap(VestaHelpers.loadCarImage("ptf_rear.png"));

                    screen.lowBeamImage.getClass();
                    screen.lowBeamImage.setImageBitmap(VestaHelpers.loadCarImage("low_beam.png"));

                    screen.highBeamImage.getClass();
                    screen.highBeamImage.setImageBitmap(VestaHelpers.loadCarImage("high_beam.png"));

                    screen.dimensionsImage.getClass();
                    screen.dimensionsImage.setImageBitmap(VestaHelpers.loadCarImage("dimensions.png"));

                    screen.stopImage.getClass();
                    screen.stopImage.setImageBitmap(VestaHelpers.loadCarImage("stop.png"));
                } else {
                    screen.carMainImage.getClass();
                    screen.carMainImage.setImageResource(R.drawable.car_fone_2021_car_main);

                    screen.turnLeftImage.getClass();
                    screen.turnLeftImage.setImageResource(R.drawable.car_fone_0421_turn_left);

                    screen.turnRightImage.getClass();
                    screen.turnRightImage.setImageResource(R.drawable.car_fone_0421_turn_right);

                    screen.ptfFrontImage.getClass();
                    screen.ptfFrontImage.setImageResource(R.drawable.car_fone_2021_ptf_front);

                    screen.ptfRearImage.getClass();
                    screen.ptfRearImage.setImageResource(R.drawable.car_fone_2021_ptf_rear);

                    screen.lowBeamImage.getClass();
                    screen.lowBeamImage.setImageResource(R.drawable.car_fone_2021_blig);

                    screen.highBeamImage.getClass();
                    screen.highBeamImage.setImageResource(R.drawable.car_fone_2021_dal);

                    screen.dimensionsImage.getClass();
                    screen.dimensionsImage.setImageResource(R.drawable.car_fone_2021_gabarit);

                    screen.stopImage.getClass();
                    screen.stopImage.setImageResource(R.drawable.car_fone_2021_stop);
                }
                return placeholder;
            }
            case 14: {
                Main_WindowsXP screen = (Main_WindowsXP) payload;
                // File-based images are used only when both flags are set; otherwise the bundled
                // drawables are used.
                if (MainService.debugFlag && MainService.broadcastEnabled) {
                    AppFacade.helper.getClass();

                    Context appContext = screen.getApplicationContext();
                    appContext.getClass();

                    ImageView imageView = screen.ImageAuto;
                    if (imageView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mainAuto2021");
                        throw null;
                    }

                    ImageView[] imageViews = new ImageView[]{
                            imageView,
                            screen.turnLeftIcon, screen.turnRightIcon,
                            screen.frontFogLight, screen.rearFogLight, screen.lowBeamIcon, screen.highBeamIcon, screen.sideLightIcon,
                            screen.stopIcon, screen.leftFrontDoorIcon, screen.leftRearDoorIcon, screen.rightFrontDoorIcon, screen.rearRightDoorIcon,
                            screen.hoodIcon, screen.trunkIcon
                    };

                    // The array holds 15 views. The fallback branch sets only the first nine,
                    // leaving the door, hood and trunk icons unchanged.
                    screen.doorsPanelFlag = VestaHelpers.loadCarImages(screen, appContext, imageViews);
                } else {
                    ImageView imageView = screen.ImageAuto;
                    if (imageView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mainAuto2021");
                        throw null;
                    }
                    imageView.setImageResource(R.drawable.car_fone_2021_car_main);

                    screen.turnLeftIcon.getClass();
                    screen.turnLeftIcon.setImageResource(R.drawable.car_fone_0421_turn_left);

                    screen.turnRightIcon.getClass();
                    screen.turnRightIcon.setImageResource(R.drawable.car_fone_0421_turn_right);

                    screen.frontFogLight.getClass();
                    screen.frontFogLight.setImageResource(R.drawable.car_fone_2021_ptf_front);

                    screen.rearFogLight.getClass();
                    screen.rearFogLight.setImageResource(R.drawable.car_fone_2021_ptf_rear);

                    screen.lowBeamIcon.getClass();
                    screen.lowBeamIcon.setImageResource(R.drawable.car_fone_2021_blig);

                    screen.highBeamIcon.getClass();
                    screen.highBeamIcon.setImageResource(R.drawable.car_fone_2021_dal);

                    screen.sideLightIcon.getClass();
                    screen.sideLightIcon.setImageResource(R.drawable.car_fone_2021_gabarit);

                    screen.stopIcon.getClass();
                    screen.stopIcon.setImageResource(R.drawable.car_fone_2021_stop);
                }
                // Made visible in both branches, after the images are set.
                View frame = screen.autoFrame;
                frame.setVisibility(View.VISIBLE);
                return placeholder;
            }
            case 15: {
                ((ValueSupplier) payload).getValue();
                return placeholder;
            }
            case 16: {
                // WorkDatabase_Impl's lazily built progress dao.
                WorkDatabase holder = (WorkDatabase) payload;
                return holder.workProgressDao();
            }
            case 17: {
                // Mirrored room 2.7's SupportSQLiteDriver.open (no counterpart in room 2.5), not used by the app.
                throw new UnsupportedOperationException("androidx.room internal, not used by the app");
            }
            case 18: {
                Callable<?> callable = (Callable<?>) payload;
                try {
                    // Returns the callable's result. Checked exceptions leave unchanged through
                    // sneakyThrow, without wrapping.
                    return callable.call();
                } catch (Exception error) {
                    throw sneakyThrow(error);
                }
            }
            case 19: {
                Runnable task = (Runnable) payload;
                // The wrapped task runs on the calling thread.
                task.run();
                return placeholder;
            }
            case 20: {
                SettingsFragment fragment = (SettingsFragment) payload;
                FragmentSettingBinding binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Fixed order of 15 check boxes. A null binding throws before the list is built.
                return ListUtils.toList(new CheckBox[]{
                        binding.checkBoxBlock4AC,
                        binding.checkBoxBlock5DA,
                        binding.checkBoxBlock186,
                        binding.checkBoxBlock0C6,
                        binding.checkBoxBlock184,
                        binding.checkBoxBlock3B7,
                        binding.checkBoxBlock4F8,
                        binding.checkBoxBlock253,
                        binding.checkBoxBlock217,
                        binding.checkBoxBlock4AD,
                        binding.checkBoxBlock17E,
                        binding.checkBoxBlock17A,
                        binding.checkBoxBlock3F7,
                        binding.checkBoxBlock1F6,
                        binding.checkBoxBlock6FB
                });
            }
            case 21: {
                AutomationFragment fragment = (AutomationFragment) payload;
                boolean hostInitialized = Package_manager.hostInitialized;

                FragmentActivity activity = fragment.activity;
                activity.getClass();

                Collection apps = (Collection) AppManager.getInstalledApps(activity);
                apps.getClass();

                // Replaces fragment.items with a fresh copy of the installed-app collection, so
                // earlier contents are dropped.
                ArrayList items = fragment.items = new ArrayList<>(apps);

                Context context = fragment.activity;
                context.getClass();

                android.content.pm.PackageManager pm = context.getPackageManager();
                Drawable appIcon;
                try {
                    // The checked NameNotFoundException leaves unchanged through sneakyThrow.
                    appIcon = pm.getApplicationIcon("welsafen.VestaGP");
                } catch (android.content.pm.PackageManager.NameNotFoundException e) {
                    throw sneakyThrow(e);
                }
                appIcon.getClass();

                // A filler entry is appended after the installed apps. It uses the same label for
                // three fields, an empty fourth field and this app's own icon.
                items.add(new AppManager.AppInfo(
                        "Пусто",
                        "Пусто",
                        "Пусто",
                        "",
                        appIcon
                ));

                return placeholder;
            }
            case 22: {
                BusyFlag flag = (BusyFlag) payload;
                // Only sets the flag; nothing in this class clears it.
                flag.busy = true;
                return placeholder;
            }
            case 23: {
                TPMSFloat instance = (TPMSFloat) payload;
                return TPMSFloat.getTpmsPreferences(instance);
            }
            default: {
                WorkContinuationImpl node = (WorkContinuationImpl) payload;
                boolean hasConflict = false;
                WorkManagerImpl holder = node.getWorkManagerImpl();

                // The node's ids are copied into a set. If any of them is also among the node's
                // prerequisites, that counts as a cycle; for example, ids {a} with prerequisites
                // {b, a} sets hasConflict.
                Set<String> all = new HashSet<>();
                all.addAll(node.getIds());
                Set<String> dependencies = WorkContinuationImpl.prerequisitesFor(node);

                for (String id : all) {
                    if (dependencies.contains(id)) {
                        hasConflict = true;
                        break;
                    }
                }
                all.removeAll(node.getIds());

                if (hasConflict) {
                    // Throws before anything is written to the database.
                    CollectionFactory.throwIllegalState("WorkContinuation has cycles (", node, ")");
                    return null;
                }

                WorkDatabase database = holder.getWorkDatabase();
                androidx.work.Configuration components = holder.getConfiguration();
                // The continuation is added between beginTransaction and endTransaction
                // (EnqueueRunnable.addToDatabase); setTransactionSuccessful runs
                // only when both calls before it return, so an exception skips it while
                // endTransaction still runs.
                database.beginTransaction();

                boolean scheduled;
                try {
                    // addToDatabase reports whether schedulers need to be told about new work.
                    scheduled = new EnqueueRunnable(node).addToDatabase();
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }

                if (scheduled) {
                    // Runs only after the transaction has ended. If addToDatabase throws, the
                    // exception propagates after endTransaction and scheduling is skipped.
                    Schedulers.schedule(components, holder.getWorkDatabase(), holder.getSchedulers());
                }

                return placeholder;
            }
        }
    }

    /** Kind 18 handed to RoomDatabase.runInTransaction(Callable) returns the callable's result. */
    @Override
    public final Object call() {
        // Works for any kind; exceptions rethrown by kind 18 pass through unchanged.
        return getValue();
    }

    /** Kind 19 handed to a transaction or executor as a Runnable runs the wrapped runnable. */
    @Override
    public final void run() {
        getValue();
    }

    // Rethrows a checked exception unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown as is. The RuntimeException
        // return type lets callers write "throw sneakyThrow(e)", which tells the compiler that the
        // branch ends.
        throw (T) thrown;
    }
}
