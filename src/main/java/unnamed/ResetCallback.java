/*
 * Reacts to a Throwable passed to transform by resetting the held coroutine scope and logging a
 * request through SpeedCameraHelper with a tag that depends on the kind. Kind 0 stays silent, and
 * any other kind also shows a success notification. Both branches return the shared
 * PlaceholderObject instance.
 */
package unnamed;

import android.content.Context;

import welsafen.VestaGP.MainService;
import welsafen.VestaGP.R;

public final class ResetCallback implements ValueTransformer {
    // Selects which reset this callback reports
    public final byte kind;
    public final CoroutineScopeHolder scopeHolder;
    public final Context context;

    public ResetCallback(CoroutineScopeHolder coroutineScopeHolder, Context context, byte b) {
        this.kind = b;
        this.scopeHolder = coroutineScopeHolder;
        this.context = context;
    }

    @Override // unnamed.ValueTransformer
    public final Object transform(Object obj) {
        Throwable th = (Throwable) obj;
        PlaceholderObject placeholderObject = PlaceholderObject.INSTANCE;
        CoroutineScopeHolder coroutineScopeHolder = this.scopeHolder;
        Context context = this.context;
        switch (this.kind) {
            case 0:
                // The scope is reset before the request is logged, in both branches.
                DialogUtils.resetScope(coroutineScopeHolder);
                SpeedCameraHelper speedCameraHelper = MainService.lock;
                SpeedCameraHelper.logRequest(context, false, "A4kV3m");
                return placeholderObject;
            default:
                DialogUtils.resetScope(coroutineScopeHolder);
                SpeedCameraHelper speedCameraHelper2 = MainService.lock;
                SpeedCameraHelper.logRequest(context, false, "C2pX7r");
                // Only a non-zero kind tells the user, with a success icon, that the reset was
                // done.
                SpeedCameraHelper.showNotification(true, context, "Сброс выполнен", R.drawable.yes64);
                return placeholderObject;
        }
    }
}
