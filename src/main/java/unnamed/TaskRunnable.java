/*
 * Packs one deferred action into a Runnable, choosing it by type and reading key, arg1 and arg2
 * differently per type. Types 0 and 1 deliver an activity result to an ActivityResultRegistry
 * under request code key, type 2 loads drawable resource key through a ConstantState cache and
 * posts it to the main handler, and type 3 removes an overlay view only if key still equals
 * AppFacade's current index. Type 3 comes from the three-argument constructor, the others from the
 * four-argument one.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.WindowManager;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.contract.ActivityResultContract;

public final class TaskRunnable implements Runnable {
    public final byte type;
    /**
     * Request code for types 0 and 1, drawable resource id for type 2, and the expected overlay
     * index for type 3.
     */
    public final int key;
    public final Object arg1;
    public final Object arg2;

    /**
     * arg1 holds the registry or context and arg2 the result, exception or ValueTransformer.
     */
    public TaskRunnable(Object obj, int i, Object obj2, byte b) {
        this.type = b;
        this.arg1 = obj;
        this.key = i;
        this.arg2 = obj2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Drawable drawable;
        byte b = this.type;
        // The locals are swapped against the fields: obj is arg2 and obj2 is arg1.
        Object obj = this.arg2;
        int i = this.key;
        Object obj2 = this.arg1;
        Object obj3 = null;
        switch (b) {
            case 0:
                // A synchronous result: delivered to the registered callback while the key is
                // still marked as launched, otherwise parked for a later registration.
                ((ActivityResultRegistry) obj2).dispatchResult(i, ((ActivityResultContract.SynchronousResult) obj).getValue());
                return;
            case 1:
                ActivityResultRegistry activityResultRegistry2 = (ActivityResultRegistry) obj2;
                IntentSender.SendIntentException sendIntentException = (IntentSender.SendIntentException) obj;
                // Result code 0 is Activity.RESULT_CANCELED; the SendIntentException travels in
                // the intent extra under the intent-sender action.
                activityResultRegistry2.dispatchResult(i, 0, new Intent().setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST").putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", sendIntentException));
                return;
            case 2:
                Context context = (Context) obj2;
                ValueTransformer valueTransformer = (ValueTransformer) obj;
                Resources resources = context.getApplicationContext().getResources();
                Drawable drawable2 = null;
                // A cached ConstantState yields a new drawable bound to the application resources
                // without another resource load.
                Drawable.ConstantState constantState = (Drawable.ConstantState) DrawableResources.cache.get(i);
                if (constantState != null) {
                    drawable = constantState.newDrawable(resources);
                } else {
                    drawable = null;
                }
                if (drawable == null) {
                    // Any load failure is swallowed, leaving drawable null; that null is still
                    // posted below.
                    try {
                        ThreadLocal threadLocal = FontLoader.threadLocal;
                        drawable2 = resources.getDrawable(i, null);
                        drawable = drawable2;
                    } catch (Throwable th) {
                    }
                    // Only a successful load with a non-null ConstantState is cached, so failures
                    // are retried next time.
                    if (drawable2 != null) {
                        Drawable.ConstantState constantState2 = drawable2.getConstantState();
                        if (constantState2 != null) {
                            DrawableResources.cache.put(i, constantState2);
                        }
                    }
                }
                // The result is handed to the main thread, since this runnable may run elsewhere.
                DrawableResources.mainHandler.post(new TaggedRunnable(valueTransformer, drawable, (byte) 7));
                return;
            default:
                View view = (View) obj2;
                Context context2 = (Context) obj;
                // Key 4 with index 4 removes the view and bumps the index to 5, so any other
                // runnable still holding key 4 does nothing.
                if (i == AppFacade.getIndex()) {
                    try {
                        WindowManager windowManager = AppFacade.getWindowManager();
                        if (windowManager != null) {
                            windowManager.removeViewImmediate(view);
                        }
                    } catch (Exception unused) {
                    }
                    AppFacade.helper.getClass();
                    AppFacade.setHidden(false);
                    AppFacade.setMuted(false);
                    VestaHelpers.clearOverlayState();
                    // The index advances only after the reset, invalidating every other runnable
                    // created for the old index.
                    AppFacade.setIndex(AppFacade.getIndex() + 1);
                    try {
                        // The "setShadow" broadcast is sent only when a context was supplied, and
                        // any send failure is ignored.
                        Intent intent = new Intent("setShadow");
                        if (context2 != null) {
                            context2.sendBroadcast(intent);
                            return;
                        }
                        return;
                    } catch (Exception unused2) {
                        return;
                    }
                }
                return;
        }
    }

    /**
     * Builds the overlay-removal job: view goes to arg1 and context to arg2, matching the default
     * branch of run.
     */
    public TaskRunnable(int i, View view, Context context) {
        this.type = (byte) 3;
        this.key = i;
        this.arg1 = view;
        this.arg2 = context;
    }
}
