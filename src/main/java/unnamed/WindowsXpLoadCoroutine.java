package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.view.ViewTreeObserver;

import java.io.File;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import welsafen.VestaGP.MainService;
import welsafen.VestaGP.Main_WindowsXP;
import welsafen.VestaGP.R;

/**
 * The main-thread steps of the WindowsXP screen, picked by kind: 0 the own background picture
 * (storage + setting504, the file its settings page saves; background_032024 when it cannot be
 * read), 1 the layout listeners of the app row (starts the PiP app) and of the frame card (PiP
 * bounds), 2 small_img_windowsxp.png in the small window, 3 the clock background picture of the
 * small window, 4 the theme picture (setting619 in the themes folder) in the small window, 6 the
 * doors panel ("timer_UI_doors").
 */
public final class WindowsXpLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final byte kind;
    public final Main_WindowsXP activity;

    public WindowsXpLoadCoroutine(Main_WindowsXP activity, Continuation continuation, byte kind) {
        super(2, continuation);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new WindowsXpLoadCoroutine(activity, completion, kind);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((WindowsXpLoadCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        switch (kind) {
            case 0:
                try {
                    File file = new File(SpeedCameraHelper.getStoragePath(activity).append(activity.getString(R.string.setting504)).toString());
                    Bitmap bitmap = file.exists() ? BitmapFactory.decodeFile(file.getAbsolutePath()) : null;
                    if (bitmap != null) {
                        activity.fragmentLayout.setBackground(new BitmapDrawable(activity.getResources(), bitmap));
                    } else {
                        activity.fragmentLayout.setBackgroundResource(R.drawable.background_032024);
                    }
                } catch (Throwable e) {
                    activity.fragmentLayout.setBackgroundResource(R.drawable.background_032024);
                }
                break;
            case 1: {
                ViewTreeObserver observer = activity.bottomLayout.getViewTreeObserver();
                if (observer != null) {
                    observer.addOnGlobalLayoutListener(new ShadowLayoutListener(activity, (byte) 0));
                }
                if (!activity.isDestroyed() && !activity.isFinishing()) {
                    activity.getLeftCardFrameImage5().getViewTreeObserver().addOnGlobalLayoutListener(new ShadowLayoutListener(activity, (byte) 1));
                }
                break;
            }
            case 2:
                showSmallPicture(new File(SpeedCameraHelper.getStoragePath(activity).append("/small_img_windowsxp.png").toString()));
                break;
            case 3:
                showSmallPicture(new File(SpeedCameraHelper.getStoragePath(activity).append("/back_center_pip_24.jpg").toString()));
                break;
            case 4:
                try {
                    showSmallPicture(WeatherIconHelper.getWeatherIconFile(activity.getApplicationContext(),
                            SpeedCameraHelper.getStoragePath(activity) + activity.getString(R.string.setting619), MainService.lastReading));
                } catch (Throwable e) {
                }
                break;
            default:
                activity.updateDoorsPanel();
                break;
        }
        return kotlin.Unit.INSTANCE;
    }

    /** A missing or undecodable file leaves the small window's picture as it is. */
    private void showSmallPicture(File file) {
        try {
            if (file != null && file.exists()) {
                Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
                if (bitmap != null) {
                    activity.leftPipFrameImage.setImageBitmap(bitmap);
                }
            }
        } catch (Throwable e) {
        }
    }
}
