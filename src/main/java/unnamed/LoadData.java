package unnamed;

/** Loaded data. */
public final class LoadData {
    public final Object X;

    public LoadData(Object X) {
        this.X = X;
    }
}
