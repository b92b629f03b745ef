/*
 * Turns an ElementSource into a list sized to its contents: the shared empty list for no elements,
 * a singleton list for one, and a new ArrayList holding every element in order for more.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class IterableUtils extends CollectionBase {
    public static List toList(ElementSource source) {
        Iterator iterator = source.iterator();
        List result;
        if (!iterator.hasNext()) {
            result = EmptyLists.INSTANCE;
        } else {
            // Reading one element ahead decides which list form to return without counting the
            // elements first.
            Object first = iterator.next();
            if (!iterator.hasNext()) {
                result = RuntimeHelpers.singletonList(first);
            } else {
                ArrayList list = new ArrayList();
                list.add(first);

                while(iterator.hasNext()) {
                    list.add(iterator.next());
                }

                result = list;
            }
        }

        return result;
    }
}
