// Stand-in for the UI engine's method channel handler.
package unnamed;

public interface MethodCallHandler {
    void onMethodCall(LoadInput call, MethodResult result);
}
