/*
 * Incomplete job node that is its own root, always reports active and never detached, and takes
 * its string form from Item.
 */
package unnamed;

/**
 * Элемент, который всегда находится в активном состоянии.
 */
public final class ActiveCoroutineJob extends Item implements Incomplete {
  @Override
  public final ActiveCoroutineJob getRoot() {
    return this;
  }

  @Override
  public final boolean isActive() {
    return true;
  }

  @Override
  public final boolean isDetached() {
    return false;
  }

  @Override
  public final String toString() {
    return super.toString();
  }
}
