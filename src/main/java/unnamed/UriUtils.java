/*
 * Answers true only for an http or https scheme, in any letter case.
 */
package unnamed;

import android.net.Uri;

public final class UriUtils {
    public static boolean isHttp(Uri uri) {
        String scheme = uri.getScheme();
        return "http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme);
    }
}
