/*
 * Formats a date into an error message, sets it on the owner and then calls back into the owner.
 */
package unnamed;

public final class DatePickerErrorRunnable implements Runnable {
  public final com.google.android.material.datepicker.g owner;
  public final long timeInMillis;

  public DatePickerErrorRunnable(com.google.android.material.datepicker.g owner, long timeInMillis) {
    this.owner = owner;
    this.timeInMillis = timeInMillis;
  }

  @Override
  public final void run() {
    // Spaces become non-breaking spaces so the date stays on one line.
    owner.b.setError(String.format(owner.f, new Object[]{DateTextUtils.formatDate(timeInMillis).replace(' ', '\u00a0')}));
    owner.a();
  }
}
