package unnamed;

import android.widget.Button;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import welsafen.VestaGP.R;

/**
 * Typed handles to the views of the warming_injectors layout. The fragment that inflates it looks the views up
 * and passes them here in its own argument order.
 */
public final class WarmingInjectorsBinding {
  /** The inflated root of warming_injectors. */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button dayStyle;

  @NonNull
  public final Button selectedDayStyle;

  @NonNull
  public final Button todayStyle;

  @NonNull
  public final Button yearStyle;

  @NonNull
  public final ImageView selectedYearStyle;

  @NonNull
  public final ImageView todayYearStyle;

  @NonNull
  public final ImageView rangeStyle;

  @NonNull
  public final ImageView rangePaint;

  /** Stores the views that the fragment inflating warming_injectors looked up, in its argument order. */
  public WarmingInjectorsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button dayStyle,
      @NonNull Button selectedDayStyle,
      @NonNull Button todayStyle,
      @NonNull Button yearStyle,
      @NonNull ImageView selectedYearStyle,
      @NonNull ImageView todayYearStyle,
      @NonNull ImageView rangeStyle,
      @NonNull ImageView rangePaint) {
    this.rootView = rootView;
    this.dayStyle = dayStyle;
    this.selectedDayStyle = selectedDayStyle;
    this.todayStyle = todayStyle;
    this.yearStyle = yearStyle;
    this.selectedYearStyle = selectedYearStyle;
    this.todayYearStyle = todayYearStyle;
    this.rangeStyle = rangeStyle;
    this.rangePaint = rangePaint;
  }
}
