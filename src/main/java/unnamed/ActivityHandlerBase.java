/*
 * Base class for classes that work with a FragmentActivity; one constructor stores the activity,
 * also as the context, with a new AppFragment and a new Handler, in public final fields.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;

import androidx.fragment.app.FragmentActivity;

public abstract class ActivityHandlerBase extends ViewProvider {
    public final AppFragment fragment;
    public final FragmentActivity activity;
    public final Context context;
    public final Handler handler;

    public ActivityHandlerBase(FragmentActivity activity) {
        // new Handler() binds to the Looper of the thread that runs this constructor.
        Handler handler = new Handler();
        AppFragment appFragment = new AppFragment();
        this.fragment = appFragment;
        this.activity = activity;
        this.context = activity;
        this.handler = handler;
    }
}
