/*
 * Returns an offset taken from a carousel layout manager, chosen by the kind byte; enabled is
 * fixed at construction from that kind.
 */
package unnamed;

import com.google.android.material.carousel.CarouselLayoutManager;

public final class CarouselOffsetHolder {
   public CarouselLayoutManager layoutManager;
   public byte kind;
   public final boolean enabled;

   public final int getOffset() {
      byte kind = this.kind;
      int offset = 0;
      switch(kind) {
      case 0:
         break;
      default:
         CarouselLayoutManager manager = this.layoutManager;
         if (manager.G0()) {
            offset = manager.n;
         }
      }

      return offset;
   }

   public CarouselOffsetHolder(CarouselLayoutManager manager, byte kind) {
      // enabled is true for every kind but 1: kind 0 or 2 gives true, kind 1 gives false.
      this((byte)(kind != 1 ? 1 : 0));
      this.kind = kind;
      this.layoutManager = manager;
   }

   public CarouselOffsetHolder(int enabled) {
      this.enabled = enabled != 0;
   }
}
