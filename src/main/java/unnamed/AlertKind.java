package unnamed;

/**
 * The TPMS alert kinds a user can switch on (settings entries 11 to 14, collected into
 * MainService.speedCamFilter by PreferenceStore): tyre pressure, tyre temperature, lost sensor
 * connection and low sensor battery.
 */
public enum AlertKind {
    PRESSURE,
    TEMPERATURE,
    CONNECTION,
    LOW_BATTERY
}
