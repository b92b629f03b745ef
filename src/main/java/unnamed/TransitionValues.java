/*
 * Pairs a View with a map of its captured values and a list of transitions. Equality and hashing
 * depend on the view's identity and the content of the map. toString prints the view and each map
 * entry on its own line. The transition list has no part in equals, hashCode or toString.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public final class TransitionValues {

    /**
     * toString casts each key to String, so all keys must be Strings.
     */
    public final HashMap values;
    /**
     * Left out of equals, hashCode and toString.
     */
    public final ArrayList targetedTransitions;
    public final View view;

    public TransitionValues(View view) {
        this.values = new HashMap();
        this.targetedTransitions = new ArrayList();
        this.view = view;
    }

    @Override
    public final boolean equals(Object other) {
        // The view must be the same object, while the maps only need equal content.
        if ((other instanceof TransitionValues) && this.view == ((TransitionValues) other).view && this.values.equals(((TransitionValues) other).values)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Built from the same two fields that equals checks, so equal objects share a hash; view
        // must be non-null.
        return this.values.hashCode() + (this.view.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // The prefix is the hash in hex, such as "TransitionValues@1a2b3c".
        String concat = "TransitionValues@".concat(Integer.toHexString(hashCode()));
        StringBuilder sb = new StringBuilder();
        sb.append(concat);
        sb.append(":\n");
        StringBuilder viewLine = new StringBuilder();
        viewLine.append(sb.toString());
        viewLine.append("    view = ");
        viewLine.append(this.view);
        viewLine.append("\n");
        StringBuilder header = new StringBuilder();
        header.append(viewLine.toString());
        // No newline follows "values:", so the first entry continues that line and each entry ends
        // with its own newline.
        String result = header.toString().concat("    values:");
        Iterator it = this.values.keySet().iterator();
        while (it.hasNext()) {
            String key = (String) it.next();
            StringBuilder entry = new StringBuilder();
            entry.append(result);
            entry.append("    ");
            entry.append(key);
            entry.append(": ");
            entry.append(this.values.get(key));
            entry.append("\n");
            result = entry.toString();
        }
        return result;
    }
}
