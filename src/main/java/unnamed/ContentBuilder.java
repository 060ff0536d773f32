package unnamed;

import android.net.Uri;
import android.os.Bundle;

/** Builds the content that is committed to a view. */
public interface ContentBuilder {
    void setLinkUri(Uri linkUri);

    void setExtras(Bundle extras);

    Object build();
}
