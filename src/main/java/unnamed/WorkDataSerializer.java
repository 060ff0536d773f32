/*
 * Writes work data with Java object serialization: the entry count, then each key as modified UTF
 * and each value as an object. It refuses any result over MAX_DATA_BYTES. Any IOException while
 * writing becomes an IllegalStateException.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.Map;

public final class WorkDataSerializer {
    public static final int MAX_DATA_BYTES = 10240;

    /** The stored form of work data, which may not pass MAX_DATA_BYTES. */
    public static byte[] toByteArray(WorkData data) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream output = new ObjectOutputStream(bytes)) {
            output.writeInt(data.values.size());
            for (Object entry : data.values.entrySet()) {
                // Keys must be strings or the cast throws; values must be serializable, else the
                // IOException raised is rethrown as IllegalStateException.
                output.writeUTF((String) ((Map.Entry) entry).getKey());
                output.writeObject(((Map.Entry) entry).getValue());
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        // The stream is already closed and flushed here, so the count is complete; 10240 bytes
        // passes and 10241 throws.
        if (bytes.size() > MAX_DATA_BYTES) {
            throw new IllegalStateException("Data cannot occupy more than " + MAX_DATA_BYTES + " bytes when serialized");
        }
        return bytes.toByteArray();
    }
}
