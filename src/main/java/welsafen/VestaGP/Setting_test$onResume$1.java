/*
 * Receives broadcasts and posts a UiTask built for the fragment onto the activity's UI thread.
 * This happens only when the action is "timer_UI_main" and its same-named string extra is
 * "timer_UI_find_ID"; every other intent is ignored.
 */
package welsafen.VestaGP;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import unnamed.CanHakerHandler;
import unnamed.UiTask;
import kotlin.jvm.internal.Intrinsics;

public final class Setting_test$onResume$1 extends BroadcastReceiver {
   public static final int defaultCode;
   public final CanHakerHandler fragment;

   public Setting_test$onResume$1(CanHakerHandler fragment) {
      super();
      this.fragment = fragment;
   }

   @Override
   public final void onReceive(Context context, Intent intent) {
      if (Intrinsics.areEqual(intent.getAction(), "timer_UI_main")) {
         CanHakerHandler fragment = this.fragment;
         // requireActivity throws for a detached fragment, so the task is posted only while the
         // fragment is added.
         if (fragment.isAdded()) {
            String stringExtra = intent.getStringExtra("timer_UI_main");
            if (stringExtra != null) {
               // Different strings can share a hash, so the equals test below confirms the match
               // before acting.
               switch (stringExtra.hashCode()) {
                  case -1043542032:
                     if (!stringExtra.equals("timer_UI_find_ID")) {

                        return;
                     }

                     fragment.requireActivity().runOnUiThread((Runnable)(new UiTask(fragment, (byte)8)));
                     return;
                  default:
                     return;
               }
            }
         }
      }

      return;

   }

   static {
      defaultCode = 0;
   }
}
