/*
 * Turns a long press on a RecyclerView into the adapter position of the item under the touch point
 * and passes it to listener.onModeChanged. A press on empty space reports nothing, and a child
 * with no view holder reports -1.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerLongPressListener extends GestureDetector.SimpleOnGestureListener {
   public final RecyclerView recyclerView;
   public final IntValueListener listener;

   public RecyclerLongPressListener(RecyclerView recyclerView, IntValueListener listener) {
      this.recyclerView = recyclerView;
      this.listener = listener;
   }

   @Override
   public final void onLongPress(MotionEvent event) {
      float x = event.getX();
      float y = event.getY();
      View child = this.recyclerView.findChildViewUnder(x, y);
      if (child != null) {
         RecyclerView.ViewHolder holder = this.recyclerView.getChildViewHolder(child);
         int position;
         if (holder != null) {
            // Can itself be RecyclerView.NO_POSITION, -1, for an item whose adapter position is
            // not known, such as while adapter updates are pending.
            position = holder.getAbsoluteAdapterPosition();
         } else {
            position = -1;
         }

         this.listener.onModeChanged(position);
      }

   }

   @Override
   public final boolean onSingleTapUp(MotionEvent event) {
      // Returning true makes GestureDetector.onTouchEvent report every single tap as handled.
      return true;
   }
}
