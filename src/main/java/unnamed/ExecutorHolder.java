package unnamed;

import java.util.concurrent.ExecutorService;

public final class ExecutorHolder {
    // The executor that releases audio tracks, shared by its users while refCount counts them.
    public static final Object lock = new Object();
    public static int refCount;
    public static ExecutorService executor;
    public final Object value;

    public ExecutorHolder(Object value) {
        this.value = value;
    }
}
