package unnamed;

import androidx.appcompat.widget.AppCompatSpinner;

/**
 * Forwards a touch that starts on the spinner to its drop down, which is opened through the
 * spinner itself.
 */
public final class DropdownPopupHelper extends ForwardingListener
{
  public final SpinnerDropDown popupCallback;

  public final AppCompatSpinner spinner;

  public DropdownPopupHelper(AppCompatSpinner spinner, AppCompatSpinner paramAppCompatSpinnerA, SpinnerDropDown paramSpinnerDropDownHelper)
  {
    super(paramAppCompatSpinnerA);

    this.spinner = spinner;
    popupCallback = paramSpinnerDropDownHelper;
  }

  /**
   * Returns the drop down shown when the spinner is touched.
   */
  public final PopupWindowHandle getPopup()
  {
    return popupCallback;
  }

  /**
   * Shows the drop down if it is not already showing.
   */
  public final boolean onForwardingStarted()
  {
    AppCompatSpinner spinner = this.spinner;

    if(!spinner.getInternalPopup().isShowing())
    {
      spinner.g.show(spinner.getTextDirection(), spinner.getTextAlignment());
    }

    // Returns true whether or not the popup was already showing, so forwarding proceeds in both
    // cases.
    return true;
  }
}
