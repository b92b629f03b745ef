/*
 * Service that floats a weather widget over other apps. onCreate inflates the layout, chooses
 * which text view shows from MainService.currentScreenState, sizes it from setting 23, sets the
 * background alpha from setting 24 and places it at the saved x/y. It then adds the widget to the
 * window manager and registers a receiver for the Weather_*, setShadow and setColor actions. The
 * broadcasts drive visibility, colour and refreshes through updateWeather. That method shades the
 * texts and icons by WeatherPack's brightness value and writes the temperature from
 * VestaXR.weatherItems index 2 together with WeatherPack.weatherSpeed. onDestroy undoes all of
 * this and nulls the views so late callbacks find nothing to touch.
 */
package welsafen.VestaGP;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewManager;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.miririx.WeatherPack;

import java.util.List;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Job;
import unnamed.AppFacade;
import unnamed.AutoCarStartJob;
import unnamed.Constants2;
import unnamed.ContextColors;
import unnamed.CoroutineLauncher;
import unnamed.CoroutineScopeHolder;
import unnamed.CoroutineUtils;
import unnamed.DialogUtils;
import unnamed.EqualityUtils;
import unnamed.InitializerFactory;
import unnamed.ListUtils;
import unnamed.MainDispatcherHolder;
import unnamed.Setting;
import unnamed.SynchronizedLazy;
import unnamed.ReadTask;
import unnamed.TaskUtils;
import unnamed.TextUtils2;
import unnamed.TimeConverter;
import unnamed.ButtonTouchHandler;
import unnamed.VestaHelpers;
import unnamed.ViewHelpers;

public final class WeatherFloat extends Service {
    public WindowManager windowManager;
    public WindowManager.LayoutParams layoutParams;
    public float touchX;
    public float touchY;
    /**
     * Set true when onCreate or onStartCommand hides the info layout; the showing branch of
     * onStartCommand and every Weather_HIDE or Weather_SHOW broadcast set it false.
     */
    public boolean hiddenByUser = false;
    public boolean visibleFlag;
    public View rootView;
    public FrameLayout infoLayout;
    public TextView weatherText;
    public ShadowTextView shadowText;
    public ImageView weatherIcon;
    public ImageView iceWarnIcon;
    /**
     * Main-dispatcher scope built in the constructor; serviceJob runs on it and onDestroy cancels
     * it.
     */
    public final CoroutineScopeHolder scope;
    /**
     * onStartCommand cancels the previous job before launching a new one, so at most one is alive.
     */
    public Job serviceJob;
    /**
     * Screen rectangle of the widget as placed in onCreate, shared statically with other classes.
     */
    public static Rect bounds;
    public final SynchronizedLazy firstLazy = new SynchronizedLazy(new InitializerFactory(this, (byte) 0));
    /**
     * Yields SharedPreferences; onCreate reads the saved "x" and "y" from it.
     */
    public final SynchronizedLazy prefsLazy = new SynchronizedLazy(new InitializerFactory(this, (byte) 1));
    /**
     * Runs updateTask on the UI thread, which the views require; onDestroy removes the pending
     * post.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final ReadTask updateTask = new ReadTask(this, (byte) 27);
    public final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public final void onReceive(Context context, Intent intent) {
            
            String action = intent != null ? intent.getAction() : null;
            if (action != null) {
                // The switch on hashCode only narrows the choice; equals confirms the action,
                // since different strings can share a hash.
                int hash = action.hashCode();
                switch(hash) { 
                case -1616451155:
                    if (action.equals("Weather_CLOSE")) {
                        WeatherFloat.this.stopSelf();
                    }
                    break;
                case -190545203:
                    if (action.equals("Weather_HIDE")) {
                        WeatherFloat.this.hiddenByUser = false;
                        View layout = WeatherFloat.this.infoLayout;
                        if (layout != null) {
                            layout.setVisibility(View.GONE);
                        }
                    }
                    break;
                case -190218104:
                    if (action.equals("Weather_SHOW")) {
                        WeatherFloat.this.hiddenByUser = false;
                        FrameLayout layout = WeatherFloat.this.infoLayout;
                        if (layout != null) {
                            // Showing is still gated by shouldShowOverlay, so a SHOW while the
                            // conditions fail leaves the layout gone; the refresh below runs
                            // either way.
                            layout.setVisibility(WeatherFloat.shouldShowOverlay() ? View.VISIBLE : View.GONE);
                        }

                        WeatherFloat.this.updateWeather();
                    }
                    break;
                case 577818658:
                    // Skipped in screen state 27, matching updateWeather, which does not shade
                    // there either; brightness 0.25 gives shade 0.75, a light grey of 191.
                    if (action.equals("setShadow") && MainService.currentScreenState != 27) {
                        TextView text = WeatherFloat.this.weatherText;
                        if (text != null) {
                            WeatherFloat.applyTextShade(text, 1.0F - WeatherPack.яркостьЭкранаВременная);
                        }

                        ShadowTextView shadow = WeatherFloat.this.shadowText;
                        if (shadow != null) {
                            WeatherFloat.applyTextShade(shadow, 1.0F - WeatherPack.яркостьЭкранаВременная);
                        }

                        WeatherFloat.this.applyImageShade();
                    }
                    break;
                case 1389555745:
                    if (action.equals("setColor")) {
                        // A missing extra reads as 0; 0 picks lblue when
                        // WeatherPack.астрономическоеВремяСуток is 4 and sgray otherwise, 1 forces
                        // lblue, 2 forces sgray, and other values change nothing.
                        switch(intent.getIntExtra("color", 0)) {
                        case 0: {
                            boolean useLightBlue = WeatherPack.астрономическоеВремяСуток == 4;
                            int colorRes = useLightBlue ? R.color.lblue : R.color.sgray;
                            int colorInt = ContextColors.getColor(context, colorRes);
                            TextView text = WeatherFloat.this.weatherText;
                            if (text != null) {
                                text.setTextColor(colorInt);
                            }

                            ShadowTextView shadow = WeatherFloat.this.shadowText;
                            if (shadow != null) {
                                shadow.setTextColor(colorInt);
                            }

                            if (!useLightBlue) {
                                WeatherFloat.this.getResources().getColor(R.color.sgray, null);
                            }
                            break;
                        }
                        case 1: {
                            TextView text = WeatherFloat.this.weatherText;
                            if (text != null) {
                                text.setTextColor(WeatherFloat.this.getResources().getColor(R.color.lblue, null));
                            }

                            ShadowTextView shadow = WeatherFloat.this.shadowText;
                            if (shadow != null) {
                                shadow.setTextColor(WeatherFloat.this.getResources().getColor(R.color.lblue, null));
                            }
                            break;
                        }
                        case 2: {
                            TextView text = WeatherFloat.this.weatherText;
                            if (text != null) {
                                text.setTextColor(WeatherFloat.this.getResources().getColor(R.color.sgray, null));
                            }

                            ShadowTextView shadow = WeatherFloat.this.shadowText;
                            if (shadow != null) {
                                shadow.setTextColor(WeatherFloat.this.getResources().getColor(R.color.sgray, null));
                            }
                            break;
                        }
                        default:
                            break;
                        }
                    }
                    break;
                case 1948296084:
                    if (action.equals("Weather_UPDATE")) {
                        WeatherFloat.this.updateWeather();
                    }
                    break;
                default:
                    break;
                }
            }

        }
    };

    public static void applyTextShade(TextView view, float shade) {
        // Clamps the shade to 0..1, scales it to 0..255 with truncation and clamps again, so 0.5
        // gives grey 127, 1.0 white and anything negative black; a null view only skips the
        // setter.
        int c = CoroutineLauncher.clampInt((int) (CoroutineLauncher.clampFloat(shade, 0.0F, 1.0F) * 255.0F), 0, 255);
        int color = Color.rgb(c, c, c);
        if (view != null) {
            view.setTextColor(color);
        }
    }

    public static boolean shouldShowOverlay() {
        // Shows when the camera warning is on or the screen state is 27, but never while
        // bootCompleted or altDisplayActive is set.
        return (MainService.cameraWarningEnabled || MainService.currentScreenState == 27)
                && !MainService.bootCompleted && !MainService.altDisplayActive;
    }

    @Override
    public final IBinder onBind(Intent intent) {
        // Returning null makes the service start-only; no client can bind to it.
        return null;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        Object ws = this.getSystemService("window");
        this.windowManager = (WindowManager) ws;
        View v = LayoutInflater.from(this).inflate(R.layout.floating_widget_weather, null);
        this.rootView = v;
        if (v != null) {
            // The ice warning starts hidden; updateWeather later sets its visibility through
            // VestaHelpers.
            ImageView iceWarn = (ImageView) v.findViewById(R.id.IceWarn);
            this.iceWarnIcon = iceWarn;
            if (iceWarn != null) {
                iceWarn.setVisibility(View.GONE);
            }

            this.infoLayout = (FrameLayout) v.findViewById(R.id.layoutInfoWeather);
            this.weatherText = (TextView) v.findViewById(R.id.weatherText);
            ShadowTextView shadow = (ShadowTextView) v.findViewById(R.id.weatherShadowText);
            this.shadowText = shadow;
            if (shadow != null) {
                shadow.setLetterShadowEnabled(false);
                shadow.setFloorShadowWidthFactor(1.15F);
                shadow.setFloorShadowAlpha(140);
                shadow.setFloorShadowMinWidthDp(8.0F);
                shadow.setFloorShadowOffsetDp(16.0F);
                shadow.setTextStrokeAlpha(100);
            }

            this.weatherIcon = (ImageView) v.findViewById(R.id.weatherIcon);
            // Setting 24 must hold an Integer percentage, or unboxing throws; 30 gives alpha 0.7,
            // and 100 gives 0, which in state 27 also turns the texts light blue.
            Object alphaSetting = MainService.messageQueue.get(24);
            float bgAlpha = 1.0F - ((Integer) alphaSetting).intValue() / 100.0F;
            int layoutType = MainService.currentScreenState;
            TextView text = this.weatherText;
            // State 2 hides both texts. State 27 shows only the shadow text. Any other state shows
            // only the plain text.
            switch(layoutType) {
            case 2: {
                if (text != null) {
                    text.setVisibility(View.GONE);
                }

                View shadowView = this.shadowText;
                if (shadowView != null) {
                    shadowView.setVisibility(View.GONE);
                }
                break;
            }
            case 27: {
                if (text != null) {
                    text.setVisibility(View.GONE);
                }

                View shadowView = this.shadowText;
                if (shadowView != null) {
                    shadowView.setVisibility(View.VISIBLE);
                }

                // A fully transparent background in state 27 switches both texts to lblue.
                if (bgAlpha == 0.0F) {
                    int color = this.getResources().getColor(R.color.lblue, null);
                    TextView weather = this.weatherText;
                    if (weather != null) {
                        weather.setTextColor(color);
                    }

                    ShadowTextView weatherShadow = this.shadowText;
                    if (weatherShadow != null) {
                        weatherShadow.setTextColor(color);
                    }
                }
                break;
            }
            default: {
                if (text != null) {
                    text.setVisibility(View.VISIBLE);
                }

                View shadowView = this.shadowText;
                if (shadowView != null) {
                    shadowView.setVisibility(View.GONE);
                }
            }
            }

            try {
                ImageView background = (ImageView) v.findViewById(R.id.imageViewBackground);
                if (background != null) {
                    background.setAlpha(bgAlpha);
                }
            } catch (Exception ignored) {
            }

            // The base width is _76sdp; setting 23 equal to 2 or 3 picks _86sdp or _96sdp, and the
            // height always follows as width / 1.53, so a width of 153 px gives about 100 px.
            int width = (int) this.getResources().getDimension(R.dimen._76sdp);
            int height = TimeConverter.floatToInt(width / 1.53F);
            Object sizeSetting = MainService.messageQueue.get(23);
            if (EqualityUtils.areEqual(sizeSetting, 2)) {
                width = (int) this.getResources().getDimension(R.dimen._86sdp);
                height = TimeConverter.floatToInt(width / 1.53F);
            } else if (EqualityUtils.areEqual(sizeSetting, 3)) {
                width = (int) this.getResources().getDimension(R.dimen._96sdp);
                height = TimeConverter.floatToInt(width / 1.53F);
            }

            // Type 2038 is TYPE_APPLICATION_OVERLAY, flag 8 is FLAG_NOT_FOCUSABLE so key input
            // reaches the app below, and -3 is PixelFormat.TRANSLUCENT.
            WindowManager.LayoutParams params = new WindowManager.LayoutParams(width, height, 2038, 8, -3);
            // 8388659 is Gravity.TOP | START, so x and y are offsets from the top-left corner.
            params.gravity = 8388659;
            // Restores the last saved position; on first run it defaults to (100, 100).
            params.x = ((SharedPreferences) this.prefsLazy.getValue()).getInt("x", 100);
            params.y = ((SharedPreferences) this.prefsLazy.getValue()).getInt("y", 100);
            this.layoutParams = params;
            v.setOnTouchListener(new ButtonTouchHandler(this, v, (byte) 9));
            // When the show conditions fail at creation, the widget is still added but its info
            // part starts gone and is marked hidden.
            if (!shouldShowOverlay()) {
                View layout = this.infoLayout;
                if (layout != null) {
                    layout.setVisibility(View.GONE);
                }

                this.hiddenByUser = true;
            }

            try {
                ViewManager manager = this.windowManager;
                if (manager != null) {
                    // A failed addView is only printed and setup continues, so onDestroy wraps
                    // removeView in a try.
                    manager.addView(v, this.layoutParams);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // The first refresh runs one second after creation, on the main looper.
            this.handler.postDelayed(this.updateTask, 1000L);
            WindowManager.LayoutParams lp = this.layoutParams;
            if (lp != null) {
                // Width and height here are the fixed pixel sizes chosen above, so the rectangle
                // is the widget's real extent.
                bounds = new Rect(lp.x, lp.y, lp.x + lp.width, lp.y + lp.height);
            }

            try {
                this.sendBroadcast(new Intent("showOverlay"));
            } catch (Throwable ignored) {
            }

            IntentFilter filter = new IntentFilter();
            // These actions must match the cases in the receiver's switch; an action missing here
            // never arrives.
            for (String action : (List<String>) ListUtils.listOf(new String[]{"Weather_UPDATE", "Weather_CLOSE",
                    "Weather_HIDE", "Weather_SHOW", "setShadow", "setColor"})) {
                filter.addAction(action);
            }

            try {
                if (Build.VERSION.SDK_INT >= 33) {
                    // From Android 13 registration takes an export flag; 2 is
                    // Context.RECEIVER_EXPORTED, so these actions are accepted from other apps
                    // too.
                    this.registerReceiver(this.receiver, filter, 2);
                } else {
                    this.registerReceiver(this.receiver, filter);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        // Shows on the camera-warning condition alone; unlike shouldShowOverlay, screen state 27
        // does not count here.
        if (MainService.cameraWarningEnabled && !MainService.bootCompleted && !MainService.altDisplayActive) {
            Job current = this.serviceJob;
            if (current != null) {
                // Cancels the job launched by an earlier hide so it cannot run after the widget is
                // shown again.
                current.cancel(null);
            }

            this.hiddenByUser = false;
            View layout = this.infoLayout;
            if (layout != null) {
                layout.setVisibility(View.VISIBLE);
            }

            this.updateWeather();
        } else {
            this.hiddenByUser = true;
            View layout = this.infoLayout;
            if (layout != null) {
                layout.setVisibility(View.GONE);
            }

            Job current = this.serviceJob;
            if (current != null) {
                current.cancel(null);
            }

            // The hide branch launches a new AutoCarStartJob on the service scope in place of any
            // earlier one.
            AutoCarStartJob task = new AutoCarStartJob(this, null, (byte) 20);
            this.serviceJob = CoroutineLauncher.runOnScope(this.scope, null, null, task, 3);
        }

        // 1 is START_STICKY: after being killed the system recreates the service and calls this
        // again with a null intent.
        return 1;
    }

    public final void updateWeather() {
        // In state 27 the shadow text keeps its own colours, so no brightness shading is applied.
        if (MainService.currentScreenState != 27) {
            TextView text = this.weatherText;
            if (text != null) {
                applyTextShade(text, 1.0F - WeatherPack.яркостьЭкранаВременная);
            }

            ShadowTextView shadow = this.shadowText;
            if (shadow != null) {
                applyTextShade(shadow, 1.0F - WeatherPack.яркостьЭкранаВременная);
            }

            this.applyImageShade();
        }

        ImageView icon = this.weatherIcon;
        if (icon != null) {
            StringBuffer iconWeatherId = WeatherPack.iconWeatherId;
            // Looks up a drawable named "z" followed by WeatherPack.iconWeatherId; getIdentifier
            // returns 0 when none exists, and z01d is shown instead.
            int iconRes = this.getResources().getIdentifier(ViewHelpers.concat("z", iconWeatherId), "drawable",
                    this.getPackageName());
            icon.setImageResource(iconRes == 0 ? R.drawable.z01d : iconRes);
        }

        // Positive temperatures get an explicit plus sign
        String temperature = TextUtils2.concat((int) ((Setting) VestaXR.weatherItems.get(2)).value > 0 ? "+" : "",
                ((Setting) VestaXR.weatherItems.get(2)).formatValue(0));
        // weatherItems must hold a Setting at index 2, or the reads above throw. In state 2 both texts
        // are gone, so the text is not set.
        if (MainService.currentScreenState != 2) {
            TextView text = this.weatherText;
            if (text != null) {
                // Both views get the same two lines: the signed temperature with its Setting
                // suffix, then WeatherPack.weatherSpeed.
                text.setText(temperature + ((Setting) VestaXR.weatherItems.get(2)).suffix + "\n" + WeatherPack.weatherSpeed);
            }

            ShadowTextView shadow = this.shadowText;
            if (shadow != null) {
                shadow.setText(temperature + ((Setting) VestaXR.weatherItems.get(2)).suffix + "\n" + WeatherPack.weatherSpeed);
            }
        }

        if (MainService.currentScreenState != 2) {
            VestaHelpers helper = AppFacade.helper;
            ImageView iceWarn = this.iceWarnIcon;
            // The ice-warning icon's visibility is decided by VestaHelpers, and only outside state
            // 2, where the texts are hidden too.
            VestaHelpers.updateViewVisibility(iceWarn);
        }

    }

    public final void applyImageShade() {
        // Lays a black filter whose alpha is brightness × 255 over both icons, so 0.25 gives alpha
        // 63; the text shade uses 1 − brightness, so a higher value darkens text and icons alike.
        for (ImageView iv : (List<ImageView>) ListUtils.listOf(new ImageView[]{this.weatherIcon, this.iceWarnIcon})) {
            if (iv != null) {
                iv.setColorFilter(Color.argb((int) (CoroutineLauncher.clampFloat(WeatherPack.яркостьЭкранаВременная,
                        0.0F, 1.0F) * 255.0F), 0, 0, 0));
            }
        }

    }

    @Override
    public final void onDestroy() {
        // Teardown mirrors onCreate: remove the view, unregister, cancel work, then drop view
        // references so a late broadcast or task sees null and skips.
        super.onDestroy();
        View root = this.rootView;
        ViewManager manager = this.windowManager;
        if (root != null && manager != null) {
            try {
                manager.removeView(root);
            } catch (Exception ignored) {
            }
        }

        try {
            // Wrapped in a try because registration may have failed or never run if inflation
            // returned null.
            this.unregisterReceiver(this.receiver);
        } catch (Exception ignored) {
        }

        Job current = this.serviceJob;
        if (current != null) {
            current.cancel(null);
        }

        DialogUtils.cancelScope(this.scope);
        // Without this, a pending updateTask could touch views after they leave the window.
        this.handler.removeCallbacks(this.updateTask);
        this.rootView = null;
        this.layoutParams = null;
        this.windowManager = null;
        this.infoLayout = null;
        this.weatherText = null;
        this.shadowText = null;
        this.weatherIcon = null;
        this.iceWarnIcon = null;
    }

    /**
     * Gives the service its own parent job on the main dispatcher; DialogUtils.cancelScope in
     * onDestroy ends everything launched on it.
     */
    public WeatherFloat() {
        super();
        Job parentJob = CoroutineUtils.createCoroutineContext();
        CoroutineDispatcher defaultDispatcher = Constants2.DEFAULT_STATE;
        this.scope = DialogUtils.createScope(TaskUtils.plus(parentJob, MainDispatcherHolder.MAIN_DISPATCHER));
    }

}
