/*
 * Abstract horizontal scroll view that also acts as an adapter-view item-selection listener,
 * leaving the selection callbacks to subclasses.
 */
package unnamed;

import android.content.Context;
import android.widget.AdapterView;
import android.widget.HorizontalScrollView;

public abstract class BaseHorizontalSelector extends HorizontalScrollView implements AdapterView.OnItemSelectedListener {

   protected BaseHorizontalSelector() {
      super((Context) null);
   }
}
