/*
 * Checks a value, or an upload body's fields, with org.json's wrap, then writes the wrapped JSON
 * text to the writer. Flush passes straight through to the writer.
 */
package unnamed;

import java.io.IOException;
import java.io.Writer;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/** Writes values as JSON to its writer. */
public final class JsonValueWriter {
    public final Writer writer;
    public final Object objectEncoders;
    public final Object valueEncoders;
    public final Object fallbackEncoder;
    public final boolean ignoreNullValues;

    public JsonValueWriter(Writer writer, Object objectEncoders, Object valueEncoders, Object fallbackEncoder, boolean ignoreNullValues) {
        this.writer = writer;
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
        this.ignoreNullValues = ignoreNullValues;
    }

    public final void encode(Object value) throws IOException {
        Object fields = value instanceof UploadBody ? ((UploadBody) value).fields : value;
        // A map is checked value by value; any other value is checked as one item.
        for (Object field : fields instanceof Map ? ((Map<?, ?>) fields).values() : List.of(fields)) {
            // wrap answers null for a type it cannot convert, so one such field stops the write
            // before any text goes out.
            if (JSONObject.wrap(field) == null) {
                throw new EncodingException("Couldn't find encoder for type " + field.getClass().getCanonicalName());
            }
        }
        Object json = JSONObject.wrap(fields);
        // A bare string is quoted and escaped; other results, such as a map's JSONObject, use
        // toString.
        this.writer.write(json instanceof String ? JSONObject.quote((String) json) : json.toString());
    }

    public final void flush() throws IOException {
        this.writer.flush();
    }
}
