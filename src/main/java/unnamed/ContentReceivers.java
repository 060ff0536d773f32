package unnamed;

import android.view.ContentInfo;
import android.view.View;

public final class ContentReceivers {
    /** Offers the content to the view; answers what it did not consume (null when it took all). */
    public static Object receive(View view, Object content) {
        return content instanceof ContentInfo ? view.performReceiveContent((ContentInfo) content) : content;
    }
}
