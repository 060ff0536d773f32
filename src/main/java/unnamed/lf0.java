package unnamed;

/** Counters that an event adds to its state. */
public final class lf0 {
    public final long g;
    public final long e;

    public lf0(long g, long e) {
        this.g = g;
        this.e = e;
    }
}
