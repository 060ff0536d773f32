package unnamed;

import android.net.Uri;
import android.os.Bundle;

/** The content of a commit below API 31: Y is the clip data, Z its source. */
public final class LegacyContentBuilder implements ContentBuilder {
    public Object Y;
    public int Z;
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
