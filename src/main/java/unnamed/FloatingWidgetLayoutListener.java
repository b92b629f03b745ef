/*
 * Does deferred setup for the main activity once its views have real sizes, as a global-layout
 * callback that unregisters itself on first use. With kind 0 it sizes the eight app icons from the
 * scroll strip's width. Then, each stage only while the activity is neither destroyed nor
 * finishing, it refreshes or hides the car panel, builds and attaches the floating music overlay,
 * starts the weather service, launches a delayed coroutine, calls startVpn and resets
 * lastBrightness. Any other kind stores the map view's on-screen bounds, inset by 10 pixels, in
 * the activity's buffer fields, passes them to a background loader and sends a shadow-setting
 * broadcast. All state is read from and written to the activity, and settingValues entries are
 * cast to Boolean or compared with boxed Integers, so their stored types must match.
 */
package unnamed;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewManager;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.LifecycleCoroutineScopeImpl;

import welsafen.VestaGP.R;
import com.miririx.WeatherPack;

import welsafen.VestaGP.Main_Deimon_Activity;
import welsafen.VestaGP.WeatherFloat;

/**
 * Each branch removes this listener from one specific view's observer: linearLayoutApp for kind 0,
 * imageViewFrameCard otherwise. An instance must be registered on that same view, or the removal
 * misses it and the work repeats on every layout pass.
 */
public final class FloatingWidgetLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    // 0: lays out the app bar and the floating widgets; otherwise measures the map card area
    public final byte kind;
    /**
     * The activity whose fields this listener both reads and overwrites; it is held for as long as
     * the listener exists.
     */
    public final Main_Deimon_Activity activity;

    /**
     * Any kindCode other than 0 takes the map-bounds branch, not only 1.
     */
    public FloatingWidgetLayoutListener(Main_Deimon_Activity main_Deimon_Activity, byte kindCode) {
        this.kind = kindCode;
        this.activity = main_Deimon_Activity;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        // The values 3 and 7 are boxed so that Checks.areEqual can compare them with the Integer
        // objects held in settingValues, which are stored as Objects.
        Integer num = 3;
        Integer num2 = 7;
        switch (this.kind) {
            case 0:
                View linearLayoutApp = this.activity.linearLayoutApp;
                if (linearLayoutApp == null) {
                    // The throw null that follows makes sure this branch never goes on with a null
                    // view, whatever the check call does.
                    Checks.throwUninitialized("linearLayoutApp");
                    throw null;
                }
                ViewTreeObserver viewTreeObserver = linearLayoutApp.getViewTreeObserver();
                // Unregistering before any work makes the pass one-shot, so the layout changes
                // made below, such as new icon params, cannot re-enter this method.
                if (viewTreeObserver != null) {
                    viewTreeObserver.removeOnGlobalLayoutListener(this);
                }
                View view = this.activity.horizontalScrollApp;
                if (view == null) {
                    Checks.throwUninitialized("horizontalScrollApp");
                    throw null;
                }
                // The width is only meaningful after layout, which is why this runs in a layout
                // callback; before the first layout it would be 0 and every icon would get width
                // 0.
                double width = view.getWidth();
                Object n = this.activity.settingValues.get(15);
                // Entry 15 picks six or five icon slots across the strip. For example, a width of
                // 1000 with entry 15 true gives ceil(1000 / 6) = ceil(166.67) = 167 pixels per
                // icon, and with it false gives 200. A non-Boolean entry makes the cast throw, and
                // a null one makes booleanValue throw.
                int iCeil = ((Boolean) n).booleanValue() ? 6 : 5;
                // The width is rounded up so the slots cover the whole strip, so six rounded-up
                // widths can run a few pixels past it. The height is fixed by the _25sdp
                // dimension.
                LinearLayout.LayoutParams ммPaint = new LinearLayout.LayoutParams((int) Math.ceil(width / iCeil), (int) this.activity.getResources().getDimension(R.dimen._25sdp));
                ммPaint.setMargins(0, 0, 0, 0);
                // Gravity 17 is Gravity.CENTER. A weight of 0 keeps each icon at exactly the
                // computed width instead of sharing leftover space.
                ммPaint.gravity = 17;
                ммPaint.weight = 0.0f;
                // One LayoutParams object is shared by all eight icons, so a later change to it
                // affects every icon at once. Null slots are skipped, and all eight are sized even
                // though only five or six fit the visible width.
                ImageButton[] imageButtonArr = {this.activity.iconApp1, this.activity.iconApp2, this.activity.iconApp3, this.activity.iconApp4, this.activity.iconApp5, this.activity.iconApp6, this.activity.iconApp7, this.activity.iconApp8};
                for (int i4 = 0; i4 < 8; i4++) {
                    ImageButton imageButton = imageButtonArr[i4];
                    if (imageButton != null) {
                        imageButton.setScaleType(ImageView.ScaleType.FIT_CENTER);
                        imageButton.setLayoutParams(ммPaint);
                    }
                }
                // The destroyed/finishing test is repeated before each later stage, and the stages
                // are nested. A stage therefore runs only if every check before it passed, and
                // none touches an activity that is going away.
                if (!this.activity.isDestroyed() && !this.activity.isFinishing()) {
                    Object n2 = this.activity.settingValues.get(10);
                    // The car panel is used only when entry 10 is true and entry 7 equals 3.
                    // A hidden panel gets fresh images, a shown one
                    // only has its doors updated. In every other case the panel is made invisible.
                    if (((Boolean) n2).booleanValue() && Checks.areEqual(this.activity.settingValues.get(7), num)) {
                        if (this.activity.getFrameLayoutAuto().getVisibility() == View.INVISIBLE) {
                            this.activity.setCarImages();
                        } else {
                            this.activity.updateDoors();
                        }
                    } else {
                        this.activity.getFrameLayoutAuto().setVisibility(View.INVISIBLE);
                    }
                    if (!this.activity.isDestroyed() && !this.activity.isFinishing()) {
                        // Entry 4 switches the floating music overlay on. When it is false, the
                        // overlay is neither built nor attached on this pass.
                        Object n4 = this.activity.settingValues.get(4);
                        if (((Boolean) n4).booleanValue()) {
                            // The overlay is four fifths of the strip width, for example 1000 / 5
                            // * 4 = 800 pixels.
                            int musicWindowWidth = (int) (width / 5.0d * 4.0d);
                            // The flag stops a later pass from inflating and adding a second
                            // overlay. It is set once addView returns without throwing, and also
                            // when windowManager is null.
                            if (!this.activity.overlayAttached) {
                                LayoutInflater layoutInflater = this.activity.inflater;
                                if (layoutInflater == null) {
                                    Checks.throwUninitialized("inflater");
                                    throw null;
                                }
                                this.activity.musicWidgetView = layoutInflater.inflate(welsafen.VestaGP.R.layout.floating_widget_music, null);
                                String string = this.activity.getString(welsafen.VestaGP.R.string.setting851);
                                // The pair comes from readPosition, given the string resource
                                // setting851 as a key plus 156 and 58. Its first value becomes the
                                // window x and its second the window y.
                                kotlin.Pair valuePair = VestaHelpers.readPosition(this.activity, string, 156, 58);
                                int iIntValue = ((Number) valuePair.getFirst()).intValue();
                                int iIntValue2 = ((Number) valuePair.getSecond()).intValue();
                                // Type 2038 is TYPE_APPLICATION_OVERLAY, which needs the
                                // draw-over-other-apps permission. Flag 8 is FLAG_NOT_FOCUSABLE,
                                // so key input goes to the windows behind. Format -3 is
                                // PixelFormat.TRANSLUCENT, so the overlay's transparent areas show
                                // through.
                                this.activity.layoutParamsWinMusic = new WindowManager.LayoutParams(musicWindowWidth, (int) this.activity.getResources().getDimension(R.dimen._40sdp), 2038, 8, -3);
                                this.activity.getLayoutParamsWinMusic().x = iIntValue;
                                this.activity.getLayoutParamsWinMusic().y = iIntValue2;
                                // Gravity 8388611 is Gravity.START, so x is measured from the
                                // start edge of the screen.
                                this.activity.getLayoutParamsWinMusic().gravity = 8388611;
                                // Child views are looked up by id on the freshly inflated overlay.
                                // Each one can be null, so every later use below is null-checked.
                                this.activity.frameLayoutInfoMusic = (FrameLayout) Messages.findChildView(this.activity.musicWidgetView, welsafen.VestaGP.R.id.FrameLayoutInfoMusic);
                                View view2 = this.activity.musicWidgetView;
                                this.activity.mediaTextView = (TextView) view2.findViewById(welsafen.VestaGP.R.id.textLabelInfoMusic);
                                View view3 = this.activity.musicWidgetView;
                                this.activity.mediaIcon = (ImageView) view3.findViewById(welsafen.VestaGP.R.id.imageViewInfoMusic);
                                View view4 = this.activity.musicWidgetView;
                                this.activity.mediaProgressBar = (ProgressBar) view4.findViewById(welsafen.VestaGP.R.id.progressBarMusic);
                                View view5 = this.activity.musicWidgetView;
                                View viewFindViewById = (ImageButton) view5.findViewById(welsafen.VestaGP.R.id.img_music_forward_r);
                                View view6 = this.activity.musicWidgetView;
                                View viewFindViewById2 = (ImageButton) view6.findViewById(welsafen.VestaGP.R.id.img_music_back_r);
                                View view7 = this.activity.musicWidgetView;
                                View viewFindViewById3 = (ImageButton) view7.findViewById(welsafen.VestaGP.R.id.img_music_play_r);
                                View view8 = this.activity.musicWidgetView;
                                this.activity.nightLayerMain = (ImageView) view8.findViewById(welsafen.VestaGP.R.id.imageViewShadow);
                                View view9 = this.activity.musicWidgetView;
                                this.activity.nightLayerLeft = (ImageView) view9.findViewById(welsafen.VestaGP.R.id.imageViewShadowText);
                                View view10 = this.activity.musicWidgetView;
                                this.activity.nightLayerRight = (ImageView) view10.findViewById(welsafen.VestaGP.R.id.imageViewShadowAll);
                                View view11 = this.activity.mediaProgressBar;
                                if (view11 != null) {
                                    // The progress bar is padded by _44sdp at the start and _4sdp
                                    // at the end.
                                    view11.setPadding((int) this.activity.getResources().getDimension(R.dimen._44sdp), 0, (int) this.activity.getResources().getDimension(R.dimen._4sdp), 0);
                                }
                                // The forward, back and play buttons are all hidden, so the
                                // overlay shows only the label, icon and progress bar.
                                if (viewFindViewById != null) {
                                    viewFindViewById.setVisibility(View.INVISIBLE);
                                }
                                if (viewFindViewById2 != null) {
                                    viewFindViewById2.setVisibility(View.INVISIBLE);
                                }
                                if (viewFindViewById3 != null) {
                                    viewFindViewById3.setVisibility(View.INVISIBLE);
                                }
                                View view12 = this.activity.nightLayerMain;
                                if (view12 != null) {
                                    // The main shade's alpha follows the current temporary
                                    // brightness value kept in WeatherPack.
                                    view12.setAlpha(WeatherPack.яркостьЭкранаВременная);
                                }
                                // The package, art and label caches are cleared and the label text
                                // emptied, so nothing from an earlier media session shows on the
                                // new overlay.
                                this.activity.lastMediaPackage = "";
                                this.activity.cachedMediaArt = null;
                                TextView textView = this.activity.mediaTextView;
                                if (textView != null) {
                                    textView.setText("");
                                }
                                this.activity.lastMusicLabel = "";
                                // Entry 1 selects the overlay style. Styles 1, 3, 5 and 6 show the
                                // main and left shades and hide the right one, while 2, 4 and 8 do
                                // the reverse. Style 7 delegates to applyNightTheme. Any value
                                // outside 1 to 8 leaves the layers as inflated.
                                Object n5 = this.activity.settingValues.get(1);
                                if (Checks.areEqual(n5, 1)) {
                                    ImageView imageView = this.activity.nightLayerMain;
                                    if (imageView != null) {
                                        imageView.setVisibility(View.VISIBLE);
                                    }
                                    ImageView imageView2 = this.activity.nightLayerLeft;
                                    if (imageView2 != null) {
                                        imageView2.setVisibility(View.VISIBLE);
                                    }
                                    ImageView imageView3 = this.activity.nightLayerRight;
                                    if (imageView3 != null) {
                                        imageView3.setVisibility(View.GONE);
                                    }
                                    // Style 1 gives the frame a transparent background and removes
                                    // the text background.
                                    this.activity.getFrameLayoutInfoMusic().setBackgroundColor(0);
                                    View view13 = this.activity.mediaTextView;
                                    if (view13 != null) {
                                        view13.setBackgroundResource(0);
                                    }
                                    TextView textView2 = this.activity.mediaTextView;
                                    if (textView2 != null) {
                                        // -16777216 is opaque black (0xFF000000). Styles 1 to 3
                                        // use black text, and styles 4, 5, 6 and 8 use white.
                                        textView2.setTextColor(-16777216);
                                    }
                                    View view14 = this.activity.nightLayerLeft;
                                    if (view14 != null) {
                                        // In style 1 the left shade stays visible but fully
                                        // transparent, so only the main shade darkens the overlay.
                                        view14.setAlpha(0.0f);
                                    }
                                } else if (Checks.areEqual(n5, 2)) {
                                    ImageView imageView4 = this.activity.nightLayerMain;
                                    if (imageView4 != null) {
                                        imageView4.setVisibility(View.GONE);
                                    }
                                    ImageView imageView5 = this.activity.nightLayerLeft;
                                    if (imageView5 != null) {
                                        imageView5.setVisibility(View.GONE);
                                    }
                                    ImageView imageView6 = this.activity.nightLayerRight;
                                    if (imageView6 != null) {
                                        imageView6.setVisibility(View.VISIBLE);
                                    }
                                    // Style 2 draws the white tile background behind the whole
                                    // frame instead of behind the text.
                                    this.activity.getFrameLayoutInfoMusic().setBackgroundResource(welsafen.VestaGP.R.drawable.tile_3d_background_white);
                                    View view15 = this.activity.mediaTextView;
                                    if (view15 != null) {
                                        view15.setBackgroundResource(0);
                                    }
                                    TextView textView3 = this.activity.mediaTextView;
                                    if (textView3 != null) {
                                        textView3.setTextColor(-16777216);
                                    }
                                    View view16 = this.activity.nightLayerLeft;
                                    if (view16 != null) {
                                        view16.setAlpha(WeatherPack.яркостьЭкранаВременная);
                                    }
                                    TextView textView4 = this.activity.mediaTextView;
                                    if (textView4 != null) {
                                        // The gray level is the inverse of brightness. For
                                        // example, a brightness of 0.3 passes 1.0 - 0.3 = 0.7.
                                        Main_Deimon_Activity.applyGrayColor(textView4, 1.0f - WeatherPack.яркостьЭкранаВременная);
                                    }
                                } else if (Checks.areEqual(n5, num)) {
                                    ImageView imageView7 = this.activity.nightLayerMain;
                                    if (imageView7 != null) {
                                        imageView7.setVisibility(View.VISIBLE);
                                    }
                                    ImageView imageView8 = this.activity.nightLayerLeft;
                                    if (imageView8 != null) {
                                        imageView8.setVisibility(View.VISIBLE);
                                    }
                                    ImageView imageView9 = this.activity.nightLayerRight;
                                    if (imageView9 != null) {
                                        imageView9.setVisibility(View.GONE);
                                    }
                                    // Styles 3 and 5 keep the frame transparent and put the tile
                                    // background (white for 3, black for 5) behind the text only.
                                    this.activity.getFrameLayoutInfoMusic().setBackgroundColor(0);
                                    View view17 = this.activity.mediaTextView;
                                    if (view17 != null) {
                                        view17.setBackgroundResource(welsafen.VestaGP.R.drawable.tile_3d_background_white);
                                    }
                                    TextView textView5 = this.activity.mediaTextView;
                                    if (textView5 != null) {
                                        textView5.setTextColor(-16777216);
                                    }
                                    View view18 = this.activity.nightLayerLeft;
                                    if (view18 != null) {
                                        view18.setAlpha(WeatherPack.яркостьЭкранаВременная);
                                    }
                                } else if (Checks.areEqual(n5, 4)) {
                                    ImageView imageView10 = this.activity.nightLayerMain;
                                    if (imageView10 != null) {
                                        imageView10.setVisibility(View.GONE);
                                    }
                                    ImageView imageView11 = this.activity.nightLayerLeft;
                                    if (imageView11 != null) {
                                        imageView11.setVisibility(View.GONE);
                                    }
                                    ImageView imageView12 = this.activity.nightLayerRight;
                                    if (imageView12 != null) {
                                        imageView12.setVisibility(View.VISIBLE);
                                    }
                                    // Style 4 is the dark version of style 2: a black tile behind
                                    // the whole frame, with white text.
                                    this.activity.getFrameLayoutInfoMusic().setBackgroundResource(welsafen.VestaGP.R.drawable.tile_3d_background_black);
                                    View view19 = this.activity.mediaTextView;
                                    if (view19 != null) {
                                        view19.setBackgroundResource(0);
                                    }
                                    TextView textView6 = this.activity.mediaTextView;
                                    if (textView6 != null) {
                                        // -1 is opaque white (0xFFFFFFFF).
                                        textView6.setTextColor(-1);
                                    }
                                    View view20 = this.activity.nightLayerLeft;
                                    if (view20 != null) {
                                        view20.setAlpha(WeatherPack.яркостьЭкранаВременная);
                                    }
                                    TextView textView7 = this.activity.mediaTextView;
                                    if (textView7 != null) {
                                        Main_Deimon_Activity.applyGrayColor(textView7, 1.0f - WeatherPack.яркостьЭкранаВременная);
                                    }
                                } else if (Checks.areEqual(n5, 5)) {
                                    ImageView imageView13 = this.activity.nightLayerMain;
                                    if (imageView13 != null) {
                                        imageView13.setVisibility(View.VISIBLE);
                                    }
                                    ImageView imageView14 = this.activity.nightLayerLeft;
                                    if (imageView14 != null) {
                                        imageView14.setVisibility(View.VISIBLE);
                                    }
                                    ImageView imageView15 = this.activity.nightLayerRight;
                                    if (imageView15 != null) {
                                        imageView15.setVisibility(View.GONE);
                                    }
                                    this.activity.getFrameLayoutInfoMusic().setBackgroundColor(0);
                                    View view21 = this.activity.mediaTextView;
                                    if (view21 != null) {
                                        view21.setBackgroundResource(welsafen.VestaGP.R.drawable.tile_3d_background_black);
                                    }
                                    TextView textView8 = this.activity.mediaTextView;
                                    if (textView8 != null) {
                                        textView8.setTextColor(-1);
                                    }
                                    TextView textView9 = this.activity.mediaTextView;
                                    if (textView9 != null) {
                                        Main_Deimon_Activity.applyGrayColor(textView9, 1.0f - WeatherPack.яркостьЭкранаВременная);
                                    }
                                } else if (Checks.areEqual(n5, 6)) {
                                    ImageView imageView16 = this.activity.nightLayerMain;
                                    if (imageView16 != null) {
                                        imageView16.setVisibility(View.VISIBLE);
                                    }
                                    ImageView imageView17 = this.activity.nightLayerLeft;
                                    if (imageView17 != null) {
                                        imageView17.setVisibility(View.VISIBLE);
                                    }
                                    ImageView imageView18 = this.activity.nightLayerRight;
                                    if (imageView18 != null) {
                                        imageView18.setVisibility(View.GONE);
                                    }
                                    // Style 6 uses no tile background at all: a transparent frame,
                                    // white text and a fully transparent left shade.
                                    this.activity.getFrameLayoutInfoMusic().setBackgroundColor(0);
                                    View view22 = this.activity.mediaTextView;
                                    if (view22 != null) {
                                        view22.setBackgroundResource(0);
                                    }
                                    TextView textView10 = this.activity.mediaTextView;
                                    if (textView10 != null) {
                                        textView10.setTextColor(-1);
                                    }
                                    View view23 = this.activity.nightLayerLeft;
                                    if (view23 != null) {
                                        view23.setAlpha(0.0f);
                                    }
                                    TextView textView11 = this.activity.mediaTextView;
                                    if (textView11 != null) {
                                        Main_Deimon_Activity.applyGrayColor(textView11, 1.0f - WeatherPack.яркостьЭкранаВременная);
                                    }
                                } else if (Checks.areEqual(n5, num2)) {
                                    // lastDayPhase is reset to 0 before applyNightTheme is called,
                                    // so the theme is applied starting from phase 0 rather than
                                    // from the previously recorded phase.
                                    this.activity.lastDayPhase = 0;
                                    this.activity.applyNightTheme();
                                } else if (Checks.areEqual(n5, 8)) {
                                    ImageView imageView19 = this.activity.nightLayerMain;
                                    if (imageView19 != null) {
                                        imageView19.setVisibility(View.GONE);
                                    }
                                    ImageView imageView20 = this.activity.nightLayerLeft;
                                    if (imageView20 != null) {
                                        imageView20.setVisibility(View.GONE);
                                    }
                                    ImageView imageView21 = this.activity.nightLayerRight;
                                    if (imageView21 != null) {
                                        imageView21.setVisibility(View.VISIBLE);
                                    }
                                    // Style 8 clears the frame background and puts the plain
                                    // tile_3d_background behind the text, with white text.
                                    this.activity.getFrameLayoutInfoMusic().setBackgroundResource(0);
                                    View view24 = this.activity.mediaTextView;
                                    if (view24 != null) {
                                        view24.setBackgroundResource(welsafen.VestaGP.R.drawable.tile_3d_background);
                                    }
                                    TextView textView12 = this.activity.mediaTextView;
                                    if (textView12 != null) {
                                        textView12.setTextColor(-1);
                                    }
                                    View view25 = this.activity.nightLayerLeft;
                                    if (view25 != null) {
                                        view25.setAlpha(WeatherPack.яркостьЭкранаВременная);
                                    }
                                    TextView textView13 = this.activity.mediaTextView;
                                    if (textView13 != null) {
                                        Main_Deimon_Activity.applyGrayColor(textView13, 1.0f - WeatherPack.яркостьЭкранаВременная);
                                    }
                                }
                                // addView can throw, for example when the overlay permission is
                                // missing. Any Throwable is swallowed, so the pass continues and
                                // overlayAttached stays false.
                                if (!this.activity.isDestroyed() && !this.activity.isFinishing()) {
                                    try {
                                        ViewManager windowManager = this.activity.windowManager;
                                        if (windowManager != null) {
                                            // When windowManager is null nothing is added, yet
                                            // overlayAttached still becomes true on the next line,
                                            // so no later pass will try again.
                                            windowManager.addView(this.activity.musicWidgetView, this.activity.getLayoutParamsWinMusic());
                                        }
                                        this.activity.overlayAttached = true;
                                    } catch (Throwable unused) {
                                    }
                                    View view26 = this.activity.musicWidgetView;
                                    if (view26 != null) {
                                        // The touch listeners are attached whether or not addView
                                        // succeeded. The overlay view gets the activity's shared
                                        // touchListener, and the main shade gets its own
                                        // ActivityTouchListener of kind 3.
                                        view26.setOnTouchListener(this.activity.touchListener);
                                    }
                                    View view27 = this.activity.nightLayerMain;
                                    if (view27 != null) {
                                        view27.setOnTouchListener(new ActivityTouchListener(this.activity, (byte) 3));
                                    }
                                }
                            }
                        }
                        if (!this.activity.isDestroyed() && !this.activity.isFinishing()) {
                            Object n6 = this.activity.settingValues.get(19);
                            // Entry 19 starts the WeatherFloat service. startService throws
                            // IllegalStateException when the app is not allowed to start a service
                            // from the background; that is swallowed so the remaining stages still
                            // run.
                            if (((Boolean) n6).booleanValue()) {
                                try {
                                    this.activity.startService(new Intent(this.activity, (Class<?>) WeatherFloat.class));
                                } catch (IllegalStateException unused2) {
                                }
                            }
                            if (!this.activity.isDestroyed() && !this.activity.isFinishing()) {
                                Object n7 = this.activity.settingValues.get(3);
                                if (((Boolean) n7).booleanValue()) {
                                    // Entry 3 launches ActivityDelayedTaskCoroutine on the main
                                    // dispatcher in the activity's lifecycle scope, so it is
                                    // cancelled when the activity's lifecycle is destroyed.
                                    LifecycleCoroutineScopeImpl lifecycleCoroutineScopeImplZ = LifecycleScopes.getLifecycleScope(this.activity);
                                    CoroutineLauncher.launch(lifecycleCoroutineScopeImplZ, MainDispatcherHolder.MAIN_DISPATCHER, null, new ActivityDelayedTaskCoroutine(this.activity, null, (byte) 1), 2);
                                }
                                // startVpn and the brightness reset run on every pass that reaches
                                // this point, whatever entry 3 holds.
                                this.activity.startVpn();
                                // lastBrightness is set to -1 as the last step of the kind 0 pass.
                                this.activity.lastBrightness = -1.0f;
                            }
                        }
                    }
                }
                break;
            default:
                View view28 = this.activity.imageViewFrameCard;
                if (view28 == null) {
                    Checks.throwUninitialized("imageViewFrameCard");
                    throw null;
                }
                // Unlike the kind 0 branch, there is no null check on the observer here.
                view28.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                int[] iArr = new int[2];
                // getLocationOnScreen writes the map view's screen x into iArr[0] and y into
                // iArr[1], in pixels.
                this.activity.getMapView().getLocationOnScreen(iArr);
                // The bounds are inset by 10 pixels on each side. For example, a map at (100, 50)
                // sized 800x600 gives left 110, top 60, right 800 + 110 - 20 = 890, bottom 600 +
                // 60 - 20 = 640, width 780 and height 580.
                this.activity.bufferLeft = iArr[0] + 10;
                this.activity.bufferTop = iArr[1] + 10;
                this.activity.bufferRight = (this.activity.getMapView().getWidth() + this.activity.bufferLeft) - 20;
                this.activity.bufferBottom = (this.activity.getMapView().getHeight() + this.activity.bufferTop) - 20;
                this.activity.bufferWidth = this.activity.getMapView().getWidth() - 20;
                this.activity.bufferHeight = this.activity.getMapView().getHeight() - 20;
                // The buffer fields above are stored even when these checks fail; only the loader
                // launch is skipped. A map lying exactly at x 0 or y 0, or with zero width or
                // height, therefore never reaches the loader.
                if (iArr[0] != 0 && iArr[1] != 0) {
                    if (this.activity.getMapView().getWidth() > 0 && this.activity.getMapView().getHeight() > 0) {
                        // The six values are joined by single spaces, in the order left, top,
                        // right, bottom, width, height. With the example above this gives "110 60
                        // 890 640 780 580".
                        StringBuilder sb = new StringBuilder();
                        sb.append(this.activity.bufferLeft);
                        sb.append(' ');
                        sb.append(this.activity.bufferTop);
                        sb.append(' ');
                        sb.append(this.activity.bufferRight);
                        sb.append(' ');
                        sb.append(this.activity.bufferBottom);
                        sb.append(' ');
                        sb.append(this.activity.bufferWidth);
                        sb.append(' ');
                        sb.append(this.activity.bufferHeight);
                        LifecycleCoroutineScopeImpl lifecycleCoroutineScopeImplZ2 = LifecycleScopes.getLifecycleScope(this.activity);
                        // ClockImageLoader receives the joined string and runs on the IO
                        // dispatcher within the activity's lifecycle scope.
                        CoroutineLauncher.launch(lifecycleCoroutineScopeImplZ2, IoDispatcher2.INSTANCE, null, new ClockImageLoader(this.activity, sb.toString(), null, (byte) 1), 2);
                    }
                }
                // The broadcast goes out on every kind-other-than-0 pass, whether or not the
                // loader was launched. Its action and extra key are both "timer_UI_main", and the
                // extra value is "setting_shadow".
                Intent intent = new Intent("timer_UI_main");
                intent.putExtra("timer_UI_main", "setting_shadow");
                this.activity.sendBroadcast(intent);
                break;
        }
    }
}
