/*
 * Holds the two web view switches and the raw header map that UrlLauncher copies into a bundle, so
 * header keys and values must be strings.
 */
package unnamed;

import java.util.Map;

/** How the in-app web view shows a page. */
public final class ViewOptions {
    public final boolean enableJavaScript;
    public final boolean enableDomStorage;
    public final Map headers;

    public ViewOptions(boolean enableJavaScript, boolean enableDomStorage, Map headers) {
        this.enableJavaScript = enableJavaScript;
        this.enableDomStorage = enableDomStorage;
        this.headers = headers;
    }
}
