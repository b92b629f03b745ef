/*
 * Handles a completion cause by cancelling the stored job, with screenId choosing which screen
 * class's static field is read first. The cause argument is never inspected, and
 * PlaceholderObject.INSTANCE is returned in every case.
 */
package unnamed;

import welsafen.VestaGP.Main_Double_Screen$onResume$5$1;
import welsafen.VestaGP.Main_Fobos_Activity;
import welsafen.VestaGP.Main_Interactive;
import welsafen.VestaGP.Main_WindowsXP;
import welsafen.VestaGP.Main_multi_screen_2;

public final class ScreenCleanup implements ValueTransformer {
   /**
    * Selects the branch in transform: 1, 2, 3 and 7 each read a different screen's field, while 4
    * and 5 both read Main_WindowsXP's field. The values 0 and 6, and any other value, go straight
    * to cancellation.
    */
   public final byte screenId;
   public final CoroutineScopeHolder job;

   public ScreenCleanup(CoroutineScopeHolder job, byte screenId) {
      this.screenId = screenId;
      this.job = job;
   }

   @Override
   public final Object transform(Object cause) {
      byte screenId = this.screenId;
      PlaceholderObject result = PlaceholderObject.INSTANCE;
      CoroutineScopeHolder job = this.job;

      // Every case cancels the job; some first read a screen's static field
      switch(screenId){
         case 0:
            DialogUtils.cancel(job);
            break;
         case 1:
         {
            int value = Main_Double_Screen$onResume$5$1.NO_FLAGS;
         }

            DialogUtils.cancel(job);
            break;
         case 2:
         {
            int value = Main_Fobos_Activity.defaultZero;
         }

            DialogUtils.cancel(job);
            break;
         case 3:
         {
            int value = Main_Interactive.DEFAULT_LAYOUT_MODE;
         }
            DialogUtils.cancel(job);
            break;
         case 4:
         {
            int value = Main_WindowsXP.defaultZero;
         }

            DialogUtils.cancel(job);
            break;
         case 5:
         {
            int value = Main_WindowsXP.defaultZero;
         }
            DialogUtils.cancel(job);
            break;
         case 6:
            DialogUtils.cancel(job);
            break;
         case 7:
         {
            int value = Main_multi_screen_2.defaultState;
         }
            DialogUtils.cancel(job);
            break;
         default:
            DialogUtils.cancel(job);
      }
      // Returned whatever screenId held, so a caller cannot tell from the result which branch ran.
      return result;
   }
}
