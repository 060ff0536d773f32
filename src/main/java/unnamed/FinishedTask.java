package unnamed;

/** A finished task: successful unless it failed with an error. */
public final class FinishedTask {
    public final Throwable error;

    public FinishedTask(Throwable error) {
        this.error = error;
    }

    public final boolean i() {
        return this.error == null;
    }

    public final Throwable f() {
        return this.error;
    }
}
