/*
 * Acts as a master checkbox handler. When its button changes, it stores the new state in slot 0 of
 * the shared allChecked array. It then walks the checkBoxes list in order, setting each box and
 * the matching slot of itemStates to the same value, so itemStates must be at least as long as the
 * list.
 */
package unnamed;

import android.widget.CheckBox;
import android.widget.CompoundButton;

import java.util.ArrayList;

public final class CheckBoxGroupListener implements CompoundButton.OnCheckedChangeListener {
    public final boolean[] allChecked;
    public final ArrayList checkBoxes;
    public final boolean[] itemStates;

    public CheckBoxGroupListener(boolean[] bl, ArrayList arrayList, boolean[] bl2) {
        this.allChecked = bl;
        this.checkBoxes = arrayList;
        this.itemStates = bl2;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean bl) {
        this.allChecked[0] = bl;
        ArrayList checkBoxes = this.checkBoxes;
        int size = checkBoxes.size();
        int n = 0;
        int index = 0;
        while (index < size) {
            Object item = checkBoxes.get(index);
            index++;
            int n2 = n + 1;
            // n counts up from zero and can only be negative after wrapping past
            // Integer.MAX_VALUE; that case goes to the overflow helper, and throw null ends the
            // path.
            if (n < 0) {
                ListUtils.throwIndexOverflow();
                throw null;
            }
            ((CheckBox) item).setChecked(bl);
            // Slot n matches list position n, so a list longer than itemStates raises
            // ArrayIndexOutOfBoundsException after the earlier boxes have already changed.
            this.itemStates[n] = bl;
            n = n2;
        }
    }
}
