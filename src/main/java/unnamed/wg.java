package unnamed;

import java.util.Map;

/** The body of an upload: its fields. */
public final class wg {
    public final Map<String, Object> fields;

    public wg(Map<String, Object> fields) {
        this.fields = fields;
    }
}
