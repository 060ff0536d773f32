package unnamed;

import java.util.concurrent.Executor;

/** What a loader holds under its lock: the executor it loads on, and the host it serves. */
public class Holder {
    public final Object lock = new Object();
    public Executor executor;
    public Object host;
}
