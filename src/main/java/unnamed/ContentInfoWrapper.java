/*
 * Wraps a required non-null `ContentInfo` and forwards its clip, source and flags through the `pi`
 * methods. `toString` labels the wrapped object.
 */
package unnamed;

import android.content.ClipData;
import android.view.ContentInfo;

import java.util.Objects;

public final class ContentInfoWrapper implements pi {

    public final ContentInfo contentInfo;

    public ContentInfoWrapper(ContentInfo contentInfo) {
        super();
        // A null argument throws here, so every accessor can read the field without checking it.
        this.contentInfo = (ContentInfo) Objects.requireNonNull(contentInfo);
    }

    @Override
    public final ClipData a() {
        return contentInfo.getClip();
    }

    @Override
    public final ContentInfo d() {
        return contentInfo;
    }

    @Override
    public final int e() {
        return contentInfo.getSource();
    }

    @Override
    public final int getFlags() {
        return contentInfo.getFlags();
    }

    @Override
    public final String toString() {
        return "ContentInfoCompat{" + contentInfo + "}";
    }
}
