package unnamed;

/**
 * By default every array is rejected and the gate reports disabled; subclasses override either
 * method.
 */
public abstract class FeatureGate {
    public boolean accepts(int[] iArr) {
        return false;
    }

    public boolean isEnabled() {
        return false;
    }

    /**
     * The premium gate the minimal dashboard checks on every resume (feature 15): the same
     * licence decision as CalculationMode's gates, so without the vendor's signed licence the
     * feature is refused and the screen falls back to screen 2.
     */
    public static boolean isAllowed(android.content.Context context, CharSequence licence, int feature) {
        return CalculationMode.licensed(context, licence, feature);
    }
}
