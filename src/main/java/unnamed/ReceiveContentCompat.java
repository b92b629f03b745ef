/*
 * Hands content to a view through the platform's performReceiveContent and returns whatever the
 * view left unconsumed.
 */
package unnamed;

import android.view.ContentInfo;
import android.view.View;

import java.util.Objects;

public abstract class ReceiveContentCompat {

    public static ReceivedContent receiveContent(View view, ReceivedContent content) {
        ContentInfo impl = content.compat.toContentInfo();
        Objects.requireNonNull(impl);
        ContentInfo unwrapped = view.performReceiveContent(impl);
        // null means the view consumed everything. Getting the same ContentInfo back means nothing
        // was consumed, so the original wrapper is returned instead of a new one.
        if (unwrapped == null) {
            return null;
        }
        return unwrapped == impl ? content : new ReceivedContent(new ContentInfoWrapper(unwrapped));
    }

    public static String[] getMimeTypes(View view) {
        return view.getReceiveContentMimeTypes();
    }
}
