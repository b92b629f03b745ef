package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import welsafen.VestaGP.MainService;
import welsafen.VestaGP.TPMSFloat;
import welsafen.VestaGP.UsbService2024;

/**
 * Returns one of several global values, chosen by kind; an instance always reads the same source.
 */
public final class TpmsDataSource implements ValueSupplier {

    public final byte kind;

    public TpmsDataSource(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object getValue() {
        // Kinds 0 to 6 read MainService or UsbService2024 statics, and kinds 7 to 13 read Config;
        // any other kind returns true rather than failing.
        switch (kind) {
            case 0:
                // Reading the field makes sure TPMSFloat is initialized first
                int classInit = TPMSFloat.$r8$clinit;
                return MainService.cameraWarningEnabled;
            case 1:
                classInit = TPMSFloat.$r8$clinit;
                return MainService.bootCompleted;
            case 2:
                classInit = TPMSFloat.$r8$clinit;
                return MainService.altDisplayActive;
            case 3:
                classInit = TPMSFloat.$r8$clinit;
                return MainService.serviceState;
            case 4:
                classInit = TPMSFloat.$r8$clinit;
                return UsbService2024.tpmsReconnectEnabled;
            case 5:
                classInit = TPMSFloat.$r8$clinit;
                // Builds a new list of flag names instead of exposing the live collection; an
                // empty collection yields an empty list.
                Iterable flags = MainService.activeFlags;
                int size = CollectionSizes.sizeOf(flags);
                ArrayList names = new ArrayList(size);
                Iterator flagIterator = flags.iterator();

                while(flagIterator.hasNext()) {
                    ServiceFlag flag = (ServiceFlag)flagIterator.next();
                    names.add(flag.name());
                }

                return names;
            case 6:
                classInit = TPMSFloat.$r8$clinit;
                MainService.companion.getClass();
                // Keys keep the settings map's iteration order through the LinkedHashMap.
                Map settings = MainService.getSettingsMap();
                int capacity = MapUtils.mapCapacity(settings.size());
                LinkedHashMap displays = new LinkedHashMap(capacity);
                Iterator entryIterator = settings.entrySet().iterator();

                while(entryIterator.hasNext()) {
                    Map.Entry entry = (Map.Entry)entryIterator.next();
                    Object key = entry.getKey();
                    // A value that is not a WheelReading throws ClassCastException here.
                    WheelReading reading = (WheelReading)entry.getValue();
                    Locale locale = Locale.US;
                    Object[] args = new Object[]{reading.getValue()};
                    // Locale.US forces a dot separator whatever the device locale, and "%.1f"
                    // rounds to one decimal, so 2.46 becomes "2.5".
                    String text = String.format(locale, "%.1f", Arrays.copyOf(args, 1));
                    AppFacade.helper.getClass();
                    boolean warning = VestaHelpers.isWarning(reading);
                    displays.put(key, new com.miririx.TPMSFloat.WheelDisplay(text, warning));
                }

                return displays;
            case 7:
                return com.miririx.TPMSFloat.Config.isAppOnTopFlag();
            case 8:
                return com.miririx.TPMSFloat.Config.isMenuActive();
            case 9:
                return com.miririx.TPMSFloat.Config.isScreensaverActive();
            case 10:
                return com.miririx.TPMSFloat.Config.getWidgetSettingsList();
            case 11:
                return com.miririx.TPMSFloat.Config.isTpmsConnected();
            case 12:
                return com.miririx.TPMSFloat.Config.getTpmsWheelDataMap();
            case 13:
                return com.miririx.TPMSFloat.Config.getTpmsWheelNameList();
            default:
                return true;
        }
    }
}
