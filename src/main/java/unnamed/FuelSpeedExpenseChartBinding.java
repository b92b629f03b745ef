package unnamed;

import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import com.github.mikephil.charting.charts.CombinedChart;

import welsafen.VestaGP.R;

/**
 * Typed handles to the views of the fragment_fuel_speed_expense_chart layout. The fragment that inflates it looks the views up
 * and passes them here in its own argument order.
 */
public final class FuelSpeedExpenseChartBinding {
  /** The inflated root of fragment_fuel_speed_expense_chart. */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final Button backButton;

  @NonNull
  public final CombinedChart speedChart;

  @NonNull
  public final CheckBox benzinCheck;

  @NonNull
  public final CheckBox gasCheck;

  @NonNull
  public final AppCompatTextView axisYLabel;

  @NonNull
  public final AppCompatTextView emptyText;

  /** Stores the views that the fragment inflating fragment_fuel_speed_expense_chart looked up, in its argument order. */
  public FuelSpeedExpenseChartBinding(@NonNull LinearLayout root,
      @NonNull Button backButton,
      @NonNull CombinedChart speedChart,
      @NonNull CheckBox benzinCheck,
      @NonNull CheckBox gasCheck,
      @NonNull AppCompatTextView axisYLabel,
      @NonNull AppCompatTextView emptyText) {
    this.root = root;
    this.backButton = backButton;
    this.speedChart = speedChart;
    this.benzinCheck = benzinCheck;
    this.gasCheck = gasCheck;
    this.axisYLabel = axisYLabel;
    this.emptyText = emptyText;
  }
}
