/*
 * One page-change callback class with three behaviours picked by a type byte. Type 2, from the
 * no-argument constructor, keeps a list of ScrollListeners and passes every event to each of them
 * in index order. Types 0 and 1 wrap a ViewPager2 and react to page selection or scroll-state
 * changes.
 */
package unnamed;

import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;

/**
 * В режиме 2 делегирует вызовы {@link ScrollListener} зарегистрированным слушателям,
 * в режимах 0 и 1 работает напрямую с {@link ViewPager2}.
 */
public final class MultiPageChangeCallback extends ScrollListener {

  public final byte type;
  /**
   * Either an ArrayList of listeners (type 2) or the ViewPager2 (types 0 and 1); each method casts
   * it according to the type.
   */
  public final Object target;

  public MultiPageChangeCallback() {
    this.type = 2;
    // Starts empty with room for three listeners.
    this.target = new ArrayList(3);
  }

  public MultiPageChangeCallback(ViewPager2 vp2, byte b) {
    this.type = b;
    this.target = vp2;
  }

  @Override
  public final void onPageScrolled(
      int position, float positionOffset, int positionOffsetPixels) {
    // Only type 2 reacts to scroll offsets; types 0 and 1 ignore them.
    switch (type) {
      case 2:
        try {
          ArrayList scrollListeners = (ArrayList) target;
          int size = scrollListeners.size();
          int i = 0;
          // The size is taken once before dispatch, and listeners are called in list order.
          while (i < size) {
            Object obj = scrollListeners.get(i);
            i++;
            ((ScrollListener) obj).onPageScrolled(position, positionOffset, positionOffsetPixels);
          }
        } catch (ConcurrentModificationException e) {
          throw new IllegalStateException(
                  "Adding and removing callbacks during dispatch to callbacks is not supported", e);
        }
        break;
      default:
        break;
    }

  }

  @Override
  public final void onPageSelected(int position) {
    ViewPager2 pagerToPass;
    switch (type) {
      case 0:
        pagerToPass = (ViewPager2) target;
        // For type 0, d() is called on the pager only when page 0 is selected.
        if (position == 0) {
          pagerToPass.d();
          break;
        }
        break;
      case 2:
        try {
          ArrayList list = (ArrayList) target;
          int size = list.size();
          int i = 0;
          while (i < size) {
            Object obj = list.get(i);
            i++;
            ((ScrollListener) obj).onPageSelected(position);
          }
        } catch (ConcurrentModificationException e) {
          throw new IllegalStateException(
                  "Adding and removing callbacks during dispatch to callbacks is not supported", e);
        }
        break;
      default:
        break;
    }

  }

  @Override
  public final void onPageScrollStateChanged(int state) {
    byte b = type;
    Object obj = target;
    switch (b) {
      case 0:
        ViewPager2 vp2 = (ViewPager2) obj;
        // Type 0 stores the new state in the pager's e field and calls u.m() only when the state
        // differs, so a repeated equal state does nothing.
        if (vp2.e != state) {
          vp2.e = state;
          vp2.u.m();
          break;
        }
        break;
      case 1:
        ViewPager2 vp22 = (ViewPager2) obj;
        // Type 1 clears focus, and if the pager still has focus afterwards it calls
        // k.requestFocus(2).
        vp22.clearFocus();
        if (vp22.hasFocus()) {
          vp22.k.requestFocus(2);
          break;
        }
        break;
      // Any type other than 0 or 1 dispatches to the listener list.
      default:
        try {
          ArrayList list = (ArrayList) obj;
          int size = list.size();
          int i = 0;
          while (i < size) {
            Object callback = list.get(i);
            i++;
            ((ScrollListener) callback).onPageScrollStateChanged(state);
          }
        } catch (ConcurrentModificationException e) {
          throw new IllegalStateException(
                  "Adding and removing callbacks during dispatch to callbacks is not supported", e);
        }
    }

  }
}
