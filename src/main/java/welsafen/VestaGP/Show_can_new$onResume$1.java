/*
 * Receives broadcasts for a timer fragment and turns one bracketed, comma-separated intent extra
 * into per-key statistics. The text is stripped of brackets and spaces and then split. Fields 5
 * and 4 joined form a key, and up to eight fields after the first eight, joined by spaces, form
 * its value. Entries go into the fragment's insertion-ordered statsByKey, pendingByKey stores a
 * timestamp per key, and fuelText is rebuilt from all entries. A background coroutine is launched
 * only after refreshIntervalTicks milliseconds have passed since the last launch.
 */
package welsafen.VestaGP;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlinx.coroutines.CoroutineDispatcher;
import unnamed.BackgroundWorkCoroutine;
import unnamed.CollectionUtils;
import unnamed.Constants2;
import unnamed.CoroutineLauncher;
import unnamed.DialogUtils;
import unnamed.EntryFormatter;
import unnamed.MainDispatcherHolder;
import unnamed.MainTimerFragment;
import unnamed.ResourceUtils;
import unnamed.StringReplacer;
import unnamed.StringUtils;
import kotlin.jvm.internal.Intrinsics;

public final class Show_can_new$onResume$1 extends BroadcastReceiver {

   public final MainTimerFragment controller;

   public Show_can_new$onResume$1(MainTimerFragment controller) {
      this.controller = controller;
   }

   @Override
   public final void onReceive(Context context, Intent intent) {
     
     
      String action = intent.getAction();
      if (Intrinsics.areEqual(action, "timer_UI_main")) {
    	  
            String timerCommand = intent.getStringExtra("timer_UI_main");
            if (timerCommand != null) {
            	
               switch(timerCommand.hashCode()) {
                case -1492137590:
                   timerCommand.equals("timer_UI_main");
               }
            }
      } else {
         MainTimerFragment controller = this.controller;
         // Any other action is processed only when this resource check on the action passes.
         if (ResourceUtils.setImagesVisible(controller.context, R.string.setting639, action)) {
            Context activity = controller.context;
            activity.getClass();
            
            intent.getStringExtra(activity.getString(R.string.setting639));
            Context receiverContext = controller.context;
            receiverContext.getClass();
            
            String rawValue = intent.getStringExtra(receiverContext.getString(R.string.setting639));
            LinkedHashMap statsByKey = controller.statsByKey;
            // Calling getClass on a null reference throws NullPointerException, so a missing extra
            // stops processing here.
            rawValue.getClass();

            String timeValue;
            // Example: "[a, b, c, d, 12, 34]" becomes "a,b,c,d,12,34" and is split on commas;
            // fields 5 and 4 then give the key "3412".
            controller.values = StringUtils.split(StringReplacer.replace(StringReplacer.replace(StringReplacer.replace(rawValue, "[", "", false), "]", "", false), " ", "", false), new String[]{","}, 6);
            Object fifthPart = CollectionUtils.getOrNull(controller.values, 5);
            Object fourthPart = CollectionUtils.getOrNull(controller.values, 4);
            timeValue = "" + fifthPart + fourthPart;
            controller.timeText = timeValue;
            timeValue = CollectionUtils.joinToString((Iterable) CollectionUtils.take((Iterable) CollectionUtils.drop((Iterable) controller.values, 8), 8), " ", null, null, null, 62);
            controller.mileageText = timeValue;

            Map pendingByKey = controller.pendingByKey;

            // Only a key's first arrival is stamped here; after the stats update the stamp is set
            // to the current time again.
            if (!pendingByKey.containsKey(controller.timeText)) {
               pendingByKey.put(controller.timeText, System.currentTimeMillis());
            }

            // Putting an existing key into a LinkedHashMap replaces its value but keeps its
            // original position, so fuelText lists keys in first-seen order.
            statsByKey.put(controller.timeText, controller.mileageText);
            // A NullPointerException while formatting is swallowed, and the previous fuelText
            // stays in place.
            try {
               controller.fuelText = CollectionUtils.joinToString(statsByKey.entrySet(), "\n", null, null, new EntryFormatter(controller, (byte) 0), 30);
            } catch (NullPointerException ignored) {
            }

            pendingByKey.put(controller.timeText, System.currentTimeMillis());
            controller.lastStatsMillis = System.currentTimeMillis();
            // Throttle example: with an interval of 1000, a last update at 5000 and now at 5600,
            // nothing is launched; at 6100 the coroutine launches and the last update moves to
            // 6100.
            if (controller.lastStatsMillis - controller.lastUpdateMillis >= controller.refreshIntervalTicks) {
               controller.lastUpdateMillis = controller.lastStatsMillis;
               CoroutineDispatcher dispatcher = Constants2.DEFAULT_STATE;
               CoroutineLauncher.launch(DialogUtils.createScope(MainDispatcherHolder.MAIN_DISPATCHER), null, null, new BackgroundWorkCoroutine(controller, null, (byte) 15), 3);
            }
         } 
      }

      
   }
}
