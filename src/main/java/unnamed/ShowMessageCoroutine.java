/*
 * Coroutine body that shows a notification with the title, saves value under key through
 * PreferenceStore, then hands value to the callback. create builds a fresh copy from the captured
 * activity, title, key, value and callback, bound to a new continuation. invoke makes that copy
 * and runs its body straight through, since the body has no suspension point.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import welsafen.VestaGP.MainService;

public final class ShowMessageCoroutine extends SuspendBlock implements Function2<Object, Object, Object> {


    public final ValueTransformer callback;
    public final String value;
    public final FragmentActivity activity;
    public final String title;
    public final String key;

    public ShowMessageCoroutine(FragmentActivity activity, String title, final String key, String value, ValueTransformer callback, Continuation continuation) {
        super(2, continuation);
        this.title = title;
        this.key = key;
        this.value = value;
        this.callback = callback;
        this.activity = activity;

    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {

        // The scope argument is ignored; only the continuation differs from this instance.
        String saveValue = this.value;
        ValueTransformer itemClickCallback = this.callback;
        return new ShowMessageCoroutine(activity, title, key, saveValue, itemClickCallback, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // The first argument must be a CoroutineScope. The body runs at once, and the placeholder
        // is returned regardless.
        ShowMessageCoroutine createCb = (ShowMessageCoroutine) create((CoroutineScope) scope, (Continuation) completion);
        PlaceholderObject placeholderObject = PlaceholderObject.INSTANCE;
        createCb.invokeSuspend(placeholderObject);
        return placeholderObject;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineUtils.throwOnFailure(result);
        // Throws if MainService.lock is still null, even though showNotification is
        // called statically.
        MainService.lock.getClass();
        // The last argument is 0, where DateTimeHandler passes a drawable resource.
        SpeedCameraHelper.showNotification(true, activity, title, 0);
        // The preference is written before the callback runs, so a callback that reads this key
        // sees the new value.
        PreferenceStore.putPreference(activity, key, value);
        callback.transform(value);
        return PlaceholderObject.INSTANCE;
    }
}
