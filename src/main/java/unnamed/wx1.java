package unnamed;

/** Loaded data. */
public final class wx1 {
    public final Object X;

    public wx1(Object X) {
        this.X = X;
    }
}
