// Stand-in for the UI engine's method call result, as a handler receives it.
package unnamed;

public interface MethodResult {
}
