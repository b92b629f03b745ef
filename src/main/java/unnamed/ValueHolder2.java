/*
 * Keeps the given Delegate in a public final field while implementing j40.
 */
package unnamed;

public final class ValueHolder2 implements j40 {
    public final Delegate delegate;

    public ValueHolder2(Delegate delegate) {
        super();
        this.delegate = delegate;
    }
}
