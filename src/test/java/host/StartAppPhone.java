package host;

import org.robolectric.annotation.Config;

/** The start command on a phone of 360 by 740 dp: -Dtest=StartAppPhone (the screen is portrait before the
 * Application is created, as on the device). */
@Config(qualifiers = "w360dp-h740dp-port-mdpi", shadows = {StartApp.HostContext.class, StartApp.HostPlayer.class, StartApp.HostReceiver.class})
public class StartAppPhone extends StartApp {
}
