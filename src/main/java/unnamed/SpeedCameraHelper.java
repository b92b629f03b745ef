/*
 * Static helpers that act on the static state held by MainService: stored jobs and flags, the
 * media player, the text-to-speech engine, the notification queue and the indexed settings lists.
 * Work that must not run on the caller's thread is handed to coroutines launched on
 * ScopeProvider's scope or on MainService's task queue, and the launches that are stored keep
 * their Job so a later call can cancel or skip them. showNotification feeds a queue drained by one
 * job, and announceSpeedCamera filters out repeat cameras before calling playSoundNotification and
 * synthesizeSpeechToFile. checkSubscription sets alertMode and the blocked alert ids, and
 * alertMode 2 is what lets playSoundNotification queue a sound. toCsv and parseCsv round-trip a
 * CameraRecord.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.location.LocationManager;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Environment;
import android.speech.tts.TextToSpeech;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.miririx.OtherFunctionPack;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.List;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import welsafen.VestaGP.EngineHealthDatabase;
import welsafen.VestaGP.MainService;
import welsafen.VestaGP.MediaNotificationService;
import welsafen.VestaGP.R;
import welsafen.VestaGP.VestaXR;
import kotlin.collections.ArraysKt;
import java.util.concurrent.CancellationException;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

public final class SpeedCameraHelper {
    /**
     * When shown, launches AutoCarStartJob on the main dispatcher and stores its Job in
     * MainService; when hidden, cancels that stored Job before hiding, so a call with false stops
     * what a call with true started.
     */
    public static void updateButtonVisibility(boolean buttonVisible, ImageButton imageButton) {
        if (buttonVisible) {
            MainService.setButtonJob(CoroutineLauncher.launch(ScopeProvider.instance.getScope(), Dispatchers.getMain(), null, new AutoCarStartJob(imageButton, null, (byte) 5), 2));
            return;
        }
        // Cancelling stops the coroutine launched by the visible branch; the Job reference itself
        // stays stored in MainService.
        Job buttonJob = MainService.getButtonJob();
        if (buttonJob != null) {
            buttonJob.cancel((CancellationException) null);
        }
        // The button keeps its layout space, and the check skips a
        // redundant set.
        if (!(imageButton.getVisibility() == View.INVISIBLE)) {
            imageButton.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Registers the eight migrations from LifecycleScopes and publishes the built database in
     * MainService.engineHealthDb, replacing any earlier instance on a repeat call. Room runs the
     * registered migrations in order when the file on disk has an older schema version; if a
     * version step has no migration, the failure surfaces when the database is first opened, not
     * at build().
     */
    public static void buildEngineHealthDatabase(Context context, String dbName) {
        RoomDatabase.Builder<EngineHealthDatabase> databaseBuilder = Room.databaseBuilder(context, EngineHealthDatabase.class, dbName);
        databaseBuilder.addMigrations(LifecycleScopes.migration1);
        databaseBuilder.addMigrations(LifecycleScopes.migration2);
        databaseBuilder.addMigrations(LifecycleScopes.migration3);
        databaseBuilder.addMigrations(LifecycleScopes.migration4);
        databaseBuilder.addMigrations(LifecycleScopes.migration5);
        databaseBuilder.addMigrations(LifecycleScopes.migration6);
        databaseBuilder.addMigrations(LifecycleScopes.migration7);
        databaseBuilder.addMigrations(LifecycleScopes.migration8);
        MainService.engineHealthDb = databaseBuilder.build();
    }

    /**
     * Inflates the toast layout through a ContextThemeWrapper so its theme attributes resolve
     * against that style rather than the caller's theme. The root is null, so the returned view
     * has no layout params and the caller must supply them when attaching it, for example through
     * a WindowManager. Missing text or image views are skipped instead of failing.
     */
    public static View createToastView(Context context, int imageRef, String message) {
        View view = LayoutInflater.from(new ContextThemeWrapper(context, R.style.Theme2026_FullScreen)).inflate(R.layout.new_toast, null);
        TextView textView = (TextView) view.findViewById(R.id._toast_text);
        if (textView != null) {
            textView.setText(message);
            // Unit 0 is TypedValue.COMPLEX_UNIT_PX; getDimension already converts the dimension to
            // pixels, so passing it as sp would scale it a second time.
            textView.setTextSize(0, context.getResources().getDimension(com.intuit.sdp.R.dimen._10sdp));
        }
        // Resource id 0 is never valid, so callers pass 0 to get a text-only toast.
        if (!(imageRef == 0)) {
            ImageView imageView = (ImageView) view.findViewById(R.id.image);
            if (imageView != null) {
                // Any Throwable from decoding or rounding, including an OutOfMemoryError on a
                // large bitmap, is swallowed and the image view keeps whatever the layout gives
                // it.
                try {
                    int size = (int) context.getResources().getDimension(com.intuit.sdp.R.dimen._64sdp);
                    Bitmap decodeResource = BitmapFactory.decodeResource(context.getResources(), imageRef);
                    imageView.setImageBitmap(CoroutineUtils.roundBitmap(context, size, R.drawable.vesta_menu_rx, decodeResource));
                } catch (Throwable unused) {
                }
            }
        }
        return view;
    }

    /**
     * Fields are written in the order parseCsv reads them back: first, second, third, fourth,
     * count, timestamp. For example 1.5, 2.0, 0.0, 0.0, count 3 and timestamp 1000 give
     * "1.5,2.0,0.0,0.0,3,1000". The numeric values cannot contain a comma, so the six-field split
     * in parseCsv stays exact; adding a field means changing both methods.
     */
    public static String toCsv(CameraRecord cameraRecord) {
        return cameraRecord.first + "," + cameraRecord.second + "," + cameraRecord.third + "," + cameraRecord.fourth + "," + cameraRecord.count + "," + cameraRecord.timestamp;
    }

    /**
     * Returns climate and cabin temperature text for the current carModel; the argument, despite
     * its name, picks the layout: 1 is two labelled lines, 2 is "climate / cabin", 3 to 5 is a
     * compact form, 16 is two bare lines, and any other value gives "". Models not matched, or
     * matched by a branch that returns "", show no temperature.
     */
    public static String buildTemperatureText(int buttonVisible) {
        // Settings 49 and 48 of VestaXR.weatherItems hold the climate and cabin values; the int
        // cast truncates toward zero, so 21.7 becomes 21 and -0.5 becomes 0.
        int climateTemp = (int) ((Setting) VestaXR.weatherItems.get(49)).value;
        int cabinTemp = (int) ((Setting) VestaXR.weatherItems.get(48)).value;
        // Values below 1 are printed as they are, keeping their own minus sign: -3 gives "-3°C"
        // and 0 gives "0°C". Only 1 and above go through ResourceUtils.concat with a "+" prefix.
        String cabinText = cabinTemp < 1 ? cabinTemp + "°C" : ResourceUtils.concat("+", cabinTemp, "°C");
        String climateText;
        // Each case follows the hashCode match with an equals check because two strings can share
        // a hash; a hash match with different text returns "". Cases that break continue to the
        // shared formatting after the switch.
        switch (MainService.carModel.hashCode()) {
            case -1785698738:
                if (!MainService.carModel.equals("VestaNG2024SW")) {
                    return "";
                }
                break;
            case -1494593942:
                if (!MainService.carModel.equals("VestaNG2024")) {
                    return "";
                }
                break;
            case 75427:
                // "Kia"
                return "";
            case 2313702:
                // "L200"
                return "";
            // This model has no cabin text in any layout and uses 0 and 5 as the ends of its
            // climate scale, shown as LOW and MAX.
            case 2702514:
                if (MainService.carModel.equals("XRAY")) {
                    if (climateTemp == 0) {
                        climateText = "LOW";
                    } else {
                        climateText = climateTemp == 5 ? "MAX" : ResourceUtils.concat("+", climateTemp, "°C");
                    }
                    if (buttonVisible == 1) {
                        return "t° климат ".concat(climateText);
                    }
                    if (buttonVisible == 2) {
                        return climateText;
                    }
                    if (buttonVisible == 3 || buttonVisible == 4 || buttonVisible == 5) {
                        // The compact layout uses lowercase "low" and "max" and passes " °C" with
                        // a leading space.
                        return climateTemp == 0 ? "low" : climateTemp == 5 ? "max" : ResourceUtils.concat("+", climateTemp, " °C");
                    } else if (!(buttonVisible == 16)) {
                        return "";
                    }
                    // Layout 16 for this model is a single line, unlike the two-line layout 16 of
                    // the other branches.
                    if (climateTemp == 0) {
                        return "LOW";
                    }
                    if (climateTemp == 5) {
                        return "MAX";
                    }
                    // This formats climateTemp and picks the sign from climateTemp.
                    return climateTemp < 1 ? climateTemp + "°C" : ResourceUtils.concat("+", climateTemp, "°C");
                }
                return "";
            case 82545905:
                if (!MainService.carModel.equals("Vesta")) {
                    return "";
                }
                break;
            case 2017206037:
                if (!MainService.carModel.equals("VestaSW")) {
                    return "";
                }
                break;
            case 2142528278:
                // "FordFocus3"
                return "";
            // This model's climate scale ends at 14 and 31 instead of 0 and 5, so those two values
            // become LOW and MAX; otherwise the branch mirrors the shared formatting after the
            // switch.
            case 2140950245:
                if (MainService.carModel.equals("Granta")) {
                    boolean isLow = climateTemp == 14;
                    boolean isMax = climateTemp == 31;
                    if (isLow) {
                        climateText = "LOW";
                    } else if (isMax) {
                        climateText = "MAX";
                    } else {
                        climateText = ResourceUtils.concat("+", climateTemp, "°C");
                    }
                    String shortClimateText = isLow ? "LOW" : isMax ? "MAX" : HashUtils.formatSigned(climateTemp, "+");
                    if (buttonVisible == 1) {
                        // Only at LOW or MAX is " - " placed between the label and the value,
                        // giving "t° климат - LOW" before the cabin line.
                        return TextUtils2.concat(isLow || isMax ? "t° климат - ".concat(climateText) : "t° климат ".concat(climateText), "\nt° салон ", cabinText);
                    } else if (buttonVisible == 2) {
                        return TextUtils2.concat(climateText, " / ", cabinText);
                    } else {
                        if (buttonVisible == 3 || buttonVisible == 4 || buttonVisible == 5) {
                            return TextUtils2.concat(shortClimateText, "/", cabinTemp < 1 ? cabinTemp + " °C" : ResourceUtils.concat("+", cabinTemp, " °C"));
                        } else if (!(buttonVisible == 16)) {
                            return "";
                        }
                        if (isLow) {
                            return "LOW";
                        }
                        if (isMax) {
                            return "MAX";
                        }
                        climateText = ResourceUtils.concat("+", climateTemp, "°C");
                        cabinText = cabinTemp < 1 ? cabinTemp + "°C" : ResourceUtils.concat("+", cabinTemp, "°C");
                        return TextUtils2.concat(climateText, "\n", cabinText);
                    }
                } else {
                    return "";
                }
            default:
                return "";
        }
        // Shared formatting for the cases that broke out of the switch, with 0 as LOW and 5 as
        // MAX. With climate 0 and cabin 0, layout 1 gives "t° климат LOW\nt° салон 0°C" and layout
        // 2 gives "LOW / 0°C".
        if (climateTemp == 0) {
            climateText = "LOW";
        } else {
            climateText = climateTemp == 5 ? "MAX" : ResourceUtils.concat("+", climateTemp, "°C");
        }
        String shortClimateText = climateTemp == 0 ? "LOW" : climateTemp == 5 ? "MAX" : HashUtils.formatSigned(climateTemp, "+");
        if (buttonVisible == 1) {
            return "t° климат " + climateText + "\nt° салон " + cabinText;
        } else if (buttonVisible == 2) {
            return climateText + " / " + cabinText;
        } else {
            if (buttonVisible == 3 || buttonVisible == 4 || buttonVisible == 5) {
                // Compact form with a space before the unit on the cabin side; climate 5 and cabin
                // -2 give "MAX/-2 °C".
                return shortClimateText + "/" + (cabinTemp < 1 ? cabinTemp + " °C" : ResourceUtils.concat("+", cabinTemp, " °C"));
            } else if (!(buttonVisible == 16)) {
                return "";
            } else {
                // Layout 16 returns only LOW or MAX when the climate is at an end, dropping the
                // cabin line.
                if (climateTemp == 0) {
                    return "LOW";
                }
                if (climateTemp == 5) {
                    return "MAX";
                }
                climateText = ResourceUtils.concat("+", climateTemp, "°C");
                cabinText = cabinTemp < 1 ? cabinTemp + "°C" : ResourceUtils.concat("+", cabinTemp, "°C");
                return TextUtils2.concat(climateText, "\n", cabinText);
            }
        }
    }

    /**
     * Treats the soft keyboard as shown when the content view is taller than the window's visible
     * frame by more than 100sdp. For example a 1800 px content view with a 1000 px visible frame
     * differs by 800 px, which returns true whenever 100sdp resolves to less than 800 px.
     */
    public static boolean isKeyboardVisible(Activity activity) {
        View findViewById = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        Rect rect = new Rect();
        findViewById.getWindowVisibleDisplayFrame(rect);
        // Both sides are pixels: the height difference comes from the view and the frame, and the
        // threshold from getDimension.
        return ((float) (findViewById.getHeight() - (rect.bottom - rect.top))) > activity.getResources().getDimension(R.dimen._100sdp);
    }

    /**
     * Resolves the base directory other methods read through MainService.currentStatus, for
     * example to build "/Sound/" paths. A cached path wins; otherwise mounted external storage
     * yields the app-specific external files dir, or the internal files dir when that is null, and
     * the result is cached. When storage is not mounted the internal dir is returned without
     * caching, so the next call checks again. Each call returns a new StringBuffer, so editing it
     * does not change the cache.
     */
    public static StringBuffer getStoragePath(Context context) {
        String cachedPath = MainService.getCachedStoragePath();
        if (cachedPath != null) {
            return new StringBuffer(cachedPath);
        }
        // "mounted" is the value of Environment.MEDIA_MOUNTED.
        if ("mounted".equals(Environment.getExternalStorageState())) {
            File externalFilesDir = context.getExternalFilesDir(null);
            String path;
            if (externalFilesDir == null || (path = externalFilesDir.getPath()) == null) {
                path = context.getFilesDir().getPath();
            }
            MainService.setCachedStoragePath(path);
            MainService.currentStatus = path;
            return new StringBuffer(path);
        }
        // The locked flag is set before the launch so repeated calls while storage is unmounted
        // start CopyFlashCoroutine only once; this method never clears it. The application context
        // is passed rather than the caller's context, so the coroutine holds no reference to an
        // activity.
        if (!MainService.getLocked()) {
            MainService.setLocked(true);
            Context applicationContext = context.getApplicationContext();
            CoroutineLauncher.launch(ScopeProvider.instance.getScope(), null, null, new CopyFlashCoroutine(applicationContext, null, (byte) 9), 3);
        }
        String path = context.getFilesDir().getPath();
        return new StringBuffer(path);
    }

    /**
     * The end action runs after the scale/fade animation, so the view stays attached until the
     * animation finishes. duration is in milliseconds.
     */
    public static void fadeOutAndRemove(WindowManager windowManager, View view, long duration) {
        view.animate().scaleX(0.5f).scaleY(0.5f).alpha(0.0f).setDuration(duration).setInterpolator(new AccelerateInterpolator()).withEndAction(new ViewRemover(view, windowManager, (byte) 0)).start();
    }

    /**
     * Only with ACCESS_FINE_LOCATION granted (0 is PackageManager.PERMISSION_GRANTED) are the
     * three extra commands sent to the "gps" provider, each with a bundle whose "force" flag is
     * true; without the permission nothing happens and no message is shown. The boolean results of
     * sendExtraCommand are ignored, so the success notification is queued whenever the commands
     * were sent.
     */
    public static void resetGpsAidingData(Context context) {
        // "location" is Context.LOCATION_SERVICE, which is why the cast to LocationManager holds.
        Object systemService = context.getSystemService("location");
        LocationManager locationManager = (LocationManager) systemService;
        Bundle bundle = new Bundle();
        bundle.putBoolean("force", true);
        if (androidx.core.content.ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_FINE_LOCATION") == 0) {
            locationManager.sendExtraCommand("gps", "delete_aiding_data", bundle);
            locationManager.sendExtraCommand("gps", "force_xtra_injection", bundle);
            locationManager.sendExtraCommand("gps", "force_time_injection", bundle);
            showNotification(false, context, "Сброс A-GPS успешно", R.drawable.yes64);
        }
    }

    /**
     * COROUTINE_SUSPENDED must be passed back unchanged so the caller suspends. Otherwise the unit
     * value Unit.INSTANCE is returned.
     */
    public static Object showNotificationSuspend(Context context, String message, int color, kotlin.coroutines.Continuation<? super Unit> overlayQueueDrainer) {
        // withContext runs ToastCoroutine on the main dispatcher, where view work must happen, and
        // suspends the calling coroutine until it finishes.
        Object withContext = CoroutineLauncher.withContext(Dispatchers.getMain(), new ToastCoroutine(context, message, color, null), overlayQueueDrainer);
        if (withContext == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return withContext;
        }
        return Unit.INSTANCE;
    }

    public static Object showNotificationDelayedSuspend(Context context, String text, int nightTheme, kotlin.coroutines.Continuation<? super Unit> overlayQueueDrainer) {
        // Same pattern as showNotificationSuspend, running NightOverlayCoroutine on the main
        // dispatcher; the text and nightTheme values are passed to it unchanged.
        Object withContext = CoroutineLauncher.withContext(Dispatchers.getMain(), new NightOverlayCoroutine(context, text, nightTheme, null), overlayQueueDrainer);
        if (withContext == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return withContext;
        }
        return Unit.INSTANCE;
    }

    /**
     * Every call queues the message and icon and writes a log entry; the paused flag decides
     * whether a new OverlayQueueDrainer job is launched to show the queue. The flag is set before
     * the launch, so calls arriving while it is true only add to the queue. If the application
     * context is null the flag is cleared and the message stays queued until a later call starts a
     * drainer. The boolean is passed to the drainer unchanged.
     */
    public static void showNotification(boolean z, Context context, String message, int iconRes) {
        MainService.getMessageQueue().add(new ValuePair(message, Integer.valueOf(iconRes)));
        long currentTimeMillis = System.currentTimeMillis();
        VestaHelpers.logDebugMessage(context, "Уведомление", message, currentTimeMillis);
        if (!MainService.getPaused()) {
            MainService.setPaused(true);
            if (context.getApplicationContext() != null) {
                Job notificationJob = MainService.getNotificationJob();
                // Any earlier drainer job is cancelled before its reference is replaced, so only
                // the newly launched one keeps running.
                if (notificationJob != null) {
                    notificationJob.cancel((CancellationException) null);
                }
                MainService.setNotificationJob(CoroutineLauncher.launch(ScopeProvider.instance.getScope(), null, null, new OverlayQueueDrainer(null, context, z), 3));
                return;
            }
            MainService.setPaused(false);
        }
    }

    /**
     * Splits on commas with no limit and expects exactly six fields; any other count, or a field
     * that fails to parse, yields a placeholder record with zero coordinates, count 1 and the
     * current time. "1.5,2.0,0.0,0.0,3,1000" parses fully, while "" splits into one empty field
     * and "1.5,2.0,0.0,0.0,3,1000," into seven, and both become placeholders. Float.parseFloat
     * tolerates surrounding spaces but Long.parseLong does not, so " 3" in the count field also
     * gives a placeholder.
     */
    public static CameraRecord parseCsv(String line) {
        try {
            List splitLimit = StringsKt.split(line, new String[]{","}, false, 0);
            if (splitLimit.size() != 6) {
                return new CameraRecord(0.0f, 0.0f, 0.0f, 0.0f, 1, System.currentTimeMillis());
            }
            return new CameraRecord(Float.parseFloat((String) splitLimit.get(0)), Float.parseFloat((String) splitLimit.get(1)), Float.parseFloat((String) splitLimit.get(2)), Float.parseFloat((String) splitLimit.get(3)), Long.parseLong((String) splitLimit.get(4)), Long.parseLong((String) splitLimit.get(5)));
        } catch (NumberFormatException | IndexOutOfBoundsException unused) {
            return new CameraRecord(0.0f, 0.0f, 0.0f, 0.0f, 1, System.currentTimeMillis());
        }
    }

    /**
     * Plays from the descriptor of MainService's log stream through the shared MediaPlayer; the
     * music volume read first is handed to the completion and error listeners so they can restore
     * it, and the prepared listener receives str. Every step re-reads the player, so a null player
     * skips that step rather than failing. prepareAsync returns at once and the listeners continue
     * the flow; any Throwable before that runs the cleanup in the catch block.
     */
    public static void playSoundFile(Context context, String str, AudioFocusRequest audioFocusRequest) throws IOException {
        AudioManager audioManager = MainService.audioManager;
        // Stream 3 is AudioManager.STREAM_MUSIC.
        Integer streamVolume = audioManager != null ? Integer.valueOf(audioManager.getStreamVolume(3)) : null;
        int originalVolume = streamVolume;
        try {
            MediaPlayer mediaPlayer = MainService.getMediaPlayer();
            if (mediaPlayer != null) {
                FileInputStream soundStream = MainService.getLogStream();
                mediaPlayer.setDataSource(soundStream != null ? soundStream.getFD() : null);
            }
            mediaPlayer = MainService.getMediaPlayer();
            if (mediaPlayer != null) {
                mediaPlayer.setOnPreparedListener(new PreparedListener(context, str));
            }
            mediaPlayer = MainService.getMediaPlayer();
            if (mediaPlayer != null) {
                mediaPlayer.setOnCompletionListener(new CompletionListener(originalVolume, context, audioFocusRequest));
            }
            mediaPlayer = MainService.getMediaPlayer();
            if (mediaPlayer != null) {
                mediaPlayer.setOnErrorListener(new PlaybackErrorHandler(originalVolume, context, audioFocusRequest));
            }
            long currentTimeMillis = System.currentTimeMillis();
            String string = context.getString(R.string.setting764);
            VestaHelpers.logDebugMessage(context, string, "Шаг 11", currentTimeMillis);
            mediaPlayer = MainService.getMediaPlayer();
            if (mediaPlayer != null) {
                mediaPlayer.prepareAsync();
            }
        } catch (Throwable th) {
            long currentTimeMillis2 = System.currentTimeMillis();
            String string2 = ResourceUtils.getStringChecked(context, R.string.setting764, AppFacade.helper);
            VestaHelpers.logDebugMessage(context, string2, "Шаг 12", currentTimeMillis2);
            MainService.setSoundStartTime(0L);
            try {
                FileInputStream soundStream = MainService.getLogStream();
                if (soundStream != null) {
                    soundStream.close();
                }
            } catch (IllegalStateException unused) {
            }
            // Без запроса фокуса или без AudioManager освобождается фокус старым способом
            boolean abandonLegacyFocus = true;
            if (audioFocusRequest != null) {
                AudioManager focusManager = MainService.audioManager;
                if (focusManager != null) {
                    focusManager.abandonAudioFocusRequest(audioFocusRequest);
                    abandonLegacyFocus = false;
                }
            }
            if (abandonLegacyFocus) {
                AudioManager focusManager = MainService.audioManager;
                if (focusManager != null) {
                    focusManager.abandonAudioFocus(null);
                }
            }
            AudioManager volumeManager = MainService.audioManager;
            if (volumeManager != null) {
                volumeManager.setStreamVolume(3, originalVolume, 0);
            }
            // stop and reset each sit in their own try because MediaPlayer throws
            // IllegalStateException when called in a state that does not allow them, such as stop
            // on a player that was never prepared; release is allowed in any state, so it is not
            // wrapped.
            try {
                MediaPlayer mediaPlayer = MainService.getMediaPlayer();
                if (mediaPlayer != null) {
                    mediaPlayer.stop();
                }
            } catch (IllegalStateException unused2) {
            }
            try {
                MediaPlayer mediaPlayer = MainService.getMediaPlayer();
                if (mediaPlayer != null) {
                    mediaPlayer.reset();
                }
            } catch (IllegalStateException unused3) {
            }
            MediaPlayer mediaPlayer = MainService.getMediaPlayer();
            if (mediaPlayer != null) {
                mediaPlayer.release();
            }
            Job soundJob = MainService.getSoundJob();
            if (soundJob != null) {
                soundJob.cancel((CancellationException) null);
            }
            Job mainTask = MainService.getMainTask();
            if (mainTask != null) {
                // Completing the deferred with Unit resumes whatever awaits MainService's main
                // task, so a waiter is released even though playback failed; the cast requires
                // that task to be a CompletableDeferred.
                Unit unit = Unit.INSTANCE;
                ((CompletableDeferred) mainTask).complete(unit);
            }
        }
    }

    /**
     * Logs the request and then stores requestedColor in MainService.lastError and screenStatus in
     * MainService.isScreenLocked; restartApp calls it with true before broadcasting the restart.
     */
    public static void logRequest(Context context, boolean screenStatus, String requestedColor) {
        long timestamp = System.currentTimeMillis();
        String message = "Запрос " + screenStatus + " из " + requestedColor;
        VestaHelpers.logDebugMessage(context, "S2C", message, timestamp);

        MainService.lastError = requestedColor;
        MainService.isScreenLocked = screenStatus;
    }


    /**
     * Builds intents for the same media action with "type" values 2, 1, 0, 6 and 5 and picks one
     * of two coroutines for the shared status handler. When the flag at messageQueue index 14 is
     * set, only the type 6 intent is passed, to BackgroundTaskCoroutine. Otherwise
     * screenOnRestored guards a single ResumePlaybackTask: it is set here before the launch and,
     * in this method, cleared only when the playback state is 3.
     */
    public static void sendMediaAction(Context context, boolean b) {
        Intent intent = new Intent("welsafen.VestaGP.MEDIA_ACTION");
        intent.putExtra("type", 2);

        Intent intentType1 = ResourceUtils.buildIntent("welsafen.VestaGP.MEDIA_ACTION", 1, "type");
        Intent intentType0 = ResourceUtils.buildIntent("welsafen.VestaGP.MEDIA_ACTION", 0, "type");
        Intent intentType6 = ResourceUtils.buildIntent("welsafen.VestaGP.MEDIA_ACTION", 6, "type");
        Intent intentType5 = ResourceUtils.buildIntent("welsafen.VestaGP.MEDIA_ACTION", 5, "type");

        // The entry at index 14 must hold a Boolean; a null value would throw on unboxing.
        Object mediaFlag = MainService.messageQueue.get(14);
        if (((Boolean) mediaFlag)) {
            Job mediaJob = MainService.getStatusHandler();
            if (mediaJob != null) {
                mediaJob.cancel((CancellationException) null);
            }
            MainService.setStatusHandler(CoroutineLauncher.launch(MainService.getTaskQueue(), null, null,
                    new BackgroundTaskCoroutine(context, intentType6, null, (byte) 3), 3));
            return;
        }
        // While screenOnRestored or MediaNotificationService.pausedByUser is set, nothing is
        // cancelled or launched.
        if (MainService.screenOnRestored || MediaNotificationService.pausedByUser) {
            return;
        }

        // Playback state 3 ends the attempt: the guard flag and the resume attempt counter are
        // reset without launching anything.
        if (MediaNotificationService.playbackState == 3) {
            MainService.screenOnRestored = false;
            MainService.setResumeAttempts(0);
            return;
        }

        Job mediaJob2 = MainService.getStatusHandler();
        if (mediaJob2 != null) {
            mediaJob2.cancel((CancellationException) null);
        }

        // Set before the launch so a second call while the task is pending returns at the check
        // above.
        MainService.screenOnRestored = true;
        MainService.setStatusHandler(CoroutineLauncher.launch(MainService.getTaskQueue(), null, null,
                new ResumePlaybackTask(b, context, intentType0, intentType1, intent, intentType5, null), 3));
    }


    /**
     * Returns early when speech is off, when the flag at index 29 is set (the same flag mutes
     * playSoundNotification), for empty text, or when the engine is not ready. Otherwise it writes
     * the utterance to a fixed file under currentStatus + "/Sound/", so each call replaces the
     * previous recording; UtteranceListener is registered first so the callbacks for "utteranceId"
     * reach it.
     */
    public static void synthesizeSpeechToFile(Context context, String text) {
        if (!MainService.useSpeech) {
            return;
        }
        Object speechMuted = MainService.messageQueue.get(29);
        if (((Boolean) speechMuted) || text.length() == 0) {
            return;
        }
        long currentTimeMillis = System.currentTimeMillis();
        String string = context.getString(R.string.setting764);
        String message = "Запись: ".concat(text);
        VestaHelpers.logDebugMessage(context, string, message, currentTimeMillis);
        if (!MainService.isTextToSpeechReady()) {
            long currentTimeMillis2 = System.currentTimeMillis();
            String string2 = context.getString(R.string.setting764);
            VestaHelpers.logDebugMessage(context, string2, context.getString(R.string.setting861), currentTimeMillis2);
            return;
        }
        // "streamType" and "volume" are the TextToSpeech.Engine KEY_PARAM_STREAM and
        // KEY_PARAM_VOLUME keys: stream 3 is the music stream and 1.0 is full volume.
        Bundle bundle = new Bundle();
        bundle.putInt("streamType", 3);
        bundle.putFloat("volume", 1.0f);
        TextToSpeech textToSpeech = MainService.getTextToSpeech();
        if (textToSpeech != null) {
            textToSpeech.setOnUtteranceProgressListener(new UtteranceListener(context));
        }
        long currentTimeMillis3 = System.currentTimeMillis();
        String string3 = context.getString(R.string.setting764);
        VestaHelpers.logDebugMessage(context, string3, "Шаг 4: Начало синтеза в файл", currentTimeMillis3);
        TextToSpeech synthesizer = MainService.getTextToSpeech();
        Integer result = synthesizer != null
                ? Integer.valueOf(synthesizer.synthesizeToFile(text, bundle, new File(ResourceUtils.joinPath(MainService.currentStatus, "/Sound/текст_темп.mp3")), "utteranceId"))
                : null;
        // synthesizeToFile returns 0 (TextToSpeech.SUCCESS) once the request is queued, not when
        // the file is written; an error code, or null when the engine is gone after the readiness
        // check, is logged as a failure.
        if (result != null && result.intValue() == 0) {
            long currentTimeMillis4 = System.currentTimeMillis();
            String string4 = context.getString(R.string.setting764);
            VestaHelpers.logDebugMessage(context, string4, "Синтез запущен успешно", currentTimeMillis4);
            return;
        }
        long currentTimeMillis5 = System.currentTimeMillis();
        String string5 = context.getString(R.string.setting764);
        VestaHelpers.logDebugMessage(context, string5, "Ошибка запуска синтеза: " + result, currentTimeMillis5);
    }

    /**
     * Queues a sound only when the setting507 preference (default true) is on, hasLocation is
     * false, the index 29 flag is clear, alertMode is 2 and the file exists under currentStatus +
     * "/Sound/". alertMode 2 is set by checkSubscription only while the subscription check passes
     * and has not expired. Accepted requests go into the pending task queue together with their
     * context.
     */
    public static void playSoundNotification(Context context, String soundName) {
        Boolean bool = PreferenceStore.getPreference(context, context.getString(R.string.setting507), Boolean.TRUE);
        if (bool.booleanValue() && !MainService.hasLocation) {
            Object obj = MainService.messageQueue.get(29);
            if (((Boolean) obj)) {
                return;
            }
            if (MainService.alertMode == 2) {
                if (!new File(HashUtils.combinePath(MainService.currentStatus, "/Sound/", soundName)).exists()) {
                    return;
                }
                long currentTimeMillis = System.currentTimeMillis();
                String string = context.getString(R.string.setting764);
                String message = "звуковоеУведомлениеОбщее ".concat(soundName);
                VestaHelpers.logDebugMessage(context, string, message, currentTimeMillis);
                MainService.getPendingTasks().add(new ValuePair(context, soundName));
                // compareAndSet from false to true lets only one caller launch AlarmSoundTask;
                // while the flag stays true, later callers only add to the pending queue.
                if (MainService.getInitialized().compareAndSet(false, true)) {
                    CoroutineLauncher.launch(MainService.getTaskQueue(), null, null, new AlarmSoundTask(context, null, (byte) 0), 3);
                }
            }
        }
    }

    /**
     * Returns setting 16 of VestaXR.weatherItems, multiplied by MainService.flowRateScale in fuel
     * mode and cast back to float, so 1.0 with a scale of 1.05 returns 1.05f.
     */
    public static float getSpeedScale() {
        if (MainService.fuelMode) {
            return (float) (((Setting) VestaXR.weatherItems.get(16)).value * MainService.flowRateScale);
        }
        return ((Setting) VestaXR.weatherItems.get(16)).value;
    }

    /**
     * Loads the stored subscription file, verifies it and sets alertMode: 2 while valid and
     * unexpired, 1 once expired (with a set of alert ids blocked), or 0 through resetState when
     * the file is empty or fails verification. The expiry time comes from
     * OtherFunctionPack.dailyLong. At the end the current screen is disallowed if its id is in the
     * blocked set.
     */
    public static void checkSubscription(Context context) {
        String string = context.getString(R.string.new5);
        PreferenceStore.loadFileContent(context, string, 1);
        VestaHelpers.ensureDeviceId(context);
        CalculationMode.verify(context, PreferenceStore.fileContent, 2);
        // Предупреждение за 30 дней до окончания подписки, не чаще раза в сутки
        if (OtherFunctionPack.dailyLong - System.currentTimeMillis() <= 2592000000L && MainService.broadcastEnabled) {
            // This branch is taken when expiry is at most 2592000000 ms (30 × 86400000) away,
            // which also holds after expiry, so warnings continue past the end date.
            // broadcastEnabled is read before this call updates it below, so a first call with the
            // flag still false shows no warning.
            MainService.isGpsFixed = true;
            long longValue = ((Number) PreferenceStore.getPreference(context, "_last_subscription_warn", 0L)).longValue();
            // 86400000 ms is 24 hours; the timestamp is stored before the warning starts, so a
            // warning is not repeated within the day even if it fails.
            if (System.currentTimeMillis() - longValue >= 86400000L) {
                PreferenceStore.putPreference(context, "_last_subscription_warn", System.currentTimeMillis());
                String str;
                String str2;
                String str3;
                // Both branches read the same setting798 preference; only the message resource
                // differs between alertMode 2 and other modes.
                if (MainService.alertMode == 2) {
                    str = PreferenceStore.getPreference(context, context.getString(R.string.setting798), "");
                    str2 = "";
                    str3 = context.getString(R.string.setting199);
                } else {
                    str = PreferenceStore.getPreference(context, context.getString(R.string.setting798), "");
                    str2 = "";
                    str3 = context.getString(R.string.setting870);
                }
                VestaHelpers.startWorkerThread(context, str, false, str3, str2);
            }
        } else {
            MainService.isGpsFixed = false;
        }
        String fileText = PreferenceStore.fileContent.toString();
        if (fileText.length() > 0) {
            // Mode 3 of CalculationMode.verify decides validity; broadcastEnabled is set to true
            // here and is not cleared anywhere in this method.
            if (CalculationMode.verify(context, PreferenceStore.fileContent, 3)) {
                MainService.broadcastEnabled = true;
                if (System.currentTimeMillis() <= OtherFunctionPack.dailyLong) {
                    MainService.alertMode = 2;
                } else {
                    MainService.alertMode = 1;
                    kotlin.collections.CollectionsKt.addAll(MainService.getBlockedAlerts(), ArraysKt.toList(new Integer[]{7, 8, 9, 10, 22, 23, 13, 15, 16, 17, 18, 19, 26}));
                }
            } else {
                resetState();
            }
        } else {
            resetState();
        }
        // After resetState currentScreenState is 2, which neither blocked list contains, so this
        // check alone does not disallow the screen after a reset.
        if (MainService.getBlockedAlerts().contains(Integer.valueOf(MainService.currentScreenState))) {
            MainService.setScreenAllowed(false);
        }
    }

    /**
     * Puts the app in mode 0: the screen state becomes 2 and a wider set of alert ids than in the
     * expired case is added to the blocked set. This class only adds entries to that set and never
     * removes them.
     */
    public static final void resetState() {
        MainService.currentScreenState = 2;
        MainService.alertMode = 0;
        kotlin.collections.CollectionsKt.addAll(MainService.getBlockedAlerts(), ArraysKt.toList(new Integer[]{3, 4, 5, 6, 7, 8, 9, 10, 12, 14, 22, 23, 24, 25, 13, 15, 16, 17, 18, 19, 26, 27}));
    }


    /**
     * Builds a command frame from the first two hex pairs of hexData in swapped order, then "08",
     * the command code and a checksum. For "1234" the pairs are "12" and "34", so "34" is passed
     * before "12". The six-zero fallback applies only if chunking throws, so hexData needs at
     * least three characters to supply two pairs.
     */
    public static void sendUsbCommand(Context context, String hexData, String commandCode) {
        String[] bytePairs;
        try {
            // Разбиваем строку на пары символов
            List<String> chunks = StringsKt.chunked(hexData, 2);
            bytePairs = chunks.toArray(new String[0]);
        } catch (RuntimeException e) {
            bytePairs = new String[]{"00", "00", "00", "00", "00", "00"};
        }

        String hex = ViewHelpers.concatFive("AA", bytePairs[1], bytePairs[0], "08", commandCode);

        // The checksum is computed over the whole frame so far, including the leading "AA", and
        // appended to it.
        hex = hex.concat(VestaHelpers.computeChecksum(hex));

        UsbSender.send(context, hex);
    }



    /**
     * Every reason runs the same teardown, but the listed automatic reasons are throttled to one
     * per 60 seconds using "_last_app_restart", stored in whole seconds. For example with a stored
     * 1000 and a current 1030 the difference is 30 and the call returns; at 1060 it proceeds and
     * stores 1060. A negative difference, as after a clock change, is not throttled.
     * postDelayedRefresh receives true for reasons outside the automatic list.
     */
    public static void restartApp(Context context, String reason) {
        boolean isAutoRestart = reason.equals("logger") || reason.equals("watchdog_physical") || reason.equals("проверкаМассивовПараметров") || reason.equals("onCreate") || reason.equals("onCreate 2");
        if (isAutoRestart) {
            // Автоматический перезапуск не чаще раза в минуту
            int currentTimeMillis = (int) (System.currentTimeMillis() / 1000L);
            int lastUpdate;
            try {
                // If reading the stored value throws, 0 is used, so the difference is large and
                // the restart goes ahead.
                lastUpdate = ((Number) PreferenceStore.getPreference(context, "_last_app_restart", 0)).intValue();
            } catch (Throwable unused) {
                lastUpdate = 0;
            }
            int i = currentTimeMillis - lastUpdate;
            if (i >= 0 && i < 60) {
                return;
            }
            try {
                PreferenceStore.putPreference(context, "_last_app_restart", currentTimeMillis);
            } catch (Throwable unused2) {
            }
        }
        logRequest(context, true, "E6qN9y");
        try {
            Intent restartIntent = new Intent("restart_full");
            context.sendBroadcast(restartIntent);
        } catch (Throwable unused3) {
        }
        Job soundJob = MainService.getSoundJob();
        if (soundJob != null) {
            soundJob.cancel((CancellationException) null);
        }
        TextToSpeech textToSpeech = MainService.getTextToSpeech();
        if (textToSpeech != null) {
            textToSpeech.shutdown();
        }
        // After shutdown the engine cannot be used again, so the reference is cleared and later
        // speech calls see no engine until a new one is set.
        MainService.setTextToSpeech(null);
        VestaHelpers.postDelayedRefresh(context, !isAutoRestart);
    }

    /**
     * Announces the active CameraManager camera while simulating and not yet announced. A camera
     * is skipped when its id equals the last announced id, or when a last id exists and it lies
     * within 3.0E-4 degrees latitude and 5.0E-4 longitude of the last announced position less than
     * 20 s after it. Example: last at (10.0000, 20.0000) 10 s ago, new at (10.0002, 20.0004); both
     * differences are under the limits, so nothing is played. Skipped cameras leave the announced
     * flag false, so the next call checks again.
     */
    public static void announceSpeedCamera(Context context) {
        if (!(CameraManager.activeIndex == -1)) {
            if (MainService.isSimulating && !MainService.isCameraAnnounced()) {
                try {
                    Object cameraId = CameraManager.camIds.get(CameraManager.activeIndex);
                    int intValue = ((Number) cameraId).intValue();
                    // Missing coordinates fall back to 0.0 through getOrNull rather than throwing.
                    Double latitude = (Double) kotlin.collections.CollectionsKt.getOrNull(CameraManager.latitudes, CameraManager.activeIndex);
                    double doubleValue;
                    if (latitude != null) {
                        doubleValue = latitude;
                    } else {
                        doubleValue = 0.0d;
                    }
                    Double longitude = (Double) kotlin.collections.CollectionsKt.getOrNull(CameraManager.longitudes, CameraManager.activeIndex);
                    double doubleValue2;
                    if (longitude != null) {
                        doubleValue2 = longitude;
                    } else {
                        doubleValue2 = 0.0d;
                    }
                    // Та же камера, уже объявленная недавно рядом с этой точкой
                    boolean z = MainService.getLastCameraId() != -1 && Math.abs(doubleValue - MainService.getLatitude()) < 3.0E-4d && Math.abs(doubleValue2 - MainService.getLongitude()) < 5.0E-4d && System.currentTimeMillis() - MainService.getLastUpdateTime() < 20000;
                    if (!(intValue == MainService.getLastCameraId() || z)) {
                        MainService.setLastCameraId(intValue);
                        MainService.setLatitude(doubleValue);
                        MainService.setLongitude(doubleValue2);
                        MainService.setLastUpdateTime(System.currentTimeMillis());
                        String string;
                        if (CameraManager.cameraActive) {
                            // With cameraActive the rear-camera sound is used when that file
                            // exists, else the general one, and the speech text defaults to a
                            // rear-camera template.
                            if (!new File(MainService.currentStatus + "/Sound/camera_back.mp3").exists()) {
                                playSoundNotification(context, "show_camera.mp3");
                            } else {
                                playSoundNotification(context, "camera_back.mp3");
                            }
                            Boolean speechEnabled = PreferenceStore.getPreference(context, "checkBoxUseSpeechSpeedcam", Boolean.FALSE);
                            if (speechEnabled.booleanValue()) {
                                string = PreferenceStore.getPreference(context, "TextSpeechSpeedcamDown", "Камера в спину. Ограничение ?speed? километров в час");
                                // "?speed?" is replaced ignoring case with the integer speed, so
                                // 60.0 becomes "60" and a template written with "?SPEED?" also
                                // matches.
                                synthesizeSpeechToFile(context, StringsKt.replace(string, "?speed?", String.valueOf(((Number) CameraManager.speeds.get(CameraManager.activeIndex)).intValue()), true));
                            }
                        } else {
                            playSoundNotification(context, "show_camera.mp3");
                            Boolean speechEnabled = PreferenceStore.getPreference(context, "checkBoxUseSpeechSpeedcam", Boolean.FALSE);
                            if (speechEnabled.booleanValue()) {
                                string = PreferenceStore.getPreference(context, "TextSpeechSpeedcam", "Камера. Ограничение ?speed? километров в час");
                                synthesizeSpeechToFile(context, StringsKt.replace(string, "?speed?", String.valueOf(((Number) CameraManager.speeds.get(CameraManager.activeIndex)).intValue()), true));
                            }
                        }
                        // Set only after a real announcement; it blocks further announcements
                        // until it is cleared elsewhere.
                        MainService.setCameraAnnounced(true);
                        return;
                    }
                    return;
                } catch (ArrayIndexOutOfBoundsException unused) {
                    // An index error while reading the camera lists clears the flag so a later
                    // call retries.
                    MainService.setCameraAnnounced(false);
                    return;
                }
            }
            return;
        }
    }
}
