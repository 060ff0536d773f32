// Stand-in for the web view library's message that a page posts.
package unnamed;

public interface WebViewPort {
}
