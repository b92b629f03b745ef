/*
 * Abstract Drawable base that adds only a zero DEFAULT_VALUE constant.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public abstract class StubDrawable extends Drawable {

  public static final int DEFAULT_VALUE = 0;
}
