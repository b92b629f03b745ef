/*
 * Adapts a platform ContentInfo.Builder to the MediaBuilder interface. Each setter forwards
 * through ApiHelper to the single builder made in the constructor. build wraps the finished
 * ContentInfo in a ContentInfoHolder.
 */
package unnamed;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;

public final class ClipContentBuilder implements MediaBuilder {

    public final ContentInfo.Builder builder;

    public ClipContentBuilder(ClipData clip, int source) {
        this.builder = ApiHelper.newContentInfoBuilder(clip, source);
    }

    @Override
    public final ContentInfoHolder build() {
        ContentInfo build = this.builder.build();
        return new ContentInfoHolder(new ContentInfoWrapper(build));
    }

    @Override
    public final void setExtras(Bundle extras) {
        ApiHelper.setExtras(this.builder, extras);
    }

    @Override
    public final void setFlags(int flags) {
        ApiHelper.setFlags(this.builder, flags);
    }

    @Override
    public final void setLinkUri(Uri linkUri) {
        ApiHelper.setLinkUri(this.builder, linkUri);
    }
}
