/*
 * Makes a handler bound to the main looper, so its posts run on the main thread.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class MainLooperHandlers {
    public static LooperHandler create() {
        return new LooperHandler(new Handler(Looper.getMainLooper()));
    }
}
