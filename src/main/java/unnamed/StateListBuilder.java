/*
 * Collects pairs of state set and drawable into two parallel arrays and hands itself to
 * StateListState when built. build returns null while nothing has been added.
 */
package unnamed;

import android.util.StateSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class StateListBuilder {

    public int size;
    public ConstantDrawable defaultDrawable;
    public int[][] stateSets;
    public ConstantDrawable[] drawables;

    public StateSelector startInset;
    public StateSelector endInset;
    public StateSelector topInset;
    public StateSelector bottomInset;

    public StateListBuilder(@NonNull ConstantDrawable defaultDrawable) {
        initialize();
        addState(StateSet.WILD_CARD, defaultDrawable);
    }

    /**
     * Leaves the arrays null, so initialize must run before the first addState.
     */
    public StateListBuilder() {
    }

    public void addState(@NonNull int[] stateSet, @NonNull ConstantDrawable drawable) {
        // The first entry and any entry with an empty state set, such as StateSet.WILD_CARD,
        // become the default drawable. A later empty set replaces an earlier default.
        if (size == 0 || stateSet.length == 0) {
            this.defaultDrawable = drawable;
        }

        if (size >= stateSets.length) {
            // Both arrays grow by 10 slots when full, so adding the 11th entry copies 10 entries
            // into arrays of 20.
            int N = size + 10;
            int[][] sets = new int[N][];
            System.arraycopy(stateSets, 0, sets, 0, size);
            stateSets = sets;

            ConstantDrawable[] drawables = new ConstantDrawable[N];
            System.arraycopy(this.drawables, 0, drawables, 0, size);
            this.drawables = drawables;
        }

        stateSets[size] = stateSet;
        drawables[size] = drawable;
        size++;
    }

    @Nullable
    public StateListState build() {
        if (size == 0) {
            return null;
        }

        return new StateListState(this);
    }

    public void initialize() {
        defaultDrawable = new ConstantDrawable();
        stateSets = new int[10][];
        drawables = new ConstantDrawable[10];
    }
}
