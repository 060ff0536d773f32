package unnamed;

import android.net.Uri;
import android.os.Bundle;

/** The content of a commit below API 31: clip is the clip data, source its source. */
public final class LegacyContentBuilder implements ContentBuilder {
    public Object clip;
    public int source;
    public Uri linkUri;
    public Bundle extras;

    @Override
    public final void setLinkUri(Uri linkUri) {
        this.linkUri = linkUri;
    }

    @Override
    public final void setExtras(Bundle extras) {
        this.extras = extras;
    }

    @Override
    public final Object build() {
        return this;
    }
}
