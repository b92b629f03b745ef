/*
 * Vertical LinearLayoutManager tied to a ViewPager2. It sizes the extra layout space from the
 * pager's off-screen page limit and returns false from o0 without further handling. It also fills
 * the host item's accessibility info with a row or column value that depends on the pager's
 * orientation.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

public final class ViewPagerLayoutManager extends LinearLayoutManager {
   public final ViewPager2 pager;

   public ViewPagerLayoutManager(ViewPager2 pager) {
      // 1 is LinearLayoutManager.VERTICAL.
      super(1);
      this.pager = pager;
   }

   @Override
   public final void E0(wy0 state, int[] extraLayoutSpace) {

      ViewPager2 pager = this.pager;
      int limit = pager.getOffscreenPageLimit();
      // A limit of -1 defers to the superclass. Otherwise both sides get page size times limit: a
      // 1080-pixel page with limit 2 gives 2160 before and 2160 after.
      if (limit == -1) {
         super.E0(state, extraLayoutSpace);
      } else {
         int space = pager.getPageSize() * limit;
         extraLayoutSpace[0] = space;
         extraLayoutSpace[1] = space;
      }

   }

   @Override
   public final boolean o0(RecyclerView recyclerView, View child, Rect target, boolean immediate, boolean focused) {
      return false;
   }

   @Override
   public final boolean j0(androidx.recyclerview.widget.g recycler, wy0 state, int action, Bundle args) {

      ViewPager2 pager = this.pager;
      pager.u.getClass();
      boolean handled = super.j0(recycler, state, action, args);

      return handled;
   }

   @Override
   public final void V(androidx.recyclerview.widget.g recycler, wy0 state, s0 info) {
      super.V(recycler, state, info);
      pager.u.getClass();
   }

   @Override
   public final void X(androidx.recyclerview.widget.g recycler, wy0 state, View host, s0 info) {
      ViewPager2 viewPager = (ViewPager2)pager.u.e;
      int row;
      // Vertical orientation (1) takes the row from f.G on the host and sets the column to 0;
      // horizontal orientation (0) does the reverse. Both use spans of 1 in r0.y, whose result is
      // set on info.
      if (viewPager.getOrientation() == 1) {
         viewPager.h.getClass();
         row = androidx.recyclerview.widget.f.G(host);
      } else {
         row = 0;
      }

      int column;
      if (viewPager.getOrientation() == 0) {
         viewPager.h.getClass();
         column = androidx.recyclerview.widget.f.G(host);
      } else {
         column = 0;
      }

      info.j(r0.y(false, row, 1, column, 1));
   }
}
