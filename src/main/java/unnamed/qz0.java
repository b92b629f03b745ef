/*
 * Concrete pz0 subclass that only passes its rz0 view to pz0's constructor.
 */
package unnamed;

public final class qz0 extends pz0 {
    public qz0(rz0 view) {
        super(view);
    }
}
