package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

/** Finds a browser that offers custom tabs. */
public final class ServiceResolver {
    public static final String ACTION_CUSTOM_TABS_CONNECTION = "android.support.customtabs.action.CustomTabsService";

    /**
     * The default browser, unless ignored, then the given packages: the first that serves custom
     * tabs, or null.
     */
    public static String findPackage(Context context, List packages, boolean ignoreDefault) {
        PackageManager packageManager = context.getPackageManager();
        List<String> candidates = new ArrayList<>();
        ResolveInfo browser = packageManager.resolveActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://")), 0);
        if (!ignoreDefault && browser != null) {
            candidates.add(browser.activityInfo.packageName);
        }
        candidates.addAll(packages);
        for (String name : candidates) {
            if (packageManager.resolveService(new Intent(ACTION_CUSTOM_TABS_CONNECTION).setPackage(name), 0) != null) {
                return name;
            }
        }
        return null;
    }
}
