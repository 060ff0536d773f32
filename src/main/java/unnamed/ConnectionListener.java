package unnamed;

import java.util.concurrent.ThreadPoolExecutor;

/** Hears the font provider connect; tells the callback, then lets the executor go. */
public final class ConnectionListener {
    public final LoadCallback callback;
    public final ThreadPoolExecutor executor;

    public ConnectionListener(LoadCallback callback, ThreadPoolExecutor executor) {
        this.callback = callback;
        this.executor = executor;
    }

    public final void onConnected() {
        try {
            this.callback.onLoaded();
        } finally {
            this.executor.shutdown();
        }
    }
}
