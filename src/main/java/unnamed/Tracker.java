package unnamed;

import java.util.HashMap;
import java.util.Map;

/** The outcome of each tracked key: the value it completed with, or the error it failed with. */
public final class Tracker {
    public final Map<Object, Object> outcomes = new HashMap<>();

    public final void fail(Object key, Object value, Exception error) {
        this.outcomes.put(key, error);
    }

    public final void complete(Object key, Object value, PlaceholderResult result) {
        this.outcomes.put(key, value);
    }
}
