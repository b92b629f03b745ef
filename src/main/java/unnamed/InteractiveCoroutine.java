package unnamed;

import android.widget.ImageButton;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import welsafen.VestaGP.Main_Interactive;
import welsafen.VestaGP.R;

/**
 * The coroutine InteractiveLayoutListener launches (kind 6) once the side columns are sized: the
 * frame-card bounds stored under "строка размеров v2 IA" (left, top, right, bottom, inner width,
 * inner height, as InteractiveLayoutListener writes them) are read back into the ia_*_pos fields,
 * and in picture-in-picture mode (setting812 = 1) the chosen app is opened over the frame card.
 * Without a usable stored string the frame card is measured again (InteractiveLayoutCoroutine 2),
 * whose listener stores the bounds and opens the window.
 */
public final class InteractiveCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final byte kind;
   public final Main_Interactive activity;

   public InteractiveCoroutine(Main_Interactive activity, Continuation continuation, byte kind) {
      super(2, continuation);
      this.kind = kind;
      this.activity = activity;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      return new InteractiveCoroutine(this.activity, continuation, this.kind);
   }

   @Override
   public final Object invoke(Object value, Object continuationArg) {
      PlaceholderObject unit = PlaceholderObject.INSTANCE;
      ((InteractiveCoroutine) create((CoroutineScope) value, (Continuation) continuationArg)).invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineUtils.throwOnFailure(result);
      Main_Interactive activity = this.activity;
      try {
         String stored = (String) PreferenceStore.get(activity.getApplicationContext(), "строка размеров v2 IA", "");
         // Six integers separated by single spaces; anything else throws into the catch.
         List<String> parts = StringUtils.split(stored, new String[]{" "}, 6);
         activity.ia_second_pos = Integer.parseInt(parts.get(0));
         activity.ia_third_pos = Integer.parseInt(parts.get(1));
         activity.ia_fourth_pos = Integer.parseInt(parts.get(2));
         activity.ia_fifth_pos = Integer.parseInt(parts.get(3));
         activity.innerWidth = Integer.parseInt(parts.get(4));
         activity.innerHeight = Integer.parseInt(parts.get(5));
         if (!activity.isDestroyed() && !activity.isFinishing()
               && ((Number) PreferenceStore.get(activity.getApplicationContext(), activity.getString(R.string.setting812), 2)).intValue() == 1) {
            PiP_main_service2.nullWait(activity.getApplicationContext(), activity, "LastIA", "appPiPScreenIA", activity.ia_second_pos,
                  activity.ia_third_pos, activity.ia_fourth_pos, activity.ia_fifth_pos, (ImageButton) null, activity.textviewWarning,
                  activity.getTextviewWarning2());
         }
      } catch (Throwable e) {
         CoroutineLauncher.launch(LifecycleScopes.getLifecycleScope(activity), null, null, new InteractiveLayoutCoroutine(activity, null, (byte) 2), 3);
      }
      return PlaceholderObject.INSTANCE;
   }
}
