package unnamed;

/** Where the focus is; a key it is given moves it in a direction. */
public final class Focus {
    public int moves;
    public int direction;
    public Key lastKey;
    public boolean closed;

    public final void close() {
        this.closed = true;
    }

    public final void dispatch(int direction, FocusTask task, Key key, boolean repeat) {
        this.direction = direction;
        this.lastKey = key;
        task.run();
    }
}
