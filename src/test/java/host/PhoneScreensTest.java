package host;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;

/** The app on a phone of 360 by 740 dp, from its start: each control on the way in has room, is on the screen and takes the touch. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp-port-mdpi", shadows = {StartApp.HostContext.class, StartApp.HostPlayer.class, StartApp.HostReceiver.class})
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
public class PhoneScreensTest {
    @Test
    public void theWayInFromTheStartFitsAPhone() throws Exception {
        StartApp.faults.clear();
        new StartApp().walk("tap:main_menu;tap:Настройки;back;back;tap:main_menu;tap:Лаунчер;back;back;"
                + "tap:main_menu;tap:Журнал заправок;back;back;tap:main_menu;tap:Техобслуживание;back;back;"
                + "tap:main_menu;tap:Запчасти;back;back;tap:main_menu;tap:Диагностика CVT;back;back");
        assertEquals(new ArrayList<String>(), StartApp.faults);
    }
}
