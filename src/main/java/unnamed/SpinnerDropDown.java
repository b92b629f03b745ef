/*
 * A drop-down popup for a spinner, built on fd0 and anchored to that spinner as a modal, focusable
 * window. show first sizes and positions the popup through updateDropDownLayout. It then shows the
 * popup and selects and checks the spinner's current item in the list. On a show that opens the
 * popup, a global layout listener is added to the spinner's view tree and also passed to the
 * dismiss listener.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.ViewTreeObserver;
import android.widget.ListAdapter;
import android.widget.PopupWindow;

import welsafen.VestaGP.R;

public final class SpinnerDropDown extends fd0 implements DropDownInterface {
   public z5 adapter;
   public final androidx.appcompat.widget.b spinner;
   public CharSequence prompt;
   public int horizontalOffset;
   public final Rect tempRect = new Rect();

   public SpinnerDropDown(androidx.appcompat.widget.b spinner, Context context, AttributeSet attributeSet) {
      super(context, attributeSet, R.attr.spinnerStyle, 0);
      this.spinner = spinner;
      this.anchorView = spinner;
      this.modal = true;
      PopupWindow popupWindow = this.popupWindow;
      popupWindow.setFocusable(true);
      this.itemClickListener = new DropdownItemClickListener(this, (byte) 0);
   }

   @Override
   public final CharSequence getPrompt() {
      return this.prompt;
   }

   @Override
   public final void setAdapter(ListAdapter listAdapter) {
      super.setAdapter(listAdapter);
      // The adapter must be a z5, since it is cast here and later passed to spinner.a when the
      // width is measured.
      this.adapter = (z5)listAdapter;
   }

   @Override
   public final void setHorizontalOffset(int i) {
      this.horizontalOffset = i;
   }

   @Override
   public final void setPromptText(CharSequence charSequence) {
      this.prompt = charSequence;
   }

   public final void updateDropDownLayout() {
      int i;
      Drawable background = this.popupWindow.getBackground();
      androidx.appcompat.widget.b spinner = this.spinner;
      Rect padding = spinner.i;
      // With a background, its padding is read into the spinner's Rect, and the popup is shifted
      // by the right padding in right-to-left layout (direction 1) or by minus the left padding
      // otherwise; without a background, the padding counts as zero.
      if (background != null) {
         background.getPadding(padding);
         boolean flagsEnabled = FeatureFlags.enabled;
         i = spinner.getLayoutDirection() == 1 ? padding.right : -padding.left;
      } else {
         i = 0;
         padding.right = 0;
         padding.left = 0;
      }
      int paddingLeft = spinner.getPaddingLeft();
      int paddingRight = spinner.getPaddingRight();
      int width = spinner.getWidth();
      int value = spinner.h;
      // The value from spinner.h picks the width. -2 takes spinner.a's width, capped at screen
      // width minus horizontal padding but never below the spinner's inner width; -1 uses the
      // inner width; any other value is used directly. Example: screen 1080 with padding 16 per
      // side and a measured width of 1200 gives 1048; a 600-wide spinner with padding 20 per side
      // gives max(1048, 560) = 1048.
      if (value == -2) {
         int measuredWidth = spinner.a(this.adapter, this.popupWindow.getBackground());
         int maxWidth = spinner.getContext().getResources().getDisplayMetrics().widthPixels - padding.left - padding.right;
         int contentWidth = measuredWidth;
         if (measuredWidth > maxWidth) {
            contentWidth = maxWidth;
         }
         this.setContentWidth(Math.max(contentWidth, width - paddingLeft - paddingRight));
      } else if (value == -1) {
         this.setContentWidth(width - paddingLeft - paddingRight);
      } else {
         this.setContentWidth(value);
      }

      boolean flagsEnabled = FeatureFlags.enabled;
      // In right-to-left layout x = width - paddingRight - dropDownWidth - horizontalOffset +
      // shift; otherwise x = paddingLeft + horizontalOffset + shift. For example, with paddingLeft
      // 20, offset 0 and shift -16, x is 4.
      if (spinner.getLayoutDirection() == 1) {
         value = width - paddingRight - this.dropDownWidth - this.horizontalOffset + i;
      } else {
         value = paddingLeft + this.horizontalOffset + i;
      }

      this.dropDownX = value;
   }

   @Override
   public final void show(int textDirection, int textAlignment) {
      PopupWindow window = this.popupWindow;
      boolean wasShowing = window.isShowing();
      this.updateDropDownLayout();
      // Mode 2 is PopupWindow.INPUT_METHOD_NOT_NEEDED: the popup does not interact with the input
      // method.
      window.setInputMethodMode(2);
      this.show();
      DropDownListView list = this.dropDownList;
      // Choice mode 1 is single choice, which lets the selected row be marked as checked below.
      list.setChoiceMode(1);
      list.setTextDirection(textDirection);
      list.setTextAlignment(textAlignment);
      androidx.appcompat.widget.b spinner = this.spinner;
      int selectedItemPosition = spinner.getSelectedItemPosition();
      list = this.dropDownList;
      if (window.isShowing() && list != null) {
         list.setListSelectionHidden(false);
         list.setSelection(selectedItemPosition);
         if (list.getChoiceMode() != 0) {
            list.setItemChecked(selectedItemPosition, true);
         }
      }

      // The listeners are added only when the popup was not already open, so calling show again
      // while it is visible does not stack them.
      if (!wasShowing) {
         ViewTreeObserver observer = spinner.getViewTreeObserver();
         if (observer != null) {
            DispatchingGlobalLayoutListener layoutListener = new DispatchingGlobalLayoutListener(this, (byte) 1);
            observer.addOnGlobalLayoutListener(layoutListener);
            window.setOnDismissListener(new PopupDismissListener(this, layoutListener));
         }
      }
   }
}
