/*
 * Starts a view of a URL from the attached activity, either as a custom-tab view intent or as the
 * app's WebViewActivity. The caller's header map goes along as a bundle on either intent.
 * toHeaderBundle builds that bundle, and openInApp picks the intent, starts it and reports the
 * result.
 */
package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import java.util.Collections;
import java.util.Map;

/**
 * Opens URLs for the UI side. Launching needs the attached activity; checks need only the
 * application context.
 */
public final class UrlLauncher implements LauncherApi {
    public final Object contextHolder;
    public final Object context;
    /**
     * Stays null until set; openInApp throws ActivityMissingException while it is null, so this
     * must be assigned before any launch.
     */
    public Object activity;

    public UrlLauncher(Context context) {
        this.context = context;
        this.contextHolder = new ContextHolder(context);
    }

    /**
     * Each key and value is cast to String, so any other type throws ClassCastException; an empty
     * map gives an empty bundle.
     */
    public static Bundle toHeaderBundle(Map headers) {
        Bundle bundle = new Bundle();
        for (Object entry : headers.entrySet()) {
            bundle.putString((String) ((Map.Entry) entry).getKey(), (String) ((Map.Entry) entry).getValue());
        }
        return bundle;
    }

    /**
     * Opens the URL in a custom tab when one is allowed and a browser offers it, else in the app's
     * web view. Answers whether an activity was started.
     */
    public final Boolean openInApp(String url, boolean allowCustomTab, ViewOptions viewOptions, BrowserOptions browserOptions) {
        Activity activity = (Activity) this.activity;
        if (activity == null) {
            throw new ActivityMissingException();
        }
        Bundle headers = toHeaderBundle(viewOptions.headers);
        Intent intent;
        // The custom tab is chosen only when allowCustomTab is set and findPackage answers a
        // non-null package; otherwise the web view is used.
        if (allowCustomTab && ServiceResolver.findPackage((Context) this.context, Collections.EMPTY_LIST, false) != null) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            // The session extra is present even when null, which is how the custom tabs protocol
            // marks a plain view intent as a tab request; the title extra is 1 to show the title
            // and 0 to hide it.
            intent.putExtra("android.support.customtabs.extra.SESSION", (Bundle) null);
            intent.putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", browserOptions.showTitle ? 1 : 0);
        } else {
            intent = new Intent(activity, WebViewActivity.class);
            intent.putExtra(WebViewActivity.EXTRA_URL, url);
            intent.putExtra(WebViewActivity.EXTRA_ENABLE_JAVASCRIPT, viewOptions.enableJavaScript);
            intent.putExtra(WebViewActivity.EXTRA_ENABLE_DOM_STORAGE, viewOptions.enableDomStorage);
        }
        // WebViewActivity reads the headers back from this same key.
        intent.putExtra("com.android.browser.headers", headers);
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException notFound) {
            return false;
        }
        return true;
    }
}
