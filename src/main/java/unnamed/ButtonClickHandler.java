/*
 * Handles clicks for three different buttons, chosen by mode, and casts the three stored objects
 * differently for each mode. Mode 0 switches a floating overlay between a small collapsed square
 * and an expanded panel through the activity's WindowManager, and shows or hides the companion
 * views with it. Mode 1 turns two checkbox states into a GaugeEntry's min and max. Any other mode
 * writes an edited trip into Statistic_base, shows a notification and leaves the editing screen.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import welsafen.VestaGP.MainActivity_032021;
import welsafen.VestaGP.MainService;
import welsafen.VestaGP.R;

public final class ButtonClickHandler implements View.OnClickListener {
	public final byte mode;
	public final Object context;
	public final KeyEvent.Callback callback;
	public final Object extra;

	public ButtonClickHandler(Object context, KeyEvent.Callback callback, Object extra, byte mode) {
		this.mode = mode;
		this.context = context;
		this.callback = callback;
		this.extra = extra;
	}

	@Override
	public void onClick(View view) {
		switch (this.mode) {
			case 0 -> {
				LinearLayout container = (LinearLayout) context;
				MainActivity_032021 activity = (MainActivity_032021) callback;
				ImageButton btnContainer = (ImageButton) extra;

				try {
					container.getClass();
					// The container's current visibility picks the direction: VISIBLE means
					// collapse, and INVISIBLE or GONE means expand.
					if (container.getVisibility() == View.VISIBLE) {
						// The collapsed size is 64 times MainService.scaleFactor, truncated to an
						// int; with a scaleFactor of 1.5 the overlay is 96 by 96, shifted left by
						// half the screen width.
						int size = (int) (64 * MainService.scaleFactor);
						activity.createOverlayParams(size, size, -activity.getResources().getDisplayMetrics().widthPixels / 2);

						ViewManager manager = activity.windowManager;
						manager.getClass();
						manager.updateViewLayout(activity.overlayView, activity.overlayLayoutParams);
						ImageView imgBtn = activity.backButton;
						if (imgBtn != null) {
							imgBtn.setImageResource(R.drawable.ic_baseline_chevron_right_24);
						}
						container.setVisibility(View.GONE);
						btnContainer.setVisibility(View.GONE);
						View btnMusic = activity.musicText;
						if (btnMusic != null) {
							btnMusic.setVisibility(View.GONE);
						}
						// -2 is WRAP_CONTENT for both dimensions; the params are kept on the
						// activity and applied to mainPanel after the try block.
						activity.containerLayoutParams = new android.view.ViewGroup.MarginLayoutParams(-2, -2);
					} else {
						// The expanded width is half the screen minus 50 px, e.g. 490 px on a 1080
						// px display, and the height is 160 dp converted to pixels.
						activity.createOverlayParams(activity.getResources().getDisplayMetrics().widthPixels / 2 - 50, ViewFinder.dpToPx(160.0f, activity), 0);
						ViewManager manager = activity.windowManager;
						manager.getClass();
						manager.updateViewLayout(activity.overlayView, activity.overlayLayoutParams);
						container.setVisibility(View.VISIBLE);
						ImageView imgBtn = activity.backButton;
						if (imgBtn != null) {
							imgBtn.setImageResource(R.drawable.ic_baseline_chevron_left_24);
						}
						btnContainer.setVisibility(View.VISIBLE);
						View btnMusic = activity.musicText;
						if (btnMusic != null) {
							btnMusic.setVisibility(View.VISIBLE);
						}
						// -1 is MATCH_PARENT, so the expanded panel fills the overlay's width
						// while its height wraps.
						activity.containerLayoutParams = new android.view.ViewGroup.MarginLayoutParams(-1, -2);
					}
				} catch (IllegalArgumentException | NullPointerException e) { }

				// This runs even when the try block threw, so mainPanel then gets whatever
				// containerLayoutParams held before the click; because it is outside the catch, a
				// null mainPanel throws here.
				View panel = activity.mainPanel;
				panel.getClass();
				panel.setLayoutParams(activity.containerLayoutParams);
			}
			case 1 -> {
				final boolean firstChecked = ((CheckBox) this.context).isChecked();
				final boolean secondChecked = ((CheckBox) this.callback).isChecked();
				final GaugeEntry entry = (GaugeEntry) this.extra;
				// min is 1 whenever the first box is checked, and max is 1 only when the first is
				// checked and the second is not; e.g. both checked gives min 1 and max 0.
				entry.min = (firstChecked ? 1.0f : 0.0f);
				entry.max = ((firstChecked && !secondChecked) ? 1.0f : 0.0f);

			}
			default -> {
				View view2 = (View) this.callback;
				TripItem tripItem = (TripItem) this.context;
				StatEditTripFragment fragment = (StatEditTripFragment) this.extra;
				// The id and both dates come from the TripItem, not the form, so they are written
				// back unchanged; the other nine columns come from the edit fields.
				long tripId = tripItem.id;
				long dateStart = tripItem.dateStart;
				long dateStop = tripItem.dateStop;
				float mileageBegin = ResourceUtils.parseEditTextFloat((EditText) view2.findViewById(R.id.etMileageStart));
				float mileageEnd = ResourceUtils.parseEditTextFloat((EditText) view2.findViewById(R.id.etMileageEnd));
				float mileageGasoline = ResourceUtils.parseEditTextFloat((EditText) view2.findViewById(R.id.etFuelGasoline));
				float mileageGas = ResourceUtils.parseEditTextFloat((EditText) view2.findViewById(R.id.etFuelGas));
				int maxSpeed = ViewHelpers.parseEditTextInt((EditText) view2.findViewById(R.id.etMaxSpeed));
				int tachoCount = ViewHelpers.parseEditTextInt((EditText) view2.findViewById(R.id.etEngineRPMCount));
				float averageSpeed = ResourceUtils.parseEditTextFloat((EditText) view2.findViewById(R.id.etAverageSpeed));
				float consumptionGasoline = ResourceUtils.parseEditTextFloat((EditText) view2.findViewById(R.id.etAvgExpenseGasoline));
				float consumptionGas = ResourceUtils.parseEditTextFloat((EditText) view2.findViewById(R.id.etAvgExpenseGas));
				Context dbContext = fragment.requireContext();
				dbContext.getClass();
				AppSqliteOpenHelper helper = new AppSqliteOpenHelper(dbContext, (byte) 2);
				SQLiteDatabase db = helper.getWritableDatabase();
				ContentValues values = new ContentValues();
				values.put("mileage_start", mileageBegin);
				values.put("mileage", mileageEnd);
				values.put("date_start", dateStart);
				values.put("date_stop", dateStop);
				values.put("fuel_gasoline", mileageGasoline);
				values.put("fuel_gas", mileageGas);
				values.put("max_speed", maxSpeed);
				values.put("engine_RPM_count", tachoCount);
				values.put("average_speed", averageSpeed);
				values.put("average_expense_gasoline", consumptionGasoline);
				values.put("average_expense_gas", consumptionGas);
				String idText = String.valueOf(tripId);
				// Only the row whose _id equals the trip id is updated; if no row matches, nothing
				// changes and no error is raised.
				db.update("Statistic_base", values, "_id = ?",
						new String[]{idText});
				db.close();
				helper.close();
				SpeedCameraHelper dialogHelper = MainService.lock;
				Context messageContext = fragment.requireContext();
				messageContext.getClass();
				dialogHelper.getClass();
				SpeedCameraHelper.showNotification(true, messageContext, "Изменения сохранены", R.drawable.yes64);
				fragment.getParentFragmentManager().popBackStack();
			}
		}
	}
}
