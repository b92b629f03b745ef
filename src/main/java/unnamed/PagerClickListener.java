/*
 * Click handler that moves a ViewPager2 by one page with smooth scrolling: kind 0 steps back and
 * any other kind steps forward. The target index is computed from the current item at the moment
 * of the click.
 */
package unnamed;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

public final class PagerClickListener implements View.OnClickListener {
    public final byte kind;
    public final ViewPager2 pager;

    public PagerClickListener(ViewPager2 viewPager2, byte b) {
        this.kind = b;
        this.pager = viewPager2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        byte b = this.kind;
        ViewPager2 viewPager2 = this.pager;
        switch (b) {
            case 0:
                viewPager2.setCurrentItem(viewPager2.getCurrentItem() - 1, true);
                break;
            default:
                viewPager2.setCurrentItem(viewPager2.getCurrentItem() + 1, true);
                break;
        }
    }
}
