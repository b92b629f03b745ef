/*
 * Runs one of three short UI jobs as a Kotlin suspend lambda, with type choosing the job and the
 * three args holding its inputs. create copies the instance with a new continuation, and invoke
 * calls create and then invokeSuspend once, always returning PlaceholderObject.INSTANCE whatever
 * the body returns. Type 0 refreshes an ImageView from the current album art only when it changed,
 * type 1 sets a fragment's background bitmap if the activity is still alive, and any other type
 * shows a success or error notification based on a copy counter. No branch suspends, so each job
 * finishes within a single invokeSuspend call.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import welsafen.VestaGP.MainService;
import welsafen.VestaGP.MediaNotificationService;
import welsafen.VestaGP.R;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ImageLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Selects the job; 0 and 1 are distinct and every other value runs the notification job.
     */
    public final byte type;
    /**
     * The three args carry the job-specific inputs in the order listed for create: (ErrorHolder,
     * ImageView, MainService), (FragmentActivity, ModernMainFragment, Bitmap) or (CopyCounter,
     * Context, String).
     */
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;

    /**
     * Arity 2 matches the (scope, continuation) pair that invoke receives.
     */
    public ImageLoadCoroutine(Object firstArg, Object secondArg, Object thirdArg, Continuation continuation, byte jobType) {
        super(2, continuation);
        this.type = jobType;
        this.arg1 = firstArg;
        this.arg2 = secondArg;
        this.arg3 = thirdArg;
    }

    /**
     * The value argument is ignored; the casts throw ClassCastException if the args do not match
     * the types expected for this job.
     */
    @Override // unnamed.BaseContinuationImpl
    public final Continuation create(Object value, Continuation continuation) {
        switch (this.type) {
            case 0:
                Object errorHolder = this.arg1;
                ImageLoadCoroutine imageLoadCoroutine = new ImageLoadCoroutine((ErrorHolder) errorHolder, (ImageView) this.arg2, (MainService) this.arg3, continuation, (byte) 0);
                return imageLoadCoroutine;
            case 1:
                Object fragmentActivity = this.arg1;
                ImageLoadCoroutine imageLoadCoroutine2 = new ImageLoadCoroutine((FragmentActivity) fragmentActivity, (ModernMainFragment) this.arg2, (Bitmap) this.arg3, continuation, (byte) 1);
                return imageLoadCoroutine2;
            default:
                Object copyCounter = this.arg1;
                ImageLoadCoroutine imageLoadCoroutine3 = new ImageLoadCoroutine((CopyCounter) copyCounter, (Context) this.arg2, (String) this.arg3, continuation, (byte) 2);
                return imageLoadCoroutine3;
        }
    }

    @Override // unnamed.SuspendFunction2
    public final Object invoke(Object scope, Object completion) {
        CoroutineScope resultProvider = (CoroutineScope) scope;
        Continuation continuation2 = (Continuation) completion;
        int i = this.type;
        switch (i) {
            case 0:
                ImageLoadCoroutine imageLoadCoroutine = (ImageLoadCoroutine) create(resultProvider, continuation2);
                PlaceholderObject placeholderObject2 = PlaceholderObject.INSTANCE;
                // The value returned by invokeSuspend is dropped and the placeholder returned
                // instead.
                imageLoadCoroutine.invokeSuspend(placeholderObject2);
                return placeholderObject2;
            case 1:
                ImageLoadCoroutine imageLoadCoroutine2 = (ImageLoadCoroutine) create(resultProvider, continuation2);
                PlaceholderObject placeholderObject3 = PlaceholderObject.INSTANCE;
                imageLoadCoroutine2.invokeSuspend(placeholderObject3);
                return placeholderObject3;
            default:
                ImageLoadCoroutine imageLoadCoroutine3 = (ImageLoadCoroutine) create(resultProvider, continuation2);
                PlaceholderObject placeholderObject4 = PlaceholderObject.INSTANCE;
                imageLoadCoroutine3.invokeSuspend(placeholderObject4);
                return placeholderObject4;
        }
    }

    @Override // unnamed.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        int i = this.type;
        PlaceholderObject placeholderObject = PlaceholderObject.INSTANCE;
        Object thirdArg = this.arg3;
        Object firstArg = this.arg1;
        Object secondArg = this.arg2;
        switch (i) {
            case 0:
                MainService mainService = (MainService) thirdArg;
                ImageView imageView = (ImageView) secondArg;
                CoroutineUtils.throwOnFailure(result);
                Bitmap bitmap = MediaNotificationService.albumArt;
                ErrorHolder errorHolder = (ErrorHolder) firstArg;
                // errorHolder.value remembers the last bitmap shown, so repeated runs with
                // unchanged album art leave the ImageView alone.
                if (!Checks.isSame(bitmap, errorHolder.value)) {
                    try {
                        // Asks for a 256-sized bitmap from the album art with the menu drawable as
                        // fallback resource.
                        imageView.setImageBitmap(CoroutineUtils.loadScaledBitmap(mainService.getSelf(), 256, R.drawable.vesta_menu_rx, MediaNotificationService.albumArt));
                    } catch (NullPointerException unused) {
                        // If the scaled load throws NullPointerException, the fallback drawable is
                        // decoded directly so the view still shows an image.
                        imageView.setImageBitmap(BitmapFactory.decodeResource(mainService.getResources(), R.drawable.vesta_menu_rx));
                    }
                    // Stored after either path, so a failed load is not retried until the album
                    // art changes again.
                    errorHolder.value = MediaNotificationService.albumArt;
                }
                return placeholderObject;
            case 1:
                CoroutineUtils.throwOnFailure(result);
                FragmentActivity fragmentActivity = (FragmentActivity) firstArg;
                // A finishing or destroyed activity is skipped so the bitmap is not set on a view
                // that is going away.
                if (!fragmentActivity.isFinishing() && !fragmentActivity.isDestroyed()) {
                    ImageView imageView2 = ((ModernMainFragment) secondArg).mainBackground;
                    if (imageView2 != null) {
                        imageView2.setImageBitmap((Bitmap) thirdArg);
                    }
                }
                return placeholderObject;
            default:
                Context context = (Context) secondArg;
                CoroutineUtils.throwOnFailure(result);
                // A count of 0 to 4 shows the given message with the success icon; 5 or more, for
                // example 5, shows the fixed "Ошибка" (error) text with the error icon.
                if (((CopyCounter) firstArg).count < 5) {
                    SpeedCameraHelper speedCameraHelper = MainService.lock;
                    String str = (String) thirdArg;
                    // getClass() only null-checks the shared instance; showNotification itself is
                    // called statically.
                    speedCameraHelper.getClass();
                    SpeedCameraHelper.showNotification(true, context, str, R.drawable.yes64);
                } else {
                    SpeedCameraHelper speedCameraHelper2 = MainService.lock;
                    speedCameraHelper2.getClass();
                    SpeedCameraHelper.showNotification(true, context, "Ошибка", R.drawable.error64);
                }
                return placeholderObject;
        }
    }
}
