package unnamed;

import android.content.ClipDescription;
import android.net.Uri;
import android.view.inputmethod.InputContentInfo;

/** What a keyboard commits: its content URI, description and link, with the read permission it grants. */
public final class KeyboardContent {
    public final InputContentInfo info;

    public KeyboardContent(InputContentInfo info) {
        this.info = info;
    }

    public final void requestPermission() {
        this.info.requestPermission();
    }

    public final Object unwrap() {
        return this.info;
    }

    public final ClipDescription getDescription() {
        return this.info.getDescription();
    }

    public final Uri getContentUri() {
        return this.info.getContentUri();
    }

    public final Uri getLinkUri() {
        return this.info.getLinkUri();
    }
}
