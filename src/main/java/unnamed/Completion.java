package unnamed;

/** A pending batch; its listener hears the batch or the error that ended it. */
public final class Completion {
    public final ResultListener listener;

    public Completion(ResultListener listener) {
        this.listener = listener;
    }
}
