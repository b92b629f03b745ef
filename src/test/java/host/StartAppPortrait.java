package host;

import org.robolectric.annotation.Config;

/** The start command on a portrait head unit: -Dtest=StartAppPortrait (the screen is portrait before the
 * Application is created, as on the device). */
@Config(qualifiers = "w720dp-h1280dp-port-mdpi", shadows = {StartApp.HostContext.class, StartApp.HostPlayer.class, StartApp.HostReceiver.class})
public class StartAppPortrait extends StartApp {
}
