/*
 * Supplies one value chosen by kind and can be used either as a ValueSupplier or as a Kotlin
 * Function0. Kinds 0 to 4 read static MainService and UsbService2024 fields. Kinds 5 and 6 build a
 * fresh name list or wheel display map from the current TPMS state. Kinds 7 to 13 call the
 * matching TPMSFloat Config hooks, and any other kind yields true.
 */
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

public final class TpmsDataSource implements ValueSupplier, kotlin.jvm.functions.Function0 {

    /**
     * Fixed at construction; it selects the branch in getValue on every call.
     */
    public final byte kind;

    public TpmsDataSource(byte kind) {
        this.kind = kind;
    }

    /** The same value as getValue, so an instance serves as the Config hooks' () -> T. */
    @Override
    public final Object invoke() {
        return getValue();
    }

    @Override
    public final Object getValue() {
        switch (kind) {
            case 0:
                // Reading the field makes sure TPMSFloat is initialized first
                int classInit = TPMSFloat.$stable;
                return MainService.cameraWarningEnabled;
            case 1:
                classInit = TPMSFloat.$stable;
                return MainService.bootCompleted;
            case 2:
                classInit = TPMSFloat.$stable;
                return MainService.altDisplayActive;
            case 3:
                classInit = TPMSFloat.$stable;
                return MainService.resultList;
            case 4:
                classInit = TPMSFloat.$stable;
                return UsbService2024.tpmsReconnectEnabled;
            case 5:
                classInit = TPMSFloat.$stable;
                Iterable flags = com.miririx.TpmsState.tpmsWheelControl;
                // The size is used only as the list's initial capacity, so it changes no content.
                int size = CollectionUtils.sizeOrDefault(flags);
                ArrayList names = new ArrayList(size);
                Iterator flagIterator = flags.iterator();

                while(flagIterator.hasNext()) {
                    com.miririx.TPMSparce.WheelControl flag = (com.miririx.TPMSparce.WheelControl)flagIterator.next();
                    // Names keep the iteration order of the wheel-control list.
                    names.add(flag.getName());
                }

                return names;
            case 6:
                classInit = TPMSFloat.$stable;
                // Throws NullPointerException if the lock is not yet set, before any map is read.
                MainService.lock.getClass();
                Map settings = MainService.getTpmsWheelMap();
                // Presized from the settings size. The LinkedHashMap keeps the settings' iteration
                // order for its keys.
                int capacity = MapUtils.mapCapacity(settings.size());
                LinkedHashMap displays = new LinkedHashMap(capacity);
                Iterator entryIterator = settings.entrySet().iterator();

                while(entryIterator.hasNext()) {
                    Map.Entry entry = (Map.Entry)entryIterator.next();
                    Object key = entry.getKey();
                    // A value that is not a TpmsState.WheelData throws ClassCastException here.
                    com.miririx.TpmsState.WheelData reading = (com.miririx.TpmsState.WheelData)entry.getValue();
                    Locale locale = Locale.US;
                    Object[] args = new Object[]{reading.getPressure()};
                    // Locale.US fixes the decimal point, so a pressure of 2.34 becomes "2.3"
                    // whatever the device locale.
                    String text = String.format(locale, "%.1f", Arrays.copyOf(args, 1));
                    AppFacade.helper.getClass();
                    // WheelDisplay takes whether the wheel is normal; a warning wheel shows red.
                    boolean normal = !VestaHelpers.isWarning(reading);
                    displays.put(key, new com.miririx.TPMSFloat.WheelDisplay(text, normal));
                }

                return displays;
            case 7:
                // Each of these kinds calls the hook's invoke afresh, so the value reflects the
                // hook's current result.
                return com.miririx.TPMSFloat.Config.isAppOnTop().invoke();
            case 8:
                return com.miririx.TPMSFloat.Config.isMenuShown().invoke();
            case 9:
                return com.miririx.TPMSFloat.Config.isScreensaverShown().invoke();
            case 10:
                return com.miririx.TPMSFloat.Config.getWidgetSettings().invoke();
            case 11:
                return com.miririx.TPMSFloat.Config.getTpmsHasConnection().invoke();
            case 12:
                return com.miririx.TPMSFloat.Config.getTpmsWheelData().invoke();
            case 13:
                return com.miririx.TPMSFloat.Config.getTpmsWheelNames().invoke();
            default:
                // Any kind outside 0 to 13 returns Boolean true rather than failing.
                return true;
        }
    }
}
