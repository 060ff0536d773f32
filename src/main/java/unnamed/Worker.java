package unnamed;

/** Works through the requests of its queue; mainThread tells whether it runs on the main thread. */
public final class Worker {
    public final boolean mainThread;
    public final RequestQueue queue = new RequestQueue();

    public Worker(boolean mainThread) {
        this.mainThread = mainThread;
    }
}
