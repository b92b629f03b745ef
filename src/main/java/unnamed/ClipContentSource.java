/*
 * Abstract view over a clip's flags, ClipData, platform ContentInfo and source value, read through
 * four getters.
 */
package unnamed;

import android.content.ClipData;
import android.view.ContentInfo;

public abstract interface ClipContentSource {
    public abstract int getFlags();

    public abstract ClipData getClipData();

    public abstract ContentInfo getContentInfo();

    public abstract int getSource();
}
