/*
 * Robolectric tests for the URL channel's methods, reached through session.handle with the channel
 * prefix, a method name and JSON arguments. Replies are reply lines holding a JSON array; errors
 * are a three-element array of code, message and details. ShadowPackageManager registers the
 * activities and services that intents resolve to, which decides what canLaunchUrl,
 * supportsCustomTabs and openUrlInApp do.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.*;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.net.Uri;
import android.view.*;
import android.webkit.WebView;

import com.syvarix.StartSession;

import java.util.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public final class BrowserActionInvocableTest {
  /**
   * The reply expected whenever the launcher has no activity to start from.
   */
  static final String MISSING = "reply [\"NO_ACTIVITY\",\"Launching a URL requires a foreground activity.\",null]";
  /**
   * The arguments are the URL, a flag, the web view options with JavaScript, DOM storage and
   * headers, and a map asking for the title to be shown.
   */
  static final String IN_APP = "openUrlInApp [\"https://a.test\",true,{\"enableJavaScript\":true,\"enableDomStorage\":false,\"headers\":{\"X-A\":\"1\"}},{\"showTitle\":true}]";
  final StartSession session = new StartSession();
  final ShadowPackageManager packages = shadowOf(session.activity.getPackageManager());

  List<String> url(String line) throws Exception {
    return session.handle("com.syvarix/url." + line);
  }

  /**
   * Registers an ACTION_VIEW resolution only for this exact URI, so other URIs still resolve to
   * nothing.
   */
  void addViewer(String uri, String packageName, String name) {
    ResolveInfo info = new ResolveInfo();
    info.activityInfo = new ActivityInfo();
    info.activityInfo.packageName = packageName;
    info.activityInfo.name = name;
    packages.addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)), info);
  }

  @Test
  public void canLaunchWhenARealActivityResolves() throws Exception {
    String line = "canLaunchUrl [\"https://a.test\"]";
    // With nothing registered the reply is false.
    assertEquals(List.of("reply [false]"), url(line));
    addViewer("https://a.test", "com.android.fallback", "com.android.fallback.Fallback");
    // A resolver from the com.android.fallback package alone still counts as unable to launch.
    assertEquals(List.of("reply [false]"), url(line));
    addViewer("https://b.test", "org.browser", "org.browser.Main");
    assertEquals(List.of("reply [true]"), url(line.replace("a.test", "b.test")));
    // A null URL comes back as an error reply naming the NullPointerException instead of being
    // thrown.
    assertTrue(url("canLaunchUrl [null]").get(0)
        .startsWith("reply [\"NullPointerException\",\"java.lang.NullPointerException"));
  }

  @Test
  public void launchStartsTheViewIntentWithItsHeaders() throws Exception {
    assertEquals(List.of("reply [true]"), url("launchUrl [\"https://a.test\",{\"X-A\":\"1\"},true]"));
    Intent intent = shadowOf(session.activity).getNextStartedActivity();
    assertEquals("https://a.test", intent.getDataString());
    // Headers travel as a Bundle under com.android.browser.headers. The third argument true sets
    // bit 1024 in the intent flags, and false leaves it clear.
    assertEquals("1", intent.getBundleExtra("com.android.browser.headers").getString("X-A"));
    assertEquals(1024, intent.getFlags() & 1024);
    url("launchUrl [\"https://a.test\",{},false]");
    assertEquals(0, shadowOf(session.activity).getNextStartedActivity().getFlags() & 1024);
    // With activity checking on, Robolectric fails startActivity for intents no activity resolves,
    // and launchUrl replies false.
    shadowOf(session.activity.getApplication()).checkActivities(true);
    assertEquals(List.of("reply [false]"), url("launchUrl [\"https://a.test\",{},false]"));
    launcher().activity = null;
    assertEquals(List.of(MISSING), url("launchUrl [\"https://a.test\",{},false]"));
  }

  UrlLauncher launcher() {
    // Reaches the UrlLauncher through the handler registered for launchUrl, so the tests can clear
    // its activity field.
    return (UrlLauncher) ((BrowserActionInvocable) session.activity.messenger.handlers.get("com.syvarix/url.launchUrl")).api;
  }

  @Test
  public void openInAppShowsTheWebViewUntilTheCloseBroadcast() throws Exception {
    assertEquals(List.of("reply [true]"), url(IN_APP));
    Intent intent = shadowOf(session.activity).getNextStartedActivity();
    // Without a custom tabs service, openUrlInApp starts WebViewActivity with the options as
    // extras.
    assertEquals(WebViewActivity.class.getName(), intent.getComponent().getClassName());
    assertTrue(intent.getBooleanExtra(WebViewActivity.EXTRA_ENABLE_JAVASCRIPT, false));
    ActivityController<WebViewActivity> view = Robolectric.buildActivity(WebViewActivity.class, intent).setup();
    // The web view is expected as the first child of the content view.
    ShadowWebView webView = shadowOf((WebView) ((ViewGroup) view.get().findViewById(android.R.id.content)).getChildAt(0));
    assertEquals("https://a.test", webView.getLastLoadedUrl());
    assertEquals("1", webView.getLastAdditionalHttpHeaders().get("X-A"));
    // closeWebView replies null and finishes the open WebViewActivity.
    assertEquals(List.of("reply [null]"), url("closeWebView"));
    assertTrue(view.get().isFinishing());
    launcher().activity = null;
    assertEquals(List.of(MISSING), url(IN_APP));
  }

  @Test
  public void customTabsNeedABrowserThatServesThem() throws Exception {
    assertEquals(List.of("reply [false]"), url("supportsCustomTabs"));
    addViewer("http://", "org.browser", "org.browser.Main");
    // A browser that resolves the view intent but offers no custom tabs service is not enough.
    assertEquals(List.of("reply [false]"), url("supportsCustomTabs"));
    Intent service = new Intent(ServiceResolver.ACTION_CUSTOM_TABS_CONNECTION).setPackage("org.browser");
    ResolveInfo info = new ResolveInfo();
    info.serviceInfo = new ServiceInfo();
    info.serviceInfo.packageName = "org.browser";
    info.serviceInfo.name = "org.browser.Tabs";
    packages.addResolveInfoForIntent(service, info);
    // Once the same package resolves the custom tabs connection action, support is reported.
    assertEquals(List.of("reply [true]"), url("supportsCustomTabs"));
    url(IN_APP);
    Intent intent = shadowOf(session.activity).getNextStartedActivity();
    // Through custom tabs the intent has no explicit component, and showTitle true becomes
    // TITLE_VISIBILITY 1.
    assertNull(intent.getComponent());
    assertEquals(1, intent.getIntExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 0));
  }

  @Test
  public void utilCallFollowsTheUtilityVariable() {
    StringBuilder code = new StringBuilder("x;");
    // The call text is appended straight after the existing code, with the suffix attached as
    // given and no separator added.
    AccessibilityNodeHelper.appendUtilCall(code, ".f();");
    assertEquals("x;window.syvarixBridge.util.f();", code.toString());
  }
}
