package unnamed;

/**
 * One row of the engine-health limits list (EngineHealthFragment2): the parameter name and its
 * allowed range. A yes/no parameter keeps its two boxes in min (1 when "Да" is ticked) and max
 * (1 when "Да" is ticked and "Нет" is not).
 */
public final class GaugeEntry {
    public final String name;
    public float min;
    public float max;
    public final boolean isYesNo;

    public GaugeEntry(String name, float min, float max, boolean isYesNo) {
        this.name = name;
        this.min = min;
        this.max = max;
        this.isYesNo = isYesNo;
    }
}
