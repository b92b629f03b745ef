/*
 * Suspend lambda whose action byte picks one UI step on a FragmentActivity. Action 0 runs a
 * ReadTask, actions 1 to 15 post a fixed status notification, and any other value reports reset
 * success or failure from TrainingAmtFragment.flagS. create copies the action and activity into a
 * fresh instance tied to the given continuation. invoke calls create and then runs that instance's
 * invokeSuspend at once. Each branch of invokeSuspend first passes the resumed result to
 * CoroutineUtils.throwOnFailure and ends by returning PlaceholderObject.INSTANCE, which invoke
 * returns as well.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import welsafen.VestaGP.MainService;
import welsafen.VestaGP.R;

public final class ResetCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Kept unchanged by create, so a copy runs the same branch as its source; bytes outside 0 to
     * 15, negative ones included, all reach the default branches.
     */
    public final byte action;
    /**
     * Receives every notification and the ReadTask, and is passed along unchanged by create.
     */
    public final FragmentActivity activity;

    public ResetCoroutine(FragmentActivity fragmentActivity, Continuation continuation2, byte b) {
        // Arity 2 matches invoke, which takes a scope and a completion continuation.
        super(2, continuation2);
        this.action = b;
        this.activity = fragmentActivity;
    }

    /**
     * The value argument is ignored. Each case rebuilds the instance with its own action, and the
     * default maps any other byte to 16, which invokeSuspend also sends to its default branch.
     * Example: action -1 yields a copy with action 16, and that copy shows the flagS result.
     */
    @Override
    public final Continuation create(Object value, Continuation continuation2) {
        switch (action) {
            case 0:
                return new ResetCoroutine(activity, continuation2, (byte) 0);
            case 1:
                return new ResetCoroutine(activity, continuation2, (byte) 1);
            case 2:
                return new ResetCoroutine(activity, continuation2, (byte) 2);
            case 3:
                return new ResetCoroutine(activity, continuation2, (byte) 3);
            case 4:
                return new ResetCoroutine(activity, continuation2, (byte) 4);
            case 5:
                return new ResetCoroutine(activity, continuation2, (byte) 5);
            case 6:
                return new ResetCoroutine(activity, continuation2, (byte) 6);
            case 7:
                return new ResetCoroutine(activity, continuation2, (byte) 7);
            case 8:
                return new ResetCoroutine(activity, continuation2, (byte) 8);
            case 9:
                return new ResetCoroutine(activity, continuation2, (byte) 9);
            case 10:
                return new ResetCoroutine(activity, continuation2, (byte) 10);
            case 11:
                return new ResetCoroutine(activity, continuation2, (byte) 11);
            case 12:
                return new ResetCoroutine(activity, continuation2, (byte) 12);
            case 13:
                return new ResetCoroutine(activity, continuation2, (byte) 13);
            case 14:
                return new ResetCoroutine(activity, continuation2, (byte) 14);
            case 15:
                return new ResetCoroutine(activity, continuation2, (byte) 15);
            default:
                return new ResetCoroutine(activity, continuation2, (byte) 16);
        }
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Every case below does the same thing. It creates a fresh instance for the completion,
        // runs that instance's body synchronously with the placeholder passed in as the resumed
        // result, and returns the placeholder.
        byte b = this.action;
        PlaceholderObject placeholderObject = PlaceholderObject.INSTANCE;
        // Both casts throw ClassCastException when the arguments are not a CoroutineScope and a
        // Continuation.
        CoroutineScope resultProvider = (CoroutineScope) scope;
        Continuation continuation2 = (Continuation) completion;
        switch (b) {
            case 0:
                ((ResetCoroutine) create(resultProvider, continuation2)).invokeSuspend(placeholderObject);
                return placeholderObject;
            case 1:
                ((ResetCoroutine) create(resultProvider, continuation2)).invokeSuspend(placeholderObject);
                return placeholderObject;
            case 2:
                ((ResetCoroutine) create(resultProvider, continuation2)).invokeSuspend(placeholderObject);
                return placeholderObject;
            case 3:
                ((ResetCoroutine) create(resultProvider, continuation2)).invokeSuspend(placeholderObject);
                return placeholderObject;
            case 4:
                ((ResetCoroutine) create(resultProvider, continuation2)).invokeSuspend(placeholderObject);
                return placeholderObject;
            case 5:
                ((ResetCoroutine) create(resultProvider, continuation2)).invokeSuspend(placeholderObject);
                return placeholderObject;
            case 6:
                ((ResetCoroutine) create(resultProvider, continuation2)).invokeSuspend(placeholderObject);
                return placeholderObject;
            case 7:
                ((ResetCoroutine) create(resultProvider, continuation2)).invokeSuspend(placeholderObject);
                return placeholderObject;
            case 8:
                ((ResetCoroutine) create(resultProvider, continuation2)).invokeSuspend(placeholderObject);
                return placeholderObject;
            case 9:
                ((ResetCoroutine) create(resultProvider, continuation2)).invokeSuspend(placeholderObject);
                return placeholderObject;
            case 10:
                ((ResetCoroutine) create(resultProvider, continuation2)).invokeSuspend(placeholderObject);
                return placeholderObject;
            case 11:
                ((ResetCoroutine) create(resultProvider, continuation2)).invokeSuspend(placeholderObject);
                return placeholderObject;
            case 12:
                ((ResetCoroutine) create(resultProvider, continuation2)).invokeSuspend(placeholderObject);
                return placeholderObject;
            case 13:
                ((ResetCoroutine) create(resultProvider, continuation2)).invokeSuspend(placeholderObject);
                return placeholderObject;
            case 14:
                ((ResetCoroutine) create(resultProvider, continuation2)).invokeSuspend(placeholderObject);
                return placeholderObject;
            case 15:
                ((ResetCoroutine) create(resultProvider, continuation2)).invokeSuspend(placeholderObject);
                return placeholderObject;
            default:
                ((ResetCoroutine) create(resultProvider, continuation2)).invokeSuspend(placeholderObject);
                return placeholderObject;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Icons group the outcomes. error64 marks actions 1, 2 and a failed reset; wait64 marks
        // actions 3, 4, 5, 7, 8, 10, 11, 13 and 14; yes64 marks actions 6, 9, 12, 15 and a
        // successful reset.
        byte b = this.action;
        PlaceholderObject placeholderObject = PlaceholderObject.INSTANCE;
        FragmentActivity fragmentActivity = this.activity;
        switch (b) {
            case 0:
                // Every branch checks the resumed result this way before doing its own work.
                CoroutineUtils.throwOnFailure(result);
                // Action 0 is the only branch that runs a task on the activity instead of posting
                // a notification.
                new ReadTask(fragmentActivity).run();
                return placeholderObject;
            case 1:
                CoroutineUtils.throwOnFailure(result);
                SpeedCameraHelper speedCameraHelper = MainService.lock;
                speedCameraHelper.getClass();
                // Actions 1 and 2 each have their own message text, and both use the error64 icon.
                SpeedCameraHelper.showNotification(true, fragmentActivity, "ЭБУ отклонил команду. Отмена операции", R.drawable.error64);
                return placeholderObject;
            case 2:
                CoroutineUtils.throwOnFailure(result);
                SpeedCameraHelper speedCameraHelper2 = MainService.lock;
                speedCameraHelper2.getClass();
                SpeedCameraHelper.showNotification(true, fragmentActivity, "ДЧВПВ не равен нулю. Отмена операции", R.drawable.error64);
                return placeholderObject;
            case 3:
                CoroutineUtils.throwOnFailure(result);
                SpeedCameraHelper speedCameraHelper3 = MainService.lock;
                speedCameraHelper3.getClass();
                // Actions 3, 7 and 10 share this message text.
                SpeedCameraHelper.showNotification(true, fragmentActivity, "Попытка инициализации", R.drawable.wait64);
                return placeholderObject;
            case 4:
                CoroutineUtils.throwOnFailure(result);
                SpeedCameraHelper speedCameraHelper4 = MainService.lock;
                speedCameraHelper4.getClass();
                // Actions 4, 5, 8 and 11 share this message text and the wait64 icon.
                SpeedCameraHelper.showNotification(true, fragmentActivity, "Программирование, ничего не делайте!", R.drawable.wait64);
                return placeholderObject;
            case 5:
                CoroutineUtils.throwOnFailure(result);
                SpeedCameraHelper speedCameraHelper5 = MainService.lock;
                speedCameraHelper5.getClass();
                SpeedCameraHelper.showNotification(true, fragmentActivity, "Программирование, ничего не делайте!", R.drawable.wait64);
                return placeholderObject;
            case 6:
                CoroutineUtils.throwOnFailure(result);
                SpeedCameraHelper speedCameraHelper6 = MainService.lock;
                speedCameraHelper6.getClass();
                // Actions 3 to 6, 7 to 9 and 10 to 12 each form the same sequence. Each starts
                // with the shared action-3 text, continues with one or two of the shared action-4
                // texts, and ends with this yes64 text.
                SpeedCameraHelper.showNotification(true, fragmentActivity, "Обучение закончено успешно", R.drawable.yes64);
                return placeholderObject;
            case 7:
                CoroutineUtils.throwOnFailure(result);
                SpeedCameraHelper speedCameraHelper7 = MainService.lock;
                speedCameraHelper7.getClass();
                SpeedCameraHelper.showNotification(true, fragmentActivity, "Попытка инициализации", R.drawable.wait64);
                return placeholderObject;
            case 8:
                CoroutineUtils.throwOnFailure(result);
                SpeedCameraHelper speedCameraHelper8 = MainService.lock;
                speedCameraHelper8.getClass();
                SpeedCameraHelper.showNotification(true, fragmentActivity, "Программирование, ничего не делайте!", R.drawable.wait64);
                return placeholderObject;
            case 9:
                CoroutineUtils.throwOnFailure(result);
                SpeedCameraHelper speedCameraHelper9 = MainService.lock;
                speedCameraHelper9.getClass();
                SpeedCameraHelper.showNotification(true, fragmentActivity, "Обучение закончено успешно", R.drawable.yes64);
                return placeholderObject;
            case 10:
                CoroutineUtils.throwOnFailure(result);
                SpeedCameraHelper speedCameraHelper10 = MainService.lock;
                speedCameraHelper10.getClass();
                SpeedCameraHelper.showNotification(true, fragmentActivity, "Попытка инициализации", R.drawable.wait64);
                return placeholderObject;
            case 11:
                CoroutineUtils.throwOnFailure(result);
                SpeedCameraHelper speedCameraHelper11 = MainService.lock;
                speedCameraHelper11.getClass();
                SpeedCameraHelper.showNotification(true, fragmentActivity, "Программирование, ничего не делайте!", R.drawable.wait64);
                return placeholderObject;
            case 12:
                CoroutineUtils.throwOnFailure(result);
                SpeedCameraHelper speedCameraHelper12 = MainService.lock;
                speedCameraHelper12.getClass();
                SpeedCameraHelper.showNotification(true, fragmentActivity, "Обучение закончено успешно", R.drawable.yes64);
                return placeholderObject;
            case 13:
                CoroutineUtils.throwOnFailure(result);
                SpeedCameraHelper speedCameraHelper13 = MainService.lock;
                speedCameraHelper13.getClass();
                // Actions 13 and 14 each have their own wait64 message, and action 15 posts a
                // yes64 completion.
                SpeedCameraHelper.showNotification(true, fragmentActivity, "Попытка остановка команд", R.drawable.wait64);
                return placeholderObject;
            case 14:
                CoroutineUtils.throwOnFailure(result);
                SpeedCameraHelper speedCameraHelper14 = MainService.lock;
                speedCameraHelper14.getClass();
                SpeedCameraHelper.showNotification(true, fragmentActivity, "Попытка мягкого сброса ПО", R.drawable.wait64);
                return placeholderObject;
            case 15:
                CoroutineUtils.throwOnFailure(result);
                SpeedCameraHelper speedCameraHelper15 = MainService.lock;
                speedCameraHelper15.getClass();
                SpeedCameraHelper.showNotification(true, fragmentActivity, "Завершено", R.drawable.yes64);
                return placeholderObject;
            default:
                CoroutineUtils.throwOnFailure(result);
                // flagS is a static field read at resume time, so the message reflects whatever
                // last set that flag. True gives the yes64 text and false gives the error64 text.
                if (TrainingAmtFragment.flagS) {
                    SpeedCameraHelper speedCameraHelper16 = MainService.lock;
                    speedCameraHelper16.getClass();
                    SpeedCameraHelper.showNotification(true, fragmentActivity, "Сброс успешно", R.drawable.yes64);
                } else {
                    SpeedCameraHelper speedCameraHelper17 = MainService.lock;
                    speedCameraHelper17.getClass();
                    SpeedCameraHelper.showNotification(true, fragmentActivity, "Сброс неудачно. Попробуйте ещё раз", R.drawable.error64);
                }
                return placeholderObject;
        }
    }
}
