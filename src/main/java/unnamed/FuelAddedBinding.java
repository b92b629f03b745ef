package unnamed;

import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import welsafen.VestaGP.R;

/**
 * Typed handles to the views of the fuel_added_2025 layout. The fragment that inflates it looks the views up
 * and passes them here in its own argument order.
 */
public final class FuelAddedBinding {
  /** The inflated root of fuel_added_2025. */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final Button buttonSave;

  @NonNull
  public final CheckBox checkBoxfull;

  @NonNull
  public final EditText dataRecFuel;

  @NonNull
  public final EditText editFuelOst;

  @NonNull
  public final EditText editProbeg;

  @NonNull
  public final EditText litersEditText;

  @NonNull
  public final EditText pricePerLiterEditText;

  @NonNull
  public final RadioButton radioai100;

  @NonNull
  public final RadioButton radioai92;

  @NonNull
  public final RadioButton radioai95;

  @NonNull
  public final RadioButton radioai98;

  @NonNull
  public final RadioButton radiometan;

  @NonNull
  public final RadioButton radiopropan;

  @NonNull
  public final EditText totalCostEditText;

  /** Stores the views that the fragment inflating fuel_added_2025 looked up, in its argument order. */
  public FuelAddedBinding(@NonNull ConstraintLayout root,
      @NonNull Button buttonSave,
      @NonNull CheckBox checkBoxfull,
      @NonNull EditText dataRecFuel,
      @NonNull EditText editFuelOst,
      @NonNull EditText editProbeg,
      @NonNull EditText litersEditText,
      @NonNull EditText pricePerLiterEditText,
      @NonNull RadioButton radioai100,
      @NonNull RadioButton radioai92,
      @NonNull RadioButton radioai95,
      @NonNull RadioButton radioai98,
      @NonNull RadioButton radiometan,
      @NonNull RadioButton radiopropan,
      @NonNull EditText totalCostEditText) {
    this.root = root;
    this.buttonSave = buttonSave;
    this.checkBoxfull = checkBoxfull;
    this.dataRecFuel = dataRecFuel;
    this.editFuelOst = editFuelOst;
    this.editProbeg = editProbeg;
    this.litersEditText = litersEditText;
    this.pricePerLiterEditText = pricePerLiterEditText;
    this.radioai100 = radioai100;
    this.radioai92 = radioai92;
    this.radioai95 = radioai95;
    this.radioai98 = radioai98;
    this.radiometan = radiometan;
    this.radiopropan = radiopropan;
    this.totalCostEditText = totalCostEditText;
  }

  /** The root view, fuel_added_2025. */
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }
}
