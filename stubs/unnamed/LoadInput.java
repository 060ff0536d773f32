// Stand-in for the UI engine's method call: the method's name and its arguments.
package unnamed;

import java.util.Map;

public final class LoadInput {
    public final String method;
    public final Object arguments;

    public LoadInput(String method, Object arguments) {
        this.method = method;
        this.arguments = arguments;
    }

    /** The named argument of a map argument; null when absent. */
    public final Object param(String key) {
        return this.arguments instanceof Map ? ((Map) this.arguments).get(key) : null;
    }
}
