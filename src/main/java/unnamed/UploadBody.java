package unnamed;

import java.util.Map;

/** The body of an upload: its fields. */
public final class UploadBody {
    public final Map<String, Object> fields;

    public UploadBody(Map<String, Object> fields) {
        this.fields = fields;
    }
}
