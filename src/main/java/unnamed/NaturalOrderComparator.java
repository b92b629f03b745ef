/*
 * Compares Comparable values in natural or reversed order, chosen by the order byte; two shared
 * instances cover both orders.
 */
package unnamed;

import java.util.Comparator;

public final class NaturalOrderComparator implements Comparator {
  public static final NaturalOrderComparator NATURAL = new NaturalOrderComparator((byte) 0);
  public static final NaturalOrderComparator REVERSED = new NaturalOrderComparator((byte) 1);
  public final byte order;

  public NaturalOrderComparator(byte order) {
    this.order = order;
  }

  @Override
  public final int compare(Object first, Object second) {
    if (order == 0)
    {
      Comparable left = (Comparable)first;
      Comparable right = (Comparable)second;
      // getClass() makes a null argument throw NullPointerException before compareTo runs.
      left.getClass();
      right.getClass();
      return left.compareTo(right);
    }
    Comparable left = (Comparable)first;
    Comparable right = (Comparable)second;
    left.getClass();
    right.getClass();
    return right.compareTo(left);
  }

  @Override
  public final Comparator reversed() {
    // The opposite singleton is returned instead of a wrapping comparator, so reversing twice
    // gives NATURAL again.
    if (order == 0) {
      return REVERSED;
    }
    return NATURAL;
  }
}
