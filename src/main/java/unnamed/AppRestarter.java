/*
 * Restarts the app from a Runnable. It starts a task-clearing launch of the package's own launcher
 * activity, then ends the current process depending on forceExit and on whether the app is the
 * default home app.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

public final class AppRestarter implements Runnable
{
    public final Context context;
    /**
     * When this is false, the process keeps running only if the app is the default home app;
     * otherwise it exits just as with true.
     */
    public final boolean forceExit;
    
    public AppRestarter(final Context context, final boolean forceExit) {
        this.context = context;
        this.forceExit = forceExit;
    }
    
    @Override
    public final void run() {
        final Context context = this.context;
        try {
            Intent launchIntentForPackage;
            // If this package has no launcher intent, nothing is started and the process keeps
            // running.
            if ((launchIntentForPackage = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName())) != null) {
                context.startActivity(Intent.makeRestartActivityTask(launchIntentForPackage.getComponent()));
                if (forceExit) {
                    Runtime.getRuntime().exit(0);
                }
                else {
                    AppFacade.helper.getClass();
                    if (VestaHelpers.isDefaultHomeApp(context)) {
                        return;
                    }
                    Runtime.getRuntime().exit(0);
                }
            }
        }
        catch (final Throwable t) {
            Log.getStackTraceString(t);
        }
    }
}
