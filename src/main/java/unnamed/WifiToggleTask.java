/*
 * Switches Wi-Fi on or off through the given WifiManager when run, picked by tag: 0 and 2 enable
 * it, 1 and any other value disable it.
 */
package unnamed;

import android.net.wifi.WifiManager;

import welsafen.VestaGP.Main_WindowsXP;
import welsafen.VestaGP.Main_district_9_PiP;

public final class WifiToggleTask implements Runnable {
   public final WifiManager wifiManager;
   public final byte tag;

   public WifiToggleTask(WifiManager wifiManager, byte tag) {
      this.tag = tag;
      this.wifiManager = wifiManager;
   }

   @Override
   public final void run() {
      // Tags 0 and 1 read a static from Main_WindowsXP, the others from Main_district_9_PiP; the
      // value read is not used for the call.
      switch(this.tag) {
         case 0: {
            int ignored = Main_WindowsXP.defaultZero;
            this.wifiManager.setWifiEnabled(true);
            break;
         }
         case 1: {
            int ignored = Main_WindowsXP.defaultZero;
            this.wifiManager.setWifiEnabled(false);
            break;
         }
         case 2: {
            int ignored = Main_district_9_PiP.DEFAULT_ZERO;
            this.wifiManager.setWifiEnabled(true);
            break;
         }
         default: {
            int ignored = Main_district_9_PiP.DEFAULT_ZERO;
            this.wifiManager.setWifiEnabled(false);
         }
      }

   }
}
