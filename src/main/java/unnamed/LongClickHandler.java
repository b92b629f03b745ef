/*
 * Handles long clicks in one of three modes, fixed by the constructor used: a tile fragment owner,
 * a context, or a split-screen activity. onLongClick tries the context first, then the activity,
 * and only then switches on kind for the owner, so in the first two modes the null owner is never
 * touched. Every path reports the click as handled with true, except context kind 1, which returns
 * whatever MainService.checkView answers.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.FragmentActivity;

import java.util.Objects;

import welsafen.VestaGP.MainService;
import welsafen.VestaGP.Main_Dashboard_Vesta;
import welsafen.VestaGP.R;
import welsafen.VestaGP.deppwi.CC4OverlayFloat;
import androidx.appcompat.app.AlertDialog;

/**
 * Long-click actions of MainTileFragment, chosen by kind. Built with a context instead, kind
 * chooses the cast: 0 to CC4OverlayFloat, 1 to MainService, anything else to
 * Main_Dashboard_Vesta. The context must match or a ClassCastException is thrown.
 */
public final class LongClickHandler implements View.OnLongClickListener {
   /**
    * In owner mode, 0 loads the check strings, 1 and every value not listed here send the media
    * broadcast, 2 and 4 open model dialogs, and 3 opens a confirmation dialog.
    */
   public final byte kind;
   public final MainTileFragment owner;
   // Set only by the context constructor; owner is then null.
   public final ContextWrapper context;

   public LongClickHandler(MainTileFragment owner, byte kind) {
      this.kind = kind;
      this.owner = owner;
      this.context = null;
   }

   public LongClickHandler(ContextWrapper context, byte type) {
      this.kind = type;
      this.owner = null;
      this.context = context;
   }

   // Set only by the Main_multi_activity_3 constructor; owner and context are then null.
   public welsafen.VestaGP.Main_multi_activity_3 multi;

   /**
    * The long clicks of the split-screen dashboard Main_multi_activity_3, as its fragment version
    * (CarDashboardFragment2, LongClickActionHandler) does them: 0 opens the diagnostics submenu,
    * 1 clears the cache, 2 sends MEDIA_ACTION type 3, 3 shows the Granta consumption dialog.
    */
   public LongClickHandler(welsafen.VestaGP.Main_multi_activity_3 multi, int kind) {
      // The int is narrowed to a byte, so values wrap: 256 becomes 0, and 130 becomes -126, which
      // falls to the default case.
      this.kind = (byte) kind;
      this.owner = null;
      this.context = null;
      this.multi = multi;
   }

   /**
    * Any kind other than 0, 1 and 2 takes the default branch, which acts only for one car model;
    * the click is consumed in every case.
    */
   private boolean onMultiLongClick() {
      switch (this.kind) {
         case 0:
            AppFacade.storeValue(this.multi, "Diag");
            break;
         case 1:
            AppFacade.clearCache(this.multi);
            break;
         case 2:
            this.multi.sendBroadcast(ResourceUtils.buildMediaIntent("welsafen.VestaGP.MEDIA_ACTION", 3, "type"));
            break;
         default:
            if (MainService.carModel.equals("Granta")) {
               DialogUtils.showGrantaDialog(this.multi, this.multi);
            }
      }
      return true;
   }

   @Override
   public final boolean onLongClick(View view) {
      // The mode checks must come before the switch, because owner is null in both other modes and
      // every owner case dereferences it.
      if (this.context != null) {
         return onContextLongClick(view);
      }
      if (this.multi != null) {
         return onMultiLongClick();
      }
      switch(this.kind) {
         case 0: {
            VestaHelpers helper = AppFacade.helper;
            FragmentActivity activity = this.owner.hostActivity;
            // getClass serves as a null check: a null host activity throws NullPointerException
            // here, before loadCheckStrings is called.
            activity.getClass();
            helper.getClass();
            VestaHelpers.loadCheckStrings(activity);
            return true;
         }
         case 1: {
            // Kind 1 and the default case send the same MEDIA_ACTION broadcast, with type 3,
            // through the host activity.
            Intent intent = ResourceUtils.buildMediaIntent("welsafen.VestaGP.MEDIA_ACTION", 3, "type");
            Context context = this.owner.hostActivity;
            context.getClass();
            context.sendBroadcast(intent);
            return true;
         }
         case 2:
            // Cases 2 and 4 act only when Intrinsics.areEqual accepts carModel and "Granta", but they still
            // return true.
            if (Intrinsics.areEqual(MainService.carModel, "Granta")) {
               FragmentActivity activity = this.owner.hostActivity;
               FragmentActivity host = this.owner.hostActivity;
               DialogUtils.showModelDialogA(activity, host);
            }

            return true;
         case 3: {
            // requireNonNull stops a null host before the builder is made. Cancel gets
            // DialogClickListener3 with code 2, and the positive button gets a DialogClickHandler
            // bound to the owner with code 14, which runs on confirm.
            AlertDialogBuilder builder = new AlertDialogBuilder(Objects.requireNonNull(this.owner.hostActivity), R.style.AlertDialog);
            AlertDialogParams params = (AlertDialogParams) builder.params;
            params.title = "Предупреждение";
            params.iconId = R.drawable.vestaxr128;
            params.message = "Cбросить значение TRIP?";
            builder.setNegativeButton("Отмена", new DialogClickListener3((byte)2));
            builder.setPositiveButton("Сброс", new DialogClickHandler(this.owner, (byte)14));
            params.cancelable = true;
            AlertDialog dialog = builder.create();
            Window wnd = dialog.getWindow();
            wnd.getClass();
            // The dialog window does not take input focus.
            wnd.setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            dialog.show();
            FragmentActivity activity = this.owner.hostActivity;
            activity.getClass();
            DialogUtils.showDialogWindow(activity, dialog);
            return true;
         }
         case 4:
            if (Intrinsics.areEqual(MainService.carModel, "Granta")) {
               FragmentActivity activity = this.owner.hostActivity;
               FragmentActivity host = this.owner.hostActivity;
               DialogUtils.showModelDialogB(activity, host);
            }

            return true;
         default: {
            Intent intent = ResourceUtils.buildMediaIntent("welsafen.VestaGP.MEDIA_ACTION", 3, "type");
            Context context = this.owner.hostActivity;
            context.getClass();
            context.sendBroadcast(intent);
            return true;
         }
      }
   }

   /**
    * Kind 0 and any kind other than 1 both load the check strings, each on its own cast context,
    * and report true. Only kind 1 passes the view on and returns the answer of
    * MainService.checkView.
    */
   private boolean onContextLongClick(View view) {
      byte type = this.kind;
      ContextWrapper context = this.context;
      boolean handled;
      if(type != 0) {
         if(type != 1) {
            Main_Dashboard_Vesta dashboard = (Main_Dashboard_Vesta)context;
            int ignored = Main_Dashboard_Vesta.INITIAL_STATE;
            AppFacade.helper.getClass();
            VestaHelpers.loadCheckStrings(dashboard);
            handled = true;
         } else {
            handled = MainService.checkView((MainService)context, view);
         }
      } else {
         CC4OverlayFloat overlay = (CC4OverlayFloat)context;
         int ignored = CC4OverlayFloat.DEFAULT_VALUE;
         AppFacade.helper.getClass();
         VestaHelpers.loadCheckStrings(overlay);
         handled = true;
      }

      return handled;
   }
}
