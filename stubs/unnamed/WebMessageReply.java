// Stand-in for the web view library's reply channel back to the posting page.
package unnamed;

public interface WebMessageReply {
}
