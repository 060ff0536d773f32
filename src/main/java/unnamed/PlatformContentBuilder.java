package unnamed;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;

/**
 * target is read through casts: the content info a keyboard commits, or, when built from clip data
 * (API 31+), the platform's content builder.
 */
public final class PlatformContentBuilder implements ContentBuilder {
    public final Object target;

    public PlatformContentBuilder(KeyboardContent info) {
        this.target = info;
    }

    public PlatformContentBuilder(ClipData clip, int source) {
        this.target = new ContentInfo.Builder(clip, source);
    }

    @Override
    public final void setLinkUri(Uri linkUri) {
        ((ContentInfo.Builder) this.target).setLinkUri(linkUri);
    }

    @Override
    public final void setExtras(Bundle extras) {
        ((ContentInfo.Builder) this.target).setExtras(extras);
    }

    @Override
    public final Object build() {
        return ((ContentInfo.Builder) this.target).build();
    }
}
