package unnamed;

import android.net.Uri;
import android.webkit.WebView;

/** Listens to messages posted from the web page hosted in a {@link WebView}. */
public interface WebMessageListener {
  /** Callback invoked when a message is received from the web page. */
  void onPostMessage(
      WebView view,
      WebViewPort message,
      Uri sourceOrigin,
      boolean isMainFrame,
      WebMessageReply replyProxy);
}
