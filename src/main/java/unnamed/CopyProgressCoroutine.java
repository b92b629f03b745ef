package unnamed;

import androidx.fragment.app.FragmentActivity;

import welsafen.VestaGP.MainService;
import welsafen.VestaGP.R;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * A two-argument suspend lambda that shows one fixed status message through MainService.lock. Type
 * 0 is folder copy, 1 saving, 2 restoring and 3 asking to reinsert the drive. Type 4 means the
 * drive is connected, and 5 or anything else means the 60 s wait ran out.
 */
public final class CopyProgressCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // Номер сообщения, которое показывает invokeSuspend
    public final byte type;
    public final WorkSystemFragment presenter;

    public CopyProgressCoroutine(WorkSystemFragment presenter, Continuation completion, byte type) {
        super(2, completion);
        this.type = type;
        this.presenter = presenter;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The copy must keep type, or a different message would appear. Any value above 4 becomes
        // 5, which invokeSuspend handles in its default branch anyway.
        switch (type) {
            case 0: return new CopyProgressCoroutine(presenter, continuation, (byte) 0);
            case 1: return new CopyProgressCoroutine(presenter, continuation, (byte) 1);
            case 2: return new CopyProgressCoroutine(presenter, continuation, (byte) 2);
            case 3: return new CopyProgressCoroutine(presenter, continuation, (byte) 3);
            case 4: return new CopyProgressCoroutine(presenter, continuation, (byte) 4);
            default: return new CopyProgressCoroutine(presenter, continuation, (byte) 5);
        }
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // invoke builds a fresh instance through create and runs it at once. invokeSuspend never
        // suspends and its result is dropped, so the caller always gets the placeholder.
        PlaceholderObject placeholderObject = PlaceholderObject.INSTANCE;
        switch (type) {
            case 0:
                ((CopyProgressCoroutine) create(scope, (Continuation) completion)).invokeSuspend(placeholderObject);
                return placeholderObject;
            case 1:
                ((CopyProgressCoroutine) create(scope, (Continuation) completion)).invokeSuspend(placeholderObject);
                return placeholderObject;
            case 2:
                ((CopyProgressCoroutine) create(scope, (Continuation) completion)).invokeSuspend(placeholderObject);
                return placeholderObject;
            case 3:
                ((CopyProgressCoroutine) create(scope, (Continuation) completion)).invokeSuspend(placeholderObject);
                return placeholderObject;
            case 4:
                ((CopyProgressCoroutine) create(scope, (Continuation) completion)).invokeSuspend(placeholderObject);
                return placeholderObject;
            default:
                ((CopyProgressCoroutine) create(scope, (Continuation) completion)).invokeSuspend(placeholderObject);
                return placeholderObject;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        PlaceholderObject placeholderObject = PlaceholderObject.INSTANCE;
        switch (type) {
            case 0:
                // A failure passed in on resume is rethrown before any UI is touched.
                CoroutineUtils.throwOnFailure(result);
                SpeedCameraHelper speedCameraHelper = MainService.lock;
                FragmentActivity activity = presenter.activity;
                // getClass throws NullPointerException when activity is null, so show never
                // receives a null activity.
                activity.getClass();
                speedCameraHelper.showNotification(true, activity, "Копирование папки на флешку...", R.drawable.wait64);
                return placeholderObject;
            case 1:
                CoroutineUtils.throwOnFailure(result);
                SpeedCameraHelper speedCameraHelper1 = MainService.lock;
                FragmentActivity activity1 = presenter.activity;
                activity1.getClass();
                speedCameraHelper1.showNotification(true, activity1, "Сохранение на флешку...", R.drawable.wait64);
                return placeholderObject;
            case 2:
                CoroutineUtils.throwOnFailure(result);
                SpeedCameraHelper speedCameraHelper2 = MainService.lock;
                FragmentActivity activity2 = presenter.activity;
                activity2.getClass();
                speedCameraHelper2.showNotification(true, activity2, "Восстановление с флешки...", R.drawable.wait64);
                return placeholderObject;
            case 3:
                CoroutineUtils.throwOnFailure(result);
                SpeedCameraHelper speedCameraHelper3 = MainService.lock;
                FragmentActivity activity3 = presenter.activity;
                activity3.getClass();
                speedCameraHelper3.showNotification(true, activity3, "Достаньте флешку и вставьте её заново — копирование начнётся после подключения", R.drawable.wait64);
                return placeholderObject;
            case 4:
                CoroutineUtils.throwOnFailure(result);
                SpeedCameraHelper speedCameraHelper4 = MainService.lock;
                FragmentActivity activity4 = presenter.activity;
                activity4.getClass();
                speedCameraHelper4.showNotification(true, activity4, "Флешка подключена — копирую", R.drawable.yes64);
                return placeholderObject;
            // Type 5 and any unexpected type show the timeout message with the error icon. Type 4
            // uses the success icon, and all other types the wait icon.
            default:
                CoroutineUtils.throwOnFailure(result);
                SpeedCameraHelper speedCameraHelper5 = MainService.lock;
                FragmentActivity activity5 = presenter.activity;
                activity5.getClass();
                speedCameraHelper5.showNotification(true, activity5, "Флешку не переподключили за 60 с — копирую как есть", R.drawable.error64);
                return placeholderObject;
        }
    }
}
