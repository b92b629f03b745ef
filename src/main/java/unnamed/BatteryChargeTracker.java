/*
 * Exposes a zero DEFAULT_VALUE and calls fe0.c with a label when the class loads.
 */
package unnamed;

public abstract class BatteryChargeTracker {
   public static final int DEFAULT_VALUE;

   static {
      DEFAULT_VALUE = 0;
      fe0.c("BatteryChrgTracker");
   }
}
