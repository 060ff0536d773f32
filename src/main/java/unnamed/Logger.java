/*
 * Writes an error-level log entry under the Tracks tag, with the stack trace.
 */
package unnamed;

import android.util.Log;

public final class Logger {
    public static void log(String message, Throwable error) {
        Log.e("Tracks", message, error);
    }
}
