package unnamed;

/**
 * The four wheel positions of the TPMS sensors (front left/right, rear left/right), as the settings
 * entries 15 to 18 switch them (collected into TpmsState.tpmsWheelControl by PreferenceStore).
 */
public enum TyrePosition {
    FL,
    FR,
    RL,
    RR
}
