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
}
