/*
 * Defines a builder for MediaContent: callers set the URI, flags and extras, then call build.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;

public abstract interface MediaBuilder {
    public abstract MediaContent build();

    public abstract void setExtras(Bundle extras);

    public abstract void setFlags(int flags);

    public abstract void setUri(Uri uri);
}
