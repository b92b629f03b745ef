/*
 * Adds no behaviour of its own: it passes a wi and a jj straight to the xi constructor.
 */
package unnamed;

public final class WrapperWidget extends xi {
    public WrapperWidget(wi first, jj second) {
        super(first, second);
    }
}
