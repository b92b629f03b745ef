/*
 * Forwards every scroll change in the observed view tree to the slider by calling its G method.
 */
package unnamed;

import android.view.ViewTreeObserver;

import com.google.android.material.slider.Slider;

public final class SliderScrollListener implements ViewTreeObserver.OnScrollChangedListener {
   public final Slider slider;

   @Override
   public final void onScrollChanged() {
      this.slider.G();
   }

   public SliderScrollListener(Slider slider) {
      this.slider = slider;
   }
}
