package unnamed;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public abstract class RandomBitSource extends RandomBase {
   // upper bitCount bits of a random int; zero when bitCount is 0
   @Override
   public final int nextBits(int bitCount) {
      // Java shifts by distance mod 32, so bitCount 0 would shift by 32 and keep all bits. The
      // mask -bitCount >> 31 is 0 then and all ones for 1 to 32. bitCount 8 gives 0..255.
      return this.getRandom().nextInt() >>> 32 - bitCount & -bitCount >> 31;
   }

   public Random getRandom() {
      return ThreadLocalRandom.current();
   }

   public RandomBitSource() {
      super(0);
   }
}
