package unnamed;

import android.widget.ImageButton;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import welsafen.VestaGP.TimeLineView;

import welsafen.VestaGP.R;

/**
 * Typed handles to the views of the fragment_stat_day_detail layout. The fragment that inflates it looks the views up
 * and passes them here in its own argument order.
 */
public final class DayDetailBinding {
  /** The inflated root of fragment_stat_day_detail. */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ImageButton imageFuelGas;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView textFuelGas;

  @NonNull
  public final AppCompatTextView textFuelGasoline;

  @NonNull
  public final AppCompatTextView textTimeDay;

  @NonNull
  public final AppCompatTextView textTripDay;

  @NonNull
  public final AppCompatTextView textviewData;

  @NonNull
  public final TimeLineView timeLineView;

  /** Stores the views that the fragment inflating fragment_stat_day_detail looked up, in its argument order. */
  public DayDetailBinding(@NonNull LinearLayout root,
      @NonNull ImageButton imageFuelGas,
      @NonNull RecyclerView recyclerView,
      @NonNull AppCompatTextView textFuelGas,
      @NonNull AppCompatTextView textFuelGasoline,
      @NonNull AppCompatTextView textTimeDay,
      @NonNull AppCompatTextView textTripDay,
      @NonNull AppCompatTextView textviewData,
      @NonNull TimeLineView timeLineView) {
    this.root = root;
    this.imageFuelGas = imageFuelGas;
    this.recyclerView = recyclerView;
    this.textFuelGas = textFuelGas;
    this.textFuelGasoline = textFuelGasoline;
    this.textTimeDay = textTimeDay;
    this.textTripDay = textTripDay;
    this.textviewData = textviewData;
    this.timeLineView = timeLineView;
  }
}
