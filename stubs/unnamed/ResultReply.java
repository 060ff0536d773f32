// Stand-in for the UI engine's method call reply: exactly one of its methods answers a call.
package unnamed;

public interface ResultReply extends MethodResult {
    void success(Object value);

    void error(String code, String message, Object details);

    void notImplemented();
}
