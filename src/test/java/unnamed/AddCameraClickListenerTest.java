package unnamed;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.RadioGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import welsafen.VestaGP.R;
import welsafen.VestaGP.RadarFloatingWindowService;

/** The OK button of the add-camera window: a row in the user camera base. */
@RunWith(RobolectricTestRunner.class)
public class AddCameraClickListenerTest {
    @Test
    public void okStoresTheCameraWithSpeedDirectionAndNextIndex() {
        RadarFloatingWindowService service = Robolectric.buildService(RadarFloatingWindowService.class).get();
        View dialog = LayoutInflater.from(service).inflate(R.layout.dialog_add_camera, null);
        RadioGroup speed = dialog.findViewById(R.id.radioGroupSpeed);
        RadioGroup motion = dialog.findViewById(R.id.radioGroupMotion);
        speed.check(R.id.radioButtonSpeed60);
        motion.check(motion.getChildAt(1).getId()); // "В спину"
        WindowManager wm = (WindowManager) service.getSystemService(Context.WINDOW_SERVICE);
        new AddCameraClickListener(motion, speed, service, 37.6, 55.75, 90.0F, wm, new View(service), dialog).onClick(null);
        new AddCameraClickListener(motion, speed, service, 37.7, 55.76, 370.0F, wm, new View(service), dialog).onClick(null);

        SQLiteDatabase db = new AppSqliteOpenHelper(service, (byte) 4).getReadableDatabase();
        Cursor c = db.rawQuery("select IDX, Speed, Dir_type, Direction, Latitude from speedcam_baseUser where IDX != ? order by _id", new String[]{"0"});
        c.moveToFirst();
        assertEquals("1", c.getString(0));
        assertEquals("60", c.getString(1));
        assertEquals("3", c.getString(2));
        assertEquals("90", c.getString(3));
        assertEquals("55.750000", c.getString(4));
        c.moveToNext();
        assertEquals("2", c.getString(0));
        assertEquals("10", c.getString(3));
        c.close();
    }

    @Test
    public void noChoiceMeansNoSpeedAndBothDirections() {
        RadarFloatingWindowService service = Robolectric.buildService(RadarFloatingWindowService.class).get();
        View dialog = LayoutInflater.from(service).inflate(R.layout.dialog_add_camera, null);
        RadioGroup speed = dialog.findViewById(R.id.radioGroupSpeed);
        RadioGroup motion = dialog.findViewById(R.id.radioGroupMotion);
        motion.clearCheck();
        assertEquals(0, AddCameraClickListener.checkedSpeed(speed));
        assertEquals(0, AddCameraClickListener.checkedDirType(motion));
        motion.check(motion.getChildAt(0).getId());
        assertEquals(1, AddCameraClickListener.checkedDirType(motion));
    }
}
