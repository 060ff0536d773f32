package unnamed;

/** A group of tracks: a is how many. */
public final class rg3 {
    public final int a;

    public rg3(int a) {
        this.a = a;
    }
}
