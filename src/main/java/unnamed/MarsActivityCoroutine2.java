/*
 * One coroutine body class whose byte action picks one of six jobs on the Mars activity: adding a
 * layout listener to the app layout, setting the white background, loading the small PiP icon from
 * one of two stored image files or from a weather icon file, or adding a layout listener to the
 * frame card view. create copies the activity and action into a fresh instance bound to a new
 * continuation. invoke calls create and then runs that instance's invokeSuspend at once. No branch
 * suspends, so each job finishes within that single call. Image-loading failures are caught and
 * dropped, so a missing or bad file leaves the icon as it was.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import java.io.File;

import welsafen.VestaGP.MainService;
import welsafen.VestaGP.Main_Mars_Activity;
import welsafen.VestaGP.R;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The arity 2 passed to super matches Function2, whose two arguments are the scope and the
 * continuation.
 */
public final class MarsActivityCoroutine2 extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Chooses the branch in create, invoke and invokeSuspend; 0 to 4 have their own cases, and any
     * other value, negative ones included, takes the default branch (the frame card listener).
     */
    public final byte action;
    /**
     * Activity whose views are read and changed; create passes it on, so every derived instance
     * works on the same activity.
     */
    public final Main_Mars_Activity activity;

    public MarsActivityCoroutine2(Main_Mars_Activity main_Mars_Activity, Continuation continuation2, byte actionCode) {
        super(2, continuation2);
        this.action = actionCode;
        this.activity = main_Mars_Activity;
    }

    /**
     * Returns a new instance for the given continuation with the same activity; any action outside
     * 0 to 4 is stored as 5, which still takes the default branch everywhere.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        switch (this.action) {
            case 0:
                return new MarsActivityCoroutine2(this.activity, continuation2, (byte) 0);
            case 1:
                return new MarsActivityCoroutine2(this.activity, continuation2, (byte) 1);
            case 2:
                return new MarsActivityCoroutine2(this.activity, continuation2, (byte) 2);
            case 3:
                return new MarsActivityCoroutine2(this.activity, continuation2, (byte) 3);
            case 4:
                return new MarsActivityCoroutine2(this.activity, continuation2, (byte) 4);
            default:
                return new MarsActivityCoroutine2(this.activity, continuation2, (byte) 5);
        }
    }

    /**
     * Every branch does the same thing: it casts scope to CoroutineScope, so a non-scope argument
     * fails with ClassCastException, creates a fresh instance and runs its body directly. The
     * placeholder is returned instead of the body's own result.
     */
    @Override
    public final Object invoke(Object scope, Object continuation) {
        switch (this.action) {
            case 0:
                PlaceholderObject placeholderObject = PlaceholderObject.INSTANCE;
                ((MarsActivityCoroutine2) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(placeholderObject);
                return placeholderObject;
            case 1:
                PlaceholderObject placeholderObject2 = PlaceholderObject.INSTANCE;
                ((MarsActivityCoroutine2) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(placeholderObject2);
                return placeholderObject2;
            case 2:
                PlaceholderObject placeholderObject3 = PlaceholderObject.INSTANCE;
                ((MarsActivityCoroutine2) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(placeholderObject3);
                return placeholderObject3;
            case 3:
                PlaceholderObject placeholderObject4 = PlaceholderObject.INSTANCE;
                ((MarsActivityCoroutine2) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(placeholderObject4);
                return placeholderObject4;
            case 4:
                PlaceholderObject placeholderObject5 = PlaceholderObject.INSTANCE;
                ((MarsActivityCoroutine2) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(placeholderObject5);
                return placeholderObject5;
            default:
                PlaceholderObject placeholderObject6 = PlaceholderObject.INSTANCE;
                ((MarsActivityCoroutine2) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(placeholderObject6);
                return placeholderObject6;
        }
    }

    /**
     * Each branch first passes the resumed value to CoroutineUtils.throwOnFailure and only then
     * touches the activity's views.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.action) {
            case 0:
                CoroutineUtils.throwOnFailure(obj);
                View view = this.activity.linearLayoutApp;
                if (view == null) {
                    // A null linearLayoutApp never reaches the observer: the property name goes to
                    // Intrinsics.throwUninitializedPropertyAccessException and then null is thrown.
                    Intrinsics.throwUninitializedPropertyAccessException("linearLayoutApp");
                    throw null;
                }
                ViewTreeObserver viewTreeObserver = view.getViewTreeObserver();
                // The global-layout listener is added only when an observer is returned;
                // LayoutListener2 with code 0 receives the activity.
                if (viewTreeObserver != null) {
                    viewTreeObserver.addOnGlobalLayoutListener(new LayoutListener2(this.activity, (byte) 0));
                }
                return PlaceholderObject.INSTANCE;
            case 1:
                CoroutineUtils.throwOnFailure(obj);
                View view2 = this.activity.mainLayout;
                // getClass() serves as a null check, so a null mainLayout throws
                // NullPointerException before the background is set.
                view2.getClass();
                view2.setBackgroundResource(R.drawable.back_white_mars);
                return PlaceholderObject.INSTANCE;
            case 2:
                CoroutineUtils.throwOnFailure(obj);
                // Anything thrown here, including a null helper or context caught by the
                // getClass() checks, is caught and dropped, so the icon stays as it was.
                try {
                    SpeedCameraHelper speedCameraHelper = MainService.lock;
                    Context applicationContext = this.activity.getApplicationContext();
                    applicationContext.getClass();
                    speedCameraHelper.getClass();
                    // The path is the storage path with "/small_img_mars.png" appended, and the
                    // file is decoded only if it exists; if decoding returns null, that null is
                    // still passed to setImageBitmap.
                    File file = new File(SpeedCameraHelper.getStoragePath(applicationContext).append("/small_img_mars.png").toString());
                    if (file.exists()) {
                        Bitmap decodeFile = BitmapFactory.decodeFile(file.getAbsolutePath());
                        ImageView imageView = this.activity.smallPipIcon;
                        imageView.getClass();
                        imageView.setImageBitmap(decodeFile);
                    }
                } catch (Throwable unused) {
                }
                return PlaceholderObject.INSTANCE;
            case 3:
                CoroutineUtils.throwOnFailure(obj);
                try {
                    SpeedCameraHelper speedCameraHelper2 = MainService.lock;
                    Context applicationContext2 = this.activity.getApplicationContext();
                    applicationContext2.getClass();
                    speedCameraHelper2.getClass();
                    // Same steps as the previous branch; only the file name differs.
                    File file2 = new File(SpeedCameraHelper.getStoragePath(applicationContext2).append("/back_center_pip_24.jpg").toString());
                    if (file2.exists()) {
                        Bitmap decodeFile2 = BitmapFactory.decodeFile(file2.getAbsolutePath());
                        ImageView imageView2 = this.activity.smallPipIcon;
                        imageView2.getClass();
                        imageView2.setImageBitmap(decodeFile2);
                    }
                } catch (Throwable unused2) {
                }
                return PlaceholderObject.INSTANCE;
            case 4:
                CoroutineUtils.throwOnFailure(obj);
                try {
                    Context applicationContext3 = this.activity.getApplicationContext();
                    SpeedCameraHelper speedCameraHelper3 = MainService.lock;
                    Context applicationContext4 = this.activity.getApplicationContext();
                    applicationContext4.getClass();
                    speedCameraHelper3.getClass();
                    // The icon path is the storage path joined directly to the setting619 string,
                    // with no separator added. lastReading is passed alongside.
                    File weatherIconFile = WeatherIconHelper.getWeatherIconFile(applicationContext3, SpeedCameraHelper.getStoragePath(applicationContext4) + this.activity.getApplicationContext().getString(R.string.setting619), MainService.lastReading);
                    // A null file throws here and is dropped by the catch; unlike the two branches
                    // before it, this one never checks that the file exists and skips a null
                    // decode result instead of setting it.
                    weatherIconFile.getClass();
                    Bitmap decodeFile3 = BitmapFactory.decodeFile(weatherIconFile.getAbsolutePath());
                    if (decodeFile3 != null) {
                        ImageView imageView3 = this.activity.smallPipIcon;
                        imageView3.getClass();
                        imageView3.setImageBitmap(decodeFile3);
                    }
                } catch (Throwable unused3) {
                }
                return PlaceholderObject.INSTANCE;
            default:
                CoroutineUtils.throwOnFailure(obj);
                // The listener is added only while the activity is neither destroyed nor
                // finishing, so a run that arrives after teardown does nothing.
                if (!this.activity.isDestroyed() && !this.activity.isFinishing()) {
                    this.activity.getFrameCardView().getViewTreeObserver().addOnGlobalLayoutListener(new LayoutListener2(this.activity, (byte) 1));
                }
                return PlaceholderObject.INSTANCE;
        }
    }
}
