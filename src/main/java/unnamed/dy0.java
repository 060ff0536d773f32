package unnamed;

/** A video stream: e frames a second, j frames in all. */
public final class dy0 {
    public final long e;
    public final long j;

    public dy0(long e, long j) {
        this.e = e;
        this.j = j;
    }
}
