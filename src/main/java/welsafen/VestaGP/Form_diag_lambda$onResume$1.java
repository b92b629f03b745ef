/*
 * Passes every broadcast it receives, unfiltered, to the fragment's background handler, wrapped
 * with the fragment in a TaggedRunnable with tag 9.
 */
package welsafen.VestaGP;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import unnamed.DiagSignalFragment;
import unnamed.TaggedRunnable;

public final class Form_diag_lambda$onResume$1 extends BroadcastReceiver {
    public static final int MODE;
    public final DiagSignalFragment fragment;

    static {
        MODE = 0;
    }

    public Form_diag_lambda$onResume$1(DiagSignalFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override // android.content.BroadcastReceiver
    public final void onReceive(final Context context, final Intent intent) {
        context.getClass();
        DiagSignalFragment diagSignalFragment = this.fragment;
        // The intent is read later on the handler's thread, not inside onReceive. Any filtering by
        // action or extra has to happen in that runnable.
        diagSignalFragment.backgroundHandler.post(new TaggedRunnable(intent, diagSignalFragment, (byte) 9));
    }
}
