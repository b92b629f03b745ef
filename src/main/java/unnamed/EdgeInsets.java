package unnamed;

import android.graphics.Insets;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Immutable value type: all four sides are final, so an instance can be shared freely. Values are
 * in pixels and may be any int, including negatives.
 */
public final class EdgeInsets {
  @NonNull
  public static final EdgeInsets EMPTY = new EdgeInsets(0, 0, 0, 0);

  /**
   * @return an Insets instance with the maximum coordinates of i1 and i2.
   */
  @NonNull
  public static EdgeInsets max(@NonNull final EdgeInsets i1, @NonNull final EdgeInsets i2) {
    // Each side is taken independently. For example, (1,5,0,2) and (3,2,0,2) give (3,5,0,2).
    return of(Math.max(i1.left, i2.left), Math.max(i1.top, i2.top),
        Math.max(i1.right, i2.right), Math.max(i1.bottom, i2.bottom));
  }

  /**
   * @return an Insets instance with the minimum coordinates of i1 and i2.
   */
  @NonNull
  public static EdgeInsets min(@NonNull final EdgeInsets i1, @NonNull final EdgeInsets i2) {
    return of(Math.min(i1.left, i2.left), Math.min(i1.top, i2.top),
        Math.min(i1.right, i2.right), Math.min(i1.bottom, i2.bottom));
  }

  /**
   * Return Insets instance with the appropriate values.
   *
   * @param left   the left inset in pixels.
   * @param top    the top inset in pixels.
   * @param right  the right inset in pixels.
   * @param bottom the bottom inset in pixels.
   * @return Insets instance.
   */
  @NonNull
  public static EdgeInsets of(int left, int top, int right, int bottom) {
    // All-zero input always returns the shared EMPTY instance. Equality must still go through
    // equals(), because the public constructor can build other zero instances.
    if (left == 0 && top == 0 && right == 0 && bottom == 0) {
      return EMPTY;
    }
    return new EdgeInsets(left, top, right, bottom);
  }

  @NonNull
  public static EdgeInsets fromInsets(@NonNull final Insets insets) {
    return of(insets.left, insets.top, insets.right, insets.bottom);
  }

  /**
   * Left inset in pixels.
   */
  public final int left;

  /**
   * Top inset in pixels.
   */
  public final int top;

  /**
   * Right inset in pixels.
   */
  public final int right;

  /**
   * Bottom inset in pixels.
   */
  public final int bottom;

  /**
   * Calling this directly skips the EMPTY reuse that of() provides.
   */
  public EdgeInsets(int left, int top, int right, int bottom) {
    this.left = left;
    this.top = top;
    this.right = right;
    this.bottom = bottom;
  }

  @NonNull
  public Insets toInsets() {
    return Insets.of(left, top, right, bottom);
  }

  @Override
  public boolean equals(@Nullable Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    EdgeInsets insets = (EdgeInsets) o;
    if (bottom != insets.bottom) {
      return false;
    }
    if (left != insets.left) {
      return false;
    }
    if (right != insets.right) {
      return false;
    }
    return top == insets.top;
  }

  @Override
  public int hashCode() {
    // Combines the same four fields equals() compares, so equal instances always hash equal.
    int result = left;
    result = 31 * result + top;
    result = 31 * result + right;
    result = 31 * result + bottom;
    return result;
  }

  @NonNull
  @Override
  public String toString() {
    return "Insets{" +
        "left=" + left +
        ", top=" + top +
        ", right=" + right +
        ", bottom=" + bottom +
        '}';
  }
}
