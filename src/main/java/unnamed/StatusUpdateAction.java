/*
 * A ValueTransformer that ignores its input and, depending on kind, calls
 * ResourceUtils.showMessage and dismisses the dialog held by callback, returning
 * PlaceholderObject.INSTANCE in every case. Kinds 0 to 15 differ only in the code string they
 * pass. The two-argument constructor sets kind 16, which falls to the default branch. That branch
 * also changes the label, reveals the settings layout in the fragment's binding and posts a
 * notification.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;

import welsafen.VestaGP.MainService;
import welsafen.VestaGP.R;

public final class StatusUpdateAction implements ValueTransformer {
   public final byte kind;
   public final VestaNgSettingsFragment holder;
   public final CoroutineScopeHolder callback;

   @Override
   public final Object transform(Object value) {
      byte kind = this.kind;
      PlaceholderObject placeholder = PlaceholderObject.INSTANCE;
      VestaNgSettingsFragment ctx = this.holder;
      CoroutineScopeHolder callback = this.callback;
      switch (kind) {
         // Each numbered case passes the fragment's activity twice, MainService.lock, false and
         // its own code string to ResourceUtils.showMessage, and then dismisses the callback's
         // dialog, with the message call first.
         case 0:
            SpeedCameraHelper notifier0 = MainService.lock;
            FragmentActivity act0 = ctx.activity;
            ResourceUtils.showMessage(act0, notifier0, act0, false, "S4qY3v");
            DialogUtils.dismissDialog(callback);
            break;
         case 1:
            SpeedCameraHelper notifier1 = MainService.lock;
            FragmentActivity act1 = ctx.activity;
            ResourceUtils.showMessage(act1, notifier1, act1, false, "X5rP9q");
            DialogUtils.dismissDialog(callback);
            break;
         case 2:
            SpeedCameraHelper notifier2 = MainService.lock;
            FragmentActivity act2 = ctx.activity;
            ResourceUtils.showMessage(act2, notifier2, act2, false, "P5zT9n");
            DialogUtils.dismissDialog(callback);
            break;
         case 3:
            SpeedCameraHelper notifier3 = MainService.lock;
            FragmentActivity act3 = ctx.activity;
            ResourceUtils.showMessage(act3, notifier3, act3, false, "N8vR4x");
            DialogUtils.dismissDialog(callback);
            break;
         case 4:
            SpeedCameraHelper notifier4 = MainService.lock;
            FragmentActivity act4 = ctx.activity;
            ResourceUtils.showMessage(act4, notifier4, act4, false, "T9pZ5r");
            DialogUtils.dismissDialog(callback);
            break;
         case 5:
            SpeedCameraHelper notifier5 = MainService.lock;
            FragmentActivity act5 = ctx.activity;
            ResourceUtils.showMessage(act5, notifier5, act5, false, "J7pV8n");
            DialogUtils.dismissDialog(callback);
            break;
         case 6:
            SpeedCameraHelper notifier6 = MainService.lock;
            FragmentActivity act6 = ctx.activity;
            ResourceUtils.showMessage(act6, notifier6, act6, false, "R7kX8m");
            DialogUtils.dismissDialog(callback);
            break;
         case 7:
            SpeedCameraHelper notifier7 = MainService.lock;
            FragmentActivity act7 = ctx.activity;
            ResourceUtils.showMessage(act7, notifier7, act7, false, "Y3vR2z");
            DialogUtils.dismissDialog(callback);
            break;
         case 8:
            SpeedCameraHelper notifier8 = MainService.lock;
            FragmentActivity act8 = ctx.activity;
            ResourceUtils.showMessage(act8, notifier8, act8, false, "H6wT2v");
            DialogUtils.dismissDialog(callback);
            break;
         case 9:
            SpeedCameraHelper notifier9 = MainService.lock;
            FragmentActivity act9 = ctx.activity;
            ResourceUtils.showMessage(act9, notifier9, act9, false, "K4bX3r");
            DialogUtils.dismissDialog(callback);
            break;
         case 10:
            SpeedCameraHelper notifier10 = MainService.lock;
            FragmentActivity act10 = ctx.activity;
            ResourceUtils.showMessage(act10, notifier10, act10, false, "V2bL7w");
            DialogUtils.dismissDialog(callback);
            break;
         case 11:
            SpeedCameraHelper notifier11 = MainService.lock;
            FragmentActivity act11 = ctx.activity;
            ResourceUtils.showMessage(act11, notifier11, act11, false, "Q3wV2p");
            DialogUtils.dismissDialog(callback);
            break;
         case 12:
            SpeedCameraHelper notifier12 = MainService.lock;
            FragmentActivity act12 = ctx.activity;
            ResourceUtils.showMessage(act12, notifier12, act12, false, "L9mZ5w");
            DialogUtils.dismissDialog(callback);
            break;
         case 13:
            SpeedCameraHelper notifier13 = MainService.lock;
            FragmentActivity act13 = ctx.activity;
            ResourceUtils.showMessage(act13, notifier13, act13, false, "G3qR9m");
            DialogUtils.dismissDialog(callback);
            break;
         case 14:
            SpeedCameraHelper notifier14 = MainService.lock;
            FragmentActivity act14 = ctx.activity;
            ResourceUtils.showMessage(act14, notifier14, act14, false, "M2kP7q");
            DialogUtils.dismissDialog(callback);
            break;
         case 15:
            SpeedCameraHelper notifier15 = MainService.lock;
            FragmentActivity act15 = ctx.activity;
            ResourceUtils.showMessage(act15, notifier15, act15, false, "W8nM4k");
            DialogUtils.dismissDialog(callback);
            break;
         default:
            // Runs for kind 16 and for any kind outside 0 to 15; unlike the numbered cases, it
            // dismisses the dialog before the message call.
            DialogUtils.dismissDialog(callback);
            SpeedCameraHelper notifier16 = MainService.lock;
            FragmentActivity act16 = ctx.activity;
            ResourceUtils.showMessage(act16, notifier16, act16, false, "Z7wT8p");
            // Switches the label to the hide6 string, hides toggleView and sets the label colour
            // to -1, which as an ARGB int is opaque white.
            DiagViews binding = ctx.binding;
            binding.labelText.setText(R.string.hide6);
            binding = ctx.binding;
            binding.toggleView.setVisibility(View.GONE);
            binding = ctx.binding;
            binding.labelText.setTextColor(-1);
            // The hidden-settings file is written before the settings layout is made visible.
            PreferenceStore.writeHiddenSettings(ctx.activity);
            binding = ctx.binding;
            ((LinearLayout) binding.settingsLayout).setVisibility(View.VISIBLE);
            // Ends by posting a notification with the setting205 string through
            // SpeedCameraHelper.showNotification.
            FragmentActivity act17 = ctx.activity;
            Context ctx17 = ctx.activity;
            String msgText17 = ctx17.getString(R.string.setting205);
            SpeedCameraHelper.showNotification(true, act17, msgText17, 0);
            break;
      }
      return placeholder;
   }

   /**
    * Fixes kind at 16, so this object always takes the default branch.
    */
   public StatusUpdateAction(CoroutineScopeHolder callback, VestaNgSettingsFragment holder) {
      this.kind = (byte) 16;
      this.callback = callback;
      this.holder = holder;
   }

   /**
    * kindTag selects the branch: 0 to 15 each pick a code string, and any other value, negative
    * bytes included, behaves like kind 16.
    */
   public StatusUpdateAction(VestaNgSettingsFragment holder, CoroutineScopeHolder callback, byte kindTag) {
      this.kind = kindTag;
      this.holder = holder;
      this.callback = callback;
   }
}
