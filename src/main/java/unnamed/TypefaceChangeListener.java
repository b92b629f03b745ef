/*
 * Receives the result of a font load and, unless suppressed, hands a typeface to the
 * TypefaceApplier held in holder.value. A successful load passes the loaded typeface, and a
 * failure passes the fallback typeface given at construction. update(false) follows only when
 * applyTypeface returns true.
 */
package unnamed;

import android.graphics.Typeface;

public final class TypefaceChangeListener extends CollectionUnwrap {
   /**
    * When true, both callbacks do nothing.
    */
   public boolean suppressed;
   public final Typeface typeface;
   public final CallbackHolder holder;

   public TypefaceChangeListener(CallbackHolder holder, Typeface typeface) {
      this.typeface = typeface;
      this.holder = holder;
   }

   @Override
   public final void onLoadFailed(int reason) {
      if (!this.suppressed) {
         // holder.value is read when the callback fires, so it must hold a TypefaceApplier by
         // then, or the cast fails.
         TypefaceApplier target = (TypefaceApplier) this.holder.value;
         if (target.applyTypeface(this.typeface)) {
            target.update(false);
         }
      }
   }

   @Override
   public final void onLoaded(Typeface typeface, boolean synchronous) {
      if (!this.suppressed) {
         TypefaceApplier target = (TypefaceApplier) this.holder.value;
         // The synchronous flag is ignored; both synchronous and asynchronous loads are applied
         // the same way.
         if (target.applyTypeface(typeface)) {
            target.update(false);
         }
      }
   }
}
