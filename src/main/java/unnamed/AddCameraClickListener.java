package unnamed;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.view.WindowManager;
import android.widget.RadioGroup;

import java.util.Locale;

import welsafen.VestaGP.R;
import welsafen.VestaGP.RadarFloatingWindowService;

/**
 * The OK button of the add-camera window that a tap on the radar service's floating button opens
 * (dialog_add_camera, WindowTouchListener): stores a camera at the position and heading taken at
 * the tap into the user camera base (table speedcam_baseUser, the rows RadarListFragment lists and
 * CameraManager reads as the user base), then closes the window and its dim overlay.
 *
 * Speed is the checked preset of radioGroupSpeed (30..90 km/h, 0 when none is checked). The
 * motion group's first choice is a camera facing the car (Dir_type 1), the second a camera
 * looking at its back (Dir_type 3, "В спину"), the third or none a camera of both directions
 * (Dir_type 0). IDX is one above the largest stored, so the seed row (IDX 0) stays the only 0.
 */
public final class AddCameraClickListener implements View.OnClickListener {
    public final RadioGroup motionGroup;
    public final RadioGroup speedGroup;
    public final RadarFloatingWindowService service;
    public final double longitude;
    public final double latitude;
    public final float heading;
    public final WindowManager windowManager;
    public final View overlayView;
    public final View dialogView;

    public AddCameraClickListener(RadioGroup motionGroup, RadioGroup speedGroup, RadarFloatingWindowService service,
                                  double longitude, double latitude, float heading, WindowManager windowManager,
                                  View overlayView, View dialogView) {
        this.motionGroup = motionGroup;
        this.speedGroup = speedGroup;
        this.service = service;
        this.longitude = longitude;
        this.latitude = latitude;
        this.heading = heading;
        this.windowManager = windowManager;
        this.overlayView = overlayView;
        this.dialogView = dialogView;
    }

    /** The preset of the checked speed button, 0 when none is checked. */
    public static int checkedSpeed(RadioGroup group) {
        int id = group.getCheckedRadioButtonId();
        if (id == R.id.radioButtonSpeed30) return 30;
        if (id == R.id.radioButtonSpeed40) return 40;
        if (id == R.id.radioButtonSpeed50) return 50;
        if (id == R.id.radioButtonSpeed60) return 60;
        if (id == R.id.radioButtonSpeed70) return 70;
        if (id == R.id.radioButtonSpeed80) return 80;
        if (id == R.id.radioButtonSpeed90) return 90;
        return 0;
    }

    /** Dir_type of the checked motion choice: 1 facing the car, 3 at its back, 0 both ways. */
    public static int checkedDirType(RadioGroup group) {
        int id = group.getCheckedRadioButtonId();
        int index = id == View.NO_ID ? -1 : group.indexOfChild(group.findViewById(id));
        return index == 0 ? 1 : index == 1 ? 3 : 0;
    }

    @Override
    public final void onClick(View view) {
        long idx = 1;
        AppSqliteOpenHelper helper = new AppSqliteOpenHelper(service, (byte) 4);
        try {
            SQLiteDatabase db = helper.getWritableDatabase();
            Cursor cursor = db.rawQuery("select max(cast(IDX as integer)) from speedcam_baseUser", null);
            try {
                if (cursor.moveToFirst() && !cursor.isNull(0)) {
                    idx = cursor.getLong(0) + 1;
                }
            } finally {
                cursor.close();
            }
            ContentValues values = new ContentValues();
            values.put("IDX", String.valueOf(idx));
            values.put("Longitude", String.format(Locale.US, "%.6f", longitude));
            values.put("Latitude", String.format(Locale.US, "%.6f", latitude));
            values.put("Type", "1");
            values.put("Speed", String.valueOf(checkedSpeed(speedGroup)));
            int dirType = checkedDirType(motionGroup);
            values.put("Dir_type", String.valueOf(dirType));
            // Direction is where the camera looks, as in the camera base: back at the car for a
            // camera facing it (Dir_type 1), along the heading for the others.
            values.put("Direction", String.valueOf(NaviCameraUtils.normalizeDegrees(dirType == 1 ? heading + 180.0F : heading)));
            values.put("Distance", "0");
            values.put("Angle", "0");
            values.put("Description", "");
            db.insert("speedcam_baseUser", null, values);
            SpeedCameraHelper.showNotification(true, service, "Камера добавлена: " + idx, R.drawable.ic_baseline_track_changes_24);
        } catch (Throwable th) {
            SpeedCameraHelper.showNotification(true, service, "Камера не добавлена", R.drawable.error64);
        } finally {
            helper.close();
        }
        try {
            windowManager.removeView(dialogView);
        } catch (Throwable ignored) {
        }
        try {
            windowManager.removeView(overlayView);
        } catch (Throwable ignored) {
        }
    }
}
