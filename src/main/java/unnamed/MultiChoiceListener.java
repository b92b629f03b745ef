/*
 * Records each multi-choice dialog toggle into the caller's boolean array by item position, so the
 * caller reads the selections from that array afterwards.
 */
package unnamed;

import android.content.DialogInterface;

public final class MultiChoiceListener implements DialogInterface.OnMultiChoiceClickListener {

	public final boolean[] checkedItems;

	public MultiChoiceListener (boolean[] checkedItems) {
		this.checkedItems = checkedItems;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which, boolean isChecked) {
		checkedItems[which] = isChecked;
	}
}
