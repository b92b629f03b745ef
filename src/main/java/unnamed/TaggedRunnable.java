/*
 * Pairs a byte tag with two payload objects and, when run, casts the payloads to the types that
 * tag expects and performs one small task. The tasks include lifecycle and WorkManager hooks, a
 * date-format error message, drawable caching, chart and dashboard view setup, layout sizing from
 * screen metrics, a retried speed-camera count query and sending a list of serial commands. The
 * tag is fixed at construction, so a tag paired with the wrong payload types only fails, with a
 * ClassCastException, when run is called. Several branches read or set static flags on MainService
 * or use UsbService2024's context, so they depend on that shared state. Any throwable leaving a
 * branch is rethrown unchanged through sneakyThrow.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaMetadata;
import android.media.session.MediaController;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.ComponentActivity;
import androidx.fragment.app.FragmentActivity;

import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.yandex.mapkit.offline_cache.internal.BackgroundDownloadInitializer;
import com.yandex.mapkit.offline_cache.internal.BackgroundDownloadJob;

import java.text.DateFormat;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.UUID;

import welsafen.VestaGP.Form_diag_lambda$onResume$1;
import welsafen.VestaGP.MainService;
import welsafen.VestaGP.Main_Double_Screen;
import welsafen.VestaGP.Main_Interactive;
import welsafen.VestaGP.Main_menu_2024;
import welsafen.VestaGP.Main_modern_activity_Ver;
import welsafen.VestaGP.MediaNotificationService;
import welsafen.VestaGP.R;
import welsafen.VestaGP.UsbService2024;
import welsafen.VestaGP.deppwi.CC4OverlayFloat;
import welsafen.VestaGP.deppwi.Main_CC4;
import welsafen.VestaGP.deppwi.Main_CC4ResumeReceiver;

/** Runs one of several small tasks, chosen by the tag given at construction. */
public final class TaggedRunnable implements Runnable {
  /**
   * Selects the branch in run. Values 0 to 28 have their own cases, and any other value, including
   * negative bytes, falls to the default command-sending branch.
   */
  public final byte $tag;
  /**
   * Payloads whose types depend on $tag. run casts them without checking, so whoever builds the
   * object must pair them with the matching tag.
   */
  public final Object first;
  public final Object second;

  /**
   * Stores the tag and both payloads as given; the tag must match one of the case labels in run,
   * or the default branch is taken.
   */
  public TaggedRunnable(Object obj, Object obj2, byte tagCode) {
    this.$tag = tagCode;
    this.first = obj;
    this.second = obj2;
  }

  /**
   * Fixes the tag to 28 and stores the runnable in second and the releasable in first, the
   * opposite of the argument order, because case 28 reads them from those fields.
   */
  public TaggedRunnable(Runnable runnable, Releasable releasable) {
    this.$tag = 28;
    this.second = runnable;
    this.first = releasable;
  }

  @Override // java.lang.Runnable
  public final void run() {
    // Wraps the whole dispatch so that any throwable, checked or not, goes through sneakyThrow and
    // leaves run as the same object rather than wrapped.
    try {
    byte tag = this.$tag;
    Object first = this.first;
    Object second = this.second;
    switch (tag) {
      case 0:
        Releasable releasable = (Releasable) first;
        Runnable runnable = (Runnable) second;
        // Runs the task and then releases in finally, so the release happens even when the task
        // throws; the exception still propagates after the release.
        try {
          runnable.run();
          return;
        } finally {
          releasable.release();
        }
      case 1:
        BackgroundDownloadJob.b((BackgroundDownloadJob) first, (BackgroundDownloadInitializer) second);
        return;
      case 2:
        androidx.work.impl.WorkManagerImpl sessionHolder = (androidx.work.impl.WorkManagerImpl) first;
        String uuid = ((UUID) second).toString();
        // Cancels the work whose id is the given UUID.
        sessionHolder.cancelWorkById(UUID.fromString(uuid));
        return;
      case 3:
        ComponentActivity componentActivity = (androidx.activity.ComponentActivity) first;
        androidx.activity.OnBackPressedDispatcher daoHolder = (androidx.activity.OnBackPressedDispatcher) second;
        androidx.activity.ComponentActivity backOwner = (androidx.activity.ComponentActivity) first;
        // The observer stays registered after it fires. Only an ON_CREATE event on API 33 or later
        // links the dispatcher, and every other event does nothing.
        componentActivity.getLifecycle().addObserver((androidx.lifecycle.LifecycleEventObserver) (source, event) -> {
          // On create the dispatcher is tied to the platform back-invoked dispatcher (API 33+).
          if (event == androidx.lifecycle.Lifecycle.Event.ON_CREATE && Build.VERSION.SDK_INT >= 33) {
            daoHolder.setOnBackInvokedDispatcher(backOwner.getOnBackInvokedDispatcher());
          }
        });
        return;
      case 4:
        List<? extends Object> list = (List) first;
        StateHolder2 stateHolder2 = (StateHolder2) second;
        // The holder's value is read inside the loop, once per listener, so every listener gets
        // the value current at its turn.
        Iterator<? extends Object> it = list.iterator();
        while (it.hasNext()) {
          androidx.work.impl.constraints.ConstraintListener statePair = (androidx.work.impl.constraints.ConstraintListener) it.next();
          Object stateValue = stateHolder2.value;
          // WorkManager's controller listener turns the value into its met / not-met state.
          statePair.onConstraintChanged(stateValue);
        }
        return;
      case 5:
        // Builds a three-line error on the field: the invalid-format message, the usage message
        // filled with the pattern, and the example message filled with the current date in the
        // field's format.
        Object[] formatArgs = new Object[1];
        Object[] formatWatcher = (Object[]) first; // field, date format, invalid-date callback
        String pattern = (String) second;
        TextInputLayout textInputLayout = (TextInputLayout) formatWatcher[0];
        DateFormat dateFormat = (DateFormat) formatWatcher[1];
        Context context = textInputLayout.getContext();
        String invalidFormat = context.getString(R.string.mtrl_picker_invalid_format);
        String useFormat = context.getString(R.string.mtrl_picker_invalid_format_use);
        // Char 160 is the no-break space, so the pattern shown in the error is not split across
        // lines at its spaces; the example date gets the same treatment below.
        formatArgs[0] = pattern.replace(' ', (char) 160);
        String format = String.format(useFormat, formatArgs);
        String exampleFormat = context.getString(R.string.mtrl_picker_invalid_format_example);
        Object[] exampleArgs = new Object[1];
        // The UTC calendar only supplies the current millisecond. The Date built from it carries
        // no zone, so the example shows now in dateFormat's own time zone.
        Calendar now = Calendar.getInstance(java.util.TimeZone.getTimeZone("UTC"));
        Date date = new Date(now.getTimeInMillis());
        exampleArgs[0] = dateFormat.format(date).replace(' ', (char) 160);
        textInputLayout.setError(StringConcat.concat5(invalidFormat, "\n", format, "\n", String.format(exampleFormat, exampleArgs)));
        ((Runnable) formatWatcher[2]).run();
        return;
      case 6:
        // Preloads each drawable id and caches its ConstantState under that id in
        // DrawableResources.cache, so later lookups can build new drawables from it. A null
        // drawable or null state is not cached.
        List<Number> drawableIds = (List<Number>) first;
        Context resourceContext = (Context) second;
        for (Number number : drawableIds) {
          int intValue = number.intValue();
          // A failure for one id, such as a missing resource, is swallowed, and the loop continues
          // with the next id.
          try {
            Resources resources = resourceContext.getResources();
            ThreadLocal threadLocal = FontLoader.threadLocal;
            Drawable drawable = resources.getDrawable(intValue, null);
            if (drawable != null) {
              Drawable.ConstantState constantState = drawable.getConstantState();
              if (constantState != null) {
                DrawableResources.cache.put(intValue, constantState);
              }
            }
          } catch (Throwable ignored) {
          }
        }
        return;
      case 7:
        ((ValueTransformer) first).transform((Drawable) second);
        return;
      case 8:
        ReversedList reversedList = (ReversedList) first;
        LineChart lineChart = (LineChart) second;
        DateTimeFormatter dateTimeFormatter = EngineHealthFragment.dateTimeFormatter;
        // For a non-empty list, at most size x-units are shown at once, zoom is reset with
        // fitScreen and the view scrolls to x 0. For example, 30 entries allow up to 30 units on
        // screen. An empty list leaves the chart untouched.
        if (!reversedList.isEmpty()) {
          lineChart.setVisibleXRangeMaximum(reversedList.size());
          lineChart.setVisibleXRangeMinimum(0.0f);
          lineChart.fitScreen();
          lineChart.moveViewToX(0.0f);
        }
        return;
      case 9:
        Intent intent = (Intent) first;
        DiagSignalFragment diagSignalFragment = (DiagSignalFragment) second;
        int receiverState = Form_diag_lambda$onResume$1.MODE;
        // Only an intent whose action and "timer_UI_main" extra both match posts task 16 to the
        // fragment's UI thread; any other intent is ignored. requireActivity throws if the
        // fragment is not attached.
        if (Checks.areEqual(intent.getAction(), "timer_UI_main") && Checks.areEqual(intent.getStringExtra("timer_UI_main"), "timer_UI_diag")) {
          diagSignalFragment.requireActivity().runOnUiThread(new MultiTaskRunnable(diagSignalFragment, (byte) 16));
          return;
        }
        return;
      case 10:
        Looper looper = (Looper) first;
        ViewRemover viewRemover = (ViewRemover) second;
        // Runs the remover at once when already on the target looper's thread, and otherwise posts
        // it to that looper, so it always runs on that looper's thread.
        if (Checks.areEqual(Looper.myLooper(), looper)) {
          viewRemover.run();
          return;
        } else {
          new Handler(looper).post(viewRemover);
          return;
        }
      case 11:
        Context cacheContext = (Context) first;
        Handler handler = (Handler) second;
        SpeedCameraHelper speedCameraHelper = MainService.lock;
        // Restarts the app with the given reason string, then clears every pending callback and
        // message of the handler, because a null token matches all of them.
        SpeedCameraHelper.restartApp(cacheContext, "Удаление кэш");
        handler.removeCallbacksAndMessages(null);
        return;
      case 12:
        CarDashboardFragment carDashboardFragment = (CarDashboardFragment) first;
        LinkedHashMap linkedHashMap = (LinkedHashMap) second;
        // With debugFlag set, every icon comes from the bitmap map by key, and a missing key
        // yields null and clears that image. Otherwise fixed drawables are used, and the door,
        // hood and trunk images are only set in the bitmap path, when hasDoorImages is true.
        if (MainService.debugFlag) {
          ImageView mainCarImage = carDashboardFragment.mainAutoIcon;
          mainCarImage.setImageBitmap((Bitmap) linkedHashMap.get("main_car"));
          carDashboardFragment.getLeftTurnImage().setImageBitmap((Bitmap) linkedHashMap.get("turn_left"));
          carDashboardFragment.getRightTurnImage().setImageBitmap((Bitmap) linkedHashMap.get("turn_right"));
          ImageView ptfFrontImage = carDashboardFragment.ptfFrontIcon;
          ptfFrontImage.setImageBitmap((Bitmap) linkedHashMap.get("ptf_front"));
          ImageView ptfRearImage = carDashboardFragment.ptfRearIcon;
          ptfRearImage.setImageBitmap((Bitmap) linkedHashMap.get("ptf_rear"));
          ImageView lowBeamImage = carDashboardFragment.lowBeamIcon;
          lowBeamImage.setImageBitmap((Bitmap) linkedHashMap.get("low_beam"));
          ImageView highBeamImage = carDashboardFragment.highBeamIcon;
          highBeamImage.setImageBitmap((Bitmap) linkedHashMap.get("high_beam"));
          ImageView dimensionsImage = carDashboardFragment.gabaritIcon;
          dimensionsImage.setImageBitmap((Bitmap) linkedHashMap.get("dimensions"));
          ImageView stopImage = carDashboardFragment.stopIcon;
          stopImage.setImageBitmap((Bitmap) linkedHashMap.get("stop"));
          if (carDashboardFragment.hasDoorImages) {
            ImageView doorLeftFrontImage = carDashboardFragment.doorLeftFront;
            doorLeftFrontImage.setImageBitmap((Bitmap) linkedHashMap.get("door_LFront"));
            ImageView doorLeftRearImage = carDashboardFragment.doorLeftRear;
            doorLeftRearImage.setImageBitmap((Bitmap) linkedHashMap.get("door_LRear"));
            ImageView doorRightFrontImage = carDashboardFragment.doorRightFront;
            doorRightFrontImage.setImageBitmap((Bitmap) linkedHashMap.get("door_RFront"));
            ImageView doorRightRearImage = carDashboardFragment.doorRightRear;
            doorRightRearImage.setImageBitmap((Bitmap) linkedHashMap.get("door_RRear"));
            ImageView hoodImage = carDashboardFragment.hoodView;
            hoodImage.setImageBitmap((Bitmap) linkedHashMap.get("hood"));
            ImageView trunkImage = carDashboardFragment.trunkView;
            trunkImage.setImageBitmap((Bitmap) linkedHashMap.get("trunk"));
          }
        } else {
          ImageView mainCarImage = carDashboardFragment.mainAutoIcon;
          mainCarImage.setImageResource(R.drawable.car_fone_2021_car_main);
          carDashboardFragment.getLeftTurnImage().setImageResource(R.drawable.car_fone_0421_turn_left);
          carDashboardFragment.getRightTurnImage().setImageResource(R.drawable.car_fone_0421_turn_right);
          ImageView ptfFrontImage = carDashboardFragment.ptfFrontIcon;
          ptfFrontImage.setImageResource(R.drawable.car_fone_2021_ptf_front);
          ImageView ptfRearImage = carDashboardFragment.ptfRearIcon;
          ptfRearImage.setImageResource(R.drawable.car_fone_2021_ptf_rear);
          ImageView lowBeamImage = carDashboardFragment.lowBeamIcon;
          lowBeamImage.setImageResource(R.drawable.car_fone_2021_blig);
          ImageView highBeamImage = carDashboardFragment.highBeamIcon;
          highBeamImage.setImageResource(R.drawable.car_fone_2021_dal);
          ImageView dimensionsImage = carDashboardFragment.gabaritIcon;
          dimensionsImage.setImageResource(R.drawable.car_fone_2021_gabarit);
          ImageView stopImage = carDashboardFragment.stopIcon;
          stopImage.setImageResource(R.drawable.car_fone_2021_stop);
        }
        View coverView = carDashboardFragment.doorsFrame;
        // With the cover showing, the fade layer is hidden
        // without animation. Otherwise it fades in over 250 ms, unless the service was stopped.
        if (coverView.getVisibility() == View.VISIBLE) {
          FrameLayout fadeLayout = carDashboardFragment.lightFrame;
          fadeLayout.setVisibility(View.INVISIBLE);
        } else if (!MainService.wasStopped) {
          FrameLayout fadeLayout = carDashboardFragment.lightFrame;
          AlphaAnimation alphaAnimation = new AlphaAnimation(0.0f, 1.0f);
          alphaAnimation.setInterpolator(new AccelerateInterpolator());
          alphaAnimation.setDuration(250);
          alphaAnimation.setAnimationListener(new VisibilityAnimationListener3(fadeLayout, (byte) 0));
          fadeLayout.startAnimation(alphaAnimation);
        }
        // Cleared on every run of this case, whichever icon path was taken, before the doors are
        // updated.
        carDashboardFragment.initialLoad = false;
        carDashboardFragment.updateCarDoors();
        return;
      case 13:
        Main_CC4 main_CC4 = (Main_CC4) first;
        Context overlayContext = (Context) second;
        int resumeState = Main_CC4ResumeReceiver.DEFAULT_INDEX;
        // The pending task reference is cleared first, so it is null even when starting the
        // service fails below.
        main_CC4.pendingRunnable = null;
        try {
          Intent overlayIntent = new Intent(overlayContext, CC4OverlayFloat.class);
          Iterable settings = (Iterable) main_CC4.settings;
          // The settings are copied into a new ArrayList so the intent carries them as a
          // serializable list, and the "автопоказ" extra is always true here. Any failure,
          // including settings that are not iterable, is swallowed.
          ArrayList settingsList = new ArrayList<>();
          CollectionUtils.copyInto(settings, settingsList);
          main_CC4.startService(overlayIntent.putExtra("settingCC4", settingsList).putExtra("автопоказ", true));
          return;
        } catch (Throwable ignored) {
          return;
        }
      case 14:
        Main_Double_Screen main_Double_Screen = (Main_Double_Screen) first;
        BitmapDrawable screenBackground = (BitmapDrawable) second;
        // Sets the given bitmap drawable as the background view's background; like any view change
        // this must run on the UI thread.
        View backgroundView = main_Double_Screen.backgroundView;
        backgroundView.setBackground(screenBackground);
        return;
      case 15:
        Main_Interactive main_Interactive = (Main_Interactive) first;
        BitmapDrawable bitmapDrawable = (BitmapDrawable) second;
        int layoutMode = Main_Interactive.DEFAULT_LAYOUT_MODE;
        // Same as case 14, but the background goes onto the view returned by getMainWindowsIA.
        main_Interactive.getMainWindowsIA().setBackground(bitmapDrawable);
        return;
      case 16:
        Main_menu_2024 main_menu_2024 = (Main_menu_2024) first;
        Handler menuHandler = (Handler) second;
        int menuState = Main_menu_2024.INITIAL_STATE;
        SpeedCameraHelper menuSpeedCameraHelper = MainService.lock;
        // Same restart-then-clear sequence as case 11, with the menu activity as context and its
        // own reason string.
        SpeedCameraHelper.restartApp(main_menu_2024, "Меню");
        menuHandler.removeCallbacksAndMessages(null);
        return;
      case 17:
        Main_modern_activity_Ver main_modern_activity_Ver = (Main_modern_activity_Ver) first;
        DispatchingGlobalLayoutListener layoutListener = (DispatchingGlobalLayoutListener) second;
        DisplayMetrics displayMetrics = new DisplayMetrics();
        Object systemService = main_modern_activity_Ver.getSystemService("window");
        ((WindowManager) systemService).getDefaultDisplay().getMetrics(displayMetrics);
        // Splits the screen width W into two side slots of ceil(W/8) and a middle of W minus both.
        // Each of the eight app buttons gets ceil(middle/5). For example, W 1280 gives sides of
        // 160, a middle of 960 and buttons 192 wide, so five fit in the middle at once.
        double screenWidth = displayMetrics.widthPixels;
        double sideWidth = screenWidth / 8.0d;
        int ceil = (int) Math.ceil(sideWidth);
        double middleWidth = screenWidth - (ceil << 1);
        int ceil2 = (int) Math.ceil(sideWidth);
        // -1 is MATCH_PARENT for the height and gravity 17 is Gravity.CENTER. This one params
        // object is shared by the app icon view and the menu button.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ceil2, -1);
        layoutParams.setMargins(0, 0, 0, 0);
        layoutParams.gravity = 17;
        ImageView appIconButton = main_modern_activity_Ver.appIconButton;
        // The app icon button may be null, and is then left alone; the menu button is expected to
        // be present.
        if (appIconButton != null) {
          appIconButton.setScaleType(ImageView.ScaleType.FIT_CENTER);
        }
        View appIconView = main_modern_activity_Ver.appIconButton;
        if (appIconView != null) {
          appIconView.setLayoutParams(layoutParams);
        }
        ImageView iconPackage = main_modern_activity_Ver.appMenuButton;
        iconPackage.setScaleType(ImageView.ScaleType.FIT_CENTER);
        View iconPackageView = main_modern_activity_Ver.appMenuButton;
        iconPackageView.setLayoutParams(layoutParams);
        LinearLayout.LayoutParams iconParams = new LinearLayout.LayoutParams((int) Math.ceil(middleWidth / 5.0d), -1);
        iconParams.setMargins(0, 0, 0, 0);
        iconParams.gravity = 17;
        iconParams.weight = 0.0f;
        // All eight buttons share one LayoutParams instance with weight 0, so each keeps the
        // computed fixed width instead of stretching.
        ImageButton[] imageButtons = {main_modern_activity_Ver.appButton1, main_modern_activity_Ver.appButton2, main_modern_activity_Ver.appButton3, main_modern_activity_Ver.appButton4, main_modern_activity_Ver.appButton5, main_modern_activity_Ver.appButton6, main_modern_activity_Ver.appButton7, main_modern_activity_Ver.appButton8};
        for (int i = 0; i < 8; i++) {
          ImageButton imageButton = imageButtons[i];
          imageButton.setScaleType(ImageView.ScaleType.FIT_CENTER);
          imageButton.setLayoutParams(iconParams);
        }
        View appIconLayout = main_modern_activity_Ver.appIconLayout;
        // Removing the listener from the icon layout's observer keeps later layout passes from
        // running this sizing again. With no layout or no observer, the listener stays registered.
        if (appIconLayout == null) {
          return;
        }
        ViewTreeObserver viewTreeObserver = appIconLayout.getViewTreeObserver();
        if (viewTreeObserver != null) {
          viewTreeObserver.removeOnGlobalLayoutListener(layoutListener);
        }
        return;
      case 18:
        FrameLayout hiddenLayout = (FrameLayout) first;
        SunPanelFragment sunPanelFragment = (SunPanelFragment) second;
        hiddenLayout.setVisibility(View.INVISIBLE);
        // The car frame is visible only when showCar is true and whatShowCentral is not 3.
        // Otherwise it is made invisible and keeps its space.
        sunPanelFragment.getFrameLayoutAuto().setVisibility((!sunPanelFragment.showCar || sunPanelFragment.whatShowCentral == 3) ? View.INVISIBLE : View.VISIBLE);
        return;
      case 19:
        FragmentActivity fragmentActivity = (FragmentActivity) first;
        SunPanelFragment sunPanelFragment2 = (SunPanelFragment) second;
        Object windowService = fragmentActivity.getSystemService("window");
        WindowManager windowManager = (WindowManager) windowService;
        // The two column widths come from screenWidthPart with 2 and 4, each less 8sdp. The row
        // height is a seventh of the window height, taken from the current window metrics on API
        // 30 or later and from the display size before that.
        int columnWidth = SunPanelFragment.screenWidthPart(windowManager, 2) - ((int) fragmentActivity.getResources().getDimension(com.intuit.sdp.R.dimen._8sdp));
        int columnWidth2 = SunPanelFragment.screenWidthPart(windowManager, 4) - ((int) fragmentActivity.getResources().getDimension(com.intuit.sdp.R.dimen._8sdp));
        int rowHeight;
        if (Build.VERSION.SDK_INT >= 30) {
          rowHeight = windowManager.getCurrentWindowMetrics().getBounds().height() / 7;
        } else {
          Point point = new Point();
          windowManager.getDefaultDisplay().getSize(point);
          rowHeight = point.y / 7;
        }
        // Bottom margin for the music buttons is one row height less 7sdp. For example, a 700 px
        // window gives rows of 100 px and, with 7sdp at 14 px, a margin of 86 px.
        int dimension = rowHeight - ((int) fragmentActivity.getResources().getDimension(com.intuit.sdp.R.dimen._7sdp));
        // Sizes are read from the already laid-out left button; before its first layout both are
        // 0.
        int height = sunPanelFragment2.getButtonLeft1().getHeight();
        int width = sunPanelFragment2.getButtonLeft1().getWidth();
        View leftTextView = sunPanelFragment2.linearLayoutLeftText;
        if (leftTextView != null) {
          FrameLayout.LayoutParams leftTextParams = new FrameLayout.LayoutParams(columnWidth2, -1);
          // Each text column is inset from its own side by 16sdp plus the sun icon size. Gravity
          // 8388611 is START and 8388613 is END.
          leftTextParams.setMargins(((int) fragmentActivity.getResources().getDimension(com.intuit.sdp.R.dimen._16sdp)) + sunPanelFragment2.iconSizeSun, 0, 0, 0);
          leftTextParams.gravity = 8388611;
          leftTextView.setLayoutParams(leftTextParams);
        }
        View rightTextView = sunPanelFragment2.linearLayoutRightText;
        if (rightTextView != null) {
          FrameLayout.LayoutParams rightTextParams = new FrameLayout.LayoutParams(columnWidth2, -1);
          rightTextParams.setMargins(0, 0, ((int) fragmentActivity.getResources().getDimension(com.intuit.sdp.R.dimen._16sdp)) + sunPanelFragment2.iconSizeSun, 0);
          rightTextParams.gravity = 8388613;
          rightTextView.setLayoutParams(rightTextParams);
        }
        // The side buttons exist only while the engine runs. Otherwise they are GONE, not
        // merely hidden, so they take no space.
        if (MainService.isEngineRunning) {
          int buttonSize = (int) fragmentActivity.getResources().getDimension(com.intuit.sdp.R.dimen._28sdp);
          sunPanelFragment2.getMusicBack().setVisibility(View.VISIBLE);
          sunPanelFragment2.getMusicForward().setVisibility(View.VISIBLE);
          View leftButton = sunPanelFragment2.getMusicBack();
          FrameLayout.LayoutParams leftButtonParams = new FrameLayout.LayoutParams(buttonSize, buttonSize);
          // Both buttons are anchored bottom-centre (gravity 81), shifted off centre through a
          // margin of radiusSun/1.8 and raised by the row-based margin. For example, a radius of
          // 180 gives a 100 px shift.
          leftButtonParams.setMargins((int) (sunPanelFragment2.radiusSun / 1.8d), 0, 0, dimension);
          leftButtonParams.gravity = 81;
          leftButton.setLayoutParams(leftButtonParams);
          View rightButton = sunPanelFragment2.getMusicForward();
          FrameLayout.LayoutParams rightButtonParams = new FrameLayout.LayoutParams(buttonSize, buttonSize);
          rightButtonParams.setMargins(0, 0, (int) (sunPanelFragment2.radiusSun / 1.8d), dimension);
          rightButtonParams.gravity = 81;
          rightButton.setLayoutParams(rightButtonParams);
          sunPanelFragment2.getMusicBack().setOnClickListener(new ActionClickListener7(fragmentActivity, (byte) 23));
          sunPanelFragment2.getMusicForward().setOnClickListener(new ActionClickListener7(fragmentActivity, (byte) 24));
        } else {
          sunPanelFragment2.getMusicBack().setVisibility(View.GONE);
          sunPanelFragment2.getMusicForward().setVisibility(View.GONE);
        }
        View textviewMusic = sunPanelFragment2.getTextviewMusic();
        // The music text starts 10sdp plus the button width from the left, and its width is cut by
        // the same amount so its right edge stays at columnWidth. For example, columnWidth 600,
        // 10sdp of 20 and a width of 80 give a 500 px view starting at 100.
        ViewGroup.MarginLayoutParams marginLayoutParams = new FrameLayout.LayoutParams(columnWidth - (((int) fragmentActivity.getResources().getDimension(com.intuit.sdp.R.dimen._10sdp)) + width), height);
        marginLayoutParams.setMargins(((int) fragmentActivity.getResources().getDimension(com.intuit.sdp.R.dimen._10sdp)) + width, 0, 0, 0);
        textviewMusic.setLayoutParams(marginLayoutParams);
        sunPanelFragment2.getTextviewMusic().setVisibility(View.VISIBLE);
        View naviView = sunPanelFragment2.linearLayoutNavi;
        if (naviView != null) {
          // The navi block is widthLeftPanel+48 wide and height-8 tall, anchored to the bottom
          // (gravity 80), with a left margin of the button width plus 32 px.
          FrameLayout.LayoutParams naviParams = new FrameLayout.LayoutParams(sunPanelFragment2.widthLeftPanel + 48, height - 8);
          naviParams.setMargins(width + 32, 0, 0, 0);
          naviParams.gravity = 80;
          naviView.setLayoutParams(naviParams);
        }
        // With the sensor ready, the climate block is placed bottom-end (gravity 8388693), beside
        // the buttons and two button heights up, then shown. Otherwise it is only made invisible
        // and keeps its previous layout.
        boolean sensorReady = MainService.sensorReady;
        View tempClimatView = sunPanelFragment2.linearLayoutTempClimat;
        if (sensorReady) {
          if (tempClimatView != null) {
            FrameLayout.LayoutParams tempClimatParams = new FrameLayout.LayoutParams(sunPanelFragment2.widthLeftPanel, height);
            int rightMargin = width + 8;
            tempClimatParams.setMargins(0, 0, rightMargin, height << 1);
            tempClimatParams.gravity = 8388693;
            tempClimatView.setLayoutParams(tempClimatParams);
          }
          View shownTempClimatView = sunPanelFragment2.linearLayoutTempClimat;
          if (shownTempClimatView != null) {
            shownTempClimatView.setVisibility(View.VISIBLE);
            return;
          }
          return;
        } else if (tempClimatView != null) {
          tempClimatView.setVisibility(View.INVISIBLE);
          return;
        } else {
          return;
        }
      case 20:
        ((CarDashboardFragment2) first).getLifecycle().removeObserver(((androidx.lifecycle.LifecycleEventObserver[]) second)[0]);
        return;
      case 21:
        MaterialButton materialButton = (MaterialButton) first;
        Runnable sizeRunnable = (Runnable) second;
        // The size change runs, then the button is laid out again (its saved-params fields are
        // internal to Material).
        sizeRunnable.run();
        materialButton.requestLayout();
        return;
      case 22:
        MediaController mediaController = (MediaController) first;
        MediaNotificationService mediaNotificationService = (MediaNotificationService) second;
        // Acts only while this controller is still the active one and no metadata is cached yet.
        // It stores whatever the controller returns, and refreshes only when that is non-null.
        if (MediaNotificationService.activeController == mediaController && mediaNotificationService.metadata == null) {
          MediaMetadata metadata = mediaController.getMetadata();
          mediaNotificationService.metadata = metadata;
          if (metadata != null) {
            try {
              mediaNotificationService.refreshNowPlaying();
              return;
            } catch (NullPointerException ignored) {
              return;
            }
          } else {
            return;
          }
        } else {
          return;
        }
      case 23:
        ListenerRegistry listenerRegistry = (ListenerRegistry) first;
        ChangeEvent changeEvent = (ChangeEvent) second;
        // Holds the list's lock for the whole pass, so writers that lock the same list cannot
        // change it while listeners are called. Each listener gets the event with false.
        synchronized (listenerRegistry.listeners) {
          List listeners = listenerRegistry.listeners;
          int size = listeners.size();
          int index = 0;
          while (index < size) {
            Object listener = listeners.get(index);
            index++;
            ((ChangeListener) listener).onChange(changeEvent, false);
          }
        }
        return;
      case 24:
        ((androidx.core.content.res.ResourcesCompat.FontCallback) first).onFontRetrieved((Typeface) second);
        return;
      case 25:
        FragmentActivity radarActivity = (FragmentActivity) first;
        RadarSettingsFragment radarSettingsFragment = (RadarSettingsFragment) second;
        // attempt counts tries from 1, and speedcamCount stays -1 until a count is actually read.
        int attempt = 1;
        int speedcamCount = -1;
        try {
          // Counts the stored speed cameras; an SQLiteException is retried up to five attempts in all.
          while (attempt < 6) {
            try {
              AppSqliteOpenHelper appSqliteOpenHelper = new AppSqliteOpenHelper(radarActivity, (byte) 5);
              SQLiteDatabase writableDatabase = appSqliteOpenHelper.getWritableDatabase();
              try {
                Cursor rawQuery = writableDatabase.rawQuery("SELECT COUNT(*) FROM speedcam_dao", null);
                try {
                  if (rawQuery.moveToFirst()) {
                    speedcamCount = rawQuery.getInt(0);
                  }
                } catch (Throwable queryError) {
                  // On a cursor failure the cursor is closed, with any close error suppressed into
                  // the original, which is then rethrown. The database and helper are closed on
                  // both the failure and success paths.
                  TimeConverter.closeAndSuppress(rawQuery, queryError);
                  throw queryError;
                }
                rawQuery.close();
              } catch (Throwable databaseError) {
                writableDatabase.close();
                appSqliteOpenHelper.close();
                throw databaseError;
              }
              writableDatabase.close();
              appSqliteOpenHelper.close();
              break;
            } catch (SQLiteException e) {
              try {
                e.getMessage();
                if (attempt != 5) {
                  Thread.sleep(300L);
                  attempt++;
                  continue;
                }
                break;
              } catch (Exception e2) {
                e2.getMessage();
                break;
              }
            } catch (Exception e) {
              e.getMessage();
              break;
            }
          }
        } finally {
          // Set in finally, so the flag is raised whether or not the count succeeded.
          MainService.running = true;
        }
        // -1 means no count was read, because every attempt failed or the cursor was empty; in
        // that case nothing is stored or posted.
        if (speedcamCount >= 0) {
          radarSettingsFragment.recordCount = speedcamCount;
          PreferenceStore.saveInt(radarActivity, "_rec_speedcam", speedcamCount);
          SettingRadarBinding binding = radarSettingsFragment.binding;
          // The fragment update is posted to the binding's root view, so it runs on that view's UI
          // thread.
          binding.rootView.post(new UiTask(radarSettingsFragment, (byte) 7));
        }
        return;
      case 26:
        // WorkManager TimeLimiter's timeout: first is its work launcher, second the work's token;
        // 3 is WorkInfo.STOP_REASON_TIMEOUT.
        androidx.work.impl.WorkLauncher launcher = (androidx.work.impl.WorkLauncher) first;
        androidx.work.impl.StartStopToken key = (androidx.work.impl.StartStopToken) second;
        launcher.stopWork(key, 3);
        return;
      case 27:
        // %.2f uses the default locale, which may write a comma as the decimal separator; the
        // replace forces a dot, so 3.456 gives "3,46" and then "3.46". elapsedSeconds must box to
        // a floating type for %.2f.
        Object[] timeArgs = new Object[1];
        AccelerationTimerFragment accelerationTimerFragment = (AccelerationTimerFragment) first;
        String warning = (String) second;
        TextView timeView = accelerationTimerFragment.timeView;
        timeArgs[0] = accelerationTimerFragment.elapsedSeconds;
        timeView.setText(String.format("%.2f", timeArgs).replace(",", "."));
        accelerationTimerFragment.warningView.setText(warning);
        return;
      case 28:
        // Same run-then-release order as case 0, with the payloads placed by the two-argument
        // constructor.
        Runnable queuedRunnable = (Runnable) second;
        Releasable queuedReleasable = (Releasable) first;
        try {
          queuedRunnable.run();
          return;
        } finally {
          queuedReleasable.release();
        }
      default:
        // The first payload is a list of string commands and the second is the transformer that
        // sends bytes.
        List commands = (List) first;
        ValueTransformer transformer = (ValueTransformer) second;
        Iterator iterator = commands.iterator();
        while (iterator.hasNext()) {
          String command = (String) iterator.next();
          try {
            // Each command is sent as its UTF-8 bytes through the transformer, with a debug log
            // entry written before and after the send.
            byte[] bytes = command.getBytes(kotlin.text.Charsets.UTF_8);
            VestaHelpers vestaHelpers = AppFacade.helper;
            long sendingAt = System.currentTimeMillis();
            Context logContext = UsbService2024.appContext;
            Context stringContext = UsbService2024.appContext;
            String logTag = stringContext.getString(R.string.setting908);
            vestaHelpers.getClass();
            VestaHelpers.logDebugMessage(logContext, logTag, "TPMS: Отправка: " + command, sendingAt);
            transformer.transform(bytes);
            long sentAt = System.currentTimeMillis();
            Context sentLogContext = UsbService2024.appContext;
            Context sentStringContext = UsbService2024.appContext;
            String sentLogTag = sentStringContext.getString(R.string.setting908);
            VestaHelpers.logDebugMessage(sentLogContext, sentLogTag, "TPMS: Отправлено: " + command, sentAt);
            // Pauses 2 s between sends, skipping the pause after any command equal in content to
            // the list's last element. Three distinct commands therefore take about 4 s of
            // sleeping.
            if (!command.equals(CollectionUtils.lastElement(commands))) {
              Thread.sleep(2000L);
            }
          } catch (InterruptedException e) {
            // An interrupt restores the thread's interrupted flag and stops at once, so the
            // remaining commands and the completion log are skipped.
            Thread.currentThread().interrupt();
            return;
          } catch (Exception e) {
            // Any other failure is logged with the command and the exception, and the loop moves
            // on to the next command.
            VestaHelpers errorHelpers = AppFacade.helper;
            long failedAt = System.currentTimeMillis();
            Context errorContext = UsbService2024.appContext;
            String errorTag = ViewHelpers.getStringNonNull(UsbService2024.appContext, R.string.setting908);
            errorHelpers.getClass();
            VestaHelpers.logDebugMessage(errorContext, errorTag, "TPMS: Ошибка: " + command + " " + e, failedAt);
          }
        }
        // The completion entry is written whenever the loop ends normally, also for an empty list,
        // and whether or not single sends failed.
        VestaHelpers doneHelpers = AppFacade.helper;
        long doneAt = System.currentTimeMillis();
        Context doneContext = UsbService2024.appContext;
        Context doneStringContext = UsbService2024.appContext;
        String doneTag = doneStringContext.getString(R.string.setting908);
        doneHelpers.getClass();
        VestaHelpers.logDebugMessage(doneContext, doneTag, "TPMS: Все команды отправлены", doneAt);
        return;
    }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  // Rethrows any throwable, including checked ones such as InterruptedException, without wrapping it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is unchecked and erased, so the original throwable is thrown as is. The
    // RuntimeException return type only lets callers write throw sneakyThrow(...) so the compiler
    // sees the branch end.
    throw (T) thrown;
  }
}
