/*
 * Forwards view layout and transition-visibility calls to an implementation chosen once at class
 * load: ViewTransitionApi on API 29 and above, ViewUtilsBase below that. Two transition
 * properties, translationAlpha and clipBounds, are built in the same initializer.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;

public abstract class ViewUtils {
   public static ViewUtilsBase IMPL;
   public static final TransitionProperty TRANSLATION_ALPHA;

   static {
      // SDK_INT is checked only once, so IMPL stays fixed unless it is reassigned.
      if (Build.VERSION.SDK_INT >= 29) {
         IMPL = new ViewTransitionApi();
      } else {
         IMPL = new ViewUtilsBase();
      }

      TRANSLATION_ALPHA = new TransitionProperty((byte)5, Float.class, "translationAlpha");
      new TransitionProperty((byte)6, Rect.class, "clipBounds");
   }

   public static void setLeftTopRightBottom(View view, int left, int top, int right, int bottom) {
      IMPL.setLeftTopRightBottom(view, left, top, right, bottom);
   }

   public static void setTransitionVisibility(View view, int visibility) {
      IMPL.setTransitionVisibility(view, visibility);
   }
}
