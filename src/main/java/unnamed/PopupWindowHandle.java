/*
 * Contract for a showable, dismissable popup that exposes its list view.
 */
package unnamed;

public interface PopupWindowHandle {
    boolean isShowing();

    void dismiss();

    void show();

    PopupListView getListView();
}
