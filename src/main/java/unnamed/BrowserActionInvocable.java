/*
 * Runs one numbered URL-launcher request against the UrlLauncher held in api and replies once
 * through the callback. The action value picks the work: 0 checks whether a VIEW intent for the
 * URL resolves to an activity, 1 starts that intent from the launcher's activity, 2 hands the URL
 * and options to openInApp, 3 asks ServiceResolver for a package, and any other value sends a
 * "close action" broadcast. Each branch replies with a one-element list when it succeeds, or a
 * three-element error list when its try block throws.
 */
package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class BrowserActionInvocable implements Invocable {
    /**
     * Chooses the branch in invoke; values other than 0 to 3 reach the default branch.
     */
    public final int action;
    /**
     * Every branch casts this to UrlLauncher inside its try, so a different LauncherApi is replied
     * to as a ClassCastException error list.
     */
    public final LauncherApi api;

    public BrowserActionInvocable(LauncherApi api, int action) {
        this.action = action;
        this.api = api;
    }

    @Override
    public final void invoke(Object obj, ResultCallback resultCallback) {
        List result;
        boolean success = false;
        switch (this.action) {
            case 0:
                // The argument casts sit before the try, so a malformed argument list throws to
                // the caller and no reply is sent.
                String checkUrl = (String) ((List) obj).get(0);
                try {
                    UrlLauncher checkLauncher = (UrlLauncher) this.api;
                    Intent checkIntent = new Intent("android.intent.action.VIEW");
                    checkIntent.setData(Uri.parse(checkUrl));
                    // resolveActivity gives null when nothing handles the intent, which makes the
                    // answer false.
                    ComponentName componentName = checkIntent.resolveActivity(((ContextHolder) checkLauncher.contextHolder).context.getPackageManager());
                    String shortName = componentName == null ? null : componentName.toShortString();
                    // True only for a real handler: a URL resolving to a browser component gives
                    // [true], while null or the fallback component gives [false].
                    result = ListUtils.singletonList(shortName != null && !"{com.android.fallback/com.android.fallback.Fallback}".equals(shortName));
                } catch (Throwable error) {
                    // A missing activity is replied to as [code, description, null].
                    if (error instanceof ActivityMissingException) {
                        ActivityMissingException missing = (ActivityMissingException) error;
                        result = ListUtils.listOf(new Object[]{missing.code, missing.description, null});
                    } else {
                        // Any other failure is replied to as [simple class name, toString, "Cause:
                        // ..., Stacktrace: ..."].
                        result = ListUtils.listOf(new String[]{error.getClass().getSimpleName(), error.toString(), Utils.concat("Cause: ", error.getCause(), ", Stacktrace: ", Log.getStackTraceString(error))});
                    }
                }
                resultCallback.reply(result);
                return;
            case 1:
                List launchArgs = (List) obj;
                String launchUrl = (String) launchArgs.get(0);
                Map headers = (Map) launchArgs.get(1);
                Boolean nonBrowserFlag = (Boolean) launchArgs.get(2);
                // A null flag throws here, outside the try, so no reply is sent.
                boolean requireNonBrowser = nonBrowserFlag.booleanValue();
                try {
                    UrlLauncher launcher = (UrlLauncher) this.api;
                    if (launcher.activity != null) {
                        Intent intent = new Intent("android.intent.action.VIEW");
                        intent.setData(Uri.parse(launchUrl));
                        // The header Map goes in as a Bundle under the browser headers extra.
                        intent.putExtra("com.android.browser.headers", UrlLauncher.toHeaderBundle(headers));
                        // The flag is added only when requested and on SDK 30 or higher. Older
                        // versions launch without it.
                        if (requireNonBrowser && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                            intent.addFlags(Intent.FLAG_ACTIVITY_REQUIRE_NON_BROWSER);
                        }
                        try {
                            Activity activity = (Activity) launcher.activity;
                            // When no activity handles the intent, success stays false and the
                            // reply is [false], not an error list.
                            activity.startActivity(intent);
                            success = true;
                        } catch (ActivityNotFoundException notFound) {
                        }
                        result = ListUtils.singletonList(Boolean.valueOf(success));
                    } else {
                        // Without an activity nothing is started, and the reply is the error list
                        // built from this exception.
                        throw new ActivityMissingException();
                    }
                } catch (Throwable error) {
                    if (error instanceof ActivityMissingException) {
                        ActivityMissingException missing = (ActivityMissingException) error;
                        result = ListUtils.listOf(new Object[]{missing.code, missing.description, null});
                    } else {
                        result = ListUtils.listOf(new String[]{error.getClass().getSimpleName(), error.toString(), Utils.concat("Cause: ", error.getCause(), ", Stacktrace: ", Log.getStackTraceString(error))});
                    }
                }
                resultCallback.reply(result);
                return;
            case 2:
                List inAppArgs = (List) obj;
                String inAppUrl = (String) inAppArgs.get(0);
                Boolean optionFlag = (Boolean) inAppArgs.get(1);
                boolean option = optionFlag.booleanValue();
                ViewOptions viewOptions = (ViewOptions) inAppArgs.get(2);
                BrowserOptions browserOptions = (BrowserOptions) inAppArgs.get(3);
                try {
                    // Whatever openInApp returns is wrapped unchanged in a one-element list.
                    result = ListUtils.singletonList(((UrlLauncher) this.api).openInApp(inAppUrl, option, viewOptions, browserOptions));
                } catch (Throwable error) {
                    if (error instanceof ActivityMissingException) {
                        ActivityMissingException missing = (ActivityMissingException) error;
                        result = ListUtils.listOf(new Object[]{missing.code, missing.description, null});
                    } else {
                        result = ListUtils.listOf(new String[]{error.getClass().getSimpleName(), error.toString(), Utils.concat("Cause: ", error.getCause(), ", Stacktrace: ", Log.getStackTraceString(error))});
                    }
                }
                resultCallback.reply(result);
                return;
            case 3:
                try {
                    // The answer is true when findPackage, given an empty list and false, returns
                    // anything non-null.
                    if (ServiceResolver.findPackage((Context) ((UrlLauncher) this.api).context, Collections.EMPTY_LIST, false) != null) {
                        success = true;
                    }
                    result = ListUtils.singletonList(Boolean.valueOf(success));
                } catch (Throwable error) {
                    if (error instanceof ActivityMissingException) {
                        ActivityMissingException missing = (ActivityMissingException) error;
                        result = ListUtils.listOf(new Object[]{missing.code, missing.description, null});
                    } else {
                        result = ListUtils.listOf(new String[]{error.getClass().getSimpleName(), error.toString(), Utils.concat("Cause: ", error.getCause(), ", Stacktrace: ", Log.getStackTraceString(error))});
                    }
                }
                resultCallback.reply(result);
                return;
            default:
                try {
                    ((Context) ((UrlLauncher) this.api).context).sendBroadcast(new Intent("close action"));
                    // The reply is a list holding one null element.
                    result = ListUtils.singletonList(null);
                } catch (Throwable error) {
                    if (error instanceof ActivityMissingException) {
                        ActivityMissingException missing = (ActivityMissingException) error;
                        result = ListUtils.listOf(new Object[]{missing.code, missing.description, null});
                    } else {
                        result = ListUtils.listOf(new String[]{error.getClass().getSimpleName(), error.toString(), Utils.concat("Cause: ", error.getCause(), ", Stacktrace: ", Log.getStackTraceString(error))});
                    }
                }
                resultCallback.reply(result);
                return;
        }
    }
}
