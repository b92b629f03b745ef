/*
 * Runs a dashboard overlay as a started Service. On its first successful start command it inflates
 * one layout, detaches the player, carousel, menu icon, program icon, wheel-pressure frame and
 * info tile from it, and adds each of them, the remaining layout and a bare touch view as separate
 * windows through WindowManager. Values come from shared static state, mainly the indexed Setting
 * list VestaXR.weatherItems and fields of MainService and MediaNotificationService. The refresh
 * methods (refreshDashboard, updateCarousel, updateConsumption, updateDoors, updateBelts,
 * updateMediaInfo) read that state afresh on each call and write text, colours and icons into the
 * views. A positional settings list, taken from the start intent or from preferences, decides
 * visibility, theme and layout options, and several fields cache the last shown value so views are
 * restyled only on change. hideOverlay hides the windows and schedules a delayed task, and
 * onDestroy cancels pending work and removes the windows.
 */
package welsafen.VestaGP.deppwi;

import android.app.Service;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewManager;
import android.view.ViewParent;
import android.view.ViewPropertyAnimator;
import android.view.WindowManager;
import android.view.WindowMetrics;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.miririx.TPMSparce;
import com.miririx.TpmsState;
import com.miririx.WeatherPack;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import kotlinx.coroutines.Job;
import welsafen.VestaGP.AlbumPlayerView;
import welsafen.VestaGP.CarouselView;
import welsafen.VestaGP.MainService;
import welsafen.VestaGP.MediaNotificationService;
import welsafen.VestaGP.R;
import welsafen.VestaGP.ShadowTextView;
import welsafen.VestaGP.TurnArrowView;
import welsafen.VestaGP.VestaXR;
import welsafen.VestaGP.WeatherFloat;

import unnamed.ArrayUtils;
import unnamed.CarouselItem2;
import unnamed.CollectionUtils;
import unnamed.ContextColors;
import unnamed.CopyFlashCoroutine;
import unnamed.CoroutineLauncher;
import unnamed.CoroutineScopeHolder;
import unnamed.CoroutineUtils;
import unnamed.DialogUtils;
import unnamed.EmptyLists;
import unnamed.GeoState;
import unnamed.ImageBlinkCoroutine;
import unnamed.LifecycleScopes;
import unnamed.ListUtils;
import unnamed.MainDispatcherHolder;
import unnamed.MapUtils;
import unnamed.MediaActionCallable;
import unnamed.MusicClickListener;
import unnamed.OverlayActionTask;
import unnamed.OverlayClickListener;
import unnamed.OverlayCoroutine;
import unnamed.PreferenceStore;
import unnamed.ResourceUtils;
import unnamed.Setting;
import unnamed.AppFacade;
import unnamed.LongClickHandler;
import unnamed.SpeedCameraHelper;
import unnamed.TaskDispatcher;
import unnamed.Side;
import unnamed.StdlibUtils;
import unnamed.StringUtils;
import unnamed.TaskUtils;
import unnamed.TextUtils2;
import unnamed.TimeConverter;
import unnamed.TouchDismissListener;
import unnamed.ValuePair;
import unnamed.ValueTriple;
import unnamed.VestaHelpers;

/**
 * Most view fields are null until the first onStartCommand build, and onDestroy sets the
 * window-level ones back to null. The refresh methods dereference them directly, so they must not
 * run before that build or after destruction.
 */
public final class CC4OverlayFloat extends Service {
   public static final int DEFAULT_VALUE = 0;
   public ImageView tempEngIcon;
   public CC4OverlayFloatReceiver overlayReceiver;
   public ImageView taskSN;
   public ShadowTextView tvTimeTrip;
   public TextView geoInfo;
   public ShadowTextView tvMileageTrip;
   public TextView CVTGear;
   public ShadowTextView tvNumberRashod;
   public TextView deviceTemp;
   public ShadowTextView tvNumberRPM;
   public TextView tempAirIn;
   public ShadowTextView tvNumberSpeed;
   public TextView CVTGearTempLabel;
   /**
    * Text views that take the accent colour when a theme is applied: the five number tiles,
    * geoInfo, deviceTemp and tempAirIn, with the wheel-pressure views from wheelViews appended
    * after them.
    */
   public ArrayList allTextViews;
   public LinearLayout CVTL;
   /**
    * The five large-number tiles; when setting 16 is true, theme code swaps their background tile
    * drawable.
    */
   public List allTextViewsTop;
   public LinearLayout infoTempAirIn;
   /**
    * Shadow text views found inside the wheel frame only; theme code recolours their floor shadow.
    * The shadow views of the main layout are styled once and not kept.
    */
   public ArrayList allShadowViews;
   /**
    * Wheel code (FL, FR, RL, RR) to its pressure TextView, limited to codes that
    * TpmsState.tpmsWheelControl names at build time; refreshDashboard ignores readings for other
    * codes.
    */
   public LinkedHashMap wheelViews;
   /**
    * Absolute rotation target for the fan icon. It is only ever increased, by 90 or 30 per
    * refresh, so each animate().rotation call turns the icon further and it keeps spinning while a
    * fan level is on.
    */
   public int rotationAngle;
   public LinearLayout linearLayoutClimat;
   public TextView textClimat;
   public ImageView headFood;
   public ImageView lobFoot;
   /**
    * Coroutine that blinks engineCheck. It is cancelled before a replacement is launched, when the
    * error clears, and in onDestroy.
    */
   public Job engineCheckJob;
   public ImageView lob2;
   /**
    * True while the engine-error blink is active, so refreshDashboard acts only on the transitions
    * into and out of the error state.
    */
   public boolean engineBlinking;
   public ImageView climatZaslonka;
   public TextView climatMax;
   public TextView climatAuto;
   /**
    * Set at build time when theme setting 14 is 0 and setting 5 is false. It makes the slow branch
    * of refreshDashboard call applyDayNightTheme, which does nothing while the day state is
    * unchanged.
    */
   public boolean needsColorRefresh;
   public ImageView ventSpeed;
   public ImageView foot;
   public ImageView head;
   /**
    * Obtained in onStartCommand and cleared in onDestroy; hideOverlay and onDestroy skip window
    * operations while it is null.
    */
   public WindowManager windowManager;
   /**
    * rootLayout through touchOverlay hold the views handed to WindowManager, so onDestroy knows
    * what to remove and setViewsOpaque what to reveal.
    */
   public FrameLayout rootLayout;
   public AlbumPlayerView albumPlayerOverlay;
   public ImageView mainMenu;
   public CarouselView carouselOverlay;
   public TurnArrowView arrowLeft;
   public FrameLayout wheelFrame;
   public TurnArrowView arrowRight;
   public FrameLayout infoTile;
   public LinearLayout tileLeftBottom;
   public ImageView mainProgramm;
   public AlbumPlayerView player;
   public CarouselView carouselView;
   /**
    * Delayed-start task (OverlayActionTask variant 2) on mainHandler; any pending one is removed
    * before a new one is posted.
    */
   public OverlayActionTask startRunnable;
   public View touchOverlay;
   public WindowManager.LayoutParams touchLayoutParams;
   public View tile1;
   public View tile2;
   public FrameLayout doorsLayer;
   /**
    * Set by hideOverlay; while it is true, further hideOverlay calls only restart the countdown.
    * onDestroy resets it.
    */
   public boolean overlayHidden;
   public ImageView leftDoorDashboard;
   /**
    * Pending task (OverlayActionTask variant 0) on delayHandler, posted by scheduleRestore; only
    * the latest one stays posted.
    */
   public OverlayActionTask hideRunnable;
   /**
    * Set at the end of a completed build and guards onStartCommand against building a second set
    * of windows.
    */
   public boolean overlayShown;
   public ImageView rightDoorDashboard;
   public boolean actionPending;
   public ImageView rearDoorDashboard;
   public boolean unusedFlag1;
   public ImageView rightRearDoor;
   /**
    * carousel, carouselView and carouselOverlay end up referring to the same CarouselView;
    * updateCarousel writes through this field.
    */
   public CarouselView carousel;
   public ImageView leftRearDoor;
   public AlbumPlayerView albumPlayer;
   public ImageView kapotDashboard;
   /**
    * Raised before a cover-copy coroutine is launched; while it is true, updateMediaInfo starts no
    * further copy.
    */
   public boolean coverLoading;
   public ImageView bagahDashboard;
   /**
    * Album art last applied; updateMediaInfo compares the current art with it using equals before
    * starting a copy.
    */
   public Bitmap lastCover;
   public ImageView mainImage2;
   /**
    * Title text last sent to albumPlayer, so an unchanged title is not sent again;
    * applyDayNightTheme blanks it when setting the title colour fails.
    */
   public String lastTitle;
   public ImageView mainCC4back;
   /**
    * Background for tiles in their normal state. Theme code replaces it, and updateCarousel picks
    * it, redTileDrawable or blueTileDrawable per tile.
    */
   public Drawable lightTileDrawable;
   public ImageView conditionAir;
   public Drawable redTileDrawable;
   public ImageView engineCheck;
   public Drawable blueTileDrawable;
   public ImageView manualBreak;
   public ImageView beltLeft;
   public ImageView beltRight;
   /**
    * The three colour fields start as a colour resource identifier. The theme branches in
    * onStartCommand and applyDayNightTheme overwrite them with resolved colour values, and
    * colorPair and updateCarousel read them.
    */
   public int colorPrimary = R.color.lblue;
   public int colorSecondary = R.color.lblue;
   public int colorTertiary = R.color.lblue;
   /**
    * Fan icon state of tempEngIcon: 0 normal icon, 1 first fan level, 2 second fan level. The
    * initial -1 matches none of them, so the first refresh always loads an icon.
    */
   public int engineIconState = -1;
   /**
    * Delay in milliseconds before the delayed-start task runs when setting 6 is true.
    */
   public final short delayMs;
   /**
    * Both handlers use the main looper; mainHandler carries the delayed-start task, while
    * delayHandler carries the scheduleRestore and init tasks.
    */
   public final Handler mainHandler;
   public final Handler delayHandler;
   /**
    * View and LayoutParams pairs in the order the windows were added; hideOverlay walks them to
    * hide each window.
    */
   public final ArrayList viewParamsList;
   /**
    * The five strings last shown by the carousel, in tile order; updateCarousel rebuilds the tiles
    * only when the new array differs.
    */
   public String[] lastValues;
   /**
    * Screen rectangles of the smaller windows, recorded as they are added in onStartCommand;
    * isInTouchRect tests points against them.
    */
   public final ArrayList touchRects;
   /**
    * Scope for the blink, cover-copy and theme coroutines; onDestroy cancels it.
    */
   public final CoroutineScopeHolder coroutineScope;
   /**
    * Positional option list read by index: 0 carousel tile animation, 1 preference key of an app
    * to launch, 2 hide delay in seconds, 3 wheel frame shown, 4 player buttons, 5 OverlayCoroutine
    * launch, 6 delayed start, 7 green gearbox tile, 8 air-in info and tile2 shown, 9 player shown,
    * 10 carousel tilt, 11 trip time and mileage shown, 12 player top position, 13 carousel top
    * position, 14 theme, 15 cover animation, 16 top tile backgrounds.
    */
   public List settings;
   /**
    * Counter for the slow branch of refreshDashboard, which runs when the incremented value
    * reaches 2 and then resets it to 0. Starting at 3 makes the first call take that branch.
    */
   public int updateTick;
   /**
    * True when belt or brake icons may be showing, so updateBelts hides them once after the last
    * warning clears rather than on every call.
    */
   public boolean beltsReset;
   /**
    * Per wheel code, whether its reading was last styled as normal; a wheel view is restyled only
    * when this flips.
    */
   public final LinkedHashMap lastWheelColored;
   /**
    * Last integer gearbox temperature used for colouring; the start value -60 makes the first
    * reading repaint unless it is exactly -60.
    */
   public int lastCvtTemp;
   /**
    * Last day state applied by applyDayNightTheme; -1 makes the first call apply a theme unless
    * the day state itself is -1.
    */
   public int lastDayState;
   public boolean firstTurnShown;
   public boolean secondTurnShown;

   /**
    * Runs before the Service has a Context, so only plain state is created. Both handlers are
    * bound to the main looper, and the coroutine scope lives until onDestroy cancels it.
    */
   public CC4OverlayFloat() {
      this.delayMs = 200;
      this.mainHandler = new Handler(Looper.getMainLooper());
      this.delayHandler = new Handler(Looper.getMainLooper());
      this.viewParamsList = new ArrayList<>();
      this.lastValues = new String[]{"", "", "", "", ""};
      this.touchRects = new ArrayList<>();
      Job dispatcher = CoroutineUtils.createContext();
      this.coroutineScope = DialogUtils.createScope(TaskUtils.combineEntry(dispatcher, MainDispatcherHolder.MAIN_DISPATCHER));
      this.settings = new ArrayList<>();
      this.updateTick = 3;
      this.beltsReset = true;
      this.lastWheelColored = new LinkedHashMap<>();
      this.lastCvtTemp = -60;
      this.lastDayState = -1;
      this.firstTurnShown = true;
      this.secondTurnShown = true;
   }

   /**
    * Collects the ShadowTextViews under container depth-first and gives each the same floor-shadow
    * and stroke style, with shadowPressDp as the shadow offset. onStartCommand calls it with 15
    * for the main layout and 7 for the wheel frame. The wheel frame has been detached from the
    * layout before the first call, so the two calls touch different views.
    */
   public static ArrayList styleShadowViews(FrameLayout container, float shadowPressDp) {
      ArrayList list = new ArrayList<>();
      collectShadowViews(container, list);

      for (Object element : list) {
         ShadowTextView it = (ShadowTextView) element;
         it.setFloorShadowWidthFactor(1.15F);
         it.setFloorShadowAlpha(140);
         it.setFloorShadowMinWidthDp(8.0F);
         it.setFloorShadowOffsetDp(shadowPressDp);
         it.setTextStrokeAlpha(70);
      }

      return list;
   }

   // Text and border colours of a carousel tile: white while the value is out of range.
   public static final ValuePair colorPair(CC4OverlayFloat overlay, boolean warning) {
      // -1 is the colour integer for opaque white; the pair is (text colour, border colour).
      Integer white = -1;
      if (warning) {
         return new ValuePair(white, white);
      }
      // Normal state: text in colorSecondary, border in colorPrimary.
      return new ValuePair(overlay.colorSecondary, overlay.colorPrimary);
   }

   // Toggles the icon on each call while the warning is active, so it blinks.
   public static void blinkVisibility(ImageView view, boolean active) {
      // An inactive warning always ends invisible but
      // keeps its layout space.
      view.setVisibility(active && view.getVisibility() != View.VISIBLE ? View.VISIBLE : View.INVISIBLE);
   }

   /**
    * Pre-order walk: a matching view is added before its children, so the list follows layout
    * order.
    */
   public static void collectShadowViews(View view, ArrayList out) {
      if (view instanceof ShadowTextView) {
         out.add(view);
      }

      if (view instanceof ViewGroup) {
         ViewGroup group = (ViewGroup) view;
         int count = group.getChildCount();

         for (int i = 0; i < count; ++i) {
            collectShadowViews(group.getChildAt(i), out);
         }
      }
   }

   /**
    * Setters for the climate views; onStartCommand fills them from the layout, and
    * refreshDashboard passes them to VestaHelpers.updateClimateViews.
    */
   public final void setClimatMax(TextView view) {
      this.climatMax = view;
   }

   public final void setClimatZaslonka(ImageView view) {
      this.climatZaslonka = view;
   }

   public final void setFoot(ImageView view) {
      this.foot = view;
   }

   public final void setHead(ImageView view) {
      this.head = view;
   }

   public final void setHeadFood(ImageView view) {
      this.headFood = view;
   }

   public final void setLinearLayoutClimat(LinearLayout layout) {
      this.linearLayoutClimat = layout;
   }

   public final void setLob2(ImageView view) {
      this.lob2 = view;
   }

   public final void setLobFoot(ImageView view) {
      this.lobFoot = view;
   }

   public final void setTextClimat(TextView view) {
      this.textClimat = view;
   }

   public final void setVentSpeed(ImageView view) {
      this.ventSpeed = view;
   }

   public final void setClimatAuto(TextView view) {
      this.climatAuto = view;
   }

   /**
    * Builds the five carousel tiles: voltage (item 18), engine temperature (17), fuel or gas level
    * (3 or 4), range (5) and average consumption (7). A warning tile gets white text through
    * colorPair and a red or blue background. Only the five formatted strings are compared with
    * lastValues, so a colour-only change, such as a theme switch or item 14 leaving zero, reaches
    * the carousel with the next text change. Any Throwable is swallowed and leaves the carousel as
    * it was.
    */
   public final void updateCarousel() {
      try {
         Setting voltage = (Setting) VestaXR.weatherItems.get(18);
         String voltageStr = voltage.formatValue(1);
         // The battery warning needs item 14 (RPM) above zero and voltage under 13.0. For example,
         // 12.6 with item 14 at 800 warns, while 12.6 with item 14 at 0 shows as normal.
         boolean batteryLow = (int) ((Setting) VestaXR.weatherItems.get(14)).value > 0 && voltage.value < 13.0F;
         ValuePair voltageColors = colorPair(this, batteryLow);
         int voltageText = ((Number) voltageColors.first).intValue();
         int voltageBorder = ((Number) voltageColors.second).intValue();
         Drawable voltageBg = batteryLow ? this.redTileDrawable : this.lightTileDrawable;

         Setting engineTemp = (Setting) VestaXR.weatherItems.get(17);
         String tempStr = engineTemp.formatValue(0);
         // The lower bound of the normal temperature band comes from AppFacade.timeoutSeconds, and
         // the upper bound is 103.0. With a bound of 80, a reading of 90 is normal, and 79.5 is
         // cold because it truncates to 79. A reading of 103.5 is neither normal nor cold, so it
         // gets the red tile.
         int normalLow = AppFacade.timeoutSeconds;
         float tempValue = engineTemp.value;
         boolean normal = normalLow <= tempValue && tempValue <= 103.0F;
         boolean cold = (int) tempValue < normalLow;
         Drawable tempBg = normal ? this.lightTileDrawable : (cold ? this.blueTileDrawable : this.redTileDrawable);
         // Text and border turn white whether the engine is too cold or too hot.
         ValuePair tempColors = colorPair(this, !normal);
         int tempText = ((Number) tempColors.first).intValue();
         int tempBorder = ((Number) tempColors.second).intValue();

         // In gas mode the gas item 4 and fuelLabel take the place of fuel item 3 and its title.
         Setting fuel = (Setting) (MainService.fuelMode ? VestaXR.weatherItems.get(4) : VestaXR.weatherItems.get(3));
         String fuelPctStr = fuel.formatValue(1);
         // Fuel warns below MainService.percentThreshold; the comparison uses the unformatted
         // value.
         boolean fuelLow = fuel.value < MainService.percentThreshold;
         ValuePair fuelColors = colorPair(this, fuelLow);
         int fuelTextColor = ((Number) fuelColors.first).intValue();
         int fuelBorderColor = ((Number) fuelColors.second).intValue();
         Drawable fuelBg = fuelLow ? this.redTileDrawable : this.lightTileDrawable;

         Setting range = (Setting) VestaXR.weatherItems.get(5);
         float rangeValue = range.value;
         String tripStr;
         // Range shows as ∞ when it is infinite or its truncated value exceeds 1000. For example,
         // 1000.9 truncates to 1000 and is still formatted, while 1001.2 becomes ∞.
         if ((int) rangeValue <= 1000 && !Float.isInfinite(rangeValue)) {
            tripStr = range.formatValue(0);
         } else {
            tripStr = "∞";
         }

         Setting average = (Setting) VestaXR.weatherItems.get(7);
         float averageValue = average.value;
         // Average consumption shows as ∞ above 50.0 or when infinite; 50.0 itself is formatted
         // with one decimal.
         String rangeStr = !(averageValue > 50.0F) && !Float.isInfinite(averageValue) ? average.formatValue(1) : "∞";
         String[] currentValues = new String[]{voltageStr, tempStr, fuelPctStr, tripStr, rangeStr};
         // Arrays.equals compares element by element, so a fresh array with the same texts does
         // not trigger a rebuild.
         if (!Arrays.equals(currentValues, this.lastValues)) {
            this.lastValues = currentValues;
            // The third tile's title follows MainService.fuelMode, like the value it labels.
            String fuelTitle = MainService.fuelMode ? MainService.fuelLabel : "Топливо";
            CarouselItem2[] items = new CarouselItem2[5];
            // The voltage, temperature and fuel tiles pass their border colour twice, whereas the
            // range and average tiles pass colorTertiary as the last colour.
            items[0] = new CarouselItem2("Напряжение", voltageStr, voltage.suffix, voltageBg, voltageText, voltageBorder, voltageBorder);
            items[1] = new CarouselItem2("Температура", tempStr, engineTemp.suffix, tempBg, tempText, tempBorder, tempBorder);
            items[2] = new CarouselItem2(fuelTitle, fuelPctStr, fuel.suffix, fuelBg, fuelTextColor, fuelBorderColor, fuelBorderColor);
            // The range and average tiles have no warning state and always use the normal drawable
            // and theme colours.
            items[3] = new CarouselItem2("Запас хода", tripStr, range.suffix, this.lightTileDrawable, this.colorSecondary, this.colorPrimary, this.colorTertiary);
            items[4] = new CarouselItem2("Средний расход", rangeStr, average.suffix, this.lightTileDrawable, this.colorSecondary, this.colorPrimary, this.colorTertiary);
            this.carousel.setItems(ListUtils.asList(items));
         }
      } catch (Throwable ignored) {
      }
   }

   /**
    * Shows consumption per hundred distance units, from item 16 and MainService.tripDistance,
    * scaled by MainService.gasFactor in gas mode. Below a distance of 20, the raw item value is
    * shown unconverted. From 20 on, it is consumption × 100 / distance, so 6.0 over 40 gives 15.0.
    */
   public final void updateConsumption() {
      double distance = MainService.tripDistance;
      float consumption = ((Setting) VestaXR.weatherItems.get(16)).value;
      if (MainService.fuelMode) {
         consumption *= (float) MainService.gasFactor;
      }

      float perHundred = !(distance < 20.0) ? (float) (consumption * 100.0F / distance) : consumption;
      // Multiplying by 10, rounding to an int and dividing by 10.0 leaves at most one decimal
      // place in the text.
      this.getTvNumberRashod().setText(String.valueOf(TimeConverter.roundToInt(perHundred * 10.0F) / 10.0));
   }

   /**
    * The fast part (RPM, speed, fan icon) runs on each call, and the rest runs on every second
    * call as paced by updateTick. Views are used without null checks, so the windows must already
    * be built.
    */
   public final void refreshDashboard() {
      Integer white = -1;
      // Item 14 is divided by 10, rounded and multiplied back, so RPM is shown as a multiple of
      // ten.
      this.getTvNumberRPM().setText(String.valueOf(TimeConverter.roundToInt(((Setting) VestaXR.weatherItems.get(14)).value / 10.0F) * 10));
      TextView speedView = this.getTvNumberSpeed();
      Setting speed = (Setting) VestaXR.weatherItems.get(15);
      Integer zero = 0;
      speedView.setText(speed.formatValue(0));
      ImageView engineIcon = this.tempEngIcon;
      // Item 53 selects the second fan level and item 52 the first, with 53 winning when both are
      // on. The image and tint are reloaded only when engineIconState changes.
      if (((Setting) VestaXR.weatherItems.get(53)).isOn()) {
         if (this.engineIconState != 2) {
            engineIcon.setImageResource(R.drawable.vent_speed2);
            engineIcon.setColorFilter(-2621440, PorterDuff.Mode.SRC_IN);
            this.engineIconState = 2;
         }

         // rotation() animates to an absolute angle. Because rotationAngle then grows by 90, the
         // next call turns the icon a further quarter turn.
         ViewPropertyAnimator animator = engineIcon.animate();
         if (animator != null) {
            animator.rotation(this.rotationAngle);
         }

         this.rotationAngle += 90;
      } else {
         boolean fanLow = ((Setting) VestaXR.weatherItems.get(52)).isOn();
         int state = this.engineIconState;
         if (fanLow) {
            if (state != 1) {
               engineIcon.setImageResource(R.drawable.vent_speed1);
               engineIcon.setColorFilter(-1016803, PorterDuff.Mode.SRC_IN);
               this.engineIconState = 1;
            }

            ViewPropertyAnimator animator = engineIcon.animate();
            if (animator != null) {
               animator.rotation(this.rotationAngle);
            }

            // The first fan level uses a smaller step of 30 degrees per call instead of 90, so the
            // icon turns more slowly.
            this.rotationAngle += 30;
         } else if (state != 0) {
            ViewPropertyAnimator animator = engineIcon.animate();
            if (animator != null) {
               animator.rotation(0.0F);
            }

            engineIcon.setImageResource(R.drawable.temp_eng_2);
            this.engineIconState = 0;
         }
      }

      // The icon is shown only while a fan level is on, that is, in state 1 or 2.
      boolean iconVisible = this.engineIconState != 0;
      VestaHelpers.setVisibleOrInvisible(iconVisible, this.tempEngIcon);
      // Slow branch. With updateTick starting at 3, calls 1, 3, 5 and so on take it: the first
      // call reaches 4 and resets to 0, the second reaches only 1, and the third reaches 2.
      if (++this.updateTick >= 2) {
         this.updateTick = 0;
         // The location line joins MainService.locationText and GeoState.locationDetail with a ▶
         // separator.
         this.geoInfo.setText(MainService.locationText + " \u25b6 " + GeoState.locationDetail);
         this.updateCarousel();
         boolean airOn = ((Setting) VestaXR.weatherItems.get(54)).isOn();
         VestaHelpers.setVisibleOrInvisible(airOn, this.conditionAir);
         // Only set in automatic theme without the theme coroutine; applyDayNightTheme does
         // nothing while the day state is unchanged.
         if (this.needsColorRefresh) {
            this.applyDayNightTheme();
         }

         // Trip distance is odometer item 0 minus MainService.mileageAtStart, kept to one decimal.
         // For example, 12345.67 − 12300.0 = 45.67, which becomes 456.7 after scaling and about
         // 45.7 after rounding.
         double mileage = TimeConverter.roundToInt((((Setting) VestaXR.weatherItems.get(0)).value - MainService.mileageAtStart) * 10.0F) / 10.0;
         this.getTvMileageTrip().setText(String.valueOf(mileage));
         // Shows 00:00 while item 14 (RPM) is 0. Otherwise it shows the time since
         // lastAlertTime2, converted from uptime milliseconds to whole seconds.
         this.getTvTimeTrip().setText((int) ((Setting) VestaXR.weatherItems.get(14)).value != 0
               ? TaskUtils.formatDurationDaysHms((SystemClock.uptimeMillis() - MainService.lastAlertTime2) / 1000L) : "00:00");
         // An engine error means item 40 is above zero, and only the edges act. On the first error
         // tick, the icon is made visible, any tracked blink job is cancelled and
         // ImageBlinkCoroutine is launched on the main dispatcher. On the first clear tick, the
         // job is cancelled and the icon is hidden.
         View engineView = this.engineCheck;
         boolean engineError = (int) ((Setting) VestaXR.weatherItems.get(40)).value > 0;
         CoroutineScopeHolder scope = this.coroutineScope;
         boolean blinking = this.engineBlinking;
         if (engineError) {
            if (!blinking) {
               this.engineBlinking = true;
               engineView.setVisibility(View.VISIBLE);
               Job job = this.engineCheckJob;
               if (job != null) {
                  job.cancel(null);
               }

               this.engineCheckJob = CoroutineLauncher.launch(scope, MainDispatcherHolder.MAIN_DISPATCHER, null, new ImageBlinkCoroutine(engineView, null, (byte) 0), 2);
            }
         } else if (blinking) {
            this.engineBlinking = false;
            Job job = this.engineCheckJob;
            if (job != null) {
               job.cancel(null);
            }

            engineView.setVisibility(View.INVISIBLE);
         }

         this.tempAirIn.setText(VestaHelpers.formatSignedValue().concat("\u00b0C"));
         // The task icon image is chosen only while GPS is enabled (error image while recording,
         // wait image otherwise), and its visibility follows gpsEnabled either way.
         if (MainService.gpsEnabled) {
            if (MainService.recording) {
               this.getTaskSN().setImageResource(R.drawable.task128_error);
            } else {
               this.getTaskSN().setImageResource(R.drawable.task128_wait);
            }
         }

         VestaHelpers.setVisibleOrInvisible(MainService.gpsEnabled, this.getTaskSN());
         // Climate views are updated only while MainService.sensorReady is true; otherwise they
         // keep their last state.
         if (MainService.sensorReady) {
            VestaHelpers.updateClimateViews(16, null, this.textClimat, this.climatMax, this.climatAuto, this.ventSpeed, this.foot, this.head, this.headFood, this.lobFoot, this.lob2, this.climatZaslonka);
         }

         // The gearbox block is skipped for the manual gearbox label. Its text updates on each
         // slow tick, but colours are recomputed only when the integer temperature differs from
         // lastCvtTemp.
         if (!StdlibUtils.areEqual(MainService.gearboxLabel, "МКПП")) {
            int cvtTemp = (int) ((Setting) VestaXR.weatherItems.get(13)).value;
            ResourceUtils.setTextWithLabel(((Setting) VestaXR.weatherItems.get(13)).formatValue(0), "\u00b0C | ", MainService.prefixP, this.CVTGear);
            if (this.lastCvtTemp != cvtTemp) {
               ValueTriple colors;
               // Below 20 the tile is blue, above 109 it is red, and from 20 to 109 with setting 7
               // true it is green, in each case with white text. Otherwise there is no background
               // (resource 0), theme-coloured text and a blue label. For example, 15 gives blue,
               // 109 normal and 110 red.
               if (cvtTemp < 20) {
                  colors = new ValueTriple(white, white, R.drawable.tile_3d_background_blue);
               } else if (cvtTemp > 109) {
                  colors = new ValueTriple(white, white, R.drawable.tile_3d_background_red);
               } else if (StdlibUtils.areEqual(this.settings.get(7), Boolean.TRUE)) {
                  colors = new ValueTriple(white, white, R.drawable.tile_3d_background_green);
               } else {
                  // Theme 0 picks the light colour only when the day state is 4, theme 1 always
                  // picks it, and any other theme picks grey. This reads setting 14 with get, so
                  // the list must have at least fifteen entries.
                  Object theme = this.settings.get(14);
                  colors = new ValueTriple(StdlibUtils.areEqual(theme, zero)
                        ? (WeatherPack.астрономическоеВремяСуток == 4
                        ? ContextColors.getColor(this.getCvtLayout().getContext(), R.color.lblue)
                        : ContextColors.getColor(this.getCvtLayout().getContext(), R.color.sgray))
                        : (StdlibUtils.areEqual(theme, Integer.valueOf(1))
                        ? ContextColors.getColor(this.getCvtLayout().getContext(), R.color.lblue)
                        : ContextColors.getColor(this.getCvtLayout().getContext(), R.color.sgray)),
                        ContextColors.getColor(this.getCvtLayout().getContext(), R.color.blue), zero);
               }

               int textColor = ((Number) colors.first).intValue();
               int labelColor = ((Number) colors.second).intValue();
               int background = ((Number) colors.third).intValue();
               this.CVTGear.setTextColor(textColor);
               this.CVTGearTempLabel.setTextColor(labelColor);
               this.getCvtLayout().setBackgroundResource(background);
               this.lastCvtTemp = cvtTemp;
            }
         }

         // Device temperature comes from item 12, shown without decimals.
         ResourceUtils.setTextWithUnit(((Setting) VestaXR.weatherItems.get(12)).formatValue(0), "\u00b0C", this.deviceTemp);
         // TPMS readings are copied into a list of (wheel code, data) pairs before use. An empty
         // map leaves the shared empty list, one entry becomes a one-element list, and more
         // entries become an ArrayList in the map's iteration order.
         Map wheelReadings = MainService.getTpmsWheelMap();
         List readingList = EmptyLists.EMPTY;
         if (wheelReadings.size() != 0) {
            Iterator iterator = wheelReadings.entrySet().iterator();
            if (iterator.hasNext()) {
               Map.Entry entry = (Map.Entry) iterator.next();
               if (!iterator.hasNext()) {
                  readingList = StdlibUtils.listOf(new ValuePair(entry.getKey(), entry.getValue()));
               } else {
                  ArrayList pairs = new ArrayList<>(wheelReadings.size());
                  pairs.add(new ValuePair(entry.getKey(), entry.getValue()));

                  do {
                     Map.Entry next = (Map.Entry) iterator.next();
                     pairs.add(new ValuePair(next.getKey(), next.getValue()));
                  } while (iterator.hasNext());

                  readingList = pairs;
               }
            }
         }

         for (ValuePair pair : (List<ValuePair>) readingList) {
            String wheel = (String) pair.first;
            com.miririx.TpmsState.WheelData data = (com.miririx.TpmsState.WheelData) pair.second;
            // Wheels without a view in wheelViews are skipped.
            TextView view = (TextView) this.wheelViews.get(wheel);
            if (view == null) {
               continue;
            }

            // Pressure is formatted with one decimal and Locale.US, so the decimal separator is a
            // dot whatever the device locale.
            TextUtils2.setFormattedText(new Object[]{data.getPressure()}, 1, Locale.US, "%.1f", view);
            boolean wheelNormal = VestaHelpers.isWheelNormal(data);
            // Background, padding and colour are reapplied only when the normal/abnormal state
            // differs from the one stored for this wheel.
            if (!StdlibUtils.areEqual(this.lastWheelColored.get(wheel), wheelNormal)) {
               view.setBackgroundResource(wheelNormal ? 0 : R.drawable.tile_3d_background_red);
               // Changing the background resource can replace the view's padding with the
               // drawable's, so horizontal padding is set back to R.dimen._4sdp and vertical
               // padding to 0 each time.
               int padding = (int) this.getResources().getDimension(R.dimen._4sdp);
               view.setPadding(padding, 0, padding, 0);
               int color;
               if (wheelNormal) {
                  Resources resources = this.getResources();
                  // Theme is read defensively here, with a missing or non-Integer setting 14
                  // counting as 0. Theme 0 then follows the day state (4 gives the light colour),
                  // 1 is light and any other value is grey.
                  Object themeSetting = CollectionUtils.getOrNull(this.settings, 14);
                  Integer themeValue = themeSetting instanceof Integer ? (Integer) themeSetting : null;
                  int theme = themeValue != null ? themeValue : 0;
                  color = resources.getColor((theme != 0 ? theme == 1 : WeatherPack.астрономическоеВремяСуток == 4)
                        ? R.color.lblue : R.color.sgray, null);
               } else {
                  // Abnormal readings get white text on the red tile.
                  color = -1;
               }

               view.setTextColor(color);
               this.lastWheelColored.put(wheel, wheelNormal);
            }
         }
      }
   }

   /**
    * Converts width and height into right and bottom edges: (0, 300, 640, 400) stores the
    * rectangle 0,300 – 640,700.
    */
   public final void addTouchRect(int left, int top, int width, int height) {
      Rect rect = new Rect(left, top, width + left, height + top);
      this.touchRects.add(rect);
   }

   /**
    * Mirrors MediaNotificationService into the album player. State 3 sets playing and state 2 sets
    * not playing; both refresh the cover, and other states change nothing. The title is handled
    * only in state 3.
    */
   public final void updateMediaInfo() {
      if (MediaNotificationService.playbackState == 3) {
         String displayText = MediaNotificationService.title;
         // The title is skipped when both artist and title are empty.
         if (!MediaNotificationService.artist.equals("") || !displayText.equals("")) {
            // A title of exactly "MHz" is shown under the artist, on a second line.
            if (displayText.equals("MHz")) {
               displayText = TextUtils2.concat(MediaNotificationService.artist, "\n", displayText);
            }

            if (!StdlibUtils.areEqual(this.lastTitle, displayText)) {
               this.lastTitle = displayText;
               this.albumPlayer.setTitle(displayText);
            }
         }

         Bitmap art = MediaNotificationService.albumArt;
         // A copy is launched only when art exists, differs from lastCover and no copy is in
         // flight. coverLoading is raised first, so the next call does not launch another.
         if (art != null && !art.equals(this.lastCover) && !this.coverLoading) {
            Bitmap bitmap = MediaNotificationService.albumArt;
            if (bitmap != null) {
               this.coverLoading = true;
               CoroutineLauncher.launch(this.coroutineScope, null, null, new CopyFlashCoroutine(this, bitmap, null, (byte) 1), 3);
            }
         }

         this.albumPlayer.setPlaying(true);
      } else if (MediaNotificationService.playbackState == 2) {
         // The paused state repeats the cover check but leaves the title alone.
         Bitmap art = MediaNotificationService.albumArt;
         if (art != null && !art.equals(this.lastCover) && !this.coverLoading) {
            Bitmap bitmap = MediaNotificationService.albumArt;
            if (bitmap != null) {
               this.coverLoading = true;
               CoroutineLauncher.launch(this.coroutineScope, null, null, new CopyFlashCoroutine(this, bitmap, null, (byte) 1), 3);
            }
         }

         this.albumPlayer.setPlaying(false);
      }
   }

   /**
    * Shows open doors on the car picture, with doorsLayer turning orange while
    * MainService.doorsOpen is true. Models other than VestaSW and VestaNG2024SW use the 2021
    * images, which have an open and a closed picture per door. Those two models have only open
    * pictures and pass 0 for closed. A NullPointerException anywhere clears the orange background
    * and skips the rest.
    */
   public final void updateDoors() {
      Integer noImage = 0;
      try {
         if (MainService.doorsOpen) {
            this.doorsLayer.setBackgroundResource(R.drawable.tile_3d_background_orange);
         } else {
            this.doorsLayer.setBackgroundResource(0);
         }

         String model = MainService.carModel;
         if (!StdlibUtils.areEqual(model, "VestaSW") && !StdlibUtils.areEqual(model, "VestaNG2024SW")) {
            // Items 31 and 32 drive the front doors, 29 kapotDashboard and 30 bagahDashboard;
            // kapotDashboard and bagahDashboard have no closed picture in any model.
            VestaHelpers.setDoorImage(((Setting) VestaXR.weatherItems.get(31)).isOn(), R.drawable.car_fone_2021_fl_open,
                  R.drawable.car_fone_2021_fl_close, this.leftDoorDashboard);
            VestaHelpers.setDoorImage(((Setting) VestaXR.weatherItems.get(32)).isOn(), R.drawable.car_fone_2021_rf_open,
                  R.drawable.car_fone_2021_rf_close, this.rightDoorDashboard);
            VestaHelpers.setDoorImage(((Setting) VestaXR.weatherItems.get(29)).isOn(), R.drawable.car_fone_2021_kapot_open,
                  noImage, this.kapotDashboard);
            VestaHelpers.setDoorImage(((Setting) VestaXR.weatherItems.get(30)).isOn(), R.drawable.car_fone_2021_bagag_open,
                  noImage, this.bagahDashboard);
            // VestaNG2024 shows the two rear doors separately; the other models in this branch
            // show one combined rear image, open when item 33 or 34 is on.
            if (StdlibUtils.areEqual(MainService.carModel, "VestaNG2024")) {
               // The flag triple matches which rear views get an image next: the two separate ones
               // here, the combined one in the other branch.
               VestaHelpers.setRearDoorsVisibility(this.getLeftRearDoor(), this.getRightRearDoor(), this.getRearDoorDashboard(), true, true, false);
               VestaHelpers.setDoorImage(((Setting) VestaXR.weatherItems.get(33)).isOn(), R.drawable.car_fone_2021_left_open_rear,
                     R.drawable.car_fone_2021_left_close_rear, this.getLeftRearDoor());
               VestaHelpers.setDoorImage(((Setting) VestaXR.weatherItems.get(34)).isOn(), R.drawable.car_fone_2021_right_open_rear,
                     R.drawable.car_fone_2021_right_close_rear, this.getRightRearDoor());
               return;
            }

            VestaHelpers.setRearDoorsVisibility(this.getLeftRearDoor(), this.getRightRearDoor(), this.getRearDoorDashboard(), false, false, true);
            VestaHelpers.setDoorImage(((Setting) VestaXR.weatherItems.get(33)).isOn() || ((Setting) VestaXR.weatherItems.get(34)).isOn(),
                  R.drawable.car_fone_2021_rr_open, R.drawable.car_fone_2021_rr_close, this.getRearDoorDashboard());
            return;
         }

         VestaHelpers.setDoorImage(((Setting) VestaXR.weatherItems.get(31)).isOn(), R.drawable.vestasw_front_left, noImage, this.leftDoorDashboard);
         VestaHelpers.setDoorImage(((Setting) VestaXR.weatherItems.get(32)).isOn(), R.drawable.vestasw_front_right, noImage, this.rightDoorDashboard);
         VestaHelpers.setDoorImage(((Setting) VestaXR.weatherItems.get(29)).isOn(), R.drawable.vestasw_kapot, noImage, this.kapotDashboard);
         VestaHelpers.setDoorImage(((Setting) VestaXR.weatherItems.get(30)).isOn(), R.drawable.vestasw_bagag, noImage, this.bagahDashboard);
         // VestaNG2024SW mirrors VestaNG2024 with separate rear doors; VestaSW falls through to
         // the combined rear image.
         if (StdlibUtils.areEqual(MainService.carModel, "VestaNG2024SW")) {
            VestaHelpers.setRearDoorsVisibility(this.getLeftRearDoor(), this.getRightRearDoor(), this.getRearDoorDashboard(), true, true, false);
            VestaHelpers.setDoorImage(((Setting) VestaXR.weatherItems.get(33)).isOn(), R.drawable.vestasw_rear_left, noImage, this.getLeftRearDoor());
            VestaHelpers.setDoorImage(((Setting) VestaXR.weatherItems.get(34)).isOn(), R.drawable.vestasw_rear_right, noImage, this.getRightRearDoor());
            return;
         }

         VestaHelpers.setRearDoorsVisibility(this.getLeftRearDoor(), this.getRightRearDoor(), this.getRearDoorDashboard(), false, false, true);
         VestaHelpers.setDoorImage(((Setting) VestaXR.weatherItems.get(33)).isOn() || ((Setting) VestaXR.weatherItems.get(34)).isOn(),
               R.drawable.vestasw_rear_both, noImage, this.getRearDoorDashboard());
      } catch (NullPointerException e) {
         this.doorsLayer.setBackgroundResource(0);
      }
   }

   /**
    * Restarts the hide countdown. Any pending task is removed, and a new OverlayActionTask variant
    * 0 is posted on delayHandler after the number of seconds in setting 2. A setting of 8 gives
    * 8000 ms, and a missing or non-Integer entry gives the default 5000 ms.
    */
   public final void scheduleRestore() {
      OverlayActionTask previous = this.hideRunnable;
      Handler handler = this.delayHandler;
      if (previous != null) {
         handler.removeCallbacks(previous);
      }

      this.hideRunnable = new OverlayActionTask(this, (byte) 0);
      Object delaySetting = CollectionUtils.getOrNull(this.settings, 2);
      Integer seconds = delaySetting instanceof Integer ? (Integer) delaySetting : null;
      long delay = (seconds != null ? seconds.intValue() : 5) * 1000L;
      handler.postDelayed(this.hideRunnable, delay);
   }

   /**
    * Hides the overlay windows once, then lets scheduleRestore start the countdown; a second call
    * while hidden only restarts the countdown.
    */
   public final void hideOverlay() {
      if (this.overlayHidden) {
         this.scheduleRestore();
         return;
      }

      this.overlayHidden = true;
      ViewManager manager = this.windowManager;
      if (manager != null) {
         for (Object element : this.viewParamsList) {
            ValuePair pair = (ValuePair) element;
            View view = (View) pair.first;
            WindowManager.LayoutParams params = (WindowManager.LayoutParams) pair.second;
            // Each window is handled in its own try, so one failing view does not stop the rest.
            try {
               view.setVisibility(View.INVISIBLE);
               // The root layout is made invisible but keeps its window flags. The other windows
               // also stop receiving touches, and that flag stays set on the params object stored
               // in viewParamsList.
               if (view != this.rootLayout) {
                  // FLAG_NOT_TOUCHABLE
                  params.flags |= 0x10;
                  manager.updateViewLayout(view, params);
               }
            } catch (Exception ignored) {
            }
         }
      }

      try {
         // Announces the hide with the Weather_HIDE action; a failure to send is ignored.
         this.sendBroadcast(new Intent("Weather_HIDE"));
      } catch (Throwable ignored) {
      }

      this.scheduleRestore();
   }

   // True when the point lies on one of the overlay windows or on the weather widget.
   public final boolean isInTouchRect(float x, float y) {
      // Edges count as inside (<= on right and bottom), unlike Rect.contains, which excludes them,
      // so for the rectangle 0,300 – 640,700 the point (640, 700) matches. WeatherFloat.bounds is
      // checked last and only when it is not null.
      for (Object element : this.touchRects) {
         Rect rect = (Rect) element;
         if (x >= rect.left && x <= rect.right && y >= rect.top && y <= rect.bottom) {
            return true;
         }
      }

      Rect weatherRect = WeatherFloat.bounds;
      return weatherRect != null && x >= weatherRect.left && x <= weatherRect.right && y >= weatherRect.top && y <= weatherRect.bottom;
   }

   /**
    * Applies the day or night look only when WeatherPack's day state has changed since the last
    * call, with state 4 counting as day. Day uses the light-blue accent, cc4_day background,
    * light-blue tile and black shadows. Other states use the grey accent, cc4_night, black tile
    * and grey shadows. It ends by broadcasting setColor with setting 14.
    */
   public final void applyDayNightTheme() {
      int nowState = WeatherPack.астрономическоеВремяСуток;
      boolean isDay = nowState == 4;
      if (this.lastDayState != nowState) {
         this.lastDayState = nowState;
         int accentRes;
         int bgRes;
         int topTileRes;
         if (isDay) {
            accentRes = R.color.lblue;
            bgRes = R.drawable.cc4_day;
            topTileRes = R.drawable.tile_3d_background_blue_light;
         } else {
            bgRes = R.drawable.cc4_night;
            topTileRes = R.drawable.tile_3d_background_black;
            accentRes = R.color.sgray;
         }

         int accentClr = ContextColors.getColor(this, accentRes);
         // Setting 16 is unboxed directly, so it must be a non-null Boolean.
         if ((Boolean) this.settings.get(16)) {
            for (TextView view : (List<TextView>) this.allTextViewsTop) {
               view.setBackgroundResource(topTileRes);
            }
         }

         this.getArrowLeft().setArrowColor(accentClr);
         this.getArrowRight().setArrowColor(accentClr);
         this.colorSecondary = accentClr;
         this.colorPrimary = accentClr;
         this.colorTertiary = accentClr;
         // lightTileDrawable and tileLeftBottom get separate drawable objects loaded from the same
         // resource.
         this.lightTileDrawable = this.getResources().getDrawable(topTileRes, null);
         this.tileLeftBottom.setBackground(this.getResources().getDrawable(topTileRes, null));

         for (Object view : this.allTextViews) {
            ((TextView) view).setTextColor(accentClr);
         }

         Drawable targetDw = ContextColors.getDrawable(this, bgRes);
         Drawable currentDw = this.getMainCC4back().getDrawable();
         // Cross-fades from the current picture over 200 ms when there is one and it is a
         // different object, since Drawable equality is identity; otherwise the new picture is set
         // directly.
         if (currentDw != null && !currentDw.equals(targetDw)) {
            TransitionDrawable transition = new TransitionDrawable(new Drawable[]{currentDw, targetDw});
            transition.setCrossFadeEnabled(true);
            this.getMainCC4back().setImageDrawable(transition);
            transition.startTransition(200);
         } else {
            this.getMainCC4back().setImageDrawable(targetDw);
         }

         int shadowColor;
         if (isDay) {
            shadowColor = this.getResources().getColor(R.color.black, null);
         } else {
            shadowColor = this.getResources().getColor(R.color.sgray, null);
         }

         this.getCarouselView().setColorShadow(shadowColor);

         for (Object view : this.allShadowViews) {
            ((ShadowTextView) view).setFloorShadowColor(shadowColor);
         }

         this.getPlayer().setShadowColor(shadowColor);

         // If setting the title colour throws, lastTitle is blanked so that the next
         // updateMediaInfo with a non-empty title sends it again.
         try {
            this.getPlayer().setTitleColor(accentClr);
         } catch (Throwable e) {
            this.lastTitle = "";
         }

         Intent intent = new Intent("setColor");
         // Setting 14 must be an Integer here; the broadcast carries it under the key "color".
         this.sendBroadcast(intent.putExtra("color", ((Integer) this.settings.get(14)).intValue()));
      }
   }

   /**
    * Items 37 and 38 are the two belt warnings and item 39 is the manual brake. While any of them
    * is on, beltsReset is raised and each icon is toggled by blinkVisibility, so active icons
    * blink and inactive ones stay invisible. When none is on, the icons have their animations
    * cleared and are hidden once, and then beltsReset drops to false so later calls return at
    * once.
    */
   public final void updateBelts() {
      boolean leftBelt = ((Setting) VestaXR.weatherItems.get(37)).isOn();
      boolean active = true;
      if (!leftBelt && !((Setting) VestaXR.weatherItems.get(38)).isOn() && !((Setting) VestaXR.weatherItems.get(39)).isOn()) {
         if (this.beltsReset) {
            boolean left = ((Setting) VestaXR.weatherItems.get(37)).isOn();
            // Re-reads the same three items; with all of them still off, this yields false.
            this.beltsReset = !left && !((Setting) VestaXR.weatherItems.get(38)).isOn() && !((Setting) VestaXR.weatherItems.get(39)).isOn() ? false : active;
            ArrayList icons = new ArrayList<>(java.util.Arrays.asList(new ImageView[]{this.beltLeft, this.beltRight, this.manualBreak}));

            for (Object element : icons) {
               ImageView view = (ImageView) element;
               view.clearAnimation();
               view.setVisibility(View.INVISIBLE);
            }
         }

         return;
      }

      this.beltsReset = true;
      blinkVisibility(this.beltLeft, ((Setting) VestaXR.weatherItems.get(37)).isOn());
      blinkVisibility(this.beltRight, ((Setting) VestaXR.weatherItems.get(38)).isOn());
      blinkVisibility(this.manualBreak, ((Setting) VestaXR.weatherItems.get(39)).isOn());
   }

   /**
    * Plain accessors for views looked up in onStartCommand; they return null before the build.
    */
   public final TurnArrowView getArrowLeft() {
      return this.arrowLeft;
   }

   public final TurnArrowView getArrowRight() {
      return this.arrowRight;
   }

   public final LinearLayout getCvtLayout() {
      return this.CVTL;
   }

   public final CarouselView getCarouselView() {
      return this.carouselView;
   }

   public final LinearLayout getInfoTempAirIn() {
      return this.infoTempAirIn;
   }

   public final LinearLayout getLinearLayoutClimat() {
      return this.linearLayoutClimat;
   }

   public final ImageView getMainCC4back() {
      return this.mainCC4back;
   }

   public final AlbumPlayerView getPlayer() {
      return this.player;
   }

   public final ImageView getRearDoorDashboard() {
      return this.rearDoorDashboard;
   }

   /**
    * Returns (width, height) in pixels. From API 30 it uses the window manager's current window
    * bounds, falling back to display metrics when the manager or metrics are missing; older
    * versions use display metrics only.
    */
   public final ValuePair getScreenSize() {
      if (Build.VERSION.SDK_INT >= 30) {
         WindowManager manager = this.windowManager;
         Rect bounds = null;
         WindowMetrics metrics;
         if (manager != null) {
            metrics = manager.getCurrentWindowMetrics();
         } else {
            metrics = null;
         }

         if (metrics != null) {
            bounds = metrics.getBounds();
         }

         Integer width = bounds != null ? bounds.width() : this.getResources().getDisplayMetrics().widthPixels;
         Integer height = bounds != null ? bounds.height() : this.getResources().getDisplayMetrics().heightPixels;
         return new ValuePair(width, height);
      }

      Integer width = this.getResources().getDisplayMetrics().widthPixels;
      Integer height = this.getResources().getDisplayMetrics().heightPixels;
      return new ValuePair(width, height);
   }

   public final ImageView getTaskSN() {
      return this.taskSN;
   }

   /**
    * Binding returns null, so clients can start this service but not bind to it.
    */
   @Override
   public final IBinder onBind(Intent intent) {
      return null;
   }

   /**
    * Tears down in order: pending start and hide tasks, the engine blink job, a Weather_CLOSE
    * broadcast, the window views, the receiver and the coroutine scope. It then clears the stored
    * views and flags. Removal and unregistering swallow exceptions, so a view that was never added
    * or a receiver that failed to register does not break shutdown.
    */
   @Override
   public final void onDestroy() {
      super.onDestroy();
      OverlayActionTask start = this.startRunnable;
      if (start != null) {
         this.mainHandler.removeCallbacks(start);
      }

      this.startRunnable = null;
      OverlayActionTask hide = this.hideRunnable;
      if (hide != null) {
         this.delayHandler.removeCallbacks(hide);
      }

      this.hideRunnable = null;
      Job job = this.engineCheckJob;
      if (job != null) {
         job.cancel(null);
      }

      this.engineCheckJob = null;
      this.engineBlinking = false;
      this.sendBroadcast(new Intent("Weather_CLOSE"));
      ViewManager manager = this.windowManager;
      if (manager != null) {
         // Views whose field is null are skipped; touchOverlay is null when its addView failed.
         for (View view : (List<View>) ListUtils.asList(new View[]{this.rootLayout, this.albumPlayerOverlay, this.mainMenu, this.carouselOverlay, this.wheelFrame, this.infoTile, this.mainProgramm, this.touchOverlay})) {
            if (view != null) {
               try {
                  manager.removeView(view);
               } catch (Exception ignored) {
               }
            }
         }
      }

      CC4OverlayFloatReceiver receiver = this.overlayReceiver;
      if (receiver != null) {
         try {
            this.unregisterReceiver(receiver);
         } catch (Throwable ignored) {
         }
      }

      this.overlayReceiver = null;
      DialogUtils.cancelScope(this.coroutineScope);
      this.viewParamsList.clear();
      this.overlayHidden = false;
      this.overlayShown = false;
      this.rootLayout = null;
      this.albumPlayerOverlay = null;
      this.mainMenu = null;
      this.carouselOverlay = null;
      this.wheelFrame = null;
      this.infoTile = null;
      this.mainProgramm = null;
      this.touchOverlay = null;
      this.touchLayoutParams = null;
      this.windowManager = null;
   }

   /**
    * Each start command refreshes settings and, unless it is an auto-show, brings a stored app to
    * the front. Only the first completed call builds the windows. It inflates activity_cc4, wires
    * views, applies the theme, registers the receiver and fills in values, then adds the windows
    * one by one while recording their touch rectangles. The build reads fixed settings indexes
    * directly, so the list must hold entries of the expected types.
    */
   @Override
   public final int onStartCommand(Intent intent, int flags, int startId) {
      boolean autoShow;
      Serializable settingsExtra;
      if (intent != null) {
         autoShow = intent.getBooleanExtra("автопоказ", false);
         settingsExtra = intent.getSerializableExtra("settingCC4");
      } else {
         autoShow = false;
         settingsExtra = null;
      }

      ArrayList extraList;
      // The extra is used only if it is an ArrayList, and it is copied element by element into a
      // new list.
      if (settingsExtra instanceof ArrayList) {
         extraList = (ArrayList) settingsExtra;
      } else {
         extraList = null;
      }

      if (extraList != null) {
         ArrayList copy = new ArrayList<>(CollectionUtils.sizeOrDefault(extraList));

         for (Object item : extraList) {
            copy.add(item);
         }

         this.settings = new ArrayList<>(copy);
      } else if (this.settings.isEmpty()) {
         String key = this.getString(R.string.setting918);
         this.settings = PreferenceStore.loadSettingList(this, key, PreferenceStore.INSTANCE.getDefaultSettingsA());
      }

      // When the start is not an auto-show, the preference named by setting 1 is split on ':', and
      // only a result of exactly four parts is used. The fourth part is the package whose launch
      // intent is started. A missing app or any exception is ignored.
      if (!autoShow) {
         try {
            String key = (String) this.settings.get(1);
            List parts = StringUtils.split(PreferenceStore.getPreference(this, key, ":::"), new String[]{":"}, 2);
            if (parts.size() == 4) {
               String title = (String) parts.get(0);
               String prefix = (String) parts.get(1);
               String name = (String) parts.get(2);
               String pkg = (String) parts.get(3);
               Intent launchIntent = this.getPackageManager().getLaunchIntentForPackage(pkg);
               if (launchIntent != null) {
                  // NEW_TASK is required when starting an activity from a Service context.
                  launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
                  this.startActivity(launchIntent);
               }
            }
         } catch (Throwable ignored) {
         }
      }

      // Windows are built once per instance; later start commands skip this block.
      if (!this.overlayShown) {
         // "window" is the WINDOW_SERVICE name.
         this.windowManager = (WindowManager) this.getSystemService("window");
         // Inflated without a parent; several child frames are then detached so each can become a
         // window of its own.
         FrameLayout infoLayout = (FrameLayout) LayoutInflater.from(this).inflate(R.layout.activity_cc4, null);
         this.mainCC4back = (ImageView) infoLayout.findViewById(R.id.mainCC4back);
         TextView tvFL = (TextView) infoLayout.findViewById(R.id.tvWheelFL);
         TextView tvRL = (TextView) infoLayout.findViewById(R.id.tvWheelRL);
         TextView tvFR = (TextView) infoLayout.findViewById(R.id.tvWheelFR);
         TextView tvRR = (TextView) infoLayout.findViewById(R.id.tvWheelRR);
         this.tileLeftBottom = (LinearLayout) infoLayout.findViewById(R.id.tileLeftBottom);
         this.CVTGear = (TextView) infoLayout.findViewById(R.id.CVTGearTemp);
         this.infoTempAirIn = (LinearLayout) infoLayout.findViewById(R.id.infoTempAirIn);
         this.tempAirIn = (TextView) infoLayout.findViewById(R.id.tempAirIn);
         this.geoInfo = (TextView) infoLayout.findViewById(R.id.geoInfo);
         this.CVTGearTempLabel = (TextView) infoLayout.findViewById(R.id.CVTGearTempLabel);
         this.deviceTemp = (TextView) infoLayout.findViewById(R.id.deviceTemp);
         this.CVTL = (LinearLayout) infoLayout.findViewById(R.id.CVTL);
         FrameLayout wheelLayout = (FrameLayout) infoLayout.findViewById(R.id.frameWheel);
         // A view can have only one parent, so the wheel frame is removed from the inflated layout
         // before it is later added as a window.
         ViewParent wheelParent = wheelLayout.getParent();
         ViewGroup wheelGroup = wheelParent instanceof ViewGroup ? (ViewGroup) wheelParent : null;
         if (wheelGroup != null) {
            wheelGroup.removeView(wheelLayout);
         }

         this.wheelFrame = wheelLayout;
         Map wheelMap = MapUtils.mapOf(new ValuePair("FL", tvFL), new ValuePair("FR", tvFR), new ValuePair("RL", tvRL), new ValuePair("RR", tvRR));
         LinkedHashMap wnames = new LinkedHashMap<>();

         // Keeps only wheel codes that appear among the TPMS control names. If only FL and FR are
         // configured, the RL and RR views get no readings, no theme colour and no click listener.
         for (Map.Entry entry : (Set<Map.Entry>) wheelMap.entrySet()) {
            String key = (String) entry.getKey();
            Iterable<TPMSparce.WheelControl> controls = (Iterable) TpmsState.tpmsWheelControl;
            ArrayList controlNames = new ArrayList<>(CollectionUtils.sizeOrDefault(controls));

            // The list of control names is rebuilt for each of the four entries.
            for (TPMSparce.WheelControl control : controls) {
               controlNames.add(control.getName());
            }

            if (controlNames.contains(key)) {
               wnames.put(entry.getKey(), entry.getValue());
            }
         }

         this.wheelViews = wnames;
         this.tvNumberRashod = (ShadowTextView) infoLayout.findViewById(R.id.tvNumberRashod);
         this.tvNumberRPM = (ShadowTextView) infoLayout.findViewById(R.id.tvNumberRPM);
         this.tvNumberSpeed = (ShadowTextView) infoLayout.findViewById(R.id.tvNumberSpeed);
         this.tvMileageTrip = (ShadowTextView) infoLayout.findViewById(R.id.tvMileageTrip);
         this.tvTimeTrip = (ShadowTextView) infoLayout.findViewById(R.id.tvTimeTrip);
         // When setting 11 is false, trip time and mileage are removed from the layout entirely
         // (GONE).
         if (!(Boolean) this.settings.get(11)) {
            this.getTvMileageTrip().setVisibility(View.GONE);
            this.getTvTimeTrip().setVisibility(View.GONE);
         }

         this.allTextViewsTop = ListUtils.asList(new ShadowTextView[]{this.getTvTimeTrip(), this.getTvMileageTrip(), this.getTvNumberRashod(), this.getTvNumberRPM(), this.getTvNumberSpeed()});
         Collection textViews = (Collection) ListUtils.asList(new TextView[]{this.getTvTimeTrip(), this.getTvMileageTrip(), this.getTvNumberRashod(), this.getTvNumberRPM(), this.getTvNumberSpeed(), this.geoInfo, this.deviceTemp, this.tempAirIn});
         // Wheel views are appended after the eight fixed text views.
         this.allTextViews = CollectionUtils.plus(textViews, (Iterable) this.wheelViews.values());
         this.player = (AlbumPlayerView) infoLayout.findViewById(R.id.albumPlayer);
         this.carouselView = (CarouselView) infoLayout.findViewById(R.id.carouselView);
         // Main layout shadows use a 15 dp offset and are not stored; the wheel frame's use 7 dp
         // and are kept for later shadow recolouring.
         styleShadowViews(infoLayout, 15.0F);
         this.allShadowViews = styleShadowViews(wheelLayout, 7.0F);

         // Glyph gap settings for the five number tiles, after which padding is recalculated from
         // them.
         for (ShadowTextView tvText : (List<ShadowTextView>) ListUtils.asList(new ShadowTextView[]{this.getTvTimeTrip(), this.getTvMileageTrip(), this.getTvNumberRashod(), this.getTvNumberRPM(), this.getTvNumberSpeed()})) {
            tvText.setGlyphGapDp(8.0F);
            tvText.setGlyphGapBottomDp(0.0F);
            tvText.setGlyphGapSideDp(8.0F);
            tvText.setShadowAwareBottomGap(true);
            tvText.recalcGapPadding();
         }

         this.arrowLeft = (TurnArrowView) infoLayout.findViewById(R.id.turnArrowLeft);
         this.arrowRight = (TurnArrowView) infoLayout.findViewById(R.id.turnArrowRight);
         // Theme setting 14: 0 follows the day state, 1 fixes the light-blue day look and 2 the
         // grey night look, while any other value applies none of these. This runs after the
         // arrows, carousel, player and tileLeftBottom are looked up, which applyDayNightTheme and
         // the fixed branches all use.
         Object theme = this.settings.get(14);
         boolean autoTheme = StdlibUtils.areEqual(theme, 0);
         int nightBackground = R.drawable.cc4_night;
         if (autoTheme) {
            this.applyDayNightTheme();
            // Without the theme coroutine (setting 5), refreshDashboard is told to keep
            // re-checking the day state.
            if (!(Boolean) this.settings.get(5)) {
               this.needsColorRefresh = true;
            }

            // Sets the background directly, replacing any cross-fade drawable that
            // applyDayNightTheme has just installed.
            int background = WeatherPack.астрономическоеВремяСуток == 4 ? R.drawable.cc4_day : nightBackground;
            this.getMainCC4back().setImageDrawable(ContextColors.getDrawable(this, background));
         } else if (StdlibUtils.areEqual(theme, 1)) {
            int accentClr = ContextColors.getColor(this, R.color.lblue);
            int shadowClr = this.getResources().getColor(R.color.black, null);

            for (Object textView : this.allTextViews) {
               ((TextView) textView).setTextColor(accentClr);
            }

            this.getArrowLeft().setArrowColor(accentClr);
            this.getArrowRight().setArrowColor(accentClr);
            this.colorSecondary = accentClr;
            this.colorPrimary = accentClr;
            this.colorTertiary = accentClr;
            this.lightTileDrawable = ContextColors.getDrawable(this, R.drawable.tile_3d_background_blue_light);
            this.getMainCC4back().setImageDrawable(ContextColors.getDrawable(this, R.drawable.cc4_day));
            this.getCarouselView().setColorShadow(shadowClr);

            for (Object shadowView : this.allShadowViews) {
               ((ShadowTextView) shadowView).setFloorShadowColor(shadowClr);
            }

            this.getPlayer().setShadowColor(shadowClr);
            this.getPlayer().setTitleColor(accentClr);
            this.tileLeftBottom.setBackground(this.getResources().getDrawable(R.drawable.tile_3d_background_blue_light, null));
            if ((Boolean) this.settings.get(16)) {
               for (TextView textView : (List<TextView>) this.allTextViewsTop) {
                  textView.setBackgroundResource(R.drawable.tile_3d_background_blue_light);
               }
            }
         } else if (StdlibUtils.areEqual(theme, 2)) {
            int accentClr = ContextColors.getColor(this, R.color.sgray);
            int shadowClr = this.getResources().getColor(R.color.sgray, null);

            for (Object textView : this.allTextViews) {
               ((TextView) textView).setTextColor(accentClr);
            }

            this.getArrowLeft().setArrowColor(accentClr);
            this.getArrowRight().setArrowColor(accentClr);
            this.colorSecondary = accentClr;
            this.colorPrimary = accentClr;
            this.colorTertiary = accentClr;
            this.lightTileDrawable = ContextColors.getDrawable(this, R.drawable.tile_3d_background_black);
            this.getMainCC4back().setImageDrawable(ContextColors.getDrawable(this, R.drawable.cc4_night));
            this.getCarouselView().setColorShadow(shadowClr);

            for (Object shadowView : this.allShadowViews) {
               ((ShadowTextView) shadowView).setFloorShadowColor(shadowClr);
            }

            this.getPlayer().setShadowColor(shadowClr);
            this.getPlayer().setTitleColor(accentClr);
            this.tileLeftBottom.setBackground(this.getResources().getDrawable(R.drawable.tile_3d_background_black, null));
            if ((Boolean) this.settings.get(16)) {
               for (TextView textView : (List<TextView>) this.allTextViewsTop) {
                  textView.setBackgroundResource(R.drawable.tile_3d_background_black);
               }
            }
         }

         ImageView menuView = (ImageView) infoLayout.findViewById(R.id.mainMenu);
         ImageView programView = (ImageView) infoLayout.findViewById(R.id.mainProgramm);
         // Player visibility comes from setting 9, which counts as false when missing or not a
         // Boolean.
         Object showPlayerSetting = CollectionUtils.getOrNull(this.settings, 9);
         Boolean showPlayer = showPlayerSetting instanceof Boolean ? (Boolean) showPlayerSetting : null;
         boolean playerVisible = showPlayer != null ? showPlayer.booleanValue() : false;
         VestaHelpers.setAllVisibility(playerVisible, new View[]{this.getPlayer()});

         // Each wheel view kept in wheelViews gets OverlayClickListener variant 2.
         for (TextView wheelView : (Collection<TextView>) this.wheelViews.values()) {
            wheelView.setOnClickListener(new OverlayClickListener(this, (byte) 2));
         }

         // The player, menu icon, carousel and program icon are detached from the layout for the
         // same reason as the wheel frame.
         ViewParent playerParent = this.getPlayer().getParent();
         ViewGroup playerGroup = playerParent instanceof ViewGroup ? (ViewGroup) playerParent : null;
         if (playerGroup != null) {
            playerGroup.removeView(this.getPlayer());
         }

         ViewParent menuParent = menuView.getParent();
         ViewGroup menuGroup = menuParent instanceof ViewGroup ? (ViewGroup) menuParent : null;
         if (menuGroup != null) {
            menuGroup.removeView(menuView);
         }

         ViewParent carouselParent = this.getCarouselView().getParent();
         ViewGroup carouselGroup = carouselParent instanceof ViewGroup ? (ViewGroup) carouselParent : null;
         if (carouselGroup != null) {
            carouselGroup.removeView(this.getCarouselView());
         }

         ViewParent programParent = programView.getParent();
         ViewGroup programGroup = programParent instanceof ViewGroup ? (ViewGroup) programParent : null;
         if (programGroup != null) {
            programGroup.removeView(programView);
         }

         // The program icon is tinted and wired to OverlayClickListener variant 3.
         programView.setColorFilter(-14575885, PorterDuff.Mode.SRC_IN);
         programView.setOnClickListener(new OverlayClickListener(this, (byte) 3));
         this.tile1 = infoLayout.findViewById(R.id.tile1);
         this.tile2 = infoLayout.findViewById(R.id.tile2);
         this.doorsLayer = (FrameLayout) infoLayout.findViewById(R.id.frame_doors_and_turn);
         this.leftDoorDashboard = (ImageView) infoLayout.findViewById(R.id.imageView_lf_door);
         this.rightDoorDashboard = (ImageView) infoLayout.findViewById(R.id.imageView_rf_door);
         this.rearDoorDashboard = (ImageView) infoLayout.findViewById(R.id.imageView_rear_door);
         this.rightRearDoor = (ImageView) infoLayout.findViewById(R.id.imageViewRightRearDoor);
         this.leftRearDoor = (ImageView) infoLayout.findViewById(R.id.imageViewLeftRearDoor);
         this.kapotDashboard = (ImageView) infoLayout.findViewById(R.id.imageView_kapot);
         this.bagahDashboard = (ImageView) infoLayout.findViewById(R.id.imageView_bagah);
         this.mainImage2 = (ImageView) infoLayout.findViewById(R.id.imageView_main_2);
         // The init task is posted to the main looper 50 ms ahead. Because this method also runs
         // on the main thread, the task cannot run before the rest of the build has finished.
         OverlayActionTask initTask = new OverlayActionTask(this, (byte) 3);
         this.delayHandler.postDelayed(initTask, 50L);
         this.conditionAir = (ImageView) infoLayout.findViewById(R.id.conditionAir);
         // Setting 3 shows the wheel frame, counting as false when missing or not a Boolean.
         Object showWheelsSetting = CollectionUtils.getOrNull(this.settings, 3);
         Boolean showWheels = showWheelsSetting instanceof Boolean ? (Boolean) showWheelsSetting : null;
         boolean wheelsVisible = showWheels != null ? showWheels.booleanValue() : false;
         VestaHelpers.setAllVisibility(wheelsVisible, new View[]{this.wheelFrame});
         this.engineCheck = (ImageView) infoLayout.findViewById(R.id.engineCheck);
         this.engineCheck.setOnClickListener(new OverlayClickListener(this, (byte) 4));
         this.engineCheck.setOnLongClickListener(new LongClickHandler(this, (byte) 0));
         this.manualBreak = (ImageView) infoLayout.findViewById(R.id.manualBreak);
         this.beltLeft = (ImageView) infoLayout.findViewById(R.id.beltLeft);
         this.beltRight = (ImageView) infoLayout.findViewById(R.id.beltRight);
         // The manual gearbox label hides the gearbox temperature layout and tile1, matching the
         // block refreshDashboard skips.
         VestaHelpers.setAllVisibility(!StdlibUtils.areEqual(MainService.gearboxLabel, "МКПП"), this.getCvtLayout());
         VestaHelpers.setAllVisibility(!StdlibUtils.areEqual(MainService.gearboxLabel, "МКПП"), this.getTile1());
         this.taskSN = (ImageView) infoLayout.findViewById(R.id.task);
         this.getTaskSN().setOnClickListener(new OverlayClickListener(this, (byte) 0));
         this.tempEngIcon = (ImageView) infoLayout.findViewById(R.id.tempEngIcon);
         // Warning icons start invisible but keep their layout space; the refresh methods reveal
         // them.
         ImageView[] warningIcons = new ImageView[]{this.conditionAir, this.engineCheck, this.manualBreak, this.beltLeft, this.beltRight, this.tempEngIcon, this.getTaskSN()};

         for (ImageView image : (List<ImageView>) ListUtils.asList(warningIcons)) {
            image.setVisibility(View.INVISIBLE);
         }

         // Setting 8 is unboxed directly and controls both the air-in info and tile2.
         VestaHelpers.setVisibleOrGone((Boolean) this.settings.get(8), this.getInfoTempAirIn());
         VestaHelpers.setVisibleOrGone((Boolean) this.settings.get(8), this.getTile2());
         this.setLinearLayoutClimat((LinearLayout) infoLayout.findViewById(R.id.linearLayout_climat));
         this.setTextClimat((TextView) infoLayout.findViewById(R.id.text_climat));
         this.setFoot((ImageView) infoLayout.findViewById(R.id.foot));
         this.setHead((ImageView) infoLayout.findViewById(R.id.head));
         this.setHeadFood((ImageView) infoLayout.findViewById(R.id.head_food));
         this.setLobFoot((ImageView) infoLayout.findViewById(R.id.lob_foot));
         this.setLob2((ImageView) infoLayout.findViewById(R.id.lob2));
         this.setClimatZaslonka((ImageView) infoLayout.findViewById(R.id.climat_zaslonka));
         this.setClimatMax((TextView) infoLayout.findViewById(R.id.climat_max));
         this.setClimatAuto((TextView) infoLayout.findViewById(R.id.climat_auto));
         this.setVentSpeed((ImageView) infoLayout.findViewById(R.id.vent_speed));
         // Climate block visibility is decided once, from MainService.sensorReady at build time.
         VestaHelpers.setVisibleOrGone(MainService.sensorReady, this.getLinearLayoutClimat());
         // The info tile is detached as well and gets MusicClickListener variant 0.
         FrameLayout infoTileLayout = (FrameLayout) infoLayout.findViewById(R.id.infoTile);
         ViewParent infoParent = infoTileLayout.getParent();
         ViewGroup infoGroup = infoParent instanceof ViewGroup ? (ViewGroup) infoParent : null;
         if (infoGroup != null) {
            infoGroup.removeView(infoTileLayout);
         }

         this.infoTile = infoTileLayout;
         infoTileLayout.setOnClickListener(new MusicClickListener((byte) 0));
         // These fields record the views that become windows, for onDestroy and setViewsOpaque.
         this.rootLayout = infoLayout;
         this.albumPlayerOverlay = this.getPlayer();
         this.mainMenu = menuView;
         this.carouselOverlay = this.getCarouselView();
         this.carousel = this.getCarouselView();
         // Settings 10 (tilt) and 13 (top position) are cast straight to Integer; setting 0 (tile
         // animation) falls back to true when missing or not a Boolean.
         this.carousel.setPerspectiveTiltDp(((Integer) this.settings.get(10)).intValue());
         Object animationSetting = CollectionUtils.getOrNull(this.settings, 0);
         Boolean animation = animationSetting instanceof Boolean ? (Boolean) animationSetting : null;
         this.carousel.setAnimationTile(animation != null ? animation.booleanValue() : true);
         this.carousel.setTopPosision(((Integer) this.settings.get(13)).intValue());
         // Warning tile backgrounds, loaded once and reused by updateCarousel.
         this.redTileDrawable = ContextColors.getDrawable(this, R.drawable.tile_3d_background_red);
         this.blueTileDrawable = ContextColors.getDrawable(this, R.drawable.tile_3d_background_blue);
         menuView.setOnClickListener(new OverlayClickListener(this, (byte) 1));
         this.albumPlayer = this.getPlayer();
         // Setting 4 controls the player buttons, defaulting to true; the timer is turned off, and
         // cover animation follows setting 15.
         Object buttonsSetting = CollectionUtils.getOrNull(this.settings, 4);
         Boolean showButtons = buttonsSetting instanceof Boolean ? (Boolean) buttonsSetting : null;
         this.albumPlayer.setShowButtons(showButtons != null ? showButtons.booleanValue() : true);
         this.albumPlayer.setOnStartMedia(new MediaActionCallable(this, (byte) 0));
         this.albumPlayer.setOnPrevClick(new MediaActionCallable(this, (byte) 1));
         this.albumPlayer.setOnNextClick(new MediaActionCallable(this, (byte) 2));
         this.albumPlayer.setOnPlayPauseClick(new TaskDispatcher(this, (byte) 1));
         this.albumPlayer.setTopPosision(((Integer) this.settings.get(12)).intValue());
         this.albumPlayer.setShowTimer(false);
         this.albumPlayer.setCoverAnimationEnabled((Boolean) this.settings.get(15));
         // Actions the receiver listens for, including the showOverlay broadcast that this method
         // itself sends later.
         IntentFilter filter = new IntentFilter();
         filter.addAction("timer_UI_main");
         filter.addAction("CC4_OVERLAY_CLOSE");
         filter.addAction("Weather_READY");
         filter.addAction("showOverlay");
         filter.addAction("android.intent.action.CLOSE_SYSTEM_DIALOGS");
         filter.addAction("android.intent.action.SCREEN_ON");
         CC4OverlayFloatReceiver receiver = new CC4OverlayFloatReceiver(this);
         this.overlayReceiver = receiver;

         try {
            // The registerReceiver form that takes a flags value exists from API 33, and older
            // versions use the two-argument form. A registration failure is ignored and leaves
            // overlayReceiver set.
            if (Build.VERSION.SDK_INT >= 33) {
               this.registerReceiver(receiver, filter, 2);
            } else {
               this.registerReceiver(receiver, filter);
            }
         } catch (Throwable ignored) {
         }

         // First fill of values before the windows are added; an exception here is swallowed and
         // the build continues.
         try {
            this.updateConsumption();
            this.refreshDashboard();
            this.updateBelts();
         } catch (Throwable ignored) {
         }

         Object autoThemeSetting = CollectionUtils.getOrNull(this.settings, 5);
         Boolean autoThemeTask = autoThemeSetting instanceof Boolean ? (Boolean) autoThemeSetting : null;
         // When setting 5 is true, OverlayCoroutine variant 1 is launched on the service scope.
         if (autoThemeTask != null ? autoThemeTask.booleanValue() : false) {
            OverlayCoroutine task = new OverlayCoroutine(this, null, (byte) 1);
            CoroutineLauncher.launch(this.coroutineScope, null, null, task, 3);
         }

         // Gap padding is recalculated once more after the tiles received their first values.
         for (ShadowTextView textView : (List<ShadowTextView>) ListUtils.asList(new ShadowTextView[]{this.getTvTimeTrip(), this.getTvMileageTrip(), this.getTvNumberRashod(), this.getTvNumberRPM(), this.getTvNumberSpeed()})) {
            textView.recalcGapPadding();
            this.getResources().getResourceEntryName(textView.getId());
            textView.getPaddingLeft();
            textView.getPaddingTop();
            textView.getPaddingRight();
            textView.getPaddingBottom();
            textView.getHeight();
            textView.getLastGapCalc();
         }

         // Fills the carousel before its window is added.
         this.updateCarousel();
         ViewManager manager = this.windowManager;
         // Without a WindowManager, a notification is shown and the service stops without setting
         // overlayShown.
         if (manager == null) {
            SpeedCameraHelper.showNotification(true, this, "Ошибка WindowManager", R.drawable.yes64);
            this.stopSelf();
         } else {
            // Views start fully transparent and are made opaque together by setViewsOpaque after
            // the content windows have been added.
            infoLayout.setAlpha(0.0F);
            this.getPlayer().setAlpha(0.0F);
            menuView.setAlpha(0.0F);
            this.carousel.setAlpha(0.0F);
            WindowManager.LayoutParams lp1 = new WindowManager.LayoutParams(-1, -1, 2038, 262936, -3);
            lp1.gravity = 8388659;
            // The pair is recorded before addView, so hideOverlay also sees it when adding fails.
            // If the root window cannot be added, a notification is shown and stopSelf is
            // requested, but this call still goes on adding the other windows.
            ValuePair lp1Entry = LifecycleScopes.toViewPair(infoLayout, lp1);
            this.viewParamsList.add(lp1Entry);

            try {
               manager.addView(infoLayout, lp1);
            } catch (Exception e) {
               e.printStackTrace();
               SpeedCameraHelper.showNotification(true, this, "Нет разрешения «поверх других приложений»", R.drawable.yes64);
               this.stopSelf();
            }

            infoLayout.setOnTouchListener(new TouchDismissListener(this, (byte) 0));
            // Each side window is a third of the screen width. On a 1920 × 720 screen, leftWidth
            // is 640, and a 400 px player sits at y = (720 − 400) / 2 = 160, vertically centred.
            ValuePair screen = this.getScreenSize();
            int sw = ((Number) screen.first).intValue();
            int sh = ((Number) screen.second).intValue();
            int leftWidth = sw / 3;
            int albumH = (int) this.getResources().getDimension(R.dimen._200sdp);
            WindowManager.LayoutParams lp2 = new WindowManager.LayoutParams(leftWidth, albumH, 2038, 520, -3);
            lp2.gravity = 8388659;
            lp2.x = 0;
            lp2.y = (sh - albumH) / 2;
            this.viewParamsList.add(LifecycleScopes.toViewPair(this.getPlayer(), lp2));

            try {
               manager.addView(this.getPlayer(), lp2);
            } catch (Exception e) {
               e.printStackTrace();
            }

            // Touch rectangles are recorded whether or not addView succeeded.
            this.addTouchRect(0, lp2.y, leftWidth, albumH);
            int carouselH = (int) this.getResources().getDimension(R.dimen._180sdp);
            WindowManager.LayoutParams lp3 = new WindowManager.LayoutParams(leftWidth, carouselH, 2038, 520, -3);
            lp3.gravity = 8388659;
            // Shifting leftWidth left by one doubles it, so on a 1920-wide screen the carousel
            // starts at x = 1280, the last third.
            lp3.x = leftWidth << 1;
            lp3.y = 20;
            this.viewParamsList.add(LifecycleScopes.toViewPair(this.carousel, lp3));

            try {
               manager.addView(this.carousel, lp3);
            } catch (Exception e) {
               e.printStackTrace();
            }

            this.addTouchRect(lp3.x, 20, leftWidth, carouselH);
            // The menu icon is tinted and drawn at half image alpha (128 of 255).
            menuView.setColorFilter(-14575885, PorterDuff.Mode.SRC_IN);
            menuView.setImageAlpha(128);
            int iconSizePx = (int) this.getResources().getDimension(R.dimen._30sdp);
            int margin = (int) this.getResources().getDimension(R.dimen._8sdp);
            WindowManager.LayoutParams lp4 = new WindowManager.LayoutParams(iconSizePx, iconSizePx, 2038, 520, -3);
            lp4.gravity = 8388661;
            lp4.x = margin;
            lp4.y = margin;
            this.viewParamsList.add(LifecycleScopes.toViewPair(menuView, lp4));

            try {
               manager.addView(menuView, lp4);
            } catch (Exception e) {
               e.printStackTrace();
            }

            // The rectangle is measured from the right edge: with sw 1920, a 60 px icon and a 16
            // px margin, it spans x 1844 to 1904.
            this.addTouchRect(sw - iconSizePx - margin, margin, iconSizePx, iconSizePx);
            int programSize = (int) this.getResources().getDimension(R.dimen._30sdp);
            int xPos = (int) this.getResources().getDimension(R.dimen._40sdp);
            int yPos = (int) this.getResources().getDimension(R.dimen._8sdp);
            programView.setAlpha(0.0F);
            WindowManager.LayoutParams lp4b = new WindowManager.LayoutParams(programSize, programSize, 2038, 520, -3);
            lp4b.gravity = 8388661;
            lp4b.x = xPos;
            lp4b.y = yPos;
            this.viewParamsList.add(LifecycleScopes.toViewPair(programView, lp4b));

            try {
               manager.addView(programView, lp4b);
            } catch (Exception e) {
               e.printStackTrace();
            }

            this.mainProgramm = programView;
            // The program icon sits xPos from the right edge, so its rectangle starts at sw − size
            // − xPos.
            this.addTouchRect(sw - programSize - xPos, yPos, programSize, programSize);
            int wheelH = (int) this.getResources().getDimension(R.dimen._60sdp);
            wheelLayout.setAlpha(0.0F);
            WindowManager.LayoutParams lp5 = new WindowManager.LayoutParams(leftWidth, wheelH, 2038, 520, -3);
            lp5.gravity = 8388693;
            this.viewParamsList.add(LifecycleScopes.toViewPair(wheelLayout, lp5));

            try {
               manager.addView(wheelLayout, lp5);
            } catch (Exception e) {
               e.printStackTrace();
            }

            // The wheel frame rectangle is the bottom-right corner: on a 1920 × 720 screen with a
            // 120 px frame, it is 1280,600 – 1920,720.
            this.addTouchRect(sw - leftWidth, sh - wheelH, leftWidth, wheelH);
            int infoH = (int) this.getResources().getDimension(R.dimen._55sdp);
            infoTileLayout.setAlpha(0.0F);
            WindowManager.LayoutParams lp6 = new WindowManager.LayoutParams(leftWidth, infoH, 2038, 520, -3);
            lp6.gravity = 8388691;
            lp6.x = (int) this.getResources().getDimension(R.dimen._2sdp);
            lp6.y = (int) this.getResources().getDimension(R.dimen._2sdp);
            this.viewParamsList.add(LifecycleScopes.toViewPair(infoTileLayout, lp6));

            try {
               manager.addView(infoTileLayout, lp6);
            } catch (Exception e) {
               e.printStackTrace();
            }

            // The info tile rectangle is at the bottom left, inset by the _2sdp dimension on both
            // axes.
            this.addTouchRect((int) this.getResources().getDimension(R.dimen._2sdp),
                  sh - infoH - (int) this.getResources().getDimension(R.dimen._2sdp), leftWidth, infoH);
            // The content windows have been added, so they are made opaque together.
            this.setViewsOpaque();
            // hideOverlay is broadcast first. Then either the delayed-start task runs after
            // delayMs (setting 6) or showOverlay is broadcast at once.
            this.sendBroadcast(new Intent("hideOverlay"));
            Object delayedStartSetting = CollectionUtils.getOrNull(this.settings, 6);
            Boolean delayedStart = delayedStartSetting instanceof Boolean ? (Boolean) delayedStartSetting : null;
            if (delayedStart != null ? delayedStart.booleanValue() : false) {
               OverlayActionTask previous = this.startRunnable;
               if (previous != null) {
                  this.mainHandler.removeCallbacks(previous);
               }

               this.startRunnable = new OverlayActionTask(this, (byte) 2);
               this.mainHandler.postDelayed(this.startRunnable, this.delayMs);
            } else {
               this.sendBroadcast(new Intent("showOverlay"));
            }

            // A bare view using the same window parameters as the root layout, with its own touch
            // listener. touchOverlay is stored only when adding it succeeds, so onDestroy removes
            // it only then.
            View touchView = new View(this);
            WindowManager.LayoutParams lp7 = new WindowManager.LayoutParams(-1, -1, 2038, 262936, -3);
            lp7.gravity = 8388659;
            this.touchLayoutParams = lp7;
            touchView.setOnTouchListener(new TouchDismissListener(this, (byte) 1));

            try {
               manager.addView(touchView, this.touchLayoutParams);
               this.touchOverlay = touchView;
            } catch (Exception e) {
               e.printStackTrace();
            }

            // The turn arrows get their sides and a 1200 ms blink cycle.
            this.getArrowLeft().setDirection(Side.LEFT);
            this.getArrowLeft().setBlinkCycleMs(1200L);
            this.getArrowRight().setDirection(Side.RIGHT);
            this.getArrowRight().setBlinkCycleMs(1200L);
            String gearboxTitle;
            // Maps the gearbox label to a display title: both CVT labels share one title, and
            // unknown labels give an empty title.
            switch (MainService.gearboxLabel) {
               case "CVT":
               case "CVT18":
                  gearboxTitle = "Вариатор";
                  break;
               case "RAMT":
                  gearboxTitle = "АМТ";
                  break;
               case "АКПП":
                  gearboxTitle = "АКПП";
                  break;
               default:
                  gearboxTitle = "";
                  break;
            }

            this.CVTGearTempLabel.setText(gearboxTitle);
            // Marked as shown only when the build reaches its end.
            this.overlayShown = true;
         }
      }

      return 1;
   }

   public final View getTile1() {
      return this.tile1;
   }

   public final View getTile2() {
      return this.tile2;
   }

   public final ShadowTextView getTvMileageTrip() {
      return this.tvMileageTrip;
   }

   public final ShadowTextView getTvNumberRPM() {
      return this.tvNumberRPM;
   }

   public final ShadowTextView getTvNumberRashod() {
      return this.tvNumberRashod;
   }

   public final ShadowTextView getTvNumberSpeed() {
      return this.tvNumberSpeed;
   }

   public final ShadowTextView getTvTimeTrip() {
      return this.tvTimeTrip;
   }

   public final ImageView getLeftRearDoor() {
      return this.leftRearDoor;
   }

   public final ImageView getRightRearDoor() {
      return this.rightRearDoor;
   }

   /**
    * Sets alpha 1 on each stored window view that is not null; the touch view is left alone, as it
    * was never made transparent.
    */
   public final void setViewsOpaque() {
      View root = this.rootLayout;
      if (root != null) {
         root.setAlpha(1.0F);
      }

      View menu = this.mainMenu;
      if (menu != null) {
         menu.setAlpha(1.0F);
      }

      View program = this.mainProgramm;
      if (program != null) {
         program.setAlpha(1.0F);
      }

      View playerView = this.albumPlayerOverlay;
      if (playerView != null) {
         playerView.setAlpha(1.0F);
      }

      View carouselView = this.carousel;
      if (carouselView != null) {
         carouselView.setAlpha(1.0F);
      }

      View wheels = this.wheelFrame;
      if (wheels != null) {
         wheels.setAlpha(1.0F);
      }

      View info = this.infoTile;
      if (info != null) {
         info.setAlpha(1.0F);
      }
   }
}
