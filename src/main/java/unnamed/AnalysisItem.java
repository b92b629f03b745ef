package unnamed;

/**
 * One line of the fuel-quality analysis of the engine-health screen: a parameter that moved after
 * a refuel. critical marks a move beyond half the parameter's range; sortKey is the refuel date
 * (epoch ms), so the newest refuel is listed first (MultiComparator2 kind 3).
 */
public final class AnalysisItem {
    public final boolean critical;
    public final String text;
    public final Long sortKey;

    public AnalysisItem(boolean critical, String text, long sortKey) {
        this.critical = critical;
        this.text = text;
        this.sortKey = sortKey;
    }
}
