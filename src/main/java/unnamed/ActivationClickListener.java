/*
 * Handles two kinds of click on the VestaNgSettingsFragment screen, chosen by the action code
 * given at construction. Action 0 asks the fragment to send a pair of requests whose second
 * payload depends on the checkbox, sets the fragment's packetType to 8, then sends a further pair.
 * Every other code runs an activation flow instead. That flow checks a shared setting and several
 * static MainService flags, and shows an error notification when a check fails. When all checks
 * pass, it puts the fragment's views into a busy state and launches an ActivationTask coroutine
 * whose completion is handed to StatusUpdateAction.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;

import androidx.fragment.app.FragmentActivity;

import kotlinx.coroutines.CoroutineDispatcher;
import welsafen.VestaGP.MainService;
import welsafen.VestaGP.R;
import welsafen.VestaGP.VestaXR;

public final class ActivationClickListener implements View.OnClickListener {
   public final byte action;
   public final VestaNgSettingsFragment holder;

   public ActivationClickListener(VestaNgSettingsFragment holder, byte action) {
      this.action = action;
      this.holder = holder;
   }

   @Override
   public final void onClick(View view) {
      // Only code 0 has its own case; any other byte, not just 1, takes the activation path below.
      switch(this.action) {
         case 0: {
            VestaNgSettingsFragment holder = this.holder;
            boolean checked = ((CheckBox) holder.binding.checkBox).isChecked();
            FragmentActivity activity = holder.activity;
            // The two first sends differ only in the int passed (1 when checked, 2 when not) and
            // in the second payload string; every other argument is the same.
            if(checked) {
               holder.launchSendTask(activity, 1, "0745", "0210030000000000", 100, "0745", "033B148000000000", 500, "", "", 0, true);
            } else {
               holder.launchSendTask(activity, 2, "0745", "0210030000000000", 100, "0745", "033B140000000000", 500, "", "", 0, true);
            }

            // packetType is set after the first send is launched, so the value is already 8 when
            // the second launchSendTask call is made, which also passes false as its last
            // argument.
            holder.packetType = 8;
            holder.launchSendTask(holder.activity, 2, "0745", "0210C00000000000", 200, "0745", "0221390000000000", 100, "", "", 0, false);
            return;
         }
         default: {
            VestaNgSettingsFragment holder = this.holder;
            // Forcing cycleCounter true here means the cycleCounter check below always passes, so
            // the setting575 error cannot appear while demoEnabled is set.
            if(MainService.demoEnabled) {
               MainService.cycleCounter = true;
            }

            // getClass() throws NullPointerException on a null entry at index 20 before the cast,
            // and the cast fails if that index holds something other than a Setting.
            Object setting = VestaXR.weatherItems.get(20);
            setting.getClass();
            // Checks run in a fixed order: setting 20 off shows setting576, cycleCounter false
            // shows setting575, and a locked screen shows setting46 followed by " Код:" and
            // MainService.lastError; only when all three pass does the busy state start.
            if(((Setting) setting).isOn()) {
               if(MainService.cycleCounter) {
                  if(MainService.isScreenLocked) {
                     SpeedCameraHelper lock = MainService.lock;
                     FragmentActivity activity = holder.activity;
                     activity.getClass();
                     Context context = holder.activity;
                     context.getClass();
                     SpeedCameraHelper.showNotification(true, activity, TextUtils2.concat3Checked(context.getString(R.string.setting46), " Код:", MainService.lastError, lock), R.drawable.error64);
                  } else {
                     ((Button) holder.binding.button).setVisibility(View.GONE);
                     holder.binding.statusText.setVisibility(View.VISIBLE);
                     holder.binding.statusText.setTextColor(Color.RED);
                     holder.binding.progressView.setVisibility(View.VISIBLE);
                     if(MainService.isScreenLocked) {
                        SpeedCameraHelper lock = MainService.lock;
                        FragmentActivity activity = holder.activity;
                        activity.getClass();
                        Context context = holder.activity;
                        context.getClass();
                        SpeedCameraHelper.showNotification(true, activity, TextUtils2.concat3Checked(context.getString(R.string.setting46), " Код:", MainService.lastError, lock), R.drawable.error64);
                     } else {
                        SpeedCameraHelper lock = MainService.lock;
                        FragmentActivity activity = holder.activity;
                        ResourceUtils.showMessage(activity, lock, activity, true, "L9qR2v");
                        CoroutineDispatcher dispatcher = Constants2.DEFAULT_STATE;
                        CoroutineScopeHolder scope = DialogUtils.createScope(MainDispatcherHolder.MAIN_DISPATCHER);
                        // invokeOnCompletion fires on normal completion, failure and cancellation
                        // alike; cause is null on normal completion, and StatusUpdateAction
                        // receives it together with the scope and the fragment.
                        CoroutineLauncher.launch(scope, null, null, new ActivationTask(holder, null, (byte) 1), 3).invokeOnCompletion(cause -> { new StatusUpdateAction(scope, holder).transform(cause); return kotlin.Unit.INSTANCE; });
                     }
                  }
               } else {
                  SpeedCameraHelper lock = MainService.lock;
                  FragmentActivity activity = holder.activity;
                  activity.getClass();
                  SpeedCameraHelper.showNotification(true, activity, ResourceUtils.getMessageFormatted(holder.activity, R.string.setting575, lock), R.drawable.error64);
               }
            } else {
               SpeedCameraHelper lock = MainService.lock;
               FragmentActivity activity = holder.activity;
               activity.getClass();
               SpeedCameraHelper.showNotification(true, activity, ResourceUtils.getMessageFormatted(holder.activity, R.string.setting576, lock), R.drawable.error64);
            }

            return;
         }
      }
   }
}
