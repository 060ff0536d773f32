package unnamed;

/** A finished task: successful unless it failed with an error. */
public final class FinishedTask {
    public final Throwable error;

    public FinishedTask(Throwable error) {
        this.error = error;
    }

    public final boolean isSuccessful() {
        return this.error == null;
    }

    public final Throwable getException() {
        return this.error;
    }
}
