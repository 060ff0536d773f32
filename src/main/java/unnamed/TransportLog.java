package unnamed;

import android.util.Log;

public final class TransportLog {
    /** The log tag of a part of the transport. */
    public static String tag(String name) {
        return "TRuntime." + name;
    }

    public static void debug(String name, String format, Object argument) {
        String tag = tag(name);
        if (Log.isLoggable(tag, Log.DEBUG)) {
            Log.d(tag, String.format(format, argument));
        }
    }
}
