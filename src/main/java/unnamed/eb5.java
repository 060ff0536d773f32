package unnamed;

import android.util.Log;

public final class eb5 {
    /** The log tag of a part of the transport. */
    public static String b(String name) {
        return "TRuntime." + name;
    }

    public static void a(String name, String format, Object argument) {
        String tag = b(name);
        if (Log.isLoggable(tag, Log.DEBUG)) {
            Log.d(tag, String.format(format, argument));
        }
    }
}
