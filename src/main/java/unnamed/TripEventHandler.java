/*
 * Callback for trip rows on a day detail screen: transform receives a TripItem, and kind, fixed at
 * construction, picks what happens. Kind 0 shows a notification with the trip's distance. Kind 1
 * broadcasts an edit request carrying the trip id. Any other kind opens a confirmation dialog that
 * hands the id to DeleteTripListener. Every path returns PlaceholderObject.INSTANCE.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import welsafen.VestaGP.MainService;
import welsafen.VestaGP.R;

public final class TripEventHandler implements ValueTransformer {
    public final byte kind;
    public final DayDetailFragment fragment;

    public TripEventHandler(DayDetailFragment dayDetailFragment, byte b) {
        this.kind = b;
        this.fragment = dayDetailFragment;
    }

    @Override // unnamed.ValueTransformer
    public final Object transform(Object obj) {
        byte b = this.kind;
        PlaceholderObject placeholderObject = PlaceholderObject.INSTANCE;
        DayDetailFragment dayDetailFragment = this.fragment;
        // The cast throws ClassCastException for anything but a TripItem; the tripItem.getClass()
        // call in each case then rejects null.
        TripItem tripItem = (TripItem) obj;
        switch (b) {
            case 0:
                tripItem.getClass();
                SpeedCameraHelper speedCameraHelper = MainService.lock;
                // requireContext throws IllegalStateException when the fragment is not attached to
                // a context.
                Context requireContext = dayDetailFragment.requireContext();
                requireContext.getClass();
                // mileageEnd holds the trip's distance (the mileage column), as in the trip list.
                String message = "Выбрана поездка: " + tripItem.mileageEnd + " км";
                speedCameraHelper.getClass();
                SpeedCameraHelper.showNotification(true, requireContext, message, R.drawable.yes64);
                break;
            case 1:
                tripItem.getClass();
                Intent intent = new Intent("Редактирование дня");
                // The trip id travels as the SELECTED_ID extra of a broadcast whose action is the
                // fixed string, unlike kind 0, which uses the fragment's activity field rather
                // than requireContext.
                intent.putExtra("SELECTED_ID", tripItem.id);
                Context hostContext = dayDetailFragment.activity;
                hostContext.getClass();
                hostContext.sendBroadcast(intent);
                break;
            default:
                tripItem.getClass();
                // The id is copied into a local long, so DeleteTripListener captures the value
                // rather than the TripItem.
                long tripId = tripItem.id;
                AlertDialogBuilder builder = new AlertDialogBuilder(dayDetailFragment.requireContext(), R.style.AlertDialog);
                AlertDialogParams params = (AlertDialogParams) builder.params;
                params.title = "Удалить запись?";
                params.message = dayDetailFragment.getString(R.string.setting727);
                builder.setPositiveButton("Удалить", new DeleteTripListener(dayDetailFragment, tripId));
                // A null listener gives the cancel button no action of its own beyond the dialog's
                // handling of that button.
                builder.setNegativeButton("Отмена", null);
                builder.show();
                break;
        }
        return placeholderObject;
    }
}
