package unnamed;

import java.util.Objects;

import welsafen.VestaGP.R;

/**
 * Row callback of the FuelFragment list (through FuelRecyclerListener). A long press asks before
 * deleting the refuel; the positive button is FuelDialogListener mode 0, which deletes the row when
 * the fragment is in delete mode (NRLayout 3) and reloads the list. The placeholder row ("0") has
 * nothing to delete.
 */
public final class FuelListItemListener implements IntValueListener {
    public final FuelFragment fragment;

    public FuelListItemListener(FuelFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onStatusChanged(int position) {
    }

    @Override
    public final void onModeChanged(int position) {
        FuelFragment fragment = this.fragment;
        if (position < 0 || position >= fragment.activeFuelRecords.size()) {
            return;
        }
        FuelRecord record = fragment.activeFuelRecords.get(position);
        if (record.id.equals("0")) {
            return;
        }
        fragment.NRLayout = 3;
        AlertDialogBuilder builder = new AlertDialogBuilder(Objects.requireNonNull(fragment.activity), R.style.AlertDialog);
        AlertDialogParams params = (AlertDialogParams) builder.params;
        params.title = "Удалить запись?";
        params.message = record.mileage;
        builder.setNegativeButton("Отмена", null);
        builder.setPositiveButton("Удалить", new FuelDialogListener(fragment, record.id, (byte) 0));
        builder.show();
    }
}
