/*
 * When the list begins touch scrolling, cancels any pending post of the popup's scrollTask and
 * runs it at once. This happens only if the popup's input method mode is not 2 and the popup has
 * content.
 */
package unnamed;

import android.widget.AbsListView;
import android.widget.PopupWindow;

public final class PopupScrollListener implements AbsListView.OnScrollListener {
   public final DropdownPopup popup;

   public PopupScrollListener(DropdownPopup popup) {
      this.popup = popup;
   }

   @Override
   public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
   }

   @Override
   public final void onScrollStateChanged(AbsListView view, int scrollState) {
      PopupTask task = this.popup.scrollTask;
      PopupWindow window = this.popup.popupWindow;
      // Scroll state 1 is SCROLL_STATE_TOUCH_SCROLL, and input method mode 2 is
      // INPUT_METHOD_NOT_NEEDED.
      if (scrollState == 1 && window.getInputMethodMode() != 2 && window.getContentView() != null) {
         // Removing the posted task first keeps the handler from running it again later.
         this.popup.handler.removeCallbacks(task);
         task.run();
      }
   }
}
