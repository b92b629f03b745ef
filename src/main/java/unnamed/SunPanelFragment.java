/*
 * Runs a full-screen vehicle dashboard as a fragment. onCreateView inflates main_sun and binds
 * views and click listeners. onResume rereads preferences, chooses what fills the central circle
 * (a picture, a custom image or a layered clock), starts background coroutines and registers a
 * receiver for timer broadcasts, which onPause unregisters. The update methods read static state
 * from MainService, VestaXR.weatherItems, WeatherPack and NLService1, then toggle or redraw views.
 * radiusSun sizes every circle and centred square, whatShowCentral picks the central mode, and
 * clockLayers holds clock faces in slots 0-3 and the custom centre image in slot 6.
 */
package unnamed;

import android.content.Context;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.RectF;
import android.graphics.Shader;
import android.media.ThumbnailUtils;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import androidx.lifecycle.LifecycleOwner;

import com.miririx.WeatherPack;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import kotlinx.coroutines.CoroutineDispatcher;
import welsafen.VestaGP.MainService;
import welsafen.VestaGP.Main_sun$_set_broadcast$1;
import welsafen.VestaGP.MediaNotificationService;
import welsafen.VestaGP.NLService1;
import welsafen.VestaGP.R;
import welsafen.VestaGP.VestaXR;

public final class SunPanelFragment extends Fragment {
    /**
     * Side in pixels of the weather icon square. loadSettings reads it from weather_size_sun
     * (default 200) and layoutWeatherIcon applies it.
     */
    public int weatherSizeSun;
    public ImageButton errorOnlineCheck;
    public StringBuffer extraText;
    public TextView textViewLeft1;
    public ImageButton ventSpeed;
    public ImageView centerImage;
    public TextView textViewLeft1Sign;
    public ImageButton headFoot;
    public ImageView mainAutoIcon;
    public TextView textViewLeft2;
    public ImageButton foot;
    public ImageView weatherIcon;
    public TextView textViewLeft2Sign;
    public ImageButton head;
    public ImageView lineImage;
    public TextView textViewLeft3;
    public ImageButton lobFoot;
    public TextView textViewLeft3Sign;
    public ImageButton lob;
    /**
     * Reset to 0, together with lastTurnTick, on every onResume.
     */
    public long lastMainTick;
    public TextView textViewLeft4;
    public ImageButton climatFront;
    public long lastTurnTick;
    public TextView textViewLeft4Sign;
    public ImageButton climatRearGlass;
    public long lastFlashTick;
    public TextView textViewLeft5;
    public ImageButton climatFlap;
    public int weatherLeftPos;
    public TextView textViewLeft5Sign;
    public ImageButton taskSn;
    public int weatherTopPos;
    public TextView textViewLeft6;
    public ImageButton naviIcon;
    public TextView textViewLeft6Sign;
    public ImageButton espButton;
    /**
     * Central-circle mode that onResume reads from the _what_show_central_modern Sun preference.
     * Value 1 shows a circular picture in centerImage, 2 shows a custom image held in clockLayers
     * slot 6, and 3 shows the layered clock in slots 0-3. It also makes updateLights return at
     * once in mode 3 and decides whether updateCarDoors fades the clock back in.
     */
    public int whatShowCentral;
    public TextView textViewRight1;
    public ImageView lightGabarit;
    public int spareCounter;
    public TextView textViewRight1Sign;
    public ImageView lightLowBeam;
    public int spareIndex;
    public TextView textViewRight2;
    public ImageView lightHighBeam;
    public TextView textViewRight2Sign;
    public ImageView ptfFront;
    public ImageButton buttonLeft1;
    public TextView textViewRight3;
    public ImageView ptfRear;
    public ImageButton buttonLeft2;
    public TextView textViewRight3Sign;
    public ImageView stopLight;
    public ImageButton buttonLeft3;
    public TextView textViewRight4;
    public ImageView turnLeft;
    public ImageButton buttonLeft4;
    public TextView textViewRight4Sign;
    public ImageView turnRight;
    public ImageButton buttonLeft5;
    public TextView textViewRight5;
    public ImageView leftImage;
    public ImageButton buttonLeft6;
    public TextView textViewRight5Sign;
    public ImageView rightImage;
    /**
     * True only when MainService.alertMode is 2 and the _show_center_navi preference is set;
     * loadSettings forces it to false otherwise. It chooses between the large centre navigation
     * view and the small navi icon in updateNaviVisibility.
     */
    public boolean showNavi;
    public TextView textViewRight6;
    public ImageView yandexCenter;
    public boolean unusedFlagY;
    public TextView textViewRight6Sign;
    public ImageView naviCenter;
    public boolean unusedFlagZ;
    public TextView textViewMusic;
    public ImageView musicBack;
    public TextView textPathNavi;
    public ImageView musicForward;
    public FrameLayout doorsFrame;
    public LinearLayout linearLayoutSetting;
    public TextView textGearValue;
    /**
     * Set by onResume from the settings-mode preference. While it is true, hideGearIcons leaves
     * the centre alone and updateNaviVisibility skips calling it.
     */
    public boolean settingsMode;
    public ImageView mainAutoDashboard;
    public LinearLayout linearLayoutLeft;
    public TextView line51;
    public ImageView leftDoorDashboard;
    public LinearLayout linearLayoutRight;
    public TextView climatMaxAc;
    public ImageView rightDoorDashboard;
    public LinearLayout linearLayoutSetting2;
    public TextView climatAuto;
    public ImageView rearDoorDashboard;
    public LinearLayout linearLayoutLeftText;
    public TextView textNaviCenterDistance;
    public ImageView rightRearDoorImage;
    public LinearLayout linearLayoutSetting3;
    public ImageView leftRearDoorImage;
    public LinearLayout linearLayoutRightText;
    public ImageView kapotDashboard;
    public LinearLayout linearLayoutTempClimat;
    public ImageButton handBrake;
    public ImageView bagahDashboard;
    public LinearLayout linearLayoutTempClimatMax;
    public ImageButton engError;
    public LinearLayout layoutIcons;
    public FrameLayout frameLayoutAuto;
    public ImageButton oilLow;
    public FrameLayout linearLayoutNavi;
    public ImageButton akkyLow;
    public FrameLayout linearLayoutMain;
    public ImageButton beltLeft;
    public FragmentActivity activity;
    public FrameLayout linearLayoutClock;
    public ImageButton beltRight;
    /**
     * Created and registered in onResume for the six timer_UI_* actions and unregistered in
     * onPause, so each resume registers a fresh instance.
     */
    public Main_sun$_set_broadcast$1 broadcastReceiver;
    public FrameLayout naviCenterLayout;
    public ImageButton airbag;
    /**
     * Cleared to null at the end of every onResume.
     */
    public Bitmap cachedBitmap;
    public ConstraintLayout layoutMainSun;
    public ImageButton tempEngIcon;
    public View sunView;
    /**
     * Match-parent params with a top margin of carTopSun, rebuilt on each onResume and applied to
     * frameLayoutAuto.
     */
    public FrameLayout.LayoutParams layoutParamsAuto;
    public ImageButton condition;
    public TextView satellitesText;
    /**
     * Centred match-parent params built once in onCreateView; the same object is shared by
     * linearLayoutMain and linearLayoutClock.
     */
    public FrameLayout.LayoutParams layoutParamsMain;
    public ImageButton warnAkku;
    /**
     * Factor from the "car size sun" preference (default 1.0), applied to both the X and Y scale
     * of frameLayoutAuto.
     */
    public float carScale;
    public ImageButton hotRearLeft;
    public ImageButton wheelAirLeak;
    /**
     * Repeating horizontal slide animations built in onResume; their start point depends on
     * radiusSun.
     */
    public TranslateAnimation slideLeftAnim;
    public ImageButton hotRearRight;
    public ImageButton connectWifi;
    public TranslateAnimation slideRightAnim;
    /**
     * Side in pixels of every circle bitmap and of the square centred layouts (clock layers, doors
     * frame, navi centre), default 360 from radius_center_sun. It must stay positive, because
     * makeCircleBitmap passes it to Bitmap.createBitmap, which rejects a zero or negative size.
     */
    public int radiusSun;
    public ImageButton keyAuto;
    /**
     * Read from a boolean preference in onResume (default true); decides whether frameLayoutAuto
     * may be shown in modes 1 and 2 and after a stop ends.
     */
    public boolean showCar;
    /**
     * Top margin in pixels for frameLayoutAuto, default 100, applied through layoutParamsAuto in
     * onResume.
     */
    public int carTopSun;
    public ImageButton imgAlarm;
    /**
     * Produces dd.MM.yyyy in the default locale. timeFormat below includes seconds only when
     * MainService.notificationsOn was true when the view was created.
     */
    public SimpleDateFormat dateFormat;
    public int iconSizeSun;
    public ImageButton passAirbag;
    public SimpleDateFormat timeFormat;
    public int weatherTopSun;
    public ImageButton heatingLeft;
    public int widthLeftPanel;
    public ImageButton heatingRight;
    public int textSizeSun;
    public ImageButton fuelType;
    /**
     * Colour for value lines, where -1 is opaque white as an Android colour int. onResume reloads
     * both fields from preferences; updateTextColors applies colorLine3 to values and colorLine4
     * to sign labels.
     */
    public int colorLine3 = -1;
    public int colorLine4 = -1;
    public final Calendar calendar;
    /**
     * Copy of WeatherPack.iconWeatherId taken at each updateWeatherIcon call; it starts as "00".
     */
    public StringBuffer lastWeatherId;
    public StringBuffer resumeText;
    public String[] labelStrings;
    /**
     * Width in pixels used by updateWeatherIcon2; the icon height is derived as this width divided
     * by 1.77.
     */
    public int bigWeatherSize;
    /**
     * Seven localized day names filled in onCreateView from day1 to day7; entries stay null when
     * no activity is attached at that time.
     */
    public final String[] dayNames;
    /**
     * Tracks whether the row-6 text views currently carry backgrounds, so updateWeatherText(0)
     * clears them once instead of on every call.
     */
    public boolean iconVisibleFlag;
    /**
     * Ten slots, of which this class uses 0-3 for the clock faces added by loadClockFace and 6 for
     * the custom centre image added by showCenterBitmap.
     */
    public final ImageView[] clockLayers;
    /**
     * Source bitmaps for clock slots 0-3, kept so updateCenterImage can rebuild the circles when
     * radiusSun changes.
     */
    public final Bitmap[] clockBitmaps;
    public final DateSetDispatcher refreshTask;

    public SunPanelFragment() {
        // The Calendar is captured once per fragment instance.
        Calendar instance = Calendar.getInstance();
        this.calendar = instance;
        this.lastWeatherId = new StringBuffer("00");
        this.resumeText = new StringBuffer("");
        this.labelStrings = new String[]{"", "", ""};
        this.bigWeatherSize = 100;
        this.dayNames = new String[]{"", "", "", "", "", "", ""};
        this.iconVisibleFlag = true;
        this.clockLayers = new ImageView[10];
        this.clockBitmaps = new Bitmap[4];
        this.refreshTask = new DateSetDispatcher(this, (byte) 15);
    }

    /**
     * Alpha is set to 0 before the layout becomes visible, so it appears from transparent instead
     * of flashing at full opacity for one frame, then rises to 1 over 1.5 s.
     */
    public static void fadeInLayout(FrameLayout frameLayout) {
        frameLayout.setAlpha(0f);
        frameLayout.setVisibility(View.VISIBLE);

        frameLayout.animate()
                .alpha(1f)
                .setDuration(1500L)
                .setInterpolator(new AccelerateInterpolator())
                .start();
    }

    // Crops the bitmap to a square of the given size and draws it as a circle.
    public static Bitmap makeCircleBitmap(int i, Bitmap bitmap) {
        // Bitmap.createBitmap throws for a size of zero or less, so i must be positive. The
        // callers wrap calls to this method in try blocks.
        Bitmap createBitmap = Bitmap.createBitmap(i, i, Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(createBitmap);
        // extractThumbnail scales the source to fill i by i and crops the centre. For example, a
        // 1280x720 source with i = 360 is scaled by 0.5 to 640x360, and the middle 360x360 is
        // kept.
        Bitmap extractThumbnail = ThumbnailUtils.extractThumbnail(bitmap, i, i, 0);
        Shader bitmapShader = new BitmapShader(extractThumbnail, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);

        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setShader(bitmapShader);

        // An i by i rectangle with corner radii i draws a full circle, because radii larger than
        // half the side are reduced to fit. Pixels outside the circle stay transparent in the
        // ARGB_8888 result.
        canvas.drawRoundRect(new RectF(0f, 0f, i, i), i, i, paint);
        return createBitmap;
    }

    /**
     * On API 30 and later the width comes from the current window metrics bounds, otherwise from
     * the default display size. Integer division drops the remainder, so 1920 px in 7 parts gives
     * 274.
     */
    public static int screenWidthPart(WindowManager manager, int parts) {
        if (Build.VERSION.SDK_INT >= 30) {
            return manager.getCurrentWindowMetrics().getBounds().width() / parts;
        }
        Point point = new Point();
        manager.getDefaultDisplay().getSize(point);
        return point.x / parts;
    }

    public final ImageView getMusicBack() {
        return this.musicBack;
    }

    public final ImageView getMusicForward() {
        return this.musicForward;
    }

    public final ImageView getRearDoorDashboard() {
        return this.rearDoorDashboard;
    }

    public final TextView getTextviewMusic() {
        return this.textViewMusic;
    }

    public final TextView getTextviewRight1() {
        return this.textViewRight1;
    }

    public final TextView getTextviewRight1Sign() {
        return this.textViewRight1Sign;
    }

    public final TextView getTextviewRight5() {
        return this.textViewRight5;
    }

    public final TextView getTextviewRight5Sign() {
        return this.textViewRight5Sign;
    }

    public final TextView getTextviewRight6() {
        return this.textViewRight6;
    }

    public final TextView getTextviewRight6Sign() {
        return this.textViewRight6Sign;
    }

    public final View getViewSun() {
        return this.sunView;
    }

    public final ImageButton getEspButton() {
        return this.espButton;
    }

    public final ImageButton getTempEngIcon() {
        return this.tempEngIcon;
    }

    public final ImageView getLeftRearDoorImage() {
        return this.leftRearDoorImage;
    }

    public final ImageView getRightRearDoorImage() {
        return this.rightRearDoorImage;
    }

    public final ImageView getCenterImage() {
        return this.centerImage;
    }

    public final FrameLayout getDoorsFrame() {
        return this.doorsFrame;
    }

    /**
     * Looks for a custom face first at the storage path plus "/clock_<str>.png", so str
     * "min_window" looks for clock_min_window.png. A decoded file becomes a custom, circle-cropped
     * layer. A missing or undecodable file falls back to a bundled drawable chosen by layer index.
     */
    public final void loadClockFace(int i, String str) {
        FragmentActivity fragmentActivity = this.activity;

        String sbFilePath = SpeedCameraHelper.getStoragePath(fragmentActivity).append("/clock_" + str + ".png").toString();

        File file = new File(sbFilePath);
        Bitmap decodeFile = file.exists() ? BitmapFactory.decodeFile(file.getAbsolutePath()) : null;

        if (decodeFile != null) {
            addClockLayer(0, true, i, decodeFile, true);
            return;
        }

        // Maps the layer index to a bundled drawable: 0 clock_modern_2, 1 clock_h_modern_2, 2
        // clock_m_modern_2, 3 clock_s_modern_2. Any other index yields resource 0.
        int fallbackRes = i != 0
                ? i != 1
                ? i != 2 ? i != 3 ? 0 : R.drawable.clock_s_modern_2
                : R.drawable.clock_m_modern_2 : R.drawable.clock_h_modern_2
                : R.drawable.clock_modern_2;

        // The bundled drawable is decoded and passed as custom, so it is circle-cropped at
        // radiusSun and cached in clockBitmaps like a user file. If that throws, the layer is
        // added again from the raw resource id without a bitmap.
        try {
            addClockLayer(fallbackRes, true, i, BitmapFactory.decodeResource(getResources(), fallbackRes), true);
        } catch (Throwable unused) {
            addClockLayer(fallbackRes, true, i, null, false);
        }
    }

    /**
     * The bitmap is stored only when it is custom and non-null, so a resource-only layer leaves
     * the previous clockBitmaps entry in place.
     */
    public final void addClockLayer(int clockImg, boolean isUsed, int layerNumber, Bitmap bitmap, boolean isLoadedCustom) {
        if (isLoadedCustom && bitmap != null) {
            this.clockBitmaps[layerNumber] = bitmap;
        }

        ImageView imageView = new ImageView(this.activity);
        imageView.setAdjustViewBounds(true);
        imageView.setBackground(null);

        if (!isLoadedCustom) {
            imageView.setImageResource(clockImg);
        }
        else {
            Bitmap circleBitmap = makeCircleBitmap(this.radiusSun, bitmap);
            imageView.setImageBitmap(circleBitmap);
        }
        // Z equals the layer index, so later layers draw above earlier ones, such as slot 3 over
        // the face in slot 0, even though each view is inserted at child index 0.
        imageView.setZ(layerNumber);
        imageView.setVisibility(View.VISIBLE);

        // The layout is a radiusSun square; gravity 17 is Gravity.CENTER (CENTER_HORIZONTAL 1 plus
        // CENTER_VERTICAL 16), so all layers share one centre.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(this.radiusSun, this.radiusSun);
        layoutParams.gravity = 17;
        imageView.setLayoutParams(layoutParams);

        // The slot is overwritten without removing an earlier view from the clock layout. onResume
        // removes and nulls slots 0-3 before reloading faces, and onPause clears the clock layout.
        this.clockLayers[layerNumber] = imageView;
        getLinearLayoutClock().addView(this.clockLayers[layerNumber], 0);
    }

    public final void updateCarDoors() {
        Integer noIcon = 0;
        try {
            // While MainService.wasStopped is true, the doors frame replaces the car and the clock
            // at once, without animation.
            if (MainService.wasStopped) {
                getDoorsFrame().setVisibility(View.VISIBLE);
                getFrameLayoutAuto().setVisibility(View.INVISIBLE);
                getLinearLayoutClock().setVisibility(View.INVISIBLE);
            }
            else if (getDoorsFrame().getVisibility() == View.VISIBLE) {
                View view = getDoorsFrame();
                ViewPropertyAnimator animator = view.animate();
                if (animator != null) {
                    ViewPropertyAnimator fading = animator.alpha(0f);
                    if (fading != null) {
                        ViewPropertyAnimator timed = fading.setDuration(1500L);
                        if (timed != null) {
                            ViewPropertyAnimator eased = timed.setInterpolator(new AccelerateInterpolator());
                            if (eased != null) {
                                ViewPropertyAnimator ending = eased.withEndAction(new TaggedRunnable(view, this, (byte) 18));
                                if (ending != null) {
                                    ending.start();
                                }
                            }
                        }
                    }
                }

                if (this.showCar) {
                    fadeInLayout(getFrameLayoutAuto());
                }

                if (this.whatShowCentral == 3) {
                    fadeInLayout(getLinearLayoutClock());
                }
            }

            // Door images depend on MainService.carModel. Outside the two models compared here,
            // each opening uses open and closed drawables from the car_fone_2021 set. Items 31 and
            // 32 drive the front doors, 29 kapotDashboard and 30 bagahDashboard.
            if (this.activity != null) {
                String carModel = MainService.carModel;
                if (!Checks.areEqual(carModel, "VestaSW") && !Checks.areEqual(carModel, "VestaNG2024SW")) {
                    boolean leftDoorOpen = ((Setting) VestaXR.weatherItems.get(31)).isOn();
                    Integer openIconResId = R.drawable.car_fone_2021_fl_open;
                    Integer closeIconResId = R.drawable.car_fone_2021_fl_close;
                    VestaHelpers.setConditionalImage(leftDoorOpen, openIconResId, closeIconResId, this.leftDoorDashboard);

                    boolean rightDoorOpen = ((Setting) VestaXR.weatherItems.get(32)).isOn();
                    Integer openIconResId2 = R.drawable.car_fone_2021_rf_open;
                    Integer closeIconResId2 = R.drawable.car_fone_2021_rf_close;
                    VestaHelpers.setConditionalImage(rightDoorOpen, openIconResId2, closeIconResId2, this.rightDoorDashboard);

                    boolean hoodOpen = ((Setting) VestaXR.weatherItems.get(29)).isOn();
                    Integer openIconResId3 = R.drawable.car_fone_2021_kapot_open;
                    // kapotDashboard and bagahDashboard have no closed drawable, so noIcon
                    // (resource 0) is passed for the closed state.
                    VestaHelpers.setConditionalImage(hoodOpen, openIconResId3, noIcon, this.kapotDashboard);

                    boolean trunkOpen = ((Setting) VestaXR.weatherItems.get(30)).isOn();
                    Integer openIconResId4 = R.drawable.car_fone_2021_bagag_open;
                    VestaHelpers.setConditionalImage(trunkOpen, openIconResId4, noIcon, this.bagahDashboard);

                    // This model shows separate left and right rear door images, driven by items
                    // 33 and 34, and hides the combined rear image.
                    if (Checks.areEqual(MainService.carModel, "VestaNG2024")) {
                        VestaHelpers.setViewsVisibility(getLeftRearDoorImage(), getRightRearDoorImage(), getRearDoorDashboard(), true, true, false);
                        VestaHelpers.setConditionalImage(((Setting) VestaXR.weatherItems.get(33)).isOn(), R.drawable.car_fone_2021_left_open_rear,
                                R.drawable.car_fone_2021_left_close_rear, getLeftRearDoorImage());
                        VestaHelpers.setConditionalImage(((Setting) VestaXR.weatherItems.get(34)).isOn(), R.drawable.car_fone_2021_right_open_rear,
                                R.drawable.car_fone_2021_right_close_rear, getRightRearDoorImage());
                        return;
                    }

                    // Every other model in this branch shows one combined rear image, which counts
                    // as open when either item 33 or item 34 is on.
                    VestaHelpers.setViewsVisibility(getLeftRearDoorImage(), getRightRearDoorImage(), getRearDoorDashboard(), false, false, true);
                    VestaHelpers.setConditionalImage(((Setting) VestaXR.weatherItems.get(33)).isOn() || ((Setting) VestaXR.weatherItems.get(34)).isOn(),
                            R.drawable.car_fone_2021_rr_open,
                            R.drawable.car_fone_2021_rr_close, getRearDoorDashboard());
                    return;
                }

                // Reached only for the two models excluded above. Their open images come from the
                // vestasw set, and every closed state uses noIcon.
                boolean leftDoorOpen = ((Setting) VestaXR.weatherItems.get(31)).isOn();
                Integer openIconResId = R.drawable.vestasw_front_left;
                VestaHelpers.setConditionalImage(leftDoorOpen, openIconResId, noIcon, this.leftDoorDashboard);

                boolean rightDoorOpen = ((Setting) VestaXR.weatherItems.get(32)).isOn();
                Integer openIconResId2 = R.drawable.vestasw_front_right;
                VestaHelpers.setConditionalImage(rightDoorOpen, openIconResId2, noIcon, this.rightDoorDashboard);

                boolean hoodOpen = ((Setting) VestaXR.weatherItems.get(29)).isOn();
                Integer openIconResId3 = R.drawable.vestasw_kapot;
                VestaHelpers.setConditionalImage(hoodOpen, openIconResId3, noIcon, this.kapotDashboard);

                boolean trunkOpen = ((Setting) VestaXR.weatherItems.get(30)).isOn();
                Integer openIconResId4 = R.drawable.vestasw_bagag;
                VestaHelpers.setConditionalImage(trunkOpen, openIconResId4, noIcon, this.bagahDashboard);

                // Of those two, only this model gets separate rear images; the other uses
                // vestasw_rear_both for either rear door.
                if (Checks.areEqual(MainService.carModel, "VestaNG2024SW")) {
                    VestaHelpers.setViewsVisibility(getLeftRearDoorImage(), getRightRearDoorImage(), getRearDoorDashboard(), true, true, false);
                    VestaHelpers.setConditionalImage(((Setting) VestaXR.weatherItems.get(33)).isOn(), R.drawable.vestasw_rear_left, noIcon, getLeftRearDoorImage());
                    VestaHelpers.setConditionalImage(((Setting) VestaXR.weatherItems.get(34)).isOn(), R.drawable.vestasw_rear_right, noIcon, getRightRearDoorImage());
                    return;
                }

                VestaHelpers.setViewsVisibility(getLeftRearDoorImage(), getRightRearDoorImage(), getRearDoorDashboard(), false, false, true);
                VestaHelpers.setConditionalImage(((Setting) VestaXR.weatherItems.get(33)).isOn() || ((Setting) VestaXR.weatherItems.get(34)).isOn(),
                        R.drawable.vestasw_rear_both, noIcon, getRearDoorDashboard());
                return;
            }
        } catch (NullPointerException unused) {
            getDoorsFrame().setVisibility(View.INVISIBLE);
            getFrameLayoutAuto().setVisibility(this.showCar ? View.VISIBLE : View.INVISIBLE);
            if (this.whatShowCentral == 3) {
                getLinearLayoutClock().setVisibility(View.VISIBLE);
            }
        }
    }

    public final void applyBackgroundImage() {
        // Acts only in mode 1. StorageFiles.resolve receives the default background.jpg path and
        // MainService.lastReading. A null result passes null to decodeFile. Any Throwable on the
        // way is swallowed, leaving centerImage as it was.
        if (this.whatShowCentral == 1) {
            try {
                FragmentActivity context = this.activity;
                String lastReading = MainService.lastReading;

                File file = StorageFiles.resolve(context, "/storage/emulated/0/Android/data/welsafen.VestaGP/files/background.jpg", lastReading);

                Bitmap bitmap = BitmapFactory.decodeFile(file != null ? file.getAbsolutePath() : null);

                ImageView centerImage = getCenterImage();
                int radius = this.radiusSun;
                centerImage.setImageBitmap(makeCircleBitmap(radius, bitmap));
            } catch (Throwable unused) { }
        }
    }

    /**
     * Called from onCreateView before any view is bound and again on every onResume. Each value is
     * read with a default, so a fresh install gets radiusSun 360, carTopSun 100, iconSizeSun 52,
     * textSizeSun 20 and widthLeftPanel 250.
     */
    public final void loadSettings() {
        Integer hundred = 100;
        FragmentActivity context = this.activity;
        if (context == null) {
            return;
        }

        this.radiusSun = ((Number) PreferenceStore.getPreference(context, "radius_center_sun", 360)).intValue();
        this.carTopSun = ((Number) PreferenceStore.getPreference(context, "car_top_sun", hundred)).intValue();
        this.iconSizeSun = ((Number) PreferenceStore.getPreference(context, "icon_size_sun", 52)).intValue();
        this.weatherTopSun = ((Number) PreferenceStore.getPreference(context, "weather_top_sun", hundred)).intValue();
        this.widthLeftPanel = ((Number) PreferenceStore.getPreference(context, "width_left_panel_size", 250)).intValue();
        this.textSizeSun = ((Number) PreferenceStore.getPreference(context, "text_size_sun", 20)).intValue();
        this.weatherSizeSun = ((Number) PreferenceStore.getPreference(context, "weather_size_sun", 200)).intValue();
        // On the first call from onCreateView, weatherIcon is still null, so layoutWeatherIcon
        // returns without effect; the sizes take hold on later calls.
        layoutWeatherIcon();
        // Centre navigation can only be enabled in alert mode 2; any other mode forces showNavi to
        // false.
        if (MainService.alertMode == 2) {
            String wallpaperPath = PreferenceStore.getPreference(context, "_wallpaper_path_sun", "");
            this.showNavi = PreferenceStore.getPreference(context, "_show_center_navi", Boolean.FALSE).booleanValue();
            return;
        }
        this.showNavi = false;
    }

    public final void updateCenterImage() {
        FragmentActivity fragmentActivity = this.activity;
        if (fragmentActivity != null) {
            // Rereads the central mode from its preference with default 1 instead of using
            // whatShowCentral; after onResume both hold the same stored value.
            int centralMode = ((Number) PreferenceStore.getPreference(fragmentActivity, "_what_show_central_modern Sun", 1)).intValue();
            if (centralMode == 1) {
                // Mode 1 decodes the file named by MainService.lastReading plus "morning.png". If
                // any step throws, the bundled back_0421 drawable is circled instead.
                try {
                    ImageView v = getCenterImage();
                    int radius = this.radiusSun;
                    File file = new File(MainService.lastReading + "morning.png");
                    Bitmap pictureBitmap = BitmapFactory.decodeFile(file.toString());
                    v.setImageBitmap(makeCircleBitmap(radius, pictureBitmap));
                    return;
                } catch (Throwable unused) {
                    ImageView v = getCenterImage();
                    int radius = this.radiusSun;
                    Bitmap fallbackBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.back_0421);
                    v.setImageBitmap(makeCircleBitmap(radius, fallbackBitmap));
                    return;
                }
            }

            if (centralMode != 2) {
                // Mode 3 re-circles each cached clock bitmap at the current radiusSun and resizes
                // its view to match, skipping empty slots and recycled bitmaps. The first
                // Throwable ends the loop, so later layers keep their old size.
                if (centralMode == 3) {
                    getCenterImage().setVisibility(View.GONE);
                    getFrameLayoutAuto().setVisibility(View.INVISIBLE);
                    for (int i = 0; i < 4; i++) {
                        try {
                            ImageView imageView = this.clockLayers[i];
                            if (imageView != null) {
                                Bitmap sourceBitmap = (Bitmap) ArrayUtils.getOrNull(this.clockBitmaps, i);
                                if (sourceBitmap != null && !sourceBitmap.isRecycled()) {
                                    imageView.setImageBitmap(makeCircleBitmap(this.radiusSun, sourceBitmap));
                                    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(this.radiusSun, this.radiusSun);
                                    layoutParams.gravity = 17;
                                    imageView.setLayoutParams(layoutParams);
                                    imageView.requestLayout();
                                }
                            }
                        } catch (Throwable unused2) {
                            break;
                        }
                    }
                }
                return;
            }

            // Mode 2 hides the centre image and shows the car only when showCar is true, the mode
            // isn't 3 and the car isn't stopped.
            getCenterImage().setVisibility(View.GONE);
            getFrameLayoutAuto().setVisibility(this.showCar && this.whatShowCentral != 3 && !MainService.wasStopped ? View.VISIBLE : View.INVISIBLE);
            // Looks for back_center_image.png first under external storage /VestaGP/BK_Sun, then
            // in the BK_Sun folder under the app storage path. file3 is null when neither exists,
            // and then nothing further changes.
            String absolutePath = Environment.getExternalStorageDirectory() + "/VestaGP/BK_Sun/back_center_image.png";

            File file3 = new File(absolutePath);
            if (!file3.exists()) {
                String sbFilePath = SpeedCameraHelper.getStoragePath(fragmentActivity).append("/").append("BK_Sun").append("/").append("back_center_image.png").toString();
                file3 = new File(sbFilePath);
                if (!file3.exists()) {
                    file3 = null;
                }
            }

            if (file3 != null) {
                try {
                    // The first showCenterBitmap call removes the old slot-6 view and ignores the
                    // bitmap. The second adds the newly circled image, so repeated calls replace
                    // the view instead of stacking views.
                    Bitmap e2 = BitmapFactory.decodeFile(file3.getAbsolutePath());
                    showCenterBitmap(e2, false);
                    int radius = this.radiusSun;
                    showCenterBitmap(makeCircleBitmap(radius, e2), true);
                } catch (Throwable unused3) { }
            }
        }
    }

    public final void hideGearIcons() {
        // In alert mode 2 outside settings mode, this makes room for the centre navigation. It
        // shows naviCenterLayout, hides the small navi icon, and hides whatever central layer the
        // mode uses. updateNaviVisibility undoes this when navigation becomes inactive.
        if (MainService.alertMode == 2 && !this.settingsMode) {
            View view = this.naviCenterLayout;
            // Only an INVISIBLE centre layout is switched on, and only then are centerImage and
            // mainAutoIcon removed. A GONE layout, as set in settings mode, stays GONE.
            if (view != null && view.getVisibility() == View.INVISIBLE) {
                View naviCenterLayout = this.naviCenterLayout;
                if (naviCenterLayout != null) {
                    naviCenterLayout.setVisibility(View.VISIBLE);
                }

                getCenterImage().setVisibility(View.GONE);

                ImageView imageView = this.mainAutoIcon;
                if (imageView != null) {
                    imageView.setVisibility(View.GONE);
                }
            }

            View imageButton = this.naviIcon;
            if (imageButton != null && imageButton.getVisibility() == View.VISIBLE) {
                View naviIcon = this.naviIcon;
                if (naviIcon != null) {
                    naviIcon.setVisibility(View.GONE);
                }
            }

            // Mode 3 hides the four clock slots and mode 2 hides slot 6, so neither draws under
            // the navigation centre.
            if (this.whatShowCentral == 3) {
                for (int i = 0; i < 4; i++) {
                    ImageView imageView2 = this.clockLayers[i];
                    if (imageView2 != null) {
                        imageView2.setVisibility(View.INVISIBLE);
                    }
                }
            }
            else if (this.whatShowCentral == 2) {
                ImageView imageView3 = this.clockLayers[6];
                if (imageView3 != null) {
                    imageView3.setVisibility(View.INVISIBLE);
                }
            }
        }
    }

    public final void updateClimateControls() { // climat icons on panel
        TextView textView = this.line51;
        textView.setText(SpeedCameraHelper.buildTemperatureText(4));

        // The fan icon is made visible first; max AC or auto mode hides it again at the end of
        // this method.
        VestaHelpers.setVisibleOrGone(true, this.ventSpeed);

        int fanSpeed = MainService.fanSpeed;

        // For the model compared here, speeds 0-4 map onto drawable steps 0, 1, 3, 5 and 7, so
        // speed 3 shows airvol_5. Other models map speeds 0-7 one to one. Any other speed gives 0,
        // and the previous icon stays because 0 is not applied.
        int iconResId = Checks.areEqual(MainService.carModel, "Granta") ?
                (fanSpeed == 0 ? R.drawable.air_tule_dzsj_airvol_0 :
                fanSpeed == 1 ? R.drawable.air_tule_dzsj_airvol_1 :
                fanSpeed == 2 ? R.drawable.air_tule_dzsj_airvol_3 :
                fanSpeed == 3 ? R.drawable.air_tule_dzsj_airvol_5 :
                fanSpeed == 4 ? R.drawable.air_tule_dzsj_airvol_7 : 0) :
                (fanSpeed == 0 ? R.drawable.air_tule_dzsj_airvol_0 :
                fanSpeed == 1 ? R.drawable.air_tule_dzsj_airvol_1 :
                fanSpeed == 2 ? R.drawable.air_tule_dzsj_airvol_2 :
                fanSpeed == 3 ? R.drawable.air_tule_dzsj_airvol_3 :
                fanSpeed == 4 ? R.drawable.air_tule_dzsj_airvol_4 :
                fanSpeed == 5 ? R.drawable.air_tule_dzsj_airvol_5 :
                fanSpeed == 6 ? R.drawable.air_tule_dzsj_airvol_6 :
                fanSpeed == 7 ? R.drawable.air_tule_dzsj_airvol_7 : 0);

        if (iconResId != 0) {
            this.ventSpeed.setImageResource(iconResId);
        }

        // All five airflow icons are hidden first, so only the current seatMode shows: 1 foot, 2
        // head, 3 headFoot, 4 lob, 5 lobFoot, 6 head and lob, 7 head and lobFoot. Any other value
        // leaves all five hidden.
        VestaHelpers.setVisibleOrGone(false, this.foot);
        VestaHelpers.setVisibleOrGone(false, this.head);
        VestaHelpers.setVisibleOrGone(false, this.headFoot);
        VestaHelpers.setVisibleOrGone(false, this.lobFoot);
        VestaHelpers.setVisibleOrGone(false, this.lob);

        switch (MainService.seatMode) {
            case 1:
                VestaHelpers.setVisibleOrGone(true, this.foot);
                break;
            case 2:
                VestaHelpers.setVisibleOrGone(true, this.head);
                break;
            case 3:
                VestaHelpers.setVisibleOrGone(true, this.headFoot);
                break;
            case 4:
                VestaHelpers.setVisibleOrGone(true, this.lob);
                break;
            case 5:
                VestaHelpers.setVisibleOrGone(true, this.lobFoot);
                break;
            case 6:
                VestaHelpers.setVisibleOrGone(true, this.head);
                VestaHelpers.setVisibleOrGone(true, this.lob);
                break;
            case 7:
                VestaHelpers.setVisibleOrGone(true, this.head);
                VestaHelpers.setVisibleOrGone(true, this.lobFoot);
                break;
            default:
                break;
        }

        boolean flapOn = MainService.flapOpen;
        VestaHelpers.setVisibleOrGone(flapOn, this.climatFlap);

        // Items 60 and 57 of weatherItems drive the rear-glass and front-glass icons;
        // MainService.flapOpen drives the flap icon.
        boolean rearGlassTemp = ((Setting) VestaXR.weatherItems.get(60)).isOn();
        VestaHelpers.setVisibleOrGone(rearGlassTemp, this.climatRearGlass);

        boolean frontClimatOn = ((Setting) VestaXR.weatherItems.get(57)).isOn();
        VestaHelpers.setVisibleOrGone(frontClimatOn, this.climatFront);

        // Both labels and their container are reset to GONE before the flags are read, so a mode
        // that has ended disappears on the next call.
        if (this.linearLayoutTempClimatMax != null && this.linearLayoutTempClimatMax.getVisibility() == View.VISIBLE) {
            this.linearLayoutTempClimatMax.setVisibility(View.GONE);
        }
        if (this.climatMaxAc.getVisibility() == View.VISIBLE) {
            this.climatMaxAc.setVisibility(View.GONE);
        }
        if (this.climatAuto.getVisibility() == View.VISIBLE) {
            this.climatAuto.setVisibility(View.GONE);
        }

        // maxAcMode and showSpeed each show the shared container with their own label and hide the
        // fan icon. Both can be on at once, and then both labels appear.
        if (MainService.maxAcMode) {
            if (this.linearLayoutTempClimatMax != null && this.linearLayoutTempClimatMax.getVisibility() == View.GONE) {
                this.linearLayoutTempClimatMax.setVisibility(View.VISIBLE);
            }
            if (this.climatMaxAc.getVisibility() == View.GONE) {
                this.climatMaxAc.setVisibility(View.VISIBLE);
            }

            VestaHelpers.setVisibleOrGone(false, this.ventSpeed);
        }
        if (MainService.showSpeed) {
            if (this.linearLayoutTempClimatMax != null && this.linearLayoutTempClimatMax.getVisibility() == View.GONE) {
                this.linearLayoutTempClimatMax.setVisibility(View.VISIBLE);
            }

            if (this.climatAuto.getVisibility() == View.GONE) {
                this.climatAuto.setVisibility(View.VISIBLE);
            }

            VestaHelpers.setVisibleOrGone(false, this.ventSpeed);
        }
    }

    public final void updateNaviVisibility() {
        if (this.activity != null) {
            // The navigation layers are shown while MainService.naviActive is true and hidden while
            // it is false.
            boolean naviActive = MainService.naviActive;
            View linearLayout = this.linearLayoutNavi;
            // When navigation stops, the navi layout and the centre layout are made INVISIBLE, but
            // only if they are currently VISIBLE.
            if (!naviActive) {
                if (linearLayout != null && linearLayout.getVisibility() == View.VISIBLE) {
                    View linearLayout2 = this.linearLayoutNavi;
                    if (linearLayout2 != null) {
                        linearLayout2.setVisibility(View.INVISIBLE);
                    }
                }

                View view = this.naviCenterLayout;
                if (view != null && view.getVisibility() == View.VISIBLE) {
                    View centerLayout = this.naviCenterLayout;
                    if (centerLayout != null) {
                        centerLayout.setVisibility(View.INVISIBLE);
                    }

                    // The picture and car icon return only where the centre navigation could have
                    // replaced them, which requires showNavi true and mode 1.
                    if (this.showNavi && this.whatShowCentral == 1) {
                        getCenterImage().setVisibility(View.VISIBLE);

                        ImageView imageView = this.mainAutoIcon;
                        if (imageView != null) {
                            imageView.setVisibility(View.VISIBLE);
                        }
                    }
                }

                // Restores the central layers that hideGearIcons hid: slots 0-3 in mode 3, slot 6
                // in mode 2.
                if (this.whatShowCentral == 3) {
                    for (int i = 0; i < 4; i++) {
                        ImageView imageView2 = this.clockLayers[i];
                        if (imageView2 != null) {
                            imageView2.setVisibility(View.VISIBLE);
                        }
                    }
                }
                else if (this.whatShowCentral == 2) {
                    ImageView imageView3 = this.clockLayers[6];
                    if (imageView3 != null) {
                        imageView3.setVisibility(View.VISIBLE);
                    }
                }
            }
            else {
                // Only an INVISIBLE navi layout is switched on, matching how hideGearIcons treats
                // the centre layout.
                if (linearLayout != null && linearLayout.getVisibility() == View.INVISIBLE) {
                    View linearLayout4 = this.linearLayoutNavi;
                    if (linearLayout4 != null) {
                        linearLayout4.setVisibility(View.VISIBLE);
                    }
                }

                // With showNavi, the center navigation view is used: the path text shows the
                // navigator's text and the center distance its title (NLService1). Without it, the
                // center view is hidden, the small navi icon is shown instead, and the path text
                // shows title and text on two lines.
                if (this.showNavi) {
                    if (!this.settingsMode) {
                        hideGearIcons();
                    }

                    TextView textView = this.textPathNavi;
                    boolean pausedByUser = MediaNotificationService.pausedByUser;
                    textView.setText(NLService1.text);

                    TextView textView2 = this.textNaviCenterDistance;
                    textView2.setText(NLService1.title);
                }
                else {
                    View centerLayout = this.naviCenterLayout;
                    if (centerLayout != null && centerLayout.getVisibility() == View.VISIBLE) {
                        View view4 = this.naviCenterLayout;
                        if (view4 != null) {
                            view4.setVisibility(View.INVISIBLE);
                        }
                    }

                    View imageButton = this.naviIcon;
                    if (imageButton != null && imageButton.getVisibility() == View.GONE) {
                        View imageButton2 = this.naviIcon;
                        if (imageButton2 != null) {
                            imageButton2.setVisibility(View.VISIBLE);
                        }
                    }

                    TextView textView3 = this.textPathNavi;
                    boolean pausedByUser = MediaNotificationService.pausedByUser;
                    textView3.setText(NLService1.title + "\n" + NLService1.text);
                }

                // Resets the navigation images on every active update: naviIcon is cleared,
                // naviCenter gets navi_center, and the second centre image is shown and cleared.
                // If any of these throws, naviIcon falls back to resource 0.
                try {
                    ImageView imageView4 = this.naviIcon;
                    if (imageView4 != null) {
                        imageView4.setImageIcon(null);
                    }

                    ImageView imageView5 = this.naviCenter;
                    if (imageView5 != null) {
                        imageView5.setImageResource(R.drawable.navi_center);
                    }

                    ImageView imageView6 = this.yandexCenter;
                    if (imageView6 != null) {
                        imageView6.setVisibility(View.VISIBLE);
                    }

                    ImageView imageView7 = this.yandexCenter;
                    if (imageView7 != null) {
                        imageView7.setImageIcon(null);
                    }
                } catch (Exception e) {
                    ImageView imageView8 = this.naviIcon;
                    if (imageView8 != null) {
                        imageView8.setImageResource(0);
                    }
                    e.getMessage();
                }
            }
        }
    }

    public final void layoutPanels(View view) {
        FragmentActivity fragmentActivity = this.activity;
        if (fragmentActivity != null) {
            // Sizes the side columns and the centred squares from current settings. iconSizeSun is
            // replaced by the _30sdp dimension, so the icon_size_sun preference read by
            // loadSettings does not reach these columns.
            View linearLayout = this.linearLayoutNavi;
            if (linearLayout != null) {
                linearLayout.setVisibility(View.INVISIBLE);
            }

            this.iconSizeSun = (int) fragmentActivity.getResources().getDimension(R.dimen._30sdp);

            View linearLayout2 = this.linearLayoutLeft;

            // Each column is iconSizeSun wide, and height -1 is MATCH_PARENT. 8388611 is
            // Gravity.START and 8388613 is Gravity.END, each with an _8sdp margin on the outer
            // edge.
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(this.iconSizeSun, -1);
            layoutParams.setMargins((int) fragmentActivity.getResources().getDimension(com.intuit.sdp.R.dimen._8sdp), 0, 0, 0);
            layoutParams.gravity = 8388611;
            linearLayout2.setLayoutParams(layoutParams);

            View linearLayout3 = this.linearLayoutRight;

            FrameLayout.LayoutParams layoutParams2 = new FrameLayout.LayoutParams(this.iconSizeSun, -1);
            layoutParams2.setMargins(0, 0, (int) fragmentActivity.getResources().getDimension(com.intuit.sdp.R.dimen._8sdp), 0);
            layoutParams2.gravity = 8388613;
            linearLayout3.setLayoutParams(layoutParams2);

            ConstraintLayout constraintLayout = this.layoutMainSun;

            // A SunLayoutListener is added to the root's view tree observer whenever this runs;
            // onResume calls this method on every resume.
            ViewTreeObserver viewTreeObserver = constraintLayout.getViewTreeObserver();
            if (viewTreeObserver != null) {
                viewTreeObserver.addOnGlobalLayoutListener(new SunLayoutListener(this, fragmentActivity));
            }

            View frameLayout = getDoorsFrame();

            // The doors frame and the navi centre are radiusSun squares centred by gravity 17,
            // matching the circle bitmaps drawn at the same size.
            FrameLayout.LayoutParams layoutParams3 = new FrameLayout.LayoutParams(this.radiusSun, this.radiusSun);
            layoutParams3.gravity = 17;
            frameLayout.setLayoutParams(layoutParams3);

            View centerLayout = this.naviCenterLayout;
            if (centerLayout != null) {
                FrameLayout.LayoutParams layoutParams4 = new FrameLayout.LayoutParams(this.radiusSun, this.radiusSun);
                layoutParams4.gravity = 17;
                centerLayout.setLayoutParams(layoutParams4);
            }
        }
    }

    public final void showCenterBitmap(Bitmap bitmap, boolean isLoadedCustom) {
        // With true, a centred, CENTER_CROP ImageView at Z 6 and radiusSun square is stored in
        // slot 6 and inserted at index 0 of linearLayoutMain. With false, the view currently in
        // slot 6 is removed and the bitmap is ignored. Callers pass false and then true to swap
        // the image.
        if (isLoadedCustom) {
            ImageView imageView = new ImageView(this.activity);

            imageView.setAdjustViewBounds(true);
            imageView.setBackground(null);
            imageView.setImageBitmap(bitmap);
            imageView.setZ(6f);
            imageView.setVisibility(View.VISIBLE);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);

            int i = this.radiusSun;
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(i, i);
            layoutParams.gravity = 17;

            imageView.setLayoutParams(layoutParams);

            this.clockLayers[6] = imageView;

            ViewGroup viewGroup = this.linearLayoutMain;
            viewGroup.addView(imageView, 0);
            return;
        }

        ViewGroup viewGroup = this.linearLayoutMain;
        viewGroup.removeView(this.clockLayers[6]);
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);

        // The host must be a FragmentActivity, or the cast throws ClassCastException. onDetach
        // clears the reference, and many methods here check it for null.
        this.activity = (FragmentActivity) context;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        // Inflated without attaching to the container; the fragment manager attaches the returned
        // view.
        View inflatedView = inflater.inflate(R.layout.main_sun, viewGroup, false);

        this.sunView = inflatedView;
        // Runs before any view is bound, so only the numeric settings take effect at this point.
        loadSettings();

        FragmentActivity fragmentActivity = this.activity;
        if (fragmentActivity != null) {
            VestaHelpers.applyHardwareAcceleration(fragmentActivity);
        }

        View view = getViewSun();
        FragmentActivity fragmentActivity2 = this.activity;
        if (fragmentActivity2 != null) {
            this.layoutMainSun = (ConstraintLayout) view.findViewById(R.id.main_sun);
            this.layoutIcons = (LinearLayout) view.findViewById(R.id.layout_icon);
            this.musicForward = (ImageView) view.findViewById(R.id.music_forward);
            this.musicBack = (ImageView) view.findViewById(R.id.music_back);
            this.linearLayoutLeft = (LinearLayout) view.findViewById(R.id.linearLayout_left);
            this.linearLayoutRight = (LinearLayout) view.findViewById(R.id.linearLayout_right);
            this.linearLayoutLeftText = (LinearLayout) view.findViewById(R.id.linearLayout_left_text);
            this.linearLayoutRightText = (LinearLayout) view.findViewById(R.id.linearLayout_right_text);
            this.linearLayoutNavi = (FrameLayout) view.findViewById(R.id.linearLayout_navi);
            this.frameLayoutAuto = (FrameLayout) view.findViewById(R.id.FrameLayout_auto);
            this.satellitesText = (TextView) view.findViewById(R.id.textView_satellites);
            this.centerImage = (ImageView) view.findViewById(R.id.imageView_center);

            TextView musicText = (TextView) view.findViewById(R.id.textview_music);
            musicText.setVisibility(View.INVISIBLE);
            this.textViewMusic = musicText;

            this.line51 = (TextView) view.findViewById(R.id.line5_1);
            this.linearLayoutTempClimatMax = (LinearLayout) view.findViewById(R.id.linearLayout_temp_climat_max);
            this.climatMaxAc = (TextView) view.findViewById(R.id.cliamt_max);
            this.climatAuto = (TextView) view.findViewById(R.id.climat_auto);
            this.linearLayoutTempClimat = (LinearLayout) view.findViewById(R.id.linearLayout_temp_climat);

            TextView textView = (TextView) view.findViewById(R.id.text_gear);
            // The gear text is hidden when MainService.gearboxLabel equals the escaped label,
            // which is also tested for the row-5 sign at the end of this method.
            textView.setVisibility(Checks.areEqual(MainService.gearboxLabel, "\u041c\u041a\u041f\u041f") ? View.GONE : View.VISIBLE);
            this.textGearValue = textView;

            this.linearLayoutClock = (FrameLayout) view.findViewById(R.id.linearLayoutClock);
            this.linearLayoutMain = (FrameLayout) view.findViewById(R.id.linearLayout_main);

            // -1 is MATCH_PARENT in both directions; one params object is given to the main and
            // clock layouts.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-1, -1);
            params.gravity = 17;
            this.layoutParamsMain = params;

            FrameLayout linearLayout2 = this.linearLayoutMain;
            linearLayout2.setLayoutParams(params);
            getLinearLayoutClock().setLayoutParams(this.layoutParamsMain);

            this.lineImage = (ImageView) view.findViewById(R.id.imageView_line);
            this.mainAutoIcon = (ImageView) view.findViewById(R.id.main_auto);
            this.stopLight = (ImageView) view.findViewById(R.id.stop);
            this.ptfFront = (ImageView) view.findViewById(R.id.ptf_front);
            this.ptfRear = (ImageView) view.findViewById(R.id.ptf_rear);
            this.lightLowBeam = (ImageView) view.findViewById(R.id.blig_svet);
            this.lightHighBeam = (ImageView) view.findViewById(R.id.dal_svet);
            this.lightGabarit = (ImageView) view.findViewById(R.id.gabarit);
            this.turnLeft = (ImageView) view.findViewById(R.id.turn_left);
            this.turnRight = (ImageView) view.findViewById(R.id.turn_right);

            ImageView weather = (ImageView) view.findViewById(R.id.weather_icon);
            weather.setOnClickListener(new ActionClickListener7(fragmentActivity2, (byte) 21));
            this.weatherIcon = weather;

            this.leftImage = (ImageView) view.findViewById(R.id.imageView_left);
            this.rightImage = (ImageView) view.findViewById(R.id.imageView_right);

            this.buttonLeft1 = (ImageButton) view.findViewById(R.id.Left_1);
            this.buttonLeft2 = (ImageButton) view.findViewById(R.id.Left_2);
            this.buttonLeft3 = (ImageButton) view.findViewById(R.id.Left_3);
            this.buttonLeft4 = (ImageButton) view.findViewById(R.id.Left_4);
            this.buttonLeft5 = (ImageButton) view.findViewById(R.id.Left_5);
            this.buttonLeft6 = (ImageButton) view.findViewById(R.id.Left_6);

            ((ImageButton) view.findViewById(R.id.right_1)).setOnClickListener(new ActionClickListener7(fragmentActivity2, (byte) 3));
            ((ImageButton) view.findViewById(R.id.right_2)).setOnClickListener(new ActionClickListener7(fragmentActivity2, (byte) 4));
            ((ImageButton) view.findViewById(R.id.right_3)).setOnClickListener(new ActionClickListener7(fragmentActivity2, (byte) 5));
            ((ImageButton) view.findViewById(R.id.right_4)).setOnClickListener(new ActionClickListener7(fragmentActivity2, (byte) 6));
            ((ImageButton) view.findViewById(R.id.right_5)).setOnClickListener(new ActionClickListener7(fragmentActivity2, (byte) 7));
            ((ImageButton) view.findViewById(R.id.right_6)).setOnClickListener(new ActionClickListener7(fragmentActivity2, (byte) 8));

            FrameLayout frameLayout = (FrameLayout) view.findViewById(R.id.linearLayout_navi_center);
            // Starts visible and opaque; onResume then sets it from settings mode, naviActive and
            // showNavi.
            frameLayout.setVisibility(View.VISIBLE);
            frameLayout.setAlpha(1f);
            frameLayout.setOnClickListener(new SunOverlayClickListener(this, fragmentActivity2, (byte) 1));
            this.naviCenterLayout = frameLayout;

            this.textViewLeft1 = (TextView) view.findViewById(R.id.textview_left_1);

            TextView left2 = (TextView) view.findViewById(R.id.textview_left_2);
            left2.setOnLongClickListener(new ActivityLongClickListener(fragmentActivity2, (byte) 2));
            this.textViewLeft2 = left2;

            this.textViewLeft3 = (TextView) view.findViewById(R.id.textview_left_3);
            this.textViewLeft4 = (TextView) view.findViewById(R.id.textview_left_4);

            TextView left5 = (TextView) view.findViewById(R.id.textview_left_5);
            if (Checks.areEqual(MainService.carModel, "Granta")) {
                left5.setOnLongClickListener(new ActivityLongClickListener(fragmentActivity2, (byte) 3));
            }
            this.textViewLeft5 = left5;

            this.textViewLeft6 = (TextView) view.findViewById(R.id.textview_left_6);
            this.textViewLeft1Sign = (TextView) view.findViewById(R.id.textview_left_1_sign);
            this.textViewLeft2Sign = (TextView) view.findViewById(R.id.textview_left_2_sign);
            this.textViewLeft3Sign = (TextView) view.findViewById(R.id.textview_left_3_sign);
            this.textViewLeft4Sign = (TextView) view.findViewById(R.id.textview_left_4_sign);
            this.textViewLeft5Sign = (TextView) view.findViewById(R.id.textview_left_5_sign);
            this.textViewLeft6Sign = (TextView) view.findViewById(R.id.textview_left_6_sign);

            // With MainService.sensorReady, the right column binds one to one, so field N uses
            // view right_N. Without it the fields are shifted: textViewRight1-3 use views 2-4,
            // textViewRight4 uses view 1, and textViewRight4Sign stays unbound. updateTextColors
            // matches this by leaving that sign out of its second branch.
            if (MainService.sensorReady) {
                TextView right1 = (TextView) view.findViewById(R.id.textview_right_1);
                right1.setOnClickListener(new SunOverlayClickListener(fragmentActivity2, this, (byte) 14));
                this.textViewRight1 = right1;

                TextView right2 = (TextView) view.findViewById(R.id.textview_right_2);
                right2.setOnClickListener(new ActionClickListener7(fragmentActivity2, (byte) 22));
                this.textViewRight2 = right2;

                TextView right3 = (TextView) view.findViewById(R.id.textview_right_3);
                right3.setOnLongClickListener(new ActivityLongClickListener(fragmentActivity2, (byte) 0));
                this.textViewRight3 = right3;

                this.textViewRight4 = (TextView) view.findViewById(R.id.textview_right_4);
                this.textViewRight5 = (TextView) view.findViewById(R.id.textview_right_5);
                this.textViewRight6 = (TextView) view.findViewById(R.id.textview_right_6);
                this.textViewRight1Sign = (TextView) view.findViewById(R.id.textview_right_1_sign);
                this.textViewRight2Sign = (TextView) view.findViewById(R.id.textview_right_2_sign);
                this.textViewRight3Sign = (TextView) view.findViewById(R.id.textview_right_3_sign);
                this.textViewRight4Sign = (TextView) view.findViewById(R.id.textview_right_4_sign);
                this.textViewRight5Sign = (TextView) view.findViewById(R.id.textview_right_5_sign);
                this.textViewRight6Sign = (TextView) view.findViewById(R.id.textview_right_6_sign);
            }
            else {
                TextView right1 = (TextView) view.findViewById(R.id.textview_right_2);
                right1.setOnClickListener(new SunOverlayClickListener(fragmentActivity2, this, (byte) 0));
                this.textViewRight1 = right1;

                TextView right2 = (TextView) view.findViewById(R.id.textview_right_3);
                right2.setOnClickListener(new ActionClickListener7(fragmentActivity2, (byte) 2));
                this.textViewRight2 = right2;

                TextView right3 = (TextView) view.findViewById(R.id.textview_right_4);
                right3.setOnLongClickListener(new ActivityLongClickListener(fragmentActivity2, (byte) 1));
                this.textViewRight3 = right3;

                this.textViewRight4 = (TextView) view.findViewById(R.id.textview_right_1);
                this.textViewRight5 = (TextView) view.findViewById(R.id.textview_right_5);
                this.textViewRight6 = (TextView) view.findViewById(R.id.textview_right_6);
                this.textViewRight1Sign = (TextView) view.findViewById(R.id.textview_right_2_sign);

                TextView right2Sign = (TextView) view.findViewById(R.id.textview_right_3_sign);
                // In the shifted layout, the row-3 sign view shows the setting293 string instead
                // of a measured value label.
                right2Sign.setText(fragmentActivity2.getString(R.string.setting293));
                this.textViewRight2Sign = right2Sign;

                this.textViewRight3Sign = (TextView) view.findViewById(R.id.textview_right_4_sign);
                this.textViewRight5Sign = (TextView) view.findViewById(R.id.textview_right_5_sign);
                this.textViewRight6Sign = (TextView) view.findViewById(R.id.textview_right_6_sign);
            }

            // Row 6 and line51 get text 5 larger than textSizeSun in white (-1); the row-6 sign
            // gets the base size.
            VestaHelpers.styleTextViews(fragmentActivity2, this.textSizeSun + 5, -1, getTextviewRight6(), this.line51);
            VestaHelpers.styleTextViews(fragmentActivity2, this.textSizeSun, -1, getTextviewRight6Sign());

            TextView textView3 = this.textViewRight3Sign;
            textView3.setText(String.format("Trip / day, %s", fragmentActivity2.getString(R.string.string14)));

            // A gearbox-specific label for the row-5 sign. The end of this method sets the same
            // view again with a two-way choice on the escaped label, and that later text is what
            // remains.
            if (Checks.areEqual(MainService.gearboxLabel, "CVT")) {
                getTextviewRight5Sign().setText("t CVT / t MMC");
            } else if (Checks.areEqual(MainService.gearboxLabel, "RAMT")) {
                getTextviewRight5Sign().setText("t AMT / t MMC");
            } else if (Checks.areEqual(MainService.gearboxLabel, "\u041c\u041a\u041f\u041f")) {
                getTextviewRight5Sign().setText("t MMC");
            }

            this.doorsFrame = (FrameLayout) view.findViewById(R.id.frame_doors_and_turn);
            this.mainAutoDashboard = (ImageView) view.findViewById(R.id.imageView_main_2);
            this.leftDoorDashboard = (ImageView) view.findViewById(R.id.imageView_lf_door);
            this.rightDoorDashboard = (ImageView) view.findViewById(R.id.imageView_rf_door);
            this.rearDoorDashboard = (ImageView) view.findViewById(R.id.imageView_rear_door);
            this.rightRearDoorImage = (ImageView) view.findViewById(R.id.imageViewRightRearDoor);
            this.leftRearDoorImage = (ImageView) view.findViewById(R.id.imageViewLeftRearDoor);
            this.kapotDashboard = (ImageView) view.findViewById(R.id.imageView_kapot);
            this.bagahDashboard = (ImageView) view.findViewById(R.id.imageView_bagah);

            VestaHelpers.setDoorImages(fragmentActivity2, this.mainAutoDashboard, this.leftDoorDashboard, this.rightDoorDashboard,
                    getRearDoorDashboard(), getRightRearDoorImage(), getLeftRearDoorImage(), this.kapotDashboard, this.bagahDashboard);

            String carModel = MainService.carModel;
            // Two models use separate left and right rear door images and the rest use one
            // combined rear image; updateCarDoors keeps the same split when it sets the images.
            if (!Checks.areEqual(carModel, "VestaNG2024") && !Checks.areEqual(carModel, "VestaNG2024SW")) {
                getRearDoorDashboard().setVisibility(View.VISIBLE);
                getRightRearDoorImage().setVisibility(View.INVISIBLE);
                getLeftRearDoorImage().setVisibility(View.INVISIBLE);
            } else {
                getRearDoorDashboard().setVisibility(View.INVISIBLE);
                getRightRearDoorImage().setVisibility(View.VISIBLE);
                getLeftRearDoorImage().setVisibility(View.VISIBLE);
            }
            this.linearLayoutSetting = (LinearLayout) view.findViewById(R.id.linearLayout_setting);
            this.linearLayoutSetting2 = (LinearLayout) view.findViewById(R.id.linearLayout_setting_2);
            this.linearLayoutSetting3 = (LinearLayout) view.findViewById(R.id.linearLayout_setting_3);

            this.textPathNavi = (TextView) view.findViewById(R.id.text_path_navi);

            this.naviIcon = (ImageButton) view.findViewById(R.id.img_navi);
            FragmentActivity fragmentActivity3 = this.activity;
            if (fragmentActivity3 != null) {
                this.yandexCenter = (ImageView) view.findViewById(R.id.image_yandex_center);
                this.naviCenter = (ImageView) view.findViewById(R.id.image_navi_center);
                this.textNaviCenterDistance = (TextView) view.findViewById(R.id.text_navi_center_distance);

                ImageView naviCenterView = this.naviCenter;
                if (naviCenterView != null) {
                    // With radiusSun 360, naviCenter becomes a 180 square and yandexCenter a 144
                    // square (360 / 2.5, truncated). The distance text is centred with a 120 px
                    // bottom margin (360 / 3).
                    FrameLayout.LayoutParams params2 = new FrameLayout.LayoutParams(this.radiusSun / 2, this.radiusSun / 2);
                    params2.gravity = 17;
                    naviCenterView.setLayoutParams(params2);
                }
                ImageView yandexView = this.yandexCenter;
                if (yandexView != null) {
                    FrameLayout.LayoutParams params3 = new FrameLayout.LayoutParams((int) (this.radiusSun / 2.5), (int) (this.radiusSun / 2.5));
                    params3.gravity = 17;
                    yandexView.setLayoutParams(params3);
                }
                TextView naviCenterDistanceView = this.textNaviCenterDistance;

                FrameLayout.LayoutParams params4 = new FrameLayout.LayoutParams(-2, -2);
                params4.setMargins(0, 0, 0, this.radiusSun / 3);
                params4.gravity = 17;
                naviCenterDistanceView.setLayoutParams(params4);

                // -16777216 is opaque black (0xFF000000); the distance text is 20 larger than
                // textSizeSun.
                VestaHelpers.styleTextViews(fragmentActivity3, this.textSizeSun + 20, -16777216, this.textNaviCenterDistance);
            }

            updateTextColors();
        }

        View sunLayout = getViewSun();
        FragmentActivity activity = this.activity;

        if (activity != null) {
            // The airflow buttons are bound only with sensorReady; ventSpeed is bound again at the
            // end of this block in every case.
            if (MainService.sensorReady) {
                this.head = (ImageButton) sunLayout.findViewById(R.id.head);
                this.headFoot = (ImageButton) sunLayout.findViewById(R.id.head_food);
                this.lobFoot = (ImageButton) sunLayout.findViewById(R.id.lob_foot);
                this.ventSpeed = (ImageButton) sunLayout.findViewById(R.id.vent);
                this.foot = (ImageButton) sunLayout.findViewById(R.id.foot);
                this.lob = (ImageButton) sunLayout.findViewById(R.id.lob2);
            }

            ImageButton imageButton = (ImageButton) sunLayout.findViewById(R.id.connect_wifi);
            imageButton.setVisibility(View.VISIBLE);
            // The Wi-Fi button is always made visible here and gets a DispatchClickListener tagged
            // 10; the Bluetooth and cruise buttons below are hidden.
            imageButton.setOnClickListener(new DispatchClickListener(this, (byte) 10));
            this.connectWifi = imageButton;

            ImageButton imageButton2 = (ImageButton) sunLayout.findViewById(R.id.fuel_type);
            imageButton2.setOnClickListener(new ActionClickListener7(activity, (byte) 9));
            this.fuelType = imageButton2;

            ImageButton airLeak = (ImageButton) sunLayout.findViewById(R.id.wheel_air_leak);
            airLeak.setOnClickListener(new ActionClickListener7(activity, (byte) 10));
            this.wheelAirLeak = airLeak;

            ImageButton task = (ImageButton) sunLayout.findViewById(R.id.task_SN);
            task.setOnClickListener(new ActionClickListener7(activity, (byte) 11));
            this.taskSn = task;

            this.imgAlarm = (ImageButton) sunLayout.findViewById(R.id.img_alarm);
            this.handBrake = (ImageButton) sunLayout.findViewById(R.id.break_ruk);
            this.akkyLow = (ImageButton) sunLayout.findViewById(R.id.akky_low);
            this.hotRearLeft = (ImageButton) sunLayout.findViewById(R.id.hot_rear_left);
            this.hotRearRight = (ImageButton) sunLayout.findViewById(R.id.hot_rear_right);

            ((ImageButton) sunLayout.findViewById(R.id.connect_bluetooth)).setVisibility(View.GONE);

            ImageButton imageButton3 = (ImageButton) sunLayout.findViewById(R.id.warn_akku);
            imageButton3.setOnClickListener(new ActionClickListener7(activity, (byte) 18));
            this.warnAkku = imageButton3;

            this.beltLeft = (ImageButton) sunLayout.findViewById(R.id.belt_left);
            this.airbag = (ImageButton) sunLayout.findViewById(R.id.airbag);
            this.beltRight = (ImageButton) sunLayout.findViewById(R.id.belt_right);

            ImageButton imageButton4 = (ImageButton) sunLayout.findViewById(R.id.omal);
            this.oilLow = (ImageButton) sunLayout.findViewById(R.id.oil_low);
            this.condition = (ImageButton) sunLayout.findViewById(R.id.condition);
            this.keyAuto = (ImageButton) sunLayout.findViewById(R.id.key_auto);
            this.climatFront = (ImageButton) sunLayout.findViewById(R.id.climat_steklo);
            this.climatRearGlass = (ImageButton) sunLayout.findViewById(R.id.climat_steklo_rear);
            this.climatFlap = (ImageButton) sunLayout.findViewById(R.id.climat_zaslonka);

            ImageButton errorCheck = (ImageButton) sunLayout.findViewById(R.id.error_online_check);
            errorCheck.setOnClickListener(new ActionClickListener7(activity, (byte) 19));
            this.errorOnlineCheck = errorCheck;

            this.tempEngIcon = (ImageButton) sunLayout.findViewById(R.id.temp_eng_icon);

            ImageButton engineError = (ImageButton) sunLayout.findViewById(R.id.eng_error);
            engineError.setOnClickListener(new ActionClickListener7(activity, (byte) 20));
            this.engError = engineError;

            this.passAirbag = (ImageButton) sunLayout.findViewById(R.id.img_pass_airbag);
            this.heatingLeft = (ImageButton) sunLayout.findViewById(R.id.heating_left);
            this.heatingRight = (ImageButton) sunLayout.findViewById(R.id.heating_right);

            ImageButton esp = (ImageButton) sunLayout.findViewById(R.id.esp);
            // The ESP button is shown only when MainService.carModel matches the one model string
            // tested here.
            esp.setVisibility(Checks.areEqual(MainService.carModel, "XRAY") ? View.VISIBLE : View.GONE);
            this.espButton = esp;

            ((ImageButton) sunLayout.findViewById(R.id.cruize_icon)).setVisibility(View.GONE);

            this.ventSpeed = (ImageButton) sunLayout.findViewById(R.id.vent);
        }

        // Each day name falls back to null when no activity is attached, leaving that array entry
        // empty.
        this.dayNames[0] = this.activity != null ? this.activity.getString(R.string.day1) : null;
        this.dayNames[1] = this.activity != null ? this.activity.getString(R.string.day2) : null;
        this.dayNames[2] = this.activity != null ? this.activity.getString(R.string.day3) : null;
        this.dayNames[3] = this.activity != null ? this.activity.getString(R.string.day4) : null;
        this.dayNames[4] = this.activity != null ? this.activity.getString(R.string.day5) : null;
        this.dayNames[5] = this.activity != null ? this.activity.getString(R.string.day6) : null;
        this.dayNames[6] = this.activity != null ? this.activity.getString(R.string.day7) : null;

        this.dateFormat = new SimpleDateFormat("dd.MM.yyyy", Locale.getDefault());
        // Whether the time shows seconds is fixed when the view is created; a later change of
        // MainService.notificationsOn takes effect at the next onCreateView.
        this.timeFormat = MainService.notificationsOn ? new SimpleDateFormat("HH:mm:ss", Locale.getDefault())
                : new SimpleDateFormat("HH:mm", Locale.getDefault());

        // Argument 0 blanks row 6 and removes its backgrounds until an update passes a non-zero
        // argument.
        updateWeatherText(0);

        // The shared poll interval index is set to 2 each time this view is created.
        MainService.pollIntervalIndex = 2;

        updateNaviVisibility();

        // A NullPointerException from the weather icon update is swallowed, so view creation still
        // finishes.
        try {
            updateWeatherIcon();
        } catch (NullPointerException unused) { }

        getTextviewRight5Sign().setText(!Checks.areEqual(MainService.gearboxLabel, "\u041c\u041a\u041f\u041f") ? "CVT / \u041c\u041c\u0421"
                : "\u041c\u041c\u0421");

        return getViewSun();
    }

    @Override
    public final void onDetach() {
        super.onDetach();

        // Cleared so later callbacks see no activity; onResume and the update methods check this
        // reference before using it.
        this.activity = null;
    }

    @Override
    public final void onPause() {
        super.onPause();

        try {
            Context context = this.activity;
            if (context != null) {
                // unregisterReceiver throws IllegalArgumentException for a receiver that is not
                // registered. That and any other failure are swallowed, so onPause still clears
                // the clock.
                context.unregisterReceiver(this.broadcastReceiver);
            }
        } catch (Throwable unused) {
        }

        // The clock views are removed from the layout, but clockLayers still refers to them until
        // onResume nulls slots 0-3 in mode 3.
        getLinearLayoutClock().removeAllViews();
    }

    @Override
    public final void onResume() {
        Integer two = 2;
        Integer one = 1;
        Integer minusOne = -1;
        super.onResume();

        // resumeText is reset and the numeric settings reloaded, so changes made on other screens
        // apply on every return to this one.
        this.resumeText = new StringBuffer("");
        loadSettings();

        Context context = this.activity;
        if (context != null) {
            // Stores bit 24 of PreferenceStore.fileContent into MainService.broadcastEnabled. When
            // the bit is clear, it writes 2 under the settings2 key and restarts the app with
            // reason "Sun". A screen state other than 6 also triggers a restart, so both restarts
            // can run in one resume.
            if (!(MainService.broadcastEnabled = CalculationMode.isBitSet(context, PreferenceStore.fileContent, 24))) {
                String string = context.getString(R.string.settings2);
                PreferenceStore.putPreference(context, string, two);
                SpeedCameraHelper.restartApp(context, "Sun");
            }

            if (MainService.currentScreenState != 6) {
                SpeedCameraHelper.restartApp(context, "Sun 2");
            }

            this.lastMainTick = 0L;
            this.lastTurnTick = 0L;

            View sunView = getViewSun();
            FragmentActivity fragmentActivity = this.activity;
            int goneVisibility = View.GONE;
            if (fragmentActivity != null) {
                // When the boolean preference read here is true, the screen enters settings mode.
                // The icon row, the navigation center and right row 1 are hidden, the first
                // settings panel is shown, and the size buttons are wired. Outside settings mode,
                // the navigation center shows only while naviActive and showNavi are both true.
                if (!PreferenceStore.getPreference(fragmentActivity, "\u041d\u0430\u0441\u0442\u0440\u043e\u0439\u043a\u0430 Sun", Boolean.FALSE).booleanValue()) {
                    this.settingsMode = false;

                    LinearLayout linearLayout5 = this.linearLayoutSetting;
                    if (linearLayout5 != null) {
                        linearLayout5.setVisibility(View.GONE);
                    }
                    LinearLayout linearLayout6 = this.linearLayoutSetting2;
                    if (linearLayout6 != null) {
                        linearLayout6.setVisibility(View.GONE);
                    }
                    LinearLayout linearLayout7 = this.linearLayoutSetting3;
                    if (linearLayout7 != null) {
                        linearLayout7.setVisibility(View.GONE);
                    }

                    getTextviewRight1().setVisibility(View.VISIBLE);
                    getTextviewRight1Sign().setVisibility(View.VISIBLE);

                    FrameLayout frameLayout2 = this.naviCenterLayout;
                    if (frameLayout2 != null) {
                        frameLayout2.setVisibility(MainService.naviActive && this.showNavi ? View.VISIBLE : View.INVISIBLE);
                    }
                }
                else {
                    // In settings mode, each size button gets a SunOverlayClickListener or
                    // PanelResizeListener whose byte tag selects its action. The tags are distinct
                    // within each listener class, so adding a button needs an unused tag.
                    this.settingsMode = true;

                    LinearLayout iconLayer = this.layoutIcons;
                    iconLayer.setVisibility(View.GONE);

                    LinearLayout linearLayout2 = this.linearLayoutSetting;
                    if (linearLayout2 != null) {
                        linearLayout2.setVisibility(View.VISIBLE);
                    }

                    LinearLayout linearLayout3 = this.linearLayoutSetting2;
                    if (linearLayout3 != null) {
                        linearLayout3.setVisibility(View.GONE);
                    }
                    LinearLayout linearLayout4 = this.linearLayoutSetting3;
                    if (linearLayout4 != null) {
                        linearLayout4.setVisibility(View.GONE);
                    }

                    getTextviewRight1().setVisibility(View.INVISIBLE);
                    getTextviewRight1Sign().setVisibility(View.INVISIBLE);

                    FrameLayout frameLayout = this.naviCenterLayout;
                    if (frameLayout != null) {
                        frameLayout.setVisibility(View.GONE);
                    }

                    ((Button) sunView.findViewById(R.id.button_size_weather_big)).setOnClickListener(new SunOverlayClickListener(this, fragmentActivity, (byte) 2));

                    ((Button) sunView.findViewById(R.id.button_size_weather_small)).setOnClickListener(new SunOverlayClickListener(this, fragmentActivity, (byte) 5));

                    ((Button) sunView.findViewById(R.id.button_size_text_up)).setOnClickListener(new SunOverlayClickListener(this, fragmentActivity, (byte) 6));

                    ((Button) sunView.findViewById(R.id.button_size_text_down)).setOnClickListener(new SunOverlayClickListener(this, fragmentActivity, (byte) 7));

                    ((Button) sunView.findViewById(R.id.button_circle_up)).setOnClickListener(new SunOverlayClickListener(this, fragmentActivity, (byte) 8));

                    ((Button) sunView.findViewById(R.id.button_circle_down)).setOnClickListener(new SunOverlayClickListener(this, fragmentActivity, (byte) 9));

                    ((Button) sunView.findViewById(R.id.button_car_big)).setOnClickListener(new SunOverlayClickListener(this, fragmentActivity, (byte) 10));

                    ((Button) sunView.findViewById(R.id.button_car_small)).setOnClickListener(new SunOverlayClickListener(this, fragmentActivity, (byte) 11));

                    ((Button) sunView.findViewById(R.id.button_car_down)).setOnClickListener(new SunOverlayClickListener(this, fragmentActivity, (byte) 12));

                    ((Button) sunView.findViewById(R.id.button_car_up)).setOnClickListener(new SunOverlayClickListener(this, fragmentActivity, (byte) 13));

                    ((Button) sunView.findViewById(R.id.button_size_icon_up)).setOnClickListener(new PanelResizeListener(this, sunView, fragmentActivity, (byte) 0));

                    ((Button) sunView.findViewById(R.id.button_size_icon_down)).setOnClickListener(new PanelResizeListener(this, sunView, fragmentActivity, (byte) 1));

                    ((Button) sunView.findViewById(R.id.button_weather_up)).setOnClickListener(new SunOverlayClickListener(this, fragmentActivity, (byte) 3));

                    ((Button) sunView.findViewById(R.id.button_weather_down)).setOnClickListener(new SunOverlayClickListener(this, fragmentActivity, (byte) 4));

                    ((Button) sunView.findViewById(R.id.button_panel_width_big)).setOnClickListener(new PanelResizeListener(this, sunView, fragmentActivity, (byte) 2));

                    ((Button) sunView.findViewById(R.id.button_panel_width_small)).setOnClickListener(new PanelResizeListener(this, sunView, fragmentActivity, (byte) 3));
                }
            }

            // Column and square sizes are reapplied with the radiusSun and icon values just
            // loaded.
            layoutPanels(getViewSun());

            ((Number) PreferenceStore.getPreference(context, "_size_line_3_main", 45)).intValue();
            ((Number) PreferenceStore.getPreference(context, "_size_line_4_main_down", 24)).intValue();
            ((Number) PreferenceStore.getPreference(context, "_color_line_1", minusOne)).intValue();
            ((Number) PreferenceStore.getPreference(context, "_color_line_2_down", minusOne)).intValue();
            // Of this group of preference reads, only colorLine3 and colorLine4 are stored; both
            // default to -1 (white).
            this.colorLine3 = ((Number) PreferenceStore.getPreference(context, "_color_line_3_main", minusOne)).intValue();
            this.colorLine4 = ((Number) PreferenceStore.getPreference(context, "_color_line_4_main_down", minusOne)).intValue();
            ((Number) PreferenceStore.getPreference(context, "_size_line_data", 16)).intValue();
            ((Number) PreferenceStore.getPreference(context, "_color_line_data", minusOne)).intValue();

            this.showCar = PreferenceStore.getPreference(context,
                    "\u041f\u043e\u043a\u0430\u0437\u044b\u0432\u0430\u0442\u044c \u0430\u0432\u0442\u043e\u043c\u043e\u0431\u0438\u043b\u044c Sun",
                    Boolean.TRUE).booleanValue();

            // whatShowCentral is refreshed from the same preference that the branch below rereads,
            // with default 1.
            int centralMode = this.whatShowCentral = ((Number) PreferenceStore.getPreference(context, "_what_show_central_modern Sun", one)).intValue();

            // With the car enabled outside mode 3, LayoutBackgroundCoroutine is launched on
            // IoDispatcher2 in the view lifecycle scope. The car layout is shown only when the car
            // is not stopped.
            if (this.showCar && centralMode != 3) {
                LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();

                CoroutineLauncher.launch(LifecycleScopes.forOwner(viewLifecycleOwner), IoDispatcher2.INSTANCE, null, new LayoutBackgroundCoroutine(this, null, (byte) 0), 2);

                if (!MainService.wasStopped) {
                    getFrameLayoutAuto().setVisibility(View.VISIBLE);
                }
            }
            else {
                getFrameLayoutAuto().setVisibility(View.INVISIBLE);
            }

            getViewSun();

            FragmentActivity fragmentActivity2 = this.activity;

            int whatShow = ((Number) PreferenceStore.getPreference(fragmentActivity2, "_what_show_central_modern Sun", one)).intValue();

            if (whatShow != 1) {
                if (whatShow != 2) {
                    if (whatShow == 3) {
                        FragmentActivity fragmentActivity3 = this.activity;
                        if (fragmentActivity3 != null) {
                            try {
                                // Removing and nulling slots 0-3 first keeps addClockLayer from
                                // leaving stale views behind. The face, hour and minute layers
                                // always reload; the seconds layer loads only when its boolean
                                // preference is true (default true).
                                for (int i = 0; i < 4; i++) {
                                    ImageView imageView = this.clockLayers[i];
                                    if (imageView != null) {
                                        getLinearLayoutClock().removeView(imageView);
                                        this.clockLayers[i] = null;
                                    }
                                }

                                loadClockFace(0, "sun");
                                loadClockFace(1, "hour_window");
                                loadClockFace(2, "min_window");

                                if (PreferenceStore.getPreference(fragmentActivity3,
                                        "\u041f\u043e\u043a\u0430\u0437\u044b\u0432\u0430\u0442\u044c \u0441\u0435\u043a\u0443\u043d\u0434\u044b",
                                        Boolean.TRUE).booleanValue()) {
                                    loadClockFace(3, "sec_window");
                                }
                            } catch (Throwable unused) { }
                        }
                        getCenterImage().setVisibility(View.GONE);
                        getFrameLayoutAuto().setVisibility(View.INVISIBLE);
                    }
                }
                else {
                    getCenterImage().setVisibility(View.GONE);
                    // Mode 2 shows the car only with showCar and while not stopped, then swaps the
                    // slot-6 image for a circled background_sun.jpg from the app storage path.
                    getFrameLayoutAuto().setVisibility(this.showCar && !MainService.wasStopped ? View.VISIBLE : View.INVISIBLE);
                    try {
                        FragmentActivity fragmentActivity3 = this.activity;
                        String sbFilePath = SpeedCameraHelper.getStoragePath(fragmentActivity3).append("/background_sun.jpg").toString();

                        Bitmap decodedBitmap = BitmapFactory.decodeFile(new File(sbFilePath).getAbsolutePath());
                        int radiusSun = this.radiusSun;
                        showCenterBitmap(decodedBitmap, false);
                        showCenterBitmap(makeCircleBitmap(radiusSun, decodedBitmap), true);
                    } catch (Throwable unused) { }
                }
            }
            else {
                // Mode 1 loads the circular background picture and shows centerImage; values other
                // than 1, 2 and 3 change nothing here.
                applyBackgroundImage();
                getCenterImage().setVisibility(View.VISIBLE);
                getFrameLayoutAuto().setVisibility(this.showCar && !MainService.wasStopped ? View.VISIBLE : View.INVISIBLE);
            }

            getViewSun();
            FragmentActivity fragmentActivity4 = this.activity;
            if (fragmentActivity4 != null) {
                // The left buttons get ActionClickListener7 tags 12 to 17 in order, and button 1
                // also gets a long-click listener tagged 4.
                getButtonLeft1().setOnClickListener(new ActionClickListener7(fragmentActivity4, (byte) 12));
                getButtonLeft1().setOnLongClickListener(new ActivityLongClickListener(fragmentActivity4, (byte) 4));

                ImageButton imageButton = this.buttonLeft2;
                if (imageButton != null) {
                    imageButton.setOnClickListener(new ActionClickListener7(fragmentActivity4, (byte) 13));
                }

                ImageButton imageButton2 = this.buttonLeft3;
                if (imageButton2 != null) {
                    imageButton2.setOnClickListener(new ActionClickListener7(fragmentActivity4, (byte) 14));
                }

                ImageButton imageButton3 = this.buttonLeft4;
                if (imageButton3 != null) {
                    imageButton3.setOnClickListener(new ActionClickListener7(fragmentActivity4, (byte) 15));
                }

                ImageButton imageButton4 = this.buttonLeft5;
                if (imageButton4 != null) {
                    imageButton4.setOnClickListener(new ActionClickListener7(fragmentActivity4, (byte) 16));
                }

                ImageButton imageButton5 = this.buttonLeft6;
                if (imageButton5 != null) {
                    imageButton5.setOnClickListener(new ActionClickListener7(fragmentActivity4, (byte) 17));
                }

                Context context2 = this.activity;
                if (context2 != null) {
                    // Buttons 2-6 show the launcher icons of the packages named in
                    // MainService.faultCodes[1] to [5]. All five calls share one try, so the first
                    // missing package stops the rest. For example, if faultCodes[3] is unknown,
                    // buttons 2 and 3 update while buttons 4-6 keep their previous icons.
                    try {
                        ImageView imageView2 = this.buttonLeft2;
                        if (imageView2 != null) {
                            imageView2.setImageDrawable(context2.getPackageManager().getApplicationIcon(MainService.faultCodes[1]));
                        }

                        ImageView imageView3 = this.buttonLeft3;
                        if (imageView3 != null) {
                            imageView3.setImageDrawable(context2.getPackageManager().getApplicationIcon(MainService.faultCodes[2]));
                        }

                        ImageView imageView4 = this.buttonLeft4;
                        if (imageView4 != null) {
                            imageView4.setImageDrawable(context2.getPackageManager().getApplicationIcon(MainService.faultCodes[3]));
                        }

                        ImageView imageView5 = this.buttonLeft5;
                        if (imageView5 != null) {
                            imageView5.setImageDrawable(context2.getPackageManager().getApplicationIcon(MainService.faultCodes[4]));
                        }

                        ImageView imageView6 = this.buttonLeft6;
                        if (imageView6 != null) {
                            imageView6.setImageDrawable(context2.getPackageManager().getApplicationIcon(MainService.faultCodes[5]));
                        }
                    } catch (Throwable unused) { }
                }
            }

            this.carScale = ((Number) PreferenceStore.getPreference(context, "car_size sun", 1.0F)).floatValue();

            getFrameLayoutAuto().setScaleX(this.carScale);
            getFrameLayoutAuto().setScaleY(this.carScale);

            int w;
            // _color_frame defaults to 2. Value 1 gives white and 2-8 give library colours; any
            // other value gives 0. As a setColorFilter tint, 0 is fully transparent, and with the
            // default SRC_ATOP mode it leaves the images unchanged.
            switch (((Number) PreferenceStore.getPreference(context, "_color_frame", two)).intValue()) {
                case 1:
                    w = -1;
                    break;
                case 2:
                    w = context.getResources().getColor(com.miririx.R.color.red3, null);
                    break;
                case 3:
                    w = context.getResources().getColor(com.miririx.R.color.lblue, null);
                    break;
                case 4:
                    w = context.getResources().getColor(com.miririx.R.color.yellow, null);
                    break;
                case 5:
                    w = context.getResources().getColor(com.miririx.R.color.green, null);
                    break;
                case 6:
                    w = context.getResources().getColor(com.miririx.R.color.hint, null);
                    break;
                case 7:
                    w = context.getResources().getColor(com.miririx.R.color.fio, null);
                    break;
                case 8:
                    w = context.getResources().getColor(com.miririx.R.color.fantom, null);
                    break;
                default:
                    w = 0;
                    break;
            }

            ImageView imageView7 = this.lineImage;
            if (imageView7 != null) {
                imageView7.setColorFilter(w);
            }

            getMusicForward().setColorFilter(w);
            getMusicBack().setColorFilter(w);

            ImageView imageView10 = this.weatherIcon;

            Boolean bool = Boolean.TRUE;

            // goneVisibility holds View.GONE, so the weather icon is removed from the layout when the
            // preference is off.
            imageView10.setVisibility(PreferenceStore.getPreference(context, "checkBoxShowWeather", bool).booleanValue() ? View.VISIBLE : goneVisibility);

            LinearLayout linearLayout8 = this.layoutIcons;

            // The icon row gets back_black_modern2 unless checkBoxBackgroundLayoutIconSun is
            // false; resource 0 removes the background.
            linearLayout8.setBackgroundResource(PreferenceStore.getPreference(context, "checkBoxBackgroundLayoutIconSun", bool).booleanValue()
                    ? R.drawable.back_black_modern2 : 0);

            // Replaces the params from layoutWeatherIcon with new FrameLayout params, so the final
            // size and position come from the _big_icon_weather preferences.
            updateWeatherIcon2();

            FragmentActivity fragmentActivity5 = this.activity;
            if (fragmentActivity5 != null) {
                LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();

                LifecycleCoroutineScopeImpl viewLifecycleScope2 = LifecycleScopes.forOwner(viewLifecycleOwner2);

                CoroutineDispatcher dispatcher = Constants2.DEFAULT_STATE;

                // BackgroundTaskLambda runs on IoDispatcher2 in the view lifecycle scope and
                // receives the activity and this fragment.
                CoroutineLauncher.launch(viewLifecycleScope2, IoDispatcher2.INSTANCE, null, new BackgroundTaskLambda(fragmentActivity5, this, null), 2);
            }

            // Car params are rebuilt with a top margin of carTopSun, and the layout is then set
            // INVISIBLE, overriding the visibility chosen by the mode branches above.
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, -1);
            this.layoutParamsAuto = layoutParams;

            layoutParams.setMargins(0, this.carTopSun, 0, 0);

            getFrameLayoutAuto().setLayoutParams(this.layoutParamsAuto);
            getFrameLayoutAuto().setVisibility(View.INVISIBLE);

            // Horizontal slide from radiusSun/2 to 750 px over 500 ms, repeating (-1 is INFINITE)
            // and holding its end state. With radiusSun 360 the right slide runs from 180 to 750,
            // and the left one mirrors it from -180 to -750.
            TranslateAnimation translateAnimation = new TranslateAnimation(this.radiusSun / 2.0f, 750.0f, 0.0f, 0.0f);
            translateAnimation.setDuration(500L);
            translateAnimation.setFillAfter(true);
            translateAnimation.setRepeatCount(-1);
            translateAnimation.setInterpolator(new DecelerateInterpolator());
            this.slideRightAnim = translateAnimation;

            TranslateAnimation translateAnimation2 = new TranslateAnimation((-this.radiusSun) / 2.0f, -750.0f, 0.0f, 0.0f);
            translateAnimation2.setDuration(500L);
            translateAnimation2.setFillAfter(true);
            translateAnimation2.setRepeatCount(-1);
            translateAnimation2.setInterpolator(new DecelerateInterpolator());
            this.slideLeftAnim = translateAnimation2;

            Context context3 = this.activity;
            if (context3 != null) {
                // The receiver listens for the main, turn, flash, doors, light and weather timer
                // actions, which the receiver class handles by calling back into this fragment.
                IntentFilter intentFilter = new IntentFilter();
                intentFilter.addAction("timer_UI_main");
                intentFilter.addAction("timer_UI_turn");
                intentFilter.addAction("timer_UI_flash");
                intentFilter.addAction("timer_UI_doors");
                intentFilter.addAction("timer_UI_light");
                intentFilter.addAction("timer_UI_weather");

                Main_sun$_set_broadcast$1 broadcastReceiver = new Main_sun$_set_broadcast$1(this);
                this.broadcastReceiver = broadcastReceiver;

                // From API 33 the overload with explicit receiver flags is used; earlier versions
                // use the two-argument form.
                if (Build.VERSION.SDK_INT >= 33) {
                    context3.registerReceiver(broadcastReceiver, intentFilter, 2);
                }
                else {
                    context3.registerReceiver(broadcastReceiver, intentFilter);
                }
            }

            // The doors are hidden before updateCarDoors runs. With wasStopped false its fade-out
            // branch is skipped and only the door images are set; with wasStopped true the frame
            // is shown again.
            getDoorsFrame().setVisibility(View.INVISIBLE);

            updateCarDoors();
            updateLights();
            this.cachedBitmap = null;

            // If navigation is already active when the screen resumes, the centre is switched to
            // navigation straight away, without waiting for the next update.
            if (this.showNavi && MainService.naviActive) {
                hideGearIcons();
            }

            FragmentActivity fragmentActivity6 = this.activity;
            if (fragmentActivity6 != null) {
                VestaHelpers.updateOrientationCache(fragmentActivity6);
            }
        }
    }

    public final void updateTextColors() {
        FragmentActivity fragmentActivity = this.activity;
        if (fragmentActivity == null) {
            return;
        }

        // Value lines use textSizeSun + 5 with colorLine3, and sign labels use textSizeSun with
        // colorLine4. For example, textSizeSun 20 gives 25 and 20.
        float size = this.textSizeSun + 5;
        int color = this.colorLine3;
        VestaHelpers.styleTextViews(fragmentActivity, size, color, this.textViewLeft1, this.textViewLeft2, this.textViewLeft3,
                this.textViewLeft4, this.textViewLeft5, this.textViewLeft6);

        VestaHelpers.styleMusicTextViews(fragmentActivity, this.textSizeSun, this.colorLine4, this.textViewLeft1Sign, this.textViewLeft2Sign,
                this.textViewLeft3Sign, this.textViewLeft4Sign, this.textViewLeft5Sign, this.textViewLeft6Sign);

        boolean sensorReady = MainService.sensorReady;
        int textSize = this.textSizeSun;
        int textColor = this.colorLine3;
        int bigSize = textSize + 5;
        // The two branches differ only in the sign list. Without sensorReady, textViewRight4Sign
        // is never bound in onCreateView, so it is left out.
        if (sensorReady) {
            VestaHelpers.styleTextViews(fragmentActivity, (float) bigSize, textColor, getTextviewRight1(), this.textViewRight2, this.textViewRight3,
                    this.textViewRight4, getTextviewRight5());

            VestaHelpers.styleMusicTextViews(fragmentActivity, this.textSizeSun, this.colorLine4, getTextviewRight1Sign(), this.textViewRight2Sign,
                    this.textViewRight3Sign, this.textViewRight4Sign, getTextviewRight5Sign());
        }
        else {
            VestaHelpers.styleTextViews(fragmentActivity, (float) bigSize, textColor, getTextviewRight1(), this.textViewRight2, this.textViewRight3,
                    this.textViewRight4, getTextviewRight5());

            VestaHelpers.styleMusicTextViews(fragmentActivity, this.textSizeSun, this.colorLine4, getTextviewRight1Sign(), this.textViewRight2Sign,
                    this.textViewRight3Sign, getTextviewRight5Sign());
        }

        // The navigation path text uses the base size in opaque black (-16777216).
        VestaHelpers.styleTextViews(fragmentActivity, (float) this.textSizeSun, -16777216, this.textPathNavi);
    }

    /**
     * Applies weather_size_sun (square side) and weather_top_sun (top margin) to the weather icon;
     * SunOverlayClickListener changes them in steps of 10.
     */
    public final void layoutWeatherIcon() {
        View icon = this.weatherIcon;
        // Returns early while the icon is unbound, as on the first loadSettings call from
        // onCreateView, or while it has no layout params.
        if (icon == null) {
            return;
        }
        ViewGroup.LayoutParams params = icon.getLayoutParams();
        if (params == null) {
            return;
        }
        params.width = this.weatherSizeSun;
        params.height = this.weatherSizeSun;
        // The top margin is applied only when the params support margins; the width and height are
        // set in every case.
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) params).topMargin = this.weatherTopSun;
        }
        icon.setLayoutParams(params);
    }

    public final void updateWeatherIcon2() {
        FragmentActivity fragmentActivity = this.activity;
        if (fragmentActivity == null) {
            return;
        }

        // Defaults are left 600, top 50 and size 200. With 200 the icon is 200 wide and 112 tall,
        // since 200 / 1.77 = 112.99 is truncated.
        this.weatherLeftPos = ((Number) PreferenceStore.getPreference(fragmentActivity, "_left_big_icon_weather", 600)).intValue();
        this.weatherTopPos = ((Number) PreferenceStore.getPreference(fragmentActivity, "_top_big_icon_weather", 50)).intValue();
        this.bigWeatherSize = ((Number) PreferenceStore.getPreference(fragmentActivity, "_size_big_icon_weather", 200)).intValue();

        View imageView = this.weatherIcon;

        ViewGroup.MarginLayoutParams layoutParams = new FrameLayout.LayoutParams(this.bigWeatherSize, (int) (this.bigWeatherSize / 1.77));
        layoutParams.setMargins(this.weatherLeftPos, this.weatherTopPos, 0, 0);
        imageView.setLayoutParams(layoutParams);
    }

    public final void updateWeatherText(int i) {
        // Argument 0 blanks row 6 and removes its backgrounds once, guarded by iconVisibleFlag;
        // any other argument fills the row and sets the flag again.
        if (i == 0) {
            getTextviewRight6().setText("");
            getTextviewRight6Sign().setText("");
            if (this.iconVisibleFlag) {
                getTextviewRight6().setBackgroundResource(0);
                getTextviewRight6Sign().setBackgroundResource(0);
                this.iconVisibleFlag = false;
            }
            return;
        }

        this.iconVisibleFlag = true;
        Context context = this.activity;
        if (context != null) {
            // Item 45's value is truncated to an int and shown with string24; any value above 250
            // shows "---". For example, 90 shows "90 " followed by string24.
            String valueText = (int) ((Setting) VestaXR.weatherItems.get(45)).value > 250 ? "---"
                    : String.valueOf((int) ((Setting) VestaXR.weatherItems.get(45)).value);
            getTextviewRight6().setText(valueText + " " + context.getString(R.string.string24));

            // The sign text and the value background come from MainService.cruizeText and
            // MainService.cruizeBackground; the sign gets back_black_all.
            getTextviewRight6Sign().setText(MainService.cruizeText);
            getTextviewRight6Sign().setBackgroundResource(com.miririx.R.drawable.back_black_all);
            getTextviewRight6().setBackgroundResource(MainService.cruizeBackground);
        }
    }

    public final void updateWeatherIcon() {
        Context context = this.activity;
        if (context == null) {
            return;
        }

        ImageView imageView = this.weatherIcon;

        StringBuffer iconWeatherId = WeatherPack.iconWeatherId;

        // The drawable is looked up by name as "z" plus WeatherPack.iconWeatherId. getIdentifier
        // returns 0 when no drawable matches, and z01d is shown then.
        int identifier = context.getResources().getIdentifier(ViewHelpers.concatBuffer("z", iconWeatherId), "drawable", context.getPackageName());
        imageView.setImageResource(identifier == 0 ? R.drawable.z01d : identifier);

        Checks.areEqual(this.lastWeatherId.toString(), WeatherPack.iconWeatherId.toString());
        // A new StringBuffer copy is stored, so later changes to WeatherPack's buffer do not alter
        // lastWeatherId.
        this.lastWeatherId = new StringBuffer(WeatherPack.iconWeatherId.toString());

        // The temperature from item 2 is truncated to an int and gets "+" only when positive: 5
        // gives "+5°C", 0 gives "0°C", -3 gives "-3°C". When the WeatherPack flag tested here is
        // true, " / " and WeatherPack.weatherSpeed are appended.
        if (!WeatherPack.обновлениеПогодныхДанных) {
            getTextviewRight1Sign().setText((int) ((Setting) VestaXR.weatherItems.get(2)).value > 0
                    ? "+" + ((int) ((Setting) VestaXR.weatherItems.get(2)).value) + "\u00b0C"
                    : ((int) ((Setting) VestaXR.weatherItems.get(2)).value) + "\u00b0C");
            return;
        }

        getTextviewRight1Sign().setText((int) ((Setting) VestaXR.weatherItems.get(2)).value > 0
                ? "+" + ((int) ((Setting) VestaXR.weatherItems.get(2)).value) + "\u00b0C / " + WeatherPack.weatherSpeed
                : ((int) ((Setting) VestaXR.weatherItems.get(2)).value) + "\u00b0C / " + WeatherPack.weatherSpeed);
    }

    public final void updateLights() {
        // In clock mode 3 the light icons are not updated at all.
        if (this.whatShowCentral == 3) {
            return;
        }
        try {
            // Items 24 and 25 drive the front and rear fog lights, 22 low beam, 23 high beam, 21
            // lightGabarit and 26 the stop light.
            boolean frontFogOn = ((Setting) VestaXR.weatherItems.get(24)).isOn();
            VestaHelpers.setVisibleOrInvisible(frontFogOn, this.ptfFront);

            boolean rearFogOn = ((Setting) VestaXR.weatherItems.get(25)).isOn();
            VestaHelpers.setVisibleOrInvisible(rearFogOn, this.ptfRear);

            boolean lowBeamOn = ((Setting) VestaXR.weatherItems.get(22)).isOn();
            VestaHelpers.setVisibleOrInvisible(lowBeamOn, this.lightLowBeam);

            boolean highBeamOn = ((Setting) VestaXR.weatherItems.get(23)).isOn();
            VestaHelpers.setVisibleOrInvisible(highBeamOn, this.lightHighBeam);

            boolean sideLightsOn = ((Setting) VestaXR.weatherItems.get(21)).isOn();
            VestaHelpers.setVisibleOrInvisible(sideLightsOn, this.lightGabarit);

            boolean stopLightOn = ((Setting) VestaXR.weatherItems.get(26)).isOn();
            VestaHelpers.setVisibleOrInvisible(stopLightOn, this.stopLight);

            // speedAlertEnabled is cleared only after every light has been set. A
            // NullPointerException stops at the failing light and skips the remaining lights and
            // this reset.
            MainService.speedAlertEnabled = false;
        } catch (NullPointerException unused) { }
    }

    public final ImageButton getAirbag() {
        return this.airbag;
    }

    public final FrameLayout getFrameLayoutAuto() {
        return this.frameLayoutAuto;
    }

    public final ImageButton getButtonLeft1() {
        return this.buttonLeft1;
    }

    public final FrameLayout getLinearLayoutClock() {
        return this.linearLayoutClock;
    }
}
