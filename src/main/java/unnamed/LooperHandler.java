package unnamed;

import android.os.Handler;

/** The handler of a thread's looper. */
public final class LooperHandler {
    public final Handler handler;

    public LooperHandler(Handler handler) {
        this.handler = handler;
    }
}
