/*
 * Runs nineteen separate background and UI jobs through one Kotlin suspend-lambda body, choosing
 * the job by the byte caseId fixed at construction. The coroutine machinery calls invoke, which
 * asks create for a fresh instance bound to the new continuation and then runs invokeSuspend with
 * Unit. invokeSuspend casts target to the type its case expects, then decodes bitmaps, reads HTTP
 * responses, refreshes dashboard views or downloads a theme list. Several cases read static state
 * shared with other classes, such as VestaXR.weatherItems and MainService flags, so their output
 * depends on what those hold at run time.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.ViewManager;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.fragment.app.FragmentActivity;

import com.miririx.AppManager;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.Charset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;

import javax.net.ssl.HttpsURLConnection;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowCollector;

import welsafen.VestaGP.MainActivity_032021;
import welsafen.VestaGP.MainService;
import welsafen.VestaGP.Main_Dashboard_Vesta;
import welsafen.VestaGP.Main_modern_activity_Ver;
import welsafen.VestaGP.MediaNotificationService;
import welsafen.VestaGP.Package_manager;
import welsafen.VestaGP.R;
import welsafen.VestaGP.VestaXR;
import welsafen.VestaGP.deppwi.CC4OverlayFloat;

/**
 * Function2 takes the receiver (a coroutine scope, or a flow collector in case 4) and the
 * continuation. The third type parameter is the returned value, which is a Bitmap, a String, null
 * or Unit depending on caseId.
 */
public final class BackgroundWorkCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Selects the job in create, invoke and invokeSuspend. Values 0 to 17 match explicit cases.
     * create maps any other value to 18, which invokeSuspend handles in its default branch with a
     * VestaXR target.
     */
    public final byte caseId;
    /**
     * The object the job acts on. Its runtime type must match the cast for caseId, for example a
     * File for 16 or a path String for 7, or the cast throws ClassCastException. For caseId 17 the
     * constructor does not set it; create stores the receiver scope here instead.
     */
    public Object target;

    /**
     * Arity 2 matches the two arguments of invoke, the receiver and the continuation. The
     * continuation passed here becomes the completion that receives the job's return value.
     */
    public BackgroundWorkCoroutine(Object target, Continuation continuation, byte caseId) {
        super(2, continuation);
        this.caseId = caseId;
        this.target = target;
    }

    /**
     * Used only for the scope-based job 17. caseId is fixed to 17 and target stays null until
     * create copies the receiver into it.
     */
    public BackgroundWorkCoroutine(int arity, Continuation continuation) {
        super(arity, continuation);
        this.caseId = (byte) 17;
    }

    @Override
    public final Continuation create(Object receiver, Continuation continuation) {
        switch (this.caseId) {
            case 0:
                return new BackgroundWorkCoroutine((CC4OverlayFloat) this.target, continuation, (byte) 0);
            case 1:
                return new BackgroundWorkCoroutine((ConnectionHolder) this.target, continuation, (byte) 1);
            case 2:
                return new BackgroundWorkCoroutine((EngineHealthFragment) this.target, continuation, (byte) 2);
            case 3:
                return new BackgroundWorkCoroutine((EditText[]) this.target, continuation, (byte) 3);
            case 4:
                return new BackgroundWorkCoroutine((Refresher) this.target, continuation, (byte) 4);
            case 5:
                return new BackgroundWorkCoroutine((MainActivity_032021) this.target, continuation, (byte) 5);
            case 6:
                return new BackgroundWorkCoroutine((Main_Dashboard_Vesta) this.target, continuation, (byte) 6);
            case 7:
                return new BackgroundWorkCoroutine((String) this.target, continuation, (byte) 7);
            case 8:
                return new BackgroundWorkCoroutine((ModernMainFragment) this.target, continuation, (byte) 8);
            case 9:
                return new BackgroundWorkCoroutine((Main_modern_activity_Ver) this.target, continuation, (byte) 9);
            case 10:
                return new BackgroundWorkCoroutine((Package_manager) this.target, continuation, (byte) 10);
            case 11:
                return new BackgroundWorkCoroutine((SettingsFragment) this.target, continuation, (byte) 11);
            case 12:
                return new BackgroundWorkCoroutine((DialogInterface) this.target, continuation, (byte) 12);
            case 13:
                return new BackgroundWorkCoroutine((SettingsFragment2) this.target, continuation, (byte) 13);
            case 14:
                return new BackgroundWorkCoroutine((ThemeDownloadFragment) this.target, continuation, (byte) 14);
            case 15:
                return new BackgroundWorkCoroutine((MainTimerFragment) this.target, continuation, (byte) 15);
            case 16:
                return new BackgroundWorkCoroutine((File) this.target, continuation, (byte) 16);
            case 17: {
                BackgroundWorkCoroutine backgroundWorkCoroutine = new BackgroundWorkCoroutine(2, continuation);
                backgroundWorkCoroutine.target = receiver;
                return backgroundWorkCoroutine;
            }
            default:
                return new BackgroundWorkCoroutine((VestaXR) this.target, continuation, (byte) 18);
        }
    }

    @Override
    public final Object invoke(Object receiver, Object continuation) {
        Unit unit = Unit.INSTANCE;
        switch (this.caseId) {
            case 0:
                return ((BackgroundWorkCoroutine) create((CoroutineScope) receiver, (Continuation) continuation)).invokeSuspend(unit);
            case 1:
                return ((BackgroundWorkCoroutine) create((CoroutineScope) receiver, (Continuation) continuation)).invokeSuspend(unit);
            case 2:
                ((BackgroundWorkCoroutine) create((CoroutineScope) receiver, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            case 3:
                ((BackgroundWorkCoroutine) create((CoroutineScope) receiver, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            case 4:
                ((BackgroundWorkCoroutine) create((FlowCollector) receiver, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            case 5:
                ((BackgroundWorkCoroutine) create((CoroutineScope) receiver, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            case 6:
                ((BackgroundWorkCoroutine) create((CoroutineScope) receiver, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            case 7:
                return ((BackgroundWorkCoroutine) create((CoroutineScope) receiver, (Continuation) continuation)).invokeSuspend(unit);
            case 8:
                ((BackgroundWorkCoroutine) create((CoroutineScope) receiver, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            case 9:
                ((BackgroundWorkCoroutine) create((CoroutineScope) receiver, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            case 10:
                ((BackgroundWorkCoroutine) create((CoroutineScope) receiver, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            case 11:
                ((BackgroundWorkCoroutine) create((CoroutineScope) receiver, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            case 12:
                ((BackgroundWorkCoroutine) create((CoroutineScope) receiver, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            case 13:
                ((BackgroundWorkCoroutine) create((CoroutineScope) receiver, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            case 14:
                ((BackgroundWorkCoroutine) create((CoroutineScope) receiver, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            case 15:
                ((BackgroundWorkCoroutine) create((CoroutineScope) receiver, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            case 16:
                return ((BackgroundWorkCoroutine) create((CoroutineScope) receiver, (Continuation) continuation)).invokeSuspend(unit);
            case 17:
                return ((BackgroundWorkCoroutine) create((CoroutineScope) receiver, (Continuation) continuation)).invokeSuspend(unit);
            default:
                ((BackgroundWorkCoroutine) create((CoroutineScope) receiver, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.caseId) {
            case 0: {
                // Loads a full-screen image from the app's storage directory and shrinks it by a
                // power-of-two sample size. The target serves as the Context both for resources
                // and for locating the path.
                Context context = (CC4OverlayFloat) this.target;
                ResultKt.throwOnFailure(obj);
                try {
                    // Throws NullPointerException if MainService.lock is null. The catch below
                    // turns that, and any decode error, into a null result.
                    MainService.lock.getClass();
                    // The file path is the storage directory from SpeedCameraHelper followed by
                    // the name held in string resource setting919.
                    String path = SpeedCameraHelper.getStoragePath(context).append(context.getString(R.string.setting919)).toString();
                    File file = new File(path);
                    if (file.exists()) {
                        int widthPixels = context.getResources().getDisplayMetrics().widthPixels;
                        int heightPixels = context.getResources().getDisplayMetrics().heightPixels;
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        // The first decode fills only outWidth and outHeight and allocates no
                        // pixels. The second decode below uses the computed sample size.
                        options.inJustDecodeBounds = true;
                        BitmapFactory.decodeFile(file.toString(), options);
                        // Largest power-of-two sample size that still keeps the image at least screen-sized
                        int sampleSize = 1;
                        // Example: a 4320x7680 image on a 1080x1920 screen tries 2 (2160x3840,
                        // kept), then 4 (1080x1920, kept), then 8 (540 is below 1080, stop), so
                        // sampleSize is 4. An image already smaller than the screen stays at 1. If
                        // the bounds decode fails, outWidth is -1, the first test breaks, and the
                        // final decode returns null.
                        while (true) {
                            int nextSampleSize = sampleSize << 1;
                            if (options.outWidth / nextSampleSize < widthPixels || options.outHeight / nextSampleSize < heightPixels) {
                                break;
                            }
                            sampleSize = nextSampleSize;
                        }
                        options.inJustDecodeBounds = false;
                        options.inSampleSize = sampleSize;
                        return BitmapFactory.decodeFile(file.toString(), options);
                    }
                } catch (Throwable th) {
                }
                // Reached when the file is missing or any step above threw. Callers then receive
                // null instead of a Bitmap.
                return null;
            }
            case 1: {
                // Reads the whole response body of an already-opened HTTPS connection as UTF-8
                // text and returns it as a String.
                ResultKt.throwOnFailure(obj);
                ConnectionHolder connectionHolder = (ConnectionHolder) this.target;
                try {
                    // The cast requires connection to be an HttpsURLConnection. Anything else
                    // throws ClassCastException, which the outer catch rethrows like any other
                    // error.
                    int responseCode = ((HttpsURLConnection) connectionHolder.connection).getResponseCode();
                    Object connection = connectionHolder.connection;
                    // Any status other than 200 fails, including other 2xx codes such as 204. The
                    // IOException message is built from "HTTP " and the code read a second time.
                    if (responseCode != 200) {
                        throw new IOException(ViewHelpers.concatInteger("HTTP ", ((HttpsURLConnection) connection).getResponseCode()));
                    }
                    InputStream inputStream = ((HttpsURLConnection) connection).getInputStream();
                    // Throws NullPointerException if the connection returned no stream.
                    inputStream.getClass();
                    Charset charset = Charsets.UTF_8;
                    InputStreamReader inputStreamReader = new InputStreamReader(inputStream, charset);
                    // 8192 is the character buffer size. readText below reads until end of stream,
                    // so the whole body is held in memory at once.
                    BufferedReader bufferedReader = new BufferedReader(inputStreamReader, 8192);
                    String readFully;
                    try {
                        readFully = kotlin.io.TextStreamsKt.readText(bufferedReader);
                    } catch (Throwable e) {
                        // On a read failure the reader and the exception go to closeFinally before the
                        // exception propagates. On success the reader is closed just below.
                        try {
                            throw e;
                        } finally {
                            kotlin.io.CloseableKt.closeFinally(bufferedReader, e);
                        }
                    }
                    bufferedReader.close();
                    return readFully;
                } catch (Throwable th) {
                    // sneakyThrow rethrows the original throwable unchanged, checked IOException
                    // included. The awaiting caller therefore sees the real HTTP or I/O error
                    // rather than a wrapper.
                    throw sneakyThrow(th);
                }
            }
            case 2: {
                // Resets the engine-health status text to a fixed two-line string whose counts are
                // zero.
                ResultKt.throwOnFailure(obj);
                EngineHealthFragment appDatabase = (EngineHealthFragment) this.target;
                DateTimeFormatter dateTimeFormatter = EngineHealthFragment.dateTimeFormatter;
                ChartBinding chartBinding = appDatabase.binding;
                // Throws NullPointerException before setText if the fragment's binding is null.
                chartBinding.getClass();
                chartBinding.statusText.setText("Обработано записей: 0\nОбщее время на ХХ: 0 мин.");
                return Unit.INSTANCE;
            }
            case 3:
                // Disables the first EditText of the array. An empty array or a null first element
                // throws a RuntimeException, which is swallowed, so the job still returns Unit.
                ResultKt.throwOnFailure(obj);
                try {
                    ((EditText[]) this.target)[0].setEnabled(false);
                } catch (RuntimeException e4) {
                }
                return Unit.INSTANCE;
            case 4:
                // Adds one to the Refresher's counter each time this collector job runs. Nothing
                // else is touched.
                ResultKt.throwOnFailure(obj);
                ((Refresher) this.target).counter.incrementAndGet();
                return Unit.INSTANCE;
            case 5: {
                // Refreshes the main activity's dashboard from VestaXR.weatherItems. The entries
                // at indices 5, 1, 17, 18, 44, 45 and 40 feed the text lines, the cruise panel and
                // the error button, and MediaNotificationService fields feed the music text. Each
                // TextView read is checked with getClass, so an unbound view throws
                // NullPointerException. The panel and the button are skipped when null instead.
                ResultKt.throwOnFailure(obj);
                TextView textView = ((MainActivity_032021) this.target).line11Text;
                textView.getClass();
                Object[] args = new Object[2];
                // The int cast truncates the stored value toward zero, e.g. 59.8 becomes 59. It is
                // shown with the unit text from string14.
                int speedValue = (int) ((Setting) VestaXR.weatherItems.get(5)).value;
                args[0] = new Integer(speedValue);
                args[1] = ((MainActivity_032021) this.target).getString(R.string.string14);
                TextUtils2.setFormattedText(args, 2, "%d %s", textView);
                TextView textView2 = ((MainActivity_032021) this.target).line12Text;
                textView2.getClass();
                // line12Text shows entry 1 formatted by formatValue(0), then a space, then
                // MainService.prefixL.
                TextUtils2.setFormattedText(new Object[]{((Setting) VestaXR.weatherItems.get(1)).formatValue(0), MainService.prefixL}, 2, "%s %s", textView2);
                boolean initialized = WeakCaches.initialized;
                float recentSpeedChange = MapViewUtils.getRecentSpeedChange();
                TextView textView3 = ((MainActivity_032021) this.target).line13Text;
                textView3.getClass();
                // A negative recent speed change is shown as the fixed text 0.0 rather than as a
                // negative number. Otherwise the value is read again and shown with one decimal,
                // e.g. 12.34 becomes 12.3.
                if (recentSpeedChange < 0.0f) {
                    TextUtils2.setFormattedText(new Object[]{"0.0", ((MainActivity_032021) this.target).getString(R.string.string14)}, 2, "%s %s", textView3);
                } else {
                    Object[] args2 = new Object[2];
                    args2[0] = new Float(MapViewUtils.getRecentSpeedChange());
                    args2[1] = ((MainActivity_032021) this.target).getString(R.string.string14);
                    TextUtils2.setFormattedText(args2, 2, "%.1f %s", textView3);
                }
                TextView textView5 = ((MainActivity_032021) this.target).line22Text;
                textView5.getClass();
                // line22Text gets entry 17's formatted value and its suffix, joined by a space.
                // line21Text below uses entry 18 with formatValue(1), and ResourceUtils attaches
                // the suffix.
                ViewHelpers.setJoinedText(((Setting) VestaXR.weatherItems.get(17)).formatValue(0), " ", ((Setting) VestaXR.weatherItems.get(17)).suffix, textView5);
                TextView textView6 = ((MainActivity_032021) this.target).line21Text;
                textView6.getClass();
                ResourceUtils.setTextWithSuffix(((Setting) VestaXR.weatherItems.get(18)).formatValue(1), ((Setting) VestaXR.weatherItems.get(18)).suffix, textView6);
                View cruisePanel;
                // The value at index 44 picks the panel background. 1, 2 and 3 each use their own
                // drawable. Any other value hides the panel. These three cases
                // change the background and set the panel visible again.
                switch ((int) ((Setting) VestaXR.weatherItems.get(44)).value) {
                    case 1:
                        // Entry 45 above 250 is shown as ---, otherwise as its truncated integer.
                        // For example, 90 shows 90, 250 shows 250 and 251 shows ---. The branches
                        // for 2 and 3 repeat this test and differ only in the drawable.
                        if (((int) ((Setting) VestaXR.weatherItems.get(45)).value) > 250) {
                            textView = ((MainActivity_032021) this.target).line24Text;
                            textView.getClass();
                            textView.setText("---");
                        } else {
                            textView = ((MainActivity_032021) this.target).line24Text;
                            textView.getClass();
                            textView.setText(String.valueOf((int) ((Setting) VestaXR.weatherItems.get(45)).value));
                        }
                        cruisePanel = ((MainActivity_032021) this.target).cruisePanel;
                        if (cruisePanel != null) {
                            cruisePanel.setBackgroundResource(R.drawable.back_orange_ya);
                            cruisePanel.setVisibility(View.VISIBLE);
                        }
                        break;
                    case 2:
                        if (((int) ((Setting) VestaXR.weatherItems.get(45)).value) > 250) {
                            textView = ((MainActivity_032021) this.target).line24Text;
                            textView.getClass();
                            textView.setText("---");
                        } else {
                            textView = ((MainActivity_032021) this.target).line24Text;
                            textView.getClass();
                            textView.setText(String.valueOf((int) ((Setting) VestaXR.weatherItems.get(45)).value));
                        }
                        cruisePanel = ((MainActivity_032021) this.target).cruisePanel;
                        if (cruisePanel != null) {
                            cruisePanel.setBackgroundResource(R.drawable.back_red_ya);
                            cruisePanel.setVisibility(View.VISIBLE);
                        }
                        break;
                    case 3:
                        if (((int) ((Setting) VestaXR.weatherItems.get(45)).value) > 250) {
                            textView = ((MainActivity_032021) this.target).line24Text;
                            textView.getClass();
                            textView.setText("---");
                        } else {
                            textView = ((MainActivity_032021) this.target).line24Text;
                            textView.getClass();
                            textView.setText(String.valueOf((int) ((Setting) VestaXR.weatherItems.get(45)).value));
                        }
                        cruisePanel = ((MainActivity_032021) this.target).cruisePanel;
                        if (cruisePanel != null) {
                            cruisePanel.setBackgroundResource(R.drawable.back_green_ya);
                            cruisePanel.setVisibility(View.VISIBLE);
                        }
                        break;
                    default:
                        cruisePanel = ((MainActivity_032021) this.target).cruisePanel;
                        if (cruisePanel != null) {
                            cruisePanel.setVisibility(View.GONE);
                        }
                        break;
                }
                // Playback state 3 writes the track to musicText, state 2 leaves the previous text
                // in place, and every other state shows <-->.
                if (MediaNotificationService.playbackState == 3) {
                    boolean pausedByUser = MediaNotificationService.pausedByUser;
                    // When both artist and title are empty nothing is written, so the last shown
                    // text stays.
                    if (!MediaNotificationService.artist.equals("") || !MediaNotificationService.title.equals("")) {
                        // A title other than MHz is shown with the current position and the
                        // duration, both formatted by formatDurationDaysHms. A title of exactly
                        // MHz shows the artist and the title on two lines instead.
                        if (!MediaNotificationService.title.equals("MHz")) {
                            textView = ((MainActivity_032021) this.target).musicText;
                            textView.getClass();
                            TextUtils2.setFormattedText(new Object[]{MediaNotificationService.title, CollectionUnwrap.formatDurationDaysHms(MediaNotificationService.lastTimestamp), CollectionUnwrap.formatDurationDaysHms(MediaNotificationService.duration)}, 3, "%s\n%s (%s)", textView);
                        } else {
                            textView = ((MainActivity_032021) this.target).musicText;
                            textView.getClass();
                            TextUtils2.setFormattedText(new Object[]{MediaNotificationService.artist, MediaNotificationService.title}, 2, "%s\n%s", textView);
                        }
                    }
                } else if (MediaNotificationService.playbackState != 2) {
                    textView = ((MainActivity_032021) this.target).musicText;
                    textView.getClass();
                    textView.setText("<-->");
                }
                View errorButton;
                // Visibility is changed only when it differs from the wanted state, which avoids
                // redundant layout passes. A null button is skipped.
                if (((int) ((Setting) VestaXR.weatherItems.get(40)).value) > 0) {
                    errorButton = ((MainActivity_032021) this.target).errorButton;
                    if (errorButton == null || errorButton.getVisibility() != View.VISIBLE) {
                        errorButton = ((MainActivity_032021) this.target).errorButton;
                        if (errorButton != null) {
                            errorButton.setVisibility(View.VISIBLE);
                        }
                    }
                } else {
                    errorButton = ((MainActivity_032021) this.target).errorButton;
                    if (errorButton == null || errorButton.getVisibility() != View.GONE) {
                        errorButton = ((MainActivity_032021) this.target).errorButton;
                        if (errorButton != null) {
                            errorButton.setVisibility(View.GONE);
                        }
                    }
                }
                // In alert mode 2 the overlay view is laid out again with the activity's current
                // layout params. A null windowManager makes getClass throw NullPointerException.
                // That exception, or one from updateViewLayout, removes the overlay instead.
                if (MainService.alertMode == 2) {
                    try {
                        ViewManager windowManager = ((MainActivity_032021) this.target).windowManager;
                        windowManager.getClass();
                        MainActivity_032021 activity = (MainActivity_032021) this.target;
                        windowManager.updateViewLayout(activity.overlayView, activity.overlayLayoutParams);
                    } catch (NullPointerException e32) {
                        ((MainActivity_032021) this.target).removeOverlay();
                    }
                }
                return Unit.INSTANCE;
            }
            case 6: {
                // Registers a DispatchingGlobalLayoutListener, built from the dashboard and
                // selector 4, on the root view's tree observer. A null observer skips the
                // registration.
                ResultKt.throwOnFailure(obj);
                Main_Dashboard_Vesta dashboard = (Main_Dashboard_Vesta) this.target;
                ViewTreeObserver viewTreeObserver = dashboard.getDashboardRoot().getViewTreeObserver();
                if (viewTreeObserver != null) {
                    viewTreeObserver.addOnGlobalLayoutListener(new DispatchingGlobalLayoutListener(dashboard, (byte) 4));
                }
                return Unit.INSTANCE;
            }
            case 7:
                // Decodes the image at the path held in target at full size, without sampling. Any
                // Throwable, including OutOfMemoryError, yields null, so callers must handle a
                // null Bitmap.
                ResultKt.throwOnFailure(obj);
                try {
                    return BitmapFactory.decodeFile((String) this.target);
                } catch (Throwable th4) {
                    return null;
                }
            case 8: {
                ModernMainFragment calendarFragment = (ModernMainFragment) this.target;
                // In the debug-and-premium branch all fifteen car views are gathered and handed to
                // loadCarImages, whose boolean result is kept in useAltLayout. Otherwise only the
                // first nine views get built-in drawables, and the doors, hood and trunk keep
                // their current images.
                ResultKt.throwOnFailure(obj);
                if (MainService.debugFlag && MainService.premiumEnabled) {
                    VestaHelpers logger = AppFacade.helper;
                    FragmentActivity hostActivity = calendarFragment.activity;
                    // The host activity is passed as both arguments, where case 9 passes the
                    // activity and its application context. getClass on it and on each image view
                    // below throws NullPointerException if any is null, so all must be bound in
                    // this branch.
                    hostActivity.getClass();
                    FragmentActivity hostActivity2 = calendarFragment.activity;
                    hostActivity2.getClass();
                    // The order of the fifteen views matters because loadCarImages receives them
                    // by position: body, left and right turn, front and rear fog, low and high
                    // beam, dimensions, stop, four doors, hood, trunk. Case 9 builds its array in
                    // the same order.
                    ImageView[] imageViewArr = new ImageView[15];
                    ImageView imageView = calendarFragment.mainAutoImage;
                    imageView.getClass();
                    imageViewArr[0] = imageView;
                    imageView = calendarFragment.turnLeftImage;
                    imageView.getClass();
                    imageViewArr[1] = imageView;
                    imageView = calendarFragment.turnRightImage;
                    imageView.getClass();
                    imageViewArr[2] = imageView;
                    imageView = calendarFragment.ptfFrontImage;
                    imageView.getClass();
                    imageViewArr[3] = imageView;
                    imageView = calendarFragment.ptfRearImage;
                    imageView.getClass();
                    imageViewArr[4] = imageView;
                    imageView = calendarFragment.lowBeamImage;
                    imageView.getClass();
                    imageViewArr[5] = imageView;
                    imageView = calendarFragment.highBeamImage;
                    imageView.getClass();
                    imageViewArr[6] = imageView;
                    imageView = calendarFragment.dimensionsImage;
                    imageView.getClass();
                    imageViewArr[7] = imageView;
                    imageView = calendarFragment.stopImage;
                    imageView.getClass();
                    imageViewArr[8] = imageView;
                    imageView = calendarFragment.doorLFront;
                    imageView.getClass();
                    imageViewArr[9] = imageView;
                    imageView = calendarFragment.doorLRear;
                    imageView.getClass();
                    imageViewArr[10] = imageView;
                    imageView = calendarFragment.doorRFront;
                    imageView.getClass();
                    imageViewArr[11] = imageView;
                    imageView = calendarFragment.doorRRear;
                    imageView.getClass();
                    imageViewArr[12] = imageView;
                    imageView = calendarFragment.hoodImage;
                    imageView.getClass();
                    imageViewArr[13] = imageView;
                    imageView = calendarFragment.trunkImage;
                    imageView.getClass();
                    imageViewArr[14] = imageView;
                    logger.getClass();
                    calendarFragment.useAltLayout = VestaHelpers.loadCarImages(hostActivity, hostActivity2, imageViewArr);
                } else {
                    ImageView imageView2 = calendarFragment.mainAutoImage;
                    // In this branch a null view is skipped instead of failing.
                    if (imageView2 != null) {
                        imageView2.setImageResource(R.drawable.car_fone_2021_car_main);
                    }
                    imageView2 = calendarFragment.turnLeftImage;
                    if (imageView2 != null) {
                        imageView2.setImageResource(R.drawable.car_fone_0421_turn_left);
                    }
                    imageView2 = calendarFragment.turnRightImage;
                    if (imageView2 != null) {
                        imageView2.setImageResource(R.drawable.car_fone_0421_turn_right);
                    }
                    imageView2 = calendarFragment.ptfFrontImage;
                    if (imageView2 != null) {
                        imageView2.setImageResource(R.drawable.car_fone_2021_ptf_front);
                    }
                    imageView2 = calendarFragment.ptfRearImage;
                    if (imageView2 != null) {
                        imageView2.setImageResource(R.drawable.car_fone_2021_ptf_rear);
                    }
                    imageView2 = calendarFragment.lowBeamImage;
                    if (imageView2 != null) {
                        imageView2.setImageResource(R.drawable.car_fone_2021_blig);
                    }
                    imageView2 = calendarFragment.highBeamImage;
                    if (imageView2 != null) {
                        imageView2.setImageResource(R.drawable.car_fone_2021_dal);
                    }
                    imageView2 = calendarFragment.dimensionsImage;
                    if (imageView2 != null) {
                        imageView2.setImageResource(R.drawable.car_fone_2021_gabarit);
                    }
                    imageView2 = calendarFragment.stopImage;
                    if (imageView2 != null) {
                        imageView2.setImageResource(R.drawable.car_fone_2021_stop);
                    }
                }
                // Both branches end by showing autoLayout, if it is bound, and calling
                // updateDoors. Door state is therefore refreshed whichever image set was applied.
                View autoLayout = calendarFragment.autoLayout;
                if (autoLayout != null) {
                    autoLayout.setVisibility(View.VISIBLE);
                }
                calendarFragment.updateDoors();
                return Unit.INSTANCE;
            }
            case 9: {
                // Loads the car images for the modern activity and stores loadCarImages' boolean
                // result in carDoorsMode. Each lateinit view still null raises
                // UninitializedPropertyAccessException naming the property, so the job fails
                // rather than putting a null into the array. The turn images come from getters and
                // are not checked here.
                ResultKt.throwOnFailure(obj);
                Main_modern_activity_Ver activity = (Main_modern_activity_Ver) this.target;
                VestaHelpers logger = AppFacade.helper;
                Context applicationContext = activity.getApplicationContext();
                // Throws NullPointerException if the activity has no application context.
                applicationContext.getClass();
                ImageView mainAutoImage = activity.mainAutoImage;
                if (mainAutoImage == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("main_auto_2021");
                    throw null;
                }
                ImageView leftTurnImage = activity.getLeftTurnImage();
                ImageView rightTurnImage = activity.getRightTurnImage();
                ImageView frontFogImage = activity.frontFogImage;
                if (frontFogImage == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("рисунокПТФПеред");
                    throw null;
                }
                ImageView rearFogImage = activity.rearFogImage;
                if (rearFogImage == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("рисунокПТФЗад");
                    throw null;
                }
                ImageView nearLightImage = activity.nearLightImage;
                if (nearLightImage == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("рисунокБлижнийСвет");
                    throw null;
                }
                ImageView farLightImage = activity.farLightImage;
                if (farLightImage == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("рисунокДальнийСвет");
                    throw null;
                }
                ImageView gabaritImage = activity.gabaritImage;
                if (gabaritImage == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("рисунокГабариты");
                    throw null;
                }
                ImageView brakeLightImage = activity.brakeLightImage;
                if (brakeLightImage == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("рисунокСтопСигнал");
                    throw null;
                }
                ImageView leftFrontDoorImage = activity.leftFrontDoorImage;
                if (leftFrontDoorImage == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("door_LFront");
                    throw null;
                }
                ImageView leftRearDoorImage = activity.leftRearDoorImage;
                if (leftRearDoorImage == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("door_LRear");
                    throw null;
                }
                ImageView rightFrontDoorImage = activity.rightFrontDoorImage;
                if (rightFrontDoorImage == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("door_RFront");
                    throw null;
                }
                ImageView rightRearDoorImage = activity.rightRearDoorImage;
                if (rightRearDoorImage == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("door_RRear");
                    throw null;
                }
                ImageView hoodImage = activity.hoodImage;
                if (hoodImage == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("hood");
                    throw null;
                }
                ImageView trunkImage = activity.trunkImage;
                if (trunkImage == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("trunk");
                    throw null;
                }
                ImageView[] imageViewArray = {mainAutoImage, leftTurnImage, rightTurnImage, frontFogImage, rearFogImage, nearLightImage, farLightImage, gabaritImage, brakeLightImage, leftFrontDoorImage, leftRearDoorImage, rightFrontDoorImage, rightRearDoorImage, hoodImage, trunkImage};
                logger.getClass();
                // Unlike case 8, the activity is passed first and its application context second.
                activity.carDoorsMode = VestaHelpers.loadCarImages(activity, applicationContext, imageViewArray);
                return Unit.INSTANCE;
            }
            case 10: {
                // Sets the package manager screen's background and dims one image to half opacity.
                // binding is read and checked twice. If it is not yet initialized, the first check
                // throws UninitializedPropertyAccessException before anything changes.
                ResultKt.throwOnFailure(obj);
                Package_manager packageManager = (Package_manager) this.target;
                BindingViews binding = packageManager.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((FrameLayout) binding.textView).setBackgroundResource(R.drawable.back2026);
                BindingViews binding2 = packageManager.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((ImageView) binding2.thirdView).setAlpha(0.5f);
                return Unit.INSTANCE;
            }
            case 11: {
                // Turns the stop-engine button background red. An uninitialized binding throws
                // UninitializedPropertyAccessException instead.
                ResultKt.throwOnFailure(obj);
                FragmentSettingBinding settingsBinding = ((SettingsFragment) this.target).binding;
                if (settingsBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                settingsBinding.buttonStopEngine.setBackgroundResource(R.drawable.tile_3d_background_red);
                return Unit.INSTANCE;
            }
            case 12:
                // Closes the dialog held in target.
                ResultKt.throwOnFailure(obj);
                ((DialogInterface) this.target).dismiss();
                return Unit.INSTANCE;
            case 13:
                // Delegates to the settings fragment to refresh its parameter descriptions.
                ResultKt.throwOnFailure(obj);
                ((SettingsFragment2) this.target).updateParamDescriptions();
                return Unit.INSTANCE;
            case 14: {
                Unit unit = Unit.INSTANCE;
                // Downloads the theme list, one name per response line, and hands it to
                // TileBuilder on the main thread. When the fragment has no activity the job does
                // nothing and returns Unit.
                ResultKt.throwOnFailure(obj);
                ThemeDownloadFragment copyDialogHandler = (ThemeDownloadFragment) this.target;
                FragmentActivity activity = copyDialogHandler.activity;
                if (activity != null) {
                    String[] themeNames;
                    InputStream inputStream2 = null;
                    try {
                        // The address comes from UpdateHelper2.serverUrl applied to the string
                        // resource setting458.
                        String address = UpdateHelper2.serverUrl(activity.getString(R.string.setting458));
                        URLConnection openConnection = new URL(address).openConnection();
                        // Connect and read timeouts are 10000 ms each. A stalled server therefore
                        // fails within about ten seconds per phase and lands in the catch below.
                        openConnection.setConnectTimeout(10000);
                        openConnection.setReadTimeout(10000);
                        inputStream2 = openConnection.getInputStream();
                        InputStreamReader inputStreamReader = new InputStreamReader(inputStream2);
                        BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
                        ArrayList<String> lines = new ArrayList<>();
                        // Every line becomes one theme name, blank lines included. For example, a
                        // body of three lines yields a three-element array, and an empty body
                        // yields an empty array and no tiles.
                        for (String readLine = bufferedReader.readLine(); readLine != null; readLine = bufferedReader.readLine()) {
                            lines.add(readLine);
                        }
                        bufferedReader.close();
                        inputStream2.close();
                        themeNames = lines.toArray(new String[0]);
                    } catch (Throwable th8) {
                        // On any failure the stream is closed if it was opened, and errors from
                        // close are ignored. The stack trace is then logged with the current time,
                        // an error notification is shown, and the job returns without building
                        // tiles.
                        if (inputStream2 != null) {
                            try {
                                inputStream2.close();
                            } catch (IOException e) {
                            }
                        }
                        VestaHelpers logger = AppFacade.helper;
                        long currentTimeMillis = System.currentTimeMillis();
                        VestaHelpers.logDebugMessage(activity, "Погодная тема",
                                TextUtils2.concatStringsWithLogger("Список тем не загружен: ", Log.getStackTraceString(th8), logger),
                                currentTimeMillis);
                        MainService.lock.getClass();
                        SpeedCameraHelper.showNotification(true, activity, "Сервер тем недоступен (нет соединения)", R.drawable.error64);
                        return unit;
                    }
                    new ContextThemeWrapper(activity, R.style.MyButtonMenu);
                    Typeface font = copyDialogHandler.getResources().getFont(com.miririx.R.font.permiansanstypefacebold);
                    font.getClass();
                    // These arrays are sized to the number of themes and handed to
                    // TileBuilder together.
                    LinearLayout[] linearLayoutArr = new LinearLayout[themeNames.length];
                    TextView[] textViewArr = new TextView[themeNames.length];
                    ImageView[] imageViewArr2 = new ImageView[themeNames.length];
                    Button[] buttonArr = new Button[themeNames.length];
                    ErrorHolder connectionHolder2 = new ErrorHolder();
                    MainService.lock.getClass();
                    // The wait notification is shown on this thread before the tile building is
                    // posted.
                    SpeedCameraHelper.showNotification(true, activity, "Подождите, идёт загрузка тем", R.drawable.wait64);
                    // TileBuilder creates and attaches the views and is posted to the main looper
                    // because Android views may only be touched on the main thread. The empty
                    // arrays and the ErrorHolder are handed to it together with the theme names.
                    new Handler(Looper.getMainLooper()).post(new TileBuilder(themeNames, linearLayoutArr, activity, copyDialogHandler, textViewArr, connectionHolder2, font, imageViewArr2, buttonArr));
                }
                return unit;
            }
            case 15: {
                ResultKt.throwOnFailure(obj);
                MainTimerFragment timerFragment = (MainTimerFragment) this.target;
                // fuelText is rebuilt from every statsByKey entry, one entry per line, each
                // formatted by EntryFormatter.
                timerFragment.fuelText = CollectionUtils.joinToString(timerFragment.statsByKey.entrySet(), "\n", null, null, new EntryFormatter(timerFragment, (byte) 1), 30);
                StyledAttributes styledAttributes = timerFragment.binding;
                // Throws NullPointerException if binding is null. By then fuelText has already
                // been updated.
                styledAttributes.getClass();
                ((TextView) styledAttributes.logText).setText(timerFragment.fuelText);
                return Unit.INSTANCE;
            }
            case 16:
                // Decodes the file at full size by its absolute path. Any Throwable, including
                // OutOfMemoryError, yields null.
                ResultKt.throwOnFailure(obj);
                try {
                    return BitmapFactory.decodeFile(((File) this.target).getAbsolutePath());
                } catch (Throwable th9) {
                    return null;
                }
            case 17: {
                // Fetches the first line of text from the address that UpdateHelper2.lookupAddress
                // returns for key "2". The result is that line, or null when the response is empty
                // or any step fails.
                CoroutineScope scope = (CoroutineScope) this.target;
                ResultKt.throwOnFailure(obj);
                Object result;
                try {
                    // A null NetworkUtils.helper throws here. Like every error in this block, it
                    // becomes a Result.Failure and then a null result.
                    NetworkUtils.helper.getClass();
                    String address = UpdateHelper2.lookupAddress("2");
                    URLConnection openConnection2 = new URL(address).openConnection();
                    // Connect and read timeouts are 5000 ms each.
                    openConnection2.setConnectTimeout(5000);
                    openConnection2.setReadTimeout(5000);
                    InputStream inputStream3 = openConnection2.getInputStream();
                    inputStream3.getClass();
                    Charset charset = Charsets.UTF_8;
                    InputStreamReader inputStreamReader2 = new InputStreamReader(inputStream3, charset);
                    BufferedReader bufferedReader2 = new BufferedReader(inputStreamReader2, 8192);
                    try {
                        // Only the first line is read, and any further content is ignored.
                        // readLine returns null at end of stream, so an empty body gives a null
                        // result.
                        result = bufferedReader2.readLine();
                    } catch (Throwable e) {
                        try {
                            throw e;
                        } finally {
                            kotlin.io.CloseableKt.closeFinally(bufferedReader2, e);
                        }
                    }
                    bufferedReader2.close();
                    HttpURLConnection httpsConnection;
                    // Only an HTTPS connection is disconnected. Other connection types are left as
                    // they are after the reader is closed.
                    if (openConnection2 instanceof HttpsURLConnection) {
                        httpsConnection = (HttpsURLConnection) openConnection2;
                    } else {
                        httpsConnection = null;
                    }
                    if (httpsConnection != null) {
                        httpsConnection.disconnect();
                    }
                } catch (Throwable th10) {
                    result = new Result.Failure(th10);
                }
                // Maps a failure to null, so callers see the same null for a network error as for
                // an empty response.
                return !(result instanceof Result.Failure) ? result : null;
            }
            default:
                // Runs AppManager's app-loading routine with the application context. Any
                // Throwable, including the NullPointerException from getClass on a null context,
                // is swallowed, and the job still returns Unit.
                ResultKt.throwOnFailure(obj);
                try {
                    Context applicationContext2 = ((VestaXR) this.target).getApplicationContext();
                    applicationContext2.getClass();
                    AppManager.загрузкаПриложений(applicationContext2);
                } catch (Throwable th11) {
                }
                return Unit.INSTANCE;
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast performs no check and the original throwable propagates
        // unchanged. The declared RuntimeException return type only lets callers write throw
        // sneakyThrow(th), so the compiler treats that branch as ending. The method itself never
        // returns.
        throw (T) thrown;
    }
}
