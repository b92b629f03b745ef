package unnamed;

import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.appcompat.app.AlertController;

/**
 * This class is a array adapter subclass to render items
 * for the checked list view.
 */
public final class CheckedListAdapter extends ArrayAdapter {

  public final AlertDialogParams params;
  public final AlertController.RecycleListView listView;

  public CheckedListAdapter(AlertDialogParams params,
      ContextThemeWrapper builderContext,
      int resource,
      CharSequence[] objects,
      AlertController.RecycleListView listView) {
    super(builderContext, resource, android.R.id.text1, objects);
    this.params = params;
    this.listView = listView;
  }

  /**
   * Prepare a view to display the data at the specified
   * position in the data set.
   */
  @Override
  public View getView(int position, View convertView,
      ViewGroup parent) {
    View view = super.getView(position, convertView, parent);
    boolean[] checkedItems = this.params.checkedItems;
    // When checkedItems is present, it must have an entry for every position shown.
    if (checkedItems != null &&
        checkedItems[position]) {
      // Only ever checks. A false entry leaves the list view's existing state for that position
      // unchanged.
      this.listView.setItemChecked(position, true);
    }
    return view;
  }
}
