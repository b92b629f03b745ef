/*
 * Page callbacks with empty bodies, so a subclass overrides only the events it handles.
 */
package unnamed;

// Page change listener
public abstract class ScrollListener {
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }
    
    public void onPageSelected(int position) {
    }
    
    public void onPageScrollStateChanged(int state) {
    }
}
