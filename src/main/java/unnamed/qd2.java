package unnamed;

/** A pair. */
public final class qd2 {
    public final Object X;
    public final Object Y;

    public qd2(Object X, Object Y) {
        this.X = X;
        this.Y = Y;
    }
}
