package welsafen.VestaGP;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.miririx.TpmsState;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;

/** The floating windows: TPMS widget and weather window, started as the app starts them, driven by their broadcasts. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class OverlaysTest {
    Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        ShadowSettings.setCanDrawOverlays(true);
        // An activity of the app is on top; neither the menu nor the screensaver is shown.
        MainService.cameraWarningEnabled = true;
        MainService.bootCompleted = false;
        MainService.altDisplayActive = false;
        // TPMS widget settings: style 1 (black), default layout.
        List<Object> widget = new ArrayList<>(Collections.nCopies(23, (Object) 0));
        widget.set(0, 1);
        MainService.resultList = widget;
        TpmsState.INSTANCE.clear();
        TpmsState.tpmsWheelControl = java.util.Arrays.asList(
                new com.miririx.TPMSparce.WheelControl("FL", true), new com.miririx.TPMSparce.WheelControl("FR", true),
                new com.miririx.TPMSparce.WheelControl("RL", true), new com.miririx.TPMSparce.WheelControl("RR", true));
    }

    static List<View> overlays(Context ctx) {
        WindowManager wm = (WindowManager) ctx.getSystemService(Context.WINDOW_SERVICE);
        return ((ShadowWindowManagerImpl) Shadow.extract(wm)).getViews();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    ServiceController<TPMSFloat> startTpms(boolean appOnTop) {
        Intent start = new Intent(app, TPMSFloat.class).putExtra("EXTRA_APPONTOP", appOnTop);
        ServiceController<TPMSFloat> c = Robolectric.buildService(TPMSFloat.class, start).create().startCommand(0, 1);
        idle();
        return c;
    }

    @Test
    public void tpmsWidgetShowsWheelPressuresAndFollowsItsBroadcasts() {
        TpmsState.tpmsWheels.put("FL", new TpmsState.WheelData("FL", 75, 20, 0, false, false, false, 255, 0L));
        ServiceController<TPMSFloat> c = startTpms(true);
        View root = overlays(app).get(0);
        TextView fl = root.findViewById(R.id.tvLeftTop);
        // 75 * 0.034375 = 2.58
        assertEquals("2.6", fl.getText().toString());
        assertEquals(View.VISIBLE, root.findViewById(R.id.tpmsField).getVisibility());

        TpmsState.tpmsWheels.put("FL", new TpmsState.WheelData("FL", 103, 20, 0, false, false, false, 255, 0L));
        app.sendBroadcast(new Intent("TPMS_UPDATE").setPackage(app.getPackageName()));
        idle();
        assertEquals("3.5", fl.getText().toString());

        app.sendBroadcast(new Intent("TPMS_HIDE").setPackage(app.getPackageName()));
        idle();
        assertEquals(View.GONE, root.findViewById(R.id.tpmsField).getVisibility());
        app.sendBroadcast(new Intent("TPMS_SHOW").setPackage(app.getPackageName()));
        idle();
        assertEquals(View.VISIBLE, root.findViewById(R.id.tpmsField).getVisibility());

        app.sendBroadcast(new Intent("TPMS_CLOSE").setPackage(app.getPackageName()));
        idle();
        assertTrue(shadowOf(c.get()).isStoppedBySelf());
    }

    @Test
    public void tpmsWidgetStopsWhenTheAppIsNotOnTopOrTheMenuIsShown() {
        assertTrue(shadowOf(startTpms(false).get()).isStoppedBySelf());
        MainService.bootCompleted = true;
        assertTrue(shadowOf(startTpms(true).get()).isStoppedBySelf());
    }

    @Test
    public void tpmsWidgetShowsOnlyTheChosenWheelsAndMarksWarnings() {
        TpmsState.tpmsWheelControl = java.util.Arrays.asList(new com.miririx.TPMSparce.WheelControl("FL", true));
        TpmsState.tpmsWheels.put("FL", new TpmsState.WheelData("FL", 75, 20, 0, false, true, false, 255, 0L));
        startTpms(true);
        View root = overlays(app).get(0);
        assertEquals("2.6", ((TextView) root.findViewById(R.id.tvLeftTop)).getText().toString());
        // Not chosen: keeps its layout text.
        assertEquals("--", ((TextView) root.findViewById(R.id.tvRightTop)).getText().toString());
        // A leaking wheel is drawn on the red tile.
        assertNotNull(root.findViewById(R.id.tvLeftTop).getBackground());
    }

    @Test
    public void weatherWindowFollowsHideShowAndColour() {
        List<Object> settings = new ArrayList<>(Collections.nCopies(36, (Object) 0));
        MainService.messageQueue = settings;
        MainService.currentScreenState = 3;
        ServiceController<WeatherFloat> c = Robolectric.buildService(WeatherFloat.class).create().startCommand(0, 1);
        idle();
        WeatherFloat w = c.get();
        assertEquals(View.VISIBLE, w.infoLayout.getVisibility());
        assertTrue(w.weatherText.getText().toString().contains(((unnamed.Setting) VestaXR.weatherItems.get(2)).suffix));

        app.sendBroadcast(new Intent("Weather_HIDE"));
        idle();
        assertEquals(View.GONE, w.infoLayout.getVisibility());
        app.sendBroadcast(new Intent("Weather_SHOW"));
        idle();
        assertEquals(View.VISIBLE, w.infoLayout.getVisibility());

        app.sendBroadcast(new Intent("setColor").putExtra("color", 1));
        idle();
        assertEquals(ContextCompat.getColor(app, R.color.lblue), w.weatherText.getCurrentTextColor());

        // The menu covers the app: the next start hides the window.
        MainService.bootCompleted = true;
        c.startCommand(0, 2);
        assertEquals(View.GONE, w.infoLayout.getVisibility());
    }

    /** A long click closes the camera window until the next camera; the service's tick keeps it closed. */
    @Test
    public void longClickClosesTheCameraWindowUntilTheNextCamera() {
        MainService service = Robolectric.buildService(MainService.class).create().get();
        boolean show = MainService.isFirstRun;
        try {
            MainService.isFirstRun = true;
            unnamed.CameraManager.activeIndex = 0;
            unnamed.CameraManager.activeCamId = 7;
            service.onTimerTick();
            assertTrue(overlays(app).contains(service.mainLayout));
            service.mainLayout.performLongClick();
            service.onTimerTick();
            assertFalse(overlays(app).contains(service.mainLayout));
            unnamed.CameraManager.activeCamId = 8;
            service.onTimerTick();
            assertTrue(overlays(app).contains(service.mainLayout));
        } finally {
            MainService.isFirstRun = show;
            unnamed.CameraManager.activeIndex = -1;
            unnamed.CameraManager.activeCamId = 0;
            service.hideOverlay();
        }
    }
}
