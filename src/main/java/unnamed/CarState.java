package unnamed;

/**
 * The car values of the older screens (District 9, the three-panel split screen) and the legacy
 * UsbService, which decodes frames straight into these slots; the index of a slot is the same as
 * in VestaXR's list of settings (17 coolant, 18 battery, 31 to 34 doors, ...).
 */
public final class CarState {
    public static final Setting[] registers = new Setting[64];

    static {
        // The slots are VestaXR's own items, so a value the frame decoder stores is read here too.
        java.util.List<Setting> items = welsafen.VestaGP.VestaXR.weatherItems;
        for (int i = 0; i < registers.length; i++) {
            registers[i] = i < items.size() ? items.get(i) : new Setting("", 0.0f, "");
        }
    }
}
