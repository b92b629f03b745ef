/*
 * Holds a fixed list of five health parameters and an index of them by chart mode. Each entry has
 * a chart mode, a Russian label, a unit string and two float limits. findEntry looks up the
 * prebuilt map, which the static initializer fills once from the list.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.List;

public abstract class FaultThresholdTable {

    public static final List<HealthParam> entries = ListUtils.listOf(new HealthParam[]{new HealthParam(ChartMode.RPM, "Разброс оборотов ХХ, %", "%", 0.0f, 10.0f), new HealthParam(ChartMode.O2_BEFORE_CAT, "Частота ДК1, Гц", "Гц", 0.15f, 3.0f), new HealthParam(ChartMode.O2_BEFORE_CAT_AMP, "Амплитуда ДК1, В", "В", 0.4f, 1.0f), new HealthParam(ChartMode.VOLTAGE_IDLE, "Колебания напряжения на ХХ, %", "%", 0.0f, 5.0f), new HealthParam(ChartMode.VOLTAGE_DECREASE, "Падение напряжения на старте, В", "В", 0.0f, 3.0f)});
    public static final LinkedHashMap<ChartMode, HealthParam> entriesByKey;

    static {
        List<HealthParam> params = entries;
        // The capacity is sized from the list length, with 16 as the floor.
        int capacity = MapUtils.mapCapacity(CollectionUtils.sizeOrDefault(params));
        if (capacity < 16) {
            capacity = 16;
        }
        LinkedHashMap<ChartMode, HealthParam> map = new LinkedHashMap<>(capacity);
        for (HealthParam next : params) {
            // Entries are keyed by their chart mode and kept in list order; a repeated chart mode
            // would overwrite the earlier entry.
            map.put(next.position, next);
        }
        entriesByKey = map;
    }

    public static HealthParam findEntry(ChartMode chartMode) {
        // Returns null for a chart mode that has no entry, as LinkedHashMap.get does.
        return (HealthParam) entriesByKey.get(chartMode);
    }
}
