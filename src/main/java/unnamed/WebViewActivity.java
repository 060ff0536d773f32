/*
 * Shows a page in a WebView built from the launching intent's extras: the URL, JavaScript and DOM
 * storage switches that default to off, and a headers bundle sent with the load. onCreate
 * registers a receiver for the close action, and onDestroy unregisters it, so the two calls stay
 * paired over the activity's life.
 */
package unnamed;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.webkit.WebView;

import java.util.HashMap;
import java.util.Map;

/** The app's in-app web view: shows one URL until the "close action" broadcast arrives. */
public final class WebViewActivity extends Activity {
    public static final String ACTION_CLOSE = "close action";
    public static final String EXTRA_URL = "url";
    public static final String EXTRA_ENABLE_JAVASCRIPT = "enableJavaScript";
    public static final String EXTRA_ENABLE_DOM_STORAGE = "enableDomStorage";

    /**
     * Finishes this activity on any intent matching the close filter; the filter set in onCreate
     * decides which broadcasts reach it.
     */
    public final BroadcastReceiver closeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            finish();
        }
    };

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        WebView webView = new WebView(this);
        // A missing extra counts as false, so JavaScript stays off unless the launcher asked for
        // it.
        webView.getSettings().setJavaScriptEnabled(intent.getBooleanExtra(EXTRA_ENABLE_JAVASCRIPT, false));
        webView.getSettings().setDomStorageEnabled(intent.getBooleanExtra(EXTRA_ENABLE_DOM_STORAGE, false));
        Map<String, String> headers = new HashMap<>();
        // The key matches the one UrlLauncher uses; a missing bundle leaves the header map empty,
        // and the page loads without extra headers.
        Bundle bundle = intent.getBundleExtra("com.android.browser.headers");
        if (bundle != null) {
            for (String key : bundle.keySet()) {
                headers.put(key, bundle.getString(key));
            }
        }
        // The URL is read without a default; the launcher is expected to always put it.
        webView.loadUrl(intent.getStringExtra(EXTRA_URL), headers);
        setContentView(webView);
        // The broadcast comes from this app alone.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(this.closeReceiver, new IntentFilter(ACTION_CLOSE), Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(this.closeReceiver, new IntentFilter(ACTION_CLOSE));
        }
    }

    @Override
    public final void onDestroy() {
        // Unregistering before super.onDestroy keeps the receiver from outliving the activity that
        // registered it.
        unregisterReceiver(this.closeReceiver);
        super.onDestroy();
    }
}
