/*
 * ValueSupplier that forwards getValue to one of four static MainService methods, applied to the
 * stored service. A byte fixed at construction picks the method: 0, 1 and 2 each have their own,
 * and any other value runs the periodic task.
 */
package unnamed;

import welsafen.VestaGP.MainService;

public final class MainServiceTask implements ValueSupplier {
    public final byte getSpeedCameraAlertText;
    public final MainService getCoverService;

    public MainServiceTask(MainService mainService, byte b) {
        getSpeedCameraAlertText = b;
        getCoverService = mainService;
    }

    @Override
    public final Object getValue() {
        byte b = getSpeedCameraAlertText;
        MainService mainService = getCoverService;
        switch (b) {
            case 0:
                return MainService.initialize(mainService);
            case 1:
                return MainService.onWeatherTask(mainService);
            case 2:
                return MainService.buildPendingIntent(mainService);
            default:
                return MainService.onPeriodicTask(mainService);
        }
    }
}
