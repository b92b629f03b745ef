/*
 * Abstract ConstraintLayout base that implements LayoutContract, defines a DEFAULT_STATE constant
 * of 0 and passes a null context to its superclass.
 */
package unnamed;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class BaseConstraintLayout extends ConstraintLayout implements LayoutContract {
    public static final int DEFAULT_STATE;

    static {
        DEFAULT_STATE = 0;
    }

    protected BaseConstraintLayout() {
        super(null);
    }
}
