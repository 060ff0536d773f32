package unnamed;

import java.io.BufferedReader;
import java.io.IOException;
import java.util.stream.Collectors;

import org.json.JSONException;
import org.json.JSONObject;

/** An upload's response: a is how long to wait before the next request, in milliseconds. */
public final class xh {
    public final long a;

    public xh(long a) {
        this.a = a;
    }

    public static xh a(BufferedReader reader) throws IOException {
        try {
            return new xh(new JSONObject(reader.lines().collect(Collectors.joining())).optLong("nextRequestWaitMillis"));
        } catch (JSONException e) {
            throw new IOException(e);
        }
    }
}
