/*
 * Acts on a button press in a dialog of WorkSystemFragment and picks one of five actions from the
 * mode byte given at construction. Mode 1 and any unlisted mode launch coroutines in the fragment
 * view's lifecycle scope. Mode 0 shows a notice and, in one branch, launches a coroutine in the
 * fragment's own scope. Modes 2 and 3 run a preference or storage step on the calling thread, then
 * report or launch follow-up work. The getClass() calls only force a NullPointerException on a
 * null value.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;

import androidx.fragment.app.FragmentActivity;

import kotlinx.coroutines.Dispatchers;

import welsafen.VestaGP.MainService;
import welsafen.VestaGP.R;

public final class DialogClickListener2 implements DialogInterface.OnClickListener {
   public final byte mode;
   public final WorkSystemFragment owner;

   public DialogClickListener2(WorkSystemFragment owner, byte mode) {
      this.mode = mode;
      this.owner = owner;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      byte mode = this.mode;
      WorkSystemFragment owner = this.owner;
      SpeedCameraHelper lock;
      String logRequest;
      Context activity;
      FragmentActivity host;

      switch(mode) {

      // Does nothing once the fragment has no activity. Otherwise MainService.broadcastEnabled and
      // MainService.isScreenLocked pick one of three notices, and only the last branch logs the
      // request and starts WeatherSyncCoroutine on the IO dispatcher.
      case 0:
         activity = owner.activity;
         if (activity != null) {
            if (!MainService.broadcastEnabled) {
               lock = MainService.lock;
               logRequest = activity.getString(R.string.setting68);
               logRequest.getClass();
               lock.getClass();
               SpeedCameraHelper.showNotification(true, activity, logRequest, 0);
            } else if (MainService.isScreenLocked) {
               lock = MainService.lock;
               // When isScreenLocked is set, the notice appends MainService.lastError after the
               // setting46 text and uses the error icon.
               SpeedCameraHelper.showNotification(true, activity, StringHelpers.concat3Checked(activity.getString(R.string.setting46), " Код:", MainService.lastError, lock), R.drawable.error64);
            } else {
               MainService.lock.getClass();
               SpeedCameraHelper.logRequest(activity, true, "G3wS7w");
               logRequest = activity.getString(R.string.setting69);
               logRequest.getClass();
               SpeedCameraHelper.showNotification(true, activity, logRequest, 0);
               CoroutineLauncher.launch(LifecycleScopes.scopeOf(owner), Dispatchers.getIO(), null, new WeatherSyncCoroutine(activity, null, (byte)3), 2);
            }
         }

         return;

      case 1:
         CoroutineLauncher.launch(LifecycleScopes.scopeOf(owner.getViewLifecycleOwner()), null, null, new BackgroundTaskCoroutine2(owner, null, (byte)12), 3);
         break;

      // Requires owner.activity to be non-null: it resets the stored preference strings, then
      // confirms with the yes icon.
      case 2:
         AppFacade.helper.getClass();
         host = owner.activity;
         host.getClass();
         VestaHelpers.resetPreferenceStrings(host);
         lock = MainService.lock;
         host = owner.activity;
         host.getClass();
         SpeedCameraHelper.showNotification(true, host, Messages.resolveString(owner.activity, R.string.setting346, lock), R.drawable.yes64);
         break;

      case 3:
         AppFacade.helper.getClass();
         host = owner.activity;
         host.getClass();
         VestaHelpers.copyStorageFiles(host);
         // CopyFlashCoroutine runs in a fresh scope built from the IO dispatcher plus
         // TimeConverter.create(), not in the fragment's lifecycle scope.
         CoroutineLauncher.launch(DialogUtils.createScope(Dispatchers.getIO().plus(TimeConverter.create())), null, null, new CopyFlashCoroutine(owner, null, (byte)22), 3);
         break;

      default:
         CoroutineLauncher.launch(LifecycleScopes.scopeOf(owner.getViewLifecycleOwner()), null, null, new AutoCarStartJob(owner, null, (byte)16), 3);
      }
   }
}
