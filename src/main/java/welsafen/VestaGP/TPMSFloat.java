/*
 * Service subclass that registers its TPMS and UI data providers in Config and then runs the base
 * service start-up.
 */
package welsafen.VestaGP;

import unnamed.CopyCounter2;
import unnamed.TpmsDataSource;

public final class TPMSFloat extends com.miririx.TPMSFloat {
    public static final int $stable = 0;

    @Override
    public final void onCreate() {
        // The suppliers are installed before super.onCreate runs, so the base class's start-up
        // already finds them set.
        Config.setAppOnTop(new TpmsDataSource((byte) 0));
        Config.setMenuShown(new TpmsDataSource((byte) 1));
        Config.setScreensaverShown(new TpmsDataSource((byte) 2));
        Config.setWidgetSettings(new TpmsDataSource((byte) 3));
        // The show-window flag uses CopyCounter2 while every other entry uses a TpmsDataSource
        // with its own selector byte.
        Config.setShowTpmsWindow(new CopyCounter2((byte) 2));
        Config.setTpmsHasConnection(new TpmsDataSource((byte) 4));
        Config.setTpmsWheelNames(new TpmsDataSource((byte) 5));
        Config.setTpmsWheelData(new TpmsDataSource((byte) 6));
        super.onCreate();
    }
}
