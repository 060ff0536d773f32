package unnamed;

import java.util.Map;

/** The input or output values of a piece of work. */
public final class WorkData {
    public final Map values;

    public WorkData(Map values) {
        this.values = values;
    }

    public final String getString(String key) {
        Object value = this.values.get(key);
        return value instanceof String ? (String) value : null;
    }
}
