package unnamed;

/** Sends requests to its queue; mainThread tells whether it runs on the main thread. */
public final class Dispatcher {
    public final boolean mainThread;
    public final RequestQueue queue = new RequestQueue();

    public Dispatcher(boolean mainThread) {
        this.mainThread = mainThread;
    }
}
