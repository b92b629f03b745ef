/*
 * Forwards map camera moves to the main window while a move is still in progress. Mode 0 refreshes
 * the main map through updateMapCamera, and any other mode refreshes the small map through
 * updateSmallMapCamera. The getClass() calls only throw NullPointerException on null arguments,
 * and a finished move triggers nothing.
 */
package unnamed;

import com.yandex.mapkit.map.CameraListener;
import com.yandex.mapkit.map.CameraPosition;
import com.yandex.mapkit.map.CameraUpdateReason;
import com.yandex.mapkit.map.Map;

import welsafen.VestaGP.Main_WindowsXP;

public final class CameraPositionListener implements CameraListener {
   public final byte mode;
   public final Main_WindowsXP window;

   public CameraPositionListener(Main_WindowsXP window, byte mode) {
      this.mode = mode;
      this.window = window;
   }

   @Override
   public final void onCameraPositionChanged(Map map, CameraPosition position, CameraUpdateReason reason, boolean finished) {
      switch (this.mode) {
         case 0:
            map.getClass();
            position.getClass();
            reason.getClass();
            if (!finished) {
               this.window.updateMapCamera();
            }
            break;
         default:
            map.getClass();
            position.getClass();
            reason.getClass();
            if (!finished) {
               this.window.updateSmallMapCamera();
            }
      }
   }
}
