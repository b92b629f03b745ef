/*
 * Lists four measurement kinds as plain enum constants.
 */
package unnamed;

public enum MeasurementKind {
    СЫРОЙ,
    ПРОЦЕНТ_ОКНА,
    ЧАСТОТА_ДК1,
    АМПЛИТУДА_ДК1
}
