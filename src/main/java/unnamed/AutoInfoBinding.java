package unnamed;

import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import welsafen.VestaGP.R;

/**
 * Typed handles to the views of the fragment_autoinfo layout. The fragment that inflates it looks the views up
 * and passes them here in its own argument order.
 */
public final class AutoInfoBinding {
  /** The inflated root of fragment_autoinfo. */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final Button buttonResetTrip;

  @NonNull
  public final TextView tripInfo;

  @NonNull
  public final TextView fuelExpense;

  @NonNull
  public final TextView avgGas;

  @NonNull
  public final TextView avgGasoline;

  @NonNull
  public final TextView avgSpeed;

  @NonNull
  public final TextView tripDate;

  @NonNull
  public final TextView tripMileage;

  @NonNull
  public final TextView useGas;

  @NonNull
  public final TextView useGasoline;

  /** Stores the views that the fragment inflating fragment_autoinfo looked up, in its argument order. */
  public AutoInfoBinding(@NonNull ConstraintLayout root,
      @NonNull Button buttonResetTrip,
      @NonNull TextView tripInfo,
      @NonNull TextView fuelExpense,
      @NonNull TextView avgGas,
      @NonNull TextView avgGasoline,
      @NonNull TextView avgSpeed,
      @NonNull TextView tripDate,
      @NonNull TextView tripMileage,
      @NonNull TextView useGas,
      @NonNull TextView useGasoline) {
    this.root = root;
    this.buttonResetTrip = buttonResetTrip;
    this.tripInfo = tripInfo;
    this.fuelExpense = fuelExpense;
    this.avgGas = avgGas;
    this.avgGasoline = avgGasoline;
    this.avgSpeed = avgSpeed;
    this.tripDate = tripDate;
    this.tripMileage = tripMileage;
    this.useGas = useGas;
    this.useGasoline = useGasoline;
  }
}
