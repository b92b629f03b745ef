package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.LayoutInflater;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import java.util.GregorianCalendar;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import welsafen.VestaGP.MainService;
import welsafen.VestaGP.R;
import welsafen.VestaGP.UsbService2024;

/** Maintenance reminders checked at the engine's start, and the engine's running count they use. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class MaintenanceTasksTest {
    private Application app;
    private UsbService2024 usb;

    @Before
    public void setUp() throws InterruptedException {
        app = RuntimeEnvironment.getApplication();
        // a message drainer of an earlier test's looper never ends
        MainService.setPaused(false);
        usb = Robolectric.buildService(UsbService2024.class).get();
        Robolectric.buildService(MainService.class).create();
        engine(0, 1);
        // the odometer frame (forwarded at most once a second)
        ChannelFactory.onSerialFrame(usb, VehicleLinkTest.mdFrame(0x04AC, 0x00, 0x30, 0x39));
    }

    @After
    public void tearDown() throws InterruptedException {
        engine(0, 1);
        MainService.isWarningShown = MainService.gpsEnabled = MainService.recording = false;
        MainService.displayCounter = 20;
        EditorState.editIndex = "";
    }

    /** The adapter's rpm frame, then seconds of the service's ticks (odometer 12345 km). */
    private void engine(int rpm, int seconds) throws InterruptedException {
        // ChannelFactory forwards an identifier at most once per 200 ms of the wall clock.
        Thread.sleep(250);
        ChannelFactory.onSerialFrame(usb, VehicleLinkTest.mdFrame(0x0186, rpm * 8 >> 8, rpm * 8 & 0xFF));
        ShadowLooper.idleMainLooper(seconds, TimeUnit.SECONDS);
    }

    private static void task(String mileageRunning, long engineHoursRunning) {
        TaskRecord.insert(RuntimeEnvironment.getApplication(), "0", "0", "0", "Замена масла", "", "0", mileageRunning,
                "0", 0L, "0", "0", "0", "0", "false", "false", "false", "false", 0L, engineHoursRunning);
    }

    private static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        }
        return condition.getAsBoolean();
    }

    private static String toast() {
        return ShadowToast.getLatestToast() == null ? ""
                : ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id._toast_text)).getText().toString();
    }

    @Test
    public void taskPassedByTheOdometerIsNoticedAtEngineStart() throws InterruptedException {
        task("12340", 0L);
        engine(850, 1);
        assertTrue(waitFor(() -> toast().contains("Просрочено")));
        assertEquals("Внимание!\nПросрочено (5: Замена масла\n", toast());
        // the dashboards' task icon, as overdue
        assertTrue(MainService.gpsEnabled);
        assertTrue(MainService.recording);
    }

    @Test
    public void engineRunCountsEngineHoursAndTheirTaskComesDue() throws InterruptedException {
        MainService.isWarningShown = true;
        MainService.displayCounter = 1;
        // 95,500 revolutions x 0.0375 s: just under an hour; the task is due at hour 1, warned one hour before
        MainService.engineRpmSum = 95_500L;
        task("", 1L);
        engine(1600, 30);
        // checked at this start: not due yet
        assertFalse(MainService.gpsEnabled);
        engine(0, 1);
        // 1600 rpm for 30 s: 800 revolutions, saved at the engine's stop
        assertEquals(96_300L, MainService.engineRpmSum, 10L);
        assertEquals(MainService.engineRpmSum, (long) PreferenceStore.getPreference(app, "_engine_RPM_count", 0L));
        engine(850, 1);
        assertTrue(waitFor(() -> toast().contains("Ожидается")));
        assertTrue(MainService.gpsEnabled);
    }

    /** The single-task form (task_edit) built for a host activity, as its onCreateView does. */
    private static TaskEditFragment2 taskForm() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        TaskEditFragment2 form = new TaskEditFragment2();
        form.activity = host;
        form.onCreateView(LayoutInflater.from(host), null, null);
        return form;
    }

    private static String text(TaskEditFragment2 form, int id) {
        return ((TextView) form.getViewTE().findViewById(id)).getText().toString();
    }

    /** The day picked for the form's exact date is written into that field. */
    @Test
    public void taskFormDatePickerWritesThePickedDay() {
        TaskEditFragment2 form = taskForm();
        form.dateSetListener.onDateSet(null, 2024, 0, 15);
        assertEquals("15.01.2024", text(form, R.id.input_data_accurate));
    }

    /** The form opened on a stored task shows its mileage, date, title and description. */
    @Test
    public void taskFormShowsTheStoredTask() {
        TaskRecord.insert(app, "0", "0", "0", "Замена масла", "5W-40", "0", "15000",
                String.valueOf(new GregorianCalendar(2024, 0, 15).getTimeInMillis()), 0L, "0", "0", "0", "0",
                "false", "false", "false", "false", 0L, 0L);
        SQLiteDatabase db = new AppSqliteOpenHelper(app, (byte) 3).getReadableDatabase();
        try (Cursor row = db.rawQuery("select _id from task_base where operation=?", new String[] {"Замена масла"})) {
            row.moveToFirst();
            EditorState.editIndex = row.getString(0);
        }
        db.close();
        TaskEditFragment2 form = taskForm();
        assertEquals("15000", text(form, R.id.input_mileage_accurate));
        assertTrue(((CheckBox) form.getViewTE().findViewById(R.id.checkBox_control_mileage)).isChecked());
        assertEquals("15.01.2024", text(form, R.id.input_data_accurate));
        assertEquals("Замена масла", text(form, R.id.what_made_title));
        assertEquals("5W-40", text(form, R.id.what_made_desc));
    }

    /** "Да" in the task page's confirmation dialog is handled without a crash. */
    @Test
    public void taskPageConfirmationYesIsHandled() {
        AlertDialog dialog = new AlertDialog.Builder(app).create();
        new DialogClickListener3(new TaskEditFragment2()).onClick(dialog, DialogInterface.BUTTON_POSITIVE);
    }
}
